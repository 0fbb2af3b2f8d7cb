/*
 * Hosts an azthCrazyBuyListFragment built with argument 1 and is reached through the router path
 * on the class. initView sets page style 4 and adds the fragment, and initData loads nothing.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.azthBaseActivity;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.homePage.fragment.azthCrazyBuyListFragment;

/**
 * 描述：淘宝疯抢榜
 */
@Router(path = "/android/taobaoRanking")
public class azthCrazyBuyListActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        setPageStyle(4);
        // Adds the fragment into fl_content of the layout returned by getLayoutId, so that layout
        // must contain that id.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_content, azthCrazyBuyListFragment.newInstance(1))
                .commit();
        setupAllViews();
    }

    public final void setupAllViews() {
        setupTabs();
        setupSortOptions();
        setupList();
    }

    public final void setupTabs() {
    }

    public final void setupSortOptions() {
    }

    public final void setupList() {
    }

    @Override
    public void initData() {

    }
}
