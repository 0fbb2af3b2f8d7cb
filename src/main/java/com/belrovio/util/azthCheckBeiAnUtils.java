/*
 * Checks with the server (api/user/checkBeian) that the user's shopping-channel filing (备案) for
 * a platform is done before a link is converted, shared or opened. The screens name the
 * listener's steps in several ways; every name of a step is called: the start, then either the
 * pass (need_beian 0) or, when filing is needed, a dialog saying so and then the failure, and
 * finally the end. A listener that says the check is already done (or is to be skipped) passes
 * at once without a request.
 */
package com.belrovio.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.belrovio.entity.azthCheckBeianEntity;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;

public class azthCheckBeiAnUtils {

    /** Taobao and Tmall goods are filed on the Taobao channel, union type 1. */
    public static final int TYPE_TAOBAO = 1;

    private static azthCheckBeiAnUtils instance;

    private Dialog dialog;

    public interface BeiAnListener {
        // the check starts
        default void onStart() {
        }

        default void onLoadingStart() {
        }

        default void onCheckStart() {
        }

        default void showLoading() {
        }

        // true: already checked, or the check is to be skipped; the listener passes at once
        default boolean isChecked() {
            return false;
        }

        default boolean hasChecked() {
            return false;
        }

        default boolean isPassed() {
            return false;
        }

        default boolean isAlreadyRecord() {
            return false;
        }

        default boolean isIntercept() {
            return false;
        }

        default boolean shouldIntercept() {
            return false;
        }

        default boolean interceptCheck() {
            return false;
        }

        default boolean isCheckBlocked() {
            return false;
        }

        default boolean skipCheck() {
            return false;
        }

        default boolean shouldSkipDialog() {
            return false;
        }

        // false: the check is to be skipped
        default boolean isCheckEnabled() {
            return true;
        }

        default boolean isNeedCheck() {
            return true;
        }

        // the filing is done
        default void onSuccess() {
        }

        default void onPass() {
        }

        default void onCheckPassed() {
        }

        default void onCheckSuccess() {
        }

        default void onRecordSuccess() {
        }

        // the filing is not done, or the check failed
        default void onFailure() {
        }

        default void onFailed() {
        }

        default void onFail() {
        }

        default void onCheckFailed() {
        }

        default void onCancel() {
        }

        // the check has ended, whatever its outcome
        default void onEnd() {
        }

        default void onLoadingEnd() {
        }

        default void onCheckEnd() {
        }

        default void onFinish() {
        }

        default void dismissLoading() {
        }

        default void hideLoading() {
        }
    }

    public static azthCheckBeiAnUtils getInstance() {
        if (instance == null) {
            instance = new azthCheckBeiAnUtils();
        }
        return instance;
    }

    /** The dialog that asks for the filing, while it is or was last shown; null before that. */
    public Dialog getDialog() {
        return dialog;
    }

    /** Checks the filing for goods of platform type (1 and 2 both check the Taobao channel). */
    public void checkBeiAn(Context context, int type, BeiAnListener listener) {
        listener.onStart();
        listener.onLoadingStart();
        listener.onCheckStart();
        listener.showLoading();
        if (listener.isChecked() || listener.hasChecked() || listener.isPassed() || listener.isAlreadyRecord()
                || listener.isIntercept() || listener.shouldIntercept() || listener.interceptCheck()
                || listener.isCheckBlocked() || listener.skipCheck() || listener.shouldSkipDialog()
                || !listener.isCheckEnabled() || !listener.isNeedCheck()) {
            pass(listener);
            end(listener);
            return;
        }
        String unionType = String.valueOf(type == 2 ? TYPE_TAOBAO : type);
        azthNetManager.getInstance().getApi().checkBeian(unionType).enqueue(new azthNewSimpleHttpCallback<azthCheckBeianEntity>(context) {
            @Override
            public void onSuccess(azthCheckBeianEntity entity) {
                end(listener);
                if (entity.getNeed_beian() == 0) {
                    pass(listener);
                } else {
                    showNeedDialog(context, listener);
                }
            }

            @Override
            public void onError(int code, String msg) {
                end(listener);
                azthToastUtils.show(context, msg);
                fail(listener);
            }
        });
    }

    public void checkBeiAn(Context context, String type, BeiAnListener listener) {
        checkBeiAn(context, azthStringUtils.toInt(type, TYPE_TAOBAO), listener);
    }

    public void check(Context context, int type, BeiAnListener listener) {
        checkBeiAn(context, type, listener);
    }

    public void checkShareBeiAn(Context context, int type, BeiAnListener listener) {
        checkBeiAn(context, type, listener);
    }

    public void checkShopBeiAn(Context context, BeiAnListener listener) {
        checkBeiAn(context, TYPE_TAOBAO, listener);
    }

    public void checkTaobaoBeiAn(Context context, BeiAnListener listener) {
        checkBeiAn(context, TYPE_TAOBAO, listener);
    }

    public void checkBeiAnState(Context context, BeiAnListener listener) {
        checkBeiAn(context, TYPE_TAOBAO, listener);
    }

    private void showNeedDialog(Context context, BeiAnListener listener) {
        try {
            dialog = new AlertDialog.Builder(context)
                    .setTitle("渠道授权")
                    .setMessage("需要先完成渠道授权(备案)才能继续")
                    .setPositiveButton("知道了", null)
                    .setOnDismissListener(d -> fail(listener))
                    .create();
            dialog.show();
        } catch (RuntimeException e) {
            // not a screen that can show a dialog: report the failure at once
            azthToastUtils.show(context, "需要先完成渠道授权(备案)才能继续");
            fail(listener);
        }
    }

    private static void pass(BeiAnListener listener) {
        listener.onSuccess();
        listener.onPass();
        listener.onCheckPassed();
        listener.onCheckSuccess();
        listener.onRecordSuccess();
    }

    private static void fail(BeiAnListener listener) {
        listener.onFailure();
        listener.onFailed();
        listener.onFail();
        listener.onCheckFailed();
        listener.onCancel();
    }

    private static void end(BeiAnListener listener) {
        listener.onEnd();
        listener.onLoadingEnd();
        listener.onCheckEnd();
        listener.onFinish();
        listener.dismissLoading();
        listener.hideLoading();
    }
}
