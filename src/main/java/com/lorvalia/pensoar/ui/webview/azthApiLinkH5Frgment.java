/*
 * Runs an H5 page inside a bridged X5 WebView and connects the page's JS bridge calls to native
 * features: title bar styling, sharing, payment, scanning, location, address picking, profile
 * updates and permission prompts. initView and initData use the "preload" flag in ext_data and a
 * set of URL substrings to decide which of them calls init. init styles the title bar, installs
 * the WebViewListener and loads the URL. Listeners the page hands over through the bridge are kept
 * in fields and completed later from EventBus events delivered on the main thread. EventBus
 * registration runs from onCreateView to onDestroy, while the WebView is torn down in
 * onDestroyView. Back navigation compares the current history index with a root index captured
 * after the first finished load, so the title bar only walks history above that root.
 */
package com.lorvalia.pensoar.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseAbActivity;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthPayInfoBean;
import com.belrovio.entity.azthReYunH5Entity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthCheckedLocation;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.eventbus.azthPayResultMsg;
import com.belrovio.entity.eventbus.azthScanCodeBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthPayManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthSharePicUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthWebviewTitleBar;
import com.belrovio.widget.progress.azthHProgressBarLoading;
import com.google.gson.Gson;
import com.hjy.baselib.LogUtils;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthBindWechatEntity;
import com.lorvalia.pensoar.entity.comm.azthH5CommBean;
import com.lorvalia.pensoar.entity.comm.azthH5TittleStateBean;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.manager.azthH5LocalResourceManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthShareManager;
import com.lorvalia.pensoar.manager.azthWechatAuthManager;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;
import com.lorvalia.pensoar.ui.webview.widget.azthJsBridgeApi;
import com.lorvalia.pensoar.ui.webview.widget.azthJsUtils;
import com.lorvalia.pensoar.widget.azthShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wendu.dsbridge.azthCompletionHandler;
import wendu.dsbridge.azthOnReturnValue;

/**
 * API跳转H5周转页面
 */
@SuppressLint("ValidFragment")
public class azthApiLinkH5Frgment extends azthBasePageFragment {

    /**
     * Passed as the page name to azthStatisticsManager.onPageStart in init.
     */
    private static final String PAGE_TAG = "ApiLinkH5Frgment";
    private static final String WEB_VIEW_JUMP_TAG = "WebViewJump";
    /**
     * Matched against payType in requestPay: 1 calls aliPay with aliOrderStr, 2 calls wxPay with
     * orderStr, and any other value starts no payment.
     */
    private static final int payByWx = 2;
    private static final int payByZfb = 1;
    /**
     * Share kinds picked in showShareDialog: an empty contentUrl means an image share, otherwise a
     * link share.
     */
    private static final int 分享图片 = 1;
    private static final int 分享链接 = 2;
    private static final String 图片背景 = "topimg";
    private static final String 颜色背景 = "topcolor";

    /**
     * Normalised with toNonNull by every constructor that takes a URL and again in initView, so
     * the contains checks below never see null.
     */
    protected String url;
    @BindView(R.id.statusbar_bg)
    azthRoundGradientView statusbar_bg;
    @BindView(R.id.ll_webview_title_bar)
    View ll_webview_title_bar;
    @BindView(R.id.web_progress)
    azthHProgressBarLoading mTopProgress;
    @BindView(R.id.webview_title_bar)
    azthWebviewTitleBar titleBar;
    @BindView(R.id.my_fragment)
    FrameLayout my_fragment;
    @BindView(R.id.webview2)
    azthCommWebView webView;
    /**
     * Set to the dialog listener each time showShareDialog runs.
     */
    azthJsBridgeApi.DialogClickListener shareListener;
    /**
     * Bridge handler from handleJsCall; completed once with the chosen address as JSON on
     * "address_choose_success", then cleared so a second event sends nothing.
     */
    azthCompletionHandler addressListener;
    /**
     * Last share media used or picked in showShareDialog; stays null until a share happens.
     */
    azthShareMedia flag_Type = null;
    /**
     * Image URLs of the current share; showShareDialog replaces null with an empty list.
     */
    List<String> images;
    /**
     * JSON string read twice: for "preload" in isPreload, and as the first title state in
     * initTitleState.
     */
    private String ext_data;
    /**
     * When true, the title bar and status bar background stay hidden even when the page asks for
     * the native header.
     */
    private boolean isNoHeadMod = false;
    /**
     * Raw text of the last title state handed to initTitleState.
     */
    private String local_State_str = "";
    /**
     * Starts true and is replaced in initView; initData reads it, so initData depends on initView
     * having run first.
     */
    private boolean isPreload = true;
    /**
     * Refresh button visibility, taken from the title state's isHideRefreshBt (0 shows it) and
     * passed to setLeftBtState.
     */
    private boolean showTitleRefreshBt = true;

    /** titleBar Web 返回层基准。*/
    private int titleBarRootHistoryIndex = -1;

    /**
     * Leaves url null until initView normalises it; ext_data stays null, so isPreload falls back
     * to true.
     */
    public azthApiLinkH5Frgment() {
    }


    public azthApiLinkH5Frgment(String url, String ext_data) {
        this.url = azthStringUtils.toNonNull(url);
        this.ext_data = ext_data;
    }

