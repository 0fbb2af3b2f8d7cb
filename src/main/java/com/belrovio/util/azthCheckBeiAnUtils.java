/*
 * TODO
 */
package com.belrovio.util;

public class azthCheckBeiAnUtils {
}
