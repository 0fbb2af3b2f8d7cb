/* Server reply parsed into xcx goods detail (read by azthCommodityShareActivity) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

/**
 * Detail reply with four strings: title, image, page and small_original_id. Each is null when its
 * key is missing, and there are no setters.
 */
public class azthXcxGoodsDetailBean extends azthBaseEntity {
    private String title;
    private String image;
    private String page;
    private String small_original_id;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPage() {
        return page;
    }

    public String getSmall_original_id() {
        return small_original_id;
    }
}
