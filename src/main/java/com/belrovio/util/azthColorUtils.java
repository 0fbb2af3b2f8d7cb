/*
 * Colour helpers: parse "#RRGGBB"/"#AARRGGBB" strings (the "#" may be missing) with a fallback
 * (white when none is given), blend two colours, and read a colour resource.
 */
package com.belrovio.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class azthColorUtils {

    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        String c = color.trim();
        try {
            return Color.parseColor(c.startsWith("#") ? c : "#" + c);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static int parseColor(String color) {
        return parseColor(color, Color.WHITE);
    }

    public static int parseColorOrDefault(String color, int defaultColor) {
        return parseColor(color, defaultColor);
    }

    public static int parseColorWithDefault(String color, int defaultColor) {
        return parseColor(color, defaultColor);
    }

    public static int hexToColor(String color) {
        return parseColor(color);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** The colour ratio of the way from color1 to color2, channel by channel (alpha too). */
    public static int blendColors(int color1, int color2, float ratio) {
        float inverse = 1f - ratio;
        return Color.argb((int) (Color.alpha(color1) * inverse + Color.alpha(color2) * ratio),
                (int) (Color.red(color1) * inverse + Color.red(color2) * ratio),
                (int) (Color.green(color1) * inverse + Color.green(color2) * ratio),
                (int) (Color.blue(color1) * inverse + Color.blue(color2) * ratio));
    }
}
