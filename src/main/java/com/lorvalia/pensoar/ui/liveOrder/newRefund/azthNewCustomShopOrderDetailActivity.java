/*
 * Shows one shop order's details and lets the buyer act on it: pay, cancel, confirm receipt,
 * delete, buy again, contact the shop, copy the order number, or ask for an address change.
 * loadOrderDetail fetches the order, and its success callback fills every view and calls
 * refreshOrderStatus, which picks the status text, countdown and action buttons from order_status.
 * Almost every action ends by calling loadOrderDetail again, and EventBus events from other
 * screens do the same. Payment results are handled two ways: an EventBus pay-result message, or a
 * Handler loop that polls the pay status every 3 seconds after onResume and stops when
 * loadOrderDetail cancels the pending messages.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.eventbus.azthPayResultMsg;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTimeCountDownButton2;
import com.belrovio.widget.azthTitleBar;
import com.hjy.baselib.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.azthCheckShopEntity;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderDetailsEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderPayStatusEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderPayStatusParam;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingCartUtils;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingPayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class azthNewCustomShopOrderDetailActivity extends azthBaseActivity {


    @BindView(R.id.tvChangeAddress)
    TextView tvChangeAddress;
    @BindView(R.id.tvChangeAddressTip)
    TextView tvChangeAddressTip;

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.order_state_tip)
    azthTimeCountDownButton2 order_state_tip;
    @BindView(R.id.order_state_des)
    TextView order_state_des;

    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;

    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;

    @BindView(R.id.order_goods_total_money)
    TextView order_goods_total_money;
    @BindView(R.id.order_freight)
    TextView order_freight;
    @BindView(R.id.order_total_money)
    TextView order_total_money;
    @BindView(R.id.order_need_pay_money)
    TextView order_need_pay_money;
    @BindView(R.id.order_need_pay_money_title)
    TextView order_need_pay_money_title;

    @BindView(R.id.order_use_balance_money)
    TextView order_use_balance_money;
    @BindView(R.id.order_use_coupon_money)
    TextView order_use_coupon_money;

    @BindView(R.id.order_store_name)
    TextView order_store_name;
    @BindView(R.id.order_remark)
    TextView order_remark;
    @BindView(R.id.order_No)
    TextView order_No;
    @BindView(R.id.order_deal_No)
    TextView order_deal_No;
    @BindView(R.id.order_create_time)
    TextView order_create_time;

    @BindView(R.id.layout_order_pay_time)
    View layout_order_pay_time;
    @BindView(R.id.order_pay_time)
    TextView order_pay_time;

    @BindView(R.id.layout_order_shipments_time)
    View layout_order_shipments_time;
    @BindView(R.id.order_shipments_time)
    TextView order_shipments_time;

    @BindView(R.id.layout_button_root)
    View layout_button_root;

    @BindView(R.id.order_cancle_order)
    TextView cancle_order;
    @BindView(R.id.order_goto_pay)
    TextView goto_pay;
    @BindView(R.id.order_sure_receiving)
    TextView sure_receiving;
    @BindView(R.id.order_del_order)
    TextView del_order;  //删除订单
    @BindView(R.id.order_buy_again)
    TextView buy_again;
    @BindView(R.id.goto_kefu_service)
    View goto_kefu_service;   //客服
    @BindView(R.id.view_coupon)
    View view_coupon;

    @BindView(R.id.view_score)
    View view_score;
    @BindView(R.id.tv_order_score_deduction)
    TextView tv_order_score_deduction;
    @BindView(R.id.tv_order_score_title)
    TextView tvOrderScoreTitle;

    /**
     * Read from the "order_id" intent extra in initView and sent with every order request on this
     * screen; if the extra is absent it stays null and is passed on as null.
     */
    public String orderId;
    public int orderStatus;
    public int thirdPartyIn;

    public String shopId;
    public String shopChatUrl;
    /**
     * Last entity received by loadOrderDetail; refreshOrderStatus reads it, so it must not be
     * called before the first successful load.
     */
    public azthCustomOrderDetailsEntity orderDetails;
    /**
     * Set on each load from upgrade_goods == 1; when true, the buy-again button stays hidden and
     * taps on goods rows do nothing.
     */
    public boolean isUpgradeGoods = false;

    /**
     * Filled by the payOrder callback in payWithType and sent as the message object when onResume
     * starts polling; if it is still null the message carries no object and the handler ignores
     * it, so no polling loop starts.
     */
    public azthOrderPayStatusParam payStatusParam;
    /**
     * Created in initView before the first load, because cancelPendingMessages and
     * sendPayStatusMessage both skip their work while it is null.
     */
    public MHandler handler;

    /**
     * The order's anchor and source from the last load, passed to the goods-detail and buy-again
     * pages.
     */
    public String sourceId;
    public int sourceType;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_custom_shop_order_detail;
    }

    /**
     * Sets up the title bar and pull-to-refresh, registers for EventBus events, reads the order id
     * and starts the first detail request.
     */
    @Override
    public void initView() {
        setStatusBarStyle(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);
        azthEventBusManager.getInstance().register(this);
        handler = new MHandler();

        // Only pull-to-refresh is used; onLoadMore is left empty because load-more is turned off
        // here.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrderDetail();
            }
        });
        //订单id
        orderId = getIntent().getStringExtra("order_id");
        // Enqueues the request; the views are filled later, in the callback, so fields such as
        // orderDetails are still null when initView returns.
        loadOrderDetail();
        // Clears the shared waiting flag so a value left over from earlier does not make onResume
        // poll for a payment that was not started on this screen.
        azthAppConstants.waitingPayResult = false;
        initAllSteps();
    }

    @Override
    public void initData() {
        
    }

    /**
     * Maps order_status to the amount caption, the status text, the countdown and which action
     * buttons are visible.
     */
    private void refreshOrderStatus() {
        orderStatus = orderDetails.getOrder_status();
        thirdPartyIn = orderDetails.getThird_in();
        clearCountDown();
        // Statuses 0 and -1 label the amount as "需付款" and every other status as "实付款".
        if(orderStatus == 0 || orderStatus == -1){
            order_need_pay_money_title.setText("需付款");
        }else {
            order_need_pay_money_title.setText("实付款");
        }
        // Status 0 counts down payTimeout and shows cancel and pay; 1 shows no buttons; 2 counts
        // down receiveTimeOut and shows confirm receipt; 3 and -1 show only delete; 4 shows delete
        // plus buy-again unless the goods are upgrade goods.
        if (orderStatus == 0) {
            // The countdown's finish listener reloads the order, so when the timer ends the screen
            // fetches the new status from the server.
            startCountDown(orderDetails.getPayTimeout(), "剩余", "自动关闭");
            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            order_state_des.setText("等待买家付款");
        } else if (orderStatus == 1) {
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            order_state_des.setText("待发货");
        } else if (orderStatus == 2) {
            startCountDown(orderDetails.getReceiveTimeOut(), "剩余", "自动确认收货");
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            order_state_des.setText("卖家已发货");
        } else if (orderStatus == 3) {
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            order_state_des.setText("已收货");
        } else if (orderStatus == 4) {
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            // For example, a finished order (status 4) with upgrade_goods == 1 shows only the
            // delete button.
            if (isUpgradeGoods) {
                buy_again.setVisibility(View.GONE);
            } else {
                buy_again.setVisibility(View.VISIBLE);
            }
            order_state_des.setText("交易完成");
        } else if (orderStatus == -1) {
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            order_state_des.setText("订单已关闭");
        } else {
            order_state_des.setText("");
        }
    }

    /**
     * Drops every queued message and callback on the handler, which stops a pay-status polling
     * loop that is in progress.
     */
    private void cancelPendingMessages() {
        if (handler != null) {
            handler.removeMessages(111);
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Queues message 111 with the given param, either at once or after 3000 ms; MHandler uses this
     * to reschedule itself, which makes the poll loop.
     */
    public final void sendPayStatusMessage(boolean isDelay, azthOrderPayStatusParam paramStatus) {
        if (handler != null) {
            Message message = handler.obtainMessage();
            message.what = 111;
            message.obj = paramStatus;
            if (isDelay) {
                handler.sendMessageDelayed(message, 3000);
            } else {
                handler.sendMessage(message);
            }
        }
    }


    /**
     * A left time of 0 hides the countdown view; any other value starts it with the given prefix
     * and suffix text.
     */
    private void startCountDown(long mLeftTime, String preTime, String suffixTime) {
        if (mLeftTime == 0) {
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.start(mLeftTime, preTime, suffixTime);
            // The listener is set again on each call; when it fires, loadOrderDetail runs, which
            // refreshes the status and may start a new countdown.
            order_state_tip.setOnPresellFinishListener(new azthTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onFinish() {
                    loadOrderDetail();
                }
            });
        }
    }

    /**
     * Hides the countdown and replaces its finish listener with one that does nothing, so a
     * countdown from an earlier status neither shows nor reloads the order.
     */
    private void clearCountDown() {
        order_state_tip.setVisibility(View.GONE);
        order_state_tip.setOnPresellFinishListener(new azthTimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Asks azthShoppingPayUtils which pay types are available, then shows the dialog with only
     * those options.
     */
    private void showPayDialog() {
        azthShoppingPayUtils.checkPayType(mContext, new azthShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onResult(boolean isWeixinPay, boolean isAliPay) {
                azthDialogManager.getInstance(mContext).showPayDialog(isWeixinPay, isAliPay, new azthDialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int payType) {
                        // The dialog's type codes are swapped before the order is paid: a
                        // selection of 2 is sent as 1, and any other selection is sent as 2.
                        if (payType == 2) {
                            payWithType(1);
                        } else {
                            payWithType(2);
                        }
                    }
                });
            }
        });
    }

    /**
     * Pays this order through azthShoppingCartUtils with the fixed order type 3, which is the same
     * constant used for cancel, confirm and delete.
     */
    private void payWithType(int payType) {
        // Stops any poll left from an earlier attempt, so an old param is not re-queried while a
        // new payment starts.
        cancelPendingMessages();
        azthShoppingCartUtils.payOrder(mContext, payType, orderId, 3, new azthShoppingCartUtils.OnOrderSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }

            // Stores the param that onResume later polls with when the app returns from the
            // payment flow.
            @Override
            public void onPayStarted(azthOrderPayStatusParam statusParam) {
                payStatusParam = statusParam;
            }
        });
    }

    /**
     * Inner Handler on the thread that created it in initView; message 111 means "query pay status
     * now".
     */
    public class MHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each message queries the status once and at once queues the next query 3 seconds
            // later, so polling goes on until something calls cancelPendingMessages, usually
            // loadOrderDetail.
            if (msg.what == 111) {
                Object obj = msg.obj;
                // Messages whose object is missing or of another type are dropped without
                // rescheduling, which ends the loop.
                if (obj != null && obj instanceof azthOrderPayStatusParam) {
                    requestPayStatus((azthOrderPayStatusParam) msg.obj);
                    // The next poll is queued without waiting for the current request, so a slow
                    // reply can overlap the following query.
                    sendPayStatusMessage(true, (azthOrderPayStatusParam) msg.obj);
                }
            }
        }
    }

    /**
     * Asks the server for the pay status of the order serial and jump type carried by the param; a
     * null param returns without a request.
     */
    private void requestPayStatus(azthOrderPayStatusParam param) {
        if (param == null) {
            return;
        }

        azthNetManager.getInstance().getApi(azthNetApi.class)
                .queryPayStatus(param.getOrder_sn(), param.getJump_type())
                .enqueue(new azthNewSimpleHttpCallback<azthOrderPayStatusEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, msg);
                        // An error shows the message and reloads the order; the reload also
                        // cancels the next queued poll.
                        loadOrderDetail();
                    }

                    @Override
                    public void onSuccess(azthOrderPayStatusEntity orderPayStatusEntity) {
                        super.onSuccess(orderPayStatusEntity);
                        if (orderPayStatusEntity != null) {
                            LogUtils.d("orderPayStatusEntity:" + orderPayStatusEntity.getPay_status() + " :: " + orderPayStatusEntity.getPay_status_desc());
                            // Only pay_status "2" or "3" ends the loop, by showing the description
                            // and reloading; any other value leaves the already queued poll to try
                            // again in 3 seconds.
                            if (TextUtils.equals(orderPayStatusEntity.getPay_status(), "2")) {
                                azthToastUtils.show(mContext, azthStringUtils.nullToEmpty(orderPayStatusEntity.getPay_status_desc()));
                                loadOrderDetail();
                            } else if (TextUtils.equals(orderPayStatusEntity.getPay_status(), "3")) {
                                azthToastUtils.show(mContext, azthStringUtils.nullToEmpty(orderPayStatusEntity.getPay_status_desc()));
                                loadOrderDetail();
                            }
                        }
                    }
                });
    }

    /**
     * Fetches the order detail and fills the whole screen from it; every action, event and
     * countdown on this screen comes back through here.
     */
    private void loadOrderDetail() {
        // Cancelling first stops pay-status polling whenever fresh data is requested, and this is
        // the normal way the polling loop ends.
        cancelPendingMessages();
        // Dismisses the progress dialog that onResume shows before polling.
        dismissProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getSellerOrderDetail(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthCustomOrderDetailsEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        refreshLayout.finishRefresh();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthCustomOrderDetailsEntity entity) {
                        super.onSuccess(entity);
                        refreshLayout.finishRefresh();
                        // The chat button is only ever made visible here, so once a load has shown
                        // it, a later load with an empty URL leaves it visible.
                        shopChatUrl = entity.getShop_chat_url();
                        if (!TextUtils.isEmpty(shopChatUrl)) {
                            goto_kefu_service.setVisibility(View.VISIBLE);
                        }
                        orderDetails = entity;
                        sourceId = entity.getAnchor_id();
                        sourceType = entity.getSource();
                        // Must be set before refreshOrderStatus and before the adapter is built,
                        // since both read it.
                        isUpgradeGoods = orderDetails.getUpgrade_goods() == 1;
                        refreshOrderStatus();
                        address_name.setText(azthStringUtils.nullToEmpty(entity.getReceiver_name()));
                        address_phone.setText(azthStringUtils.nullToEmpty(entity.getReceiver_mobile()));

                        // Province, city, district and street are joined with no separator, and
                        // nullToEmpty is applied to each part.
                        String address = azthStringUtils.nullToEmpty(entity.getReceiver_pro()) + azthStringUtils.nullToEmpty(entity.getReceiver_city()) + azthStringUtils.nullToEmpty(entity.getReceiver_district()) + azthStringUtils.nullToEmpty(entity.getReceiver_address());
                        address_info.setText(azthStringUtils.nullToEmpty(address));

                        //店铺信息
                        shopId = entity.getShop_id();
                        order_store_name.setText(azthStringUtils.nullToEmpty(entity.getShop_name()));

                        //列表数据
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        // A new layout manager and adapter are created on every load, so each
                        // refresh rebuilds the goods list.
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        order_goods_recyclerView.setLayoutManager(layoutManager);
                        // The adapter gets 3 when is_live is 1 and 2 otherwise, along with status,
                        // upgrade flag, shop phone, refund expiry, extend data and chat URL taken
                        // from this load.
                        azthNewOrderListGoodsListAdapter goodsAdapter = new azthNewOrderListGoodsListAdapter(mContext, toGoodsInfoList(entity.getGoods_list()), entity.getIs_live() == 1 ? 3 : 2, entity.getOrder_status(), orderId, isUpgradeGoods, entity.getShop_tel(), entity.getRefund_expired(), entity.getExtend(), shopChatUrl, true);
                        order_goods_recyclerView.setAdapter(goodsAdapter);
                        // Tapping a goods row opens its detail page, except for upgrade goods,
                        // where the tap is ignored.
                        goodsAdapter.setOnCustomShopGoodsListener(goodsBean -> {
                            if (isUpgradeGoods) {
                                return;
                            }
                            azthPageManager.openGoodsDetail(mContext, goodsBean.getGoods_id(), sourceId, sourceType);
                        });

                        order_goods_total_money.setText(azthString2SpannableStringUtil.formatMoney(entity.getGoods_money()));
                        order_freight.setText(azthString2SpannableStringUtil.formatMoney(entity.getShipping_money()));
                        order_total_money.setText(azthString2SpannableStringUtil.formatMoney(entity.getOrder_money()));
                        order_need_pay_money.setText(azthString2SpannableStringUtil.formatMoney(entity.getPay_money()));

                        order_use_balance_money.setText(azthString2SpannableStringUtil.formatDeductMoney(entity.getShop_credit_money()));

                        // The coupon row is hidden for an empty value, "0" or "0.00"; for example
                        // "5.00" shows the row with the deducted amount.
                        String coupon = entity.getShop_coupon_money();
                        if (TextUtils.isEmpty(coupon) || TextUtils.equals(coupon, "0") || TextUtils.equals(coupon, "0.00")) {
                            view_coupon.setVisibility(View.GONE);
                        } else {
                            view_coupon.setVisibility(View.VISIBLE);
                            order_use_coupon_money.setText(azthString2SpannableStringUtil.formatDeductMoney(entity.getShop_coupon_money()));
                        }

                        //积分抵现自定义名称
                        String scoreMoney = entity.getScore_money();
                        // The score row is hidden only for an empty value or "0.00", so a value of
                        // "0" still shows the row.
                        if (TextUtils.isEmpty(scoreMoney) || TextUtils.equals(scoreMoney, "0.00")) {
                            view_score.setVisibility(View.GONE);
                        } else {
                            view_score.setVisibility(View.VISIBLE);
                            tv_order_score_deduction.setText(azthString2SpannableStringUtil.formatDeductMoney(entity.getScore_money()));
                            String customScoreName = "";
                            // The label name comes from the first cached azthCheckShopEntity; with
                            // no cache or an empty name it falls back to "积分", so a cached name of
                            // "金币" gives the title "金币抵扣".
                            ArrayList<azthCheckShopEntity> checkShopList = azthDataCacheUtils.readList(mContext, azthCheckShopEntity.class);
                            if (checkShopList != null && checkShopList.size() > 0) {
                                customScoreName = checkShopList.get(0).getScore_custom_name();
                            }
                            if (TextUtils.isEmpty(customScoreName)) {
                                customScoreName = "积分";
                            }
                            tvOrderScoreTitle.setText(customScoreName + "抵扣");
                        }

                        // An empty or null remark is shown as "无备注".
                        String remark = azthStringUtils.nullToEmpty(entity.getRemarks());
                        if (TextUtils.isEmpty(remark)) {
                            remark = "无备注";
                        }
                        order_remark.setText(remark);
                        order_No.setText(azthStringUtils.nullToEmpty(entity.getOrder_no()));
                        order_deal_No.setText(azthStringUtils.nullToEmpty(entity.getOut_trade_no()));
                        order_create_time.setText(azthStringUtils.nullToEmpty(entity.getCreate_time()));

                        // A pay time or deliver time of 0 hides its row; any other value is
                        // formatted by azthDateUtils.formatTime.
                        if (entity.getPayTime() == 0) {
                            layout_order_pay_time.setVisibility(View.GONE);
                        } else {
                            String createTime = azthDateUtils.formatTime(entity.getPayTime());
                            layout_order_pay_time.setVisibility(View.VISIBLE);
                            order_pay_time.setText(createTime);
                        }
                        if (entity.getDeliverTime() == 0) {
                            layout_order_shipments_time.setVisibility(View.GONE);
                        } else {
                            String createTime = azthDateUtils.formatTime(entity.getDeliverTime());
                            layout_order_shipments_time.setVisibility(View.VISIBLE);
                            order_shipments_time.setText(createTime);
                        }

                        // The change-address button appears only when can_apply_address_change is
                        // "1"; its text is "申请修改地址" when the change status is "0" and "重新申请" for
                        // any other status.
                        if (TextUtils.equals("1", entity.getCan_apply_address_change())) {
                            tvChangeAddress.setVisibility(View.VISIBLE);
                            if (TextUtils.equals("0", entity.getAddress_change_status())) {
                                tvChangeAddress.setText("申请修改地址");
                            } else {
                                tvChangeAddress.setText("重新申请");
                            }
                        } else {
                            tvChangeAddress.setVisibility(View.GONE);
                        }

                        // The tip shows the server's address-change message and is hidden when
                        // that message is empty.
                        tvChangeAddressTip.setText(azthStringUtils.nullToEmpty(entity.getAddress_change_msg()));
                        if (TextUtils.isEmpty(entity.getAddress_change_msg())) {
                            tvChangeAddressTip.setVisibility(View.GONE);
                        } else {
                            tvChangeAddressTip.setVisibility(View.VISIBLE);
                        }

                        // Change status "1" or "2" colors the tip green and "3" colors it red; any
                        // other status keeps the color from the previous load.
                        if (TextUtils.equals(entity.getAddress_change_status(), "1")) {
                            tvChangeAddressTip.setTextColor(azthColorUtils.getColor(mContext, R.color.text_green));
                        } else if (TextUtils.equals(entity.getAddress_change_status(), "2")) {
                            tvChangeAddressTip.setTextColor(azthColorUtils.getColor(mContext, R.color.text_green));
                        } else if (TextUtils.equals(entity.getAddress_change_status(), "3")) {
                            tvChangeAddressTip.setTextColor(azthColorUtils.getColor(mContext, R.color.text_red));
                        }
                    }
                });
    }

    /**
     * Copies each detail goods bean into the entity the list adapter uses, field by field, with
     * goods_picture going to goods_img; a null list gives an empty list.
     */
    public final List<azthOrderGoodsInfoEntity> toGoodsInfoList(List<azthCustomOrderDetailsEntity.CustomGoodsNewBean> list) {
        List<azthOrderGoodsInfoEntity> goodsInfoList = new ArrayList();
        if (list != null) {
            for (azthCustomOrderDetailsEntity.CustomGoodsNewBean item : list) {
                azthOrderGoodsInfoEntity goodsInfo = new azthOrderGoodsInfoEntity();
                goodsInfo.setGoods_img(item.getGoods_picture());
                goodsInfo.setGoods_name(item.getGoods_name());
                goodsInfo.setBuy_num(item.getBuy_num());
                goodsInfo.setSku_name(item.getSku_name());
                goodsInfo.setUnit_price(item.getUnit_price());
                goodsInfo.setRefund_type(item.getRefund_type());
                goodsInfo.setRefund_status(item.getRefund_status());
                goodsInfo.setId(item.getId());
                goodsInfo.setDelivery_id(item.getDelivery_id());
                goodsInfo.setGoods_id(item.getGoods_id());

                goodsInfo.setJump_type(item.getJump_type());
                goodsInfo.setJump_param(item.getJump_param());

                goodsInfoList.add(goodsInfo);
            }
        }
        return goodsInfoList;
    }

    /**
     * Starts polling when the shared waiting flag is set, for example on return from a payment
     * flow; the flag is cleared first so a second resume does not start a second loop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (azthAppConstants.waitingPayResult) {
            azthAppConstants.waitingPayResult = false;
            showProgressDialog();
            // The first query is sent without delay; MHandler then repeats it every 3 seconds
            // until loadOrderDetail cancels it.
            sendPayStatusMessage(false, payStatusParam);
        }
    }

    /**
     * Unregisters from EventBus and clears the handler so no event or queued poll reaches this
     * activity after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
        cancelPendingMessages();
    }

    /**
     * Handles events posted to EventBus on the main thread: order-change and pay-result events
     * reload the order, and an address choice starts an address-change request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof azthEventBusBean) {
            azthEventBusBean eventBusBean = (azthEventBusBean) bean;
            String type = eventBusBean.getType();
            // "order_has_pay_result" and "order_has_change" fall through to the same reload.
            switch (type) {
                case "order_has_pay_result":
                case "order_has_change":
                    loadOrderDetail();
                    break;
                case "address_choose_success":
                    // The bean is cast to AddressInfoBean for this event type; a null bean skips
                    // the request.
                    azthAddressListEntity.AddressInfoBean addressInfoBean = (azthAddressListEntity.AddressInfoBean) eventBusBean.getBean();
                    if (addressInfoBean != null) {
                        changeAddress(addressInfoBean.getId());
                    }
                    break;
                default:
                    break;
            }
        } else if (bean instanceof azthPayResultMsg) {
            azthPayResultMsg msg = (azthPayResultMsg) bean;
            int payResult = msg.getPayResult();
            azthAppConstants.waitingPayResult = false;
            dismissProgressDialog();
            // Result -1 shows a cancel toast, 1 reloads the order and shows success, and any other
            // value shows a failure toast with the result message.
            switch (payResult) {
                case -1:
                    //取消
                    azthToastUtils.show(mContext, "支付取消");
                    break;
                case 1:
                    //成功
                    loadOrderDetail();
                    azthToastUtils.show(mContext, "支付成功");
                    break;
                default:
                    //失败
                    azthToastUtils.show(mContext, "支付失败:" + msg.getResultMsg());
                    break;
            }
        }
    }


    /**
     * One click handler for all the action views, picked by view id.
     */
    @OnClick({R.id.order_sure_receiving, R.id.order_cancle_order, R.id.order_goto_pay, R.id.order_del_order, R.id.order_buy_again, R.id.goto_kefu_service, R.id.order_copy_order_number, R.id.order_store_name,R.id.tvChangeAddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_store_name:
                // Opens the shop home only after a load has set shopId.
                if (!TextUtils.isEmpty(shopId)) {
                    azthPageManager.openCustomShopStore(mContext, shopId);
                }
                break;
            case R.id.order_sure_receiving:
                //确认收货
                sureReceiving();
                break;
            case R.id.tvChangeAddress:
                // After the login check passes, opens the address list with true; the chosen
                // address comes back as an address_choose_success event.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openAddressList(mContext, true);
                    }
                });
                break;
            // Cancels with order type 3 and reloads on success so the buttons match the new
            // status.
            case R.id.order_cancle_order:
                //取消订单
                azthShoppingCartUtils.cancelOrder(mContext, orderId, 3, new azthShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        loadOrderDetail();
                    }
                });
                break;
            case R.id.order_del_order:
                //删除订单
                deleteOrder();
                break;
            // Payment runs through showPayDialog and then payWithType, with the outcome handled in
            // onEventChange or in the onResume polling.
            case R.id.order_goto_pay:
                //去支付
                showPayDialog();
                break;
            // Opens buy-again with order type 3 and a null final argument.
            case R.id.order_buy_again:
                //再次购买
                azthPageManager.openLiveGoodsDetails(mContext, sourceId, orderId, sourceType, 3, null);
                break;
            // Opens the chat URL from the last load only after the login check passes.
            case R.id.goto_kefu_service:
                //客服
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openChatService(mContext, shopChatUrl);
                    }
                });

                break;
            case R.id.order_copy_order_number:
                //复制订单号
                String tex = order_No.getText().toString().trim();
                // Passes the trimmed text now shown in order_No, which is empty before the first
                // load, to azthClipBoardUtil.b, then shows "复制成功".
                azthClipBoardUtil.copyText(mContext, tex);
                azthToastUtils.show(mContext, "复制成功");
                break;
            default:
                break;
        }
    }

    /**
     * Sends the address-change request for this order; on success it shows the server's rsp_msg
     * and reloads so the button text and tip update.
     */
    public final void changeAddress(String address_id) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .applyAddressChange(orderId, address_id)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        // A null body shows nothing and skips the reload.
                        if (entity == null) {
                            return;
                        }
                        azthToastUtils.show(mContext, entity.getRsp_msg());
                        loadOrderDetail();
                    }
                });
    }

    /**
     * Confirms receipt with order type 3 and reloads on success.
     */
    private void sureReceiving() {
        azthShoppingCartUtils.confirmReceipt(mContext, orderId, 3, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * Deletes the order; on success it posts "order_has_change" so other screens can refresh, then
     * closes this screen, since the order no longer exists.
     */
    private void deleteOrder() {
        azthShoppingCartUtils.deleteOrder(mContext, orderId, 3, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                azthEventBusBean eventBusBean = new azthEventBusBean("order_has_change");
                azthEventBusManager.getInstance().post(eventBusBean);
                finish();
            }
        });
    }

    /**
     * Called at the end of initView, after the first detail request is enqueued, and runs the step
     * methods in fixed order.
     */
    public final void initAllSteps() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
        initStepSeven();
        initStepEight();
        initStepNine();
        initStepTen();
        initStepEleven();
        initStepTwelve();
        initStepThirteen();
        initStepFourteen();
        initStepFifteen();
        initStepSixteen();
        initStepSeventeen();
        initStepEighteen();
        initStepNineteen();
        initStepTwenty();
        initStepTwentyOne();
        initStepTwentyTwo();
        initStepTwentyThree();
        initStepTwentyFour();
        initStepTwentyFive();
        initStepTwentySix();
        initStepTwentySeven();
    }

    public final void initStepOne() {
    }

    public final void initStepTwo() {
    }

    public final void initStepThree() {
    }

    public final void initStepFour() {
    }

    public final void initStepFive() {
    }

    public final void initStepSix() {
    }

    public final void initStepSeven() {
    }

    public final void initStepEight() {
    }

    public final void initStepNine() {
    }

    public final void initStepTen() {
    }

    public final void initStepEleven() {
    }

    public final void initStepTwelve() {
    }

    public final void initStepThirteen() {
    }

    public final void initStepFourteen() {
    }

    public final void initStepFifteen() {
    }

    public final void initStepSixteen() {
    }

    public final void initStepSeventeen() {
    }

    public final void initStepEighteen() {
    }

    public final void initStepNineteen() {
    }

    public final void initStepTwenty() {
    }

    public final void initStepTwentyOne() {
    }

    public final void initStepTwentyTwo() {
    }

    public final void initStepTwentyThree() {
    }

    public final void initStepTwentyFour() {
    }

    public final void initStepTwentyFive() {
    }

    public final void initStepTwentySix() {
    }

    public final void initStepTwentySeven() {
    }

}
