/* Stand-in for Umeng one-key login (com.umeng.umverify.UMVerifyHelper, not served). One-key login
 * needs the carrier's network and a SIM card; this device has neither, so the environment check, the
 * number pre-fetch and every token request fail with code 600007 (no SIM card) and the
 * authorization page never opens: the app falls back to SMS login. Results arrive as the SDK sends
 * them, JSON strings to the token listener. */
package com.umeng.umverify;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class UMVerifyHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final String CODE_NO_SIM = "600007";
    private static final String MSG_NO_SIM = "未检测到sim卡";

    private static UMVerifyHelper instance;

    private UMTokenResultListener tokenListener;
    private UMAuthUIConfig authUIConfig;
    private UMAuthUIControlClickListener uiClickListener;
    private final Map<String, UMAuthRegisterViewConfig> registerViews = new LinkedHashMap<>();

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.tokenListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.tokenListener = listener;
        }
        return instance;
    }

    private static String failure() {
        JSONObject ret = new JSONObject();
        ret.put("code", CODE_NO_SIM);
        ret.put("msg", MSG_NO_SIM);
        return ret.toJSONString();
    }

    private void tokenFailed() {
        if (tokenListener != null) {
            tokenListener.onTokenFailed(failure());
        }
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.tokenListener = listener;
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void checkEnvAvailable(int type) {
        tokenFailed();
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        if (listener != null) {
            listener.onTokenFailed("", failure());
        }
    }

    public void getLoginToken(Context context, int timeout) {
        tokenFailed();
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, UMAuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /** Closes the authorization page; it never opened here. */
    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
