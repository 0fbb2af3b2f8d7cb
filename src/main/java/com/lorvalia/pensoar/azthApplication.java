/*
 * The app's Application: before any screen starts, installs the app's user and host managers
 * (azthProxyManager.initUserAndHost), which the launcher and every screen read, and registers
 * what opens the page of a scene restored from a shared link (MobLink).
 */
package com.lorvalia.pensoar;

import com.belrovio.azthBaseApplication;
import com.lorvalia.pensoar.manager.azthMoblinkManager;
import com.lorvalia.pensoar.manager.azthProxyManager;
import com.lorvalia.pensoar.util.moblink.azthMobPageOpener;
import com.waquan.ui.LauncherActivity;

public class azthApplication extends azthBaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        new azthProxyManager().initUserAndHost();
        azthMoblinkManager.setPageProduct(new azthMobPageOpener());
        azthMoblinkManager.initRestoreScene(this, LauncherActivity.class);
    }
}