    /**
     * isNoHeadMod changes only how initTitleState shows the header and status bar.
     */
    public azthApiLinkH5Frgment(String url, String ext_data, boolean isNoHeadMod) {
        this.url = azthStringUtils.toNonNull(url);
        this.ext_data = ext_data;
        this.isNoHeadMod = isNoHeadMod;
    }


    /**
     * "apilink_center" makes init load the URL only for a logged-in user, through
     * azthBaseWebUrlHostUtils.matchUrl; the login event loads it later.
     */
    private String pageType;

    public azthApiLinkH5Frgment(String url, String ext_data, String pageType) {
        this.url = azthStringUtils.toNonNull(url);
        this.ext_data = ext_data;
        this.pageType = pageType;
    }

    /**
     * With flag_isOnlyWebvie true, initTitleState hides the title bar and status bar background
     * and ignores any title state.
     */
    public azthApiLinkH5Frgment(String pageUrl, boolean flag_isOnlyWebvie) {
        this.url = azthStringUtils.toNonNull(pageUrl);
        this.flag_isOnlyWebvie = flag_isOnlyWebvie;
    }

    /**
     * Handler from handleJsRequest; completed with 1 on every onResume once set.
     */
    azthCompletionHandler pageLifeListenerhandler;

    boolean flag_isOnlyWebvie;

    /**
     * Listeners supplied by the page and completed from EventBus subscribers further down; none of
     * them is cleared after use.
     */
    azthJsBridgeApi.ScanCodeListener scanCodeListener;
    azthJsBridgeApi.CheckLocationListener checkLocationListener;
    azthJsBridgeApi.LoginSuccessListener loginSuccessListener;
    /**
     * Kept only for the wxPay path, because that result comes back through the azthPayResultMsg
     * event, not a callback.
     */
    azthJsBridgeApi.PayResultListener wxPaylistener;

    /**
     * Looked up by URL in initView; when null, onPageVisible records no page timing.
     */
    private azthReYunH5Entity.ListBean reYunListBean;
    /**
     * Start time from setH5PageStart, handed back to setH5PageEnd when the page is hidden.
     */
    private long h5StartTime;

    private void placeholderStep0() {
    }

    private void placeholderStep1() {
    }

    private void placeholderStep2() {
    }

    private void placeholderStep3() {
    }

    private void placeholderStep4() {
    }

    private void placeholderStep5() {
    }

    private void placeholderStep6() {
    }

    private void placeholderStep7() {
    }

    private void placeholderStep8() {
    }

    private void placeholderStep9() {
    }

    private void placeholderStep10() {
    }

    private void placeholderStep11() {
    }

    private void placeholderStep12() {
    }

    private void placeholderStep13() {
    }

    private void placeholderStep14() {
    }

    private void placeholderStep15() {
    }

    private void placeholderStep16() {
    }

    private void placeholderStep17() {
    }

    private void placeholderStep18() {
    }

    /**
     * Tells the page the login state through the "ds_LoginStatus" handler: 0 after logout, 1 after
     * login. The return value is ignored, and nothing is sent once webView is null.
     */
    private void callH5Metod(int metodType) {
        if (webView != null) {

            webView.callHandler("ds_LoginStatus", new Object[]{metodType}, new azthOnReturnValue<String>() {
                @Override
                public void onValue(String result) {
                }
            });

        }
    }


