/* SKELETON */
package com.belrovio.moblink;

public class azthMoblinkBean {
}
