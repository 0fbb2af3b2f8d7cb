/*
 * Shows the agent's personal page: a pull-to-refresh list whose header holds the avatar, nickname,
 * level badge, a two-tab amount panel and a six-cell earnings grid, and which shrinks the avatar
 * and name as the list scrolls. Each refresh goes through refreshUserInfo, which fetches the user
 * record, the page and agent configs, the pay config and the current tab's amount, and each
 * network callback writes into header views. Those views are assigned only in initHeadView, so
 * callbacks null-check them. isOwnType picks both the amount endpoint and whether the action
 * button starts a payment or opens withdrawal. EventBus events and activity results trigger
 * partial reloads.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseApplication;
import com.belrovio.azthOffsetLinearLayoutManager;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthAgentCfgEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthPayInfoBean;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.eventbus.azthPayResultMsg;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthPayManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.azthPersonEarningsEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPayCfgEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPayEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentUserIncomeEntity;
import com.lorvalia.pensoar.entity.zongdai.azthOwnAllianceCenterEntity;
import com.lorvalia.pensoar.manager.azthAgentCfgManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthAgentMineAdapter;
import com.lorvalia.pensoar.ui.mine.azthBaseMineFragment;
import com.lorvalia.pensoar.util.azthMockDataUtils;
import com.lorvalia.pensoar.widget.mineCustomView.azthMineCustomView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class azthGeneralAgentMineFragment extends azthBaseMineFragment {

    /**
     * Passed to every azthStatisticsManager call, so create, resume, pause and destroy are all
     * reported under one name.
     */
    private static final String PAGE_TAG = "HomeGeneralAgentMineFragment";

    /**
     * The header views from here down are assigned by findViewById in initHeadView, not by
     * ButterKnife, so they stay null until the helper builds its header; callbacks that can fire
     * earlier check them before use.
     */
    ImageView ivVipLogo;
    TextView mineVipName;
    /**
     * true selects the fans tab (an amount to pay) and false the platform tab (an amount to
     * withdraw); getHttpMoneyData and toPayAndWithDraw both branch on it, and starting at true
     * makes the first amount fetch go to getOwnList.
     */
    private boolean isOwnType = true;
    private String money = "0";
    azthRoundGradientTextView2 tvToWithdraw;
    RecyclerView recyclerViewCount;
    azthGeneralAgentWithDrawAdapter agentWithDrawAdapter;
    RelativeLayout rlUserTop;
    TextView mineWithdrawMoney;
    View ll_continue_copy;
    TextView tvTabFans;
    TextView tvTabPlatform;
    TextView mineWithdrawBalanceDes;
    TextView mineEndTime;
    ImageView tvMineWechatNum;

    /**
     * Created once in initView and bound to refreshLayout; it owns the list adapter, the layout
     * manager and the header view.
     */
    azthRecyclerViewHelper<Object> helper;

    /**
     * 40dp in pixels: the resting top offset of the avatar and name below the status bar, and the
     * base of the collapse targets computed in initScroll.
     */
    private int avatarMarginTop;
    /**
     * The list whose vertical scroll offset drives the collapse animation; it is scrolled back to
     * the top on the "login_out" event.
     */
    @BindView(R.id.recyclerView)
    RecyclerView nestedScrollView;
    @BindView(R.id.mine_user_name)
    TextView mine_user_name;
    @BindView(R.id.mine_head_photo)
    ImageView mine_head_photo;
    @BindView(R.id.view_head_bg)
    ImageView view_head_bg;
    @BindView(R.id.refreshLayout)
    azthShipRefreshLayout refreshLayout;
    /**
     * Resting Y positions in pixels of the avatar and the floating name; the pull-down handler
     * places the views at these values plus the header offset.
     */
    private float imageY;
    private float titleY;
    private int statusBarHeight;
    /**
     * Kept INVISIBLE until the list has scrolled more than 10dp (half of endHeight in initScroll),
     * then shown.
     */
    @BindView(R.id.toolbar_close_bg)
    ImageView toolbar_close_bg;
    /**
     * Receives the agent config in getCfg, either fresh from the server or the cached copy.
     */
    azthMineCustomView mineCustomView;
    TextView mineUserName2;
    @BindView(R.id.rl_tool_bar)
    RelativeLayout rlToolBar;
    @BindView(R.id.recycler_view_icon)
    RecyclerView recycler_view_icon;
    @BindView(R.id.mine_change_ui)
    ImageView mineChangeUi;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_general_agent;
    }


    @Override
    public void initData() {

    }

    /**
     * Reads the pay config cached by azthAgentCfgManager, which refreshUserInfo asks to reload
     * through requestPayCfg. The dialog gets the inverted switch values as its first two
     * arguments, and choosing an option hands the type to requestPay.
     */
    private void getConfig() {
        azthAgentPayCfgEntity baseDatasBean = azthAgentCfgManager.getPayCfg();
        azthDialogManager.getInstance(mContext)
                .showPayTypeDialog(!baseDatasBean.isAlipay_switch(),
                        !baseDatasBean.isWxpay_switch(),
                        true,
                        new azthDialogManager.PayDialogListener() {
                            @Override
                            public void onPayTypeSelected(int payType) {
                                requestPay(payType);
                            }
                        });
    }


    @Override
    public void initView(View view) {
        // Paired with unregister in onDestroyView, so each created view registers this subscriber
        // exactly once.
        EventBus.getDefault().register(this);

        // Worked example at density 3 with a 72px status bar: avatarMarginTop = 120px, imageY =
        // 192px, titleY = 192 + 18 = 210px.
        avatarMarginTop = azthCommonUtils.dp2px(mContext, 40);
        statusBarHeight = azthStatusBarUtil.getStatusBarHeight(mContext);
        imageY = avatarMarginTop + statusBarHeight;
        titleY = avatarMarginTop + statusBarHeight + azthCommonUtils.dp2px(mContext, 6);

        // The toolbar grows by the status bar height so its 44dp content sits below it; with the
        // numbers above that is 132 + 72 = 204px.
        Toolbar.LayoutParams layoutParams1 = (Toolbar.LayoutParams) rlToolBar.getLayoutParams();
        layoutParams1.height = azthCommonUtils.dp2px(mContext, 44) + statusBarHeight;
        rlToolBar.setLayoutParams(layoutParams1);

        // The avatar and name get topMargins equal to imageY and titleY, so they rest where
        // onHeaderMoving's setY(imageY + offset) and setY(titleY + offset) put them as the offset
        // approaches zero.
        FrameLayout.LayoutParams frameLayoutParams1 = (FrameLayout.LayoutParams) mine_head_photo.getLayoutParams();
        frameLayoutParams1.topMargin = (int) imageY;
        mine_head_photo.setLayoutParams(frameLayoutParams1);

        FrameLayout.LayoutParams frameLayoutParams2 = (FrameLayout.LayoutParams) mine_user_name.getLayoutParams();
        frameLayoutParams2.topMargin = (int) titleY;
        mine_user_name.setLayoutParams(frameLayoutParams2);

        azthImageLoader.loadDrawableRes(mContext, view_head_bg, R.drawable.azthbackground_pic_bg);

        // White refresh header. The list is locked while refreshing or loading, load-more stays
        // off, and overscroll drag is off so only the refresh header reacts to pulling.
        refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, Color.WHITE));
        //刷新时，是否禁止列表的操作
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollDrag(false);

        // The helper subclass supplies an empty azthAgentMineAdapter, a linear layout manager and
        // the inflated header. onRefresh runs the base refresh before posting
        // EVENT_MINE_PAGE_REFRESH, and getData hides the keyboard and then reloads everything
        // through refreshUserInfo.
        helper = new azthRecyclerViewHelper<Object>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                BaseQuickAdapter adapter = new azthAgentMineAdapter(new ArrayList<>());
                return adapter;
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new azthOffsetLinearLayoutManager(mContext);
            }

            @Override
            public View getHeaderView() {
                // initHeadView must run before the view is returned, so that the header fields and
                // click handlers are in place when the list shows it.
                View headView = getViewByLayId(R.layout.azthitem_head_mine_agent);
                initHeadView(headView);
                return headView;
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                EventBus.getDefault().post(new azthEventBusBean("EVENT_MINE_PAGE_REFRESH"));
            }

            @Override
            public void getData() {
                azthKeyboardUtils.hideKeyboard(mContext);
                refreshUserInfo();
            }
        };

        // initScroll reads avatarMarginTop, imageY and titleY, so it has to come after they are
        // computed above.
        azthStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        initScroll();
        initSteps();
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
        initStep18();
        initStep19();
        initStep20();
        initStep21();
        initStep22();
        initStep23();
        initStep24();
        initStep25();
        initStep26();
        initStep27();
        initStep28();
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }

    private void initStep8() {
    }

    private void initStep9() {
    }

    private void initStep10() {
    }

    private void initStep11() {
    }

    private void initStep12() {
    }

    private void initStep13() {
    }

    private void initStep14() {
    }

    private void initStep15() {
    }

    private void initStep16() {
    }

    private void initStep17() {
    }

    private void initStep18() {
    }

    private void initStep19() {
    }

    private void initStep20() {
    }

    private void initStep21() {
    }

    private void initStep22() {
    }

    private void initStep23() {
    }

    private void initStep24() {
    }

    private void initStep25() {
    }

    private void initStep26() {
    }

    private void initStep27() {
    }

    private void initStep28() {
    }

    /**
     * Binds the header fields and wires the tabs, invite copy, help, action button and earnings
     * grid. It is called from the helper's getHeaderView.
     */
    private void initHeadView(View headView) {

        tvMineWechatNum = headView.findViewById(R.id.tv_mine_wechat_num);
        mineCustomView = headView.findViewById(R.id.mineCustomView);
        mineUserName2 = headView.findViewById(R.id.mine_user_name2);
        ivVipLogo = headView.findViewById(R.id.iv_vip_logo);
        mineVipName = headView.findViewById(R.id.mine_vip_name);
        tvToWithdraw = headView.findViewById(R.id.tv_to_withdraw);
        recyclerViewCount = headView.findViewById(R.id.recycler_view_count);
        rlUserTop = headView.findViewById(R.id.rl_user_top);
        mineWithdrawMoney = headView.findViewById(R.id.mine_withdraw_money);
        ll_continue_copy = headView.findViewById(R.id.ll_continue_copy);
        tvTabFans = headView.findViewById(R.id.tv_tab_fans);
        tvTabPlatform = headView.findViewById(R.id.tv_tab_platform);
        mineWithdrawBalanceDes = headView.findViewById(R.id.mine_withdraw_balance_des);
        mineEndTime = headView.findViewById(R.id.mine_end_time);
        tvMineWechatNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openSettings(mContext);
            }
        });
        // The left padding is 20dp and the top padding imageY, so the header content lines up
        // under the floating avatar and name.
        rlUserTop.setPadding(azthCommonUtils.dp2px(mContext, 20), (int) imageY, 0, 0);

        // Runs after the findViewById calls because initHeader and initVip use mineUserName2,
        // ivVipLogo and mineVipName without null checks.
        initHeader();

        // Each tab restyles both tabs and relabels the button and caption. isOwnType is set before
        // getHttpMoneyData, which reads it to choose the endpoint; in the other order the previous
        // tab's amount would be fetched.
        tvTabFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTabFans.setTextColor(azthColorUtils.parseColor("#333333"));
                tvTabFans.setBackgroundResource(R.drawable.azthic_bg_agent_select);
                tvTabPlatform.setTextColor(azthColorUtils.parseColor("#999999"));
                tvTabPlatform.setBackgroundResource(0);
                tvToWithdraw.setText("去支付");
                mineWithdrawBalanceDes.setText("需支付粉丝提成 (元)");
                isOwnType = true;

                getHttpMoneyData();
            }
        });
        tvTabPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvTabFans.setTextColor(azthColorUtils.parseColor("#999999"));
                tvTabFans.setBackgroundResource(0);
                tvTabPlatform.setTextColor(azthColorUtils.parseColor("#333333"));
                tvTabPlatform.setBackgroundResource(R.drawable.azthic_bg_agent_select_right);
                tvToWithdraw.setText("去提现");
                mineWithdrawBalanceDes.setText("可提现金额 (元)");
                isOwnType = false;
                getHttpMoneyData();
            }
        });

        headView.findViewById(R.id.tv_agent_helper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthDialogManager.getInstance(mContext).showAgentHelpDialog();
            }
        });

        // Copies the custom invite code when one is set and otherwise the plain code. nullToEmpty
        // means the clipboard gets an empty string, never null, when neither code exists.
        headView.findViewById(R.id.iv_invite_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String custom_invite_code = azthUserManager.getInstance().getUserInfo().getCustom_invite_code();
                if (TextUtils.isEmpty(custom_invite_code)) {
                    custom_invite_code = azthStringUtils.nullToEmpty(azthUserManager.getInstance().getUserInfo().getInvite_code());
                }
                azthClipBoardUtil.copy(mContext, custom_invite_code);
                azthToastUtils.show(mContext, "邀请码复制成功");
            }
        });

        // The amount is read back from the displayed text, for example "12.5" gives 12.5. Text
        // that fails to parse, such as an empty label, leaves price at 0, which on the fans tab
        // ends in the "no need to pay" toast.
        tvToWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                double price = 0;
                try {
                    price = Double.parseDouble(mineWithdrawMoney.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                toPayAndWithDraw(price);
            }
        });
        // Three columns and six cells make two rows. The six placeholders show "0.00" until
        // requestWithDrawDatas replaces them with server values in the same order.
        recyclerViewCount.setLayoutManager(new GridLayoutManager(mContext, 3));

        List<azthPersonEarningsEntity.CommissionInfo> commissionList = new ArrayList<>();
        commissionList.add(new azthPersonEarningsEntity.CommissionInfo("今日预估", "0.00"));
        commissionList.add(new azthPersonEarningsEntity.CommissionInfo("本月预估", "0.00"));
        commissionList.add(new azthPersonEarningsEntity.CommissionInfo("上月预估", "0.00"));
        commissionList.add(new azthPersonEarningsEntity.CommissionInfo("上月结算", "0.00"));
        commissionList.add(new azthPersonEarningsEntity.CommissionInfo("上月技术费", "0.00"));
        commissionList.add(new azthPersonEarningsEntity.CommissionInfo("上月维权", "0.00"));
        agentWithDrawAdapter = new azthGeneralAgentWithDrawAdapter(commissionList);
        recyclerViewCount.setAdapter(agentWithDrawAdapter);
        // Every cell opens the same accounting page whatever its position.
        agentWithDrawAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthPageManager.openAccountingCenter(mContext);
            }
        });
    }

    /**
     * On the fans tab a non-zero amount leads to a confirm dialog, then getConfig's pay-type
     * dialog, then requestPay. On the platform tab it opens the withdraw page instead, whatever
     * the amount.
     */
    private void toPayAndWithDraw(double price) {
        if (isOwnType) {
            // An exact comparison with zero; parsed text such as "0.00" also equals 0 and takes
            // this branch.
            if (price == 0) {
                azthToastUtils.show(mContext, "当前支付金额为0元，无需支付");
            } else {
                azthDialogManager.getInstance(mContext)
                        .showCheckDialog(
                                "提示",
                                "支付金额为" + price + "元，是否继续支付？",
                                "取消", "确定", new azthDialogManager.OnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        getConfig();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
            }

        } else {
            // The amount is passed as text, for example 12.5 becomes "12.5", together with the
            // fixed value 3.
            azthPageManager.openWithDraw(mContext, 3, price + "");
        }
    }

    /**
     * Shows a progress dialog that both success and error dismiss. The payment itself starts in
     * onResponseContent, which parses the raw response body, because the typed success callback
     * only dismisses the dialog.
     */
    private void requestPay(final int payType) {
        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getPaymentInfo(payType)
                .enqueue(new azthNewSimpleHttpCallback<azthAgentPayEntity>(mContext) {
                    @Override
                    public void success(azthAgentPayEntity baseDatasBean) {
                        super.success(baseDatasBean);
                        dismissProgressDialog();
                    }

                    @Override
                    public void error(int code, String msg) {
                        dismissProgressDialog();
                        // Any error code other than -2 shows the server message as a toast; -2
                        // only dismisses the dialog.
                        if (code != -2) {
                            azthToastUtils.show(mContext, msg);
                        }
                    }

                    @Override
                    public void onResponseContent(String content) {
                        super.onResponseContent(content);

                        try {
                            JSONObject jsonObject = new JSONObject(content);
                            // The payment starts only when rsp_code is 1. A missing code defaults
                            // to 0, so nothing happens and no message is shown.
                            if (jsonObject.optInt("rsp_code", 0) == 1) {
                                switch (payType) {
                                    case 1:
                                        // For type 1, orderStr is a plain string handed to
                                        // payByAli. Its listener refreshes the amount on any
                                        // result, not only on success.
                                        String payinfo = jsonObject.optString("orderStr");
                                        azthPayManager.payByAli(mContext, payinfo, new azthPayManager.PayListener() {
                                            @Override
                                            public void onResult(int payResult, String resultMsg) {
                                                getHttpMoneyData();
                                            }

                                        });

                                        break;
                                    case 2:
                                        // For type 2, orderStr is a JSON object whose seven fields
                                        // are copied into azthPayInfoBean. No listener is passed,
                                        // so the amount refresh comes from the azthPayResultMsg
                                        // handler in onEventChange when it reports result 1.
                                        JSONObject orderStr = jsonObject.optJSONObject("orderStr");
                                        azthPayInfoBean payInfoBean = new azthPayInfoBean();
                                        payInfoBean.setAppid(orderStr.optString("appid"));
                                        payInfoBean.setNoncestr(orderStr.optString("noncestr"));
                                        payInfoBean.setPackageX(orderStr.optString("package"));
                                        payInfoBean.setPartnerid(orderStr.optString("partnerid"));
                                        payInfoBean.setPrepayid(orderStr.optString("prepayid"));
                                        payInfoBean.setSign(orderStr.optString("sign"));
                                        payInfoBean.setTimestamp(orderStr.optString("timestamp"));
                                        azthPayManager.payByWx(mContext, payInfoBean, null);
                                        break;
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });

    }

    /**
     * Computes the collapse ratios and attaches the scroll and pull listeners. Both happen inside
     * a Runnable posted to mine_user_name, and the listeners are added only after the ratios are
     * set, so anim never runs with unset ratios.
     */
    private void initScroll() {

        // The pull distance that would double the background's size. In onHeaderMoving the scale
        // is 1 + offset / 300dp, so an offset of 150dp gives 1.5.
        int discoverOwnHeight = azthCommonUtils.dp2px(mContext, 300);
        mine_user_name.post(new Runnable() {
            @Override
            public void run() {
                //然后通过父布局内的子元素，及乘以对应的比例，来缩放及位移
                int endHeight = azthCommonUtils.dp2px(mContext, 20);
                // scroll distance over which the header shrinks
                float changeValue = azthCommonUtils.dp2px(mContext, 50);

                float endTextTopMargin = avatarMarginTop + azthCommonUtils.dp2px(mContext, 6);
                float endTextHeight = azthCommonUtils.dp2px(mContext, 24);

                // Per-pixel factors over the 50dp collapse range. The text rises by (46dp - 12dp)
                // = 34dp, a ratio of 0.68, and moves left by 30dp, a ratio of 0.6, when the list
                // is fully collapsed.
                ratioTextY = ((endTextTopMargin - (endTextHeight / 2))) / changeValue;
                ratioTextX = azthCommonUtils.dp2px(mContext, 30) / changeValue;

                // The avatar ends 42dp higher (40dp + 2dp, ratio 0.84) and 15dp further left
                // (ratio 0.3). The scale ratio brings it to 1 - 50dp * 0.5/50dp = 0.5 of its size
                // at full collapse.
                float endAvatarTopMargin = avatarMarginTop + (azthCommonUtils.dp2px(mContext, 4) / 2f);
                float endAvatarHeight = azthCommonUtils.dp2px(mContext, 15);
                ratioAvatarX = (endAvatarHeight) / changeValue;
                ratioAvatarY = endAvatarTopMargin / changeValue;
                ratioAvatarScale = 0.5f / changeValue;

                if (nestedScrollView != null) {
                    // Clearing first stops a second run of initScroll from stacking duplicate
                    // listeners.
                    nestedScrollView.clearOnScrollListeners();
                    nestedScrollView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Tells other listeners whether the list has come to rest (true when
                            // idle).
                            EventBus.getDefault().post(new azthEventBusBean("EVENT_MINE_SCROLL_STATE", newState == RecyclerView.SCROLL_STATE_IDLE));
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Uses the absolute scroll offset rather than adding up dy, so the
                            // position cannot drift when callbacks are merged or skipped.
                            totalY = recyclerView.computeVerticalScrollOffset();
                            if (totalY <= endHeight / 2) {
                                toolbar_close_bg.setVisibility(View.INVISIBLE);
                            } else {
                                toolbar_close_bg.setVisibility(View.VISIBLE);
                            }
                            // Animations are clamped to the 0..changeValue band. Trace with
                            // changeValue = 150px: going from oldy 40 to 90 animates -40 to -90.
                            // Jumping from 90 to 400 animates -90 to -150, which snaps to full
                            // collapse. Going from 400 back to 100 animates -150 to -100. Moving
                            // from 400 to 500 does nothing.
                            if (totalY <= changeValue) {
                                if (oldy > changeValue) {
                                    anim(-changeValue, -totalY);
                                } else {
                                    anim(-oldy, -totalY);
                                }
                            } else {
                                if (oldy < changeValue) {
                                    anim(-oldy, -changeValue);
                                }
                            }
                            // Updated last, so the next callback animates from the offset just
                            // reached.
                            oldy = totalY;
                        }
                    });
                }
                if (refreshLayout != null) {
                    refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                        @Override
                        public void onHeaderMoving(RefreshHeader header,
                                                   boolean isDragging,
                                                   float percent, int offset, int headerHeight, int extendHeight) {
                            super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                            // Only non-zero offsets are handled. As the header is pulled, the
                            // background grows and the avatar and name move down by the same
                            // offset.
                            if (offset != 0) {
                                float value = (float) offset / discoverOwnHeight;
                                if (view_head_bg != null) {
                                    view_head_bg.setScaleX(value + 1);
                                    view_head_bg.setScaleY(value + 1);
                                }
                                if (mine_head_photo != null) {
                                    mine_head_photo.setY(imageY + offset);
                                    mine_user_name.setY(titleY + offset);
                                }
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Scroll offsets in pixels: oldy is the offset the header was last animated to, and totalY is
     * the current one. Both are written by the scroll listener.
     */
    private int oldy = 0;
    private int totalY = 0;

    /**
     * Per-pixel multipliers filled in by initScroll's posted Runnable and read by anim.
     */
    private float ratioTextX;
    private float ratioTextY;
    private float ratioAvatarX;
    private float ratioAvatarY;
    private float ratioAvatarScale;

    /**
     * Both arguments are negated scroll offsets. Each of the six properties animates from curY *
     * ratio to totalY * ratio over 30ms, so a scroll step becomes a short tween instead of a jump.
     * The totalY parameter shadows the field.
     */
    private void anim(float curY, float totalY) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator textMoveX = ObjectAnimator.ofFloat(mine_user_name, "translationX", curY * ratioTextX, totalY * ratioTextX);
        ObjectAnimator textMoveY = ObjectAnimator.ofFloat(mine_user_name, "translationY", curY * ratioTextY, totalY * ratioTextY);
        ObjectAnimator imageMoveX = ObjectAnimator.ofFloat(mine_head_photo, "translationX", curY * ratioAvatarX, totalY * ratioAvatarX);
        ObjectAnimator imageMoveY = ObjectAnimator.ofFloat(mine_head_photo, "translationY", curY * ratioAvatarY, totalY * ratioAvatarY);
        ObjectAnimator imageScaleX = ObjectAnimator.ofFloat(mine_head_photo, "scaleX", 1 + curY * ratioAvatarScale, 1 + totalY * ratioAvatarScale);
        ObjectAnimator imageScaleY = ObjectAnimator.ofFloat(mine_head_photo, "scaleY", 1 + curY * ratioAvatarScale, 1 + totalY * ratioAvatarScale);
        set.setDuration(30);
        set.setInterpolator(new DecelerateInterpolator());
        set.play(textMoveX).with(textMoveY)
                .with(imageMoveX)
                .with(imageMoveY)
                .with(imageScaleX)
                .with(imageScaleY);
        set.start();
    }

    /**
     * Sets the second name view's top margin to 6dp, fills both name views with the cached
     * nickname, loads the avatar with a default placeholder and applies the level badge. It reads
     * the user from azthUserManager directly.
     */
    private void initHeader() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mineUserName2.getLayoutParams();
        layoutParams.topMargin = azthCommonUtils.dp2px(mContext, 6);
        mineUserName2.setLayoutParams(layoutParams);
        mine_user_name.setVisibility(View.VISIBLE);

        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        azthImageLoader.loadImageWithPlaceholder(mContext, mine_head_photo, azthStringUtils.nullToEmpty(userInfo.getAvatar()),
                R.drawable.azthicon_user_photo_default);
        mine_user_name.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));
        mineUserName2.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));
        initVip(userInfo);

    }

    /**
     * Run from nativeCenterCfg on every refresh. It redraws the header from the cache, then starts
     * the agent-config and income requests, and each of those requests ends the refresh spinner.
     */
    private void initMineView() {
        initHeader();
        getCfg();
        requestWithDrawDatas();
    }


    /**
     * Sends the hash of the cached agent config, or an empty string if nothing is cached. A reply
     * whose hasdata is "1" is saved and shown; any other reply shows the cached config.
     */
    private void getCfg() {
        azthAgentCfgEntity ampcen = azthAppConfigManager.getInstance().getAgentCfg("com.lorvalia.pensoar");
        String hashMsg = "";
        if (ampcen != null) {
            hashMsg = ampcen.getHash();
        }
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getPartnerOrderConfig(azthStringUtils.nullToEmpty(hashMsg))
                .enqueue(new azthNewSimpleHttpCallback<azthAgentCfgEntity>(mContext) {

                    @Override
                    public void success(azthAgentCfgEntity baseDatasBean) {
                        super.success(baseDatasBean);
                        if (helper != null) {
                            // Fills the list from createObjects(1) so the adapter has content once
                            // the config arrives.
                            helper.setData(azthMockDataUtils.createObjects(1));
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(false);
                        }
                        if (TextUtils.equals("1", baseDatasBean.getHasdata())) {
                            azthAppConfigManager.getInstance().saveAgentCfg(baseDatasBean, "com.lorvalia.pensoar");
                            if (mineCustomView != null) {
                                mineCustomView.setAgentData(baseDatasBean);
                            }
                        } else {
                            if (mineCustomView != null) {
                                mineCustomView.setAgentData(ampcen);
                            }
                        }
                    }
                });
    }

    /**
     * Returns without any request when logged out. Otherwise all four requests are queued at once
     * and finish in any order: the user record, nativeCenterCfg (which also runs initMineView),
     * the pay config used later by getConfig, and the amount for the current tab.
     */
    private void refreshUserInfo() {
        if (!azthUserManager.getInstance().isLogin()) {
            return;
        }
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getUserIndex("")
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity.UserInfo>(azthBaseApplication.getInstance()) {
                    @Override
                    public void success(azthUserEntity.UserInfo resultResBean) {
                        super.success(resultResBean);
                        // The fetched record replaces the user info in the cached entity, which
                        // azthUserUpdateManager then stores.
                        azthUserEntity entity = azthUserManager.getInstance().getUserEntity();
                        entity.setUserinfo(resultResBean);
                        azthUserUpdateManager.updateUser(entity);
                        if (mineEndTime != null) {
                            mineEndTime.setText("到期时间：" + resultResBean.getPartner_endtime_text());
                        }
                    }
                });
        nativeCenterCfg();
        azthAgentCfgManager.requestPayCfg(mContext);
        getHttpMoneyData();

    }

    /**
     * Calls initMineView first, then asks for the page config, sending the cached hash. hasdata
     * other than 0 means a new config, which is saved and applied. A hasdata of 0 or an error
     * falls back to the cached config, and if none is cached the toolbar is left as it is.
     */
    private void nativeCenterCfg() {
        initMineView();
        azthMinePageConfigEntityNew cachedConfig = azthAppConfigManager.getInstance().getMinePageCfg();
        String hashMsg = "";
        if (cachedConfig != null) {
            hashMsg = cachedConfig.getHash();
        }
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getNativeCenterConfig(hashMsg, azthCommonConstants.CENTER_CFG_TYPE)
                .enqueue(new azthNewSimpleHttpCallback<azthMinePageConfigEntityNew>(mContext) {


                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (cachedConfig != null) {
                            initToolbarIcon(cachedConfig);
                        }
                    }

                    @Override
                    public void success(final azthMinePageConfigEntityNew ampcen) {
                        super.success(ampcen);
                        if (ampcen.getHasdata() != 0) {
                            azthAppConfigManager.getInstance().saveMinePageCfg(ampcen);
                            initToolbarIcon(ampcen);
                        } else {
                            if (cachedConfig != null) {
                                initToolbarIcon(cachedConfig);
                            }
                        }

                    }


                });

    }


    /**
     * Chooses the endpoint from isOwnType, so the amount always matches the selected tab.
     */
    private void getHttpMoneyData() {
        if (isOwnType) {
            getOwnList();
        } else {
            getOfficialList();
        }

    }

    /**
     * Shows the platform amount, converted to text with + "" (for example 12.5 becomes "12.5"). An
     * error shows "0", so the action button then parses 0.
     */
    private void getOfficialList() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getOfficialAllianceList("", "")
                .enqueue(new azthNewSimpleHttpCallback<azthOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        if (mineWithdrawMoney != null && !isOwnType) {
                            mineWithdrawMoney.setText("0");
                        }
                    }

                    @Override
                    public void success(azthOwnAllianceCenterEntity baseDatasBean) {
                        super.success(baseDatasBean);
                        if (mineWithdrawMoney != null && !isOwnType) {
                            mineWithdrawMoney.setText(baseDatasBean.getMoney() + "");
                        }
                    }
                });
    }

    /**
     * Same flow as getOfficialList but for the fans amount; an error also shows "0".
     */
    private void getOwnList() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getOwnAllianceList("", "")
                .enqueue(new azthNewSimpleHttpCallback<azthOwnAllianceCenterEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        if (mineWithdrawMoney != null && isOwnType) {
                            mineWithdrawMoney.setText("0");
                        }
                    }

                    @Override
                    public void success(azthOwnAllianceCenterEntity baseDatasBean) {
                        super.success(baseDatasBean);
                        if (mineWithdrawMoney != null && isOwnType) {
                            mineWithdrawMoney.setText(baseDatasBean.getMoney() + "");
                        }
                    }
                });
    }


    /**
     * Ends the refresh on both outcomes. On success it rebuilds the six earnings cells in the same
     * order as the placeholders in initHeadView, so each label keeps its grid slot.
     */
    private void requestWithDrawDatas() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getUserIncome("")
                .enqueue(new azthNewSimpleHttpCallback<azthAgentUserIncomeEntity>(mContext) {

                    // No super call here; the server message is shown as a toast directly.
                    @Override
                    public void error(int code, String msg) {
                        azthToastUtils.show(mContext, msg);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(false);
                        }

                    }

                    @Override
                    public void success(azthAgentUserIncomeEntity baseDatasBean) {
                        super.success(baseDatasBean);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(false);
                        }
                        if (recyclerViewCount != null) {

                            List<azthPersonEarningsEntity.CommissionInfo> commissionList = new ArrayList<>();
                            commissionList.add(new azthPersonEarningsEntity.CommissionInfo("今日预估", baseDatasBean.getToday_income()));
                            commissionList.add(new azthPersonEarningsEntity.CommissionInfo("本月预估", baseDatasBean.getMonth_income()));
                            commissionList.add(new azthPersonEarningsEntity.CommissionInfo("上月预估", baseDatasBean.getLast_month_income()));
                            commissionList.add(new azthPersonEarningsEntity.CommissionInfo("上月结算", baseDatasBean.getLast_month_balance()));
                            commissionList.add(new azthPersonEarningsEntity.CommissionInfo("上月技术费", baseDatasBean.getLast_month_fee()));
                            commissionList.add(new azthPersonEarningsEntity.CommissionInfo("上月维权", baseDatasBean.getLast_month_rights()));
                            if (agentWithDrawAdapter != null) {
                                agentWithDrawAdapter.setNewData(commissionList);
                            }

                        }

                    }

                });
    }

    /**
     * Passes the header's icon list, settings icon and mode-switch icon to the base class's
     * initTopToolbar. tvMineWechatNum is null until initHeadView has run.
     */
    private void initToolbarIcon(azthMinePageConfigEntityNew ampcen) {
        initTopToolbar(ampcen, recycler_view_icon, tvMineWechatNum, mineChangeUi);
    }

    /**
     * A level icon shows the image and hides the name; no icon shows the name. An empty agent name
     * hides the name in every case, so with no icon and no name both views are hidden.
     */
    private void initVip(azthUserEntity.UserInfo userInfo) {
        mineVipName.setText(azthStringUtils.nullToEmpty(userInfo.getAgent_name()));
        String vipIcon = userInfo.getLevel_icon();
        if (TextUtils.isEmpty(vipIcon)) {
            ivVipLogo.setVisibility(View.GONE);
            mineVipName.setVisibility(View.VISIBLE);
        } else {
            ivVipLogo.setVisibility(View.VISIBLE);
            mineVipName.setVisibility(View.GONE);
            azthImageLoader.loadImage(mContext, ivVipLogo, vipIcon);
        }
        if (TextUtils.isEmpty(userInfo.getAgent_name())) {
            mineVipName.setVisibility(View.GONE);
        }
    }

    /**
     * The avatar opens settings, like the header's settings icon. The switch icon posts
     * EVENT_CHANGE_PERSIONAL with 1 for whichever subscriber swaps the page.
     */
    @OnClick({R.id.mine_head_photo, R.id.mine_change_ui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_head_photo:
                azthPageManager.openSettings(mContext);
                break;
            case R.id.mine_change_ui:
                EventBus.getDefault().post(new azthEventBusBean("EVENT_CHANGE_PERSIONAL", 1));
                break;
        }
    }

    /**
     * Called through the base class's lazy-load hook; its only job is the delayed WeChat-bind
     * check.
     */
    @Override
    public void lazyInitData() {
        showWXBindTip();
    }

    /**
     * Waits 500ms, then opens the bind tip only for a logged-in user whose wx_must is "1" and
     * wx_bind is "0". Any other combination, or a null user, does nothing.
     */
    private void showWXBindTip() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (azthUserManager.getInstance().isLogin()) {
                    azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
                    if (userInfo != null) {
                        String wx_must = userInfo.getWx_must();
                        String wx_bind = userInfo.getWx_bind();
                        if (TextUtils.equals(wx_must, "1") &&
                                TextUtils.equals(wx_bind, "0")) {
                            azthPageManager.openBindWXTip(mContext);
                        }
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();

        azthStatisticsManager.onPageResume(mContext, PAGE_TAG);

    }

    @Override
    public void onPause() {
        super.onPause();

        azthStatisticsManager.onPagePause(mContext, PAGE_TAG);

    }

    /**
     * Unregisters after the base teardown, matching the register call in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
        azthStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }


    /**
     * Runs on the main thread, so it may touch views. It accepts Object, so every posted event
     * arrives here and is filtered by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof azthEventBusBean) {
            azthEventBusBean event = (azthEventBusBean) o;
            switch (event.getType()) {
                case "TO_USER_CHANGE":
                    requestUserInfo();
                    break;
                case "USER_CHANGE":
                // Updates the header from the cached user right away, then re-fetches from the
                // server after 800ms.
                case "setting_USER_CHANGE":
                    azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
                    azthImageLoader.loadImageWithPlaceholder(mContext, mine_head_photo, azthStringUtils.nullToEmpty(userInfo.getAvatar()),
                            R.drawable.azthicon_user_photo_default);
                    mine_user_name.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));
                    mineUserName2.setText(azthStringUtils.nullToEmpty(userInfo.getNickname()));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestUserInfo();
                        }
                    }, 800);
                    break;
                case "login_out":
                    if (null != nestedScrollView) {
                        nestedScrollView.scrollToPosition(0);
                    }
                    break;
                // Only a user whose agent_level is 3 triggers a full reload on login.
                case "login":
                    if (azthUserManager.getInstance().getUserInfo().getAgent_level() == 3) {
                        refreshUserInfo();
                    }
                    break;
                case "TO_ZD_WITH_DRAW":
                    getHttpMoneyData();
                    break;
            }
        } else if (o instanceof azthPayResultMsg) {
            azthPayResultMsg payResultMsg = (azthPayResultMsg) o;
            // Result 1 refreshes the amount after a success toast, and -1 shows a cancel toast.
            // Any other value shows a failure toast with the message attached.
            switch (payResultMsg.getPayResult()) {
                case 1:
                    azthToastUtils.show(mContext, "支付成功");
                    getHttpMoneyData();
                    break;
                case -1:
                    azthToastUtils.show(mContext, "支付取消");
                    break;
                default:
                    azthToastUtils.show(mContext, "支付失败:" + payResultMsg.getResultMsg());
                    break;
            }

        }
    }

    /**
     * Fetches the user record like refreshUserInfo does but only updates the header. A null result
     * is ignored, and every view is null-checked except the ones initVip uses.
     */
    private void requestUserInfo() {
        if (!azthUserManager.getInstance().isLogin()) {
            return;
        }
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getUserIndex("")
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity.UserInfo>(azthBaseApplication.getInstance()) {
                    @Override
                    public void success(azthUserEntity.UserInfo resultResBean) {
                        super.success(resultResBean);
                        if (resultResBean == null) {
                            return;
                        }
                        azthUserEntity entity = azthUserManager.getInstance().getUserEntity();
                        entity.setUserinfo(resultResBean);
                        azthUserUpdateManager.updateUser(entity);
                        if (mine_user_name != null) {
                            mine_user_name.setText(azthStringUtils.nullToEmpty(resultResBean.getNickname()));
                        }
                        if (mineUserName2 != null) {
                            mineUserName2.setText(azthStringUtils.nullToEmpty(resultResBean.getNickname()));
                        }
                        if (mine_head_photo != null) {
                            azthImageLoader.loadImageWithPlaceholder(mContext, mine_head_photo,
                                    azthStringUtils.nullToEmpty(resultResBean.getAvatar()), R.drawable.azthicon_user_photo_default);
                        }
                        if (mineEndTime != null) {
                            mineEndTime.setText("到期时间：" + resultResBean.getPartner_endtime_text());
                        }

                        initVip(resultResBean);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 722 with RESULT_OK reloads the user and the amount; other codes and
        // results change nothing.
        switch (requestCode) {
            case 722:
                if (resultCode == Activity.RESULT_OK) {
                    requestUserInfo();
                    getHttpMoneyData();
                }
                break;
        }
    }

}
