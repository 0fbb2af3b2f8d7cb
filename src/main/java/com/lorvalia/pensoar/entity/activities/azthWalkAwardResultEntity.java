/* Server reply of receiveAdReward / receiveSigninReward / receiveRetroactiveSignin, parsed by gson (walk award result) */
package com.lorvalia.pensoar.entity.activities;

import com.belrovio.entity.azthBaseEntity;

public class azthWalkAwardResultEntity extends azthBaseEntity {
    private String step_nums;
    private int timeout;
    private String reward_id;

    public String getStep_nums() {
        return step_nums;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getReward_id() {
        return reward_id;
    }
}
