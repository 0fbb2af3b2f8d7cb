/*
 * Debug log of the base library, written to logcat under the caller's tag.
 */
package com.belrovio.util.log;

import android.util.Log;

public class azthXxLogUtils {

    private static final azthXxLogUtils INSTANCE = new azthXxLogUtils();

    public static azthXxLogUtils getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
