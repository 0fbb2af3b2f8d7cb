/*
 * TODO
 */
package com.belrovio.util;

public class azthMD5Utils {
}
