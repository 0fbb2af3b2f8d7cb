/*
 * Shows one tab of the user's live-order list as a paged, pull-to-refresh list and handles the
 * actions on each order row. Page requests go through loadDataList, which records the page asked
 * for and advances pageNum after a non-empty result, so pageNum always holds the next page to
 * fetch. Row actions call shared order helpers or the network API and reload page 1 on success.
 * For tabs whose type is empty or "0", a Handler polls the server for the payment status every 3
 * seconds after a payment starts. Polling stops on a final status, an error, a pay-result event,
 * any reload or destruction.
 */
package com.lorvalia.pensoar.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCustomCKEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.eventbus.azthPayResultMsg;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthBaseShoppingCartUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.hjy.baselib.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.customShop.azthOrderPayStatusEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderPayStatusParam;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingCartUtils;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingPayUtils;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthLiveOrderMineListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The lint suppression is needed because the fragment takes constructor arguments. When the system
 * recreates it through the no-argument constructor, type is null and goodsType and is_refund are
 * 0, so the tab loses its filter and no pay-status polling is set up.
 */
@SuppressLint("ValidFragment")
public class azthLiveOrderMineTypeFragment extends azthBasePageFragment {
    /**
     * Tab filter sent with the order-list request; the values "" and "0" also turn on pay-status
     * polling, see isCanRequestPayStatus.
     */
    String type;
    int is_refund;
    private int goodsType;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter, whose setNewData and addData replace or extend what is
     * shown.
     */
    List<azthAliOrderListEntity.AliOrderInfoBean> dataList = new ArrayList<>();
    azthLiveOrderMineListAdapter myAdapter;

    @BindView(R.id.go_back_top)
    View go_back_top;
    /**
     * Number of rows asked for on each page; which page is fetched is driven by pageNum below.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request. loadDataList(1) sets it to 1, and a non-empty response bumps it to 2,
     * so the next load-more asks for page 2. An empty response leaves it unchanged, so load-more
     * retries the same page.
     */
    private int pageNum = 1;

    /**
     * Payment being polled, stored when a payment starts so the first poll message can carry it.
     */
    private azthOrderPayStatusParam orderPayStatusParam;

    public azthLiveOrderMineTypeFragment(int goodsType, String type, int is_refund) {
        this.goodsType = goodsType;
        this.type = type;
        this.is_refund = is_refund;
    }

