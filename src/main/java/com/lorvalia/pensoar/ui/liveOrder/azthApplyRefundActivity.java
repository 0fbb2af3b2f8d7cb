/*
 * Files an after-sale refund for a marketplace (live goods) order, handed over as an
 * azthAliOrderInfoEntity under "order_info". The form and its checks are those of the own-shop
 * refund; the reasons and the application go to the marketplace endpoints.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import com.belrovio.util.net.azthNetManager;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.io.Serializable;

import retrofit2.Call;

public class azthApplyRefundActivity extends azthApplyRefundCustomActivity {

    @Override
    public String readOrderId() {
        Serializable info = getIntent().getSerializableExtra("order_info");
        return info instanceof azthAliOrderInfoEntity ? ((azthAliOrderInfoEntity) info).getId() : getIntent().getStringExtra("order_id");
    }

    @Override
    public Call<String> reasonsCall() {
        return azthNetManager.getInstance().getApiService(azthNetApi.class).getAlimarketRefundReasons(cargoStatus, orderId);
    }

    /** refundType 1 asks for the money only ("refund"), 2 for return and refund ("returnRefund"). */
    @Override
    public Call<String> submitCall(String money, String remark) {
        return azthNetManager.getInstance().getApiService(azthNetApi.class)
                .createAlimarketRefund(orderId, refundType == 1 ? "refund" : "returnRefund", reasonId, remark, voucherUrl, cargoStatus);
    }
}
