/* Message posted on EventBus: a type string and an optional payload */
package com.belrovio.entity.eventbus;

public class azthEventBusBean {
    private String type;
    private Object bean;

    public azthEventBusBean(String type) {
        this.type = type;
    }

    public azthEventBusBean(String type, Object bean) {
        this.type = type;
        this.bean = bean;
    }

    public String getType() {
        return type;
    }

    public Object getBean() {
        return bean;
    }
}
