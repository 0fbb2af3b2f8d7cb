/*
 * The ranking page in its JD-first form: the JD real-time and all-day ranks, then the Douyin rank.
 * intentType 0 shows it as a main tab, 1 as a page of its own.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class azthNewCrazyBuyListFragment2 extends azthNewCrazyBuyListFragment {

    public static azthNewCrazyBuyListFragment2 newInstance(int intentType) {
        return withIntentType(new azthNewCrazyBuyListFragment2(), intentType);
    }

    @Override
    public String[] getTitles() {
        return new String[]{"京东实时榜", "京东全天榜", "抖音榜"};
    }

    @Override
    public List<Fragment> createSubFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(azthNewCrazyBuyJDSubFragment.newInstance(intentType, 2, "1"));
        fragments.add(azthNewCrazyBuyJDSubFragment.newInstance(intentType, 2, "2"));
        fragments.add(azthNewCrazyBuyDYSubFragment.newInstance(intentType, 1, "1"));
        return fragments;
    }
}