    /**
     * Sent on every onResume, but skipped while no URL has loaded, so an uninitialised page gets
     * no call. The current clipboard text goes to the page's "ds_enterForeground" handler.
     */
    private void callH5MetodResume() {
        if (webView != null) {
            if (TextUtils.isEmpty(webView.getWebUrl())) {
                return;
            }
            String clipboardText = azthClipBoardUtil.getClipText(mContext);
            webView.callHandler("ds_enterForeground", new Object[]{clipboardText}, new azthOnReturnValue<String>() {
                @Override
                public void onValue(String result) {

                }
            });

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_api_link_h5;
    }

    /**
     * Runs init in exactly the cases initView skips, so each path calls it once. For example, with
     * preload 1 and a URL containing "movie/index", initView skips and this calls init; with
     * preload 0, only this calls init.
     */
    @Override
    public void initData() {
        if (isPreload) {
            if (url.contains("upgrade") || url.contains("integral/index.html")
                    || url.contains("zzlmsjb.xunmeng.vip")
                    || url.contains("jumpDYLife/index.html")
                    || url.contains("movie/index")) {
                init();
            }
        } else {
            init();
        }
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView(View view) {
        // The no-argument constructor leaves url null, so it is normalised before any contains
        // check.
        url = azthStringUtils.toNonNull(url);
        isPreload = isPreload();

        // Timing entry for this URL, used by onPageVisible.
        reYunListBean = azthReYunManager.getInstance().getListBean(url);

        // A preloaded page loads as soon as the view exists, unless its URL holds one of the
        // substrings that initData handles.
        if (isPreload) {
            if (!url.contains("upgrade") && !url.contains("integral/index.html")
                    && !url.contains("zzlmsjb.xunmeng.vip") && !url.contains("jumpDYLife/index.html")
                    && !url.contains("movie/index")) {
                init();
            }
        }
        placeholderStep0();
        placeholderStep1();
        placeholderStep2();
        placeholderStep3();
        placeholderStep4();
        placeholderStep5();
        placeholderStep6();
        placeholderStep7();
        placeholderStep8();
        placeholderStep9();
        placeholderStep10();
        placeholderStep11();
        placeholderStep12();
        placeholderStep13();
        placeholderStep14();
        placeholderStep15();
        placeholderStep16();
        placeholderStep17();
        placeholderStep18();
    }

    /**
     * For URLs containing "czb365.com" without location permission, asks for it and runs init
     * again on grant. That reload also resets the history root. When permission is already held,
     * nothing happens here.
     */
    @Override
    public void lazyInitData() {
        if (url.contains("czb365.com")) {
            if (!azthPermissionManager.getInstance(mContext).hasLocationPermission()) {
                ((azthBaseAbActivity) mContext).getPermissionManager().requestLocationPermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        init();
                    }
                });
            }
        }
    }


    /**
     * Goes back only within the history above the root index, and always refreshes the left button
     * so it matches the new state.
     */
    private void onBackBtClick() {
        if (canWebViewGoBack()) {
            webView.goBack();
        }
        updateTitleBarLeftBtState();
    }

    /** 首页 Tab 的返回键：Web 能后退时后退并消费该次返回。 */
    public boolean onBackPressed() {
        if (!canWebViewGoBack()) {
            return false;
        }
        onBackBtClick();
        return true;
    }


    /** 判断 Web 是否可以退回到 titleBar 返回层基准之前的页面。 */
    private boolean canWebViewGoBack() {
        // Before the first page finishes, the root is -1 and back is never allowed. With root 2,
        // index 4 gives true and index 2 gives false. When the history list cannot be read (-1),
        // it falls back to webView.canGoBack.
        if (webView == null) {
            return false;
        }
        if (titleBarRootHistoryIndex < 0) {
            return false;
        }
        int currentHistoryIndex = getWebViewHistoryIndex();
        if (currentHistoryIndex >= 0) {
            return currentHistoryIndex > titleBarRootHistoryIndex;
        }
        return webView.canGoBack();
    }

    /** 初始化 titleBar Web 返回层基准。 */
    private void initTitleBarRootHistoryIndex() {
        // Only the first capture after a reset counts, so later page finishes don't move the root
        // upward.
        if (titleBarRootHistoryIndex >= 0) {
            return;
        }
        int currentHistoryIndex = getWebViewHistoryIndex();
        if (currentHistoryIndex >= 0) {
            titleBarRootHistoryIndex = currentHistoryIndex;
        }
    }

    /** 读取当前 Web 历史栈索引。 */
    private int getWebViewHistoryIndex() {
        // -1 means no WebView or no history list; callers treat it as unknown.
        if (webView == null) {
            return -1;
        }
        // A snapshot of the history taken now; its current index is the entry on screen.
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (webBackForwardList == null) {
            return -1;
        }
        return webBackForwardList.getCurrentIndex();
    }

    /** 记录分享平台。 */
    azthShareMedia platformFlag;

    /**
     * The result is true when ext_data has "preload": 1, false for any other integer, and true
     * when ext_data is null, empty, not JSON or has no integer "preload", because getInt then
     * throws into the catch.
     */
    private boolean isPreload() {

        int preload = 0;
        try {
            JSONObject data = new JSONObject(azthStringUtils.toNonNull(ext_data));
            preload = data.getInt("preload");

        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return preload == 1;
    }


    /**
     * Returns early while the views are unbound. The listener is installed in initState_2 before
     * loadUrl so the first page's callbacks reach this fragment. The root index is reset so the
     * new load captures its own base.
     */
    private void init() {

        if (this.titleBar == null) {
            return;
        }
        updateTitleBarLeftBtState();
        this.titleBar.setOnTitleButtonClickListener(new azthWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onBackClick() {
                onBackBtClick();
            }

            @Override
            public void onShareClick() {
                if (getActivity() != null && getActivity() instanceof azthBaseAbActivity) {
                    ((azthBaseAbActivity) getActivity()).getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            // Asks the page's "shareFun" handler for share data and opens the
                            // share flow with it; no dialog listener is attached on this path.
                            webView.callHandler("shareFun", new azthOnReturnValue<Object>() {
                                @Override
                                public void onValue(Object retValue) {
                                    showShareDialog(retValue, null);
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void onRefreshClick() {
                webView.reload();
            }
        });
        initState_2();
        titleBarRootHistoryIndex = -1;
        // For the centre page, a logged-out user gets no load here; onLoginStateChange loads it
        // after login.
        if (TextUtils.equals("apilink_center", pageType)) {
            if (azthUserManager.getInstance().isLogin()) {
                azthBaseWebUrlHostUtils.matchUrl(getContext(), url, new azthBaseWebUrlHostUtils.OnMatchUrlListener() {
                    @Override
                    public void onMatch(String url) {
                        webView.loadUrl(azthH5LocalResourceManager.getInstance().resolveLocalUrl(mContext, url));
                    }
                });

            }
        } else {
            // The URL may be swapped for a local resource by azthH5LocalResourceManager before
            // loading.
            webView.loadUrl(azthH5LocalResourceManager.getInstance().resolveLocalUrl(mContext, this.url));
        }
        // Reports the page start with the fragment's own URL, not the local URL that was loaded.
        azthStatisticsManager.onPageStart(mContext, url, PAGE_TAG, "");

    }

    /**
     * Applies the title state from ext_data first, then routes every bridge and WebView callback
     * to the native handlers below.
     */
    private void initState_2() {
        initTitleState(ext_data);
        webView.setWebViewListener(new azthCommWebView.WebViewListener() {

            @Override
            public boolean shouldOverrideUrl(WebView webView, String url) {
                // Intercepts two kinds of link and returns true for both, even when nothing is
                // launched; all other URLs go to the default handling.
                Uri parse = Uri.parse(url);
                if (url.contains("m.amap.com/callAPP") && url.contains("dlat")) {
                    //高德地图
                    String android = parse.getQueryParameter("android");
                    if (!TextUtils.isEmpty(android)) {
                        // The coordinates sit in a URL nested in the "android" query parameter.
                        // For example, android=...?dlat=30.1&dlon=120.2 opens the navigation
                        // dialog with lat 30.1 and lon 120.2; with no dlat, no dialog opens.
                        Uri android_url = Uri.parse(android);
                        String dlon = android_url.getQueryParameter("dlon");
                        String dlat = android_url.getQueryParameter("dlat");
                        if (!TextUtils.isEmpty(dlat)) {
                            double lat = azthStringUtils.toDouble(dlat);
                            double lon = azthStringUtils.toDouble(dlon);

                            azthDialogManager.getInstance(mContext).showNavigationDialog(lat, lon, "");
                        }
                    }
                    return true;
                } else if (url.contains("pinduoduo://com.xunmeng.pinduoduo")) {
                    // The deep link is opened only when the package in this check is installed,
                    // and as a new task; otherwise the link is swallowed.
                    if (azthCommonUtils.isAppInstalled(mContext, "com.xunmeng.pinduoduo")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    return true;
                }

                return super.shouldOverrideUrl(webView, url);

            }

            @Override
            public void showDialog(int type, Object data, azthJsBridgeApi.DialogClickListener listener) {
                super.showDialog(type, data, listener);
                // Type 1 opens the pay method chooser, type 2 opens the share flow once storage
                // permission is granted, type 3 opens the common dialog. Other types get only the
                // base handling.
                switch (type) {
                    case 1:
                        showPayDialog(data, listener);
                        break;
                    case 2:
                        if (getActivity() != null && getActivity() instanceof azthBaseAbActivity) {
                            ((azthBaseAbActivity) getActivity()).getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    showShareDialog(data, listener);
                                }
                            });
                        }
                        break;

                    case 3:
                        showCommDialog();
                        break;
                }
            }

            @Override
            public void setUploading(boolean isUpLoading) {
                super.setUploading(isUpLoading);
                if (isUpLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onDataReceived(Object data) {
                super.onDataReceived(data);

                // Saves the given picture URLs locally after storage permission is granted, with a
                // progress dialog until the download succeeds. An empty or missing list only shows
                // a toast.
                azthH5CommBean bean = azthJsUtils.parseCommBean(data);
                List<String> pics = bean.getPicUrls();
                if (pics != null && pics.size() != 0) {
                    if (getActivity() != null && getActivity() instanceof azthBaseAbActivity) {
                        ((azthBaseAbActivity) getActivity()).getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                showProgressDialog();
                                azthSharePicUtils.getInstance(mContext).downloadPics(pics, true, new azthSharePicUtils.PicDownSuccessListener2() {
                                    @Override
                                    public void onSuccess(ArrayList<Uri> uris) {
                                        dismissProgressDialog();
                                        azthToastUtils.showToast(mContext, "保存本地成功");
                                    }
                                });
                            }
                        });
                    }
                } else {
                    azthToastUtils.showToast(mContext, "图片地址为空");
                }

            }

            // The scan listener is stored for scanCodeSuccess to complete.
            @Override
            public void setScanCodeListener(azthJsBridgeApi.ScanCodeListener listener) {
                super.setScanCodeListener(listener);
                scanCodeListener = listener;

            }

            @Override
            public void checkLocation(azthJsBridgeApi.CheckLocationListener listener) {
                // The location listener is stored for onCheckedLocation to complete.
                super.checkLocation(listener);
                checkLocationListener = listener;

            }

            @Override
            public void dismissLoading() {
                super.dismissLoading();
                dismissProgressDialog();

            }

            @Override
            public void setLoginListener(azthJsBridgeApi.LoginSuccessListener listener) {
                // The login listener is stored and told of success in onLoginStateChange.
                super.setLoginListener(listener);
                loginSuccessListener = listener;
            }

            @Override
            public void handleJsCall(azthCompletionHandler handler) {
                super.handleJsCall(handler);
                // The handler is stored until the address picker posts its result event.
                addressListener = handler;
            }

            @Override
            public void handleJsMessage(String msg, final azthCompletionHandler handler) {
                super.handleJsMessage(msg, handler);
                // The page's message is sent as the last argument of updateProfile.
                submitUserInfoChange(msg, handler);
            }

            @Override
            public void onExitFullscreen() {
                // Clears the container filled by onShowFullscreenView so the next fullscreen view
                // starts empty.
                super.onExitFullscreen();
                // 退出视频全屏
                my_fragment.setVisibility(View.GONE);
                my_fragment.removeAllViews();
            }

            @Override
            public void onHistoryUpdated(String url, boolean isReload) {
                // In-page history changes can change whether back is possible, so the left button
                // is refreshed.
                super.onHistoryUpdated(url, isReload);
                updateTitleBarLeftBtState();
            }

            @Override
            public void onPageFinishedUrl(String url) {
                super.onPageFinishedUrl(url);
                // Captures the root before refreshing the button, so the button is computed
                // against the captured root.
                initTitleBarRootHistoryIndex();
                updateTitleBarLeftBtState();
            }

            @Override
            public void handleJsRequest(azthCompletionHandler handler) {
                super.handleJsRequest(handler);
                // The page lifecycle handler is stored and completed on each onResume.
                pageLifeListenerhandler = handler;
            }

            @Override
            public void onPageStartedUrl(String url) {
                super.onPageStartedUrl(url);
            }

            @Override
            public void onPermissionRequired(PermissionRequest request, String permission, String[] resources) {
                // Grants the WebView request with its own resources once the native permission is
                // granted; nothing in this handler reacts to a denial.
                super.onPermissionRequired(request, permission, resources);

                Activity activity = getActivity();
                if (activity != null && activity instanceof azthBaseAbActivity) {
                    ((azthBaseAbActivity) activity).getPermissionManager().requestPermission(permission, new azthPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            request.grant(request.getResources());
                        }
                    }, resources);
                }

            }

            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
                if (mTopProgress != null) {
                    // mTopProgress is null-checked because callbacks can arrive after the views
                    // are unbound.
                    mTopProgress.updateProgress(progress);
                }
            }


            @Override
            public void onLoadError(int errorCode, String description, String failingUrl) {
                super.onLoadError(errorCode, description, failingUrl);

                // Only codes 404 and 500 replace the page with the error page. For every error,
                // the failing URL and the fragment URL go to the local resource manager.
                if (errorCode == 404 || errorCode == 500) {
                    webView.loadUrl("http://h5.app.example/error.html");
                }
                azthH5LocalResourceManager.getInstance().refreshLocalPage(mContext, failingUrl, url);
            }

            @Override
            public void onTitleReceived(String title) {
                super.onTitleReceived(title);
                if (titleBar != null) {
                    // A title from the document replaces any titleName set from the title state.
                    titleBar.setTitle(title);
                }

            }

            @Override
            public void onLocationAllowed() {
                // Only checks location permission; the grant callback does nothing further.
                Activity activity = getActivity();
                if (activity != null && activity instanceof azthBaseAbActivity) {
                    ((azthBaseAbActivity) activity).getPermissionManager().checkLocationPermission(new azthPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {

                        }
                    });
                }
            }

            @Override
            public void onShowFullscreenView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowFullscreenView(view, callback);
                // Shows the video's fullscreen view over the page in my_fragment; onExitFullscreen
                // empties it again.
                my_fragment.addView(view);
                my_fragment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReload() {
                super.onReload();

                // After the login check, starts Weixin auth only when the user has a mobile number
                // and wx_bind is "1".
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {

                    @Override
                    public void onLogin() {
                        azthUserEntity.UserInfo bean = azthUserManager.getInstance().getUserInfo();
                        String phoneNum = bean.getMobile();
                        if (!TextUtils.isEmpty(phoneNum) && TextUtils.equals(bean.getWx_bind(), "1")) {
                            requestWXAuth();
                        }
                    }
                });

            }

            @Override
            public void requestPay(Object data, final azthJsBridgeApi.PayResultListener listener) {
                super.requestPay(data, listener);

                // An unparseable payload is replaced by an empty bean, so the getters below can
                // still be called.
                azthH5CommBean bean = azthJsUtils.parseCommBean(data);
                if (bean == null) {
                    bean = new azthH5CommBean();
                }


                azthPayInfoBean orderStr = bean.getOrderStr();
                String aliOrderStr = bean.getAliOrderStr();
                int payType = bean.getPayType();

                switch (payType) {
                    case payByZfb:
                        // The aliPay result is passed straight to the page's listener.
                        azthPayManager.aliPay(mContext, aliOrderStr, new azthPayManager.PayListener() {
                            @Override
                            public void onResult(int resultStatus, String resultMsg) {
                                if (listener != null) {
                                    listener.onPayResult(resultStatus, resultMsg);
                                }
                            }
                        });

                        break;
                    case payByWx:
                        // The wxPay callback is null; the result comes later through onPayResult,
                        // which reads this stored listener.
                        wxPaylistener = listener;
                        azthPayManager.wxPay(mContext, orderStr, null);

                        break;
                }
            }


            @Override
            public void onShareRequest(Object data) {
                super.onShareRequest(data);

                if (getActivity() != null) {
                    Activity activity = getActivity();
                    if (activity instanceof azthBaseActivity) {
                        // "0" hides the activity's share entry and any other text shows it; this
                        // only happens on an azthBaseActivity.
                        String s = data.toString();
                        boolean isShow = !TextUtils.equals(s, "0");
                        ((azthBaseActivity) activity).setShareVisible(isShow);

                    }
                }

            }

            @Override
            public void onNavigate(final Object data) {
                super.onNavigate(data);
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initTitleState(data);
                    }
                });
            }
        });

    }

    /**
     * Applies the page's header settings. The only-WebView mode hides the header and returns
     * before any parsing. Null data or an unparseable bean leaves the current look unchanged.
     * Otherwise it sets the progress colour, title, background, then header and status bar
     * visibility.
     */
    private void initTitleState(Object data) {
        if (titleBar == null) {
            return;
        }

        if (flag_isOnlyWebvie) {
            if (ll_webview_title_bar != null) {
                ll_webview_title_bar.setVisibility(View.GONE);
            }
            if (statusbar_bg != null) {
                statusbar_bg.setVisibility(View.GONE);
            }
            return;
        } else {
            if (data == null) {
                return;
            }
        }

        // The raw state is kept before parsing, even if parsing then fails.
        local_State_str = data.toString();
        azthH5TittleStateBean bean = azthJsUtils.parseTitleStateBean(data.toString());
        if (bean == null) {
            return;
        }

        String isNative_headershow = bean.getNative_headershow();
        //字体图片链接
        String top_link_image = bean.getTop_link_image();
        //字体渐变色
        String startColor = bean.getStr_link_color();
        String endColor = bean.getEnd_link_color();

        String top_words_color = bean.getNative_top_words_color();
        azthStringUtils.toNonNull(bean.getTopstyle());
        String titleName = azthStringUtils.toNonNull(bean.getTitleName());
        int statusBarAppearance = bean.getStatusBarAppearance();
        String progressColor = azthStringUtils.toNonNull(bean.getProgress_color());
        // isHideRefreshBt 0 shows the refresh button, and any other value hides it; the button is
        // refreshed at once.
        showTitleRefreshBt = bean.getIsHideRefreshBt() == 0;
        //更新标题的左侧按钮
        updateTitleBarLeftBtState();
        //更新进度条的颜色
        if (!TextUtils.isEmpty(progressColor)) {
            if (mTopProgress != null) {
                mTopProgress.setmColor(progressColor);
            }
        } else {
            if (mTopProgress != null) {
                mTopProgress.setmColor(azthAppConfigManager.getInstance().getAppConfig().getTemplate().getColor_ci());
            }
        }
        //更新标题文字
        if (!TextUtils.isEmpty(titleName)) {
            if (titleBar != null) {
                titleBar.setTitle(titleName);
            }
        }

        //如果有字体底图则使用字体底图
        if (!TextUtils.isEmpty(top_link_image)) {
            if (titleBar != null) {
                titleBar.setBackgroundImg(top_link_image, top_words_color);
            }

        } else {
            //没有字体底图则使用字体底色，
            if (!TextUtils.isEmpty(startColor) && !TextUtils.isEmpty(endColor)) {
                if (titleBar != null) {
                    titleBar.setBackground(startColor, endColor, top_words_color);
                }
                if (statusbar_bg != null) {
                    statusbar_bg.setMainBackGroundColor(startColor, endColor);
                }
            } else {
                if (statusbar_bg != null) {
                    statusbar_bg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
                }
            }

        }
        // native_headershow "1" shows the title bar unless isNoHeadMod is set, and the status bar
        // background is hidden either way. Any other value hides the title bar and decides the
        // status bar below.
        if ("1".equals(isNative_headershow)) {
            if (isNoHeadMod) {
                if (ll_webview_title_bar != null) {
                    ll_webview_title_bar.setVisibility(View.GONE);
                }
                if (statusbar_bg != null) {
                    statusbar_bg.setVisibility(View.GONE);
                }
            } else {
                if (ll_webview_title_bar != null) {
                    ll_webview_title_bar.setVisibility(View.VISIBLE);
                }
                if (statusbar_bg != null) {
                    statusbar_bg.setVisibility(View.GONE);
                }
            }

        } else {
            if (ll_webview_title_bar != null) {
                ll_webview_title_bar.setVisibility(View.GONE);
            }
            // statusBarAppearance 1 or isNoHeadMod hides the status bar background. Otherwise it
            // is sized to the system status bar height and shown, so content starts below the
            // status bar.
            if (statusBarAppearance == 1) {
                if (statusbar_bg != null) {
                    statusbar_bg.setVisibility(View.GONE);
                }

            } else {
                if (isNoHeadMod) {
                    if (statusbar_bg != null) {
                        statusbar_bg.setVisibility(View.GONE);
                    }

                } else {
                    if (statusbar_bg != null) {
                        statusbar_bg.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);
                    }
                    if (statusbar_bg != null) {
                        statusbar_bg.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
    }

    /**
     * 更新标题栏的左侧按钮的状态（刷新还是关闭，上一页）
     */
    private void updateTitleBarLeftBtState() {
        if (titleBar == null) {
            return;

        }

        titleBar.setLeftBtState(canWebViewGoBack(), false, showTitleRefreshBt);
    }


    private void showCommDialog() {

        // Shows the shared common dialog with empty texts and buttons that do nothing.
        azthDialogManager.getInstance(mContext).showCommonDialog("", "", "", "", new azthDialogManager.OnClickListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {
            }
        });
    }

    private void showPayDialog(Object data, final azthJsBridgeApi.DialogClickListener listener) {
        // The selected pay type goes back to the page's dialog listener, which must not be null
        // here.
        azthDialogManager.getInstance(mContext).showPayDialog(new azthDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                listener.onClick(payType);

            }
        });
    }


    /**
     * Chooses a share route from the page data. Scene 5 shares a mini program. Scene 4 uses the
     * system share sheet. Otherwise a non-zero isShow lets the user pick the media in
     * azthShareDialog, and a zero isShow maps scene 0 to 3 to a fixed platform.
     */
    private void showShareDialog(Object data, azthJsBridgeApi.DialogClickListener listener) {
        shareListener = listener;
        azthH5CommBean bean = azthJsUtils.parseCommBean(data);
        int isShow = bean.getIsShow();
        boolean isUnreleatedH5 = isShow != 0;
        int scene = bean.getScene();
        String title = bean.getTitle();
        String desc = bean.getDesc();
        String contentUrl = bean.getContentUrl();
        images = bean.getImages();
        String thumb = bean.getThumb();
        String miniprogramtype = bean.getMiniProgramType();
        if (images == null) {
            images = new ArrayList<>();
        }


        // For example, a payload with images and no contentUrl becomes an image share, and any
        // contentUrl makes it a link share.
        int shareType = TextUtils.isEmpty(contentUrl) ? 分享图片 : 分享链接;
        //通用小程序配置
        if (scene == 5) {
            String miniId = bean.getMiniId();
            String miniPath = bean.getMiniPath();
            // The progress dialog stays up until the mini program share reports onFinish.
            showProgressDialog();
            azthBaseShareManager.shareMiniProgram(getContext(), miniprogramtype, title, desc, contentUrl, miniPath, miniId, thumb, new azthBaseShareManager.ShareActionListener() {
                @Override
                public void onFinish() {
                    dismissProgressDialog();
                }
            });

            return;
        }
        // 使用系统分享
        if (scene == 4) {

            if (shareType == 分享图片) {
                // The images are downloaded first; one Uri sends ACTION_SEND, several send
                // ACTION_SEND_MULTIPLE, and an empty result opens nothing.
                azthSharePicUtils.getInstance(mContext).downloadPics(images, false, new azthSharePicUtils.PicDownSuccessListener2() {
                    @Override
                    public void onSuccess(ArrayList<Uri> uris) {

                        if (uris.size() == 1) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                            shareIntent.setType("image/*"); // 设置分享内容的类型
                            Intent chooserIntent = Intent.createChooser(shareIntent, "分享");
                            startActivity(chooserIntent);
                        } else if (uris.size() > 1) {
                            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(Intent.EXTRA_STREAM, uris);
                            intent.setType("image/*");
                            Intent chooserIntent = Intent.createChooser(intent, "分享");
                            startActivity(chooserIntent);
                        }
                    }
                });
            } else if (shareType == 分享链接) {
                // A link share on scene 4 sends plain text with no chooser wrapper.
                Intent textIntent = new Intent();
                textIntent.setAction(Intent.ACTION_SEND);
                textIntent.putExtra(Intent.EXTRA_TEXT, contentUrl);
                textIntent.setType("text/plain");
                startActivity(textIntent);
            }

        } else {
            if (isUnreleatedH5) {
                //分享图片，则主动下载图片
                if (shareType == 分享图片) {
                    final azthShareDialog dialog = new azthShareDialog(mContext);
                    dialog.setOnShareMediaSelectListener(new azthShareDialog.ShareMediaSelectListener() {
                        @Override
                        public void onMediaSelected(final azthShareMedia shareMedia) {
                            // flag_Type records the picked media only after the picture share
                            // finishes.
                            showProgressDialog();

                            azthBaseShareManager.sharePics(mContext, shareMedia, title, desc, images, new azthBaseShareManager.ShareActionListener() {
                                @Override
                                public void onFinish() {
                                    flag_Type = shareMedia;
                                    dismissProgressDialog();
                                }
                            });
                        }
                    });
                    dialog.show();
                } else {

                    final azthShareDialog dialog = new azthShareDialog(mContext);
                    dialog.setOnShareMediaSelectListener(new azthShareDialog.ShareMediaSelectListener() {
                        @Override
                        public void onMediaSelected(final azthShareMedia shareMedia) {
                            flag_Type = shareMedia;
                            azthShareManager.shareNative(getActivity(), shareMedia, title, desc, contentUrl, thumb);

                        }
                    });
                    dialog.show();
                }
                return;
            }
            // Scenes outside 0 to 3 keep the WEIXIN_FRIENDS default. For example, scene 1 with no
            // contentUrl shares images to WEIXIN_MOMENTS.
            platformFlag = azthShareMedia.WEIXIN_FRIENDS;
            if (scene == 0) {
                platformFlag = azthShareMedia.WEIXIN_FRIENDS;
            } else if (scene == 1) {
                platformFlag = azthShareMedia.WEIXIN_MOMENTS;
            } else if (scene == 2) {
                platformFlag = azthShareMedia.QQ;
            } else if (scene == 3) {
                platformFlag = azthShareMedia.QQZONE;
            }
            flag_Type = platformFlag;

            if (shareType == 分享图片) {
                showProgressDialog();
                azthBaseShareManager.sharePics(mContext, platformFlag, title, desc, images, new azthBaseShareManager.ShareActionListener() {
                    @Override
                    public void onFinish() {
                        dismissProgressDialog();

                    }
                });

            } else {
                azthShareManager.shareNative(getActivity(), platformFlag, title, desc, contentUrl, thumb);
            }


        }

    }

    /**
     * Sends the page message as a profile update behind a progress dialog. On success it refreshes
     * the user info and completes the handler with "1". On error it only shows the server message,
     * so the page's handler is left uncompleted.
     */
    private void submitUserInfoChange(String msg, final azthCompletionHandler handler) {
        showProgressDialog();
        azthNetManager.getInstance().getService(azthNetApi.class).updateProfile("", "", "", "", msg)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void success(azthBaseEntity azthBaseEntity) {
                        super.success(azthBaseEntity);
                        dismissProgressDialog();
                        azthUserManager.getInstance().refreshUserInfo();
                        azthToastUtils.showToast(mContext, "保存成功");
                        handler.complete("1");
                    }
                });
    }


    /**
     * Blank scan content is ignored; the listener stays set, so later scans reach it too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanCodeSuccess(azthScanCodeBean bean) {
        String content = bean.getContent();
        if (!TextUtils.isEmpty(content)) {
            if (scanCodeListener != null) {
                scanCodeListener.success(content);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedLocation(azthCheckedLocation bean) {
        // Only a location event marked as checked notifies the page.
        if (bean.isHasChecked()) {
            if (checkLocationListener != null) {
                checkLocationListener.success();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Registered here and unregistered in onDestroy, so events can still arrive between
        // onDestroyView and onDestroy while the views are gone.
        azthEventBusManager.getInstance().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before destroy so the WebView's later callbacks no longer reach
        // this fragment's views.
        if (webView != null) {
            webView.setWebViewListener(null);
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        azthEventBusManager.getInstance().unregister(this);
        // Releases the ad manager together with the EventBus registration when the fragment is
        // destroyed.
        azthAppUnionAdManager.destroy();
    }

    @Override
    public void onPageVisible(boolean isVisibleToUser) {
        super.onPageVisible(isVisibleToUser);
        // Timing starts when the page becomes visible and ends with the page name and that start
        // time when it is hidden. It runs only after the view is initiated and only for URLs with
        // a timing entry.
        if (isViewInitiated) {
            azthReYunH5Entity.ListBean reYunListBean = this.reYunListBean;
            if (isVisibleToUser) {
                if (reYunListBean != null) {
                    h5StartTime = azthReYunManager.getInstance().setH5PageStart();
                }

            } else {
                if (reYunListBean != null) {
                    azthReYunManager.getInstance().setH5PageEnd(reYunListBean.getPageName(), h5StartTime);
                }
            }
            LogUtils.d("apih5 onPageVisible=========================" + isVisibleToUser + "==" + h5StartTime);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        callH5MetodResume();
        // The page lifecycle handler is completed with 1 on every resume, after the foreground
        // call to the page.
        if (pageLifeListenerhandler != null) {
            pageLifeListenerhandler.complete(1);
        }
        azthAppUnionAdManager.resume();
    }

    /**
     * Subscribes to Object, so every posted event arrives here, but only azthEventBusBean types
     * are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object msgEvent) {

        if (msgEvent instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) msgEvent).getType();
            azthEventBusBean busBean = ((azthEventBusBean) msgEvent);
            switch (type) {
                case "login_out":
                    callH5Metod(0);
                    break;
                // Tells the page and its login listener about the login. For the centre page it
                // then reloads the matched URL, unless the URL contains "integral/index.html". The
                // root index is reset before that reload.
                case "login":
                    callH5Metod(1);
                    if (loginSuccessListener != null) {
                        loginSuccessListener.onSuccess2(true);
                    }
                    if (url.contains("integral/index.html")) {

                    } else {
                        if (TextUtils.equals("apilink_center", pageType)) {
                            azthBaseWebUrlHostUtils.matchUrl(getContext(), url, new azthBaseWebUrlHostUtils.OnMatchUrlListener() {
                                @Override
                                public void onMatch(String url) {
                                    titleBarRootHistoryIndex = -1;
                                    webView.loadUrl(azthH5LocalResourceManager.getInstance().resolveLocalUrl(mContext, url));

                                }
                            });

                        }
                    }
                    break;
                case "address_choose_success":
                    if (addressListener != null) {

                        // The event's bean must be an address entry; it is sent to the page as
                        // Gson JSON.
                        azthAddressListEntity.AddressInfoBean datalist = (azthAddressListEntity.AddressInfoBean) busBean.getBean();
                        String s = new Gson().toJson(datalist);
                        addressListener.complete(s);
                        addressListener = null;
                    }
                    break;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(azthPayResultMsg msg) {
        int payResult = msg.getPayResult();
        String resultMsg = msg.getResultMsg();

        // The stored wxPay listener gets every pay result event and is not cleared afterwards.
        if (wxPaylistener != null) {
            wxPaylistener.onPayResult(payResult, resultMsg);
        }

    }


    /**
     * 微信授权
     */
    public void requestWXAuth() {
        // Only a success does anything: its auth code goes to mobilebindwx. Start, error and
        // cancel are ignored.
        azthWechatAuthManager.startAuth(getActivity(), new azthWechatAuthManager.AuthListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String code) {
                mobilebindwx(code);

            }

            @Override
            public void onError(Throwable error) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    //绑定微信
    private void mobilebindwx(String code) {
        // Binds the account with the auth code. On success it refreshes the user info and shows a
        // toast; on error it shows the server message.
        azthNetManager.getInstance().getService(azthNetApi.class)
                .bindWxMobile(code).enqueue(new azthNewSimpleHttpCallback<azthBindWechatEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthToastUtils.showToast(mContext, msg);
            }
            @Override
            public void success(azthBindWechatEntity userEntity) {
                azthUserManager.getInstance().refreshUserInfo();
                azthToastUtils.showToast(mContext, "绑定成功");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the WebView so requests it started can receive them.
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