    public azthLiveOrderMineTypeFragment() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_live_order_type;
    }

    @Override
    public void initView(View view) {
        // Registration here is paired with unregister in onDestroy; events either reload the list
        // or end polling.
        azthEventBusManager.getInstance().register(this);
        // Only polling tabs get a Handler. Without it, doSendMessageDelayed and doRemoveMessages
        // do nothing, so polling stays off for every other tab.
        if (isCanRequestPayStatus()) {
            mHandler = new MHandler();
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts from page 1, and a successful response replaces
                // the adapter data.
                loadDataList(1);
            }

            //加载
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // pageNum already points past the last page loaded, so it is passed on as it is.
                loadDataList(pageNum);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myAdapter = new azthLiveOrderMineListAdapter(mContext, dataList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myAdapter);
        myAdapter.setOnOrderButtonListener(new azthLiveOrderMineListAdapter.OnOrderButtonListener() {
            @Override
            public void onGoodsItemClick(String goodsId) {
                azthPageManager.openCustomGoodsDetailsLive(mContext, goodsId, "", 0);
            }

            @Override
            public void onExtraAction(String order_sn) {
                showProgressDialog();
                // order_sn goes through nonNull before the request. The progress dialog shown
                // above is dismissed on both the error and the success path, and the cdk dialog
                // opens only when the response carries a cdk.
                azthNetManager.getInstance().getApiService(azthNetApi.class).getCdk(azthStringUtils.nonNull(order_sn)).enqueue(new azthNewSimpleHttpCallback<azthCustomCKEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthLiveOrderMineTypeFragment.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(azthCustomCKEntity entity) {
                        super.onSuccess(entity);
                        azthLiveOrderMineTypeFragment.this.dismissProgressDialog();
                        azthCustomCKEntity.CdkBean cdk = entity.getCdk();
                        if (cdk != null) {
                            azthDialogManager.getInstance(mContext).showCdkDialog(cdk);
                        }
                    }
                });
            }

            @Override
            public void onPayOrder(String order_sn, int payType) {
                showPayDialog(order_sn, payType);
            }

            @Override
            public void onCancelOrder(String order_sn, int position) {
                submitCancelOrder(order_sn, position);
            }

            @Override
            public void onDeleteOrder(String order_sn, int position) {
                submitDelOrder(order_sn, position);
            }

            // The row adapter offers no platform-intervention button, so nothing calls this.
            public void onApplyThirdIn(String order_sn) {
                submitApplyThirdIn(order_sn);
            }

            @Override
            public void onConfirmReceipt(String order_sn, int position) {
                submitSureReceivingOrder(order_sn, position);
            }
        });
        //回到顶部按钮显示隐藏逻辑监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the first visible row is index 2 or later; at
                // index 1, for example, it stays hidden.
                int positon = linearLayoutManager.findFirstVisibleItemPosition();
                if (positon > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // The reload button on the empty or error view restarts from page 1.
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                loadDataList(1);
            }
        });

        // The loading state stays until a successful response hides the page view, or an error on
        // page 1 replaces it with an error state.
        showLoadingPage();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        loadDataList(1);
        azthLiveOrderMineTypeasdfghgod();
    }

    @Override
    public void initData() {

    }


    /**
     * 显示支付方式选择弹框
     */
    private void showPayDialog(String order_sn, int payType) {
        azthShoppingPayUtils.checkPayType(mContext, new azthShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onResult(boolean isWxPay, boolean isAliPay) {
                // Payment type 1 enables both dialog options whatever getPayTypes reported; other
                // types keep the helper's result.
                if (payType == 1) {
                    isWxPay = true;
                    isAliPay = true;
                }
                azthDialogManager.getInstance(mContext).showPayDialog(isWxPay, isAliPay, new azthDialogManager.PayDialogListener() {
                    @Override
                    public void onSelected(int type) {
                        // Maps the dialog choice to the pay type that is sent. Choice 1 gives 2;
                        // choice 2 gives 1 when isPayModeEnabled(payType) is true and 5 otherwise;
                        // any other choice keeps the default 2. The order's own payType is passed
                        // on as the pay mode.
                        int mPayType = 2;
                        if (type == 1) {
                            mPayType = 2;
                        } else if (type == 2) {
                            mPayType = azthBaseShoppingCartUtils.isPayModeEnabled(payType) ? 1 : 5;
                        }
                        submitOrderPay(mPayType, order_sn, payType);
                    }
                });
            }
        });
    }

    /**
     * 取消订单
     */
    private void submitCancelOrder(String order_sn, int position) {
        // The position is handed to the helper, but on success order_has_change reloads each tab
        // (this one too) from page 1 rather than one row being updated.
        azthShoppingCartUtils.cancelOrder(mContext, order_sn, position, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
            }
        });
    }

    /**
     * 确认收货
     */
    private void submitSureReceivingOrder(String order_sn, int position) {
        // Same flow as cancel: the helper performs the request, and a success reloads each tab.
        azthShoppingCartUtils.confirmReceipt(mContext, order_sn, position, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
            }
        });
    }

    /**
     * 删除订单
     */
    private void submitDelOrder(String order_sn, int position) {
        // Same flow again: a success reloads each tab, so the lists reflect the server after the
        // delete.
        azthShoppingCartUtils.deleteOrder(mContext, order_sn, position, new azthShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
            }
        });
    }

    /**
     * 申请第三方介入
     */
    private void submitApplyThirdIn(String order_sn) {
        // An error shows the server's message. A success shows a fixed notice and reloads page 1
        // so the order's new state appears.
        azthNetManager.getInstance().getApiService(azthNetApi.class).escalateRefundOrder(order_sn).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void onSuccess(azthBaseEntity entity) {
                super.onSuccess(entity);
                azthToastUtils.show(mContext, "平台已介入");
                azthLiveOrderMineTypeFragment.this.loadDataList(1);
            }
        });
    }

    /**
     * 立即支付
     */
    private void submitOrderPay(int payType, String order_sn, int payMode) {
        // Stops any poll left over from an earlier payment before starting a new one, so at most
        // one order is polled at a time.
        doRemoveMessages();
        azthShoppingCartUtils.payOrder(mContext, payType, order_sn, payMode, new azthShoppingCartUtils.OnOrderSuccessListener() {
            @Override
            public void onSuccess() {
                azthLiveOrderMineTypeFragment.this.loadDataList(1);
            }

            @Override
            public void onPayStarted(azthOrderPayStatusParam param) {
                azthLiveOrderMineTypeFragment.setOrderPayStatusParam(azthLiveOrderMineTypeFragment.this, param);
                azthAppConstants.waitingPayResult = false;
                showProgressDialog();
                sendPayStatusMessage(azthLiveOrderMineTypeFragment.this, false, getOrderPayStatusParam(azthLiveOrderMineTypeFragment.this));
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadDataList(int pageNum) {
        // Any reload ends pay-status polling and its progress dialog, so events such as
        // order_has_change also stop an active poll.
        doRemoveMessages();
        dismissProgressDialog();
        // Stored before the request so the callbacks can tell a first-page load from a load-more.
        this.pageNum = pageNum;
        azthNetManager.getInstance().getApiService(azthNetApi.class).getUnionOrderList(goodsType, 0, is_refund, type, this.pageNum, PAGE_SIZE).enqueue(new azthNewSimpleHttpCallback<azthAliOrderListEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // The callback can run after the bound views have become null; all view updates
                // are skipped in that case.
                if (refreshLayout != null && pageLoading != null) {
                    // Code 0 is the empty-result path raised from onSuccess below. On page 1 it
                    // shows the empty state with its own code, and it ends load-more with a
                    // failure flag. Other codes come from the request itself; they show their code
                    // on page 1 and end the refresh.
                    if (code == 0) {
                        if (azthLiveOrderMineTypeFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(5008, msg);
                        }
                        refreshLayout.finishLoadMore(false);
                    } else {
                        if (azthLiveOrderMineTypeFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(code, msg);
                        }
                        refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onSuccess(azthAliOrderListEntity entity) {
                super.onSuccess(entity);
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    hideLoadingPage();
                }
                List<azthAliOrderListEntity.AliOrderInfoBean> list = entity.getList();
                // A null list is treated as empty, so the size check below cannot fail on null.
                list = list == null ? new ArrayList<>() : list;
                if (list.size() > 0) {
                    // Page 1 replaces the rows and the adapter's extend data, while later pages
                    // append. Either way, pageNum then moves on to the next page.
                    if (azthLiveOrderMineTypeFragment.this.pageNum == 1) {
                        myAdapter.setExtendBean(entity.getExtend());
                        myAdapter.setNewData(list);
                    } else {
                        myAdapter.addData(list);
                    }
                    azthLiveOrderMineTypeFragment.this.pageNum++;
                } else {
                    // An empty page is routed through the error handler with code 0 and the
                    // server's message. On page 1 this shows the empty state (the rows of the
                    // last load cleared), and it stops load-more.
                    if (azthLiveOrderMineTypeFragment.this.pageNum == 1) {
                        myAdapter.setNewData(list);
                    }
                    onError(0, entity.getRsp_msg());
                }
            }
        });
    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * True only for type "" or "0". A null type, as after recreation through the no-argument
     * constructor, gives false.
     */
    private boolean isCanRequestPayStatus() {
        return TextUtils.equals(type, "") || TextUtils.equals(type, "0");
    }


    /*******************************************轮询查询支付状态*****************************************/

    private static final int mWhat = 111;

    private azthLiveOrderMineTypeFragment.MHandler mHandler;

    /**
     * The no-argument Handler constructor binds to the Looper of the creating thread. The Handler
     * is created in initView, so poll messages run on the thread that called initView.
     */
    public class MHandler extends Handler {
        public MHandler() {
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Each poll sends the status request and at once schedules the next one, 3 seconds
            // later, with the same param. The chain goes on until something calls
            // doRemoveMessages.
            if (msg.what == mWhat) {
                if (msg.obj != null && msg.obj instanceof azthOrderPayStatusParam) {
                    //请求服务器接口，获取支付状态
                    azthLiveOrderMineTypeFragment.queryOrderStatus(azthLiveOrderMineTypeFragment.this, (azthOrderPayStatusParam) msg.obj);
                    //3秒后再次发起请求
                    sendPayStatusMessage(azthLiveOrderMineTypeFragment.this, true, (azthOrderPayStatusParam) msg.obj);
                }
            }
        }
    }

    /**
     * 停止轮询
     */
    private void doRemoveMessages() {
        // Also dismisses the progress dialog, so ending a poll hides the spinner shown when the
        // payment started.
        dismissProgressDialog();
        if (mHandler != null) {
            mHandler.removeMessages(mWhat);
            // Passing null clears every pending message and callback of this Handler, which also
            // covers the mWhat removal above.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /*
     * 发送定义消息，某些时间后再次发起请求，请求订单支付状态
     */
    private void doSendMessageDelayed(boolean isDelayd, azthOrderPayStatusParam param) {
        // When mHandler is null, nothing is sent and polling never starts.
        if (mHandler != null) {
            Message message = mHandler.obtainMessage();
            message.what = mWhat;
            message.obj = param;
            if (isDelayd) {
                // Polls are 3000 ms apart; the first poll after a payment starts uses the
                // undelayed branch.
                mHandler.sendMessageDelayed(message, 3000);
            } else {
                mHandler.sendMessage(message);
            }
        }
    }

    /**
     * 查询支付状态
     */
    private void requestOrderStatus(azthOrderPayStatusParam param) {
        // A null param returns without a request.
        if (param == null) return;
        azthNetManager.getInstance().getApiService(azthNetApi.class).queryPayStatus(param.getOrder_sn(), param.getJump_type()).enqueue(new azthNewSimpleHttpCallback<azthOrderPayStatusEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                // An error shows the message, stops polling and reloads page 1.
                super.onError(code, msg);
                azthToastUtils.show(mContext, msg);
                clearPendingMessages(azthLiveOrderMineTypeFragment.this);
                loadDataList(1);
            }

            @Override
            public void onSuccess(azthOrderPayStatusEntity entity) {
                super.onSuccess(entity);
                if (entity != null) {
                    LogUtils.d("orderPayStatusEntity:" + entity.getPay_status() + " :: " + entity.getPay_status_desc() + "=" + type);
                    // Status "2" shows the server's description, reloads page 1 and stops polling.
                    // Status "3" shows the description and stops polling without a reload. Any
                    // other status leaves the next scheduled poll in place, so polling continues.
                    if (TextUtils.equals(entity.getPay_status(), "2")) {
                        azthToastUtils.show(mContext, azthStringUtils.nonNull(entity.getPay_status_desc()));
                        loadDataList(1);
                        clearPendingMessages(azthLiveOrderMineTypeFragment.this);
                    } else if (TextUtils.equals(entity.getPay_status(), "3")) {
                        azthToastUtils.show(mContext, azthStringUtils.nonNull(entity.getPay_status_desc()));
                        clearPendingMessages(azthLiveOrderMineTypeFragment.this);
                    }
                }
            }
        });
    }


    /**
     * Runs on the main thread, so the list and toasts can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) event).getType();
            switch (type) {
                // Both event types reload from page 1, which also ends any poll.
                case "order_has_pay_result":
                case "order_has_change": {
                    loadDataList(1);
                    break;
                }
            }
        } else if (event instanceof azthPayResultMsg && isCanRequestPayStatus()) {
            int payResult = ((azthPayResultMsg) event).getPayResult();
            LogUtils.d("orderPayStatusEntity azthPayResultMsg:" + payResult + " :: " + type);
            azthAppConstants.waitingPayResult = false;
            dismissProgressDialog();
            doRemoveMessages();
            switch (payResult) {
                // Result 1 reloads page 1 after the success toast. Result -1 only shows a toast,
                // and any other value shows the failure toast with the message from the event.
                case 1:
                    //支付成功
                    azthToastUtils.show(mContext, "支付成功");
                    loadDataList(1);
                    break;
                case -1:
                    //支付取消
                    azthToastUtils.show(mContext, "支付取消");
                    break;
                default:
                    //支付失败
                    azthToastUtils.show(mContext, "支付失败:" + ((azthPayResultMsg) event).getResultMsg());
                    break;
            }
        }
    }

    /**
     * Unregisters from the event bus and clears pending poll messages, so no queued message
     * reaches the fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
        doRemoveMessages();
    }

    @Override
    public void lazyInitData() {
    }

    private void azthLiveOrderMineTypeasdfghgod() {
        azthLiveOrderMineTypeasdfgh0();
        azthLiveOrderMineTypeasdfgh1();
        azthLiveOrderMineTypeasdfgh2();
        azthLiveOrderMineTypeasdfgh3();
        azthLiveOrderMineTypeasdfgh4();
        azthLiveOrderMineTypeasdfgh5();
        azthLiveOrderMineTypeasdfgh6();
        azthLiveOrderMineTypeasdfgh7();
        azthLiveOrderMineTypeasdfgh8();
        azthLiveOrderMineTypeasdfgh9();
        azthLiveOrderMineTypeasdfgh10();
        azthLiveOrderMineTypeasdfgh11();
        azthLiveOrderMineTypeasdfgh12();
        azthLiveOrderMineTypeasdfgh13();
        azthLiveOrderMineTypeasdfgh14();
        azthLiveOrderMineTypeasdfgh15();
        azthLiveOrderMineTypeasdfgh16();
        azthLiveOrderMineTypeasdfgh17();
    }

    private void azthLiveOrderMineTypeasdfgh0() {
    }

    private void azthLiveOrderMineTypeasdfgh1() {
    }

    private void azthLiveOrderMineTypeasdfgh2() {
    }

    private void azthLiveOrderMineTypeasdfgh3() {
    }

    private void azthLiveOrderMineTypeasdfgh4() {
    }

    private void azthLiveOrderMineTypeasdfgh5() {
    }

    private void azthLiveOrderMineTypeasdfgh6() {
    }

    private void azthLiveOrderMineTypeasdfgh7() {
    }

    private void azthLiveOrderMineTypeasdfgh8() {
    }

    private void azthLiveOrderMineTypeasdfgh9() {
    }

    private void azthLiveOrderMineTypeasdfgh10() {
    }

    private void azthLiveOrderMineTypeasdfgh11() {
    }

    private void azthLiveOrderMineTypeasdfgh12() {
    }

    private void azthLiveOrderMineTypeasdfgh13() {
    }

    private void azthLiveOrderMineTypeasdfgh14() {
    }

    private void azthLiveOrderMineTypeasdfgh15() {
    }

    private void azthLiveOrderMineTypeasdfgh16() {
    }

    private void azthLiveOrderMineTypeasdfgh17() {
    }

    /**
     * The static accessors and forwarders below take the fragment as an explicit argument and
     * reach its private state or methods. The payment flow and the poll Handler use them instead
     * of calling the members directly.
     */
    public static azthOrderPayStatusParam getOrderPayStatusParam(azthLiveOrderMineTypeFragment fragment) {
        return fragment.orderPayStatusParam;
    }

    public static int getPageNum(azthLiveOrderMineTypeFragment fragment) {
        return fragment.pageNum;
    }

    public static void setOrderPayStatusParam(azthLiveOrderMineTypeFragment fragment, azthOrderPayStatusParam orderPayStatusParam) {
        fragment.orderPayStatusParam = orderPayStatusParam;
    }

    public static void setPageNum(azthLiveOrderMineTypeFragment fragment, int pageNum) {
        fragment.pageNum = pageNum;
    }

    public static void dismissLoadingPage(azthLiveOrderMineTypeFragment fragment) {
        fragment.hideLoadingPage();
    }

    /**
     * Behaves the same as the instance loadDataList, including ending any poll.
     */
    public static void loadDataList(azthLiveOrderMineTypeFragment fragment, int pageNum) {
        fragment.loadDataList(pageNum);
    }

    /**
     * Called from handleMessage; the response decides whether polling stops.
     */
    public static void queryOrderStatus(azthLiveOrderMineTypeFragment fragment, azthOrderPayStatusParam param) {
        fragment.requestOrderStatus(param);
    }

    /**
     * Stops polling and dismisses the progress dialog.
     */
    public static void clearPendingMessages(azthLiveOrderMineTypeFragment fragment) {
        fragment.doRemoveMessages();
    }

    /**
     * isDelayd true waits 3 seconds and false sends at once; the call does nothing when the
     * fragment has no Handler.
     */
    public static void sendPayStatusMessage(azthLiveOrderMineTypeFragment fragment, boolean isDelayd, azthOrderPayStatusParam param) {
        fragment.doSendMessageDelayed(isDelayd, param);
    }

    public static void openPayDialog(azthLiveOrderMineTypeFragment fragment, String order_sn, int payType) {
        fragment.showPayDialog(order_sn, payType);
    }

    public static void confirmReceiving(azthLiveOrderMineTypeFragment fragment, String order_sn, int position) {
        fragment.submitSureReceivingOrder(order_sn, position);
    }

    public static void applyThirdIn(azthLiveOrderMineTypeFragment fragment, String order_sn) {
        fragment.submitApplyThirdIn(order_sn);
    }

    public static void cancelOrder(azthLiveOrderMineTypeFragment fragment, String order_sn, int position) {
        fragment.submitCancelOrder(order_sn, position);
    }

    public static void deleteOrder(azthLiveOrderMineTypeFragment fragment, String order_sn, int position) {
        fragment.submitDelOrder(order_sn, position);
    }

    /**
     * payType is the value sent to the server, and payMode is the order's own payment type, as
     * passed in by showPayDialog.
     */
    public static void payOrder(azthLiveOrderMineTypeFragment fragment, int payType, String order_sn, int payMode) {
        fragment.submitOrderPay(payType, order_sn, payMode);
    }
}
