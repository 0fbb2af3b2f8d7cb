/*
 * Shows the refund progress of a custom-shop order and lets the buyer cancel it, reapply, or ask
 * the platform to step in. initView sets up the list and calls loadRefundDetails. Its success
 * callback sets the visibility of each section and button from refund_status and fills the refund
 * log. Cancelling and escalating both post an order_has_change event. Cancelling then closes the
 * screen, while escalating reloads the details so the new state replaces the old one. Reapplying
 * opens the apply-refund page and closes this one.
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
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderRefundDetailsEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.live.adapter.azthCustomRefundProgessAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthRefundProgessCustomActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    @BindView(R.id.order_No)
    TextView order_No;
    @BindView(R.id.order_refund_state)
    TextView order_refund_state;
    @BindView(R.id.order_refund_details)
    TextView order_refund_details;
    @BindView(R.id.order_third_in)
    TextView order_third_in;

    @BindView(R.id.refund_progress_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.order_cancle_refund)
    View order_cancle_refund;
    @BindView(R.id.order_again_refund)
    View order_again_refund;

    @BindView(R.id.layout_order_refund_details)
    View layout_order_refund_details;
    @BindView(R.id.layout_reject_reason)
    View layout_reject_reason;
    @BindView(R.id.order_reject_reason)
    TextView order_reject_reason;
    @BindView(R.id.layout_button_root)
    View layout_button_root;

    public String orderId;
    public azthCustomRefundProgessAdapter adapter;
    /**
     * Initial list given to the adapter; the fetched log reaches the adapter through
     * adapter.setData.
     */
    public List<azthCustomOrderRefundDetailsEntity.RefundLogBean> refundLogList = new ArrayList<>();

    /**
     * Fetches the refund record for orderId and redraws the screen from it. It runs from initView
     * and again after a successful escalation, so every branch below sets visibility explicitly
     * instead of relying on the previous state.
     */
    private void loadRefundDetails(){
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getShopRefundOrderInfo(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthCustomOrderRefundDetailsEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                    }

                    @Override
                    public void onSuccess(azthCustomOrderRefundDetailsEntity entity) {
                        super.onSuccess(entity);

                        order_No.setText(azthStringUtils.nullToEmpty(entity.getOrder_no()));
                        order_refund_state.setText(azthStringUtils.nullToEmpty(entity.getRefund_status_text()));

                        azthCustomOrderRefundDetailsEntity.RefundBean refundBean = entity.getRefund();
                        // A missing refund block becomes an empty RefundBean so the tips check
                        // below never dereferences null.
                        if (refundBean == null) {
                            refundBean = new azthCustomOrderRefundDetailsEntity.RefundBean();
                        }

                        if (TextUtils.isEmpty(refundBean.getRefund_tips())) {
                            layout_order_refund_details.setVisibility(View.GONE);
                        } else {
                            order_refund_details.setText(refundBean.getRefund_tips());
                            layout_order_refund_details.setVisibility(View.VISIBLE);
                        }

                        int refund_status = entity.getRefund_status();//退款订单状态
                        // Status 5 hides both cancel and reapply, -1 shows only reapply, and any
                        // other value shows only cancel; for example, status 2 shows the cancel
                        // button.
                        if (refund_status == 5) {
                            order_cancle_refund.setVisibility(View.GONE);
                            order_again_refund.setVisibility(View.GONE);
                        } else if (refund_status == -1) {
                            order_cancle_refund.setVisibility(View.GONE);
                            order_again_refund.setVisibility(View.VISIBLE);
                        } else {
                            order_cancle_refund.setVisibility(View.VISIBLE);
                            order_again_refund.setVisibility(View.GONE);
                        }


                        // The reject reason is shown only for status 2 or -1, and only when
                        // non-empty; any other status hides the section even if a reason is
                        // present.
                        if (refund_status == 2 || refund_status == -1) {
                            if (TextUtils.isEmpty(entity.getReject_reason())) {
                                layout_reject_reason.setVisibility(View.GONE);
                            } else {
                                order_reject_reason.setText(entity.getReject_reason());
                                layout_reject_reason.setVisibility(View.VISIBLE);
                            }
                        } else {
                            layout_reject_reason.setVisibility(View.GONE);
                        }
                        // Status -1 is the only case that shows the bottom button row and the
                        // intervene control.
                        if (refund_status == -1) {
                            layout_button_root.setVisibility(View.VISIBLE);
                            if (entity.getThird_in() == 1) {
                                order_third_in.setText("平台已介入");
                            } else {
                                order_third_in.setText("平台介入");
                            }

                            // The listener captures this entity, so a third_in of 0 from the load
                            // that set it starts escalation and any other value only shows a
                            // toast. After an escalation, the reload replaces it with a listener
                            // over the fresh entity.
                            order_third_in.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (entity.getThird_in() == 0) {//去介入
                                        requestIntervene();
                                    } else {//平台已介入
                                        azthToastUtils.show(azthRefundProgessCustomActivity.this.mContext, "平台已介入，请耐心等待~");
                                    }
                                }
                            });
                        } else {
                            layout_button_root.setVisibility(View.GONE);
                        }

                        List<azthCustomOrderRefundDetailsEntity.RefundLogBean> list = entity.getRefund_log();
                        // Guarded so the adapter is always given a non-null list.
                        if (null == list) {
                            list = new ArrayList<>();
                        }
                        adapter.setData(list);

                    }
                });
    }

    //介入
    private void requestIntervene() {
        // Shows the loading dialog and hides it on both outcomes. On success it posts
        // order_has_change so subscribers to that event can refresh, then reloads this screen so
        // the intervene text and buttons follow the new state.
        showLoadingDialog();
        azthNetManager.getInstance().getService(azthNetApi.class)
                .escalateRefundOrder(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        hideLoadingDialog();
                        azthToastUtils.show(azthRefundProgessCustomActivity.this.mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        hideLoadingDialog();
                        azthToastUtils.show(azthRefundProgessCustomActivity.this.mContext, "平台已介入");
                        azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
                        loadRefundDetails();
                    }
                });
    }

    private void submitCancelApply() {
        // On error, the server message is shown and the screen stays open; on success,
        // order_has_change is posted and the screen is finished.
        showLoadingDialog();
        azthNetManager.getInstance().getService(azthNetApi.class)
                .cancelShopRefundOrder(orderId)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        hideLoadingDialog();
                        azthToastUtils.show(azthRefundProgessCustomActivity.this.mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        hideLoadingDialog();
                        azthToastUtils.show(azthRefundProgessCustomActivity.this.mContext, "申请已取消");
                        azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
                        finish();
                    }
                });
    }

    public final void initStepF() {
    }

    public final void initStepG() {
    }

    public final void initStepH() {
    }

    public final void initStepI() {
    }

    public final void initStepJ() {
    }

    public final void initAllSteps() {
        initStepF();
        initStepG();
        initStepH();
        initStepI();
        initStepJ();
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_refund_progess;
    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("退款进度");
        titleBar.setFinishActivity(this);
        // A missing extra becomes an empty string, so the requests below are still sent.
        orderId = azthStringUtils.nullToEmpty(getIntent().getStringExtra("order_id"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter must exist before loadRefundDetails, since the asynchronous success callback
        // calls adapter.setData.
        adapter = new azthCustomRefundProgessAdapter(mContext, refundLogList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        loadRefundDetails();
        initAllSteps();
    }

    @Override
    public void initData() {

    }

    /**
     * Both ids also have visibility set by loadRefundDetails; a view set to GONE takes no touches,
     * so only the button shown for the current status can reach this handler.
     */
    @OnClick({R.id.order_cancle_refund, R.id.order_again_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_cancle_refund:
                submitCancelApply();
                break;
            case R.id.order_again_refund:
                // Opens the apply-refund page for the same order with the flag set to true, then
                // finishes this screen so it does not remain behind the new application.
                azthPageManager.openApplyRefundCustomById(mContext, orderId, true);
                finish();
                break;
            default:
        }
    }
}
