/*
 * The ranking page: a title bar over tabs of ranking lists, each tab one sub-page
 * (azthNewCrazyBuyDYSubFragment or azthNewCrazyBuyJDSubFragment) built from the tab's platform and
 * rank type. intentType 0 shows it as a main tab, 1 as a page of its own with a back button.
 * Subclasses choose the tabs through getTitles and createSubFragments.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.widget.azthTitleBar;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;

import java.util.ArrayList;
import java.util.List;

public class azthNewCrazyBuyListFragment extends azthBasePageFragment {

    public static final String ARG_INTENT_TYPE = "ARG_INTENT_TYPE";

    public int intentType;

    public static azthNewCrazyBuyListFragment newInstance(int intentType) {
        return withIntentType(new azthNewCrazyBuyListFragment(), intentType);
    }

    public static <T extends azthNewCrazyBuyListFragment> T withIntentType(T fragment, int intentType) {
        Bundle args = new Bundle();
        args.putInt(ARG_INTENT_TYPE, intentType);
        fragment.setArguments(args);
        return fragment;
    }

    public String getPageTitle() {
        return "疯抢榜";
    }

    public String[] getTitles() {
        return new String[]{"抖音榜", "京东榜"};
    }

    public List<Fragment> createSubFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(azthNewCrazyBuyDYSubFragment.newInstance(intentType, 1, "1"));
        fragments.add(azthNewCrazyBuyJDSubFragment.newInstance(intentType, 2, "1"));
        return fragments;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_new_crazy_buy_list;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            intentType = getArguments().getInt(ARG_INTENT_TYPE);
        }
        azthTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle(getPageTitle());
        if (intentType == 1) {
            titleBar.setFinishActivity(getActivity());
        }
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        azthSlidingTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        String[] titles = getTitles();
        viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), createSubFragments(), titles));
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
