/*
 * Shows one shopping-mall order refund. The order id arrives as the "order_id" intent extra, and
 * loadRefundDetail fetches the refund record by that id. Its success callback fills the status
 * text, seller return address, goods list and refund fields, and caches shopChatUrl and a rebuilt
 * orderInfo for later button clicks. showRefundStatus maps the numeric refund status to a status
 * text, an optional countdown and the set of visible action buttons. Button handlers open other
 * pages with the cached data or call the cancel and escalate endpoints. The details reload on
 * pull-down refresh, on an "order_has_change" event, after a successful escalation and when the
 * countdown ends.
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
import com.belrovio.manager.azthEventBusManager;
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
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderRefundDetailsEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderInfoBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthOrderDetailsGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物中心订单退款详情
 */
public class azthRefundDetailsCustomActivity extends azthBaseActivity {

    //region 控件绑定
    // 标题栏
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    // 刷新布局
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    // 订单退款状态
    @BindView(R.id.order_state_des)
    TextView order_refund_state;
    // 退款状态倒计时
    @BindView(R.id.order_state_tip)
    azthTimeCountDownButton2 order_state_tip;
    // 退货商品列表
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;

    // 退货原因
    @BindView(R.id.order_refund_reason)
    TextView order_refund_reason;

    // 退货金额
    @BindView(R.id.order_refund_money)
    TextView order_refund_money;

    // 退货时间
    @BindView(R.id.order_refund_apply_time)
    TextView order_refund_apply_time;

    // 退货数量
    @BindView(R.id.order_refund_goods_num)
    TextView order_refund_goods_num;

    // 订单编号
    @BindView(R.id.order_refund_No)
    TextView order_refund_No;

    // 退款协商
    @BindView(R.id.order_refund_agreement)
    TextView order_refund_agreement;

    // 商家退货地址
    @BindView(R.id.layout_seller_address)
    View layout_seller_address;

    // 收货人
    @BindView(R.id.address_name)
    TextView address_name;

    // 联系方式
    @BindView(R.id.address_phone)
    TextView address_phone;

    // 收货地址
    @BindView(R.id.address_info)
    TextView address_info;

    // 底部按钮
    @BindView(R.id.layout_bottom_bt)
    View layout_bottom_bt;

    // 联系客服
    @BindView(R.id.goto_kefu_service)
    View goto_kefu_service;

    // 取消退款申请
    @BindView(R.id.goto_cancel_refund)
    TextView goto_cancel_refund;

    // 填写物流
    @BindView(R.id.goto_fill_logistics)
    TextView goto_fill_logistics;

    // 查看退款进度
    @BindView(R.id.goto_look_refund_progess)
    TextView goto_look_refund_progess;

    @BindView(R.id.goto_request_service)
    TextView goto_request_service;

    /**
     * Reapply button, visible only for a failed refund; it opens the choose-service page with the
     * cached orderInfo.
     */
    @BindView(R.id.goto_submit_apply_again)
    TextView goto_submit_apply_again;
    //endregion

    //region 变量
    // 订单id
    public String orderId;
    /**
     * Shop chat link from the last successful detail load. It stays null until a load succeeds and
     * is handed to the customer-service page after the login check.
     */
    public String shopChatUrl;
    /**
     * Order data passed to the logistics and reapply pages. It is null before the first successful
     * load and afterwards holds only the order id, goods list and paid amount.
     */
    public azthOrderInfoBean orderInfo;
    //endregion

    //region Activity生命周期
    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_refund_details_custom;
    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        // This registration is paired with the unregister in onDestroy; it lets "order_has_change"
        // events posted elsewhere trigger a reload here.
        azthEventBusManager.getInstance().register(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);

