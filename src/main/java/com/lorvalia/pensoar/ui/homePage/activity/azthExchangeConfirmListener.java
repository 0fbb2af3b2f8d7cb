/*
 * Button listener for the exchange confirm dialog shown by azthExchangeInfoCallback.
 * Confirming calls handleExchange with the fetched exchange info and the exchange code held by the
 * outer azthExchangeLoginListener. Cancelling does nothing.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.manager.azthDialogManager;
import com.lorvalia.pensoar.entity.azthExchangeInfoEntity;

class azthExchangeConfirmListener implements azthDialogManager.OnClickListener {
    public final azthExchangeInfoCallback infoCallback;
    public final azthExchangeInfoEntity entity;

    public azthExchangeConfirmListener(azthExchangeInfoCallback infoCallback, azthExchangeInfoEntity entity) {
        this.infoCallback = infoCallback;
        this.entity = entity;
    }

    @Override
    public void onConfirmClick() {
        this.infoCallback.loginListener.activity.handleExchange(this.entity.getExchange_info(), this.infoCallback.loginListener.couponPrice);
    }

    @Override
    public void onCancelClick() {
    }
}
