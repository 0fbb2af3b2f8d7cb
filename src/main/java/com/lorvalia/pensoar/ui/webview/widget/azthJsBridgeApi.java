/*
 * Exposes native app features to JavaScript running in an azthCommWebView. Every
 * @JavascriptInterface method takes one page argument plus an azthCompletionHandler, and where it
 * replies it calls handler.complete, either at once or from a later callback. Most calls pass work
 * to static managers for pages, dialogs, users, location, permissions and networking, or to the
 * web view's listener from getWebViewListener(). That listener stores pay, scan, login and
 * page-result callbacks until the host screen reports back. Many methods cast the shared context
 * to Activity or azthBaseAbActivity, and most payloads are parsed into azthH5CommBean, with
 * missing fields usually causing a toast and an early return.
 */
package com.lorvalia.pensoar.ui.webview.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.belrovio.ad.listener.azthOnAdPlayListener;
import com.belrovio.azthBaseActivity;
import com.belrovio.azthCommonConstant;
import com.belrovio.base.azthBaseAbActivity;
import com.belrovio.config.azthAdConstant;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.appupdate.azthAppDownLoadManager;
import com.belrovio.manager.azthActivityManager;
import com.belrovio.manager.azthAlibcManager;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthLocationManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthJsonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthMD5Utils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.duoduojinbao.azthDuoJinBaoUtil;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.google.gson.Gson;
import com.hjy.modulemap.BaiduLocationManager;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.me.iwf.photopicker.PhotoPreview;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xunmeng.duoduojinbao.JinbaoUtil;
import com.lorvalia.pensoar.entity.azthGoodsRankParamEntity;
import com.lorvalia.pensoar.entity.comm.azthH5CommBean;
import com.lorvalia.pensoar.entity.comm.azthOuterLinkEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressDefaultEntity;
import com.lorvalia.pensoar.entity.user.azthOutLinkUserInfoEntity;
import com.lorvalia.pensoar.manager.azthMeiqiaManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthTkJumpAppUtils;
import com.lorvalia.pensoar.ui.webview.azthApiLinkH5Activity;
import com.lorvalia.pensoar.util.azthMentorWechatUtil;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.azthCompletionHandler;

/**
 * One bridge is bound to one azthCommWebView, and the view and its context are kept so that every
 * callback, including ones finishing long after the call, acts on the same screen.
 */
public class azthJsBridgeApi {

    /**
     * Codes compared against azthH5CommBean.getType() in openBuyLink; only TYPE_ALIBC and TYPE_CB
     * appear as switch labels there, while types 3, 4 and 9 are written as literals.
     */
    public static final int TYPE_ALIBC = 1;
    public static final int TYPE_CB = 2;
    public static final int TYPE_PDD = 3;
    public static final int TYPE_VIPSHOP = 4;


    public boolean enabled = false;
    public Context context;
    public static final String TAG_WEB_VIEW_JUMP = "WebViewJump";


    public azthCommWebView webView;

    /**
     * Caches webView.getContext(). Later methods cast it to Activity, azthBaseAbActivity or
     * azthBaseActivity, so those calls depend on the web view having been created with such an
     * activity as its context.
     */
    public azthJsBridgeApi(azthCommWebView webView) {
        this.webView = webView;
        this.context = webView.getContext();
    }

