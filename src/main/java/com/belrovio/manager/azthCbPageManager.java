/*
 * Base of the app's page manager. Starts the app's pages: startPage launches an intent (adding
 * a new task when the context is no activity) but drops a second launch of the same page within
 * half a second, as from a double tap; startPageDirect always launches; startPageForResult
 * launches for a result from an activity (startPageForResultDirect without the double-tap
 * check); startLoginPage opens the sign-in page unless it is already on top. Opens pages outside the app: a link (a shopping app's deep link, or a web
 * address) goes to whatever app on the device handles it, WeChat is launched by its package.
 * Nothing happens when no app can take it. A goods lookup that failed is logged with its id.
 */
package com.belrovio.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

public class azthCbPageManager {

    private static final String TAG = "CbPageManager";
    private static String lastPage = "";
    private static long lastPageTime;

    public static void startPageDirect(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPage(Context context, Intent intent) {
        String page = intent.getComponent() == null ? String.valueOf(intent.getData()) : intent.getComponent().getClassName();
        long now = SystemClock.elapsedRealtime();
        if (page.equals(lastPage) && now - lastPageTime < 500) {
            return;
        }
        lastPage = page;
        lastPageTime = now;
        startPageDirect(context, intent);
    }

    public static void startPageForResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            startPage(context, intent);
        }
    }

    public static void startPageForResultDirect(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            startPageDirect(context, intent);
        }
    }

    public static void startLoginPage(Context context, Intent intent) {
        Activity top = azthActivityManager.getInstance().getCurrentActivity();
        if (top != null && intent.getComponent() != null && top.getClass().getName().equals(intent.getComponent().getClassName())) {
            return;
        }
        startPage(context, intent);
    }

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
