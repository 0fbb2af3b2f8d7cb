/*
 * Shows a paged product list for one shop category or for a search query, fetched from
 * azthNetApi.getCustomShopGoodsList with the current search text, category id and sort code.
 * initView reads the intent extras and wires the refresh layout, grid list, back-to-top button and
 * search box, then shows a skeleton and requests page 1. Every new query (sort change, search
 * action, keyword pick, cancel, login event) goes through loadPage(1), which first re-shows the
 * skeleton if skeletonPending is set and then clears that flag. The success callback advances
 * pageNum after each non-empty page so load-more asks for the next one, and it sends an empty page
 * down the same error path as a failure.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthCustomDropDownView;
import com.belrovio.widget.azthEditTextWithIcon;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthMyShopEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthCustomShopTypeGoodsAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthKeywordsAdapter;
import com.lorvalia.pensoar.util.azthSearchKeysUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品分类列表
 */
@Router(path = "/android/CustomShopGoodsTypePage")
public class azthCustomShopGoodsTypeActivity extends azthBaseActivity {

    /**
     * Intent extra keys, read once in initView; missing strings pass through
     * azthStringUtils.safeString, and the search flag defaults to false.
     */
    public static final String EXTRA_COMMODITY_TYPE_NAME = "commodity_type_name";
    public static final String EXTRA_COMMODITY_TYPE_ID = "commodity_type_id";
    public static final String EXTRA_IS_GOODS_SEARCH = "is_goods_search";
    public static final String EXTRA_GOODS_SEARCH_KEY = "goods_search_key";

