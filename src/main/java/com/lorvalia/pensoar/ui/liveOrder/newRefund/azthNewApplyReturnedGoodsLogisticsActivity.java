/*
 * Fills in how the goods of a refund with return were sent back, for the order goods handed over
 * under "order_info"; the caller hears RESULT_OK when the waybill was accepted.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import com.belrovio.util.net.azthNetManager;
import com.lorvalia.pensoar.entity.customShop.azthNewRefundOrderEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.liveOrder.azthFillRefundLogisticsInfoCustomActivity;

import retrofit2.Call;

public class azthNewApplyReturnedGoodsLogisticsActivity extends azthFillRefundLogisticsInfoCustomActivity {

    @Override
    public void initView() {
        super.initView();
        azthNewRefundOrderEntity.OrderGoodsBean goods = (azthNewRefundOrderEntity.OrderGoodsBean) getIntent().getSerializableExtra("order_info");
        orderId = goods != null ? goods.getId() : orderId;
    }

    @Override
    public Call<String> sendLogistics(String courierName, String courierNum, String mobile, String desc) {
        return azthNetManager.getInstance().getApi(azthNetApi.class).refundByCourier(orderId, courierName, courierNum, mobile, desc, "");
    }
}
