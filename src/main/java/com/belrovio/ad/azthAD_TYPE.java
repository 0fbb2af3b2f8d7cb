/*
 * The ad networks a splash or native ad can come from.
 */
package com.belrovio.ad;

public enum azthAD_TYPE {
    TENCENT, KUAISHOU
}
