/*
 * Hosts a web page in an embedded WebView and connects it to native features such as sharing,
 * payment, login, address and scan results, image saving, map navigation and a title bar the page
 * can restyle. initView reads the page URL and options from the launching intent, styles the bars
 * through applyH5State and registers for event-bus messages. initData may first wait for a
 * location-permission answer, then calls init, which loads the URL directly in step mode or
 * otherwise lets the local-resource manager choose a network or local copy, and installs the
 * WebView listener that handles the bridge callbacks. Bridge calls that answer later keep their
 * handler or listener in fields, and the @Subscribe methods or onResume complete them; onDestroy
 * releases the WebView, leaves the bus and closes the page timing opened in initData.
 */
package com.lorvalia.pensoar.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belrovio.act.azthBaseApiLinkH5Activity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthPayInfoBean;
import com.belrovio.entity.azthReYunH5Entity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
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
import com.belrovio.manager.azthThreadManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthSharePicUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthFontIconView3;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthWebviewTitleBar;
import com.belrovio.widget.barrageview.azthBarrageBean;
import com.belrovio.widget.barrageview.azthBarrageView;
import com.belrovio.widget.progress.azthHProgressBarLoading;
import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebView;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthBindWechatEntity;
import com.lorvalia.pensoar.entity.azthH5BottomStateBean;
import com.lorvalia.pensoar.entity.comm.azthH5CommBean;
import com.lorvalia.pensoar.entity.comm.azthH5TittleStateBean;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.manager.azthH5LocalResourceManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthShareManager;
import com.lorvalia.pensoar.manager.azthWechatAuthManager;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;
import com.lorvalia.pensoar.ui.webview.widget.azthJsBridgeApi;
import com.lorvalia.pensoar.ui.webview.widget.azthJsUtils;
import com.lorvalia.pensoar.widget.azthShareDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.azthCompletionHandler;
import wendu.dsbridge.azthOnReturnValue;

/**
 * API H5容器 Activity
 */
@Router(path = "/android/H5Page")
public class azthApiLinkH5Activity extends azthBaseApiLinkH5Activity {
    
    // --- 常量定义 ---
    public static final String TAG = "ApiLinkH5Activity";
    public static final String WEB_VIEW_JUMP = "WebViewJump";

    /**
     * Intent extra key read in initView; when true the page runs in goods-details layout, which
     * hides the progress row, title bar and status-bar background and later enables setupBarrage.
     */
    public static final String GOODS_DETAILS_H5_KEY = "is_goods_details_h5";

    /**
     * Passed to setWindowMode in onCreate before the inherited creation steps run.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    // --- 基础字段 ---
    public String url;
    /**
     * Title from the "h5_tittle" extra, shown on the title bar and passed to the H5 statistics
     * call in init.
     */
    public String title;
    /**
     * From the "STEP" extra; when true, init loads url as is and returns before the local-resource
     * check, statistics and WebView listener setup.
     */
    public boolean stepMode;
    /**
     * Title-state JSON from the "h5_ext_data" extra, applied once by initView through applyH5State
     * with fromUrl true.
     */
    public String extData;
    /**
     * Bottom-link JSON from the "h5_ext_data_array" extra; applyH5State parses it on every call
     * but uses it only when fromUrl is true.
     */
    public String extDataArray;

    // --- UI相关 ---
    public azthBarrageView barrageView;

    // --- 核心业务字段 ---
    public azthCompletionHandler addressHandler;
    /**
     * Stored by handleJsCallAsync and completed with 1 when a "beian_success" bus event arrives;
     * it is not cleared afterwards.
     */
    public azthCompletionHandler beianHandler;
    /**
     * Stored by handleJsRequest; onResume completes it with 1 on every resume while it is set, so
     * the page is told each time it comes back to the front.
     */
    public azthCompletionHandler reloadHandler;
    /**
     * Stored by the checkLocation bridge call; onCheckedLocation calls success on it when a
     * checked-location event reports true.
     */
    public azthJsBridgeApi.CheckLocationListener checkLocationListener;
    public azthJsBridgeApi.DialogClickListener dialogClickListener;
    public azthJsBridgeApi.LoginSuccessListener loginSuccessListener;
    /**
     * Kept only for payType 2 in requestPay, whose result comes back as an azthPayResultMsg bus
     * event handled by onPayResult.
     */
    public azthJsBridgeApi.PayResultListener payResultListener;
    /**
     * Receives the scanned text in scanCodeSuccess, which skips empty content.
     */
    public azthJsBridgeApi.ScanCodeListener scanCodeListener;
    
    // --- 状态控制 ---
    public boolean isGoodsDetails = false;
    /**
     * Script taken from the title state in applyH5State and run after each page finishes loading;
     * a later applyH5State call replaces it, including with null.
     */
    public String jsCode;
    public azthShareMedia shareMedia;
    /**
     * Set when a share is started and read in onResume: if a dialog listener is also present it
     * gets onClick(-10) and this is cleared, so the page learns the user returned from the share
     * target.
     */
    public azthShareMedia pendingShareMedia = null;
    /**
     * Image URLs from the last share request; never null after handleShare starts, because a
     * missing list becomes an empty one.
     */
    public List<String> shareImages;

    /**
     * Lazily built menu entries, cached so showMoreMenu creates them only on its first call.
     */
    public List<azthRouteInfoBean> routeList;

    /**
     * Page-timing entry looked up for the URL in initData; when non-null, reYunTime holds the
     * start value that onDestroy passes back when ending the record.
     */
    public azthReYunH5Entity.ListBean reYunPage;
    public long reYunTime;

    // --- UI组件绑定 ---

    @BindView(R.id.statusbar_bg)
    azthRoundGradientView statusbar_bg;
    @BindView(R.id.root_web_progress)
    View root_web_progress;
    @BindView(R.id.ll_webview_title_bar)
    View ll_webview_title_bar;
    @BindView(R.id.des_title_arrows)
    azthFontIconView3 des_title_arrows;
    @BindView(R.id.des_title)
    TextView des_title;
    @BindView(R.id.des_layout)
    azthRoundGradientLinearLayout2 des_layout;

    @BindView(R.id.ll_root_top)
    View ll_root_top;
    @BindView(R.id.webview_title_bar)
    azthWebviewTitleBar titleBar;
    @BindView(R.id.web_progress)
    azthHProgressBarLoading mTopProgress;
    /**
     * Set to null in onDestroy, which is why most later callbacks check it before use.
     */
    @BindView(R.id.webview2)
    azthCommWebView webView;
    /**
     * Inflated only by setupBarrage, by making it visible, after which barrage_view can be found.
     */
    @BindView(R.id.view_stub_barrage)
    ViewStub view_stub_barrage;
    /**
     * Holds the page's full-screen view (for example video) between onShowFullscreenView and
     * onExitFullscreen.
     */
    @BindView(R.id.my_fragment)
    FrameLayout my_fragment;

