/*
 * Runs a personal-centre screen: a pull-to-refresh list whose header shows the avatar, nickname,
 * invite code, VIP level, an upgrade banner and a balance and earnings card, with configurable
 * module rows below it. initView sets the header geometry and builds a list helper. The helper's
 * header hook goes through initHeadView, initHeader, initMineTop, then initHead and
 * initUpdateView, and finally calculation, all using the cached page config. A pull-to-refresh
 * calls refreshUserInfo, which runs the user request and nativeCenterCfg side by side; the config
 * result goes through initMineView, which re-runs initHeader, rebuilds the rows and then calls
 * requestWithDrawDatas to fill the earnings slots. The type field, taken from the config's header
 * type, picks which of two header layouts is bound, and every header field is rebound from that
 * layout, so code that reads them must run after initMineTop.
 */
package com.lorvalia.pensoar.ui.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthOffsetLinearLayoutManager;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthNotificationUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.azthPersonEarningsEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;
import com.lorvalia.pensoar.ui.customPage.azthModuleTypeEnum;
import com.lorvalia.pensoar.widget.azthChangeEditTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Inherits mContext, getViewByLayId and initTopToolbar from azthBaseMineFragment, since none of
 * these is declared here; ButterKnife binds the annotated fields against getLayoutRes before
 * initView uses them.
 */
public class azthHomeMineNewFragment extends azthBaseMineFragment {

    /**
     * Owns the pull-to-refresh list. It is created once in initView, its overrides supply the
     * adapter, layout manager, header view and refresh hook, and initMineView hands it the module
     * rows.
     */
    private azthRecyclerViewHelper<azthMinePageConfigEntityNew.IndexBean> helper;

    /**
     * The two alternative header layouts inside the list header. initMineTop shows one and hides
     * the other according to type, then binds all header fields from the visible one.
     */
    private RelativeLayout rl_mine_top_head_1, rl_mine_top_head_2;

    private View viewTopBg, view_moth_layout_div;
    /**
     * Bound only from header layout 1, so it stays null until a type 0 config has been applied;
     * every reader checks it for null.
     */
    View arcView;
    private View viewUserRoot;
    private ImageView iv_eye_hide;
    private TextView mineInvitationCode;
    private LinearLayout mineCopy;
    private TextView mineCopyTv;

    private CardView card_view_withDraw;
    /**
     * month_layout also marks that the header views are bound: calculation returns and
     * setEditEnble skips its work while it is null.
     */
    private LinearLayout month_layout, llMineEarning1, llMineEarning2, llMineEarning3, llMineEarning4;
    /**
     * Earnings figures that can switch into editing through setEditTextState. requestWithDrawDatas
     * fills slots 1 to 4 in order from the commission list.
     */
    private azthChangeEditTextView mineEarningsMoney1, mineEarningsMoney2, mineEarningsMoney3, mineEarningsMoney4;
    private TextView mineEarningsName1, mineEarningsName2, mineEarningsName3, mineEarningsName4;

    //顶部边框高度
    private int originTopBgHeight1;
    /**
     * Negative top margin that pulls the withdraw card up over the top background in layout 1.
     * initUpdateView1 resets it to -107dp and recomputes it when a custom upgrade image loads, and
     * calculation reads it.
     */
    private int originCardMarginTop1;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Header background image. setTextChangeColor loads the configured header image into it and
     * into toolbar_close_bg.
     */
    @BindView(R.id.view_head_bg)
    ImageView view_head_bg;

    /**
     * refreshUserInfo shows this only for agent level 3, and never in audit mode.
     */
    @BindView(R.id.view_mine_change_ui)
    View view_mine_change_ui;

    @BindView(R.id.refreshLayout)
    azthShipRefreshLayout refreshLayout;

    @BindView(R.id.toolbar_close_bg)
    ImageView toolbar_close_bg;

    @BindView(R.id.mine_head_photo)
    ImageView mine_head_photo;

    @BindView(R.id.mine_user_name)
    TextView mine_user_name;

    @BindView(R.id.mine_user_name_center)
    TextView mine_user_name_center;

    @BindView(R.id.view_tool_bar)
    View view_tool_bar;

    /**
     * initHeader returns while this is null, so it also acts as the check that view binding has
     * already run.
     */
    @BindView(R.id.recycler_view_icon)
    RecyclerView recycler_view_icon;

    @BindView(R.id.mine_change_ui)
    ImageView mineChangeUi;

    private ImageView tvMineWechatNum;

    private ImageView iv_upgrade_custom_btn;
    //升级的背景
    private FrameLayout llMineUpdate;
    private TextView mineGotoUpgrade;
    private TextView mineWithdrawBalanceDes, tvMineWithdrawalDes, mine_withdraw_unit;
    private azthChangeEditTextView mineWithdrawBalance;
    private azthRoundGradientTextView tvToWithdraw;
    private azthRoundGradientLinearLayout2 viewNoticeSwitch;
    private ImageView ivNoticeSwitchClose;
    private azthRoundGradientTextView2 tvNoticeSwitchOpen;
    private View view_point_bottom;

    private ImageView mine_person_withdraw_bg_img;

    //头像初始位置
    private int avatarMarginTop;
    /**
     * Start positions computed in initView. titleY is 6dp below the avatar top and titleCenterY is
     * 16dp below it, for the left-aligned and centred name labels.
     */
    private float titleY, titleCenterY;
    private int statusBarHeight;
    private float ratioAvatarScale;
    private float ratioTextY;
    private float ratioTextX;
    private float ratioTextCenterY;
    private float ratioAvatarX;

    private float ratioAvatarY;
    private float ratioInviteAlpha;
    //头像坐标
    private float imageY;
    /**
     * Header layout selector, copied from the config's header_type in initHeader. A value of 0
     * uses rl_mine_top_head_1 with the card and top-background sizing of initUpdateView1; any
     * other value uses rl_mine_top_head_2 with initUpdateView2.
     */
    private int type = 0;
    private TextView mineUserName2;

    private RelativeLayout mRlMineBg;
    private LinearLayout mLlMineVipName;
    private ImageView ivVipLogo;
    private TextView mineVipName;

    private ImageView mMineHeadPhoto2;

    /**
     * Background behind the money area in layout 1. calculation clears it or restores it, but only
     * while no custom upgrade image is showing.
     */
    ImageView iv_update_bg_1;

    private int totalY = 0;
    private int oldy = 0;
    /**
     * Whether the invite code is currently masked. It starts false, so the first tap masks the
     * code.
     */
    private boolean isHide = false;
    /**
     * Created in getAdapter. nativeCenterCfg calls its setWebLoaded(false) before it applies a
     * fresh config.
     */
    private azthHomeMineListAdapter mineListAdapter;

    /**
     * Page name passed to the statistics start, pause and end calls.
     */
    private static final String PAGE_TAG = "HomeMineFragment";


