/* Server reply of checkCorpsJoin, parsed by gson (check join corps) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthCheckJoinCorpsEntity extends azthBaseEntity {
    private int corps_id;

    public int getCorps_id() {
        return corps_id;
    }
}
