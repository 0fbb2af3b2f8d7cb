/* Da Tao Ke Goods Img Detail data, as azthCommodityDetailsActivity read it */
package com.lorvalia.pensoar.entity;

public class azthDaTaoKeGoodsImgDetailEntity {
    private String img;

    public String getImg() {
        return img;
    }
}
