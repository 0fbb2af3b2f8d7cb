/*
 * Loads the agent and team levels a fan can be given, for the level filter and the edit-level
 * dialog of the agent fans screens.
 */
package com.lorvalia.pensoar.ui.zongdai;

import android.content.Context;

import com.belrovio.entity.azthAgentLevelEntity;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.manager.azthNetApi;

/**
 * Holds one static helper and no state.
 */
public class azthAgentFansUtils {

    /**
     * getLevelList sends the server's level entity to onSuccess, and a failure's code and message
     * to onError.
     */
    public interface OnGetLevelListListener {
        void onSuccess(azthAgentLevelEntity levelEntity);

        void onError(int code, String msg);
    }

    /**
     * listener must not be null, because both callback paths call it without a check. The base
     * callback's own handling (super) runs before the listener in each path.
     */
    public static void getLevelList(final Context context, final OnGetLevelListListener listener) {
        azthNetManager.getInstance().getApi(azthNetApi.class).getLevelList("")
                .enqueue(new azthNewSimpleHttpCallback<azthAgentLevelEntity>(context) {
                    @Override
                    public void onSuccess(azthAgentLevelEntity entity) {
                        super.onSuccess(entity);
                        listener.onSuccess(entity);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        listener.onError(code, msg);
                    }
                });
    }
}
