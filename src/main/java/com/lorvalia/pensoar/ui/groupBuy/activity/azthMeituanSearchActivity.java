/*
 * Runs a search screen for group-buy deals with a keyword box, a list of past keywords, a live
 * list of matching goods, and a category tab pager with four filter dropdowns. setViewState
 * switches between three panels: history when the text is empty, live results fetched by
 * searchGoods on every text change, and the tab pager shown after an explicit search. The search
 * and the filter popups all write into the shared azthMeituanFilterInfoBean singleton and then ask
 * currentTabFragment to refresh from it. That singleton is reset when the screen opens and
 * whenever the tab changes. Category and business lists are fetched once and cached in fields.
 * Search keywords are kept through azthDataCacheUtils, newest first, at most ten.
 */
package com.lorvalia.pensoar.ui.groupBuy.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthSoftKeyBoardListener;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthShipViewPager;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.meituan.azthBusinessListEntity;
import com.lorvalia.pensoar.entity.meituan.azthCityCategoryListEntity;
import com.lorvalia.pensoar.entity.meituan.azthMeituanFilterInfoBean;
import com.lorvalia.pensoar.entity.meituan.azthMeituanGoodsListEntity;
import com.lorvalia.pensoar.entity.meituan.azthMeituanSearchHistoryBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPopWindowManager;
import com.lorvalia.pensoar.ui.groupBuy.adapter.azthMeituanSearchGoodsAdapter;
import com.lorvalia.pensoar.ui.groupBuy.fragment.azthMeituanTabFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美团搜索页面
 */
public class azthMeituanSearchActivity extends azthBaseActivity {

    /**
     * Intent extra keys. The id picks the category tab selected at start and is sent with every
     * goods search. The name is shown above the live results. Both become empty strings when the
     * extra is missing.
     */
    public static final String EXTRA_TYPE_ID = "meituan_search_type_id";
    public static final String EXTRA_TYPE_NAME = "meituan_search_type_name";

    //编辑框
    @BindView(R.id.meituan_search_et)
    azthEditTextWithIcon search_et;

    @BindView(R.id.group_buy_tab_type)
    azthSlidingTabLayout tabLayout;

    @BindView(R.id.group_buy_viewPager)
    azthShipViewPager myViewPager;

    @BindView(R.id.search_fragment_type_root)
    View search_fragment_type_root;

    @BindView(R.id.search_result_root)
    View search_result_root;

    @BindView(R.id.search_result_typeName)
    TextView search_result_typeName;

    @BindView(R.id.search_result_recyclerView)
    RecyclerView recycler_commodity;

    @BindView(R.id.flowLayout1)
    TagFlowLayout flowLayout1;

    @BindView(R.id.tv_filter_1)
    TextView tv_filter_1;
    @BindView(R.id.icon_filter_1)
    ImageView icon_filter_1;
    @BindView(R.id.view_filter_1)
    View view_filter_1;
    @BindView(R.id.tv_filter_2)
    TextView tv_filter_2;
    @BindView(R.id.icon_filter_2)
    ImageView icon_filter_2;
    @BindView(R.id.view_filter_2)
    View view_filter_2;
    @BindView(R.id.tv_filter_3)
    TextView tv_filter_3;
    @BindView(R.id.icon_filter_3)
    ImageView icon_filter_3;
    @BindView(R.id.view_filter_3)
    View view_filter_3;
    @BindView(R.id.tv_filter_4)
    TextView tv_filter_4;
    @BindView(R.id.icon_filter_4)
    ImageView icon_filter_4;
    @BindView(R.id.view_filter_4)
    View view_filter_4;

