/*
 * The details of one alliance account of the accounting center (handed over under
 * "INTENT_ITEM_BEAN", with its "SOURCE_TYPE"), shown field by field like an order's commission.
 */
package com.lorvalia.pensoar.ui.zongdai;

public class azthAccountCenterDetailActivity extends azthPushMoneyDetailActivity {

    @Override
    public String getPageTitle() {
        return getIntent().getIntExtra("SOURCE_TYPE", 0) == 0 ? "账户详情" : "官方账户详情";
    }
}
