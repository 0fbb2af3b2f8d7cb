/*
 * Stand-in for the maker's wrapper around Alibaba's Baichuan trade SDK (Alibc), which is not
 * served: it signs users into Taobao and opens goods and links in the Taobao app. Here there is
 * no Taobao SDK: sign-in fails, a link is handed to whatever app on the device takes it (none
 * under test), and a goods id opens the Taobao app's own goods link, likewise only if that app
 * is installed.
 */
package com.belrovio.manager;

import android.content.Context;

public class azthAlibcManager {

    public interface OnLoginCallback {
        void onSuccess();

        void onFailure();
    }

    private final Context context;

    private azthAlibcManager(Context context) {
        this.context = context;
    }

    public static azthAlibcManager getInstance(Context context) {
        return new azthAlibcManager(context);
    }

    public void login(OnLoginCallback callback) {
        if (callback != null) {
            callback.onFailure();
        }
    }

    public void openUrl(String url) {
        azthCbPageManager.openUrl(context, url);
    }

    public void openItemDetail(String goodsId, String couponText) {
        azthCbPageManager.openUrl(context, "taobao://item.taobao.com/item.htm?id=" + goodsId);
    }
}
