/*
 * Picks the splash ad picture that fits the screen: screens taller than 16:9 (e.g. 1080x2340)
 * take the long picture when the ad has one, other screens the normal picture.
 */
package com.lorvalia.pensoar.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.lorvalia.pensoar.entity.azthSplashADEntity;

public class azthAdCheckUtil {

    private static final float NORMAL_RATIO = 16f / 9f;

    public static String getAdImageUrl(Context context, azthSplashADEntity entity) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float ratio = (float) Math.max(metrics.widthPixels, metrics.heightPixels) / Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
        if (ratio > NORMAL_RATIO && !TextUtils.isEmpty(entity.getLong_image())) {
            return entity.getLong_image();
        }
        return entity.getImage();
    }
}
