/* Server reply parsed into SleepSettingEntity */
package com.lorvalia.pensoar.entity.activities;

import com.belrovio.entity.azthBaseEntity;

public class azthSleepSettingEntity extends azthBaseEntity {
    private String custom_name;
    private String reward_name;
    private boolean ad_open;
    private String act_rule;
    private String start_hour;
    private String end_hour;
    private String latest_hour;
    private String ad_tick_sec;
    private String ad_tick_remain_nums;
    private String ad_tick_max_nums;
    private String ad_tick_nums;
    private String tick_nums;
    private String max_nums;
    private String receive_ad_nums;
    private String min_nums;

    public String getCustom_name() {
        return custom_name;
    }

    public String getReward_name() {
        return reward_name;
    }

    public boolean isAd_open() {
        return ad_open;
    }

    public String getAct_rule() {
        return act_rule;
    }

    public String getStart_hour() {
        return start_hour;
    }

    public String getEnd_hour() {
        return end_hour;
    }

    public String getLatest_hour() {
        return latest_hour;
    }

    public String getAd_tick_sec() {
        return ad_tick_sec;
    }

    public String getAd_tick_remain_nums() {
        return ad_tick_remain_nums;
    }

    public String getAd_tick_max_nums() {
        return ad_tick_max_nums;
    }

    public String getAd_tick_nums() {
        return ad_tick_nums;
    }

    public String getTick_nums() {
        return tick_nums;
    }

    public String getMax_nums() {
        return max_nums;
    }

    public String getReceive_ad_nums() {
        return receive_ad_nums;
    }

    public String getMin_nums() {
        return min_nums;
    }
}
