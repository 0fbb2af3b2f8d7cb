/* Server reply of getSingleUrl, parsed by gson (single url) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthSingleUrlEntity extends azthBaseEntity {
    private String deeplinkUrl;
    private String url;

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public String getUrl() {
        return url;
    }
}
