/* SKELETON */
package com.belrovio.manager;

public enum azthShareMedia {
}
