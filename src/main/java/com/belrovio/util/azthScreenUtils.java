/*
 * Screen measures: width, height and status-bar height in pixels, dp to pixels and back.
 */
package com.belrovio.util;

import android.content.Context;

public class azthScreenUtils {

    public static int getScreenWidth(Context context) {
        // Read from this context's resources, so the value follows that context's current
        // configuration.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own "status_bar_height" dimension by name. An id of 0 means no
        // such resource, and then 0 is returned.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dp2px(Context context, float dp) {
        return azthCommonUtils.dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        // Adds 0.5 before the int cast to round to the nearest dp, e.g. 100 px at density 3 gives
        // 33.83, so 33.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
