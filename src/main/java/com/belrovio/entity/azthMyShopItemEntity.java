/* My Shop Item data, as azthCustomDetailsGoodsListAdapter, azthCustomModuleListAdapter read it */
package com.belrovio.entity;

import java.io.Serializable;

/**
 * Shop goods row. price, original_price, sales, commission and rebate_price are all Strings and
 * must be parsed before arithmetic. No serialVersionUID is declared, so the stream ID is computed
 * from the class shape, and adding or removing fields breaks reading copies serialized before the
 * change.
 */
public class azthMyShopItemEntity extends azthBaseModuleEntity implements Serializable {
    private String image;
    private String goods_name;
    private String price;
    private String original_price;
    private String sales;
    private String commission;
    private String goods_id;
    private String rebate_price;
    private String index_name;

    public String getImage() {
        return image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSales() {
        return sales;
    }

    public String getCommission() {
        return commission;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getRebate_price() {
        return rebate_price;
    }

    public String getIndex_name() {
        return index_name;
    }
}
