/* Stand-in for the maker's live module (com.hjy.module.live.azthImManager, not served), which logs
 * the user in to Tencent's IM service for live-room chat. That service can't be reached here, so the
 * user stays offline: init tells the listener so at once. */
package com.hjy.module.live;

import android.content.Context;

public class azthImManager {

    public interface ImInitListener {
        void onOffline();
    }

    public static void init(Context context, String sdkAppId, ImInitListener listener) {
        if (listener != null) {
            listener.onOffline();
        }
    }
}
