/* Server reply of getWalkSetting, parsed by gson (walk setting) */
package com.lorvalia.pensoar.entity.activities;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import java.util.List;

/**
 * Filled only by parsing, with no setters. Missing keys leave strings and module_cfg null, ints 0
 * and open_ad false.
 */
public class azthWalkSettingEntity extends azthBaseEntity {
    private String custom_name;
    private String wx_mini_id;
    private String act_rule;
    private String signin_rule;
    private String title;
    private String ad_remark;
    /**
     * every_hour and ad_tick_nums are Strings while ad_tick_max_nums is an int, so comparing them
     * needs parsing, and text that is not a number only fails where it is parsed.
     */
    private String every_hour;
    private String ad_tick_nums;
    private int ad_tick_max_nums;
    /**
     * Route entries for the page's modules. Null, not empty, when the key is absent.
     */
    private List<azthRouteInfoBean> module_cfg;
    private String module_title;
    private boolean open_ad;
    /**
     * 0 when the reply has no such key.
     */
    private int goods_sector_id;

    public String getCustom_name() {
        return custom_name;
    }

    public String getWx_mini_id() {
        return wx_mini_id;
    }

    public String getAct_rule() {
        return act_rule;
    }

    public String getSignin_rule() {
        return signin_rule;
    }

    public String getTitle() {
        return title;
    }

    public String getAd_remark() {
        return ad_remark;
    }

    public String getEvery_hour() {
        return every_hour;
    }

    public String getAd_tick_nums() {
        return ad_tick_nums;
    }

    public int getAd_tick_max_nums() {
        return ad_tick_max_nums;
    }

    public List<azthRouteInfoBean> getModule_cfg() {
        return module_cfg;
    }

    public String getModule_title() {
        return module_title;
    }

    public boolean isOpen_ad() {
        return open_ad;
    }

    public int getGoods_sector_id() {
        return goods_sector_id;
    }
}
