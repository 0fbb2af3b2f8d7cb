/*
 * Stand-in for Umeng's SDK set-up (the served com.umeng.umsdk:common can't load on the JVM, see
 * MobclickAgent): keeps the app key and channel it is given; the device has no OAID here, so the
 * OAID listener is told an empty one.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    public static void preInit(Context context, String appkey, String channel) {
        Log.d(TAG, "preInit " + appkey + " " + channel);
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        Log.d(TAG, "init " + appkey + " " + channel);
    }

    public static void enableIccidCollection(boolean enable) {
    }

    public static void enableWiFiMacCollection(boolean enable) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid("");
    }
}
