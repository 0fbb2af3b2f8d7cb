/*
 * Shows product videos for one category as a vertical list that snaps one item per swipe. The
 * first items come from a cached list and later pages come from the network. initView builds a
 * recycler helper whose callbacks attach a PagerSnapHelper, create the adapter and bind a scroll
 * listener. That listener fetches the next page near the end of the list and, when scrolling
 * settles on one item, releases other playback, starts the visible video and loads its barrage.
 * Row callbacks open details, copy descriptions, or share through login check, checkBeiAn, share
 * dialog, permission, share-text building and video sharing. The fields firstLoad, loadingMore,
 * snapPosition and sharePending tie these asynchronous steps together.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.VideoPlayer.azthListStandardGSYVideoPlayer;
import com.belrovio.azthBaseActivity;
import com.belrovio.azthBaseApplication;
import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthCommodityDetailShareUtil;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDouQuanBean;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.douyin.adapter.azthVideoListAdapter;
import com.lorvalia.pensoar.util.azthShareVideoUtils;
import com.lorvalia.pensoar.widget.azthTimerRefreshListView;

import java.util.ArrayList;

public class azthVideoListActivity extends azthBaseActivity {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rootView)
    View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Paging helper for the list; its page counter is read and advanced by the scroll listener and
     * by loadPage.
     */
    public azthRecyclerViewHelper<azthDouQuanBean.ListBean> listHelper;
    /**
     * Assigned only inside the helper's getAdapter callback; setOnControlListener in initView
     * depends on it already being set there.
     */
    public azthVideoListAdapter adapter;

    public azthCommodityBulletScreenEntity barrageEntity;



    /**
     * Removes the whole line holding the first match of keyword, from the preceding newline up to
     * the following one. For example, "A\nB #x# C\nD" with "#x#" gives start 4, lineStart 1 and
     * lineEnd 9, so the result is "A" + "\nD" = "A\nD". A match on the first line keeps the
     * following newline ("#x#\nD" becomes "\nD"). A match on the last line drops the preceding
     * newline ("A\n#x#" becomes "A"). Text without the keyword is returned unchanged, and only the
     * first occurrence's line is removed.
     */
    private String removeLineContaining(String text, String keyword) {
        if (!text.contains(keyword)) return text;

        int start = text.indexOf(keyword);
        int lineStart = text.lastIndexOf("\n", start);
        int lineEnd = text.indexOf("\n", start);

        if (lineStart == -1) lineStart = 0;
        if (lineEnd == -1) lineEnd = text.length();

        return text.substring(0, lineStart) + text.substring(lineEnd);
    }


    public final void initStep01(){

    }
    public final void initStep02(){

    }
    public final void initStep11(){

    }
    public final void initStep12(){

    }
    public final void initStep03(){

    }
    public final void initStep04(){

    }
    public final void initStep05(){

    }
    public final void initStep06(){

    }
    public final void initStep07(){

    }
    public final void initStep08(){

    }
    public final void initStep09(){

    }
    public final void initStep10(){

    }


    public final void initSteps(){
        initStep01();
        initStep02();
        initStep03();
        initStep04();
        initStep05();
        initStep06();
        initStep07();
        initStep08();
        initStep09();
        initStep10();
        initStep11();
        initStep12();
    }


    /**
     * Intent keys read in initView; missing extras default to category 0, position 0 and page 1.
     */
    final static public String INTENT_CAT_ID_EXTRA = "INTENT_CAT_ID";
    final static public String INTENT_POS_EXTRA = "INTENT_POS";
    final static public String INTENT_PAGE_EXTRA = "INTENT_PAGE";
    public static final String STAT_PAGE_NAME = "VideoListActivity";

    /**
     * Preference flag that is set once the user has clicked through every guide overlay.
     */
    public static final String SP_GUIDE_KEY = "SP_GUIDE_TAG";
    /**
     * Stays true until the cached list has been read; it decides whether getData reads the cache
     * or the network.
     */
    public boolean firstLoad = true;
    /**
     * Category id for list requests, the item to open at first, and the page number that cached
     * list represents.
     */
    public int catId, pos, page;

    /**
     * Guard against repeated next-page requests while one is in flight; set by the scroll listener
     * and cleared in loadPage's callbacks.
     */
    public boolean loadingMore = false;
    /**
     * Last target position computed by the snap helper on a fling.
     */
    public int snapPosition = 0;

    private int barragePos = -1;

    /**
     * Guide page counter: 1 after the first overlay shows, then 2 and 3 as the user clicks
     * through.
     */
    public int guideStep = 0;

    /**
     * The overlay stays inside a ViewStub until needed, and inflate can be called only once per
     * stub, so this must run only once per activity. The preference is written only on the last
     * click, so leaving partway through shows the guide again next time.
     */
    public final void showGuideIfNeeded(){
        boolean isShownGuide = azthSPManager.getInstance().getBoolean(SP_GUIDE_KEY,false);

        if(!isShownGuide){
            ViewStub vsGuide = findViewById(R.id.vs_guide);
            View inflate = vsGuide.inflate();

            View guide1 = inflate.findViewById(R.id.guide_1);
            View guide2 = inflate.findViewById(R.id.guide_2);
            View guide3 = inflate.findViewById(R.id.guide_3);
            guide1.setVisibility(View.VISIBLE);
            // Moves the counter from 0 to 1 so the first click hides guide 1 and shows guide 2.
            // The click after guide 3 is shown falls to the default branch.
            guideStep++;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (guideStep){
                        case 1:
                            guide1.setVisibility(View.GONE);
                            guide2.setVisibility(View.VISIBLE);
                            guideStep++;
                            break;
                        case 2:
                            guide2.setVisibility(View.GONE);
                            guide3.setVisibility(View.VISIBLE);
                            guideStep++;
                            break;
                        default:
                            inflate.setVisibility(View.GONE);
                            azthSPManager.getInstance().putBoolean(SP_GUIDE_KEY,true);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_video_list;
    }

    @Override
    public void initView() {
        // Shows the guide before reading the extras so the overlay is in place before the list
        // fills.
        initActBar(4);
        showGuideIfNeeded();
        catId = getIntent().getIntExtra(INTENT_CAT_ID_EXTRA, 0);
        pos = getIntent().getIntExtra(INTENT_POS_EXTRA, 0);
        page = getIntent().getIntExtra(INTENT_PAGE_EXTRA, 1);
        refreshLayout.setBackgroundColor(Color.parseColor("#25232C"));

        GSYVideoType.setShowType(4);
        // Passing rootView lets the helper find its own refresh and list views. The callbacks
        // below are the hooks through which it sets up the list and asks for data.
        listHelper = new azthRecyclerViewHelper<azthDouQuanBean.ListBean>(rootView) {

            @Override
            public void afterInit() {
                // Uses the activity's adapter field, which getAdapter has already filled by the
                // time initialisation finishes.
                bindScrollListener(adapter);
            }

            @Override
            public void beforeInit() {
                // Makes each fling settle on exactly one item, giving page-like paging. Only
                // findTargetSnapPosition adds behaviour: it records the fling target in
                // snapPosition.
                PagerSnapHelper snapHelper = new PagerSnapHelper() {
                    @Nullable
                    @Override
                    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
                        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
                    }

                    @Nullable
                    @Override
                    public View findSnapView(RecyclerView.LayoutManager layoutManager) {

                        return super.findSnapView(layoutManager);
                    }

                    @Override
                    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                        int i = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                        snapPosition = i;
                        return i;
                    }
                };
                snapHelper.attachToRecyclerView(mRecyclerView);

            }

            @Override
            public BaseQuickAdapter getAdapter() {
                adapter = new azthVideoListAdapter(mContext);
                return adapter;
            }

            @Override
            public void getData() {
                // First call: the cached list is read in a posted Runnable so the list is laid out
                // before scrolling to the opening item. An empty cache falls back to the network.
                // Later calls, such as refresh or load-more from the helper, fetch
                // from the network and pass -1 as the current position.
                if (firstLoad) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<azthDouQuanBean.ListBean> list = azthDataCacheUtils.readList(azthBaseApplication.getInstance(), azthDouQuanBean.ListBean.class);
                            if(list != null && !list.isEmpty()){
                                firstLoad = false;
                                // Sets the helper's page to the one the cached items belong to, so
                                // the scroll listener's next increment asks for the page after it.
                                listHelper.setPage(page);
                                listHelper.addPageData(list);
                                mRecyclerView.scrollToPosition(pos);
                                playVideoAt(pos, true);
                                loadBarrage(pos);
                            } else {
                                firstLoad = false;
                                loadPage(getPage(), -1);
                            }
                        }
                    });
                } else {
                    loadPage(getPage(), -1);
                }
            }

            @Override
            public int getFootTextColor() {
                return Color.parseColor("#ffffff");
            }

            @Nullable
            @Override
            public View getEmptyView() {
                return null;
            }
        };

        // Callbacks fired by adapter rows.
        adapter.setOnControlListener(new azthVideoControlViewPager.OnControlListener() {
            @Override
            public void onPageSelected(int pos) {
            }

            @Override
            public void onItemClicked(int ad) {
                // Finds the player in row ad and passes the tap on to it. Nothing happens if that
                // row is not currently bound.
                azthListStandardGSYVideoPlayer viewByPosition = (azthListStandardGSYVideoPlayer) adapter.getViewByPosition(recyclerView, ad, R.id.item_video_player);
                if (viewByPosition != null)
                    viewByPosition.onVideoClick();
            }


            @Override
            public void onLikeChanged(azthDouQuanBean.ListBean listBean) {

            }

            @Override
            public void onBottomClicked(azthDouQuanBean.ListBean listBean) {
                azthPageManager.openCommodityDetail(mContext, listBean.getItemid());
            }

            @Override
            public void onShareClicked(azthDouQuanBean.ListBean bean) {
                // Chain of asynchronous steps. The user must be logged in, checkBeiAn shows a
                // progress dialog while it runs, then the share dialog appears. After a media
                // choice and a granted permission, shareCommodity builds and shares the content.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onStart() {
                                showProgressDialog();
                            }

                            @Override
                            public boolean isPassed() {
                                // Reports the share flag to checkBeiAn. In this class the flag is
                                // only ever set to true, in onPass, so once passed it stays true
                                // for this activity.
                                return sharePending;
                            }

                            @Override
                            public void onPass() {
                                sharePending = true;
                                azthDialogManager.getInstance(mContext).showDouQuanShareDialog(new azthDialogManager.OnShareDouQuanClickListener() {
                                    @Override
                                    public void onShareClick(azthShareMedia shareMedia) {
                                        getPermissionManager().requestPermission(new azthPermissionManager.PermissionResultListener() {
                                            @Override
                                            public void onGranted() {
                                                shareCommodity(bean, shareMedia);
                                            }
                                        });

                                    }
                                });
                            }

                            @Override
                            public void onFinish() {
                                dismissProgressDialog();
                            }
                        });

                    }
                });
            }

            @Override
            public void onTextClicked(azthDouQuanBean.ListBean listBean) {
                // Shows the item description in a dialog and copies that same text to the
                // clipboard when the user confirms.
                azthDialogManager.getInstance(mContext).showTextCopyDialog(listBean.getItemdesc(), new azthDialogManager.OnSingleClickListener() {
                    @Override
                    public void onClick() {
                        azthClipBoardUtil.copyText(mContext, listBean.getItemdesc());
                        azthToastUtils.showToast(mContext, "复制文案成功");
                    }
                });
            }
        });
        // Runs after the helper and listener are set up.
        initSteps();

    }

    @Override
    public void initData() {

    }

    /**
     * 获取指定位置的弹幕控件
     */
    public final azthTimerRefreshListView findTimerView(int pos) {
        // Finds the barrage view inside the row's view pager at pos. Returns null when that row
        // has no bound view, so callers must check for null.
        azthVideoControlViewPager viewByPosition = (azthVideoControlViewPager) adapter.getViewByPosition(recyclerView, pos, R.id.viewPager);
        if (viewByPosition != null) {
            azthTimerRefreshListView timerRefreshListView = viewByPosition.getTimerRefreshListView();
            return timerRefreshListView;
        }
        return null;
    }

    /**
     * Fills the configured share template with item, user and link values. An empty template gives
     * an empty string. "#换行#" is turned into a newline first, so the line-removal steps below work
     * on real lines. String.replace changes every occurrence of a placeholder, but
     * removeLineContaining removes only the line of the first one.
     */
    public final String buildShareText(azthDouQuanBean.ListBean bean, azthCommodityShareEntity azthCommodityShareEntity) {
        String shareText = azthAppConfigManager.getInstance().getShareConfig().getTaobao_share_diy();
        if (TextUtils.isEmpty(shareText)) return "";
        shareText = shareText.replace("#换行#", "\n");
        // Short-title placeholder. If the template also has the name placeholder, an empty short
        // title removes the short-title line, since the name already appears elsewhere. Otherwise
        // an empty short title falls back to the full title.
        if (shareText.contains("#短标题#")) {
            if(shareText.contains("#名称#")){
                if(TextUtils.isEmpty(bean.getItemshorttitle())){
                    shareText = removeLineContaining(shareText, "#短标题#");
                }else{
                    shareText = shareText.replace("#短标题#", bean.getItemshorttitle());
                }
            }else{
                if(TextUtils.isEmpty(bean.getItemshorttitle())){
                    shareText = shareText.replace("#短标题#", bean.getItemtitle());
                }else{
                    shareText = shareText.replace("#短标题#", bean.getItemshorttitle());
                }
            }
        }
        shareText = shareText.replace("#名称#", azthStringUtils.nullToEmpty(bean.getItemtitle()));
        shareText = shareText.replace("#原价#", azthStringUtils.nullToEmpty(bean.getItemprice()));
        shareText = shareText.replace("#券后价#", azthStringUtils.nullToEmpty(bean.getItemendprice()));
        shareText = shareText.replace("#优惠券#", azthStringUtils.nullToEmpty(bean.getCouponmoney()));
        // The user info is looked up only when the template asks for an invite code. A custom code
        // is preferred, with the plain invite code used when the custom one is empty.
        if (shareText.contains("#邀请码#")) {
            azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
            String invite_code = userInfo.getCustom_invite_code();
            if (TextUtils.isEmpty(invite_code))
                invite_code = userInfo.getInvite_code();
            shareText = shareText.replace("#邀请码#", azthStringUtils.nullToEmpty(invite_code));
        }
        shareText = shareText.replace("#自购佣金#", azthStringUtils.nullToEmpty(bean.getTkmoney()));
        // An empty description removes the whole line holding the recommendation placeholder, so
        // no blank label is left behind.
        if (TextUtils.isEmpty(bean.getItemdesc())) {
            shareText = removeLineContaining(shareText, "#推荐理由#");
        } else {
            shareText = shareText.replace("#推荐理由#", azthStringUtils.nullToEmpty(bean.getItemdesc()));
        }
        shareText = shareText.replace("#短链接#", azthStringUtils.nullToEmpty(azthCommodityShareEntity.getShorUrl()));
        shareText = shareText.replace("#淘口令#", azthStringUtils.nullToEmpty(azthCommodityShareEntity.getTbPwd()));
        shareText = shareText.replace("#个人店铺#", azthStringUtils.nullToEmpty(azthCommodityShareEntity.getShopWebUrl()));
        shareText = shareText.replace("#下载地址#", azthStringUtils.nullToEmpty(azthAppConfigManager.getInstance().getAppConfig().getApp_tencenturl()));
        shareText = shareText.replace("#PC端链接#", azthStringUtils.nullToEmpty(azthCommodityShareEntity.getPcUrl()));
        shareText = shareText.replace("#直达链接#", azthStringUtils.nullToEmpty(azthCommodityShareEntity.getTb_url()));
        return shareText;
    }


    /**
     * Fetches page p of the category, ten items per page, and appends the results. On the first
     * page playback starts at item 0; on later pages it restarts at curPos, the first visible item
     * when the request began.
     */
    public final void loadPage(int p, int curPos) {
        azthNetManager.getInstance().getService(azthNetApi.class).getDouQuanList(catId, p, 10).enqueue(new azthNewSimpleHttpCallback<azthDouQuanBean>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissProgressDialog();
                // On failure the helper handles the error state itself.
                listHelper.handleError(code, msg);
                if (curPos >= 0) {
                    listHelper.setPage(p - 1);
                    loadingMore = false;
                }
            }

            @Override
            public void onSuccess(azthDouQuanBean bean) {
                super.onSuccess(bean);
                dismissProgressDialog();
                listHelper.addPageData(bean.getList());
                if (p == 1)
                    playVideoAt(0, true);
                else
                    playVideoAt(curPos, true);
                // Reset after the append, so the scroll listener may request the
                // next page again.
                loadingMore = false;

            }
        });
    }

    /**
     * Loads more items near the end of the list and, when a scroll settles, controls which single
     * video plays.
     */
    public void bindScrollListener(azthVideoListAdapter adapter) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            int firstVisible, lastVisible;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager != null) {
                    firstVisible = layoutManager.findFirstVisibleItemPosition();
                    lastVisible = layoutManager.findLastVisibleItemPosition();
                    // Fires when the first visible item is exactly the third from the end. With 10
                    // items, reaching item 7 asks for the next page. The page is advanced before
                    // the request, so loadPage receives the new number.
                    if (listHelper.getDataSize() == firstVisible + 3) {
                        if (!loadingMore) {
                            loadingMore = true;
                            listHelper.setPage(listHelper.getPage() + 1);
                            loadPage(listHelper.getPage(), firstVisible);
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisible = layoutManager.findFirstVisibleItemPosition();
                    lastVisible = layoutManager.findLastVisibleItemPosition();
                    // Only one visible item means the snap has finished and one page fills the
                    // screen.
                    if (firstVisible == lastVisible) {
                        //                释放其他播放的视频
                        if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                            int position = GSYVideoManager.instance().getPlayPosition();
                            // Releases playback from this list's tag only if it sits outside the
                            // visible range and the player is not full screen.
                            // notifyDataSetChanged then resets rows that may still show the
                            // released player.
                            if (GSYVideoManager.instance().getPlayTag().equals("TAG_VIDEO_LIST")) {
                                if ((position < firstVisible || position > lastVisible)) {
                                    if (!GSYVideoManager.isFullState(azthVideoListActivity.this)) {
                                        GSYVideoManager.releaseAllVideos();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                        int position = GSYVideoManager.instance().getPlayPosition();

                        // Restarts only when the manager's play position differs from the visible
                        // item. Moving from item 2 to item 3 starts item 3, while settling again
                        // on item 3 leaves it playing.
                        boolean shouldRefresh = position != firstVisible;
                        playVideoAt(firstVisible, shouldRefresh);
                        loadBarrage(firstVisible);
                    }
                }
            }
        });
    }

    /**
     * Posted so the lookup happens after pending layout, when the row's player view exists. An
     * unbound position or startPlay set to false does nothing.
     */
    public final void playVideoAt(int position, boolean startPlay) {

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                StandardGSYVideoPlayer viewByPosition = (StandardGSYVideoPlayer) listHelper.getCurrentAdapter().getViewByPosition(recyclerView, position, R.id.item_video_player);
                if (viewByPosition != null) {
                    if (startPlay) {

                        viewByPosition.startPlayLogic();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        //返回键全屏逻辑处理
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases players after the activity is torn down, so no playback outlives the screen.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops active playback before the manager's own pause handling, so audio does not
        // continue in the background.
        if (GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.instance().stop();
        }
        GSYVideoManager.onPause();
        azthStatisticsManager.onPagePause(mContext, STAT_PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
        azthStatisticsManager.onPageResume(mContext, STAT_PAGE_NAME);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    public boolean sharePending;

    /**
     * 请求 弹幕数据
     */
    public final void loadBarrage(int pos) {
        // Skipped unless the detail config turns barrages on with the value 1.
        if (azthAppConfigManager.getInstance().getDetailConfig().getDetail_barrage() != 1) return;
        azthNetManager.getInstance().getService(azthNetApi.class).getBulletScreenList("").enqueue(new azthNewSimpleHttpCallback<azthCommodityBulletScreenEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(azthCommodityBulletScreenEntity entity) {
                super.onSuccess(entity);
                barrageEntity = entity;
                // Shows and starts the barrage on the requested row. If the barrage last started is
                // on a different row, that row's barrage is stopped and hidden, so only one barrage
                // runs. A null view on either side is skipped.
                azthTimerRefreshListView timerView = findTimerView(pos);
                if (timerView != null) {
                    timerView.setVisibility(View.VISIBLE);
                    timerView.setData(entity.getData());
                    timerView.start();
                }
                if (barragePos >= 0 && barragePos != pos) {
                    timerView = findTimerView(barragePos);
                    if (timerView != null) {
                        timerView.stop();
                        timerView.setVisibility(View.GONE);
                    }
                }
                barragePos = pos;
            }
        });
    }


    /*
     * 获取商品分享文案并分享视频
     * */
    public final void shareCommodity(azthDouQuanBean.ListBean bean, azthShareMedia shareMedia) {
        // Share helper for this item. loadShareInfo fetches links such as the short URL and
        // password that buildShareText places into the template.
        azthCommodityDetailShareUtil shareUtil = new azthCommodityDetailShareUtil(mContext, bean.getBiz_scene_id(),
                1, bean.getItemid(), bean.getActivityid(), "", bean.getItemtitle(), bean.getItempic_url(), "", "",
                0, bean.getFan_price(), bean.getGoods_sign(), bean.getFan_price_share());
        showProgressDialog();
        shareUtil.loadShareInfo(true, new azthCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onSuccess(azthCommodityShareEntity azthCommodityShareEntity) {
                dismissProgressDialog();
                String shareText = buildShareText(bean, azthCommodityShareEntity);
                // The text is copied before the video is shared, so the user can paste it next to
                // the shared video. Sharing waits for another permission grant.
                azthClipBoardUtil.copyText(mContext, shareText);
                azthToastUtils.showToast(mContext, "文案已复制");

                getPermissionManager().requestPermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        azthShareVideoUtils utils = azthShareVideoUtils.getInstance();
                        utils.share(shareMedia,azthVideoListActivity.this,bean.getDy_video_url());
                    }
                });
            }

            @Override
            public void onError(String msg) {
                // On failure the message is shown and the progress dialog started above is
                // dismissed.
                azthToastUtils.showToast(mContext, msg);
                dismissProgressDialog();
            }
        });
    }

}
