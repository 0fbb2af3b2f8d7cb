/* EventBus message carrying a loaded page of live videos */
package com.lorvalia.pensoar.entity.eventbusBean;

import com.belrovio.entity.live.azthVideoListEntity.VideoInfoBean;
import java.util.List;

/**
 * One message carries a page of videos, its page number and whether loading worked. Subscribers
 * can then tell a failed load from an empty page.
 */
public class azthLiveVideoListMsg {
    /**
     * May be null or empty even when success is true. Readers should test for both.
     */
    private List<VideoInfoBean> list;
    /**
     * Defaults to 0 until setPageNum is called.
     */
    private int pageNum;
    private boolean success;

    public List<VideoInfoBean> getList() {
        return list;
    }

    public void setList(List<VideoInfoBean> list) {
        this.list = list;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
