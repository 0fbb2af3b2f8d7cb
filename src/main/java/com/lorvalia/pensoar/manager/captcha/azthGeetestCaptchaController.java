/*
 * Runs one Geetest check for each verify call and hands a single outcome back to the callback.
 * Each call raises session and captures the new number. SDK callbacks go through
 * runIfSessionCurrent, which delivers on the main thread only while that number still matches, the
 * controller is not destroyed and the Activity is alive. It then raises session, so later
 * callbacks for the same attempt are dropped.
 */
package com.lorvalia.pensoar.manager.captcha;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Pair;

import com.belrovio.azthCommonConstant;
import com.geetest.captcha.GTCaptcha4Client;
import com.geetest.captcha.GTCaptcha4Config;

import java.util.Collections;

import org.json.JSONObject;

/**
 * Geetest 组件控制器。
 *
 * <p>本类封装 SDK 生命周期和验证结果转换。</p>
 */
final class azthGeetestCaptchaController implements azthSmsVerificationFlow.Verifier {

    public static final float WIDTH_RATIO = 0.75F;
    public final Activity activity;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public GTCaptcha4Client captchaClient;
    /**
     * Set only by destroy and never cleared, so a destroyed controller stays inert.
     */
    public boolean destroyed;
    /**
     * A counter raised by verify, by destroy and by each delivered result; a captured attempt
     * stays current until one of these happens.
     */
    public long session;

    /**
     * 创建验证码控制器；组件初始化推迟到真正发起验证之后进行。
     */
    public azthGeetestCaptchaController(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void verify(String captchaId, azthSmsVerificationFlow.VerificationCallback callback) {
        // Returns without calling the callback at all, unlike the two checks below, which report
        // an error.
        if (destroyed || activity.isFinishing() || activity.isDestroyed()) return;
        if (!azthCommonConstant.privacyAgreed) {
            callback.onError("请先阅读并同意隐私政策");
            return;
        }
        if (captchaId == null || captchaId.trim().isEmpty()) {
            callback.onError("安全验证暂不可用，请稍后重试");
            return;
        }

        // The early rejections above leave session unchanged; from here on this number identifies
        // the new client's callbacks.
        long attempt = ++session;
        destroyClient();
        try {
            Pair support = GTCaptcha4Client.isSupportWebView(activity);
            if (!Boolean.TRUE.equals(support.first)) {
                callback.onError("当前设备暂不支持安全验证，请升级系统或稍后重试");
                return;
            }

            // 验证框宽度按当前屏幕宽度计算。
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            // Screen width in dp times 0.75: for example, 1080 px at density 3.0 gives 360 dp and
            // then 270, which is sent as "270px".
            int nextWidth = Math.round(metrics.widthPixels / metrics.density * WIDTH_RATIO);
            GTCaptcha4Config config =
                    new GTCaptcha4Config.Builder()
                            .setDebug(false)
                            .setLanguage("zh")
                            .setTimeOut(10000)
                            .setCanceledOnTouchOutside(true)
                            .setParams(Collections.<String, Object>singletonMap("nextWidth",
                                    nextWidth + "px"))
                            .build();

            captchaClient = GTCaptcha4Client.getClient(activity);
            captchaClient.setLogEnable(false);
            captchaClient.init(captchaId, config)
                    .addOnSuccessListener(
                            (boolean result, String output) ->
                                    onVerifySuccess(attempt, callback, result, output))
                    .addOnFailureListener(
                            (String error) -> onVerifyFailure(attempt, callback, error))
                    .verifyWithCaptcha();
        } catch (RuntimeException | LinkageError ignored) {
            // An SDK setup failure becomes a load error for this attempt, after whatever client
            // was created is released.
            runIfSessionCurrent(attempt, () -> onLoadFailure(callback));
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        session++;
        // Drops every delivery already posted to the main thread, not only the current attempt's.
        mainHandler.removeCallbacksAndMessages(null);
        destroyClient();
    }

    public final void runIfSessionCurrent(long attempt, Runnable action) {
        runOnMainThread(attempt, () -> runAndInvalidate(action));
    }

    public final void runOnMainThread(long attempt, Runnable action) {
        Runnable delivery = () -> runIfCurrent(attempt, action);
        // On the main thread the action runs synchronously; otherwise it is posted, and the
        // session check happens when it runs.
        if (Looper.myLooper() == Looper.getMainLooper()) delivery.run();
        else mainHandler.post(delivery);
    }

    public final void runAndInvalidate(Runnable action) {
        // 验证只接受一个异步终态；进入后废止本轮。
        session++;
        action.run();
    }

    public final void runIfCurrent(long attempt, Runnable action) {
        if (!destroyed
                && session == attempt
                && !activity.isFinishing()
                && !activity.isDestroyed()) {
            action.run();
        }
    }

    public final void onVerifySuccess(
            long attempt,
            azthSmsVerificationFlow.VerificationCallback callback,
            boolean result,
            String output) {
        // A success callback with result false is ignored and does not end the attempt, so a later
        // failure callback can still be delivered.
        if (!result) return;
        runIfSessionCurrent(attempt, () -> {
            azthSmsCaptchaResult captchaResult;
            try {
                // Only an IllegalArgumentException from parsing is reported as an error here;
                // otherwise the parsed value goes to onVerified as returned.
                captchaResult = azthSmsCaptchaResult.parse(output);
            } catch (IllegalArgumentException ignored) {
                callback.onError("安全验证结果异常，请重试");
                return;
            }
            callback.onVerified(captchaResult);
        });
    }

    public final void onVerifyFailure(
            long attempt,
            azthSmsVerificationFlow.VerificationCallback callback,
            String error) {
        runIfSessionCurrent(attempt, () -> {
            // Error code -14460 is reported as a cancellation; every other code, including the
            // "-1" fallback, is reported as a load error.
            if ("-14460".equals(parseErrorCode(error))) {
                callback.onCancelled();
            } else {
                callback.onError("验证加载失败，请稍后重试");
            }
        });
    }

    public final void onLoadFailure(azthSmsVerificationFlow.VerificationCallback callback) {
        destroyClient();
        callback.onError("验证加载失败，请稍后重试");
    }

    public void onConfigChanged(Configuration configuration) {
        if (!destroyed && captchaClient != null) {
            captchaClient.configurationChanged(configuration);
        }
    }

    public final void destroyClient() {
        GTCaptcha4Client client = captchaClient;
        if (client == null) return;
        try {
            client.destroy();
        } catch (RuntimeException | LinkageError ignored) {
            // 忽略 SDK 销毁异常；本地状态仍需清理。
        }
        // The field is cleared even when the SDK's destroy throws, so a failed destroy does not
        // leave the old client referenced.
        captchaClient = null;
    }

    public static String parseErrorCode(String error) {
        try {
            String code = new JSONObject(error).optString("code", "-1");
            // Accepts an optional minus sign followed by 1 to 10 digits. For example,
            // {"code":"-14460"} gives "-14460", while a missing, non-numeric or too-long code, or
            // input that is not a JSON object, gives "-1".
            return code.matches("-?\\d{1,10}") ? code : "-1";
        } catch (Exception ignored) {
            return "-1";
        }
    }
}
