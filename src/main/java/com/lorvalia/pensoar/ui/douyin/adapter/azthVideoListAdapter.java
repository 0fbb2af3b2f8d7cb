/*
 * The full-screen goods videos of the Douyin coupon list, one per page: the row's player is set up
 * with the video and its goods picture as cover (the list plays the row in view), and the control
 * overlay over it (azthVideoControlViewPager) shows the goods, likes and actions and reports taps
 * to the OnControlListener the list sets.
 */
package com.lorvalia.pensoar.ui.douyin.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.VideoPlayer.azthListStandardGSYVideoPlayer;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDouQuanBean;
import com.lorvalia.pensoar.ui.douyin.azthVideoControlViewPager;

import java.util.ArrayList;

public class azthVideoListAdapter extends BaseQuickAdapter<azthDouQuanBean.ListBean, BaseViewHolder> {

    public static final String PLAY_TAG = "TAG_VIDEO_LIST";

    private final Context context;
    private azthVideoControlViewPager.OnControlListener onControlListener;

    public azthVideoListAdapter(Context context) {
        super(R.layout.azthitem_video_list, new ArrayList<>());
        this.context = context;
    }

    public void setOnControlListener(azthVideoControlViewPager.OnControlListener onControlListener) {
        this.onControlListener = onControlListener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthDouQuanBean.ListBean item) {
        int position = helper.getAdapterPosition();
        azthListStandardGSYVideoPlayer player = helper.getView(R.id.item_video_player);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        azthImageLoader.loadImage(context, cover, azthStringUtils.nullToEmpty(item.getItempic()));
        player.setThumbImageView(cover);
        player.setUp(azthStringUtils.nullToEmpty(item.getDy_video_url()), true, azthStringUtils.nullToEmpty(item.getItemtitle()));
        player.setPlayTag(PLAY_TAG);
        player.setPlayPosition(position);
        player.setIsTouchWiget(false);
        azthVideoControlViewPager controlViewPager = helper.getView(R.id.viewPager);
        controlViewPager.initControl(item, position, onControlListener);
    }
}
