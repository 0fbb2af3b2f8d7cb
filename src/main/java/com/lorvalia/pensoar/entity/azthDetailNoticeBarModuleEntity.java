/* Detail Notice Bar Module data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthGoodsNoticeBarBean;

/**
 * Detail-page module that wraps one notice-bar bean. The constructor sets only the view type and
 * view state, so noticeBar is null until setNoticeBar runs. Readers must handle that case.
 */
public class azthDetailNoticeBarModuleEntity extends azthCommodityInfoBean {
    private azthGoodsNoticeBarBean noticeBar;

    public azthDetailNoticeBarModuleEntity(int viewType, int view_state) {
        super(viewType);
        setView_state(view_state);
    }

    public azthGoodsNoticeBarBean getNoticeBar() {
        return noticeBar;
    }

    public void setNoticeBar(azthGoodsNoticeBarBean noticeBar) {
        this.noticeBar = noticeBar;
    }
}
