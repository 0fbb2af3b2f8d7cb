/* One goods item as the goods lists and the detail page show it; also a row of the module lists (view type) */
package com.belrovio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The view type lives in azthBaseModuleEntity, and getItemType returns it. Java serialization
 * writes every non-transient field, so the two shop entities and every list element must be
 * serializable for writing an instance to succeed; TagListBean and azthCommissionDisplayBean are.
 */
public class azthCommodityInfoBean extends azthBaseModuleEntity implements Serializable {
    /**
     * commodityId and id are separate fields, and setting one leaves the other unchanged.
     */
    private String commodityId;
    private String search_id;
    /**
     * webType is an int that defaults to 0 when never set.
     */
    private int webType;
    private String subTitle;
    private String name;
    private int is_lijin;
    /**
     * Amounts and prices are kept as Strings and nothing here does arithmetic, so callers must
     * parse them and handle null, empty or non-numeric text.
     */
    private String subsidy_amount;
    private String picUrl;
    private String introduce;
    private String originalPrice;
    private String realPrice;
    private String couponStartTime;
    private String couponEndTime;
    /**
     * showSubTitle and collect default to false.
     */
    private boolean showSubTitle;
    private String is_video;
    private String coupon;
    private String salesNum;
    private String storeName;
    private String upgrade_money;
    private String brokerage;
    private String discount;
    private boolean collect;
    private String owner;
    private String fan_price_share;
    private String member_price;
    /**
     * tag_list holds TagListBean items and is null until set or parsed.
     */
    private List<TagListBean> tag_list;
    private String biz_scene_id;
    private String subsidy_price;
    private String activityId;
    private int is_custom;
    private int predict_status;
    private String nomal_fan_price;
    private String storeId;
    private String couponUrl;
    private int is_pg;
    private String video_link;
    /**
     * commission_display has a getter but no setter in this class.
     */
    private List<azthCommissionDisplayBean> commission_display;
    private String upgrade_msg;
    private String native_url;
    /**
     * Both nested shop entities are null unless a setter or parsing fills them.
     */
    private azthMyShopItemEntity myShopItemEntity;
    private azthShopItemEntity shopItemEntity;
    /**
     * view_state is a separate field from the parent's view_type, so setting one does not change
     * the other.
     */
    private int view_state;
    private String id;
    private String goods_source;
    private String videoid;
    private String brokerageDes;
    private String upgrade_go;
    private String exchange_confirm_show;
    private String exchange_must_pay;

    /**
     * Leaves the view type at 0.
     */
    public azthCommodityInfoBean() {
    }

    /**
     * Passes the type to the parent, so getItemType, getView_type and getViewType all return it.
     */
    public azthCommodityInfoBean(int viewType) {
        super(viewType);
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public int getWebType() {
        return webType;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_lijin() {
        return is_lijin;
    }

    public void setIs_lijin(int is_lijin) {
        this.is_lijin = is_lijin;
    }

    public String getSubsidy_amount() {
        return subsidy_amount;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    public void setShowSubTitle(boolean showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public String getIs_video() {
        return is_video;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUpgrade_money() {
        return upgrade_money;
    }

    public void setUpgrade_money(String upgrade_money) {
        this.upgrade_money = upgrade_money;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getFan_price_share() {
        return fan_price_share;
    }

    public void setFan_price_share(String fan_price_share) {
        this.fan_price_share = fan_price_share;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    /**
     * Returns the field itself, so changing the returned list changes the bean.
     */
    public List<TagListBean> getTag_list() {
        return tag_list;
    }

    /**
     * Stores the reference it is given without copying it.
     */
    public void setTag_list(List<TagListBean> tag_list) {
        this.tag_list = tag_list;
    }

    /** The row's view type: the module entity's view_type under a second name. */
    public int getViewType() {
        return getView_type();
    }

    /**
     * Writes the parent's view_type, so the new value is what the adapter sees through
     * getItemType.
     */
    public void setViewType(int viewType) {
        setView_type(viewType);
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public int getPredict_status() {
        return predict_status;
    }

    public void setPredict_status(int predict_status) {
        this.predict_status = predict_status;
    }

    public String getNomal_fan_price() {
        return nomal_fan_price;
    }

    public void setNomal_fan_price(String nomal_fan_price) {
        this.nomal_fan_price = nomal_fan_price;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public int getIs_pg() {
        return is_pg;
    }

    public void setIs_pg(int is_pg) {
        this.is_pg = is_pg;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    /**
     * Returns the stored list directly, so changes to it are shared with the bean.
     */
    public List<azthCommissionDisplayBean> getCommission_display() {
        return commission_display;
    }

    public String getUpgrade_msg() {
        return upgrade_msg;
    }

    public void setUpgrade_msg(String upgrade_msg) {
        this.upgrade_msg = upgrade_msg;
    }

    public String getNative_url() {
        return native_url;
    }

    public void setNative_url(String native_url) {
        this.native_url = native_url;
    }

    /**
     * Null unless setMyShopItemEntity was called or parsing filled it.
     */
    public azthMyShopItemEntity getMyShopItemEntity() {
        return myShopItemEntity;
    }

    public void setMyShopItemEntity(azthMyShopItemEntity myShopItemEntity) {
        this.myShopItemEntity = myShopItemEntity;
    }

    public azthShopItemEntity getShopItemEntity() {
        return shopItemEntity;
    }

    public void setShopItemEntity(azthShopItemEntity shopItemEntity) {
        this.shopItemEntity = shopItemEntity;
    }

    /**
     * Reads 0 until set.
     */
    public int getView_state() {
        return view_state;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_source() {
        return goods_source;
    }

    public void setGoods_source(String goods_source) {
        this.goods_source = goods_source;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setBrokerageDes(String brokerageDes) {
        this.brokerageDes = brokerageDes;
    }

    public void setUpgrade_go(String upgrade_go) {
        this.upgrade_go = upgrade_go;
    }

    /**
     * exchange_confirm_show and exchange_must_pay have no setters, so they hold only what parsing
     * put there, or null.
     */
    public String getExchange_confirm_show() {
        return exchange_confirm_show;
    }

    public String getExchange_must_pay() {
        return exchange_must_pay;
    }

    /**
     * Serializable, so tag_list can be written together with its bean. text, color and bgcolor are
     * Strings with no parsing here.
     */
    public static class TagListBean implements Serializable {
        private String text;
        private String color;
        private String bgcolor;

        public String getText() {
            return text;
        }

        public String getColor() {
            return color;
        }

        public String getBgcolor() {
            return bgcolor;
        }
    }
}
