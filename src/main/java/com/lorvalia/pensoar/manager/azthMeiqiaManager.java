/*
 * The in-app customer service chat. The chat service's SDK is not part of this build, so init and
 * destroy only mark whether the home screen holds the chat open, and openChat tells the user that
 * online service is not available.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;

import com.belrovio.util.azthToastUtils;

public class azthMeiqiaManager {

    private static azthMeiqiaManager instance;
    private Context context;
    private boolean inited;

    public static synchronized azthMeiqiaManager getInstance(Context context) {
        if (instance == null) {
            instance = new azthMeiqiaManager();
        }
        instance.context = context;
        return instance;
    }

    public void init() {
        inited = true;
    }

    public void destroy() {
        inited = false;
        context = null;
    }

    public void openChat() {
        if (context != null) {
            azthToastUtils.show(context, inited ? "在线客服暂未开通" : "客服未就绪，请稍后重试");
        }
    }
}
