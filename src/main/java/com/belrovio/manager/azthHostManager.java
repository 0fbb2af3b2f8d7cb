/*
 * The app's server addresses: the API host and the agent host, with the environment type (DEV
 * or RELEASE). The saved entity (the test page saves one) wins; otherwise both hosts are
 * DEFAULT_HOST, the ONE setting for where the app's requests go. It reads the system property
 * "azth.api.host" and falls back to the local server stand-in on 127.0.0.1, so no run reaches
 * any other host. The type comes from the host manager the app installs with setHostManager.
 */
package com.belrovio.manager;

import android.text.TextUtils;

import com.belrovio.entity.azthHostEntity;
import com.google.gson.Gson;

public class azthHostManager {

    public static String DEFAULT_HOST = System.getProperty("azth.api.host", "http://127.0.0.1:8080");

    private static final String KEY_HOST = "host_entity";
    private static final azthHostManager INSTANCE = new azthHostManager();

    public enum HostType {
        DEV, RELEASE
    }

    public interface IHostManager {
        String getHostType();
    }

    private IHostManager hostManager;
    private azthHostEntity hostEntity;

    public static azthHostManager getInstance() {
        return INSTANCE;
    }

    public void setHostManager(IHostManager hostManager) {
        this.hostManager = hostManager;
    }

    public azthHostEntity getHostEntity() {
        if (hostEntity == null) {
            String json = azthSPManager.getInstance().getString(KEY_HOST, "");
            if (!TextUtils.isEmpty(json)) {
                hostEntity = new Gson().fromJson(json, azthHostEntity.class);
            }
        }
        if (hostEntity == null) {
            String type = hostManager == null ? HostType.RELEASE.name() : hostManager.getHostType();
            hostEntity = new azthHostEntity(type, DEFAULT_HOST, DEFAULT_HOST);
        }
        return hostEntity;
    }

    /**
     * 本次运行使用的域名，不保存
     */
    public void setHostEntity(azthHostEntity entity) {
        hostEntity = entity;
    }

    /**
     * 保存域名，下次启动仍然使用
     */
    public void saveHostEntity(azthHostEntity entity) {
        hostEntity = entity;
        azthSPManager.getInstance().putString(KEY_HOST, new Gson().toJson(entity));
    }
}
