/*
 * App-wide switches and names that screens share while the app runs (score and reward names,
 * waiting-for-payment and refresh flags, home page eye rows), the price test the lists use to
 * decide whether a price line shows, and the text of the test page's info dialogs.
 */
package com.lorvalia.pensoar;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthHostManager;
import com.belrovio.manager.azthUserManager;
import com.google.gson.Gson;

public class azthAppConstants {

    /** Names of the score and of the sleep reward, as the server's sleep/walk settings give them. */
    public static String CUSTOM_NAME = "积分";
    public static String REWARD_NAME = "金币";
    public static String customScoreName = "积分";

    /** Hash of the config the home tabs were built from. */
    public static String CFG_HASH = "";
    /** Rows of the home page's eye icons (five a row); 0 until the home page has laid them out. */
    public static int SWITCH_EYE_ROW_COUNT = 0;

    public static boolean H5_UPDATE_ENABLED = false;
    /** Cloud-bill (one-tap post to the moments) switch. */
    public static boolean SHOW_CLOUD_BILL = false;
    public static boolean isReviewMode = false;

    /** Set when a payment was handed to a pay app; the screen that resumes then polls the result. */
    public static boolean waitingPayResult = false;
    public static boolean needRefreshOrderDetails = false;
    public static boolean detailRefreshFlag = false;
    public static boolean shareTaskCompleted = false;
    public static boolean needResetShareHint = false;
    public static boolean skipOneKeyLogin = false;

    /**
     * True when the price is a number above zero, e.g. "0.5"; null, "", "0", "0.00" and text that
     * is not a number give false.
     */
    public static boolean isValidPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return false;
        }
        try {
            return Double.parseDouble(price.trim()) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String getConfigInfo() {
        return new Gson().toJson(azthAppConfigManager.getInstance().getAppConfig());
    }

    /**
     * Package, version, host type and host; with the user part, the signed-in user's id as well.
     */
    public static String getAppInfo(Context context, boolean withUser) {
        StringBuilder info = new StringBuilder("包名：").append(context.getPackageName());
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.append("\n版本：").append(pi.versionName).append(" (").append(pi.versionCode).append(")");
        } catch (Exception ignored) {
        }
        info.append("\n域名：").append(new Gson().toJson(azthHostManager.getInstance().getHostEntity()));
        if (withUser && azthUserManager.getInstance().isLogin()) {
            info.append("\n用户ID：").append(azthUserManager.getInstance().getUserId());
        }
        return info.toString();
    }

    /** The two banner colours of one slide, start and end, as "#RRGGBB" strings. */
    public static class ColorInfo {
        private final String label;
        private final String value;

        public ColorInfo(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
