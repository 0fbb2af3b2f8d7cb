/*
 * The buyer's own orders behind a sliding tab bar: all, awaiting payment, awaiting shipment,
 * awaiting receipt, and refund/after-sales. Each order tab is an azthLiveOrderMineTypeFragment for
 * the goodsType given here, which loads its own list; the after-sales tab lists the refunds of the
 * order lines (azthNewAfterSaleFragment). The tab at selected_Index shows first.
 */
package com.lorvalia.pensoar.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.base.azthBasePageFragment;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.mine.adapter.azthInnerPagerAdapter;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class azthLiveOrderMineFragment extends azthBasePageFragment {

    @BindView(R.id.tabLayout)
    azthSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    int selected_Index;
    private int goodsType;
    private final ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    public azthLiveOrderMineFragment(int goodsType, int selected_Index) {
        this.goodsType = goodsType;
        this.selected_Index = selected_Index;
    }

    public azthLiveOrderMineFragment() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthactivity_live_order_type;
    }

    public String[] getTabTitleArray() {
        return new String[]{"全部", "待付款", "待发货", "待收货", "退款/售后"};
    }

    @Override
    public void initView(View view) {
        fragmentArrayList.add(new azthLiveOrderMineTypeFragment(goodsType, "", 0));
        fragmentArrayList.add(new azthLiveOrderMineTypeFragment(goodsType, "0", 0));
        fragmentArrayList.add(new azthLiveOrderMineTypeFragment(goodsType, "1", 0));
        fragmentArrayList.add(new azthLiveOrderMineTypeFragment(goodsType, "2", 0));
        fragmentArrayList.add(new azthNewAfterSaleFragment());
        viewPager.setAdapter(new azthInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray()));
        tabLayout.setViewPager(viewPager, getTabTitleArray());
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        tabLayout.setCurrentTab(selected_Index);
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void initData() {
    }
}