    /**
     * Sort codes passed unchanged as the sortType request argument; a trailing "d" marks the
     * descending form of sales or price.
     */
    public static final String SORT_DEFAULT = "0";
    public static final String SORT_SALES_ASC = "2";
    public static final String SORT_SALES_DESC = "2d";
    public static final String SORT_PRICE_ASC = "3";
    public static final String SORT_PRICE_DESC = "3d";
    /**
     * Items requested per page; pageNum advances by one per non-empty page, however many items
     * that page holds.
     */
    public static final int PAGE_SIZE = 10;

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;
    @BindView(R.id.filter_item_zonghe)
    TextView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    TextView filter_item_sales;
    @BindView(R.id.cddv_item_sales)
    azthCustomDropDownView cddvItemSales;
    @BindView(R.id.filter_item_price)
    TextView filter_item_price;
    @BindView(R.id.cddv_item_price)
    azthCustomDropDownView cddvItemPrice;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.lv_search_result)
    RecyclerView myRecyclerView;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.ll_top)
    View ll_top;
    @BindView(R.id.search_et)
    azthEditTextWithIcon search_et;
    @BindView(R.id.keywords_recyclerView)
    RecyclerView keywords_recyclerView;

    /**
     * Theme primary colour that marks the active sort label; the other labels use
     * R.color.text_gray.
     */
    public int primaryColor;

    public String commodityTypeName;
    public String commodityTypeId;
    /**
     * Chooses between the search header ll_top and the titled title bar; only read in initView.
     */
    public boolean isGoodsSearch = false;
    /**
     * Holds text the code itself put into the box (the intent extra or a chosen keyword);
     * afterTextChanged skips the suggestion lookup when the box matches it, then clears it so
     * later typing always triggers lookups.
     */
    public String searchKey = "";
    /**
     * Sort code sent with each request; starts at the default and changes only through the filter
     * clicks.
     */
    public String sortType = SORT_DEFAULT;

    /**
     * Page to request next; loadPage sets it to the requested page and success increments it after
     * a non-empty result, e.g. page 1 with 10 items leaves it at 2 for the next load-more.
     */
    public int pageNum = 1;
    /**
     * Increments on every loadPage call; a response whose request is no longer the latest is
     * ignored.
     */
    private int requestSerial = 0;
    public RecyclerViewSkeletonScreen skeletonScreen;
    public azthCustomShopTypeGoodsAdapter goodsAdapter;
    public List<azthMyShopItemEntity> goodsList = new ArrayList<>();
    /**
     * One-hot flags that mirror sortType, rewritten together in applySortState; all four are 0 for
     * the default sort.
     */
    public int salesDescFlag;
    public int salesAscFlag;
    public int priceDescFlag;
    public int priceAscFlag;
    /**
     * When true, the next loadPage(1) rebinds the skeleton before the request and resets the flag,
     * so only user-started new queries show a skeleton, not pull-to-refresh or the login reload.
     */
    public boolean skeletonPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop_goods_type;
    }

    @Override
    public void initView() {
        // Extras are read first because the header visibility and the title below depend on them.
        commodityTypeName = azthStringUtils.safeString(getIntent().getStringExtra(EXTRA_COMMODITY_TYPE_NAME));
        commodityTypeId = azthStringUtils.safeString(getIntent().getStringExtra(EXTRA_COMMODITY_TYPE_ID));
        isGoodsSearch = getIntent().getBooleanExtra(EXTRA_IS_GOODS_SEARCH, false);
        searchKey = azthStringUtils.safeString(getIntent().getStringExtra(EXTRA_GOODS_SEARCH_KEY));

        if (isGoodsSearch) {
            ll_top.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.GONE);
        } else {
            ll_top.setVisibility(View.GONE);
            titleBar.setVisibility(View.VISIBLE);
        }

        primaryColor = azthAppConfigManager.getInstance().getPrimaryColor();
        // The default label starts highlighted, matching sortType's initial SORT_DEFAULT.
        filter_item_zonghe.setTextColor(primaryColor);

        titleBar.setFinishActivity(this);
        titleBar.setTitle(commodityTypeName);
        titleBar.setActionImgRes(R.mipmap.azthicon_search);
        titleBar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title bar's search icon opens the general search page rather than filtering
                // this list.
                azthPageManager.openSearchPage(mContext);
            }
        });

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // f restarts from page 1, so a success replaces the list; e requests pageNum as
                // already advanced by the last successful page.
                pageNum = 1;
                loadPage(pageNum);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadPage(pageNum);
            }
        });

        // Checked means grid mode. The list always uses a two-column GridLayoutManager whose span
        // sizes the adapter configures, grid mode is switched on the adapter, and the checkbox
        // state also picks the skeleton layout.
        checkbox_change_viewStyle.setChecked(true);
        goodsAdapter = new azthCustomShopTypeGoodsAdapter(mContext, goodsList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        goodsAdapter.configSpanSize(gridLayoutManager);
        goodsAdapter.setGridMode(true);
        myRecyclerView.setAdapter(goodsAdapter);
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取第一个可见view的位置
                int firstItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                // The back-to-top button shows once the first visible position is 2 or more, i.e.
                // the third item has reached the top, and hides otherwise.
                if (firstItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        // Pre-fills the box and puts the cursor at its end; the watcher is added afterwards, so
        // this setText requests no suggestions.
        search_et.setText(searchKey);
        search_et.setSelection(searchKey.length());
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 在输入框内容发生变化前调用
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 在输入框内容发生变化时调用
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 在输入框内容发生变化后调用
                if (!s.toString().equals(searchKey)) {
                    azthSearchKeysUtils.searchKeywords(azthCustomShopGoodsTypeActivity.this, s.toString(), new azthSearchKeysUtils.OnResultListener() {
                        @Override
                        public void onSuccess(List<String> keys) {
                            showKeywords(keys);
                        }
                    });
                }
                // Cleared after every change, so only the first change event after a programmatic
                // set is suppressed.
                searchKey = "";
            }
        });
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action runs a query; returning true consumes every editor
                // action, other actions included.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    skeletonPending = true;
                    //隐藏软键盘
                    hideKeywordsPanel();
                    loadPage(1);
                    azthKeyboardUtils.closeKeyboard(mContext);
                }
                return true;
            }
        });
        // The first load shows the skeleton directly instead of going through skeletonPending.
        showSkeleton();
        loadPage(1);
        // Hooks run after the first request has been issued, so they see the initial view state
        // rather than loaded data.
        initAllHooks();
    }

    /**
     * 依次调用各个扩展点
     */
    public final void initAllHooks() {
        // Calls each setup hook once, in this fixed order; they take no arguments and share only
        // the activity's fields.
        setupHeaderHook();
        setupFilterHook();
        setupListHook();
        setupSearchHook();
        setupRefreshHook();
        setupEmptyHook();
        setupFooterHook();
        setupBannerHook();
        setupExtraHook();
    }

    public final void setupHeaderHook() {

    }

    public final void setupFilterHook() {

    }

    public final void setupListHook() {

    }

    public final void setupSearchHook() {

    }

    public final void setupRefreshHook() {

    }

    public final void setupEmptyHook() {

    }

    public final void setupFooterHook() {

    }

    public final void setupBannerHook() {

    }

    public final void setupExtraHook() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventObject) {
        // Only azthEventBusBean events of type "login" react, reloading page 1 with the current
        // filters and search text; other types and objects are ignored.
        if (eventObject instanceof azthEventBusBean) {
            String data = ((azthEventBusBean) eventObject).getType();
            switch (data) {
                case "login":
                    loadPage(1);
                    break;
            }
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({
            R.id.filter_item_zonghe,
            R.id.search_back,
            R.id.ll_filter_item_sales,
            R.id.iv_mine_shop,
            R.id.ll_filter_item_price,
            R.id.iv_mine_buy,
            R.id.filter_item_change_viewStyle,
            R.id.tv_search_cancel,
            R.id.go_back_top
    })
    public void onViewClicked(View view) {
        // Sort clicks update sortType and reload through applySortState, so the labels are
        // recoloured after the request is already issued.
        switch (view.getId()) {
            case R.id.filter_item_zonghe:
                sortType = SORT_DEFAULT;
                applySortState();
                filter_item_zonghe.setTextColor(primaryColor);
                filter_item_sales.setTextColor(getResources().getColor(R.color.text_gray));
                filter_item_price.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case R.id.search_back:
                finish();
                break;
            case R.id.ll_filter_item_sales:
                // Repeated taps on sales alternate between ascending and descending; coming from
                // any other sort, the first tap selects ascending.
                sortType = (sortType == SORT_SALES_ASC) ? SORT_SALES_DESC : SORT_SALES_ASC;
                applySortState();
                filter_item_zonghe.setTextColor(getResources().getColor(R.color.text_gray));
                filter_item_sales.setTextColor(primaryColor);
                filter_item_price.setTextColor(getResources().getColor(R.color.text_gray));
                break;
            case R.id.iv_mine_shop:
                azthPageManager.openCustomShopMine(mContext);
                break;
            case R.id.ll_filter_item_price:
                // Same alternation as sales: ascending first, then descending.
                sortType = (sortType == SORT_PRICE_ASC) ? SORT_PRICE_DESC : SORT_PRICE_ASC;
                applySortState();
                filter_item_zonghe.setTextColor(getResources().getColor(R.color.text_gray));
                filter_item_sales.setTextColor(getResources().getColor(R.color.text_gray));
                filter_item_price.setTextColor(primaryColor);
                break;
            case R.id.iv_mine_buy:
                azthPageManager.openMineBuyPage(mContext);
                break;
            case R.id.filter_item_change_viewStyle:
                toggleViewStyle();
                break;
            case R.id.tv_search_cancel:
                // Cancel re-runs the query with whatever text is in the box and shows the
                // skeleton.
                skeletonPending = true;
                hideKeywordsPanel();
                loadPage(1);
                break;
            case R.id.go_back_top:
                // Jumps without animation and hides the button at once; the scroll listener may
                // show it again on later scrolling.
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    private void hideSkeleton() {
        // Hidden only while pageNum is 1, which holds for every first-page response because
        // success increments pageNum only after this call.
        if (skeletonScreen != null && pageNum == 1) {
            skeletonScreen.hide();
        }
    }

    private void showSkeleton() {
        // Binds a new skeleton each time, picking the grid or list placeholder layout from the
        // checkbox so it matches the current view style.
        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(goodsAdapter)
                .color(R.color.skeleton_shimmer_color)
                .load(checkbox_change_viewStyle.isChecked() ? R.layout.azthskeleton_item_commondity_result_grid : R.layout.azthskeleton_item_commondity_result)
                .show();
    }

    private void loadPage(int page) {
        // Set before the request because both callbacks read it to choose between replacing and
        // appending data.
        pageNum = page;
        final int requestId = ++requestSerial;
        if (page == 1 && skeletonPending) {
            showSkeleton();
            skeletonPending = false;
        }
        // The search text is read from the box at request time and trimmed, so sort and refresh
        // requests keep the current query.
        String search_str = search_et.getText().toString().trim();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getShopGoodsIndex(
                        page, PAGE_SIZE, search_str, azthStringUtils.safeString(commodityTypeId),
                        sortType)
                .enqueue(new azthNewSimpleHttpCallback<azthMyShopEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (requestId != requestSerial) {
                            return;
                        }
                        hideSkeleton();
                        azthCustomShopGoodsTypeActivity.this.dismissProgressDialog();
                        // Views may be gone if the response arrives after teardown; the skeleton
                        // and the dialog are handled before this check.
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        // Code 0 is the empty-result case that success raises: on page 1 it shows
                        // error code 5007 with the server message, and load-more finishes as
                        // failed. Any other code clears the list on page 1 and shows that code.
                        if (code == 0) {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }
                        } else {
                            if (pageNum == 1) {
                                goodsAdapter.clearData();
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void success(azthMyShopEntity entities) {
                        super.success(entities);
                        if (requestId != requestSerial) {
                            return;
                        }
                        hideSkeleton();
                        azthCustomShopGoodsTypeActivity.this.dismissProgressDialog();
                        // Success ends the refresh animation and hides the error/empty view before
                        // the data is inspected.
                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();
                            pageLoading.setVisibility(View.GONE);
                        }
                        List<azthMyShopItemEntity> data = entities.getData();
                        // A null list counts as empty.
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        // Page 1 replaces the adapter data and later pages append; pageNum then
                        // advances, e.g. after page 3 the next load-more asks for page 4.
                        if (data.size() > 0) {
                            if (pageNum == 1) {
                                goodsAdapter.setDataList(data);
                            } else {
                                goodsAdapter.addData(data);
                            }
                            pageNum++;
                        } else {
                            // An empty page goes to error with code 0, so an empty first page
                            // shows the empty state and an empty later page ends load-more.
                            error(0, entities.getRsp_msg());
                        }
                    }
                });
    }

    private void applySortState() {
        // Each case sets the arrow on both dropdown views and exactly one flag (none for the
        // default), so moving between sales and price resets the other view. An unknown code
        // changes nothing here but still reloads.
        switch (sortType) {
            case SORT_DEFAULT:
                cddvItemSales.setNormal();
                cddvItemPrice.setNormal();
                salesDescFlag = 0;
                salesAscFlag = 0;
                priceDescFlag = 0;
                priceAscFlag = 0;
                break;
            case SORT_SALES_ASC:
                cddvItemSales.setDown();
                cddvItemPrice.setNormal();
                salesDescFlag = 0;
                salesAscFlag = 1;
                priceDescFlag = 0;
                priceAscFlag = 0;
                break;
            case SORT_SALES_DESC:
                cddvItemSales.setUp();
                cddvItemPrice.setNormal();
                salesDescFlag = 1;
                salesAscFlag = 0;
                priceDescFlag = 0;
                priceAscFlag = 0;
                break;
            case SORT_PRICE_ASC:
                cddvItemSales.setNormal();
                cddvItemPrice.setDown();
                salesDescFlag = 0;
                salesAscFlag = 0;
                priceDescFlag = 0;
                priceAscFlag = 1;
                break;
            case SORT_PRICE_DESC:
                cddvItemSales.setNormal();
                cddvItemPrice.setUp();
                salesDescFlag = 0;
                salesAscFlag = 0;
                priceDescFlag = 1;
                priceAscFlag = 0;
                break;
        }
        // Every sort change is a new query: the skeleton is re-shown and page 1 replaces the list.
        skeletonPending = true;
        loadPage(1);
    }

    private void showKeywords(List<String> keys) {
        // An empty suggestion list hides the panel instead of building an adapter.
        if (keys.size() > 0) {
            // Appends ten empty strings to the received list itself; picking one of them only
            // hides the panel and closes the keyboard, because the search branch skips empty keys.
            for (int i = 0; i < 10; i++) {
                keys.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are built for each suggestion result.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            keywords_recyclerView.setLayoutManager(linearLayoutManager);
            azthKeywordsAdapter searchKeywordsAdapter = new azthKeywordsAdapter(mContext, keys, new azthKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String key) {
                    hideKeywordsPanel();
                    keywords_recyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(key)) {
                        // searchKey is set before setText so the watcher skips the lookup for the
                        // chosen keyword.
                        searchKey = key;
                        search_et.setText(searchKey);
                        search_et.setSelection(key.length());
                        skeletonPending = true;
                        loadPage(1);
                    }
                    azthKeyboardUtils.closeKeyboard(mContext);
                }
            });
            keywords_recyclerView.setAdapter(searchKeywordsAdapter);
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    private void hideKeywordsPanel() {
        // Hides the keyboard, clears the box's focus and lets ll_top take focus in its place.
        azthKeyboardUtils.hideKeyboard(search_et);
        search_et.clearFocus();
        ll_top.setFocusable(true);
        ll_top.setFocusableInTouchMode(true);
        keywords_recyclerView.setVisibility(View.GONE);
    }

    private void toggleViewStyle() {
        // Flips the checkbox in code and gives the adapter the new state; the skeleton for the
        // next new query follows the same state.
        boolean isChecked = checkbox_change_viewStyle.isChecked();
        checkbox_change_viewStyle.setChecked(!isChecked);
        if (goodsAdapter != null) {
            goodsAdapter.setGridMode(!isChecked);
        }
    }

}
