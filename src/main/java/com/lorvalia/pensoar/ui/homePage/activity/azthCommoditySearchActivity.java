/*
 * Runs the search entry screen. initView builds a strip of search-type tabs from the enabled
 * platform tabs, and each tab is backed by an empty fragment. Hot keywords, hot ad tags, a hot
 * search ranking and a guidance banner load in the background through separate callbacks, and
 * cached search history is redrawn on every resume. Every way of submitting a search ends in
 * requestKeywordDirect. It may ask the server for a direct jump target before falling back to
 * startSearch, which opens the result page with the shared searchType and searchMode and then
 * closes this screen.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthHotSearchEntity;
import com.belrovio.entity.azthPlatformEntity;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthEmptyViewFragment;
import com.belrovio.manager.azthReWardManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthKeyWordDirectEntity;
import com.lorvalia.pensoar.entity.comm.azthSearchBannerEntity;
import com.lorvalia.pensoar.entity.commodity.azthSearchHistoryBean;
import com.lorvalia.pensoar.entity.commodity.azthSearchHotKeyEntity;
import com.lorvalia.pensoar.entity.home.azthAdListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthKeywordsAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchHotListAdapter;
import com.lorvalia.pensoar.util.azthSearchKeysUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The router resolves this screen by this path. A caller may pass SEARCH_TYPE_KEY as a string
 * extra to preselect a search-type tab.
 */
@Router(path = "/android/SearchPage")
public class azthCommoditySearchActivity extends azthBaseActivity {

    /**
     * Page key sent to the statistics manager, which is started in onResume and ended in onPause.
     */
    public static final String PAGE_NAME = "CommoditySearchActivity";
    /**
     * Intent extra holding the initial search type as a string. initView converts it to an int
     * before the tabs are built.
     */
    public static final String SEARCH_TYPE_KEY="search_type";
    /**
     * Platform type passed to the result page. It starts from the intent and changes when a tab is
     * selected. If no enabled tab has this type, no tab is preselected, but the value is kept and
     * sent as is.
     */
    public int searchType = 0;

    @BindView(R.id.search_et)
    azthEditTextWithIcon search_et;
    @BindView(R.id.search_back)
    TextView searchBack;
    @BindView(R.id.search_tab_type)
    azthSlidingTabLayout search_tab_type;
    @BindView(R.id.search_viewPager)
    azthShipViewPager search_viewPager;
    @BindView(R.id.flowLayout1)
    TagFlowLayout flowLayout1;
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;

    @BindView(R.id.ll_search_bg)
    azthRoundGradientLinearLayout2 ll_search_bg;
    @BindView(R.id.keywords_recyclerView)
    RecyclerView keywords_recyclerView;
    @BindView(R.id.flowLayout_hot)
    TagFlowLayout flowLayout_hot;