        //数据初始化
        orderId = azthStringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));
        // Only pull-down refresh is used, so load-more is turned off and the second listener
        // callback has nothing to do.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                loadRefundDetail();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 不处理
            }
        });
        // The request is asynchronous, so the views are filled only when its callback runs, after
        // setupAllViews has already returned.
        loadRefundDetail();
        setupAllViews();

    }

    /**
     * 按钮事件
     */
    @OnClick({R.id.goto_cancel_refund, R.id.goto_fill_logistics, R.id.goto_kefu_service
    , R.id.goto_look_refund_progess, R.id.goto_submit_apply_again})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.goto_cancel_refund:
                // 撤销售后申请
                submitCancelApply();
                break;
            case R.id.goto_fill_logistics:
                // 填写物流
                azthPageManager.openFillRefundLogisticsInfoCustom(mContext, orderId, orderInfo);
                break;
            case R.id.goto_kefu_service:
                // 联系客服
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openChatService(mContext,shopChatUrl);
                    }
                });
                break;
            case R.id.goto_look_refund_progess:
                // 退款进度
                azthPageManager.openRefundProgess(mContext, orderId, 3);
                break;
            case R.id.goto_submit_apply_again:
                // 再次申请售后
                // 订单处理
                azthPageManager.openOrderChooseServiceCustom(mContext, orderInfo);
                break;
            default:
                break;
        }
    }

    /**
     * 数据初始化
     */
    @Override
    public void initData() {


    }


    //endregion

    //region 获取网络请求数据

    /**
     * 初始化所有视图
     */
    public final void setupAllViews() {
        // 1. 基础布局设置
        setupTitleBar();
        setupRefreshLayout();
        setupRecyclerView();
        setupBottomButtons();

        // 2. 事件监听
        setupListeners();

        // 3. 默认值（或根据其他数据补充）
        setupDefaults();
    }

    public final void setupTitleBar() {

    }

    public final void setupRefreshLayout() {

    }

    public final void setupRecyclerView() {

    }

    public final void setupBottomButtons() {

    }

    public final void setupListeners() {

    }

    public final void setupDefaults() {

    }

    /**
     * 获取退款详情
     */
    private void loadRefundDetail(){
        // The error callback only defers to the base callback, so after a failed reload the
        // previously shown contents stay on screen.
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getShopRefundOrderInfo(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthCustomOrderRefundDetailsEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSuccess(azthCustomOrderRefundDetailsEntity refundDetailsEntity) {
                        super.onSuccess(refundDetailsEntity);
                        refreshLayout.finishRefresh();
                        // 商家客服链接
                        shopChatUrl = refundDetailsEntity.getShop_chat_url();
                        // The chat button is only ever made visible here and never hidden, so once
                        // shown it stays visible across reloads even if a later response has no
                        // link.
                        if(!TextUtils.isEmpty(shopChatUrl)){
                            goto_kefu_service.setVisibility(View.VISIBLE);
                        }
                        // Each successful load replaces orderInfo with a new instance, so pages
                        // opened afterwards get the latest goods list and amount.
                        orderInfo = new azthOrderInfoBean();

                        //退款状态
                        showRefundStatus(refundDetailsEntity);
                        //商家退货地址
                        azthCustomOrderRefundDetailsEntity.ShopBean shopEntity = refundDetailsEntity.getShop();
                        // A missing shop object is replaced by an empty one so the checks below
                        // need no null branch; that empty object then hides the address block.
                        if (shopEntity == null) {
                            shopEntity = new azthCustomOrderRefundDetailsEntity.ShopBean();
                        }

                        // Visibility of the whole return-address block depends on shop_man alone:
                        // with no contact name it is hidden even when a phone or address is
                        // present.
                        if (TextUtils.isEmpty(shopEntity.getShop_man())) {
                            layout_seller_address.setVisibility(View.GONE);
                        } else {
                            layout_seller_address.setVisibility(View.VISIBLE);
                            address_name.setText(azthStringUtils.nullToEmpty(shopEntity.getShop_man()));
                            address_phone.setText(azthStringUtils.nullToEmpty(shopEntity.getShop_tel()));
                            // City and street are joined with no separator; for example, "A" and
                            // "B" show as "AB".
                            address_info.setText(azthStringUtils.nullToEmpty(shopEntity.getShop_city()) + azthStringUtils.nullToEmpty(shopEntity.getShop_address()));
                        }
                        // The return-logistics notice is shown on every load, whatever the refund
                        // status.
                        order_refund_agreement.setVisibility(View.VISIBLE);
                        order_refund_agreement.setText("请填写真是退货物流信息，逾期未填写，退货申请将关闭，关闭后若超出保障期，将无法再次发起售后申请");
                        //退货列表
                        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        order_goods_recyclerView.setLayoutManager(mLayoutManager);
                        List goodsList = refundDetailsEntity.getGoods();
                        // A null goods list becomes an empty one, so the adapter always gets a
                        // list and the refund count below shows 0.
                        if (goodsList == null) {
                            goodsList = new ArrayList<>();
                        }
                        orderInfo.setOrderId(orderId);
                        orderInfo.setGoodsList(goodsList);
                        orderInfo.setPayMoney(refundDetailsEntity.getOrder_money());
                        azthOrderDetailsGoodsListAdapter goodsListAdapter = new azthOrderDetailsGoodsListAdapter(mContext, goodsList);
                        order_goods_recyclerView.setAdapter(goodsListAdapter);

                        // 退款信息
                        azthCustomOrderRefundDetailsEntity.RefundBean refundBean = refundDetailsEntity.getRefund();
                        // A missing refund object is replaced by an empty one, so the fields below
                        // are read from defaults instead of failing.
                        if (refundBean == null) {
                            refundBean = new azthCustomOrderRefundDetailsEntity.RefundBean();
                        }
                        //退货原因
                        order_refund_reason.setText(azthStringUtils.nullToEmpty(refundBean.getReason_desc()));

                        //申请时间
                        order_refund_apply_time.setText(azthDateUtils.formatTimestamp(refundBean.getCreatetime()));

                        //退款金额
                        order_refund_money.setText((azthString2SpannableStringUtil.formatMoney(refundBean.getRefund_money())));

                        //订单编号
                        order_refund_No.setText(azthStringUtils.nullToEmpty(refundDetailsEntity.getOut_trade_no()));

                        //退货数量
                        order_refund_goods_num.setText(azthStringUtils.nullToEmpty(goodsList.size() + ""));
                    }
                });
    }


    /**
     * Sets the status text and the five action buttons for one refund status. Each branch sets all
     * five visibilities, so a reload that changes the status leaves no stale button behind. Status
     * 0 only hides the buttons and leaves the status text as it was. Values other than -1 through
     * 5 change nothing. Only status 1 starts a countdown.
     */
    public final void showRefundStatus(azthCustomOrderRefundDetailsEntity refundDetailsEntity){
        int refund_status = refundDetailsEntity.getRefund_status();
        int third_in = refundDetailsEntity.getThird_in();
        if(refund_status != 1){
            order_state_tip.setVisibility(View.GONE);
        }
        if(refund_status == 0){
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.GONE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);
        }else if(refund_status == 1){
            order_refund_state.setText("退款中，等待卖家同意");
            // The countdown runs only while waiting for the seller; when it ends, the details
            // reload and the newly returned status decides the buttons.
            startCountDown(refundDetailsEntity.getLasttime(),"剩余","自动确认");
            goto_cancel_refund.setVisibility(View.VISIBLE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);
        }else if(refund_status == 2){
            order_refund_state.setText("退款中，等待买家修改");
            goto_cancel_refund.setVisibility(View.VISIBLE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);
        }else if(refund_status == 3){
            order_refund_state.setText("退款中，等待买家退货");
            goto_cancel_refund.setVisibility(View.VISIBLE);
            goto_fill_logistics.setVisibility(View.VISIBLE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);
        }else if(refund_status == 4){
            order_refund_state.setText("退款中，等待卖家确认收货");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);
        }else if(refund_status == 5){
            order_refund_state.setText("退款成功");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            goto_request_service.setVisibility(View.GONE);
            goto_submit_apply_again.setVisibility(View.GONE);
        }else if(refund_status == -1){
            order_refund_state.setText("退款失败");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.GONE);
            goto_request_service.setVisibility(View.VISIBLE);
            goto_submit_apply_again.setVisibility(View.VISIBLE);
            // A third_in of 1 shows the already-intervened label; every other value shows the
            // request label.
            if(third_in == 1){
                goto_request_service.setText("平台已介入");
            }else{
                goto_request_service.setText("平台介入");
            }
            // The listener captures third_in from this load. Only 0 sends the escalation request,
            // and any other value just shows a toast. A later reload with status -1 replaces the
            // listener with one that holds the new value.
            goto_request_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(third_in == 0){
                        requestPlatformIntervention();
                    }else{
                        azthToastUtils.show(mContext,"平台已介入，请耐心等待~");
                    }
                }
            });
        }

    }

    /**
     * 启动倒数计时，结束后刷新详情
     */
    private void startCountDown(long time,String startStr, String endStr) {
        // A time of zero hides the countdown view; any other value, including a negative one,
        // starts it.
        if (time == 0) {
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.start(time,startStr, endStr);
            // Each start registers a listener that reloads the details when a still-visible
            // countdown ends, so the status is read from the server again once the wait is over.
            order_state_tip.setOnPresellFinishListener(new azthTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onFinish() {
                    if (order_state_tip.getVisibility() == View.VISIBLE) {
                        loadRefundDetail();
                    }
                }
            });
        }
    }

    /**
     * 平台介入
     */
    private void requestPlatformIntervention(){
        // The dialog is dismissed in both callbacks, so it does not stay up after the request
        // returns, whether it succeeds or fails.
        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class)
                .escalateRefundOrder(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity baseEntity) {
                        super.onSuccess(baseEntity);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, "平台已介入");
                        // Reloading after success fetches the new third_in, so the intervention
                        // button can relabel itself.
                        loadRefundDetail();
                    }
                });
    }

    /**
     * 撤销售后申请
     */
    private void submitCancelApply() {
        // As with escalation, both callbacks dismiss this dialog before showing their toast.
        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class)
                .cancelShopRefundOrder(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity baseEntity) {
                        super.onSuccess(baseEntity);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, "申请已取消");
                        // The event tells other registered pages that the order changed. This
                        // activity then finishes instead of refreshing itself.
                        azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
                        finish();
                    }
                });
    }

    //endregion

    //region EventBus页面交互

    /**
     * EventBus页面动态交互
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        // The subscriber accepts any posted object, so events that are not azthEventBusBean are
        // ignored here.
        if (!(bean instanceof azthEventBusBean)) {
            return;
        }
        azthEventBusBean eventBusBean = (azthEventBusBean) bean;
        String type = eventBusBean.getType();

        // Only "order_has_change" triggers a reload; any other type passes through without action.
        switch (type) {
            case "order_has_change":
                //订单更新
                loadRefundDetail();
                break;
        }
    }

    //endregion

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initView, so the bus stops delivering
        // events to this destroyed activity.
        azthEventBusManager.getInstance().unregister(this);
    }
}
