/*
 * The comments scrolling over a goods video: the commenter's avatar and nickname with the comment.
 * azthTimerRefreshListView scrolls them one by one.
 */
package com.lorvalia.pensoar.ui.douyin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;

import java.util.List;

/**
 * Binds each comment row from the bullet-screen info: avatar, nickname and text, each null field
 * turned into an empty string first.
 */
public class azthVideoCommitListAdapter extends BaseQuickAdapter<azthCommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {

    public azthVideoCommitListAdapter(@Nullable List<azthCommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(R.layout.azthitem_video_commit, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthCommodityBulletScreenEntity.BulletScreenInfo item) {
        // A missing avatar reaches the loader as "" rather than null, with the default user photo
        // passed alongside for it to fall back on.
        azthImageLoader.loadAvatar(mContext, (ImageView) helper.getView(R.id.iv_avatar), azthStringUtils.nullToEmpty(item.getAvatar()), R.drawable.azthicon_user_photo_default);
        helper.setText(R.id.tv_nickname, azthStringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_content, azthStringUtils.nullToEmpty(item.getContent()));
    }
}
