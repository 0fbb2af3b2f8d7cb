/* DetailImgModuleEntity data */
package com.lorvalia.pensoar.entity;

public class azthDetailImgModuleEntity {
    private String view_state;
    private String m_img;

    public String getView_state() {
        return view_state;
    }

    public String getM_img() {
        return m_img;
    }
}
