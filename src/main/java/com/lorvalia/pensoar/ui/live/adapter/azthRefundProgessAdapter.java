/*
 * Renders refund progress steps as a timeline showing each step's description and formatted
 * creation time. The dot colour and line visibility follow the row's position: the first row is
 * red and the last row has no connecting line.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderRefundProgessEntity;

import java.util.List;

public class azthRefundProgessAdapter extends azthRecyclerViewBaseAdapter<azthAliOrderRefundProgessEntity.ProgressInfoBean> {

    public azthRefundProgessAdapter(Context context, List<azthAliOrderRefundProgessEntity.ProgressInfoBean> list) {
        super(context, R.layout.azthitem_order_refund_progress, list);

    }

    @Override
    public void bindData(azthViewHolder holder, azthAliOrderRefundProgessEntity.ProgressInfoBean progessInfoBean) {
        holder.setText(R.id.progress_info, azthStringUtils.safeString(progessInfoBean.getDiscription()));
        // createtime is run through azthDateUtils.formatTimestamp, whereas the logistics adapter
        // shows its time text as given.
        holder.setText(R.id.progress_info_time, azthDateUtils.formatTimestamp(progessInfoBean.getCreatetime()));
        View dotView = holder.getView(R.id.progress_icon);
        View lineView = holder.getView(R.id.progress_line);
        // The dot and line depend on the row's position and the list size. If the list grows or
        // shrinks, the affected rows must be rebound before the red dot or the hidden line will
        // move.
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
