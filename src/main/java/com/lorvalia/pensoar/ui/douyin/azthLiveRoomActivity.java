/*
 * Runs a simulated live-room screen with five parts: a chat list replayed one message at a time
 * from paged server data, a rolling barrage of at most four entries, a scrolling notice banner,
 * floating hearts, and a bottom sheet of goods. Every periodic task goes through mainHandler
 * messages: 1 shows the next chat, 2 shows the next barrage entry, and 10 polls for newer chat.
 * onPause clears these messages, and onResume posts them again once the initial load has set
 * firstIndexId. Chat playback progress is kept in shared preferences as the id of the first loaded
 * message plus a position, so reopening on the same data resumes where it stopped. Network
 * callbacks fill chatRoomList or bulletScreenList and then start the matching handler loop.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthChatRoomListBean;
import com.lorvalia.pensoar.entity.azthLiveRoomBottomEntity;
import com.lorvalia.pensoar.entity.azthLiveRoomEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.douyin.adapter.azthLiveBarrageListAdapter;
import com.lorvalia.pensoar.ui.douyin.adapter.azthLiveBottomListAdapter;
import com.lorvalia.pensoar.ui.douyin.adapter.azthLiveRoomListAdapter;
import com.lorvalia.pensoar.ui.douyin.liveroom.azthHeartEvaluator;
import com.lorvalia.pensoar.widget.azthAvatarListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 聊天室
 */
@Router(path = "/android/LiveRoomPage")
public class azthLiveRoomActivity extends azthBaseActivity {

    /**
     * Name reported to the statistics manager when the page starts and ends.
     */
    public static final String PAGE_NAME = "LiveRoomActivity";
    @BindView(R.id.iv_goods_list)
    ImageView iv_goods_list;

    /**
     * True while a goods request is in flight. Both callback branches clear it, so a failed
     * request can be retried with another tap.
     */
    public boolean loadingBottom;

    @BindView(R.id.btn_hide)
    FloatingActionButton btn_hide;
    @BindView(R.id.btn_love)
    View btnLove;

