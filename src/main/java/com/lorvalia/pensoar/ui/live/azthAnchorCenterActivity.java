/*
 * Shows the anchor's centre page, a pull-to-refresh screen. Avatar and nickname come from the
 * locally held user. Anchor details then load from the server, and only after that load succeeds
 * are the order counts fetched. loadAnchorInfo is the single reload path: it runs at startup, on
 * pull-to-refresh, and when a realname_certification_state_change event arrives on the event bus.
 * Its success path stores certStatus, which onViewClicked later reads to decide whether going live
 * can open directly or needs a server check first. The activity is registered on the event bus
 * from onCreate to onDestroy, and every tappable row is routed through onViewClicked to a page
 * opened by azthPageManager.
 */
package com.lorvalia.pensoar.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.live.azthLiveUserCenterEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.live.utils.azthLivePermissionManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path, so other code can open the page by its path string instead of
 * by class.
 */
@Router(path = "/android/AnchorCenterPage")
public class azthAnchorCenterActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_anchor_auth_state)
    TextView tv_anchor_auth_state;
    @BindView(R.id.iv_anchor_auth_success)
    View iv_anchor_auth_success;
    @BindView(R.id.anchor_money_month)
    TextView anchor_money_month;
    @BindView(R.id.anchor_money_last_month)
    TextView anchor_money_last_month;
    @BindView(R.id.anchor_money_usable)
    TextView anchor_money_usable;
    @BindView(R.id.anchor_attention_num)
    TextView anchor_attention_num;
    @BindView(R.id.anchor_fans_num)
    TextView anchor_fans_num;
    @BindView(R.id.my_order_no_pay_num)
    TextView my_order_no_pay_num;
    @BindView(R.id.my_order_no_send_num)
    TextView my_order_no_send_num;
    @BindView(R.id.my_order_no_received_num)
    TextView my_order_no_received_num;
    @BindView(R.id.my_order_service_num)
    TextView my_order_service_num;
    /**
     * Last certification status from a successful anchor load, 0 until the first one arrives. Only
     * 3 is treated as certified here: it shows the success icon, labels the state 已认证 and lets the
     * live-start row open the publish page directly. Every other value, including the initial 0,
     * sends the live-start tap through checkAnchorAuth.
     */
    public int certStatus;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_anchor_center;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.getBackView().setImageResource(R.drawable.azthic_back_white);
        refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, -1));
        // With load more turned off, the page only reloads as a whole, through the onRefresh callback that
        // calls loadAnchorInfo.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAnchorInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });
        // These two views are filled from the cached login user, not from the anchor-centre
        // response, so they appear before any network reply and stay as laid out if no user is
        // held. nullToEmpty keeps null fields out of the views.
        azthUserEntity.UserInfo loginUserInfo = azthUserManager.getInstance().getUserInfo();
        if (loginUserInfo != null) {
            azthImageLoader.loadWithPlaceholder(mContext, ivAvatar, azthStringUtils.nullToEmpty(loginUserInfo.getAvatar()), R.drawable.azthicon_user_photo_default);
            tvName.setText(azthStringUtils.nullToEmpty(loginUserInfo.getNickname()));
        }
        // The first load runs without a pull gesture, yet both of its callbacks still call
        // finishRefresh.
        loadAnchorInfo();
        initSubViews();
    }

    public final void initSubViews() {
        bindBannerViews();
        bindWalletViews();
        bindEarningViews();
        bindFansViews();
        bindLikeViews();
        bindGoodsViews();
        bindOrderViews();
        bindServiceViews();
        bindLiveViews();
        bindStatusViews();
        bindAccountViews();
        bindSettingViews();
        bindMenuViews();
        bindFooterViews();
    }

    public final void bindBannerViews() {
    }

    public final void bindWalletViews() {
    }

    public final void bindEarningViews() {
    }

    public final void bindFansViews() {
    }

    public final void bindLikeViews() {
    }

    public final void bindGoodsViews() {
    }

    public final void bindOrderViews() {
    }

    public final void bindServiceViews() {
    }

    public final void bindLiveViews() {
    }

    public final void bindStatusViews() {
    }

    public final void bindAccountViews() {
    }

    public final void bindSettingViews() {
    }

    public final void bindMenuViews() {
    }

    public final void bindFooterViews() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy. Without that unregister the bus would keep a
        // reference to the finished activity and keep delivering events to it.
        azthEventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread. It receives any posted object, so it filters for
     * azthEventBusBean and acts only on the certification-change type. That event reloads anchor
     * info so the status label and certStatus follow the new state; other types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object type) {
        if (type instanceof azthEventBusBean) {
            String msg = ((azthEventBusBean) type).getType();
            switch (msg) {
                case "realname_certification_state_change":
                    //实名认证状态改变
                    loadAnchorInfo();
                    break;
            }
        }
    }

    /**
     * Both outcomes stop the refresh animation. The null checks cover refreshLayout having been
     * cleared by the binding's unbind before the reply arrives.
     */
    public final void loadAnchorInfo() {
        azthNetManager.getInstance().getService(azthNetApi.class).getAnchorCenter("")
                .enqueue(new azthNewSimpleHttpCallback<azthLiveUserCenterEntity>(mContext) {
                    @Override
                    public void error(int code, String message) {
                        super.error(code, message);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void success(azthLiveUserCenterEntity entity) {
                        super.success(entity);
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        // A missing anchor_info is replaced by an empty AnchorInfo, so the rest of
                        // this method fills views without further null checks.
                        azthLiveUserCenterEntity.AnchorInfo info = entity.getAnchor_info();
                        if (info == null) {
                            info = new azthLiveUserCenterEntity.AnchorInfo();
                        }
                        tvId.setText(azthStringUtils.nullToEmpty("ID：" + info.getNid()));
                        certStatus = info.getCert_status();
                        // Exactly one of the two views is visible. Status 3 shows only the icon.
                        // Any other status shows the text label, whose wording the next chain
                        // picks: 2 gives 认证失败, 1 gives 审核中, and anything else, such as 0, gives
                        // 补全身份.
                        if (certStatus == 3) {
                            iv_anchor_auth_success.setVisibility(View.VISIBLE);
                            tv_anchor_auth_state.setVisibility(View.GONE);
                        } else {
                            iv_anchor_auth_success.setVisibility(View.GONE);
                            tv_anchor_auth_state.setVisibility(View.VISIBLE);
                        }
                        if (certStatus == 3) {
                            tv_anchor_auth_state.setText("已认证");
                        } else if (certStatus == 2) {
                            tv_anchor_auth_state.setText("认证失败");
                        } else if (certStatus == 1) {
                            tv_anchor_auth_state.setText("审核中");
                        } else {
                            tv_anchor_auth_state.setText("补全身份");
                        }
                        anchor_money_month.setText(azthString2SpannableStringUtil.getMoneySpannable(info.getThis_month_estimate()));
                        anchor_money_last_month.setText(azthString2SpannableStringUtil.getMoneySpannable(info.getLast_month_settlement()));
                        // Despite its name, anchor_money_usable shows today's estimate, not an
                        // available balance.
                        anchor_money_usable.setText(azthString2SpannableStringUtil.getMoneySpannable(info.getToday_estimate()));
                        anchor_attention_num.setText(azthStringUtils.nullToEmpty(info.getFollow_count()));
                        anchor_fans_num.setText(azthStringUtils.nullToEmpty(info.getFans_count()));
                        // The order badges are requested only after anchor info succeeds, so a
                        // failed anchor load leaves them as they were.
                        loadOrderCounts();
                    }
                });
    }

    /**
     * Asks azthLivePermissionManager for a fresh status instead of trusting certStatus, and shows
     * a progress dialog that both callbacks dismiss. A status of 3 opens the publish-live page;
     * any other status shows a confirm dialog whose positive button opens the real-name
     * certification page. The fresh status is not written back to certStatus, so the next
     * live-start tap checks again unless loadAnchorInfo has run in between.
     */
    public final void checkAnchorAuth() {
        showProgressDialog();
        azthLivePermissionManager.checkUserStatus(mContext, false, new azthLivePermissionManager.UserStatusListener() {
            @Override
            public void onSuccess(boolean isLoginSuccess, boolean isNewLogin, int anchorCertStatus) {
                dismissProgressDialog();
                if (anchorCertStatus == 3) {
                    azthPageManager.openPublishLive(mContext);
                } else {
                    azthDialogManager.getManager(mContext)
                            .showConfirmDialog("", "请先实名认证", "", "确定", new azthDialogManager.OnClickListener() {
                                @Override
                                public void onPositiveClick() {
                                    azthPageManager.openRealNameCertification(mContext);
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                }
            }

            @Override
            public void onError(int code, String cntent) {
                // Failure only dismisses the dialog and shows the returned message as a toast;
                // nothing is retried.
                dismissProgressDialog();
                azthToastUtils.showToast(mContext, cntent);
            }
        });
    }

    /**
     * Each count drives one badge: zero hides it, and any other value shows it as text. For
     * example, waitSendNum 2 shows "2" on my_order_no_send_num, and 0 hides that badge. refundNum
     * feeds the after-sales badge my_order_service_num.
     */
    public final void loadOrderCounts() {
        azthNetManager.getInstance().getService(azthNetApi.class).countOrdersNum(1)
                .enqueue(new azthNewSimpleHttpCallback<azthAliOrderInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String message) {
                        super.error(code, message);
                    }

                    @Override
                    public void success(azthAliOrderInfoEntity entity) {
                        super.success(entity);
                        int waitPayNum = entity.getWaitPayNum();
                        int receivedNum = entity.getReceivedNum();
                        int refundNum = entity.getRefundNum();
                        int waitReceiveNum = entity.getWaitReceiveNum();//待收货
                        int waitSendNum = entity.getWaitSendNum();
                        if (waitPayNum == 0) {
                            my_order_no_pay_num.setVisibility(View.GONE);
                        } else {
                            my_order_no_pay_num.setVisibility(View.VISIBLE);
                            // The int is turned into a String because setText with a bare int
                            // would be treated as a string resource id.
                            my_order_no_pay_num.setText(waitPayNum + "");
                        }
                        if (waitSendNum == 0) {
                            my_order_no_send_num.setVisibility(View.GONE);
                        } else {
                            my_order_no_send_num.setVisibility(View.VISIBLE);
                            my_order_no_send_num.setText(waitSendNum + "");
                        }
                        if (waitReceiveNum == 0) {
                            //待收货
                            my_order_no_received_num.setVisibility(View.GONE);
                        } else {
                            my_order_no_received_num.setVisibility(View.VISIBLE);
                            my_order_no_received_num.setText(waitReceiveNum + "");
                        }
                        if (refundNum == 0) {
                            my_order_service_num.setVisibility(View.GONE);
                        } else {
                            my_order_service_num.setVisibility(View.VISIBLE);
                            my_order_service_num.setText(refundNum + "");
                        }
                    }
                });
    }

    /**
     * The three earning rows share one destination. The four order rows open the same list with
     * first argument 1 and differ only in the second argument, 1 to 4 in row order. The like and
     * fans rows open openAnchorFans with 0 and 1.
     */
    @OnClick({R.id.tv_anchor_auth_state, R.id.ll_earning_this_month, R.id.ll_earning_last_month, R.id.ll_earning_money, R.id.ll_my_like, R.id.ll_my_fans, R.id.ll_my_goods_store, R.id.ll_live_start, R.id.ll_my_order_no_pay, R.id.ll_my_order_no_send, R.id.ll_my_order_no_received, R.id.ll_my_order_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_live_start:
                // The cached status allows only a shortcut. A non-3 value, even a stale one, falls
                // back to checkAnchorAuth, so an anchor certified since the last load can still
                // get through after that server check.
                if (certStatus == 3) {
                    azthPageManager.openPublishLive(mContext);
                } else {
                    checkAnchorAuth();
                }
                break;
            case R.id.ll_earning_this_month:
            case R.id.ll_earning_last_month:
            case R.id.ll_earning_money:
                azthPageManager.openLiveEarning(mContext);
                break;
            case R.id.ll_my_order_no_pay://待支付
                azthPageManager.openLiveOrderList(mContext, 1, 1);
                break;
            case R.id.ll_my_order_no_send://待发货
                azthPageManager.openLiveOrderList(mContext, 1, 2);
                break;
            case R.id.ll_my_order_no_received://待收货
                azthPageManager.openLiveOrderList(mContext, 1, 3);
                break;
            case R.id.ll_my_order_service://售后
                azthPageManager.openLiveOrderList(mContext, 1, 4);
                break;
            case R.id.ll_my_like:
                azthPageManager.openAnchorFans(mContext, 0);
                break;
            case R.id.ll_my_fans:
                azthPageManager.openAnchorFans(mContext, 1);
                break;
            case R.id.ll_my_goods_store:
                //我的货仓
                azthPageManager.openLiveGoodsSelect(mContext, 2);
                break;
            // The label is hidden while the status is 3, so tapping it opens certification only
            // for anchors who are not yet certified.
            case R.id.tv_anchor_auth_state:
            case R.id.iv_anchor_auth_success:
                azthPageManager.openRealNameCertification(mContext);
                break;
        }
    }
}
