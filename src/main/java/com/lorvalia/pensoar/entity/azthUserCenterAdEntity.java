/* Server reply parsed into UserCenterAdEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthUserCenterAdEntity extends azthBaseEntity {
    private String advert_status;
    private String image;
    private String extendsX;

    public String getAdvert_status() {
        return advert_status;
    }

    public String getImage() {
        return image;
    }

    public String getExtendsX() {
        return extendsX;
    }
}
