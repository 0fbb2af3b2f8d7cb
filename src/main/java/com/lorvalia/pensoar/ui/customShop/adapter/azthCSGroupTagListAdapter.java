/*
 * Shows each group-buy tag's name as a text cell, used as the nested horizontal tag strip inside
 * the group-sale list adapters.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthTagBean;

import java.util.List;

public class azthCSGroupTagListAdapter extends BaseQuickAdapter<azthTagBean, BaseViewHolder> {

    public azthCSGroupTagListAdapter(@Nullable List<azthTagBean> data) {
        super(R.layout.azthitem_list_cs_group_tag, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthTagBean item) {
        // A null name is shown as empty text, so a recycled cell never keeps an earlier tag's
        // label.
        helper.setText(R.id.tv_tag, azthStringUtils.nullToEmpty(item.getName()));
    }
}
