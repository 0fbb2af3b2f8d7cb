/* DetailChartModuleEntity data */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthGoodsHistoryEntity;

public class azthDetailChartModuleEntity {
    private azthGoodsHistoryEntity m_entity;
    private int view_state;
    private String viewType;

    public azthGoodsHistoryEntity getM_entity() {
        return m_entity;
    }

    public void setM_entity(azthGoodsHistoryEntity m_entity) {
        this.m_entity = m_entity;
    }

    public int getView_state() {
        return view_state;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }

    public String getViewType() {
        return viewType;
    }
}
