/* Server reply of getFansInfo, parsed by gson (agent fans info) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

public class azthAgentFansInfoEntity extends azthBaseEntity {
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }
}
