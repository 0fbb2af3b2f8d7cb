/* Server reply of getFloatAdUserCenter, parsed by gson (user center ad) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.common.azthRouteInfoBean;

public class azthUserCenterAdEntity extends azthBaseEntity {
    private String advert_status;
    private String image;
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
