/*
 * Grid of the SMS packages in the recharge dialog, one framed cell each with its price; the last
 * cell (an empty package) is the custom amount. The selected cell is drawn in red.
 */
package com.belrovio.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthRechargeSmsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class azthRechargeNumDialogAdapter extends BaseQuickAdapter<azthRechargeSmsModel.PackgeBean, BaseViewHolder> {
    /**
     * Index of the highlighted cell. During binding it is compared with each holder's adapter
     * position, not with an index into the data list. Its Java default is 0, so the first cell is
     * drawn red until a caller sets another position.
     */
    private int selectedPosition;

    public azthRechargeNumDialogAdapter(List<azthRechargeSmsModel.PackgeBean> data) {
        super(data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * There is no range check, so a position outside the list leaves no cell red.
     * notifyDataSetChanged rebinds every row, which repaints both the previously selected cell and
     * the new one.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        // setPadding takes raw pixels, not dp, so the cell height varies with screen density.
        cell.setPadding(0, 30, 0, 30);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(cell);
    }

    @Override
    protected void convert(BaseViewHolder helper, azthRechargeSmsModel.PackgeBean item) {
        TextView cell = (TextView) helper.itemView;
        boolean selected = helper.getAdapterPosition() == selectedPosition;
        // TextUtils.isEmpty is true for both null and "", so either value shows the custom label.
        // A value of "10" shows ￥10.
        cell.setText(TextUtils.isEmpty(item.getValue()) ? "自定义" : "￥" + item.getValue());
        cell.setTextColor(Color.parseColor(selected ? "#FF4D4D" : "#333333"));
        // Each bind builds a new drawable, so changing one cell's frame never affects another
        // cell. The corner radius and stroke width are in pixels, and the frame color follows the
        // same selected test as the text color.
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(8);
        frame.setStroke(2, Color.parseColor(selected ? "#FF4D4D" : "#DDDDDD"));
        cell.setBackground(frame);
    }
}
