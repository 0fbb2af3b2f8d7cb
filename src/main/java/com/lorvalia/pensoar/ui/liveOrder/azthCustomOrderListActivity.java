/*
 * Shows two order lists behind segment tabs and a view pager: the user's own orders and fans'
 * orders. initView reads the goods type, starting tab and list position from the intent and builds
 * one fragment per tab. It gives the same title array to both the pager adapter and the tab
 * layout, then moves both to the starting tab. Tapping a tab moves the pager through the select
 * listener.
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
import com.lorvalia.pensoar.ui.liveOrder.fragment.azthCustomOrderFansFragment;
import com.lorvalia.pensoar.ui.liveOrder.fragment.azthLiveOrderMineFragment;
import com.lorvalia.pensoar.ui.mine.adapter.azthInnerPagerAdapter;

import java.util.ArrayList;

@Router(path = "/android/CustomShopOrderListPage")
public class azthCustomOrderListActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.tabLayout)
    azthSegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pages in tab order: index 0 is the mine-orders fragment and index 1 the fans fragment,
     * matching the order of getTabTitleArray.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public int goodsType;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_live_order_list;
    }

    @Override
    public void initData() {

    }

    public final void initExtraViews() {
    }

    public final void initExtraData() {
    }

    public final void initExtraListeners() {
    }

    public final void initExtraAdapters() {
    }

    public final void initExtraState() {
    }

    public final void initExtraStyles() {
    }

    public final void initExtraEvents() {
    }

    public final void initExtraResources() {
    }


    // Runs the empty setup hooks in a fixed order.
    public final void initSections() {
        initTitleSection();
        initTabSection();
        initExtraViews();
        initExtraData();
        initExtraListeners();
        initExtraAdapters();
        initExtraState();
        initExtraStyles();
        initExtraEvents();
        initExtraResources();
    }

    /**
     * Intent extra keys read in initView; each missing extra defaults to 0.
     */
    public final static String GOODS_TYPE_KEY = "goods_type";
    public final static String TAB_SELECTED_INDEX_KEY = "tab_selected_index";
    public final static String TYPE_POSITION_KEY = "type_position";


    public final void initTitleSection() {


    }

    public final void initTabSection() {


    }


    @Override
    public void initView() {
        setPageMode(3);

        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);
        // goodsType is only passed on to the mine-orders fragment.
        goodsType = getIntent().getIntExtra(GOODS_TYPE_KEY, 0);
        int tabSelected = getIntent().getIntExtra(TAB_SELECTED_INDEX_KEY, 0);
        int typePosition = getIntent().getIntExtra(TYPE_POSITION_KEY, 0);

        // typePosition goes to the fragment of the tab that opens first. Example: tab 1 with
        // position 2 gives mine 0 and fans 2; tab 0 with position 2 gives mine 2 and fans 0.
        int fansTypePosition = 0;
        if (tabSelected == 1) {
            fansTypePosition = typePosition;
            typePosition = 0;
        }
        fragments.add(new azthLiveOrderMineFragment(goodsType, typePosition));
        fragments.add(new azthCustomOrderFansFragment(fansTypePosition));
        // getTabTitleArray builds a new array on each call, but the pager titles and the tab data
        // always get the same two labels.
        viewPager.setAdapter(new azthInnerPagerAdapter(getSupportFragmentManager(), fragments, getTabTitleArray()));
        tabLayout.setTabData(getTabTitleArray());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
        tabLayout.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            // This override returns true for every position.
            @Override
            public boolean a(int position) {
                return true;
            }
        });
        // Both the tab bar and the pager are moved to the start tab; the pager jump is made
        // without animation, and tabSelected is used as given.
        tabLayout.setCurrentTab(tabSelected);
        viewPager.setCurrentItem(tabSelected, false);
        initSections();

    }


    /**
     * The labels read "My orders" and "Fans' orders"; their order must match the fragments list.
     */
    public String[] getTabTitleArray() {
        return new String[]{"我的订单", "粉丝订单"};
    }

}
