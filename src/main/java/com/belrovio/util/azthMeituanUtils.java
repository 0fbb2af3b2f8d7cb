/*
 * The city key of the group-buy (Meituan) requests for a located city: the city's name without
 * its "市" suffix, which the server maps to its own city ids.
 */
package com.belrovio.util;

import android.content.Context;

public class azthMeituanUtils {

    public static String getCityId(Context context, String province, String city) {
        String c = azthStringUtils.nullToEmpty(city).trim();
        if (c.isEmpty()) {
            c = azthStringUtils.nullToEmpty(province).trim();
        }
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }
}
