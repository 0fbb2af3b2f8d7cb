/* Stand-in for the JD Kepler SDK (com.kepler.jd.login.KeplerApiManager, not served): opens JD links
 * in the JD (JingXi) app. That app is not installed here, so every attempt reports
 * OpenAppAction_result_NoJDAPP with the link, and the caller takes its fallback. */
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final WebViewService WEB_VIEW_SERVICE = new WebViewService();

    public static WebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }

    public static class WebViewService {
        public void openAppWebViewPageJX(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            if (action != null) {
                action.onStatus(OpenAppAction.OpenAppAction_result_NoJDAPP, url);
            }
        }
    }
}