    /**
     * 检测APP信息
     */
    @JavascriptInterface
    public void checkAppInfo(Object msg, final azthCompletionHandler handler) {
        // The request argument is an empty string and the page's msg is ignored; the reply comes
        // only from successJson, which hands the raw response text to the page instead of the
        // parsed azthBaseEntity.
        azthNetManager.getInstance().create(azthNetApi.class).checkAppInfo("")
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(context) {
                    @Override
                    public void successJson(String msg) {
                        super.successJson(msg);
                        handler.complete(msg);
                    }

                    // success only runs the base class handling; the page's answer has already
                    // been sent from successJson with the same response.
                    @Override
                    public void success(azthBaseEntity bean) {
                        super.success(bean);
                    }
                });
    }


    /**
     * 检测用户PID
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void checkUserPID(Object msg, final azthCompletionHandler handler) {
        // Same request pattern as checkAppInfo, but no override here calls handler.complete, so
        // the page receives nothing back from this call.
        azthNetManager.getInstance().create(azthNetApi.class).checkUserPid("")
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(context) {

                    // The empty override means the base callback's error handling is not run for
                    // this request.
                    @Override
                    public void error(int code, String msg) {
                    }

                    @Override
                    public void success(azthBaseEntity bean) {
                        super.success(bean);
                    }
                });
    }

    /**
     * Handed to the listener by checkLocation; success() means the shared values in
     * azthCommonConstants.UserLocation can be read and sent to the page.
     */
    public interface CheckLocationListener {
        void success();
    }

    /**
     * Stored by the listener after scanCode opens the scanner; success receives the scanned text,
     * which goes to the page unchanged.
     */
    public interface ScanCodeListener {
        void success(String data);
    }

    /**
     * Given to requestPay by payInfo; the integer code is passed to the page, and a non-empty msg
     * is also shown as a toast.
     */
    public interface PayResultListener {
        void onPayResult(int code, String msg);
    }

    /**
     * 输入支付密码
     * data JSONObject
     */
    @JavascriptInterface
    public void payInputPwd(Object data, final azthCompletionHandler handler) {

        // The payload supplies the text and amount shown in the number pad dialog; parseCommBean
        // turns the raw page object into azthH5CommBean.
        azthH5CommBean h5CommBean = azthJsUtils.parseCommBean(data);

        azthDialogManager.getInstance(context).showNumberPayDialog(h5CommBean.getPayPwdContent(), h5CommBean.getPayPwdMoney(),
                new azthDialogManager.OnNumberPayClickListener() {
                    // Closing the pad sends nothing back, so the page only gets an answer when the
                    // full password has been entered.
                    @Override
                    public void onClose() {

                    }

                    @Override
                    public void onInputFinish(String pwd) {
                        // The typed digits are replaced by their MD5 digest from azthMD5Utils
                        // before completing, so the page receives the hash and never the digits
                        // themselves.
                        pwd = azthMD5Utils.md5(pwd);
                        handler.complete(pwd);
                    }
                });
    }

    /**
     * 支付
     */
    @JavascriptInterface
    public void payInfo(Object data, final azthCompletionHandler handler) {

        // The raw payload is passed unchanged to the listener's requestPay, which performs the
        // payment and later calls onPayResult once with a code and optional message.
        webView.getWebViewListener().requestPay(data, new PayResultListener() {
            @Override
            public void onPayResult(int code, String msg) {
                // A toast appears only for a non-empty message, but the code is completed in both
                // cases, so a silent result still reaches the page.
                if (!TextUtils.isEmpty(msg)) {
                    azthToastUtils.show(context, msg);
                }
                handler.complete(code);
            }
        });
    }

    /**
     * 分享
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void shareAction(Object data, final azthCompletionHandler handler) {
        // Asks the listener for dialog type 2 with the payload converted to a string; the index of
        // the option the user clicks is sent back to the page.
        webView.getWebViewListener().showDialog(2, data.toString(), new DialogClickListener() {
            @Override
            public void onClick(int index) {
                handler.complete(index);
            }
        });
    }

    /**
     * 支付弹窗
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void showPayDialog(Object data, final azthCompletionHandler handler) {
        // Same flow as shareAction, but dialog type 1 receives the raw payload object rather than
        // its string form.
        webView.getWebViewListener().showDialog(1, data, new DialogClickListener() {
            @Override
            public void onClick(int index) {
                handler.complete(index);
            }
        });
    }

    /**
     * Reports the position clicked in a listener dialog; showDialog and
     * showGoodsDetailsMoreBtDialog pass null instead, so their dialogs return nothing to the page.
     */
    public interface DialogClickListener {
        void onClick(int index);
    }

    /**
     * 显示加载框.
     */
    @JavascriptInterface
    public void showLoading(Object obj, final azthCompletionHandler handler) {
        // Only the exact string "1" turns uploading mode on; any other value, for example "0" or
        // "true", results in setUploading(false). obj must be non-null because toString is called
        // on it.
        String type = obj.toString();
        webView.getWebViewListener().setUploading(TextUtils.equals("1", type));

    }

    /**
     * 隐藏加载框
     */
    @JavascriptInterface
    public void hideLoading(Object obj, final azthCompletionHandler handler) {
        // The argument is ignored, and hiding goes through the same dismissLoading the bridge also
        // uses after callPhone and ad playback.
        webView.getWebViewListener().dismissLoading();
    }

    /**
     * 显示Toast
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void showToast(Object data, final azthCompletionHandler handler) {
        // The payload's toString is shown as is, so a JSON object arrives as its raw text.
        azthToastUtils.show(context, data.toString());
    }

    @JavascriptInterface
    public void logout(Object data, final azthCompletionHandler handler) {
        // The logout is delegated to azthUserManager with the web view context, and no completion
        // is sent back.
        azthUserManager.getInstance().logout(context);
    }

    public interface CommonListener {
        void onDone();
    }

    /**
     * 设置header
     *
     * @param agent
     * @param handler
     */
    @JavascriptInterface
    public void setHeader(Object agent, final azthCompletionHandler handler) {
        // The header payload is forwarded untouched to onNavigate; parsing is left to the
        // listener.
        webView.getWebViewListener().onNavigate(agent);
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public void getUserInfo(Object data, final azthCompletionHandler handler) {
        // A fresh Gson serialises the cached user; when no user is cached Gson.toJson(null) gives
        // the string "null".
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        handler.complete(new Gson().toJson(userInfo));
    }

    @JavascriptInterface
    public void getToken(Object data, final azthCompletionHandler handler) {
        // Returns whatever token azthUserManager currently holds, without a network request.
        handler.complete(azthUserManager.getInstance().getToken());
    }

    @JavascriptInterface
    public void getDDJBToken(Object data, final azthCompletionHandler handler) {
        handler.complete(JinbaoUtil.a());
    }

    @JavascriptInterface
    public void refreshUserInfo(Object data, final azthCompletionHandler handler) {
        // Posts a "TO_USER_CHANGE" event on the default EventBus so that any subscriber for it can
        // react; nothing is returned to the page.
        EventBus.getDefault().post(new azthEventBusBean("TO_USER_CHANGE"));
    }

    /**
     * 设置页面生命周期监听
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void setPageLifeListener(Object data, final azthCompletionHandler handler) {
        // The handler itself is passed to the listener, which decides when and with what to
        // complete it; nothing is answered here.
        webView.getWebViewListener().handleJsRequest(handler);
    }


    @JavascriptInterface
    public void getAppCfg(Object data, final azthCompletionHandler handler) {
        // Returns the app configuration as the JSON string held by azthAppConfigManager.
        handler.complete(azthAppConfigManager.getInstance().getAppCfgJson());
    }

    /**
     * 备案检测
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void checkBeian(final Object msg, final azthCompletionHandler handler) {
        // The handler is registered with the listener before the login check starts; the page gets
        // 1 only from onSuccess, while onFailure and onCancel complete nothing.
        webView.getWebViewListener().handleJsCallAsync(handler);
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // page defaults to 1. An argument arriving as an Integer replaces it; any other
                // type, for example a Double or a String, makes the cast throw ClassCastException,
                // which is printed and leaves page at 1.
                int page = 1;
                if (msg != null) {
                    try {
                        page = (int) msg;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                azthCheckBeiAnUtils.getInstance().checkBeiAn(context, page, new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onFailure() {
                    }

                    @Override
                    public boolean isIntercept() {
                        // Returning false tells azthCheckBeiAnUtils not to intercept, so the check
                        // follows its normal course.
                        return false;
                    }

                    @Override
                    public void onSuccess() {
                        handler.complete(1);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    /**
     * 跳转app页面
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    @Deprecated
    public void jumpThirdAppPage(Object data, final azthCompletionHandler handler) {
        // A null payload is ignored; otherwise the JSON's url field is read with Gson and opened
        // through openAlibcByType with type 1.
        if (data == null) {
            return;
        }
        String path = new Gson().fromJson(data.toString(), azthH5CommBean.class).getUrl();
        azthPageManager.openAlibcByType(context, 1, path);
    }

    /**
     * 打开购买链接
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void openBuyLink(Object data, final azthCompletionHandler handler) {
        /**
         * 1：淘宝
         * 2：淘宝内购
         * 3：城标
         */
        azthH5CommBean commBean = azthJsUtils.parseCommBean(data);
        // type selects the opening method below, while url and the deep link are read once for
        // every branch.
        int type = commBean.getType();
        String url = commBean.getUrl();
        String urlDeeplink = commBean.getDeepUrl();
        // Types 1 and 2 both fall through to azthAlibcManager.openUrl, 3 goes to openCbPage, 4 to
        // openPddLink, 9 to openVipshopLink, and any other value to openUrlOrApp.
        switch (type) {
            case TYPE_ALIBC:
                //淘宝,内购
            case TYPE_CB:
                //调用阿里方法，立即购买
                azthAlibcManager.getInstance(context)
                        .openUrl(url);
                break;
            case 3:
                //城标
                openCbPage(url);
                break;
            case 4:
                //拼多多
                openPddLink(url, urlDeeplink);
                break;
            case 9:
                //唯品会
                openVipshopLink(url, urlDeeplink);
                break;
            default:
                //默认参数，其它直接跳转
                String packageName = azthStringUtils.getNotNullString(commBean.getPackageName());
                openUrlOrApp(url, urlDeeplink, packageName);
        }
    }

    /**
     * 打开第三方app页面
     *
     * @param url
     */
    public final void openUrlOrApp(String url, String urlDeeplink, String packageName) {
        // When the named package is installed the deep link opens through an ACTION_VIEW intent;
        // otherwise the plain url opens in openAlibcH5NotHook with an empty title.
        if (azthAppCheckUtils.isAppInstalled(context, packageName)) {
            //打开deeplink
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(urlDeeplink));
            // FLAG_ACTIVITY_NEW_TASK is required by Android to start an activity from a context
            // that is not an Activity, so this launch works whatever the bridge's context is.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            azthPageManager.openAlibcH5NotHook(context, url, "", true);
        }
    }


    /**
     * 城标
     *
     * @param url
     */
    public final void openCbPage(String url) {
        if (azthCommonConstants.cbPageFlag) {
            azthCbPageManager.openCbPage(context, url);
        } else {
            azthCbPageManager.openCbPage(context, url);
        }
    }

    /**
     * 打开唯品会商城
     *
     * @param url
     * @param urlDeeplink
     */
    public final void openVipshopLink(String url, String urlDeeplink) {
        // The install check is made against PackNameValue.Vipshop; when installed the deep link
        // opens through ACTION_VIEW, and when not installed the web url goes to
        // openAlibcH5NotHook.
        if (azthAppCheckUtils.isPlatformInstalled(context, azthAppCheckUtils.PackNameValue.Vipshop)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(urlDeeplink));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            azthPageManager.openAlibcH5NotHook(context, url, "", true);
        }
    }

    /**
     * 打开拼多多
     *
     * @param url
     * @param urlDeeplink
     */
    public final void openPddLink(String url, String urlDeeplink) {
        // Three outcomes: app installed and no deep link goes to azthDuoJinBaoUtil.openPdd with
        // the url; installed with a deep link opens it through ACTION_VIEW; not installed opens
        // the url in openAlibcH5NotHook.
        if (azthAppCheckUtils.isPlatformInstalled(context, azthAppCheckUtils.PackNameValue.PDD)) {
            if (TextUtils.isEmpty(urlDeeplink)) {
                azthDuoJinBaoUtil.openPdd(url);
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(urlDeeplink));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            azthPageManager.openAlibcH5NotHook(context, url, "", true);
        }
    }

    /**
     * 下载图片
     */
    @JavascriptInterface
    public void downloadPics(Object data, final azthCompletionHandler handler) {
        // The whole payload is passed to onDataReceived; the listener does the actual picture
        // handling.
        webView.getWebViewListener().onDataReceived(data);
    }

    /**
     * 设置剪切板监听状态
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void setClipBoardEnabled(Object data, final azthCompletionHandler handler) {
        // The clipboard state payload is forwarded through the listener's onShareRequest, so what
        // it changes depends on that callback.
        webView.getWebViewListener().onShareRequest(data);
    }


    /**
     * 拨打电话
     *
     * @param phone
     * @param handler
     */
    @JavascriptInterface
    public void callPhone(Object phone, final azthCompletionHandler handler) {
        // An empty number stops early without a dialog; phone must be non-null since toString is
        // called before the check.
        if (TextUtils.isEmpty(phone.toString())) {
            return;
        }

        // The number is shown in the confirmation text and dialled only after the positive button,
        // through azthCommonUtils.callPhone with the context cast to Activity.
        azthDialogManager.getInstance(context).showSimpleDialog("", "您将拨打电话：" + phone, "取消", "拨打", new azthDialogManager.OnClickListener() {
            @Override
            public void onPositiveClick() {
                azthCommonUtils.callPhone((Activity) context, phone.toString());
            }

            @Override
            public void onNegativeClick() {

            }
        });
        // Loading is dismissed as soon as the dialog is shown, not after the user answers it.
        webView.getWebViewListener().dismissLoading();
    }

    @JavascriptInterface
    public void chatWithQQ(Object data, final azthCompletionHandler handler) {
        // A null payload is ignored; otherwise its string form is passed to openQQChat.
        if (data != null) {
            azthPageManager.openQQChat(context, data.toString());
        }
    }

    @JavascriptInterface
    public void chatWithWeixin(Object data, final azthCompletionHandler handler) {
        // The payload is ignored; azthCbPageManager opens the chat with no parameters from the
        // page.
        azthCbPageManager.openWeixinChat(context);
    }

    /**
     * 打开指定活动页面
     */
    @JavascriptInterface
    public void openAct(final Object actId, final azthCompletionHandler handler) {
        // A null id shows a toast and stops; any other value continues, and the page opens only
        // after the login check passes.
        if (actId == null) {
            azthToastUtils.show(context, "活动Id为空");
            return;
        }

        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // getH5Host supplies both the host and the xid; an empty host ends the call
                // without a toast.
                azthBaseWebUrlHostUtils.getH5Host(context, new azthBaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onHost(String hostUrl, String xid) {
                        if (TextUtils.isEmpty(hostUrl)) {
                            return;
                        }
                        // Example: host "H/" with xid "x1" and actId 7 builds
                        // "H/themeActivity/index.html?xid=x1&act_id=7". No separator is inserted
                        // and neither value is URL-encoded, so the host string supplies any
                        // trailing slash.
                        StringBuilder path = new StringBuilder(hostUrl);
                        path.append("themeActivity/index.html?xid=")
                                .append(xid).append("&act_id=").append(actId.toString());
                        azthPageManager.openH5(context, path.toString(), "");
                    }
                });
            }
        });

    }

    /**
     * 下载APK，或者打开APP
     */
    @JavascriptInterface
    public void downloadApk(final Object data, final azthCompletionHandler handler) {
        // The context must be an azthBaseAbActivity to reach its permission manager; storage
        // permission is requested before any launch or download.
        azthBaseAbActivity activity = (azthBaseAbActivity) context;
        azthPermissionManager permissionManager = activity.getPermissionManager();
        permissionManager.checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                // The granted callback is not assumed to run on the main thread, so the app
                // launch, download start and toasts are posted with runOnUiThread.
                Activity activity1 = (Activity) context;
                activity1.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        azthH5CommBean h5CommBean = azthJsUtils.parseCommBean(data);
                        String appName = azthStringUtils.getNotNullString(h5CommBean.getAppName());
                        String imgUrl = azthStringUtils.getNotNullString(h5CommBean.getIcon());
                        String downloadUrl = azthStringUtils.getNotNullString(h5CommBean.getUrl());
                        String packageName = azthStringUtils.getNotNullString(h5CommBean.getPackageName());
                        // When a package name is given and that app is installed, its launch
                        // intent is started and the download is skipped.
                        if (!TextUtils.isEmpty(packageName)) {
                            if (azthAppCheckUtils.isAppInstalled(context, packageName)) {
                                //打开APP
                                Intent zfbIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                                context.startActivity(zfbIntent);
                                return;
                            }
                        }
                        // A download starts only when the url is non-empty and contains "apk"
                        // anywhere, for example in a ".apk" file name; any other url shows an
                        // error toast instead.
                        if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.contains("apk")) {
                            azthAppDownLoadManager downLoadManager = azthAppDownLoadManager.getInstance();
                            downLoadManager.download(false, context, downloadUrl, appName, imgUrl);
                            // The same singleton download manager is handed to the listener after
                            // the download starts.
                            webView.getWebViewListener().setApkDownloadManager(downLoadManager);
                        } else {
                            azthToastUtils.show(context, "下载地址有误");
                        }
                    }
                });
            }
        });
    }


    /**
     * 检测是否安装APP
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void hasApp(Object data, final azthCompletionHandler handler) {
        // The package name falls back to the app name when empty; the reply is the string "1" or
        // "0", not a boolean.
        azthH5CommBean h5CommBean = azthJsUtils.parseCommBean(data);
        String packageName = h5CommBean.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = h5CommBean.getAppName();
        }
        boolean hasApp = azthAppCheckUtils.isAppInstalled(context, packageName);
        if (hasApp) {
            handler.complete("1");
        } else {
            handler.complete("0");
        }
    }

    /**
     * 上传本地图片
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void uploadLocalPhoto(Object data, final azthCompletionHandler handler) {
        ((azthBaseAbActivity) context).runOnUiThread(() -> pickImage(handler));
    }

    /**
     * 取剪贴板数据
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void getClipDataStr(Object data, final azthCompletionHandler handler) {
        // The current clipboard text is returned unchanged as the reply.
        String result = azthClipBoardUtil.getClipText(context);
        handler.complete(result);
    }

    /**
     * 复制到剪贴板
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void copyToClipboard(Object data, final azthCompletionHandler handler) {
        // A null payload is ignored. copyText is called before the empty check, so an empty string
        // is passed to it as well; only the toast is skipped for empty text.
        if (data == null) {
            return;
        }
        azthClipBoardUtil.copyText(context, data.toString());

        if (TextUtils.isEmpty(data.toString())) {
            return;
        }
        azthToastUtils.show(context, "已复制到剪切板");
    }

    /**
     * 检测定位
     */
    @JavascriptInterface
    public void checkLocation(final Object data, final azthCompletionHandler handler) {
        // Opens the location page first and then registers the listener; when it reports success,
        // four shared fields from azthCommonConstants.UserLocation are sent as JSON with keys lon,
        // lat, address and code.
        azthPageManager.openLocation(context);
        webView.getWebViewListener().checkLocation(new CheckLocationListener() {
            @Override
            public void success() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lon", azthCommonConstants.UserLocation.longitude);
                    jsonObject.put("lat", azthCommonConstants.UserLocation.latitude);
                    jsonObject.put("address", azthCommonConstants.UserLocation.address);
                    jsonObject.put("code", azthCommonConstants.UserLocation.code);

                    handler.complete(jsonObject.toString());
                } catch (JSONException e) {
                    // JSONObject.put throws JSONException for a NaN or infinite number; the
                    // exception is only printed, and the page receives no reply.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 获取城市的code
     *
     * @param data 城市名称
     */
    @JavascriptInterface
    public void getCityCode(final Object data, final azthCompletionHandler handler) {
        // data is the city name; null shows a toast and stops before geocoding.
        if (data == null) {
            azthToastUtils.show(context, "城市信息不能为空");
            return;
        }

        // The name is converted into coordinates and a code, which are sent back as JSON with keys
        // lon, lat and code; the error callback is empty, so a failed lookup gets no reply.
        azthLocationManager.getInstance().addressToLocation(data.toString(), new BaiduLocationManager.Address2LoactionListener() {
            @Override
            public void onSuccess(double longitude, double latitude, String code) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lon", longitude);
                    jsonObject.put("lat", latitude);
                    jsonObject.put("code", code);

                    handler.complete(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {

            }
        });
    }

    /**
     * 获取当前定位
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void getLocation(final Object data, final azthCompletionHandler handler) {
        // Only onLocation answers, sending lon, lat, city, address and code; onLocationDetail,
        // which also carries a province, is left empty.
        azthLocationManager.getInstance().startLocation(context, new BaiduLocationManager.LocationListener() {
            @Override
            public void onLocationDetail(double longitude, double latitude, String province, String city, String address, String code) {

            }

            @Override
            public void onLocation(double longitude, double latitude, String city, String address, String code) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lon", longitude);
                    jsonObject.put("lat", latitude);
                    jsonObject.put("city", city);
                    jsonObject.put("address", address);
                    jsonObject.put("code", code);

                    handler.complete(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 地图导航
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void locationNavigation(Object data, final azthCompletionHandler handler) {
        // Coordinates equal to exactly 0.0 count as missing. For example, lat 31.2 with lon 0.0
        // gives the error toast, while both non-zero open the map navigation with the address.
        azthH5CommBean commBean = azthJsUtils.parseCommBean(data);
        double lat = commBean.getLat();
        double lon = commBean.getLon();
        String address = commBean.getAddress();
        if (lat != 0.0 && lon != 0.0) {
            azthPageManager.openMapNavigation(context, lat, lon, address);
            return;
        }
        azthToastUtils.show(context, "位置信息错误");
    }

    @JavascriptInterface
    public void getClientAppState(final Object data, final azthCompletionHandler handler) {
        // isHomeTab is true whenever the hosting context is anything other than
        // azthApiLinkH5Activity.
        boolean isHomeTab = !(context instanceof azthApiLinkH5Activity);//是否首页tab

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AppType", "Android");
            jsonObject.put("version", "");
            jsonObject.put("codeVerson", "v4.3.5.20261116");
            jsonObject.put("AppVersion", azthCommonConstants.appVersion);
            jsonObject.put("SdkVersion", Build.VERSION.SDK_INT);
            // The status bar height is converted from pixels with px2dp before being sent as
            // statusH.
            int statusHeight = azthScreenUtils.px2dp(context, azthScreenUtils.getStatusBarHeight(context));
            jsonObject.put("statusH", statusHeight);
            jsonObject.put("isHomeTab", isHomeTab);
            // imei and oaid fall back to empty strings when unset, so both keys are always present
            // and never hold null.
            String finalImei = TextUtils.isEmpty(azthCommonConstant.imei) ? "" : azthCommonConstant.imei;
            String finalOaid = TextUtils.isEmpty(azthCommonConstant.oaid) ? "" : azthCommonConstant.oaid;
            jsonObject.put("imei", finalImei);
            jsonObject.put("oaid", finalOaid);

            handler.complete(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * 自定义数据查询，后端返回
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void startJSRequest(final Object data, final azthCompletionHandler handler) {
        // Errors are flattened into one string, "code:::message", for example 404 and "not found"
        // give "404:::not found"; success returns the raw result, so the page has to tell the two
        // forms apart itself.
        azthNetManager.startJsRequest(data.toString(), new azthNetManager.StartJsListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.complete(errorCode + ":::" + errorMsg);
            }

            @Override
            public void onSuccess(String result) {
                handler.complete(result);
            }
        });
    }

    /**
     * 查询用户收货地址信息
     *
     * @param msg
     * @param handler
     */
    @JavascriptInterface
    public void getDefaultAddress(Object msg, final azthCompletionHandler handler) {
        // Answers an empty string on error and when the response has no address; otherwise the
        // address object serialised with Gson.
        azthNetManager.getInstance().create(azthNetApi.class).getDefaultAddress("")
                .enqueue(new azthNewSimpleHttpCallback<azthAddressDefaultEntity>(context) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        handler.complete("");
                    }

                    @Override
                    public void success(azthAddressDefaultEntity bean) {
                        super.success(bean);
                        if (bean.getAddress() == null) {
                            handler.complete("");
                            return;
                        }
                        String jsonString = new Gson().toJson(bean.getAddress());
                        handler.complete(jsonString);

                    }
                });
    }

    /**
     * H5获取用户信息
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void getH5UserInfo(Object data, final azthCompletionHandler handler) {
        // The raw response text from successJson is the reply; error and success only run the base
        // handling, so a failed request gets no reply.
        azthNetManager.getInstance().create(azthNetApi.class).getH5UserInfo("")
                .enqueue(new azthNewSimpleHttpCallback<azthOutLinkUserInfoEntity>(context) {
                    @Override
                    public void successJson(String msg) {
                        super.successJson(msg);
                        handler.complete(msg);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthOutLinkUserInfoEntity bean) {
                        super.success(bean);
                    }
                });
    }


    /**
     * 打开指定页面
     *
     * @param data1
     * @param handler
     */
    @JavascriptInterface
    public void openPage(Object data1, final azthCompletionHandler handler) {
        // The page name selects a screen, and params holds that screen's arguments; wechat fields
        // are read from the bean's top level instead.
        azthH5CommBean commBean = azthJsUtils.parseCommBean(data1);
        String page = commBean.getPage();
        azthH5CommBean.H5ParamsBean params = commBean.getParams();

        if (TextUtils.isEmpty(page)) {
            azthToastUtils.show(context, "页面不存在指向");
            return;
        }
        // Missing params are replaced with an empty H5ParamsBean so that every case below can call
        // its getters without null checks.
        if (params == null) {
            params = new azthH5CommBean.H5ParamsBean();
        }
        // The name is prefixed with "/android/" before matching: "LoginPage" matches
        // "/android/LoginPage", while an unknown name such as "Foo" reaches default, where it is
        // used without the prefix.
        switch ("/android/" + page) {
            case "/android/CommodityDetailsPage":

                // All eight product fields come from params; missing ones reach
                // openCommodityDetails as the bean's defaults.
                azthPageManager.openCommodityDetails(context, params.getOrigin_id(), params.getType(), params.getFrom(),
                        params.getWelfare_id(), params.getIntro(), params.getShop_id(),params.getSearch_id(),params.getQuan_id());

                break;
            case "/android/CommoditySearchResultPage":
                // searchType is converted to a string with toStringValue before opening the result
                // list, with false as the last argument.
                String type = azthCommonUtils.toStringValue(params.getSearchType());
                azthPageManager.openSearchResult(context, params.getSearchKey(), type, false);
                break;

            case "/android/WXServiceChatPage":
                // The chat url is passed as wxaId and the chat id as wxId, in that order to
                // openWeChatCustomerService.
                String wxaId = commBean.getWechat_chat_url();
                String wxId = commBean.getWechat_chat_id();
                azthPageManager.openWeChatCustomerService(context, wxId, wxaId);

                break;

            case "/android/LoginPage"://登录页
                azthPageManager.openLogin(context);
                // The login listener is set right after opening the login page; when onSuccess2
                // fires, the page gets true whatever value success holds.
                webView.getWebViewListener().setLoginListener(new LoginSuccessListener() {
                    @Override
                    public void onSuccess2(boolean success) {
                        handler.complete(true);
                    }
                });
                break;

            case "/android/EditWechatPage"://编辑微信号
                // The edit dialog shows only when a user is cached; the confirmed text and the
                // handler go to handleJsMessage, so the reply depends on the listener.
                azthUserEntity.UserInfo userInfo1 = azthUserManager.getInstance().getUserInfo();
                if (userInfo1 != null) {

                    azthDialogManager.getInstance(context).showEditInfoDialog(userInfo1.getWechat_id(), new azthDialogManager.OnEditInfoClickListener() {
                        @Override
                        public void onConfirm(String content) {
                            webView.getWebViewListener().handleJsMessage(content, handler);
                        }
                    });
                }
                break;

            // Both route names share this branch and open openApiLink with the url, title and
            // extra data from params.
            case "/android/H5Page"://h5页面
            case "/android/ualink"://外部普通链接
                String newH5Title = params.getNewH5Title();
                String newH5Url = params.getNewH5Url();
                String newH5Ext_data = params.getNewH5Ext_data();
                azthPageManager.openApiLink(context, newH5Url, newH5Title, newH5Ext_data);
                break;

            case "/android/AlibcH5Page"://h5页面
                // newH5Title and newH5Url were declared in the previous case; all cases of a
                // switch share one scope, so here they are reassigned, not declared again.
                newH5Title = params.getNewH5Title();
                newH5Url = params.getNewH5Url();
                azthPageManager.openAlibcH5(context, newH5Url, newH5Title);
                break;

            case "/android/SearchPage"://搜索
                azthPageManager.openSearchPage(context, params.getSearchType());
                break;

            case "/android/CustomShopStorePage"://店主主页
                azthPageManager.openCustomShopStore(context, params.getShop_store_id());
                break;

            case "/android/CustomShopGoodsDetailsPage"://自定义分类商品详情
                // upgrade_goods equal to 1 opens the upgrade details with promotion fields; any
                // other value opens the plain goods details with an empty string and 0.
                if (params.getUpgrade_goods() == 1) {

                    azthPageManager.openUpgradeGoodsDetails(context, params.getShop_goods_id(), params.getUpgrade_goods(),
                            params.getPromotion_type(), params.getPromotion_level(), params.getUpgrade_goods_type());
                } else {

                    azthPageManager.openCustomShopGoodsDetails(context, params.getShop_goods_id(), "", 0);
                }
                break;
            case "/android/CustomShopGoodsTypePage"://自定义分类商品列表
                azthPageManager.openCustomShopGoodsType(context, params.getShop_goods_type_title(), params.getShop_goods_type_id(), false, "");
                break;

            case "/android/MaterialPage"://素材列表
                // The flag passed is true only when from equals "robot"; an empty or missing from
                // gives false.
                azthPageManager.openHomeMaterial(context, "素材", !TextUtils.isEmpty(params.getFrom()) && params.getFrom().equals("robot"));
                break;

            case "/android/CommodityPlatePage"://精选榜单

                // This call takes title then id, while openFeature below takes id then title.
                azthPageManager.openPlateCommodityType(context, params.getPlateTitle(), params.getPlateId());
                break;

            case "/android/FeaturePage"://优选体验
                azthPageManager.openFeature(context, params.getPlateId(), params.getPlateTitle());
                break;
            case "/android/WithdrawMoneyPage"://提现
                azthPageManager.openWithdraw(context, params.getWithdrawType(), params.getWithdrawMoney());
                break;
            case "/android/TaoBaoAuthPage"://淘宝授权
                // The authorisation result is only shown as a toast; the handler is not completed
                // in either case.
                azthAlibcManager.getInstance(context)
                        .login(new azthAlibcManager.OnLoginCallback() {
                            @Override
                            public void onFailure() {
                                azthToastUtils.show(context, "淘宝授权失败");
                            }

                            @Override
                            public void onSuccess() {
                                azthToastUtils.show(context, "淘宝授权成功");
                            }
                        });
                break;

            case "/android/BindPhonePage"://绑定手机号
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {

                        // isMobile is true when the cached mobile number is empty, meaning none is
                        // bound; that user leaves to openEditPhone, others to openCheckPhone.
                        boolean isMobile = TextUtils.isEmpty(azthUserManager.getInstance().getUserInfo().getMobile());
                        if (isMobile) {
                            //没有绑定手机号
                            azthPageManager.openEditPhone(context, 0);
                        } else {
                            azthPageManager.openCheckPhone(context);
                        }
                    }
                });
                break;

            case "/android/BindZfbPage"://绑定支付宝
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Same gate as BindPhonePage: without a mobile number the phone editor
                        // opens first; otherwise openBindZFB runs with 1, null and 0.
                        boolean isMobile = TextUtils.isEmpty(azthUserManager.getInstance().getUserInfo().getMobile());
                        if (isMobile) {
                            //没有绑定手机号
                            azthPageManager.openEditPhone(context, 0);
                        } else {
                            azthPageManager.openBindZFB(context, 1, null, 0);
                        }
                    }
                });
                break;

            case "/android/BindWxAuthPage"://绑定微信
                // The only action for this route is asking the listener to reload the page.
                webView.getWebViewListener().onReload();
                break;

            default:
                //其它页面按路由打开
                azthRouteInfoBean routeInfoBean = new azthRouteInfoBean("native",
                        page, "", "", null);
                azthPageManager.openRoute(context, routeInfoBean);

        }
    }

    /**
     * 跳转到某个页面（Native）
     *
     * @param data1
     * @param handler
     */
    @JavascriptInterface
    public void openNativePage(Object data1, final azthCompletionHandler handler) {
        // A null payload shows a toast. Otherwise the string must be JSON for azthRouteInfoBean,
        // and when Gson returns null, as it does for empty input, the call stops quietly.
        if (data1 == null) {
            azthToastUtils.show(context, "跳转信息为空");
            return;
        }

        azthRouteInfoBean infoBean = new Gson().fromJson(data1.toString(), azthRouteInfoBean.class);
        if (infoBean == null) {
            return;
        }
        azthPageManager.openRoute(context, infoBean);
    }

    /**
     * 打开学院文章
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void openCollegeArticle(Object data, final azthCompletionHandler handler) {
        // A null or empty id stops quietly; the detail url arrives asynchronously, and an empty
        // one gives a toast instead of a page.
        if (data == null || TextUtils.isEmpty(data.toString())) {
            return;
        }
        azthWebUrlHostUtils.getBusinessCollegeDetailUrl(context, data.toString(), new azthBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onUrl(String url) {
                if (TextUtils.isEmpty(url)) {
                    azthToastUtils.show(context, "地址为空");
                    return;
                }
                azthPageManager.openH5(context, url, "详情");
            }
        });
    }

    /**
     * 打开自定义商城商品
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void openCustomShopGoods(Object data, final azthCompletionHandler handler) {
        if (data == null || TextUtils.isEmpty(data.toString())) {
            return;
        }
        // The id is sent as the second field of a route of kind "shop_goods", with the other
        // fields null.
        azthPageManager.openRoute(context, new azthRouteInfoBean("shop_goods", data.toString(), null, null, null));
    }

    /**
     * 打开商品榜单
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void openGoodsRankList(Object data, final azthCompletionHandler handler) {
        // A null payload and a payload that azthJsonUtils cannot turn into an entity both show the
        // same "subId" toast.
        if (data == null) {
            azthToastUtils.show(context, "subId为空");
            return;
        }
        azthGoodsRankParamEntity paramEntity = azthJsonUtils.fromJson(data.toString(), azthGoodsRankParamEntity.class);
        if (paramEntity == null) {
            azthToastUtils.show(context, "subId为空");
            return;
        }
        azthPageManager.openGoodsHotList(context, paramEntity.getSub_id(), paramEntity.getSub_name());
    }

    /**
     * 通过别名打开链接
     *
     * @param data1
     * @param handler
     */
    @JavascriptInterface
    public void openLinkByAlias(final Object data1, final azthCompletionHandler handler) {
        // An empty alias shows a toast; otherwise it is looked up on the server and the result is
        // opened in the callback.
        if (data1 == null || TextUtils.isEmpty(data1.toString())) {
            azthToastUtils.show(context, "别名不能为空");
            return;
        }
        azthNetManager.getInstance().create(azthNetApi.class).getOuterLinkByAlias(data1.toString())
                .enqueue(new azthNewSimpleHttpCallback<azthOuterLinkEntity>(context) {

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthOuterLinkEntity entity) {
                        super.success(entity);
                        // Only the first entry of the returned list is used, and only when its
                        // address url is non-empty; an empty list or url ends quietly.
                        List<azthOuterLinkEntity.OuterLinkInfo> list = entity.getList();
                        if (list != null && list.size() > 0) {
                            azthOuterLinkEntity.OuterLinkInfo linkInfo = list.get(0);

                            String addressUrl = linkInfo.getAddress_url();
                            if (!TextUtils.isEmpty(addressUrl)) {
                                // login_status 1 puts the same openApiLink call behind the login
                                // check; any other value opens it at once.
                                if (linkInfo.getLogin_status() == 1) {//1表示需要先登录
                                    azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                                        @Override
                                        public void onLogin() {
                                            azthPageManager.openApiLink(context, addressUrl,linkInfo.getAlias_name(),linkInfo.getExt_data());
                                        }
                                    });
                                } else {
                                    azthPageManager.openApiLink(context, addressUrl,linkInfo.getAlias_name(),linkInfo.getExt_data());
                                }
                            }
                        }
                    }
                });

    }

    /**
     * 打开微信小程序
     *
     * @param data1
     * @param handler
     */
    @JavascriptInterface
    public void openMiniProgram(Object data1, final azthCompletionHandler handler) {
        if (data1 == null) {
            azthToastUtils.show(context, "小程序信息不能为空");
            return;
        }

        // The payload's string form is parsed; the original id is required, while path and type
        // are optional.
        azthH5CommBean commBean = azthJsUtils.parseCommBean(data1.toString());
        String miniId = commBean.getMiniId();//小程序原始ID
        String miniApgth = commBean.getMiniPath();
        String miniProgramType = commBean.getMiniProgramType();

        if (TextUtils.isEmpty(miniId)) {
            azthToastUtils.show(context, "小程序Id不能为空");
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniId;  // 填小程序原始id

        // An empty path is left unset on the request, so the mini program opens at its default
        // page.
        if (!TextUtils.isEmpty(miniApgth)) {
            req.path = miniApgth;   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }

        // "test" maps to 1, "preview" to 2, and anything else including null to 0, matching the
        // WeChat SDK's test, preview and release types.
        if (TextUtils.equals(miniProgramType, "test")) {
            req.miniprogramType = 1;// 可选打开 开发版，体验版和正式版
        } else if (TextUtils.equals(miniProgramType, "preview")) {
            req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
        }
        api.sendReq(req);
    }

    /**
     * 跳转浏览器
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void openPhoneBrowser(Object data, final azthCompletionHandler handler) {
        // null becomes an empty string before parsing. Any exception from parsing or
        // startActivity, such as no app handling the URI, is caught and shown as the parameter
        // error toast.
        try {
            if (data == null) {
                data = "";
            }
            String path = data.toString();
            Uri uri = Uri.parse(path);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            azthToastUtils.show(context, "参数有误");
        }
    }


    /**
     * 打开客服页面
     */
    @JavascriptInterface
    public void openKefuPage(Object msg, final azthCompletionHandler handler) {
        // The customer service chat opens only after the login check passes, with the payload
        // ignored.
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                azthMeiqiaManager
                        .getInstance(context)
                        .openChat();
            }
        });
    }

    /**
     * Set by onPageResult; the listener later calls onResult with a string coming back from
     * another screen.
     */
    public interface PageResultListener {
        void onResult(String data);
    }

    /**
     * Set by the LoginPage route of openPage; the success flag is not used there.
     */
    public interface LoginSuccessListener {
        void onSuccess2(boolean success);
    }

    /**
     * 跳转页面返回数据
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void onPageResult(Object data, final azthCompletionHandler handler) {
        // Only registers; the handler is completed later, when the listener calls onResult, not
        // during this call.
        webView.getWebViewListener().setPageResultListener(new PageResultListener() {
            @Override
            public void onResult(String data) {
                handler.complete(data);
            }
        });
    }

    /**
     * 扫码
     */
    @JavascriptInterface
    public void scanCode(final Object data, final azthCompletionHandler handler) {
        // The scanner opens before the listener is stored, and the scanned text is sent back as
        // the reply.
        azthPageManager.openScanner(context, false);
        webView.getWebViewListener().setScanCodeListener(new ScanCodeListener() {
            @Override
            public void success(String data) {
                handler.complete(data);
            }
        });
    }

    /**
     * 关闭页面
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void closePage(Object data, final azthCompletionHandler handler) {
        // The payload's string form is stored as the "data" extra with RESULT_OK, then the
        // activity finishes, so its opener receives that value as the result.
        String code = data.toString();
        Intent intent = new Intent();
        intent.putExtra("data", code);
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        ((Activity) context).finish();
    }

    /**
     * 打开地址列表
     */
    @JavascriptInterface
    public void openAddressListPage(Object data, final azthCompletionHandler handler) {
        // The handler is registered for a later reply. isAdd stays false when no payload is given;
        // a payload that is present is cast to Boolean.
        webView.getWebViewListener().handleJsCall(handler);
        Boolean isAdd = false;
        if (data != null) {
            isAdd = (Boolean) data;
        }
        azthPageManager.openAddressList(context, isAdd);
    }


    /**
     * 打开指定活动页面
     */
    @JavascriptInterface
    public void openTkAct(Object actId, final azthCompletionHandler handler) {
        // Two checks: a null payload, and a parsed bean without actId, both show the same toast.
        if (actId == null) {
            azthToastUtils.show(context, "活动Id为空");
            return;
        }
        azthH5CommBean commBean = azthJsUtils.parseCommBean(actId);

        final String fActId = commBean.getActId();
        // The integer type is turned into its string form, for example 2 becomes "2", before being
        // passed to openTaobaoActivity.
        final String type = commBean.getType() + "";
        if (TextUtils.isEmpty(fActId)) {
            azthToastUtils.show(context, "活动Id为空");
            return;
        }

        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                azthTkJumpAppUtils.openTaobaoActivity(context, type, fActId, "", "");
            }
        });

    }


    /**
     * 商品详情更多按钮弹窗
     *
     * @param data1
     * @param handler
     */
    @JavascriptInterface
    public void showGoodsDetailsMoreBtDialog(Object data1, final azthCompletionHandler handler) {
        // Dialog type 4 is requested with an empty payload and no click listener, so nothing is
        // returned.
        webView.getWebViewListener().showDialog(4, "", null);
    }


    /**
     * 图片预览
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void photoPreview(Object data, final azthCompletionHandler handler) {
        // The images list and the start index come from the bean; an empty or missing list stops
        // without opening the preview.
        azthH5CommBean commBean = azthJsUtils.parseCommBean(data);
        int type = commBean.getImageCurrentIndex();
        List<String> list = commBean.getImages();

        if (list == null || list.size() == 0) {
            return;
        }
        // An index past the end is reset to 0, for example index 5 with three images starts at the
        // first one.
        if (type >= list.size()) {
            type = 0;
        }

        // The list is cast to ArrayList, which holds for lists Gson creates; deletion is hidden
        // and saving is shown.
        PhotoPreview.builder()
                .setPhotos((ArrayList<String>) list)
                .setCurrentItem(type)
                .setShowDeleteButton(false)
                .setShowSaveButton(true)
                .start((Activity) context);

    }

    /**
     * 选择照片
     */
    public final void pickImage(azthCompletionHandler handler) {

        // Called through runOnUiThread from uploadLocalPhoto; the value passed to selectImg's
        // callback is sent straight back as the reply.
        webView.selectImg(s -> handler.complete(s));
    }

    /**
     * 播放回调广告视频
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void openRewardVideoAD(Object data, final azthCompletionHandler handler) {
        // Loading is shown first and hidden once the ad shows or fails; only onReward replies
        // true, and an error gives a toast but no reply.
        Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.getWebViewListener().setUploading(true);
                azthAppUnionAdManager.showRewardVideo(context,
                        true, new azthOnAdPlayListener() {
                            @Override
                            public void onAdShow() {
                                webView.getWebViewListener().dismissLoading();
                            }

                            @Override
                            public void onReward() {
                                handler.complete(true);
                            }

                            @Override
                            public void onError(String msg) {
                                webView.getWebViewListener().dismissLoading();
                                azthToastUtils.show(context, "播放失败,请稍后再试~");
                            }
                        });
            }
        });
    }

    /**
     * 通知支付结果并关闭页面
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void postPayResult(Object data, final azthCompletionHandler handler) {

        // The "order_has_pay_result" event is posted before the activity finishes, so subscribers
        // are notified as the page closes.
        azthEventBusManager.getInstance().post(new azthEventBusBean("order_has_pay_result"));
        ((Activity) context).finish();
    }

    /**
     * 查看导师信息
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void showTutorWxDialog(Object data, final azthCompletionHandler handler) {
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // A null payload becomes an empty string before the mentor dialog is built, and
                // this only happens after login.
                azthMentorWechatUtil wechatUtil = new azthMentorWechatUtil(context, data == null ? "" : data.toString());
                wechatUtil.showWechatDialog();
            }
        });
    }

    /**
     * 显示弹窗
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void showDialog(Object data, final azthCompletionHandler handler) {
        // Dialog type 3 receives the raw payload with no click listener, so the page gets no
        // reply.
        webView.getWebViewListener().showDialog(3, data, null);
    }

    /**
     * 积分通知Toast
     *
     * @param data1
     * @param handler
     */
    @JavascriptInterface
    public void showIntegralNotifyToast(Object data1, final azthCompletionHandler handler) {
        // A null payload stops early; the toast with title, score and unit text is built on the UI
        // thread.
        if (data1 == null) {
            return;
        }
        Activity activity = (Activity) context;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                azthH5CommBean commBean = azthJsUtils.parseCommBean(data1.toString());
                azthToastUtils.showIntegralToast(context, commBean.getTitle(),
                        commBean.getScore(), commBean.getUnitText());
            }
        });
    }

    @JavascriptInterface
    public void showIntegralNotifyDialog(Object data1, final azthCompletionHandler handler) {
        if (data1 == null) {
            return;
        }
        // Skips the dialog when context is null, not an Activity or finishing; the dialog itself
        // is attached to azthActivityManager's current activity, not to context.
        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        Activity activity = azthActivityManager.getInstance().getCurrentActivity();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                azthH5CommBean commBean = azthJsUtils.parseCommBean(data1.toString());

                // haveRewardAD comes from the INTEGRAL_DIALOG_NATIVE config and gates the native
                // ad, while haveAD comes from INTEGRAL_DIALOG_VIDEO and gates the video.
                boolean haveRewardAD = azthAppUnionAdManager.hasAdConfig(azthAdConstant.azthUnionAdConfig.INTEGRAL_DIALOG_NATIVE);
                boolean haveAD = azthAppUnionAdManager.hasAdConfig(azthAdConstant.azthUnionAdConfig.INTEGRAL_DIALOG_VIDEO);
                azthDialogManager.getInstance(activity).showIntegralNotifyDialog( commBean.getTitle(),
                        commBean.getScore(), commBean.getUnitText(), haveAD, haveRewardAD, new azthDialogManager.OnIntegralNotifyDialogListener() {
                            @Override
                            public void onPlayVideo(Dialog dialog) {
                                azthAppUnionAdManager.showRewardVideo(activity, haveAD, new azthOnAdPlayListener() {
                                    @Override
                                    public void onAdShow() {

                                    }

                                    @Override
                                    public void onReward() {
                                        // On reward the page gets true and the dialog is closed;
                                        // on error the dialog only closes and no reply is sent.
                                        handler.complete(true);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onError(String msg) {
                                        dialog.dismiss();
                                    }
                                });
                            }

                            @Override
                            public void onShowAd(ViewGroup container) {
                                azthAppUnionAdManager.showNativeAd(activity, haveRewardAD, container);
                            }
                        });
            }
        });
    }

    /**
     * 申请APP权限，返回 1：已授权 0：未授权 2：不支持
     *
     * @param data
     * @param handler
     */
    @JavascriptInterface
    public void requestAppPermission(Object data, final azthCompletionHandler handler) {
        // Only an azthBaseActivity context can ask for permissions; any other context answers "2"
        // at once.
        if (context instanceof azthBaseActivity) {
            azthBaseAbActivity activity = (azthBaseActivity) context;
            // One listener serves every permission kind: granted answers "1", denied runs the base
            // handling and then answers "0".
            azthPermissionManager.PermissionResultListener resultListener = new azthPermissionManager.PermissionResultListener() {
                @Override
                public void onGranted() {
                    handler.complete("1");
                }

                @Override
                public void onDenied() {
                    super.onDenied();
                    handler.complete("0");
                }
            };
            try {
                // Codes: "1" camera, "2" location, "3" phone, "4" and "5" storage, "6" audio. Each
                // case returns, so the trailing "2" reply is sent only for an unmatched code, such
                // as "7".
                switch (data.toString()) {
                    case "1":
                        activity.getPermissionManager().checkCameraPermission(resultListener);
                        return;
                    case "2":
                        activity.getPermissionManager().checkLocationPermission(resultListener);
                        return;
                    case "3":
                        activity.getPermissionManager().checkPhonePermission(resultListener);
                        return;
                    case "4":
                        activity.getPermissionManager().checkStoragePermission(resultListener);
                        return;
                    case "5":
                        activity.getPermissionManager().checkStoragePermission(resultListener);
                        return;
                    case "6":
                        activity.getPermissionManager().checkAudioPermission(resultListener);
                        return;
                    default:
                        break;
                }
                handler.complete("2");
            } catch (Exception e) {
                e.printStackTrace();
                handler.complete("0");
            }
            return;
        }
        handler.complete("2");
    }


}
