/*
 * Prepares a goods text for copying: the server finds the shopping platform's links in it and
 * turns them into the user's own links. The callback gets the converted text, or the text as it
 * was when the conversion fails, framed by onStart and onEnd.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;

import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.entity.azthLinkConvertEntity;

public class azthCopyGoodsTextManager {

    public interface OnCopyTextCallback {
        void onStart();

        void onEnd();

        void onSuccess(String shareText);
    }

    private final OnCopyTextCallback callback;

    public azthCopyGoodsTextManager(OnCopyTextCallback callback) {
        this.callback = callback;
    }

    public void detectPlatform(Context context, final String content) {
        callback.onStart();
        azthNetManager.getInstance().getApiService().convertLink(azthStringUtils.nullToEmpty(content))
                .enqueue(new azthNewSimpleHttpCallback<azthLinkConvertEntity>(context) {
                    @Override
                    public void onSuccess(azthLinkConvertEntity bean) {
                        super.onSuccess(bean);
                        callback.onEnd();
                        callback.onSuccess(bean.getContent());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callback.onEnd();
                        callback.onSuccess(azthStringUtils.nullToEmpty(content));
                    }
                });
    }
}
