/* Server reply of restoreInviteShortUrl / getInviteCodeReferInfo, parsed by gson (invitation person info) */
package com.lorvalia.pensoar.entity.user;

import com.belrovio.entity.azthBaseEntity;

public class azthInvitationPersonInfoEntity extends azthBaseEntity {
    private String invite_code;
    private String avatar;
    private String nickname;

    public String getInvite_code() {
        return invite_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
