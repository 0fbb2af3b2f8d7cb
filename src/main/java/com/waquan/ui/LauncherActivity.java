/*
 * The app's launcher: loads the app config and the template (with the home tabs) from the server
 * into azthAppConfigManager, then opens the guidance pages on a first run (until
 * azthGuidanceActivity has saved its version_code) and the entry screen, the home, after. When
 * the server can't be reached it goes on with the config saved last time. Until the user agreement
 * has been accepted (on the first run, and again after its withdrawal in the settings) it asks for
 * it first; accepted, the privacy and user-service switches are on, declined, the app only browses.
 * A page handed in from outside (the extra route_data, a route's JSON) opens once the home is up;
 * the analytics are set up when the agreement is answered (in full only when it is accepted).
 */
package com.waquan.ui;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.belrovio.azthCommonConstant;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthThirdJumpManager;
import com.lorvalia.pensoar.manager.azthUmengManager;

public class LauncherActivity extends AppCompatActivity {

    /** The version_code that azthGuidanceActivity saves once the guidance has been seen. */
    public static final int GUIDANCE_VERSION = 502;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String route = getIntent().getStringExtra(azthThirdJumpManager.ROUTE_DATA_KEY);
        if (route != null) {
            azthThirdJumpManager.getInstance().setPendingJson(route);
        }
        final azthNetApi api = azthNetManager.getInstance().getApi(azthNetApi.class);
        api.getAppConfig("").enqueue(new azthNewSimpleHttpCallback<String>(this) {
            @Override
            public void onSuccess(String body) {
                azthAppConfigManager.getInstance().saveAppCfg(body);
                loadTemplate(api);
            }

            @Override
            public void onError(int code, String msg) {
                loadTemplate(api);
            }
        });
    }

    private void loadTemplate(azthNetApi api) {
        api.getTemplateIndex("").enqueue(new azthNewSimpleHttpCallback<String>(this) {
            @Override
            public void onSuccess(String body) {
                azthAppConfigManager.getInstance().saveTemplate(body);
                askAgreement();
            }

            @Override
            public void onError(int code, String msg) {
                askAgreement();
            }
        });
    }

    private void askAgreement() {
        if (azthSPManager.getInstance().getBoolean("502USER_SERVICE", false)) {
            azthCommonConstant.privacyAgreed = azthCommonConstant.userServiceAgreed = true;
            openNext();
            return;
        }
        new AlertDialog.Builder(this).setTitle("用户协议与隐私政策").setMessage("请阅读并同意《用户协议》与《隐私政策》，不同意时仅有浏览功能")
                .setCancelable(false)
                .setPositiveButton("同意", (d, w) -> {
                    azthSPManager.getInstance().putBoolean("502USER_SERVICE", true);
                    askAgreement();
                })
                .setNegativeButton("不同意", (d, w) -> openNext())
                .show();
    }

    private void openNext() {
        azthUmengManager.getInstance().initAnalytics(this, false, true, azthCommonConstant.privacyAgreed);
        if (azthSPManager.getInstance().getInt("version_code", 0) != GUIDANCE_VERSION) {
            azthPageManager.openGuidance(this);
        } else {
            azthPageManager.startEntryActivity(this);
        }
        finish();
    }
}
