/*
 * Shows the invite-and-share explanation page. The caller passes HTML text under
 * INTENT_CONTENT_KEY. initView passes it through azthStringUtils.getNotNullString and then
 * azthWithDrawActivity.cutOutImgPrefix, and renders the result in the embedded web view. Page
 * statistics are started in onResume and stopped in onPause under PAGE_NAME.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;

public class azthInviteHelperActivity extends azthBaseActivity {
    /**
     * Extra key that the launching code must use for the HTML content shown in the web view.
     */
    public static final String INTENT_CONTENT_KEY = "INTENT_CONTENT";

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.webview)
    azthCommWebView webview;

    public static final String PAGE_NAME = "InviteHelperActivity";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_invite_helper;
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("邀请分享说明");
        String content = getIntent().getStringExtra(INTENT_CONTENT_KEY);

        String picCutUrl = azthWithDrawActivity.cutOutImgPrefix(azthStringUtils.getNotNullString(content));

        // The HTML is loaded from the string, not fetched. A null base URL makes the WebView treat
        // it as about:blank, so relative paths in the content do not resolve against any server.
        webview.loadDataWithBaseURL(null, picCutUrl, "text/html", "UTF-8", null);
        initAll();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated azthInviteHelperActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    public final void initAll() {
        initHeader();
        initFooter();
        initContent();
        initShare();
        initStats();
        initListeners();
        initBadges();
        initBanner();
        initRewards();
    }

    public final void initHeader() {

    }

    public final void initFooter() {

    }

    public final void initContent() {

    }

    public final void initShare() {

    }

    public final void initStats() {

    }

    public final void initListeners() {

    }

    public final void initBadges() {

    }

    public final void initBanner() {

    }

    public final void initRewards() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause below, so the statistics manager sees the page enter and leave under
        // the same name.
        azthStatisticsManager.onResume(this.mContext, PAGE_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPause(this.mContext, PAGE_NAME);
    }
}
