/* SKELETON */
package com.belrovio.manager;

public class azthSPManager {
    public static azthSPManager getInstance() { return null; }
}
