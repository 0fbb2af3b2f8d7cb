/* Server reply of getSplashAd, parsed by gson (splash ad) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthSplashADEntity extends azthBaseEntity {
    private String long_image;
    private String image;

    public String getLong_image() {
        return long_image;
    }

    public String getImage() {
        return image;
    }
}
