/* Detail Chart Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthGoodsHistoryEntity;

/**
 * Detail-page module that wraps one goods history object. The constructor sets only the view type
 * and view state, so m_entity is null until setM_entity runs. A reader that binds before that call
 * has to handle null.
 */
public class azthDetailChartModuleEntity extends azthCommodityInfoBean {
    private azthGoodsHistoryEntity m_entity;

    public azthDetailChartModuleEntity(int viewType, int view_state) {
        super(viewType);
        setView_state(view_state);
    }

    public azthGoodsHistoryEntity getM_entity() {
        return m_entity;
    }

    public void setM_entity(azthGoodsHistoryEntity m_entity) {
        this.m_entity = m_entity;
    }
}
