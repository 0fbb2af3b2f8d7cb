/*
 * Sends an SMS code for an Activity, first running a Geetest check when the app config supplies a
 * captcha id, and keeps the page's buttons disabled until the attempt ends. getOrCreate stores one
 * manager on the content view. The constructor ties the flow to the Activity: configuration
 * changes go to the captcha controller, and destruction removes that listener, releases the flow
 * and re-enables views. sendSms disables the given views and starts the flow; every terminal
 * listener call restores the views and closes the progress dialog.
 */
package com.lorvalia.pensoar.manager.captcha;

import android.content.res.Configuration;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.belrovio.base.azthBaseAbActivity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.widget.azthTimeButton;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 短信发送用例聚合入口。
 *
 * <p>依赖 Geetest 控制器、短信网关、验证编排器及活动依赖；缓存按钮的原始可用状态；
 * 只负责发送短信，不负责业务提交。首次使用时把同一个管理器绑定到 Activity 内容根视图。</p>
 */
public final class azthSmsSendManager {
    public final azthBaseAbActivity activity;
    /**
     * Maps each disabled view to the enabled state it had before its first disable; insertion
     * order is kept for restoring.
     */
    public final Map<View, Boolean> viewStates = new LinkedHashMap<>();
    public final azthSmsVerificationFlow verificationFlow;

    public azthSmsSendManager(azthBaseAbActivity activity) {
        this.activity = activity;
        azthGeetestCaptchaController controller = new azthGeetestCaptchaController(activity);
        azthSmsSendGateway gateway =
                new azthSmsSendGateway(azthNetManager.getInstance().getApi(azthNetApi.class));
        verificationFlow = new azthSmsVerificationFlow(controller, gateway, gateway);

        Consumer<Configuration> configListener = controller::onConfigChanged;
        activity.addOnConfigurationChangedListener(configListener);
        // Cleanup runs on ON_DESTROY; every other lifecycle event is ignored.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event != Lifecycle.Event.ON_DESTROY) return;
            activity.removeOnConfigurationChangedListener(configListener);
            verificationFlow.release();
            restoreViews();
        });
    }

    /** 以 Activity 内容根视图为作用域获取管理器。 */
    public static azthSmsSendManager getOrCreate(azthBaseAbActivity activity) {
        View contentView = activity.findViewById(android.R.id.content);
        azthSmsSendManager sender =
                (azthSmsSendManager) contentView.getTag(R.id.sms_send_manager);
        if (sender == null) {
            sender = new azthSmsSendManager(activity);
            contentView.setTag(R.id.sms_send_manager, sender);
        }
        return sender;
    }

    public boolean isVerifying() {
        return verificationFlow.isRunning();
    }

    /**
     * 发起短信验证码请求，并在整个异步流程中统一管理 UI 状态。
     *
     * <p>倒计时按钮仍在计时、验证流程进行中，或请求发生在宿主销毁之后都会被拒绝。业务按钮
     * 会在请求开始时禁用，并在所有终态恢复原状态。</p>
     */
    public void sendSms(
            String phone,
            String key,
            String type,
            View countdownButton,
            Callback<String> callback,
            View... disabledViews) {
        // While a flow is running, a second send is dropped silently, with no callback and no view
        // changes.
        if (verificationFlow.isRunning()
                || activity.isFinishing()
                || activity.isDestroyed()) return;

        // A countdown button that reports status 1 blocks the send; only the progress dialog is
        // closed.
        if (countdownButton instanceof azthTimeButton
                && ((azthTimeButton) countdownButton).getStatus() == 1) {
            activity.dismissProgressDialog();
            return;
        }

        String captchaId = azthAppConfigManager.getInstance().getAppConfig().getSmsCaptchaId();
        // captchaRequired only controls the progress dialog here; the id itself goes to the flow.
        boolean captchaRequired = !captchaId.isEmpty();
        if (captchaRequired) activity.dismissProgressDialog();

        // Views are disabled before start, so they are already in viewStates when any listener
        // call restores them.
        disableView(countdownButton);
        for (View view : disabledViews) disableView(view);
        verificationFlow.start(
                new azthSmsSendRequest(phone, key, type),
                captchaId,
                new azthSmsVerificationFlow.Listener() {
                    @Override
                    public void onRequestStart() {
                        // 仅在需要安全验证时显示等待框。
                        if (captchaRequired) activity.showProgressDialog();
                    }

                    @Override
                    public void onVerified(azthSmsCaptchaResult captchaResult) {
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable error) {
                        restoreViews();
                        activity.dismissProgressDialog();
                        callback.onFailure(call, error);
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        restoreViews();
                        activity.dismissProgressDialog();
                        callback.onResponse(call, response);
                    }

                    @Override
                    public void onCancelled() {
                        restoreViews();
                        activity.dismissProgressDialog();
                    }

                    @Override
                    public void onError(String message) {
                        restoreViews();
                        activity.dismissProgressDialog();
                        azthToastUtils.show(activity, message);
                    }
                });
    }

    public final void disableView(View view) {
        if (view == null || viewStates.containsKey(view)) return;
        // 首次禁用前缓存原值；重复调用不能覆盖真实的原始可用状态。
        viewStates.put(view, view.isEnabled());
        view.setEnabled(false);
    }

    public final void restoreViews() {
        for (Map.Entry<View, Boolean> entry : viewStates.entrySet()) {
            entry.getKey().setEnabled(entry.getValue());
        }
        // Clearing the map lets the next send record fresh original states.
        viewStates.clear();
    }

}