    public boolean dataLoaded = false;
    /**
     * Rebuilt on each loadTabs success. Each index matches a category tab position, and
     * onPageSelected relies on that to find currentTabFragment.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The tab that searches and filter changes are pushed to. It stays null until the category
     * list has loaded, and every push is skipped while it is null.
     */
    public azthMeituanTabFragment currentTabFragment;
    public String typeId, typeName;
    /**
     * Mirrors the keys of historyBeans. While the history is collapsed it also holds one trailing
     * empty entry that stands for the expand item.
     */
    public List<String> historyKeys;
    public List<azthMeituanSearchHistoryBean> historyBeans;
    public TagAdapter<String> historyAdapter;
    /**
     * Last confirmed goods filter. It is passed back into the filter popup so the popup reopens
     * with the same values. Shop type 0 with empty prices counts as no filter.
     */
    public azthPopWindowManager.MeituanGoodsFilterConditionBean goodsFilterCondition = new azthPopWindowManager.MeituanGoodsFilterConditionBean("", "", 0);
    /**
     * Once true, the history shows all lines without the expand item. Nothing in this class sets
     * it back to false.
     */
    public boolean historyExpanded = false;

    /**
     * Cached category list for the category popup, with a "全部分类" entry put first. It is set to
     * null on tab change so it is fetched again for the new typeId.
     */
    public List<azthCityCategoryListEntity.CategoriesBean> categories;
    /**
     * Cached district sub-lists for the business popup. The empty key holds the radius options
     * added by loadBusinessFilter.
     */
    public Map<String, List<azthBusinessListEntity.DistrictInfosBean>> districtMap;
    /**
     * Each popup is kept in a field so that keyboard hide, resetFilters and onFilterTabClicked can
     * dismiss whichever one is showing.
     */
    public PopupWindow categoryPopup, businessPopup, sortPopup, goodsFilterPopup;
    public List<azthBusinessListEntity.DistrictInfosBean> districtList;
    /**
     * Main and sub index last chosen in the business popup. They are fed back in when the popup
     * reopens and set to zero on tab change.
     */
    public int businessPosition, businessSubPosition;

