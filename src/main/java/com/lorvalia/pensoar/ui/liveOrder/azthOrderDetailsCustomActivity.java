/*
 * Shows one shop order: reads the order id and delivery id from the launching Intent, fetches the
 * order and its newest logistics entry over the network, and fills in the address, goods list,
 * money breakdown, timestamps and the action buttons that fit the order's state. loadOrderDetails
 * is the hub: on success it stores the entity in orderDetails, rebuilds orderInfo and calls
 * updateOrderViews, which copies orderStatus, refundStatus and thirdInStatus into fields that
 * onViewClicked later reads to decide where each button leads. Reloads come from pull-to-refresh,
 * countdown expiry, successful cancel, pay, confirm and escalate actions, event bus order events
 * and a shared flag checked in onResume. The activity registers with the event bus in initView and
 * unregisters in onDestroy.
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
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthClipBoardUtil;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderDetailsEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderInfoBean;
import com.lorvalia.pensoar.entity.customShop.azthOrderPayStatusParam;
import com.lorvalia.pensoar.entity.liveOrder.azthCustomLogisticsInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingCartUtils;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingPayUtils;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthOrderDetailsGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名：订单详情
 *
 */
@Deprecated
public class azthOrderDetailsCustomActivity extends azthBaseActivity {
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    
    @BindView(R.id.order_use_coupon_money)
    TextView order_use_coupon_money;
    @BindView(R.id.order_use_balance_money)
    TextView order_use_balance_money;
    
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;
    
    @BindView(R.id.order_store_name)
    TextView order_store_name;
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
    
    @BindView(R.id.order_remark)
    TextView order_remark;
    @BindView(R.id.order_No)
    TextView order_No;
    @BindView(R.id.order_deal_No)
    TextView order_deal_No;
    
    @BindView(R.id.order_pay_time)
    TextView order_pay_time;
    @BindView(R.id.layout_order_pay_time)
    View layout_order_pay_time;
    
    @BindView(R.id.order_shipments_time)
    TextView order_shipments_time;
    @BindView(R.id.layout_order_shipments_time)
    View layout_order_shipments_time;
    
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    
    @BindView(R.id.order_state_des)
    TextView order_state_des;
    /**
     * Countdown widget under the status text; startPayCountDown drives it for unpaid and shipped
     * orders and reloads the order when it runs out.
     */
    @BindView(R.id.order_state_tip)
    azthTimeCountDownButton2 order_state_tip;

    @BindView(R.id.order_logistics_layout)
    View order_logistics_layout;
    @BindView(R.id.logistics_node)
    TextView logistics_node;
    @BindView(R.id.logistics_time)
    TextView logistics_time;

    /**
     * Container for the whole bottom action bar; updateOrderViews hides it while a refund is in
     * progress or has succeeded, except on closed orders.
     */
    @BindView(R.id.layout_button_root)
    View layout_button_root;

    @BindView(R.id.order_button_layout)
    View order_button_layout;

    @BindView(R.id.order_look_logistics)
    TextView look_logistics;
    
    @BindView(R.id.order_sure_receiving)
    TextView sure_receiving;
    
    @BindView(R.id.order_del_order)
    TextView del_order;
    
    @BindView(R.id.order_cancle_order)
    TextView cancle_order;
    
    @BindView(R.id.order_goto_pay)
    TextView goto_pay;

    @BindView(R.id.order_goto_refund)
    TextView goto_refund;

    @BindView(R.id.order_afterSale)
    TextView order_afterSale;

    @BindView(R.id.order_third_in)
    TextView order_third_in;

    /**
     * Customer service entry; it is made visible only when the loaded order carries a non-empty
     * shop chat URL.
     */
    @BindView(R.id.goto_kefu_service)
    View goto_kefu_service;

    @BindView(R.id.order_buy_again)
    TextView buy_again;
    @BindView(R.id.order_refund_state)
    TextView order_refund_state;

