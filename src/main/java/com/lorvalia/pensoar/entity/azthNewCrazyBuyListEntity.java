/* New Crazy Buy List data, as azthBaseNewCrazyBuySubFragment, azthCrazyBuyListFragment read it */
package com.lorvalia.pensoar.entity;

/**
 * A plain bean that callers fill through setters rather than a server reply: it does not extend
 * the base reply type and has the implicit public no-arg constructor. Every field starts null, or
 * 0 for type, until its setter runs, and nothing checks or converts the values passed in. Getters
 * cover origin_id through fan_price; the later fields have only setters.
 */
public class azthNewCrazyBuyListEntity {
    private String origin_id;
    /**
     * Kept as int while the other values are Strings; an instance never given a type reports 0.
     */
    private int type;
    private String image;
    private String title;
    /**
     * Prices are stored as text exactly as given, so whoever reads them must parse and format
     * them.
     */
    private String final_price;
    private String origin_price;
    private String sales_num;
    private String fan_price;
    private String sub_title;
    private String introduce;
    private String fan_price_share;
    private String subsidy_price;
    private String coupon_price;
    private String is_lijin;
    private String subsidy_amount;
    private String is_collect;
    private String shop_title;
    private String shop_id;
    private String coupon_link;
    private String coupon_start_time;
    private String coupon_end_time;
    private String is_custom;
    private String upgrade_earn_msg;
    private String coupon_id;
    private String is_pg;

    public String getOrigin_id() {
        return origin_id;
    }

    /**
     * Setters assign directly: null or empty text is stored as is, and a later call overwrites the
     * earlier value.
     */
    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public int getType() {
        return type;
    }

    /**
     * Any int is accepted; no range is checked.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns whatever string was last set, or null if the setter was never called.
     */
    public String getFinal_price() {
        return final_price;
    }

    public void setFinal_price(String final_price) {
        this.final_price = final_price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    /**
     * From here on each field has only a setter; the object keeps the value, but this class offers
     * no getter for it.
     */
    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setFan_price_share(String fan_price_share) {
        this.fan_price_share = fan_price_share;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setIs_lijin(String is_lijin) {
        this.is_lijin = is_lijin;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public void setIs_collect(String is_collect) {
        this.is_collect = is_collect;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setIs_custom(String is_custom) {
        this.is_custom = is_custom;
    }

    public void setUpgrade_earn_msg(String upgrade_earn_msg) {
        this.upgrade_earn_msg = upgrade_earn_msg;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    /**
     * Last setter. Like the others it returns void, so calls cannot be chained.
     */
    public void setIs_pg(String is_pg) {
        this.is_pg = is_pg;
    }
}
