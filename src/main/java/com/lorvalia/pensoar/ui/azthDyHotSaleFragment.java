/*
 * The Douyin ranking page: the real-time, all-day and hot-push Douyin ranks as tabs of
 * azthNewCrazyBuyDYSubFragment. intentType 0 shows it as a main tab, 1 as the page of
 * azthDYHotSaleActivity.
 */
package com.lorvalia.pensoar.ui;

import androidx.fragment.app.Fragment;

import com.lorvalia.pensoar.ui.homePage.fragment.azthNewCrazyBuyDYSubFragment;
import com.lorvalia.pensoar.ui.homePage.fragment.azthNewCrazyBuyListFragment;

import java.util.ArrayList;
import java.util.List;

public class azthDyHotSaleFragment extends azthNewCrazyBuyListFragment {

    public static azthDyHotSaleFragment newInstance(int intentType) {
        return withIntentType(new azthDyHotSaleFragment(), intentType);
    }

    @Override
    public String getPageTitle() {
        return "抖音榜";
    }

    @Override
    public String[] getTitles() {
        return new String[]{"实时榜", "全天榜", "热推榜"};
    }

    @Override
    public List<Fragment> createSubFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int rankType = 1; rankType <= 3; rankType++) {
            fragments.add(azthNewCrazyBuyDYSubFragment.newInstance(intentType, 1, String.valueOf(rankType)));
        }
        return fragments;
    }
}
