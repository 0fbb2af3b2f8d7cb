/* SKELETON */
package com.belrovio.ad;

public enum azthAD_TYPE {
}
