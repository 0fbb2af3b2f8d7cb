/*
 * Shows the refund detail screen for one order. initView reads the order id from the launching
 * intent and starts two independent requests, one for the refund detail and one for the order
 * detail. The refund response drives the screen: renderRefundStatus first sets the status text,
 * the countdown and which buttons show, and then the seller return address, agreement text, refund
 * fields and first goods item are filled in. The order response is only stored in orderInfo, which
 * the fill-logistics and apply-again buttons pass on. When the status countdown ends, the refund
 * detail is requested again and the screen is redrawn from the new response.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTimeCountDownButton2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderRefundInfoEntity;
import com.lorvalia.pensoar.manager.azthMeiqiaManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

/**
 * 售后详情页
 */
@Deprecated
public class azthRefundDetailsActivity extends azthBaseActivity {
    /**
     * Static route from the refund callback into renderRefundStatus on the given activity; it adds
     * no logic of its own.
     */
    public static void applyRefundInfo(azthRefundDetailsActivity azthRefundDetailsActivity, azthAliOrderRefundInfoEntity aliOrderRefundInfoEntity) {
        azthRefundDetailsActivity.renderRefundStatus(aliOrderRefundInfoEntity);
    }

    /**
     * Static route used by the countdown's finish listener to request the refund detail again,
     * which redraws the status and fields from the new response.
     */
    public static void reloadRefundInfo(azthRefundDetailsActivity azthRefundDetailsActivity) {
        azthRefundDetailsActivity.loadRefundInfo();
    }

