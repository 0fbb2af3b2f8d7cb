/* SKELETON */
package com.belrovio.manager.reyun;

public enum RegType {
}
