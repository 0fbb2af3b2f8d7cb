/* Server reply of getPddShopGoods, parsed by gson (commodity pddshop list) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Holds one page of goods as a list of PddGoodsInfo entries, on top of whatever azthBaseEntity
 * carries. There are no setters, so every field keeps its Java default (null or 0) unless
 * something writes the private fields directly.
 */
public class azthCommodityPddshopListEntity extends azthBaseEntity {
    /**
     * Stays null, not empty, when nothing fills it, so check it before iterating. getList hands
     * out this same reference, so changes a caller makes show up here too.
     */
    private List<PddGoodsInfo> list;

    public List<PddGoodsInfo> getList() {
        return list;
    }

    public static class PddGoodsInfo {
        private String origin_id;
        private String title;
        private String introduce;
        private String image;
        /**
         * The price and amount values are kept as raw text, so any sum or comparison needs the
         * caller to parse them first.
         */
        private String quan_price;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        /**
         * The int flags read as 0 when absent, so a missing value cannot be told apart from an
         * explicit 0.
         */
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private String fan_price;
        private String fan_price_share;
        private String subsidy_price;
        private int is_collect;
        private String search_id;

        public String getOrigin_id() {
            return origin_id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getImage() {
            return image;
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

        public int getIs_pg() {
            return is_pg;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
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

        public int getIs_collect() {
            return is_collect;
        }

        public String getSearch_id() {
            return search_id;
        }
    }
}
