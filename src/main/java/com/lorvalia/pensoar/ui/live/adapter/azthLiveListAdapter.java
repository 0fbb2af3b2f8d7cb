/*
 * Binds live rooms and recorded videos into one list. Each row gets one of three badges, chosen
 * from the item's type and status. onCreateViewHolder sizes the picture container from the screen
 * width once per holder, and bindData then fills each row. A tap on a room that is live now goes
 * to the listener given at construction. A tap on a recorded item copies its fields into a video
 * bean and opens the video detail page. A tap on a scheduled room does nothing.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.live.azthLiveListEntity;
import com.belrovio.entity.live.azthVideoListEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

/**
 * 描述：直播列表适配器（直播/录播）
 */
public class azthLiveListAdapter extends azthRecyclerViewBaseAdapter<azthLiveListEntity.LiveInfoBean> {

    //点击正在直播的item时回调
    public OnSeeLiveListener seeLiveListener;

    /**
     * The layout id passed here is the same one inflated in onCreateViewHolder, so change both
     * together. The listener may be null; the click handler checks for that before calling it.
     */
    public azthLiveListAdapter(Context context, List<azthLiveListEntity.LiveInfoBean> liveInfo, OnSeeLiveListener seeLiveListener) {
        super(context, R.layout.azthitem_live_list, liveInfo);
        this.seeLiveListener = seeLiveListener;
    }

    //动态获取一个azthViewHolder
    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The picture height is set here, so it is computed once per created holder and not again
        // on every bind.
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.azthitem_live_list, viewGroup, false);
        View picContainer = view.findViewById(R.id.layout_live_item_pic);
        ViewGroup.LayoutParams layoutParams = picContainer.getLayoutParams();
        //按屏幕宽度计算图片容器的高度
        layoutParams.height = (azthScreenUtils.getScreenWidth(mContext) - azthScreenUtils.dp2px(mContext, 12)) * 25 / 34;
        // The height set above multiplies by 25 before it divides by 34 in integer arithmetic. For
        // a 1080 px screen where dp2px(12) returns 36: (1080 - 36) * 25 = 26100, and 26100 / 34 = 767
        // px. The unrounded result would be about 767.6. Reapplying the params makes the new height
        // take effect.
        picContainer.setLayoutParams(layoutParams);
        return new azthViewHolder(mContext, view);
    }

    /**
     * Every branch sets all three badge views, because a recycled holder keeps the visibility left
     * by its previous item. Type 1 with status 1 is live now, and type 1 with any other status is
     * treated as scheduled. Any other type is treated as recorded, and recorded rows read the vod_
     * cover, name and play count instead of the room fields.
     */
    @Override
    public void bindData(azthViewHolder holder, final azthLiveListEntity.LiveInfoBean item) {
        //直播的状态
        View tvStatePlayback = holder.getView(R.id.tv_state_playback);//录播
        View tvStateLive = holder.getView(R.id.tv_state_live);        //正在直播
        View tvStateNotice = holder.getView(R.id.tv_state_Notice);    //定时直播
        TextView tvStateDes = holder.getView(R.id.tv_state_des);
        // Both values are final so the click listener below can capture them; it acts on the state
        // as it was at bind time.
        final int status = item.getStatus();//直播状态
        final int type = item.getType();//直播类型
        if (type == 1) {
            //直播
            if (status == 1) {
                //直播中
                tvStatePlayback.setVisibility(View.GONE);
                tvStateLive.setVisibility(View.VISIBLE);
                tvStateNotice.setVisibility(View.GONE);
                tvStateDes.setText(azthStringUtils.safeString(item.getRoom_online_count()) + "  观看");
                azthImageLoader.loadImage(mContext, ((ImageView) holder.getView(R.id.live_photo)), item.getRoom_cover_image(), R.drawable.ic_pic_default);
                holder.setText(R.id.tv_live_title, azthStringUtils.safeString(item.getRoom_name()));
            } else {
                //定时直播
                tvStatePlayback.setVisibility(View.GONE);
                tvStateLive.setVisibility(View.GONE);
                tvStateNotice.setVisibility(View.VISIBLE);
                tvStateDes.setText(azthStringUtils.safeString(item.getFixedtime_text()));
                azthImageLoader.loadImage(mContext, ((ImageView) holder.getView(R.id.live_photo)), item.getRoom_cover_image(), R.drawable.ic_pic_default);
                holder.setText(R.id.tv_live_title, azthStringUtils.safeString(item.getRoom_name()));
            }

        } else {
            //录播
            tvStatePlayback.setVisibility(View.VISIBLE);
            tvStateLive.setVisibility(View.GONE);
            tvStateNotice.setVisibility(View.GONE);
            tvStateDes.setText(azthStringUtils.safeString(item.getVod_play_count()) + "  观看");
            azthImageLoader.loadImage(mContext, ((ImageView) holder.getView(R.id.live_photo)), item.getVod_cover_image(), R.drawable.ic_pic_default);
            holder.setText(R.id.tv_live_title, azthStringUtils.safeString(item.getVod_name()));
        }
        // The anchor avatar and nickname are shown by all three kinds of row, so they are set
        // after the branches.
        azthImageLoader.loadAvatar(mContext, (ImageView) holder.getView(R.id.ic_author_photo), item.getAnchor_avatar(), R.drawable.azthicon_user_photo_default);
        holder.setText(R.id.tv_author_name, azthStringUtils.safeString(item.getAnchor_nickname()));
        // The listener is replaced on every bind, so it always acts on the item most recently
        // bound to this holder.
        holder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a room that is live now (type 1, status 1) reaches the callback. A
                // scheduled room (type 1, any other status) falls through with no action.
                if (type == 1) {
                    //直播
                    if (status == 1) {
                        //直播中
                        if (seeLiveListener != null) {
                            seeLiveListener.onSeeLive(item);
                        }
                    }
                } else {
                    //回放
                    azthVideoListEntity.VideoInfoBean videoInfoBean = new azthVideoListEntity.VideoInfoBean();
                    videoInfoBean.setFile_id(item.getVod_file_id());
                    videoInfoBean.setUser_id(item.getAnchor_user_id());
                    videoInfoBean.setAvatar(item.getAnchor_avatar());
                    videoInfoBean.setNickname(item.getAnchor_nickname());
                    videoInfoBean.setPlay_count(item.getVod_play_count());
                    videoInfoBean.setVideoId(item.getVod_id());
                    azthPageManager.openLiveVideoDetails(mContext, videoInfoBean, true);
                }

            }
        });
    }

    /**
     * Implemented by whoever owns the list, to open a room that is live now.
     */
    public interface OnSeeLiveListener {
        void onSeeLive(azthLiveListEntity.LiveInfoBean item);
    }

}
