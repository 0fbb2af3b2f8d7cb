/*
 * A viewer of a live room as the avatar list holds it: the user's id, nickname and avatar URL.
 */
package com.lorvalia.pensoar.ui.live.msg;

public class azthTCSimpleUserInfo {

    public String userId;
    public String nickname;
    public String headPic;

    public azthTCSimpleUserInfo(String userId, String nickname, String headPic) {
        this.userId = userId;
        this.nickname = nickname;
        this.headPic = headPic;
    }
}
