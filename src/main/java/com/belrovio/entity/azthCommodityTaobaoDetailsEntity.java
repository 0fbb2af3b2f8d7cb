/* Server reply of getTaobaoGoodsInfo, parsed by gson (commodity taobao details) */
package com.belrovio.entity;

import java.util.List;

/**
 * Gson fills these fields from the Taobao detail reply by exact key name, on top of the fields
 * inherited from azthBaseEntity.
 */
public class azthCommodityTaobaoDetailsEntity extends azthBaseEntity {
    /**
     * notice_bar and commission_display share their types with the Pinduoduo and Suning replies.
     */
    private azthGoodsNoticeBarBean notice_bar;
    private List<azthCommissionDisplayBean> commission_display;
    private String origin_id;
    /**
     * detail_url is a Taobao-only field, absent from the other platforms' detail replies.
     */
    private String detail_url;
    private String ad_reward_show;
    private String ad_reward_price;
    private String ad_reward_content;
    private String subsidy_price;
    /**
     * type and is_presale are ints, so a missing key reads as 0, the same as an explicit 0.
     */
    private int type;
    private String introduce;
    private String image;
    private String video_link;
    private String is_video;
    /**
     * The seven presale_* values, including times, deposit and discount, are all raw strings.
     * Formatting and parsing are left to the caller, and each is null when not sent.
     */
    private String presale_text_color;
    private String presale_deposit;
    private String presale_start_time;
    private String presale_end_time;
    private String presale_tail_start_time;
    private String presale_tail_end_time;
    private String presale_discount_fee;
    private String presale_image;
    private int is_presale;
    private String title;
    private String sub_title;
    private String origin_price;
    /**
     * Both coupon_price and quan_price are kept as separate strings. Each has its own setter, so
     * callers can overwrite them independently after parsing.
     */
    private String coupon_price;
    private String fan_price;
    private String fan_price_share;
    private String sales_num;
    private String score_text;
    /**
     * tag_list uses azthCommodityInfoBean.TagListBean, so tag parsing is shared with the other
     * detail replies.
     */
    private List<azthCommodityInfoBean.TagListBean> tag_list;
    /**
     * The upgrade message uses this class's own Upgrade_earn_msgBean. It has the same three fields
     * as the Pinduoduo UpgradeEarnMsgBean but is a separate type, so the two cannot be passed
     * where the other is expected.
     */
    private Upgrade_earn_msgBean upgrade_earn_msg;
    private String quan_price;
    private String coupon_start_time;
    private String coupon_end_time;
    private String quan_id;

    public azthGoodsNoticeBarBean getNotice_bar() {
        return notice_bar;
    }

    public List<azthCommissionDisplayBean> getCommission_display() {
        return commission_display;
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public String getAd_reward_show() {
        return ad_reward_show;
    }

    public String getAd_reward_price() {
        return ad_reward_price;
    }

    public String getAd_reward_content() {
        return ad_reward_content;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public int getType() {
        return type;
    }

    public String getIntroduce() {
        return introduce;
    }

    /**
     * Setters exist for the fields a caller may rewrite after loading: introduce, image, title,
     * subtitle and prices. Presale fields, tag_list and the ids stay read-only once parsed.
     */
    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo_link() {
        return video_link;
    }

    public String getIs_video() {
        return is_video;
    }

    public String getPresale_text_color() {
        return presale_text_color;
    }

    public String getPresale_deposit() {
        return presale_deposit;
    }

    public String getPresale_start_time() {
        return presale_start_time;
    }

    public String getPresale_end_time() {
        return presale_end_time;
    }

    public String getPresale_tail_start_time() {
        return presale_tail_start_time;
    }

    public String getPresale_tail_end_time() {
        return presale_tail_end_time;
    }

    public String getPresale_discount_fee() {
        return presale_discount_fee;
    }

    public String getPresale_image() {
        return presale_image;
    }

    public int getIs_presale() {
        return is_presale;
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

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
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

    public String getSales_num() {
        return sales_num;
    }

    public String getScore_text() {
        return score_text;
    }

    public List<azthCommodityInfoBean.TagListBean> getTag_list() {
        return tag_list;
    }

    public Upgrade_earn_msgBean getUpgrade_earn_msg() {
        return upgrade_earn_msg;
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

    /**
     * quan_id has only a getter, so it keeps whatever value the reply carried, or null when
     * absent.
     */
    public String getQuan_id() {
        return quan_id;
    }

    /**
     * Parsed from the upgrade_earn_msg object. The getter returns null when the reply omits the
     * key, and any inner field omitted from the object stays null.
     */
    public static class Upgrade_earn_msgBean {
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
