/*
 * Provides the withdrawal configuration, either from a one-item list in the local data cache or
 * from the getWithDrawCfg API; a successful API call also refreshes that cache. loadCfg with
 * fromCache true answers synchronously from the cache when an entry exists and otherwise falls
 * through to the network. Results and errors reach the caller only through OnGetListener.
 */
package com.lorvalia.pensoar.util;

import android.content.Context;

import com.belrovio.azthBaseApplication;
import com.belrovio.entity.azthWithDrawEntity;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

import java.util.ArrayList;

public class azthWithDrawUtil {

    /**
     * Holds the eagerly created instance that both getInstance methods return.
     */
    public static class SingleTonHolder {
        public static azthWithDrawUtil INSTANCE = new azthWithDrawUtil();

        public static azthWithDrawUtil getInstance() {
            return INSTANCE;
        }
    }

    public azthWithDrawUtil() {

    }

    public static azthWithDrawUtil getInstance() {
        return SingleTonHolder.getInstance();
    }

    public static boolean isTypeTwo(int type){
        return type == 2;
    }


    /**
     * 读取提现配置
     */
    public azthWithDrawEntity.WithDrawCfgBean getCachedCfg() {
        ArrayList<azthWithDrawEntity.WithDrawCfgBean> cfgBeans =
                azthDataCacheUtils.getDataList(azthBaseApplication.getInstance(), azthWithDrawEntity.WithDrawCfgBean.class);

        // Returns null for a missing or empty cache; only the first element is ever used.
        if (cfgBeans != null && !cfgBeans.isEmpty()) {
            return cfgBeans.get(0);
        }

        return null;
    }

    /**
     * 获取提现配置
     */
    public void loadCfg(Context context, boolean fromCache, final OnGetListener onGetListener) {

        //是否使用缓存数据
        if (fromCache) {
            azthWithDrawEntity.WithDrawCfgBean withDrawCfg = getCachedCfg();
            if (withDrawCfg != null) {
                //存在缓存则直接返回
                if (onGetListener != null) {
                    onGetListener.onSuccess(withDrawCfg);
                }
                return;
            }
        }

        // The request is sent with an empty-string argument, and the listener is called from the
        // HTTP callback, not from this method.
        azthNetManager.getInstance().getApiService().getWithdrawConfig("").enqueue(new azthNewSimpleHttpCallback<azthWithDrawEntity>(context) {
            @Override
            public void onSuccess(azthWithDrawEntity withDrawEntity) {
                // Runs the base callback's handling before caching and notifying the listener.
                super.onSuccess(withDrawEntity);

                //数据缓存
                if (withDrawEntity.getCfg() != null) {
                    cacheCfg(withDrawEntity.getCfg());
                }

                if (onGetListener != null) {
                    onGetListener.onSuccess(withDrawEntity.getCfg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The error code and message are not passed on; the listener only learns that the
                // request failed.
                if (onGetListener != null) {
                    onGetListener.onError();
                }
            }
        });
    }

    /**
     * 数据缓存
     */
    public final void cacheCfg(azthWithDrawEntity.WithDrawCfgBean withDrawCfgBean) {
        // Replaces the cached data with a one-element list, which is what lets getCachedCfg read
        // it back as element 0.
        ArrayList<azthWithDrawEntity.WithDrawCfgBean> cfgBeans = new ArrayList<>();
        cfgBeans.add(withDrawCfgBean);
        azthDataCacheUtils.saveDataList(azthBaseApplication.getInstance(), cfgBeans);
    }

    public interface OnGetListener {
        void onSuccess(azthWithDrawEntity.WithDrawCfgBean withDrawCfgItem);

        void onError();
    }

}
