/* Stand-in for the maker's live module (com.hjy.module.live.azthTXLiveManager, not served), which
 * sets up Tencent's live-streaming SDK with the app's licence. There is no streaming SDK here, so
 * there is nothing to set up. */
package com.hjy.module.live;

import android.content.Context;

public class azthTXLiveManager {
    public static void init(Context context, String licenceUrl, String licenceKey) {
    }
}
