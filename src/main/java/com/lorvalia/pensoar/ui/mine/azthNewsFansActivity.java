/*
 * Shows a team and fans screen. It tints several views with a theme colour taken from the app
 * template, wires click listeners, and then sends separate network requests. Each callback fills
 * one area: the header counts and upline contact, the per-tier fan totals, the team level list,
 * the tutor contact, and a bar chart for the chosen period. The callbacks share state through
 * fields: the tier beans feed updateFansCounts, the saved wechat ids feed the copy listeners, and
 * teamLevels is passed on by the count click handlers. initView must run before initData, because
 * the tab colours and chart colours read themeColor; responses may arrive in any order, since each
 * callback redraws only its own area from the current fields.
 */
package com.lorvalia.pensoar.ui.mine;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.azthBaseActivity;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthAppCfgEntity;
import com.belrovio.entity.azthAppTemplateEntity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthDiyTextCfgEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthFakeBoldTextView;
import com.belrovio.widget.azthRoundGradientLinearLayout;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthTitleBar;
import com.belrovio.widget.chart.azthHBarChart;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthCommonTabLayout;
import com.flyco.tablayout.azthTabEntity;
import com.flyco.tablayout.listener.azthCustomTabEntity;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.wang.avi.CommonLoadingView;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthLevelBean;
import com.lorvalia.pensoar.entity.azthMentorWechatEntity;
import com.lorvalia.pensoar.entity.azthNewFansAllLevelEntity;
import com.lorvalia.pensoar.entity.azthNewFansIndexEntity;
import com.lorvalia.pensoar.entity.azthNewFansLevelEntity;
import com.lorvalia.pensoar.entity.azthNewFansUserDataEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 粉丝页面
 */

@Router(path = "/android/NewFansPage")
public class azthNewsFansActivity extends azthBaseActivity {


