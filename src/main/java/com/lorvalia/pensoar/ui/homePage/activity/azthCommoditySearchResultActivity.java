/*
 * Runs the commodity search results screen: it reads the starting keyword, result tab type and
 * search mode from the launching intent, builds a pager of result fragments for that mode and
 * pushes each new keyword into them. In comparison mode (searchMode 0) there is one fragment per
 * enabled platform tab; disclosure mode (1) uses a single fragment and hides the tab strip. Typing
 * asks azthSearchKeysUtils for suggestions, which appear in keywords_recyclerView. The IME search
 * key, the cancel button, a picked suggestion and a login event all end in performSearch, which
 * records history and, in comparison mode, may first query a keyword-direct route before handing
 * the keyword out. keyword, searchMode, selectedTabType, fragments and tabTypes are shared by all
 * these paths, so setupTabs must run only after applyCustomizedLayout has settled the mode.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.azthBaseCommoditySearchResultActivity;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.entity.azthPlatformEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthReWardManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthSlidingTabLayout;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthKeyWordDirectEntity;
import com.lorvalia.pensoar.entity.commodity.azthSearchHistoryBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthKeywordsAdapter;
import com.lorvalia.pensoar.ui.homePage.azthCommoditySearchResultFragment;
import com.lorvalia.pensoar.ui.newHomePage.azthDisclosureSearchResultFragment;
import com.lorvalia.pensoar.util.azthIntegralTaskUtils;
import com.lorvalia.pensoar.util.azthSearchKeysUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this router path, the screen expects the intent extras keyWord, tab_index,
 * search_mode and is_from_clipboard_copy, and falls back to an empty keyword, tab type 0,
 * comparison mode and false when they are absent.
 */
@Router(path = "/android/CommoditySearchResultPage")
public class azthCommoditySearchResultActivity extends azthBaseCommoditySearchResultActivity {
    public static final String TAG = "CommoditySearchResultActivity";

    /**
     * Holds a suggestion the user just picked, so that setting that text into search_et does not
     * start another suggestion request; afterTextChanged always resets it to an empty string.
     */
    public String lastKeyword = "";

    @BindView(R.id.search_tab_type)
    azthSlidingTabLayout search_tab_type;
    @BindView(R.id.search_viewPager)
    azthShipViewPager search_viewPager;

    @BindView(R.id.search_et)
    azthEditTextWithIcon search_et;
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;
    @BindView(R.id.goto_change_viewStyle)
    View goto_change_viewStyle;
    @BindView(R.id.keywords_recyclerView)
    RecyclerView keywords_recyclerView;

    @BindView(R.id.tv_search_cancel)
    View tv_search_cancel;

