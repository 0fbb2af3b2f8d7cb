/*
 * Runs a walk-to-earn screen where the user collects step rewards from the server and sees a goods
 * feed underneath. Loading is a chain: init() fetches the activity settings, and its success
 * callback then calls loadWalkUserInfo() for the user's score, step total, bubbles and sign-in
 * week, and loadLikeGoods() for the first goods page. Settings and user info fill fields such as
 * openAd, remainingAdCount and the reward ids and step amounts, which the click handlers read
 * later. Each claim method calls the server and then hands the result to showRewardResult(). That
 * method either sets the new step total at once or shows a dialog that can double the reward
 * through a rewarded video.
 */
package com.lorvalia.pensoar.ui.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ad.listener.azthOnAdPlayListener;
import com.belrovio.azthBaseActivity;
import com.belrovio.azthCommonConstant;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.activities.azthWalkAwardResultEntity;
import com.lorvalia.pensoar.entity.activities.azthWalkSettingEntity;
import com.lorvalia.pensoar.entity.activities.azthWalkUserInfoEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.activities.adapter.azthSignRewardAdapter;
import com.lorvalia.pensoar.ui.activities.adapter.azthWalkActivitesAdapter;
import com.lorvalia.pensoar.ui.homePage.azthPlateCommodityTypeAdapter;
import com.lorvalia.pensoar.widget.azthGoldBubbleView;
import com.lorvalia.pensoar.widget.azthScrollingDigitalAnimation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The router annotation registers this screen under a path, so other code can open it by route
 * string instead of by class.
 */
