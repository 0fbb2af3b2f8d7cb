/*
 * The share entry of the app's own share manager: a link with its title, text and image goes
 * out through azthBaseShareManager; the icon set here is the one the app's link shares carry.
 */
package com.belrovio.manager;

import android.content.Context;

public class azthNativeShareManager {

    private static int shareIcon;

    public static void setShareIcon(int icon) {
        shareIcon = icon;
    }


    public static void share(Context context, azthShareMedia media, String title, String content, String link, String imageUrl,
                             boolean withResult, azthBaseShareManager.ShareActionListener listener) {
        azthBaseShareManager.shareText(context, media, azthBaseShareManager.join(title, content, link), withResult ? listener : null);
    }
}
