/* Server reply of getPddChannelGoods, parsed by gson (pdd channel goods) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import java.util.List;

/**
 * Carries a request_id and a list of channel goods rows filled by gson, with getters only. Unlike
 * the rank replies in azthNewJdCrazyBuyEntity and azthNewCrazyBuyDYEntity, is_pg and is_lijin are
 * ints here and upgrade_earn_msg is an object. Code that reads rows of both kinds must convert
 * these values rather than copy them field for field.
 */
public class azthPddChannelGoodsBean extends azthBaseEntity {
    /**
     * One id for the whole list; null when the reply has none.
     */
    private String request_id;
    private List<PddChannelGoodsListBean> list;

    public String getRequest_id() {
        return request_id;
    }

    public List<PddChannelGoodsListBean> getList() {
        return list;
    }

    /**
     * Each row is a flat bean with no declared constructor; gson sets its private fields directly.
     */
    public static class PddChannelGoodsListBean {
        private String origin_id;
        private String biz_scene_id;
        private String title;
        private String image;
        private String fan_price;
        private String fan_price_share;
        private String subsidy_price;
        private String introduce;
        /**
         * quan_price sits beside coupon_price. Both are unparsed Strings, and this class does not
         * derive either one from the other.
         */
        private String quan_price;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        private int type;
        /**
         * int flags: a missing key gives 0, so 0 also stands for absent.
         */
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private String shop_title;
        private String seller_id;
        /**
         * Coupon times stay as raw text.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        /**
         * search_id is kept per row, separate from the list-wide request_id.
         */
        private String search_id;
        /**
         * A nested object, null when the key is absent; its fields are defined in
         * azthUpgradeEarnMsgBean.
         */
        private azthUpgradeEarnMsgBean upgrade_earn_msg;

        public String getOrigin_id() {
            return origin_id;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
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

        public String getIntroduce() {
            return introduce;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public int getType() {
            return type;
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

        public String getShop_title() {
            return shop_title;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getSearch_id() {
            return search_id;
        }

        public azthUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }
    }
}
