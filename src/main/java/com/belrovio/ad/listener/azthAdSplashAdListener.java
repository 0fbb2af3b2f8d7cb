/*
 * Callbacks for a splash ad: loaded, shown successfully, or failed to load.
 */
package com.belrovio.ad.listener;

public interface azthAdSplashAdListener {

    /**
     * 广告加载成功
     */
    void onADLoaded();

    /**
     * 代表广告展示成功
     */
    void onSuccess();

    /**
     * 广告加载失败
     */
    void onError();
}
