/* Server reply of getCSActSetting, parsed by gson (csact setting) */
package com.belrovio.entity;

public class azthCSActSettingEntity extends azthBaseEntity {
    /**
     * All three backgrounds are Strings, each null when its key is absent. There are no setters,
     * so the values come only from parsing.
     */
    private String shop_limittimesale_top_bg;
    private String shop_presale_top_bg;
    private String shop_seckill_top_bg;

    public String getShop_limittimesale_top_bg() {
        return shop_limittimesale_top_bg;
    }

    public String getShop_presale_top_bg() {
        return shop_presale_top_bg;
    }

    public String getShop_seckill_top_bg() {
        return shop_seckill_top_bg;
    }
}
