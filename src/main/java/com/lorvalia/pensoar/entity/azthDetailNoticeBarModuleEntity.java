/* DetailNoticeBarModuleEntity data */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthGoodsNoticeBarBean;

public class azthDetailNoticeBarModuleEntity {
    private azthGoodsNoticeBarBean noticeBar;
    private int view_state;

    public azthGoodsNoticeBarBean getNoticeBar() {
        return noticeBar;
    }

    public void setNoticeBar(azthGoodsNoticeBarBean noticeBar) {
        this.noticeBar = noticeBar;
    }

    public int getView_state() {
        return view_state;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }
}
