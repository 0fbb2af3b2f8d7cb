/* HotRecommendDetailEntity data */
package com.belrovio.entity;

public class azthHotRecommendDetailEntity {
    private String content;
    private int itemType;

    public String getContent() {
        return content;
    }

    public int getItemType() {
        return itemType;
    }
}
