/*
 * Base of the app's push handling: the one push manager (azthPushManager), registration of this
 * device for the signed-in user, and the tap on a push, which subclasses turn into a route. No
 * push service is reachable here, so registration only records that it was asked for.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;

import com.hjy.baselib.LogUtils;

public class azthCbPushManager {

    /** True once registerPush has run for a signed-in user in this process. */
    public boolean registered;

    public static azthCbPushManager getInstance() {
        return azthPushManager.getInstance();
    }

    public void registerPush(Context context) {
        registered = true;
        LogUtils.d("registerPush " + context.getPackageName());
    }

    /** Called with the push's JSON payload when the user taps it. */
    public void handlePushJump(Context context, String content) {
        LogUtils.d("handlePushJump " + content);
    }
}
