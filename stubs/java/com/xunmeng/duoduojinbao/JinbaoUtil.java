/* Stand-in for the PDD Jinbao SDK (com.xunmeng.duoduojinbao.JinbaoUtil, not served; its method
 * names are the shrunk ones the code calls). The Jinbao service can't be reached here, so init
 * reports failure and there is no pid; the PDD app is not installed, so a deeplink opens nothing;
 * a page link loads in the WebView the app handed over with c, after the app's URL check. */
package com.xunmeng.duoduojinbao;

import android.content.Context;
import android.webkit.ValueCallback;

public class JinbaoUtil {
    private static IWebView webView;
    private static IUrlInterceptor urlInterceptor;

    public interface IOnInitCallback {
        void a(boolean success);
    }

    /** The app's WebView, as the SDK drives it. */
    public interface IWebView {
        void addJavascriptInterface(Object object, String name);

        void evaluateJavascript(String script, ValueCallback<String> resultCallback);

        void loadUrl(String url);
    }

    /** Lets the app take over a URL before it loads; true means handled. */
    public interface IUrlInterceptor {
        boolean shouldOverrideUrlLoading(String url, String webView);
    }

    /** Init: no Jinbao service is reachable, so it fails. */
    public static void b(Context context, IOnInitCallback callback) {
        if (callback != null) {
            callback.a(false);
        }
    }

    /** The pid handed out at init: none here. */
    public static String a() {
        return "";
    }

    public static void c(Context context, IWebView iWebView, IUrlInterceptor interceptor) {
        webView = iWebView;
        urlInterceptor = interceptor;
    }

    public static void e(String url) {
        if (webView == null || (urlInterceptor != null && urlInterceptor.shouldOverrideUrlLoading(url, null))) {
            return;
        }
        webView.loadUrl(url);
    }

    /** Opens the PDD app by deeplink; it is not installed here. */
    public static void f(String deeplink, String scheme) {
    }
}
