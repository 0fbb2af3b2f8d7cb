/*
 * Renders the refund log of an own-shop order as a vertical timeline, each step showing its text
 * and formatted creation time. The first row gets a red dot and the others gray; the last row has
 * no connecting line.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderRefundDetailsEntity;

import java.util.List;

/**
 * 自营订单退款进度
 */
public class azthCustomRefundProgessAdapter extends azthRecyclerViewBaseAdapter<azthCustomOrderRefundDetailsEntity.RefundLogBean> {

    public azthCustomRefundProgessAdapter(Context context, List<azthCustomOrderRefundDetailsEntity.RefundLogBean> list) {
        super(context, R.layout.azthitem_order_refund_progress, list);
    }

    @Override
    public void bindData(azthViewHolder holder, azthCustomOrderRefundDetailsEntity.RefundLogBean refundLog) {
        holder.setText(R.id.progress_info, azthStringUtils.safeString(refundLog.getContent()));
        holder.setText(R.id.progress_info_time, azthDateUtils.formatTimestamp(refundLog.getCreatetime()));
        View dotView = holder.getView(R.id.progress_icon);
        View lineView = holder.getView(R.id.progress_line);
        int adapterPosition = holder.getAdapterPosition();
        dotView.setBackgroundResource(adapterPosition == 0 ? R.drawable.azthdot_red : R.drawable.azthdot_gray);
        lineView.setVisibility(adapterPosition + 1 == mDataList.size() ? View.GONE : View.VISIBLE);
    }
}
