/* Server reply of getTutorWechat, parsed by gson (mentor wechat) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthMentorWechatEntity extends azthBaseEntity {
    private String wechat_id;
    private String avatar;
    private String nickname;

    public String getWechat_id() {
        return wechat_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
