/* ShopItemEntity data */
package com.belrovio.entity;

public class azthShopItemEntity {
    private String id;
    private int view_type;
    private String avatar;
    private String shop_name;
    private String goods_list;
    private String hot_keys;

    public String getId() {
        return id;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getGoods_list() {
        return goods_list;
    }

    public String getHot_keys() {
        return hot_keys;
    }

    public static class GoodsListBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
