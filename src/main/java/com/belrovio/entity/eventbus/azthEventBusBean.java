/* EventBusBean data */
package com.belrovio.entity.eventbus;

public class azthEventBusBean {
    private int type;
    private String bean;

    public int getType() {
        return type;
    }

    public String getBean() {
        return bean;
    }
}
