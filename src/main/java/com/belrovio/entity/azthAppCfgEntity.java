/* App configuration sent by the server */
package com.belrovio.entity;

/**
 * Does not extend azthBaseEntity, so it carries no rsp_code or rsp_msg, only configuration values.
 */
public class azthAppCfgEntity {
    /**
     * Switches arrive as int for some fields and String for others. With gson a missing int reads
     * 0 and a missing String reads null, so the two kinds need different checks.
     */
    private int mobile_reg_switch;
    /**
     * fans_more_switch, team_order_status and ad_message_push_status are Strings, so callers
     * compare them as text, not as numbers.
     */
    private String fans_more_switch;
    private String team_order_status;
    private int score_sys_switch;
    private int area_type;
    private String dz_invitePage_text;
    private String fan_price_text;
    private String taobao_share_diy;
    private String app_tencenturl;
    private String broadcast_banner;
    private String search_box_words;
    private String keyword_direct;
    private String material_image;
    /**
     * Null when the reply has no template object. Its colors are Strings, and nothing here parses
     * them.
     */
    private TemplateBean template;
    /**
     * Boxed Integer, unlike the other numeric fields. An absent key gives null rather than 0, so
     * callers can tell "not sent" apart from 0, but unboxing a null straight into an int throws
     * NullPointerException.
     */
    private Integer detail_barrage;
    private String douyin_share_diy;
    private String jd_share_diy;
    private String kaola_share_diy;
    private String kuaishou_share_diy;
    private String pdd_share_diy;
    private String sn_share_diy;
    private String vip_share_diy;
    private String brand_haohuo_diy;
    private String native_top_content;
    /**
     * taobao_search_mode, goodsinfo_pdd_type, goodsinfo_page_type and goodsinfo_page_type_special
     * are ints that read 0 when absent, so 0 cannot be told apart from "not sent".
     */
    private int taobao_search_mode;
    private int goodsinfo_pdd_type;
    private String customized_corps;
    private String ad_message_push_status;
    /**
     * hash is kept as the String the server sent.
     */
    private String hash;
    private int goodsinfo_page_type;
    /**
     * goodsinfo_page_url is a String with no format check, and it is null when absent.
     */
    private String goodsinfo_page_url;
    private int goodsinfo_page_type_special;
    private String umeng_appkey;
    private String smsCaptchaId;
    /**
     * app_login_mode reads 0 when the key is missing.
     */
    private int app_login_mode;
    private String app_logo_image;

    /**
     * No field has a setter, so an instance keeps whatever parsing gave it.
     */
    public int getMobile_reg_switch() {
        return mobile_reg_switch;
    }

    public String getFans_more_switch() {
        return fans_more_switch;
    }

    public String getTeam_order_status() {
        return team_order_status;
    }

    public int getScore_sys_switch() {
        return score_sys_switch;
    }

    public int getArea_type() {
        return area_type;
    }

    public String getDz_invitePage_text() {
        return dz_invitePage_text;
    }

    public String getFan_price_text() {
        return fan_price_text;
    }

    public String getTaobao_share_diy() {
        return taobao_share_diy;
    }

    public String getApp_tencenturl() {
        return app_tencenturl;
    }

    public String getBroadcast_banner() {
        return broadcast_banner;
    }

    public String getSearch_box_words() {
        return search_box_words;
    }

    public String getKeyword_direct() {
        return keyword_direct;
    }

    public String getMaterial_image() {
        return material_image;
    }

    public TemplateBean getTemplate() {
        return template;
    }

    /**
     * Returns the boxed value as it is, so the result may be null.
     */
    public Integer getDetail_barrage() {
        return detail_barrage;
    }

    public String getDouyin_share_diy() {
        return douyin_share_diy;
    }

    public String getJd_share_diy() {
        return jd_share_diy;
    }

    public String getKaola_share_diy() {
        return kaola_share_diy;
    }

    public String getKuaishou_share_diy() {
        return kuaishou_share_diy;
    }

    public String getPdd_share_diy() {
        return pdd_share_diy;
    }

    public String getSn_share_diy() {
        return sn_share_diy;
    }

    public String getVip_share_diy() {
        return vip_share_diy;
    }

    public String getBrand_haohuo_diy() {
        return brand_haohuo_diy;
    }

    public String getNative_top_content() {
        return native_top_content;
    }

    public int getTaobao_search_mode() {
        return taobao_search_mode;
    }

    public int getGoodsinfo_pdd_type() {
        return goodsinfo_pdd_type;
    }

    public String getCustomized_corps() {
        return customized_corps;
    }

    public String getAd_message_push_status() {
        return ad_message_push_status;
    }

    public String getHash() {
        return hash;
    }

    public int getGoodsinfo_page_type() {
        return goodsinfo_page_type;
    }

    public String getGoodsinfo_page_url() {
        return goodsinfo_page_url;
    }

    public int getGoodsinfo_page_type_special() {
        return goodsinfo_page_type_special;
    }

    public String getUmeng_appkey() {
        return umeng_appkey;
    }

    public String getSmsCaptchaId() {
        return smsCaptchaId;
    }

    public int getApp_login_mode() {
        return app_login_mode;
    }

    public String getApp_logo_image() {
        return app_logo_image;
    }

    /**
     * Three colors as Strings, each null when its key is absent; converting them is left to
     * callers.
     */
    public static class TemplateBean {
        private String color_start;
        private String color_end;
        private String color_ci;

        public String getColor_start() {
            return color_start;
        }

        public String getColor_end() {
            return color_end;
        }

        public String getColor_ci() {
            return color_ci;
        }
    }
}
