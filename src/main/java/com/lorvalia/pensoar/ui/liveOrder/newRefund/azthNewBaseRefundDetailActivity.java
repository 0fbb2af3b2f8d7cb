/*
 * Base of the two refund detail screens (refund only, refund with return). It reads the order-goods
 * id handed over under ORDER_ID, loads the refund from the server and hands the reply to the
 * subclass's handleHttp, which fills the goods block and the refund state through setGoodsInfo and
 * setRefundState. The cancel view withdraws an open refund; the action button offers the buyer's
 * next step for the refund's state. The screens it opens come back under request code 200, and the
 * refund is reloaded. The subclasses' bindings cover only their own views, so the shared views are
 * looked up here.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTimeCountDownButton2;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthNewRefundOrderEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

public abstract class azthNewBaseRefundDetailActivity extends azthBaseActivity {

    public static final String ORDER_ID = "ORDER_ID";

    public String orderId;
    public azthTitleBar titleBar;
    public TextView cancelRefundView;
    public TextView actionButton;
    public azthTimeCountDownButton2 timeCountDownButton;

    /** Fills the screen from the loaded refund. */
    public abstract void handleHttp(azthNewRefundOrderEntity data);

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra(ORDER_ID);
        titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("退款详情");
        titleBar.setFinishActivity(this);
        cancelRefundView = findViewById(R.id.tv_refund_cancel);
        actionButton = findViewById(R.id.tv_refund_action);
        timeCountDownButton = findViewById(R.id.refund_time_count_down);
        setTimeCountDownColor(timeCountDownButton);
        cancelRefundView.setOnClickListener(v -> cancelRefund());
        loadRefund();
    }

    public void setTimeCountDownColor(azthTimeCountDownButton2 mTimeBtn) {
        mTimeBtn.setTextColor(getResources().getColor(R.color.text_black));
    }

    public final void loadRefund() {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).getSellerRefundOrderInfo(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthNewRefundOrderEntity>(mContext) {
                    @Override
                    public void onSuccess(azthNewRefundOrderEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        handleHttp(entity);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }
                });
    }

    public void setGoodsInfo(azthNewRefundOrderEntity.OrderGoodsBean goods, azthNewRefundOrderEntity.RefundBean refund) {
        azthImageLoader.loadImage(mContext, (ImageView) findViewById(R.id.iv_goods_pic), goods.getGoods_picture());
        ((TextView) findViewById(R.id.tv_goods_name)).setText(azthStringUtils.safeString(goods.getGoods_name()));
        ((TextView) findViewById(R.id.tv_goods_sku)).setText(azthStringUtils.safeString(goods.getSku_name()));
        ((TextView) findViewById(R.id.tv_goods_price)).setText("￥" + azthStringUtils.safeString(goods.getPrice()));
        ((TextView) findViewById(R.id.tv_goods_num)).setText("x" + goods.getNum());
    }

    /**
     * Shows the state line from the refund's last log. The request may be withdrawn while the
     * refund is open (refund_status 1 to 7, see azthNewRefundUtil). The action button offers the
     * next step: changing a refused request (2), the return's logistics (3), proof for the platform
     * (6), or asking the platform to step in while the seller has the refund (1, 4).
     */
    public void setRefundState(azthNewRefundOrderEntity.OrderGoodsBean goods, azthNewRefundOrderEntity.RefundBean refund) {
        azthNewRefundOrderEntity.OrderGoodsBean.LastLogBean lastLog = goods.getLast_log();
        ((TextView) findViewById(R.id.tv_refund_state)).setText(lastLog == null ? "" : azthStringUtils.safeString(lastLog.getMessage()));
        int status = goods.getRefund_status();
        cancelRefundView.setVisibility(status >= 1 && status <= 7 ? View.VISIBLE : View.GONE);
        actionButton.setVisibility(status >= 1 && status <= 4 || status == 6 ? View.VISIBLE : View.GONE);
        actionButton.setText(status == 2 ? "修改申请" : status == 3 ? "填写退货物流" : status == 6 ? "提供证明" : "申请平台介入");
        actionButton.setOnClickListener(v -> {
            if (status == 2) {
                azthPageManager.openNewApplyRefund(mContext, orderId, goods.getRefund_type() == 1);
            } else if (status == 3) {
                azthPageManager.openReturnedGoodsLogistics(mContext, goods);
            } else {
                azthPageManager.openNewApplyPlatform(mContext, orderId, status == 6 ? 1 : 0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            loadRefund();
        }
    }

    public final void cancelRefund() {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).cancelRefund(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
                        loadRefund();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }
                });
    }
}
