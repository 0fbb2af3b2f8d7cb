/* SKELETON */
package com.belrovio.manager;

public class azthEventBusManager {
    public static azthEventBusManager getInstance() { return null; }
}
