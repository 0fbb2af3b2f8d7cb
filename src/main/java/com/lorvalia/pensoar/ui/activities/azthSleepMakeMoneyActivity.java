/*
 * Runs a nightly sleep reward page: the player starts sleeping in an allowed hour window, earns
 * points while asleep, then wakes to claim them, and can watch reward videos for extra points.
 * Loading happens in a fixed order. initData calls loadSleepSettings, which fills the hour window,
 * tick amounts and ad limits. Only then does it call loadUserSleepInfo, which depends on those
 * values to choose sleepState, the screen state 0, 1 or 2. That state decides the button text,
 * what the button does, the title clock thread, the bear talk loop and the gold-to-bubble
 * animation. Shared fields such as rewardScore, adRewardTime and sleepScore are updated by network
 * callbacks, timers and clicks.
 */
package com.lorvalia.pensoar.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ad.listener.azthOnAdPlayListener;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.wang.avi.CommonLoadingView;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.activities.azthSleepAwardResultEntity;
import com.lorvalia.pensoar.entity.activities.azthSleepInviteEntity;
import com.lorvalia.pensoar.entity.activities.azthSleepSettingEntity;
import com.lorvalia.pensoar.entity.activities.azthSleepUserInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.activities.adapter.azthSleepInviteAdapter;
import com.lorvalia.pensoar.widget.azthScrollingDigitalAnimation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Router(path = "/android/SleepSportsPage")
public class azthSleepMakeMoneyActivity extends azthBaseActivity {
    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    @BindView(R.id.score_number)
    azthScrollingDigitalAnimation score_number;
    @BindView(R.id.score_number_des)
    TextView score_number_des;

    @BindView(R.id.sleep_root_layout)
    View sleep_root_layout;
    @BindView(R.id.sleep_root_bg)
    ImageView sleep_root_bg;
    @BindView(R.id.iv_sleep_bear)
    ImageView sleep_bear;
    @BindView(R.id.tv_sleep_money)
    TextView tv_sleep_money;
    @BindView(R.id.tv_welcome_title)
    TextView tv_welcome_title;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;
    @BindView(R.id.view_bear_talk_msg)
    View view_bear_talk_msg;
    @BindView(R.id.tv_bear_talk_msg)
    TextView tv_bear_talk_msg;
    //广告任务
    @BindView(R.id.bt_ad_video)
    View bt_ad_video;

    @BindView(R.id.sleep_invite_recyclerView)
    RecyclerView sleep_invite_recyclerView;
    azthSleepInviteAdapter sleepInviteAdapter;

    @BindView(R.id.sleep_goto_bt)
    TextView sleep_goto_bt;

    @BindView(R.id.tv_sleep_bubble)
    TextView tv_sleep_bubble;
    @BindView(R.id.tv_sleep_gold)
    View tv_sleep_gold;

    //睡觉期间每10秒获得的数量
    int tickNums = 0;
    //最大可获得金币
    int maxNums = 0;
    //最少可获得金币
    int minNums = 0;
    //每天可观看广告次数
    int adTickMaxNums = 0;
    //今日剩余可观看广告次数
    int adTickRemainNums = 0;
    //广告观看间隔时间（秒）
    int adTickSec = 0;
    //看视频额外获得的数量
    int adTickNums = 0;
    //开始睡觉的时间
    int startHour = 0;
    //结束睡眠的时间
    int endHour = 0;
    //最晚领取奖励的时间
    int latestHour = 0;
    //是否开启广告
    boolean adOpen;
    //活动规则
    String actRule;
    //领奖弹窗中使用的广告数值
    int receiveAdNums = 0;
    //上次开始睡觉的时间（秒）
    long lastSleepTime = 0;
    //距离下次可看广告的剩余秒数
    int adRewardTime = 0;
    //页面状态：0 未到睡觉时间 1 可开始睡觉 2 睡觉中
    int sleepState = 0;
    //用户倍数
    int userMultiplier = 1;
    //用户的睡眠分数
    int sleepScore = 0;

    /**
     * Raw sleep status from the server; 1 means the user is asleep and is turned into sleepState
     * 2, and it also picks the bear animation.
     */
    int sleepStatus;

    /**
     * Background last applied by refreshBackgroundState, so the image is only swapped when the
     * night/day result changes; it starts false.
     */
    boolean nightMode;

    //待兑换的数量
    int rewardScore = 0;

    //为true时标题显示当前时间，否则显示已睡时长
    boolean isSleeping;

    private Thread timerThread;  //刷新时间的扫描线程
    /**
     * Created with the activity, so the clock ticks, bubble counter and talk messages it posts run
     * on the main thread and can touch views; onDestroy clears everything posted to it.
     */
    private Handler handler = new Handler();

