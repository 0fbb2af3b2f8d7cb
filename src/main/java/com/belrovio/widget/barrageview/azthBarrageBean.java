/*
 * Item of a barrage: the avatar url and the message.
 */
package com.belrovio.widget.barrageview;

public class azthBarrageBean {
    private final String avatar;
    private final String msg;

    public azthBarrageBean(String avatar, String msg) {
        this.avatar = avatar;
        this.msg = msg;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMsg() {
        return msg;
    }
}
