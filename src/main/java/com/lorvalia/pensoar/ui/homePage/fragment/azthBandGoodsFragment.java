/*
 * Builds the brand-goods screen: a title bar, a sliding tab strip and a ViewPager with one page
 * per brand category. After the views are bound, initView sets up the title and calls getTabList,
 * which requests page 1 with category "0". A successful response with a non-empty category list
 * reaches initTab, which creates an azthBandGoodsSubFragment for each category and attaches the
 * tabs and pages together. The source value comes from newInstance's arguments and is read in
 * onCreate, before initView uses it.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthBandGoodsEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌精选
 */
public class azthBandGoodsFragment extends azthBasePageFragment {
    /**
     * Bundle key under which newInstance stores source and onCreate reads it back.
     */
    private static final String KEY_SOURCE = "SOURCE";

    /**
     * Only the value 1 changes behaviour, by giving the title bar the hosting activity to finish;
     * it stays 0 when the fragment has no arguments.
     */
    private int source;

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;

    @BindView(R.id.slide_tab_layout)
    azthSlidingTabLayout slideTabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Instances are created through newInstance, which attaches the source argument.
     */
    public azthBandGoodsFragment() {
    }

    public static azthBandGoodsFragment newInstance(int source) {
        azthBandGoodsFragment fragment = new azthBandGoodsFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_band_goods;
    }

    /**
     * Each page gets the full category list plus its own cate_id, and a null category name becomes
     * a title via nonNull. The early return covers a response that arrives after unbind has
     * already set viewPager to null.
     */
    private void initTab(ArrayList<azthBandGoodsEntity.CateListBean> tabList) {
        if (viewPager == null) {
            return;
        }

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (azthBandGoodsEntity.CateListBean bean : tabList) {
            fragments.add(azthBandGoodsSubFragment.newInstance(tabList, bean.getCate_id()));
            titles.add(azthStringUtils.nonNull(bean.getCate_name()));
        }

        // Drops the pager's current child views before the new adapter is attached, so a repeated
        // load replaces the old pages.
        viewPager.removeAllViewsInLayout();
        String[] tabTitles = new String[titles.size()];
        tabTitles = titles.toArray(tabTitles);
        viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles));
        // The tabs take the same title array as the adapter, so tab i and page i stay matched; the
        // first tab is then selected.
        slideTabLayout.setViewPager(viewPager, tabTitles);
        slideTabLayout.setCurrentTab(0);
    }

    @Override
    public void initView(View view) {
        mytitlebar.setTitleWhiteTextStyle(true);
        if (source == 1) {
            mytitlebar.setFinishActivity(getActivity());
        }

        // A non-empty config value replaces the fixed default title, and null or empty falls back
        // to it.
        String brand_haohuo_diy = azthAppConfigManager.getInstance().getAppConfig().getBrand_haohuo_diy();
        mytitlebar.setTitle(TextUtils.isEmpty(brand_haohuo_diy) ? "品牌精选" : brand_haohuo_diy);

        // The response arrives later, and only then are the tabs built in initTab.
        getTabList();
        callNoOps();
    }

    /**
     * Only a non-empty cate_list rebuilds the tabs, so an empty or null list leaves the pager as
     * it was. A failure is left entirely to the base callback.
     */
    private void getTabList() {
        int page = 1;
        String cat_id = "0";
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getSuperLargeBrands(page, cat_id)
                .enqueue(new azthNewSimpleHttpCallback<azthBandGoodsEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(azthBandGoodsEntity bean) {
                        super.onSuccess(bean);

                        ArrayList<azthBandGoodsEntity.CateListBean> tabList = bean.getCate_list();
                        if (tabList != null && tabList.size() > 0) {
                            initTab(tabList);
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            source = getArguments().getInt(KEY_SOURCE);
        }
    }

    @Override
    public void lazyInitData() {

    }

    private void callNoOps() {
        noOp0();
        noOp1();
        noOp2();
        noOp3();
    }

    // Intentionally empty.
    private void noOp0() {
    }

    private void noOp1() {
    }

    private void noOp2() {
    }

    private void noOp3() {
    }
}
