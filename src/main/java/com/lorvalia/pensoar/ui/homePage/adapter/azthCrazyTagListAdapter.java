/*
 * The category grid of the ranking pages' category popup: one pill per category, the one at
 * selectedPosition in white on red, the rest dark grey on light grey. With noText the names are
 * cut to one line; otherwise a long name may wrap onto a second line.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.text.TextUtils;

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

public class azthCrazyTagListAdapter extends BaseQuickAdapter<azthCommodityClassifyEntity.BigCommodityInfo, BaseViewHolder> {

    public int selectedPosition = 0;
    private final boolean noText;

    public azthCrazyTagListAdapter(@Nullable List<azthCommodityClassifyEntity.BigCommodityInfo> data, boolean noText) {
        super(R.layout.azthitem_list_crazy_tag, data);
        this.noText = noText;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthCommodityClassifyEntity.BigCommodityInfo item) {
        azthRoundGradientTextView2 tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(azthStringUtils.safeString(item.getName()));
        tvContent.setMaxLines(noText ? 1 : 2);
        tvContent.setEllipsize(TextUtils.TruncateAt.END);
        if (selectedPosition == helper.getAdapterPosition()) {
            tvContent.setTextColor(azthColorUtils.parseColor("#ffffff"));
            tvContent.setGradientColor("#df2c25");
        } else {
            tvContent.setTextColor(azthColorUtils.parseColor("#444444"));
            tvContent.setGradientColor("#f7f7f7");
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
