/*
 * TODO
 */
package com.belrovio.util.imgselect;

public class azthImageSelectUtils {
}
