/*
 * The goods cards of the limited-time sale strip, which look like those of the pre-sale strip.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import com.lorvalia.pensoar.entity.customShop.azthCSPreSaleEntity;

import java.util.List;

public class azthMainLimitSaleListAdapter extends azthPreSaleListAdapter {

    public azthMainLimitSaleListAdapter(List<azthCSPreSaleEntity.ListBean> data) {
        super(data);
    }
}
