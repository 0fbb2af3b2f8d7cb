/*
 * The maker's DSBridge on the X5 WebView: Java objects added under a namespace answer the page's
 * dsBridge.call (synchronously, or through an azthCompletionHandler when the method takes one),
 * and callHandler calls a handler that the page registered, handing its return value back.
 */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Bridges page JavaScript and Java objects on an X5 WebView. The page calls _dsbridge.call(name,
 * argJson), and callJava splits the name at its last dot into a key of
 * javaScriptNamespaceInterfaces and a method name, finds an annotated public method through
 * findMethod and runs it, answering at once or, for a method taking an azthCompletionHandler,
 * later through the page's callback stub. In the other direction callHandler numbers each call and
 * keeps its azthOnReturnValue in handlerMap, and the page's answer comes back through the built-in
 * _dsb.returnValue on the main thread.
 */
public class azthDWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Pending callHandler callbacks, keyed by the callback id sent to the page.
     */
    private final Map<Integer, azthOnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last id handed out; it is pre-incremented, so the first call gets 1.
     */
    private int callID = 0;

    public azthDWebView(Context context) {
        super(context);
        init();
    }

    public azthDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Registered directly on the WebView as the single entry point; every other Java object is
        // reached through it by namespace.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return callJava(methodName, argStr);
            }
        }, "_dsbridge");
        // The bridge's own methods live in the _dsb namespace, so the page reaches them as
        // _dsb.hasNativeMethod and the like through the same call path.
        addJavascriptObject(new Object() {
            @JavascriptInterface
            public boolean hasNativeMethod(Object args) {
                // The page must send a JSON object here; anything else throws, and callJava then
                // answers code -1.
                JSONObject json = (JSONObject) args;
                // True when either the synchronous or the asynchronous form of the method exists.
                return findMethod(json.optString("name"), false) != null || findMethod(json.optString("name"), true) != null;
            }

            @JavascriptInterface
            public void returnValue(Object args) {
                JSONObject json = (JSONObject) args;
                final int id = json.optInt("id");
                final azthOnReturnValue handler = handlerMap.get(id);
                if (handler == null) {
                    return;
                }
                final Object data = json.opt("data");
                // A missing complete flag counts as true; only an explicit false keeps the handler
                // for further values under the same id.
                if (json.optBoolean("complete", true)) {
                    handlerMap.remove(id);
                }
                // Bridge methods run off the main thread, so the handler is called on the main
                // looper.
                mainHandler.post(new Runnable() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void run() {
                        handler.onValue(data);
                    }
                });
            }

            @JavascriptInterface
            public void dsinit(Object args) {
            }
        }, "_dsb");
    }

    /** Adds the object's @JavascriptInterface methods to the page under the namespace. */
    public void addJavascriptObject(Object object, String namespace) {
        // A null namespace is the root, reached by names without a dot; adding under a namespace
        // already in use replaces the earlier object.
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void callHandler(String method, azthOnReturnValue handler) {
        callHandler(method, null, handler);
    }

    /** Calls the page's handler with the arguments; its return value arrives at the handler. */
    public void callHandler(String method, Object[] args, azthOnReturnValue handler) {
        try {
            JSONObject message = new JSONObject();
            message.put("method", method);
            message.put("callbackId", ++callID);
            // Arguments travel as a JSON array encoded as a string inside the message; null
            // becomes an empty array.
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
            if (handler != null) {
                // Without a handler no entry is kept, and returnValue drops any value sent back
                // for this id.
                handlerMap.put(callID, handler);
            }
            evaluate("window._handleMessageFromNative(" + message + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void evaluate(final String script) {
        // evaluateJavascript is posted to the main looper because callers here include the bridge
        // threads.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    private Method findMethod(String fullName, boolean async) {
        int dot = fullName.lastIndexOf('.');
        // For example ui.showToast looks up namespace ui and method showToast; getVersion, with no
        // dot, uses the root namespace and the whole name.
        Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : fullName.substring(0, dot));
        if (target == null) {
            return null;
        }
        String name = fullName.substring(dot + 1);
        try {
            // Only public methods with exactly (Object) or (Object, azthCompletionHandler)
            // parameters are found, and only when they carry @JavascriptInterface.
            Method method = async ? target.getClass().getMethod(name, Object.class, azthCompletionHandler.class)
                    : target.getClass().getMethod(name, Object.class);
            method.setAccessible(true);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Runs the page's call of a Java method; answers {code, data} as JSON (code -1: no such method). */
    private String callJava(String fullName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            // Starts at -1 so that a missing method or any exception leaves the answer at -1.
            ret.put("code", -1);
            JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
            Object data = args.opt("data");
            // _dscbstub names the page's callback function; without it the asynchronous form is
            // skipped and the synchronous form is tried instead.
            final String callback = args.optString("_dscbstub", "");
            int dot = fullName.lastIndexOf('.');
            Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : fullName.substring(0, dot));
            Method async = findMethod(fullName, true);
            if (async != null && !callback.isEmpty()) {
                async.invoke(target, data, new azthCompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        try {
                            JSONObject result = new JSONObject();
                            result.put("code", 0);
                            result.put("data", retValue);
                            // URLEncoder turns spaces into +, which decodeURIComponent would keep,
                            // so they become %20: a b arrives as a%20b and decodes back to a b.
                            String encoded = URLEncoder.encode(result.toString(), "UTF-8").replaceAll("\\+", "%20");
                            // The callback is deleted after its first call, so a second complete
                            // finds it gone and the try block swallows the error.
                            evaluate("try{" + callback + "(JSON.parse(decodeURIComponent(\"" + encoded + "\")).data);"
                                    + "delete window." + callback + ";}catch(e){};");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Code 0 only says the call was started; the value reaches the page later through
                // complete.
                ret.put("code", 0);
                return ret.toString();
            }
            Method sync = findMethod(fullName, false);
            if (sync != null) {
                // The method's return value becomes the data of the synchronous answer.
                ret.put("data", sync.invoke(target, data));
                ret.put("code", 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
