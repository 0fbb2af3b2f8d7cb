/*
 * Base of the app's Application: keeps the one running instance for getInstance(), which the
 * managers use as their context, and keeps azthActivityManager's stack of open activities.
 */
package com.belrovio;

import android.app.Application;

import com.belrovio.manager.azthActivityManager;

public class azthBaseApplication extends Application {

    private static azthBaseApplication instance;

    public static azthBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(azthActivityManager.getInstance());
    }
}
