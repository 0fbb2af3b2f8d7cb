/*
 * Ad slots the app asks the ad manager about, and the flags the ad-carrying lists set to have
 * their ads laid out again after a reload.
 */
package com.belrovio.config;

public class azthAdConstant {

    public static class azthUnionAdConfig {
        public static final String HOME_AD_CONFIG = "home_ad";
        public static final String COMMODITY_LIST = "commodity_list";
        public static final String SEARCH_RESULT_AD = "search_result";
        public static final String INTEGRAL_DIALOG_NATIVE = "integral_dialog_native";
        public static final String INTEGRAL_DIALOG_VIDEO = "integral_dialog_video";
        public static final String goodsListAd = "goods_list";
    }

    public static class azthTencentAd {
        public static boolean enableTopAd;
        public static boolean enableBottomAd;
        public static boolean goodsListShown;
        public static boolean goodsListAdShown;
        public static boolean needRefreshAd;
        public static boolean needRefreshList;
        public static boolean resetAd;
        public static boolean resetAdCache;
    }

    public static class azthKuaishouAd {
        public static String contentPageId = "";
    }
}
