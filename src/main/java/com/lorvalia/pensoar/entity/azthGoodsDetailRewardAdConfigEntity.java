/* Server reply parsed into goods detail reward ad config (read by azthRewardAdConfigCallback) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthGoodsDetailRewardAdConfigEntity extends azthBaseEntity {
    private String status;
    private String img;

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }
}
