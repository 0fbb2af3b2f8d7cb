/*
 * Money sums on decimal text, exact to the fen: results have two decimals ("12.50"); text that is
 * no number counts as 0.
 */
package com.belrovio.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class azthBigDecimalMoneyUtils {

    static BigDecimal of(String money) {
        try {
            return new BigDecimal(money.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String text(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String add(String a, String b) {
        return text(of(a).add(of(b)));
    }

    public static String subtract(String a, String b) {
        return text(of(a).subtract(of(b)));
    }

    public static String formatMoney(String money) {
        return text(of(money));
    }
}
