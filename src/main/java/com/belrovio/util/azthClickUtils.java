/*
 * Click timing: isRepeatClick tells a second tap on the same thing within 500 ms (e.g. a
 * re-tapped tab); isDoubleBackPress is true when back is pressed again within 2 s;
 * isContinuousClick is true on the times-th tap in a row, each within 500 ms of the last (a
 * hidden entry).
 */
package com.belrovio.util;

import android.os.SystemClock;

public class azthClickUtils {

    private static long lastClickTime;
    private static long lastBackTime;
    private static long lastSeriesTime;
    private static int seriesCount;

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

    public static boolean isContinuousClick(int times) {
        long now = SystemClock.elapsedRealtime();
        seriesCount = lastSeriesTime != 0 && now - lastSeriesTime < 500 ? seriesCount + 1 : 1;
        lastSeriesTime = now;
        if (seriesCount >= times) {
            seriesCount = 0;
            lastSeriesTime = 0;
            return true;
        }
        return false;
    }
}
