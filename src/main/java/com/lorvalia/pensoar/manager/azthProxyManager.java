/*
 * Installs the app's own implementations into the shared user and host managers: a waquan user
 * manager, and a host manager whose host type is always the fixed "RELEASE" value.
 */
package com.lorvalia.pensoar.manager;

import com.belrovio.manager.azthHostManager;
import com.belrovio.manager.azthUserManager;
import com.lorvalia.pensoar.proxy.azthWaquanUserManagerImpl;

public class azthProxyManager {


    /**
     * Each call replaces both implementations with new instances.
     */
    public void initUserAndHost() {
        //用户Manager初始化
        azthUserManager.getInstance().setImpl(new azthWaquanUserManagerImpl());

        //域名服务Manager初始化
        azthHostManager.getInstance().setHostManager(new azthHostManager.IHostManager() {

            /**
             * 获取域名类型
             */
            @Override
            public String getHostType() {
                return "RELEASE";
            }

        });

    }

}
