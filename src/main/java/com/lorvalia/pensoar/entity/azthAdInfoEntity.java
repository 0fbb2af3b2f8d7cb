/* Server reply of getFloatAdvertInfo, parsed by gson (ad info) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

/**
 * Every field is a String, including advert_status, so readers compare text. ext_array and
 * ext_data are kept as raw text, and their contents must be decoded by whoever reads them.
 */
public class azthAdInfoEntity extends azthBaseEntity {
    private String advert_status;
    private String image;
    private String ext_array;
    private String title;
    private String ext_data;
    private String page;
    /**
     * Null when absent.
     */
    private String type;

    public String getAdvert_status() {
        return advert_status;
    }

    public String getImage() {
        return image;
    }

    public String getExt_array() {
        return ext_array;
    }

    public String getTitle() {
        return title;
    }

    public String getExt_data() {
        return ext_data;
    }

    public String getPage() {
        return page;
    }

    public String getType() {
        return type;
    }
}
