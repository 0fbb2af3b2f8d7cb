/*
 * Tab-strip adapter that shows one title per address entry and highlights only the row whose
 * adapter position equals selectedPosition. Callers move the highlight through
 * setSelectedPosition, which redraws every row.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthColorUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressEntity;

import java.util.List;

/**
 * 选择地址
 */
public class azthSelectAddressTabAdapter extends BaseQuickAdapter<azthAddressEntity.ListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted before any selection is made. No bounds check
     * is made against the data size.
     */
    public int selectedPosition = 0;
    public azthSelectAddressTabAdapter(@Nullable List<azthAddressEntity.ListBean> data) {
        super(R.layout.azthitem_list_select_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, azthAddressEntity.ListBean item) {
        TextView titleTextView = helper.getView(R.id.tv_title);
        titleTextView.setText(item.getName());
        // The selected row gets red text and a visible underline. Every other row is reset to dark
        // grey with the line removed, because recycled holders may still carry the old highlight.
        if (selectedPosition == helper.getAdapterPosition()){
            titleTextView.setTextColor(azthColorUtils.parseColor("#FFF15252"));
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }else {
            titleTextView.setTextColor(azthColorUtils.parseColor("#FF333333"));
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }
    }

    /**
     * A full refresh is used so the previously selected row loses its highlight as well as the new
     * row gaining it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
