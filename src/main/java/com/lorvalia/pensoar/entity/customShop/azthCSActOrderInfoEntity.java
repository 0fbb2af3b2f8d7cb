/* Server reply of getActivityOrderInfo, parsed by gson (csact order info) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import java.io.Serializable;

/**
 * Fields are private with no setters or constructor, so only reflection fills them during parsing.
 * A key missing from the reply leaves num at 0 and every reference field null. No field carries a
 * rename annotation, so with gson's default naming each field name is the JSON key it reads.
 * Renaming a field therefore stops it from being read.
 */
public class azthCSActOrderInfoEntity extends azthBaseEntity {
    private int num;
    /**
     * Reuses the address type nested in azthAliOrderInfoEntity, so any change to that class
     * changes what this reply can hold.
     */
    private azthAliOrderInfoEntity.LogisticsBean address;
    private ShopBean shop;
    /**
     * Money and score values are kept as strings. A JSON number such as 12.5 arrives as the text
     * "12.5", so any sum of order_money and shipping_money must parse both first.
     */
    private String order_money;
    private String shipping_money;
    private GoodsInfoBean goods_info;
    private String activity_price;
    /**
     * sku_info and goods_info are plain nested objects; each is null when the reply omits it.
     */
    private SKUBean sku_info;
    private String score;
    private String score_money;

    public int getNum() {
        return num;
    }

    public azthAliOrderInfoEntity.LogisticsBean getAddress() {
        return address;
    }

    public ShopBean getShop() {
        return shop;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public SKUBean getSku_info() {
        return sku_info;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    /**
     * Of the three nested beans, only this one implements Serializable; SKUBean and ShopBean do
     * not.
     */
    public static class GoodsInfoBean implements Serializable {
        private String id;
        private String goods_name;
        private String image;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImage() {
            return image;
        }
    }

    public static class SKUBean {
        private String id;
        private String name;
        private String spec;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSpec() {
            return spec;
        }
    }

    public static class ShopBean {
        private String id;
        private String shop_logo;
        private String shop_name;

        public String getId() {
            return id;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
