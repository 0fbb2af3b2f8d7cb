/* Server reply parsed into SleepUserInfoEntity */
package com.lorvalia.pensoar.entity.activities;

import com.belrovio.entity.azthBaseEntity;

public class azthSleepUserInfoEntity extends azthBaseEntity {
    private String score;
    private String reward_score;
    private String sleep_status;
    private String ad_reward_time;
    private String sleep_score;
    private String last_sleep_time;
    private String users;

    public String getScore() {
        return score;
    }

    public String getReward_score() {
        return reward_score;
    }

    public String getSleep_status() {
        return sleep_status;
    }

    public String getAd_reward_time() {
        return ad_reward_time;
    }

    public String getSleep_score() {
        return sleep_score;
    }

    public String getLast_sleep_time() {
        return last_sleep_time;
    }

    public String getUsers() {
        return users;
    }
}
