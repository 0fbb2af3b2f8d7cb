/*
 * Hosts five order-list pages behind a sliding tab bar: all, awaiting payment, awaiting shipment,
 * awaiting receipt, and refund/after-sales. initView builds one azthLiveOrderSaleTypeFragment per
 * tab, giving each a status string, a refund flag and the goodsType passed to this fragment. It
 * then attaches the pages to the ViewPager through azthInnerPagerAdapter, links the tab bar, and
 * selects the tab at selected_Index. This fragment loads no data itself; each child page fetches
 * its own list.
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

/**
 * The lint check is suppressed because the fragment takes constructor arguments; if it is created
 * through the empty constructor, goodsType and selected_Index stay at 0.
 */
@SuppressLint("ValidFragment")
public class azthLiveOrderSaleFragment extends azthBasePageFragment {

    @BindView(R.id.tabLayout)
    azthSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Tab shown first, as an index into getTabTitleArray; 0 selects the all-orders tab and 4 the
     * refund tab.
     */
    int selected_Index;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();


    /**
     * Handed unchanged to every child page, which sends it as the first argument of its order-list
     * request.
     */
    private int goodsType;

    public azthLiveOrderSaleFragment(int goodsType, int selected_Index) {
        this.selected_Index = selected_Index;
        this.goodsType = goodsType;
    }

    public azthLiveOrderSaleFragment() {
    }
    
    private void azthLiveOrderSaleasdfgh0() {
    
    }
    
    private void azthLiveOrderSaleasdfgh1() {
    
    }
    
    private void azthLiveOrderSaleasdfgh2() {
    
    }
    
    private void azthLiveOrderSaleasdfgh3() {
    
    }
    
    private void azthLiveOrderSaleasdfgh4() {
    
    }
    
    private void azthLiveOrderSaleasdfgh5() {
    
    }
    
    private void azthLiveOrderSaleasdfgh6() {
    
    }

    private void azthLiveOrderSaleasdfghgod() {
        azthLiveOrderSaleasdfgh0();
        azthLiveOrderSaleasdfgh1();
        azthLiveOrderSaleasdfgh2();
        azthLiveOrderSaleasdfgh3();
        azthLiveOrderSaleasdfgh4();
        azthLiveOrderSaleasdfgh5();
        azthLiveOrderSaleasdfgh6();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthactivity_live_order_type;
    }

    /**
     * Titles must stay in the same order as the pages added in initView, because the adapter and
     * the tab bar pair titles with pages by position.
     */
    public String[] getTabTitleArray() {
        String[] strings = new String[]{"全部", "待付款", "待发货", "待收货", "退款/售后"};
        return strings;
    }

    @Override
    public void initView(View view) {

        // Pages 0 to 3 differ only in status string ("" for all, then "0", "1", "2") with refund
        // flag 0; page 4 uses an empty status with refund flag 1 for the refund tab.
        fragmentArrayList.add(new azthLiveOrderSaleTypeFragment("", 0, goodsType));
        fragmentArrayList.add(new azthLiveOrderSaleTypeFragment("0", 0, goodsType));
        fragmentArrayList.add(new azthLiveOrderSaleTypeFragment("1", 0, goodsType));
        fragmentArrayList.add(new azthLiveOrderSaleTypeFragment("2", 0, goodsType));
        fragmentArrayList.add(new azthLiveOrderSaleTypeFragment("", 1, goodsType));
        viewPager.setAdapter(new azthInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray()));
        tabLayout.setViewPager(viewPager, getTabTitleArray());
        // With the limit equal to the page count, all five pages are kept alive, so each child
        // keeps its loaded list and scroll position across tab switches.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        tabLayout.setCurrentTab(selected_Index);
        azthLiveOrderSaleasdfghgod();
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void initData() {
    }
}
