/* Server reply of getGoodsLikes, parsed by gson (commodity goods like list) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import java.util.List;

/**
 * list holds GoodsLikeInfo items and is null when its key is absent.
 */
public class azthCommodityGoodsLikeListEntity extends azthBaseEntity {
    private List<GoodsLikeInfo> list;

    public List<GoodsLikeInfo> getList() {
        return list;
    }

    /**
     * Fields overlap with CommodityInfo in azthCommodityListEntity but do not match. This class
     * has final_price, seller_id and coupon_link where that one has quan_price, shop_id and
     * quan_link, so code converting between them must map these fields by name.
     */
    public static class GoodsLikeInfo {
        private String origin_id;
        /**
         * The element type comes from azthCommodityInfoBean, so tag entries parse with that
         * class's fields.
         */
        private List<azthCommodityInfoBean.TagListBean> tag_list;
        private String biz_scene_id;
        private String title;
        private String sub_title;
        private String introduce;
        private String image;
        private String fan_price;
        private String fan_price_share;
        /**
         * All prices are strings, so comparison or arithmetic needs parsing, and a missing price
         * reads null rather than 0.
         */
        private String coupon_price;
        private String origin_price;
        private String final_price;
        private String sales_num;
        /**
         * type, is_pg, is_lijin and is_collect are ints that read 0 when absent.
         */
        private int type;
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private int is_collect;
        private String shop_title;
        private String seller_id;
        private String coupon_link;
        /**
         * Coupon start and end times stay as raw text; no date parsing happens here.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String discount;
        private String search_id;
        /**
         * Uses this class's own three-field UpgradeEarnMsgBean, not the four-field one in
         * azthCommodityListEntity that adds native_url.
         */
        private GoodsLikeInfo.UpgradeEarnMsgBean upgrade_earn_msg;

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

        public String getIntroduce() {
            return introduce;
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

        public String getDiscount() {
            return discount;
        }

        public String getSearch_id() {
            return search_id;
        }

        public GoodsLikeInfo.UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * A distinct type from CommodityInfo.UpgradeEarnMsgBean, so the two cannot be assigned to
         * each other even though three fields match.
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
    }
}
