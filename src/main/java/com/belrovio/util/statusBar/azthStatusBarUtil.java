/*
 * Status bar: its height in pixels and its colour (from Android 5).
 */
package com.belrovio.util.statusBar;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.belrovio.util.azthScreenUtils;

/**
 * Reports the status bar height in pixels through azthScreenUtils.getStatusBarHeight, so it
 * returns whatever that helper returns.
 */
public class azthStatusBarUtil {

    public static int getStatusBarHeight(Context context) {
        return azthScreenUtils.getStatusBarHeight(context);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Below Android 5 (API 21) nothing happens, since Window.setStatusBarColor exists only
        // from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window must draw the system bar backgrounds itself, or the colour set next is
            // not shown.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
