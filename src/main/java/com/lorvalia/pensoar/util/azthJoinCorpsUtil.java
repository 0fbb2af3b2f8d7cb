/*
 * Decides whether to show a prompt inviting the user to join a corps. checkJoinCorps asks the
 * server for the user's corps; an id of 0 means none, so loadConfig fetches the prompt config. The
 * config's corps_remind value then picks between onRemind and onNoRemind. A user already in a
 * corps gets onNoRemind at once. Neither request overrides onError, so on failure no listener
 * method is called here.
 */
package com.lorvalia.pensoar.util;

import android.content.Context;

import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.azthCheckJoinCorpsEntity;
import com.lorvalia.pensoar.entity.azthCorpsCfgEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

public class azthJoinCorpsUtil {

    //入会弹窗提醒
    public interface OnConfigListener {
        /**
         * type receives the non-zero corps_remind value, img_url the alert image and title the
         * corps name.
         */
        void onRemind(int type, String img_url, String title);

        void onNoRemind();
    }

    /**
     * 获取弹窗配置
     */
    public static void loadConfig(Context context, OnConfigListener listener) {
        // Delegates to fetchCorpsConfig with no extra steps.
        fetchCorpsConfig(context, listener);
    }

    /**
     * 请求弹窗配置
     */
    public static void fetchCorpsConfig(Context context, final OnConfigListener callback) {
        azthNetApi commonApi = azthNetManager.getInstance().getService(azthNetApi.class);
        commonApi.getCorpsConfig("")
                .enqueue(new azthNewSimpleHttpCallback<azthCorpsCfgEntity>(context) {
                    @Override
                    public void onSuccess(azthCorpsCfgEntity copyReward) {
                        super.onSuccess(copyReward);
                        // Without a listener, the response is dropped after the base handling.
                        if (callback == null) {
                            return;
                        }
                        if (copyReward.getCorps_remind() == 0) {
                            callback.onNoRemind();
                        } else {
                            callback.onRemind(copyReward.getCorps_remind(), copyReward.getCorps_alert_img(), copyReward.getCorps_name());
                        }
                    }
                });
    }

    public static void checkJoinCorps(final Context context, final OnConfigListener callback) {
        azthNetApi commonApi = azthNetManager.getInstance().getService(azthNetApi.class);
        commonApi.checkCorpsJoin("")
                .enqueue(new azthNewSimpleHttpCallback<azthCheckJoinCorpsEntity>(context) {
                    @Override
                    public void onSuccess(azthCheckJoinCorpsEntity copyReward) {
                        super.onSuccess(copyReward);
                        // With a null callback the config is still requested, but fetchCorpsConfig
                        // discards its result.
                        if (copyReward.getCorps_id() == 0) {
                            loadConfig(context, callback);
                        } else {
                            if (callback != null) {
                                callback.onNoRemind();
                            }
                        }
                    }
                });
    }
}
