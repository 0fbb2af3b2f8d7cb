/* Server reply of getVipGoodsDetail, parsed by gson (commodity vipshop details) */
package com.belrovio.entity;

import java.util.List;

public class azthCommodityVipshopDetailsEntity extends azthBaseEntity {
    private String title;
    private String image;
    /**
     * Every amount in this class is held as text. Code that does arithmetic on one must parse it
     * first, and must handle null or non-numeric text itself, because nothing here converts or
     * checks it.
     */
    private String fan_price;
    private String fan_price_share;
    /**
     * This is the same notice type used by azthDYGoodsInfoEntity and azthKaoLaGoodsInfoEntity. Its
     * hasContent check reports whether it carries text or an image, so callers can test that
     * instead of checking each field.
     */
    private azthGoodsNoticeBarBean notice_bar;
    private List<azthCommissionDisplayBean> commission_display;
    private String origin_id;
    private String quan_link;
    private String ad_reward_price;
    private String ad_reward_content;
    /**
     * The show flag is kept as the reply's text rather than a boolean, so the caller decides which
     * text counts as on.
     */
    private String ad_reward_show;
    private String subsidy_price;
    /**
     * images and images_detail are two separate lists. Either one is null if it is never set, so
     * callers must check before iterating.
     */
    private List<String> images;
    private List<String> images_detail;
    /**
     * is_video is also text, not a boolean; video_link is a separate field, and this class does
     * not tie the two together.
     */
    private String is_video;
    private String video_link;
    private String sub_title;
    private String origin_price;
    private String coupon_price;
    private String discount;
    private String score_text;
    /**
     * Reuses the tag type nested in azthCommodityInfoBean, so tags from this reply and from that
     * bean share one type.
     */
    private List<azthCommodityInfoBean.TagListBean> tag_list;
    private String introduce;
    private String quan_price;
    /**
     * The coupon start and end times are plain text. Nothing here parses them or checks that start
     * comes before end.
     */
    private String coupon_start_time;
    private String coupon_end_time;
    /**
     * Typed as the nested UpgradeEarnMsgBean below. azthDYGoodsInfoEntity and
     * azthKaoLaGoodsInfoEntity use the top-level azthUpgradeEarnMsgBean, which is a different
     * type, so a value of one cannot be passed where the other is expected.
     */
    private UpgradeEarnMsgBean upgrade_earn_msg;
    private String brand_logo;
    private String shop_title;
    private String shop_id;
    private String quan_id;

    public String getTitle() {
        return title;
    }

    /**
     * Setters exist only for title, image, sub_title, discount, introduce and the fan, fan-share,
     * origin, coupon and quan prices. Those are the only fields callers can overwrite after the
     * reply is read; the rest are read-only.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getFan_price_share() {
        return fan_price_share;
    }

    public void setFan_price_share(String fan_price_share) {
        this.fan_price_share = fan_price_share;
    }

    public azthGoodsNoticeBarBean getNotice_bar() {
        return notice_bar;
    }

    public List<azthCommissionDisplayBean> getCommission_display() {
        return commission_display;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getQuan_link() {
        return quan_link;
    }

    public String getAd_reward_price() {
        return ad_reward_price;
    }

    public String getAd_reward_content() {
        return ad_reward_content;
    }

    public String getAd_reward_show() {
        return ad_reward_show;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getImages_detail() {
        return images_detail;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getScore_text() {
        return score_text;
    }

    public List<azthCommodityInfoBean.TagListBean> getTag_list() {
        return tag_list;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getQuan_id() {
        return quan_id;
    }

    /**
     * A nested part of the reply with getters only. money is text, like the other amounts, and
     * native_url is kept as a string that this class does not interpret.
     */
    public static class UpgradeEarnMsgBean {
        private String money;
        private String msg;
        private String native_url;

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
}
