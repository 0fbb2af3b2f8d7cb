/* Row of the module lists (custom pages, mine page, home): its view type and side margin */
package com.belrovio.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class azthBaseModuleEntity implements MultiItemEntity {
    private int view_sideMargin;
    private int view_type;

    public azthBaseModuleEntity() {
    }

    public azthBaseModuleEntity(int view_type) {
        this.view_type = view_type;
    }

    public int getView_sideMargin() {
        return view_sideMargin;
    }

    public void setView_sideMargin(int view_sideMargin) {
        this.view_sideMargin = view_sideMargin;
    }

    public int getView_type() {
        return view_type;
    }

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    @Override
    public int getItemType() {
        return view_type;
    }
}
