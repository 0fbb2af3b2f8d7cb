/* SKELETON */
package com.belrovio.model.net.factory;

public class azthAEsUtils {
}
