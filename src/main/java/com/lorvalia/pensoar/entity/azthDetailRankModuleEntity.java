/* DetailRankModuleEntity data */
package com.lorvalia.pensoar.entity;

import com.lorvalia.pensoar.entity.goodsList.azthRankGoodsDetailEntity;

public class azthDetailRankModuleEntity {
    private azthRankGoodsDetailEntity rankGoodsDetailEntity;
    private int view_state;

    public azthRankGoodsDetailEntity getRankGoodsDetailEntity() {
        return rankGoodsDetailEntity;
    }

    public void setRankGoodsDetailEntity(azthRankGoodsDetailEntity rankGoodsDetailEntity) {
        this.rankGoodsDetailEntity = rankGoodsDetailEntity;
    }

    public int getView_state() {
        return view_state;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }
}
