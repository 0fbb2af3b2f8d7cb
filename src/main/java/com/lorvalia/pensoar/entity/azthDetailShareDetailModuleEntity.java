/* DetailShareDetailModuleEntity data */
package com.lorvalia.pensoar.entity;

public class azthDetailShareDetailModuleEntity {
    private azthGoodsDetailShareBean shareEntity;
    private int view_state;

    public azthGoodsDetailShareBean getShareEntity() {
        return shareEntity;
    }

    public void setShareEntity(azthGoodsDetailShareBean shareEntity) {
        this.shareEntity = shareEntity;
    }

    public int getView_state() {
        return view_state;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }
}
