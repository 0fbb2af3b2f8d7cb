/*
 * Thin static front over azthNativeShareManager. Both share methods forward the same title, text,
 * image and link and differ only in whether a result listener is attached; setShareIcon sets the
 * icon used for native shares.
 */
package com.lorvalia.pensoar.manager;

import android.app.Activity;
import android.content.Context;

import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthNativeShareManager;
import com.belrovio.manager.azthShareMedia;

public class azthShareManager extends azthBaseShareManager {

    /**
     * The context is ignored; only the icon resource id is passed on.
     */
    public static void setShareIcon(Context mContext, int share_icon) {
        azthNativeShareManager.setShareIcon(share_icon);
    }

    /**
     * 分享
     */
    public static void shareNative(final Activity activity, final azthShareMedia shareMedia, String title, String content, String imageUrl,
                                   String shareLink) {
        // Passes false and no listener, so the caller gets no result back.
        azthNativeShareManager.share(activity, shareMedia, title, content, imageUrl, shareLink, false, null);
    }


    /**
     * 分享并回调结果
     */
    public static void shareWithListener(Context activity, azthShareMedia shareMedia, String title, String content,
                                         String shareImgUrl
            , String shareLink, ShareActionListener listener) {

        // Passes true together with the listener, which receives the share result.
        azthNativeShareManager.share(activity, shareMedia, title, content, shareImgUrl, shareLink, true, listener);
    }
}
