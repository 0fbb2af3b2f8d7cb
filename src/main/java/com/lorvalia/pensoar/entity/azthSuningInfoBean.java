/* Suning Info data, as azthAlibcLinkH5Activity read it */
package com.lorvalia.pensoar.entity;

/**
 * Plain holder of a goods id and a shop id, both starting null. Unlike the reply entities, it has
 * setters, so callers can fill or change either field.
 */
public class azthSuningInfoBean {
    private String goodsId;
    private String shopId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
