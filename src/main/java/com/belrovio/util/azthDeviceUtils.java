/*
 * The device's Android id, "" when the system gives none.
 */
package com.belrovio.util;

import android.content.Context;
import android.provider.Settings;

public class azthDeviceUtils {

    public static String getDeviceId(Context context) {
        return azthStringUtils.nullToEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
