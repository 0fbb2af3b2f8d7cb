/*
 * String helpers: null-safe text (every "non-null" name the screens use gives "" for null),
 * lenient number parsing with a fallback, sales-count formatting ("1.2万" from 10000 up), phone
 * number checks and stripping HTML from text.
 */
package com.belrovio.util;

import android.text.Html;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class azthStringUtils {

    /**
     * Every alias below, from safeString through toDisplayText, returns exactly this.
     */
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String safeString(String s) {
        return nullToEmpty(s);
    }

    public static String nonNull(String s) {
        return nullToEmpty(s);
    }

    public static String safeText(String s) {
        return nullToEmpty(s);
    }

    public static String getNonNullString(String s) {
        return nullToEmpty(s);
    }

    public static String getNotNullString(String s) {
        return nullToEmpty(s);
    }

    public static String toNonNull(String s) {
        return nullToEmpty(s);
    }

    public static String toSafeString(String s) {
        return nullToEmpty(s);
    }

    public static String getNonNull(String s) {
        return nullToEmpty(s);
    }

    public static String emptyIfNull(String s) {
        return nullToEmpty(s);
    }

    public static String getSafeString(String s) {
        return nullToEmpty(s);
    }

    public static String toNonNullString(String s) {
        return nullToEmpty(s);
    }

    public static String toDisplayText(String s) {
        return nullToEmpty(s);
    }

    /** The text of an HTML snippet without its tags, e.g. "<b>tea</b>" gives "tea". */
    public static String toPlainText(String html) {
        // Html.fromHtml also turns entities into characters, e.g. "a &amp; b" gives "a & b".
        return html == null ? "" : Html.fromHtml(html).toString();
    }

    public static float parseFloat(String s, float defaultValue) {
        try {
            // A null s throws NullPointerException at trim. The RuntimeException catch turns that
            // into defaultValue, as it does for text like "abc". Surrounding spaces are allowed,
            // so " 2.5 " gives 2.5.
            return Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static float stringToFloat(String s, float defaultValue) {
        return parseFloat(s, defaultValue);
    }

    public static double toDouble(String s) {
        try {
            // Same parsing as parseFloat, but with a fixed fallback of 0, so "0", null and
            // unparsable text all give 0.
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static double parseDouble(String s) {
        return toDouble(s);
    }

    public static int toInt(String s, int defaultValue) {
        try {
            // Values outside int range such as "3000000000" and decimals such as "1.5" also fall
            // back to defaultValue.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static int parseInt(String s, int defaultValue) {
        return toInt(s, defaultValue);
    }

    public static int stringToInt(String s, int defaultValue) {
        return toInt(s, defaultValue);
    }

    public static long toLong(String s, long defaultValue) {
        try {
            // Falls back the same way on null, on decimals and on values beyond the long range.
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** A count for display: below 10000 as it is, else in 万 with one decimal ("12345" gives "1.2万"). */
    public static String formatCount(String num) {
        // Null, empty or blank text shows as "0".
        if (num == null || num.trim().isEmpty()) {
            return "0";
        }
        try {
            BigDecimal n = new BigDecimal(num.trim());
            if (n.compareTo(BigDecimal.valueOf(10000)) < 0) {
                // Returns the trimmed original text rather than the parsed number, so "0500" stays
                // "0500" and "12.30" keeps its zero. Negative counts also land here.
                return num.trim();
            }
            // Cuts to one decimal rather than rounding: 15999 gives 1.5, not 1.6, so "1.5万". 20000
            // gives 2.0, which is stripped to "2万".
            return n.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
        } catch (NumberFormatException e) {
            // Text that is no number comes back exactly as passed, untrimmed.
            return num;
        }
    }

    public static String formatSalesNum(String num) {
        return formatCount(num);
    }

    public static String formatNumber(String num) {
        return formatCount(num);
    }

    public static String formatSales(String num) {
        return formatCount(num);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String s) {
        // matches must fit the whole string, so spaces, a "+86" prefix or dashes fail.
        return s != null && s.matches("1\\d{10}");
    }

    public static boolean isMobileNumber(String s) {
        return isPhoneNumber(s);
    }

    public static boolean isMobile(String s) {
        return isPhoneNumber(s);
    }
}
