/*
 * Shows the shop home as a tab strip over a pager: one featured tab followed by one tab per shop
 * category loaded from the network. initView sizes the status-bar spacer, sets up back and search,
 * and starts requestDatas. The callback passes the category result through applyCategory to
 * initClassifyView, which rebuilds mFragments, the tab titles and the pager adapter together.
 * intentType, read from the arguments in onCreate, decides whether the back button shows, and the
 * cart and my-shop buttons open their pages only through a login check.
 */
package com.lorvalia.pensoar.ui.customShop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthScaleSlidingTabLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthCustomShopCategory;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.fragment.azthCustomShopCategoryFragment;
import com.lorvalia.pensoar.ui.customShop.fragment.azthCustomShopFeaturedFragment;
import com.lorvalia.pensoar.util.azthScaleTabHelper;

import java.util.ArrayList;
import java.util.List;

public class azthCustomShopFragment extends azthBasePageFragment {

    private static final String PARAM_INTENT_TYPE = "INTENT_TYPE";
    /**
     * Stays 0 unless newInstance supplied arguments; onCreate runs before initView, so the value
     * is ready when the back button is set up.
     */
    private int intentType;
    /**
     * Pager pages in tab order, with index 0 being the featured page; cleared and refilled on each
     * category load.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.classify_goto_search)
    View classify_goto_search;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.bbs_home_tab_type)
    azthScaleSlidingTabLayout bbsHomeTabType;
    @BindView(R.id.bbs_home_viewPager)
    azthShipViewPager bbsHomeViewPager;

    private static final String PAGE_TAG = "CustomShopFragment";

    private void azthCustomShopasdfgh0() {}
    private void azthCustomShopasdfgh1() {}
    private void azthCustomShopasdfgh2() {}
    private void azthCustomShopasdfgh3() {}
    private void azthCustomShopasdfgh4() {}
    private void azthCustomShopasdfgh5() {}
    private void azthCustomShopasdfgh6() {}
    private void azthCustomShopasdfgh7() {}
    private void azthCustomShopasdfgh8() {}
    private void azthCustomShopasdfgh9() {}
    private void azthCustomShopasdfgh10() {}
    private void azthCustomShopasdfgh11() {}
    private void azthCustomShopasdfgh12() {}

    /**
     * Stores the type in the arguments bundle, which the fragment manager keeps across
     * re-creation, rather than only in a field.
     */
    public static azthCustomShopFragment newInstance(int intentType) {
        Bundle args = new Bundle();
        args.putInt(PARAM_INTENT_TYPE, intentType);
        azthCustomShopFragment fragment = new azthCustomShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_custom_shop;
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    /**
     * Reached through the binding's debounced listeners; both buttons share this method and are
     * told apart by view id.
     */
    @OnClick({R.id.iv_mine_buy, R.id.iv_mine_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_buy:
                // The cart page opens from the onLogin callback, so nothing opens here unless the
                // login check calls it.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openShoppingCart(mContext);
                    }
                });
                break;
            case R.id.iv_mine_shop:
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openCustomShopMine(mContext);
                    }
                });
                break;
        }

    }

    @Override
    public void initView(View view) {
        statusbarBg.getLayoutParams().height = azthScreenUtils.getStatusBarHeight(mContext);
        // Only type 1 shows the back button, and it finishes the hosting activity if the fragment
        // is still attached.
        if (intentType == 1) {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            ivBack.setVisibility(View.GONE);
        }
        classify_goto_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openCustomShopSearch(mContext);
            }
        });
        // Tabs are built only after the category request answers, so the pager stays empty until
        // then.
        requestDatas();
        azthCustomShopasdfghgod();
    }

    private void azthCustomShopasdfghgod() {
        azthCustomShopasdfgh0();
        azthCustomShopasdfgh1();
        azthCustomShopasdfgh2();
        azthCustomShopasdfgh3();
        azthCustomShopasdfgh4();
        azthCustomShopasdfgh5();
        azthCustomShopasdfgh6();
        azthCustomShopasdfgh7();
        azthCustomShopasdfgh8();
        azthCustomShopasdfgh9();
        azthCustomShopasdfgh10();
        azthCustomShopasdfgh11();
        azthCustomShopasdfgh12();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(PARAM_INTENT_TYPE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onFragmentPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onFragmentResume(mContext, PAGE_TAG);
    }

    /**
     * The request is queued asynchronously, so its callback may run after the view is gone;
     * initClassifyView guards for that.
     */
    private void requestDatas() {

        azthNetManager.getInstance().getService(azthNetApi.class)
                .getShopGoodsCategories("")
                .enqueue(new azthNewSimpleHttpCallback<azthCustomShopCategory>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // code 0: no data, show only the featured tab
                        if (code == 0) {
                            applyCategory(azthCustomShopFragment.this, new azthCustomShopCategory());
                        } else {
                            // Any other code goes to the base callback's handling and leaves the
                            // pager untouched.
                            super.onFailure(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(azthCustomShopCategory customShopCategory) {
                        // Base success handling runs first, then the tabs are built from the
                        // result.
                        super.onSuccess(customShopCategory);
                        applyCategory(azthCustomShopFragment.this, customShopCategory);

                    }
                });
    }

    public static void applyCategory(azthCustomShopFragment fragment, azthCustomShopCategory customShopCategory) {
        fragment.initClassifyView(customShopCategory);
    }

    private void initClassifyView(azthCustomShopCategory customShopCategory) {
        // The binding nulls this field on unbind, so a response that arrives after the view is
        // destroyed is dropped here.
        if (bbsHomeViewPager == null) {
            return;
        }

        List<azthCustomShopCategory.CategoryBean> categoryList;
        List<ArrayList<azthCustomShopCategory.CategoryBean>> classifyList;
        // A null result or null lists become empty lists, which yields the featured tab alone.
        if (customShopCategory == null) {
            categoryList = new ArrayList<>();
            classifyList = new ArrayList<>();
        } else {
            categoryList = customShopCategory.getCategory();
            if (categoryList == null) {
                categoryList = new ArrayList<>();
            }

            classifyList = customShopCategory.getList();
            if (classifyList == null) {
                classifyList = new ArrayList<>();
            }
        }

        // One slot more than the categories, for the leading featured tab; with two categories the
        // titles are the featured title followed by the two category titles, three in all.
        String[] tabTitle = new String[categoryList.size() + 1];

        // the first tab is always the featured page
        tabTitle[0] = "精选";
        for (int i = 0; i < categoryList.size(); i++) {
            tabTitle[i + 1] = categoryList.get(i).getTitle();
        }

        mFragments.clear();

        mFragments.add(new azthCustomShopFeaturedFragment());

        for (int i = 0; i < categoryList.size(); i++) {
            // Categories and their classify lists are paired by index; a category without a
            // classify list gets an empty one.
            mFragments.add(azthCustomShopCategoryFragment.newInstance(categoryList.get(i).getId(),
                    i < classifyList.size() ? classifyList.get(i) : new ArrayList<azthCustomShopCategory.CategoryBean>()));
        }

        bbsHomeViewPager.removeAllViewsInLayout();
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        bbsHomeViewPager.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(),
                mFragments, tabTitle));

        // The tab strip and the pager get the same title array, so tab i labels page i.
        bbsHomeTabType.setViewPager(bbsHomeViewPager, tabTitle);
        bbsHomeViewPager.setOffscreenPageLimit(1);
        // With only the featured tab there is nothing to switch to, so the strip is hidden.
        if (tabTitle.length == 1) {
            bbsHomeTabType.setVisibility(View.GONE);
        }

        initTab();

    }

    /**
     * A new helper is made on every category load, and no reference to it is kept here.
     */
    private void initTab() {
        azthScaleTabHelper scaleTabHelper = new azthScaleTabHelper(bbsHomeTabType, bbsHomeViewPager);
        scaleTabHelper.bindListeners();
    }
}