    /**
     * Taken from the "order_id" Intent extra and passed to every request and to every page this
     * screen opens.
     */
    public String orderId;
    public String shopId;
    /**
     * Copied from the entity in updateOrderViews; the labels there map 0 to awaiting payment, 1 to
     * awaiting shipment, 2 to shipped, 3 to received, 4 to complete and -1 to closed.
     */
    public int orderStatus;
    /**
     * Copied in updateOrderViews; 0 means no refund, 1 to 4 are refund-in-progress stages, 5 is
     * refund success and -1 is refund failed, judging by the texts set for each value.
     */
    public int refundStatus;
    /**
     * Controls the platform intervention button: 0 lets a click escalate, 1 relabels it as already
     * escalated, and 2 hides it.
     */
    public int thirdInStatus;
    public int buyAgainType;
    public String buyAgainId;
    /**
     * Kept from the last load so the customer service click can open it after the login check.
     */
    public String shopChatUrl;

    /**
     * Read from the "order_delivery_id" Intent extra and only forwarded to the logistics page.
     */
    public String deliveryId;  //物流标识
    /**
     * Last successfully loaded entity; it stays null until the first success, and updateOrderViews
     * dereferences it.
     */
    public azthCustomOrderDetailsEntity orderDetails;

    /**
     * Rebuilt from scratch on each successful load with the pay amount, order id and goods list,
     * then handed to the after-sale, refund and return-logistics pages.
     */
    public azthOrderInfoBean orderInfo;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_order_details_custom;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Styles the title bar white on the coloured header and makes its back action finish this
        // activity.
        setStatusBarStyle(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);