    // 本地搜索历史
    public List<azthSearchHistoryBean> searchHistory;
    public String keyword;
    public int selectedTabType;  // 当前选中的tab类型
    /**
     * Lists the pager's fragments in tab order, so an index here matches a tab position in
     * search_tab_type; setupTabs clears and refills it on every rebuild.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public boolean fromClipboard;  // 是否是通过复制链接过来
    /**
     * Holds the Lm_tab type of each comparison tab, in the same order as fragments; it stays null
     * until comparison tabs have been built once.
     */
    public List<Integer> tabTypes;


    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.indicator_search_mode_comparison)
    View indicator_search_mode_comparison;
    @BindView(R.id.indicator_search_mode_disclosure)
    View indicator_search_mode_disclosure;
    @BindView(R.id.search_back)
    View search_back;
    @BindView(R.id.search_mode_tabs)
    View search_mode_tabs;
    @BindView(R.id.tv_search_mode_comparison)
    TextView tv_search_mode_comparison;
    @BindView(R.id.tv_search_mode_disclosure)
    TextView tv_search_mode_disclosure;

    /**
     * True only when the common config's customized article guide flag equals "1"; while it is
     * false, the mode tabs are hidden and switchSearchMode does nothing.
     */
    public boolean customizedGuide = false;
    public int searchMode = 0; // 0=比价，1=爆料
    /**
     * Blocks a second keyword-direct request while one is still in flight; the request's callbacks
     * clear it.
     */
    public boolean keywordRequesting = false;


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_commodity_search_result;
    }


    @Override
    public void initData() {}


    @Override
    public void initView() {
        // A missing cache gives null, which is replaced with an empty list so saveSearchHistory
        // can always iterate and insert.
        if ((searchHistory = azthDataCacheUtils.loadList(mContext, azthSearchHistoryBean.class)) == null) {
            searchHistory = new ArrayList<>();
        }

        String keyWord = getIntent().getStringExtra("keyWord");

        selectedTabType = getIntent().getIntExtra("tab_index", 0);

        searchMode = getIntent().getIntExtra("search_mode", 0);
        fromClipboard = getIntent().getBooleanExtra("is_from_clipboard_copy", false);

        // Must run before setupTabs because it can force searchMode back to 0 when customization
        // is off.
        applyCustomizedLayout();
        awardClipboardTask();


        // The intent keyword is placed in the field as well as the edit box, because setupTabs
        // passes the field to each fragment's newInstance.
        if (!TextUtils.isEmpty(keyWord)) {

            keyword = keyWord;
            search_et.setText(keyWord);
            search_et.setSelection(keyWord.length());
            if (!TextUtils.isEmpty(keyWord)) {
                saveSearchHistory(keyWord);
            }
            azthReYunManager.getInstance().setSearchEvent(azthStringUtils.safeString(keyWord));
        }

        // Building the tabs also runs the first search through performSearch(false), so no
        // keyword-direct lookup happens on entry.
        setupTabs();


        search_tab_type.setmTextSelectBold(true);
        search_tab_type.setOnTabSelectListener(new azthOnTabSelectListener() {
            @Override
            public boolean a(int position) {
                return true;
            }

            @Override
            public void onTabSelect(int position) {
                // Only comparison tabs map to a type; in disclosure mode the single hidden tab
                // leaves selectedTabType untouched, so it can be restored when the user switches
                // back.
                if (searchMode == 0 && tabTypes != null && position >= 0 && position < tabTypes.size()) {
                    selectedTabType = tabTypes.get(position);
                }
                hideKeywordPanel();
            }

            @Override
            public void onTabReselect(int position) {
                hideKeywordPanel();
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the suggestion request when the text equals a suggestion the user just
                // picked, which onKeywordSelected stores in lastKeyword before calling setText.
                if (!s.toString().equals(lastKeyword)) {
                    azthSearchKeysUtils.searchKeywords(azthCommoditySearchResultActivity.this, s.toString(), new azthSearchKeysUtils.OnResultListener() {
                        @Override
                        public void onSuccess(List<String> list) {
                            showKeywordList(list);
                        }
                    });
                }
                lastKeyword = "";
                setSearchCancelVisible(true);
            }
        });
        search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setSearchCancelVisible(true);
                }
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search, but returning true consumes every
                // editor action, so other actions get no default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchTriggered = true;
                    hideKeywordPanel();
                    performSearch(true);
                    azthKeyboardUtils.closeKeyboard(mContext);
                    setSearchCancelVisible(false);
                }
                return true;
            }
        });
        // 应用指示器渐变样式
        applyIndicatorStyle();
        if (search_et != null) {
            String prefix = azthAppConfigManager.getInstance().getExtendsCfg().getSearch_box_words();
            // Falls back to a fixed hint when the config gives no search-box words.
            search_et.setHint(TextUtils.isEmpty(prefix) ? "粘贴宝贝标题/输入关键字搜索" : prefix);
        }
        initSubViews();
    }

    public final void initTopBar() {}

    public final void initModeTabs() {}

    public final void initResultTabs() {}

    public final void initResultPager() {}

    public final void initKeywordList() {}

    public final void initViewStyleToggle() {}

    public final void initCancelButton() {}

    /**
     * 依次调用各子视图的初始化（目前均为空实现）
     */
    public final void initSubViews() {
        // Each of these initializers currently has an empty body, so the call order has no effect
        // yet.
        initTopBar();
        initModeTabs();
        initResultTabs();
        initResultPager();
        initKeywordList();
        initViewStyleToggle();
        initCancelButton();
    }

    /**
     * 应用定制化布局：控制顶部标签栏、搜索框样式、模式切换按钮显示等
     */
    public final void applyCustomizedLayout() {
        // A missing common config counts as customization off.
        customizedGuide = azthAppConfigManager.getInstance().getCommonCfg() != null
                && TextUtils.equals("1", azthAppConfigManager.getInstance().getCommonCfg().getCustomized_article_guide());

        // 未开启定制化指南时，强制使用比价模式
        if (!customizedGuide) {
            searchMode = 0;
        }

        // 控制模式切换按钮显示
        search_mode_tabs.setVisibility(customizedGuide ? View.VISIBLE : View.GONE);
        // 搜索页"返回"按钮：定制化模式下隐藏
        search_back.setVisibility(customizedGuide ? View.GONE : View.VISIBLE);
        // 定制化模式下调整"取消"按钮两侧内边距
        if (customizedGuide) {
            // For example, 10 dp becomes 30 px on a screen with density 3; the top and bottom
            // padding are kept as they were.
            int pad = azthCommonUtils.dp2px(mContext, 10);
            tv_search_cancel.setPadding(pad, tv_search_cancel.getPaddingTop(), pad, tv_search_cancel.getPaddingBottom());
        }
        // 关键词推荐列表顶部边距调整
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) keywords_recyclerView.getLayoutParams();
        // In customized mode the list sits below the extra mode-tab row, so it starts at 96 dp
        // instead of 44 dp.
        lp.topMargin = azthCommonUtils.dp2px(mContext, customizedGuide ? 96 : 44);
        keywords_recyclerView.setLayoutParams(lp);

        // 初始化模式切换样式
        updateModeTabStyle();

    }

    /**
     * 应用指示器渐变起止颜色
     */
    public final void applyIndicatorStyle() {
        // The indicator gradient runs between the start and end colors of the app template config.
        int startColor = azthColorUtils.parseColor(azthAppConfigManager.getInstance().getAppCfg().getTemplate().getColor_start());
        int endColor = azthColorUtils.parseColor(azthAppConfigManager.getInstance().getAppCfg().getTemplate().getColor_end());
        search_tab_type.setIndicatorColor(startColor, endColor);
        search_tab_type.setIndicatorWidth(20);
        search_tab_type.setIndicatorCornerRadius(3);
    }

    /**
     * 设置搜索结果 Tab
     * 爆料模式：仅显示单个"好价爆料"tab（隐藏tab栏）
     * 比价模式：根据 Lm_tab 动态配置多 tab
     */
    public final void setupTabs() {
        // Rebuilding tabs returns the top bar to its resting state, where the view-style toggle
        // shows in comparison mode instead of the cancel button.
        setSearchCancelVisible(false);
        // Old pages are removed from the pager before it receives a new adapter, so fragments from
        // the previous mode are not left on screen.
        search_viewPager.removeAllViewsInLayout();
        fragments.clear();

        if (searchMode == 1) {
            // 爆料模式：单个爆料结果Fragment
            String[] titles = {"好价爆料"};
            // The disclosure fragment is made with the current keyword, so switchSearchMode reads
            // the edit box text before calling this method.
            fragments.add(azthDisclosureSearchResultFragment.newInstance(keyword));
            azthBaseFragmentPagerAdapter adapter = new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
            search_viewPager.setAdapter(adapter);
            // The tab strip is still linked to the pager even though it is hidden, which keeps
            // getCurrentTab at 0 for this single page.
            search_tab_type.setViewPager(search_viewPager, titles);
            search_tab_type.setVisibility(View.GONE);
            search_viewPager.setOffscreenPageLimit(1);
            performSearch(false);
        } else {
            // 比价模式：根据 Lm_tab 动态配置
            search_tab_type.setVisibility(View.VISIBLE);
            List<String> tabTitles = new ArrayList<>();
            tabTypes = new ArrayList<>();
            azthPlatformEntity data = azthAppConfigManager.getInstance().getPlatformCfg();
            // Without a platform config the method returns before any adapter is set or any search
            // runs, so the pager shows no results.
            if (data == null) {
                return;
            }
            List<azthPlatformEntity.LmTabBean> lmTabs = data.getLm_tab();
            for (azthPlatformEntity.LmTabBean bean : lmTabs) {
                // Only tabs whose status is "1" are shown; for example, with statuses 1, 0, 1 the
                // second tab is skipped and tabTypes holds just the first and third types.
                if (TextUtils.equals("1", bean.getStatus())) {
                    tabTitles.add(azthStringUtils.safeString(bean.getName()));
                    tabTypes.add(bean.getType());
                    // 比价模式：按 Lm_tab.type 实例化不同Fragment
                    fragments.add(azthCommoditySearchResultFragment.newInstance(bean.getType(), keyword));
                }
            }

            String[] tabString = tabTitles.toArray(new String[tabTitles.size()]);
            // More than six titles switch to unequal widths with 15 padding so the strip can
            // scroll, while six or fewer share the width equally with indicators as wide as their
            // titles.
            if (tabString.length > 6) {
                search_tab_type.setTabPadding(15);
                search_tab_type.setTabSpaceEqual(false);
            } else {
                search_tab_type.setTabSpaceEqual(true);
                search_tab_type.setIndicatorWidthEqualTitle(true);
            }

            azthBaseFragmentPagerAdapter adapter = new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabString);
            search_viewPager.setAdapter(adapter);
            search_tab_type.setViewPager(search_viewPager, tabString);

            // 根据传入的type匹配tab位置
            int currentTab = 0;
            // Picks the first tab whose type equals selectedTabType; for example, with tabTypes
            // [1, 3, 7] and selectedTabType 3 the pager opens on tab 1, and a type that is not in
            // the list opens tab 0.
            for (int i = 0; i < tabTypes.size(); i++) {
                if (selectedTabType == tabTypes.get(i)) {
                    currentTab = i;
                    break;
                }
            }

            search_tab_type.setCurrentTab(currentTab);
            // 设置缓存屏幕外页面个数
            search_viewPager.setOffscreenPageLimit(search_tab_type.getTabCount());

            performSearch(false);
        }
    }

    /**
     * 加载关键词直达信息（失败则降级到普通搜索）
     */
    public final void loadKeywordDirect(String keyword, boolean isRecord) {
        // Searches that are not user-initiated, such as the first search in setupTabs, never query
        // the keyword-direct route.
        if (!isRecord) {
            applyKeywordToFragments(isRecord);
            return;
        }
        // The keyword-direct lookup runs only when the extends config flag keyword_direct equals
        // "1".
        if (!TextUtils.equals(azthAppConfigManager.getInstance().getExtendsCfg().getKeyword_direct(), "1")) {
            applyKeywordToFragments(isRecord);
            return;
        }
        // A request already in flight makes this call return without applying the keyword to the
        // fragments.
        if (keywordRequesting) return;
        keywordRequesting = true;
        azthNetManager.getInstance().create(azthNetApi.class).searchKeywordDirect(keyword).enqueue(new azthNewSimpleHttpCallback<azthKeyWordDirectEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                // Returns without touching views when keywords_recyclerView is null.
                if (keywords_recyclerView == null) return;
                keywordRequesting = false;
                applyKeywordToFragments(isRecord);
            }

            @Override
            public void success(azthKeyWordDirectEntity data) {
                super.success(data);
                if (keywords_recyclerView == null) return;
                keywordRequesting = false;
                // Status 1 opens the route from the response instead of showing results in this
                // screen; any other status falls back to the normal search.
                if (data.getStatus() == 1) {
                    keywords_recyclerView.setVisibility(View.GONE);
                    azthPageManager.openRouteInfo(azthCommoditySearchResultActivity.this.mContext, data.getExtendsX());
                } else {
                    applyKeywordToFragments(isRecord);
                }
            }
        });
    }

    /**
     * 切换模式后同步关键词到当前Fragment，刷新结果
     */
    public final void syncKeywordToCurrentTab() {
        // Only the visible comparison fragment gets the keyword with its record flag set to true;
        // disclosure fragments are left alone here.
        int tabPos = search_tab_type.getCurrentTab();
        if (tabPos >= 0 && tabPos < fragments.size()) {
            Fragment current = fragments.get(tabPos);
            if (current instanceof azthCommoditySearchResultFragment) {
                ((azthCommoditySearchResultFragment) current).setKeyword(keyword, true);
            }
        }
    }

    /**
     * 执行搜索
     */
    public void performSearch(boolean isRecord) {
        if (search_et == null) return;
        // The edit box text is the source of truth for the keyword, so it replaces any value set
        // earlier, such as the intent extra.
        keyword = search_et.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            saveSearchHistory(keyword);
        }
        keywords_recyclerView.setVisibility(View.GONE);
        // Disclosure mode skips both the keyword-direct lookup and the reward keyword check.
        if (searchMode == 1) {
            applyKeywordToFragments(isRecord);
        } else {
            loadKeywordDirect(keyword, isRecord);
        }
    }

    /**
     * 将关键词分发到各Fragment
     * <p>
     * 比价模式下关键词命中奖励口令时直接打开奖励页面。
     */
    public final void applyKeywordToFragments(boolean isRecord) {
        // In comparison mode a reward keyword opens the reward page and no fragment receives the
        // keyword.
        if (searchMode == 0 && azthReWardManager.isRewardKeyword(keyword)) {
            azthPageManager.openH5(mContext, azthReWardManager.rewardUrl, "");
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            // Every comparison fragment receives the keyword, but the record flag stays true only
            // for the fragment at the current tab index; for example, with isRecord true and tab 2
            // selected, fragment 2 gets true and the others get false.
            if (f instanceof azthCommoditySearchResultFragment) {
                ((azthCommoditySearchResultFragment) f).setKeyword(keyword, isRecord && search_tab_type.getCurrentTab() == i);
            } else if (f instanceof azthDisclosureSearchResultFragment) {
                ((azthDisclosureSearchResultFragment) f).setKeyword(keyword, isRecord);
            }
        }
    }

    /**
     * 存储搜索历史记录
     *
     * @param key
     */
    public final void saveSearchHistory(String key) {
        // An existing entry with the same key is removed so that it can move to the front; the
        // loop breaks right after the removal, so the list is never changed while iteration
        // continues.
        for (azthSearchHistoryBean v : searchHistory) {
            if (key.equals(v.getKey())) {
                searchHistory.remove(v);
                break;
            }
        }
        // Keeps at most ten entries. With ten stored and a new key, index 9 is dropped and the new
        // key goes to index 0. With ten stored and the key already at index 3, that entry is
        // removed, nothing is trimmed, and the list ends at ten again.
        if (searchHistory.size() >= 10) {
            searchHistory.remove(9);
        }
        azthSearchHistoryBean entity = new azthSearchHistoryBean();
        entity.setKey(key);
        searchHistory.add(0, entity);
        // The whole list is written back to the cache after each change.
        azthDataCacheUtils.saveList(mContext, searchHistory);
    }

    public final void showKeywordList(List<String> keywordList) {
        // Empty results hide the panel. Otherwise ten empty strings are appended to the caller's
        // own list before it is given to a new adapter, so the list grows by ten each time.
        if (keywordList.size() > 0) {
            // 列表末尾补充10个空项
            for (int i = 0; i < 10; i++) {
                keywordList.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            keywords_recyclerView.setLayoutManager(layoutManager);
            keywords_recyclerView.setAdapter(new azthKeywordsAdapter(mContext, keywordList, new azthKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String key) {
                    hideKeywordPanel();
                    azthKeyboardUtils.closeKeyboard(mContext);
                    keywords_recyclerView.setVisibility(View.GONE);
                    // The appended empty entries do nothing when tapped, because only a non-empty
                    // key fills the box and searches.
                    if (!TextUtils.isEmpty(key)) {
                        // lastKeyword is set before setText so that the text watcher does not
                        // request suggestions for the chosen keyword.
                        lastKeyword = key;
                        search_et.setText(key);
                        search_et.setSelection(key.length());
                        searchTriggered = true;
                        performSearch(true);
                        azthReYunManager.getInstance().setSearchEvent(azthStringUtils.safeString(key));
                    }
                }
            }));
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard and the suggestion list and drops focus from the search box; every click
     * handler and tab selection calls this first.
     */
    private void hideKeywordPanel() {
        azthKeyboardUtils.hideSoftInput(search_et);
        search_et.clearFocus();
        // Making llTop focusable in touch mode gives the layout another view that can hold focus
        // once search_et gives it up.
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        keywords_recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy, so onEventChange gets events
        // only while the activity exists.
        EventBus.getDefault().register(this);//注册
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解绑
        azthAppUnionAdManager.releaseAds();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof azthEventBusBean) {
            switch (((azthEventBusBean) event).getType()) {
                // After login the current keyword is searched again as a user-initiated search.
                case "login":
                    performSearch(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, "CommoditySearchResultActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, "CommoditySearchResultActivity");
        azthAppUnionAdManager.resumeAds();
    }

    @OnClick({R.id.iv_search_mode_back, R.id.search_back, R.id.search_mode_comparison
            , R.id.search_mode_disclosure, R.id.tv_search_cancel, R.id.goto_change_viewStyle})
    public void onViewClicked(View view) {
        // Every handled click first closes the keyboard and the suggestion list.
        hideKeywordPanel();
        int i = view.getId();
        if (i == R.id.goto_change_viewStyle) {
            // The checkbox is flipped by hand because the click lands on the goto_change_viewStyle
            // container, not on the checkbox.
            boolean isChecked = !checkbox_change_viewStyle.isChecked();
            checkbox_change_viewStyle.setChecked(isChecked);
            // 仅比价模式fragment响应切换布局，爆料模式不触发
            for (int i1 = 0; i1 < fragments.size(); i1++) {
                if (fragments.get(i1) instanceof azthCommoditySearchResultFragment) {
                    ((azthCommoditySearchResultFragment) fragments.get(i1)).toggleItemViewStyle(isChecked);
                }
            }
            return;
        }
        if (i == R.id.iv_search_mode_back || i == R.id.search_back) {
            finish();
            return;
        }
        if (i == R.id.search_mode_comparison) {
            switchSearchMode(0);
            return;
        }
        if (i == R.id.search_mode_disclosure) {
            switchSearchMode(1);
            return;
        }
        if (i == R.id.tv_search_cancel) {
            // The cancel button works as a search button: it runs a recorded search and then swaps
            // back to the view-style toggle.
            searchTriggered = true;
            hideKeywordPanel();
            performSearch(true);
            setSearchCancelVisible(false);
            azthReYunManager.getInstance().setSearchEvent(azthStringUtils.safeString(search_et.getText().toString()));
        }
    }

    public final void awardClipboardTask() {
        // fromClipboard is cleared only when the task report succeeds; a failure leaves it true.
        if (fromClipboard) {
            azthIntegralTaskUtils.reportTask(mContext, azthIntegralTaskUtils.TaskEvent.searchCopy, new azthIntegralTaskUtils.OnTaskResultListener() {
                @Override
                public void onSuccess() {
                    fromClipboard = false;
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    /**
     * 切换搜索模式tab
     */
    public final void switchSearchMode(int mode) {
        // Switching is ignored when the target mode is already active.
        if (!customizedGuide) return; // 未开启定制化指南时tab锁死
        if (searchMode == mode) return;
        // 离开比价模式前保存当前tab对应的类型
        if (searchMode == 0 && tabTypes != null && search_tab_type.getCurrentTab() >= 0 && search_tab_type.getCurrentTab() < tabTypes.size()) {
            selectedTabType = tabTypes.get(search_tab_type.getCurrentTab());
        }
        // The keyword is read from the edit box before the rebuild, because setupTabs passes the
        // field to the new fragments' newInstance.
        keyword = search_et.getText().toString();

        searchMode = mode;
        updateModeTabStyle();

        // 重建tab布局
        setupTabs();

        // 比价模式下刷新当前tab
        if (searchMode == 0) {
            // setupTabs already ran performSearch(false); this extra call repeats the keyword to
            // the visible comparison fragment with its record flag set to true.
            syncKeywordToCurrentTab();
        }
    }

    public final void setSearchCancelVisible(boolean visible) {
        // The cancel button and the view-style toggle are never shown together, and in disclosure
        // mode neither is shown while idle.
        if (visible) {
            tv_search_cancel.setVisibility(View.VISIBLE);
            goto_change_viewStyle.setVisibility(View.GONE);
        } else {
            tv_search_cancel.setVisibility(View.GONE);
            // 默认显示切换展示样式按钮：比价模式显示，爆料模式隐藏
            goto_change_viewStyle.setVisibility(searchMode == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 调整顶部搜索栏的左右间距（仅定制化模式）
     * 左侧15dp；比价模式右侧无间距，爆料模式右侧15dp
     */
    public final void adjustTopMargins(boolean isBijia) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) llTop.getLayoutParams();
        // Outside customized mode the margins are left as they are and the params are simply set
        // again. Inside it the left margin is 15 dp, and the right margin is 0 in comparison mode
        // or equal to the left margin in disclosure mode.
        if (customizedGuide) {
            lp.leftMargin = azthCommonUtils.dp2px(mContext, 15);
            lp.rightMargin = isBijia ? 0 : lp.leftMargin;
        }
        llTop.setLayoutParams(lp);
    }

    /**
     * 更新模式切换tab的样式（选中加粗/未选中正常字重，带下划线指示器）
     */
    public final void updateModeTabStyle() {
        // The selected mode gets the darker #333333 text, fake bold and a visible indicator, while
        // the other gets #666666 text. The other indicator is made INVISIBLE rather than GONE, so
        // it keeps its layout space.
        boolean isBijia = searchMode == 0;
        int selectedColor = azthColorUtils.parseColor("#333333");
        int unselectedColor = azthColorUtils.parseColor("#666666");

        tv_search_mode_comparison.setTextColor(isBijia ? selectedColor : unselectedColor);
        tv_search_mode_disclosure.setTextColor(isBijia ? unselectedColor : selectedColor);
        tv_search_mode_comparison.getPaint().setFakeBoldText(isBijia);
        tv_search_mode_disclosure.getPaint().setFakeBoldText(!isBijia);

        // 指示器跟随切换
        indicator_search_mode_comparison.setVisibility(isBijia ? View.VISIBLE : View.INVISIBLE);
        indicator_search_mode_disclosure.setVisibility(isBijia ? View.INVISIBLE : View.VISIBLE);

        adjustTopMargins(isBijia);
    }
}
