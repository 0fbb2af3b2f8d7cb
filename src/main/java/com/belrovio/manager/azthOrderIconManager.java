/* SKELETON */
package com.belrovio.manager;

public class azthOrderIconManager {
    public static azthOrderIconManager getInstance() { return null; }
}
