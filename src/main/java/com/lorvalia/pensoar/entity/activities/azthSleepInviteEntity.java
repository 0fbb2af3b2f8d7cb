/* SleepInviteEntity data */
package com.lorvalia.pensoar.entity.activities;

public class azthSleepInviteEntity {
    private String nickname;
    private boolean mine;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }
}
