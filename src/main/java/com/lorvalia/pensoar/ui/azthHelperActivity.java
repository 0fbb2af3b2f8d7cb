/*
 * Shows a titled HTML help page in a web view, taking the title from the TITLE extra. When the
 * REQUEST extra is zero, the CONTENT extra is rendered as given. When it equals REQUEST_HTTP,
 * getSettlementHelp is called and the returned rule message is rendered instead. Page start and
 * end are reported to the statistics manager.
 */
package com.lorvalia.pensoar.ui;

import android.graphics.Color;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.tencent.smtt.sdk.WebSettings;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.zongdai.azthAgentHelperEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;

/**
 * 结算帮助和规则
 */
public class azthHelperActivity extends azthBaseActivity {

    public final static String EXTRA_REQUEST = "REQUEST";

    public final static String EXTRA_TITLE = "TITLE";

    public final static String EXTRA_CONTENT = "CONTENT";


    /**
     * Taken from the REQUEST extra and 0 when the extra is absent. Zero means render CONTENT; 1
     * (REQUEST_HTTP) means fetch from the network.
     */
    public int requestType;
    public static final int REQUEST_HTTP = 1;

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.webview)
    azthCommWebView webview;
    public static final String PAGE_NAME = "HelperActivity";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_helper;
    }

    @Override
    public void initView() {
        requestType = getIntent().getIntExtra(EXTRA_REQUEST, 0);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);
        WebSettings webSettings = webview.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // Text zoom is a percentage, so 250 renders text at two and a half times normal size.
        webSettings.setTextZoom(250);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle(azthStringUtils.nullToEmpty(title));
        webview.setBackgroundColor(Color.parseColor("#ffffff"));
        if (requestType != 0) {
            getHttpData();
        } else {
            // Both the base URL and the history URL are null. Null content becomes an empty
            // string, which renders a blank white page.
            webview.loadDataWithBaseURL(null, azthStringUtils.nullToEmpty(content), "text/html", "UTF-8", null);
        }
    }

    public final void prepareData() {
    }

    private void getHttpData() {
        // Only REQUEST_HTTP starts a fetch. Any other nonzero type returns here, and nothing is
        // loaded into the web view.
        if (requestType != REQUEST_HTTP) {
            return;
        }else {
            loadAgentHelper();
        }
    }

    public final void loadAgentHelper() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getSettlementHelp("")
                .enqueue(new azthNewSimpleHttpCallback<azthAgentHelperEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        // Failure is handled only by the base callback, so the web view keeps its
                        // white background with no content.
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthAgentHelperEntity azthAgentHelperEntity) {
                        super.onSuccess(azthAgentHelperEntity);
                        // A null rule message is turned into an empty string before rendering.
                        webview.loadDataWithBaseURL(null, azthStringUtils.nullToEmpty(azthAgentHelperEntity.getPartner_settle_rule_msg()), "text/html", "UTF-8", null);
                    }
                });
    }

    @Override
    public void initData() {
        prepareData();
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
