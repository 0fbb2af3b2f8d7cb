/*
 * Full-screen vertical pager of videos that starts from a list and index passed in the intent and
 * plays the video on whichever page is selected. Loading more is done through the event bus: the
 * activity posts a request event and later receives a result event that replaces or extends the
 * adapter's data. It registers with the bus in initView and unregisters in onDestroy, and forwards
 * pause, resume, back and destroy to GSYVideoManager so playback follows the activity's lifecycle.
 */
package com.lorvalia.pensoar.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.live.azthVideoListEntity;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.eventbusBean.azthLiveVideoListMsg;
import com.lorvalia.pensoar.ui.live.adapter.azthLiveVideoDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class azthLiveVideoDetailsActivity2 extends azthBaseActivity {
    public static final String VIDEO_INFO_EXTRA = "live_video_info";
    public static final String VIDEO_LIST_EXTRA = "live_video_list";
    public static final String VIDEO_INDEX_EXTRA = "live_video_index";
    public static final String IS_PLAYBACK_EXTRA = "live_is_paly_back";

    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;

    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;

    public azthLiveVideoDetailsAdapter adapter;

    /**
     * Replaced in initView by the list from the intent, and the adapter is built over that same
     * reference.
     */
    public List<azthVideoListEntity.VideoInfoBean> videoList = new ArrayList<>();

    public int currentIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_live_video_details2;
    }

    @Override
    public void initView() {
        setStatusBar(4);
        // Registered before any request is posted, so result events are not missed; onDestroy
        // undoes this.
        azthEventBusManager.getInstance().register(this);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // f only ends the refresh indicator after a 50 ms delay and loads nothing; e posts a list
        // request through the bus.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(50);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends 0 as the event payload; the result handler below uses the page number in
                // the reply, not this value, to choose between replace and append.
                requestVideoList(0);
            }
        });


        currentIndex = getIntent().getIntExtra(VIDEO_INDEX_EXTRA, 0);
        // If the extra is absent, getSerializableExtra returns null, and null replaces the empty
        // list.
        videoList = (List<azthVideoListEntity.VideoInfoBean>) getIntent().getSerializableExtra(VIDEO_LIST_EXTRA);
        adapter = new azthLiveVideoDetailsAdapter(mContext, videoList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(adapter);
        // Switches playback only when the player has a valid position (0 or more), its tag is
        // "TAG_LIVE_VIDEO_LIST", and the newly selected page differs from it. For example, while
        // position 2 plays, swiping to 3 calls playVideoAt(3), and selecting 2 again does nothing.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int currentPlayIndex = GSYVideoManager.instance().getPlayPosition();
                if (currentPlayIndex >= 0 && GSYVideoManager.instance().getPlayTag().equals(
                        "TAG_LIVE_VIDEO_LIST") && position != currentPlayIndex) {
                    // 当前页面的position在播放的视频列表中，并且不是目前播放的position，切换
                    playVideoAt(position);
                }
            }
        });
        // Jumps to the start page without animation; playback is posted to run after layout,
        // because before that no view holder exists and playVideoAt would do nothing.
        viewPager2.setCurrentItem(currentIndex, false);
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                playVideoAt(currentIndex);
            }
        });
    }

    @Override
    public void initData() {
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * Starts the player of the page at the given position, if that page is already laid out.
     */
    private void playVideoAt(int position) {
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so the holder is looked
        // up by adapter position there; a page not yet laid out gives null and nothing plays.
        RecyclerView.ViewHolder coldViewHolder = ((RecyclerView) viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (coldViewHolder != null) {
            StandardGSYVideoPlayer player = coldViewHolder.itemView.findViewById(R.id.video_player);
            if (player != null) {
                // The adapter is given the position first, then that page's player starts.
                adapter.playVideo(position);
                player.startPlayLogic();
            }
        }
    }

    /**
     * Delivered on the main thread, so it can update views directly; it accepts any posted object
     * and handles only azthEventBusBean events of the list-result type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object body) {
        if (body instanceof azthEventBusBean) {
            azthEventBusBean event = (azthEventBusBean) body;
            switch (event.getType()) {
                case "live_video_list_request_result":
                    // The refresh indicator is stopped before the success check, so it also stops
                    // when the request failed.
                    refreshLayout.finishRefresh();
                    azthLiveVideoListMsg msg = (azthLiveVideoListMsg) event.getBean();
                    if (msg.isSuccess()) {
                        List<azthVideoListEntity.VideoInfoBean> listBeans = msg.getList();
                        int mPageNum = msg.getPageNum();
                        // Page 1 replaces the whole adapter list; any other page number appends,
                        // so page 2 adds its items after the current ones.
                        if (mPageNum == 1) {
                            adapter.setDataList(listBeans);
                        } else {
                            adapter.addData(listBeans);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video when the player is full screen; only otherwise does
        // the activity handle back.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.instance().getPlayPosition();
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
        // Releases every player after unregistering, so no video keeps playing once the activity
        // is gone.
        GSYVideoManager.releaseAllVideos();
    }

    private void requestVideoList(int i) {
        // The request type pairs with the "live_video_list_request_result" type handled in
        // onEventChange.
        azthEventBusManager.getInstance().post(new azthEventBusBean("live_video_list_request", i));
    }
}
