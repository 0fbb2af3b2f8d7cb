/*
 * Loads an H5 link in an embedded WebView and tries to recognise product links so it can open a
 * native goods detail page instead of the web page. initView reads the intent extras into public
 * fields, configures the WebView, wires up the title bar and both clients, and styles the title
 * bar from extData. initData then takes one of two paths. If isActivities is set, it fetches the
 * real link from the server through fetchActivityLink. Otherwise it passes url to handleDeepLink,
 * finishing if the link was routed and loading it if not. Every later in-page navigation goes
 * through MyWebViewClient, which runs handleDeepLink again, hands payment or app schemes to other
 * apps, and blocks other non-http schemes; it reads the shared fields notHookUrl, isActivities and
 * shopType.
 */
package com.lorvalia.pensoar.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.manager.azthAlibcManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthThreadManager;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientView;
import com.belrovio.widget.azthWebviewTitleBar;
import com.belrovio.widget.progress.azthHProgressBarLoading;
import com.didi.drouter.annotation.Router;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.app.azthDataokeGoodsInfoEntity;
import com.lorvalia.pensoar.entity.azthSuningInfoBean;
import com.lorvalia.pensoar.entity.comm.azthH5TittleStateBean;
import com.lorvalia.pensoar.entity.comm.azthHookEntity;
import com.lorvalia.pensoar.entity.comm.azthTbActivitiesEntity;
import com.lorvalia.pensoar.manager.azthH5LocalResourceManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.webview.widget.azthJsUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 加载H5链接，并把可识别的商品链接转到对应的商品详情页
 */
@Router(path = "/android/AlibcH5Page")
public class azthAlibcLinkH5Activity extends azthBaseActivity {

    /**
     * Intent extra keys read in initView. The title key's value is spelled "h5_tittle", so callers
     * must use the constant and not a literal.
     */
    public static final String H5_URL = "h5_url";
    public static final String H5_TITLE = "h5_tittle";
    public static final String H5_SHOP_TYPE = "h5_shop_type";
    public static final String H5_EXT_DATA = "h5_ext_data";
    /*表示要不要针对该链接进行劫持的逻辑*/
    public static final String NOT_HOOK_URL = "not_hook_url";
    /**
     * When true, initData ignores H5_URL and asks the server for the link, using ACTIVITIES_ID and
     * the numeric type held in extData.
     */
    public static final String IS_ACTIVITIES = "is_activities";
    public static final String ACTIVITIES_ID = "activities_id";

    /**
     * Never null after initView because of nullToEmpty. fetchActivityLink overwrites it with the
     * server's link on success.
     */
    public String url;
    public String title;
    /**
     * Serves two roles: applyTitleBarConfig parses it as title-bar style, and when isActivities is
     * set initData switches on it as a type string such as "1" or "9".
     */
    public String extData;
    /**
     * 0 means no override. Any nonzero value replaces the type that handleDeepLink derives for
     * links in its first branch.
     */
    public int shopType;
    public boolean notHookUrl;
    public boolean isActivities;
    public String activitiesId;

    @BindView(R.id.webview_title_bar)
    azthWebviewTitleBar titleBar;
    @BindView(R.id.web_progress)
    azthHProgressBarLoading mTopProgress;
    @BindView(R.id.statusbar_bg)
    azthRoundGradientView statusbar_bg;
    @BindView(R.id.webview_alibc)
    WebView webView;

    @BindView(R.id.ll_webview_title_bar)
    View ll_webview_title_bar;


