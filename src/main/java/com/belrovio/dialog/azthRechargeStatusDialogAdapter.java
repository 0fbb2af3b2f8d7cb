/*
 * List of the payment methods in the recharge dialog: icon and name, and a mark on the selected
 * one.
 */
package com.belrovio.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthRechargeStatusBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class azthRechargeStatusDialogAdapter extends BaseQuickAdapter<azthRechargeStatusBean, BaseViewHolder> {
    /**
     * Index of the marked row, compared with each holder's adapter position in convert. Its Java
     * default is 0, so the first row carries the mark until a caller sets another position.
     */
    private int selectedPosition;

    public azthRechargeStatusDialogAdapter(List<azthRechargeStatusBean> data) {
        super(data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * There is no range check, so a position outside the list marks no row. notifyDataSetChanged
     * rebinds every row so the mark moves from the old row to the new one.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(30, 30, 30, 30);
        row.setCompoundDrawablePadding(20);
        row.setTextColor(Color.parseColor("#333333"));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, azthRechargeStatusBean item) {
        TextView row = (TextView) helper.itemView;
        // The mark is appended to the name text rather than drawn separately. A selected row named
        // X reads "X  ✓", and an unselected row shows just X.
        row.setText(item.getName() + (helper.getAdapterPosition() == selectedPosition ? "  ✓" : ""));
        // The left slot takes the int resource id from getIcon, and the other three slots get 0,
        // which means no drawable there. The call runs on every bind, so a recycled row never
        // keeps the icon of its previous item.
        row.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
    }
}
