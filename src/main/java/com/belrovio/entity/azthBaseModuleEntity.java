/* BaseModuleEntity data */
package com.belrovio.entity;

public class azthBaseModuleEntity {
    private int view_sideMargin;
    private String itemType;

    public int getView_sideMargin() {
        return view_sideMargin;
    }

    public String getItemType() {
        return itemType;
    }
}
