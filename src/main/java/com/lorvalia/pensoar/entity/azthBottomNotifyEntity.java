/* Bottom Notify data, as azthHomePageFragment, azthHomePageNewFragment read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.widget.marqueeview.azthMarqueeBean;

/**
 * Wraps a route entry as a marquee item, so it can go wherever an azthMarqueeBean is taken and
 * give back its route.
 */
public class azthBottomNotifyEntity extends azthMarqueeBean {
    private azthRouteInfoBean routeInfoBean;

    /**
     * The route is stored as given, and a null passed here is returned by getRouteInfoBean.
     */
    public azthBottomNotifyEntity(azthRouteInfoBean routeInfoBean) {
        this.routeInfoBean = routeInfoBean;
    }

    public azthRouteInfoBean getRouteInfoBean() {
        return routeInfoBean;
    }
}
