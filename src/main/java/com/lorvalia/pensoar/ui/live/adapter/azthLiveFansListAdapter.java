/*
 * One row per user of the anchor's fans or follows list: avatar, nickname and the label of the
 * relation ("粉丝" on the fans list, "已关注" on the follows list). A tap opens the user's live home.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.live.azthLiveFansListEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthLiveFansListAdapter extends azthRecyclerViewBaseAdapter<azthLiveFansListEntity.FansInfoBean> {

    /**
     * True for the fans list, false for the follows list.
     */
    private final boolean isFans;

    public azthLiveFansListAdapter(Context context, List<azthLiveFansListEntity.FansInfoBean> list, boolean isFans) {
        super(context, R.layout.azthitem_live_fans_list, list);
        this.isFans = isFans;
    }

    @Override
    public void bindData(azthViewHolder holder, final azthLiveFansListEntity.FansInfoBean item) {
        ImageView ivAvatar = holder.getView(R.id.iv_avatar);
        azthImageLoader.loadAvatar(context, ivAvatar, azthStringUtils.nullToEmpty(item.getAvatar()), R.drawable.azthicon_user_photo_default);
        holder.setText(R.id.tv_nickname, azthStringUtils.nullToEmpty(item.getNickname()));
        holder.setText(R.id.tv_relation, isFans ? "粉丝" : "已关注");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openLivePersonHome(context, item.getUser_id(), item.getNickname());
            }
        });
    }
}
