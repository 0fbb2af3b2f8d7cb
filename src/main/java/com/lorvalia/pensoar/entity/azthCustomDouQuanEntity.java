/* CustomDouQuanEntity data */
package com.lorvalia.pensoar.entity;

import java.util.List;

public class azthCustomDouQuanEntity {
    private int view_type;
    private int view_sideMargin;
    private List<azthDouQuanBean.ListBean> list;

    public void setView_type(int view_type) {
        this.view_type = view_type;
    }

    public int getView_sideMargin() {
        return view_sideMargin;
    }

    public void setView_sideMargin(int view_sideMargin) {
        this.view_sideMargin = view_sideMargin;
    }

    public List<azthDouQuanBean.ListBean> getList() {
        return list;
    }

    public void setList(List<azthDouQuanBean.ListBean> list) {
        this.list = list;
    }
}
