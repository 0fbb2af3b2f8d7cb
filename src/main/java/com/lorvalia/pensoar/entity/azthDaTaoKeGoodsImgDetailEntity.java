/* DaTaoKeGoodsImgDetailEntity data */
package com.lorvalia.pensoar.entity;

public class azthDaTaoKeGoodsImgDetailEntity {
    private String img;

    public String getImg() {
        return img;
    }
}
