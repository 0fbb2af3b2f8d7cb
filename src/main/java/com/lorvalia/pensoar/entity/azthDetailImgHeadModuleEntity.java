/* Detail Img Head Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;

/**
 * Detail-page image-head module that adds only a show flag to the base view type and view state.
 */
public class azthDetailImgHeadModuleEntity extends azthCommodityInfoBean {
    /**
     * Primitive boolean, so it is false until setM_isShowImg(true) is called.
     */
    private boolean m_isShowImg;

    public azthDetailImgHeadModuleEntity(int viewType, int view_state) {
        super(viewType);
        setView_state(view_state);
    }

    public boolean isM_isShowImg() {
        return m_isShowImg;
    }

    public void setM_isShowImg(boolean m_isShowImg) {
        this.m_isShowImg = m_isShowImg;
    }
}
