/*
 * Short toasts on the application context, shown on the main thread whichever thread asks; an
 * empty message shows nothing. The score toasts read "title +score unit".
 */
package com.belrovio.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class azthToastUtils {

    public static void show(Context context, String msg) {
        // A null context or empty message returns at once with no toast.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps a toast posted from a background thread from holding the
        // asking activity.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // On the main thread the toast shows at once. From any other thread it is posted to the
        // main looper, because a Toast must be made on a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showSuccess(Context context, String msg) {
        show(context, msg);
    }

    public static void showScoreToast(Context context, String title, String score, String unit) {
        // Joins title, one space, then score and unit with no space, e.g. ("签到", "+5", "积分") gives
        // "签到 +5积分". Null parts become "". With all three null the text is one space, which is not
        // empty, so it still shows.
        show(context, azthStringUtils.nullToEmpty(title) + " " + azthStringUtils.nullToEmpty(score) + azthStringUtils.nullToEmpty(unit));
    }

    public static void showIntegralToast(Context context, String title, String score, String unit) {
        // Puts "+" before the score, so callers pass the bare number.
        showScoreToast(context, title, "+" + azthStringUtils.nullToEmpty(score), unit);
    }
}
