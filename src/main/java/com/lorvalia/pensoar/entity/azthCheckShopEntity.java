/* Server reply of checkShop, parsed by gson (check shop) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthCheckShopEntity extends azthBaseEntity {
    private String score_custom_name;

    public String getScore_custom_name() {
        return score_custom_name;
    }
}
