/* Server reply of getGoodsIdByUrl, parsed by gson (hook) */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;

public class azthHookEntity extends azthBaseEntity {
    private String id;
    private int type;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
