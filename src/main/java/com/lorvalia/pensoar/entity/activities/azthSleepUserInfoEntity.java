/* Server reply of getSleepUser, parsed by gson (sleep user info) */
package com.lorvalia.pensoar.entity.activities;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthSleepUserInfoEntity extends azthBaseEntity {
    private int score;
    /**
     * An int here, while azthSleepAwardResultEntity carries reward_score as a String, so moving
     * the value between them needs a conversion.
     */
    private int reward_score;
    private int sleep_status;
    private int ad_reward_time;
    private int sleep_score;
    /**
     * The only long field, so a value beyond the int range still parses.
     */
    private long last_sleep_time;
    /**
     * Null when the reply has no users key. The getter returns the stored list itself, so changes
     * made through it show in this entity.
     */
    private List<azthSleepInviteEntity> users;

    public int getScore() {
        return score;
    }

    public int getReward_score() {
        return reward_score;
    }

    public int getSleep_status() {
        return sleep_status;
    }

    public int getAd_reward_time() {
        return ad_reward_time;
    }

    public int getSleep_score() {
        return sleep_score;
    }

    public long getLast_sleep_time() {
        return last_sleep_time;
    }

    public List<azthSleepInviteEntity> getUsers() {
        return users;
    }
}
