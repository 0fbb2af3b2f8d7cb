/*
 * A WebView subclass that applies fixed browser settings, installs its own chrome client, page
 * client and APK download listener, and registers an azthJsBridgeApi object under JS_BRIDGE_NAME
 * so page scripts can reach native code. Page events are forwarded to an optional WebViewListener,
 * whose methods are all no-ops by default. File-chooser requests from the page are stored as
 * pending callbacks and go to openImageSelector. Each request bumps requestCounter, so only the
 * newest selection's result reaches deliverResult. onPageStarted arms bridgeReadyPending so that
 * onPageFinished dispatches the bridge-ready DOM event once per load. The host must forward
 * onActivityResult so that the download managers and the static page-result listener see activity
 * results.
 */
package com.lorvalia.pensoar.ui.webview.widget;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.util.Consumer;

import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthUploadEntity;
import com.belrovio.manager.appupdate.azthAppDownLoadManager;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthThreadManager;
import com.belrovio.util.MimeTypeUtils;
import com.belrovio.util.azthAppUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.imgselect.azthImageSelectUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.Objects;

import pub.devrel.easypermissions.EasyPermissions;

import wendu.dsbridge.azthCompletionHandler;
import wendu.dsbridge.azthDWebView;

public class azthCommWebView extends azthDWebView {
    public Context context;
    public WebViewListener webViewListener;
    /**
     * Static, so it is shared by every instance; it is written by
     * WebViewListener.setApkDownloadManager and read in onActivityResult.
     */
    static azthAppDownLoadManager apkDownloadManager;
    /**
     * Static and shared by every instance, so the listener set last wins; it receives the "data"
     * extra of a successful REQUEST_CODE_HANDLE_DATA result.
     */
    static azthJsBridgeApi.PageResultListener pageResultListener;
    /**
     * Assigned only when the download listener starts an .apk download, so that onActivityResult
     * can forward results to it.
     */
    azthAppDownLoadManager appDownLoadManager;
    /**
     * Pending page callbacks, at most one of each; deliverResult clears both before invoking them.
     */
    ValueCallback<Uri[]> mValueCallback;
    ValueCallback<Uri> mUploadMessage;
    public static final String JS_BRIDGE_NAME = "DS";
    /**
     * onActivityResult reads the "data" extra only when both this request code and RESULT_OK
     * match.
     */
    public static final int REQUEST_CODE_HANDLE_DATA = 4586327;
    public static final String WEB_VIEW_JUMP_TAG = "WebViewJump";
    public String webUrl;
    /**
     * Incremented each time a selector opens; every selection's callback captures the value it saw
     * and compares it on delivery.
     */
    public int requestCounter;
    /**
     * Creates a bubbling, cancelable 'scajsbridgeready' event and dispatches it on document, so
     * page scripts can listen for it before using the bridge.
     */
    public static final String JSBRIDGESTR = "javascript:var event = document.createEvent('Event'); " +
            "event.initEvent('scajsbridgeready', true, true); " +
            "document.dispatchEvent(event);";

    /**
     * True from page start until the first onPageFinished of that load, which clears it so a
     * repeated finish callback does not fire the event again.
     */
    public boolean bridgeReadyPending = true;

    public azthCommWebView(Context context) {
        super(context);
        initSettings(context);
    }

