/* SKELETON */
package com.belrovio.manager;

public class azthRouterManager {
    public static azthRouterManager getInstance() { return null; }
}
