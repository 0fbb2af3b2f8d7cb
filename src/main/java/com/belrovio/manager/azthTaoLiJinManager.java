/*
 * Goods with Taobao gift money (li jin) need their goods info fetched from the server before the
 * detail page opens (api/goods/getTaobaoGoodsInfo, forced fresh when asked); the listener hears
 * whether that worked, with the server's message when not.
 */
package com.belrovio.manager;

import android.content.Context;

import com.belrovio.util.net.azthBaseNetApi;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

public class azthTaoLiJinManager {

    public interface OnGetGoodsInfoListener {
        void onSuccess();

        void onFailure(String reason);
    }

    public void getGoodsInfo(Context context, String goodsId, boolean forceUpdate, final OnGetGoodsInfoListener listener) {
        azthNetManager.getInstance().getApi(azthBaseNetApi.class)
                .getTaobaoGoodsInfo(goodsId, "", "", "", "", forceUpdate ? "1" : "0")
                .enqueue(new azthNewSimpleHttpCallback<String>(context) {
                    @Override
                    public void onSuccess(String body) {
                        listener.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        listener.onFailure(msg);
                    }
                });
    }
}
