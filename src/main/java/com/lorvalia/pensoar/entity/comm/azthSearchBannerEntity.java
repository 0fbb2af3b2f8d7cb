/* Server reply of getSearchBanner, parsed by gson (search banner) */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;
import com.google.gson.annotations.SerializedName;

/**
 * The JSON key extends is a Java keyword, so SerializedName maps it onto extendsX, which here is
 * plain text rather than a route object.
 */
public class azthSearchBannerEntity extends azthBaseEntity {
    /**
     * topbanner_switch reads 0 when absent.
     */
    private int topbanner_switch;
    private String topbanner_image;
    @SerializedName("extends")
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
