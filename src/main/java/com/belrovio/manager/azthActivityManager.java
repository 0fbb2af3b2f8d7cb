/* SKELETON */
package com.belrovio.manager;

public class azthActivityManager {
    public static azthActivityManager getInstance() { return null; }
}
