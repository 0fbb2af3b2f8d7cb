/*
 * Shows one order's details and the actions allowed on it. initView reads the order id and
 * delivery id from the intent, then requests the order detail and the latest logistics node. The
 * responses fill the status, address, goods list, amounts, order numbers and timestamps.
 * updateOrderView turns the order and refund status codes into a status text and a set of visible
 * action buttons. Taps call the shopping-cart helpers, most of which reload the detail on success.
 * The page is registered on the event bus from initView until onDestroy, so a pay result or order
 * change posted anywhere triggers a reload.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.live.azthLiveGoodsTypeListEntity;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTimeCountDownButton2;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderPayStatusParam;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthLogisticsInfoEntity;
import com.lorvalia.pensoar.manager.azthMeiqiaManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingCartUtils;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthOrderGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情
 */
@Deprecated
public class azthOrderDetailsActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;

    @BindView(R.id.layout_button_root)
    View layout_button_root;
    @BindView(R.id.order_state_des)
    TextView order_state_des;
    @BindView(R.id.order_refund_state)
    TextView order_refund_state;
    @BindView(R.id.order_state_tip)
    azthTimeCountDownButton2 order_state_tip;

    @BindView(R.id.order_logistics_layout)
    View order_logistics_layout;
    @BindView(R.id.logistics_node)
    TextView logistics_node;
    @BindView(R.id.logistics_time)
    TextView logistics_time;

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
    @BindView(R.id.order_need_pay_money_title)
    TextView order_need_pay_money_title;
    @BindView(R.id.order_need_pay_money)
    TextView order_need_pay_money;

    @BindView(R.id.order_button_layout)
    View order_button_layout;
    @BindView(R.id.order_goto_pay)
    TextView goto_pay;
    @BindView(R.id.order_cancle_order)
    TextView cancle_order;
    @BindView(R.id.order_look_logistics)
    TextView look_logistics;
    @BindView(R.id.order_sure_receiving)
    TextView sure_receiving;
    @BindView(R.id.order_goto_refund)
    TextView goto_refund;
    @BindView(R.id.order_afterSale)
    TextView order_afterSale;
    @BindView(R.id.order_del_order)
    TextView del_order;
    @BindView(R.id.order_buy_again)
    TextView buy_again;

    @BindView(R.id.order_remark)
    TextView order_remark;
    @BindView(R.id.order_No)
    TextView order_No;
    @BindView(R.id.order_deal_No)
    TextView order_deal_No;
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    @BindView(R.id.order_pay_time)
    TextView order_pay_time;
    @BindView(R.id.order_shipments_time)
    TextView order_shipments_time;
    @BindView(R.id.layout_order_pay_time)
    View layout_order_pay_time;
    @BindView(R.id.layout_order_shipments_time)
    View layout_order_shipments_time;

    /**
     * goodsId is taken from the first goods item of the last detail load; anchorId and source come
     * from the same response. Buy-again reads all three.
     */
    public String goodsId;
    public String orderId;
    public String anchorId;
    /**
     * Read once from the intent and passed unchanged to the logistics detail page; no response
     * ever overwrites it.
     */
    public String deliveryId;
    public int source;

    /**
     * Copied from orderEntity on every updateOrderView. The status texts show the codes: 0
     * awaiting payment, 1 awaiting shipment, 2 shipped, 3 received, 4 completed, -1 closed.
     */
    public int orderStatus;
    /**
     * Null until the first detail request succeeds; each later success replaces it. The refund,
     * after-sale and refund-state taps read this last loaded copy.
     */
    public azthAliOrderInfoEntity orderEntity;

    public azthLiveGoodsTypeListEntity.GoodsInfoBean goodsInfo;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_order_details;
    }

    /**
     * Registers on the event bus before the first requests are sent, so a change event posted
     * while they are in flight still triggers a reload.
     */
    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);
        azthEventBusManager.getInstance().register(this);
        // Load-more is switched off, so only the pull-to-refresh callback onRefresh does anything and onLoadMore is
        // left empty.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            // Pull-to-refresh reloads both the detail and the logistics node. Only the detail
            // callbacks call finishRefresh, so the spinner stops when the detail request returns,
            // whatever the logistics request does.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrderDetail();
                loadLogistics();
            }
        });
        // Both ids must be read before the loads below, because both requests and every later
        // action use orderId. A missing extra is passed on as null.
        orderId = getIntent().getStringExtra("order_id");
        deliveryId = getIntent().getStringExtra("order_delivery_id");
        loadOrderDetail();
        loadLogistics();
        initAllViews();
    }

    @Override
    public void initData() {

    }

    /**
     * A null bean leaves the previous address texts untouched. The five address parts are joined
     * with no separator, and safeString is applied to the joined string rather than to each part.
     */
    public final void showAddress(azthAliOrderInfoEntity.LogisticsBean logisticsBean) {
        if (logisticsBean != null) {
            address_name.setText(azthStringUtils.safeString(logisticsBean.getConsigner()));
            address_phone.setText(azthStringUtils.safeString(logisticsBean.getMobile()));
            address_info.setText(azthStringUtils.safeString(logisticsBean.getProvince() + logisticsBean.getCity() + logisticsBean.getDistrict()
                    + logisticsBean.getTown() + logisticsBean.getAddress()));
        }
    }

    /**
     * A null list is treated as empty. On an empty list goodsId keeps its earlier value, so
     * buy-again then uses the goods from a previous load.
     */
    private void showGoodsList(List<azthOrderGoodsInfoEntity> list) {
        if (list == null)
            list = new ArrayList<>();
        if (list.size() > 0) {
            goodsId = list.get(0).getGoods_id();
        }
        // Every item is given goods_type 1 before the list reaches the adapter, which mutates the
        // entities held by the response.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setGoods_type(1);
        }
        // A new layout manager and a new adapter are built on each load, replacing the previous
        // ones instead of updating them.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        azthOrderGoodsListAdapter listAdapter = new azthOrderGoodsListAdapter(mContext, list);
        order_goods_recyclerView.setAdapter(listAdapter);
    }

    /**
     * Maps the dialog's choice to the code passed to payOrder. For example, 1 becomes 2, 2 becomes
     * 5, and any other value also becomes 2.
     */
    public final void showPayDialog() {
        azthDialogManager.getInstance(mContext).showPayDialog(new azthDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                int payTypeNew;
                if (payType == 1) {
                    payTypeNew = 2;
                } else if (payType == 2) {
                    payTypeNew = 5;
                } else {
                    payTypeNew = 2;
                }

                payOrder(payTypeNew);
            }
        });
    }

    /**
     * The fourth argument is always 1 here, as in every other helper call on this page. A
     * successful payment reloads the detail so the status and buttons update; the pay-status
     * callback is ignored.
     */
    private void payOrder(int payType) {
        azthShoppingCartUtils.payOrder(mContext, payType, orderId, 1, new azthShoppingCartUtils.OnOrderSuccessListener() {
            @Override
            public void onSuccess() {
               loadOrderDetail();
            }

            @Override
            public void onPayStarted(azthOrderPayStatusParam param) {

            }
        });
    }

    /**
     * On success the detail is reloaded, so the status text and buttons switch to the closed state
     * sent by the server.
     */
    public final void cancelOrder() {
        azthShoppingCartUtils.cancelOrder(mContext, orderId, 1, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * The event is posted before finish. Other pages listening for "order_has_change" reload, and
     * this page is still registered at that moment, so its own handler may also start a reload
     * just before it closes.
     */
    public final void deleteOrder() {
        azthShoppingCartUtils.deleteOrder(mContext, orderId, 1, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
                finish();
            }
        });
    }

    /**
     * On success the detail is reloaded instead of the status being edited locally.
     */
    public final void confirmReceipt() {
        azthShoppingCartUtils.confirmReceipt(mContext, orderId, 1, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * Used both for the payment timeout and for the auto-receipt timeout. A timeout of 0 hides the
     * tip and returns before any listener is set. Otherwise the countdown starts with the given
     * prefix and suffix. When it ends, the detail is reloaded so the state the server applied on
     * expiry is shown.
     */
    public final void startPayCountdown(long receiveTimeout, String prefix, String suffix) {
        if (receiveTimeout == 0) {
            order_state_tip.setVisibility(View.GONE);
            return;
        }
        order_state_tip.start(receiveTimeout, prefix, suffix);
        order_state_tip.setOnPresellFinishListener(new azthTimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                loadOrderDetail();
            }
        });
    }

    /**
     * Runs once from initView, right after the two requests are sent, so it always runs before
     * either response has arrived.
     */
    public final void initAllViews() {
        initBuyerView();
        initSellerView();
        initGoodsView();
        initAmountView();
        initStatusView();
        initContactView();
        initRefundView();
        initCouponView();
        initShareView();
        initFooterView();
        initPriceView();
        initPaymentView();
        initRemarkView();
        initTimeView();
        initLogisticsView();
        initInvoiceView();
    }

    public final void initBuyerView(){}
    public final void initSellerView(){}
    public final void initGoodsView(){}
    public final void initAmountView(){}
    public final void initStatusView(){}
    public final void initContactView(){}
    public final void initRefundView(){}
    public final void initCouponView(){}
    public final void initShareView(){}
    public final void initFooterView(){}
    public final void initPriceView() {
    }

    public final void initPaymentView() {
    }

    public final void initRemarkView() {
    }

    public final void initTimeView() {
    }

    public final void initLogisticsView() {
    }

    public final void initInvoiceView() {
    }

    /**
     * Must run only after orderEntity is set; loadOrderDetail's success callback assigns it first.
     * The title reads "amount due" for status 0 and -1, and "amount paid" otherwise.
     */
    public final void updateOrderView() {
        orderStatus = orderEntity.getOrder_status();
        int refundStatus = orderEntity.getRefund_status();
        String stateDes = "";
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }
        if (orderStatus != 0 && orderStatus != 2) {
            order_state_tip.setVisibility(View.GONE);
            order_state_tip.setOnPresellFinishListener(new azthTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                }
            });
        }
        // Awaiting payment: only pay and cancel are shown. The countdown uses the pay timeout with
        // the texts "remaining" and "auto close".
        if (orderStatus == 0) {
            startPayCountdown(orderEntity.getPayTimeout(), "剩余", "自动关闭");
            stateDes = "等待买家付款";
            order_button_layout.setVisibility(View.GONE);
            goto_pay.setVisibility(View.VISIBLE);
            cancle_order.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 1) {
            stateDes = "待发货";
            order_button_layout.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 2) {
            stateDes = "卖家已发货";
            startPayCountdown(orderEntity.getReceiveTimeOut(), "剩余", "自动确认收货");
            order_button_layout.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.VISIBLE);
            look_logistics.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 3) {
            stateDes = "已收货";
            order_button_layout.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 4) {
            stateDes = "交易完成";
            order_button_layout.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.VISIBLE);
        } else if (orderStatus == -1) {
            stateDes = "订单已关闭";
            order_button_layout.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
        }

        // A status code outside the six branches sets an empty status text and leaves every button
        // as it was.
        order_state_des.setText(stateDes);

        // A non-zero refund status overrides the buttons chosen above. The whole button root is
        // hidden and refund and after-sale are turned off. For example, status 2 with refund
        // status 1 shows no buttons at all. A closed order (-1) keeps the root visible, so delete
        // stays reachable.
        if (refundStatus == 0) {
            layout_button_root.setVisibility(View.VISIBLE);
        } else {
            layout_button_root.setVisibility(View.GONE);
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            if (orderStatus == -1)
                layout_button_root.setVisibility(View.VISIBLE);
        }


        // Maps the refund status to its label: 1 waiting for the seller to agree, 2 waiting for
        // the buyer to edit, 3 waiting for the buyer to return goods, 4 waiting for the seller to
        // confirm receipt, 5 refunded, -1 refund failed. Any other non-zero code leaves the
        // label's earlier text and visibility.
        if (refundStatus == 0) {
            order_refund_state.setVisibility(View.GONE);
        } else if (refundStatus == 1) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待卖家同意");
        } else if (refundStatus == 2) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待买家修改");
        } else if (refundStatus == 3) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待买家退货");
        } else if (refundStatus == 4) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待卖家确认收货");
        } else if (refundStatus == 5) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款成功");
        } else if (refundStatus == -1) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款失败");
        }

    }

    /**
     * Receives every posted object on the main thread. Anything that is not an azthEventBusBean is
     * ignored. Of the bean types, only a pay result or an order change triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventMessage) {
        if (!(eventMessage instanceof azthEventBusBean)) {
            return;
        }
        azthEventBusBean eventBusBean = (azthEventBusBean) eventMessage;
        switch (eventBusBean.getType()) {
            case "order_has_pay_result":
            case "order_has_change":
                loadOrderDetail();
                break;
        }
    }

    /**
     * Unregisters the subscription made in initView; without this the bus would keep delivering
     * events to a destroyed page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
    }

    /**
     * Both callbacks stop the refresh spinner. An error also shows the server message as a toast
     * and leaves the last shown data on screen.
     */
    public final void loadOrderDetail() {
        azthNetManager.getInstance().create(azthNetApi.class)
                .getAlimarketOrderDetail(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthAliOrderInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        refreshLayout.finishRefresh();
                        azthToastUtils.show(azthOrderDetailsActivity.this.mContext, msg);
                    }

                    @Override
                    public void success(azthAliOrderInfoEntity entity) {
                        super.success(entity);
                        refreshLayout.finishRefresh();
                        // orderEntity must be assigned before updateOrderView, which reads it
                        // without a null check.
                        orderEntity = entity;
                        updateOrderView();
                        anchorId = entity.getAnchor_id();
                        source = entity.getSource();
                        order_remark.setText(azthStringUtils.safeString(entity.getMessage()));
                        order_No.setText(azthStringUtils.safeString(entity.getOrder_sn()));
                        order_deal_No.setText(azthStringUtils.safeString(entity.getAli_sub_order_id()));
                        order_create_time.setText(azthDateUtils.formatTime(entity.getCreatetime()));
                        // A time that formats to an empty string hides its whole row, so an unpaid
                        // order shows no payment row and an unshipped one shows no shipping row.
                        String paidTime = azthDateUtils.formatTime(entity.getPaytime());
                        if (TextUtils.isEmpty(paidTime)) {
                            layout_order_pay_time.setVisibility(View.GONE);
                        } else {
                            layout_order_pay_time.setVisibility(View.VISIBLE);
                            order_pay_time.setText(paidTime);
                        }
                        String sendTime = azthDateUtils.formatTime(entity.getSendtime());
                        if (TextUtils.isEmpty(sendTime)) {
                            layout_order_shipments_time.setVisibility(View.GONE);
                        } else {
                            layout_order_shipments_time.setVisibility(View.VISIBLE);
                            order_shipments_time.setText(sendTime);
                        }
                        // The address comes from the order's user address bean; a null bean keeps
                        // the previous texts.
                        showAddress(entity.getUser_address());
                        List<azthOrderGoodsInfoEntity> goodsInfoBeans = entity.getGoods_list();
                        showGoodsList(goodsInfoBeans);
                        // Goods total, freight and order total are each formatted as prices. The
                        // amount-due or amount-paid line shows the same order_amount as the total,
                        // whichever title updateOrderView chose.
                        order_goods_total_money.setText(azthString2SpannableStringUtil.formatPrice(entity.getGoods_amount()));
                        order_freight.setText(azthString2SpannableStringUtil.formatPrice(entity.getPost_fee()));
                        order_total_money.setText(azthString2SpannableStringUtil.formatPrice(entity.getOrder_amount()));
                        order_need_pay_money.setText(azthString2SpannableStringUtil.formatPrice(entity.getOrder_amount()));
                    }
                });
    }

    /**
     * Only the newest node matters here. The first list entry's remark and accept time are shown,
     * and a null or empty list hides the logistics card. On error only the base callback runs, so
     * the card keeps its current visibility.
     */
    public final void loadLogistics() {
        azthNetManager.getInstance().create(azthNetApi.class)
                .getAlimarketLogisticsInfo(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthLogisticsInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthLogisticsInfoEntity entity) {
                        super.success(entity);
                        List<azthLogisticsInfoEntity.LogisticsInfo> list = entity.getList();
                        if (list != null && list.size() > 0) {
                            azthLogisticsInfoEntity.LogisticsInfo logisticsInfo = list.get(0);
                            order_logistics_layout.setVisibility(View.VISIBLE);
                            logistics_node.setText(azthStringUtils.safeString(logisticsInfo.getRemark()));
                            logistics_time.setText(azthStringUtils.safeString(logisticsInfo.getAcceptTime()));
                        } else {
                            order_logistics_layout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @OnClick({R.id.order_goto_pay, R.id.order_cancle_order, R.id.order_look_logistics,
            R.id.order_goto_refund, R.id.order_afterSale, R.id.order_del_order, R.id.order_buy_again,
            R.id.order_sure_receiving, R.id.goto_kefu_service, R.id.order_refund_state, R.id.order_logistics_layout,
            R.id.order_copy_order_number})
    public void onViewClicked(View view) {
        // One handler serves every bound view; the id decides which action runs.
        switch (view.getId()) {
            // Opens the customer-service chat through the manager singleton.
            case R.id.goto_kefu_service:
                azthMeiqiaManager.getInstance(mContext).openChat();
                break;
            case R.id.order_goto_pay:
                showPayDialog();
                break;
            case R.id.order_cancle_order:
                cancelOrder();
                break;
            // The button and the logistics card open the same logistics page with orderId,
            // deliveryId and 1.
            case R.id.order_look_logistics:
                azthPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 1);
                break;
            case R.id.order_logistics_layout:
                azthPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 1);
                break;
            // Hands the last loaded orderEntity to the refund page, with true as the flag
            // argument.
            case R.id.order_goto_refund:
                azthPageManager.openApplyRefund(mContext, orderEntity, true);
                break;
            case R.id.order_afterSale:
                azthPageManager.openOrderChooseService(mContext, orderEntity);
                break;
            // A refund type of 1 opens refund progress; any other type opens after-sale progress.
            case R.id.order_refund_state:
                int type = orderEntity.getRefund_type();
                if (type == 1) {
                    azthPageManager.openRefundProgess(mContext, orderId, 1);
                } else {
                    azthPageManager.openRefundDetails(mContext, orderId, 1);
                }
                break;
            case R.id.order_sure_receiving:
                confirmReceipt();
                break;
            case R.id.order_del_order:
                deleteOrder();
                break;
            // Uses anchorId, goodsId and source from the last detail load, with 1 and null as the
            // remaining arguments.
            case R.id.order_buy_again:
                azthPageManager.openGoodsDetail(
                        mContext,
                        anchorId,
                        goodsId,
                        source,
                        1, null);
                break;
            // Copies the order number shown on screen, trimmed, rather than reading it from
            // orderEntity. Before the first load it copies whatever the view currently holds.
            case R.id.order_copy_order_number:
                String orderNo = order_No.getText().toString().trim();
                azthClipBoardUtil.copy(mContext, orderNo);
                azthToastUtils.show(mContext, "复制成功");
                break;

        }
    }

}
