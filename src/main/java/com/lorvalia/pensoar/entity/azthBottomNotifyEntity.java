/* BottomNotifyEntity data */
package com.lorvalia.pensoar.entity;

public class azthBottomNotifyEntity {
    private String routeInfoBean;

    public String getRouteInfoBean() {
        return routeInfoBean;
    }
}
