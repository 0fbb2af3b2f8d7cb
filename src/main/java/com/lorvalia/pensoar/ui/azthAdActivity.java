/*
 * A page that exists to show the app's interstitial ad (azthAppUnionAdManager) over a plain
 * background; the back button closes it.
 */
package com.lorvalia.pensoar.ui;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthTitleBar;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.lorvalia.pensoar.R;

public class azthAdActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_ad;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);
    }

    @Override
    public void initData() {
        azthAppUnionAdManager.showInterstitialAd(this);
    }
}