    /**
     * Intent extra key for the title bar text; when the extra is missing or empty, the title falls
     * back to 我的团队.
     */
    public static final String TITLE_EXTRA = "TITLE";
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_empty_loading)
    CommonLoadingView ivEmptyLoading;

    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_fans_num_pre)
    TextView tvFansNumPre;
    /**
     * Shows the selected tier's total, written by updateFansCounts; it is separate from the
     * overall total in tvTotalNum, which the index response fills.
     */
    @BindView(R.id.tv_num)
    azthFakeBoldTextView tvNum;
    @BindView(R.id.tv_explain) //团队说明，点击进入说明页面
    TextView tvExplain;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;

    @BindView(R.id.tv_tip_user_wd)
    azthFakeBoldTextView tvTipUserWd;
    @BindView(R.id.view_point_user_wd)
    View viewPointUserWd;
    @BindView(R.id.view_up_man)
    azthRoundGradientLinearLayout2 viewUpMan;
    @BindView(R.id.tv_up_name)
    TextView tvUpName;
    @BindView(R.id.tv_up_wechat)
    TextView tvUpWechat;



    @BindView(R.id.tv_today_num)
    azthFakeBoldTextView tvTodayNum;
    @BindView(R.id.tv_fans_yestoday)
    azthFakeBoldTextView tvFansYestoday;
    @BindView(R.id.tv_fans_week)
    azthFakeBoldTextView tvFansWeek;
    @BindView(R.id.tv_fans_month)
    azthFakeBoldTextView tvFansMonth;
    @BindView(R.id.view_today_num)
    View viewTodayNum;
    @BindView(R.id.view_yesterday_num)
    View viewYesterdayNum;
    @BindView(R.id.view_week_num)
    View viewWeekNum;
    @BindView(R.id.view_month_num)
    View viewMonthNum;

    @BindView(R.id.ll_invite)
    azthRoundGradientLinearLayout llInvite;


    @BindView(R.id.view_guide_top)
    azthRoundGradientLinearLayout2 viewGuideTop;
    @BindView(R.id.iv_guide_avatar)
    ImageView ivGuideAvatar;
    @BindView(R.id.tv_guide_name)
    TextView tvGuideName;
    @BindView(R.id.tv_guide_wechat)
    TextView tvGuideWechat;

    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_fans1)
    TextView tvFans1;
    @BindView(R.id.tv_fans2)
    TextView tvFans2;
    @BindView(R.id.tv_fans3)
    TextView tvFans3;
    @BindView(R.id.view_fans_num)
    LinearLayout viewFansNum;
    /**
     * Effective and active counts for the selected tier; their row containers view_fans_valid and
     * view_fans_active are shown or hidden by updateFansCounts for tiers 2 and 3.
     */
    @BindView(R.id.tv_fans_valid)
    azthFakeBoldTextView tvFansValid;
    @BindView(R.id.view_fans_valid)
    View view_fans_valid;

    @BindView(R.id.view_fans_active)
    View view_fans_active;
    @BindView(R.id.tv_fans_active)
    azthFakeBoldTextView tvFansActive;
    @BindView(R.id.tabLayout)
    azthCommonTabLayout tabLayout;
    @BindView(R.id.view_point_user_data)
    View viewPointUserData;
    @BindView(R.id.barChart)
    azthHBarChart barChart;

    /**
     * Wechat ids saved by the index and tutor callbacks; the copy listeners read them and ignore
     * taps while they are null or empty, which includes the time before the response arrives.
     */
    public String upWechat;
    public String guideWechat;
    /**
     * Filled only when loadTeamLevels succeeds; until then, every count click handler passes on
     * null.
     */
    public ArrayList<azthNewFansAllLevelEntity.TeamLevelBean> teamLevels;
    /**
     * Colour int assigned in initView; it stays 0 if read earlier, so the tab colours and chart
     * colours depend on initView running first.
     */
    public int themeColor;
    /**
     * Tier beans set by the three level callbacks in loadFansLevels; each stays null until its
     * response arrives, and updateFansCounts shows a null bean as zeros.
     */
    public azthLevelBean levelOne;
    public azthLevelBean levelTwo;
    public azthLevelBean levelThree;
    /**
     * Selected tier button: 1, 2 or 3. updateFansCounts treats any other value as tier 1.
     */
    public int selectedType = 1;

    /**
     * Builds the four period tabs. Positions 0 to 3 match the day switch in loadUserData, so
     * adding or reordering a tab needs the same change there.
     */
    private void initTabs() {
        ArrayList<azthCustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new azthTabEntity("今日", 0, 0));
        mTabEntities.add(new azthTabEntity("昨日", 0, 0));
        mTabEntities.add(new azthTabEntity("近7天", 0, 0));
        mTabEntities.add(new azthTabEntity("近30天", 0, 0));

        tabLayout.setTextSelectColor(themeColor);
        tabLayout.setIndicatorColor(themeColor);
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position is passed straight through as the day index; onTabReselect is
                // empty, so tapping the current tab does not reload the chart.
                loadUserData(position); //获取不同天数的数据；
            }

            @Override
            public boolean a(int position) {
                return true;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loading animation and hides it, so it is not left running after the screen
        // closes.
        hideLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_news_fans;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);

        // The theme colour comes from the template start colour together with the parsed #FFF0985F
        // value. It is reused for the two dot views, the tab text and indicator, and the chart
        // bars.
        themeColor = azthColorUtils.parseColor(azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start(), azthColorUtils.parseColor("#FFF0985F"));
        viewPointUserWd.setBackgroundColor(themeColor);
        viewPointUserData.setBackgroundColor(themeColor);
        mytitlebar.setFinishActivity(this);
        String title = getIntent().getStringExtra(TITLE_EXTRA);
        mytitlebar.setTitle(TextUtils.isEmpty(title) ? "我的团队" : title);
        mytitlebar.setTitleBlackTextStyle(false,azthColorUtils.parseColor("#ffffff"));
        // The header and the four period count views all pass teamLevels along with an index: 0
        // for the header, then 1 to 4 for today, yesterday, 7 days and 30 days.
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openNewFansList(mContext,"",teamLevels,0);
            }
        });

        viewTodayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openNewFansList(mContext,"",teamLevels,1);
            }
        });

        viewYesterdayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openNewFansList(mContext,"",teamLevels,2);
            }
        });
        viewWeekNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openNewFansList(mContext,"",teamLevels,3);
            }
        });

        viewMonthNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openNewFansList(mContext,"",teamLevels,4);
            }
        });

        llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openInviteFriends(mContext);
            }
        });


        tvUpWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copying needs upWechat from loadFansIndex; when it is empty the tap is ignored
                // and no message appears. After copying, a confirm dialog appears, and its second
                // callback does nothing.
                if (!TextUtils.isEmpty(upWechat)) {
                    azthClipBoardUtil.copyText(mContext, upWechat);
                    azthDialogManager dialogManager = azthDialogManager.getInstance(mContext);
                    dialogManager.showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new azthDialogManager.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            azthCbPageManager.openWechat(mContext);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });

        // Same copy-and-confirm flow as the upline wechat, but it uses guideWechat, which
        // loadGuideInfo sets.
        tvGuideWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(guideWechat)) {
                    azthClipBoardUtil.copyText(mContext, guideWechat);
                    azthDialogManager dialogManager = azthDialogManager.getInstance(mContext);
                    dialogManager.showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new azthDialogManager.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            azthCbPageManager.openWechat(mContext);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });

        tvExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openUserAgreement(mContext, "teamExplain");
            }
        });
        runInitSteps();
    }

    @Override
    public void initData() {
        // Order matters only for the synchronous setup: the tabs and tier listeners exist before
        // the requests fire, and the first chart load uses day 0, the today tab. The network calls
        // then run in parallel, and their callbacks may finish in any order.
        setHeadBackground();
        initTabs();
        initClickListeners();
        loadFansIndex();
        loadFansLevels();
        loadTeamLevels();

        loadUserData(0);
        loadGuideInfo(); //导师的信息加载
        showWechatFillDialog();
    }


    /**
     * Draws the tier area once before any data arrives, which shows all zeros for tier 1. Each
     * tier button then changes selectedType and redraws from the stored beans without a new
     * request.
     */
    public final void initClickListeners() {

        //更新粉丝数量
        updateFansCounts();


        tvFans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedType = 1;
                updateFansCounts();
            }
        });

        tvFans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedType = 2;
                updateFansCounts();
            }
        });


        tvFans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedType = 3;
                updateFansCounts();
            }
        });

        // Tapping the count area passes index 0, the same as the header.
        viewFansNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openNewFansList(mContext,"",teamLevels,0);
            }
        });
    }

    /**
     * Redraws the total, effective and active counts for selectedType from the cached bean.
     * Example: with selectedType 2 and levelTwo reporting effective 0 and active 0, both sub rows
     * are hidden; the same zeros under tier 1 keep them visible.
     */
    public final void updateFansCounts() {
        // All three buttons are cleared first, so exactly one ends up selected after the switch.
        tvFans1.setSelected(false);
        tvFans2.setSelected(false);
        tvFans3.setSelected(false);

        azthLevelBean level = levelOne;
        switch (selectedType) {
            case 1:
            default:
                tvFans1.setSelected(true);
                level = levelOne;
                break;
            case 2:
                tvFans2.setSelected(true);
                level = levelTwo;
                break;
            case 3:
                tvFans3.setSelected(true);
                level = levelThree;
                break;
        }


        // A null bean means the response has not arrived or gave no level. Zeros are shown, and
        // the sub rows follow the same tier rule as real data whose counts are zero.
        if (level == null) {
            tvNum.setText("0");
            tvFansValid.setText("0");
            tvFansActive.setText("0");

            // Tiers 2 and 3 hide the sub rows when there is no data; tier 1 always shows them.
            if (selectedType == 2 || selectedType == 3) {
                view_fans_valid.setVisibility(View.GONE);
                view_fans_active.setVisibility(View.GONE);
            }else{
                view_fans_valid.setVisibility(View.VISIBLE);
                view_fans_active.setVisibility(View.VISIBLE);
            }
            return;
        }


        // The total is shown for every tier; only the effective and active rows depend on the tier
        // and the counts.
        tvNum.setText("" + level.getTot());
        int valid_num = level.getEffectiveTot();
        int active_num = level.getActiveTot();

        if (selectedType == 2 || selectedType == 3) {
            if(valid_num == 0 && active_num == 0){
                view_fans_valid.setVisibility(View.GONE);
                view_fans_active.setVisibility(View.GONE);
            }else{
                view_fans_valid.setVisibility(View.VISIBLE);
                view_fans_active.setVisibility(View.VISIBLE);
            }
        }else{
            view_fans_valid.setVisibility(View.VISIBLE);
            view_fans_active.setVisibility(View.VISIBLE);
        }

        tvFansValid.setText("" + valid_num);
        tvFansActive.setText("" + active_num);

    }

    /**
     * Uses the configured team background image when present. A missing config or an empty URL
     * falls back to a left-to-right gradient of the template start and end colours.
     */
    private void setHeadBackground() {
        String bg = "";
        azthMinePageConfigEntityNew ls = azthAppConfigManager.getInstance().getMinePageConfig();
        if (ls != null && ls.getCfg() != null) {
            bg = ls.getCfg().getTeam_fans_bg_image();
        }
        azthAppTemplateEntity.Template tp = azthAppConfigManager.getInstance().getAppTemplate().getTemplate();
        if (TextUtils.isEmpty(bg)) {
            Drawable picDrawable = createGradientDrawable(tp.getColor_start(), tp.getColor_end());
            ivHeadBg.setImageDrawable(picDrawable);
        } else {
            azthImageLoader.loadImage(mContext, ivHeadBg, bg);
        }
    }

    /**
     * Parses both colours, with the first on the left, and builds a rectangle with square corners
     * whose bounds are set to the drawable's intrinsic size.
     */
    private Drawable createGradientDrawable(String str_left, String str2_right) {
        int colors[] = new int[2];
        colors[0] = azthColorUtils.parseColor(str_left);
        colors[1] = azthColorUtils.parseColor(str2_right);
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

    /**
     * Fetches the team level list and only stores it; nothing is redrawn, and the list is read
     * later when a count click passes teamLevels on.
     */
    public final void loadTeamLevels() {
        String token = "";
        azthNetManager.getInstance().getApi(azthNetApi.class).getTeamFansAllLevels(token)
                .enqueue(new azthNewSimpleHttpCallback<azthNewFansAllLevelEntity>(mContext) {
                    @Override
                    public void success(azthNewFansAllLevelEntity entity) {
                        super.success(entity);
                        teamLevels = entity.getTeamLevel();
                    }
                });
    }

    public final void emptyStepA(){

    }
    public final void emptyStepB(){

    }

    /**
     * Fetches the header figures. On success it hides the loading view that loadFansLevels showed,
     * loads the upline avatar with a default image, and fills the total and the four period
     * counts; on failure only the base handling runs.
     */
    public final void loadFansIndex() {
        String token = "";
        azthNetManager.getInstance().getApi(azthNetApi.class).getTeamFansIndex(token)
                .enqueue(new azthNewSimpleHttpCallback<azthNewFansIndexEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthNewFansIndexEntity entity) {
                        super.success(entity);
                        hideLoading();
                        // If the view field is null, the whole response is dropped, including
                        // upWechat, so the copy listener stays inactive.
                        if (ivAvatar == null) {
                            return;
                        }
                        azthImageLoader.loadAvatar(azthNewsFansActivity.this.mContext, ivAvatar, entity.getParent_avatar(), R.drawable.azthicon_user_photo_default);
                        String name = entity.getParent_nickname();

                        upWechat = entity.getParent_wechat_id();
                        // The upline block is hidden entirely when there is no nickname. With a
                        // nickname, the wechat line shows only when the team contact switch is
                        // exactly "1" and an id is present.
                        if (TextUtils.isEmpty(name)) {
                            viewUpMan.setVisibility(View.GONE);
                        } else {
                            viewUpMan.setVisibility(View.VISIBLE);
                            tvUpName.setText(azthStringUtils.nullToEmpty(name));
                            if (TextUtils.equals(azthAppConfigManager.getInstance().getCommonCfg().getTeam_contact_switch(), "1")) {
                                if (TextUtils.isEmpty(upWechat)) {
                                    tvUpWechat.setVisibility(View.GONE);
                                } else {
                                    tvUpWechat.setVisibility(View.VISIBLE);
                                    tvUpWechat.setText("微信号：" + upWechat);
                                }
                            } else {
                                tvUpWechat.setVisibility(View.GONE);
                            }

                        }

                        tvTotalNum.setText("" + entity.getFansTot());
                        tvTodayNum.setText("" + entity.getFansTotToday());
                        tvFansYestoday.setText("" + entity.getFansTotYesterday());
                        tvFansWeek.setText("" + entity.getFansTotSevenday());
                        tvFansMonth.setText("" + entity.getFansTotThirtyday());
                    }
                });
    }

    /**
     * Labels the three tier buttons from the custom text config, then requests the three tiers in
     * parallel. Each callback stores its bean and redraws, so whichever response arrives last
     * still leaves the view matching the current selection.
     */
    public final void loadFansLevels() {
        azthDiyTextCfgEntity tcfg = azthAppConfigManager.getInstance().getDiyTextCfg();
        String fans1 = tcfg.getFans_one_diy();
        String fans2 = tcfg.getFans_two_diy();
        String fans3 = tcfg.getFans_more_diy();
        tvFans1.setText(azthStringUtils.nullToEmpty(fans1));
        tvFans2.setText(azthStringUtils.nullToEmpty(fans2));
        tvFans3.setText(azthStringUtils.nullToEmpty(fans3));

        azthAppCfgEntity cfg = azthAppConfigManager.getInstance().getAppCfg();

        // Tier 3 is hidden only when the config exists and the switch is exactly "0"; a null
        // config keeps it visible.
        if(cfg != null && TextUtils.equals("0",(cfg.getFans_more_switch()))){
            tvFans3.setVisibility(View.GONE);
        }else{
            tvFans3.setVisibility(View.VISIBLE);
        }


        String token = "";
        // The loading view is shown once for all three requests, but only tier 1's success or
        // failure and the index success hide it; tiers 2 and 3 never touch it.
        showLoading();
        //等级1；
        azthNetManager.getInstance().getApi(azthNetApi.class).getTeamUserLevel1(token)
                .enqueue(new azthNewSimpleHttpCallback<azthNewFansLevelEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        hideLoading();
                    }

                    @Override
                    public void success(azthNewFansLevelEntity entity) {
                        super.success(entity);
                        hideLoading();
                        levelOne = (entity.getLevel());
                        updateFansCounts(); //刷新数据；
                    }
                });
        //等级2；
        azthNetManager.getInstance().getApi(azthNetApi.class).getTeamUserLevel2(token)
                .enqueue(new azthNewSimpleHttpCallback<azthNewFansLevelEntity>(mContext) {
                    // Tiers 2 and 3 have no failure override, so a failed request leaves their
                    // bean null and the tier reads zero.
                    @Override
                    public void success(azthNewFansLevelEntity entity) {
                        super.success(entity);
                        levelTwo = (entity.getLevel());
                        updateFansCounts(); //刷新数据；
                    }
                });
        //等级3;
        azthNetManager.getInstance().getApi(azthNetApi.class).getTeamUserLevel3(token)
                .enqueue(new azthNewSimpleHttpCallback<azthNewFansLevelEntity>(mContext) {
                    @Override
                    public void success(azthNewFansLevelEntity entity) {
                        super.success(entity);
                        levelThree = (entity.getLevel());
                        updateFansCounts(); //刷新数据；
                    }
                });

    }

    /**
     * The null checks let these helpers run even when the view is not bound, for example from
     * onDestroy.
     */
    public final void hideLoading() {
        if (ivEmptyLoading != null) {
            ivEmptyLoading.stop();
            ivEmptyLoading.setVisibility(View.GONE);
        }
    }

    public final void showLoading() {
        if (ivEmptyLoading != null) {
            ivEmptyLoading.setVisibility(View.VISIBLE);
            ivEmptyLoading.start();
        }
    }

    /**
     * A config tutor switch of exactly "0" hides the tutor block and skips the request; a missing
     * config still sends the request.
     */
    public void loadGuideInfo() {
        azthMinePageConfigEntityNew ls = azthAppConfigManager.getInstance().getMinePageConfig();
        if (ls != null && ls.getCfg() != null) {
            String bg = ls.getCfg().getTutor_switch();
            if (TextUtils.equals(bg, "0")) {
                viewGuideTop.setVisibility(View.GONE);
                return;
            }
        }

        //获取导师的入口；
        String token = "";

        azthNetManager.getInstance().getApi(azthNetApi.class).getTutorWechat(token)
                .enqueue(new azthNewSimpleHttpCallback<azthMentorWechatEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthMentorWechatEntity entity) {
                        super.success(entity);
                        String avatar = entity.getAvatar();
                        guideWechat = entity.getWechat_id();
                        String guideName = entity.getNickname();
                        // The block is hidden only when the avatar, wechat id and nickname are all
                        // empty; otherwise every field is drawn, with placeholders for the missing
                        // ones.
                        if (TextUtils.isEmpty(avatar) && TextUtils.isEmpty(guideWechat) && TextUtils.isEmpty(guideName)) {
                            viewGuideTop.setVisibility(View.GONE);
                        } else {
                            viewGuideTop.setVisibility(View.VISIBLE);
                        }

                        azthImageLoader.loadAvatar(azthNewsFansActivity.this.mContext,ivGuideAvatar
                                , entity.getAvatar()
                                , R.drawable.azthic_default_avatar_white);

                        // An empty nickname shows the 昵称：无 placeholder instead of a blank.
                        if (TextUtils.isEmpty(guideName)) {
                            tvGuideName.setText("昵称：无");
                        } else {
                            tvGuideName.setText(azthStringUtils.nullToEmpty(guideName));
                        }

                        // guideWechat is stored even when empty, and in that case the copy tap
                        // does nothing.
                        tvGuideWechat.setText("微信号：" + azthStringUtils.nullToEmpty(guideWechat));
                    }
                });

    }

    /**
     * Maps the tab position to a period key: 0 today, 1 yesterday, 2 seven, 3 thirty; any other
     * value keeps the default today. Example: the 近7天 tab at position 2 sends seven.
     */
    public final void loadUserData(int day) {
        String dayStr = "today";
        switch (day){
            case 0:
                dayStr = "today";
                break;
            case 1:
                dayStr = "yesterday";
                break;
            case 2:
                dayStr = "seven";
                break;
            case 3:
                dayStr = "thirty";
                break;
        }

        azthNetManager.getInstance().getApi(azthNetApi.class).getFansByTime(dayStr)
                .enqueue(new azthNewSimpleHttpCallback<azthNewFansUserDataEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthNewFansUserDataEntity entity) {
                        super.success(entity);
                        // Builds three bars at x 0, 1 and 2 for total, effective and active fans
                        // and replaces any earlier data; both colour arguments receive themeColor.
                        List<BarEntry> entries = new ArrayList<>();
                        entries.add(new BarEntry(0, entity.getFansTot(),"全部粉丝"));
                        entries.add(new BarEntry(1, entity.getEffectiveTot(),"有效粉丝"));
                        entries.add(new BarEntry(2, entity.getActiveTot(),"活跃粉丝"));

                        barChart.setData(entries, themeColor, themeColor );
                    }
                });
    }

    public final void emptyStepC(){

    }

    public final void emptyStepD(){

    }

    public final void emptyStepE(){

    }

    public final void emptyStepF(){

    }



    public final void emptyStepG(){

    }


    public final void emptyStepH(){

    }

    public final void emptyStepI(){

    }

    public final void emptyStepJ(){

    }

    public final void emptyStepK(){

    }

    public final void emptyStepL(){

    }

    public final void emptyStepM(){

    }

    public final void emptyStepN(){

    }

    public final void emptyStepO(){

    }

    public final void emptyStepP(){

    }

    public final void emptyStepQ(){

    }

    public final void emptyStepR(){

    }

    public final void emptyStepS(){

    }



    public final void runInitSteps() {
        emptyStepA();
        emptyStepB();
        emptyStepL();
        emptyStepM();
        emptyStepN();
        emptyStepO();
        emptyStepP();
        emptyStepQ();
        emptyStepR();
        emptyStepS();
        emptyStepC();
        emptyStepD();
        emptyStepE();
        emptyStepF();
        emptyStepG();
        emptyStepH();
        emptyStepI();
        emptyStepJ();
        emptyStepK();
    }

    /**
     * Offers a wechat input dialog only when the fill switch is non-zero, a user is loaded, and
     * that user has no wechat id. The azthCommonConstants.fillWechatTipEnabled flag is checked and
     * set to false before the dialog shows, so later calls return early until something sets it
     * back.
     */
    private void showWechatFillDialog() {
        azthMinePageConfigEntityNew ls = azthAppConfigManager.getInstance().getMinePageConfig();
        if (ls == null || ls.getCfg() == null || ls.getCfg().getFans_fillwechat_switch() == 0) {
            return;
        }
        azthUserEntity.UserInfo userInfoBean = azthUserManager.getInstance().getUserInfo();
        if (userInfoBean == null) {
            return;
        }

        String wechatId = userInfoBean.getWechat_id();
        if (!TextUtils.isEmpty(wechatId)) {
            return;
        }

        if (!azthCommonConstants.fillWechatTipEnabled) return;
        azthCommonConstants.fillWechatTipEnabled = false;
        azthDialogManager.getInstance(mContext).showEditInfoDialog("", new azthDialogManager.OnEditInfoClickListener() {
            @Override
            public void onConfirm(String etContent) {
                showProgressDialog();
                saveWechatId(etContent);
            }
        });

    }

    /**
     * On success, the cached user gets the new id, is passed to azthUserUpdateManager, and a
     * TO_USER_CHANGE event is posted to EventBus subscribers. On failure, the server message is
     * shown as a toast and the cache is unchanged.
     */
    private void saveWechatId(String etContent) {
        azthNetManager.getInstance().getApi(azthNetApi.class).updateWechatId(etContent)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(azthNewsFansActivity.this.mContext, msg);
                    }

                    @Override
                    public void success(azthBaseEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        // The local copy changes only after the server accepts the save, so after
                        // a failure the stored id stays empty and the dialog conditions stay as
                        // they were.
                        azthUserEntity azthUserEntity = azthUserManager.getInstance().getUserEntity();
                        azthUserEntity.getUserinfo().setWechat_id(etContent);
                        azthUserUpdateManager.updateUser(azthUserEntity);
                        EventBus.getDefault().post(new azthEventBusBean("TO_USER_CHANGE"));
                        azthToastUtils.show(azthNewsFansActivity.this.mContext, "保存成功");

                    }
                });

    }
}
