/* Server reply of receiveSleepAward / claimSleepAdReward / wakeupSleep, parsed by gson (sleep award result) */
package com.lorvalia.pensoar.entity.activities;

import com.belrovio.entity.azthBaseEntity;

public class azthSleepAwardResultEntity extends azthBaseEntity {
    private int score;
    private String reward_score;

    public int getScore() {
        return score;
    }

    public String getReward_score() {
        return reward_score;
    }
}
