/*
 * Opens pages outside the app: a link (a shopping app's deep link, or a web address) goes to
 * whatever app on the device handles it, WeChat is launched by its package. Nothing happens when
 * no app can take it. A goods lookup that failed is logged with its goods id.
 */
package com.belrovio.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class azthCbPageManager {

    private static final String TAG = "CbPageManager";

    private static void start(Context context, Intent intent) {
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            Log.d(TAG, "no app for " + intent);
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public static void openJdUrl(Context context, String url) {
        openUrl(context, url);
    }

    public static void openCbPage(Context context, String url) {
        openUrl(context, url);
    }

    public static void openWeixin(Context context) {
        start(context, context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
    }

    public static void openWeChat(Context context) {
        openWeixin(context);
    }

    public static void openWechat(Context context) {
        openWeixin(context);
    }

    public static void openWeixinChat(Context context) {
        openWeixin(context);
    }

    public static void handleGoodsInfoError(String reason, String commodityId) {
        Log.w(TAG, "goods " + commodityId + ": " + reason);
    }
}
