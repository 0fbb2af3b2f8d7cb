/* Server reply of getSearchBanner, parsed by gson (search banner) */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;

public class azthSearchBannerEntity extends azthBaseEntity {
    private int topbanner_switch;
    private String topbanner_image;
    private String extendsX;

    public int getTopbanner_switch() {
        return topbanner_switch;
    }

    public String getTopbanner_image() {
        return topbanner_image;
    }

    public String getExtendsX() {
        return extendsX;
    }
}
