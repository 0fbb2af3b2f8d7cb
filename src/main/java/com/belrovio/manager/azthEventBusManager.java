/*
 * The app's event bus: the default EventBus, registered into and posted to through one instance.
 * A second register of the same subscriber is ignored.
 */
package com.belrovio.manager;

import org.greenrobot.eventbus.EventBus;

public class azthEventBusManager {

    private static final azthEventBusManager INSTANCE = new azthEventBusManager();

    public static azthEventBusManager getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
