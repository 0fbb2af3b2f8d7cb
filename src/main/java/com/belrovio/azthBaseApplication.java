/*
 * Base of the app's Application: keeps the one running instance for getInstance(), which the
 * managers use as their context.
 */
package com.belrovio;

import android.app.Application;

public class azthBaseApplication extends Application {

    private static azthBaseApplication instance;

    public static azthBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
