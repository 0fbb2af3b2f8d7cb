/* Detail Share Detail Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;

/**
 * Detail-page module that carries a share bean of the type azthGoodsDetailShareBean declared in
 * this package. shareEntity stays null until setShareEntity runs, so readers must handle the unset
 * case.
 */
public class azthDetailShareDetailModuleEntity extends azthCommodityInfoBean {
    private azthGoodsDetailShareBean shareEntity;

    public azthDetailShareDetailModuleEntity(int viewType, int view_state) {
        super(viewType);
        setView_state(view_state);
    }

    public azthGoodsDetailShareBean getShareEntity() {
        return shareEntity;
    }

    public void setShareEntity(azthGoodsDetailShareBean shareEntity) {
        this.shareEntity = shareEntity;
    }
}
