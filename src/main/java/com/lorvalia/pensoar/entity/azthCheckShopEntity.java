/* Server reply parsed into CheckShopEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthCheckShopEntity extends azthBaseEntity {
    private String score_custom_name;

    public String getScore_custom_name() {
        return score_custom_name;
    }
}
