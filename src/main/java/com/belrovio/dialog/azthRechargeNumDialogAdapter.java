/*
 * Grid of the SMS packages in the recharge dialog, one framed cell each with its price; the last
 * cell (an empty package) is the custom amount, with the field for the count (et_custom) that the
 * dialog reads. The selected cell is drawn in red.
 */
package com.belrovio.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthRechargeSmsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthRechargeNumDialogAdapter extends BaseQuickAdapter<azthRechargeSmsModel.PackgeBean, BaseViewHolder> {
    private int selectedPosition;

    public azthRechargeNumDialogAdapter(List<azthRechargeSmsModel.PackgeBean> data) {
        super(data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemViewType(int position) {
        return position == getData().size() - 1 ? 1 : 0;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 30, 0, 30);
        if (viewType == 0) {
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(cell);
        }
        LinearLayout custom = new LinearLayout(parent.getContext());
        custom.setOrientation(LinearLayout.VERTICAL);
        custom.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        custom.addView(cell, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText count = new EditText(parent.getContext());
        count.setId(R.id.et_custom);
        count.setHint("输入条数");
        count.setGravity(Gravity.CENTER);
        count.setInputType(InputType.TYPE_CLASS_NUMBER);
        custom.addView(count, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(custom);
    }

    @Override
    protected void convert(BaseViewHolder helper, azthRechargeSmsModel.PackgeBean item) {
        TextView cell = helper.itemView instanceof TextView ? (TextView) helper.itemView : (TextView) ((ViewGroup) helper.itemView).getChildAt(0);
        boolean selected = helper.getAdapterPosition() == selectedPosition;
        cell.setText(TextUtils.isEmpty(item.getValue()) ? "自定义" : "￥" + item.getValue());
        cell.setTextColor(Color.parseColor(selected ? "#FF4D4D" : "#333333"));
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(8);
        frame.setStroke(2, Color.parseColor(selected ? "#FF4D4D" : "#DDDDDD"));
        helper.itemView.setBackground(frame);
    }
}
