/* Server reply of getCorpsConfig, parsed by gson (corps cfg) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

/**
 * corps_remind is 0 when absent. The alert image and name are null then, so readers must check for
 * null before using them.
 */
public class azthCorpsCfgEntity extends azthBaseEntity {
    private int corps_remind;
    private String corps_alert_img;
    private String corps_name;

    public int getCorps_remind() {
        return corps_remind;
    }

    public String getCorps_alert_img() {
        return corps_alert_img;
    }

    public String getCorps_name() {
        return corps_name;
    }
}
