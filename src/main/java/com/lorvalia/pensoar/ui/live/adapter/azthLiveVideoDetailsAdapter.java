/*
 * Drives a full-page list in which each row is a playable recorded video. Each row also shows its
 * anchor, follow, share, report and download buttons, and the first attached goods item. bindData
 * builds a player for every row, tagged with the shared livePlayTag and the row position, and
 * wires each button to a page, share or popup helper. followUser and unfollowUser call the API and
 * show the host activity's progress dialog while they wait. On success they flip is_follow in
 * mDataList and rebind that row so the button label updates. currentUserId, read at construction,
 * hides the follow button on the user's own videos, and playVideo applies the stored dimensions of
 * the video at a given position.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.VideoPlayer.azthSampleCoverVideo3;
import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBasePopWindowManager;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.live.azthLiveGoodsTypeListEntity;
import com.belrovio.entity.live.azthVideoListEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthLiveReportUtils;
import com.belrovio.util.azthLiveShareUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.azthVideoPlayUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthPopWindowManager;
import com.lorvalia.pensoar.util.azthShareVideoUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：直播详情页播放列表的适配器
 */
public class azthLiveVideoDetailsAdapter extends azthRecyclerViewBaseAdapter<azthVideoListEntity.VideoInfoBean> {

    /**
     * Read once in the constructor and used only to compare against each row's anchor id.
     */
    public String currentUserId;

    public azthLiveVideoDetailsAdapter(Context context, List<azthVideoListEntity.VideoInfoBean> list) {
        super(context, R.layout.azthitem_live_video_details, list);
        currentUserId = azthUserManager.getInstance().getUserInfo().getUser_id();
    }

    //隐藏进度条
    private void hideLoading() {
        // The dialog calls only take effect when mContext is an azthBaseActivity. With any other
        // context both helpers do nothing, and requests still run without an indicator.
        if (mContext != null && mContext instanceof azthBaseActivity) {
            ((azthBaseActivity) mContext).dismissProgressDialog();
        }
    }

    //显示进度条
    private void showLoading() {
        if (mContext != null && mContext instanceof azthBaseActivity) {
            ((azthBaseActivity) mContext).showProgressDialog();
        }
    }

