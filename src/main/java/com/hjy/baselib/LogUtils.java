/*
 * The maker's log helper: writes debug and error lines to logcat under the app's tag or a given
 * one.
 */
package com.hjy.baselib;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logD(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void tagLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
