/*
 * Renders shipment tracking entries as a vertical timeline, each showing its remark and accept
 * time. The first row gets a red dot and the others gray. The connecting line is hidden on the
 * last row, so the timeline stops at the final dot.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthLogisticsInfoEntity;

import java.util.List;

/**
 * 订单物流进度
 */
public class azthLogisticsProgessAdapter extends azthRecyclerViewBaseAdapter<azthLogisticsInfoEntity.LogisticsInfo> {

    /**
     * Shares its item layout with the refund progress adapter, so both rely on the same progress_
     * view ids.
     */
    public azthLogisticsProgessAdapter(Context context, List<azthLogisticsInfoEntity.LogisticsInfo> list) {
        super(context, R.layout.azthitem_order_refund_progress, list);
    }

    @Override
    public void bindData(azthViewHolder holder, azthLogisticsInfoEntity.LogisticsInfo progessInfoBean) {
        holder.setText(R.id.progress_info, azthStringUtils.safeString(progessInfoBean.getRemark()));
        holder.setText(R.id.progress_info_time, azthStringUtils.safeString(progessInfoBean.getAcceptTime()));
        View dotView = holder.getView(R.id.progress_icon);
        View lineView = holder.getView(R.id.progress_line);
        // With 3 entries, position 0 is red, positions 1 and 2 are gray, and only position 2 hides
        // its line. A single entry is both red and without a line. Every branch sets its view
        // explicitly because recycled holders keep the previous background and visibility.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == 0) {
            dotView.setBackgroundResource(R.drawable.azthdot_red);
        } else {
            dotView.setBackgroundResource(R.drawable.azthdot_gray);
        }
        if (adapterPosition + 1 == mDataList.size()) {
            lineView.setVisibility(View.GONE);
        } else {
            lineView.setVisibility(View.VISIBLE);
        }
    }
}
