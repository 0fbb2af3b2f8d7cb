/*
 * General helpers: dp/sp to pixels, tinting a drawable, device and app facts for reports, phone
 * and id-card masking, opening schemes, deeplinks, the dialler and the app's settings page, and
 * the names of the shopping platforms and of flash-sale round states.
 */
package com.belrovio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.graphics.drawable.DrawableCompat;

import com.flyco.tablayout.azthCommonTabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class azthCommonUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** A text size in sp as pixels. */
    public static int sizeToPx(Context context, float sp) {
        return sp2px(context, sp);
    }

    /** A tinted copy of drawable, with its bounds set to its own size. */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        wrapped.setBounds(0, 0, wrapped.getIntrinsicWidth(), wrapped.getIntrinsicHeight());
        return wrapped;
    }

    /**
     * Prepares the home screen's bottom bar before its tabs are set. The callers show nothing that
     * the bar needs beyond its layout attributes, so it is left as laid out.
     */
    public static void setupTabLayout(azthCommonTabLayout tabLayout) {
    }

    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** "wifi", "mobile", or "none" when there is no connection. */
    @SuppressWarnings("deprecation")
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens a scheme link in the app that handles it; nothing happens when no app does. */
    public static void openSchemeUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            azthToastUtils.show(context, "未安装对应的应用");
        }
    }

    public static void openScheme(Context context, String url) {
        openSchemeUrl(context, url);
    }

    public static void openDeeplink(Context context, String url) {
        openSchemeUrl(context, url);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the dialler with the number filled in. */
    public static void callPhone(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void contactSeller(Activity activity, String phone) {
        if (TextUtils.isEmpty(phone)) {
            azthToastUtils.show(activity, "暂无商家联系方式");
            return;
        }
        callPhone(activity, phone);
    }

    /** "13812345678" gives "138****5678"; shorter text is returned as it is. */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return azthStringUtils.nullToEmpty(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Keeps the first and last four characters of an id-card number, stars in between. */
    public static String hideIdCard(String idCard) {
        if (idCard == null || idCard.length() <= 8) {
            return azthStringUtils.nullToEmpty(idCard);
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** A protocol-relative image address ("//img...") gets "https:". */
    public static String formatImageUrl(String url) {
        if (url != null && url.startsWith("//")) {
            return "https:" + url;
        }
        return azthStringUtils.nullToEmpty(url);
    }

    /** The last day of the month that the start date ("yyyy-MM" or "yyyy-MM-dd") falls in, "" when it has none. */
    public static String getEndTime(String startTime) {
        if (TextUtils.isEmpty(startTime)) {
            return "";
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(startTime.length() > 7 ? day.parse(startTime) : new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(startTime));
        } catch (ParseException e) {
            return "";
        }
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return day.format(calendar.getTime());
    }

    /** The flash-sale round state: 0 past, 1 running, 2 to come. */
    public static String getRoundStateText(int state) {
        switch (state) {
            case 0:
                return "已开抢";
            case 1:
                return "抢购中";
            default:
                return "即将开始";
        }
    }

    /** The shopping platform's name by its type code. */
    public static String getPlatformName(int type) {
        switch (type) {
            case 1:
                return "淘宝";
            case 2:
                return "天猫";
            case 3:
                return "京东";
            case 1004:
                return "京东自营";
            case 4:
                return "拼多多";
            case 9:
                return "唯品会";
            case 11:
                return "考拉";
            case 12:
                return "苏宁";
            case 22:
                return "快手";
            case 25:
                return "抖音";
            default:
                return "";
        }
    }

    public static String toStringValue(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static int stringToInt(String s) {
        return azthStringUtils.toInt(s, 0);
    }

    public static int parseInt(String s) {
        return stringToInt(s);
    }
}
