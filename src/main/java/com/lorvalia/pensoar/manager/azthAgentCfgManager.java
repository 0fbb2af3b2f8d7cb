/*
 * Keeps the agent pay config (which pay ways the agent screens offer) in memory: requestPayCfg
 * loads it from the server, getPayCfg hands out the last one loaded, or an empty config before
 * the first load.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;

import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPayCfgEntity;

public class azthAgentCfgManager {

    private static azthAgentPayCfgEntity payCfg;

    public static azthAgentPayCfgEntity getPayCfg() {
        return payCfg != null ? payCfg : new azthAgentPayCfgEntity();
    }

    public static void requestPayCfg(Context context) {
        azthNetManager.getInstance().getApi(azthNetApi.class).getAgentPayCfg("")
                .enqueue(new azthNewSimpleHttpCallback<azthAgentPayCfgEntity>(context) {
                    @Override
                    public void onSuccess(azthAgentPayCfgEntity entity) {
                        super.onSuccess(entity);
                        payCfg = entity;
                    }
                });
    }
}
