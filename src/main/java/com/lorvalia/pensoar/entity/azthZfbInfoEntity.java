/* Server reply of getUserWithdraw, parsed by gson (zfb info) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthZfbInfoEntity extends azthBaseEntity {
    private String withdraw_to;
    private String id_card;
    private String name;

    public String getWithdraw_to() {
        return withdraw_to;
    }

    public String getId_card() {
        return id_card;
    }

    public String getName() {
        return name;
    }
}
