/*
 * Texts the operator customises (button labels, commission and withdrawal wording, a few
 * switches), from the server's customized-text setting (api/customized_text/setting), fetched
 * by init and kept in shared preferences. isCustomized tells whether the setting is on; each
 * text is "" when not set, and the pages then keep their own wording.
 */
package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.net.azthBaseNetApi;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

import org.json.JSONObject;

/**
 * Nothing is cached in memory: each getter reads the stored body and parses it again, so a body
 * stored by a later init is seen by the next call.
 */
public class azthTextCustomizedManager {

    /**
     * Preference key under which the raw response body is kept in azthSPManager.
     */
    private static final String KEY = "customized_text";

    public static void init(Context context) {
        // The body is stored exactly as it came, without checking it. Only a success writes, so a
        // failed request keeps the previous body, and before the first success every getter gives
        // "" and isCustomized gives false.
        azthNetManager.getInstance().getApi(azthBaseNetApi.class).setCustomizedText("").enqueue(new azthNewSimpleHttpCallback<String>(context) {
            @Override
            public void onSuccess(String body) {
                azthSPManager.getInstance().putString(KEY, body);
            }
        });
    }

    private static JSONObject json() {
        try {
            String body = azthSPManager.getInstance().getString(KEY, "");
            // An empty stored body becomes "{}" so that the getters return their defaults.
            return new JSONObject(TextUtils.isEmpty(body) ? "{}" : body);
        } catch (Exception e) {
            // A body that is not a JSON object is treated as empty, so the getters return ""/false
            // instead of throwing.
            return new JSONObject();
        }
    }

    private static String text(String key) {
        // optString gives "" for a missing key and turns a non-string value into its text, e.g. 5
        // becomes "5".
        return json().optString(key, "");
    }

    public static boolean isCustomized() {
        // optInt also accepts a numeric string: {"is_open":"1"} counts as on, while a missing or
        // non-numeric value gives 0, which counts as off.
        return json().optInt("is_open", 0) == 1;
    }

    public static boolean isTextCustomized() {
        return isCustomized();
    }

    public static String getBrokerageText() {
        return text("brokerage_text");
    }

    /**
     * getBuyBtnText, getBuyButtonText and getBuyText all read "buy_text", so they always agree.
     */
    public static String getBuyBtnText() {
        return text("buy_text");
    }

    public static String getBuyButtonText() {
        return text("buy_text");
    }

    public static String getBuyText() {
        return text("buy_text");
    }

    public static String getCommissionText() {
        return text("commission_text");
    }

    public static String getEarnText() {
        return text("earn_text");
    }

    public static String getEstimateCommissionText() {
        return text("estimate_commission_text");
    }

    /**
     * The switch comes back as the raw string ("" when absent), not as a boolean; the caller
     * decides what counts as on.
     */
    public static String getMineEarningsSwitch() {
        return text("mine_earnings_switch");
    }

    public static String getOrderCommissionText() {
        return text("order_commission_text");
    }

    /**
     * All three share-text getters read "share_text".
     */
    public static String getShareBtnText() {
        return text("share_text");
    }

    public static String getShareButtonText() {
        return text("share_text");
    }

    public static String getShareText() {
        return text("share_text");
    }

    public static String getTeamOrderCommissionText() {
        return text("team_order_commission_text");
    }

    public static String getTeamOrderTitle() {
        return text("team_order_title");
    }

    public static String getUpgradeText() {
        return text("upgrade_text");
    }

    public static String getWithdrawMoneyTitle() {
        return text("withdraw_money_title");
    }

    public static String getWithdrawPageTitle() {
        return text("withdraw_page_title");
    }

    /**
     * Like the earnings switch, this is the raw string; "" means not set.
     */
    public static String getWithdrawSwitch() {
        return text("withdraw_switch");
    }

    public static String getWithdrawTotalTitle() {
        return text("withdraw_total_title");
    }

    public static String getWithdrawableMoneyTip() {
        return text("withdrawable_money_tip");
    }
}