@Router(path = "/android/WalkSportsPage")
public class azthWalkMakeMoneyActivity extends azthBaseActivity {
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.tv_step_des)
    TextView tv_step_des;
    @BindView(R.id.tv_score_des)
    TextView tv_score_des;
    @BindView(R.id.tv_user_score)
    TextView tv_user_score;
    /**
     * This scrolling-digit widget shows the step total, and setStepNumber() reads its current text
     * as the starting value for the roll animation.
     */
    @BindView(R.id.tv_step_number)
    azthScrollingDigitalAnimation tv_step_number;
    /**
     * There are four reward bubbles: 1 is the hourly reward, 2 the synced walking steps, 3 the
     * rewarded-video reward and 4 the new-user reward, as onViewClicked() dispatches them.
     */
    @BindView(R.id.golde_view1)
    azthGoldBubbleView golde_view1;
    @BindView(R.id.golde_view2)
    azthGoldBubbleView golde_view2;
    @BindView(R.id.golde_view3)
    azthGoldBubbleView golde_view3;
    @BindView(R.id.golde_view4)
    azthGoldBubbleView golde_view4;
    @BindView(R.id.sign_reward_recyclerView)
    RecyclerView sign_reward_recyclerView;
    @BindView(R.id.hot_activities_title)
    TextView hot_activities_title;
    @BindView(R.id.hot_activities_recyclerView)
    RecyclerView hot_activities_recyclerView;
    @BindView(R.id.activities_notice)
    TextView activities_notice;
    @BindView(R.id.tv_step_sync_bt)
    TextView tv_step_sync_bt;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.goods_like_header_layout)
    View goods_like_header_layout;
    @BindView(R.id.goods_like_recyclerView)
    RecyclerView goods_like_recyclerView;
    @BindView(R.id.layout_header_view)
    RelativeLayout layout_header_view;
    @BindView(R.id.hot_activities_layout)
    View hot_activities_layout;

    /**
     * This is the number of goods asked for per page, sent with pageIndex and requestId in
     * loadLikeGoods().
     */
    public static final int PAGE_SIZE = 10;
    /**
     * It comes from the settings response, and a value of 0 makes loadLikeGoods() hide the goods
     * section and make no request.
     */
    public int goodsSectorId;
    /**
     * It is seeded from the settings' ad_tick_max_nums on every init() and decremented locally
     * only after the server accepts an ad reward, and bubble 3 refuses to play at 0 or below.
     */
    public int remainingAdCount;
    /**
     * It holds the reward id of the dialog on screen, kept in a field so the ad callback started
     * from that dialog can pass it to claimDoubleReward().
     */
    public String dialogRewardId;
    /**
     * These are filled from the wx_steps entries in loadWalkUserInfo(): type 1 feeds the new-user
     * pair and any other type feeds the walk pair.
     */
    public String newUserRewardId;
    public String walkRewardId;
    /**
     * These are the settings' per-hour and per-ad amounts kept as text, because the bubbles and
     * dialogs display them as strings.
     */
    public String hourStepNums;
    public String adStepNums;
    public String newUserStepNums;
    public String walkStepNums;
    public String actRule;
    public String signinRule;
    /**
     * It stays empty until settings arrive, and while it is empty the sync button only shows a
     * toast.
     */
    public String miniId = "";
    /**
     * The user id is appended to this as a query parameter when the mini program is launched.
     */
    public String miniPath = "/pages/running/main";
    /**
     * It comes from settings and drives three things: whether bubble 3 is visible, whether sign-in
     * days can be made up, and whether the reward dialog gets a reward id it can double.
     */
    public boolean openAd;
    /**
     * It is set just before leaving for the mini program, so the next onResume() reloads user info
     * once and then clears it.
     */
    public boolean refreshOnResume;
    /**
     * This is a 1-based page number, reset to 1 on pull-to-refresh and advanced only after a page
     * that returned at least one item.
     */
    public int pageIndex = 1;
    /**
     * This is the server's paging token, echoed back with the next page request and reset to "" on
     * refresh.
     */
    public String requestId;
    public azthPlateCommodityTypeAdapter plateCommodityAdapter;
    public azthSignRewardAdapter signRewardAdapter;
    public azthGoodsItemDecoration goodsItemDecoration;
    public azthWalkActivitesAdapter walkActivitiesAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_walk_make_money;
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("走路赚钱");

        // The rule action does nothing until init() has stored a non-empty actRule.
        titleBar.setAction("活动规则", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(actRule)) {
                    azthPageManager.openHelper(mContext, "活动规则", actRule, 0);
                }
            }
        });
        // Both labels use the score name stored at this moment, before init() has replaced it with
        // the one from the server.
        tv_score_des.setText(String.format("我的%s：", azthAppConstants.customScoreName));
        tv_step_des.setText(String.format("24点自动兑换成%s", azthAppConstants.customScoreName));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more requests the next goods page with the current pageIndex and requestId. Refresh
        // resets both and reruns the whole settings chain, which ends in loadLikeGoods() for page
        // 1, and that call is what finishes the refresh indicator.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadLikeGoods();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                requestId = "";
                init();
            }
        });

        //签到奖励
        List<azthWalkUserInfoEntity.SigninWeekDay> signRewardData = new ArrayList<>();
        // Seven columns lay out one week of signin_week_day entries on a single row.
        sign_reward_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        signRewardAdapter = new azthSignRewardAdapter(mContext, signRewardData);
        sign_reward_recyclerView.setAdapter(signRewardAdapter);
        // The adapter reports is_btnable true for a day that can be made up. That path needs a
        // finished rewarded video and is ignored entirely when openAd is false, while a plain
        // sign-in goes straight to the server.
        signRewardAdapter.setItemBtClickListener(new azthSignRewardAdapter.ItemBtClickListener() {
            @Override
            public void onItemBtClick(int position, String stepNums, boolean is_btnable) {
                if (is_btnable) {//补签奖励
                    if (!openAd) {
                        return;
                    }
                    // The progress dialog covers the time the ad takes to load, and it is
                    // dismissed when playback starts or fails.
                    showProgressDialog();
                    azthAppUnionAdManager.showRewardVideo(mContext, new azthOnAdPlayListener() {
                        @Override
                        public void onPlayStart() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onPlayEnd() {
                            // The grid position is used both as the day sent to the server and as
                            // the cell to mark as signed.
                            claimSupplementSignin(stepNums, position);
                        }

                        @Override
                        public void onPlayError(String errorMsg) {
                            dismissProgressDialog();
                            azthToastUtils.show(mContext, "播放失败,请稍后再试~");
                        }
                    });
                } else {//签到奖励
                    claimSigninReward(stepNums, position);
                }
            }
        });

        //猜你喜欢
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        goods_like_recyclerView.setLayoutManager(gridLayoutManager);
        plateCommodityAdapter = new azthPlateCommodityTypeAdapter(mContext, new ArrayList<>());
        goods_like_recyclerView.setAdapter(plateCommodityAdapter);
        // The adapter creates and attaches the goods decoration and returns it, and it must be
        // enabled before it draws.
        goodsItemDecoration = plateCommodityAdapter.addGoodsItemDecoration(goods_like_recyclerView);
        goodsItemDecoration.setEnable(true);


        // The back-to-top button appears once the page has scrolled 100 px or more, so a scrollY
        // of 99 hides it and 100 shows it.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY >= 100) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // init() starts the network chain, while the bubble and button animations start at once
        // and run whether or not the requests succeed.
        init();
        startFloatAnimation(golde_view1);
        startFloatAnimation(golde_view2);
        startFloatAnimation(golde_view3);
        startFloatAnimation(golde_view4);
        startScaleAnimation(tv_step_sync_bt);

        initSections();
    }

    public final void initSections() {
        stage01();
        stage02();
        stage03();
        stage04();
        stage05();
        stage06();
        stage07();
        stage08();
        stage09();
        stage10();
        stage11();
        stage12();
        stage13();
        stage14();
        stage15();
        stage16();
        stage17();
        stage18();
        stage19();
        stage20();
        stage21();
        stage22();
        stage23();
        stage24();
        stage25();
        stage26();
        stage27();
        stage28();
        stage29();
    }

    public final void stage01() {
    }

    public final void stage02() {
    }

    public final void stage03() {
    }

    public final void stage04() {
    }

    public final void stage05() {
    }

    public final void stage06() {
    }

    public final void stage07() {
    }

    public final void stage08() {
    }

    public final void stage09() {
    }

    public final void stage10() {
    }

    public final void stage11() {
    }

    public final void stage12() {
    }

    public final void stage13() {
    }

    public final void stage14() {
    }

    public final void stage15() {
    }

    public final void stage16() {
    }

    public final void stage17() {
    }

    public final void stage18() {
    }

    public final void stage19() {
    }

    public final void stage20() {
    }

    public final void stage21() {
    }

    public final void stage22() {
    }

    public final void stage23() {
    }

    public final void stage24() {
    }

    public final void stage25() {
    }

    public final void stage26() {
    }

    public final void stage27() {
    }

    public final void stage28() {
    }

    public final void stage29() {
    }

    /**
     * Steps synced inside the mini program change the wx_steps rewards, so user info is reloaded
     * once on return rather than on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshOnResume) {
            loadWalkUserInfo();
            refreshOnResume = false;
        }
    }

    @OnClick({R.id.sign_explain, R.id.tv_step_sync_bt, R.id.go_back_top, R.id.golde_view1, R.id.golde_view2, R.id.golde_view3, R.id.golde_view4})
    public void onViewClicked(View view) {
        // Each clicked view is matched against the ids bound by @OnClick above.
        int i = view.getId();
        if (i == R.id.tv_step_sync_bt) {
            // miniId is only filled by a successful init(), so an early tap or a failed settings
            // load ends here.
            if (TextUtils.isEmpty(miniId)) {
                azthToastUtils.show(mContext, "小程序Id不能为空！");
                return;
            }
            // The flag is set before sendReq() leaves the app, so the following onResume() reloads
            // the user's state.
            refreshOnResume = true;
            IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniId;
            String userId = azthUserManager.getInstance().getUserInfo().getUser_id();
            // For example, with the default miniPath and a user id of 42, the launched path is
            // "/pages/running/main?userId=42".
            req.path = miniPath + "?userId=" + userId; // 拉起小程序页面的可带参路径
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            try {
                msgApi.sendReq(req);
            } catch (Exception e) {
            }
        } else if (i == R.id.go_back_top) {
            nestedScrollView.smoothScrollTo(0, 0);
        } else if (i == R.id.golde_view1) {
            claimHourReward();
        } else if (i == R.id.golde_view2) {
            // Bubbles 2 and 4 share claimStepReward(), and the boolean decides which bubble is
            // hidden afterwards and whether a dialog follows.
            claimStepReward(walkStepNums, walkRewardId, false);
        } else if (i == R.id.golde_view3) {
            // This check uses only the local count from settings, and the server can still reject
            // a claim on its own.
            if (remainingAdCount <= 0) {
                azthToastUtils.show(mContext, "今日观看次数已达上限~");
                return;
            }
            showAdReward();
        } else if (i == R.id.golde_view4) {
            claimStepReward(newUserStepNums, newUserRewardId, true);
        } else if (i == R.id.sign_explain) {
            if (TextUtils.isEmpty(signinRule)) {
                return;
            }
            azthDialogManager.getInstance(mContext).showRuleDialog("签到规则说明", signinRule);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Settings are loaded first because the rest of the screen depends on them: openAd is needed
     * before loadWalkUserInfo() marks the sign-in days, and goodsSectorId is needed before
     * loadLikeGoods().
     */
    private void init() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getWalkSetting("")
                .enqueue(new azthNewSimpleHttpCallback<azthWalkSettingEntity>(mContext) {
                    @Override
                    public void onSuccess(azthWalkSettingEntity walkSettingEntity) {
                        super.onSuccess(walkSettingEntity);
                        //设置为可显示
                        tv_step_sync_bt.setVisibility(View.VISIBLE);
                        //此处保存步数别名，记录使用
                        azthAppConstants.customScoreName = walkSettingEntity.getCustom_name();
                        // The sync button is shown only now, after the server has answered, and
                        // miniId is taken from the same response.
                        miniId = walkSettingEntity.getWx_mini_id();
                        actRule = azthStringUtils.safeString(walkSettingEntity.getAct_rule());
                        signinRule = azthStringUtils.safeString(walkSettingEntity.getSignin_rule());
                        titleBar.setTitle(azthStringUtils.safeString(walkSettingEntity.getTitle()));
                        activities_notice.setText(azthStringUtils.safeString(walkSettingEntity.getAd_remark()));
                        // Prefixing with "" turns the numeric settings into the strings that the
                        // bubbles display.
                        hourStepNums = "" + walkSettingEntity.getEvery_hour();
                        adStepNums = "" + walkSettingEntity.getAd_tick_nums();
                        // The remaining ad count is reset from the server maximum on every
                        // settings load, including each pull-to-refresh.
                        remainingAdCount = walkSettingEntity.getAd_tick_max_nums();

                        // A null module list is treated as empty, and an empty list hides the
                        // hot-activities block. Otherwise the list goes into a fresh four-column
                        // adapter on each load.
                        List<azthRouteInfoBean> hotActivities = walkSettingEntity.getModule_cfg();
                        if (hotActivities == null) {
                            hotActivities = new ArrayList<>();
                        }
                        if (hotActivities.size() == 0) {
                            hot_activities_layout.setVisibility(View.GONE);
                        } else {
                            // The title keeps its layout default when the server sends no module
                            // title.
                            if (!TextUtils.isEmpty(walkSettingEntity.getModule_title())) {
                                hot_activities_title.setText(walkSettingEntity.getModule_title());
                            }
                            hot_activities_layout.setVisibility(View.VISIBLE);
                            hot_activities_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                            walkActivitiesAdapter = new azthWalkActivitesAdapter(mContext, hotActivities);
                            hot_activities_recyclerView.setAdapter(walkActivitiesAdapter);
                        }

                        // openAd must be set before loadWalkUserInfo() runs, because that callback
                        // uses it to lock make-up sign-in.
                        openAd = walkSettingEntity.isOpen_ad();
                        golde_view3.setVisibility(openAd ? View.VISIBLE : View.GONE);
                        golde_view1.setVisibility(View.VISIBLE);
                        loadWalkUserInfo();
                        // goodsSectorId is stored before loadLikeGoods() reads it, and a sector id
                        // of 0 hides the goods feed.
                        goodsSectorId = walkSettingEntity.getGoods_sector_id();
                        loadLikeGoods();

                    }
                });
    }

    /**
     * The server is asked for the ad reward only after the video has been watched to the end. On
     * success the local count drops, the step total takes the server value, and bubble 3 counts
     * down for the server's timeout in seconds.
     */
    public final void showAdReward() {
        showProgressDialog();
        azthAppUnionAdManager.showRewardVideo(mContext, new azthOnAdPlayListener() {
            @Override
            public void onPlayStart() {
                dismissProgressDialog();
            }

            @Override
            public void onPlayEnd() {
                azthNetManager.getInstance().getApi(azthNetApi.class).claimAdReward("")
                        .enqueue(new azthNewSimpleHttpCallback<azthWalkAwardResultEntity>(mContext) {
                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                azthToastUtils.show(mContext, msg);
                            }

                            @Override
                            public void onSuccess(azthWalkAwardResultEntity awardEntity) {
                                super.onSuccess(awardEntity);
                                // The count drops only on server success, so a failed claim does
                                // not use up a local view.
                                remainingAdCount--;
                                setStepNumber(awardEntity.getStep_nums());
                                updateAdReward(true, awardEntity.getTimeout());
                            }
                        });
            }

            @Override
            public void onPlayError(String errorMsg) {
                dismissProgressDialog();
                azthToastUtils.show(mContext, "播放失败,请稍后再试~");
            }
        });
    }

    /**
     * stepNums is the amount shown on the grid cell, used only for the dialog text, while the new
     * total comes from the server response.
     */
    public final void claimSigninReward(String stepNums, int position) {
        //领取连续签到奖励，不需要参数
        azthNetManager.getInstance().getApi(azthNetApi.class).claimSigninReward("")
                .enqueue(new azthNewSimpleHttpCallback<azthWalkAwardResultEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthWalkAwardResultEntity awardEntity) {
                        super.onSuccess(awardEntity);
                        // The cell is marked before the dialog opens, so the grid already shows
                        // the day as signed while the dialog is up.
                        signRewardAdapter.markSigned(position);
                        showRewardResult(true, "连续签到活跃奖励", stepNums, awardEntity.getReward_id(), awardEntity.getStep_nums());
                    }
                });
    }

    /**
     * A make-up sign-in passes showDialog false to showRewardResult(), so the total is set at once
     * with no dialog and no double offer.
     */
    public final void claimSupplementSignin(String stepNums, int position) {
        azthNetManager.getInstance().getApi(azthNetApi.class).claimSupplementSigninReward(position)
                .enqueue(new azthNewSimpleHttpCallback<azthWalkAwardResultEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthWalkAwardResultEntity awardEntity) {
                        super.onSuccess(awardEntity);
                        signRewardAdapter.markSigned(position);
                        showRewardResult(false, "", stepNums, "", awardEntity.getStep_nums());
                    }
                });
    }

    /**
     * rewardId picks which wx_steps entry to claim, and the claimed bubble is hidden on success.
     */
    public final void claimStepReward(String stepNums, String rewardId, boolean isNewUserReward) {
        azthNetManager.getInstance().getApi(azthNetApi.class).claimStepReward(rewardId)
                .enqueue(new azthNewSimpleHttpCallback<azthWalkAwardResultEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthWalkAwardResultEntity awardEntity) {
                        super.onSuccess(awardEntity);
                        String explain;
                        if (isNewUserReward) {
                            golde_view4.setVisibility(View.GONE);
                            explain = "首次进入活动页面领取";
                        } else {
                            golde_view2.setVisibility(View.GONE);
                            explain = "同步微信步数领取";
                        }
                        // showDialog equals isNewUserReward, so only the new-user reward opens a
                        // dialog, and a walk reward just updates the total. Its explain text is
                        // then not shown.
                        showRewardResult(isNewUserReward, explain, stepNums, awardEntity.getReward_id(), awardEntity.getStep_nums());
                    }
                });
    }

    /**
     * This runs after the dialog's video has finished, and the doubled result is applied straight
     * to the total without another dialog.
     */
    public final void claimDoubleReward(String rewardId) {
        azthNetManager.getInstance().getApi(azthNetApi.class).claimDoubleReward(rewardId)
                .enqueue(new azthNewSimpleHttpCallback<azthWalkAwardResultEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthWalkAwardResultEntity awardEntity) {
                        super.onSuccess(awardEntity);
                        showRewardResult(false, "", "", "", awardEntity.getStep_nums());
                    }
                });
    }

    public final void claimHourReward() {
        azthNetManager.getInstance().getApi(azthNetApi.class).claimHourReward("")
                .enqueue(new azthNewSimpleHttpCallback<azthWalkAwardResultEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthWalkAwardResultEntity awardEntity) {
                        super.onSuccess(awardEntity);
                        // The hourly reward always opens the dialog, and then bubble 1 switches to
                        // a countdown to the next full hour.
                        showRewardResult(true, "下个整点可再次领取", hourStepNums, awardEntity.getReward_id(), awardEntity.getStep_nums());
                        updateHourReward(true);
                    }
                });
    }

    /**
     * When the widget shows "0", the value is set directly with no animation. Otherwise it rolls
     * from the old text to the new one, for example "1200" to "1500".
     */
    public final void setStepNumber(String stepNumber) {
        String oldNumber = tv_step_number.getText().toString();
        if (!TextUtils.equals(oldNumber, "0")) {
            tv_step_number.setNumberString(oldNumber, stepNumber + "");
        } else {
            tv_step_number.setText(stepNumber + "");
        }
    }

    /**
     * Passing true starts a countdown to the next full hour, and false shows the claimable state
     * with its button text.
     */
    public final void updateHourReward(boolean isCountDown) {
        if (isCountDown) {
            // For example, at 14:25:30.250 adding an hour gives 15:25:30.250, zeroing the minutes,
            // seconds and milliseconds gives 15:00:00.000, and the duration is 2,069,750 ms.
            Calendar nextHour = Calendar.getInstance();
            nextHour.add(Calendar.HOUR, 1);
            nextHour.set(Calendar.MINUTE, 0);
            nextHour.set(Calendar.SECOND, 0);
            nextHour.set(Calendar.MILLISECOND, 0);
            long duration = nextHour.getTime().getTime() - System.currentTimeMillis();
            golde_view1.setContentText(0, "" + hourStepNums, "整点领步数", "", duration);
        } else {
            golde_view1.setContentText(1, "" + hourStepNums, "整点领步数", "立即领取", 0);
        }
    }

    /**
     * duration is in seconds, as the server sends it, so 300 becomes a 300,000 ms countdown.
     */
    public final void updateAdReward(boolean isCountDown, int duration) {
        if (isCountDown) {
            golde_view3.setContentText(0, "" + adStepNums, "看视频领步数", "", duration * 1000);
        } else {
            golde_view3.setContentText(1, "" + adStepNums, "看视频领步数", "立即领取", 0);
        }
    }

    /**
     * This refreshes everything that depends on the user: score, step total, the hourly and ad
     * bubbles, the sign-in week and the wx_steps bubbles. Its error path shows nothing.
     */
    private void loadWalkUserInfo() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getWalkUser("")
                .enqueue(new azthNewSimpleHttpCallback<azthWalkUserInfoEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthWalkUserInfoEntity userInfoEntity) {
                        super.onSuccess(userInfoEntity);
                        int score = userInfoEntity.getScore();
                        tv_user_score.setText(score + "");
                        setStepNumber(userInfoEntity.getStep_nums() + "");
                        // A true hour_reward or ad_reward flag means the reward can be claimed
                        // now, so the flag is negated into the countdown argument.
                        updateHourReward(!userInfoEntity.isHour_reward());
                        updateAdReward(!userInfoEntity.isAd_reward(), userInfoEntity.getAd_reward_time());

                        List<azthWalkUserInfoEntity.SigninWeekDay> signRewardData = userInfoEntity.getSignin_week_day();
                        if (signRewardData == null) {
                            signRewardData = new ArrayList<>();
                        }
                        // With ads off, every day is marked as not retroactive before the adapter
                        // sees it, because a make-up sign-in needs a video.
                        if (!openAd) {
                            for (int i = 0; i < signRewardData.size(); i++) {
                                signRewardData.get(i).setNotAllowRetroactive(true);
                            }
                        }
                        signRewardAdapter.setNewData(signRewardData);

                        List<azthWalkUserInfoEntity.WxStepInfoBean> wxStepsData = userInfoEntity.getWx_steps();
                        if (wxStepsData == null) {
                            wxStepsData = new ArrayList<>();
                        }
                        // Both step bubbles are hidden only when the list is empty. If the list
                        // has entries but none of a given type, that bubble keeps its previous
                        // visibility.
                        if (wxStepsData.size() == 0) {
                            golde_view4.setVisibility(View.GONE);
                            golde_view2.setVisibility(View.GONE);
                        }
                        // Type 1 entries fill the new-user bubble and all others fill the walk
                        // bubble. If several entries share a type, the last one wins.
                        for (int i = 0; i < wxStepsData.size(); i++) {
                            if (wxStepsData.get(i).getType() == 1) {
                                newUserStepNums = wxStepsData.get(i).getChange_nums();
                                newUserRewardId = wxStepsData.get(i).getId();
                                golde_view4.setVisibility(View.VISIBLE);
                                golde_view4.setContentText(1, newUserStepNums, "新人奖励", "立即领取", 0);
                            } else {
                                walkStepNums = wxStepsData.get(i).getChange_nums();
                                walkRewardId = wxStepsData.get(i).getId();
                                golde_view2.setVisibility(View.VISIBLE);
                                golde_view2.setContentText(1, walkStepNums, "走路步数", "立即领取", 0);
                            }
                        }


                    }
                });
    }

    public final void syncWalkSteps() {
        azthNetManager.getInstance().getApi(azthNetApi.class).reportWalkSteps("")
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity azthBaseEntity) {
                        super.onSuccess(azthBaseEntity);
                        azthToastUtils.show(mContext, "同步成功");
                    }
                });
    }

    public final void showRewardResult(boolean showDialog, String explain, String stepNums, String rewardId, String totalSteps) {
        // Without a dialog, the server's total is applied at once.
        if (!showDialog) {
            setStepNumber(totalSteps);
            return;
        }
        // 未开启广告时不传奖励id
        dialogRewardId = rewardId;
        // With ads off, the id stays empty, and the dialog gets no id to double.
        if (!openAd) {
            dialogRewardId = "";
        }
        // When a dialog is shown, the new total is applied only when the user closes it or the
        // video fails. A finished video instead lets claimDoubleReward() set the doubled total.
        azthDialogManager.getInstance(mContext).showWalkAwardDialog("成功收集", stepNums, "步", explain, dialogRewardId, new azthDialogManager.OnWalkAwardDialogListener() {
            @Override
            public void onWatchAdClick(Dialog dialog) {
                showProgressDialog();
                azthAppUnionAdManager.showRewardVideo(mContext, new azthOnAdPlayListener() {
                    @Override
                    public void onPlayStart() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onPlayEnd() {
                        // dialogRewardId is read from the field at the moment the video ends, not
                        // captured when the dialog opened.
                        claimDoubleReward(dialogRewardId);
                    }

                    @Override
                    public void onPlayError(String errorMsg) {
                        dismissProgressDialog();
                        setStepNumber(totalSteps);
                        azthToastUtils.show(mContext, "播放失败,请稍后再试~");
                    }
                });
            }

            @Override
            public void onDialogClose() {
                setStepNumber(totalSteps);
            }
        });
    }

    /**
     * The animation pulses the sync button forever: width scales 0.9 to 1.1 to 0.9 and height 0.9
     * to 1.0 to 0.9, each over 1.5 s, repeating without end.
     */
    public final void startScaleAnimation(View target) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1.1f, 0.9f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1.0f, 0.9f);
        scaleX.setRepeatCount(ValueAnimator.INFINITE);
        scaleY.setRepeatCount(ValueAnimator.INFINITE);
        scaleX.setDuration(1500);
        scaleY.setDuration(1500);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }

    /**
     * The view bobs vertically forever, from -7 px to 2 px and back to -7 px over 1.8 s.
     */
    private void startFloatAnimation(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", -7f, 2f, -7f);
        objectAnimator.setDuration(1800);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
    }

    private void loadLikeGoods() {
        // When there is no sector or goods are switched off, the section is hidden and no request
        // is made. The refresh indicator is then finished 500 ms later on the Handler of the
        // calling thread.
        if (goodsSectorId == 0 || !azthCommonConstant.isShowGoods) {
            goods_like_header_layout.setVisibility(View.GONE);
            goods_like_recyclerView.setVisibility(View.GONE);
            if (refreshLayout != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
            return;
        }
        goods_like_recyclerView.setVisibility(View.VISIBLE);
        goods_like_header_layout.setVisibility(View.VISIBLE);
        // The request carries the stored paging token, the sector, the 1-based page and PAGE_SIZE.
        azthNetManager.getInstance().getApi(azthNetApi.class).getSectorGoods(requestId, goodsSectorId, pageIndex, PAGE_SIZE).enqueue(new azthNewSimpleHttpCallback<azthCommodityListEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(azthCommodityListEntity entity) {
                super.onSuccess(entity);
                if (refreshLayout == null) {
                    return;
                }
                // The token from this page is kept for the next load-more request.
                requestId = entity.getRequest_id();
                refreshLayout.finishRefresh();
                List<azthCommodityListEntity.CommodityInfo> bmGoodsList = entity.getList();
                if (bmGoodsList == null) {
                    bmGoodsList = new ArrayList<>();
                }
                // Each server item is copied field by field into the shared commodity bean that
                // the adapter renders.
                List<azthCommodityInfoBean> dataList = new ArrayList<>();
                for (int i = 0; i < bmGoodsList.size(); i++) {
                    azthCommodityInfoBean common = new azthCommodityInfoBean();
                    common.setCommodityId(bmGoodsList.get(i).getOrigin_id());
                    common.setBiz_scene_id(bmGoodsList.get(i).getBiz_scene_id());
                    common.setName(bmGoodsList.get(i).getTitle());
                    common.setSubTitle(bmGoodsList.get(i).getSub_title());
                    common.setPicUrl(azthPicSizeUtils.getPicUrl(bmGoodsList.get(i).getImage()));
                    common.setBrokerage(bmGoodsList.get(i).getFan_price());
                    common.setFan_price_share(bmGoodsList.get(i).getFan_price_share());
                    common.setSubsidy_price(bmGoodsList.get(i).getSubsidy_price());
                    common.setIntroduce(bmGoodsList.get(i).getIntroduce());
                    common.setCoupon(bmGoodsList.get(i).getQuan_price());
                    common.setOriginalPrice(bmGoodsList.get(i).getOrigin_price());
                    common.setRealPrice(bmGoodsList.get(i).getCoupon_price());
                    common.setSalesNum(bmGoodsList.get(i).getSales_num());
                    common.setWebType(bmGoodsList.get(i).getType());
                    common.setIs_pg(bmGoodsList.get(i).getIs_pg());
                    common.setIs_lijin(bmGoodsList.get(i).getIs_lijin());
                    common.setSubsidy_amount(bmGoodsList.get(i).getSubsidy_amount());
                    common.setCollect(bmGoodsList.get(i).getIs_collect() == 1);
                    common.setStoreName(bmGoodsList.get(i).getShop_title());
                    common.setStoreId(bmGoodsList.get(i).getShop_id());
                    common.setCouponUrl(bmGoodsList.get(i).getQuan_link());
                    common.setVideoid(bmGoodsList.get(i).getVideoid());
                    common.setIs_video(bmGoodsList.get(i).getIs_video());
                    common.setVideo_link(bmGoodsList.get(i).getVideo_link());
                    common.setCouponStartTime(bmGoodsList.get(i).getCoupon_start_time());
                    common.setCouponEndTime(bmGoodsList.get(i).getCoupon_end_time());
                    common.setActivityId(bmGoodsList.get(i).getQuan_id());
                    common.setDiscount(bmGoodsList.get(i).getDiscount());
                    common.setBrokerageDes(bmGoodsList.get(i).getTkmoney_des());
                    common.setSearch_id(bmGoodsList.get(i).getSearch_id());
                    common.setIs_custom(bmGoodsList.get(i).getIs_custom());
                    common.setMember_price(bmGoodsList.get(i).getMember_price());
                    // The upgrade fields are copied only when the item has upgrade info, and
                    // otherwise they stay unset.
                    azthCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = bmGoodsList.get(i).getUpgrade_earn_msg();
                    if (upgradeEarnMsgBean != null) {
                        common.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        common.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        common.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                        common.setNative_url(upgradeEarnMsgBean.getNative_url());
                    }
                    dataList.add(common);
                }
                // Page 1 replaces the list and later pages append to it. An empty page leaves
                // pageIndex unchanged, so the next load-more asks for the same page again.
                if (dataList.size() > 0) {
                    if (pageIndex == 1) {
                        plateCommodityAdapter.setNewData(dataList);
                    } else {
                        plateCommodityAdapter.addData(dataList);
                    }
                    pageIndex++;
                }
            }
        });

    }
}
