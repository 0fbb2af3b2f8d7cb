/*
 * Shows a two-tab screen of balance details and withdrawal records on a shared tab-activity base.
 * The base takes its pages from getFragmentList and its titles from getTabTitleArray, so the two
 * lists must stay in the same order. Intent extras supply the balance shown on the first page and
 * pick which tab opens first. Visits to the page are reported to the statistics manager on resume
 * and on pause under a fixed tag.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.belrovio.manager.azthStatisticsManager;
import com.lorvalia.pensoar.ui.mine.azthBalanceDetailsFragment;
import com.lorvalia.pensoar.ui.mine.azthWithDrawDetailsFragment;

import java.util.ArrayList;

/**
 * 余额与提现
 */
public class azthDetailWithDrawActivity extends azthMineBaseTabActivity {

    public static final String TAG = "DetailWithDrawActivity";
    /**
     * The balance string is passed unchanged to the balance-details page. If the extra is absent,
     * getStringExtra gives null.
     */
    public static final String EXTRA_BALANCE = "BALANCE";
    public static final String EXTRA_TYPE = "TYPE";



    @Override
    public ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Index 0 pairs with the first title and index 1 with the second. Reordering one list
        // without the other mislabels the tabs.
        mFragments.add(azthBalanceDetailsFragment.newInstance(getIntent().getStringExtra(EXTRA_BALANCE)));
        mFragments.add(new azthWithDrawDetailsFragment());
        return mFragments;
    }

    @Override
    public String[] getTabTitleArray() {
        return new String[]{"余额明细", "提现记录"};
    }


    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when the extra is missing. Only 1 opens the withdrawal tab, and any other
        // value, such as 2, stays on the balance tab.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        if (type == 1) {
            tabLayout.setCurrentTab(1);
        }
        initViews();
    }

    public final void initViews() {
        initHeader2();
        initBalanceView();
        initWithdrawView();
        initFilter();
        initSort();
        initFooter2();
        initRecords();
        initActions();
    }

    public final void initHeader2() {
    }

    public final void initBalanceView() {
    }

    public final void initWithdrawView() {
    }

    public final void initFilter() {
    }

    public final void initSort() {
    }

    public final void initFooter2() {
    }

    public final void initRecords() {
    }

    public final void initActions() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same tag as onPause, so each reported visit is opened and closed under one
        // name.
        azthStatisticsManager.onResume(mContext, TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPause(mContext, TAG);
    }

}
