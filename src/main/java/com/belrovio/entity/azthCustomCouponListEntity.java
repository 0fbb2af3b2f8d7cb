/* Server reply parsed into custom coupon list (read by azthCustomShopGoodsDetailsActivity, azthDialogManager) */
package com.belrovio.entity;

import java.util.List;

/**
 * Wraps a list of coupon entries. list is null when never set, so callers must check it before
 * iterating.
 */
public class azthCustomCouponListEntity extends azthBaseEntity {
    private List<CouponInfoBean> list;

    public List<CouponInfoBean> getList() {
        return list;
    }

    public static class CouponInfoBean {
        private String money;
        private String id;
        /**
         * complated is read-only. has_selected has only a setter, so callers write the selection
         * mark and this class never resets it.
         */
        private boolean complated;
        private boolean has_selected;

        public String getMoney() {
            return money;
        }

        public String getId() {
            return id;
        }

        public boolean isComplated() {
            return complated;
        }

        public void setHas_selected(boolean has_selected) {
            this.has_selected = has_selected;
        }
    }
}
