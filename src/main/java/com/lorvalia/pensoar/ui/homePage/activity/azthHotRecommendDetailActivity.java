/*
 * Shows one hot-recommend product passed in through the intent under HOT_ENTITY_KEY.
 * bindProductInfo fills the header and price views. getHttpData picks the first video item for a
 * top player and starts revealing the product's material list one entry every three seconds.
 * setupBarrage fetches bullet-screen lines that cycle through a two-row list every two seconds.
 * Both timed loops run on the single MHandler, using message codes 100 and 2, and stop when
 * onDestroy clears its queue. The collect button reads and toggles the favourite state over the
 * network and re-reads it on login and logout events, and the bottom bar opens the full commodity
 * page.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.VideoPlayer.azthMStandardGSYVideoPlayer2;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthHotRecommendDetailEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthLiveRoomDownManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthDiscountCouponView;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.marqueeview.azthMarqueeView;
import com.me.iwf.photopicker.PhotoPreview;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.commodity.azthCollectStateEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;
import com.lorvalia.pensoar.entity.home.azthHotRecommendEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthHotRecommendBarrageListAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthHotRecommendDetailListAdapter;
import com.lorvalia.pensoar.ui.material.azthVideoPlayActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热推详情页面
 */
public class azthHotRecommendDetailActivity extends azthBaseActivity {
    /**
     * Drives both timed loops: message 100 reveals the next material entry and message 2 advances
     * the bullet screens; each handled message schedules the next one itself.
     */
    public MHandler handler;
    /**
     * Intent extra under which the caller must put a serializable azthHotRecommendEntity.ListBean;
     * initView closes the page when it is absent.
     */
    public static final String HOT_ENTITY_KEY = "KEY_HOT_ENTITY";
    @BindView(R.id.rv_barrage)
    RecyclerView rvBarrage;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.iv_goods_logo)
    ImageView ivGoodsLogo;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.ll_commodity_coupon_view)
    azthDiscountCouponView llCommodityCouponView;
    @BindView(R.id.view_commodity_coupon)
    TextView viewCommodityCoupon;
    @BindView(R.id.tv_fans1)
    TextView tvFans1;
    @BindView(R.id.tv_fans2)
    TextView tvFans2;
    @BindView(R.id.top_bg)
    azthRoundGradientLinearLayout2 topBg;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.bottom_notice_view)
    azthMarqueeView bottomNoticeView;
    @BindView(R.id.bottom_notice_layout)
    azthRoundGradientLinearLayout2 bottomNoticeLayout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_hot_see_num)
    TextView tvHotSeeNum;
    @BindView(R.id.fl_video_back)
    FrameLayout flVideoBack;
    @BindView(R.id.gsyVideo)
    azthMStandardGSYVideoPlayer2 gsyVideo;
    @BindView(R.id.rl_top_video)
    RelativeLayout rlTopVideo;
    public azthHotRecommendDetailListAdapter detailAdapter;
    public azthHotRecommendBarrageListAdapter barrageAdapter;
    /**
     * Full material list copied from hotEntity; the adapter shows only a growing prefix of it, and
     * the adapter's item count serves as the index of the next entry to reveal.
     */
    public List<azthHotRecommendDetailEntity> detailList = new ArrayList<>();
    /**
     * Every bullet-screen line received, already tagged with its display type; rollBarrage cycles
     * through it in order.
     */
    public List<azthCommodityBulletScreenEntity.BulletScreenInfo> bulletScreenList = new ArrayList<>();
    public azthHotRecommendEntity.ListBean hotEntity;
    /**
     * Index into bulletScreenList of the next line to show; rollBarrage wraps it back to 0 once it
     * passes the end.
     */
    public int barrageIndex;
    /**
     * Content of the first material entry of item type 3; it stays empty when there is none, and
     * that hides the top video area.
     */
    public String videoUrl = "";
    //是否收藏了
    public boolean collected = false;
    //收藏ID
    public String collectId;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_hot_recommend_detail;
    }

    @Override
    public void initData() {
        //设置弹幕
        setupBarrage();

        //获取收藏状态
        loadCollectState();
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        // The entity drives every view on the page, so without it the page closes straight away
        // instead of binding anything.
        hotEntity = (azthHotRecommendEntity.ListBean) getIntent().getSerializableExtra(HOT_ENTITY_KEY);
        if (hotEntity == null) {
            finish();
            return;
        }
        bindProductInfo();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // Both the header background and the video back button are pushed down by the status-bar
        // height so they sit below the translucent status bar.
        topBg.setPadding(0, azthScreenUtils.getStatusBarHeight(mContext), 0, 0);
        flVideoBack.setPadding(0, azthScreenUtils.getStatusBarHeight(mContext), 0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBg.getLayoutParams();
        // Header height is the status-bar height plus 76dp, both in pixels; e.g. a 72px status bar
        // and dp2px(76) = 228px at 3x density give a 300px header.
        layoutParams.height = azthScreenUtils.getStatusBarHeight(mContext) + azthCommonUtils.dp2px(mContext, 76);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty; entries are appended one at a time by addFirstDetailItem and
        // appendDetailItem rather than set all at once.
        detailAdapter = new azthHotRecommendDetailListAdapter(new ArrayList<>(), hotEntity.getViews());
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.openLoadAnimation(4);
        // Long-pressing a view-type-1 entry copies its content to the clipboard; returning false
        // in every case leaves the long press unconsumed.
        detailAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                azthHotRecommendDetailEntity contentEntity = (azthHotRecommendDetailEntity) adapter.getItem(position);
                if (contentEntity == null) {
                    return false;
                }
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == 1) {
                    //复制文本
                    azthClipBoardUtil.copyText(mContext, azthStringUtils.nullToEmpty(contentEntity.getContent()));
                }
                return false;
            }
        });
        // Taps on view-type-2 entries open a preview of that single image; taps on view-type-3
        // entries start azthVideoPlayActivity with the content as the video URL, an empty cover
        // and KEY_IS_RELEASE false. Other types do nothing.
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthHotRecommendDetailEntity contentEntity = (azthHotRecommendDetailEntity) adapter.getItem(position);
                if (contentEntity == null) {
                    return;
                }
                String content = azthStringUtils.nullToEmpty(contentEntity.getContent());
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == 2) {
                    //图片放大
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(azthStringUtils.nullToEmpty(contentEntity.getContent()));
                    PhotoPreview.builder()
                            .setPhotos(imgList)
                            .setCurrentItem(0)
                            .setShowDeleteButton(false)
                            .setShowSaveButton(true)
                            .start(azthHotRecommendDetailActivity.this);
                } else if (itemViewType == 3) {
                    //视频
                    Intent intent = new Intent(mContext, azthVideoPlayActivity.class);
                    intent.putExtra("video_url", content);
                    intent.putExtra("video_cove_url", "");
                    intent.putExtra("KEY_IS_RELEASE", false);
                    startActivity(intent);
                }
            }
        });

        // Must be created before getHttpData, because addFirstDetailItem immediately schedules
        // message 100 on it.
        handler = new MHandler();

        getHttpData();

        initSteps();
    }

    public final void emptyStub01() {
    }

    public final void emptyStub02() {
    }

    public final void emptyStub03() {
    }

    public final void emptyStub04() {
    }

    public final void emptyStub05() {
    }

    public final void emptyStub06() {
    }

    public final void emptyStub07() {
    }

    public final void emptyStub08() {
    }

    public final void emptyStub09() {
    }

    public final void emptyStub10() {
    }

    public final void emptyStub11() {
    }

    public final void emptyStub12() {
    }

    public final void emptyStub13() {
    }

    public final void emptyStub14() {
    }

    public final void emptyStub15() {
    }

    public final void emptyStub16() {
    }

    public final void emptyStub17() {
    }

    public final void emptyStub18() {
    }

    public final void emptyStub19() {
    }

    public final void emptyStub20() {
    }

    public final void emptyStub21() {
    }

    public final void emptyStub22() {
    }

    public final void emptyStub23() {
    }

    public final void emptyStub24() {
    }

    public final void emptyStub25() {
    }

    public final void emptyStub26() {
    }

    public final void initSteps() {
        emptyStub01();
        emptyStub02();
        emptyStub13();
        emptyStub20();
        emptyStub21();
        emptyStub22();
        emptyStub23();
        emptyStub24();
        emptyStub25();
        emptyStub26();
        emptyStub03();
        emptyStub04();
        emptyStub05();
        emptyStub06();
        emptyStub07();
        emptyStub08();
        emptyStub09();
        emptyStub10();
        emptyStub11();
        emptyStub12();
        emptyStub14();
        emptyStub15();
        emptyStub16();
        emptyStub17();
        emptyStub18();
        emptyStub19();
    }

    /**
     * 绑定商品信息到页面
     */
    public final void bindProductInfo() {

        // A non-empty notice text shows the marquee bar, and the list gets 50dp of top padding so
        // its first entry is not hidden under the bar; without a notice the padding is removed.
        String bottom_notice = hotEntity.getNotice_text();
        if (!TextUtils.isEmpty(bottom_notice)) {
            bottomNoticeLayout.setVisibility(View.VISIBLE);
            bottomNoticeView.setContent(bottom_notice);
            recyclerView.setPadding(0, azthCommonUtils.dp2px(mContext, 50), 0, 0);
        } else {
            bottomNoticeLayout.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
        }

        tvTitle.setText(azthStringUtils.nullToEmpty(hotEntity.getTitle()));
        // The raw view count is shown with a suffix here, while tvHotSeeNum below shows it through
        // azthStringUtils.formatNumber.
        tvSeeNum.setText(azthStringUtils.nullToEmpty(hotEntity.getViews()) + "观看");

        //图片
        azthImageLoader.loadRoundImage(mContext, ivGoodsLogo, azthStringUtils.nullToEmpty(hotEntity.getImage()), 4, R.drawable.ic_pic_default);
        tvFinalPrice.setText(azthStringUtils.nullToEmpty("￥" + hotEntity.getFinal_price()));
        tvOriginPrice.setText(azthStringUtils.nullToEmpty("￥" + hotEntity.getOrigin_price()));
        // Strike-through marks the original price as the crossed-out price next to the final
        // price.
        tvOriginPrice.getPaint().setFlags(tvOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String fansPrice1 = hotEntity.getFan_price_share();
        // Each fan price line is shown only when azthAppConstants.isValidPrice accepts its
        // value, with null treated as empty.
        if (azthAppConstants.isValidPrice(azthStringUtils.nullToEmpty(fansPrice1))) {
            tvFans1.setVisibility(View.VISIBLE);
            tvFans1.setText("￥" + hotEntity.getFan_price_share());
        } else {
            tvFans1.setVisibility(View.GONE);
        }

        String fansPrice2 = hotEntity.getFan_price();
        if (azthAppConstants.isValidPrice(azthStringUtils.nullToEmpty(fansPrice2))) {
            tvFans2.setVisibility(View.VISIBLE);
            tvFans2.setText("￥" + hotEntity.getFan_price());
        } else {
            tvFans2.setVisibility(View.GONE);
        }

        String couponPrice = hotEntity.getCoupon_price();
        // The coupon view's colours are set and reInit is called every time, before the visibility
        // decision below.
        llCommodityCouponView.setCfg("#FFFF7B45", "#FFFF3734");
        llCommodityCouponView.reInit();
        // The coupon string is parsed with 0 as the fallback; e.g. "5" parses to 5, shows the view
        // and reads "5元券", while "0" or a negative value hides it.
        float coupon = azthStringUtils.parseFloat(couponPrice, 0);
        if (coupon > 0) {
            llCommodityCouponView.setVisibility(View.VISIBLE);
            viewCommodityCoupon.setText(azthStringUtils.nullToEmpty(couponPrice) + "元券");
        } else {
            llCommodityCouponView.setVisibility(View.GONE);
        }

        tvHotSeeNum.setText(azthStringUtils.formatNumber(hotEntity.getViews()) + "人观看");

    }

    /**
     * 设置视频播放器
     *
     * @param videoUrl 视频地址
     */
    public final void initVideoPlayer(String videoUrl) {
        // Passes true as the second argument and a fixed title to the GSY player setup.
        gsyVideo.setUp(videoUrl, true, "视频");
        //设置封面
        ImageView thumbImageView = new ImageView(mContext);
        // The cover is loaded from the video URL itself, scaled with CenterInside, and shows the
        // default picture while loading or on error.
        azthImageLoader.getRequestManager(mContext)
                .load(azthStringUtils.nullToEmpty(videoUrl))
                .apply(RequestOptions.bitmapTransform(new CenterInside()))
                .error(R.drawable.ic_pic_default)
                .placeholder(R.drawable.ic_pic_default)
                .into(thumbImageView);

        //增加封面
        gsyVideo.setThumbImageView(thumbImageView);
        //设置不触摸显示控制ui
        gsyVideo.setIsTouchWiget(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Video resources are released first; clearing the handler queue then stops both the
        // detail-reveal and bullet-screen loops, so neither can touch views after destruction.
        GSYVideoManager.releaseAllVideos();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Login and logout events both re-read the collect state, so the star icon follows the current
     * account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof azthEventBusBean) {
            switch (((azthEventBusBean) o).getType()) {
                case "login_out":
                case "login":
                    loadCollectState();
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the shared GSYVideoManager so playback stops while the
        // page is in the background.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        if (gsyVideo != null) {
            gsyVideo.onVideoReset();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.ll_down, R.id.iv_collect, R.id.rl_bottom, R.id.iv_back1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //收藏
            case R.id.iv_collect:
                toggleCollect();
                break;
            case R.id.iv_back:
            case R.id.iv_back1:
                finish();
                break;
            case R.id.iv_back2:
                // Closing the top video uses the same layout as a product without video: no
                // refresh-layout padding and a 10dp notice margin. It then hides the video area
                // and pauses playback.
                refreshLayout.setPadding(0, 0, 0, 0);
                ((RelativeLayout.LayoutParams) bottomNoticeLayout.getLayoutParams()).topMargin = azthCommonUtils.dp2px(mContext, 10);
                rlTopVideo.setVisibility(View.GONE);
                pauseVideo();
                break;
            //去商品详情页
            case R.id.rl_bottom:
                openCommodityPage();
                break;
            //一键下载
            case R.id.ll_down:
                // Download needs at least one material entry whose item type is 1 or 3; a list
                // with only other types, or an empty or null list, shows the same "no material"
                // toast instead.
                if (hotEntity.getMsg_list() == null || hotEntity.getMsg_list().size() == 0) {
                    azthToastUtils.show(mContext, "无可用素材");
                    return;
                }
                boolean download = false;
                for (azthHotRecommendDetailEntity entity : hotEntity.getMsg_list()) {
                    if (entity.getItemType() == 1 || entity.getItemType() == 3) {
                        download = true;
                        break;
                    }
                }
                if (download) {
                    azthLiveRoomDownManager.getInstance().download(this, hotEntity.getMsg_list());
                } else {
                    azthToastUtils.show(mContext, "无可用素材");
                }

                break;
        }
    }

    private void appendDetailItem() {
        // Reveals detailList[itemCount], scrolls to it and schedules the next reveal in 3 seconds;
        // e.g. with 4 entries, entries 1, 2 and 3 appear at 3s, 6s and 9s after the first, and
        // once the count reaches 4 no further message is sent, so the loop ends.
        if (detailAdapter.getItemCount() < detailList.size()) {
            detailAdapter.addData(detailAdapter.getItemCount(), detailList.get(detailAdapter.getItemCount()));
            recyclerView.smoothScrollToPosition(detailAdapter.getItemCount() - 1);
            handler.sendEmptyMessageDelayed(100, 3000);
        }
    }

    private void setupBarrage() {
        // The barrage list starts empty and is filled only by rollBarrage after loadBulletScreens
        // receives data.
        rvBarrage.setLayoutManager(new LinearLayoutManager(this));
        barrageAdapter = new azthHotRecommendBarrageListAdapter(new ArrayList<>());
        rvBarrage.setAdapter(barrageAdapter);
        barrageAdapter.openLoadAnimation(4);
        loadBulletScreens();
    }

    private void loadCollectState() {
        // With no logged-in user no request is made, and collected and the icon keep their current
        // values.
        if (!azthUserManager.getInstance().isLogin()) {
            return;
        }
        // Collect state is looked up by the product's origin id and type; a request error resets
        // the flag and shows the not-collected icon.
        azthNetManager.getInstance().getService(azthNetApi.class).isCollected(hotEntity.getOrigin_id(), hotEntity.getType())
                .enqueue(new azthNewSimpleHttpCallback<azthCollectStateEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        collected = false;
                        ivCollect.setImageResource(R.drawable.azthproject_ic_collect);
                    }

                    @Override
                    public void success(azthCollectStateEntity model) {
                        super.success(model);
                        // Only is_collect == 1 counts as collected; collectId is stored here, and
                        // this is the only place it is set before toggleCollect uses it to
                        // un-collect.
                        int is_collect = model.getIs_collect();
                        collected = is_collect == 1;
                        collectId = model.getCollect_id();
                        ivCollect.setImageResource(collected ? R.drawable.azthhot_ic_collected : R.drawable.azthproject_ic_collect);
                    }
                });
    }

    private void loadBulletScreens() {
        azthNetManager.getInstance().getService(azthNetApi.class).getGoodsInfoBarrage("")
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityBulletScreenEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);

                    }

                    @Override
                    public void success(azthCommodityBulletScreenEntity bulletScreenEntity) {
                        super.success(bulletScreenEntity);
                        // Lines containing "喜欢" get display type 1 and all others type 0, before
                        // being appended to bulletScreenList and starting the roll.
                        for (azthCommodityBulletScreenEntity.BulletScreenInfo info : bulletScreenEntity.getData()) {
                            if (azthStringUtils.nullToEmpty(info.getContent()).contains("喜欢")) {
                                info.setType(1);
                            } else {
                                info.setType(0);
                            }
                            bulletScreenList.add(info);
                        }
                        //触发弹幕滚动
                        rollBarrage();
                    }
                });

    }

    /**
     * 滚动弹幕
     */
    private void rollBarrage() {
        //没有弹幕时不滚动
        if (bulletScreenList.isEmpty()) {
            return;
        }
        // At most two lines are visible at once; when the list is full the oldest is removed
        // before the next is added. E.g. with 3 lines, ticks show [0], [0,1], [1,2], [2,0]. With a
        // single line the limit is 1, so that line is removed and re-added each tick.
        int maxItemCount = bulletScreenList.size() < 2 ? bulletScreenList.size() : 2;
        if (barrageIndex >= bulletScreenList.size()) {
            barrageIndex = 0;
        }
        if (barrageAdapter.getItemCount() >= maxItemCount) {
            //如果此时最多的弹幕数了，那么就删除第一条，后边接上新的
            barrageAdapter.remove(0);
        }
        // After the wrap-around above, barrageIndex is always within range here, so a line is
        // always added.
        if (barrageIndex <= bulletScreenList.size() - 1) {
            barrageAdapter.addData(bulletScreenList.get(barrageIndex));
        }
        barrageIndex++;
        // Reschedules itself every 2 seconds for as long as the page lives; an empty list returns
        // earlier and never starts the loop.
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    /**
     * 收藏或取消收藏
     */
    private void toggleCollect() {
        // The target state is captured when the button is clicked, before the login check; on
        // success collected is set from this value, and an added collect's id is read back.
        final int collect = collected ? 0 : 1;
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // The progress dialog is dismissed in both the error and success callbacks; a
                // failure leaves collected and the icon unchanged.
                showProgressDialog(true);
                azthNewSimpleHttpCallback simpleHttpCallback = new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, "收藏失败");
                    }

                    @Override
                    public void success(azthBaseEntity baseEntity) {
                        super.success(baseEntity);
                        dismissProgressDialog();
                        collected = collect == 1;
                        if (collected) {
                            azthToastUtils.show(mContext, "收藏成功");
                        } else {
                            azthToastUtils.show(mContext, "取消收藏");
                        }
                        ivCollect.setImageResource(collected ? R.drawable.azthhot_ic_collected : R.drawable.azthproject_ic_collect);
                        // the new collect id, which un-collecting sends
                        if (collected) {
                            loadCollectState();
                        }
                    }
                };
                // Un-collecting sends the stored collectId, with null sent as empty, while
                // collecting sends the target state 1 together with the product's origin id, type
                // and search id.
                if (collected) {
                    //取消收藏
                    azthNetManager.getInstance().getService(azthNetApi.class).cleanCollects(azthStringUtils.nullToEmpty(collectId)).enqueue(simpleHttpCallback);
                } else {
                    azthNetManager.getInstance().getService(azthNetApi.class).collectGoods(collect, 0, hotEntity.getOrigin_id(), hotEntity.getType(), hotEntity.getSearch_id(), hotEntity.getSearch_id()).enqueue(simpleHttpCallback);
                }
            }
        });
    }

    public class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes: 100 reveals the next material entry and 2 advances the bullet
            // screens; any other code is ignored.
            switch (msg.what) {
                case 100:
                    appendDetailItem();
                    break;
                case 2:
                    rollBarrage();
                    break;
            }
        }
    }

    private void getHttpData() {
        // Rebuilds detailList from the entity's material list; a null list leaves it empty, so no
        // entries are revealed.
        detailList.clear();
        List<azthHotRecommendDetailEntity> list = hotEntity.getMsg_list();
        if (list != null) {
            detailList.addAll(list);
        }
        //获取视频
        for (azthHotRecommendDetailEntity entity : detailList) {
            if (entity.getItemType() == 3) {
                videoUrl = entity.getContent();
                break;
            }
        }
        if (TextUtils.isEmpty(videoUrl)) {
            rlTopVideo.setVisibility(View.GONE);
            refreshLayout.setPadding(0, 0, 0, 0);
            ((RelativeLayout.LayoutParams) bottomNoticeLayout.getLayoutParams()).topMargin = azthCommonUtils.dp2px(mContext, 10);
        } else {
            // With a video, the list starts 184dp and the notice bar 194dp below the top, both
            // minus the status bar, so the bar sits 10dp below the list's top edge, matching the
            // 10dp margin used when there is no video.
            refreshLayout.setPadding(0, azthCommonUtils.dp2px(mContext, 184) - azthScreenUtils.getStatusBarHeight(mContext), 0, 0);
            ((RelativeLayout.LayoutParams) bottomNoticeLayout.getLayoutParams()).topMargin = azthCommonUtils.dp2px(mContext, 194) - azthScreenUtils.getStatusBarHeight(mContext);
            rlTopVideo.setVisibility(View.VISIBLE);
            initVideoPlayer(videoUrl);
            startVideoPlayback();
        }
        // Starts the reveal loop in both layouts, after the player (if any) has been set up.
        addFirstDetailItem();
    }

    public final void addFirstDetailItem() {
        // Shows the first entry at once and starts the 3-second loop that appendDetailItem
        // continues; an empty list never starts it.
        if (detailList.size() > 0) {
            detailAdapter.addData(detailList.get(0));
            //3秒后添加下一条
            handler.sendEmptyMessageDelayed(100, 3000);
        }
    }

    //开始播放视频
    public void startVideoPlayback() {
        if (gsyVideo != null) {
            gsyVideo.startPlayLogic();
        }
    }

    //暂停播放视频
    public void pauseVideo() {
        if (gsyVideo != null) {
            gsyVideo.onVideoPause();
        }
    }

    /**
     * 打开商品详情页
     */
    public final void openCommodityPage() {
        // Copies the hot-recommend fields into a commodity bean so the detail page can render
        // straight away; the fan price is passed as the brokerage.
        azthCommodityInfoBean infoBean = new azthCommodityInfoBean();
        infoBean.setCommodityId(hotEntity.getOrigin_id());
        infoBean.setBiz_scene_id(hotEntity.getBiz_scene_id());
        infoBean.setName(hotEntity.getTitle());
        infoBean.setSubTitle(hotEntity.getSub_title());
        infoBean.setPicUrl(azthPicSizeUtils.formatPicUrl(hotEntity.getImage()));
        infoBean.setBrokerage(hotEntity.getFan_price());
        infoBean.setFan_price_share(hotEntity.getFan_price_share());
        infoBean.setSubsidy_price(hotEntity.getSubsidy_price());
        infoBean.setIntroduce(hotEntity.getIntroduce());
        infoBean.setCoupon(hotEntity.getCoupon_price());
        infoBean.setOriginalPrice(hotEntity.getOrigin_price());
        infoBean.setRealPrice(hotEntity.getFinal_price());
        infoBean.setSalesNum(hotEntity.getSales_num());
        infoBean.setWebType(hotEntity.getType());
        infoBean.setIs_pg(hotEntity.getIs_pg());
        infoBean.setIs_lijin(hotEntity.getIs_lijin());
        infoBean.setSubsidy_amount(hotEntity.getSubsidy_amount());
        infoBean.setStoreName(hotEntity.getShop_title());
        infoBean.setStoreId(hotEntity.getSeller_id());
        // Coupon start and end times go through azthDateUtils.formatDate before being stored on
        // the bean.
        infoBean.setCouponStartTime(azthDateUtils.formatDate(hotEntity.getCoupon_start_time()));
        infoBean.setCouponEndTime(azthDateUtils.formatDate(hotEntity.getCoupon_end_time()));
        infoBean.setCouponUrl(hotEntity.getCoupon_link());
        infoBean.setActivityId(hotEntity.getCoupon_id());
        infoBean.setSearch_id(hotEntity.getSearch_id());
        // Opens the detail page by the bean's commodity id, passing the prefilled bean along with
        // true.
        azthPageManager.openCommodityDetailsWithInfo(mContext, infoBean.getCommodityId(), infoBean, true);
    }
}
