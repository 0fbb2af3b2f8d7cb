/*
 * Leaves the app: finishes every screen and ends the process.
 */
package com.belrovio.util;

import com.belrovio.manager.azthActivityManager;

public class azthAppUtils {

    public static void exitApp() {
        azthActivityManager.getInstance().finishAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
