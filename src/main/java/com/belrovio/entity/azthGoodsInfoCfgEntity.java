/* Goods Info Cfg data, as azthApiLinkH5Activity, azthAppConfigManager read it */
package com.belrovio.entity;

/**
 * Goods detail page settings held as read-only fields. The switches are a mix of text and ints, so
 * each caller must compare a switch according to its own type.
 */
public class azthGoodsInfoCfgEntity {
    /**
     * The popup settings are a text switch plus an icon, a title and a description, all strings.
     */
    private String goodsinfo_popup_switch;
    private String goodsinfo_popup_icon;
    private String goodsinfo_popup_title;
    private String goodsinfo_popup_desc;
    /**
     * detail_style is an int, so an absent value reads as 0 and selects whatever style 0 means to
     * the caller.
     */
    private int detail_style;
    private String goodsinfo_title_switch;
    /**
     * The share and buy buttons each have text plus a pair of color strings. Colors stay as text
     * and are not parsed or checked here.
     */
    private String goodsinfo_share_btn_text;
    private String goodsinfo_share_bg_color;
    private String goodsinfo_share_bg_end_color;
    private String goodsinfo_buy_btn_text;
    private String goodsinfo_buy_bg_color;
    private String goodsinfo_buy_bg_end_color;
    /**
     * goodsinfo_buy_btn_money is text like the other strings, so callers must parse it before any
     * arithmetic.
     */
    private String goodsinfo_buy_btn_money;
    /**
     * goodsinfo_function_fans_switch is an int, while goodsinfo_title_switch and
     * goodsinfo_banner_switch are text. The same kind of switch needs a numeric comparison here
     * and a string comparison there.
     */
    private int goodsinfo_function_fans_switch;
    private String goodsinfo_banner_switch;
    private String goodsinfo_banner_image;
    private int goodsinfo_ad_platform;
    /**
     * goodsinfo_extends is kept as raw text; this class does not parse it.
     */
    private String goodsinfo_extends;
    private String goodsinfo_coupon_name;
    /**
     * detail_barrage and the int switches after it read as 0 when absent, so callers treat
     * "absent" the same as 0.
     */
    private int detail_barrage;
    private String goodsinfo_share_xcx;
    private int goodsinfo_his_price_switch;
    /**
     * goodsinfo_pdd_type is an int value rather than a text switch, and it defaults to 0.
     */
    private int goodsinfo_pdd_type;
    private int goodsinfo_function_menu_switch;
    private int goods_detail_switch;
    private int upgrade_earn;

    public String getGoodsinfo_popup_switch() {
        return goodsinfo_popup_switch;
    }

    public String getGoodsinfo_popup_icon() {
        return goodsinfo_popup_icon;
    }

    public String getGoodsinfo_popup_title() {
        return goodsinfo_popup_title;
    }

    public String getGoodsinfo_popup_desc() {
        return goodsinfo_popup_desc;
    }

    public int getDetail_style() {
        return detail_style;
    }

    public String getGoodsinfo_title_switch() {
        return goodsinfo_title_switch;
    }

    public String getGoodsinfo_share_btn_text() {
        return goodsinfo_share_btn_text;
    }

    public String getGoodsinfo_share_bg_color() {
        return goodsinfo_share_bg_color;
    }

    public String getGoodsinfo_share_bg_end_color() {
        return goodsinfo_share_bg_end_color;
    }

    public String getGoodsinfo_buy_btn_text() {
        return goodsinfo_buy_btn_text;
    }

    public String getGoodsinfo_buy_bg_color() {
        return goodsinfo_buy_bg_color;
    }

    public String getGoodsinfo_buy_bg_end_color() {
        return goodsinfo_buy_bg_end_color;
    }

    public String getGoodsinfo_buy_btn_money() {
        return goodsinfo_buy_btn_money;
    }

    public int getGoodsinfo_function_fans_switch() {
        return goodsinfo_function_fans_switch;
    }

    public String getGoodsinfo_banner_switch() {
        return goodsinfo_banner_switch;
    }

    public String getGoodsinfo_banner_image() {
        return goodsinfo_banner_image;
    }

    public int getGoodsinfo_ad_platform() {
        return goodsinfo_ad_platform;
    }

    public String getGoodsinfo_extends() {
        return goodsinfo_extends;
    }

    public String getGoodsinfo_coupon_name() {
        return goodsinfo_coupon_name;
    }

    public int getDetail_barrage() {
        return detail_barrage;
    }

    public String getGoodsinfo_share_xcx() {
        return goodsinfo_share_xcx;
    }

    public int getGoodsinfo_his_price_switch() {
        return goodsinfo_his_price_switch;
    }

    public int getGoodsinfo_pdd_type() {
        return goodsinfo_pdd_type;
    }

    public int getGoodsinfo_function_menu_switch() {
        return goodsinfo_function_menu_switch;
    }

    public int getGoods_detail_switch() {
        return goods_detail_switch;
    }

    public int getUpgrade_earn() {
        return upgrade_earn;
    }
}
