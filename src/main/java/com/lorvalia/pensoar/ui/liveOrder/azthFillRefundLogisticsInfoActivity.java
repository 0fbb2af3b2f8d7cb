/*
 * Fills in how the goods of a live-goods (marketplace) refund were sent back; the waybill goes to
 * the marketplace return endpoint for the order under "order_id".
 */
package com.lorvalia.pensoar.ui.liveOrder;

import com.belrovio.util.net.azthNetManager;
import com.lorvalia.pensoar.manager.azthNetApi;

import retrofit2.Call;

public class azthFillRefundLogisticsInfoActivity extends azthFillRefundLogisticsInfoCustomActivity {

    @Override
    public Call<String> sendLogistics(String courierName, String courierNum, String mobile, String desc) {
        return azthNetManager.getInstance().getApi(azthNetApi.class).returnAlimarketGoods(orderId, courierName, courierNum, desc, "");
    }
}