    @BindView(R.id.rv_barrage)
    RecyclerView rvBarrage;

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.SRefreshLayout)
    SmartRefreshLayout SRefreshLayout;
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;

    @BindView(R.id.ll_live_notice)
    LinearLayout llLiveNotice;
    @BindView(R.id.rl_title_bar)
    View rl_title_bar;

    @BindView(R.id.rl_love_container)
    RelativeLayout rlLoveContainer;

    @BindView(R.id.avatarListView)
    azthAvatarListView avatarListView;


    /**
     * Holds only the most recently built heart animation, because each addHeart call replaces it.
     * onPause, onResume and onDestroy therefore act on that one set.
     */
    public AnimatorSet heartAnimatorSet;

    private ObjectAnimator noticeAnimator;

    public azthLiveRoomListAdapter liveRoomListAdapter;
    public azthLiveBarrageListAdapter barrageAdapter;

    /**
     * Preference key for how many chat messages have already been shown.
     */
    public static final String SAVE_INDEX_KEY = "SAVE_INDEX";
    /**
     * Preference key for the id of the first message of the initial page, used to tell whether
     * saved progress belongs to the same data.
     */
    public static final String SAVE_FIRST_INDEX_KEY = "SAVE_FIRST_INDEX";
    /**
     * currentPage mirrors the server's page info and drives pull-to-refresh of earlier pages.
     * chatPosition is the index in chatRoomList of the next chat to show. chatListSize is the list
     * size after the initial load and caps what saveIndex stores.
     */
    public int currentPage, chatPosition, chatListSize;
    /**
     * Index in bulletScreenList of the next barrage entry; showNextBullet wraps it back to 0.
     */
    public int barrageIndex;
    /**
     * Id of the last item of the most recent page, used as the polling cursor. It stays null until
     * the initial load succeeds, which is how onResume knows whether to restart the loops.
     */
    public String firstIndexId;
    /**
     * Filled once by loadBulletScreens and then cycled through indefinitely.
     */
    public List<azthCommodityBulletScreenEntity.BulletScreenInfo> bulletScreenList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_live_room;
    }

    @Override
    public void initView() {
        initStatusBar(4);
        // Both init calls start network loads, and their callbacks start the chat and barrage
        // loops.
        initList();
        initBarrage();
    }


    private void loadBulletScreens() {
        azthNetManager.getInstance().getService(azthNetApi.class).getGoodsInfoBarrage("")
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityBulletScreenEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthCommodityBulletScreenEntity entity) {
                        super.onSuccess(entity);
                        List<String> avatarList = new ArrayList<>();
                        // Entries whose content contains "喜欢" are tagged type 1 and all others
                        // type 0. A null content is treated as empty.
                        for (azthCommodityBulletScreenEntity.BulletScreenInfo item:entity.getData()){
                            if (azthStringUtils.nullToEmpty(item.getContent()).contains("喜欢")){
                                item.setType(1);
                            }else {
                                item.setType(0);
                            }
                            bulletScreenList.add(item);
                            // One avatar is collected per entry, in entry order, so the avatar row
                            // matches the barrage source list.
                            avatarList.add(item.getAvatar());
                        }
                        avatarListView.setData(avatarList);
                        // Starts the 2-second barrage loop, which reschedules itself from then on.
                        mainHandler.removeMessages(2);
                        showNextBullet();
                    }
                });
    }


    private void loadBottomGoods() {
        // Ignores taps while a request is pending, so repeated taps cannot open several goods
        // dialogs.
        if (loadingBottom) {
            return;
        }
        loadingBottom = true;
        azthNetManager.getInstance().getService(azthNetApi.class).getStudioDetail("")
                .enqueue(new azthNewSimpleHttpCallback<azthLiveRoomBottomEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                // Reset before delegating, so the button works again after a failure.
                loadingBottom=false;
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(azthLiveRoomBottomEntity entity) {
                loadingBottom=false;
                // A null or empty result is handled inside showBottomGoods with a toast.
                showBottomGoods(entity);
            }
        });
    }

    /**
     * Color resources, one picked at random for each heart.
     */
    public int[] heartColors = new int[]{R.color.red, R.color.text_blue, R.color.orange_text, R.color.gray_text};

    @OnClick({R.id.iv_back, R.id.btn_hide, R.id.btn_love, R.id.iv_goods_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_hide:
                // Hiding sets the barrage, love button and notice to GONE but the goods icon to
                // INVISIBLE, so the icon keeps its layout space. The barrage loop keeps running
                // while the overlay is hidden.
                if (barrageHidden) {
                    barrageHidden = false;
                    rvBarrage.setVisibility(View.VISIBLE);
                    btnLove.setVisibility(View.VISIBLE);
                    llLiveNotice.setVisibility(View.VISIBLE);
                    iv_goods_list.setVisibility(View.VISIBLE);
                    btn_hide.setImageResource(R.drawable.azthic_live_eye);
                } else {
                    barrageHidden = true;
                    rvBarrage.setVisibility(View.GONE);
                    btnLove.setVisibility(View.GONE);
                    llLiveNotice.setVisibility(View.GONE);
                    iv_goods_list.setVisibility(View.INVISIBLE);
                    btn_hide.setImageResource(R.drawable.azthic_live_eye_red);
                }
                break;
            case R.id.btn_love:
                // Four hearts per tap, each with its own random color, path and interpolator.
                addHeart();
                addHeart();
                addHeart();
                addHeart();
                break;
            case R.id.iv_goods_list:
                loadBottomGoods();
                break;
        }
    }


    public final void addHeart() {
        // Anchors the heart at the bottom right of rlLoveContainer. Once the movement starts, setX
        // and setY override this position.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.rightMargin = azthCommonUtils.dp2px(mContext, 15);
        // A negative bottom margin places the anchored heart partly below the container's bottom
        // edge.
        layoutParams.bottomMargin = azthCommonUtils.dp2px(mContext, -50);
        final azthHeartImageView heartImageView = new azthHeartImageView(mContext);
        //随机设置心的颜色
        int index = new java.util.Random().nextInt(heartColors.length);
        heartImageView.setColor(getResources().getColor(heartColors[index]));
        // Stays invisible until the appear animation starts and makes it visible.
        heartImageView.setVisibility(View.INVISIBLE);
        rlLoveContainer.addView(heartImageView, layoutParams);

        //布局完成后才能取得爱心的宽高
        heartImageView.post(new Runnable() {
            @Override
            public void run() {
                // The path is computed in a fixed 150 by 300 dp box, not the real container size.
                // For example, at 3 px per dp this gives containerW 450 and containerH 900, with
                // 50dp equal to 150.
                int containerW = dpToPx(mContext, 150);
                int containerH = dpToPx(mContext, 300);


                // The appear phase grows the heart from half to full size while alpha rises from
                // 0.5 to 1.
                ObjectAnimator bezierAppearAnimator = ObjectAnimator.ofFloat(heartImageView, View.SCALE_X, 0.5f, 1f);
                ObjectAnimator bezierAppearAnimator2 = ObjectAnimator.ofFloat(heartImageView, View.SCALE_Y, 0.5f, 1f);
                ObjectAnimator bezierAppearAnimator3 = ObjectAnimator.ofFloat(heartImageView, View.ALPHA, 0.5f, 1f, 1f);


                AnimatorSet bezierAppearSet = new AnimatorSet();
                bezierAppearSet.playTogether(bezierAppearAnimator, bezierAppearAnimator2, bezierAppearAnimator3);
                // 500 ms for the appear phase; the movement phase below takes 1000 ms.
                bezierAppearSet.setDuration(500);
                bezierAppearSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        heartImageView.setVisibility(View.VISIBLE);
                    }
                });

                //控制点的x,y
                int XPointF, YPointF;
                //0在左，1在右
                int[] sides = new int[]{0, 1};
                //控制点的x坐标在容器中央左右50dp以外的位置
                //如果 在左边
                if (sides[new Random().nextInt(2)] == 0) {
                    // Left side: with the example sizes this is nextInt(225 - 150) = 0..74. The
                    // bound is 25dp, so it is always positive.
                    XPointF = new Random().nextInt(containerW / 2 - dpToPx(mContext, 50));
                } else {
                    // Right side starts 50dp right of center, giving 375..449 px in the example.
                    XPointF = containerW / 2 + dpToPx(mContext, 50);
                    XPointF += new Random().nextInt(containerW / 2 - dpToPx(mContext, 50));
                }
                //第二个控制点的x坐标
                int XPointF1;
                if (sides[new Random().nextInt(2)] == 0) {
                    XPointF1 = new Random().nextInt(containerW / 2 - dpToPx(mContext, 50));
                } else {
                    XPointF1 = containerW / 2 + dpToPx(mContext, 50);
                    XPointF1 += new Random().nextInt(containerW / 2 - dpToPx(mContext, 50));
                }
                //控制点 Y坐标在容器中央下方50dp以外的位置
                YPointF = containerH / 2 + dpToPx(mContext, 50) + new Random().nextInt(containerH / 2 - dpToPx(mContext, 50));
                //第二个控制点的y坐标在第一个控制点上方
                int YPointF1 = YPointF - new Random().nextInt(YPointF);

                //结束点 X坐标在 中央 左侧100dp内浮动
                int XPointF2 = containerW / 2 - dpToPx(mContext, 100);
                // 75dp - 100dp + 0..100dp gives -25dp..75dp, so the end x can fall left of the box
                // origin. In the example that is -75..224 px.
                XPointF2 += new Random().nextInt(dpToPx(mContext, 100));
                //结束点Y的坐标在第二个控制点上方
                int YPointF2 = YPointF1 - new Random().nextInt(YPointF1);
                //起始点Y的坐标 容器高度-爱心高度
                azthHeartEvaluator bezierEvaluator = new azthHeartEvaluator(new PointF(XPointF, YPointF), new PointF(XPointF1, YPointF1));
                // Start point: horizontally centered in the box and resting on its bottom,
                // measured from the heart's top-left corner.
                ValueAnimator bezierValueAnimator = ValueAnimator.ofObject(bezierEvaluator, new PointF(containerW / 2 - heartImageView.getWidth() / 2, containerH - heartImageView.getHeight()), new PointF(XPointF2, YPointF2));
                bezierValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        PointF p = (PointF) animation.getAnimatedValue();
                        // setX and setY are absolute positions inside rlLoveContainer, so the
                        // layout-rule placement no longer applies while this runs.
                        heartImageView.setX(p.x);
                        heartImageView.setY(p.y);


                    }
                });

                bezierValueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Removes the heart when the movement ends. Cancelling also fires
                        // onAnimationEnd, so cancelled hearts are removed as well.
                        rlLoveContainer.removeView(heartImageView);
                    }
                });


                //设置一个随机的插值器
                TimeInterpolator[] interpolators = new TimeInterpolator[]{new LinearInterpolator(), new AccelerateDecelerateInterpolator(), new DecelerateInterpolator(), new AccelerateInterpolator()};
                // The random interpolator changes only the speed along the path, not its shape.
                int intindex = new java.util.Random().nextInt(interpolators.length);

                bezierValueAnimator.setInterpolator(interpolators[intindex]);


                // Alpha stays at 1 through the first half of the movement and then fades to 0 by
                // the end.
                ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(heartImageView, View.ALPHA, 1f, 1f, 0f);
                alphaAnimator.setInterpolator(new DecelerateInterpolator());
                AnimatorSet set = new AnimatorSet();
                set.playTogether(bezierValueAnimator, alphaAnimator);
                // Setting the duration on the set overrides the durations of both children.
                set.setDuration(1000);

                heartAnimatorSet = new AnimatorSet();
                // Appear first, then move and fade together: 1.5 s in total per heart.
                heartAnimatorSet.playSequentially(bezierAppearSet, set);
                heartAnimatorSet.start();

            }
        });

    }


    /**
     * Thin wrapper kept so the path math reads in dp.
     */
    public final int dpToPx(Context context, int dp) {
        return azthCommonUtils.dp2px(context, dp);
    }

    @Override
    public void initData() {

    }


    /**
     * The no-argument constructor binds to the looper of the thread that creates the activity,
     * which is the main thread, so the UI updates below run there.
     */
    public Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Code 1 advances the chat, 2 advances the barrage, and 10 polls for newer chat using
            // load mode 2, or repeats the initial load while it has not yet succeeded.
            if (msg.what == 1) {
                //聊天
                showNextChat();

            } else if (msg.what == 2) {
                //滚动
                showNextBullet();
            } else if (msg.what == 10) {
                //刷新
                loadLiveList(TextUtils.isEmpty(firstIndexId) ? 0 : 2);
            }
        }
    };

    /**
     * Every chat converted so far, in playback order; polls append to it. The adapter shows the
     * prefix up to chatPosition plus any earlier pages added by refresh.
     */
    public List<azthChatRoomListBean> chatRoomList = new ArrayList<>();

    /**
     * Items with an empty title become type 0 text chats; all others become type 1 product items
     * that wrap the raw item.
     */
    public final List<azthChatRoomListBean> convertChatList(List<azthLiveRoomEntity.ListBean> originList) {
        List<azthChatRoomListBean> resultList = new ArrayList<>();
        for (azthLiveRoomEntity.ListBean item : originList) {
            if (TextUtils.isEmpty(item.getTitle())) {
                //普通聊天
                List<String> imageList = item.getImage();
                // If every image URL is empty, the item's own list is cleared in place and then
                // passed to the bean, so the row sees an empty list.
                if (imageList != null) {
                    boolean notEmpty = false;
                    for (String url : imageList) {
                        if (!TextUtils.isEmpty(url)) {
                            notEmpty = true;
                        }
                    }
                    if (!notEmpty) {
                        //清空image内容
                        imageList.clear();
                    }
                }
                //去除消息中的图片标签
                String msg = item.getMsg();
                // Each pass drops one tag, from "<img" through the next '>', and keeps the text
                // around it. For example, "hi<img src=a>there" becomes "hithere". An unclosed tag
                // is left as it is.
                while (msg.contains("<img")) {
                    int tagStart = msg.indexOf("<img");
                    int tagEnd = msg.indexOf(">", tagStart);
                    if (tagEnd < 0) {
                        break;
                    }
                    msg = msg.substring(0, tagStart) + msg.substring(tagEnd + 1);
                }
                resultList.add(new azthChatRoomListBean(0, msg, imageList));
            } else {
                //商品
                resultList.add(new azthChatRoomListBean(1, item));
            }
        }
        return resultList;
    }

    /**
     * Sets up the chat list adapter and its listeners, then starts the initial load.
     */
    public final void initList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);

        liveRoomListAdapter = new azthLiveRoomListAdapter(new ArrayList<>());
        recycleView.setAdapter(liveRoomListAdapter);
        liveRoomListAdapter.openLoadAnimation(2);
        // Only pull-down is enabled; it loads earlier pages, and newer messages arrive by polling
        // instead.
        SRefreshLayout.setEnableLoadMore(false);
        liveRoomListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns false, leaving the long press unconsumed, when the item is null or has
                // no text to copy.
                azthChatRoomListBean item = (azthChatRoomListBean) adapter.getData().get(position);
                if (item == null) {
                    return false;
                }
                switch (view.getId()) {
                    case R.id.tv_item_chat_content:
                        //复制
                        String content = item.getContent();
                        if (TextUtils.isEmpty(content)) {
                            return false;
                        }
                        azthClipBoardUtil.copy(mContext, azthStringUtils.nullToEmpty(content));
                        azthToastUtils.show(mContext, "复制成功");
                        break;
                }
                return true;
            }
        });
        liveRoomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthChatRoomListBean item = (azthChatRoomListBean) adapter.getData().get(position);
                // Only product rows (type 1) open a detail page, keyed by the product's origin id.
                if (item != null && item.getItemType() == 1) {
                    azthPageManager.openCommodityDetail(mContext, item.getProductBean().getOrigin_id());
                }
            }
        });


        //刷新列表
        SRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //加载上一页，已是第一页时不加载
                if (currentPage > 1) {
                    // Decremented before the request, so mode 1 asks for the page before the one
                    // last reported. At page 1 or below, refresh just ends after one second.
                    currentPage = currentPage - 1;
                    loadLiveList(1);
                } else {
                    SRefreshLayout.finishRefresh(1000);
                }
            }
        });

        //初始加载
        loadLiveList(0);
    }

    /**
     * page selects the mode: 0 is the initial load, 1 prepends an earlier page, and 2 polls for
     * items after firstIndexId.
     */
    public final void loadLiveList(int page) {
        azthNewSimpleHttpCallback<azthLiveRoomEntity> callback = new azthNewSimpleHttpCallback<azthLiveRoomEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                SRefreshLayout.finishRefresh();
                // On any failure the next poll runs 30 s later. Removing pending message 10 first
                // keeps only one poll queued.
                mainHandler.removeMessages(10);
                mainHandler.sendEmptyMessageDelayed(10, 30 * 1000);
            }

            @Override
            public void onSuccess(azthLiveRoomEntity azthLiveRoomEntity) {
                SRefreshLayout.finishRefresh();
                azthLiveRoomEntity.ExpandBean.PageInfoBean pageInfoBean = azthLiveRoomEntity.getExpand().getPageInfo();
                if (pageInfoBean != null) {
                    // currentPage follows the server on every successful response.
                    currentPage = pageInfoBean.getCurrent_page();
                }
                List<azthLiveRoomEntity.ListBean> dataList = azthLiveRoomEntity.getList();
                // An empty page schedules the next poll and changes nothing else.
                if (dataList == null || dataList.size() == 0) {
                    mainHandler.removeMessages(10);
                    mainHandler.sendEmptyMessageDelayed(10, 30 * 1000);
                    return;
                }
                // An earlier page goes in front of what is displayed but is not added to
                // chatRoomList, so playback indices are unaffected.
                if (page == 1) {
                    //刷新
                    //置顶
                    List<azthChatRoomListBean> chatBeanList = new ArrayList<>();
                    chatBeanList.addAll(convertChatList(dataList));
                    chatBeanList.addAll(liveRoomListAdapter.getData());
                    liveRoomListAdapter.setNewData(chatBeanList);
                } else if (page == 0) {
                    //初始加载
                    List<azthLiveRoomEntity.ListBean> dataList1 = azthLiveRoomEntity.getList();
                    // Repeats the check above on the same list, so this branch always passes.
                    if (dataList1 == null || dataList1.size() == 0) {
                        mainHandler.removeMessages(10);
                        mainHandler.sendEmptyMessageDelayed(10, 30 * 1000);
                        return;
                    }
                    //初始化
                    tvLiveTitle.setText(azthStringUtils.nullToEmpty(azthLiveRoomEntity.getExpand().getTitle()));
                    showNotice(azthStringUtils.nullToEmpty(azthLiveRoomEntity.getExpand().getBulletin()));
                    // The last item's id becomes the polling cursor.
                    firstIndexId = dataList.get(dataList.size() - 1).getId();
                    chatRoomList.addAll(convertChatList(dataList));
                    // Set only here, so later polls that grow chatRoomList do not raise the cap
                    // used by saveIndex.
                    chatListSize = chatRoomList.size();
                    //判断是否缓存过播放进度
                    String cacheFirstIndex = getSavedFirstIndex();
                    String currentFirstIndex = dataList1.get(0).getId();
                    boolean nextIndexMatch = TextUtils.equals(cacheFirstIndex, currentFirstIndex);
                    // Resumes only when the first message id matches the saved one; otherwise
                    // playback starts over.
                    if (nextIndexMatch) {
                        //缓存过 继续播放
                        chatPosition = getSavedIndex();
                        // Example: saved 25 with 20 messages loaded gives chatPosition 19, which
                        // is saved again.
                        if (chatPosition > chatRoomList.size() - 1) {
                            //大于列表最大下表时 重置显示最后一条
                            chatPosition = chatRoomList.size() - 1;
                            saveIndex();
                        }
                        // Shows messages 0..chatPosition-1 at once because subList's end is
                        // exclusive. The timer then shows message chatPosition after 3 s.
                        liveRoomListAdapter.addData(chatRoomList.subList(0, chatPosition));
                        mainHandler.sendEmptyMessageDelayed(1, 3000);
                    } else {
                        //没有缓存 重新从头播放
                        saveFirstIndex(currentFirstIndex);
                        // chatPosition is still 0 here, so playback starts with the first message.
                        showNextChat();
                    }
                    mainHandler.removeMessages(10);
                    mainHandler.sendEmptyMessageDelayed(10, 30 * 1000);
                } else if (page == 2) {
                    //自动刷新
                    firstIndexId = dataList.get(dataList.size() - 1).getId();
                    // New messages are appended to the playback list. If playback had reached the
                    // end, the next one is shown right away, which restarts the loop.
                    chatRoomList.addAll(convertChatList(dataList));
                    if (!mainHandler.hasMessages(1)) {
                        showNextChat();
                    }
                    mainHandler.removeMessages(10);
                    mainHandler.sendEmptyMessageDelayed(10, 30 * 1000);
                }
            }
        };
        if (page == 0) {
            azthNetManager.getInstance().getService(azthNetApi.class).getQqStudio(1, 0, "0", 1).enqueue(callback);//从index起读取
        } else if (page == 1) {
            azthNetManager.getInstance().getService(azthNetApi.class).getQqStudio(0, currentPage, "0", 1).enqueue(callback);//下拉加载上一页
        } else if (page == 2) {
            azthNetManager.getInstance().getService(azthNetApi.class).getQqStudio(0, 0, firstIndexId, 1).enqueue(callback);//轮询刷新
        }

    }


    /**
     * Current state of the overlay toggle in onViewClicked.
     */
    public boolean barrageHidden = false;

    public final void initBarrage() {
        rvBarrage.setLayoutManager(new LinearLayoutManager(this));
        barrageAdapter = new azthLiveBarrageListAdapter(new ArrayList<>());
        rvBarrage.setAdapter(barrageAdapter);
        barrageAdapter.openLoadAnimation(new BaseAnimation() {
            @Override
            public Animator[] getAnimators(View view) {
                // Each barrage row slides up 100 px into place when it is added.
                return new Animator[]{
                        ObjectAnimator.ofFloat(view, "translationY", 100f, 0f)
                };
            }
        });
        //取弹幕和头像列表
        loadBulletScreens();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            // Drops every pending loop message so no handler callback runs after destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (heartAnimatorSet != null) {
            heartAnimatorSet.cancel();
        }
        if (noticeAnimator != null) {
            noticeAnimator.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mainHandler != null) {
            // Stops the chat, barrage and poll loops. Chat progress is already saved after every
            // message.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (heartAnimatorSet != null) {
            heartAnimatorSet.pause();
        }
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loops restart only after a successful initial load; before that, the load callbacks
        // start them.
        if (!TextUtils.isEmpty(firstIndexId)) {
            mainHandler.sendEmptyMessageDelayed(1, 3000);
            mainHandler.sendEmptyMessageDelayed(2, 2000);
            //刷新
            mainHandler.sendEmptyMessageDelayed(10, 30 * 1000);
            if (heartAnimatorSet != null) {
                heartAnimatorSet.resume();
            }
        }
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    public final void saveFirstIndex(String index) {
        // Persisted to shared preferences, so progress survives leaving the screen.
        azthSPManager.getInstance().putString(SAVE_FIRST_INDEX_KEY, index);
    }

    public final void saveIndex() {
        // Saves only while chatPosition is at most the initial list size, so progress into
        // messages added by later polls is not persisted.
        if (chatPosition <= chatListSize) {
            azthSPManager.getInstance().putInt(SAVE_INDEX_KEY, chatPosition);
        }
    }

    public final String getSavedFirstIndex() {
        // Defaults to "" when nothing was saved, so the id comparison in loadLiveList fails and
        // playback starts from the beginning.
        return azthSPManager.getInstance().getString(SAVE_FIRST_INDEX_KEY, "");
    }

    public final int getSavedIndex() {
        // Defaults to 0, meaning no messages shown yet.
        return azthSPManager.getInstance().getInt(SAVE_INDEX_KEY, 0);
    }

    public final void showNextBullet() {
        //设置滚动
        int targetCount = bulletScreenList.size() < 4 ? bulletScreenList.size() : 4;
        if (barrageIndex >= bulletScreenList.size()) {
            barrageIndex = 0;
        }
        //集合超过最大展示数量 超出去掉
        if (barrageAdapter.getItemCount() > 0 && barrageAdapter.getItemCount() >= targetCount) {
            barrageAdapter.remove(0);
        }
        // False only when the list is empty; then nothing is added, but the loop keeps ticking
        // every 2 s.
        if (barrageIndex <= bulletScreenList.size() - 1) {
            barrageAdapter.addData(bulletScreenList.get(barrageIndex));
        }
        barrageIndex++;
        // Reschedules itself every 2 s; only the handler cleanup in onPause and onDestroy stops
        // it.
        mainHandler.sendEmptyMessageDelayed(2, 2000);
    }

    public final void showBottomGoods(azthLiveRoomBottomEntity entity) {
        // A missing or empty list shows a toast and opens no dialog.
        if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
            azthToastUtils.show(mContext, "暂无商品清单");
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        if (dialog.getWindow() != null) {
            // A light dim behind the sheet.
            dialog.getWindow().setDimAmount(0.2f);
        }
        final View view = LayoutInflater.from(mContext).inflate(R.layout.azthdialog_bottom_live_room, null);
        RecyclerView recyclerView = view.findViewById(R.id.bottom_recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<azthLiveRoomBottomEntity.ListBean, BaseViewHolder> bottomListAdapter = new azthLiveBottomListAdapter(entity.getList());
        recyclerView.setAdapter(bottomListAdapter);
        // The view must get its parent from setContentView before its parent is given a
        // transparent background below, so the layout's own background shows.
        dialog.setContentView(view);
        bottomListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the dialog's own goods list, not the chat list.
                List<azthLiveRoomBottomEntity.ListBean> dataList = adapter.getData();
                //跳转详情页
                azthPageManager.openCommodityDetail(mContext, dataList.get(position).getOrigin_id());
            }
        });
        ((View) view.getParent()).setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }


    public final void showNotice(String msg) {
        //通知
        tvNoticeContent.setText(msg);
        // Hidden until it has been measured, so it never shows at its resting position.
        llLiveNotice.setVisibility(View.INVISIBLE);
        llLiveNotice.post(new Runnable() {
            @Override
            public void run() {
                // Width measured after layout so the banner can scroll fully off the left edge.
                int llWidth = llLiveNotice.getWidth();
                int parentWidth = azthScreenUtils.getScreenWidth(mContext);
                llLiveNotice.setVisibility(View.VISIBLE);


                // Example: screen 1080 and banner 600 moves translationX from 1080 to -600, which
                // is 1680 px every 10 s, repeating forever.
                ObjectAnimator bezierAppearAnimator10 = ObjectAnimator.ofFloat(llLiveNotice, "translationX", parentWidth, -llWidth);
                bezierAppearAnimator10.setRepeatCount(ValueAnimator.INFINITE);
                bezierAppearAnimator10.setDuration(10 * 1000);
                noticeAnimator = bezierAppearAnimator10;
                bezierAppearAnimator10.start();
            }
        });
    }

    public final void showNextChat() {
        // At the end of the list the loop stops without rescheduling; a poll that adds messages
        // restarts it.
        if (chatPosition >= chatRoomList.size()) {
            return;
        }
        liveRoomListAdapter.addData(chatRoomList.get(chatPosition));
        recycleView.smoothScrollToPosition(liveRoomListAdapter.getItemCount());
        chatPosition++;
        // Progress is saved after every message so a later visit can resume.
        saveIndex();
        mainHandler.sendEmptyMessageDelayed(1, 3000);
    }
}
