/* Server reply of getAdList / getAdListByType, parsed by gson (ad list) */
package com.lorvalia.pensoar.entity.home;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import java.util.ArrayList;

/**
 * Declared with ArrayList rather than List, so gson builds an ArrayList. Callers that need that
 * concrete type get it without a copy.
 */
public class azthAdListEntity extends azthBaseEntity {
    /**
     * Null when the reply has no "list" key.
     */
    private ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * One entry of the ad list. Gson fills every field by its exact key name, and nothing is
     * computed here.
     */
    public static class ListBean {
        private String kw_text;
        private String origin_id;
        private String biz_scene_id;
        private String title;
        private String sub_title;
        private String image;
        /**
         * Every price and amount field is kept as text, just as the reply sends it. Any
         * arithmetic, such as origin_price minus coupon_price, must parse both first; "59.00" and
         * "10.00" give 49.00.
         */
        private String fan_price;
        private String fan_price_share;
        private String subsidy_price;
        private String introduce;
        private String coupon_price;
        private String origin_price;
        private String final_price;
        private String sales_num;
        /**
         * type, is_pg and is_lijin are ints that read as 0 when their key is missing. A missing
         * flag therefore looks the same as one sent as 0.
         */
        private int type;
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private String shop_title;
        private String shop_id;
        /**
         * The coupon start and end times are kept as raw text. Any time comparison must parse them
         * in whatever form the reply uses.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String coupon_link;
        private String coupon_id;
        /**
         * A nested object that gson builds only when the reply holds a JSON object under this key.
         * Otherwise it is null.
         */
        private azthUpgradeEarnMsgBean upgrade_earn_msg;
        private String page;
        /**
         * ext_data and ext_array are both declared as String. The reply has to carry them as JSON
         * strings, because a JSON object or array under either key makes gson throw while parsing.
         */
        private String ext_data;
        private String name;
        /**
         * The last field gson fills. Adding a field here only needs a matching key in the reply,
         * since no constructor or mapping code lists the fields.
         */
        private String ext_array;

        public String getKw_text() {
            return kw_text;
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

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getCoupon_link() {
            return coupon_link;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public azthUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public String getPage() {
            return page;
        }

        public String getExt_data() {
            return ext_data;
        }

        public String getName() {
            return name;
        }

        public String getExt_array() {
            return ext_array;
        }
    }
}