    public azthMeituanSearchGoodsAdapter goodsAdapter;
    public List<azthMeituanGoodsListEntity.ListBean> goodsList = new ArrayList<>();
    /**
     * MIN_LOAD_TIME_MS is the shortest time between asking for a filter list and showing its
     * popup. popupDelayMs is the delay used when no request is needed. Setting popupDelayMs to 0
     * makes popups open at once on both paths.
     */
    public static final long MIN_LOAD_TIME_MS = 300L;
    public static long popupDelayMs = 300L;
    public static final int HISTORY_MAX_LINES = 2;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_meituan_search;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // nullToEmpty keeps typeId and typeName non-null, so the equals check in loadTabs and the
        // request parameters never receive null.
        typeId = azthStringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_TYPE_ID));
        typeName = azthStringUtils.nullToEmpty(getIntent().getStringExtra(EXTRA_TYPE_NAME));

        // Starts in the history state, which also loads the saved keywords into the flow layout.
        setViewState(0);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                azthKeyboardUtils.showKeyboard(search_et);
            }
        }, 200);

        // searchGoods passes each result list to this adapter through setNewData.
        goodsAdapter = new azthMeituanSearchGoodsAdapter(mContext, goodsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_commodity.setLayoutManager(linearLayoutManager);
        recycler_commodity.setAdapter(goodsAdapter);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit decides the panel. Empty text returns to history. Any other text
                // shows the live list and sends a new goods request for the full current text, so
                // one request goes out per keystroke.
                if (TextUtils.isEmpty(editable.toString())) {
                    setViewState(0);
                } else {
                    setViewState(1);
                    searchGoods(editable.toString());
                }
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action runs a search and saves the keyword. Returning
                // true for every action marks all editor actions as handled.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    triggerSearch();
                    saveSearchHistory();
                }
                return true;
            }
        });

        search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // On regaining focus, the same rule as in afterTextChanged applies. Returning to
                // the box from the tab results therefore reopens either the history or the live
                // list for the current text.
                if (b) {
                    String text = search_et.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        setViewState(0);
                    } else {
                        setViewState(1);
                        searchGoods(text);
                    }
                }
            }
        });

        azthSoftKeyBoardListener.setListener(this, new azthSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardShow(int height) {
                search_et.setCursorVisible(false);
            }

            @Override
            public void onKeyBoardHide(int height) {
                // Hiding the keyboard closes any open filter popup. onFilterTabClicked hides the
                // keyboard itself before opening a popup.
                if (categoryPopup != null) categoryPopup.dismiss();
                if (businessPopup != null) businessPopup.dismiss();
                if (sortPopup != null) sortPopup.dismiss();
                if (goodsFilterPopup != null) goodsFilterPopup.dismiss();
                search_et.setCursorVisible(true);
            }
        });

        // Clears the shared filter singleton before the tabs are built, so the fragments start
        // with no keyword and no filters.
        azthMeituanFilterInfoBean.reset();
        loadTabs();
    }

    /**
     * Switches to the tab pager and stores the current text as the keyword in the shared filter.
     * Only the current tab is refreshed with it.
     */
    public final void triggerSearch() {
        setViewState(2);

        azthMeituanFilterInfoBean filterInfoBean = azthMeituanFilterInfoBean.getIntance();
        filterInfoBean.setKey_words(search_et.getText().toString());
        if (currentTabFragment != null) {
            currentTabFragment.gotoRefreshDatas(filterInfoBean);
        }

        azthKeyboardUtils.hideKeyboard(mContext);
    }

    /**
     * Fetches the top-level categories for the current city and builds one azthMeituanTabFragment
     * per category, each handed the search box. The tab whose id equals typeId is selected, and
     * position 0 is used when none matches. A null list leaves the pager without tabs.
     */
    public final void loadTabs() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getMeituanCityCategories(2, azthCommonConstants.azthMeituanLocation.cityId, "0").enqueue(new azthNewSimpleHttpCallback<azthCityCategoryListEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(azthCityCategoryListEntity entity) {
                super.onSuccess(entity);
                final List<azthCityCategoryListEntity.CategoriesBean> categoryList = entity.getList();
                if (categoryList == null) return;

                int checkedPosition = 0;
                List<String> tabList = new ArrayList<>();
                for (int i = 0; i < categoryList.size(); i++) {
                    tabList.add(categoryList.get(i).getName());
                    if (categoryList.get(i).getId().equals(typeId)) {
                        checkedPosition = i;
                    }
                }
                String[] tabs = tabList.toArray(new String[tabList.size()]);
                // A fresh list is created here. The page listener below indexes both this list and
                // the captured categoryList by the same position.
                fragments = new ArrayList<Fragment>();

                for (int i = 0; i < categoryList.size(); i++) {
                    fragments.add(new azthMeituanTabFragment(categoryList.get(i).getId(), search_et));
                }

                myViewPager.removeAllViewsInLayout();
                myViewPager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabs));
                tabLayout.setViewPager(myViewPager, tabs);
                currentTabFragment = fragments.isEmpty() ? null : (azthMeituanTabFragment) fragments.get(checkedPosition);
                myViewPager.setOffscreenPageLimit(1);//预加载页面数量
                if (myViewPager.getAdapter() != null && fragments.size() > 0) {
                    tabLayout.setCurrentTab(checkedPosition);
                }

                myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Changing tab sets typeId and typeName for later searches and wipes all
                        // filter state: the singleton, the tab labels, the business selection and
                        // the cached categories, which depend on typeId. The newly shown fragment
                        // is then refreshed with the cleared filter.
                        typeId = categoryList.get(position).getId();
                        typeName = categoryList.get(position).getName();
                        goodsAdapter.setTypeId(typeId);
                        azthMeituanFilterInfoBean.reset();
                        goodsFilterCondition = new azthPopWindowManager.MeituanGoodsFilterConditionBean("", "", 0);
                        resetFilters();
                        businessPosition = 0;
                        businessSubPosition = 0;
                        categories = null;
                        currentTabFragment = (azthMeituanTabFragment) fragments.get(position);

                        if (currentTabFragment != null) {
                            currentTabFragment.gotoRefreshDatas(azthMeituanFilterInfoBean.getIntance());
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            }
        });
    }

    /**
     * The search button does the same as the keyboard search action. All four filter tabs go
     * through onFilterTabClicked.
     */
    @OnClick({R.id.bar_back, R.id.meituan_search_bt, R.id.iv_record_clean, R.id.view_filter_1, R.id.view_filter_2, R.id.view_filter_3, R.id.view_filter_4})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;

            case R.id.meituan_search_bt:
                triggerSearch();
                saveSearchHistory();
                break;

            case R.id.iv_record_clean:
                clearSearchHistory();
                break;

            case R.id.view_filter_1:
                onFilterTabClicked(tv_filter_1, icon_filter_1);
                break;
            case R.id.view_filter_2:
                onFilterTabClicked(tv_filter_2, icon_filter_2);
                break;
            case R.id.view_filter_3:
                onFilterTabClicked(tv_filter_3, icon_filter_3);
                break;
            case R.id.view_filter_4:
                onFilterTabClicked(tv_filter_4, icon_filter_4);
                break;
        }
    }

    /**
     * Opens the category popup under the first filter tab, with the current label as the
     * selection. Choosing an entry sets cat1_id, which is empty for the leading "全部分类" entry, and
     * refreshes the current tab. On dismiss the tab stays highlighted only if its label differs
     * from the default.
     */
    public final void showCategoryPopup() {
        categoryPopup = azthPopWindowManager.create(mContext).createMeituanClassifyPopup(view_filter_1, tv_filter_1.getText().toString().trim(), categories, new azthPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onDismissed() {
                updateFilterTab(tv_filter_1, icon_filter_1, !tv_filter_1.getText().equals("全部分类"), false);
            }

            @Override
            public void onCategorySelected(azthCityCategoryListEntity.CategoriesBean categoriesBean) {
                tv_filter_1.setText(categoriesBean.getName());

                azthMeituanFilterInfoBean filterInfoBean = azthMeituanFilterInfoBean.getIntance();
                filterInfoBean.setCat1_id(categoriesBean.getId());
                if (currentTabFragment != null) {
                    currentTabFragment.gotoRefreshDatas(filterInfoBean);
                }
            }
        });
    }

    /**
     * The popup opens at the saved businessPosition and businessSubPosition. The chosen entry's id
     * decides whether the filter becomes a radius or a region.
     */
    public final void showBusinessPopup() {
        businessPopup = azthPopWindowManager.create(mContext).createMeituanBusinessPopup(view_filter_2, "", businessPosition, businessSubPosition, districtList, districtMap, new azthPopWindowManager.MeituanBusinessSelectListener() {
            @Override
            public void onDismissed() {
                updateFilterTab(tv_filter_2, icon_filter_2, !tv_filter_2.getText().equals("附近"), false);
            }

            @Override
            public void onItemSelected(azthBusinessListEntity.DistrictInfosBean districtInfosBeans, int mainPosition, int subPosition) {
                businessPosition = mainPosition;
                businessSubPosition = subPosition;
                tv_filter_2.setText(azthStringUtils.nullToEmpty(districtInfosBeans.getName()));

                String business_id = districtInfosBeans.getId();

                azthMeituanFilterInfoBean filterInfoBean = azthMeituanFilterInfoBean.getIntance();

                // ids ending in "m" are radius options in meters, others are regions
                if (business_id.contains("m")) {
                    // For example, "1000m" becomes radii "1000". The "附近" entry has an empty id,
                    // so it takes the region branch and sets region_id to "".
                    filterInfoBean.setRadii(districtInfosBeans.getId().replace("m", ""));
                } else {
                    filterInfoBean.setRegion_id(districtInfosBeans.getId());
                }

                if (currentTabFragment != null) {
                    currentTabFragment.gotoRefreshDatas(filterInfoBean);
                }
            }
        });
    }

    /**
     * The two sort choices are built fresh on each call, and their ids are stored as sort_type
     * unchanged.
     */
    public final void showSortPopup() {
        List<azthCityCategoryListEntity.CategoriesBean> typeData = new ArrayList<>();
        typeData.add(new azthCityCategoryListEntity.CategoriesBean("1", "离我最近"));
        typeData.add(new azthCityCategoryListEntity.CategoriesBean("11", "优惠最大"));
        sortPopup = azthPopWindowManager.create(mContext).createMeituanClassifyPopup(view_filter_3, tv_filter_3.getText().toString().trim(), typeData, new azthPopWindowManager.MeituanClassifySelectListener() {
            @Override
            public void onDismissed() {
                // The default label "离我最近" counts as unselected, so only the other choice leaves
                // this tab highlighted.
                updateFilterTab(tv_filter_3, icon_filter_3, !tv_filter_3.getText().equals("离我最近"), false);
            }

            @Override
            public void onCategorySelected(azthCityCategoryListEntity.CategoriesBean categoriesBean) {
                tv_filter_3.setText(categoriesBean.getName());

                azthMeituanFilterInfoBean filterInfoBean = azthMeituanFilterInfoBean.getIntance();
                filterInfoBean.setSort_type(categoriesBean.getId());
                if (currentTabFragment != null) {
                    currentTabFragment.gotoRefreshDatas(filterInfoBean);
                }
            }
        });
    }

    public final void showGoodsFilterPopup() {
        // goodsFilterCondition is passed in so the popup shows the last confirmed values.
        goodsFilterPopup = azthPopWindowManager.create(mContext).createMeituanGoodsFilterPopup(view_filter_4, goodsFilterCondition, new azthPopWindowManager.MeituanGoodsFilterPopOnClickListener() {
            @Override
            public void onDismissed() {
                updateFilterTab(tv_filter_4, icon_filter_4, goodsFilterCondition.getShopType() != 0 || !TextUtils.isEmpty(goodsFilterCondition.getMinPrice()) || !TextUtils.isEmpty(goodsFilterCondition.getMaxPrice()), false);
            }

            @Override
            public void onReset() {
                // Reset only greys the tab. The shared filter and goodsFilterCondition keep their
                // values until the next confirm.
                updateFilterTab(tv_filter_4, icon_filter_4, false, false);
            }

            @Override
            public void onConfirm(azthPopWindowManager.MeituanGoodsFilterConditionBean conditionBean) {
                // The confirmed condition replaces the saved one, so onDismissed and the next
                // opening both use it.
                goodsFilterCondition = conditionBean;

                azthMeituanFilterInfoBean filterInfoBean = azthMeituanFilterInfoBean.getIntance();
                // Shop type 0 means no deal type and is sent as an empty string. Any other value
                // is sent as its decimal text, so 3 becomes "3".
                if (conditionBean.getShopType() == 0) {
                    filterInfoBean.setDeal_type("");
                } else {
                    filterInfoBean.setDeal_type("" + conditionBean.getShopType());
                }
                filterInfoBean.setLower(conditionBean.getMinPrice());
                filterInfoBean.setUpper(conditionBean.getMaxPrice());

                if (currentTabFragment != null) {
                    currentTabFragment.gotoRefreshDatas(filterInfoBean);
                }

                // The highlight follows what was written to the shared filter. Any deal type or
                // price bound keeps the tab marked as checked.
                updateFilterTab(tv_filter_4, icon_filter_4, !TextUtils.isEmpty(filterInfoBean.getDeal_type()) || !TextUtils.isEmpty(filterInfoBean.getLower()) || !TextUtils.isEmpty(filterInfoBean.getUpper()), false);
            }
        });
    }

    /**
     * With a cached list, the popup opens after popupDelayMs. Otherwise the categories under
     * typeId are fetched and "全部分类" with an empty id is put first. The popup is then held until at
     * least MIN_LOAD_TIME_MS has passed since the request started.
     */
    public final void loadCategoryFilter() {
        if (categories != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCategoryPopup();
                }
            }, popupDelayMs);
            return;
        }
        final long startTime = System.currentTimeMillis();
        azthNetManager.getInstance().getApi(azthNetApi.class).getMeituanCityCategories(2, azthCommonConstants.azthMeituanLocation.cityId, typeId).enqueue(new azthNewSimpleHttpCallback<azthCityCategoryListEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(final azthCityCategoryListEntity entity) {
                super.onSuccess(entity);
                categories = entity.getList();
                if (categories == null) categories = new ArrayList<>();
                categories.add(0, new azthCityCategoryListEntity.CategoriesBean("", "全部分类"));
                if (popupDelayMs == 0) {
                    showCategoryPopup();
                    return;
                }
                // A response after 120 ms waits another 180 ms (300 − 120). A response after 450
                // ms shows the popup at once.
                long thisTime = System.currentTimeMillis();
                if (thisTime - startTime > MIN_LOAD_TIME_MS) {
                    showCategoryPopup();
                } else {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCategoryPopup();
                        }
                    }, MIN_LOAD_TIME_MS - (thisTime - startTime));
                }
            }
        });
    }

    /**
     * Follows the same caching and timing rule as loadCategoryFilter, but both districtList and
     * districtMap must be cached to skip the request. The request does not use typeId, and tab
     * changes do not clear this cache.
     */
    public final void loadBusinessFilter() {
        if (districtMap != null && districtList != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBusinessPopup();
                }
            }, popupDelayMs);
            return;
        }
        final long startTime = System.currentTimeMillis();
        azthNetManager.getInstance().getApi(azthNetApi.class).getMeituanBusinessDistricts(azthCommonConstants.azthMeituanLocation.cityId, 1).enqueue(new azthNewSimpleHttpCallback<azthBusinessListEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(azthBusinessListEntity entity) {
                super.onSuccess(entity);
                districtList = entity.getDistrict_infos();
                if (districtList == null) districtList = new ArrayList<>();
                // "附近" with an empty id is put first in the district list. The radius options are
                // stored below under the empty key, which matches that id.
                districtList.add(0, new azthBusinessListEntity.DistrictInfosBean("", "附近"));

                districtMap = entity.getDistrict_to_region_maps();
                // A missing map is replaced with an empty one so the radius entry can always be
                // added.
                if (districtMap == null) districtMap = new HashMap<>();

                List<azthBusinessListEntity.DistrictInfosBean> radius = new ArrayList<>();
                radius.add(new azthBusinessListEntity.DistrictInfosBean("", "附近"));
                // Radius ids end in "m". showBusinessPopup uses that letter to tell them apart
                // from region ids.
                radius.add(new azthBusinessListEntity.DistrictInfosBean("500m", "500米"));
                radius.add(new azthBusinessListEntity.DistrictInfosBean("1000m", "1000米"));
                radius.add(new azthBusinessListEntity.DistrictInfosBean("2000m", "2000米"));
                radius.add(new azthBusinessListEntity.DistrictInfosBean("5000m", "5000米"));

                districtMap.put("", radius);
                if (popupDelayMs == 0) {
                    showBusinessPopup();
                    return;
                }
                long thisTime = System.currentTimeMillis();
                if (thisTime - startTime > MIN_LOAD_TIME_MS) {
                    showBusinessPopup();
                } else {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showBusinessPopup();
                        }
                    }, MIN_LOAD_TIME_MS - (thisTime - startTime));
                }
            }
        });
    }

    /**
     * Fetches live results for a keyword using the current typeId, the stored location and city,
     * and every value in the shared filter, then hands the list to the adapter. On error only the
     * loading indicator is hidden, so the previous list stays on screen.
     */
    public final void searchGoods(final String keyword) {
        final azthMeituanFilterInfoBean filterInfoBean = azthMeituanFilterInfoBean.getIntance();
        azthNetManager.getInstance().getApi(azthNetApi.class).searchMeituan(2, typeId,
                azthCommonConstants.azthMeituanLocation.longitude,
                azthCommonConstants.azthMeituanLocation.latitude,
                filterInfoBean.getSort_type(),
                keyword,
                filterInfoBean.getUpper(),
                filterInfoBean.getLower(),
                azthCommonConstants.azthMeituanLocation.cityId,
                filterInfoBean.getCat1_id(),
                filterInfoBean.getRegion_id(),
                filterInfoBean.getRadii(),
                filterInfoBean.getDeal_type(),
                1,
                10).enqueue(new azthNewSimpleHttpCallback<azthMeituanGoodsListEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideLoading();
            }

            @Override
            public void onSuccess(final azthMeituanGoodsListEntity entity) {
                super.onSuccess(entity);
                hideLoading();
                if (!keyword.equals(search_et.getText().toString())) return;
                List<azthMeituanGoodsListEntity.ListBean> goodsList = entity.getList();
                // A null list becomes an empty list, so the adapter receives no entries instead of
                // null.
                if (goodsList == null) {
                    goodsList = new ArrayList<>();
                }
                //先告诉一下商品列表界面要更新分类选择
                goodsAdapter.setTypeId(typeId);
                goodsAdapter.setNewData(goodsList);
            }
        });
    }

    /**
     * Closes all popups and restores the four default labels, grey text and down arrows. The
     * onDismissed checks compare against these same labels. The shared filter is not touched here;
     * callers reset it separately.
     */
    public final void resetFilters() {
        if (categoryPopup != null) categoryPopup.dismiss();
        if (businessPopup != null) businessPopup.dismiss();
        if (sortPopup != null) sortPopup.dismiss();
        if (goodsFilterPopup != null) goodsFilterPopup.dismiss();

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
     * Reloads the saved keywords from azthDataCacheUtils on every call and rebuilds the
     * flow-layout adapter. The layout is hidden when there are no keywords. While collapsed, an
     * empty trailing key is added as the expand item and the layout is limited to two lines.
     */
    private void refreshHistory() {
        historyBeans = azthDataCacheUtils.getDataList(mContext, azthMeituanSearchHistoryBean.class);
        if (historyBeans == null) historyBeans = new ArrayList<>();
        historyKeys = new ArrayList<>();
        for (int i = 0; i < historyBeans.size(); i++) {
            historyKeys.add(historyBeans.get(i).getKey());
        }

        if (historyKeys.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            flowLayout1.setIsShowDropDown(!historyExpanded);

            if (!historyExpanded) {
                // trailing empty entry acts as the "expand" item
                historyKeys.add("");
                flowLayout1.setMaxLine(2);
            }

            historyAdapter = new TagAdapter<String>(historyKeys) {
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // For the trailing position while collapsed, this marks the history expanded
                    // and rebuilds it. Any other position fills the search box and runs
                    // triggerSearch. setText first fires afterTextChanged, which shows the live
                    // list and sends a request; triggerSearch then switches to the tab pager, so
                    // the pager ends up shown. The keyword is not saved again here.
                    if (position == historyKeys.size() - 1 && !historyExpanded) {
                        historyExpanded = true;
                        refreshHistory();
                    } else {
                        search_et.setText(azthStringUtils.nullToEmpty(historyKeys.get(position)));
                        triggerSearch();
                    }
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view;
                    TextView textView;
                    // The expand item gets a down-arrow drawable on its left and a maximum width
                    // of 50 dp.
                    if (position == historyKeys.size() - 1 && !historyExpanded) {
                        view = getLayoutInflater().inflate(R.layout.azthflowlayout_item, flowLayout1, false);
                        textView = view.findViewById(R.id.fl_item_tv);
                        Drawable top_indicator = getResources().getDrawable(R.drawable.azthdown_gray);
                        top_indicator.setBounds(0, 0, top_indicator.getIntrinsicWidth(), top_indicator.getIntrinsicHeight());
                        textView.setCompoundDrawables(top_indicator, null, null, null);

                        textView.setMaxWidth(azthCommonUtils.dp2px(mContext, 50));
                    } else {
                        view = getLayoutInflater().inflate(R.layout.azthflowlayout_item, flowLayout1, false);
                        textView = view.findViewById(R.id.fl_item_tv);
                        if (historyExpanded) {
                            // Expanded items may be as wide as the screen minus 58 dp. Collapsed
                            // items lose another 50 dp for the expand item. For example, a 1080 px
                            // screen at 3 px per dp gives 1080 − 174 − 150 = 756 px.
                            textView.setMaxWidth(azthScreenUtils.getScreenWidth(mContext) - azthCommonUtils.dp2px(mContext, 58));
                        } else {
                            textView.setMaxWidth(azthScreenUtils.getScreenWidth(mContext) - azthCommonUtils.dp2px(mContext, 58) - azthCommonUtils.dp2px(mContext, 50));
                        }
                    }

                    textView.setText(s);
                    return view;
                }
            };
            flowLayout1.setAdapter(historyAdapter);
        } else {
            flowLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the stored list. refreshHistory then reads the empty cache and hides the flow
     * layout.
     */
    private void clearSearchHistory() {
        azthDataCacheUtils.clearDataList(mContext, azthMeituanSearchHistoryBean.class);
        historyBeans = new ArrayList<azthMeituanSearchHistoryBean>();
        refreshHistory();
    }

    /**
     * Moves the trimmed keyword to the front. An equal entry is removed first, so there are no
     * duplicates, and the loop stops right after that removal. Empty text is ignored. The history
     * display is not rebuilt here; it updates on the next return to the history state.
     */
    public final void saveSearchHistory() {
        String newKey = search_et.getText().toString().trim();
        if (TextUtils.isEmpty(newKey)) return;

        for (azthMeituanSearchHistoryBean historyBean : historyBeans) {
            if (newKey.equals(historyBean.getKey())) {
                historyBeans.remove(historyBean);
                break;
            }
        }

        // With ten entries and a new key, index 9 is removed and the new key is inserted at 0,
        // leaving ten.
        if (historyBeans.size() >= 10) {
            historyBeans.remove(9);
        }

        azthMeituanSearchHistoryBean historyBean = new azthMeituanSearchHistoryBean();
        historyBean.setKey(newKey);
        historyBeans.add(0, historyBean);

        azthDataCacheUtils.saveDataList(mContext, historyBeans);
    }

    /**
     * State 0 hides both result panels and reloads the history. State 1 shows the live result list
     * titled with typeName. State 2 shows the category tab pager. Any other value changes nothing.
     */
    public final void setViewState(int searchState) {
        switch (searchState) {
            case 0:
                search_result_root.setVisibility(View.GONE);
                search_fragment_type_root.setVisibility(View.GONE);
                refreshHistory();
                break;
            case 1:
                search_result_typeName.setText(azthStringUtils.nullToEmpty(typeName));
                search_result_root.setVisibility(View.VISIBLE);
                search_fragment_type_root.setVisibility(View.GONE);
                break;
            case 2:
                search_result_root.setVisibility(View.GONE);
                search_fragment_type_root.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * checked picks the highlight colour instead of grey. isUp picks the up arrow, which is used
     * while a popup is open; the onDismissed callbacks pass false to restore the down arrow.
     */
    public final void updateFilterTab(TextView tv, ImageView icon, boolean checked, boolean isUp) {
        tv.setTextColor(azthColorUtils.parseColor(checked ? "#e62626" : "#999999"));
        icon.setImageResource(isUp ? R.mipmap.azthicon_meituan_arrows_top : R.mipmap.azthicon_meituan_arrows_bottom);
    }

    /**
     * First dismisses any open popup and records which one it was (1–4), then hides the keyboard.
     * Clicking the tab whose popup was open only closes it. Clicking another tab opens that tab's
     * popup, loading its data if needed, and marks the tab checked with an up arrow.
     */
    public final void onFilterTabClicked(TextView tv, ImageView icon) {
        int lastChecked = 0;
        if (categoryPopup != null && categoryPopup.isShowing()) {
            categoryPopup.dismiss();
            lastChecked = 1;
        }

        if (businessPopup != null && businessPopup.isShowing()) {
            businessPopup.dismiss();
            lastChecked = 2;
        }

        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
            lastChecked = 3;
        }

        if (goodsFilterPopup != null && goodsFilterPopup.isShowing()) {
            goodsFilterPopup.dismiss();
            lastChecked = 4;
        }

        azthKeyboardUtils.hideKeyboardFromView(search_et);

        switch (tv.getId()) {
            case R.id.tv_filter_1: // 分类
                if (lastChecked != 1) {
                    loadCategoryFilter();
                    updateFilterTab(tv, icon, true, true);
                }
                break;

            case R.id.tv_filter_2: // 商圈
                if (lastChecked != 2) {
                    loadBusinessFilter();
                    updateFilterTab(tv, icon, true, true);
                }
                break;

            case R.id.tv_filter_3: // 排序方式
                if (lastChecked != 3) {
                    // The keyboard-hide listener dismisses every open popup. For that reason this
                    // popup is posted to open after popupDelayMs instead of being shown within
                    // this call.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSortPopup();
                        }
                    }, popupDelayMs);
                    updateFilterTab(tv, icon, true, true);
                }
                break;

            case R.id.tv_filter_4: // 筛选
                if (lastChecked != 4) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showGoodsFilterPopup();
                        }
                    }, popupDelayMs);
                    updateFilterTab(tv, icon, true, true);
                }
                break;
        }
    }
}
