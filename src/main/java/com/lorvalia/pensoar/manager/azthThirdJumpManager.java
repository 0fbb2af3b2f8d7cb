/*
 * Keeps a route, stored as JSON, that was asked to open and opens it later. setPendingJson stores
 * the JSON, and jumpPending parses it into an azthRouteInfoBean and hands it to
 * azthPageManager.openRouteInfo. The value lives on one shared instance.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.util.azthJsonUtils;

public class azthThirdJumpManager {

    /**
     * Null or empty means nothing is pending.
     */
    public String pendingJson;

    public static final String ROUTE_DATA_KEY = "route_data";
    public static final String UNLOCK_SCREEN_KEY = "isNeedUnlockScreen";

    public static class SingletonHolder {
        public static azthThirdJumpManager INSTANCE = new azthThirdJumpManager();

        public static azthThirdJumpManager getInstance() {
            return INSTANCE;
        }
    }

    public static azthThirdJumpManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public azthThirdJumpManager() {
    }

    public synchronized void jumpPending(Context context) {
        if (TextUtils.isEmpty(pendingJson)) {
            return;
        }
        // Bad JSON, or a failure while opening, is printed and swallowed rather than rethrown.
        try {
            azthRouteInfoBean routeInfoBean = azthJsonUtils.fromJson(pendingJson,azthRouteInfoBean.class);
            azthPageManager.openRoute(context, routeInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared whether or not the open worked, so each stored payload is tried only once.
        pendingJson = null;
    }

    public void setPendingJson(String pendingJson) {
        this.pendingJson = pendingJson;
    }
}
