/*
 * The web pages' bridge (wendu.dsbridge.azthDWebView on the served X5 WebView, which falls back
 * to the system WebView here): the page's dsBridge.call reaches the Java method of the namespace
 * and gets its answer, directly or later through azthCompletionHandler; an unknown method
 * answers code -1. The page's side is played through the "_dsbridge" interface that the view
 * adds, as the page's script calls it.
 */
package com.belrovio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import wendu.dsbridge.azthCompletionHandler;
import wendu.dsbridge.azthDWebView;

@RunWith(RobolectricTestRunner.class)
public class azthDWebViewTest {

    /** What the app adds under a namespace: one method that answers at once, one later. */
    public static class AppApi {
        azthCompletionHandler<String> pending;

        @JavascriptInterface
        public String getName(Object args) {
            return "name of " + args;
        }

        @JavascriptInterface
        public void share(Object args, azthCompletionHandler<String> handler) {
            pending = handler;
        }
    }

    @Test
    public void thePagesCallReachesTheJavaMethodAndGetsItsAnswer() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        azthDWebView web = new azthDWebView(activity);
        AppApi api = new AppApi();
        web.addJavascriptObject(api, "app");
        android.webkit.WebView system = (android.webkit.WebView) web.getView();
        Object bridge = shadowOf(system).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);

        JSONObject sync = new JSONObject((String) call.invoke(bridge, "app.getName", "{\"data\":\"goods\"}"));
        assertEquals(0, sync.getInt("code"));
        assertEquals("name of goods", sync.getString("data"));

        assertEquals(-1, new JSONObject((String) call.invoke(bridge, "app.nothing", "{\"data\":1}")).getInt("code"));

        JSONObject async = new JSONObject((String) call.invoke(bridge, "app.share", "{\"data\":\"x\",\"_dscbstub\":\"dscb7\"}"));
        assertEquals(0, async.getInt("code"));
        api.pending.complete("shared");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(system).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("try{dscb7(JSON.parse(decodeURIComponent(\"") && script.contains("shared"));
    }
}
