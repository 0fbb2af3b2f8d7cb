/*
 * Button listener for the exchange confirm dialog shown by azthCommodityDetailsActivity$6$2.
 * Confirming calls handleExchange with the fetched exchange info and the exchange code held by the
 * outer $6 listener. Cancelling does nothing.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.manager.azthDialogManager;
import com.lorvalia.pensoar.entity.azthExchangeInfoEntity;

class azthCommodityDetailsActivity$6$2$1 implements azthDialogManager.OnClickListener {
    public final azthCommodityDetailsActivity$6$2 this$2;
    public final azthExchangeInfoEntity val$entity;

    public azthCommodityDetailsActivity$6$2$1(azthCommodityDetailsActivity$6$2 this$2, azthExchangeInfoEntity entity) {
        this.this$2 = this$2;
        this.val$entity = entity;
    }

    @Override
    public void onConfirmClick() {
        this.this$2.this$1.this$0.handleExchange(this.val$entity.getExchange_info(), this.this$2.this$1.val$exchangeCode);
    }

    @Override
    public void onCancelClick() {
    }
}
