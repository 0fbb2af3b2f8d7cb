/* SKELETON */
package com.belrovio.manager;

public class azthThreadManager {
    public static azthThreadManager getInstance() { return null; }
}
