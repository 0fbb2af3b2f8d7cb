/*
 * Base of the app's Application: keeps the one running instance for getInstance(), which the
 * managers use as their context, keeps azthActivityManager's stack of open activities, and sets
 * up DRouter, which opens pages by their router path.
 */
package com.belrovio;

import android.app.Application;

import com.belrovio.manager.azthActivityManager;
import com.didi.drouter.api.DRouter;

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
        DRouter.init(this);
    }
}
