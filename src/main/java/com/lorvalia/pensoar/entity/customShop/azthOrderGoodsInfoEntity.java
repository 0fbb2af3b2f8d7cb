/* Order Goods Info data, as azthLiveEarningListAdapter, azthLiveOrderMineListAdapter read it */
package com.lorvalia.pensoar.entity.customShop;

import java.io.Serializable;

/**
 * Serializable, so a whole instance can go into an Intent extra or a Bundle. Serialization follows
 * every field, so when jump_param is set its type must be Serializable as well, or writing fails
 * with NotSerializableException. Gson fills the fields by their exact key names, and adapters read
 * and change them through the accessors.
 */
public class azthOrderGoodsInfoEntity implements Serializable {
    private String goods_id;
    private int goods_type;
    /**
     * A count kept as int. If the reply omits the key it reads as 0, never null.
     */
    private int buy_num;
    private String goods_img;
    private String goods_name;
    private String sku_name;
    /**
     * Kept as text, just as the reply sends it. Any sum, such as price times buy_num, must parse
     * it first; "9.90" with buy_num 3 gives 29.70.
     */
    private String unit_price;
    /**
     * invalid and checked both have setters. A list can therefore flip them on the same instance
     * that gson built, and every holder of that instance sees the change.
     */
    private boolean invalid;
    private boolean checked;
    private String id;
    private String anchor_id;
    private int source;
    /**
     * Text like unit_price. An absent key gives null, not "0".
     */
    private String commission;
    /**
     * An int like goods_type. An absent key reads as 0.
     */
    private int cdk_id;
    /**
     * Points at a nested type of another entity. The same jump data type is shared between cart or
     * order goods and custom order details.
     */
    private azthCustomOrderDetailsEntity.CustomGoodsJumpParamBean jump_param;
    private String jump_type;
    /**
     * refund_status and refund_type default to 0 when absent. A reply with no refund data cannot
     * be told apart from one that sends 0.
     */
    private int refund_status;
    private int refund_type;
    private String delivery_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public int getSource() {
        return source;
    }

    public String getCommission() {
        return commission;
    }

    public int getCdk_id() {
        return cdk_id;
    }

    public azthCustomOrderDetailsEntity.CustomGoodsJumpParamBean getJump_param() {
        return jump_param;
    }

    public void setJump_param(azthCustomOrderDetailsEntity.CustomGoodsJumpParamBean jump_param) {
        this.jump_param = jump_param;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }
}
