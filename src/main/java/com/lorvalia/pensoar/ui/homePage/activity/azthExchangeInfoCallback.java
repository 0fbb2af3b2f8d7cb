/*
 * HTTP callback for the exchange-info request sent by azthExchangeLoginListener. On error it
 * runs the base handling and then shows the server message as a toast. On success it checks the
 * activity's goods info: when exchange_confirm_show is "1" the user must confirm in a dialog
 * first; otherwise handleExchange runs at once with the returned exchange info and captured code.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.manager.azthDialogManager;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.azthExchangeInfoEntity;

class azthExchangeInfoCallback extends azthNewSimpleHttpCallback<azthExchangeInfoEntity> {
    public final azthExchangeLoginListener loginListener;

    public azthExchangeInfoCallback(azthExchangeLoginListener loginListener, Context context) {
        super(context);
        this.loginListener = loginListener;
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        azthToastUtils.show(azthCommodityDetailsActivity.getErrorToastContext(this.loginListener.activity), msg);
    }

    @Override
    public void onSuccess(azthExchangeInfoEntity entity) {
        super.onSuccess(entity);
        // If the goods info is null by the time the response arrives, the result is dropped with
        // no exchange and no message.
        if (azthCommodityDetailsActivity.getGoodsInfo(this.loginListener.activity) != null) {
            if (TextUtils.equals("1", azthCommodityDetailsActivity.getGoodsInfo(this.loginListener.activity).getExchange_confirm_show())) {
                // A null exchange_info gives the dialog an empty message instead of throwing.
                azthDialogManager.getInstance(azthCommodityDetailsActivity.getExchangeDialogContext(this.loginListener.activity)).showConfirmDialog("提醒", entity.getExchange_info() == null ? "" : entity.getExchange_info().getExchange_text(), "取消", "确定", new azthExchangeConfirmListener(this, entity));
                // Returning here keeps handleExchange from running before the user presses confirm.
                return;
            }
            this.loginListener.activity.handleExchange(entity.getExchange_info(), this.loginListener.couponPrice);
        }
    }
}
