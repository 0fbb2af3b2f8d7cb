/* Custom Goods Top data, as azthCustomModuleListAdapter, azthCustomPageFragment read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseModuleEntity;

public class azthCustomGoodsTopEntity extends azthBaseModuleEntity {
    private String img;

    public azthCustomGoodsTopEntity(int view_type, String img) {
        super(view_type);
        this.img = img;
    }

    public String getImg() {
        return img;
    }
}