    @Override
    public int getLayoutRes() {
        // The inflated layout must contain every id bound with @BindView above.
        return R.layout.azthfragment_home_new_mine;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {


    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so onEventChange only receives posts
        // between those two points.
        EventBus.getDefault().register(this);

        statusBarHeight = azthStatusBarUtil.getStatusBarHeight(mContext);

        avatarMarginTop = azthCommonUtils.dp2px(mContext, 40f);

        // Example at 3px per dp with a 72px status bar: dp2px(40) gives 120, so imageY is 192,
        // titleY is 192 + 18 = 210 and titleCenterY is 192 + 48 = 240.
        imageY = statusBarHeight + avatarMarginTop;                   //起始图片y坐标
        titleY = imageY + azthCommonUtils.dp2px(mContext, 6f);//起始文字y坐标
        titleCenterY = statusBarHeight + avatarMarginTop + azthCommonUtils.dp2px(mContext, 16f);//标题中心起始Y坐标

        FrameLayout.LayoutParams topLayoutParams = (FrameLayout.LayoutParams) view_tool_bar.getLayoutParams();
        // The toolbar spans the status bar plus 44dp, for example 72 + 132 = 204px at 3px per dp.
        topLayoutParams.height = statusBarHeight + azthCommonUtils.dp2px(mContext, 44f);
        view_tool_bar.setLayoutParams(topLayoutParams);

        //坐标位置
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) mine_head_photo.getLayoutParams();
        // The (int) casts truncate the float coordinates. These margins place the avatar and both
        // name labels at their start positions.
        imageParams.topMargin = (int) imageY;
        mine_head_photo.setLayoutParams(imageParams);


        FrameLayout.LayoutParams textParams = (FrameLayout.LayoutParams) mine_user_name.getLayoutParams();
        textParams.topMargin = (int) titleY;
        mine_user_name.setLayoutParams(textParams);

        FrameLayout.LayoutParams textParamsCenter = (FrameLayout.LayoutParams) mine_user_name_center.getLayoutParams();
        textParamsCenter.topMargin = (int) titleCenterY;
        mine_user_name_center.setLayoutParams(textParamsCenter);


        // 下拉刷新列表
        refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, Color.WHITE));
        // 禁用在刷新和加载时的内容视图的所有手势和滑动。
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        // 开启或禁用上拉加载功能
        refreshLayout.setEnableLoadMore(false);
        // 开启或禁用下拉刷新功能。
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollDrag(false);

        // Every override below is a hook the helper calls. getHeaderView binds the header, getData
        // starts loading, and onRefresh adds a broadcast after the helper's own refresh handling.
        helper = new azthRecyclerViewHelper<azthMinePageConfigEntityNew.IndexBean>(refreshLayout) {
            @Override
            public void getData() {
                // Closes the keyboard and leaves edit mode before reloading, so earnings figures
                // are not left editable during a refresh. refreshUserInfo then starts the requests
                // whose callbacks end the refresh.
                azthKeyboardUtils.hideSoftInput(mContext);
                setEditEnble(false);
                //刷新用户信息
                refreshUserInfo();
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // A new adapter with an empty list. Its rows arrive later through
                // helper.setDataList in initMineView, and the field keeps a reference for
                // nativeCenterCfg.
                mineListAdapter = new azthHomeMineListAdapter(new ArrayList());
                return mineListAdapter;
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                // Uses the project's offset-aware linear layout manager in place of a plain
                // LinearLayoutManager.
                return new azthOffsetLinearLayoutManager(mContext);
            }

            @Override
            public View getHeaderView() {
                // Inflates the list header and binds its sub-layouts. initHeadView applies the
                // cached page config at once, so the header shows cached content before any
                // network reply.
                View topView = getViewByLayId(R.layout.azthitem_head_mine);
                initHeadView(topView);
                return topView;
            }

            @Override
            public void onRefresh() {
                // super.onRefresh runs first, then other subscribers learn through EventBus that
                // this page refreshed.
                super.onRefresh();
                EventBus.getDefault().post(new azthEventBusBean("EVENT_MINE_PAGE_REFRESH"));
            }
        };

        // Paired with onPagePause in onPause and onPageEnd in onDestroyView.
        azthStatisticsManager.onPageStart(mContext, PAGE_TAG);

        initScroll();
        initNoOpSteps();
    }

    //获取用户邀请码
    private String getUserInviteCode() {
        // Returns an empty string when no user info is cached. Otherwise the custom code wins and
        // the standard code is the fallback; for example, custom "" and standard "AB12" yield
        // "AB12".
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return "";
        }
        String invite_code = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(invite_code)) {
            invite_code = userInfo.getInvite_code();
        }
        return invite_code;
    }

    private void setEditEnble(boolean isEnble) {
        // Only users whose is_superman value is non-zero may edit; for everyone else the call does
        // nothing, both when entering and when leaving edit mode.
        if (azthUserManager.getInstance().getUserInfo().getIs_superman() == 0) {//无权限
            return;
        }
        if (isEnble) {
            azthToastUtils.show(mContext, "进入编辑状态");
        }
        if (month_layout != null) {
            // While editing, the month earnings row stops taking clicks so taps reach the editable
            // figures; the clickable state comes back when editing ends.
            month_layout.setClickable(!isEnble);
            setEditTextState(isEnble,
                    mineWithdrawBalance, mineEarningsMoney1, mineEarningsMoney2, mineEarningsMoney3, mineEarningsMoney4
            );
        }
    }


    private void anim(float statr, float end) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(mine_user_name, "translationX", statr * ratioTextX, end * ratioTextX);
        ObjectAnimator oa4 = ObjectAnimator.ofFloat(mine_user_name, "translationY", statr * ratioTextY, end * ratioTextY);
        ObjectAnimator oa5 = ObjectAnimator.ofFloat(mine_user_name_center, "translationX", statr * ratioTextX, end * ratioTextX);
        ObjectAnimator oa6 = ObjectAnimator.ofFloat(mine_user_name_center, "translationY", statr * ratioTextCenterY, end * ratioTextCenterY);
        ObjectAnimator oa11 = ObjectAnimator.ofFloat(mineInvitationCode, "translationX", statr * ratioTextX, end * ratioTextX);
        ObjectAnimator oa12 = ObjectAnimator.ofFloat(mineInvitationCode, "alpha", 1 + statr * ratioInviteAlpha, 1 + end * ratioInviteAlpha);
        ObjectAnimator oa13 = ObjectAnimator.ofFloat(mineCopy, "translationX", statr * ratioTextX, end * ratioTextX);
        ObjectAnimator oa14 = ObjectAnimator.ofFloat(mineCopy, "alpha", 1 + statr * ratioInviteAlpha, 1 + end * ratioInviteAlpha);
        ObjectAnimator oa15 = ObjectAnimator.ofFloat(iv_eye_hide, "translationX", statr * ratioTextX, end * ratioTextX);
        ObjectAnimator oa16 = ObjectAnimator.ofFloat(iv_eye_hide, "alpha", 1 + statr * ratioInviteAlpha, 1 + end * ratioInviteAlpha);
        ObjectAnimator oa7 = ObjectAnimator.ofFloat(mineVipName, "alpha", 1 + statr * ratioInviteAlpha, 1 + end * ratioInviteAlpha);

        ObjectAnimator oa21 = ObjectAnimator.ofFloat(mine_head_photo, "translationX", statr * ratioAvatarX, end * ratioAvatarX);
        ObjectAnimator oa23 = ObjectAnimator.ofFloat(mine_head_photo, "translationY", statr * ratioAvatarY, end * ratioAvatarY);
        ObjectAnimator ad1 = ObjectAnimator.ofFloat(mine_head_photo, "scaleX", 1 + statr * ratioAvatarScale, 1 + end * ratioAvatarScale);
        ObjectAnimator ad3 = ObjectAnimator.ofFloat(mine_head_photo, "scaleY", 1 + statr * ratioAvatarScale, 1 + end * ratioAvatarScale);

        animatorSet.setDuration(30);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(oa3).with(oa4).with(oa5)
                .with(oa6).with(oa11).with(oa12)
                .with(oa13).with(oa14).with(oa15)
                .with(oa16).with(oa7).with(oa21)
                .with(oa23)
                .with(ad1)
                .with(ad3)
        ;
        animatorSet.start();
    }

    private void initHeadView(View addView) {
        // Binds the two header variants and the notification banner first, because initHeader and
        // initNotice both read these fields.
        rl_mine_top_head_1 = addView.findViewById(R.id.rl_mine_top_head_1);
        rl_mine_top_head_2 = addView.findViewById(R.id.rl_mine_top_head_2);

        viewNoticeSwitch = addView.findViewById(R.id.view_notice_switch);
        ivNoticeSwitchClose = addView.findViewById(R.id.iv_notice_switch_close);
        tvNoticeSwitchOpen = addView.findViewById(R.id.tv_notice_switch_open);

        // Uses the cached page config. If that cache is null, initHeader returns early and the
        // header fields stay unbound.
        initHeader(azthAppConfigManager.getInstance().getMinePageConfig());

        initNotice();
    }

    private void initNotice() {
        // Returns if the banner has not been bound. Outside audit mode, the banner shows only
        // while the shared needShowNoticeTip flag is set and notifications are disabled for the
        // app; in audit mode it is always hidden.
        if (viewNoticeSwitch == null) {
            return;
        }
        if (!azthAppConfigManager.getInstance().isAuditMode()) {
            if (azthNotificationUtils.needShowNoticeTip) {
                viewNoticeSwitch.setVisibility(azthNotificationUtils.isNotificationEnabled(mContext) ? View.GONE : View.VISIBLE);
            } else {
                viewNoticeSwitch.setVisibility(View.GONE);
            }
        } else {
            viewNoticeSwitch.setVisibility(View.GONE);
        }


        // Both buttons clear the static needShowNoticeTip flag, so later calls to initNotice keep
        // the banner hidden. The listeners are set again on each call, which replaces the earlier
        // ones.
        ivNoticeSwitchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewNoticeSwitch.setVisibility(View.GONE);
                azthNotificationUtils.needShowNoticeTip = false;
            }
        });

        tvNoticeSwitchOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewNoticeSwitch.setVisibility(View.GONE);
                azthNotificationUtils.needShowNoticeTip = false;
                // Opening the settings screen needs an Activity. If the fragment is detached, the
                // banner still hides but no settings screen opens.
                if (getActivity() != null) {
                    azthNotificationUtils.openNotificationSetting(getActivity());
                }
            }
        });
    }

    private void initScroll() {

        int headHeight = azthCommonUtils.dp2px(mContext, 300f);

        mine_user_name.post(new Runnable() {
            boolean isInit = false;
            int position = 0;
            int[] location = new int[2];

            @Override
            public void run() {
                if (!isInit) {
                    mine_user_name.getLocationInWindow(location);
                    position = location[1];
                    if (position == headHeight) {
                        isInit = true;
                    }
                }
            }
        });
        // Ratios for the header animation, then the scroll and refresh-header listeners.
        mine_user_name.post(new azthMineHeaderScrollSetup(this, headHeight));
    }

    /**
     * Shows the month row, sizes the upgrade area for the current layout, and then runs
     * calculation. calculation must run last because it may override the visibility and sizes that
     * were just set.
     */
    private void initUpdateView() {
        if (month_layout != null) {
            month_layout.setVisibility(View.VISIBLE);
        }
        if (type == 0) {
            initUpdateView1();
        } else {
            initUpdateView2();
        }
        calculation();

    }

    /**
     * Sizing for layout 1. It starts from a 140dp top background and a -107dp card margin, then
     * narrows by case. Audit mode collapses the background to 0 and hides the arc. An upgrade
     * switch of 0 shrinks the background to 100dp. An empty guide image shows the built-in banner.
     * Otherwise the custom image loads and its height sets the card margin. The agent-level checks
     * that follow can still hide the banner and set the background to 100dp.
     */
    private void initUpdateView1() {
        if (viewTopBg == null) {
            return;
        }
        originTopBgHeight1 = azthCommonUtils.dp2px(mContext, 140f);
        originCardMarginTop1 = -azthCommonUtils.dp2px(mContext, 107f);
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        // Changes the existing LayoutParams object in place instead of calling setLayoutParams.
        viewTopBg.getLayoutParams().height = originTopBgHeight1;
        azthMinePageConfigEntityNew conentity = azthAppConfigManager.getInstance().getMinePageConfig();
        // Without a config only the default sizes above apply, and no banner or click logic runs.
        if (conentity == null || conentity.getCfg() == null) {
            return;
        }
        String headerUpdateImg = conentity.getCfg().getHeader_guide_upgrade_img();
        if (arcView != null) {
            arcView.setVisibility(View.VISIBLE);
        }
        // Audit mode hides both banner forms and the arc, and returns before any upgrade listener
        // is attached.
        if (azthAppConfigManager.getInstance().isAuditMode()) {//审核模式下隐藏
            llMineUpdate.setVisibility(View.GONE);
            iv_upgrade_custom_btn.setVisibility(View.GONE);
            originTopBgHeight1 = azthCommonUtils.dp2px(mContext, 0f);
            viewTopBg.getLayoutParams().height = originTopBgHeight1;
            if (arcView != null) {
                arcView.setVisibility(View.GONE);
            }
            return;
        }
        // With the upgrade guide switched off, the background shrinks to 100dp and the level
        // checks below are skipped.
        if (conentity.getCfg().getNative_upgrade_switch() == 0) {
            //没有开启升级引导
            llMineUpdate.setVisibility(View.GONE);
            iv_upgrade_custom_btn.setVisibility(View.GONE);
            originTopBgHeight1 = azthCommonUtils.dp2px(mContext, 100f);
            viewTopBg.getLayoutParams().height = originTopBgHeight1;
            return;
        }
        // No custom image: the built-in banner is shown and the card goes back to the default
        // -107dp pull-up.
        if (TextUtils.isEmpty(headerUpdateImg)) {
            llMineUpdate.setVisibility(View.VISIBLE);
            iv_upgrade_custom_btn.setVisibility(View.GONE);
            originCardMarginTop1 = -azthCommonUtils.dp2px(mContext, 107f);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
            layoutParams.topMargin = originCardMarginTop1;

        } else {
            //是否开启自定义图片
            llMineUpdate.setVisibility(View.GONE);
            iv_upgrade_custom_btn.setVisibility(View.VISIBLE);

            azthImageLoader.loadImageWithListener(mContext, iv_upgrade_custom_btn, headerUpdateImg, 0, 0, new azthImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView imageView, String imageUrl) {

                }


                @Override
                public void onLoadSuccess(ImageView imageView, String imageUrl, Bitmap resource) {
                    azthImageLoader.loadImage(mContext, iv_upgrade_custom_btn, headerUpdateImg);
                    int bitmapWidth = resource.getWidth();
                    int bitmapHeight = resource.getHeight();
                    // 按屏幕宽度等比例计算图片高度
                    float i1 = (azthScreenUtils.getScreenWidth(mContext) - azthCommonUtils.dp2px(mContext, 10) * 2) * bitmapHeight / bitmapWidth;
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
                    // The card is pulled up by 140dp minus the image height. With 420px for 140dp
                    // and a 408px image, the margin is -12px, so a taller image pulls the card up
                    // less. calculation runs again because this callback comes after the earlier
                    // synchronous calculation.
                    originCardMarginTop1 = -(azthCommonUtils.dp2px(mContext, 140f) - (int) i1);
                    layoutParams.topMargin = originCardMarginTop1;
                    calculation();
                }
            });
        }


        // The click listeners below capture userNative. A null value is reported with a toast when
        // the user taps, not here.
        azthUserEntity.UserInfo.Native userNative = azthUserManager.getInstance().getUserInfo().getNativeX();
        // Level 1 users upgrade through upgrade_agent when agent_level_upable is non-zero. Level 2
        // users upgrade through upgrade_team when team_level_upable is non-zero. Any other level
        // hides the banner and shrinks the background to 100dp.
        if (userInfo.getAgent_level() == 1) {
            if (userInfo.getAgent_level_upable() == 0) {
                //没开启升级
                llMineUpdate.setVisibility(View.GONE);
                iv_upgrade_custom_btn.setVisibility(View.GONE);
                originTopBgHeight1 = azthCommonUtils.dp2px(mContext, 100f);
                ((RelativeLayout.LayoutParams) viewTopBg.getLayoutParams()).height = originTopBgHeight1;

            } else {
                // The text button and the custom image button open the same upgrade page, so
                // whichever banner form is visible leads to the same place.
                mineGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userNative == null) {
                            azthToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = userNative.getUpgrade_agent();
                        azthPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
                iv_upgrade_custom_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userNative == null) {
                            azthToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = userNative.getUpgrade_agent();
                        azthPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
            }
        } else if (userInfo.getAgent_level() == 2) {
            if (userInfo.getTeam_level_upable() == 0) {
                //没开启升级
                llMineUpdate.setVisibility(View.GONE);
                iv_upgrade_custom_btn.setVisibility(View.GONE);
                originTopBgHeight1 = azthCommonUtils.dp2px(mContext, 100f);
                ((RelativeLayout.LayoutParams) viewTopBg.getLayoutParams()).height = originTopBgHeight1;
            } else {
                mineGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userNative == null) {
                            azthToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_team = userNative.getUpgrade_team();
                        azthPageManager.openUpgrade(mContext, upgrade_team);
                    }
                });

                iv_upgrade_custom_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userNative == null) {
                            azthToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_team = userNative.getUpgrade_team();
                        azthPageManager.openUpgrade(mContext, upgrade_team);

                    }
                });
            }

        } else {
            llMineUpdate.setVisibility(View.GONE);
            iv_upgrade_custom_btn.setVisibility(View.GONE);
            originTopBgHeight1 = azthCommonUtils.dp2px(mContext, 100f);
            ((RelativeLayout.LayoutParams) viewTopBg.getLayoutParams()).height = originTopBgHeight1;
        }

    }

    /**
     * Skipped in audit mode and until the header is bound. When customization is on and the
     * earnings switch is "0", the withdraw card is hidden; in layout 1 it is also resized to 58dp
     * and raised by up to 60dp, and the top background loses 118dp. Otherwise the card is shown at
     * 120dp with the stored margin and the full background height.
     */
    private void calculation() {
        if (azthAppConfigManager.getInstance().isAuditMode() || month_layout == null) {
            return;
        }
        if (azthTextCustomizedManager.isCustomized() && TextUtils.equals(azthTextCustomizedManager.getMineEarningsSwitch(), "0")) {
            if (type == 0) {
                if (card_view_withDraw != null) {
                    card_view_withDraw.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
                    layoutParams.height = azthCommonUtils.dp2px(mContext, 58f);
                    // The margin is capped at 0. Example: -107dp + 60dp gives -47dp. If a custom
                    // image had set the margin to -12px, adding 180px would give 168, which is
                    // capped to 0.
                    layoutParams.topMargin = Math.min(originCardMarginTop1 + azthCommonUtils.dp2px(mContext, 60f), 0);
                    card_view_withDraw.setLayoutParams(layoutParams);
                    // From the 140dp default this leaves 140 - 60 - 58 = 22dp.
                    viewTopBg.getLayoutParams().height = originTopBgHeight1 - azthCommonUtils.dp2px(mContext, 60f) - azthCommonUtils.dp2px(mContext, 58f);
                    // The money background is cleared only when no custom upgrade image is
                    // showing. The else branch restores azthmine_bg_moeny_top under the same
                    // condition.
                    if (iv_upgrade_custom_btn.getVisibility() == View.GONE) {
                        iv_update_bg_1.setImageResource(0);
                    }
                }
                if (arcView != null) {
                    arcView.setVisibility(View.GONE);
                }
            } else {
                // In layout 2 the card and the month row are both hidden and view_point_bottom
                // collapses to 0 height.
                card_view_withDraw.setVisibility(View.GONE);
                month_layout.setVisibility(View.GONE);
                ((RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams()).height = azthCommonUtils.dp2px(mContext, 0f);
            }
        } else {
            if (type == 0) {
                if (card_view_withDraw != null) {
                    card_view_withDraw.setVisibility(View.VISIBLE);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
                    layoutParams.height = azthCommonUtils.dp2px(mContext, 120f);
                    layoutParams.topMargin = originCardMarginTop1;
                    card_view_withDraw.setLayoutParams(layoutParams);
                    viewTopBg.getLayoutParams().height = originTopBgHeight1;
                    if (iv_upgrade_custom_btn.getVisibility() == View.GONE) {
                        iv_update_bg_1.setImageResource(R.drawable.azthmine_bg_moeny_top);
                    }


                }
                if (arcView != null) {
                    arcView.setVisibility(View.VISIBLE);
                }
            } else {
                // Layout 2 shows both again. view_point_bottom keeps whatever height
                // initUpdateView2 or showUpdateImg last set.
                card_view_withDraw.setVisibility(View.VISIBLE);
                month_layout.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Callers pass exchange_surplus in style 99 and credit otherwise. The value goes through
     * nullToEmpty before display.
     */
    private void setAccountMoney(String money) {
        mineWithdrawBalance.setText(azthStringUtils.nullToEmpty(money));
    }

    /**
     * Switches every given field into or out of editing. When entering edit mode, each field gets
     * a listener that clears that field's focus on the UI thread once input composing finishes;
     * getActivity() is called when that fires.
     */
    private void setEditTextState(boolean isEdit, azthChangeEditTextView... changeEditTextViews) {
        for (int i = 0; i < changeEditTextViews.length; i++) {
            azthChangeEditTextView changeEditTextView = changeEditTextViews[i];
            changeEditTextView.setEditEnble(isEdit);
            if (isEdit) {
                changeEditTextView.setOnFinishComposingListener(new azthChangeEditTextView.OnFinishComposingListener() {
                    @Override
                    public void onFinishComposing() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                changeEditTextView.clearFocus();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Binds all header fields from the variant that initMineTop passes in, so the fields always
     * point into the visible layout. It also pads the user block, sets the withdraw button's label
     * and visibility, and attaches click handlers. It runs on every initHeader call, and
     * setOnClickListener replaces the earlier handlers rather than adding more.
     */
    private void initHead(View headView) {

        View includeLayout = headView.findViewById(R.id.include_user);
        viewUserRoot = includeLayout;

        if (viewUserRoot != null) {
            // Uses the same offset as the avatar margin set in initView, for example 72 + 120 =
            // 192px. Left padding is kept, and right and bottom padding are set to 0.
            int topPadding = statusBarHeight + avatarMarginTop;
            includeLayout.setPadding(includeLayout.getPaddingLeft(), topPadding, 0, 0);
        }

        view_point_bottom = headView.findViewById(R.id.view_point_bottom);
        card_view_withDraw = headView.findViewById(R.id.card_view_withDraw);
        iv_upgrade_custom_btn = headView.findViewById(R.id.iv_upgrade_custom_btn);

        mine_person_withdraw_bg_img = headView.findViewById(R.id.mine_person_withdraw_bg_img);
        mineUserName2 = headView.findViewById(R.id.mine_user_name2);
        ivVipLogo = headView.findViewById(R.id.iv_vip_logo);
        mineVipName = headView.findViewById(R.id.mine_vip_name);

        tvMineWechatNum = headView.findViewById(R.id.tv_mine_wechat_num);

        mineInvitationCode = headView.findViewById(R.id.mine_invitation_code);

        mineCopy = headView.findViewById(R.id.mine_copy);
        mineCopyTv = headView.findViewById(R.id.mine_copy_tv);
        iv_eye_hide = headView.findViewById(R.id.iv_eye_hide);

        llMineUpdate = headView.findViewById(R.id.ll_mine_update);
        mineGotoUpgrade = headView.findViewById(R.id.mine_goto_upgrade);
        viewTopBg = headView.findViewById(R.id.view_top_bg);

        mineWithdrawBalanceDes = headView.findViewById(R.id.mine_withdraw_balance_des);
        mineWithdrawBalance = headView.findViewById(R.id.mine_withdraw_balance);
        tvMineWithdrawalDes = headView.findViewById(R.id.tv_mine_Withdrawal_des);
        // The balance card opens the balance's details (the exchange page in style 99).
        card_view_withDraw.setOnClickListener(new azthMineBalanceCardClickListener(this));
        tvToWithdraw = headView.findViewById(R.id.tv_to_withdraw);
        mineEarningsMoney1 = headView.findViewById(R.id.mine_earnings_money_1);
        mineEarningsName1 = headView.findViewById(R.id.mine_earnings_name_1);
        mineEarningsMoney2 = headView.findViewById(R.id.mine_earnings_money_2);
        mineEarningsName2 = headView.findViewById(R.id.mine_earnings_name_2);
        mineEarningsMoney3 = headView.findViewById(R.id.mine_earnings_money_3);
        mineEarningsName3 = headView.findViewById(R.id.mine_earnings_name_3);
        mineEarningsMoney4 = headView.findViewById(R.id.mine_earnings_money_4);
        mineEarningsName4 = headView.findViewById(R.id.mine_earnings_name_4);
        mine_withdraw_unit = headView.findViewById(R.id.mine_withdraw_unit);


        month_layout = headView.findViewById(R.id.month_layout);

        llMineEarning1 = headView.findViewById(R.id.ll_mine_earning_1);
        llMineEarning2 = headView.findViewById(R.id.ll_mine_earning_2);
        llMineEarning3 = headView.findViewById(R.id.ll_mine_earning_3);
        llMineEarning4 = headView.findViewById(R.id.ll_mine_earning_4);

        // In style 99 the button becomes an exchange button named by the exchange config, and it
        // is hidden when no name is set. Otherwise it shows the fixed withdraw label and appears
        // only when customization is on with withdraw switch "1".
        if (isStyle99()) {

            String btnNameX = azthAppConfigManager.getInstance().getExchangeCfg().getExchange_btn_name();
            if (TextUtils.isEmpty(btnNameX)) {
                tvToWithdraw.setVisibility(View.GONE);
            } else {
                tvToWithdraw.setVisibility(View.VISIBLE);
                tvToWithdraw.setText(btnNameX);
            }
        } else {
            tvToWithdraw.setText("提现");
            if (azthTextCustomizedManager.isCustomized() && TextUtils.equals(azthTextCustomizedManager.getWithdrawSwitch(), "1")) {
                tvToWithdraw.setVisibility(View.VISIBLE);
            } else {
                tvToWithdraw.setVisibility(View.GONE);
            }
        }


        // Tapping either the code text or the eye icon toggles the mask.
        mineInvitationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickShowOrHideInviteCode();
            }
        });

        iv_eye_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickShowOrHideInviteCode();
            }
        });

        mineCopyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyInvitationCode();
            }
        });


        tvToWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Style 99 opens the exchange page directly, with no login check. Other styles
                // require login and then open earnings details.
                if (isStyle99()) {
                    azthPageManager.openExchange(mContext, 0);
                    return;
                }
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openEarnings(mContext);
                    }
                });
            }
        });
        tvMineWechatNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored silently when logged out, whereas a tap on the avatar goes
                // through the login check.
                if (!azthUserManager.getInstance().isLogin()) {
                    return;
                }
                azthPageManager.openSettings(mContext);
            }
        });
        mine_head_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openSettings(mContext);
                    }
                });
            }
        });
    }

    private void copyInvitationCode() {
        // Copies the displayed text with the 邀请码： label removed, so the clipboard gets only the
        // part shown after the label.
        String invitation_code = mineInvitationCode.getText().toString().replace("邀请码：", "");
        azthClipBoardUtil.copyText(mContext, invitation_code);
        azthToastUtils.show(mContext, "复制成功");
    }

    private void clickShowOrHideInviteCode() {
        // When the code is masked, restores the real code from getUserInviteCode and shows the
        // open-eye icon; otherwise masks it with six asterisks. The flag flips after the text is
        // set.
        if (isHide) {
            mineInvitationCode.setText("邀请码：" + getUserInviteCode());
            iv_eye_hide.setImageResource(R.drawable.azthic_see);
        } else {
            mineInvitationCode.setText("邀请码：******");
            iv_eye_hide.setImageResource(R.drawable.azthic_unsee);
        }
        isHide = !isHide;
    }

    /**
     * Binds a tap on an earnings slot to a page picked by the commission's type string. "8" or "9"
     * opens tab 0 of the earnings tabs, "15" the commission summary, and "10" or "11" the
     * commission record. Anything else, including a null type read as empty, opens the earnings
     * detail. Style 99 ignores taps, and login is checked before navigating.
     */
    private void clickCommissionView(View view, azthPersonEarningsEntity.CommissionInfo commissionInfo) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStyle99()) {
                    return;
                }
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        switch (azthStringUtils.nullToEmpty(commissionInfo.getType())) {
                            case "8":
                            case "9":
                                azthPageManager.openEarningsTabPage(mContext, 0, "");
                                break;
                            case "15":
                                azthPageManager.openEarnings(mContext);
                                break;
                            case "10":
                            case "11":
                                azthPageManager.openCommissionRecord(mContext);
                                break;
                            default:
                                azthPageManager.openEarnings(mContext);
                        }
                    }
                });

            }
        });
    }

    private boolean isStyle99() {
        azthGoodsInfoCfgEntity info = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        // True only when the goods-info config exists, its detail_style is 99 and the exchange
        // switch is "1". This decides the exchange or withdraw wording, the balance source and the
        // button targets throughout the screen.
        return info != null
                && info.getDetail_style() == 99 &&
                TextUtils.equals(azthAppConfigManager.getInstance().getExchangeCfg().getExchange_switch(), "1");
    }

    // 请求用户个人中心数据
    private void requestUserInfo() {
        // Does nothing when logged out. On success it stores the new user info globally, refreshes
        // the name, avatar and wechat hint, reapplies the VIP and upgrade views, and shows the
        // balance chosen by isStyle99.
        if (!azthUserManager.getInstance().isLogin()) {
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).getUserIndex("").enqueue(new azthNewSimpleHttpCallback<azthUserEntity.UserInfo>(mContext) {
            @Override
            public void success(azthUserEntity.UserInfo model) {
                super.success(model);

                // A null getContext() means the fragment is detached, so the reply is dropped
                // before any view is touched.
                if (model == null || getContext() == null) {
                    return;
                }

                // The reply replaces the user info inside the cached user entity, and updateUser
                // then publishes that entity.
                azthUserEntity userEntity = azthUserManager.getInstance().getUserEntity();
                userEntity.setUserinfo(model);

                azthUserUpdateManager.updateUser(userEntity);
                if (mine_user_name != null) {
                    mine_user_name.setText(azthStringUtils.nullToEmpty(model.getNickname()));
                }
                if (mineUserName2 != null) {
                    mineUserName2.setText(azthStringUtils.nullToEmpty(model.getNickname()));
                }
                if (mine_head_photo != null) {
                    azthImageLoader.loadImageWithPlaceholder(mContext, mine_head_photo, azthStringUtils.nullToEmpty(model.getAvatar()), R.drawable.azthicon_user_photo_default);
                }
                if (tvMineWechatNum != null) {
                    // The wechat hint icon shows while wechat_id is empty and hides once an id is
                    // set.
                    tvMineWechatNum.setVisibility(TextUtils.isEmpty(model.getWechat_id()) ? View.VISIBLE : View.GONE);
                }
                azthMinePageConfigEntityNew pageConfig = azthAppConfigManager.getInstance().getMinePageConfig();
                if (pageConfig != null) {
                    initVip(pageConfig, model);
                }
                // initUpdateView reads the user info just stored, so the agent level and upgrade
                // flags come from this reply.
                initUpdateView();
                if (isStyle99()) {
                    setAccountMoney(model.getExchange_surplus());
                } else {
                    setAccountMoney(model.getCredit());
                }
            }

        });
    }

    /**
     * 刷新个人中心
     */
    private void refreshUserInfo() {
        // Used by pull-to-refresh. The user request and nativeCenterCfg run at the same time; the
        // refresh ends in the config or earnings callbacks, not in this one. When logged out,
        // neither request starts and the refresh ends at once.
        if (!azthUserManager.getInstance().isLogin()) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).getUserIndex("").enqueue(new azthNewSimpleHttpCallback<azthUserEntity.UserInfo>(mContext) {
            @Override
            public void success(azthUserEntity.UserInfo model) {
                super.success(model);
                if (view_mine_change_ui != null) {
                    // The change-layout button shows only for agent level 3. The audit check runs
                    // second, so audit mode always hides it.
                    view_mine_change_ui.setVisibility(model.getAgent_level() == 3 ? View.VISIBLE : View.GONE);//更改按钮是否显示
                    if (azthAppConfigManager.getInstance().isAuditMode()) {
                        view_mine_change_ui.setVisibility(View.GONE);
                    }
                }


                // 更新当前用户userInfo，仅显示处做刷新
                // 完整的用户信息还需要进行全局替换
                azthUserEntity userEntity = azthUserManager.getInstance().getUserEntity();
                // Only the stored user info changes here; the header text and avatar wait for the
                // next initHeader or requestUserInfo.
                userEntity.setUserinfo(model);

                azthUserUpdateManager.updateUser(userEntity);
            }
        });

        nativeCenterCfg();
    }

    //获取后台配置
    private void nativeCenterCfg() {

        // Sends the cached config's hash, or an empty string when there is no cache, together with
        // MINE_CONFIG_PARAM. On failure, or when the reply has hasdata 0, the cached config is
        // rendered again; otherwise the new config is rendered and cached through initMineView.
        azthMinePageConfigEntityNew q = azthAppConfigManager.getInstance().getMinePageConfig();
        String hash = q == null ? "" : q.getHash();

        azthNetManager.getInstance().getApi(azthNetApi.class).getNativeCenterConfig(
                hash, azthCommonConstants.MINE_CONFIG_PARAM)
                .enqueue(new azthNewSimpleHttpCallback<azthMinePageConfigEntityNew>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Without a cached config, a failed request leaves the screen unchanged
                        // but still ends the refresh.
                        if (q != null) {
                            initMineView(q);
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(false);
                        }

                    }

                    @Override
                    public void success(azthMinePageConfigEntityNew data) {
                        super.success(data);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(false);
                        }
                        // A hasdata value of 0 means the reply carries no usable config, so the
                        // cached one is re-rendered and the adapter call below is skipped.
                        if (data.getHasdata() == 0) {//无效的数据
                            if (q != null) {
                                initMineView(q);
                            }
                            return;
                        }
                        // Stays null until the helper has asked for the adapter.
                        if (mineListAdapter != null) {
                            mineListAdapter.setWebLoaded(false);
                        }

                        initMineView(data);
                    }
                });
    }

    private void initMineTop() {
        // Returns until the header layouts are bound. Shows the variant picked by type and binds
        // the header fields from it through initHead. For type 0 it also binds arcView, the
        // divider and iv_update_bg_1, which exist only in that variant.
        if (rl_mine_top_head_1 == null) {
            return;
        }

        if (type == 0) {
            rl_mine_top_head_1.setVisibility(View.VISIBLE);
            rl_mine_top_head_2.setVisibility(View.GONE);
            initHead(rl_mine_top_head_1);
            arcView = rl_mine_top_head_1.findViewById(R.id.arcView);
            view_moth_layout_div = rl_mine_top_head_1.findViewById(R.id.view_moth_layout_div);
            iv_update_bg_1 = rl_mine_top_head_1.findViewById(R.id.iv_update_bg_1);

        } else {
            rl_mine_top_head_2.setVisibility(View.VISIBLE);
            rl_mine_top_head_1.setVisibility(View.GONE);
            initHead(rl_mine_top_head_2);
        }

        // Hides the withdraw card before initUpdateView runs. calculation returns early in audit
        // mode, so nothing shows the card again.
        if (azthAppConfigManager.getInstance().isAuditMode()) {
            card_view_withDraw.setVisibility(View.GONE);
        }
        initUpdateView();

    }

    private void initMineView(azthMinePageConfigEntityNew menuEntityList) {

        // A config without cfg is neither cached nor rendered.
        if (menuEntityList.getCfg() == null) {
            return;
        }

        //缓存app 页面的自定义leixing
        azthAppConfigManager.getInstance().setMinePageConfig(menuEntityList);

        // Caches the config, rebuilds the header and turns index entries into list rows, then
        // requests earnings data to fill the header's earnings slots.
        initHeader(menuEntityList);

        // The header changes above still apply when the list is not bound.
        if (recyclerView == null) {
            return;
        }


        List<azthMinePageConfigEntityNew.IndexBean> index = menuEntityList.getIndex();

        List moduleEntities = new ArrayList<>();

        // Keeps only pic, tools, free_focus and custom_link modules, tags each with its view type
        // and drops the rest, then appends an EMPTY_BOTTOM row. Example: [pic, banner, tools]
        // becomes [PIC, TOOLS, EMPTY_BOTTOM]. A null index leaves the list empty with no bottom
        // row.
        if (index != null) {
            for (int s = 0; s < index.size(); s++) {
                azthMinePageConfigEntityNew.IndexBean indexBean = index.get(s);
                if (TextUtils.equals(indexBean.getModule_type(), azthModuleTypeEnum.PIC.getValue())) {
                    indexBean.setView_type(azthModuleTypeEnum.PIC.getType());
                    moduleEntities.add(indexBean);
                } else if (TextUtils.equals(indexBean.getModule_type(), "tools")) {
                    indexBean.setView_type(azthModuleTypeEnum.TOOLS.getType());
                    moduleEntities.add(indexBean);
                } else if (TextUtils.equals(indexBean.getModule_type(), "free_focus")) {
                    indexBean.setView_type(azthModuleTypeEnum.FREE_FOCUS.getType());
                    moduleEntities.add(indexBean);
                } else if (TextUtils.equals(indexBean.getModule_type(), "custom_link")) {
                    indexBean.setView_type(azthModuleTypeEnum.CUSTOM_LINK.getType());
                    moduleEntities.add(indexBean);
                }
            }
            azthMinePageConfigEntityNew.IndexBean emptyBean = new azthMinePageConfigEntityNew.IndexBean();
            emptyBean.setView_type(azthModuleTypeEnum.EMPTY_BOTTOM.getType());
            moduleEntities.add(emptyBean);
        }

        // Replaces the list contents in one go. Load-more stays off because the page is not paged.
        helper.setDataList(moduleEntities);
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }
        // Runs on every render, whether the config is fresh or cached, so the earnings slots
        // always follow the most recent header binding.
        requestWithDrawDatas();
    }

    private void initHeader(azthMinePageConfigEntityNew menuEntityList) {
        // Every config reaches the header through this method, from both initHeadView and
        // initMineView.
        if (menuEntityList == null || menuEntityList.getCfg() == null) {
            return;
        }
        if (recycler_view_icon == null) {
            return;
        }

        // type is set first because initMineTop, initUpdateView and setTextChangeColor all branch
        // on it.
        type = menuEntityList.getCfg().getHeader_type();

        initMineTop();
        //头
        initTopToolbar(menuEntityList, recycler_view_icon, tvMineWechatNum, mineChangeUi);
        // The description under the balance is hidden when the config gives none.
        if (TextUtils.isEmpty(menuEntityList.getCfg().getNative_header_withdraw_desc())) {
            tvMineWithdrawalDes.setVisibility(View.GONE);
        } else {
            tvMineWithdrawalDes.setVisibility(View.VISIBLE);
            tvMineWithdrawalDes.setText(menuEntityList.getCfg().getNative_header_withdraw_desc());
        }

        // With native_is_invite 0 the invite row is hidden and the name is centred: the centre
        // label is shown and the second name sits 16dp down instead of 6dp.
        if (menuEntityList.getCfg().getNative_is_invite() == 0) {
            mineInvitationCode.setVisibility(View.GONE);
            mineCopy.setVisibility(View.GONE);
            iv_eye_hide.setVisibility(View.GONE);

            RelativeLayout.LayoutParams textParamsCenter = (RelativeLayout.LayoutParams) mineUserName2.getLayoutParams();
            textParamsCenter.topMargin = azthCommonUtils.dp2px(mContext, 16f);
            mineUserName2.setLayoutParams(textParamsCenter);

            // INVISIBLE keeps the hidden label's space in the layout, unlike GONE.
            mine_user_name.setVisibility(View.INVISIBLE);
            mine_user_name_center.setVisibility(View.VISIBLE);
        } else {
            mineInvitationCode.setVisibility(View.VISIBLE);
            mineCopy.setVisibility(View.VISIBLE);
            iv_eye_hide.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams textParamsCenter = (RelativeLayout.LayoutParams) mineUserName2.getLayoutParams();
            textParamsCenter.topMargin = azthCommonUtils.dp2px(mContext, 6f);
            mineUserName2.setLayoutParams(textParamsCenter);

            mine_user_name.setVisibility(View.VISIBLE);
            mine_user_name_center.setVisibility(View.INVISIBLE);
        }

        // Reads the cached user info with no null check, so this path expects a user entity to
        // exist.
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();

        azthImageLoader.loadImageWithPlaceholder(mContext, mine_head_photo, azthStringUtils.nullToEmpty(userInfo.getAvatar()), R.drawable.azthicon_user_photo_default);


        // Uses the same order as getUserInviteCode: the custom code first, then the standard code.
        String invitationCode = azthUserManager.getInstance().getUserInfo().getCustom_invite_code();

        if (!TextUtils.isEmpty(invitationCode)) {
            mineInvitationCode.setText("邀请码：" + invitationCode);
        } else {
            mineInvitationCode.setText("邀请码：" + azthStringUtils.nullToEmpty(userInfo.getInvite_code()));
        }
        mine_user_name.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));
        mine_user_name_center.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));

        mineUserName2.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));


        initVip(menuEntityList, userInfo);

        //提现余额
        if (isStyle99()) {
            // The label and balance follow isStyle99. A configured withdraw title then replaces
            // the label but not the amount.
            mineWithdrawBalanceDes.setText("兑换金余额");
            setAccountMoney(userInfo.getExchange_surplus());
        } else {
            mineWithdrawBalanceDes.setText("账户可用余额");
            setAccountMoney(userInfo.getCredit());
        }
        if (!TextUtils.isEmpty(menuEntityList.getCfg().getNative_header_withdraw_title())) {
            mineWithdrawBalanceDes.setText(menuEntityList.getCfg().getNative_header_withdraw_title());
        }
        // Runs last because it reads type and needs the fields bound by initMineTop.
        setTextChangeColor(menuEntityList.getCfg());
    }


    private void initVip(azthMinePageConfigEntityNew menuEntityList, azthUserEntity.UserInfo userInfo) {

        // Shown only when native_is_level is 1. A level icon replaces the level name; without an
        // icon the name is shown, and an empty agent name hides it either way. Any other value
        // hides both.
        int show_level = menuEntityList.getCfg().getNative_is_level();
        if (show_level == 1) {
            mineVipName.setText(azthStringUtils.nullToEmpty(userInfo.getAgent_name()));
            String levelIcon = userInfo.getLevel_icon();
            if (TextUtils.isEmpty(levelIcon)) {
                ivVipLogo.setVisibility(View.GONE);
                mineVipName.setVisibility(View.VISIBLE);
            } else {
                ivVipLogo.setVisibility(View.VISIBLE);
                mineVipName.setVisibility(View.GONE);
                azthImageLoader.loadImage(mContext, ivVipLogo, levelIcon);
            }
            if (TextUtils.isEmpty(userInfo.getAgent_name())) {
                mineVipName.setVisibility(View.GONE);
            }

        } else {
            mineVipName.setVisibility(View.GONE);
            ivVipLogo.setVisibility(View.GONE);
        }
    }


    private void initUpdateView2() {
        // Sizing for layout 2. It puts a 12dp upgrade icon to the left of the upgrade text, then
        // sizes view_point_bottom: 0 with the month row hidden in audit mode, and 30dp otherwise,
        // which showUpdateImg later grows by the custom image height. Upgrade visibility follows
        // the same switch and agent-level rules as layout 1.
        Drawable drawable = getResources().getDrawable(R.drawable.azthicon_updatelevel);
        // setCompoundDrawables draws the drawable at the bounds it is given, so the bounds are set
        // to 12dp square first.
        drawable.setBounds(0, 0, azthCommonUtils.dp2px(mContext, 12f), azthCommonUtils.dp2px(mContext, 12f));
        mineGotoUpgrade.setCompoundDrawables(drawable, null, null, null);

        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        azthMinePageConfigEntityNew conentity = azthAppConfigManager.getInstance().getMinePageConfig();

        if (conentity == null || conentity.getCfg() == null) {
            return;
        }
        String headerUpdateImg = conentity.getCfg().getHeader_guide_upgrade_img();
        if (azthAppConfigManager.getInstance().isAuditMode()) {//审核模式下隐藏
            llMineUpdate.setVisibility(View.GONE);
            iv_upgrade_custom_btn.setVisibility(View.GONE);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();
            layoutParams.height = azthCommonUtils.dp2px(mContext, 0f);
            if (month_layout != null) {
                month_layout.setVisibility(View.GONE);
            }

            return;
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();
            layoutParams.height = azthCommonUtils.dp2px(mContext, 30f);

        }

        if (conentity.getCfg().getNative_upgrade_switch() == 0) {
            //没有开启升级引导
            llMineUpdate.setVisibility(View.GONE);
            iv_upgrade_custom_btn.setVisibility(View.GONE);
            return;
        }
        // The click listeners capture this value. A null value shows a toast when the user taps.
        azthUserEntity.UserInfo.Native userNative = azthUserManager.getInstance().getUserInfo().getNativeX();

        if (userInfo.getAgent_level() == 1) {

            if (userInfo.getAgent_level_upable() == 0) {
                //没开启升级
                llMineUpdate.setVisibility(View.GONE);
                iv_upgrade_custom_btn.setVisibility(View.GONE);


            } else {
                // The banner form is picked only when upgrading is allowed, so a user who cannot
                // upgrade never triggers the custom image load.
                showUpdateImg(headerUpdateImg);
                mineGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userNative == null) {
                            azthToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = userNative.getUpgrade_agent();
                        azthPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
                iv_upgrade_custom_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userNative == null) {
                            azthToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_agent = userNative.getUpgrade_agent();
                        azthPageManager.openUpgrade(mContext, upgrade_agent);
                    }
                });
            }
        } else if (userInfo.getAgent_level() == 2) {
            if (userInfo.getTeam_level_upable() == 0) {
                //没开启升级
                llMineUpdate.setVisibility(View.GONE);
                iv_upgrade_custom_btn.setVisibility(View.GONE);


            } else {
                showUpdateImg(headerUpdateImg);
                mineGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userNative == null) {
                            azthToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_team = userNative.getUpgrade_team();
                        azthPageManager.openUpgrade(mContext, upgrade_team);
                    }
                });

                iv_upgrade_custom_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (userNative == null) {
                            azthToastUtils.show(mContext, "页面不存在");
                            return;
                        }
                        String upgrade_team = userNative.getUpgrade_team();
                        azthPageManager.openUpgrade(mContext, upgrade_team);

                    }
                });
            }

        } else {
            llMineUpdate.setVisibility(View.GONE);
            iv_upgrade_custom_btn.setVisibility(View.GONE);


        }
    }

    private void showUpdateImg(String headerUpdateImg) {
        // An empty URL shows the built-in banner. Otherwise the custom image button is shown, and
        // once the image loads, view_point_bottom becomes 30dp plus the image height scaled to the
        // screen width minus 20dp. Example at 3px per dp: a 1080px screen gives 1020px, a 750x200
        // bitmap gives 272px, and the height becomes 90 + 272 = 362px.
        if (TextUtils.isEmpty(headerUpdateImg)) {
            llMineUpdate.setVisibility(View.VISIBLE);
            iv_upgrade_custom_btn.setVisibility(View.GONE);
        } else {
            llMineUpdate.setVisibility(View.GONE);
            iv_upgrade_custom_btn.setVisibility(View.VISIBLE);

            azthImageLoader.loadImageWithSizeListener(mContext, iv_upgrade_custom_btn, headerUpdateImg, 0, 0, 100, 100, new azthImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView imageView, String imageUrl) {

                }

                @Override
                public void onLoadSuccess(ImageView imageView, String imageUrl, Bitmap resource) {
                    azthImageLoader.loadImage(mContext, iv_upgrade_custom_btn, headerUpdateImg);
                    int bitmapWidth = resource.getWidth();
                    int bitmapHeight = resource.getHeight();
                    int i = azthScreenUtils.getScreenWidth(mContext) - azthCommonUtils.dp2px(mContext, 10) * 2;

                    // Integer division truncates, so the added height can fall short of the exact
                    // scaled value by less than one pixel.
                    int i1 = i * bitmapHeight / bitmapWidth;//等比例缩小
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();

                    layoutParams.height = azthCommonUtils.dp2px(mContext, 30f) + i1;
                    view_point_bottom.setLayoutParams(layoutParams);

                }
            });
        }

    }

    /**
     * 获取收益
     */
    private void requestWithDrawDatas() {
        // Ends the refresh whether the request succeeds or fails. Fills up to four earnings slots
        // in order from the commission list; slots past the list's size are hidden, and entries
        // after the fourth are not shown. Example: two entries show slots 1 and 2 and hide slots 3
        // and 4.
        azthNetManager.getInstance().getApi(azthNetApi.class).getUserCenterCustom(1, 1, 1).enqueue(new azthNewSimpleHttpCallback<azthPersonEarningsEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void success(azthPersonEarningsEntity personEarningsEntity) {
                super.success(personEarningsEntity);
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

                azthPersonEarningsEntity.EarningsInfo list = personEarningsEntity.getList();
                // A null list or a null commission list counts as empty, which hides all four
                // slots.
                if (list == null) {
                    list = new azthPersonEarningsEntity.EarningsInfo();
                }
                List<azthPersonEarningsEntity.CommissionInfo> commission = list.getCommission();
                if (commission == null) {
                    commission = new ArrayList<>();
                }

                if (commission.size() > 0) {
                    llMineEarning1.setVisibility(View.VISIBLE);
                    mineEarningsMoney1.setText(azthStringUtils.nullToEmpty(commission.get(0).getMoney()));
                    mineEarningsName1.setText(commission.get(0).getName());
                    // Each visible slot gets a click handler bound to its own commission entry,
                    // which replaces the one set on the previous load.
                    clickCommissionView(llMineEarning1, commission.get(0));
                } else {
                    llMineEarning1.setVisibility(View.GONE);
                }
                if (commission.size() > 1) {
                    llMineEarning2.setVisibility(View.VISIBLE);
                    mineEarningsMoney2.setText(azthStringUtils.nullToEmpty(commission.get(1).getMoney()));
                    mineEarningsName2.setText(commission.get(1).getName());
                    clickCommissionView(llMineEarning2, commission.get(1));
                } else {
                    llMineEarning2.setVisibility(View.GONE);
                }

                if (commission.size() > 2) {
                    llMineEarning3.setVisibility(View.VISIBLE);
                    mineEarningsMoney3.setText(azthStringUtils.nullToEmpty(commission.get(2).getMoney()));
                    mineEarningsName3.setText(commission.get(2).getName());
                    clickCommissionView(llMineEarning3, commission.get(2));

                } else {
                    llMineEarning3.setVisibility(View.GONE);
                }
                if (commission.size() > 3) {
                    llMineEarning4.setVisibility(View.VISIBLE);
                    mineEarningsMoney4.setText(azthStringUtils.nullToEmpty(commission.get(3).getMoney()));
                    mineEarningsName4.setText(commission.get(3).getName());
                    clickCommissionView(llMineEarning4, commission.get(3));
                } else {
                    llMineEarning4.setVisibility(View.GONE);
                }

            }
        });
    }

    private void resetHeadPhoneName() {
        if (view_head_bg != null) {
            view_head_bg.setScaleX(1.0f);
            view_head_bg.setScaleY(1.0f);
        }
        if (mine_head_photo != null) {
            mine_head_photo.setY(imageY);
            mine_user_name.setY(titleY);
            mine_user_name_center.setY(titleCenterY);
        }
    }

    /**
     * Runs on the main thread. It receives every posted object and ignores all but
     * azthEventBusBean, whose type string picks the action. The local type variable hides the
     * header-layout field of the same name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) o).getType();
            switch (type) {
                case "USER_CHANGE":
                case "setting_USER_CHANGE":
                    // Shows the cached user data at once, then fetches fresh data after 800ms. The
                    // no-argument Handler posts to the looper of the current thread, which is the
                    // main thread here.
                    azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
                    azthImageLoader.loadImageWithPlaceholder(mContext, mine_head_photo, azthStringUtils.nullToEmpty(userInfo.getAvatar()), R.drawable.azthicon_user_photo_default);
                    mine_user_name.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));
                    mine_user_name_center.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));
                    if (mineUserName2 != null) {
                        mineUserName2.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestUserInfo();
                        }
                    }, 800);
                    break;
                case "TO_USER_CHANGE":
                    // Fetches at once, without the cached preview or the delay.
                    requestUserInfo();
                    break;
                case "EVENT_CLICK_NOTICE_SETTING"://我的页面下点击通知打开按钮跳回时
                    initNotice();
                    break;
                case "EVENT_HOME_MINE_WX_BIND_SHOW":
                    showWXBindTip();
                    break;
                case "superMan"://是拥有编辑权限得用户
                    // Enters edit mode. setEditEnble still ignores users without the is_superman
                    // flag.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setEditEnble(true);
                        }
                    });
                    break;
                case "login_out":
                    // Returns the list to its top position.
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the screen started with request code 722 returns RESULT_OK, the user info is loaded
        // again.
        if (requestCode == 722 && resultCode == Activity.RESULT_OK) {
            requestUserInfo();
        }
    }

    @OnClick(R.id.mine_change_ui)
    public void onViewClicked() {
        // Posts EVENT_CHANGE_PERSIONAL with 0 for subscribers. This fragment's own handler does
        // not act on that type.
        EventBus.getDefault().post(new azthEventBusBean("EVENT_CHANGE_PERSIONAL", 0));
    }

    /**
     * 显示微信绑定提示
     */
    private void showWXBindTip() {
        // After 500ms, if the user is still logged in and user info exists, opens the wechat
        // binding page when wx_must is "1" and wx_bind is "0"; any other pair does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (azthUserManager.getInstance().isLogin()) {
                    azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
                    if (userInfo != null) {
                        String wx_must = userInfo.getWx_must();
                        String wx_bind = userInfo.getWx_bind();
                        if (TextUtils.equals(wx_must, "1") && TextUtils.equals(wx_bind, "0")) {
                            azthPageManager.openBindWXTip(mContext);
                        }
                    }
                }
            }
        }, 500);

    }

    private void setTextChangeColor(azthMinePageConfigEntityNew.CfgBean bean) {

        // Loads the configured header and withdraw images, then picks the text colors. The
        // configured header_text_color and withdraw_text_color are handed to parseColor with a
        // fallback: dark #32323C when the matching image is empty, white #FFFFFF when an image is
        // set.
        String native_header_image = bean.getNative_header_image();

        String native_top_withdraw_img = bean.getNative_top_withdraw_img();

        boolean isDefaultColorHeader = false;
        boolean isDefaultColorWithdraw = false;
        if (TextUtils.isEmpty(native_header_image)) {
            isDefaultColorHeader = true;
        }

        if (TextUtils.isEmpty(native_top_withdraw_img)) {
            isDefaultColorWithdraw = true;
        }

        azthImageLoader.loadImage(mContext, view_head_bg, native_header_image);
        azthImageLoader.loadImage(mContext, mine_person_withdraw_bg_img, native_top_withdraw_img);
        azthImageLoader.loadImage(mContext, toolbar_close_bg, native_header_image);

        int headTtextColor;
        if (isDefaultColorHeader) {
            headTtextColor = azthColorUtils.parseColor(bean.getHeader_text_color(), azthColorUtils.hexToColor("#32323C"));
        } else {
            headTtextColor = azthColorUtils.parseColor(bean.getHeader_text_color(), azthColorUtils.hexToColor("#FFFFFF"));
        }
        mineCopyTv.setTextColor(headTtextColor);
        // Paint.setFlags replaces every paint flag with the underline flag, which is why
        // anti-aliasing is turned on again on the next line.
        mineCopyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        mineCopyTv.getPaint().setAntiAlias(true);//抗锯齿

        // The eye icon is tinted with the header text color, so it matches the invite code next to
        // it.
        iv_eye_hide.setColorFilter(headTtextColor);

        int withdrawTextColor;
        if (isDefaultColorWithdraw) {
            withdrawTextColor = azthColorUtils.parseColor(bean.getWithdraw_text_color(), azthColorUtils.hexToColor("#32323C"));
        } else {
            withdrawTextColor = azthColorUtils.parseColor(bean.getWithdraw_text_color(), azthColorUtils.hexToColor("#FFFFFF"));
        }

        tvToWithdraw.setTextColor(withdrawTextColor);
        tvToWithdraw.setStrokeColor(withdrawTextColor);

        // Layout 1 splits the colors: header text uses the header color and withdraw card text
        // uses the withdraw color. Layout 2 first paints everything with the header color, then
        // repaints the balance label, amount, description and unit with the withdraw color, so its
        // earnings slots keep the header color. The order of the two calls matters.
        if (type == 0) {
            textChangeColor(!isDefaultColorHeader, headTtextColor, mine_user_name, mine_user_name_center, mineUserName2, mineInvitationCode);
            textChangeColor(!isDefaultColorWithdraw, withdrawTextColor, mineWithdrawBalanceDes, mineWithdrawBalance, tvMineWithdrawalDes, mineEarningsMoney1, mineEarningsName1, mineEarningsMoney2, mineEarningsName2, mineEarningsMoney3, mineEarningsName3, mineEarningsMoney4, mineEarningsName4, mine_withdraw_unit);
        } else {
            textChangeColor(!isDefaultColorHeader, headTtextColor, mine_user_name, mine_user_name_center, mineUserName2, mineInvitationCode
                    , mineWithdrawBalanceDes, mineWithdrawBalance, tvMineWithdrawalDes, mineEarningsMoney1, mineEarningsName1, mineEarningsMoney2, mineEarningsName2, mineEarningsMoney3, mineEarningsName3, mineEarningsMoney4, mineEarningsName4
            );
            textChangeColor(!isDefaultColorWithdraw, withdrawTextColor, mineWithdrawBalanceDes, mineWithdrawBalance, tvMineWithdrawalDes, mine_withdraw_unit);
        }

    }

    /**
     * Applies the color to each view that is not null; views not found in the current header
     * variant are null and are skipped.
     */
    private void textChangeColor(boolean isDefaultColor, int color, TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            TextView textView = textViews[i];
            if (textView != null) {
                textView.setTextColor(color);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in initView.
        azthStatisticsManager.onPagePause(mContext, PAGE_TAG);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops event handling once the view, and the views the fields point
        // to, are gone.
        EventBus.getDefault().unregister(this);
        azthStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    // Accessors for the header's scroll listeners (azthMineHeaderScrollSetup and its inner ones)
    // and the balance card's click handler (azthMineBalanceCardClickListener).
    static float getIvHeadPhotoDy(azthHomeMineNewFragment f) {
        return f.avatarMarginTop;
    }

    static float getImageY(azthHomeMineNewFragment f) {
        return f.imageY;
    }

    static float getTitleY(azthHomeMineNewFragment f) {
        return f.titleY;
    }

    static float getTitleCenterY(azthHomeMineNewFragment f) {
        return f.titleCenterY;
    }

    static void setRatioTextY(azthHomeMineNewFragment f, float v) {
        f.ratioTextY = v;
    }

    static void setRatioTextCenterY(azthHomeMineNewFragment f, float v) {
        f.ratioTextCenterY = v;
    }

    static void setRatioTextX(azthHomeMineNewFragment f, float v) {
        f.ratioTextX = v;
    }

    static void setRatioInviteAlpha(azthHomeMineNewFragment f, float v) {
        f.ratioInviteAlpha = v;
    }

    static void setRatioAvatarX(azthHomeMineNewFragment f, float v) {
        f.ratioAvatarX = v;
    }

    static void setRatioAvatarY(azthHomeMineNewFragment f, float v) {
        f.ratioAvatarY = v;
    }

    static void setRatioAvatarScale(azthHomeMineNewFragment f, float v) {
        f.ratioAvatarScale = v;
    }

    static int getTotalY(azthHomeMineNewFragment f) {
        return f.totalY;
    }

    static void setTotalY(azthHomeMineNewFragment f, int v) {
        f.totalY = v;
    }

    static int getOldy(azthHomeMineNewFragment f) {
        return f.oldy;
    }

    static void setOldy(azthHomeMineNewFragment f, int v) {
        f.oldy = v;
    }

    static void playAnim(azthHomeMineNewFragment f, float start, float end) {
        f.anim(start, end);
    }

    static void invokeResetHeadPhoneName(azthHomeMineNewFragment f) {
        f.resetHeadPhoneName();
    }

    static boolean invokeIsStyle99(azthHomeMineNewFragment f) {
        return f.isStyle99();
    }

    private void initNoOpSteps() {
        noOpStep0();
        noOpStep1();
        noOpStep2();
        noOpStep3();
        noOpStep4();
        noOpStep5();
        noOpStep6();
        noOpStep7();
        noOpStep8();
        noOpStep9();
        noOpStep10();
    }

    private void noOpStep0() {
    } private void noOpStep1() {
    } private void noOpStep10() {
    }private void noOpStep2() {
    }private void noOpStep3() {
    }private void noOpStep4() {
    }private void noOpStep5() {
    }private void noOpStep6() {
    }private void noOpStep7() {
    }private void noOpStep8() {
    }private void noOpStep9() {
    }

}
