/* GoodsInfoCfgEntity data */
package com.belrovio.entity;

public class azthGoodsInfoCfgEntity {
    private String goodsinfo_popup_switch;
    private String goodsinfo_popup_icon;
    private String goodsinfo_popup_title;
    private String goodsinfo_popup_desc;
    private int detail_style;
    private String goodsinfo_title_switch;
    private String goodsinfo_share_btn_text;
    private String goodsinfo_share_bg_color;
    private String goodsinfo_share_bg_end_color;
    private String goodsinfo_buy_btn_text;
    private String goodsinfo_buy_bg_color;
    private String goodsinfo_buy_bg_end_color;
    private String goodsinfo_buy_btn_money;
    private String goodsinfo_function_fans_switch;
    private String goodsinfo_banner_switch;
    private String goodsinfo_banner_image;
    private String goodsinfo_ad_platform;
    private String goodsinfo_extends;
    private String goodsinfo_coupon_name;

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

    public String getGoodsinfo_function_fans_switch() {
        return goodsinfo_function_fans_switch;
    }

    public String getGoodsinfo_banner_switch() {
        return goodsinfo_banner_switch;
    }

    public String getGoodsinfo_banner_image() {
        return goodsinfo_banner_image;
    }

    public String getGoodsinfo_ad_platform() {
        return goodsinfo_ad_platform;
    }

    public String getGoodsinfo_extends() {
        return goodsinfo_extends;
    }

    public String getGoodsinfo_coupon_name() {
        return goodsinfo_coupon_name;
    }
}
