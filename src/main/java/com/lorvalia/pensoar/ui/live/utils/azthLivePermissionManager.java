/*
 * Finds out whether the signed-in user may go live: it asks the anchor center (getAnchorCenter)
 * and reports to the listener whether the user is an anchor, and the anchor's real-name
 * certification status (3 = certified). With needLogin the user is first sent through the login
 * check and the question is asked after signing in.
 */
package com.lorvalia.pensoar.ui.live.utils;

import android.content.Context;

import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.live.azthLiveUserCenterEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

public class azthLivePermissionManager {

    /**
     * onSuccess receives (may go live, is anchor, certification status); for the anchor center
     * both flags are the same. Its default hands the answer to onResult, so a listener overrides
     * whichever of the two it uses.
     */
    public static abstract class UserStatusListener {
        public void onSuccess(boolean canLive, boolean isAnchor, int certStatus) {
            onResult(canLive, isAnchor, certStatus);
        }

        public void onResult(boolean canLive, boolean isAnchor, int certStatus) {
        }

        public abstract void onError(int code, String msg);
    }

    public static void checkUserStatus(final Context context, boolean needLogin, final UserStatusListener listener) {
        if (needLogin) {
            azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                @Override
                public void onLogin() {
                    requestUserStatus(context, listener);
                }
            });
        } else {
            requestUserStatus(context, listener);
        }
    }

    private static void requestUserStatus(Context context, final UserStatusListener listener) {
        azthNetManager.getInstance().getService(azthNetApi.class).getAnchorCenter("")
                .enqueue(new azthNewSimpleHttpCallback<azthLiveUserCenterEntity>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        listener.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthLiveUserCenterEntity entity) {
                        azthLiveUserCenterEntity.AnchorInfo anchorInfo = entity.getAnchor_info();
                        boolean isAnchor = anchorInfo != null;
                        listener.onSuccess(isAnchor, isAnchor, isAnchor ? anchorInfo.getCert_status() : 0);
                    }
                });
    }
}
