/* Server reply parsed into search pddcommodity list (read by azthCommoditySearchResultFragment) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * Search result page: a request_id plus CommodityInfo rows, exposed only by getters. Any field
 * never written stays at its Java default.
 */
public class azthSearchPDDCommodityListEntity extends azthBaseEntity {
    private String request_id;
    /**
     * getList returns this stored list itself, and it is null when nothing was assigned.
     */
    private List<CommodityInfo> list;

    public String getRequest_id() {
        return request_id;
    }

    public List<CommodityInfo> getList() {
        return list;
    }

    /**
     * One row of the search result. Compared with the Taobao search row it has no quan_id, and
     * compared with the JD row it has no owner.
     */
    public static class CommodityInfo {
        private String origin_id;
        /**
         * Uses azthCommodityInfoBean.TagListBean as the element type, which is a separate class
         * from the empty TagListBean nested here.
         */
        private List<azthCommodityInfoBean.TagListBean> tag_list;
        private String biz_scene_id;
        private String title;
        private String sub_title;
        private String image;
        private String introduce;
        /**
         * fan_price, quan_price, origin_price, coupon_price and the subsidy values stay as
         * strings; parsing and null handling fall to the reader.
         */
        private String fan_price;
        private String fan_price_share;
        private String subsidy_price;
        private String quan_price;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        /**
         * type, is_pg, is_lijin, is_collect and is_custom are int and read 0 when missing.
         */
        private int type;
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private int is_collect;
        private String shop_title;
        private String shop_id;
        private String quan_link;
        /**
         * Coupon start and end times are opaque strings; this class neither parses them nor checks
         * their order.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String search_id;
        private int is_custom;
        /**
         * Typed String, unlike the int is_ values, so it is compared as text.
         */
        private String is_video;
        private String video_link;
        /**
         * Left null when no such object is supplied, so guard before reading go, money or msg.
         */
        private CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg;

        public String getOrigin_id() {
            return origin_id;
        }

        public List<azthCommodityInfoBean.TagListBean> getTag_list() {
            return tag_list;
        }

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSub_title() {
            return sub_title;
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

        public int getIs_collect() {
            return is_collect;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getQuan_link() {
            return quan_link;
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

        public int getIs_custom() {
            return is_custom;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getVideo_link() {
            return video_link;
        }

        public CommodityInfo.UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Three string values and no native_url, the same shape as the JD version.
         */
        public static class UpgradeEarnMsgBean {
            private String go;
            private String money;
            private String msg;

            public String getGo() {
                return go;
            }

            public String getMoney() {
                return money;
            }

            public String getMsg() {
                return msg;
            }
        }

        /**
         * No fields, only the Serializable marker.
         */
        public static class TagListBean implements Serializable {
        }
    }
}
