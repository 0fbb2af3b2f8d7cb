/*
 * Shows brand categories as swipeable tabs. initView styles the title bar and reads the category
 * list from the intent. If the list is non-empty, setupTabPages builds one
 * azthBrandSubListFragment per category with the category name as its tab title, installs them in
 * a fragment pager adapter and links the sliding tab layout to the pager. A missing or empty list
 * leaves the pager with no adapter. The section init chain runs last in every case.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthTitleBar;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthBandGoodsEntity;
import com.lorvalia.pensoar.ui.homePage.fragment.azthBrandSubListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表页面
 */
public class azthBrandListActivity extends azthBaseActivity {

    /**
     * Key for an ArrayList of Parcelable azthBandGoodsEntity.CateListBean.
     */
    public static final String EXTRA_LIST = "KEY_LIST";

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.slide_tab_layout)
    azthSlidingTabLayout slideTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_brand_list;
    }

    @Override
    public void initView() {
        setPageStyle(4);

        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("品牌列表");

        // Null when the extra is absent, which the check below treats the same as an empty list.
        ArrayList<azthBandGoodsEntity.CateListBean> cateList = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
        if (cateList != null && cateList.size() > 0) {
            setupTabPages(cateList);
        }

        initAllSections();
    }

    @Override
    public void initData() {}

    /**
     * 设置TabLayout，为ViewPager填充数据
     */
    public final void setupTabPages(ArrayList<azthBandGoodsEntity.CateListBean> cateList) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        // Fragments and titles are added in the same order, so tab i always matches page i. Each
        // fragment gets an empty first argument and the category id.
        for (azthBandGoodsEntity.CateListBean cateListBean : cateList) {
            fragmentList.add(azthBrandSubListFragment.newInstance("", cateListBean.getCate_id()));
            titleList.add(azthStringUtils.safeString(cateListBean.getCate_name()));
        }
        // Clears the pager's current child views before the new adapter is set.
        viewPager.removeAllViewsInLayout();
        // The title array has one entry per fragment, which both the adapter and the tab layout
        // rely on.
        String[] title = titleList.toArray(new String[titleList.size()]);
        viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, title));
        // Links tabs to the pager using the same titles, then selects the first tab, which exists
        // because the list is non-empty.
        slideTabLayout.setViewPager(viewPager, title);
        slideTabLayout.setCurrentTab(0);

    }

    // 依次调用各区块的初始化方法（当前均为空实现）
    public final void initAllSections() {

        initTitleBar();
        initTabStyle();
        initPagerAdapter();
        initTabLayout();
        initListeners();
        initPageState();
    }

    public final void initTitleBar() {
    }

    public final void initTabStyle() {
    }

    public final void initPagerAdapter() {
    }

    public final void initTabLayout() {
    }

    public final void initListeners() {
    }

    public final void initPageState() {
    }
}
