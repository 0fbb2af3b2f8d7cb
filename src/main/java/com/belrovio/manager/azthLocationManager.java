/* SKELETON */
package com.belrovio.manager;

public class azthLocationManager {
    public static azthLocationManager getInstance() { return null; }
}
