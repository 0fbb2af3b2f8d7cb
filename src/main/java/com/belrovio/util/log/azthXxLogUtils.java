/*
 * TODO
 */
package com.belrovio.util.log;

public class azthXxLogUtils {
}
