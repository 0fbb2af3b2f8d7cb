/* Detai Presell Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;
import com.lorvalia.pensoar.entity.commodity.azthPresellInfoEntity;

/**
 * Detail-page module that adds one presell info object to the base view type and view state. The
 * constructor does not set m_presellInfo, so it stays null until setM_presellInfo is called, and
 * readers must allow for a module that is built but not yet filled.
 */
public class azthDetaiPresellModuleEntity extends azthCommodityInfoBean {
    private azthPresellInfoEntity m_presellInfo;

    public azthDetaiPresellModuleEntity(int viewType, int view_state) {
        super(viewType);
        setView_state(view_state);
    }

    public azthPresellInfoEntity getM_presellInfo() {
        return m_presellInfo;
    }

    public void setM_presellInfo(azthPresellInfoEntity m_presellInfo) {
        this.m_presellInfo = m_presellInfo;
    }
}
