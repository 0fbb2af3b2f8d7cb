/* Server reply parsed into ShopListEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthShopListEntity extends azthBaseEntity {
    private String data;

    public String getData() {
        return data;
    }
}
