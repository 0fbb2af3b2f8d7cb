/* Server reply of getSectorGoods / getCategoryDataList / getSectorGoodsFiltered, parsed by gson (commodity list) */
package com.lorvalia.pensoar.entity.commodity;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * sector_info carries page and share settings, list carries the goods, and category and images
 * carry extras; each part is null when its key is absent, so callers must check each one
 * separately.
 */
public class azthCommodityListEntity extends azthBaseEntity {
    private String request_id;
    private Sector_infoBean sector_info;
    private List<String> images;
    private List<CommodityInfo> list;
    private List<CategoryBean> category;

    public String getRequest_id() {
        return request_id;
    }

    public Sector_infoBean getSector_info() {
        return sector_info;
    }

    public List<String> getImages() {
        return images;
    }

    public List<CommodityInfo> getList() {
        return list;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    /**
     * A distinct type from azthCommodityClassifyEntity.CommodityInfo, though both hold title, id
     * and image strings, so values of one cannot be assigned to the other.
     */
    public static class CategoryBean {
        private String title;
        private String id;
        private String image;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * There is no SerializedName in this item, so each field name must equal its JSON key;
     * renaming a field silently leaves it null.
     */
    public static class CommodityInfo {
        private String origin_id;
        private String biz_scene_id;
        private String title;
        private String sub_title;
        private String image;
        private String fan_price;
        private String fan_price_share;
        private String subsidy_price;
        private String introduce;
        /**
         * quan_price, origin_price and coupon_price are strings, so any price comparison must
         * parse them, and a missing one reads null.
         */
        private String quan_price;
        private String origin_price;
        private String coupon_price;
        private String sales_num;
        /**
         * type, is_pg, is_lijin, is_collect and is_custom are ints that read 0 when absent.
         */
        private int type;
        private int is_pg;
        private int is_lijin;
        private String subsidy_amount;
        private int is_collect;
        private String shop_title;
        private String shop_id;
        private String quan_link;
        private String videoid;
        /**
         * is_video is a string, unlike the int flags around it, so readers compare text rather
         * than numbers.
         */
        private String is_video;
        private String video_link;
        /**
         * Coupon times stay as raw text; no date parsing happens here.
         */
        private String coupon_start_time;
        private String coupon_end_time;
        private String quan_id;
        private String discount;
        private String tkmoney_des;
        private String search_id;
        private int is_custom;
        private String member_price;
        /**
         * Uses this class's own UpgradeEarnMsgBean, which has native_url besides go, money and
         * msg.
         */
        private CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg;
        /**
         * The qualified name resolves to azthCommodityInfoBean.TagListBean, not the empty
         * TagListBean nested below, so tag entries get that class's fields.
         */
        private List<azthCommodityInfoBean.TagListBean> tag_list;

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

        public String getVideoid() {
            return videoid;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getVideo_link() {
            return video_link;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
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

        public int getIs_custom() {
            return is_custom;
        }

        public String getMember_price() {
            return member_price;
        }

        public CommodityInfo.UpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public List<azthCommodityInfoBean.TagListBean> getTag_list() {
            return tag_list;
        }

        /**
         * The whole bean is null when the upgrade_earn_msg key is missing, so readers should
         * null-check getUpgrade_earn_msg() before reading any of its four strings.
         */
        public static class UpgradeEarnMsgBean {
            private String go;
            private String money;
            private String msg;
            private String native_url;

            public String getGo() {
                return go;
            }

            public String getMoney() {
                return money;
            }

            public String getMsg() {
                return msg;
            }

            public String getNative_url() {
                return native_url;
            }
        }

        public static class TagListBean implements Serializable {
        }
    }

    /**
     * Mixes int flags (native_list_type, is_show_sub_title, is_show_filter) with string settings,
     * so each value must be compared using its own type.
     */
    public static class Sector_infoBean {
        private int native_list_type;
        private int is_show_sub_title;
        /**
         * share_on is text, not an int flag like is_show_filter, so it is compared as a string.
         */
        private String share_on;
        private String share_title;
        private String share_descr;
        private String share_icon;
        /**
         * small_original_id and path reuse the names that azthMiniProgramEntity holds as top-level
         * reply fields; here they sit inside the sector settings.
         */
        private String small_original_id;
        private String path;
        private String share_icon_xcx;
        private String share_btn;
        private String share_poster;
        private String name;
        private int is_show_filter;
        /**
         * page_bg_color is raw text; this class does not check its color format.
         */
        private String page_bg_color;
        private String sector_img_hor;
        private String sector_icon;

        public int getNative_list_type() {
            return native_list_type;
        }

        public int getIs_show_sub_title() {
            return is_show_sub_title;
        }

        public String getShare_on() {
            return share_on;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_descr() {
            return share_descr;
        }

        public String getShare_icon() {
            return share_icon;
        }

        public String getSmall_original_id() {
            return small_original_id;
        }

        public String getPath() {
            return path;
        }

        public String getShare_icon_xcx() {
            return share_icon_xcx;
        }

        public String getShare_btn() {
            return share_btn;
        }

        public String getShare_poster() {
            return share_poster;
        }

        public String getName() {
            return name;
        }

        public int getIs_show_filter() {
            return is_show_filter;
        }

        public String getPage_bg_color() {
            return page_bg_color;
        }

        public String getSector_img_hor() {
            return sector_img_hor;
        }

        public String getSector_icon() {
            return sector_icon;
        }
    }
}
