/*
 * Hosts azthHomePageFragment in an activity whose content is not fitted to the system windows.
 * initView sets status bar mode 3, adds a new fragment into dz_home_type_container when it holds none, then runs the
 * view init hooks in a fixed order.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.azthBaseActivity;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.homePage.azthHomePageFragment;

public class azthDzHomeTypeActivity extends azthBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_dz_home_type;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        setFitsSystemWindows(false);
        if (getSupportFragmentManager().findFragmentById(R.id.dz_home_type_container) == null) {
            azthHomePageFragment azthHomePageFragment = new azthHomePageFragment();
            // A fresh fragment instance is added only when the container holds none yet.
            getSupportFragmentManager().beginTransaction().add(R.id.dz_home_type_container, azthHomePageFragment).commit();
        }
        initViews();
    }

    public final void initViews() {
        initSearchBar();
        initTabs();
        initBanner();
        initFooter();
    }

    public final void initSearchBar() {
    }

    public final void initTabs() {
    }

    public final void initBanner() {
    }

    public final void initFooter() {
    }

    @Override
    public void initData() {
    }
}
