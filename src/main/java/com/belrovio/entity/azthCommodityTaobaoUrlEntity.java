/* Server reply of getTaobaoUrl, parsed by gson (commodity taobao url) */
package com.belrovio.entity;

public class azthCommodityTaobaoUrlEntity extends azthBaseEntity {
    private String coupon_click_url;
    private String tbk_pwd;

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getTbk_pwd() {
        return tbk_pwd;
    }
}
