/* Server reply of getFloatAdUserCenter, parsed by gson (user center ad) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.google.gson.annotations.SerializedName;

/**
 * Ad reply with advert_status, image and a route object.
 */
public class azthUserCenterAdEntity extends azthBaseEntity {
    private String advert_status;
    private String image;
    /**
     * extends is a Java keyword, so the field is named extendsX and this annotation maps the JSON
     * key extends to it. Without the annotation, the route stays null.
     */
    @SerializedName("extends")
    private azthRouteInfoBean extendsX;

    public String getAdvert_status() {
        return advert_status;
    }

    public String getImage() {
        return image;
    }

    public azthRouteInfoBean getExtendsX() {
        return extendsX;
    }
}
