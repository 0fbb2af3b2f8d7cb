/* Detail Rank Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;
import com.lorvalia.pensoar.entity.goodsList.azthRankGoodsDetailEntity;

/**
 * Detail-page module that carries one rank-goods detail object. The object lives in another
 * package of the same app. The field is null from construction until setRankGoodsDetailEntity is
 * called, so binding code must allow for the empty state.
 */
public class azthDetailRankModuleEntity extends azthCommodityInfoBean {
    private azthRankGoodsDetailEntity rankGoodsDetailEntity;

    public azthDetailRankModuleEntity(int viewType, int view_state) {
        super(viewType);
        setView_state(view_state);
    }

    public azthRankGoodsDetailEntity getRankGoodsDetailEntity() {
        return rankGoodsDetailEntity;
    }

    public void setRankGoodsDetailEntity(azthRankGoodsDetailEntity rankGoodsDetailEntity) {
        this.rankGoodsDetailEntity = rankGoodsDetailEntity;
    }
}
