/* Detail Like Head Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;

public class azthDetailLikeHeadModuleEntity extends azthCommodityInfoBean {

    public azthDetailLikeHeadModuleEntity(int viewType, int view_state) {
        super(viewType);
        setView_state(view_state);
    }
}
