/* SKELETON */
package com.belrovio.config;

public class azthAdConstant {
}
