/*
 * Keys shared with the uni-app mini program pages.
 */
package com.belrovio.util;

public class azthUniAppUtil {

    /** azthACache key of the title the mini program page shows. */
    public static final String UNI_MP_TITLE = "UNI_MP_TITLE";
}
