/* SKELETON */
package com.belrovio.manager;

public class azthUserManager {
    public static azthUserManager getInstance() { return null; }
}