    /**
     * The views below are assigned by azthRefundDetailsActivity_ViewBinding and set back to null
     * by its unbind, so they are only usable between binding and unbind.
     */
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.order_state_des)
    TextView order_refund_state;

    /**
     * Countdown for the status deadline; startRefundCountdown hides it when the remaining time is
     * zero and starts it otherwise.
     */
    @BindView(R.id.order_state_tip)
    azthTimeCountDownButton2 order_state_tip; //倒计时
    @BindView(R.id.layout_seller_address)
    View layout_seller_address;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;
    @BindView(R.id.order_refund_agreement)
    TextView order_refund_agreement;
    @BindView(R.id.order_goods_pic)
    ImageView order_goods_pic;
    @BindView(R.id.order_goods_title)
    TextView order_goods_title;
    @BindView(R.id.order_goods_model)
    TextView order_goods_model;
    @BindView(R.id.order_goods_price)
    TextView order_goods_price;
    @BindView(R.id.order_goods_num)
    TextView order_goods_num;
    @BindView(R.id.order_refund_reason)
    TextView order_refund_reason;
    @BindView(R.id.order_refund_apply_time)
    TextView order_refund_apply_time;
    @BindView(R.id.order_refund_money)
    TextView order_refund_money;
    @BindView(R.id.order_refund_No)
    TextView order_refund_No;
    @BindView(R.id.order_refund_goods_num)
    TextView order_refund_goods_num;

    /**
     * Action buttons whose visibility renderRefundStatus sets per refund status; all their clicks
     * go to onViewClicked.
     */
    @BindView(R.id.goto_fill_logistics)
    TextView goto_fill_logistics;
    @BindView(R.id.goto_look_refund_progess)
    TextView goto_look_refund_progess;
    @BindView(R.id.goto_cancel_refund)
    TextView goto_cancel_refund;
    @BindView(R.id.goto_submit_apply_again)
    TextView goto_submit_apply_again;
    @BindView(R.id.goto_request_service)
    TextView goto_request_service;
    /**
     * Bottom button bar, shown only when the refund status is -1.
     */
    @BindView(R.id.layout_bottom_bt)
    View layout_bottom_bt;

    /**
     * Order id from the "order_id" intent extra, passed through safeString; every request and page
     * jump reads it.
     */
    public String orderId;
    /**
     * Goods id of the first item of the latest refund response that had goods.
     */
    public String goodsId;
    /**
     * Stays null until loadOrderInfo's response arrives, so button clicks before then pass null to
     * azthPageManager.
     */
    public azthAliOrderInfoEntity orderInfo;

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

    public final void initSteps() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
    }

    /**
     * Zero hides the widget and starts nothing; any other value starts the count with the two
     * labels and registers a finish listener that reloads the refund detail. Example: status 1
     * with refund_time_out 0 shows no countdown, while a nonzero value counts down with "剩余" and
     * "自动确认" and at the end triggers reloadRefundInfo, so the screen shows whatever status the
     * server then reports.
     */
    private void startRefundCountdown(long remainTime, String leftTitle, String endTitle) {
        if (remainTime == 0) {
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.start(remainTime, leftTitle, endTitle);
            order_state_tip.setOnPresellFinishListener(new azthTimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    // Reloads instead of changing the view locally because the next status comes
                    // from the server, and renderRefundStatus restarts the countdown if the new
                    // response still has time left.
                    reloadRefundInfo(azthRefundDetailsActivity.this);
                }
            });
        }

    }

    /**
     * Maps refund_status to the status text and button visibility. Only status 1 starts a
     * countdown. Fill-logistics shows only for 3, the progress button only for 4 and 5, and the
     * bottom bar only for -1. The cancel button is hidden in every listed case. Status 0 sets no
     * text, and a value outside 0 to 5 and -1 leaves everything except the progress button as it
     * was.
     */
    public final void renderRefundStatus(azthAliOrderRefundInfoEntity aliOrderRefundInfoEntity) {
        int order_refund_status = aliOrderRefundInfoEntity.getRefund_status();
        // Hidden first so that a redraw after a reload drops the button when the new status no
        // longer shows it.
        goto_look_refund_progess.setVisibility(View.GONE);
        if (order_refund_status == 0) {
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.GONE);
        } else if (order_refund_status == 1) {
            //等待卖家同意
            order_refund_state.setText("退款中，等待卖家同意");
            startRefundCountdown(aliOrderRefundInfoEntity.getRefund_time_out(), "剩余", "自动确认");

            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.GONE);
        } else if (order_refund_status == 2) {
            //等待买家修改
            order_refund_state.setText("退款中，等待买家修改");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.GONE);
        } else if (order_refund_status == 3) {
            order_refund_state.setText("退款中，等待买家退货");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.VISIBLE);
            layout_bottom_bt.setVisibility(View.GONE);
        } else if (order_refund_status == 4) {
            order_refund_state.setText("退款中，等待卖家确认收货");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
            layout_bottom_bt.setVisibility(View.GONE);
        } else if (order_refund_status == 5) {
            order_refund_state.setText("退款成功");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.GONE);
            goto_look_refund_progess.setVisibility(View.VISIBLE);
        } else if (order_refund_status == -1) {
            order_refund_state.setText("退款失败");
            goto_cancel_refund.setVisibility(View.GONE);
            goto_fill_logistics.setVisibility(View.GONE);
            layout_bottom_bt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the refund detail for orderId. onError only runs the base handling, so on failure
     * the screen keeps its previous content. On success the status is rendered first, then the
     * other fields in page order.
     */
    private void loadRefundInfo() {
        azthNetManager.getInstance()
                .getApiService(azthNetApi.class)
                .getAlimarketRefundDetail(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthAliOrderRefundInfoEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                    }

                    @Override
                    public void onSuccess(azthAliOrderRefundInfoEntity aliOrderRefundInfoEntity) {
                        super.onSuccess(aliOrderRefundInfoEntity);
                        applyRefundInfo(azthRefundDetailsActivity.this, aliOrderRefundInfoEntity);
                        //退货地址
                        if (TextUtils.isEmpty(aliOrderRefundInfoEntity.getSellerRealName())) {
                            layout_seller_address.setVisibility(View.GONE);
                        } else {
                            layout_seller_address.setVisibility(View.VISIBLE);
                            address_name.setText(azthStringUtils.safeString(aliOrderRefundInfoEntity.getSellerRealName()));
                            address_phone.setText(azthStringUtils.safeString(aliOrderRefundInfoEntity.getSellerMobile()));
                            address_info.setText(azthStringUtils.safeString(aliOrderRefundInfoEntity.getSellerReceiveAddress()));
                        }

                        //售后协议
                        if (TextUtils.isEmpty(aliOrderRefundInfoEntity.getAssuranceInfo())) {
                            order_refund_agreement.setVisibility(View.GONE);
                        } else {
                            order_refund_agreement.setVisibility(View.VISIBLE);
                            order_refund_agreement.setText(aliOrderRefundInfoEntity.getAssuranceInfo());
                        }

                        //申请原因
                        order_refund_reason.setText(azthStringUtils.safeString(aliOrderRefundInfoEntity.getApplyReason()));
                        //申请时间
                        order_refund_apply_time.setText(azthDateUtils.formatTime(aliOrderRefundInfoEntity.getApply_time()));
                        //退款金额
                        order_refund_money.setText(azthString2SpannableStringUtil.toPriceSpannable(aliOrderRefundInfoEntity.getRefund_money()));
                        //售后单号
                        order_refund_No.setText(azthStringUtils.safeString(aliOrderRefundInfoEntity.getId() + ""));
                        //售后数量
                        order_refund_goods_num.setText(azthStringUtils.safeString("1"));

                        //商品详情
                        showGoodsList(azthRefundDetailsActivity.this, aliOrderRefundInfoEntity.getGoods_list());


                    }
                });
    }

    public static void showGoodsList(azthRefundDetailsActivity azthRefundDetailsActivity, List<azthOrderGoodsInfoEntity> list) {
        azthRefundDetailsActivity.bindFirstGoods(list);
    }

    /**
     * Does nothing on a null or empty list, so the goods views keep their earlier content.
     * Otherwise the first item fills the picture (radius 5, with R.drawable.ic_pic_default passed
     * to the loader), the title, sku name, price and quantity; for example, buy_num 2 gives "X2".
     * The price and quantity views are then set to GONE, so only the picture, title and sku name
     * remain visible.
     */
    private void bindFirstGoods(List<azthOrderGoodsInfoEntity> list) {

        if (list != null && list.size() > 0) {
            azthOrderGoodsInfoEntity goods = list.get(0);
            goodsId = goods.getGoods_id();
            azthImageLoader.loadRoundImage(mContext, order_goods_pic, goods.getGoods_img(), 5, R.drawable.ic_pic_default);
            order_goods_title.setText(azthStringUtils.safeString(goods.getGoods_name()));
            order_goods_model.setText(azthStringUtils.safeString(goods.getSku_name()));
            order_goods_price.setText(azthString2SpannableStringUtil.toPriceSpannable(goods.getUnit_price()));
            order_goods_num.setText(azthStringUtils.safeString("X" + goods.getBuy_num()));
            order_goods_num.setVisibility(View.GONE);
            order_goods_price.setVisibility(View.GONE);
        }

    }

    /**
     * Fetches the order detail for orderId and only stores it in orderInfo; nothing on screen
     * changes, and a failure leaves orderInfo as it was.
     */
    private void loadOrderInfo() {
        azthNetManager.getInstance()
                .getApiService(azthNetApi.class)
                .getAlimarketOrderDetail(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthAliOrderInfoEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                    }

                    @Override
                    public void onSuccess(azthAliOrderInfoEntity aliOrderInfoEntity) {
                        super.onSuccess(aliOrderInfoEntity);
                        orderInfo = aliOrderInfoEntity;
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_refund_details;
    }

    /**
     * orderId must be set before the two loads because both read it; after that the two responses
     * can arrive in either order.
     */
    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);
        orderId = azthStringUtils.safeString(getIntent().getStringExtra("order_id"));
        loadRefundInfo();
        loadOrderInfo();
        initSteps();

    }

    @Override
    public void initData() {

    }


    /**
     * Handles all six buttons by view id. Fill-logistics and apply-again pass orderInfo on, which
     * is null if the order detail has not arrived yet; the progress page gets orderId and 1.
     */
    @OnClick({R.id.goto_fill_logistics, R.id.goto_look_refund_progess, R.id.goto_cancel_refund, R.id.goto_submit_apply_again, R.id.goto_request_service, R.id.goto_kefu_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_fill_logistics:
                //填写物流信息
                azthPageManager.openFillRefundLogisticsInfo(mContext, orderId, orderInfo);

                break;
            case R.id.goto_look_refund_progess:
                //查看退款进度
                azthPageManager.openRefundProgess(mContext, orderId, 1);
                break;
            case R.id.goto_cancel_refund:
                //cancel

                azthToastUtils.show(mContext, "撤销退款申请");
                break;
            case R.id.goto_submit_apply_again:
                //申请售后
                azthPageManager.openOrderChooseService(mContext, orderInfo);

                break;
            case R.id.goto_request_service:
                //申请客服
                azthToastUtils.show(mContext, "打开客服页面");
                break;
            // goto_kefu_service has no field in this class; it is bound only for this click, which
            // opens the chat through azthMeiqiaManager.
            case R.id.goto_kefu_service:
                azthMeiqiaManager.getInstance(mContext).openChat();
                break;
            default:
                break;
        }
    }
}
