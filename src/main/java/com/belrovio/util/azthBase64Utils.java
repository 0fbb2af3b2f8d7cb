/*
 * TODO
 */
package com.belrovio.util;

public class azthBase64Utils {
}
