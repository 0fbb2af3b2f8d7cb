/*
 * The cached "my apps" collection of the home eye strip: the shortcut entries the user picked in
 * azthCustomEyeEditActivity, saved and read back through azthDataCacheUtils as a one-element list.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import com.belrovio.entity.azthSlideEyeEntity;

import java.util.List;

public class azthCustomEyeCollectCacheBean {

    private List<azthSlideEyeEntity.ListBean.ExtendsBean> list;

    public List<azthSlideEyeEntity.ListBean.ExtendsBean> getList() {
        return list;
    }

    public void setList(List<azthSlideEyeEntity.ListBean.ExtendsBean> list) {
        this.list = list;
    }
}
