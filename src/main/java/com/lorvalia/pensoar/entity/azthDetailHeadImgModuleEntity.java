/* Detail Head Img Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthVideoInfoBean;
import java.util.List;

/**
 * Detail-page head module holding a picture list, a thumbnail URL, an optional video bean and a
 * show-first-picture flag. Only the thumbnail is given at construction; the other three arrive
 * later through setters.
 */
public class azthDetailHeadImgModuleEntity extends azthCommodityInfoBean {
    /**
     * Defaults to false, so the first picture is not flagged until setM_isShowFirstPic(true) is
     * called.
     */
    private boolean m_isShowFirstPic;
    /** Empty until the page's pictures arrive: the adapter binds the pager from it at once. */
    private List<String> m_list = new java.util.ArrayList<>();
    private String m_thumUrl;
    private azthVideoInfoBean m_videoInfoBean;

    public azthDetailHeadImgModuleEntity(int viewType, int view_state, String m_thumUrl) {
        super(viewType);
        setView_state(view_state);
        this.m_thumUrl = m_thumUrl;
    }

    public boolean isM_isShowFirstPic() {
        return m_isShowFirstPic;
    }

    public void setM_isShowFirstPic(boolean m_isShowFirstPic) {
        this.m_isShowFirstPic = m_isShowFirstPic;
    }

    public List<String> getM_list() {
        return m_list;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show through
     * getM_list. Passing null replaces the empty-list default with null.
     */
    public void setM_list(List<String> m_list) {
        this.m_list = m_list;
    }

    public String getM_thumUrl() {
        return m_thumUrl;
    }

    public void setM_thumUrl(String m_thumUrl) {
        this.m_thumUrl = m_thumUrl;
    }

    /**
     * Null unless setM_videoInfoBean has been called; the constructor does not set it.
     */
    public azthVideoInfoBean getM_videoInfoBean() {
        return m_videoInfoBean;
    }

    public void setM_videoInfoBean(azthVideoInfoBean m_videoInfoBean) {
        this.m_videoInfoBean = m_videoInfoBean;
    }
}
