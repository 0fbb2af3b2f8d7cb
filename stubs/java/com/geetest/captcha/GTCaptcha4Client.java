/* Stand-in for the GeeTest GT4 captcha SDK (com.geetest.captcha.GTCaptcha4Client, not served). The
 * GeeTest service can't be reached here, so no challenge is shown: verifyWithCaptcha passes at once
 * and hands the success listener (on the main thread, as the SDK does) the GT4 result JSON:
 * captcha_id, lot_number (32 hex), pass_token ("local-" + lot_number), gen_time (epoch seconds) and
 * captcha_output ("local"), which the local server stand-in accepts. */
package com.geetest.captcha;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class GTCaptcha4Client {

    public interface OnSuccessListener {
        void onSuccess(boolean status, String response);
    }

    public interface OnFailureListener {
        void onFailure(String error);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String captchaId;
    private OnSuccessListener successListener;
    private OnFailureListener failureListener;
    private boolean destroyed;

    private GTCaptcha4Client() {
    }

    public static GTCaptcha4Client getClient(Context context) {
        return new GTCaptcha4Client();
    }

    /** The SDK shows its challenge in a WebView; this device has one. */
    public static Pair<Boolean, String> isSupportWebView(Context context) {
        return new Pair<>(Boolean.TRUE, "");
    }

    public GTCaptcha4Client init(String captchaId, GTCaptcha4Config config) {
        this.captchaId = captchaId;
        return this;
    }

    public GTCaptcha4Client addOnSuccessListener(OnSuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    public GTCaptcha4Client addOnFailureListener(OnFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public GTCaptcha4Client setLogEnable(boolean enable) {
        return this;
    }

    public GTCaptcha4Client verifyWithCaptcha() {
        mainHandler.post(() -> {
            if (destroyed || successListener == null) {
                return;
            }
            String lotNumber = UUID.randomUUID().toString().replace("-", "");
            JSONObject result = new JSONObject();
            try {
                result.put("captcha_id", captchaId);
                result.put("lot_number", lotNumber);
                result.put("pass_token", "local-" + lotNumber);
                result.put("gen_time", String.valueOf(System.currentTimeMillis() / 1000));
                result.put("captcha_output", "local");
            } catch (JSONException e) {
                if (failureListener != null) {
                    failureListener.onFailure("{\"code\":\"-1\",\"msg\":\"" + e.getMessage() + "\"}");
                }
                return;
            }
            successListener.onSuccess(true, result.toString());
        });
        return this;
    }

    public void configurationChanged(Configuration configuration) {
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
