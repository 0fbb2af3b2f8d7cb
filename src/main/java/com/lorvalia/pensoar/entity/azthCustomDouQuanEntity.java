/* Custom Dou Quan data, as azthCustomModuleListAdapter, azthCustomPageFragment read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseModuleEntity;
import java.util.List;

public class azthCustomDouQuanEntity extends azthBaseModuleEntity {
    private List<azthDouQuanBean.ListBean> list;

    public List<azthDouQuanBean.ListBean> getList() {
        return list;
    }

    public void setList(List<azthDouQuanBean.ListBean> list) {
        this.list = list;
    }
}
