/* Comm Goods Info data, as azthCustomShopGoodsDetailsActivity, azthLiveGoodsDetailsActivity read it */
package com.lorvalia.pensoar.entity.liveOrder;

import java.io.Serializable;

/**
 * Has no base entity and is filled through setters. Being Serializable, it can be passed whole,
 * for instance as an Intent extra.
 */
public class azthCommGoodsInfoBean implements Serializable {
    /**
     * goode_pic, goods_title, score and score_money have setters but no getters here. They are
     * carried along when the object is serialized rather than read through this class.
     */
    private String goode_pic;
    private String goods_title;
    private String anchor_id;
    private String goods_id;
    private String address_id;
    /**
     * quantity is 0 until setQuantity is called; nothing here checks that it is positive.
     */
    private int quantity;
    private String specId;
    private String score;
    private String score_money;
    /**
     * Stays false until setDividingGoods(true) is called.
     */
    private boolean dividingGoods;

    public void setGoode_pic(String goode_pic) {
        this.goode_pic = goode_pic;
    }

    public void setGoods_title(String goods_title) {
        this.goods_title = goods_title;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public void setAnchor_id(String anchor_id) {
        this.anchor_id = anchor_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setScore_money(String score_money) {
        this.score_money = score_money;
    }

    public boolean isDividingGoods() {
        return dividingGoods;
    }

    public void setDividingGoods(boolean dividingGoods) {
        this.dividingGoods = dividingGoods;
    }
}
