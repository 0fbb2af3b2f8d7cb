/*
 * TODO
 */
package com.belrovio.util.statusBar;

public class azthStatusBarUtil {
}
