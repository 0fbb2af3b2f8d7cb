/* DetaiPresellModuleEntity data */
package com.lorvalia.pensoar.entity;

import com.lorvalia.pensoar.entity.commodity.azthPresellInfoEntity;

public class azthDetaiPresellModuleEntity {
    private azthPresellInfoEntity m_presellInfo;
    private int view_state;
    private String viewType;

    public azthPresellInfoEntity getM_presellInfo() {
        return m_presellInfo;
    }

    public void setM_presellInfo(azthPresellInfoEntity m_presellInfo) {
        this.m_presellInfo = m_presellInfo;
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
