/*
 * Renders the tracking entries of an own-shop order as a vertical timeline, each showing its text
 * and time. The first row gets a red dot and the others gray; the last row has no connecting line.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthCustomLogisticsInfoEntity;

import java.util.List;

/**
 * 自营订单物流进度
 */
public class azthCustomLogisticsProgessAdapter extends azthRecyclerViewBaseAdapter<azthCustomLogisticsInfoEntity.LogisticsInfoBean> {

    public azthCustomLogisticsProgessAdapter(Context context, List<azthCustomLogisticsInfoEntity.LogisticsInfoBean> list) {
        super(context, R.layout.azthitem_order_refund_progress, list);
    }

    @Override
    public void bindData(azthViewHolder holder, azthCustomLogisticsInfoEntity.LogisticsInfoBean info) {
        holder.setText(R.id.progress_info, azthStringUtils.safeString(info.getContent()));
        holder.setText(R.id.progress_info_time, azthStringUtils.safeString(info.getTime()));
        View dotView = holder.getView(R.id.progress_icon);
        View lineView = holder.getView(R.id.progress_line);
        int adapterPosition = holder.getAdapterPosition();
        dotView.setBackgroundResource(adapterPosition == 0 ? R.drawable.azthdot_red : R.drawable.azthdot_gray);
        lineView.setVisibility(adapterPosition + 1 == mDataList.size() ? View.GONE : View.VISIBLE);
    }
}
