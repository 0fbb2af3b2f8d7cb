/*
 * Fetches the mentor's chat ID from the server and shows it in a dialog together with the given
 * message; the dialog's button calls azthCbPageManager.openWechat. context and message are kept as
 * fields so the asynchronous response can use them.
 */
package com.lorvalia.pensoar.util;

import android.content.Context;

import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.azthMentorWechatEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

public class azthMentorWechatUtil {
    public Context context;
    public String message;

    public azthMentorWechatUtil(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public void showWechatDialog() {
        azthNetApi commonApi = azthNetManager.getInstance().getService(azthNetApi.class);
        commonApi.getTutorWechat("")
                .enqueue(new azthNewSimpleHttpCallback<azthMentorWechatEntity>(context) {
                    @Override
                    public void onError(int type, String errorMessage) {
                        // Errors get only the base callback's handling, and no dialog is shown.
                        super.onError(type, errorMessage);
                    }

                    @Override
                    public void onSuccess(azthMentorWechatEntity copyReward) {
                        super.onSuccess(copyReward);

                        // The dialog appears only after a successful response, using the message
                        // captured at construction.
                        azthDialogManager.getInstance(context).showMentorWechatDialog(message, copyReward.getWechat_id(), new azthDialogManager.OnSingleClickListener() {
                            @Override
                            public void onClick() {
                                azthCbPageManager.openWechat(context);
                            }
                        });
                    }
                });
    }

}