        azthEventBusManager.getInstance().register(this);
        // The order is a single page, so load-more is turned off and only pull-to-refresh applies.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Refresh reloads both panels; only the order details callbacks call
                // finishRefresh, so the spinner stops when that request ends.
                loadOrderDetails();
                loadLogistics();// 加载最新物流信息
            }
        });

        // Both ids must be read before the first loads below, because each request is keyed on
        // orderId.
        orderId = getIntent().getStringExtra("order_id");
        deliveryId = getIntent().getStringExtra("order_delivery_id");
        loadOrderDetails();

        loadLogistics();
        // Clears the shared flag so onResume does not start another load until something sets it
        // again.
        azthAppConstants.needRefreshOrderDetails = false;//页面是否需要刷新

        initSteps();
    }

    /**
     * True when the entity's upgrade_goods equals 1; it hides buy-again on completed orders and is
     * passed to the goods adapter through setUnsupported.
     */
    public boolean upgradeGoods = false;

    /**
     * Fetches logistics for orderId, passing an empty string and 0 as the other arguments, and
     * shows only the first entry of the returned list as the latest node.
     */
    private void loadLogistics(){

        azthNetManager.getInstance().getService(azthNetApi.class)
                .getOrderLogistics(
                        orderId,
                        "",
                        0)
                .enqueue(new azthNewSimpleHttpCallback<azthCustomLogisticsInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthCustomLogisticsInfoEntity entity) {
                        super.success(entity);
                        List<azthCustomLogisticsInfoEntity.LogisticsInfoBean> logisticsInfoBeans = entity.getList();
                        // A null or empty list hides the whole logistics panel, so orders with no
                        // tracking show nothing rather than blank text.
                        if (logisticsInfoBeans != null && logisticsInfoBeans.size() > 0) {
                            azthCustomLogisticsInfoEntity.LogisticsInfoBean logisticsInfoBean = logisticsInfoBeans.get(0);
                            order_logistics_layout.setVisibility(View.VISIBLE);

                            logistics_node.setText(azthStringUtils.safeString(logisticsInfoBean.getContent()));
                            logistics_time.setText(azthStringUtils.safeString(logisticsInfoBean.getTime()));
                        } else {
                            order_logistics_layout.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fetches the order by orderId and repaints every section from the response; it is the single
     * reload path used after refresh, countdown expiry, actions and events.
     */
    private void loadOrderDetails() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getSellerOrderDetail(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthCustomOrderDetailsEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Ends the pull-to-refresh animation on failure too, so a failed reload
                        // does not leave the spinner running.
                        refreshLayout.finishRefresh();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void success(azthCustomOrderDetailsEntity entity) {
                        super.success(entity);
                        refreshLayout.finishRefresh();
                        shopChatUrl = entity.getShop_chat_url();
                        // This only ever shows the button; a later load with an empty URL does not
                        // hide it again.
                        if(!TextUtils.isEmpty(shopChatUrl)) {
                            goto_kefu_service.setVisibility(View.VISIBLE);
                        }

                        // A fresh orderInfo per load, so pages opened afterwards never get goods
                        // or amounts from an earlier response.
                        orderInfo = new azthOrderInfoBean();

                        orderDetails = entity;
                        // Buy-again opens the goods with the order's anchor and source.
                        buyAgainId = entity.getAnchor_id();
                        buyAgainType = entity.getSource();
                        // orderDetails and upgradeGoods must be set before updateOrderViews, which
                        // reads both.
                        upgradeGoods = entity.getUpgrade_goods() == 1;

                        updateOrderViews();

                        address_name.setText(azthStringUtils.safeString(entity.getReceiver_name()));
                        address_phone.setText(azthStringUtils.safeString(entity.getReceiver_mobile()));
                        address_info.setText(azthStringUtils.safeString(entity.getReceiver_pro()) + azthStringUtils.safeString(entity.getReceiver_city()) + azthStringUtils.safeString(entity.getReceiver_district()) + azthStringUtils.safeString(entity.getReceiver_address()));
                        shopId = entity.getShop_id();
                        order_store_name.setText(azthStringUtils.safeString(entity.getShop_name()));

                        // The layout manager and adapter are created anew on every load, replacing
                        // whatever the list showed before.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        order_goods_recyclerView.setLayoutManager(layoutManager);

                        List<azthCustomOrderDetailsEntity.CustomGoodsBean> goodsList = entity.getInfo();
                        // A null goods list becomes an empty one, so neither the adapter nor
                        // orderInfo receives null.
                        if (goodsList == null) {
                            goodsList = new ArrayList<>();
                        }
                        orderInfo.setPayMoney(entity.getOrder_money());
                        orderInfo.setOrderId(orderId);
                        orderInfo.setGoodsList(goodsList);
                        azthOrderDetailsGoodsListAdapter goodsListAdapter = new azthOrderDetailsGoodsListAdapter(azthOrderDetailsCustomActivity.this.mContext, goodsList);
                        goodsListAdapter.setUnsupported(upgradeGoods);
                        order_goods_recyclerView.setAdapter(goodsListAdapter);

                        order_goods_total_money.setText(azthString2SpannableStringUtil.formatMoney(entity.getGoods_money()));
                        order_freight.setText(azthString2SpannableStringUtil.formatMoney(entity.getShipping_money()));
                        order_total_money.setText(azthString2SpannableStringUtil.formatMoney(entity.getOrder_money()));
                        order_need_pay_money.setText(azthString2SpannableStringUtil.formatMoney(entity.getPay_money()));

                        // Coupon and balance use formatDeductionMoney, while the goods, freight,
                        // total and payable amounts above use formatMoney.
                        order_use_coupon_money.setText(azthString2SpannableStringUtil.formatDeductionMoney(entity.getShop_coupon_money()));
                        order_use_balance_money.setText(azthString2SpannableStringUtil.formatDeductionMoney(entity.getShop_credit_money()));

                        order_remark.setText(azthStringUtils.safeString(entity.getRemarks()));
                        order_No.setText(azthStringUtils.safeString(entity.getOrder_no()));
                        order_deal_No.setText(azthStringUtils.safeString(entity.getOut_trade_no()));

                        order_create_time.setText(azthStringUtils.safeString(entity.getCreate_time()));

                        // When the formatted pay time is empty the whole pay-time row is hidden,
                        // not left showing an empty value; the shipment time below follows the
                        // same rule.
                        String payTime = azthDateUtils.formatDateTime(entity.getPayTime());
                        if (TextUtils.isEmpty(payTime)) {
                            layout_order_pay_time.setVisibility(View.GONE);
                        } else {
                            layout_order_pay_time.setVisibility(View.VISIBLE);
                            order_pay_time.setText(payTime);
                        }

                        String deliverTime = azthDateUtils.formatDateTime(entity.getDeliverTime());
                        if (TextUtils.isEmpty(deliverTime)) {
                            layout_order_shipments_time.setVisibility(View.GONE);
                        } else {
                            layout_order_shipments_time.setVisibility(View.VISIBLE);
                            order_shipments_time.setText(deliverTime);
                        }
                    }
                });
    }

    /**
     * Maps the loaded status codes to the status text, the payable-amount caption and which
     * buttons show; it requires orderDetails to be non-null. A status outside 0 to 4 and -1 leaves
     * the text empty and keeps button visibility as it was.
     */
    private void updateOrderViews() {
        orderStatus = orderDetails.getOrder_status();
        refundStatus = azthOrderDetailsCustomActivity.this.orderDetails.getRefund_status();
        thirdInStatus = azthOrderDetailsCustomActivity.this.orderDetails.getThird_in();
        String orderStateDes = "";
        // Unpaid (0) and closed (-1) orders caption the amount as still to pay ("需付款"); every
        // other status captions it as actually paid ("实付款").
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }
        // Awaiting payment starts the countdown from getPayTimeout with "剩余" before and "自动关闭"
        // after it, and offers only cancel and pay.
        if (orderStatus != 0 && orderStatus != 2) {
            startPayCountDown(0, "", "");
        }
        if (orderStatus == 0) {
            orderStateDes = "等待买家付款";
            startPayCountDown(orderDetails.getPayTimeout(), "剩余", "自动关闭");
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 1) {
            orderStateDes = "待发货";
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 2) {
            orderStateDes = "卖家已发货";
            // Shipped orders count down to automatic receipt confirmation using getReceiveTimeOut,
            // and offer logistics, confirm receipt and refund.
            startPayCountDown(orderDetails.getReceiveTimeOut(), "剩余", "自动确认收货");
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);

            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 3) {
            orderStateDes = "已收货";
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
        } else if (orderStatus == 4) {
            orderStateDes = "交易完成";
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            // Completed orders offer buy-again unless the order holds upgrade goods.
            if (upgradeGoods) {
                buy_again.setVisibility(View.GONE);
            } else {
                buy_again.setVisibility(View.VISIBLE);
            }
        } else if (orderStatus == -1) {
            orderStateDes = "订单已关闭";
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
        }
        order_state_des.setText(orderStateDes);

        // The refund state overrides the status buttons: with no refund or a failed one the action
        // bar stays, otherwise it hides. Example: orderStatus 2 with refundStatus 3 hides the bar,
        // while orderStatus -1 with refundStatus 5 shows it again through the inner check.
        if (refundStatus == 0 || refundStatus == -1) {
            layout_button_root.setVisibility(View.VISIBLE);
        } else {
            layout_button_root.setVisibility(View.GONE);
            order_button_layout.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            if (orderStatus == -1) {
                layout_button_root.setVisibility(View.VISIBLE);
            }
        }

        // 仅退款失败时显示平台介入按钮
        boolean showRefundTag = false;
        // Each refund state sets the small state tag and the refund button's label; for example
        // refundStatus 3 shows the tag "退款中" and the label "待退货". Only -1 turns showRefundTag on.
        if (refundStatus == 0) {
            showRefundTag = false;
            order_refund_state.setVisibility(View.GONE);
            goto_refund.setText("申请退款");
        } else if (refundStatus == 1) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待同意");
        } else if (refundStatus == 2) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待修改");
        } else if (refundStatus == 3) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待退货");
        } else if (refundStatus == 4) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待确认");
        } else if (refundStatus == 5) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款成功");
            goto_refund.setText("退款成功");
        } else if (refundStatus == -1) {
            showRefundTag = true;
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款失败");
            goto_refund.setText("退款失败");
        }

        // The thirdIn status is applied after the refund rule: 2 hides the button whatever the
        // refund state, 1 keeps the visibility and relabels it as already escalated, and any other
        // value gives the apply label. Example: refundStatus -1 with thirdInStatus 1 shows
        // "平台已介入".
        order_third_in.setVisibility(showRefundTag ? View.VISIBLE : View.GONE);
        if (thirdInStatus == 2) {
            order_third_in.setVisibility(View.GONE);
        } else if (thirdInStatus == 1) {
            order_third_in.setText("平台已介入");
        } else {
            order_third_in.setText("平台介入");
        }
    }

    /**
     * A timeout of 0 hides the countdown; any other value starts it with the given prefix and
     * suffix and, when it finishes, reloads the order so the server's updated state replaces the
     * expired countdown.
     */
    private void startPayCountDown(long timeout, String prefix, String info) {
        if (timeout == 0) {
            order_state_tip.setVisibility(View.GONE);
            order_state_tip.setOnPresellFinishListener(new azthTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                }
            });
        } else {
            order_state_tip.start(timeout, prefix, info);
            order_state_tip.setOnPresellFinishListener(new azthTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    loadOrderDetails();
                }
            });
        }
    }

    /**
     * First checks which of the Alipay and WeChat payment types are available, then shows the pay
     * dialog with those flags and passes the chosen type on to payOrder.
     */
    private void goToPay() {
        azthShoppingPayUtils.checkPayType(mContext, new azthShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onResult(boolean aliCheck, boolean wxCheck) {
                azthDialogManager.getManager(mContext).showPayDialog(aliCheck, wxCheck, new azthDialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int payType) {
                        // The dialog's choice is swapped before paying: 1 becomes 2 and 2 becomes
                        // 1, and any other value falls back to 2.
                        int pay_type = 2;
                        if (payType == 1) {
                            pay_type = 2;
                        } else if (payType == 2) {
                            pay_type = 1;
                        }
                        payOrder(pay_type);
                    }
                });
            }
        });
    }

    /**
     * After a successful delete it posts "order_has_change" so registered subscribers such as
     * order lists reload, then closes the screen, because the order no longer exists.
     */
    private void deleteOrder() {
        azthShoppingCartUtils.deleteOrder(mContext, orderId, 3, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
                finish();
            }
        });
    }

    /**
     * Pays orderId with the given type and reloads the order on success so the status moves past
     * awaiting payment.
     */
    private void payOrder(int payType) {
        azthShoppingCartUtils.payOrder(mContext, payType, orderId, 3, new azthShoppingCartUtils.OnOrderSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetails();
            }

            @Override
            public void onPayStarted(azthOrderPayStatusParam orderPayStatusParam) {

            }
        });
    }

    //确认收货
    private void confirmReceipt() {
        // On success the order is reloaded, so the status, buttons and countdown switch to the
        // received state.
        azthShoppingCartUtils.confirmReceipt(mContext, orderId, 3, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetails();
            }
        });
    }

    /**
     * Routes every clickable view by id; most branches read orderId, orderInfo, refundStatus,
     * orderStatus or thirdInStatus as set by the last successful load.
     */
    @OnClick({R.id.goto_kefu_service, R.id.order_look_logistics, R.id.order_sure_receiving, R.id.order_del_order,
            R.id.order_afterSale, R.id.order_third_in, R.id.order_cancle_order, R.id.order_logistics_layout,
            R.id.order_copy_order_number, R.id.order_store_name, R.id.order_goto_pay, R.id.order_goto_refund,
            R.id.order_refund_state, R.id.order_buy_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_buy_again:
                azthPageManager.openLiveGoodsDetails(mContext, buyAgainId, orderId, buyAgainType, 3, null);
                break;
            case R.id.order_afterSale:
                azthPageManager.openOrderChooseServiceCustom(mContext, orderInfo);
                break;
            case R.id.order_cancle_order:
                // Cancels orderId and reloads on success, so the screen shows the closed state.
                azthShoppingCartUtils.cancelOrder(mContext, orderId, 3, new azthShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        loadOrderDetails();
                    }
                });
                break;
            case R.id.order_goto_pay:
                goToPay();
                break;
            case R.id.goto_kefu_service:
                // Customer service opens only after the login check reports a logged-in user.
                azthLoginCheckUtil.needLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openChatService(mContext, shopChatUrl);
                    }
                });
                break;
            case R.id.order_goto_refund:
            case R.id.order_refund_state:
                // 退款
                switch (refundStatus) {
                    case 0:
                    case 2:
                        if(orderStatus == 1) {
                            if(refundStatus == 2){
                                azthPageManager.openApplyRefundCustomById(mContext,orderId,true);
                            }else {
                                azthPageManager.openApplyRefundCustom(mContext, orderInfo,true);
                            }
                        } else {
                            if(refundStatus == 2){
                                azthPageManager.openApplyRefundCustomById(mContext,orderId,true);
                            }else {
                                azthPageManager.openOrderChooseServiceCustom(mContext, orderInfo);
                            }
                        }
                        break;
                    case 1:
                    case 4:
                    case 5:
                    case -1:
                        if (orderStatus == 1) {
                            azthPageManager.openRefundProgessCustom(mContext, orderId);
                        } else {
                            azthPageManager.openRefundDetailsCustom(mContext, orderId, 3);
                        }
                        break;
                    case 3:
                        azthPageManager.openFillRefundLogisticsInfoCustom(mContext, orderId, orderInfo);
                        break;
                }
                break;
            case R.id.order_del_order:
                deleteOrder();
                break;
            case R.id.order_sure_receiving:
                confirmReceipt();
                break;
            case R.id.order_logistics_layout:
                // The logistics panel and the look-logistics button open the same logistics page
                // with orderId and deliveryId.
                azthPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 3);// 显示物流信息
                break;
            case R.id.order_look_logistics:
                azthPageManager.openLogisticsInfo(mContext, orderId, deliveryId, 3);// 显示物流信息
                break;
            case R.id.order_copy_order_number:
                // Copies the displayed order number, trimmed, rather than a field, so it matches
                // what the user sees.
                String content = order_No.getText().toString().trim();
                azthClipBoardUtil.copy(mContext, content);
                azthToastUtils.show(mContext, "复制成功");
                break;
            case R.id.order_store_name:
                // The store page opens only once a load has supplied a non-empty shopId.
                if (!TextUtils.isEmpty(shopId)) {
                    azthPageManager.openCustomShopStore(mContext, shopId);
                }
                break;
            case R.id.order_third_in:
                // Only thirdInStatus 0 sends an escalation request; 1 only shows a "please wait"
                // toast, and 2 is never reached because updateOrderViews hides the button.
                if (thirdInStatus == 0) {
                    applyThirdIn();
                } else {
                    azthToastUtils.show(mContext, "平台已介入，请耐心等待~");
                }
                break;
        }
    }


    /**
     * Sends the escalation request for orderId behind a progress dialog that is dismissed in both
     * callbacks; on success it shows a toast and reloads the order so the button shows the new
     * intervention state.
     */
    public final void applyThirdIn() {
        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class)
                .escalateRefundOrder(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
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
                        azthToastUtils.show(mContext, "平台已介入");
                        loadOrderDetails();
                    }
                });
    }

    public final void initStep1() {

    }

    public final void initStep2() {
        
    }

    public final void initStep3() {

    }

    public final void initStep4() {

    }

    public final void initStep5() {

    }

    public final void initStep6() {

    }

    public final void initStep7() {

    }

    public final void initStep8() {

    }

    public final void initStep9() {

    }

    public final void initStep10() {

    }

    public final void initStep11() {

    }

    public final void initStep12() {

    }

    public final void initStep13() {

    }

    public final void initStep14() {

    }

    public final void initStep15() {

    }

    public final void initStep16() {

    }

    public final void initStep17() {

    }

    public final void initStep18() {

    }

    public final void initStep19() {

    }

    public final void initStep20() {

    }

    public final void initStep21() {

    }

    public final void initStep22() {

    }

    public final void initStep23() {

    }

    public final void initStep24() {

    }

    public final void initSteps() {
        initStep1();
        initStep2();
        initStep13();
        initStep18();
        initStep19();
        initStep20();
        initStep21();
        initStep22();
        initStep23();
        initStep24();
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
        initStep14();
        initStep15();
        initStep16();
        initStep17();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the event bus, matching the register call in initView.
        azthEventBusManager.getInstance().unregister(this);
    }

    /**
     * Receives any posted object on the main thread but reacts only to event bus beans of the two
     * order types, reloading both the details and the logistics panel for either.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) event).getType();
            switch (type) {
                case "order_has_pay_result":
                case "order_has_change":
                    loadOrderDetails();
                    loadLogistics();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading so one setting causes exactly one reload on return to
        // this screen.
        if (azthAppConstants.needRefreshOrderDetails) {
            azthAppConstants.needRefreshOrderDetails = false;
            loadOrderDetails();
        }
    }
}
