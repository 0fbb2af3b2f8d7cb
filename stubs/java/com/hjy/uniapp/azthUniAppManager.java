/* Stand-in for the maker's uni-app module (com.hjy.uniapp.azthUniAppManager, not served), which runs
 * the app's uni-app mini programs in DCloud's runtime. That runtime is not part of this build, so a
 * mini program can't open: the user is told so with a toast. No mini program runs, so no message
 * ever reaches the receive listener; the user info is kept for one. */
package com.hjy.uniapp;

import android.content.Context;
import android.widget.Toast;

import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthBaseUniManager;

public class azthUniAppManager extends azthBaseUniManager {
    private static azthBaseUniManager.UniReciveListener receiveListener;
    private static azthUserEntity.UserInfo userInfo;

    /** Opens the page at path under the mini program rooted at rootUrl. */
    public static void open(Context context, String rootUrl, String path) {
        Toast.makeText(context, "小程序暂不可用", Toast.LENGTH_SHORT).show();
    }

    /** Opens the mini program page, with an inner page or "". */
    public static void openUniMp(Context context, String page, String uniPage) {
        Toast.makeText(context, "小程序暂不可用", Toast.LENGTH_SHORT).show();
    }

    public static void setReceiveListener(azthBaseUniManager.UniReciveListener listener) {
        receiveListener = listener;
    }

    public static void setUserInfo(azthUserEntity.UserInfo info) {
        userInfo = info;
    }
}