    /**
     * Posted once a second by timerThread. When isSleeping is true it shows the current date and
     * time. Otherwise it shows the time elapsed since lastSleepTime, which is in seconds, so the
     * current millis are divided by 1000 first. A lastSleepTime of 0 blanks the title.
     */
    private Runnable timeTickRunnable = new Runnable() {
        @Override
        public void run() {
            if (isSleeping) {
                Date date = Calendar.getInstance().getTime();
                tv_title_info.setText(String.format("现在是%s", azthDateUtils.format(date, "MM月dd日 HH:mm:ss")));
            } else {
                //刷新用户的睡觉时间
                if (lastSleepTime > 0) {
                    // Example: now 1,700,003,600 s and lastSleepTime 1,700,000,000 s gives 3600 s,
                    // passed to formatDuration.
                    long l = System.currentTimeMillis() / 1000 - lastSleepTime;
                    tv_title_info.setText(String.format("已经睡了%s", azthDateUtils.formatDuration(l)));
                } else {
                    tv_title_info.setText("");
                }
            }
        }
    };


    //金币动画
    private AnimatorSet goldAnimatorSet;
    /**
     * These animators are kept in fields only so onDestroy can cancel them; they are rebuilt on
     * every startGoldMove call.
     */
    private ValueAnimator goldMoveAnimator;
    private ObjectAnimator goldFadeInAnimator;
    private ObjectAnimator goldFadeOutAnimator;
    private ObjectAnimator bubbleScaleXAnimator;
    private ObjectAnimator bubbleScaleYAnimator;

    //标记是否已计算过位置
    private boolean positionsReady = false;

    //终点坐标
    private int bubbleEndX, bubbleEndY;

    //控制点 往上值 值大则向下 值小则向上
    private int[] goldControlPoint;

    //起点坐标
    private int goldStartX, goldStartY;
    /**
     * Reused output buffer for PathMeasure.getPosTan: index 0 is x and index 1 is y of the current
     * point on the gold path.
     */
    private float[] goldPosTan = new float[2];

    //熊的对话消息序号
    int talkIndex = 0;

    /**
     * The bubble counter's pending tick, removed before the counter starts again.
     */
    private Runnable bubbleTickRunnable;

    /**
     * Shows the next talk message; posted on handler, so onDestroy removes it, and one at a time.
     */
    private final Runnable talkRunnable = new Runnable() {
        @Override
        public void run() {
            showNextTalkMessage();
        }
    };

    /**
     * The endless bobbing of the bubble, cancelled in onDestroy.
     */
    private ObjectAnimator floatAnimator;

    /**
     * --------- loading 组件 -----------
     **/
    @BindView(R.id.loading_page)
    View loading_page;

    @BindView(R.id.iv_empty_loading)
    CommonLoadingView iv_empty_loading;

    @BindView(R.id.loading_error_msg)
    TextView loading_error_msg;

    @BindView(R.id.loading_refresh_bt)
    TextView loading_refresh_bt;

