/*
 * The hot-search ranking of the search page: rank number (the first three highlighted), the
 * entry's name and its heat line. A tap is handled by the search page, which opens the entry's
 * jump target.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.azthHotSearchEntity;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthSearchHotListAdapter extends BaseQuickAdapter<azthHotSearchEntity.ListBean, BaseViewHolder> {

    public azthSearchHotListAdapter(@Nullable List<azthHotSearchEntity.ListBean> data) {
        super(R.layout.azthitem_search_hot_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthHotSearchEntity.ListBean item) {
        int position = helper.getAdapterPosition();
        TextView tvIndex = helper.getView(R.id.tv_index);
        tvIndex.setText(String.valueOf(position + 1));
        tvIndex.setTextColor(azthColorUtils.parseColor(position < 3 ? "#f32f2f" : "#999999"));
        helper.setText(R.id.tv_name, azthStringUtils.nullToEmpty(item.getName()));
        helper.setText(R.id.tv_des, azthStringUtils.nullToEmpty(item.getDes()));
    }
}
