/* DDQList data, as azthBaseHomeTypeFragment, azthDDQUtil read it */
package com.lorvalia.pensoar.entity;

import com.lorvalia.pensoar.entity.home.azthDDQEntity.RoundsListBean;
import java.util.ArrayList;

/**
 * Mutable holder of a list of rounds, an index and a time string. Nothing here checks that
 * currentIndex lies inside timeTabList, so readers must check before indexing.
 */
public class DDQListEntity {
    private ArrayList<RoundsListBean> timeTabList;
    /**
     * Stays 0 until set, and a null timeTabList is also possible.
     */
    private int currentIndex;
    private String ddqTime;

    public ArrayList<RoundsListBean> getTimeTabList() {
        return timeTabList;
    }

    public void setTimeTabList(ArrayList<RoundsListBean> timeTabList) {
        this.timeTabList = timeTabList;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getDdqTime() {
        return ddqTime;
    }

    public void setDdqTime(String ddqTime) {
        this.ddqTime = ddqTime;
    }
}
