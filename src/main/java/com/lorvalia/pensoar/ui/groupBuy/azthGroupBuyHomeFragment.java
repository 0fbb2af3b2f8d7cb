/*
 * Drives a group-buy home screen: it locates the user, loads a server-configured header and one
 * tab page per top-level category for that city, and offers four filter popups that narrow the
 * selected page. Location results are written into the shared
 * azthCommonConstants.azthMeituanLocation, and every later category and district request reads its
 * cityId from there. Filter choices go into the singleton azthMeituanFilterInfoBean and are pushed
 * to the current azthMeituanTabFragment through gotoRefreshDatas. The collapsed state of the app
 * bar decides both the header colour scheme and how long a filter popup waits before it is built.
 * EventBus messages for location change and header expansion arrive between initView and
 * onDestroyView.
 */
package com.lorvalia.pensoar.ui.groupBuy;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthCustomAppCfgEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthLocationManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthMeituanUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthShipViewPager;
import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.hjy.modulemap.BaiduLocationManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.meituan.azthBusinessListEntity;
import com.lorvalia.pensoar.entity.meituan.azthCityCategoryListEntity;
import com.lorvalia.pensoar.entity.meituan.azthMeituanFilterInfoBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthPopWindowManager;
import com.lorvalia.pensoar.ui.groupBuy.fragment.azthMeituanTabFragment;
import com.lorvalia.pensoar.ui.newHomePage.azthBaseHomeTypeFragment;
import com.lorvalia.pensoar.widget.azthAppBarStateChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团购
 */
public class azthGroupBuyHomeFragment extends azthBaseHomeTypeFragment {

    /**
     * Bundle key that newInstance writes and onCreate reads back into intentType.
     */
    private static final String PARAM_INTENT_TYPE = "INTENT_TYPE";
    @BindView(R.id.view_meituan_search)
    azthRoundGradientLinearLayout2 view_meituan_search;

