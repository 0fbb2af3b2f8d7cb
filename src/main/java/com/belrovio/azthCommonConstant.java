/*
 * Process-wide values of the base library: channel, device identifiers gathered at start,
 * privacy and recommendation switches, and the keys of the ReYun and goods-detail settings.
 */
package com.belrovio;

public class azthCommonConstant {

    public static final String REYUN_APP_KEY = "reyun_app_key";
    public static final String REYUN_PARAM_KEY = "reyun_param_key";
    public static final String KEY_GOODS_DETAIL_REWARD_AD_NO_TIP = "KEY_GOODS_DETAIL_REWARD_AD_NO_TIP";

    public static String channel = "";
    public static String imei = "";
    public static String oaid = "";
    public static String originDeviceId = "";
    public static String cachedDeviceId = "";
    public static String backupDeviceId = "";

    public static boolean privacyAgreed = false;
    public static boolean userServiceAgreed = false;
    public static boolean personalRecommendOpen = true;
    public static boolean isShowGoods = true;
    public static boolean isShowGoodsLike = true;
}
