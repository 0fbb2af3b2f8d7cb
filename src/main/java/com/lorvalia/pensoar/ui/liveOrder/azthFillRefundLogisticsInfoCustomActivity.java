/*
 * Fills in how the goods of an own-shop refund were sent back: courier company, waybill number,
 * contact phone and a note, for the order under "order_id". Submitting sends them to the server;
 * success tells the order screens that the order changed and closes the screen.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.text.TextUtils;
import android.widget.EditText;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;

import retrofit2.Call;

public class azthFillRefundLogisticsInfoCustomActivity extends azthBaseActivity {

    public String orderId;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_fill_refund_logistics;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("填写退货物流");
        titleBar.setFinishActivity(this);
        orderId = getIntent().getStringExtra("order_id");
        findViewById(R.id.goto_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
    }

    /** The request that sends the waybill; the other refund kinds send it to their own endpoint. */
    public Call<String> sendLogistics(String courierName, String courierNum, String mobile, String desc) {
        return azthNetManager.getInstance().getApi(azthNetApi.class).refundShopOrderByCourier(orderId, courierName, courierNum, mobile, desc, "");
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    public final void submit() {
        String courierName = text(R.id.et_courier_name);
        String courierNum = text(R.id.et_courier_num);
        if (TextUtils.isEmpty(courierName)) {
            azthToastUtils.show(mContext, "请填写物流公司");
            return;
        }
        if (TextUtils.isEmpty(courierNum)) {
            azthToastUtils.show(mContext, "请填写物流单号");
            return;
        }
        showProgressDialog();
        sendLogistics(courierName, courierNum, text(R.id.et_mobile), text(R.id.et_courier_desc))
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, "提交成功");
                        azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_change"));
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
