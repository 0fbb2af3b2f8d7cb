/*
 * Renders a strip of timed rounds, highlighting the one at selectedPosition and labeling each by
 * comparing its ddqTime with the shared currentTime string. Callers change either value through
 * the setters, which call notifyDataSetChanged so every visible row is rebound with the new
 * highlight and state. getSelectedItem then reads back the highlighted round.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthDDQEntity;

import java.util.List;

public class azthHomeLimitTimeTabListAdapter extends BaseQuickAdapter<azthDDQEntity.RoundsListBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted round; it defaults to 0, so the first row is styled as
     * selected until a caller changes it.
     */
    public int selectedPosition;
    /**
     * Reference time string, parsed with the same azthDateUtils.parseTime as each round's ddqTime,
     * so both must share one format.
     */
    public String currentTime;

    public azthHomeLimitTimeTabListAdapter(@Nullable List<azthDDQEntity.RoundsListBean> data) {
        super(R.layout.azthitem_layout_home_limit_time_tab, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, azthDDQEntity.RoundsListBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        azthRoundGradientTextView2 tvState = helper.getView(R.id.tv_state);

        // Both branches set every styled property because rows are recycled, and a row that was
        // once highlighted would otherwise keep the red bold style.
        if (selectedPosition == helper.getAdapterPosition()) {
            tvTime.setTextColor(azthColorUtils.parseColor("#FFF15252"));
            tvTime.getPaint().setFakeBoldText(true);
            tvTime.setTextSize(15);
            tvState.setGradientColor(azthColorUtils.parseColor("#F15252"));
            tvState.setTextColor(azthColorUtils.parseColor("#ffffff"));
        } else {
            tvTime.setTextColor(azthColorUtils.parseColor("#FF666666"));
            tvTime.getPaint().setFakeBoldText(false);
            tvTime.setTextSize(14);
            tvState.setGradientColor(azthColorUtils.parseColor("#ffffff"));
            tvState.setTextColor(azthColorUtils.parseColor("#999999"));
        }

        tvTime.setText(azthDateUtils.formatTime(item.getDdqTime()));
        long currentTime = azthDateUtils.parseTime(this.currentTime);
        long itemTime = azthDateUtils.parseTime(item.getDdqTime());
        // State label index is 0 when the current time is later than the round, 2 when it is
        // earlier and 1 when they are equal; for example, a current time of 10:00 against an 08:00
        // round gives 0.
        if (currentTime > itemTime) {
            tvState.setText(azthCommonUtils.getRoundStateText(0));
        } else if (currentTime < itemTime) {
            tvState.setText(azthCommonUtils.getRoundStateText(2));
        } else {
            tvState.setText(azthCommonUtils.getRoundStateText(1));
        }
    }

    /**
     * Reads the round at selectedPosition; List.get throws IndexOutOfBoundsException if that
     * position is outside the current data.
     */
    public azthDDQEntity.RoundsListBean getSelectedItem() {
        return getData().get(selectedPosition);
    }

    // 设置当前时间
    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
        notifyDataSetChanged();
    }

    // 设置选中位置
    public void setSelectedPosition(int selectedPosition) {
        // A full refresh is needed because both the old and the new selected rows change style.
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
