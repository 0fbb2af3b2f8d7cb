/*
 * Opens the page of a scene restored from a shared link (azthMoblinkManager.openPage): a scene of
 * OPEN_ROUTE_PATH carries a route in its parameters (type, page, ext_data, page_name, ext_array),
 * opened as the home's routes are.
 */
package com.lorvalia.pensoar.util.moblink;

import android.content.Context;

import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.moblink.azthMobPageProduct;
import com.belrovio.moblink.azthMoblinkBean;
import com.belrovio.util.azthJsonUtils;
import com.lorvalia.pensoar.manager.azthMoblinkManager;
import com.lorvalia.pensoar.manager.azthPageManager;

public class azthMobPageOpener implements azthMobPageProduct {

    @Override
    public void openPage(Context context, azthMoblinkBean bean) {
        if (azthMoblinkManager.OPEN_ROUTE_PATH.equals(bean.path)) {
            azthPageManager.openRoute(context, azthJsonUtils.fromJson(azthJsonUtils.toJson(bean.params), azthRouteInfoBean.class));
        }
    }
}
