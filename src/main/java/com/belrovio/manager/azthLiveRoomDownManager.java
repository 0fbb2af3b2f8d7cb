/* SKELETON */
package com.belrovio.manager;

public class azthLiveRoomDownManager {
    public static azthLiveRoomDownManager getInstance() { return null; }
}
