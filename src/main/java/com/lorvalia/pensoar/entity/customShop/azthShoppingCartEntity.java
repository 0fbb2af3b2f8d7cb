/* Server reply parsed into ShoppingCartEntity */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthShoppingCartEntity extends azthBaseEntity {
    private String shopList;
    private String invalid_list;

    public String getShopList() {
        return shopList;
    }

    public String getInvalid_list() {
        return invalid_list;
    }

    public static class ShopInfoBean {
        private String group_name;
        private boolean invalid;
        private List<GoodsListBean> goods_list;
        private boolean shopChecked;
        private boolean authChange;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public boolean isInvalid() {
            return invalid;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public boolean isShopChecked() {
            return shopChecked;
        }

        public void setShopChecked(boolean shopChecked) {
            this.shopChecked = shopChecked;
        }

        public boolean isAuthChange() {
            return authChange;
        }

        public void setAuthChange(boolean authChange) {
            this.authChange = authChange;
        }

        public static class GoodsListBean {
        }
    }
}