    /**
     * 处理分享的核心方法
     *
     * @param data JavaScript传递的分享数据
     * @param listener 分享结果回调
     */
    public final void handleShare(Object data ,  azthJsBridgeApi.DialogClickListener listener  ) {

        // Kept so onResume can report the return from a share; the title-bar share button passes
        // null here, so that path never triggers the -10 callback.
        this.dialogClickListener = listener;

        // 从JavaScript数据中解析通用Bean对象，包含所有分享相关参数
        final azthH5CommBean h5CommBean = azthJsUtils.parseCommBean(data);

        // 是否展示分享弹框（0: 静默分享，非0: 显示弹框）
        final int isShow = (h5CommBean.getIsShow() != 0 ? 1 : 0);

        // 分享场景（0: 微信好友，1: 微信朋友圈，2: QQ，3: QQ空间，4: 系统分享，5: 小程序）
        final int scene = (h5CommBean.getScene());

        // 获取分享文本信息
        final String title = h5CommBean.getTitle();          // 分享标题
        // All text fields come straight from the parsed bean; for scene 5 contentUrl is passed to
        // the mini-program share, elsewhere an empty contentUrl switches to image sharing.
        final String desc = h5CommBean.getDesc();            // 分享描述文字
        final String contentUrl = h5CommBean.getContentUrl(); // 分享链接URL
        final String img = h5CommBean.getThumb();            // 缩略图
        final String miniProgramType = h5CommBean.getMiniProgramType();
                
        // 初始化图片URL列表（如为空则创建空列表）
        shareImages = h5CommBean.getImages();
        // Normalized so later download and share calls always receive a list.
        if(shareImages == null){
            shareImages =  new ArrayList<>();
        }
        // 没有链接时分享图片，否则分享链接
        boolean isImageShare = TextUtils.isEmpty(contentUrl);
        // Scene checks run before isShow, so scenes 5 and 4 ignore the dialog flag entirely; e.g.
        // scene 4 with isShow 1 still goes straight to the system share.
        if (scene == 5) {
            final String miniId = h5CommBean.getMiniId();
            final String miniPath = h5CommBean.getMiniPath();
            // 小程序分享
            showProgressDialog();  // 显示加载状态
            // The progress dialog shown above is dismissed only from onFinish; pendingShareMedia
            // is not set on this path.
            azthBaseShareManager.shareMiniProgram(azthApiLinkH5Activity.this, miniProgramType, title, desc, contentUrl, miniPath, miniId, img,  new azthBaseShareManager.ShareActionListener() {
                @Override
                public void onFinish() {
                    dismissProgressDialog();  // 隐藏加载状态
                }
            });
        }else if(scene == 4){
            // System share: with no link the images are downloaded first, with a link only the URL
            // text is sent.
            if(isImageShare){
                // 系统分享：下载图片后调用系统原生分享功能
                azthSharePicUtils.getInstance(mContext).downloadPics(shareImages, false, new azthSharePicUtils.PicDownSuccessListener2() {
                    @Override
                    public void onSuccess(ArrayList<Uri> uris) {
                        // One file uses ACTION_SEND with a single stream; two or more use
                        // ACTION_SEND_MULTIPLE with the whole URI list, e.g. three images give one
                        // multi-send chooser; an empty result starts nothing.
                        if (uris.size() == 1) {
                            String action = Intent.ACTION_SEND;
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(action);
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                            shareIntent.setType("image/*");
                            Intent shareIntent2 = Intent.createChooser(shareIntent, "分享");
                            startActivity(shareIntent2);
                        } else if (uris.size() > 1) {
                            String action = Intent.ACTION_SEND_MULTIPLE;
                            Intent shareIntent = new Intent(action);
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uris);
                            shareIntent.setType("image/*");
                            Intent shareIntent2 = Intent.createChooser(shareIntent, "分享");
                            startActivity(shareIntent2);
                        }
                    }
                });

            }else {

                // Text share sends the link as plain text without a chooser wrapper, unlike the
                // image path.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT , contentUrl);
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }

        } else if (isShow != 0) {
            // Dialog share: the user picks the target media, then images or the link are shared to
            // it.
            if (isImageShare) {
                azthShareDialog shareDialog = new azthShareDialog(azthApiLinkH5Activity.this);
                shareDialog.setOnShareMediaSelectListener(new azthShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(azthShareMedia share_iconType) {
                        showProgressDialog();
                        azthBaseShareManager.sharePictures(mContext, share_iconType, title, desc, shareImages, new azthBaseShareManager.ShareActionListener() {
                            @Override
                            public void onFinish() {
                                // For image sharing the pending media is recorded only after the
                                // share call finishes, while the link path below records it before
                                // calling shareNative.
                                pendingShareMedia =  share_iconType;
                                dismissProgressDialog();
                            }});
                    }
                });
                // Both dialog variants differ only in what happens after a media is selected.
                shareDialog.show();
            } else {
                // Link share through the dialog: shareNative receives title, description, link and
                // thumbnail for the chosen media.
                azthShareDialog shareDialog = new azthShareDialog(azthApiLinkH5Activity.this);
                shareDialog.setOnShareMediaSelectListener(new azthShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(azthShareMedia share_iconType) {
                        pendingShareMedia =  share_iconType;
                        azthShareManager.shareNative(azthApiLinkH5Activity.this, share_iconType, title, desc, contentUrl, img);
                    }
                });
                shareDialog.show();
            }
        } else {
            // 静默分享：直接调用分享SDK，无弹框提示
            shareMedia = azthShareMedia.WEIXIN_FRIENDS;  // 默认分享到微信好友

            /**
             * 根据场景类型确定分享平台
             */
            if (scene == 0) {
                // Silent share maps scene 0 to 3 to a media; any other scene value keeps the
                // default WEIXIN_FRIENDS set above.
                shareMedia = azthShareMedia.WEIXIN_FRIENDS;  // 微信好友
            }else if (scene == 1){
                shareMedia = azthShareMedia.WEIXIN_MOMENTS;
            }
            else if (scene == 2) {
                shareMedia = azthShareMedia.QQ;  // QQ
            } else if (scene == 3) {
                shareMedia = azthShareMedia.QQZONE;  // QQ空间
            }

            // Recorded before sharing so onResume can report the return even for silent shares.
            this.pendingShareMedia =  shareMedia;
            // 根据分享类型调用不同SDK方法
            if (isImageShare) {
                showProgressDialog();
                // Silent image share shows progress and hides it in onFinish; the link branch
                // below shares without a progress dialog.
                azthBaseShareManager.sharePictures(mContext, shareMedia, title, desc, shareImages, new azthBaseShareManager.ShareActionListener() {
                    @Override
                    public void onFinish() {
                        dismissProgressDialog();
                    }
                });
            } else {
                azthShareManager.shareNative(azthApiLinkH5Activity.this, pendingShareMedia, title, desc, contentUrl, img);
            }

        }
    }

    /**
     * 提交H5传来的数据并刷新用户信息
     *
     * @param orderStr  H5传来的参数字符串
     * @param handler   JavaScript调用的完成回调处理器，用于返回保存结果
     */
    public final void saveToServer(String orderStr, final azthCompletionHandler handler) {

        // Dismissed in both callbacks, so the dialog closes whether the request succeeds or fails.
        showProgressDialog();
        // Only the last argument carries the page's data; the four leading arguments are sent as
        // empty strings.
        azthNetManager.getInstance().getApiService(azthNetApi.class).saveUserInfo("" , "" , "" , "" , orderStr).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                // On failure the handler is never completed, so the page gets no answer; it only
                // sees a toast with the server message.
                super.onError(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(azthApiLinkH5Activity.this.mContext, msg);
            }

            @Override
            public void onSuccess(azthBaseEntity baseEntity) {
                super.onSuccess(baseEntity);
                dismissProgressDialog();
                azthUserManager.getInstance().refreshUserInfo();
               azthToastUtils.show(azthApiLinkH5Activity.this.mContext, "保存成功");
                // After a successful save the user info is reloaded and the page receives "1" if
                // it passed a handler.
                if (handler != null)handler.complete("1");
            }
        });

    }

    /**
     * Hook methods with empty bodies, all called once, in a fixed order, by runHooks at the end of
     * initView.
     */
    public final void hookBeforeLoad() {
    }

    public final void hookAfterLoad() {
    }

    public final void hookOnResume() {
    }

    public final void hookOnPause() {
    }

    public final void hookOnReady() {
    }

    public final void hookOnLoaded() {
    }

    @Override
    public void initData() {

        // Made safe before any contains check below, which would otherwise fail on a missing
        // "h5_url" extra.
        url = azthStringUtils.safeString(url);

        // Page timing starts only for URLs the timing manager knows; the returned start value is
        // kept for onDestroy.
        reYunPage = azthReYunManager.getInstance().getListBean(url);
        if (reYunPage != null) reYunTime = azthReYunManager.getInstance().setH5PageStart();
        
        // For URLs containing this host, a location-permission prompt is shown first when
        // permission is missing.
        if (url.contains("czb365.com")) {
            if( ! azthPermissionManager.getInstance(mContext).hasLocationPermission()){
                // Both outcomes call init, so the page loads whether the user grants or denies
                // location.
                getPermissionManager().checkLocationPermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        init();
                    }

                    @Override
                    public void onDenied() {
                        init();
                    }
                });
                // Returning here keeps init from running twice, since the permission callback
                // above runs it.
                return;
            }
        }

        // Reached when the URL does not need location or permission is already granted.
        init();
    }

    /**
     * Sets up loading and the bridge listener; called exactly once per initData, either directly
     * or from the permission callback.
     */
    private void init(){
        // Step mode loads the URL immediately and skips the remaining setup, including the
        // listener that handles bridge calls.
        if (stepMode) {
            // 逐步模式：直接加载URL
            if(webView != null){
                // Guarded because the WebView may already be destroyed when the permission
                // callback arrives.
                webView.loadUrl(url);
            }
            return;
        }
        // The manager reports whether to use the network; loadPageOnUiThread then loads either the
        // original URL or its local copy on the UI thread.
        azthH5LocalResourceManager.getInstance().checkNewVersion(mContext, url, useNetwork -> loadPageOnUiThread(useNetwork));

        // Statistics record the page start with the URL, this class tag and the intent title.
        azthStatisticsManager.onH5PageStart(mContext, url, TAG , title);
        // 设置页面跳转监听器（包含JS-Java交互）
        webView.setWebViewListener(new azthCommWebView.WebViewListener() {

            /**
             * 页面URL拦截处理
             * 拦截特殊协议/处理内部页面跳转
             *
             * @param view WebView实例
             * @param url 页面URL
             * @return 是否拦截处理该URL
             */
            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                // Checks run in a fixed order and the first match decides; URLs matching none fall
                // through to the parent behaviour.
                Uri mUri = Uri.parse(url);
                // Map links that contain "dlat" are always consumed: the destination is read from
                // the nested "android" query parameter, and the navigation dialog opens only when
                // a latitude is present.
                if (url.contains("m.amap.com/callAPP") && url.contains("dlat")) {
                    // The "android" parameter is itself a URI whose query carries dlat and dlon,
                    // so it is parsed a second time.
                    String value = mUri.getQueryParameter("android");
                    if (!TextUtils.isEmpty(value)){
                        Uri webUri = Uri.parse(value);
                        String lon = webUri.getQueryParameter("dlon");
                        String lat = webUri.getQueryParameter("dlat");
                        // Only latitude is checked; a missing longitude still reaches parseDouble,
                        // whose result decides the coordinate.
                        if (!TextUtils.isEmpty(lat)){
                            double dLat = azthStringUtils.parseDouble(lat);
                            double dLon = azthStringUtils.parseDouble(lon);
                            // 弹出地图导航选择
                            azthDialogManager.getInstance(mContext).showMapNavDialog(dLat,dLon,"");
                        }
                    }

                    // Returned even when no coordinates were found, so the WebView never loads
                    // this link.
                    return true;
                } else if (url.contains("weixin://")
                        || url.contains("alipay://")
                        || url.contains("alipays://")
                        || url.contains("bdnetdisk://")) {
                    // 跳转第三方应用（微信/支付宝/百度网盘）
                    Intent intent = new Intent();
                    // Deep links for these schemes are handed to the system; if no app handles
                    // them the exception is swallowed and checking continues with the next rules.
                    intent.setData(Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A successful start returns true; on failure control continues to the checks
                    // below and finally to super.
                    try {
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        // 忽略跳转异常
                    }

                }
                // This scheme is opened externally and the page closes itself after a successful
                // start.
                if (url.contains("mqqopensdkapi")) {
                    Intent intent = new Intent();
                    intent.setData(mUri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                        // The page finishes after handing off, so returning from the other app
                        // does not land back here.
                        finish();
                        return true;
                    } catch (Exception e) {
                        // 忽略跳转异常
                    }
                }
                // This scheme is always consumed: it is opened only when the named package is
                // installed, otherwise nothing happens and the WebView still does not load it.
                if (url.contains("pinduoduo://com.xunmeng.pinduoduo")) {
                    // Checked first because startActivity here has no try block and would throw if
                    // no app can handle the URI.
                    if (azthCommonUtils.isAppInstalled(mContext, "com.xunmeng.pinduoduo")) {
                        Intent intent = new Intent("android.intent.action.VIEW", mUri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                    return true;
                }
                // Everything not matched above uses the parent listener's decision.
                return super.shouldOverrideUrl(view, url);
            }
            
            /**
             * JavaScript对话框展示方法
             * 根据类型展示不同对话框
             *
             * @param i 对话框类型
             * @param obj 携带的数据对象
             * @param listener 点击回调监听器
             */
            @Override
            public void showDialog(int i,  Object obj, azthJsBridgeApi.DialogClickListener listener) {
                // The parent handles the call first, then the type picks the native action.
                super.showDialog(i,    obj, listener);
                // Type 1 opens the pay-type dialog, 2 shares after storage permission, 3 shows an
                // empty dialog, 4 opens the more menu; any other value does nothing.
                switch (i) {
                    case 1:
                        showPayDialog(obj, listener);
                        return;

                    case 2:
                        // Storage permission is required before sharing, since image shares
                        // download files; if denied the share is dropped without a callback.
                        getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                handleShare(obj, listener);
                            }
                        });
                        return;

                    case 3:
                        showBlankDialog();
                        return;
                        
                    case 4:
                        showMoreMenu();
                        return;
                        
                    default:
                        return;
                }
            }
            
            /**
             * 加载状态更新
             *
             * @param loading 是否正在加载
             */
            @Override
            public void setUploading(boolean loading) {
                super.setUploading(loading);
                if (loading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }
            
            /**
             * JavaScript数据接收处理
             * 保存图片到本地
             *
             * @param obj 接收到的数据对象
             */
            @Override
            public void onDataReceived(final Object obj) {
                // Saves page images to local storage, e.g. two URLs produce one download call and
                // one success toast.
                super.onDataReceived(obj);

                // An empty or missing URL list stops with a toast before any permission prompt.
                final List<String> picUrls = azthJsUtils.parseCommBean(obj).getPicUrls();

                if(picUrls == null || picUrls.size()== 0){
                    azthToastUtils.show(mContext, "图片地址为空");
                    return;
                }

                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        showProgressDialog();
                        // Progress is shown after permission is granted and hidden only in the
                        // success callback.
                        azthSharePicUtils.getInstance(mContext).downloadPics(picUrls, true, new azthSharePicUtils.PicDownSuccessListener2() {
                            @Override
                            public void onSuccess(ArrayList<Uri> savedPaths) {
                                dismissProgressDialog();
                                azthToastUtils.show(mContext, "保存本地成功");
                            }
                        });

                    }
                });
            }
            
            /**
             * 扫码监听器设置
             * 注册JS扫码回调
             *
             * @param listener 扫码监听器
             */
            @Override
            public void setScanCodeListener(azthJsBridgeApi.ScanCodeListener listener) {
                // The parent receives the listener already stored in this field before it is
                // replaced by the new one.
                super.setScanCodeListener(azthApiLinkH5Activity.this.scanCodeListener);
                scanCodeListener = listener;
            }
            
            /**
             * 位置检查处理
             *
             * @param listener 位置检查结果回调
             */
            @Override
            public void checkLocation(azthJsBridgeApi.CheckLocationListener listener) {
                super.checkLocation(listener);
                // Kept for onCheckedLocation, which answers when a checked-location bus event
                // arrives.
                checkLocationListener = listener;
            }
            
            /**
             * 隐藏加载状态
             */
            @Override
            public void dismissLoading() {
                super.dismissLoading();
                dismissProgressDialog();
            }
            
            /**
             * 登录成功监听器设置
             * 注册JS登录成功回调
             *
             * @param listener 登录成功监听器
             */
            @Override
            public void setLoginListener(azthJsBridgeApi.LoginSuccessListener listener) {
                super.setLoginListener(listener);
                // Kept so a later "login" bus event can report success to the page.
                loginSuccessListener = listener;
            }
            
            /**
             * 保存地址选择回调
             *
             * @param handler 完成回调处理器
             */
            @Override
            public void handleJsCall(azthCompletionHandler handler) {
                super.handleJsCall(handler);
                // Completed once with the chosen address as JSON in onLoginStateChange, then
                // cleared.
                addressHandler = handler;
            }
            
            /**
             * 保存备案回调
             *
             * @param handler 异步完成回调
             */
            @Override
            public void handleJsCallAsync(azthCompletionHandler handler) {
                super.handleJsCallAsync(handler);
                // Completed with 1 on a "beian_success" bus event.
                beianHandler = handler;
            }

            /**
             * 提交H5数据
             *
             * @param data 提交的数据
             * @param handler 完成回调处理器
             */
            @Override
            public void handleJsMessage(String data, azthCompletionHandler handler) {
                super.handleJsMessage(data, handler);
                // Page data is posted straight to the server; saveToServer answers the handler
                // only on success.
                saveToServer(data, handler);
            }
            
            /**
             * 页面完成加载处理
             * 注入自定义JS代码
             *
             * @param pageUrl 完成加载的页面URL
             */
            @Override
            public void onPageFinishedUrl(String pageUrl) {
                // The custom script and barrage run on each finished page, but setupBarrage does
                // its work only the first time.
                super.onPageFinishedUrl(pageUrl);
                webView.getUrl();

                // jsCode comes from applyH5State, so a page can receive a script set by an earlier
                // title-state call.
                if(!TextUtils.isEmpty(jsCode)){
                    evaluateJs(webView, jsCode);
                }

                // Triggered here so the barrage and goods-details button appear after the first
                // page load rather than during initView.
                setupBarrage();

            }
            
            /**
             * 保存页面回到前台时回调
             *
             * @param handler 异步完成回调
             */
            @Override
            public void handleJsRequest(azthCompletionHandler handler) {
                super.handleJsRequest(handler);
                // Stored so onResume can complete it each time the activity returns to the front.
                reloadHandler = handler;
            }
            
            /**
             * 页面结果监听器设置
             *
             * @param listener 页面结果监听器
             */
            @Override
            public void setPageResultListener(azthJsBridgeApi.PageResultListener listener) {
                super.setPageResultListener(listener);
            }
            
            /**
             * 页面开始加载处理
             *
             * @param pageUrl 开始加载的页面URL
             */
            @Override
            public void onPageStartedUrl(String pageUrl) {
                super.onPageStartedUrl(pageUrl);
                webView.getUrl();
            }
            
            /**
             * 网页权限请求处理
             * 处理摄像头、麦克风等权限请求
             *
             * @param request 权限请求对象
             * @param origin 请求来源URL
             * @param resources 请求的资源数组
             */
            @Override
            public void onPermissionRequired(PermissionRequest request, String origin, String[] resources) {
                super.onPermissionRequired(request, origin, resources);
                // Web permissions are granted to the page only after the native runtime
                // permissions for the requested resources are granted.
                getPermissionManager().checkWebPermissions(origin, new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // Grants the resources listed on the request object itself.
                        request.grant(request.getResources());
                    }
                }, resources);
            }
            
            /**
             * 进度更新处理
             * 更新顶部进度条
             *
             * @param progress 加载进度百分比
             */
            @Override
            public void onProgress(int progress) {
                // Checked because loading callbacks can arrive while views are being torn down.
                if(mTopProgress != null){
                    mTopProgress.updateProgress(progress);
                }
            }
            
            /**
             * 加载错误处理
             * 处理404和500错误
             *
             * @param errorCode 错误代码
             * @param description 错误描述
             * @param failingUrl 出错的URL
             */
            @Override
            public void onLoadError(int errorCode, String description, String failingUrl) {
                super.onLoadError(errorCode, description, failingUrl);
                // Only 404 and 500 replace the page with the error page; other codes leave it as
                // is.
                if (errorCode == 404 || 500 == errorCode) {
                    // 加载错误页面
                    if(webView != null){
                        webView.loadUrl("http://h5.example/error.html");
                    }
                }
                // Runs for every load error, so the local-resource manager can refresh its copy
                // using both the failing URL and the URL this activity opened.
                azthH5LocalResourceManager.getInstance().refreshLocalPage(mContext, failingUrl, azthApiLinkH5Activity.this.url);
            }
            
            /**
             * 页面标题处理
             * 更新标题栏文本
             *
             * @param title 页面标题
             */
            @Override
            public void onTitleReceived(String title) {
                // The web page title overwrites whatever title the intent or title state set.
                super.onTitleReceived(title);
                if(titleBar != null){
                    titleBar.setTitle(title);
                }
            }
            
            /**
             * 页面请求权限
             */
            @Override
            public void onLocationAllowed() {
                // Asks for page permission; the granted callback is empty, so only the permission
                // request itself has an effect.
                if (azthApiLinkH5Activity.this != null){
                    getPermissionManager().requestPagePermission(new azthPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                        }
                    });
                }
            }
            
            /**
             * 全屏视图显示
             * 处理视频播放等全屏内容
             *
             * @param view 全屏视图
             * @param callback 全屏退出回调
             */
            @Override
            public void onShowFullscreenView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowFullscreenView(view, callback);
                // The full-screen view is placed in the overlay container; onExitFullscreen hides
                // and empties it.
                my_fragment.addView(view);
                my_fragment.setVisibility(View.VISIBLE);
            }
            
            /**
             * 登录后已绑定手机和微信时发起微信授权
             */
            @Override
            public void onReload() {
                super.onReload();
                // Wechat authorization starts only when the user is logged in, has a mobile number
                // and the wx_bind flag equals "1"; either condition failing does nothing.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
                        if (!TextUtils.isEmpty(userInfo.getMobile()) && TextUtils.equals(userInfo.getWx_bind(), "1")) {
                            startWechatLogin();
                        }
                    }
                });
            }
            
            /**
             * 退出全屏
             * 处理视频退出全屏
             */
            @Override
            public void onExitFullscreen() {
                super.onExitFullscreen();
                // Hidden before removing views, so the container is not shown empty.
                my_fragment.setVisibility(View.GONE);
                my_fragment.removeAllViews();
            }
            
            /**
             * 支付请求处理
             *
             * @param obj 订单信息对象
             * @param listener 支付结果监听器
             */
            @Override
            public void requestPay(Object obj, final azthJsBridgeApi.PayResultListener listener) {
                super.requestPay(obj, listener);
                // 从JavaScript获取支付相关参数
                azthH5CommBean h5CommBean = azthJsUtils.parseCommBean(obj);
                // A missing bean becomes an empty one, so the getters below can run; its default
                // payType matches neither case.
                if (h5CommBean == null) {
                    h5CommBean = new azthH5CommBean();
                }

                // 支付方式：1-使用aliOrderStr支付 2-使用orderStr支付（结果经EventBus返回）
                final azthPayInfoBean payInfoBean = h5CommBean.getOrderStr();
                // Type 1 uses this string for aliPay; type 2 uses the pay info bean instead.
                final String beanString = h5CommBean.getAliOrderStr();
                // Only payType 1 and 2 are handled; any other value starts no payment and never
                // calls the listener.
                final int payType = h5CommBean.getPayType();
                
                // 根据支付方式调用不同支付接口
                switch (payType) {
                    case 1:
                        // Result is delivered directly to the listener; state 1 first posts a
                        // "login" event, which onLoginStateChange turns into notifyLoginStatus(1)
                        // and the login listener callback.
                        azthPayManager.aliPay(mContext, beanString, new azthPayManager.PayListener() {
                            @Override
                            public void onResult(int state, String msg) {
                                if (state == 1) EventBus.getDefault().post(new azthEventBusBean("login"));
                                if (listener != null) listener.onPayResult(state, msg);
                                
                            }
                        });
                        break;
                    case 2:
                        payResultListener = listener;
                        // No listener is passed here; the outcome arrives as an azthPayResultMsg
                        // and onPayResult forwards it to the stored listener.
                        azthPayManager.payWithOrderInfo(mContext, payInfoBean, null);
                        break;
                }

            }

            /**
             * 分享按钮显示控制
             *
             * @param isShow 是否显示分享按钮
             */
            @Override
            public void onShareRequest(Object isShow) {
                super.onShareRequest(isShow);
                // Only the text "0" hides the share button; any other value, such as "1" or
                // "true", shows it.
                setShareVisible(!TextUtils.equals(isShow.toString(), "0"));
            }
            
            /**
             * 标题栏状态更新
             *
             * @param obj 状态JSON数据
             */
            @Override
            public void onNavigate(final Object obj) {
                super.onNavigate(obj);
                // Bridge calls may arrive off the UI thread, so the view changes are posted to it;
                // fromUrl false skips the bottom-link section.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 解析状态数据
                        applyH5State(obj, false);
                    }
                });
            }
        });

    }

    /**
     * 判断是否显示剪贴板
     */
    @Override
    public boolean isShowClip() {
        // The clipboard is suppressed for URLs containing any of these three paths; all others use
        // the parent decision.
        if (url != null && (url.contains("nopicnosay") || url.contains("index/kefu") || url.contains("page/customerService/index")))
            return false;
        else
            return super.isShowClip();
    }

    public final void hookOnStart() {
    }

    public final void hookOnStop() {
    }

    public final void hookOnFinish() {
    }

    /**
     * 运行所有钩子方法
     */
    public final void runHooks() {
        // Calls the nine hooks once each in this order, independent of the real lifecycle stage.
        hookBeforeLoad();
        hookAfterLoad();
        hookOnResume();
        hookOnPause();
        hookOnReady();
        hookOnLoaded();
        hookOnStart();
        hookOnStop();
        hookOnFinish();
    }

    /**
     * 通知JS登录状态变化
     *
     * @param status 登录状态码
     */
    public final void notifyLoginStatus(int status) {
        // No-op after onDestroy has cleared the WebView.
        if (webView == null) return;
        // Sends the status to the page's "ds_LoginStatus" handler, 1 after login and 0 after
        // logout; the returned value is ignored.
        webView.callHandler("ds_LoginStatus", new Object[]{status}, new azthOnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
            }
        });
    }

    /**
     * 从后台回到前台时通知JS
     */
    public final void notifyForeground() {
        // Only sends the foreground notice when returning from background and a page URL is
        // loaded.
        if (isReturnFromBackground && webView != null && !TextUtils.isEmpty(webView.getWebUrl())) {
            // Posted to the decor view so it runs on the UI thread after the current work
            // finishes.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {

                    // Checked again because the activity may be destroyed between posting and
                    // running.
                    if (webView == null) {
                        return;
                    }
                    // The page receives the current clipboard text as its single argument.
                    webView.callHandler(
                            "ds_enterForeground",
                            new Object[]{azthClipBoardUtil.getClipText(mContext)},
                            new azthOnReturnValue<String>() {
                                @Override
                                public void onValue(String retValue) {

                                }
                            }
                    );
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the WebView so page-started activities, such as file choosers,
        // get their answers.
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the WebView history first and finishes only when there is none.
        goBackOrFinish();
    }

    /**
     * 位置权限获取结果
     *
     * @param event 权限获取对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedLocation(azthCheckedLocation event) {
        // A false result leaves the page waiting without a callback.
        if (event.isHasChecked()) {
            if (checkLocationListener != null) checkLocationListener.success();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window mode is set before super.onCreate so it is in place when the inherited
        // creation runs.
        setWindowMode(MODE_ONE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and set to null so later callbacks that check it become no-ops.
        super.onDestroy();

        // 销毁WebView
        webView.destroy();
        webView = null;

        // 移除事件总线订阅
        azthEventBusManager.getInstance().unregister(mContext);

        // Ads are destroyed here, paired with resumeAd in onResume.
        azthAppUnionAdManager.destroyAd();

        // 统计相关
        if (reYunPage != null) azthReYunManager.getInstance().setH5PageEnd(reYunPage.getPageName(), reYunTime);
    }

    /**
     * 登录状态变化监听
     * 处理登录、退出、备案和地址选择事件
     * 
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object event) {
        // Receives any posted object and acts only on azthEventBusBean, chosen by its type string.
        if (event instanceof azthEventBusBean) {
            // 根据类型执行不同操作
            azthEventBusBean eventBean = (azthEventBusBean) event;
            String type = ((azthEventBusBean) event).getType();
            switch (type) {
                // Unknown types fall through the switch without action.
                case "beian_success":
                    // 备案成功处理
                    if (beianHandler != null) {
                        beianHandler.complete(1);
                    }
                    break;

                // Both the page's login handler and any stored login listener are told of the
                // login.
                case "login":
                    // 通知JS登录状态
                     notifyLoginStatus(1);

                    // 调用登录监听器
                    if (loginSuccessListener != null) {
                        loginSuccessListener.onSuccess2(true);
                    }
                    break;

                // Logout only notifies the page; no stored listener is called.
                case "login_out":
                    notifyLoginStatus(0);
                    break;


                // Requires a handler stored by handleJsCall; the bean is cast to an address
                // object, serialized with Gson and returned once.
                case "address_choose_success":
                    // 地址选择成功处理
                    if (addressHandler != null) {
                        // 获取地址信息
                        azthAddressListEntity.AddressInfoBean addressInfo =
                                (azthAddressListEntity.AddressInfoBean) eventBean.getBean();
                        // 转换为JSON字符串
                        String jsonString = new Gson().toJson(addressInfo);
                        // 返回给JavaScript
                        addressHandler.complete(jsonString);
                        // 清空地址处理器
                        addressHandler = null;
                    }
                    // The handler is cleared after use, so a second address event is ignored until
                    // the page asks again.
                    break;
            }
        }
    }

    /**
     * 扫码成功回调
     * 
     * @param event 事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanCodeSuccess(azthScanCodeBean event) {
        String content = event.getContent();
        // Empty scan results are dropped without calling the listener.
        if (!TextUtils.isEmpty(content)) {
            if (scanCodeListener != null) scanCodeListener.success(content);

        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 支付结果回调
     * 
     * @param payResultMsg 支付结果对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(azthPayResultMsg payResultMsg) {
        // State and message are passed unchanged to the listener stored for payType 2.
        int state = payResultMsg.getPayResult();
        // 通过回调返回结果
        if (payResultListener != null) {
            payResultListener.onPayResult(state, payResultMsg.getResultMsg());
        }
    }

    /**
     * 恢复时通知
     * 处理从后台返回到前台
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs after each share start: the page gets -10 once, and the media is cleared so the
        // next resume does not repeat it.
        if (dialogClickListener != null && pendingShareMedia != null) {
            dialogClickListener.onClick(-10);
            pendingShareMedia = null;
        }

        // Completed on every resume while set; the handler is kept, not cleared.
        if (reloadHandler != null) {
            reloadHandler.complete(1);
        }
        // Ads resume before the page's foreground notice is sent.
        azthAppUnionAdManager.resumeAd();
        // 通知前台状态变化
        notifyForeground();
    }

    /**
     * 设置弹幕
     * 用于商品详情页展示评论
     */
    public final void setupBarrage() {
        // Runs once per activity: the flag is cleared immediately, so later page loads skip it.
        if (!isGoodsDetails) return;
        isGoodsDetails = false;
        // The goods-details button in the title bar opens the same more menu as bridge dialog type
        // 4.
        titleBar.setShowGoodsDetailsGotoBt(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });

        // 检查配置是否需要显示弹幕
        azthGoodsInfoCfgEntity goodsCfg = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        // Barrage appears only when the goods config exists and detail_barrage is non-zero.
        if (goodsCfg == null || goodsCfg.getDetail_barrage() == 0) return;

        // 显示弹幕视图
        view_stub_barrage.setVisibility(View.VISIBLE);
        // Found only after the stub is made visible, which inflates the barrage layout.
        barrageView = findViewById(R.id.barrage_view);

        // 请求弹幕数据
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .getBulletScreenList("")
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityBulletScreenEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthCommodityBulletScreenEntity bulletScreenEntity) {
                        // Each item's avatar and message become one barrage bean, e.g. five items
                        // give five beans.
                        super.onSuccess(bulletScreenEntity);
                        // 检查数据是否有效
                        if (bulletScreenEntity.getData() == null) return;

                        // 转换数据格式
                        List<azthBarrageBean> barrageList = new ArrayList<>();
                        for (azthCommodityBulletScreenEntity.BulletScreenInfo info : bulletScreenEntity.getData()) {
                            barrageList.add(new azthBarrageBean(info.getAvatar(), info.getMsg()));
                        }

                        // 设置弹幕数据
                        if (barrageList.size() > 0) {
                            // An empty list leaves the barrage view without data.
                            barrageView.setDataList(barrageList);
                        }
                    }
                });
    }

    /**
     * 显示空白对话框
     */
    public final void showBlankDialog() {
        // Shows a dialog with empty texts whose buttons do nothing besides dismissing it, if the
        // dialog does so.
        azthDialogManager.getInstance(mContext).showSimpleDialog("", "", "", "", new azthDialogManager.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    /**
     * 显示更多菜单
     */
    public final void showMoreMenu() {
        // Built once and reused; the fans entry reads the config only at this first build.
        if (routeList == null) {
            routeList = new ArrayList<>();
            routeList.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_home, 24, "native", "HomePage", "首页"));
            routeList.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_search, 24, "native", "SearchPage", "搜索"));
            routeList.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_footprint, 24, "native_center", "FootprintPage", "足迹"));
            routeList.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_collect, 24, "native_center", "CollectPage", "收藏"));
            // A missing config keeps 0, which selects "FansListPage"; any non-zero switch selects
            // "NewFansPage".
            int fansSwitch = 0;
            azthGoodsInfoCfgEntity cfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
            if (null != cfgEntity) {
                fansSwitch = cfgEntity.getGoodsinfo_function_fans_switch();
            }
            String fansPath = fansSwitch == 0 ? "FansListPage" : "NewFansPage";
            routeList.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_fans, 24, "native_center", fansPath, "粉丝"));
            routeList.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_order, 24, "native_center", "OrderMenuPage", "订单"));
            routeList.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_msg, 24, "native_center", "MsgPage", "消息"));
            routeList.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_setting, 24, "native_center", "SettingPage", "设置"));

        }

        // The menu is anchored at the top root view and each chosen entry opens its route.
        azthDialogManager.getInstance(mContext).showGoodsMoreMenu(ll_root_top, routeList, new azthDialogManager.OnGoodsMoreBtClickListener() {
            @Override
            public void onItemClick(azthRouteInfoBean bean, int position) {
                azthPageManager.openRouteInfo(mContext, bean);
            }
        });
    }

    /**
     * 显示支付对话框
     */
    public final void showPayDialog(Object obj, azthJsBridgeApi.DialogClickListener listener) {

        azthDialogManager.getInstance(mContext).showPayTypeDialog(new azthDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int state) {

                // The selected pay type is passed straight back to the page's dialog listener.
                listener.onClick(state);
            }
        });
    }

    /**
     * 绑定微信
     * 将授权码绑定到账户
     * 
     * @param code 授权码
     */
    public final void bindWechat(String code) {

        // Called with the code from a successful Wechat authorization; success refreshes the user
        // info, failure shows the server message.
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .bindWechat(code)
                .enqueue(new azthNewSimpleHttpCallback<azthBindWechatEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(azthApiLinkH5Activity.this.mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBindWechatEntity bindWechatEntity) {
                        // 刷新用户信息
                        azthUserManager.getInstance().refreshUserInfo();

                        // 显示绑定成功提示
                        azthToastUtils.show(azthApiLinkH5Activity.this.mContext, "绑定成功");
                    }
                });
    }

    /**
     * Schedules finishIfAlive three seconds later on the WebView; nothing is scheduled once the
     * WebView has been destroyed.
     */
    public final void finishDelayed() {
        if (webView != null) {
            webView.postDelayed(this::finishIfAlive, 3000L);
        }
    }

    public final void finishIfAlive() {
        // Skips finish when the activity is already finishing or destroyed by the time the delay
        // ends.
        if (!isDestroyed() && !isFinishing()) {
            finish();
        }
    }

    /**
     * 启动微信授权，成功后绑定微信
     */
    public void startWechatLogin() {
        // Only a successful authorization continues, into bindWechat; cancel, error and start do
        // nothing.
        azthWechatAuthManager.startAuth(this, new azthWechatAuthManager.AuthListener() {
            @Override
            public void onSuccess(String code) {
                bindWechat(code);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onStart() {
            }
        });
    }

    // 统一的JS执行方法
    public void evaluateJs(WebView webView, String script) {
        // Posted to the UI thread because evaluateJavascript must run there; the script's result
        // is ignored.
        runOnUiThread(new Runnable() {
        @Override
            public void run() {
            webView.evaluateJavascript(script, null);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_h5_api_link;
    }

    @Override
    public void initView() {
        // Status bar mode 3 is set before any view work.
        setStatusBarMode(3);

        // All page options come from intent extras; missing strings stay null and missing booleans
        // default to false.
        url = getIntent().getStringExtra("h5_url");
        stepMode =getIntent().getBooleanExtra("STEP", false);
        extData = getIntent().getStringExtra("h5_ext_data");
        title = getIntent().getStringExtra("h5_tittle");
        extDataArray =  getIntent().getStringExtra("h5_ext_data_array");
        isGoodsDetails = getIntent().getBooleanExtra(GOODS_DETAILS_H5_KEY, false);
        // Goods-details pages hide the progress row, native title bar and status-bar background;
        // the title bar can still be made visible again by title state.
        if (isGoodsDetails) {
            root_web_progress.setVisibility(View.GONE);
            ll_webview_title_bar.setVisibility(View.GONE);
            statusbar_bg.setVisibility(View.GONE);
        }

        titleBar.setTitle(title);
        titleBar.setFinishActivity(this);

        // The title-bar buttons back, share and refresh map to history back, a share driven by the
        // page, and reload.
        titleBar.setOnTitleButtonClickListener(new azthWebviewTitleBar.OnTitleButtonListener() {
            /**
             * 返回按钮点击处理
             */
            @Override
            public void onBackClick() {
                goBackOrFinish();
            }
            
            /**
             * 分享按钮点击处理
             */
            @Override
            public void onShareClick() {
                // Sharing first needs storage permission, then asks the page's "shareFun" handler
                // for share data and passes its return value to handleShare with no dialog
                // listener.
                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        webView.callHandler(
                                "shareFun",
                                new azthOnReturnValue<Object>() {
                                    @Override
                                    public void onValue(Object retValue) {
                                        handleShare(retValue, null);
                                    }
                                });
                    }
                });
            }
            
            /**
             * 刷新按钮点击处理
             */
            @Override
            public void onRefreshClick() {
                // Reloads the current page rather than the URL from the intent.
                webView.reload();
            }
        });
        // Applies the intent's title state with fromUrl true, the only path that also draws the
        // bottom link.
        applyH5State(extData, true);
        // Registered here and unregistered in onDestroy; the @Subscribe methods only receive
        // events in between.
        azthEventBusManager.getInstance().register(mContext);
        // Hooks run last, after views, listeners and the bus registration are set up.
        runHooks();
    }

    /**
     * Shared by the hardware back key and the title-bar back button.
     */
    private void goBackOrFinish() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public final void loadPage(boolean isNetwork) {
        // Example: isNetwork false loads the local-resource manager's mapping of url; true loads
        // url unchanged.
        String mUrl = isNetwork ? url : azthH5LocalResourceManager.getInstance().resolveLocalUrl(mContext, url);
        if(webView != null){
            webView.loadUrl(mUrl);
            // The page is also told about a return from background right after loading, if that
            // state is set.
            notifyForeground();
        }
    }

    /**
     * 在UI线程加载页面
     */
    public final void loadPageOnUiThread(boolean isNetwork) {
        // The local-resource callback may arrive off the UI thread, so the load is posted to it.
        runOnUiThread(() -> loadPage(isNetwork));
    }

    /**
     * Always true here.
     */
    public boolean isAutoTitle() {
        return true;
    }

    /**
     * Applies title state from the intent (fromUrl true) or from the page's bridge call (fromUrl
     * false); a null argument changes nothing.
     */
    public final void applyH5State(Object isShow, boolean fromUrl) {
        if (isShow == null) return;
        // 解析状态数据
        azthH5TittleStateBean state = azthJsUtils.parseTitleStateBean(isShow.toString());
        // Parsed from the field on every call, but only used when the call comes from the intent.
        azthH5BottomStateBean stateBean = azthJsUtils.parseBottomStateBean(extDataArray);
        // The bottom link is drawn only from the intent data, so bridge updates never change it.
        if(stateBean != null && fromUrl){
            final String cps_link_bg_color = stateBean.getCps_link_bg_color();
            final String jump_url = stateBean.getCps_link_jump_url();
            final String cps_link_text_color = stateBean.getCps_link_text_color();
            final String cps_link_title = stateBean.getCps_link_title();
            // An empty link title hides the whole link row; otherwise title, colors and optional
            // jump are set.
            if (TextUtils.isEmpty(cps_link_title)){
                des_layout.setVisibility(View.GONE);
            }else {
                des_layout.setVisibility(View.VISIBLE);
                des_title.setText(cps_link_title);
                // Colors that fail to parse fall back to #373737 for the background and #FFFFFF
                // for the text.
                des_layout.setGradientColor(azthColorUtils.parseColorOrDefault(cps_link_bg_color, azthColorUtils.parseColor("#373737")));
                final int linkTextColor= azthColorUtils.parseColorOrDefault(cps_link_text_color, azthColorUtils.parseColor("#FFFFFF"));
                des_title.setTextColor(linkTextColor);
                // The arrow and click action exist only when a jump URL is given.
                if (!TextUtils.isEmpty(jump_url)){
                    des_title_arrows.setVisibility(View.VISIBLE);
                    des_title_arrows.setTextColor(linkTextColor);
                    des_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // http and https targets open through openAlibcH5; any other value
                            // opens the helper page with the fixed title.
                            if (jump_url.startsWith("http:") || jump_url.startsWith("https:")) {
                                azthPageManager.openAlibcH5(mContext, jump_url, "");
                            } else {
                                azthPageManager.openHelper(mContext, "返利规则", jump_url, 0);
                            }
                        }
                    });
                }else {
                    des_title_arrows.setVisibility(View.GONE);
                }
            }
        }

        // A state that fails to parse leaves the title bar, UA and status bar unchanged.
        if (state != null) {
            final String ua          = state.getUa();
            // Stored even when empty or null, which replaces any script from an earlier state.
            this.jsCode              = state.getJs();
            final String topHeader   = state.getNative_headershow();  // "1" => 使用原生标题栏
            final String imgUrl      = state.getTop_link_image();     // 顶部背景图
            final String sColor      = state.getStr_link_color();     // 渐变色起
            final String eColor      = state.getEnd_link_color();     // 渐变色止
            final String topStyle = azthStringUtils.safeString(state.getTopstyle());
            final String topWordsColor = state.getNative_top_words_color();

            // 标题样式"topimg"使用顶部背景图，"topcolor"使用栏目渐变
            final String sTitle      = azthStringUtils.safeString(state.getTitleName()); // 标题
            // For both buttons 0 means shown and any other value hides it, e.g. closeButton 2
            // hides the close button.
            final int closeButton     = state.getIsHideCloseBt();                // 0=显示关闭按钮 非0=隐藏
            final int refreshButton   = state.getIsHideRefreshBt();              // 0=显示刷新按钮 非0=隐藏
            final int statusBarStyle  = state.getStatusBarAppearance();          // 0=显示状态栏背景 非0=隐藏

            // 设置标题
            if (!TextUtils.isEmpty(sTitle)) titleBar.setTitle(sTitle);

            // 设置UA
            if (!TextUtils.isEmpty(ua)) webView.getSettings().setUserAgentString(ua);

            // 设置按钮显示
            titleBar.setLeftBtState(true, closeButton == 0, refreshButton == 0);
            // A page color wins; otherwise the progress bar uses the app template's color_ci.
            final String progress_color = azthStringUtils.safeString(state.getProgress_color());
            if (!TextUtils.isEmpty(progress_color)) {
                mTopProgress.setmColor(progress_color);
            } else {
                mTopProgress.setmColor(azthAppConfigManager.getInstance().getAppCfg().getTemplate().getColor_ci());
            }

            // "topimg" needs a non-empty image URL, "topcolor" uses the start and end colors; any
            // other style leaves the background unchanged.
            if ("topimg".equals(topStyle)) {
                // 设置背景图
                if (!TextUtils.isEmpty(imgUrl)) titleBar.setBackgroundImg(imgUrl ,topWordsColor);
            }else if("topcolor".equals(topStyle)){
                titleBar.setBackground(sColor , eColor ,  topWordsColor);
            }

            // 设置标题栏样式
            if ("1".equals(topHeader)) { // 使用原生标题栏
                // With the native title bar shown the separate status-bar background is hidden.
                ll_webview_title_bar.setVisibility(View.VISIBLE);
                statusbar_bg.setVisibility(View.GONE);
            } else { // 关闭原生标题栏

                // Without the native title bar, the status-bar background is sized to the real
                // status bar height and shown only when statusBarStyle is 0.
                ll_webview_title_bar.setVisibility(View.GONE);
                if (statusBarStyle == 0) {
                    statusbar_bg.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);
                    statusbar_bg.setVisibility(View.VISIBLE);
                }else {
                    statusbar_bg.setVisibility(View.GONE);
                }

                // The gradient needs both colors; if either is missing it falls back to plain
                // white.
                if (!TextUtils.isEmpty(sColor) && !TextUtils.isEmpty(eColor)) {
                    statusbar_bg.setMainBackGroundColor(sColor,eColor);
                }else {
                    statusbar_bg.setMainBackGroundColor("#FFFFFF","#FFFFFF");
                }
            }
        }
    }

}
