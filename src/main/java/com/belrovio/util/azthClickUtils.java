/*
 * Click timing: isRepeatClick tells a second tap on the same thing within 500 ms (e.g. a
 * re-tapped tab); isDoubleBackPress is true when back is pressed again within 2 s.
 */
package com.belrovio.util;

import android.os.SystemClock;

public class azthClickUtils {

    private static long lastClickTime;
    private static long lastBackTime;

    public static boolean isRepeatClick() {
        long now = SystemClock.elapsedRealtime();
        boolean repeat = lastClickTime != 0 && now - lastClickTime < 500;
        lastClickTime = now;
        return repeat;
    }

    public static boolean isDoubleBackPress() {
        long now = SystemClock.elapsedRealtime();
        boolean twice = lastBackTime != 0 && now - lastBackTime < 2000;
        lastBackTime = twice ? 0 : now;
        return twice;
    }
}
