/*
 * Shows one custom page, chosen by id, inside an activity reachable through the router path
 * /android/FeaturePage. The caller passes the page id and title as the INTENT_ID and INTENT_TITLE
 * extras. initView builds azthCustomPageFragment from them with a leading argument of 1 and places
 * it in fl_content. onResume and onPause report the screen to azthStatisticsManager under the
 * FeatureActivity tag.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.os.Bundle;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.customPage.azthCustomPageFragment;

@Router(path = "/android/FeaturePage")
public class azthFeatureActivity extends azthBaseActivity {

    public static final String INTENT_ID_KEY = "INTENT_ID";

    public static final String INTENT_TITLE_KEY = "INTENT_TITLE";

    public static final String TAG = "FeatureActivity";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_feature;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the window mode is already set when the base class's
        // onCreate runs.
        setWindowMode(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        // A missing extra reaches newInstance as null, since getStringExtra returns null for an
        // absent key.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, azthCustomPageFragment.newInstance(1, getIntent().getStringExtra(INTENT_ID_KEY), getIntent().getStringExtra(INTENT_TITLE_KEY))).commit();
        }
        initViews();
    }

    public final void initViews() {
        initSearchBar();
        initTabsBar();
        initBanner();
        initFooter();
        initToolbar();
        initDrawer();
        initTabs();
        initList();
    }

    public final void initSearchBar() {
    }

    public final void initTabsBar() {
    }

    public final void initBanner() {
    }

    public final void initFooter() {
    }

    public final void initToolbar() {
    }

    public final void initDrawer() {
    }

    public final void initTabs() {
    }

    public final void initList() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onResume report below under the same tag, so every visible stretch of
        // the screen has a start and an end.
        azthStatisticsManager.onPause(mContext, TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onResume(mContext, TAG);
    }
}
