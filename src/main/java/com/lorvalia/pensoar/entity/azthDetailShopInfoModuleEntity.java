/* Detail Shop Info Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;

/**
 * Detail-page shop info module: display values set one by one through setters after construction,
 * which sets only the view type and view state. Each String field is null and m_shopIcon_default
 * is 0 until its own setter runs. No setter validates or converts its input.
 */
public class azthDetailShopInfoModuleEntity extends azthCommodityInfoBean {
    private String m_storePhoto;
    private String m_shopName;
    private String m_shopId;
    /**
     * The only numeric field here. It is an int and reads 0 if setM_shopIcon_default is never
     * called.
     */
    private int m_shopIcon_default;
    /**
     * The three scores are kept as text, so any comparison or arithmetic on them needs parsing
     * first.
     */
    private String m_dsrScore;
    private String m_serviceScore;
    private String m_shipScore;
    /**
     * Three further text fields stored exactly as given. They are independent of the score fields,
     * so setting a score does not fill any of them.
     */
    private String m_desc_txt;
    private String m_serv_txt;
    private String m_lgst_txt;
    /**
     * Separate from m_salesNum in the head info module, so each module must be given its own
     * value.
     */
    private String m_sales_num;

    public azthDetailShopInfoModuleEntity(int viewType, int view_state) {
        super(viewType);
        setView_state(view_state);
    }

    public String getM_storePhoto() {
        return m_storePhoto;
    }

    public void setM_storePhoto(String m_storePhoto) {
        this.m_storePhoto = m_storePhoto;
    }

    public String getM_shopName() {
        return m_shopName;
    }

    public void setM_shopName(String m_shopName) {
        this.m_shopName = m_shopName;
    }

    public String getM_shopId() {
        return m_shopId;
    }

    /**
     * The shop id is stored as text and never parsed here.
     */
    public void setM_shopId(String m_shopId) {
        this.m_shopId = m_shopId;
    }

    public int getM_shopIcon_default() {
        return m_shopIcon_default;
    }

    public void setM_shopIcon_default(int m_shopIcon_default) {
        this.m_shopIcon_default = m_shopIcon_default;
    }

    public String getM_dsrScore() {
        return m_dsrScore;
    }

    public void setM_dsrScore(String m_dsrScore) {
        this.m_dsrScore = m_dsrScore;
    }

    public String getM_serviceScore() {
        return m_serviceScore;
    }

    public void setM_serviceScore(String m_serviceScore) {
        this.m_serviceScore = m_serviceScore;
    }

    public String getM_shipScore() {
        return m_shipScore;
    }

    public void setM_shipScore(String m_shipScore) {
        this.m_shipScore = m_shipScore;
    }

    public String getM_desc_txt() {
        return m_desc_txt;
    }

    public void setM_desc_txt(String m_desc_txt) {
        this.m_desc_txt = m_desc_txt;
    }

    public String getM_serv_txt() {
        return m_serv_txt;
    }

    public void setM_serv_txt(String m_serv_txt) {
        this.m_serv_txt = m_serv_txt;
    }

    public String getM_lgst_txt() {
        return m_lgst_txt;
    }

    public void setM_lgst_txt(String m_lgst_txt) {
        this.m_lgst_txt = m_lgst_txt;
    }

    public String getM_sales_num() {
        return m_sales_num;
    }

    public void setM_sales_num(String m_sales_num) {
        this.m_sales_num = m_sales_num;
    }
}
