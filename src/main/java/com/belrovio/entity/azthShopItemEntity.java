/* Shop Item data, as azthCustomModuleListAdapter, azthCustomPageFragment read it */
package com.belrovio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A shop with its goods_list and hot_keys. Java serialization of this object also writes every
 * GoodsListBean, so any list placed in these fields must itself be a serializable implementation.
 */
public class azthShopItemEntity extends azthBaseModuleEntity implements Serializable {
    private String id;
    private String avatar;
    private String shop_name;
    private List<GoodsListBean> goods_list;
    private List<String> hot_keys;
    /**
     * shop_logo and avatar are separate strings, and no fallback from one to the other is done
     * here.
     */
    private String shop_logo;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShop_name() {
        return shop_name;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public List<String> getHot_keys() {
        return hot_keys;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    /**
     * Serializable because goods_list is part of the outer object's serialized form. Without it,
     * writing a shop would throw NotSerializableException.
     */
    public static class GoodsListBean implements Serializable {
        private String id;
        private String image;
        private String goods_name;
        private String price;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPrice() {
            return price;
        }
    }
}
