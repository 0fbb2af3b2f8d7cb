/*
 * Fetches the user's withdrawal account details as soon as it is constructed, then reports either
 * the loaded account or that no account is bound.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.azthZfbInfoEntity;
import com.lorvalia.pensoar.entity.mine.azthZFBInfoBean;

public class azthZfbManager {

    public interface OnCheckListener {
        void onInfoLoaded(azthZFBInfoBean bean);
        void onNotBound();
    }

    public Context context;
    public OnCheckListener listener;

    public azthZfbManager(Context context, OnCheckListener listener) {
        this.context = context;
        this.listener = listener;
        // Loading starts in the constructor, so the listener must be ready before construction
        // returns; results arrive later through the enqueued callback.
        loadAccountInfo();
    }

    public final void loadAccountInfo() {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getUserWithdraw("")
                .enqueue(new azthNewSimpleHttpCallback<azthZfbInfoEntity>(context) {
                    @Override
                    public void onError(int error_code, String msg) {
                        // A request error is shown as a toast and then handled the same way as
                        // having no bound account.
                        azthToastUtils.show(azthZfbManager.this.context, msg);
                        listener.onNotBound();
                    }

                    @Override
                    public void onSuccess(azthZfbInfoEntity entity) {
                        // A null or empty withdraw_to means no account; otherwise the three fields
                        // are passed on with toNonNull applied to each.
                        if (TextUtils.isEmpty(entity.getWithdraw_to())) {
                            listener.onNotBound();
                        } else {
                            listener.onInfoLoaded(new azthZFBInfoBean(
                                    azthStringUtils.toNonNull(entity.getWithdraw_to()),
                                    azthStringUtils.toNonNull(entity.getName()),
                                    azthStringUtils.toNonNull(entity.getId_card())));
                        }
                    }
                });
    }
}
