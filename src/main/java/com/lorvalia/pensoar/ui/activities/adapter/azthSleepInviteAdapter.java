/*
 * The five sleeping-partner slots of the sleep page: the user first, then invited friends (avatar
 * and name). With ads on, an empty slot offers a video that the user can watch instead of inviting
 * someone; the listener hears when the video starts loading and when it is up (or failed), and a
 * video watched to its end fills the slot (api/game_sleep/sleepAd) and reloads the page.
 */
package com.lorvalia.pensoar.ui.activities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.belrovio.ad.listener.azthOnAdPlayListener;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.activities.azthSleepInviteEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.activities.azthSleepMakeMoneyActivity;

import java.util.List;

public class azthSleepInviteAdapter extends BaseQuickAdapter<azthSleepInviteEntity, BaseViewHolder> {

    public interface OnAdLoadListener {
        void onLoadStart();

        void onLoadFinish();
    }

    private static final int SLOTS = 5;
    private OnAdLoadListener onAdLoadListener;
    private boolean adOpen;

    public azthSleepInviteAdapter(Context context, List<azthSleepInviteEntity> data) {
        super(R.layout.azthitem_grid_sleep_invite, data);
    }

    public void setOnAdLoadListener(OnAdLoadListener onAdLoadListener) {
        this.onAdLoadListener = onAdLoadListener;
    }

    /** Keeps the user's own slot, puts the invited friends after it and fills up to five slots. */
    public void setUsers(List<azthSleepInviteEntity> users, boolean adOpen) {
        this.adOpen = adOpen;
        List<azthSleepInviteEntity> data = getData();
        azthSleepInviteEntity mine = data.isEmpty() ? null : data.get(0);
        data.clear();
        if (mine != null) {
            data.add(mine);
        }
        for (int i = 0; i < users.size() && data.size() < SLOTS; i++) {
            data.add(users.get(i));
        }
        while (data.size() < SLOTS) {
            data.add(new azthSleepInviteEntity());
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, azthSleepInviteEntity item) {
        boolean empty = !item.isMine() && TextUtils.isEmpty(item.getId());
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_avatar), empty ? "" : item.getAvatar(), R.drawable.azthicon_user_photo_default);
        helper.setText(R.id.tv_name, empty ? (adOpen ? "看视频" : "邀请") : item.getNickname());
        helper.itemView.setOnClickListener(empty ? v -> onEmptySlotClick() : null);
    }

    private void onEmptySlotClick() {
        if (!adOpen) {
            azthPageManager.openInviteFriends(mContext);
            return;
        }
        if (onAdLoadListener != null) {
            onAdLoadListener.onLoadStart();
        }
        azthAppUnionAdManager.showRewardVideo(mContext, new azthOnAdPlayListener() {
            @Override
            public void onPlayStart() {
                if (onAdLoadListener != null) {
                    onAdLoadListener.onLoadFinish();
                }
            }

            @Override
            public void onPlayEnd() {
                // the watched video fills the slot: the page reloads its partners and multiplier
                azthNetManager.getInstance().getApi(azthNetApi.class).getSleepAd("").enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void success(azthBaseEntity entity) {
                        super.success(entity);
                        ((azthSleepMakeMoneyActivity) mContext).reloadData();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }
                });
            }

            @Override
            public void onPlayError(String msg) {
                if (onAdLoadListener != null) {
                    onAdLoadListener.onLoadFinish();
                }
                azthToastUtils.show(mContext, msg);
            }
        });
    }
}
