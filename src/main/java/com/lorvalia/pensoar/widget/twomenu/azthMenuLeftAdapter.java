/*
 * The left list of the two-stage menu: the top-level groups by name, the selected one in the
 * theme style (selected state).
 */
package com.lorvalia.pensoar.widget.twomenu;

import com.belrovio.widget.directoryListView.bean.azthSortBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class azthMenuLeftAdapter extends BaseQuickAdapter<azthSortBean, BaseViewHolder> {

    private int selectedPosition;

    public azthMenuLeftAdapter(List<azthSortBean> data) {
        super(android.R.layout.simple_list_item_1, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, azthSortBean item) {
        helper.setText(android.R.id.text1, item.name);
        helper.itemView.setSelected(helper.getAdapterPosition() - getHeaderLayoutCount() == selectedPosition);
    }
}
