/* DDQListEntity data */
package com.lorvalia.pensoar.entity;

public class DDQListEntity {
    private String timeTabList;
    private String currentIndex;
    private String ddqTime;

    public String getTimeTabList() {
        return timeTabList;
    }

    public String getCurrentIndex() {
        return currentIndex;
    }

    public String getDdqTime() {
        return ddqTime;
    }
}