    /**
     * Runs again whenever a row is rebound, including after a follow change, so the player options
     * are rebuilt each time.
     */
    @Override
    public void bindData(final azthViewHolder holder, final azthVideoListEntity.VideoInfoBean video) {
        azthImageLoader.loadAvatar(mContext, (ImageView) holder.getView(R.id.anchor_head_photo), video.getAvatar(), R.drawable.ic_pic_default);
        holder.setText(R.id.anchor_head_name, azthStringUtils.safeString(video.getNickname()));
        holder.setText(R.id.anchor_spectator_number, azthStringUtils.safeString(video.getPlay_count() + " 观看"));//观看人数
        final View attentionView = holder.getView(R.id.anchor_attention_layout);
        final TextView attentionText = holder.getView(R.id.anchor_attention_layout_tv);
        ImageView attentionImg = holder.getView(R.id.anchor_attention_layout_icon);

        //配置视频播放器
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        azthSampleCoverVideo3 player = holder.getView(R.id.video_player);
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        // The shared play tag together with setPlayPosition ties this player to its row position.
        // Touch gestures and auto-rotate are off, full screen is locked to landscape, and playback
        // does not cache to disk. The header map is passed to the player unchanged.
        gsyVideoOption
                .setIsTouchWiget(false)
                .setUrl(video.getVideo_url())//视频url
                .setVideoTitle("视频")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(livePlayTag)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(holder.getAdapterPosition())
                .build(player);

        // The player's own title and back controls are hidden; live_room_close below finishes the
        // activity instead. The cover loads with a placeholder drawable until playback starts.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        player.loadCoverImage(video.getCover_image(), R.drawable.azthbg_detail_dou);

        holder.setOnClickListener(R.id.goto_anchor_page, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入主播页
                azthPageManager.openLivePersonHome(mContext, video.getUser_id(), video.getNickname());
            }
        });
        // Sharing runs only when mContext is an azthBaseActivity; with any other context the
        // button does nothing. The 3 and the empty string are passed through to the share helper
        // as they are.
        holder.setOnClickListener(R.id.live_room_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享视频
                if (mContext instanceof azthBaseActivity) {
                    azthLiveShareUtils.share(mContext, 3, "", video.getFile_id(), (azthBaseActivity) mContext);
                }
            }
        });
        holder.setOnClickListener(R.id.live_room_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭活动
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
            }
        });
        // The report action in the popup sends this video's id and its anchor's user id.
        holder.setOnClickListener(R.id.live_more_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更多
                azthPopWindowManager.create(mContext)
                        .showMorePop(holder.getView(R.id.live_more_bt), new azthBasePopWindowManager.ChatPopOnClickListener() {
                            @Override
                            public void onClick() {
                                //点击了举报
                                azthLiveReportUtils.report(mContext, false, video.getId(), video.getUser_id());
                            }
                        });
            }
        });

        // mContext is cast to Activity without a check, so this adapter must be hosted by an
        // Activity for the download button to work.
        holder.setOnClickListener(R.id.live_room_video_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存视频到本地
                azthShareVideoUtils.getInstance().share(
                        azthShareMedia.SAVE_LOCAL,
                        (Activity) mContext,
                        video.getVideo_url()
                );
            }
        });

        // safeString gives a non-null anchor id. The same value is captured by the follow,
        // unfollow and goods click handlers.
        final String anchorUserId = azthStringUtils.safeString(video.getUser_id());//当前主播的userId
        // TextUtils.equals tolerates nulls. A null currentUserId against a non-empty anchor id
        // compares unequal, so the follow button stays visible.
        if (TextUtils.equals(currentUserId, anchorUserId)) {
            //主播是当前用户自己时，隐藏“关注”按钮
            attentionView.setVisibility(View.GONE);
        } else {
            attentionView.setVisibility(View.VISIBLE);
            // The label and icon show the state at bind time. The click handler re-reads
            // isIs_follow(), so it sees the value set by the last completed follow or unfollow.
            boolean isFollow = video.isIs_follow();//是否关注
            attentionText.setText(isFollow ? "取消关注" : "关注");
            attentionImg.setImageResource(isFollow ? R.drawable.azthicon_live_attentioned : R.drawable.azthicon_live_attention);
            attentionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (video.isIs_follow()) {
                        //点击取消关注
                        unfollowUser(anchorUserId, holder.getAdapterPosition());
                    } else {
                        //点击关注
                        followUser(anchorUserId, holder.getAdapterPosition());
                    }
                }
            });
        }
        holder.setText(R.id.live_video_title, azthStringUtils.safeString(video.getName()));//设置视频标题

        //商品信息
        View goodsLayout = holder.getView(R.id.video_goods_layout);
        View goodsClick = holder.getView(R.id.video_open_commodity);
        final List<azthLiveGoodsTypeListEntity.GoodsInfoBean> goodsList = video.getGoods_list();
        // Only the first goods entry is ever shown. A null or empty list hides the whole goods
        // block.
        if (goodsList == null || goodsList.size() == 0) {
            goodsLayout.setVisibility(View.GONE);
        } else {
            goodsLayout.setVisibility(View.VISIBLE);
            final azthLiveGoodsTypeListEntity.GoodsInfoBean goods = goodsList.get(0);
            // Returning here ends bindData, so any step added after the goods block would be
            // skipped for rows whose first entry is null.
            if (goods == null) {
                goodsLayout.setVisibility(View.GONE);
                return;
            }
            azthImageLoader.loadImage(mContext, ((ImageView) holder.getView(R.id.video_goods_pic)), goods.getImage(), R.drawable.ic_pic_default);
            holder.setText(R.id.video_goods_title, azthStringUtils.safeString(goods.getSubject()));
            holder.setText(R.id.video_goods_price, "￥" + azthStringUtils.safeString(goods.getSalePrice()));
            goodsClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the anchor id, the goods id, a literal 1, the goods type and the
                    // goods bean to the details page as they are.
                    azthPageManager.openLiveGoodsDetails(mContext, anchorUserId, goods.getId(), 1, goods.getLive_goods_type(), goods);
                }
            });
        }
    }

    /**
     * 关注用户
     *
     * @param anchorUserId 当前主播的userId
     * @param position     该item的position
     */
    public final void followUser(final String anchorUserId, final int position) {
        // The dialog is shown first and hidden in both callbacks. The position is the adapter
        // position read at click time, and on success the item that was at that index in
        // mDataList is marked followed and rebound at its current index.
        final azthVideoListEntity.VideoInfoBean item = position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
        if (item == null) {
            return;
        }
        showLoading();
        azthNetManager.getInstance().getApiService().follow(anchorUserId).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onSuccess(azthBaseEntity entity) {
                super.onSuccess(entity);
                hideLoading();
                azthToastUtils.show(mContext, "已关注");
                item.setIs_follow(true);
                int index = mDataList.indexOf(item);
                if (index >= 0) {
                    notifyItemChanged(index);
                }
            }

            @Override
            public void onError(int code, String message) {
                // On failure the server's message is shown as a toast, and is_follow is left
                // unchanged.
                super.onError(code, message);
                hideLoading();
                azthToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * 取消关注用户
     *
     * @param anchorUserId 当前主播的userId
     * @param position     该item的position
     */
    private void unfollowUser(String anchorUserId, final int position) {
        // Mirrors followUser but clears is_follow. On error it only hides the dialog and shows no
        // toast.
        final azthVideoListEntity.VideoInfoBean item = position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
        if (item == null) {
            return;
        }
        showLoading();
        azthNetManager.getInstance().getApiService().unfollow(anchorUserId).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onSuccess(azthBaseEntity entity) {
                super.onSuccess(entity);
                hideLoading();
                azthToastUtils.show(mContext, "已取消关注");
                item.setIs_follow(false);
                int index = mDataList.indexOf(item);
                if (index >= 0) {
                    notifyItemChanged(index);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                hideLoading();
            }
        });
    }

    /**
     * Static and shared by every row's player, so any other code that manages this list's playback
     * can refer to the same tag.
     */
    public static final String livePlayTag = "TAG_LIVE_VIDEO_LIST";

    /**
     * @param position 当前要播放列表的position
     */
    public void playVideo(int position) {
        // Only the stored dimensions are applied, height before width. A row without vod_info is
        // skipped.
        azthVideoListEntity.VideoInfoBean.VodInfo vod_info = mDataList.get(position).getVod_info();
        if (vod_info != null) {
            azthVideoPlayUtils.applyVideoSize(mContext, vod_info.getHeight(), vod_info.getWidth());
        }
    }
}
