/* Server reply of getShareDetail / getCommodityShareInfo, parsed by gson (commodity share) */
package com.belrovio.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because it implements Serializable, every non-transient field must be serializable when set.
 * ArrayList<String> is; azthCommodityInfoBean must be too, or serializing with a non-null
 * commodityInfo throws NotSerializableException. Fields declared in azthBaseEntity are written
 * only if that class is itself Serializable.
 */
public class azthCommodityShareEntity extends azthBaseEntity implements Serializable {
    /**
     * Gson matches this field name to the JSON key as written, so changing its spelling would
     * leave it null on every parse.
     */
    private String shorUrl;
    private String tbPwd;
    private String shopWebUrl;
    private String pcUrl;
    private String tb_url;
    private String fanPriceShare;
    /**
     * An int type defaults to 0 when the reply omits it. Callers that branch on type see a missing
     * key as type 0.
     */
    private int type;
    private String des;
    private String id;
    private String supplier_code;
    private String activityId;
    /**
     * url is a list of link strings, not a single URL, and is null when the key is absent.
     */
    private ArrayList<String> url;
    /**
     * The nested commodity info is parsed with this reply and travels with it when the object is
     * serialized.
     */
    private azthCommodityInfoBean commodityInfo;
    private String img;
    private String search_id;
    private String goods_sign;
    /**
     * commission, inviteCode and fanPriceShare are plain strings. Numeric values are left unparsed
     * for the caller.
     */
    private String commission;
    private String minaShortLink;
    private String inviteCode;
    private String title;
    private String coupon;

    public String getShorUrl() {
        return shorUrl;
    }

    public void setShorUrl(String shorUrl) {
        this.shorUrl = shorUrl;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public String getTb_url() {
        return tb_url;
    }

    public String getFanPriceShare() {
        return fanPriceShare;
    }

    public void setFanPriceShare(String fanPriceShare) {
        this.fanPriceShare = fanPriceShare;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSupplier_code() {
        return supplier_code;
    }

    public void setSupplier_code(String supplier_code) {
        this.supplier_code = supplier_code;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public ArrayList<String> getUrl() {
        return url;
    }

    public void setUrl(ArrayList<String> url) {
        this.url = url;
    }

    public azthCommodityInfoBean getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(azthCommodityInfoBean commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getMinaShortLink() {
        return minaShortLink;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public static class DesBean implements Serializable {
    }
}
