/* OrderGoodsInfoEntity data */
package com.lorvalia.pensoar.entity.customShop;

public class azthOrderGoodsInfoEntity {
    private String goods_id;
    private int goods_type;
    private String buy_num;
    private String goods_img;
    private String goods_name;
    private String sku_name;
    private String unit_price;
    private boolean invalid;
    private boolean checked;
    private String id;
    private String anchor_id;
    private String source;
    private String commission;
    private int cdk_id;
    private String jump_param;
    private String jump_type;
    private String refund_status;
    private String refund_type;
    private String delivery_id;

    public String getGoods_id() {
        return goods_id;
    }

    public int getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(int goods_type) {
        this.goods_type = goods_type;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getUnit_price() {
        return unit_price;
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

    public String getAnchor_id() {
        return anchor_id;
    }

    public String getSource() {
        return source;
    }

    public String getCommission() {
        return commission;
    }

    public int getCdk_id() {
        return cdk_id;
    }

    public String getJump_param() {
        return jump_param;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public String getDelivery_id() {
        return delivery_id;
    }
}
