/* Server reply of getRanking / getJdRank, parsed by gson (new jd crazy buy) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Wraps a list of ranked goods rows plus a request_id, both taken from the reply by gson. There
 * are no setters, so the values never change after parsing. Each row keeps prices, counts, flags
 * and coupon times as raw Strings; only type is numeric.
 */
public class azthNewJdCrazyBuyEntity extends azthBaseEntity {
    private List<ListBean> list;
    /**
     * A single String for the whole reply, not one per row; null if the server sends none.
     */
    private String request_id;

    public List<ListBean> getList() {
        return list;
    }

    public String getRequest_id() {
        return request_id;
    }

    /**
     * The row fields match the JSON keys one for one because nothing renames them, so renaming a
     * field changes which key fills it.
     */
    public static class ListBean {
        private String origin_id;
        private String title;
        private String image;
        private String introduce;
        private String fan_price;
        private String fan_price_share;
        private String subsidy_price;
        private String coupon_price;
        /**
         * origin_price, final_price and coupon_price are unparsed text. A caller computing a
         * difference must parse each one and handle null or non-numeric values first.
         */
        private String origin_price;
        private String final_price;
        private String sales_num;
        /**
         * An int, so an absent type becomes 0 rather than null.
         */
        private int type;
        /**
         * is_pg and the other is_ flags arrive as Strings here, so they must be compared as text;
         * an int comparison against them will not compile.
         */
        private String is_pg;
        private String is_lijin;
        private String subsidy_amount;
        private String is_collect;
        private String shop_title;
        private String seller_id;
        private String coupon_link;
        /**
         * Coupon start and end times are left as sent; this class applies no format or range
         * check.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String is_custom;
        private String upgrade_earn_msg;
        private String coupon_id;

        public String getOrigin_id() {
            return origin_id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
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

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getFinal_price() {
            return final_price;
        }

        public String getSales_num() {
            return sales_num;
        }

        public int getType() {
            return type;
        }

        public String getIs_pg() {
            return is_pg;
        }

        public String getIs_lijin() {
            return is_lijin;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getIs_collect() {
            return is_collect;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getIs_custom() {
            return is_custom;
        }

        public String getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public String getCoupon_id() {
            return coupon_id;
        }
    }
}
