/* Detail Head Info Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;
import java.util.List;

/**
 * Detail-page head info module: a bag of display values filled one by one through setters after
 * construction, which sets only the view type and view state. Every String field starts as null,
 * m_isBillionSubsidy starts as false and m_tag_list starts as null until its own setter runs. No
 * setter validates or converts its input, so each getter returns exactly what was last set.
 */
public class azthDetailHeadInfoModuleEntity extends azthCommodityInfoBean {
    /**
     * The price and money fields here (m_price, m_originalPrice, m_realPrice, m_brokerage,
     * m_shareBrokerage, m_blackPrice, m_ad_reward_price) are kept as text. Any caller that
     * compares or adds them must first parse them and handle null or non-numeric text.
     */
    private String m_price;
    /**
     * The start and end times are plain text with no format enforced. Whatever string the caller
     * sets is passed through unchanged, and nothing checks that the start comes before the end.
     */
    private String m_startTime;
    private String m_endTime;
    /**
     * Ready-made label text, stored as given. It is null, not an empty string, until
     * setM_flag_presell_coupon_text runs, so a view that shows it directly must handle null.
     */
    private String m_flag_presell_coupon_text;
    /**
     * The introduce description and the introduce flag are separate String fields with separate
     * setters. Setting one leaves the other untouched.
     */
    private String m_introduceDes;
    private String m_flag_introduce;
    /**
     * The accessors getM_tittle and setM_tittle follow this spelling, so renaming the field means
     * renaming both accessors and every caller with it.
     */
    private String m_tittle;
    private String m_originalPrice;
    private String m_realPrice;
    private String m_brokerage;
    private String m_shareBrokerage;
    /**
     * Sales count stored as text. The shop module has its own m_sales_num, and the two are set
     * independently.
     */
    private String m_salesNum;
    private String m_scoreTag;
    private String m_blackPrice;
    /**
     * A String, not a boolean, so any show-or-hide decision built on it has to compare text and
     * decide how to treat null.
     */
    private String m_ad_reward_show;
    private String m_ad_reward_price;
    private String m_flag_presell_price_text;
    /**
     * Primitive boolean, so it reads false until setM_isBillionSubsidy(true) is called.
     */
    private boolean m_isBillionSubsidy;
    /**
     * Holds the base class's TagListBean entries and is null until set.
     */
    private List<azthCommodityInfoBean.TagListBean> m_tag_list;
    /**
     * Free-form text fields with no link to the price fields above. Setting a price does not
     * update either of them.
     */
    private String m_moneyStr;
    private String m_msgStr;
    /**
     * Stored as text with no checking. It is null until setM_nativeUrl runs.
     */
    private String m_nativeUrl;

    public azthDetailHeadInfoModuleEntity(int viewType, int view_state) {
        super(viewType);
        setView_state(view_state);
    }

    public String getM_price() {
        return m_price;
    }

    public void setM_price(String m_price) {
        this.m_price = m_price;
    }

    public String getM_startTime() {
        return m_startTime;
    }

    public void setM_startTime(String m_startTime) {
        this.m_startTime = m_startTime;
    }

    public String getM_endTime() {
        return m_endTime;
    }

    public void setM_endTime(String m_endTime) {
        this.m_endTime = m_endTime;
    }

    public String getM_flag_presell_coupon_text() {
        return m_flag_presell_coupon_text;
    }

    public void setM_flag_presell_coupon_text(String m_flag_presell_coupon_text) {
        this.m_flag_presell_coupon_text = m_flag_presell_coupon_text;
    }

    public String getM_introduceDes() {
        return m_introduceDes;
    }

    public void setM_introduceDes(String m_introduceDes) {
        this.m_introduceDes = m_introduceDes;
    }

    public String getM_flag_introduce() {
        return m_flag_introduce;
    }

    public void setM_flag_introduce(String m_flag_introduce) {
        this.m_flag_introduce = m_flag_introduce;
    }

    public String getM_tittle() {
        return m_tittle;
    }

    public void setM_tittle(String m_tittle) {
        this.m_tittle = m_tittle;
    }

    public String getM_originalPrice() {
        return m_originalPrice;
    }

    public void setM_originalPrice(String m_originalPrice) {
        this.m_originalPrice = m_originalPrice;
    }

    public String getM_realPrice() {
        return m_realPrice;
    }

    public void setM_realPrice(String m_realPrice) {
        this.m_realPrice = m_realPrice;
    }

    public String getM_brokerage() {
        return m_brokerage;
    }

    public void setM_brokerage(String m_brokerage) {
        this.m_brokerage = m_brokerage;
    }

    public String getM_shareBrokerage() {
        return m_shareBrokerage;
    }

    public void setM_shareBrokerage(String m_shareBrokerage) {
        this.m_shareBrokerage = m_shareBrokerage;
    }

    public String getM_salesNum() {
        return m_salesNum;
    }

    public void setM_salesNum(String m_salesNum) {
        this.m_salesNum = m_salesNum;
    }

    public String getM_scoreTag() {
        return m_scoreTag;
    }

    public void setM_scoreTag(String m_scoreTag) {
        this.m_scoreTag = m_scoreTag;
    }

    public String getM_blackPrice() {
        return m_blackPrice;
    }

    public void setM_blackPrice(String m_blackPrice) {
        this.m_blackPrice = m_blackPrice;
    }

    public String getM_ad_reward_show() {
        return m_ad_reward_show;
    }

    public void setM_ad_reward_show(String m_ad_reward_show) {
        this.m_ad_reward_show = m_ad_reward_show;
    }

    public String getM_ad_reward_price() {
        return m_ad_reward_price;
    }

    public void setM_ad_reward_price(String m_ad_reward_price) {
        this.m_ad_reward_price = m_ad_reward_price;
    }

    public String getM_flag_presell_price_text() {
        return m_flag_presell_price_text;
    }

    public void setM_flag_presell_price_text(String m_flag_presell_price_text) {
        this.m_flag_presell_price_text = m_flag_presell_price_text;
    }

    public boolean isM_isBillionSubsidy() {
        return m_isBillionSubsidy;
    }

    public void setM_isBillionSubsidy(boolean m_isBillionSubsidy) {
        this.m_isBillionSubsidy = m_isBillionSubsidy;
    }

    public List<azthCommodityInfoBean.TagListBean> getM_tag_list() {
        return m_tag_list;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getM_tag_list.
     */
    public void setM_tag_list(List<azthCommodityInfoBean.TagListBean> m_tag_list) {
        this.m_tag_list = m_tag_list;
    }

    public String getM_moneyStr() {
        return m_moneyStr;
    }

    public void setM_moneyStr(String m_moneyStr) {
        this.m_moneyStr = m_moneyStr;
    }

    public String getM_msgStr() {
        return m_msgStr;
    }

    public void setM_msgStr(String m_msgStr) {
        this.m_msgStr = m_msgStr;
    }

    public String getM_nativeUrl() {
        return m_nativeUrl;
    }

    public void setM_nativeUrl(String m_nativeUrl) {
        this.m_nativeUrl = m_nativeUrl;
    }
}