    @BindView(R.id.refreshLayout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.header_root_view1)
    azthRoundGradientLinearLayout2 header_root_view1;
    @BindView(R.id.group_buy_tab_type)
    azthSlidingTabLayout tabLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.header_root_view2)
    azthRoundGradientLinearLayout2 header_root_view2;
    /**
     * Container for the server-configured header modules; initHeaderView empties and refills it on
     * every config load.
     */
    @BindView(R.id.header_empty_Layout)
    LinearLayout emptyLayout;
    @BindView(R.id.group_buy_viewPager)
    azthShipViewPager myViewPager;

    /**
     * Shown and hidden together with the pager and the tab bar, as the opposite of
     * no_permission_layout.
     */
    @BindView(R.id.layout_seckill_view)
    View layout_seckill_view;

    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.tv_meituan_location)
    TextView tv_meituan_location;
    @BindView(R.id.bar_back)
    ImageView bar_back;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    /**
     * Shown in place of the list content when no usable location exists, either fresh or stored.
     */
    @BindView(R.id.no_permission_layout)
    View no_permission_layout;
    /**
     * Gets a white background while the app bar is collapsed and a transparent one otherwise.
     */
    @BindView(R.id.tab_layout_root)
    View tab_layout_root;
    /**
     * Each filter N uses a label, a clickable area and an arrow icon; view_filter_N also serves as
     * the popup anchor.
     */
    @BindView(R.id.tv_filter_1)
    TextView tv_filter_1;
    @BindView(R.id.view_filter_1)
    View view_filter_1;
    @BindView(R.id.icon_filter_1)
    ImageView icon_filter_1;
    @BindView(R.id.tv_filter_2)
    TextView tv_filter_2;
    @BindView(R.id.view_filter_2)
    View view_filter_2;
    @BindView(R.id.icon_filter_2)
    ImageView icon_filter_2;
    @BindView(R.id.tv_filter_3)
    TextView tv_filter_3;
    @BindView(R.id.view_filter_3)
    View view_filter_3;
    @BindView(R.id.icon_filter_3)
    ImageView icon_filter_3;
    @BindView(R.id.tv_filter_4)
    TextView tv_filter_4;
    @BindView(R.id.view_filter_4)
    View view_filter_4;
    @BindView(R.id.icon_filter_4)
    ImageView icon_filter_4;

    /**
     * Location icons shown left of the address text; initView sets their bounds because
     * setCompoundDrawables draws nothing without them.
     */
    Drawable drawableLeft_white;
    Drawable drawableLeft_gray;

    /**
     * Default wait in milliseconds before a filter popup is built while the app bar is not fully
     * collapsed.
     */
    private static final long DEFAULT_TIME = 300;
    /**
     * Static, so its value is shared by every instance of this fragment; it is 0 while the app bar
     * is collapsed and DEFAULT_TIME otherwise.
     */
    private static long flag_latency_time = DEFAULT_TIME;
    /**
     * Passed unchanged to the config and category requests.
     */
    private static final int platform_id = 2;

    boolean isHasInit = false;
    /**
     * Tab pages, index-aligned with the category list and the titles used by the pager adapter.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();//tab存放的fragment

    /**
     * Records that the collapsed white style is applied, so the non-collapsed branch restores the
     * coloured style once instead of on every state callback.
     */
    boolean flag_header_isOpen = false;
    /**
     * Hash echoed to the config request; it changes only when a response with hasdata == 1
     * arrives.
     */
    private String cfg_hash = "";
    /**
     * Main header colour, read by toggleHeaderViewWhiteBg when it restores the non-collapsed look.
     */
    int header_color_main;
    /**
     * A value of 1 shows the back button, always starts location and lets the status bar style
     * apply even when flag_UIVisible is false.
     */
    private int intentType;

    /**
     * Currently selected tab page and the target of every filter refresh.
     */
    private azthMeituanTabFragment meituanTabFragment;

    /**
     * Page change listener added by the last category load, removed before a reload adds a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Id and name of the selected top-level category; they act as the parent for filter 1's
     * subcategory request and are passed to the search page.
     */
    private String cat0_id;
    private String cat0_name;

    /**
     * Cached subcategories for filter 1. null forces a refetch and is set on page change and on
     * location change.
     */
    private List<azthCityCategoryListEntity.CategoriesBean> filter_datas_1;
    /**
     * Second column of filter 2, keyed by the district id chosen in the first column; the "" key
     * holds the radius options.
     */
    private Map<String, List<azthBusinessListEntity.DistrictInfosBean>> filter_datas_2;

    /**
     * Last confirmed filter 4 conditions; the starting value ("", "", 0) is the same "no filter"
     * state that onDismissed tests for.
     */
    private azthPopWindowManager.MeituanGoodsFilterConditionBean conditionBeanTaobao = new azthPopWindowManager.MeituanGoodsFilterConditionBean("", "", 0);

    private PopupWindow myPopupWindow_1;
    /**
     * Remembered row positions for filter 2's two columns, fed back into the popup and reset to 0
     * on page change.
     */
    int checkedPositionOne;
    int checkedPositionTwo;

    private PopupWindow myPopupWindow_2;
    /**
     * First column of filter 2, with the "附近" entry inserted at index 0.
     */
    List<azthBusinessListEntity.DistrictInfosBean> filter_datas_2_one;

    private PopupWindow myPopupWindow_3;

    private PopupWindow myPopupWindow_4;

    /**
     * Last requested status bar style, kept so lazyInitData can apply it again later.
     */
    private boolean isWhiteTxt;

    /**
     * Stores intentType in the arguments so the value is restored when the system recreates the
     * fragment.
     */
    public static azthGroupBuyHomeFragment newInstance(int intentType) {
        azthGroupBuyHomeFragment groupBuyHomeFragment = new azthGroupBuyHomeFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_TYPE, intentType);
        groupBuyHomeFragment.setArguments(bundle);
        return groupBuyHomeFragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_group_buy_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(PARAM_INTENT_TYPE);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        //状态栏占位高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusbarBg.getLayoutParams();
        // Sizes the placeholder view to the status bar height so the header content starts below
        // it.
        params.height = azthScreenUtils.getStatusBarHeight(mContext);
        statusbarBg.setLayoutParams(params);

        // Registered here and unregistered in onDestroyView, so onLoginStateChange only receives
        // events while the views exist.
        azthEventBusManager.getInstance().register(this);

        drawableLeft_white = getResources().getDrawable(R.mipmap.azthgroup_buy_location);
        drawableLeft_white.setBounds(0, 0, drawableLeft_white.getIntrinsicWidth(), drawableLeft_white.getIntrinsicHeight());

        drawableLeft_gray = getResources().getDrawable(R.mipmap.azthgroup_buy_location_gray);
        drawableLeft_gray.setBounds(0, 0, drawableLeft_gray.getIntrinsicWidth(), drawableLeft_gray.getIntrinsicHeight());

        // The option button on the error page starts location again instead of reloading data.
        pageLoading.setErrorCode(6008, "获取不到位置,附近商家无法正常显示。请开启定位权限或手动选择城市");
        pageLoading.getOptionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });

        // Load-more is disabled, so pulling down to refresh is the only gesture this layout acts
        // on.
        refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, -1));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            // Left empty; no work is done in this callback.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            // When no cityId is stored yet, the refresh goes through location, which in turn loads
            // the categories; otherwise only the header config is reloaded.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(azthCommonConstants.azthMeituanLocation.cityId)) {
                    startLocation();
                } else {
                    getCustomAppCfg();
                }
            }
        });

        // Switches between the white collapsed header and the coloured expanded one, and sets the
        // popup delay to match.
        appBarLayout.addOnOffsetChangedListener(new azthAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int i) {
                if (state == State.COLLAPSED) {
                    // Once collapsed, the app bar no longer moves, so popups can be built without
                    // waiting.
                    flag_latency_time = 0;
                    tab_layout_root.setBackgroundColor(Color.WHITE);
                    toggleHeaderViewWhiteBg(Boolean.TRUE);
                    flag_header_isOpen = true;
                } else {
                    flag_latency_time = DEFAULT_TIME;
                    // Any other state counts as expanded, but the style is reverted only when the
                    // collapsed style was actually applied.
                    if (flag_header_isOpen) {
                        tab_layout_root.setBackgroundColor(0);
                        toggleHeaderViewWhiteBg(Boolean.FALSE);
                        flag_header_isOpen = false;
                    }
                }
            }
        });

        // Clears filter state left over from an earlier screen before any page reads the
        // singleton.
        azthMeituanFilterInfoBean.reset();
        getCustomAppCfg();
        // With intentType 1, location starts at once. Otherwise it starts here only if coarse
        // location is already granted; initData starts it in the opposite case.
        if (intentType == 1) {
            bar_back.setVisibility(View.VISIBLE);
            startLocation();
        } else {
            bar_back.setVisibility(View.GONE);
            if (azthPermissionManager.getInstance(mContext).checkPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
                startLocation();
            }
        }
    }

    /**
     * Loads the header configuration. Every result ends the pull-to-refresh, and the header is
     * rebuilt only when the response reports hasdata == 1.
     */
    private void getCustomAppCfg() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getCustomAppConfig("", cfg_hash, platform_id).enqueue(new azthNewSimpleHttpCallback<azthCustomAppCfgEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // The null check stops a late response from touching a view that is no longer
                // bound.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }

            }

            @Override
            public void onSuccess(azthCustomAppCfgEntity customAppCfgEntity) {
                super.onSuccess(customAppCfgEntity);

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (customAppCfgEntity.getHasdata() == 1) {
                    cfg_hash = customAppCfgEntity.getHash();
                    initHeaderView(customAppCfgEntity);
                }
            }
        });
    }

    /**
     * Writes the location into the global azthMeituanLocation. The cityId is looked up from
     * province and city, and later requests depend on that id.
     */
    private void getLocationInfo(double latitude, double longitude, String province, String city, String address) {
        azthCommonConstants.azthMeituanLocation.province = province;
        azthCommonConstants.azthMeituanLocation.city = city;
        azthCommonConstants.azthMeituanLocation.cityId = azthMeituanUtils.getCityId(mContext, province, city);
        azthCommonConstants.azthMeituanLocation.address = address;
        azthCommonConstants.azthMeituanLocation.latitude = latitude;
        azthCommonConstants.azthMeituanLocation.longitude = longitude;
    }

    /**
     * Rebuilds the header from scratch, adding one block per configured module in list order; a
     * missing index list gives an empty header.
     */
    private void initHeaderView(azthCustomAppCfgEntity bean) {
        if (emptyLayout == null) {
            return;
        }
        initHeaderViewColor(bean);

        List<azthCustomAppCfgEntity.Index> index_list = bean.getIndex();
        if (index_list == null) {
            index_list = new ArrayList<>();
        }


        // Removing the old modules first keeps repeated refreshes from stacking duplicate headers.
        if (emptyLayout.getChildCount() > 0) {
            emptyLayout.removeAllViews();
        }
        emptyLayout.setOrientation(LinearLayout.VERTICAL);

        for (int i = 0; i < index_list.size(); i++) {
            String module_type = index_list.get(i).getModule_type();
            String module_extends = index_list.get(i).getModule_extends();
            List<azthRouteInfoBean> extend_data = index_list.get(i).getExtend_data();
            if (extend_data == null) {
                extend_data = new ArrayList<>();
            }
            // A missing or non-numeric extend_type becomes 0.
            int extend_type = azthStringUtils.toInt(index_list.get(i).getExtend_type(), 0);
            int margin = index_list.get(i).getMargin();
            int side_margin = index_list.get(i).getSide_margin();

            // Module types not listed here add nothing to the header.
            switch (module_type) {
                case "kb_happy":
                    initKouBeiStyle2(emptyLayout, margin, side_margin);
                    break;
                case "free_focus":
                    initCustomFreeFocusStyle2(emptyLayout, margin, side_margin, extend_data);
                    break;
                case "focus":
                    initHeadBannerStyle2(extend_data, emptyLayout, margin, side_margin);
                    break;
                case "elema":
                    initElemaViewStyple2(emptyLayout, margin, side_margin);
                    break;
                case "eye":
                    initCustomEyeStyle2(emptyLayout, margin, side_margin, module_extends, extend_data, extend_type);
                    break;
                case "eye_slide":
                    initCustomSlideEyeStyle2(emptyLayout, margin, side_margin, module_extends, extend_data);
                    break;
                case "movie":
                    initCustomMovieTicketsStyle2(emptyLayout, margin, side_margin);
                    break;
                case "pic":
                    // A "pic" module gets the top style only when it is the first module in the
                    // list.
                    if (i == 0) {
                        initCustomPicStyleTop(emptyLayout, margin, side_margin, extend_data, extend_type);
                    } else {
                        initCustomPicStyle2(emptyLayout, margin, side_margin, extend_data, extend_type);
                    }
                    break;
            }
        }
    }

    /**
     * An unparsable template colour falls back to red.
     */
    private void initHeaderViewColor(azthCustomAppCfgEntity bean) {
        if (refreshLayout == null) {
            return;
        }
        header_color_main = azthColorUtils.parseColorWithDefault(bean.getAppcfg().getTemplate_color_start(), Color.RED);
        refreshLayout.setBackgroundColor(header_color_main);
        // This runs after header_color_main is assigned, so the restored expanded style picks up
        // the new colour.
        toggleHeaderViewWhiteBg(Boolean.FALSE);

        // The second header fades from the main colour to transparent.
        header_root_view2.setGradientColor(header_color_main, Color.TRANSPARENT);
    }

    /**
     * Reverses showNoPermissionLayout once categories have loaded.
     */
    private void hideNoPermissionLayout() {
        myViewPager.setVisibility(View.VISIBLE);
        layout_seckill_view.setVisibility(View.VISIBLE);
        tab_layout_root.setVisibility(View.VISIBLE);

        no_permission_layout.setVisibility(View.GONE);
    }

    private void initSeckillGoods() {

    }

    /**
     * Requests the top-level categories for the stored cityId, with "0" as parent, and builds one
     * tab page per category. It then binds them to the pager and tab bar and points the filters at
     * the first page.
     */
    private void initClassifyView() {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).getMeituanCityCategories(platform_id, azthCommonConstants.azthMeituanLocation.cityId, "0").enqueue(new azthNewSimpleHttpCallback<azthCityCategoryListEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(azthCityCategoryListEntity response) {
                super.onSuccess(response);

                final List<azthCityCategoryListEntity.CategoriesBean> categories = response.getList();

                if (categories == null || categories.isEmpty()) {
                    dismissProgressDialog();
                    return;
                }
                List<String> names = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    names.add(categories.get(i).getName());
                }
                // Titles share indexes with mFragments, so tab N shows category N.
                String[] mTitles = names.toArray(new String[names.size()]);

                mFragments = new ArrayList<>();
                for (int i = 0; i < categories.size(); i++) {
                    mFragments.add(new azthMeituanTabFragment(categories.get(i).getId()));
                }
                // On a reload, the tab bar is moved back to the first tab before the new adapter
                // replaces the old one.
                if (myViewPager.getAdapter() != null && mFragments.size() > 0) {
                    tabLayout.setCurrentTab(0);
                }
                myViewPager.removeAllViewsInLayout();
                myViewPager.setAdapter(new azthBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
                tabLayout.setViewPager(myViewPager, mTitles);

                // The first page becomes the filter target until another page is selected.
                meituanTabFragment = (azthMeituanTabFragment) mFragments.get(0);
                myViewPager.setOffscreenPageLimit(1);

                dismissProgressDialog();

                // Matches cat0 to the first page, which is the one shown after binding.
                cat0_id = categories.get(0).getId();
                cat0_name = categories.get(0).getName();

                if (pageChangeListener != null) {
                    myViewPager.removeOnPageChangeListener(pageChangeListener);
                }
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    // A page switch discards all filter state: it closes the popups, resets the
                    // labels, the singleton, the filter 2 positions and the filter 1 cache. It
                    // then refreshes the new page with that empty filter.
                    @Override
                    public void onPageSelected(int position) {
                        cat0_id = categories.get(position).getId();
                        cat0_name = categories.get(position).getName();
                        conditionBeanTaobao = new azthPopWindowManager.MeituanGoodsFilterConditionBean("", "", 0);
                        resetFilterViewState();
                        azthMeituanFilterInfoBean.reset();
                        checkedPositionOne = 0;
                        checkedPositionTwo = 0;
                        // Filter 1's subcategories depend on cat0_id, so the cached list no longer
                        // applies.
                        filter_datas_1 = null;
                        meituanTabFragment = (azthMeituanTabFragment) mFragments.get(position);

                        if (meituanTabFragment != null) {
                            meituanTabFragment.gotoRefreshDatas(azthMeituanFilterInfoBean.getIntance());
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                };
                myViewPager.addOnPageChangeListener(pageChangeListener);
                hideNoPermissionLayout();
            }
        });
    }

    /**
     * Builds filter 1's popup with the current label marked as selected; on close the label stays
     * red unless it still reads the default "全部分类".
     */
    private void initFilterPop1() {
        myPopupWindow_1 = azthPopWindowManager.create(mContext).createMeituanClassifyPopup(view_filter_1, tv_filter_1.getText().toString().trim(), filter_datas_1, new azthPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onDismissed() {
                toggleFilterViewColor(tv_filter_1, icon_filter_1, !tv_filter_1.getText().equals("全部分类"), false);
            }

            @Override
            public void onCategorySelected(azthCityCategoryListEntity.CategoriesBean data) {
                tv_filter_1.setText(data.getName());
                // Only cat1_id changes on the shared singleton, so other filters already set still
                // apply to the refresh.
                azthMeituanFilterInfoBean mBean = azthMeituanFilterInfoBean.getIntance();
                mBean.setCat1_id(data.getId());

                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(mBean);
                }
            }
        });
    }

    /**
     * Builds the two-column district popup, restoring the rows that were last checked.
     */
    private void initFilterPop2() {
        myPopupWindow_2 = azthPopWindowManager.create(mContext).createMeituanBusinessPopup(view_filter_2, "", checkedPositionOne, checkedPositionTwo, filter_datas_2_one, filter_datas_2, new azthPopWindowManager.MeituanBusinessSelectListener() {
            @Override
            public void onDismissed() {
                toggleFilterViewColor(tv_filter_2, icon_filter_2, !tv_filter_2.getText().equals("附近"), false);
            }

            @Override
            public void onItemSelected(azthBusinessListEntity.DistrictInfosBean districtInfosBean, int position_one, int position_two) {

                checkedPositionOne = position_one;
                checkedPositionTwo = position_two;
                tv_filter_2.setText(azthStringUtils.nullToEmpty(districtInfosBean.getName()));

                String id = districtInfosBean.getId();
                azthMeituanFilterInfoBean mBean = azthMeituanFilterInfoBean.getIntance();
                // Ids carrying "m" are radius options: "500m" becomes radii "500". Any other id is
                // treated as a region id.
                if (id.contains("m")) {
                    mBean.setRadii(districtInfosBean.getId().replace("m", ""));
                } else {
                    mBean.setRegion_id(districtInfosBean.getId());
                }
                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(mBean);
                }

            }
        });
    }

    /**
     * The two sort options are built locally on every open, and the chosen id is stored as
     * sort_type.
     */
    private void initFilterPop3() {
        List<azthCityCategoryListEntity.CategoriesBean> data = new ArrayList<>();
        data.add(new azthCityCategoryListEntity.CategoriesBean("1", "离我最近"));
        data.add(new azthCityCategoryListEntity.CategoriesBean("11", "优惠最大"));
        myPopupWindow_3 = azthPopWindowManager.create(mContext).createMeituanClassifyPopup(view_filter_3, tv_filter_3.getText().toString().trim(), data, new azthPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onDismissed() {
                toggleFilterViewColor(tv_filter_3, icon_filter_3, !tv_filter_3.getText().equals("离我最近"), false);
            }

            @Override
            public void onCategorySelected(azthCityCategoryListEntity.CategoriesBean data) {
                tv_filter_3.setText(data.getName());
                azthMeituanFilterInfoBean mBean = azthMeituanFilterInfoBean.getIntance();
                mBean.setSort_type(data.getId());
                if (meituanTabFragment != null) {
                    meituanTabFragment.gotoRefreshDatas(mBean);
                }
            }
        });
    }

    /**
     * Builds the filter 4 popup from the last confirmed conditions, so it reopens with those
     * values filled in.
     */
    private void initFilterPop4() {
        myPopupWindow_4 = azthPopWindowManager.create(mContext).createMeituanGoodsFilterPopup(view_filter_4, conditionBeanTaobao, new azthPopWindowManager.MeituanGoodsFilterPopOnClickListener() {

            @Override
            public void onDismissed() {
                // The label stays red unless the conditions are the defaults: deal type 0 and both
                // bounds empty.
                toggleFilterViewColor(tv_filter_4, icon_filter_4, !(conditionBeanTaobao.getShopType() == 0 && TextUtils.isEmpty(conditionBeanTaobao.getMinPrice()) && TextUtils.isEmpty(conditionBeanTaobao.getMaxPrice())), false);
            }

            @Override
            public void onReset() {
                toggleFilterViewColor(tv_filter_4, icon_filter_4, false, false);
            }

            @Override
            public void onConfirm(azthPopWindowManager.MeituanGoodsFilterConditionBean bean) {
                conditionBeanTaobao = bean;

                azthMeituanFilterInfoBean mBean = azthMeituanFilterInfoBean.getIntance();
                // Deal type 0 becomes an empty string, meaning no deal filter; any other value is
                // sent as text, for example 2 becomes "2".
                if (bean.getShopType() == 0) {
                    mBean.setDeal_type("");
                } else {
                    mBean.setDeal_type(bean.getShopType() + "");
                }
                mBean.setLower(bean.getMinPrice());
                mBean.setUpper(bean.getMaxPrice());

                meituanTabFragment.gotoRefreshDatas(mBean);

                // The red colour is recomputed from the values just stored, using the same
                // defaults test as onDismissed.
                toggleFilterViewColor(tv_filter_4, icon_filter_4, !(TextUtils.isEmpty(mBean.getDeal_type()) && TextUtils.isEmpty(mBean.getLower()) && TextUtils.isEmpty(mBean.getUpper())), false);
            }
        });
    }

    /**
     * Requests a location and routes the result. A valid fix is stored and loads the categories. A
     * failed fix falls back to a complete stored location, or else shows the manual-choice state.
     */
    private void startLocation() {
        azthLocationManager.getInstance().requestLocation(mContext, new BaiduLocationManager.LocationListener() {
            @Override
            public void onLocationResult(double latitude, double longitude, String province, String city, String address, String streetNumber) {
                if (tv_meituan_location == null) {
                    return;
                }
                // Coordinates of 0 are taken as a failed fix.
                if (latitude != 0 && longitude != 0) {
                    getLocationInfo(latitude, longitude, province, city, address);
                    initSeckillGoods();
                    initClassifyView();
                    tv_meituan_location.setText(azthStringUtils.nullToEmpty(address));
                } else {
                    // The fallback needs a cityId and non-zero coordinates; if any is missing, the
                    // user must choose a city by hand.
                    if (TextUtils.isEmpty(azthCommonConstants.azthMeituanLocation.cityId) || azthCommonConstants.azthMeituanLocation.longitude == 0 || azthCommonConstants.azthMeituanLocation.latitude == 0) {
                        tv_meituan_location.setText("手动选择");
                        showNoPermissionLayout();
                    } else {
                        initSeckillGoods();
                        initClassifyView();
                        tv_meituan_location.setText(azthStringUtils.nullToEmpty(azthCommonConstants.azthMeituanLocation.address));
                    }
                }
            }

            @Override
            public void onLocationChanged(double lat, double lng, String province, String city, String address) {

            }
        });
        // The location callback never ends the pull-to-refresh, so it is ended after 600 ms
        // whatever the outcome.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        }, 600);
    }

    /**
     * Shows filter 1's popup, using the cached subcategories of cat0_id or fetching them first,
     * and keeps the total wait close to flag_latency_time.
     */
    private void requestFilterCfg() {
        if (filter_datas_1 != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initFilterPop1();
                }
            }, flag_latency_time);
            return;
        }
        // The request time is subtracted from the wait. With 300 ms, a 120 ms response waits 180
        // ms more, while a 350 ms response opens the popup at once.
        final long startTime = System.currentTimeMillis();
        azthNetManager.getInstance().getApi(azthNetApi.class).getMeituanCityCategories(platform_id, azthCommonConstants.azthMeituanLocation.cityId, cat0_id).enqueue(new azthNewSimpleHttpCallback<azthCityCategoryListEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthCityCategoryListEntity response) {
                super.onSuccess(response);
                filter_datas_1 = response.getList();
                // The prepended entry has an empty id, so choosing "全部分类" sets cat1_id back to "".
                filter_datas_1.add(0, new azthCityCategoryListEntity.CategoriesBean("", "全部分类"));

                // While collapsed, there is no wait.
                if (flag_latency_time == 0) {
                    initFilterPop1();
                    return;
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > flag_latency_time) {
                    initFilterPop1();
                    return;
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initFilterPop1();
                    }
                }, flag_latency_time - (endTime - startTime));
            }
        });
    }

    /**
     * Filter 2 needs both the first column and the region map cached; if either is missing, both
     * are fetched again.
     */
    private void requestFilterCfg2() {
        if (filter_datas_2 != null && filter_datas_2_one != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initFilterPop2();
                }
            }, flag_latency_time);
            return;
        }
        final long startTime = System.currentTimeMillis();
        azthNetManager.getInstance().getApi(azthNetApi.class).getMeituanBusinessDistricts(azthCommonConstants.azthMeituanLocation.cityId, 1).enqueue(new azthNewSimpleHttpCallback<azthBusinessListEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthBusinessListEntity response) {
                super.onSuccess(response);

                filter_datas_2_one = response.getDistrict_infos();
                if (filter_datas_2_one == null) {
                    filter_datas_2_one = new ArrayList<>();
                }
                filter_datas_2_one.add(0, new azthBusinessListEntity.DistrictInfosBean("", "附近"));
                filter_datas_2 = response.getDistrict_to_region_maps();
                if (filter_datas_2 == null) {
                    filter_datas_2 = new HashMap<>();
                }
                // The "附近" entry's id is "", so selecting it shows these radius rows; their
                // "m"-suffixed ids are later sent as radii.
                List<azthBusinessListEntity.DistrictInfosBean> district_infos = new ArrayList<>();
                district_infos.add(new azthBusinessListEntity.DistrictInfosBean("", "附近"));
                district_infos.add(new azthBusinessListEntity.DistrictInfosBean("500m", "500米"));
                district_infos.add(new azthBusinessListEntity.DistrictInfosBean("1000m", "1000米"));
                district_infos.add(new azthBusinessListEntity.DistrictInfosBean("2000m", "2000米"));
                district_infos.add(new azthBusinessListEntity.DistrictInfosBean("5000m", "5000米"));

                filter_datas_2.put("", district_infos);

                if (flag_latency_time == 0) {
                    initFilterPop2();
                    return;
                }
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > flag_latency_time) {
                    initFilterPop2();
                    return;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initFilterPop2();
                    }
                }, flag_latency_time - (endTime - startTime));
            }
        });
    }

    /**
     * Closes every popup and returns all four labels, colours and arrows to their defaults.
     */
    private void resetFilterViewState() {
        if (myPopupWindow_1 != null) {
            myPopupWindow_1.dismiss();
        }
        if (myPopupWindow_2 != null) {
            myPopupWindow_2.dismiss();
        }
        if (myPopupWindow_3 != null) {
            myPopupWindow_3.dismiss();
        }
        if (myPopupWindow_4 != null) {
            myPopupWindow_4.dismiss();
        }

        tv_filter_1.setText("全部分类");
        tv_filter_2.setText("附近");
        tv_filter_3.setText("离我最近");
        tv_filter_4.setText("筛选");

        tv_filter_1.setTextColor(azthColorUtils.parseColor("#999999"));
        tv_filter_2.setTextColor(azthColorUtils.parseColor("#999999"));
        tv_filter_3.setTextColor(azthColorUtils.parseColor("#999999"));
        tv_filter_4.setTextColor(azthColorUtils.parseColor("#999999"));


        icon_filter_1.setImageResource(R.mipmap.azthicon_meituan_arrows_bottom);
        icon_filter_2.setImageResource(R.mipmap.azthicon_meituan_arrows_bottom);
        icon_filter_3.setImageResource(R.mipmap.azthicon_meituan_arrows_bottom);
        icon_filter_4.setImageResource(R.mipmap.azthicon_meituan_arrows_bottom);
    }

    /**
     * Hides the list content and shows the prompt to enable location or pick a city.
     */
    private void showNoPermissionLayout() {
        myViewPager.setVisibility(View.GONE);
        layout_seckill_view.setVisibility(View.GONE);
        tab_layout_root.setVisibility(View.GONE);

        no_permission_layout.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles filter popups. It closes whichever popup is open and remembers which one. Tapping
     * the filter whose popup was open only closes it; any other filter opens its popup. For
     * example, with popup 1 open, tapping filter 1 closes it, and tapping filter 2 closes 1 and
     * opens 2.
     */
    private void toggleFilterViewState(TextView tv_state, ImageView icon_state) {
        int current_view_flag = 0;
        if (myPopupWindow_1 != null) {
            if (myPopupWindow_1.isShowing()) {
                myPopupWindow_1.dismiss();
                current_view_flag = 1;
            }
        }
        if (myPopupWindow_2 != null) {
            if (myPopupWindow_2.isShowing()) {
                myPopupWindow_2.dismiss();
                current_view_flag = 2;
            }
        }
        if (myPopupWindow_3 != null) {
            if (myPopupWindow_3.isShowing()) {
                myPopupWindow_3.dismiss();
                current_view_flag = 3;
            }
        }
        if (myPopupWindow_4 != null) {
            if (myPopupWindow_4.isShowing()) {
                myPopupWindow_4.dismiss();
                current_view_flag = 4;
            }
        }

        // The app bar starts collapsing before the popup is built; the delay below gives it up to
        // flag_latency_time to get there.
        appBarLayout.setExpanded(false);

        switch (tv_state.getId()) {
            case R.id.tv_filter_1:
                if (current_view_flag != 1) {
                    requestFilterCfg();
                    toggleFilterViewColor(tv_state, icon_state, true, true);
                }
                break;
            case R.id.tv_filter_2:
                if (current_view_flag != 2) {
                    requestFilterCfg2();
                    toggleFilterViewColor(tv_state, icon_state, true, true);
                }
                break;
            case R.id.tv_filter_3:
                if (current_view_flag != 3) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initFilterPop3();
                        }
                    }, flag_latency_time);
                    toggleFilterViewColor(tv_state, icon_state, true, true);
                }
                break;
            case R.id.tv_filter_4:
                if (current_view_flag != 4) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initFilterPop4();
                        }
                    }, flag_latency_time);
                    toggleFilterViewColor(tv_state, icon_state, true, true);
                }
                break;
        }
    }

    /**
     * Red text marks an active filter, and an up arrow marks an open popup.
     */
    private void toggleFilterViewColor(TextView tv_state, ImageView icon_state, boolean changeTxtColor, boolean reverseImg) {
        tv_state.setTextColor(azthColorUtils.parseColor(changeTxtColor ? "#e62626" : "#999999"));
        icon_state.setImageResource(reverseImg ? R.mipmap.azthicon_meituan_arrows_top : R.mipmap.azthicon_meituan_arrows_bottom);
    }

    /**
     * Applies the stored status bar style again 200 ms after lazy init.
     */
    @Override
    public void lazyInitData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showStatusBarStyle(isWhiteTxt);
            }
        }, 200);
    }

    /**
     * The style is stored even when it is not applied, so a later lazyInitData can use it. It
     * applies only when the screen runs standalone (intentType 1) or the inherited flag_UIVisible
     * is set.
     */
    private void showStatusBarStyle(boolean boo) {
        isWhiteTxt = boo;
        if (intentType == 1 || flag_UIVisible) {
            FragmentActivity pageActivity = getActivity();
            if (pageActivity instanceof azthBaseActivity) {
                ((azthBaseActivity) pageActivity).setStatusBarStyle(boo ? 4 : 3);
            }
        }
    }

    /**
     * This covers the case initView skips: location starts here when coarse location is not yet
     * granted.
     */
    @Override
    public void initData() {
        if (!azthPermissionManager.getInstance(mContext).checkPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION})) {
            startLocation();
        }
    }

    @Override
    public void setScrollToStart() {

    }

    /**
     * Pairs with the register call in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        azthEventBusManager.getInstance().unregister(this);
    }

    @Override
    public void headBannerOnScroll(int dy) {

    }

    /**
     * Handles all azthEventBusBean types, not just login changes, and ignores other event objects
     * and unknown types.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object event) {
        if (event instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) event).getType();
            switch (type) {
                case "meituan_seckill_refresh":
                    initSeckillGoods();
                    break;
                case "meituan_location_change":
                    // All three filter caches were built for the old city, so they are dropped
                    // before the categories are reloaded.
                    filter_datas_1 = null;
                    filter_datas_2 = null;
                    filter_datas_2_one = null;
                    conditionBeanTaobao = new azthPopWindowManager.MeituanGoodsFilterConditionBean("", "", 0);
                    resetFilterViewState();
                    azthMeituanFilterInfoBean.reset();
                    checkedPositionOne = 0;
                    checkedPositionTwo = 0;

                    initSeckillGoods();
                    initClassifyView();
                    tv_meituan_location.setText(azthStringUtils.nullToEmpty(azthCommonConstants.azthMeituanLocation.address));
                    break;
                case "meituan_open_header":
                    appBarLayout.setExpanded(true);
                    break;
            }

        }

    }

    /**
     * Routes clicks on the back button, the location label, the search box and the four filter
     * areas.
     */
    @OnClick({R.id.bar_back, R.id.view_filter_1, R.id.view_filter_2, R.id.view_filter_3, R.id.view_filter_4,
            R.id.tv_meituan_location, R.id.view_meituan_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_meituan_location:
                azthPageManager.openMeituanCheckLocation(mContext);
                break;
            case R.id.bar_back:
                getActivity().finish();
                break;
            case R.id.view_filter_1:
                toggleFilterViewState(tv_filter_1, icon_filter_1);
                break;
            case R.id.view_filter_2:
                toggleFilterViewState(tv_filter_2, icon_filter_2);
                break;
            case R.id.view_filter_3:
                toggleFilterViewState(tv_filter_3, icon_filter_3);
                break;
            case R.id.view_filter_4:
                toggleFilterViewState(tv_filter_4, icon_filter_4);
                break;
            case R.id.view_meituan_search:
                // Search opens only after the login check succeeds, and it receives the currently
                // selected top-level category.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openMeituanSearch(mContext, cat0_id, cat0_name);
                    }
                });

                break;
        }
    }

    /**
     * true selects the collapsed look, with a white header, dark text and gray icons. false
     * restores the coloured look with white text.
     */
    private void toggleHeaderViewWhiteBg(Boolean boo) {
        if (boo) {
            header_root_view1.setGradientColor(Color.WHITE);
            view_meituan_search.setGradientColor(getResources().getColor(R.color.background_gray));
            bar_back.setImageResource(R.drawable.azthic_back);
            tv_meituan_location.setTextColor(getResources().getColor(R.color.text_black));
            tv_meituan_location.setCompoundDrawables(drawableLeft_gray, null, null, null);
        } else {
            header_root_view1.setGradientColor(header_color_main);
            view_meituan_search.setGradientColor(Color.WHITE);
            bar_back.setImageResource(R.drawable.azthic_back_white);
            tv_meituan_location.setTextColor(getResources().getColor(R.color.text_white));
            tv_meituan_location.setCompoundDrawables(drawableLeft_white, null, null, null);
        }
        // The status bar style is the inverse of boo, so text stays readable against the header
        // behind it.
        showStatusBarStyle(!boo);
    }
}
