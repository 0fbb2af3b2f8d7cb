/*
 * Shows single-choice type tabs, where each bean's checked flag decides between an orange and a
 * gray style. Tapping an unchecked tab calls selectItem, which clears every flag except the tapped
 * one and redraws the list. It then reports the position to the SelectListener. Selection state
 * lives in the beans, not in the adapter, so whoever supplies the list decides which tab starts
 * checked.
 */
package com.lorvalia.pensoar.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.material.azthMaterialCollegeBtEntity;

import java.util.List;

public class azthTypeCollegeBtTypeAdapter extends azthRecyclerViewBaseAdapter<azthMaterialCollegeBtEntity.CollegeBtBean> {

    /**
     * While this is null, taps do nothing at all; even the highlight does not move.
     */
    public SelectListener selectListener;

    public azthTypeCollegeBtTypeAdapter(Context context, List<azthMaterialCollegeBtEntity.CollegeBtBean> data) {
        super(context, R.layout.azthitem_college_bt_type, data);
    }

    @Override
    public void convert(azthViewHolder holder, azthMaterialCollegeBtEntity.CollegeBtBean bean) {
        TextView typeTv = holder.getView(R.id.college_bt_type_tv);
        View view = holder.getView(R.id.college_bt_type_rl);
        typeTv.setText(azthStringUtils.nullToEmpty(bean.getTitle()));
        if (bean.isChecked()) {
            view.setBackgroundResource(R.drawable.azthround_shape_orange_10);
            typeTv.setTextColor(context.getResources().getColor(R.color.text_orange));
        } else {
            view.setBackgroundResource(R.drawable.azthround_shape_gray_10);
            typeTv.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a tab that is already checked does nothing, so the listener fires only
                // when the selection actually changes.
                if (selectListener != null && !bean.isChecked()) {
                    // The position is read at click time rather than bind time, so it stays right
                    // if rows have shifted since the last bind.
                    int position = holder.getAdapterPosition();
                    selectItem(position);
                    selectListener.onItemSelected(position);
                }
            }
        });
    }

    public interface SelectListener {
        void onItemSelected(int position);
    }

    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * For example, with three items and position 1, the flags become false, true, false. A
     * position outside the list, such as RecyclerView's NO_POSITION of -1, leaves every item
     * unchecked.
     */
    public void selectItem(int position) {
        for (int i = 0; i < dataList.size(); i++) {
            if (i == position) {
                dataList.get(i).setChecked(true);
            } else {
                dataList.get(i).setChecked(false);
            }
        }
        // The whole list is redrawn so both the previously checked row and the newly checked row
        // update their style.
        notifyDataSetChanged();

    }
}
