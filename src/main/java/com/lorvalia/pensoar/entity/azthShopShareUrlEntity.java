/* Server reply of getKwebShareUrl, parsed by gson (shop share url) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthShopShareUrlEntity extends azthBaseEntity {
    private String long_url;

    public String getLong_url() {
        return long_url;
    }
}
