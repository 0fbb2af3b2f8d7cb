/*
 * Sign-up without an invite code. When the login config of the app (saved by the home screen
 * through azthAppConfigManager.saveLoginCfg) has "invite_skip" 1, the pages skip the invite-code
 * step and sign the user up here at once: by phone and SMS code (api/user/mobileregister, with
 * the one-key flag in loginWithType), by phone for a WeChat account (api/user/wxbindmobile), or
 * a WeChat account alone (api/user/wxbindinvitecode), each with an empty invite code. The
 * listener gets the signed-in user or the server's error.
 */
package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.azthUserEntity;
import com.belrovio.util.net.azthBaseNetApi;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.google.gson.Gson;

import org.json.JSONObject;

import retrofit2.Call;

public class LoginCfgManager {

    public interface OnLoginCfgListener {
        void onSuccess(azthUserEntity userEntity);

        void onFailure(int code, String msg);
    }

    public static boolean isOpen(String pkg) {
        try {
            return new JSONObject(new Gson().toJson(azthAppConfigManager.getInstance().getLoginCfg(pkg))).optInt("invite_skip", 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isEnabled(String pkg) {
        return isOpen(pkg);
    }

    private static azthBaseNetApi api() {
        return azthNetManager.getInstance().getApi(azthBaseNetApi.class);
    }

    private static void send(Context context, Call<String> call, final OnLoginCfgListener listener) {
        call.enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(context) {
            @Override
            public void onSuccess(azthUserEntity entity) {
                listener.onSuccess(entity);
            }

            @Override
            public void onError(int code, String msg) {
                listener.onFailure(code, msg);
            }
        });
    }

    public static void login(Context context, String mobile, String iso, String captcha, String wxCode, OnLoginCfgListener listener) {
        if (TextUtils.isEmpty(wxCode)) {
            send(context, api().mobileRegister(iso, mobile, "", "", captcha, ""), listener);
        } else if (TextUtils.isEmpty(mobile)) {
            send(context, api().bindWxInviteCode(wxCode, ""), listener);
        } else {
            send(context, api().bindWxMobile(iso, wxCode, mobile, captcha, "", 1, 1), listener);
        }
    }

    public static void loginWithType(Context context, int ymLogin, String mobile, String iso, String captcha, String wxCode, OnLoginCfgListener listener) {
        send(context, api().mobileRegisterWithYm(ymLogin, iso, mobile, "", "", captcha, ""), listener);
    }
}
