/*
 * TODO
 */
package com.belrovio.util;

public class azthString2SpannableStringUtil {
}
