/*
 * Asks the server which third-party payments the shop takes, for the pay dialog and the
 * order confirmation screen.
 */
package com.lorvalia.pensoar.ui.liveOrder.Utils;

import android.content.Context;

import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPayCfgEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

/**
 * Has no state of its own, so each checkPayType call starts a separate request and gets a separate
 * callback.
 */
public class azthShoppingPayUtils {

    /**
     * Gets the two payment switches read from the server. It is called only when the request
     * succeeds, so on a failure the caller is never told and the user sees only a toast.
     */
    public interface OnPayTypeListener {
        void onResult(boolean isWxPay, boolean isAliPay);
    }

    public static void checkPayType(final Context context, final OnPayTypeListener listener) {
        // The request is enqueued, not run inline, so the listener is called later from the
        // callback and never before checkPayType returns.
        azthNetManager.getInstance().getApi(azthNetApi.class).getShopPayType("")
                .enqueue(new azthNewSimpleHttpCallback<azthAgentPayCfgEntity>(context) {
                    @Override
                    public void onSuccess(azthAgentPayCfgEntity entity) {
                        super.onSuccess(entity);
                        // Passes the entity's switches through unchanged, isWxpay_switch first and
                        // isAlipay_switch second, to match the order of the listener's parameters.
                        listener.onResult(entity.isWxpay_switch(), entity.isAlipay_switch());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Shows the server's message and does not call the listener.
                        azthToastUtils.show(context, msg);
                    }
                });
    }
}
