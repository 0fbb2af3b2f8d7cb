/* Server reply of getCollectIndex, parsed by gson (collect list) */
package com.lorvalia.pensoar.entity.mine;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Collected goods under collectList; null when the key is absent.
 */
public class azthCollectListEntity extends azthBaseEntity {
    private List<CollectInfo> collectList;

    public List<CollectInfo> getCollectList() {
        return collectList;
    }

    /**
     * One collected goods record. It repeats most fields of azthMaterialGoodsEntity and adds id,
     * goods_source, tkmoney_des and member_price, but it uses its own nested UpgradeEarnMsgBean
     * instead of azthUpgradeEarnMsgBean.
     */
    public static class CollectInfo {
        /**
         * Separate from origin_id; both are kept as strings.
         */
        private String id;
        private String goods_source;
        private String origin_id;
        private String biz_scene_id;
        private String title;
        private String sub_title;
        private String image;
        /**
         * The price fields in this block are Strings, so any sum or comparison needs parsing
         * first, and a missing key gives null rather than zero.
         */
        private String fan_price;
        private String fan_price_share;
        private String subsidy_price;
        private String introduce;
        private String quan_price;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        /**
         * These int flags read 0 both when the server sends 0 and when the key is absent.
         */
        private int type;
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private String shop_title;
        private String shop_id;
        private String quan_link;
        private String quan_id;
        private String discount;
        private String tkmoney_des;
        private String search_id;
        private String member_price;
        /**
         * Typed with the nested class declared below, not azthUpgradeEarnMsgBean, so code written
         * for one type cannot take the other; null when the key is absent.
         */
        private CollectInfo.UpgradeEarnMsgBean upgrade_earn_msg;

        public String getId() {
            return id;
        }

        public String getGoods_source() {
            return goods_source;
        }

        public String getOrigin_id() {
            return origin_id;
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

        public String getShop_id() {
            return shop_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public String getDiscount() {
            return discount;
        }

        public String getTkmoney_des() {
            return tkmoney_des;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getMember_price() {
            return member_price;
        }

        public CollectInfo.UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        /**
         * Three strings; money is text, so it needs parsing before arithmetic.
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
