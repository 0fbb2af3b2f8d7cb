/*
 * Price sums for the buy button: the coupon added to or taken off the price, shown without
 * trailing zeros ("29.9"); text that is no number counts as 0, and a price never goes below 0.
 */
package com.belrovio.util;

import java.math.BigDecimal;

public class azthNumberUtils {

    private static String text(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }

    public static String add(String coupon, String price) {
        return text(azthBigDecimalMoneyUtils.of(price).add(azthBigDecimalMoneyUtils.of(coupon)));
    }

    /** The price before the coupon: price plus coupon. */
    public static String calculateAmount(String coupon, String price) {
        return add(coupon, price);
    }

    /** The price after the coupon: price minus coupon, at least 0. */
    public static String subtractPrice(String coupon, String price) {
        return text(azthBigDecimalMoneyUtils.of(price).subtract(azthBigDecimalMoneyUtils.of(coupon)).max(BigDecimal.ZERO));
    }
}
