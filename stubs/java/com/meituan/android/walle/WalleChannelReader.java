/* Stand-in for Walle (com.meituan.android.walle.WalleChannelReader, not served): reads the channel
 * written into the installed APK's signing block. This build has none, so it answers null, as Walle
 * does for an APK without a channel. */
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