    public static final String LOG_TAG_API = "ApiLinkH5Activity";
    public static final String JUMP_TAG = "WebViewJump";
    public static final boolean DEBUG_FLAG = false;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_h5_alibc_link2;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        // nullToEmpty matters here: handleDeepLink calls url.startsWith, and the switch in
        // initData would throw on a null extData.
        url = azthStringUtils.nullToEmpty(getIntent().getStringExtra(H5_URL));
        extData = azthStringUtils.nullToEmpty(getIntent().getStringExtra(H5_EXT_DATA));
        // May be null. Later replaced by a non-empty titleName from extData, and again by the
        // page's own title in onPageFinished.
        title = getIntent().getStringExtra(H5_TITLE);
        shopType = getIntent().getIntExtra(H5_SHOP_TYPE,0);
        notHookUrl = getIntent().getBooleanExtra(NOT_HOOK_URL, false);
        isActivities = getIntent().getBooleanExtra(IS_ACTIVITIES, false);
        activitiesId = getIntent().getStringExtra(ACTIVITIES_ID);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // Caps the app cache at 40 * 1024 * 1024 = 41,943,040 bytes.
        webSettings.setAppCacheMaxSize(40 * 1024 * 1024);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(azthCommonConstants.getUserAgent());
        // The extension can be null, so the scrollbar settings are applied only when it is
        // present.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setHorizontalScrollBarEnabled(false);//水平不显示小尺寸
            ix5.setVerticalScrollBarEnabled(false);//垂直不显示小尺寸
        }
        titleBar.setTitle(title);
        titleBar.setFinishActivity(this);
        titleBar.setOnTitleButtonClickListener(new azthWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onBackClick() {
                // Shares goBackOrFinish with the system back key, so both walk the page history
                // before closing.
                goBackOrFinish();
            }

            @Override
            public void onCloseClick() {
                finish();
            }

            @Override
            public void onRefreshClick() {
                webView.reload();
            }
        });

        webView.setWebChromeClient(new MyChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        // Runs after setTitle above, so a non-empty titleName in extData takes precedence over the
        // intent title.
        applyTitleBarConfig(extData);
        initStages();

    }

    @Override
    public void initData() {
        if (isActivities) {
            switch (extData) {
                // Types "1" and "9" fetch the link only after azthCheckBeiAnUtils calls onPass.
                // The listener's showLoading and hideLoading drive this activity's progress
                // dialog.
                case"1"://淘宝
                    azthCheckBeiAnUtils.getInstance().check(mContext, 1, new azthCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void showLoading() {
                            showProgressDialog();
                        }

                        @Override
                        public boolean shouldIntercept() {
                            return false;
                        }

                        @Override
                        public void onPass() {
                            fetchActivityLink(1);
                        }

                        @Override
                        public void hideLoading() {
                            dismissProgressDialog();
                        }
                    });
                    break;

                // Types "3" and "4" skip the check and fetch at once.
                case"3":
                    fetchActivityLink(3);
                    break;
                case"4":
                    fetchActivityLink(4);
                    break;

                case"9":
                    azthCheckBeiAnUtils.getInstance().check(mContext, 9, new azthCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void showLoading() {
                            showProgressDialog();

                        }

                        @Override
                        public boolean shouldIntercept() {
                            return false;
                        }

                        @Override
                        public void onPass() {
                            fetchActivityLink(9);
                        }

                        @Override
                        public void hideLoading() {
                            dismissProgressDialog();
                        }
                    });
                    break;

                default:
                    // Any other value is parsed as a number, with 0 passed as the fallback
                    // argument; for example "7" fetches type 7.
                    fetchActivityLink(azthStringUtils.toInt(extData,0));
                    break;
            }
        } else if (handleDeepLink(webView, url)) {
            // A routed link opens its native page, so this screen closes without loading anything.
            // For the dataoke case, handleDeepLink returns true while its lookup is still running.
            finish();
        } else {

            webView.loadUrl(url);
        }

    }

    public class MyChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Null-guarded because the bar may not be bound. newProgress is forwarded unchanged.
            if (mTopProgress != null) {
                mTopProgress.updateProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    // 回退或关闭
    private void goBackOrFinish() {
        // An index above 0 means an earlier entry exists. Index 0 is the first page, so back
        // closes the activity.
        if (webView.copyBackForwardList().getCurrentIndex() > 0) {
            // 有回退历史，回退到上一个页面
            webView.goBack();
        } else {
            // 没有回退历史，关闭Activity
            finish();
        }
    }

    public final void initStage01() {
    }

    public final void initStage02() {
    }


    public final void initStage08() {
    }

    public final void initStage09() {
    }

    public final void initStage10() {
    }

    public final void initStage11() {
    }

    public final void initStage12() {
    }

    public final void initStage13() {
    }

    public final void initStage14() {
    }

    public final void initStage15() {
    }

    // 依次执行各初始化阶段（各阶段目前均为空实现）
    public final void initStages() {
        initStage01();
        initStage02();
        initStage08();
        initStage09();
        initStage10();
        initStage11();
        initStage12();
        initStage13();
        initStage14();
        initStage15();
        // Stages are called out of numeric order: 03 to 07 run after 08 to 15, so code added to
        // them must not assume numeric ordering.
        initStage03();
        initStage04();
        initStage05();
        initStage06();
        initStage07();

    }

    public final void initStage03() {
    }


    public final void initStage04() {
    }


    public final void initStage05() {
    }


    public final void initStage06() {
    }


    public final void initStage07() {
    }

    /**
     * 处理深度链接跳转
     */
    public boolean handleDeepLink(WebView view, String url) {
        // notHookUrl turns all routing off, and non-http schemes are never routed. Returning false
        // lets the caller load or handle the URL normally.
        if (notHookUrl || !url.startsWith("http")) {
            return false;
        }

        // Parsed once; the query lookups in every branch below reuse it.
        Uri uri = Uri.parse(url);
        //判断当前链接是否是淘宝、天猫、淘宝联盟的联盟链接，
        if (url.contains("taobao") || url.contains("tmall") || url.contains("tb")) {
            //是的话，如果链接里面有有ID，直接跳转去详情页
            String id = uri.getQueryParameter("id");
            // Type 2 when the URL contains the second substring tested above, otherwise 1. A
            // nonzero shopType then overrides either; for example id=123 with shopType 0 opens
            // goods 123 as type 2.
            int taobao_goodsType = url.contains("tmall") ? 2 : 1;
            if (shopType != 0) taobao_goodsType = shopType;
            if (!TextUtils.isEmpty(id)) {
                azthPageManager.openGoodsDetail(mContext, id, taobao_goodsType);
                return true;
            } else {
                //如果链接里面没有ID，从链接里的回收id中提取
                id = extractPddRecoveryId(url);
                if (!TextUtils.isEmpty(id)) {
                    azthPageManager.openGoodsDetail(mContext, id, taobao_goodsType);
                    return true;
                }
                id = extractRecoveryId(url);
                if (!TextUtils.isEmpty(id)) {
                    azthPageManager.openGoodsDetail(mContext, id, taobao_goodsType);
                    return true;
                }
            }
        }

        if (url.contains("jd.")) {
            // Checks the wareId parameter first. Without it, the branch scans path segments for a
            // page name.
            String id = uri.getQueryParameter("wareId");
            int pageType = 3;
            if (!TextUtils.isEmpty(id)) {
                azthPageManager.openGoodsDetail(mContext, id, pageType);
                return true;
            } else {
                // The whole URL is split, so scheme and host are segments too. A segment
                // "100012.html" gives "100012", since the cut is at the first '.'. Segments
                // without a '.' are skipped, and names containing download or index are rejected.
                String[] path = url.split("/");
                String goodsId;
                for (int i = 0; i < path.length; i++) {
                    if (path[i].contains("htm")) {
                        int index = path[i].indexOf(".");
                        if (index < 0) {
                            continue;
                        }
                        goodsId = path[i].substring(0, index);
                        if (!TextUtils.isEmpty(goodsId) && !goodsId.contains("download") && !goodsId.contains("index")) {
                            azthPageManager.openGoodsDetail(mContext, goodsId, pageType);
                            return true;
                        }
                    }
                }
            }
        }

        if (url.contains("jingxi")) {
            String id = uri.getQueryParameter("sku");
            // Uses only the sku parameter, with type 1003. With no sku the branch falls through to
            // the later checks.
            int pageType = 1003;
            if (!TextUtils.isEmpty(id)) {
                azthPageManager.openGoodsDetail(mContext, id, pageType);
                return true;
            }
        }

        // goods_id is read for every URL but used only when the URL also contains goods.htm. Such
        // links open with type 4.
        String id = uri.getQueryParameter("goods_id");
        if (url.contains("goods.htm") && !TextUtils.isEmpty(id)) {
            int pageType = 4;
            azthPageManager.openGoodsDetail(mContext, id, pageType);
            return true;
        }

        // Links containing "vip" but not "brand" open type 9 with the id taken from the hyphenated
        // file name.
        if (url.contains("vip") && !url.contains("brand")) {
            String goodsId = extractVipGoodsId(url);
            if (!TextUtils.isEmpty(goodsId)) {
                azthPageManager.openGoodsDetail(mContext, goodsId, 9);
                return true;
            }
        }

        if (url.contains("m.suning.com/product/")) {
            // Needs both shop and goods id from the path; a null result lets the checks continue.
            azthSuningInfoBean goodsBean = parseSuningGoods(url);
            if (goodsBean != null) {
                azthPageManager.openCommodityDetailsStory(mContext, goodsBean.getGoodsId(), goodsBean.getShopId(), 12);
                return true;
            }
        }

        if (url.contains("goods.kaola.com/product/")) {
            azthSuningInfoBean goodsBean = parseKaolaGoods(url);
            if (goodsBean != null) {
                // Only the goods id is parsed, so the shop id is passed as an empty string, with
                // type 11.
                azthPageManager.openCommodityDetailsStory(mContext, goodsBean.getGoodsId(), "", 11);
                return true;
            }

        }

        if (url.contains("dataoke")) {
            String dataokeId = uri.getQueryParameter("id");
            if (!TextUtils.isEmpty(dataokeId)) {
                // The lookup is asynchronous, yet true is returned immediately, so the caller
                // treats the link as handled whatever the outcome. On success it opens the
                // returned goods id as type 2; on failure it shows the server message.
                azthNetManager.getInstance().getApi(azthNetApi.class).getDaTaoKeGoodsDetailById(dataokeId).enqueue(new azthNewSimpleHttpCallback<azthDataokeGoodsInfoEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthDataokeGoodsInfoEntity entity) {
                        super.onSuccess(entity);
                        azthPageManager.openGoodsDetail(mContext, entity.getGoods_id(), 2);

                    }
                });
                return true;
            }
        }
        // Nothing matched, so the caller falls back to normal loading.
        return false;
    }


    /**
     * 提取URL编码形式的回收id
     */
    public final String extractPddRecoveryId(String url) {
        // The suffix holds no regex metacharacters, so it matches literally. For example
        // "x_654321%401%3Brecoveryid" matches "_654321%401%3Brecoveryid", and stripping "_" and
        // the suffix leaves "654321". Only the first match is used.
        String pattern = "_(\\d+)" + PDD_RECOVERY_SUFFIX;
        Pattern pattern_pdd = Pattern.compile(pattern);
        Matcher matcher = pattern_pdd.matcher(url);
        if (matcher.find()) {
            String matched = matcher.group();
            String pddId = matched.replace(SEPARATOR, "").replace(PDD_RECOVERY_SUFFIX, "");
            return pddId;
        }
        return "";
    }

    /**
     * 提取回收id
     */
    public final String extractRecoveryId(String url) {
        // Same as extractPddRecoveryId but for the unencoded suffix; for example
        // "_42@1;recoveryid" yields "42".
        String pattern = "_(\\d+)" + RECOVERY_SUFFIX;
        Pattern pattern_pdd = Pattern.compile(pattern);
        Matcher matcher = pattern_pdd.matcher(url);
        if (matcher.find()) {
            String matched = matcher.group();
            String pddId = matched.replace(SEPARATOR, "").replace(RECOVERY_SUFFIX, "");
            return pddId;
        }
        return "";
    }

    public final azthSuningInfoBean parseSuningGoods(String str) {
        // split takes a regex, so '.' there matches any character. For
        // ".../product/0070123/1001.html?a=1", part 0 ends ".../0070123/1001", giving goods "1001"
        // and shop "0070123". A URL ending exactly in ".html" leaves one part, because trailing
        // empties are dropped, and returns null.
        if (str.contains(".html")) {
            azthSuningInfoBean suningInfo;
            suningInfo = new azthSuningInfoBean();
            String[] tempArray = str.split(".html");
            if (tempArray.length > 1) {
                String[] goodsInfos = tempArray[0].split("/");
                if (goodsInfos.length > 1) {
                    String goodsId = goodsInfos[goodsInfos.length - 1];
                    String shopId = goodsInfos[goodsInfos.length - 2];
                    suningInfo.setGoodsId(goodsId);
                    suningInfo.setShopId(shopId);
                    return suningInfo;
                }
            }
        }
        return null;
    }

    public final azthSuningInfoBean parseKaolaGoods(String str) {
        // Same parsing as parseSuningGoods but keeps only the last path segment as the goods id;
        // the shop id stays unset.
        if (str.contains(".html")) {
            azthSuningInfoBean suningInfo;
            suningInfo = new azthSuningInfoBean();
            String[] tempArray = str.split(".html");
            if (tempArray.length > 1) {
                String[] goodsInfos = tempArray[0].split("/");
                if (goodsInfos.length > 1) {
                    String goodsId = goodsInfos[goodsInfos.length - 1];
                    suningInfo.setGoodsId(goodsId);
                    return suningInfo;
                }
            }
        }
        return null;
    }

    public final String extractVipGoodsId(String str) {
        // Needs at least one '-'. The first piece containing ".htm" is cut at its first '.'; for
        // example "a/product-1234-5678.html" gives pieces "a/product", "1234", "5678.html" and
        // returns "5678". Returns "" when no piece matches.
        String[] tempArray = str.split("-");
        if (tempArray.length > 1) {
            for (int i = 0; i < tempArray.length; i++) {
                if (tempArray[i].contains(".htm")) {

                    String[] tempGoodsId = tempArray[i].split("\\.");
                    if (tempGoodsId.length > 0) {
                        return tempGoodsId[0];
                    }
                }
            }
        }
        return "";
    }

    public void evaluateScript(final WebView view, final String script) {
        // evaluateJavascript must run on the UI thread, so the call is posted there. The null
        // callback discards the script's result.
        azthThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.evaluateJavascript(script, null);
            }
        });

    }

    /**
     * Asks the server to resolve theUrl and always calls the listener once; a failure reports ""
     * and 0.
     */
    public final void requestHookMatch(String theUrl, final OnMatchListener onMatchListener) {
        azthNetManager.getInstance().getApi(azthNetApi.class).getGoodsIdByUrl(theUrl)
                .enqueue(new azthNewSimpleHttpCallback<azthHookEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        onMatchListener.onMatched("", 0);
                    }

                    @Override
                    public void onSuccess(azthHookEntity hookEntity) {
                        super.onSuccess(hookEntity);
                        onMatchListener.onMatched(hookEntity.getId(), hookEntity.getType());
                    }
                });


    }

    public final void applyTitleBarConfig(Object extData) {
        // A null extData leaves the title bar untouched. An empty string still reaches the parser,
        // and a null bean also returns early.
        if (extData == null) {
            return;
        }

        azthH5TittleStateBean bean = azthJsUtils.parseTitleStateBean(extData.toString());
        if (bean == null) return;
        String native_headershow = bean.getNative_headershow();
        String top_link_image = bean.getTop_link_image();
        String str_link_color = bean.getStr_link_color();
        String end_link_color = bean.getEnd_link_color();
        String native_top_words_color = bean.getNative_top_words_color();
        String topstyle = azthStringUtils.nullToEmpty(bean.getTopstyle());
        String titleName = azthStringUtils.nullToEmpty(bean.getTitleName());
        int isHideCloseBt = bean.getIsHideCloseBt();
        int isHideRefreshBt = bean.getIsHideRefreshBt();
        int statusBarAppearance = bean.getStatusBarAppearance();

        if (!TextUtils.isEmpty(titleName)){
            titleBar.setTitle(titleName);
        }

        // Close and refresh buttons show only when their flags are 0; any other value hides them.
        titleBar.setLeftBtState(true, isHideCloseBt == 0, isHideRefreshBt == 0);

        // "topimg" needs a non-empty image URL, and "topcolor" applies a two-colour gradient. Any
        // other topstyle keeps the default background.
        if ("topimg".equals(topstyle)) {
            if (!TextUtils.isEmpty(top_link_image)){
                titleBar.setBackgroundImg(top_link_image,native_top_words_color);
            }
        } else if ("topcolor".equals(topstyle)) {
            titleBar.setBackground(str_link_color,end_link_color,native_top_words_color);
        }


        // "1" shows the native title bar and hides the status-bar strip. Any other value hides the
        // bar and lets the page draw its own header.
        if ("1".equals(native_headershow)){
            ll_webview_title_bar.setVisibility(View.VISIBLE);
            statusbar_bg.setVisibility(View.GONE);
        }else {
            ll_webview_title_bar.setVisibility(View.GONE);
            // With appearance 0 the strip is sized to the status bar height and shown; any other
            // value hides it.
            if (statusBarAppearance == 0){
                statusbar_bg.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);
                statusbar_bg.setVisibility(View.VISIBLE);
            }else {
                statusbar_bg.setVisibility(View.GONE);
            }
            // Both colours are needed for the gradient; if either is missing the strip falls back
            // to plain white.
            if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)) {
                statusbar_bg.setMainBackGroundColor(str_link_color, end_link_color);

            }else {
                statusbar_bg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
            }
        }
    }


    public class MyWebViewClient extends WebViewClient {

        /**
         * Both overloads of this method apply the same order: product routing first, then external
         * app schemes, then blocking of non-http URLs.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            if (handleDeepLink(view, url)) {
                return true;
            }
            // Hands these URLs to another app through a BROWSABLE intent with component and
            // selector cleared. If no app handles it, startActivity throws and the checks
            // continue.
            if ((notHookUrl && !url.startsWith("http")) ||
                    url.contains("weixin://") || url.contains("alipay://") ||
                    url.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception ignored) {

                }
            }

            // Remaining non-http URLs are swallowed unless isActivities is set, in which case the
            // default handling applies.
            if (!url.startsWith("http") && !isActivities) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, request);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Same steps as the request-based overload; changes must be made to both.
            if (handleDeepLink(view, url)) {

                return true;
            }
            if ((notHookUrl && !url.startsWith("http")) ||
                    url.contains("weixin://") || url.contains("alipay://") ||
                    url.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception ignored) {
//表示没有安装相应app，会抛异常
                }
            }

            if (!url.startsWith("http") && !isActivities) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);

        }


        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            url = view.getUrl();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            url = view.getUrl();

        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            url = view.getUrl();
            // The page title overwrites any title from the intent or extData once each page
            // finishes.
            if (!TextUtils.isEmpty(view.getTitle())) {
                titleBar.setTitle(view.getTitle());
            }
            // Runs after every finished page, including redirects. After 2000 ms it loads a script
            // through azthH5LocalResourceManager and injects it with evaluateScript.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    azthH5LocalResourceManager.getInstance().loadBaichuanJs(new azthH5LocalResourceManager.JsSuccessCallback() {
                        @Override
                        public void onJsLoaded(String script) {
                            evaluateScript(view, script);

                        }
                    });

                }
            }, 2000);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Every certificate error cancels the request, so such pages never load.
            sslErrorHandler.cancel();
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

    }


    /**
     * Stripped from the text matched by the recovery-id patterns.
     */
    public static final String SEPARATOR = "_";

    public static final String PDD_RECOVERY_SUFFIX = "%401%3Brecoveryid";//回收id“@1;recoveryid”的URL编码

    public static final String RECOVERY_SUFFIX = "@1;recoveryid";

    public final void fetchActivityLink(int type) {
        // The dialog is dismissed in both callbacks. Failure shows a toast and closes the screen,
        // and so does a success with an empty url.
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).getActivityUrl(activitiesId, type).enqueue(new azthNewSimpleHttpCallback<azthTbActivitiesEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, "链接获取失败");
                finish();
            }

            @Override
            public void onSuccess(azthTbActivitiesEntity activitiesEntity) {
                super.onSuccess(activitiesEntity);
                dismissProgressDialog();
                url = activitiesEntity.getUrl();
                String deepLinkUrl = activitiesEntity.getDeeplinkUrl();
                if (TextUtils.isEmpty(url)) {
                    azthToastUtils.show(mContext, "链接不可用");
                    finish();
                    return;
                }
                // Types 4 and 9 open the deep link if the matching app is installed and otherwise
                // load url here. Types 1 and 3 hand url to azthAlibcManager and azthCbPageManager
                // and close after 1000 ms.
                switch (type) {
                    case 4:
                        openDeepLinkOrFallback(deepLinkUrl, url, azthAppCheckUtils.PackNameValue.PDD);
                        break;
                    case 9:
                        openDeepLinkOrFallback(deepLinkUrl, url, azthAppCheckUtils.PackNameValue.Vipshop);

                        break;

                    case 1:

                        azthAlibcManager.getInstance(mContext).openUrl(url);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);

                        break;

                    case 3:

                        azthCbPageManager.openUrl(mContext, url);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);

                        break;

                    default:
                        try {
                            // Uri.parse throws on a null deepLinkUrl, and startActivity throws
                            // when no app handles it. Either way the catch loads url in the
                            // WebView instead.
                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLinkUrl));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 800);
                        } catch (Exception e) {
                            webView.loadUrl(url);
                        }
                }

            }
        });
    }

    public final void openDeepLinkOrFallback(String deepLinkUrl, String fallbackUrl, azthAppCheckUtils.PackNameValue packName) {
        // If the package is installed, the deep link is opened and the screen closes 800 ms later;
        // otherwise, or if the deep link cannot be opened, the fallback URL loads in this WebView.
        if (azthAppCheckUtils.isAppInstalled(mContext, packName)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deepLinkUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                webView.loadUrl(fallbackUrl);
                return;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            webView.loadUrl(fallbackUrl);
        }
    }

    /**
     * Receives the result of requestHookMatch: an empty goodsId with type 0 means the lookup
     * failed.
     */
    public interface OnMatchListener {
        void onMatched(String goodsId, int type);
    }

    @Override
    public void onBackPressed() {
        // Same back behaviour as the title bar's back button.
        goBackOrFinish();
    }
}
