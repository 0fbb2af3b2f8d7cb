/* SKELETON */
package com.belrovio.manager;

public class azthFilePathManager {
    public static azthFilePathManager getInstance() { return null; }
}
