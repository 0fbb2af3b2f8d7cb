/* Server reply of getDouQuanList / getTrill, parsed by gson (dou quan) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Reply that holds one list of rows. getList returns null when the reply has no such key, so
 * callers should check it before iterating.
 */
public class azthDouQuanBean extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One row of 18 String fields with getters only. No constructor or setter assigns them, so
     * values arrive only from deserialization that matches JSON keys to field names. Renaming a
     * field therefore stops it from being filled unless a SerializedName annotation keeps the old
     * key.
     */
    public static class ListBean {
        /**
         * A count kept as text, so sorting or summing it needs parsing first.
         */
        private String dy_video_like_count;
        private String dy_video_title;
        private String itempic;
        private String itemtitle;
        /**
         * Every price and money value in this row is a String, so arithmetic on it needs parsing
         * and a fallback for null.
         */
        private String itemendprice;
        private String couponmoney;
        private String fan_price;
        private String itemid;
        private String itemdesc;
        private String itemshorttitle;
        private String itemprice;
        private String tkmoney;
        private String fan_price_share;
        private String goods_sign;
        /**
         * Filled from its own key, independent of itempic, so either one can be null while the
         * other is set.
         */
        private String itempic_url;
        private String activityid;
        private String biz_scene_id;
        private String dy_video_url;

        public String getDy_video_like_count() {
            return dy_video_like_count;
        }

        public String getDy_video_title() {
            return dy_video_title;
        }

        public String getItempic() {
            return itempic;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getItemid() {
            return itemid;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getTkmoney() {
            return tkmoney;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public String getGoods_sign() {
            return goods_sign;
        }

        public String getItempic_url() {
            return itempic_url;
        }

        public String getActivityid() {
            return activityid;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getDy_video_url() {
            return dy_video_url;
        }
    }
}
