/*
 * Reports a live room or a short video (and its anchor) to the server, then thanks the user.
 */
package com.belrovio.util;

import android.content.Context;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

public class azthLiveReportUtils {

    /** isLive: a live room (type 1), otherwise a video (type 2). */
    public static void report(Context context, boolean isLive, String id, String anchorUserId) {
        azthNetManager.getInstance().getApi().reportLiveUser(isLive ? 1 : 2, id, anchorUserId, "")
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(context) {
                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        azthToastUtils.show(context, "举报成功，我们会尽快处理");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        azthToastUtils.show(context, msg);
                    }
                });
    }
}
