/*
 * Shows recorded videos with cover, anchor avatar, title and play count, and opens the playback
 * list page on tap. onCreateViewHolder sizes the cover from the screen width once per holder. The
 * click handler passes the whole backing list and the tapped position, so the next page can start
 * at that video and page through the rest.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrovio.entity.live.azthVideoListEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：视频列表适配器
 */
public class azthLiveVideoListAdapter extends azthRecyclerViewBaseAdapter<azthVideoListEntity.VideoInfoBean> {

    /**
     * The layout id here must match the one inflated in onCreateViewHolder.
     */
    public azthLiveVideoListAdapter(Context context, List<azthVideoListEntity.VideoInfoBean> liveInfo) {
        super(context, R.layout.azthitem_live_video_list, liveInfo);
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.azthitem_live_video_list, viewGroup, false);
        View picContainer = view.findViewById(R.id.live_photo);
        ViewGroup.LayoutParams layoutParams = picContainer.getLayoutParams();
        //按屏幕宽度计算图片容器的高度
        layoutParams.height = (azthScreenUtils.getScreenWidth(mContext) - azthScreenUtils.dp2px(mContext, 12)) / 34 * 25;
        // The height set just above goes on the cover ImageView itself. Integer division rounds it
        // down: with a 1080 px screen and dp2px(12) = 36, the result is (1080 - 36) / 34 * 25 =
        // 750 px.
        picContainer.setLayoutParams(layoutParams);
        return new azthViewHolder(mContext, view);
    }

    @Override
    public void bindData(final azthViewHolder holder, azthVideoListEntity.VideoInfoBean liveInfo) {
        azthImageLoader.loadImage(mContext, ((ImageView) holder.getView(R.id.live_photo)), liveInfo.getCover_image(), R.drawable.ic_pic_default);
        azthImageLoader.loadAvatar(mContext, (ImageView) holder.getView(R.id.ic_author_photo), liveInfo.getAvatar(), R.drawable.azthicon_user_photo_default);
        holder.setText(R.id.tv_author_name, azthStringUtils.safeString(liveInfo.getNickname()));
        holder.setText(R.id.tv_live_title, azthStringUtils.safeString(liveInfo.getName()));
        // Joining the count to an empty string turns the number into text before it is set.
        holder.setText(R.id.tv_author_like, azthStringUtils.safeString("" + liveInfo.getPlay_count()));
        holder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDataList is cast to ArrayList, so the backing list must be an ArrayList at
                // click time or the cast throws ClassCastException. The position is read when the
                // row is tapped, and false is passed through as is.
                azthPageManager.openLiveVideoDetails2(mContext, holder.getAdapterPosition(), (ArrayList<azthVideoListEntity.VideoInfoBean>) mDataList, false);
            }
        });
    }
}
