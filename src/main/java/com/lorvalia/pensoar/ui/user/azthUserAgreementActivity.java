/*
 * Shows a rules text, such as the user agreement or privacy policy, in a WebView. initData sends
 * the type from the INTENT_TYPE extra to the server. The reply's name becomes the title, and its
 * content is wrapped into a full HTML page when needed and loaded into the WebView. Links tapped
 * inside the page load in the same WebView, and the back key walks that WebView's history before
 * it closes the screen. Page start and end are reported to the statistics manager on resume and
 * pause.
 */
package com.lorvalia.pensoar.ui.user;

import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthRuleContentEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

/**
 * 用户协议和隐私政策
 */
@Router(path = "/android/UserAgreementPage")
public class azthUserAgreementActivity extends azthBaseActivity {
    /**
     * Key of the intent extra that selects which text to load; the type string is sent to the
     * server unchanged, and only TYPE_TEAM_EXPLAIN also changes behaviour on the device.
     */
    public static final String EXTRA_INTENT_TYPE = "INTENT_TYPE";
    public static final String TYPE_AGREEMENT = "agreement";
    public static final String TYPE_UNABLE_LOGIN = "unablelogin";
    public static final String TYPE_PRIVACY = "privacy";
    public static final String TYPE_PDD_RULE = "pddRule";
    public static final String TYPE_TEAM_EXPLAIN = "teamExplain"; //名词解释
    public static final String TYPE_PLIST_SHARE = "plistShare";
    public static final String TYPE_PLIST_COLLECT = "plistCollect";
    public static final String PAGE_NAME = "UserAgreementActivity";
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_user_agreement;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(this);
        // Starts empty; the title is filled in once the server reply arrives.
        titleBar.setTitle("");

        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setSavePassword(false);
        webSettings.setJavaScriptEnabled(true);
        // A fixed text zoom of 100 ignores the system font-size setting, and wide viewport
        // together with overview mode fits pages that are wider than the screen.
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // One specific address is swapped for a bundled asset page, and every other URL
                // loads in this same WebView; returning true tells the WebView that the load was
                // handled here.
                if (TextUtils.equals("https://api.policy-host.example/docs/privacy.html", url)) {
                    view.loadUrl("file:///android_asset/dinghan.html");
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
    }

    public final void initSteps() {
        hookStep06();
        hookStep01();
        hookStep02();
        hookStep03();
        hookStep04();
        hookStep05();
    }

    public final void hookStep01() {

    }

    public final void hookStep02() {

    }

    public final void hookStep03() {

    }

    public final void hookStep04() {

    }

    public final void hookStep05() {

    }

    public final void hookStep06() {

    }

    /**
     * Returns "" for null or empty input. A body without "<html>" is wrapped in a page whose
     * viewport matches the device width and disables zoom, with break-all so long words wrap; for
     * example "<p>Hi</p>" comes back surrounded by html, head and body tags. A body that already
     * contains the tag is returned unchanged.
     */
    public final String wrapHtml(String body) {
        if (TextUtils.isEmpty(body)) return "";
        if (!body.contains("<html>")) {
            StringBuilder sb = new StringBuilder();
            sb.append("<html><head>");
            sb.append("<meta name= \"viewport\" content= \"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\"> ");
            sb.append("<style type=\"text/css\"> *{ word-break: break-all;}</style> ");
            sb.append("</head><body>");
            sb.append(body);
            sb.append("</body></html>");
            return sb.toString();
        }

        return body;
    }

    @Override
    public void initData() {
        loadRuleContent();
    }

    private void loadRuleContent() {
        final String type = getIntent().getStringExtra(EXTRA_INTENT_TYPE);
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getRuleContent(type)
                .enqueue(new azthNewSimpleHttpCallback<azthRuleContentEntity>(mContext) {
                    @Override
                    public void onSuccess(azthRuleContentEntity azthRuleContentEntity) {
                        // The team explanation type always gets a fixed title instead of the name
                        // sent by the server.
                        if (TextUtils.equals(type, TYPE_TEAM_EXPLAIN)) {
                            titleBar.setTitle("名词解释");
                        } else {
                            titleBar.setTitle(azthStringUtils.nullToEmpty(azthRuleContentEntity.getName()));
                        }
                        // Missing content becomes "", for which wrapHtml returns "", so an empty
                        // page loads; the base URL and history URL are both null.
                        webView.loadDataWithBaseURL(null, wrapHtml(azthStringUtils.nullToEmpty(azthRuleContentEntity.getContent())), "text/html", "UTF-8", null);
                    }
                });

        initSteps();
    }


    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history of followed links and leaves the screen only when
        // there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }


}
