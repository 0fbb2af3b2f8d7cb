/*
 * TODO
 */
package com.belrovio.util;

public class azthShareHintState {
}
