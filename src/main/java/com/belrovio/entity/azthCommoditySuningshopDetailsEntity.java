/* Server reply of getSuningGoodsInfo, parsed by gson (commodity suningshop details) */
package com.belrovio.entity;

import java.util.List;

public class azthCommoditySuningshopDetailsEntity extends azthBaseEntity {
    private azthGoodsNoticeBarBean notice_bar;
    private List<azthCommissionDisplayBean> commission_display;
    private String origin_id;
    private String ad_reward_price;
    private String ad_reward_content;
    private String ad_reward_show;
    private String subsidy_price;
    private List<String> images;
    private String is_video;
    private String video_link;
    private String image;
    private String title;
    private String sub_title;
    private String origin_price;
    private String final_price;
    private String fan_price;
    private String fan_price_share;
    private String month_sales;
    private String score_text;
    private List<azthCommodityInfoBean.TagListBean> tag_list;
    private String introduce;
    private String coupon_price;
    private String coupon_start_time;
    private String coupon_end_time;
    private azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgrade_earn_msg;
    private String shop_title;
    private String seller_id;
    private String coupon_id;

    public azthGoodsNoticeBarBean getNotice_bar() {
        return notice_bar;
    }

    public List<azthCommissionDisplayBean> getCommission_display() {
        return commission_display;
    }

    public String getOrigin_id() {
        return origin_id;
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

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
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

    public String getMonth_sales() {
        return month_sales;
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

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }
}
