/* SleepInviteEntity data */
package com.lorvalia.pensoar.entity.activities;

public class azthSleepInviteEntity {
    private String nickname;
    private boolean mine;
    private String avatar;
    private String id;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(String id) {
        this.id = id;
    }
}
