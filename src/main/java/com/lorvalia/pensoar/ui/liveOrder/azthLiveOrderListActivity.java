/*
 * Shows two order lists in a ViewPager, switched by a segment tab layout, and the screen is
 * reachable through a router path. initView reads a starting tab and a type position from the
 * intent and gives that position only to the fragment on the starting tab. It then builds the
 * pager adapter and the tab titles from the same title array and selects the starting page.
 * initSections runs last, after the pager and tabs are ready.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthSegmentTabLayout;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.liveOrder.fragment.azthLiveOrderMineFragment;
import com.lorvalia.pensoar.ui.liveOrder.fragment.azthLiveOrderSaleFragment;
import com.lorvalia.pensoar.ui.mine.adapter.azthInnerPagerAdapter;

import java.util.ArrayList;

@Router(path = "/android/LiveOrderListPage")
public class azthLiveOrderListActivity extends azthBaseActivity {
    /**
     * Intent key for the starting page: 0 opens the first list and 1 the second. If it is missing,
     * the page defaults to 0.
     */
    public static final String TAB_SELECTED_INDEX = "tab_selected_index";
    /**
     * Intent key for the position handed to the fragment on the starting tab. It defaults to 0.
     */
    public static final String TYPE_POSITION = "type_position";
    @BindView(R.id.tabLayout)
    azthSegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Order matters: index 0 is the mine fragment and index 1 the sale fragment, matching the
     * titles from getTabTitleArray.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_live_order_list;
    }

    public final void initSections() {
        initHeaderSection();
        initListSection();
        initSectionA();
        initSectionB();
        initSectionC();
        initSectionD();
        initSectionE();
        initSectionF();
    }

    public final void initHeaderSection() {


    }

    public final void initSectionA() {


    }

    public final void initSectionB() {


    }

    public final void initSectionC() {

    }

    public final void initSectionD() {

    }

    public final void initSectionE() {

    }

    public final void initSectionF() {

    }
    public final void initListSection() {
        
    }

    @Override
    public void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);
        // 获取传入的参数 是否跳转
        int tabSelectedIndex = getIntent().getIntExtra(TAB_SELECTED_INDEX, 0);
        int typePositon = getIntent().getIntExtra(TYPE_POSITION, 0);
        // Only one fragment gets the type position; the other gets 0. For example, tab 1 with
        // position 2 gives openSend=2 and openBuy=0, while tab 0, or any index other than 1, with
        // position 2 gives openBuy=2.
        int openSend = 0, openBuy = 0;
        if (tabSelectedIndex == 1) {
            // 1 推广订单  0 我的订单
            openSend = typePositon;
        } else {
            openBuy = typePositon;
        }
        fragments.add(new azthLiveOrderMineFragment(3, openBuy));
        fragments.add(new azthLiveOrderSaleFragment(3, openSend));
        // The adapter and the tab layout both take their titles from getTabTitleArray, so page
        // labels and tab labels stay the same.
        viewPager.setAdapter(new azthInnerPagerAdapter(getSupportFragmentManager(), fragments, getTabTitleArray()));
        tabLayout.setTabData(getTabTitleArray());
        // Tapping a tab moves the pager to the same index. Reselecting a tab does nothing.
        tabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);

            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean a(int position) {
                return true;
            }
        });
        // Tab and pager are both set to the same index so they start in step. The pager jumps
        // straight there instead of scrolling.
        tabLayout.setCurrentTab(tabSelectedIndex);
        viewPager.setCurrentItem(tabSelectedIndex, false);//关闭滑动动画效果

        initSections();
    }

    /**
     * Returns a new two-entry array on each call, one title per fragment position.
     */
    public String[] getTabTitleArray() {
        return new String[]{"我的订单", "推广订单"};
    }

    @Override
    public void initData() {
    }
}
