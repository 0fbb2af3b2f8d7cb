/*
 * Whether the signed-in user runs a shop (may sell in live rooms): asked of the server
 * (api/live_user/getInfo, "is_shop" 1) and remembered; the listener, if any, gets the answer.
 * With showLoading the page's progress dialog shows while asking. A failed request answers
 * with what was last known.
 */
package com.belrovio.live;

import android.content.Context;

import com.belrovio.base.azthBaseAbActivity;
import com.belrovio.util.net.azthBaseNetApi;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

import org.json.JSONObject;

public class azthLiveUserUtils {

    public interface OnResultListener {
        void onSuccess(boolean isShop);
    }

    private static boolean isShop;

    public static void checkShopUser(Context context, boolean showLoading, final OnResultListener listener) {
        final azthBaseAbActivity page = showLoading && context instanceof azthBaseAbActivity ? (azthBaseAbActivity) context : null;
        if (page != null) {
            page.showProgressDialog();
        }
        azthNetManager.getInstance().getApi(azthBaseNetApi.class).getLiveUserInfo("").enqueue(new azthNewSimpleHttpCallback<String>(context) {
            @Override
            public void onSuccess(String body) {
                try {
                    isShop = new JSONObject(body).optInt("is_shop", 0) == 1;
                } catch (Exception e) {
                    isShop = false;
                }
                done();
            }

            @Override
            public void onError(int code, String msg) {
                done();
            }

            private void done() {
                if (page != null) {
                    page.dismissProgressDialog();
                }
                if (listener != null) {
                    listener.onSuccess(isShop);
                }
            }
        });
    }

    public static void requestUserIsShop(Context context, boolean showLoading, OnResultListener listener) {
        checkShopUser(context, showLoading, listener);
    }

    public static void requestUserShopInfo(Context context, boolean showLoading, OnResultListener listener) {
        checkShopUser(context, showLoading, listener);
    }
}
