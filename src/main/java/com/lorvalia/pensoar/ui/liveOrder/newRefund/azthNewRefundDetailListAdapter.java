/*
 * Shows refund log entries as a vertical timeline. Each row shows the status text and a formatted
 * creation time. The first row gets a red dot and the others a gray one, and the connecting line
 * is hidden on the last row.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthNewRefundOrderEntity;

import java.util.List;

public class azthNewRefundDetailListAdapter extends BaseQuickAdapter<azthNewRefundOrderEntity.RefundLogBean, BaseViewHolder> {

    public azthNewRefundDetailListAdapter(@Nullable List<azthNewRefundOrderEntity.RefundLogBean> data) {
        super(R.layout.azthitem_layout_new_refund_detail, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthNewRefundOrderEntity.RefundLogBean item) {
        // safeString keeps a null description from reaching setText.
        helper.setText(R.id.progress_info,  azthStringUtils.safeString(item.getStatus_desc()));

        helper.setText(R.id.progress_info_time, azthDateUtils.formatTime(item.getCreatetime()));

        View progress_icon = helper.getView(R.id.progress_icon);
        View progress_line = helper.getView(R.id.progress_line);

        // Position decides the styling. With 3 entries, position 0 gets the red dot; position 2
        // becomes 3 after the increment, equals the size, and hides the line. Positions 0 and 1
        // keep it.
        int layoutPosition = helper.getAdapterPosition();

        if (layoutPosition == 0){
            progress_icon.setBackgroundResource(R.drawable.azthdot_red);
        } else {
            progress_icon.setBackgroundResource(R.drawable.azthdot_gray);
        }

        layoutPosition +=1;
        if (layoutPosition == getData().size()){
            progress_line.setVisibility(View.GONE);
        } else {
            progress_line.setVisibility(View.VISIBLE);
        }

    }
}
