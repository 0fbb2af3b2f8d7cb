/*
 * Leaves the app (finishes every screen and ends the process), and tells whether some app can
 * handle an intent.
 */
package com.belrovio.util;

import android.content.Context;
import android.content.Intent;

import com.belrovio.manager.azthActivityManager;

public class azthAppUtils {

    public static void exitApp() {
        azthActivityManager.getInstance().finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
