/* SKELETON */
package com.belrovio.manager;

public class azthHostManager {
    public static azthHostManager getInstance() { return null; }
}
