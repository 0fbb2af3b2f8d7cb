/* SKELETON */
package com.belrovio.live;

public class azthLiveUserUtils {
}
