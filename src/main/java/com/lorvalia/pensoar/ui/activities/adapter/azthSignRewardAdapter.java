/*
 * The week of sign-in rewards on the walking page, one cell a day: the day and its reward. Signed
 * days are dimmed; a tap on a day not yet signed goes to the listener with the day's position, its
 * reward and whether it is a missed day that can be made up (is_btnable).
 */
package com.lorvalia.pensoar.ui.activities.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.activities.azthWalkUserInfoEntity;

import java.util.List;

public class azthSignRewardAdapter extends BaseQuickAdapter<azthWalkUserInfoEntity.SigninWeekDay, BaseViewHolder> {

    public interface ItemBtClickListener {
        void onItemBtClick(int position, String stepNums, boolean is_btnable);
    }

    private ItemBtClickListener itemBtClickListener;

    public azthSignRewardAdapter(Context context, List<azthWalkUserInfoEntity.SigninWeekDay> data) {
        super(R.layout.azthitem_grid_sign_reward, data);
    }

    public void setItemBtClickListener(ItemBtClickListener itemBtClickListener) {
        this.itemBtClickListener = itemBtClickListener;
    }

    /**
     * Marks the day as signed after the server accepted the sign-in: the cell is bound again in
     * place (a payload), so the list's change animation, which fades a new cell in to full
     * opacity, leaves the dimming to convert.
     */
    public void markSigned(int position) {
        if (position >= 0 && position < getData().size()) {
            getData().get(position).setIs_sign(true);
            notifyItemChanged(position, "signed");
        }
    }

    @Override
    public void convert(final BaseViewHolder helper, final azthWalkUserInfoEntity.SigninWeekDay item) {
        helper.setText(R.id.tv_sign_day, item.getDay_text());
        helper.setText(R.id.tv_sign_nums, "+" + item.getNums());
        helper.itemView.setAlpha(item.isIs_sign() ? 0.5f : 1f);
        helper.itemView.setOnClickListener(v -> {
            boolean makeUp = item.isIs_btnable() && !item.isNotAllowRetroactive();
            if (itemBtClickListener != null && !item.isIs_sign() && (makeUp || item.isToday())) {
                itemBtClickListener.onItemBtClick(helper.getAdapterPosition(), item.getNums(), makeUp);
            }
        });
    }
}
