/*
 * The web pages' bridge (wendu.dsbridge.azthDWebView on the served X5 WebView, which falls back
 * to the system WebView here): the page's dsBridge.call reaches the Java method of the namespace
 * and gets its answer, directly or later through azthCompletionHandler; an unknown method
 * answers code -1; callHandler reaches the page's handler and its return value the Java side.
 * The page's side is played through the "_dsbridge" interface that the view adds, as the
 * page's script calls it.
 */
package com.belrovio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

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

    private azthDWebView web;
    private android.webkit.WebView system;

    /** The page's call of the bridge: dsBridge.call(name, args) as the page's script sends it. */
    private JSONObject call(String name, String args) throws Exception {
        Object bridge = shadowOf(system).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return new JSONObject((String) call.invoke(bridge, name, args));
    }

    @Before
    public void openThePage() {
        web = new azthDWebView(Robolectric.buildActivity(Activity.class).setup().get());
        system = (android.webkit.WebView) web.getView();
    }

    @Test
    public void thePagesCallReachesTheJavaMethodAndGetsItsAnswer() throws Exception {
        AppApi api = new AppApi();
        web.addJavascriptObject(api, "app");

        JSONObject sync = call("app.getName", "{\"data\":\"goods\"}");
        assertEquals(0, sync.getInt("code"));
        assertEquals("name of goods", sync.getString("data"));

        assertEquals(-1, call("app.nothing", "{\"data\":1}").getInt("code"));

        assertEquals(0, call("app.share", "{\"data\":\"x\",\"_dscbstub\":\"dscb7\"}").getInt("code"));
        api.pending.complete("shared");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(system).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("try{dscb7(JSON.parse(decodeURIComponent(\"") && script.contains("shared"));
    }

    @Test
    public void callHandlerReachesThePageAndHandsBackItsReturnValue() throws Exception {
        List<Object> values = new ArrayList<>();
        web.callHandler("ds_LoginStatus", new Object[]{1}, values::add);
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(system).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window._handleMessageFromNative("));
        JSONObject message = new JSONObject(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')')));
        assertEquals("ds_LoginStatus", message.getString("method"));
        assertEquals("[1]", message.getString("data"));

        call("_dsb.returnValue", "{\"data\":{\"id\":" + message.getInt("callbackId") + ",\"data\":\"ok\",\"complete\":true}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ok"), values);
    }
}
