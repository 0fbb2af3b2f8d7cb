/* DetailLikeHeadModuleEntity data */
package com.lorvalia.pensoar.entity;

public class azthDetailLikeHeadModuleEntity {
    private String view_state;

    public String getView_state() {
        return view_state;
    }
}
