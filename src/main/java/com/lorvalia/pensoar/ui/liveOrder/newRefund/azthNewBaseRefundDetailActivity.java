/*
 * Base of the two refund detail screens (refund only, refund with return). It reads the order-goods
 * id handed over under ORDER_ID, loads the refund from the server and hands the reply to the
 * subclass's handleHttp, which fills the goods block and the refund state through setGoodsInfo and
 * setRefundState. The action button (and the cancel view) withdraws the refund and reloads. The
 * subclasses' bindings cover only their own views, so the shared views are looked up here.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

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
        View.OnClickListener cancel = v -> cancelRefund();
        cancelRefundView.setOnClickListener(cancel);
        actionButton.setOnClickListener(cancel);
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
     * Shows the state line from the refund's last log, and offers withdrawing the request only
     * while the refund is still open (refund_status 0).
     */
    public void setRefundState(azthNewRefundOrderEntity.OrderGoodsBean goods, azthNewRefundOrderEntity.RefundBean refund) {
        azthNewRefundOrderEntity.OrderGoodsBean.LastLogBean lastLog = goods.getLast_log();
        ((TextView) findViewById(R.id.tv_refund_state)).setText(lastLog == null ? "" : azthStringUtils.safeString(lastLog.getMessage()));
        int visibility = goods.getRefund_status() == 0 ? View.VISIBLE : View.GONE;
        cancelRefundView.setVisibility(visibility);
        actionButton.setVisibility(visibility);
    }

    public final void cancelRefund() {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).cancelShopRefundOrder(orderId)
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
