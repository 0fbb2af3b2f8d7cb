/* SKELETON */
package com.belrovio.manager;

public class azthAppConfigManager {
    public static azthAppConfigManager getInstance() { return null; }
}
