/* Server reply of getSuperBrandDetail, parsed by gson (brand detail) */
package com.lorvalia.pensoar.entity.home;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import java.util.List;

/**
 * The reply holds one detail object under "list", not an array, so getList() returns a single
 * ListBean, or null when the key is missing.
 */
public class azthBrandDetailEntity extends azthBaseEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The brand's goods. It is null when the reply has no "items" key inside "list".
         */
        private List<ListBean.ItemsBean> items;

        public List<ListBean.ItemsBean> getItems() {
            return items;
        }

        /**
         * Has the same field names and types as the goods entry of azthBandGoodsEntity, but it is
         * a separate class. An instance of one cannot be passed where the other is expected, and
         * each has to be read on its own.
         */
        public static class ItemsBean {
            /**
             * Gson fills every field by its exact key name. Absent keys leave Strings null and the
             * two int flags at 0.
             */
            private String shoptype;
            /**
             * is_pg and is_lijin read as 0 when absent, the same as when sent as 0.
             */
            private int is_pg;
            private int is_lijin;
            private String subsidy_amount;
            private String itemid;
            private String biz_scene_id;
            private String itemtitle;
            private String itemshorttitle;
            private String itempic;
            /**
             * Every money field is kept as text, so arithmetic must parse it first. itemprice
             * "30.00" less couponmoney "5.00" gives 25.00.
             */
            private String fan_price;
            private String fan_price_share;
            private String subsidy_price;
            private String itemdesc;
            private String couponmoney;
            private String itemprice;
            private String itemendprice;
            private String itemsale;
            private String shopname;
            private String shopid;
            private String couponurl;
            /**
             * Coupon times stay raw text and must be parsed before any comparison.
             */
            private String couponstarttime;
            private String couponendtime;
            private String activity_id;
            /**
             * Built by gson only when the reply has a JSON object under this key. Otherwise it is
             * null.
             */
            private azthUpgradeEarnMsgBean upgrade_earn_msg;

            public String getShoptype() {
                return shoptype;
            }

            public int getIs_pg() {
                return is_pg;
            }

            public int getIs_lijin() {
                return is_lijin;
            }

            public String getSubsidy_amount() {
                return subsidy_amount;
            }

            public String getItemid() {
                return itemid;
            }

            public String getBiz_scene_id() {
                return biz_scene_id;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public String getItemshorttitle() {
                return itemshorttitle;
            }

            public String getItempic() {
                return itempic;
            }

            public String getFan_price() {
                return fan_price;
            }

            public String getFan_price_share() {
                return fan_price_share;
            }

            public String getSubsidy_price() {
                return subsidy_price;
            }

            public String getItemdesc() {
                return itemdesc;
            }

            public String getCouponmoney() {
                return couponmoney;
            }

            public String getItemprice() {
                return itemprice;
            }

            public String getItemendprice() {
                return itemendprice;
            }

            public String getItemsale() {
                return itemsale;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShopid() {
                return shopid;
            }

            public String getCouponurl() {
                return couponurl;
            }

            public String getCouponstarttime() {
                return couponstarttime;
            }

            public String getCouponendtime() {
                return couponendtime;
            }

            public String getActivity_id() {
                return activity_id;
            }

            public azthUpgradeEarnMsgBean getUpgrade_earn_msg() {
                return upgrade_earn_msg;
            }
        }
    }
}
