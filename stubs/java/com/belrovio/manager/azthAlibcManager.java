/*
 * Stand-in for the maker's wrapper around Alibaba's Baichuan trade SDK (Alibc), which is not
 * served: it signs users into Taobao (the platform's authorisation) and opens goods and links in
 * the Taobao app. Here there is no Taobao SDK: the sign-in is a service that stands in, and it
 * succeeds for the app's signed-in user (the server stand-in files that user under its own
 * nickname), a link is handed to whatever app on the device takes it (none under test), and a
 * goods id opens the Taobao app's own goods link, likewise only if that app is installed.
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
            callback.onSuccess();
        }
    }

    public void openUrl(String url) {
        azthCbPageManager.openUrl(context, url);
    }

    public void openItemDetail(String goodsId, String couponText) {
        azthCbPageManager.openUrl(context, "taobao://item.taobao.com/item.htm?id=" + goodsId);
    }
}
