/*
 * Reports daily point-earning actions to the server and shows the points earned. reportTask checks
 * the app config switch through isScoreEnabled and sends the TaskEvent's value through doScore. On
 * success it notifies the listener first and then shows a toast with the score.
 */
package com.lorvalia.pensoar.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.integral.azthIntegralTaskEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

/**
 * 积分任务工具类
 */

public class azthIntegralTaskUtils {
    public enum TaskEvent {
        lookMsg("daily_msg"), shareGoods("daily_share"), searchCopy("daily_copy");

        /**
         * Code sent to the server's doScore call for this event; for example, shareGoods sends
         * daily_share.
         */
        String value;

        TaskEvent(String value) {
            this.value = value;
        }
    }

    public interface OnTaskResultListener {
        void onSuccess();

        void onFailure();
    }

    /**
     * 是否开启积分系统
     */
    public static boolean isScoreEnabled() {
        // Only a switch value of exactly 1 turns scoring on; any other value turns it off.
        return azthAppConfigManager.getInstance().getAppConfig().getScore_sys_switch() == 1;
    }

    /**
     * 上报任务完成
     */
    public static void reportTask(Context context, TaskEvent event, final OnTaskResultListener callback) {
        // When scoring is off, returns without a request and without calling either listener
        // method.
        if (!isScoreEnabled()) {
            return;
        }
        azthNetManager.getInstance().getService(azthNetApi.class).doScore(event.value)
                .enqueue(new azthNewSimpleHttpCallback<azthIntegralTaskEntity>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // The base callback handles the error first; the listener is only told
                        // that the task failed.
                        if (callback != null) {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onSuccess(azthIntegralTaskEntity entity) {
                        super.onSuccess(entity);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        // A score of "5" shows "+5"; an empty or "0" score shows no toast, though
                        // the listener has already been told of success.
                        String score = entity.getScore();
                        if (!TextUtils.isEmpty(score) && !score.equals("0")) {//不为0才提示
                            azthToastUtils.showScoreToast(context, entity.getTitle(), "+" + score, entity.getCustom_unit());
                        }
                    }
                });
    }

}
