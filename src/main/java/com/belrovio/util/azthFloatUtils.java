/*
 * Decimal text: parsed leniently (0 when no number) and shown with two decimals ("12.50").
 */
package com.belrovio.util;

public class azthFloatUtils {

    public static float parseFloat(String text) {
        return azthStringUtils.parseFloat(text, 0f);
    }

    public static String format(String text) {
        return azthBigDecimalMoneyUtils.formatMoney(text);
    }
}
