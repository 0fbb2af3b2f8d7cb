/*
 * The app's Application: before any screen starts, installs the app's user and host managers
 * (azthProxyManager.initUserAndHost), which the launcher and every screen read.
 */
package com.lorvalia.pensoar;

import com.belrovio.azthBaseApplication;
import com.lorvalia.pensoar.manager.azthProxyManager;

public class azthApplication extends azthBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        new azthProxyManager().initUserAndHost();
    }
}