    public azthCommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    /**
     * Called by both constructors; the stored context is later used for dialogs, intents, the
     * image picker and uploads.
     */
    public final void initSettings(Context context) {
        this.context = context;
        WebSettings settings = this.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // 1024 * 1024 * 40 = 41,943,040 bytes, a 40 MiB cap on the app cache.
        settings.setAppCacheMaxSize(1024 * 1024 * 40);
        settings.setAllowFileAccess(true);
        // File access stays on, but file URLs may not read other file URLs (here) or any origin
        // (below).
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // Compatibility mode lets the platform load some insecure subresources inside secure
        // pages.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);


        // Replaces the whole user agent with the app's constant rather than appending to it.
        settings.setUserAgentString(azthCommonConstants.getUserAgent());
        settings.setAppCachePath(getContext().getFilesDir().getAbsolutePath()
                + "/webcache");

        // The extension can be null, so the scrollbars are hidden only when it exists.
        if (getX5WebViewExtension() != null) {
            getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }

        // No-cache mode fetches every load from the network, even though an app cache path and
        // size are configured above.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        setWebChromeClient(new MyChromeClient());
        setWebViewClient(new MyWebViewClient());
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url.contains(".apk")) {
                    if (azthAppConfigManager.getInstance().isAuditMode()) {
                        return;
                    }
                    appDownLoadManager = azthAppDownLoadManager.getInstance();
                    appDownLoadManager.download(true,context, url,"","");
                }
            }

        });

        // Page JavaScript calls made through the "DS" namespace are routed to this bridge object,
        // which is bound to this view.
        super.addJavascriptObject(new azthJsBridgeApi(this), JS_BRIDGE_NAME);
    }


    public final boolean isProxySet(Context context) {
        String host = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int port = Integer.parseInt(portStr == null ? "-1":portStr);
        if (TextUtils.isEmpty(host) || port == -1) {
            return false;
        }
        return true;
    }

    public final void openImageSelector(String[] frontTypes, boolean multiSelect) {
        // The counter is captured before picking, so a later request makes this callback's result
        // stale.
        int myCounter = ++requestCounter;
        Consumer<Uri[]> callback = uris -> deliverIfCurrent(myCounter, uris);
        if (frontTypes.length == 1 && ("image/*".equals(frontTypes[0]) || "video/*".equals(frontTypes[0]))) {
            azthImageSelectUtils.selectFile(context, frontTypes[0], multiSelect, callback);
        } else {
            azthImageSelectUtils.selectFile(context, frontTypes, multiSelect, callback);
        }
    }

    /**
     * Example: chooser A opens with counter 1 and chooser B with counter 2; A's late result
     * carries 1, which is not 2, so it is dropped and B's callbacks stay pending.
     */
    public final void deliverIfCurrent(int myCounter, Uri[] result) {
        // results of a selection that has since been replaced are dropped
        if (myCounter != requestCounter) return;
        deliverResult(result);
    }

    /**
     * Both fields are read and cleared before any callback runs, so no callback fires twice and a
     * chooser opened from inside a callback starts empty. The legacy single-Uri callback receives
     * only the first entry, or null when result is null.
     */
    public final void deliverResult(Uri[] result) {
        ValueCallback<Uri> oldUploadMessage = mUploadMessage;
        ValueCallback<Uri[]> oldValueCallback = mValueCallback;
        mUploadMessage = null;
        mValueCallback = null;

        if (null != oldUploadMessage) {
            Uri uri = (null == result) ? null : result[0];
            oldUploadMessage.onReceiveValue(uri);
        }
        if (null != oldValueCallback) {
            oldValueCallback.onReceiveValue(result);
        }
    }


    public class MyChromeClient extends WebChromeClient {

        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        /**
         * Any earlier pending callback is first completed with null, then the new callback is
         * stored before the selector opens.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            deliverResult(null);

            mUploadMessage = uploadMsg;
            String[] frontTypes = MimeTypeUtils.getMimeTypes(acceptType);
            openImageSelector(frontTypes, false);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }


        /**
         * With null params, the call goes to the superclass and leaves the pending callbacks
         * alone. Otherwise the accept types are joined by commas, e.g. {"image/png","image/jpeg"}
         * becomes "image/png,image/jpeg", then mapped to front types. Returning true claims the
         * request; the callback is completed later through deliverResult.
         */
        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            if (null == fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, null);
            }
            deliverResult(null);

            mValueCallback = filePathCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            String acceptTypesString = "";
            if (acceptTypes != null) {
                acceptTypesString = TextUtils.join(",", acceptTypes);
            }

            String[] frontTypes = MimeTypeUtils.getMimeTypes(acceptTypesString);
            int facingMode = fileChooserParams.getMode();
            // Multi-select is used only when the page asked for MODE_OPEN_MULTIPLE.
            boolean multiMode = (facingMode == FileChooserParams.MODE_OPEN_MULTIPLE);

            openImageSelector(frontTypes, multiMode);

            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int pNewProgress) {
            super.onProgressChanged(webView, pNewProgress);
            if (null != getWebViewListener()) {
                getWebViewListener().onProgress(pNewProgress);
            }
        }

        /**
         * Forces landscape before handing the full-screen view to the listener; context must be an
         * Activity, or the cast throws ClassCastException.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (null != getWebViewListener()) {
                getWebViewListener().onShowFullscreenView(view, callback);
            }

            super.onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {

            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (null != getWebViewListener()) {
                getWebViewListener().onShowFullscreenView(view, callback);
            }

            super.onShowCustomView(view, requestedOrientation, callback);
        }

        /**
         * Always restores portrait, whatever the orientation was before full screen.
         */
        @Override
        public void onHideCustomView() {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (null != getWebViewListener()) {
                getWebViewListener().onExitFullscreen();
            }
            super.onHideCustomView();
        }

        /**
         * Only forwards the title; the superclass is not called.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (null != getWebViewListener()) {
                getWebViewListener().onTitleReceived(title);
            }
        }

        /**
         * EasyPermissions reports true only when both location permissions are granted; in that
         * case the origin is allowed at once. Otherwise a dialog asks the user. "Allow" notifies
         * the listener and then grants, and "Deny" refuses; the final false means the choice is
         * not retained.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin,
                                                       final GeolocationPermissionsCallback callback) {
            if (!EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

                builder.setTitle("位置信息");
                builder.setMessage(origin + "允许获取您的地理位置信息吗？")
                        .setCancelable(true).setPositiveButton("允许",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                if (null != getWebViewListener()) {
                                    getWebViewListener().onLocationAllowed();
                                }
                                callback.invoke(origin, true, false);
                            }
                        });
                builder.setNegativeButton("不允许",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface arg0, int arg1) {
                                callback.invoke(origin, false, false);
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            } else {
                callback.invoke(origin, true, false);
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            String[] resources = request.getResources();
            boolean videoPermission = false;
            boolean audioPermission = false;
            // Scans the requested resources for the platform's video-capture and audio-capture
            // identifiers.
            for (String res : resources) {
                if (TextUtils.equals("android.webkit.resource.VIDEO_CAPTURE", res)) {
                    videoPermission = true;
                }
                if (TextUtils.equals("android.webkit.resource.AUDIO_CAPTURE", res)) {
                    audioPermission = true;
                }
            }
            String requestTip = "";
            String[] permission = null;
            // Both resources map to camera plus record-audio with a combined tip; a single
            // resource maps to its one permission and tip.
            if (videoPermission && audioPermission) {
                permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                requestTip = "我们需要获取摄像头权限，用于扫描二维码、拍摄图片或视频。\n我们需要获取录音权限，用于录音、语音播报。";
            } else if (videoPermission) {
                requestTip += "我们需要获取摄像头权限，用于扫描二维码、拍摄图片或视频。 ";
                permission = new String[]{Manifest.permission.CAMERA};
            } else if (audioPermission) {
                requestTip += "我们需要获取录音权限，用于录音、语音播报。";
                permission = new String[]{Manifest.permission.RECORD_AUDIO};
            }

            // A request with neither capture resource is granted in full without asking; otherwise
            // the listener decides, using the tip text and the Android permissions.
            if (permission == null) {
                request.grant(resources);
            } else {
                if (null != getWebViewListener()) {
                    getWebViewListener().onPermissionRequired(request, requestTip, permission);
                }
            }
        }

    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            webView.getUrl();
            // Re-armed on every navigation, so each new page gets its own bridge-ready event.
            bridgeReadyPending = true;

            if (null != getWebViewListener()) {
                getWebViewListener().onPageStartedUrl(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.getUrl();
            if (null != getWebViewListener()) {
                getWebViewListener().onPageFinishedUrl(url);
                getWebViewListener().onTitleReceived(view.getTitle());
            }

            // The flag is cleared right after the event is dispatched, so it fires only once per
            // load.
            if (bridgeReadyPending) {
                loadJavascript(JSBRIDGESTR);
                bridgeReadyPending = false;
            }

        }


        /**
         * Forwards every history change, including reloads, which are flagged by isReload.
         */
        @Override
        public void doUpdateVisitedHistory(WebView webView, String url,
                                           boolean isReload) {
            super.doUpdateVisitedHistory(webView, url, isReload);
            webView.getUrl();
            if (null != getWebViewListener()) {
                getWebViewListener().onHistoryUpdated(url,isReload);
            }
        }


        @Override
        public void onLoadResource(WebView webView, String url) {
            super.onLoadResource(webView, url);
        }

        /**
         * Newer-API overload; the description and the request URL are converted to strings for the
         * listener.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView webView,
                                    WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            error.toString();
            Objects.toString(error.getDescription());
            error.getErrorCode();

            if (null != getWebViewListener()) {
                getWebViewListener().onLoadError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }


        }

        /**
         * Legacy overload; its arguments are passed to the listener unchanged.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (null != getWebViewListener()) {
                getWebViewListener().onLoadError(errorCode,description,failingUrl);
            }
        }

        /**
         * Every SSL error cancels the load; nothing here proceeds or notifies the listener.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            Uri uri = Uri.parse(url);
            // "https" also starts with "http", so only schemes other than http(s) and file, such
            // as "tel" or "mailto", are handed to the system here.
            if (!uri.getScheme().startsWith("http") && !uri.getScheme().startsWith("file")) {
                try {
                    // Launched as a new task because context may not be an Activity; it starts
                    // only if some activity resolves the intent, but true is returned either way,
                    // so the WebView never tries to load the URL.
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    boolean available = azthAppUtils.isIntentAvailable(context, intent);
                    if (available) {
                        context.startActivity(intent);
                    }
                    return true;
                } catch (Exception e) {
                }
            }

            // For the URLs that remain, the listener may take over; its default returns false.
            if (null != getWebViewListener() && getWebViewListener().shouldOverrideUrl(webView, url)) {
                return true;
            }

            return super.shouldOverrideUrlLoading(webView, url);
        }

    }


    public String getWebUrl() {
        return webUrl;
    }

    public WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    /**
     * Posted to the UI thread because WebView methods must run there; the evaluation result is
     * ignored.
     */
    public void loadJavascript(String pJs) {
        azthThreadManager.getInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                    evaluateJavascript(pJs, null);
            }

        });
    }

    /**
     * Same as above, but runs on the given WebView instead of this one.
     */
    public void loadJavascript(WebView pWebView, String pJs) {
        azthThreadManager.getInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                pWebView.evaluateJavascript(pJs, null);
            }

        });
    }

    /**
     * Records the URL passed in, so getWebUrl reflects the last loadUrl call, not later redirects
     * or in-page navigation.
     */
    @Override
    public void loadUrl(String pUrl) {
        super.loadUrl(pUrl);
        webUrl = pUrl;
    }

    /**
     * Each download manager that is set sees every result; the page-result listener is called only
     * for RESULT_OK with REQUEST_CODE_HANDLE_DATA and a non-null intent, and the "data" extra it
     * gets may still be null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (appDownLoadManager!= null){
            appDownLoadManager.onActivityResult(requestCode,resultCode);
        }

        if (apkDownloadManager != null) {
            apkDownloadManager.onActivityResult(requestCode, resultCode);
        }

        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_HANDLE_DATA == requestCode) {
            if (data != null && pageResultListener != null) {
                String flowData = data.getStringExtra("data");
                pageResultListener.onResult(flowData);
            }
        }
    }

    /**
     * A picked image is uploaded and its URL passed to callback; the cancel path passes null.
     */
    public void selectImg(Consumer<String> callback) {
        azthImageSelectUtils.selectImage(context, true, false, 0, 0,
                imgPath -> uploadAndNotify(callback, imgPath),
                () -> callback.accept(null));
    }

    public final void uploadAndNotify(Consumer<String> callback, String imgPath) {
        uploadAvatar(imgPath, callback);
    }

    /**
     * The callback receives exactly one value: the full URL on success, or null on error after the
     * message is toasted. Both paths dismiss loading and delete the local file.
     */
    public final void uploadAvatar(final String imgPath, Consumer<String> callback) {
        if (null != getWebViewListener()) {
            getWebViewListener().setUploading(false);
        }

        final File file = new File(imgPath);
        // The file is sent under the field name "avatar".
        azthNetManager.getInstance().uploadFile("avatar",
                file, new azthNewSimpleHttpCallback<azthUploadEntity>(context) {

                    @Override
                    public void success(azthUploadEntity azthUploadEntity) {
                        super.success(azthUploadEntity);
                        if (null != getWebViewListener()) {
                            getWebViewListener().dismissLoading();
                        }
                        file.delete();
                        callback.accept(azthUploadEntity.getUrl_full());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (null != getWebViewListener()) {
                            getWebViewListener().dismissLoading();
                        }
                        file.delete();
                        azthToastUtils.show(context, msg);
                        callback.accept(null);
                    }
                });

    }


    /**
     * Holds no-op defaults so hosts override only the events they need. setPageResultListener and
     * setApkDownloadManager write the outer class's static fields, so they affect every instance.
     */
    public static class WebViewListener {
        public WebViewListener() {

        }

        public void onProgress(int pNewProgress) {

        }


        public void onNavigate(Object o) {

        }

        public void onDataReceived(Object o) {

        }

        public void onShareRequest(Object o) {

        }

        public void setScanCodeListener(azthJsBridgeApi.ScanCodeListener listener) {

        }

        public void checkLocation(azthJsBridgeApi.CheckLocationListener listener) {

        }

        /**
         * Writes the shared static field that onActivityResult reads.
         */
        public void setPageResultListener(azthJsBridgeApi.PageResultListener listener) {
            pageResultListener = listener;
        }

        public void setLoginListener(azthJsBridgeApi.LoginSuccessListener listener) {

        }

        public void showDialog(int style, Object obj, azthJsBridgeApi.DialogClickListener clickListener) {

        }

        /**
         * Writes the shared static manager that onActivityResult forwards results to.
         */
        public void setApkDownloadManager(azthAppDownLoadManager appDownloadManager) {
            apkDownloadManager = appDownloadManager;
        }

        public void onLoadError(int pErrorCode, String pDesc, String pFailUrl) {

        }

        public void onExitFullscreen() {

        }

        public void onShowFullscreenView(View pView, IX5WebChromeClient.CustomViewCallback pCallback) {

        }


        public void onHistoryUpdated(String url, boolean isReload) {

        }

        public void onReload() {

        }

        public void requestPay(Object data, azthJsBridgeApi.PayResultListener listener) {
        }


        public void onPermissionRequired(PermissionRequest permissionRequest, String requestTip, String[] permission) {

        }

        public void dismissLoading() {

        }

        public void onLocationAllowed() {

        }

        public void setUploading(boolean uploadLatLng) {

        }

        public void onPageStartedUrl(String url) {

        }

        public void onPageFinishedUrl(String url) {

        }

        public void onTitleReceived(String title) {

        }

        public void onJsPageEvent(String pMessageType) {

        }

        /**
         * The default false lets shouldOverrideUrlLoading fall through to the superclass.
         */
        public boolean shouldOverrideUrl(WebView webView, String url) {
            return false;
        }

        public void handleJsCall(azthCompletionHandler azthCompletionHandler) {

        }

        public void handleJsCallAsync(azthCompletionHandler azthCompletionHandler) {

        }

        public void handleJsMessage(String str,azthCompletionHandler azthCompletionHandler) {

        }

        public void handleJsRequest(final azthCompletionHandler completionHandler) {

        }
    }

}
