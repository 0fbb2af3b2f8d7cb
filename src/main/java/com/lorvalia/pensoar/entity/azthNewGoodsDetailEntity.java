/* Server reply of getNewGoodsDetail, parsed by gson (new goods detail) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Describes one goods item from the detail reply: flat String fields for ids, prices and text, an
 * int type, and a nested list of overlay coupons. gson writes the private fields directly and
 * there are no setters, so the object is read-only once parsed.
 */
public class azthNewGoodsDetailEntity extends azthBaseEntity {
    private String origin_id;
    /**
     * A missing type reads as 0.
     */
    private int type;
    private String search_id;
    private String image;
    private String title;
    private String final_price_desc;
    private String fan_price;
    private String recommend;
    /**
     * abstract is a Java keyword and cannot name a field, so the JSON key abstract is bound to
     * abstractX. Removing this annotation would make gson look for a key named abstractX and leave
     * the field null.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String buy_num;
    private String discount;
    private String price_force;
    /**
     * Null when the key is absent; each element has only a url and a desc.
     */
    private List<OverlayCouponBean> overlay_coupon;
    private String coupon_link;
    private String fan_price_share;
    private String goods_sign;
    private String coupon_id;
    private String biz_scene_id;
    private String origin_price;
    /**
     * final_price, origin_price and coupon_price are text. Compare or subtract them only after
     * parsing, and expect null when the server omits them.
     */
    private String final_price;
    private String coupon_price;
    private String tkrates;

    public String getOrigin_id() {
        return origin_id;
    }

    public int getType() {
        return type;
    }

    public String getSearch_id() {
        return search_id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getFinal_price_desc() {
        return final_price_desc;
    }

    public String getFan_price() {
        return fan_price;
    }

    public String getRecommend() {
        return recommend;
    }

    public String getAbstractX() {
        return abstractX;
    }

    public String getBuy_num() {
        return buy_num;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPrice_force() {
        return price_force;
    }

    public List<OverlayCouponBean> getOverlay_coupon() {
        return overlay_coupon;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public String getFan_price_share() {
        return fan_price_share;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getFinal_price() {
        return final_price;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getTkrates() {
        return tkrates;
    }

    /**
     * Two-string element of overlay_coupon, also filled only by gson.
     */
    public static class OverlayCouponBean {
        private String url;
        private String desc;

        public String getUrl() {
            return url;
        }

        public String getDesc() {
            return desc;
        }
    }
}
