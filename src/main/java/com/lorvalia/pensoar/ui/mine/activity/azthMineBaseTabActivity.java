/*
 * Base for screens made of a sliding tab bar over a view pager. initView finds the tab layout,
 * pager and back icon by id, colors the indicator from the style config, and runs initSteps.
 * initData then hands the subclass's tab titles and fragments to the tab layout together with the
 * pager. Subclasses supply only those two lists, in matching order.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;

import java.util.ArrayList;

public abstract class azthMineBaseTabActivity extends azthBaseActivity {

    public azthSlidingTabLayout tabLayout;
    public azthShipViewPager viewPager;
    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_msg;
    }

    @Override
    public void initView() {
        setStatusBar(1);
        // Found with findViewById rather than ButterKnife. initData uses these fields, so it needs
        // initView to have run first.
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        ((ImageView) findViewById(R.id.iv_title_back))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        initIndicatorColor();
        initSteps();
    }

    @Override
    public void initData() {
        tabLayout.setViewPager(viewPager, getTabTitleArray(), this, getFragmentList());
    }

    private void initIndicatorColor() {
        // The indicator is a gradient from the style template's start color to its end color; both
        // strings go through azthColorUtils.parseColor.
        int color_start = azthColorUtils.parseColor(azthAppConfigManager.getInstance().getStyleConfig().getTemplate().getColor_start());
        int color_end = azthColorUtils.parseColor(azthAppConfigManager.getInstance().getStyleConfig().getTemplate().getColor_end());
        tabLayout.setIndicatorColor(color_start, color_end);
    }

    public final void initSteps() {
        initTitle();
        initDivider();
        initHeader();
        initFooter();
        initContent();
        initListeners();
        initBadges();
    }

    public final void initTitle() {

    }

    public final void initDivider() {

    }

    public final void initHeader() {

    }

    public final void initFooter() {

    }

    public final void initContent() {

    }

    public final void initListeners() {

    }

    public final void initBadges() {

    }

    /**
     * Titles in tab order: the entry at index i labels fragment i from getFragmentList.
     */
    public abstract String[] getTabTitleArray();

    public abstract ArrayList<Fragment> getFragmentList();
}
