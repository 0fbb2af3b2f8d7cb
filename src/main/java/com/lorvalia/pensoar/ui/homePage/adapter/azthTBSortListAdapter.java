/*
 * Lists goods categories (the Taobao/Douyin ranking strip) as pill labels, drawing the one at selectedPosition in white on red
 * and the rest in dark grey on light grey. A caller changes the selection through
 * setSelectedPosition, which rebinds all rows so only one stays highlighted.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;

import java.util.List;

public class azthTBSortListAdapter extends BaseQuickAdapter<azthCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {
    /**
     * Starts at 0, so the first category is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public azthTBSortListAdapter(@Nullable List<azthCommodityClassifyEntity.BigCommodityInfo> data) {
        super(R.layout.azthitem_list_tb_sort, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, azthCommodityClassifyEntity.BigCommodityInfo item) {
        azthRoundGradientTextView2 tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(azthStringUtils.safeString(item.getName()));

        // Compared with the holder's adapter position at bind time. Both branches set the text and
        // gradient colors so recycled rows drop an old highlight.
        if (selectedPosition == helper.getAdapterPosition()) {
            tvContent.setTextColor(azthColorUtils.parseColor("#ffffff"));
            tvContent.setGradientColor("#df2c25");
        } else {
            tvContent.setTextColor(azthColorUtils.parseColor("#444444"));
            tvContent.setGradientColor("#f7f7f7");
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * There is no range check: a position past the data matches no adapter position, so every row
     * is left unhighlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
