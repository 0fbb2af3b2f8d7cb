/* Diy Text Cfg data, as azthAppConfigManager, azthCommodityDetailsActivity read it */
package com.belrovio.entity;

/**
 * Share text templates, one per platform, plus fan-level texts. All are read-only strings that
 * stay null when never set.
 */
public class azthDiyTextCfgEntity {
    /**
     * There is one field per shop platform, eight in all, with no lookup by key. Code that picks a
     * template by platform must map each platform to its own getter.
     */
    private String jd_goods_share_diy;
    private String pdd_goods_share_diy;
    private String vip_goods_share_diy;
    private String kaola_goods_share_diy;
    private String sn_goods_share_diy;
    private String douyin_goods_share_diy;
    private String kuaishou_goods_share_diy;
    private String taobao_goods_share_diy;
    /**
     * fans_one_diy, fans_two_diy and fans_more_diy are three separate texts. This class holds no
     * rule for which one applies; the caller chooses.
     */
    private String fans_one_diy;
    private String fans_two_diy;
    private String fans_more_diy;
    /**
     * fan_price_text is a single shared label, not tied to any one platform.
     */
    private String fan_price_text;

    public String getJd_goods_share_diy() {
        return jd_goods_share_diy;
    }

    public String getPdd_goods_share_diy() {
        return pdd_goods_share_diy;
    }

    public String getVip_goods_share_diy() {
        return vip_goods_share_diy;
    }

    public String getKaola_goods_share_diy() {
        return kaola_goods_share_diy;
    }

    public String getSn_goods_share_diy() {
        return sn_goods_share_diy;
    }

    public String getDouyin_goods_share_diy() {
        return douyin_goods_share_diy;
    }

    public String getKuaishou_goods_share_diy() {
        return kuaishou_goods_share_diy;
    }

    public String getTaobao_goods_share_diy() {
        return taobao_goods_share_diy;
    }

    public String getFans_one_diy() {
        return fans_one_diy;
    }

    public String getFans_two_diy() {
        return fans_two_diy;
    }

    public String getFans_more_diy() {
        return fans_more_diy;
    }

    public String getFan_price_text() {
        return fan_price_text;
    }
}
