/*
 * Hosts five order lists in tabs over a ViewPager, with shared controls above them. initData
 * creates one azthOrderFragment per tab, all with the same type and platformType but each with its
 * own status, and pairs each one with a title from getTabTitleArray by index. The money switch
 * flips one flag and pushes it into every child, and search forwards a filter to the child on the
 * current tab. A tip can be dismissed, and that choice is kept in shared preferences under
 * ORDER_HIDE.
 */
package com.lorvalia.pensoar.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthColorUtils;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.mine.adapter.azthInnerPagerAdapter;

import java.util.ArrayList;

public class azthOrderListFragment extends azthBasePageFragment {

    private final static String PAGE_TAG = "OrderListFragment";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Passed unchanged to every child as its list flavour, so all five tabs are either personal
     * lists or team lists.
     */
    private int type;

    /**
     * Holds the children in tab order; initData fills it, and onViewClicked and search cast its
     * entries to azthOrderFragment.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();

    @BindView(R.id.tabLayout)
    azthSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_money_switch)
    ImageView ivMoneySwitch;
    @BindView(R.id.fl_tip)
    View fl_tip;

    private boolean isMoneyShow = true;
    private static final String KEY_PLATFORM_TYPE = "PLATFORM_TYPE";
    private int platformType;

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_order_list;
    }

    @Override
    public void initView(View view) {
        initTab();

        azthStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        // Once the tip has been closed, the stored flag keeps it hidden on every later visit.
        if (azthSPManager.getInstance().getBoolean("ORDER_HIDE", false)) {
            fl_tip.setVisibility(View.GONE);
        }
        fl_tip.setOnClickListener((v) -> {
            azthSPManager.getInstance().putBoolean("ORDER_HIDE", true);
            fl_tip.setVisibility(View.GONE);
        });
        azthMinePageConfigEntityNew amcen = azthAppConfigManager.getInstance().getMinePageConfig();

        // The switch stays visible when the config or its cfg block is missing; when cfg is
        // present, it shows only for a commission_sign_switch of "1".
        boolean orderHideSwitch = true;
        if (amcen != null) {
            azthMinePageConfigEntityNew.CfgBean cfg = amcen.getCfg();
            if (cfg != null) {
                orderHideSwitch = TextUtils.equals(cfg.getCommission_sign_switch(), "1");
            }
        }

        ivMoneySwitch.setVisibility(orderHideSwitch ? View.VISIBLE : View.GONE);

        runInitSteps();
    }

    private void runInitSteps() {
        stepOne();
        stepTwo();
        stepThree();
        stepFour();
        stepFive();
        stepSix();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_PARAM2);
            platformType = getArguments().getInt(KEY_PLATFORM_TYPE);
        }
    }

    /**
     * 选项卡设置样式 用作初始化视图
     */
    private void initTab() {
        String colorStart = azthAppConfigManager.getInstance().getAppConfig().getTemplate().getColor_start();
        String colorEnd = azthAppConfigManager.getInstance().getAppConfig().getTemplate().getColor_end();
        int color1 = azthColorUtils.parseColor(colorStart);
        int color2 = azthColorUtils.parseColor(colorEnd);
        // The indicator is 20 wide with corner radius 3 and shaded from the template's start
        // colour to its end colour.
        tabLayout.setIndicatorWidth(20);
        tabLayout.setIndicatorCornerRadius(3f);
        tabLayout.setIndicatorColor(color1, color2);
    }

    public static azthOrderListFragment newInstance(int type, int platformType) {
        azthOrderListFragment fragment = new azthOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, type);
        args.putInt(KEY_PLATFORM_TYPE, platformType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        azthStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageResume(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPagePause(mContext, PAGE_TAG);
    }

    /**
     * 获取选项卡排列集合名称
     */
    public String[] getTabTitleArray() {
        return new String[]{"全部", "已付款", "已收货", "已结算", "已失效"};
    }

    @Override
    public void initData() {

        fragmentArrayList.clear();
        // Tab index to status: 0→0, 1→2, 2→4, 3→1, 4→3. This order must match getTabTitleArray,
        // because the pager pairs titles and fragments by position.
        fragmentArrayList.add(azthOrderFragment.newInstance(type, 0, platformType, isMoneyShow));

        fragmentArrayList.add(azthOrderFragment.newInstance(type, 2, platformType, isMoneyShow));
        fragmentArrayList.add(azthOrderFragment.newInstance(type, 4, platformType, isMoneyShow));
        fragmentArrayList.add(azthOrderFragment.newInstance(type, 1, platformType, isMoneyShow));
        fragmentArrayList.add(azthOrderFragment.newInstance(type, 3, platformType, isMoneyShow));

        azthInnerPagerAdapter innerPagerAdapter = new azthInnerPagerAdapter(
                getChildFragmentManager(), fragmentArrayList, getTabTitleArray());

        viewPager.setAdapter(innerPagerAdapter);
        tabLayout.setViewPager(viewPager, getTabTitleArray());

        // A limit equal to the page count keeps every created child attached, so the money switch
        // and search can still reach children that are off screen.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
    }


    private void stepOne() {

    }


    private void stepTwo() {

    }


    private void stepThree() {

    }


    private void stepFour() {

    }


    private void stepFive() {

    }


    private void stepSix() {

    }

    @Override
    public void lazyInitData() {

    }

    @OnClick(R.id.iv_money_switch)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_money_switch: {
                // Every child gets the new flag, including tabs that are not visible, so all lists
                // agree after a switch.
                isMoneyShow = !isMoneyShow;
                int resId = isMoneyShow ? R.drawable.azthic_order_money_show : R.drawable.azthic_order_money_hide;
                ivMoneySwitch.setImageResource(resId);
                for (Fragment fragment : fragmentArrayList) {
                    azthOrderFragment orderFragment = (azthOrderFragment) fragment;
                    orderFragment.setMoneyShowOrHide(isMoneyShow);
                }
                break;
            }
            default:
        }
    }

    public void search(String time_id, String order_title) {
        // The current tab index also indexes fragmentArrayList, because tabs and fragments were
        // added in the same order.
        int currentTab = tabLayout.getCurrentTab();
        azthOrderFragment curOrderFragment = (azthOrderFragment) fragmentArrayList.get(currentTab);
        // The arguments are swapped here: order_title goes first and becomes the child's order_sn
        // filter, and time_id becomes its time filter.
        curOrderFragment.getOrderList(order_title, time_id);
    }
}
