/*
 * Shared state of the app's screens: version, the user's and the group-buy page's location,
 * share and authorisation flags, and the slide-eye tag style from the template config.
 */
package com.belrovio.config;

public class azthCommonConstants {

    public static final String VERSION_NAME = "5.0.2";
    public static String appVersion = VERSION_NAME;
    public static final String MINE_CONFIG_PARAM = VERSION_NAME;
    public static final String CENTER_CFG_TYPE = VERSION_NAME;

    public static String shopShareUrl = "";
    public static boolean noNeedBeian = false;
    public static boolean BEI_AN_PASS = false;
    public static boolean goodsInfoPopupShown = false;
    public static boolean tbAuthorized = false;
    public static boolean isJdMiniProgram = false;
    public static boolean fillWechatTipEnabled = true;
    public static boolean cbPageFlag = false;

    public static String EYE_SLIDE_FLOAT_TAG_BG_COLOR = "";
    public static String EYE_SLIDE_FLOAT_TAG_FONT_COLOR = "";
    public static boolean EYE_SLIDE_FLOAT_TAG_ANIM_OPEN = false;

    public static LocationInfo UserLocation = new LocationInfo();
    public static LocationInfo azthMeituanLocation = new LocationInfo();

    public static class LocationInfo {
        public String province = "";
        public String city = "";
        public String cityId = "";
        public String address = "";
        public String code = "";
        public double latitude;
        public double longitude;
    }

    public static String getUserAgent() {
        return "Mozilla/5.0 (Linux; Android " + android.os.Build.VERSION.RELEASE + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Mobile Safari/537.36 pensoar/" + VERSION_NAME;
    }
}
