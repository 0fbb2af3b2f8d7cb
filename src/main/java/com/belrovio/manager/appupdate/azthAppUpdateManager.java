/* SKELETON */
package com.belrovio.manager.appupdate;

public class azthAppUpdateManager {
    public static azthAppUpdateManager getInstance() { return null; }
}