    /**
     * Titles of the enabled tabs, in config order, at the same indexes as the local types list and
     * the fragments list. hasSearchTabs reads it, so it stays null until initView fills it.
     */
    public String[] mTitles;

    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R.id.tv_change_other)
    ImageView tv_change_other;
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.iv_hot_bg)
    View iv_hot_bg;
    @BindView(R.id.iv_hot_list)
    RecyclerView iv_hot_list;
    @BindView(R.id.iv_search_guidance)
    ImageView iv_search_guidance;
    @BindView(R.id.tv_search_mode_comparison)
    TextView tv_search_mode_comparison;
    @BindView(R.id.tv_search_mode_disclosure)
    TextView tv_search_mode_disclosure;
    @BindView(R.id.indicator_search_mode_comparison)
    View indicator_search_mode_comparison;
    @BindView(R.id.indicator_search_mode_disclosure)
    View indicator_search_mode_disclosure;
    @BindView(R.id.search_mode_tabs)
    View search_mode_tabs;

    //搜索框热词
    public List<String> hotKeywords;
    /**
     * Rebuilt from searchHistory on each refreshHistoryFlow. While the flow is collapsed it ends
     * with an extra empty entry that acts as the expand tag, so its last index is treated
     * specially.
     */
    public List<String> historyKeywords;
    /**
     * Recreated on every history refresh. The old adapter is simply replaced.
     */
    public TagAdapter<String> historyAdapter;
    //搜索历史记录
    public List<azthSearchHistoryBean> searchHistory;
    //    是否展开了搜索记录
    public boolean flowLayoutAll = false;
    /**
     * Replaced on every successful hot keyword load, including each tap on the refresh icon.
     */
    public TagAdapter<String> hotKeywordAdapter;

    // 刷新动画
    public ObjectAnimator refreshAnimator;

    // 传给搜索结果页的模式：0=比价，1=爆料
    public int searchMode = 0;

    // 每个标签对应一个空白Fragment
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Layout whose view IDs the bound fields and the @OnClick handler refer to.
        return R.layout.azthactivity_commodity_search;
    }

    @Override
    public void initData() {
        // Both requests are asynchronous. Their callbacks fill flowLayout2 and flowLayout_hot when
        // responses arrive, in whatever order they come.
        loadHotKeywords();
        loadAdBanners();
    }

    @Override
    public void initView() {
        // Read first because the tab loop below compares each tab type with searchType to pick the
        // initial tab.
        searchType = azthCommonUtils.stringToInt(getIntent().getStringExtra(SEARCH_TYPE_KEY));
        // Runs before mTitles is set, so its updateSearchModeUi call sees hasSearchTabs as false
        // and hides the tab strip. The second call after tab setup shows the strip again when
        // needed.
        setupSearchModeVisibility();
        loadSearchBanner();
        // Search box border color comes from app config.
        ll_search_bg.setStokeColor(azthAppConfigManager.getInstance().getStrokeColor());
        List<String> tabTitles=new ArrayList<>();
        final List<Integer> types=new ArrayList<>();
        azthPlatformEntity azthPlatformEntity= azthAppConfigManager.getInstance().getPlatformEntity();
        // Only tabs whose status is "1" are kept, and types stays at the same indexes as
        // tabTitles. Example: statuses 1,0,1 with types 3,5,7 give two tabs whose types are [3,7].
        if (azthPlatformEntity!=null&&azthPlatformEntity.getLm_tab()!=null){
            for (azthPlatformEntity.LmTabBean lmTabBean : azthPlatformEntity.getLm_tab()) {
                if (TextUtils.equals("1",lmTabBean.getStatus())) {
                    tabTitles.add(azthStringUtils.safeString(lmTabBean.getName()));
                    types.add(lmTabBean.getType());
                }
            }
        }

        // Array form of the titles, which the pager adapter and the tab strip need.
        mTitles=tabTitles.toArray(new String[tabTitles.size()]);

        //给tabLayout绑定数据
        for (int i = 0; i < tabTitles.size(); i++) {
            // One empty fragment per title makes the pager's page count match the tab count. The
            // pages carry no content; the pager only drives the tab strip.
            fragments.add(new azthEmptyViewFragment());
        }

        // With no enabled tab the strip is never configured. startSearch then refuses
        // comparison-mode searches with a toast.
        if (hasSearchTabs()) {
            setupTabStyle();
            search_tab_type.setVisibility(View.VISIBLE);
            //配置ViewPager
            search_viewPager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(),fragments, mTitles));
            search_tab_type.setViewPager(search_viewPager, mTitles);
            search_tab_type.setOnTabSelectListener(new azthOnTabSelectListener() {
                @Override
                public boolean a(int i) {
                    return true;
                }

                @Override
                public void onTabSelect(int position) {
                    // Position is a tab index, and it lines up with types because both lists were
                    // filled in the same loop.
                    searchType = types.get(position);

                }
                @Override
                public void onTabReselect(int position) {
                }
            });

            // Preselects the first tab whose type equals the type from the intent. If none
            // matches, the strip keeps its default tab while searchType keeps the intent value.
            for (int i = 0; i < types.size(); i++) {
                if (searchType == types.get(i)){
                    search_tab_type.setCurrentTab(i);
                    break;
                }
            }
        }
        // Runs again now that mTitles is known, so the tab strip shows only when tabs exist and
        // comparison mode is active.
        updateSearchModeUi();

        //输入框变化监听
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one that empties the box, requests suggestions. Each
                // result rebuilds the suggestion list through showKeywordSuggestions.
                azthSearchKeysUtils.searchKeywords(azthCommoditySearchActivity.this, s.toString(),
                        new azthSearchKeysUtils.OnResultListener() {
                            @Override
                            public void onSuccess(List<String> keys) {
                                showKeywordSuggestions(keys);
                            }
                        });
            }
        });

        //搜索键点击
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action submits. Returning true consumes every editor action, so
                // other actions do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch();
                }
                return true;
            }
        });
        // The keyboard is shown through a posted runnable rather than directly.
        focusSearchBox();
        if (search_et != null) {
            String string = azthAppConfigManager.getInstance().getAppConfig().getSearch_box_words();
            // TextUtils.isEmpty covers both a null and an empty configured hint, so the built-in
            // hint is used in either case.
            search_et.setHint(TextUtils.isEmpty(string)?"粘贴宝贝标题/输入关键字搜索":string);
        }
        // The ranking request starts here, after the rest of the view setup.
        initHotSearchList();
        runSetupSteps();
    }

    /**
     * Loads the guidance image. The image and its click target are set only when the response's
     * switch is 1; otherwise the view is left as the layout defines it.
     */
    public final void loadSearchBanner() {
        azthNetManager.getInstance().getService(azthNetApi.class).getSearchBanner("")
                .enqueue(new azthNewSimpleHttpCallback<azthSearchBannerEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(final azthSearchBannerEntity result) {
                        super.onSuccess(result);
                        if (result.getTopbanner_switch() == 1) {
                            azthImageLoader.loadImage(mContext, iv_search_guidance, azthStringUtils.safeString(result.getTopbanner_image()));
                            iv_search_guidance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The final result is captured so a later click opens the jump
                                    // target from this response.
                                    azthPageManager.openByExtends(mContext, result.getExtendsX());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * A non-empty list gets ten empty strings added to the list object passed in. For example,
     * three suggestions become 13 rows. A new layout manager and adapter are created on every
     * call. An empty list hides the panel.
     */
    private void showKeywordSuggestions(List<String> list) {
        if (list.size() > 0) {
            for (int i1 = 0; i1 < 10; i1++) {
                list.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            keywords_recyclerView.setLayoutManager(linearLayoutManager);
            keywords_recyclerView.setAdapter(new azthKeywordsAdapter(mContext, list, new azthKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String text) {
                    // The panel hides on any selection. An empty selected text stops there without
                    // searching.
                    keywords_recyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(text)) {
                        search_et.setText(text);
                        // Moves the cursor to the end of the chosen text before the search request
                        // starts.
                        search_et.setSelection(text.length());
                        requestKeywordDirect(text);
                    }
                }
            }));
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    //  ==========获取热搜词汇======================================================================================================================================
    private void loadHotKeywords() {
        // Each call rebuilds hotKeywords and its adapter from scratch. The refresh icon calls it
        // again to show a new set.
        azthNetManager.getInstance().getService(azthNetApi.class).getHotKey(1)
                .enqueue(new azthNewSimpleHttpCallback<azthSearchHotKeyEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // On error the rotation started by the refresh icon is cancelled. On
                        // success it simply runs to the end of its 600 ms.
                        if (refreshAnimator != null) {
                            refreshAnimator.cancel();
                        }
                    }

                    @Override
                    public void onSuccess(azthSearchHotKeyEntity entity) {
                        super.onSuccess(entity);
                        List<azthSearchHotKeyEntity.KeyInfo> keyList = entity.getData();
                        // Missing data is treated as an empty list, so an adapter with no tags is
                        // still installed.
                        if (keyList == null) {
                            keyList = new ArrayList<>();
                        }
                        hotKeywords = new ArrayList<>();
                        for (int i = 0; i < keyList.size(); i++) {
                            hotKeywords.add(keyList.get(i).getKeyword());
                        }

                        // The adapter reads the hotKeywords field by position. Because the field
                        // is replaced on each load, a tap always maps into the list currently
                        // shown.
                        hotKeywordAdapter = new TagAdapter<String>(hotKeywords) {
                            @Override
                            public View getView(FlowLayout parent, int position, String mo) {
                                // Inflated with flowLayout2 as the parent only for layout params.
                                // Passing false leaves adding the view to the flow layout.
                                View v = getLayoutInflater().inflate(R.layout.azthflowlayout_item, flowLayout2, false);
                                TextView tv_item_tv = v.findViewById(R.id.fl_item_tv);
                                tv_item_tv.setText(mo);
                                return v;
                            }

                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                // Looks up the tapped keyword and sends it down the same submit
                                // path as typed text.
                                requestKeywordDirect(hotKeywords.get(position));
                            }

                            @Override
                            public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                            }
                        };
                        flowLayout2.setAdapter(hotKeywordAdapter);

                    }
                });
    }

    //  ==========获取搜索记录======================================================================================================================================
    private void refreshHistoryFlow() {
        // Requires searchHistory to be non-null; onResume and clearSearchHistory guarantee that
        // before calling. Example: history [a,b,c] while collapsed becomes [a,b,c,""], and index 3
        // is the expand tag.
        historyKeywords = new ArrayList<>();
        for (int i = 0; i < searchHistory.size(); i++) {
            historyKeywords.add(searchHistory.get(i).getKey());
        }
        if (historyKeywords.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            // The drop-down indicator is on only while collapsed.
            flowLayout1.setIsShowDropDown(!flowLayoutAll);
            if (!flowLayoutAll) {
                historyKeywords.add("");
                // In collapsed mode the flow is limited to two lines, with the empty expand entry
                // appended last.
                flowLayout1.setMaxLine(2);
            }

            historyAdapter = new TagAdapter<String>(historyKeywords) {
                @Override
                public View getView(FlowLayout parent, int position, String mo) {
                    // Builds an ordinary tag for any index except the collapsed expand entry. Its
                    // width is capped at screen width minus 58 dp, minus another 50 dp when
                    // collapsed to leave room for the 50 dp expand tag. Example: on a 360 dp
                    // screen the cap is 302 dp expanded and 252 dp collapsed, converted to pixels.
                    if (position != historyKeywords.size() - 1 || flowLayoutAll) {
                        View v = getLayoutInflater().inflate(R.layout.azthflowlayout_item, flowLayout1, false);
                        TextView tv_item_tv = v.findViewById(R.id.fl_item_tv);
                        tv_item_tv.setMaxWidth(flowLayoutAll ? azthScreenUtils.getScreenWidth(mContext) - azthCommonUtils.dip2px(mContext, 58) :
                                azthScreenUtils.getScreenWidth(mContext) - azthCommonUtils.dip2px(mContext, 58) - azthCommonUtils.dip2px(mContext, 50));
                        tv_item_tv.setText(mo);
                        return v;
                    } else {
                        // Builds the expand tag. It shows the arrow drawable and its own empty
                        // text, capped at 50 dp wide.
                        View v = getLayoutInflater().inflate(R.layout.azthflowlayout_item, flowLayout1, false);
                        TextView tv_item_tv = v.findViewById(R.id.fl_item_tv);
                        tv_item_tv.setText(mo);
                        Drawable drawable = getResources().getDrawable(R.drawable.azthdown_gray);
                        // Bounds are set by hand because setCompoundDrawables draws the drawable
                        // with the bounds it already has.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tv_item_tv.setCompoundDrawables(drawable, null, null, null);
                        tv_item_tv.setMaxWidth(azthCommonUtils.dip2px(mContext, 50));
                        return v;
                    }
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Tapping the expand entry switches to expanded mode and rebuilds the flow
                    // without the extra entry. Nothing in this class sets flowLayoutAll back to
                    // false.
                    if (position == historyKeywords.size() - 1 && !flowLayoutAll) {
                        flowLayoutAll = true;
                        refreshHistoryFlow();
                    } else {
                        requestKeywordDirect(historyKeywords.get(position));
                    }
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }
            };
            // The flow is shown only when there is at least one real history entry; otherwise it
            // is hidden.
            flowLayout1.setAdapter(historyAdapter);
        } else {
            flowLayout1.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the hot tag flow from ad items. Positions 0 and 1 show the icon and use the red text
     * color, and later items use gray. Tapping an item copies its fields into a commodity bean and
     * opens that commodity's detail page.
     */
    public final void showHotTags(final List<azthAdListEntity.ListBean> sourcesBeans) {
        flowLayout_hot.setAdapter(new TagAdapter<azthAdListEntity.ListBean>(sourcesBeans) {
            @Override
            public View getView(FlowLayout parent, int position, azthAdListEntity.ListBean sourcesBean) {
                View v = getLayoutInflater().inflate(R.layout.azthflowlayout_item, flowLayout_hot, false);
                ImageView imageView = v.findViewById(R.id.iv_hot);
                TextView tv_item_tv = v.findViewById(R.id.fl_item_tv);
                if (position == 1 || position == 0) {
                    imageView.setVisibility(View.VISIBLE);
                    tv_item_tv.setTextColor(azthColorUtils.parseColor("#FFFF404C"));
                } else {
                    imageView.setVisibility(View.GONE);
                    tv_item_tv.setTextColor(azthColorUtils.parseColor("#FF666666"));
                }
                tv_item_tv.setText(azthStringUtils.safeString(sourcesBean.getKw_text()));
                return v;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                azthAdListEntity.ListBean itemBean = sourcesBeans.get(position);
                // A null item at the tapped position is ignored.
                if (itemBean == null) {
                    return;
                }
                azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                commodityInfoBean.setCommodityId(itemBean.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(itemBean.getBiz_scene_id());
                commodityInfoBean.setName(itemBean.getTitle());
                commodityInfoBean.setSubTitle(itemBean.getSub_title());
                // The image URL goes through resizeUrl before being stored as the picture.
                commodityInfoBean.setPicUrl(azthPicSizeUtils.resizeUrl(itemBean.getImage()));
                commodityInfoBean.setBrokerage(itemBean.getFan_price());
                commodityInfoBean.setFan_price_share(itemBean.getFan_price_share());
                commodityInfoBean.setSubsidy_price(itemBean.getSubsidy_price());
                commodityInfoBean.setIntroduce(itemBean.getIntroduce());
                commodityInfoBean.setCoupon(itemBean.getCoupon_price());
                commodityInfoBean.setOriginalPrice(itemBean.getOrigin_price());
                commodityInfoBean.setRealPrice(itemBean.getFinal_price());
                commodityInfoBean.setSalesNum(itemBean.getSales_num());
                commodityInfoBean.setWebType(itemBean.getType());
                commodityInfoBean.setIs_pg(itemBean.getIs_pg());
                commodityInfoBean.setIs_lijin(itemBean.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(itemBean.getSubsidy_amount());
                commodityInfoBean.setStoreName(itemBean.getShop_title());
                commodityInfoBean.setStoreId(itemBean.getShop_id());
                // Coupon start and end times are converted with azthDateUtils.convertTime before
                // storing.
                commodityInfoBean.setCouponStartTime(azthDateUtils.convertTime(itemBean.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(azthDateUtils.convertTime(itemBean.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(itemBean.getCoupon_link());
                commodityInfoBean.setActivityId(itemBean.getCoupon_id());
                azthUpgradeEarnMsgBean upgradeEarnMsgBean = itemBean.getUpgrade_earn_msg();
                // Upgrade earning fields are copied only when the item carries them; otherwise
                // they stay unset on the bean.
                if (upgradeEarnMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }
                azthPageManager.openCommodityDetail(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, false);
            }


            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is reloaded from the cache every time the screen resumes, so the flow always
        // matches what is cached at that moment. A null result is replaced with an empty list so
        // refreshHistoryFlow can iterate it.
        searchHistory = azthDataCacheUtils.getList(mContext, azthSearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        refreshHistoryFlow();
        // Paired with onPageEnd in onPause using the same page key.
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @OnClick({
            R.id.iv_back,
            R.id.iv_search_mode_back,
            R.id.iv_record_clean,
            R.id.search_back,
            R.id.search_mode_comparison,
            R.id.search_mode_disclosure,
            R.id.tv_change_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            // Both back icons hide the keyboard before finishing.
            case R.id.iv_search_mode_back:
                azthKeyboardUtils.hideSoftInput(mContext);
                finish();
                break;
            case R.id.iv_record_clean:
                clearSearchHistory();
                break;
            case R.id.search_back:
                // The view bound as searchBack submits the typed text.
                submitSearch();
                break;
            case R.id.search_mode_comparison:
                // Switching modes only restyles the controls. searchMode is read later by
                // requestKeywordDirect and startSearch.
                searchMode = 0;
                updateSearchModeUi();
                break;
            case R.id.search_mode_disclosure:
                searchMode = 1;
                updateSearchModeUi();
                break;
//            换一换
            case R.id.tv_change_other:
                // The rotation runs 0→360→0 over 600 ms. Each tap replaces the stored animator
                // before reloading the hot keywords.
                refreshAnimator = ObjectAnimator.ofFloat(tv_change_other, "rotation", 0.0f, 360.0f, 0.0f);
                refreshAnimator.setDuration(600);
                refreshAnimator.start();
                loadHotKeywords();
        }
    }

    private void setupSearchModeVisibility() {
        // A custom config flag of "1" shows the mode tabs and hides iv_back. In that case the
        // search box gets a 15 dp left margin and the search button gets 10 dp of side padding.
        boolean isShowCustomized = TextUtils.equals("1", azthAppConfigManager.getInstance().getCustomConfig().getCustomized_article_guide());
        search_mode_tabs.setVisibility(isShowCustomized ? View.VISIBLE : View.GONE);
        iv_back.setVisibility(isShowCustomized ? View.GONE : View.VISIBLE);

        if (isShowCustomized) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ll_search_bg.getLayoutParams();
            marginLayoutParams.leftMargin = azthCommonUtils.dip2px(mContext, 15.0f);
            ll_search_bg.setLayoutParams(marginLayoutParams);

            int btnHorizontalPadding = azthCommonUtils.dip2px(mContext, 10.0f);
            searchBack.setPadding(
                    btnHorizontalPadding,
                    searchBack.getPaddingTop(),
                    btnHorizontalPadding,
                    searchBack.getPaddingBottom()
            );
        }

        // Without the mode tabs there is no way to pick disclosure mode, so comparison mode is
        // forced.
        if (!isShowCustomized) {
            searchMode = 0;
        }
        updateSearchModeUi();
    }

    private void updateSearchModeUi() {
        // Restyles both mode labels and indicators. INVISIBLE rather than GONE keeps each
        // indicator's space, so the labels do not shift.
        boolean isComparisonMode = searchMode == 0;
        tv_search_mode_comparison.setTextColor(azthColorUtils.parseColor(isComparisonMode ? "#333333" : "#666666"));
        tv_search_mode_disclosure.setTextColor(azthColorUtils.parseColor(isComparisonMode ? "#666666" : "#333333"));
        tv_search_mode_comparison.getPaint().setFakeBoldText(isComparisonMode);
        tv_search_mode_disclosure.getPaint().setFakeBoldText(!isComparisonMode);
        indicator_search_mode_comparison.setVisibility(isComparisonMode ? View.VISIBLE : View.INVISIBLE);
        indicator_search_mode_disclosure.setVisibility(isComparisonMode ? View.INVISIBLE : View.VISIBLE);
        if (search_tab_type != null) {
            // Disclosure mode hides the platform tab strip even when tabs exist.
            search_tab_type.setVisibility(hasSearchTabs() && isComparisonMode ? View.VISIBLE : View.GONE);
        }
    }

    public final void focusSearchBox() {
        // View.post queues the call on the UI thread, so the keyboard is requested after initView
        // has finished rather than during it.
        search_et.post(new Runnable() {
            @Override
            public void run() {
                azthKeyboardUtils.showSoftInput(search_et);
            }
        });
    }

    public final void submitSearch() {
        String text = search_et.getText().toString();
        // An empty box shows a toast and sends nothing.
        if (TextUtils.isEmpty(text)) {
            azthToastUtils.show(mContext, "请输入搜索关键字");
            return;
        }
        requestKeywordDirect(text);
    }

    /**
     * Called from both the direct-jump fallback and the mode checks. The keyboard is hidden
     * whether or not startSearch accepts the text.
     */
    public final void searchKeyword(String text) {
        startSearch(text);
        azthKeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * Blocks repeat submissions while a direct-jump lookup is pending. The callbacks reset it only
     * when the bound views still exist.
     */
    public boolean keywordRequesting = false;

    private void requestKeywordDirect(String keyword) {
        // Disclosure mode never uses the direct-jump lookup.
        if (searchMode == 1) {
            searchKeyword(keyword);
            return;
        }

        // The lookup runs only when the keyword_direct config is "1". Otherwise the keyword goes
        // straight to startSearch.
        if (!TextUtils.equals(azthAppConfigManager.getInstance().getAppConfig().getKeyword_direct(), "1")) {
            searchKeyword(keyword);
            return;
        }
        if (keywordRequesting) return;
        keywordRequesting = true;
        azthNetManager.getInstance().getService(azthNetApi.class).searchKeywordDirect(keyword)
                .enqueue(new azthNewSimpleHttpCallback<azthKeyWordDirectEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        // A null bound view is treated as the screen being gone, so the callback
                        // stops without touching anything.
                        if (searchBack == null) {
                            return;
                        }
                        keywordRequesting = false;
                        searchKeyword(keyword);
                    }

                    @Override
                    public void onSuccess(azthKeyWordDirectEntity entity) {
                        super.onSuccess(entity);
                        if (searchBack == null) {
                            return;
                        }
                        keywordRequesting = false;
                        // Status 1 opens the server's jump target and keeps this screen open. Any
                        // other status falls back to a normal search.
                        if (entity.getStatus() == 1) {
                            keywords_recyclerView.setVisibility(View.GONE);
                            azthPageManager.openByExtends(mContext, entity.getExtendsX());
                        } else {
                            searchKeyword(keyword);
                        }
                    }
                });
    }

    /**
     * The checks run in a fixed order: empty text, then the reward keyword and missing tabs, both
     * only in comparison mode. Disclosure mode needs no tabs. A successful search opens the result
     * page and finishes this screen.
     */
    public final void startSearch(String key) {
        if (TextUtils.isEmpty(key)) {
            azthToastUtils.show(mContext, "搜索内容不能为空哦");
            return;
        }
        if (searchMode == 0 && azthReWardManager.isRewardKeyword(key)) {
            // A reward keyword in comparison mode opens the reward link instead of any search.
            azthPageManager.openH5(mContext, azthReWardManager.rewardLink, "");
            return;
        }
        if (searchMode == 0 && !hasSearchTabs()) {
            azthToastUtils.show(mContext, "暂不支持");
            return;
        }

        azthPageManager.openSearchResult(mContext, key, searchType, false, searchMode);
        finish();
    }

    /**
     * True only after initView found at least one enabled tab. It is false while mTitles is still
     * null.
     */
    public final boolean hasSearchTabs() {
        return mTitles != null && mTitles.length != 0;
    }

    private void clearSearchHistory() {
        // Clears the cache and the in-memory list. The rebuild then hides the history flow because
        // it is empty.
        azthDataCacheUtils.clear(mContext, azthSearchHistoryBean.class);
        searchHistory = new ArrayList<>();
        refreshHistoryFlow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any rotation still running when the screen is destroyed.
        if (refreshAnimator != null) {
            refreshAnimator.cancel();
        }
    }

    private void setupTabStyle() {
        if (mTitles.length == 0) {
            return;
        }
        // More than six tabs use a fixed 15 padding with unequal widths. Six or fewer share the
        // width equally, with the indicator as wide as its title. Example: seven tabs use padding
        // 15.
        if (mTitles.length > 6) {
            search_tab_type.setTabPadding(15);
            search_tab_type.setTabSpaceEqual(false);
        } else {
            search_tab_type.setTabSpaceEqual(true);
            search_tab_type.setIndicatorWidthEqualTitle(true);
        }
        // The indicator is a gradient between the template's start and end colors.
        int colorStart = azthColorUtils.parseColor(azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int colorEnd = azthColorUtils.parseColor(azthAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
        search_tab_type.setIndicatorColor(colorStart, colorEnd);
        search_tab_type.setIndicatorWidth(20);
        search_tab_type.setIndicatorCornerRadius(3);
    }

    //初始化热搜榜
    public final void initHotSearchList() {
        // When the ranking is hidden by config, no adapter or request is set up, and its views
        // keep the visibility the layout gives them.
        if (azthAppConfigManager.getInstance().isHotSearchHidden()) {
            return;
        }
        iv_hot_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and is filled when the response arrives.
        final azthSearchHotListAdapter adapter = new azthSearchHotListAdapter(new ArrayList<azthHotSearchEntity.ListBean>());
        iv_hot_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthHotSearchEntity.ListBean itemBean = (azthHotSearchEntity.ListBean) adapter.getItem(position);
                if (itemBean == null) {
                    return;
                }
                azthHotSearchEntity.ListBean.ExtendsBean ext = itemBean.getExtendsX();
                // An item without jump data ignores taps.
                if (ext == null) {
                    return;
                }
                azthPageManager.openPage(mContext, ext.getType(), ext.getPage(), ext.getExt_data(), ext.getPage_name(), ext.getExt_array());
            }
        });
        azthNetManager.getInstance().getService(azthNetApi.class).getHotSearch("")
                .enqueue(new azthNewSimpleHttpCallback<azthHotSearchEntity>(mContext) {
                    @Override
                    public void onSuccess(azthHotSearchEntity collectBank) {
                        super.onSuccess(collectBank);
                        List<azthHotSearchEntity.ListBean> templateBeans = collectBank.getList();
                        // The background and list become visible whenever the response has a
                        // non-null list, even an empty one.
                        if (templateBeans != null) {
                            iv_hot_bg.setVisibility(View.VISIBLE);
                            iv_hot_list.setVisibility(View.VISIBLE);
                            adapter.setNewData(templateBeans);
                        }
                    }
                });
    }

    //加载热标签
    public final void loadAdBanners() {
        azthNetManager.getInstance().getService(azthNetApi.class).getAdList(1, 5)
                .enqueue(new azthNewSimpleHttpCallback<azthAdListEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthAdListEntity bannerEntity) {
                        super.onSuccess(bannerEntity);
                        List<azthAdListEntity.ListBean> bannerList = bannerEntity.getList();
                        // The hot tag title and flow become visible only for a non-empty list.
                        if (bannerList != null && bannerList.size() != 0) {
                            tvHotTitle.setVisibility(View.VISIBLE);
                            flowLayout_hot.setVisibility(View.VISIBLE);
                            showHotTags(bannerList);
                        }
                    }
                });
    }

    public final void runSetupSteps() {
        setupStep1();
        setupStep2();
        setupStep5();
        setupStep6();
        setupStep7();
        setupStep8();
        setupStep9();
        setupStep10();
        setupStep11();
        setupStep12();
        setupStep3();
        setupStep4();
    }

    public final void setupStep1() {
    }
    public final void setupStep2() {
    }
    public final void setupStep3() {
    }
    public final void setupStep4() {
    }
    public final void setupStep5() {
    }
    public final void setupStep6() {
    }
    public final void setupStep7() {
    }
    public final void setupStep8() {
    }
    public final void setupStep9() {
    }
    public final void setupStep10() {
    }
    public final void setupStep11() {
    }
    public final void setupStep12() {
    }
}