    @BindView(R.id.loading_statusbar_bg)
    View loading_statusbarBg;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_sleep_make_money;
    }

    /**
     *
     *  loading   显示加载状态
     *
     */
    private void showLoadingState() {
        // Covers the page with the spinner and a "loading" text until loadUserSleepInfo succeeds,
        // and hides the retry button.
        loading_page.setVisibility(View.VISIBLE);
        iv_empty_loading.setVisibility(View.VISIBLE);
        iv_empty_loading.start();
        loading_error_msg.setVisibility(View.VISIBLE);
        loading_error_msg.setText("加载中..");
        loading_refresh_bt.setVisibility(View.GONE);

        // The empty listener makes the overlay clickable, so taps land on it instead of the
        // controls underneath while loading.
        loading_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }


    /**
     *
     *  loading 显示重试状态
     *
     */
    private void showLoadErrorState(String msg) {
        // Shows the server message with the spinner hidden; a null message becomes an empty
        // string.
        loading_page.setVisibility(View.VISIBLE);
        iv_empty_loading.setVisibility(View.GONE);
        loading_error_msg.setVisibility(View.VISIBLE);
        loading_refresh_bt.setVisibility(View.VISIBLE);

        loading_error_msg.setText(azthStringUtils.nullToEmpty(msg));
        // Retry restarts the whole chain from the settings request, because user info depends on
        // the settings values.
        loading_refresh_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingState();
                loadSleepSettings();
            }
        });
    }

    /**
     * loading  隐藏
     */
    private void hideLoadingPage() {
        // Only called from a successful user info response, so the overlay stays up after any
        // failure in either request.
        loading_page.setVisibility(View.GONE);
        iv_empty_loading.stop();
    }

    @Override
    public void initView() {
        // Both status bar spacer views are sized to the real status bar height so content starts
        // below it on the page and on the loading overlay.
        super.setStatusBarStyle(4);
        ViewGroup.LayoutParams statusbarBgLayoutParams = statusbarBg.getLayoutParams();
        statusbarBgLayoutParams.height = azthScreenUtils.getStatusBarHeight(mContext);

        ViewGroup.LayoutParams loadStatusbarBgLayoutParams = loading_statusbarBg.getLayoutParams();
        loadStatusbarBgLayoutParams.height = azthScreenUtils.getStatusBarHeight(mContext);

        // The overlay is shown before any request is made, so the half-initialised page is never
        // visible.
        showLoadingState();

        score_number_des.setText(String.format("我的%s：", azthAppConstants.CUSTOM_NAME));

        initViews();
    }

    private void initViews() {
        initTitleBar();
        initListeners();
        initRecycler();
        initBear();
        initBubble();
        initGold();
        initMoney();
        initTalk();
        initAd();
        initShare();
        initRule();
        initInvite();
        initLoading();
        initStatus();
        initNight();
        initTimer();
        initError();
        initSettings();
        initUser();
        initSleep();
        initDone();
        initReceivers();
        initCallbacks();
        initExtras();
        initCache();
        initHooks();
        initFinal();
        initAnimation();
    }

    private void initTitleBar() {}
    private void initListeners() {}
    private void initRecycler() {}
    private void initBear() {}
    private void initBubble() {}
    private void initGold() {}
    private void initMoney() {}
    private void initTalk() {}
    private void initAd() {}
    private void initShare() {}
    private void initRule() {}
    private void initInvite() {}
    private void initLoading() {}
    private void initStatus() {}
    private void initNight() {}
    private void initTimer() {}
    private void initError() {}
    private void initSettings() {}
    private void initUser() {}
    private void initSleep() {}
    private void initDone() {}
    private void initReceivers() {}
    private void initCallbacks() {}
    private void initExtras() {}
    private void initCache() {}
    private void initHooks() {}
    private void initFinal() {}
    private void initAnimation() {}


    @Override
    public void initData() {
        // Registers the per-minute time broadcast; onDestroy unregisters it.
        registerTimeReceiver();

        // The first grid cell is always the current user, marked as mine, with the nickname "我".
        List<azthSleepInviteEntity> userList = new ArrayList<>();
        azthSleepInviteEntity user = new azthSleepInviteEntity();
        user.setAvatar(azthUserManager.getInstance().getUserInfo().getAvatar());
        user.setNickname("我");
        user.setId(azthUserManager.getInstance().getUserInfo().getUser_id());
        user.setMine(true);
        userList.add(user);

        // Four empty entries fill the remaining slots of the five-column grid until
        // loadUserSleepInfo supplies the real invited users.
        userList.add(new azthSleepInviteEntity());
        userList.add(new azthSleepInviteEntity());
        userList.add(new azthSleepInviteEntity());
        userList.add(new azthSleepInviteEntity());

        sleep_invite_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        sleepInviteAdapter = new azthSleepInviteAdapter(mContext, userList);
        sleep_invite_recyclerView.setAdapter(sleepInviteAdapter);

        // The adapter reports when it starts and finishes loading an ad, and the activity shows or
        // hides its progress dialog to match.
        sleepInviteAdapter.setOnAdLoadListener(new azthSleepInviteAdapter.OnAdLoadListener() {
            @Override
            public void onLoadFinish() {
                dismissProgressDialog();
            }

            @Override
            public void onLoadStart() {
                showProgressDialog();
            }
        });

        //获取睡觉设置
        loadSleepSettings();

        // Starts the endless bobbing of the bubble; it runs even while the bubble is hidden.
        startFloatAnimation(tv_sleep_bubble);

    }

    @OnClick({R.id.bt_ad_video, R.id.bt_rule, R.id.iv_back, R.id.loading_iv_back, R.id.sleep_goto_bt})
    public void onViewClicked(View view) {
        // The ad button, the rule button, both back buttons and the main sleep button all come
        // through here and are told apart by view id.
        switch (view.getId()) {
            //观看视频
            case R.id.bt_ad_video:
                //观看次数已达上限
                if (adTickRemainNums <= 0) {
                    // The daily limit is checked first, then the cooldown; a playback is only
                    // attempted when both allow it.
                    azthToastUtils.show(mContext, "今日观看次数已达上限~");
                    return;
                }
                //观看间隔时间
                if (adRewardTime != 0) {
                    // adRewardTime is counted down by CountTimer; any non-zero value, such as 12,
                    // blocks playback with a retry-in-seconds hint.
                    azthToastUtils.show(mContext, String.format("请%s秒后再试~", adRewardTime));
                    return;
                }
                showProgressDialog();
                //播放广告
                azthAppUnionAdManager.playRewardVideo(this, new azthOnAdPlayListener() {
                    // The progress dialog covers the time until the video appears or fails. It is
                    // not closed on reward; the reward request runs after it.
                    @Override
                    public void onPlayStart() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onPlayEnd() {
                        // The server request is only made after the reward callback, so a video
                        // closed early gives nothing.
                        watchAdForTick();
                    }

                    @Override
                    public void onPlayError(String msg) {
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, "播放失败,请稍后再试~");
                    }
                });
                break;
            //活动规则
            case R.id.bt_rule:
                // Nothing opens when the settings request has not filled actRule or the rule is
                // empty.
                if (!TextUtils.isEmpty(actRule)) {
                    azthPageManager.openHelper(mContext, "活动规则", actRule, 0);
                }
                break;
            //返回按钮
            case R.id.iv_back:
            case R.id.loading_iv_back:
                finish();
                break;
            //开始睡觉按钮
            case R.id.sleep_goto_bt:
                // The main button depends on sleepState: 0 only shows a hint with startHour, 1
                // starts sleeping, and 2 wakes up and claims the reward.
                switch (sleepState) {
                    //还没有到睡眠时间
                    case 0:
                        azthToastUtils.show(mContext, String.format("%s点后才能睡觉哦~", startHour));
                        break;
                    //开始睡觉
                    case 1:
                        startSleep();
                        break;
                    //领取睡觉奖励
                    case 2:
                        claimSleepAward();
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * 开始睡觉
     */
    private void startSleep() {
        // Asks the server to start the sleep session. On success the page is reloaded, so
        // sleepState becomes 2 and the bubble animation starts. A tip dialog then names the claim
        // deadline.
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).startSleep("").enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthBaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // Reloading returns the sleeping status from the server instead of switching state
                // locally.
                reloadData();

                //当前时间是否在最后时间前
                long curTime = System.currentTimeMillis();
                // Deadline is today at latestHour. If that has already passed, the deadline falls
                // on the next day. Example with latestHour 10: starting at 23:00 is after today's
                // 10:00, so the tip says tomorrow; starting at 02:00 says today.
                long latestTime = getTimestamp(0,latestHour);
                String day;
                if (curTime>latestTime){
                    day = "明天";
                }else{
                    day = "今天";
                }

                //显示弹窗
                azthDialogManager.getInstance(mContext)
                        .showSleepTipDialog("做个好梦，晚安~", String.format("%s%s点前要来领%s哦~ 否则就作废啦！", day,latestHour, azthAppConstants.REWARD_NAME));

            }
        });
    }

    // 广告奖励
    private void receiveSleepAward() {
        // Follow-up reward for watching a video from the award dialog. Only the pending amount is
        // refreshed, from the score the server returns; no dialog or progress state changes here.
        azthNetManager.getInstance().getApi(azthNetApi.class).addMammon("").enqueue(new azthNewSimpleHttpCallback<azthSleepAwardResultEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthSleepAwardResultEntity entity) {
                super.success(entity);
                // Server value replaces the local pending amount instead of being added to it.
                rewardScore = entity.getScore();
                refreshMoneyText();
            }
        });
    }


    /**
     * 播放广告奖励
     */
    private void watchAdForTick() {
        // Credits one reward video. After success the remaining daily count drops by one, and
        // adRewardTime is set to adTickSec and counted down to 0. Example: adTickSec 30 blocks the
        // button for about 30 seconds.
        azthNetManager.getInstance().getApi(azthNetApi.class).claimSleepAdReward("").enqueue(new azthNewSimpleHttpCallback<azthSleepAwardResultEntity>(mContext){
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthSleepAwardResultEntity entity) {
                super.success(entity);
                //播放成功之后 剩余次数减少一次
                adTickRemainNums--;
                //广告间隔
                adRewardTime = adTickSec;
                // CountTimer takes seconds and multiplies them by 1000 itself, so adRewardTime is
                // passed as-is with a one-second tick.
                new CountTimer(adRewardTime, 1000).start();
                //刷新余额
                rewardScore = entity.getScore();
                // The pending amount text is refreshed from the server score.
                refreshMoneyText();
            }
        });
    }


    /**
     * 加载用户的睡觉信息
     */
    private void loadUserSleepInfo() {
        //需要在外表显示当前是否在睡觉时段
        refreshBackgroundState();
        //向服务器请求用户的睡觉状态
        azthNetManager.getInstance().getApi(azthNetApi.class).getSleepUser("").enqueue(new azthNewSimpleHttpCallback<azthSleepUserInfoEntity>(mContext){
            // Any failure here leaves the overlay up with the error message, and its retry reloads
            // both settings and user info.
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                showLoadErrorState(msg);
            }

            @Override
            public void success(azthSleepUserInfoEntity entity) {
                super.success(entity);
                //加载完成后隐藏加载页面
                hideLoadingPage();
                //显示当前用户的积分
                int score = entity.getScore();
                // The first load, while the counter still reads "0", sets the text directly. Later
                // reloads animate from the old number string to the new one.
                if (score_number.getText().toString().equals("0")) {
                    score_number.setText("" + score);
                } else {
                    score_number.setNumberString(score_number.getText().toString(), "" + score);
                }
                rewardScore = entity.getReward_score();
                //刷新待兑换数量
                refreshMoneyText();
                // adRewardTime from the server re-seeds the cooldown that the ad button checks,
                // and a countdown runs it down to 0 as after a watched video.
                sleepStatus = entity.getSleep_status();
                adRewardTime = entity.getAd_reward_time();
                new CountTimer(adRewardTime, 1000).start();
                sleepScore = entity.getSleep_score();
                lastSleepTime = entity.getLast_sleep_time();

                //当前用户正在睡觉
                if (sleepStatus == 1) {
                    // Server says the user is asleep, so the page moves to state 2 and shows the
                    // gold and bubble views.
                    sleepState = 2;
                    updateSleepButton();
                    //显示泡泡动画
                    tv_sleep_gold.setVisibility(View.VISIBLE);
                    tv_sleep_bubble.setVisibility(View.VISIBLE);
                    // A sleepScore of 0 leaves whatever text the bubble already had.
                    if(sleepScore>0){
                        tv_sleep_bubble.setText(sleepScore+"");
                    }
                    // 等待视图布局完成后计算坐标并开始执行动画
                    tv_sleep_gold.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posting waits for layout so getLocationOnScreen returns real
                            // positions; computeGoldPath measures only once and keeps those
                            // coordinates.
                            computeGoldPath();
                            // 开始执行路径动画
                            startGoldMove();
                            //开始执行倒计时动画
                            startBubbleCountdown();
                        }
                    });
                } else {
                    tv_sleep_gold.setVisibility(View.GONE);
                    tv_sleep_bubble.setVisibility(View.GONE);
                    //先判断当前时间
                    boolean sleepNight = checkNightTime();
                    //在睡觉时段内才可以开始睡觉
                    if (sleepNight) {
                        // Not asleep: state 1 inside the sleep window lets the user start; state 0
                        // outside it only shows the start-hour hint.
                        sleepState = 1;
                    } else {
                        sleepState = 0;
                    }
                    updateSleepButton();
                }
                // Runs for both branches, so the bear switches between the sleeping and eating
                // frames whenever status is reloaded.
                applyBearAnimation();

                // A missing user list counts as empty, giving a multiplier of 1. Each invited user
                // adds one: three users give a multiplier of 4 for the bubble counter.
                List<azthSleepInviteEntity> userlist = entity.getUsers();
                if (userlist == null) {
                    userlist = new ArrayList<>();
                }
                sleepInviteAdapter.setUsers(userlist, adOpen);
                userMultiplier = userlist.size() + 1;
            }
        });
    }

    /**
     * 领取睡觉奖励
     */
    private void claimSleepAward() {
        // Ends the sleep session on the server. On success the page is reloaded and the award
        // dialog shows the reward, receiveAdNums, and whether the extra video is offered.
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).wakeupSleep("").enqueue(new azthNewSimpleHttpCallback<azthSleepAwardResultEntity>(mContext){

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthSleepAwardResultEntity entity) {
                super.success(entity);
                // The dialog is shown right after reloadData starts, without waiting for the
                // refreshed user info.
                dismissProgressDialog();
                //刷新当前页面的数据
                reloadData();
                //显示领奖弹窗
                azthDialogManager.getInstance(mContext).showSleepAwardDialog(azthAppConstants.REWARD_NAME,
                        receiveAdNums+"",
                        entity.getReward_score()+"",
                        "恭喜小主~\n成功获得睡觉奖励！",
                        adOpen,
                        new azthDialogManager.OnSleepAwardDialogListener() {
                    @Override
                    public void onWatchAd() {
                        showProgressDialog();
                        //播放广告
                        azthAppUnionAdManager.playRewardVideo(azthSleepMakeMoneyActivity.this, new azthOnAdPlayListener() {
                            @Override
                            public void onPlayStart() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onPlayEnd() {
                                receiveSleepAward();
                            }

                            @Override
                            public void onPlayError(String msg) {
                                dismissProgressDialog();
                                azthToastUtils.show(mContext, "播放失败,请稍后再试~");
                                refreshMoneyText();
                            }
                        });
                    }

                    @Override
                    public void onDialogClose() {
                        refreshMoneyText();
                    }
                });

            }
        });
    }

    /**
     * 当前页面销毁时的回调
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }

        if (goldAnimatorSet != null) {
            goldAnimatorSet.cancel();
            goldAnimatorSet.removeAllListeners();
            goldAnimatorSet = null;
        }
        if (goldMoveAnimator != null) {
            goldMoveAnimator.cancel();
            goldMoveAnimator = null;
        }
        if (goldFadeInAnimator != null) {
            goldFadeInAnimator.cancel();
            goldFadeInAnimator = null;
        }

        if (goldFadeOutAnimator != null) {
            goldFadeOutAnimator.cancel();
            goldFadeOutAnimator = null;
        }
        if (bubbleScaleXAnimator != null) {
            bubbleScaleXAnimator.cancel();
            bubbleScaleXAnimator = null;
        }
        if (bubbleScaleYAnimator != null) {
            bubbleScaleYAnimator.cancel();
            bubbleScaleYAnimator = null;
        }
        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator = null;
        }
        //停止刷新时间的线程
        if (timerThread != null) {
            timerThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMoneyText();
    }

    /**
     * 刷新待兑换金币
     *
     */
    private void refreshMoneyText() {
        // Pending amount shown with the reward name from the settings; onResume also calls this to
        // catch values changed while the page was away.
        if (tv_sleep_money != null) {
            tv_sleep_money.setText(String.format("待兑换%s %s", azthAppConstants.REWARD_NAME, rewardScore+""));
        }
    }


    /**
     * 设置默认飘窗效果
     *
     * @param view
     */
    private void startFloatAnimation(View view) {
        // The property animated is translationY: the view moves from -7 to 2 and back to -7 pixels
        // every 1.8 seconds. A repeat count of -1 means it repeats without end.
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "translationY", -7, 2, -7);
        scaleY.setDuration(1800);
        scaleY.setRepeatCount(-1);
        scaleY.start();
        floatAnimator = scaleY;
    }


    /**
     * 按照状态不同切换显示按钮
     */
    private void updateSleepButton() {
        // Sets the button background and text and the welcome line for the state. The state also
        // sets the title clock mode: true shows the current time in states 0 and 1, false shows
        // the elapsed sleep time in state 2.
        switch (sleepState) {
            case 0:
                sleep_goto_bt.setBackgroundResource(R.mipmap.azthsleep_bt_bg_gary);
                sleep_goto_bt.setText(String.format("%s点后，可点击开始睡觉", startHour));
                tv_welcome_title.setText("见到你，真好！");
                startTimeThread(true);
                break;
            case 1:
                sleep_goto_bt.setBackgroundResource(R.mipmap.azthsleep_bt_bg_yellow);
                sleep_goto_bt.setText(String.format("开始睡觉，赚%s", azthAppConstants.REWARD_NAME));
                tv_welcome_title.setText("早睡早起身体好！");
                startTimeThread(true);
                break;
            case 2:
                sleep_goto_bt.setBackgroundResource(R.mipmap.azthsleep_bt_bg_yellow);
                sleep_goto_bt.setText(String.format("睡醒了，领%s", azthAppConstants.REWARD_NAME));
                tv_welcome_title.setText("做个好梦，晚安！");
                startTimeThread(false);
                break;
        }
        // The bear talks only while awake; in state 2 the bubble is hidden and the talk loop stops
        // at its next check.
        if (sleepState == 2) {
            view_bear_talk_msg.setVisibility(View.GONE);
        } else {
            view_bear_talk_msg.setVisibility(View.VISIBLE);
            showNextTalkMessage();
        }
    }

    /**
     * 显示下一条对话消息
     */
    private void showNextTalkMessage() {
        List<String> talkList = new ArrayList<>();

        talkList.add(String.format("每天%s点开始睡觉，记得%s点之前来领取%s哦~", startHour, latestHour, azthAppConstants.REWARD_NAME));
        talkList.add(String.format("成功邀请好友或看视频，可在有效时间内获得翻倍奖励，每个邀请有效时间为3小时"));
        talkList.add(String.format("睡觉期间每10秒获得%s个%s，睡满时间最少赚%s个%s", tickNums, azthAppConstants.REWARD_NAME, minNums, azthAppConstants.REWARD_NAME));
        talkList.add(String.format("看视频可额外获得%s个%s，每天最多%s次机会哦~", adTickNums, azthAppConstants.REWARD_NAME, adTickMaxNums));

        tv_bear_talk_msg.setText(talkList.get(talkIndex % 4));
        ++talkIndex;
        shakeAnimation(view_bear_talk_msg);
    }


    /**
     * 滚动消息的动画
     *
     * @param view
     */
    public void shakeAnimation(View view) {
        // Fades the talk bubble in and scales it vertically over 2 seconds. When the scale ends,
        // the next message is queued 4 seconds later, giving roughly one message every 6 seconds
        // while not asleep.
        AnimatorSet scaleAnim = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 0.7f, 1f).setDuration(2000);
        ValueAnimator scaleAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.1f, 1.0f).setDuration(2000);
        scaleAnim.play(animator).with(scaleAnimator);
        scaleAnim.start();
        scaleAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The state is checked when the animation ends, so switching to state 2 stops the
                // loop after the current message, and so is the page: a closed page stops it. A
                // reload that starts the talk again replaces the pending message, so one loop runs.
                if (sleepState != 2 && !isDestroyed()) {
                    handler.removeCallbacks(talkRunnable);
                    handler.postDelayed(talkRunnable, 4000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }


    /**
     * Picks the sleeping or eating bear from the raw server status. It only starts playback when
     * the drawable is a frame AnimationDrawable.
     */
    private void applyBearAnimation() {
        //播放 动画
        if (sleepStatus == 1) {
            sleep_bear.setImageDrawable(getResources().getDrawable(R.drawable.azthsleep_anim_sleep));
        } else {
            sleep_bear.setImageDrawable(getResources().getDrawable(R.drawable.azthsleep_anim_eat));
        }
        Drawable drawable = sleep_bear.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }


    /**
     * ---------计算偏移若干天后指定整点的毫秒时间戳----------
     */
    private long getTimestamp(int diffDay, int hour) {
        // Moves the local calendar by diffDay days, then sets the time to hour:00:00.000. Example:
        // diffDay 1 and hour 7 give tomorrow at 07:00 in epoch millis. Calendar rolls the date
        // over at month and year ends.
        Calendar calendar = Calendar.getInstance();
        calendar.add(calendar.DATE, diffDay);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date date = calendar.getTime();
        return date.getTime();
    }

    /**
     * 定时刷新时间
     */
    private void startTimeThread(boolean sleep) {
        // Swaps the clock mode and replaces any running ticker. The old thread is interrupted so
        // only one thread posts timeTickRunnable each second.
        isSleeping = sleep;
        //停止之前的线程，避免重复刷新
        if (timerThread != null) {
            timerThread.interrupt();
        }
        timerThread = new Thread() {
            @Override
            public void run() {
                // An interrupt during sleep throws and returns. An interrupt between sleeps is
                // caught by the loop check.
                while (!isInterrupted()) {
                    handler.post(timeTickRunnable);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        timerThread.start();

    }

    /**
     * Cooldown countdown for the ad button. Each tick writes the remaining whole seconds into
     * adRewardTime, and finishing sets it to 0, which unblocks the button.
     */
    public class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            // Input is in seconds. Example: 30 becomes 30000 ms, and a tick with 29400 ms left
            // stores 29.
            super(millisInFuture * 1000, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            adRewardTime = (int) l / 1000;
        }

        @Override
        public void onFinish() {
            adRewardTime = 0;
        }
    }

    //一个广播来每分钟刷新状态
    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        // ACTION_TIME_TICK arrives once a minute. The page reloads user info only at minute 0, so
        // a sleep window that opens on the hour turns the background and button state over without
        // user action.
        @Override
        public void onReceive(Context context, Intent intent) {
            int minutes = Calendar.getInstance().get(Calendar.MINUTE);
            //整点的时候就请求接口
            if (minutes == 0) {
                loadUserSleepInfo();
            }
        }
    };


    /**
     * The time tick is a system broadcast and has to be registered in code, so this runs from
     * initData and its receiver is unregistered in onDestroy.
     */
    private void registerTimeReceiver() {
        IntentFilter filter =  new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, filter);
    }

    /**
     *  判断睡觉时间
     * @return  是否是睡觉时间
     */
    private boolean checkNightTime() {
        // The test is strict, so the exact start and end instants are outside the window. When
        // startHour equals endHour, the else branch finds no time inside.
        long currentTime = System.currentTimeMillis();
        boolean isSleepNight = false;
        //睡觉时段跨越零点
        if (startHour > endHour) {
            // The window crosses midnight, so two windows are tested: today's start to tomorrow's
            // end, and yesterday's start to today's end. Example with startHour 22 and endHour 7:
            // at 23:00 the first matches, and at 03:00 the second matches.
            long beforeDayStart = getTimestamp(0, startHour);
            long afterDayEnd = getTimestamp(1, endHour);
            long beforeDayStartTime = getTimestamp(-1, startHour);
            long afterDayEndTime = getTimestamp(0, endHour);
            isSleepNight = currentTime > beforeDayStart && currentTime < afterDayEnd || currentTime > beforeDayStartTime && currentTime < afterDayEndTime;
        } else {
            long start = getTimestamp(0, startHour);
            long end = getTimestamp(0, endHour);
            isSleepNight = currentTime > start && currentTime < end;
        }
        return isSleepNight;
    }


    /**
     * 计算动画的路径
     */
    private void computeGoldPath() {
        // Coordinates are measured only once per activity, so later reloads reuse the first
        // layout's start and end points.
        if (positionsReady) return; // 防止重复计算

        // 1. 获取目标容器的位置
        int[] parentLocation = new int[2];
        sleep_root_layout.getLocationOnScreen(parentLocation);

        // 2. 获取金币起点的绝对位置
        int[] startLocation = new int[2];
        tv_sleep_gold.getLocationOnScreen(startLocation);

        // 3. 获取终点(tv_sleep_bubble)的绝对位置
        int[] endLocation = new int[2];
        tv_sleep_bubble.getLocationOnScreen(endLocation);

        // 终点偏移量 20dp
        int offset = azthScreenUtils.dp2px(mContext, 20);

        // 4. 起点坐标：X 取屏幕坐标，Y 转换为相对于父容器的坐标
        goldStartX = startLocation[0];
        // Y values are made relative to sleep_root_layout by subtracting its screen top. X values
        // stay raw screen x.
        goldStartY = startLocation[1] - parentLocation[1];

        // 5. 终点坐标：X 取屏幕坐标，Y 转换为相对于父容器的坐标，并加上偏移量
        bubbleEndX = endLocation[0] + offset;
        // The end point is moved 20dp right and down from the bubble's top-left corner.
        bubbleEndY = endLocation[1] - parentLocation[1] + offset;

        // 6. 计算贝塞尔曲线的控制点
        goldControlPoint = new int[2];
        // Example: start x 100 and end y 300 put the control point at (50, 380). Screen y grows
        // downward, so the curve dips below the end before rising into it.
        goldControlPoint[0] = goldStartX -50; //起点X左移50px
        goldControlPoint[1] = bubbleEndY + 80; //终点Y下移80px

        // 标记位置已计算完成
        positionsReady = true;
    }


    /**
     * Builds a quadratic curve from the gold start to the bubble. A linear animation over the
     * curve's length moves the gold view along it through getPosTan. Requires computeGoldPath to
     * have run first, because it reads goldControlPoint.
     */
    private void startGoldMove() {
        Path path = new Path();

        // 使用我们计算好的整合后的坐标来绘制路径
        path.moveTo(goldStartX, goldStartY);
        path.quadTo(goldControlPoint[0], goldControlPoint[1], bubbleEndX, bubbleEndY);

        PathMeasure pathMeasure = new PathMeasure();
        pathMeasure.setPath(path, false);

        //填充值动画
        goldMoveAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        // The linear interpolator gives equal path distance per frame, so the speed along the
        // curve is constant.
        goldMoveAnimator.setInterpolator(new LinearInterpolator());
        //动画时常
        goldMoveAnimator.setDuration(2500);
        goldMoveAnimator.addUpdateListener((animation) -> {
            float changeValue = (float) animation.getAnimatedValue();
            pathMeasure.getPosTan(changeValue, goldPosTan, null);
            tv_sleep_gold.setX(goldPosTan[0]);
            tv_sleep_gold.setY(goldPosTan[1]);
        });

        goldFadeInAnimator = ObjectAnimator.ofFloat(tv_sleep_gold, "alpha", 0, 0.5f, 1)
                .setDuration(7000);

        goldFadeOutAnimator = ObjectAnimator.ofFloat(tv_sleep_gold, "alpha", 1, 0.5f, 0)
                .setDuration(500);

        // 泡泡伸缩动画
        bubbleScaleXAnimator = ObjectAnimator.ofFloat(tv_sleep_bubble, "scaleX", 1.0f, 1.2f, 1.0f);
        bubbleScaleYAnimator = ObjectAnimator.ofFloat(tv_sleep_bubble, "scaleY", 1.0f, 1.2f, 1.0f);
        bubbleScaleXAnimator.setInterpolator(new AccelerateInterpolator());
        bubbleScaleYAnimator.setInterpolator(new AccelerateInterpolator());
        bubbleScaleXAnimator.setDuration(500);
        bubbleScaleYAnimator.setDuration(500);

        // Timeline: the fade-in runs from 0 to 7 s, the move from 7 to 9.5 s, then the fade-out
        // and bubble pulse from 9.5 to 10 s. That matches the 10-second bubble counter tick.
        goldAnimatorSet = new AnimatorSet();
        goldAnimatorSet.play(goldFadeInAnimator);
        goldAnimatorSet.play(goldMoveAnimator).after(7000);
        goldAnimatorSet.play(goldFadeOutAnimator).with(bubbleScaleXAnimator).with(bubbleScaleYAnimator).after(9500);
        goldAnimatorSet.start();

        bubbleScaleYAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //恢复动画初始位置
                tv_sleep_gold.setX(goldStartX);
                // After the pulse the gold goes back to its start point, invisible because of the
                // fade-out, ready for another run.
                tv_sleep_gold.setY(goldStartY);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }

    /**
     * Every 10 seconds on the shared handler, adds tickNums times userMultiplier to sleepScore.
     * The bubble shows the value capped at maxNums. Example: tickNums 2 and multiplier 3 add 6 per
     * tick; with maxNums 100 the bubble shows 100 once the sum passes it. Rescheduling stops after
     * that.
     */
    private void startBubbleCountdown() {
        // A reload of the user info starts the counter again: the one running stops first.
        handler.removeCallbacks(bubbleTickRunnable);
        // 每10秒泡泡中的数字增加 tickNums * userMultiplier
        handler.postDelayed(bubbleTickRunnable = new Runnable() {
            @Override
            public void run() {
                sleepScore += tickNums * userMultiplier;
                // 确保不超过最大值
                if (sleepScore > maxNums) {
                    tv_sleep_bubble.setText(maxNums + "");
                } else {
                    tv_sleep_bubble.setText(sleepScore + "");
                }
                // 如果还没到上限，10秒后继续调用自己实现循环
                if (sleepScore < maxNums) {
                    startBubbleCountdown();
                }
            }
        }, 10000);

    }

    /**
     * 重新请求用户最新的睡眠信息并刷新当前页
     */
    public void reloadData(){
        // Reloads only user info; the settings fields from the first load are kept.
        loadUserSleepInfo();
    }


    /**
     * 加载睡觉设置
     */
    private void loadSleepSettings() {
        // First request of the load chain. It fills every settings field the page uses, including
        // the global custom and reward names used in later text, and then chains into loading user
        // info.
        azthNetManager.getInstance().getApi(azthNetApi.class).getSleepSetting("").enqueue(new azthNewSimpleHttpCallback<azthSleepSettingEntity>(mContext){
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                showLoadErrorState(msg);
            }

            @Override
            public void success(azthSleepSettingEntity entity) {
                super.success(entity);
                //设置数据到当前页面
                azthAppConstants.CUSTOM_NAME = entity.getCustom_name();
                // These are written into shared constants, so other screens reading them see the
                // server names after this page loads.
                azthAppConstants.REWARD_NAME = entity.getReward_name();
                adOpen = entity.isAd_open();
                actRule = entity.getAct_rule();
                startHour = entity.getStart_hour();
                endHour = entity.getEnd_hour();
                latestHour = entity.getLatest_hour();
                adTickSec = entity.getAd_tick_sec();
                adTickRemainNums = entity.getAd_tick_remain_nums();
                adTickMaxNums = entity.getAd_tick_max_nums();
                adTickNums = entity.getAd_tick_nums();
                tickNums = entity.getTick_nums();
                maxNums = entity.getMax_nums();
                receiveAdNums = entity.getReceive_ad_nums();
                minNums = entity.getMin_nums();
                // The ad button is hidden entirely when ads are off in the settings.
                bt_ad_video.setVisibility(adOpen ? View.VISIBLE : View.GONE);
                //加载用户睡觉信息
                loadUserSleepInfo();
            }
        });
    }



    /**
     * 刷新背景状态
     */
    private void refreshBackgroundState() {
        // Picks the night or day background from the same window test as the sleep button. Called
        // before each user info request and does nothing when the result matches nightMode.
        boolean sleepTime = checkNightTime();
        if (sleepTime == nightMode) return;
        if (sleepTime) {
            sleep_root_bg.setImageResource(R.mipmap.azthsleep_bg_night);
            nightMode = true;
        } else {
            sleep_root_bg.setImageResource(R.mipmap.azthsleep_bg_day);
            nightMode = false;
        }
    }

}
