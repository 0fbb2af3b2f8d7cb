/*
 * The preset withdrawal amounts, three to a row ("10元" ...); the marker -1 is the "other amount"
 * cell. The selected cell is highlighted; taps are handled by the withdrawal screen.
 */
package com.lorvalia.pensoar.ui.withdraw;

import android.view.Gravity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class azthWithDrawMoneyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int selectedPosition = -1;

    public azthWithDrawMoneyAdapter(List<Integer> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        TextView text = (TextView) helper.itemView;
        text.setGravity(Gravity.CENTER);
        text.setText(item == -1 ? "其他金额" : item + "元");
        text.setSelected(getData().indexOf(item) == selectedPosition);
    }
}
