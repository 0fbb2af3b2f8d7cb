/* Server reply of getCartList, parsed by gson (shopping cart) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Cart items come in two lists. Valid ones are grouped per shop under shopList, and unusable ones
 * sit flat in invalid_list. Both lists hold the same goods type.
 */
public class azthShoppingCartEntity extends azthBaseEntity {
    private List<ShopInfoBean> shopList;
    /**
     * Separate from the per-shop groups. Code that walks the whole cart has to visit both lists
     * and skip either one that is null.
     */
    private List<azthOrderGoodsInfoEntity> invalid_list;

    public List<ShopInfoBean> getShopList() {
        return shopList;
    }

    public List<azthOrderGoodsInfoEntity> getInvalid_list() {
        return invalid_list;
    }

    /**
     * Unlike most reply types here, every field has a setter. Code can rebuild or relabel a group
     * on the instance gson made, for example to gather invalid goods into a group of their own.
     */
    public static class ShopInfoBean {
        private String group_name;
        private boolean invalid;
        /**
         * The list is returned and stored as is, without a copy. Removing goods through
         * getGoods_list() changes this group directly.
         */
        private List<azthOrderGoodsInfoEntity> goods_list;
        /**
         * Defaults to false when the reply does not send it. It is kept apart from the checked
         * flag of each goods item, so code that changes one has to keep the other in step itself.
         */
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

        public List<azthOrderGoodsInfoEntity> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<azthOrderGoodsInfoEntity> goods_list) {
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
            private boolean checked;
            private int buy_num;

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }
        }
    }
}
