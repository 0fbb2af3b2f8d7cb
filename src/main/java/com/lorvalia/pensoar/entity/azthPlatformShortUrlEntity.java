/* Server reply of getShareActivityInfo, parsed by gson (platform short url) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthPlatformShortUrlEntity extends azthBaseEntity {
    private String short_url;
    private String share_img;

    public String getShort_url() {
        return short_url;
    }

    public String getShare_img() {
        return share_img;
    }
}
