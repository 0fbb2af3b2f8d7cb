/* Server reply parsed into SelectBannerEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthSelectBannerEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }
}
