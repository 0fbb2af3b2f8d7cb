/* DetailImgHeadModuleEntity data */
package com.lorvalia.pensoar.entity;

public class azthDetailImgHeadModuleEntity {
    private int view_state;
    private boolean m_isShowImg;

    public int getView_state() {
        return view_state;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }

    public boolean isM_isShowImg() {
        return m_isShowImg;
    }

    public void setM_isShowImg(boolean m_isShowImg) {
        this.m_isShowImg = m_isShowImg;
    }
}
