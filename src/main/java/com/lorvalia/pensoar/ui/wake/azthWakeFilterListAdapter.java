/*
 * Binds one member row per item: avatar, nickname, join time, and a level badge shown either as an
 * image or as a text label. BaseQuickAdapter creates every item from the azthitem_list_wake_filter
 * layout and calls convert on each bind, with data allowed to be null.
 */
package com.lorvalia.pensoar.ui.wake;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthWakeUserModel;

import java.util.List;

public class azthWakeFilterListAdapter extends BaseQuickAdapter<azthWakeUserModel.RowsBean, BaseViewHolder> {



    public azthWakeFilterListAdapter(@Nullable List<azthWakeUserModel.RowsBean> data) {
        super(R.layout.azthitem_list_wake_filter ,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthWakeUserModel.RowsBean item) {
        int position = helper.getAdapterPosition();
        // Both branches set view_line's visibility because items are reused; only the item at
        // position 0 hides it.
        if (position == 0) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        azthImageLoader.loadAvatar(mContext,
                (ImageView) helper.getView(R.id.iv_avatar),
                azthStringUtils.nullToEmpty(item.getAvatar()),
                R.drawable.azthicon_user_photo_default);
        helper.setText(R.id.tv_nickname,
                azthStringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_time,
                "加入时间：" + azthStringUtils.nullToEmpty(item.getCreatetime()));
        // An empty or null level icon falls back to the level name as text. Each branch hides the
        // other view, so a reused item never shows both.
        if (TextUtils.isEmpty(item.getLevel_icon())) {
            helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
            helper.setText(R.id.tv_vip,
                    azthStringUtils.nullToEmpty(item.getLevelname()));
        } else {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            azthImageLoader.loadImage(mContext,
                    (ImageView) helper.getView(R.id.iv_vip),
                    azthStringUtils.nullToEmpty(item.getLevel_icon()));
        }
    }
}
