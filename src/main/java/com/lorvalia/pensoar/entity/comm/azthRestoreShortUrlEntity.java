/* Server reply of restoreShortUrl, parsed by gson (restore short url) */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;

public class azthRestoreShortUrlEntity extends azthBaseEntity {
    private String shop_id;
    private String shop_name;

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }
}
