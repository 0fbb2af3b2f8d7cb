/* Server reply parsed into SleepAwardResultEntity */
package com.lorvalia.pensoar.entity.activities;

import com.belrovio.entity.azthBaseEntity;

public class azthSleepAwardResultEntity extends azthBaseEntity {
    private String score;
    private String reward_score;

    public String getScore() {
        return score;
    }

    public String getReward_score() {
        return reward_score;
    }
}
