/* Server reply of getLiveCfg, parsed by gson (live cfg) */
package com.lorvalia.pensoar.entity.live;

import com.belrovio.entity.azthBaseEntity;

/**
 * Holds the live settings: an int switch that reads 0 when absent, plus three strings that stay
 * null if the reply omits them, so each must be checked before use.
 */
public class azthLiveCfgEntity extends azthBaseEntity {
    private int live_switch;
    private String live_im_sdk_appid;
    private String live_license_url;
    private String live_license_key;

    public int getLive_switch() {
        return live_switch;
    }

    public String getLive_im_sdk_appid() {
        return live_im_sdk_appid;
    }

    public String getLive_license_url() {
        return live_license_url;
    }

    public String getLive_license_key() {
        return live_license_key;
    }
}
