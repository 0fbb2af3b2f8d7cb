/* Detail Img Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;

/**
 * Detail-page module for one image. The URL is fixed at construction, because the class declares
 * no setter for it.
 */
public class azthDetailImgModuleEntity extends azthCommodityInfoBean {
    private String m_img;

    public azthDetailImgModuleEntity(int viewType, int view_state, String m_img) {
        super(viewType);
        setView_state(view_state);
        this.m_img = m_img;
    }

    public String getM_img() {
        return m_img;
    }
}
