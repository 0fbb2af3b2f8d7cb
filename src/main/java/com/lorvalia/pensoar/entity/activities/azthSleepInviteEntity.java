/* Sleep Invite data, as azthSleepInviteAdapter, azthSleepMakeMoneyActivity read it */
package com.lorvalia.pensoar.entity.activities;

/**
 * Element type of azthSleepUserInfoEntity.users. Every field has a setter, so rows can be built in
 * code as well as parsed. mine is false and the strings are null unless set.
 */
public class azthSleepInviteEntity {
    private String nickname;
    private boolean mine;
    private String avatar;
    private String id;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
