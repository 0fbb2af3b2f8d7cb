/* EventBusBean data */
package com.belrovio.entity.eventbus;

public class azthEventBusBean {
    private String type;
    private Boolean bean;

    public String getType() {
        return type;
    }

    public Boolean getBean() {
        return bean;
    }
}
