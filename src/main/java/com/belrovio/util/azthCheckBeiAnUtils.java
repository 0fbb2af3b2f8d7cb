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
        checkBeiAn(context, type, true, listener, null);
    }

    /**
     * As above; showDialog false reports a missing filing without the dialog, and onFailure (may
     * be null) runs after the listener's failure steps.
     */
    public void checkBeiAn(Context context, int type, boolean showDialog, BeiAnListener listener, Runnable onFailure) {
        BeiAnListener l = listener;
        l.onStart();
        l.onLoadingStart();
        l.onCheckStart();
        l.showLoading();
        if (l.isChecked() || l.hasChecked() || l.isPassed() || l.isAlreadyRecord()
                || l.isIntercept() || l.shouldIntercept() || l.interceptCheck()
                || l.isCheckBlocked() || l.skipCheck() || l.shouldSkipDialog()
                || !l.isCheckEnabled() || !l.isNeedCheck()) {
            pass(l);
            end(l);
            return;
        }
        String unionType = String.valueOf(type == 2 ? TYPE_TAOBAO : type);
        azthNetManager.getInstance().getApi().checkBeian(unionType).enqueue(new azthNewSimpleHttpCallback<azthCheckBeianEntity>(context) {
            @Override
            public void onSuccess(azthCheckBeianEntity entity) {
                end(l);
                if (entity.getNeed_beian() == 0) {
                    pass(l);
                } else {
                    showNeedDialog(context, l, showDialog, onFailure);
                }
            }

            @Override
            public void onError(int code, String msg) {
                end(l);
                azthToastUtils.show(context, msg);
                fail(l, onFailure);
            }
        });
    }

    public void checkBeiAn(Context context, String type, BeiAnListener listener) {
        checkBeiAn(context, azthStringUtils.toInt(type, TYPE_TAOBAO), listener);
    }

    public void checkBeiAn(Context context, BeiAnListener listener) {
        checkBeiAn(context, TYPE_TAOBAO, listener);
    }

    public void check(Context context, int type, BeiAnListener listener) {
        checkBeiAn(context, type, listener);
    }

    public void check(Context context, BeiAnListener listener) {
        checkBeiAn(context, TYPE_TAOBAO, listener);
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

    private void showNeedDialog(Context context, BeiAnListener listener, boolean showDialog, Runnable onFailure) {
        if (!showDialog) {
            fail(listener, onFailure);
            return;
        }
        try {
            dialog = new AlertDialog.Builder(context)
                    .setTitle("渠道授权")
                    .setMessage("需要先完成渠道授权(备案)才能继续")
                    .setPositiveButton("知道了", null)
                    .setOnDismissListener(d -> fail(listener, onFailure))
                    .create();
            dialog.show();
        } catch (RuntimeException e) {
            // not a screen that can show a dialog: report the failure at once
            azthToastUtils.show(context, "需要先完成渠道授权(备案)才能继续");
            fail(listener, onFailure);
        }
    }

    private static void pass(BeiAnListener listener) {
        listener.onSuccess();
        listener.onPass();
        listener.onCheckPassed();
        listener.onCheckSuccess();
        listener.onRecordSuccess();
    }

    private static void fail(BeiAnListener listener, Runnable onFailure) {
        listener.onFailure();
        listener.onFailed();
        listener.onFail();
        listener.onCheckFailed();
        listener.onCancel();
        if (onFailure != null) {
            onFailure.run();
        }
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
