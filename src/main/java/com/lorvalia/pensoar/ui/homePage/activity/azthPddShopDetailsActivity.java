/*
 * Shows a shop header and a two-column grid of that shop's goods, fetched page by page. initView
 * reads the shop name, the id and an optional prefetched info bean from the intent, then fills the
 * header either at once from the bean or from a network call. initData wires the refresh, reload
 * and app-bar listeners, builds the grid adapter and starts the first goods request. Every goods
 * request goes through loadCommodities, which reads and advances the shared pageIndex, so any
 * caller that wants a fresh list must reset pageIndex to 1 first. A skeleton placeholder covers
 * the grid only for a first-page load made while skeletonPending is set.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.commodity.azthCommodityPddshopListEntity;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchResultCommodityAdapter;
import com.lorvalia.pensoar.widget.azthShopScoreTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多店铺详情
 */
public class azthPddShopDetailsActivity extends azthBaseActivity {

    /**
     * Intent keys: the name and id are read as strings and the info bean as a Serializable, so
     * callers must put extras of those types under these keys.
     */
    public static final String EXTRA_SHOP_NAME = "shop_name";
    public static final String EXTRA_SHOP_ID = "shop_id";
    public static final String EXTRA_SHOP_INFO_BEAN = "shop_info_bean";

    /**
     * Sent with both the info request and every goods page request; it comes only from the intent
     * and stays null when that extra is absent.
     */
    public String shopId;
    /**
     * Starts as the intent's name but is overwritten with the header bean's name whenever
     * showShopInfo runs.
     */
    public String shopName;
    /**
     * When non-null, the header is filled from this bean and no info request is made.
     */
    public azthPddShopInfoEntity.ListBean shopInfoBean;
    /** Set when the next first-page load should run under a skeleton. */
    public boolean skeletonPending = false;

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;

    @BindView(R.id.go_back_top)
    View go_back_top;

    @BindView(R.id.pdd_shop_info_view)
    LinearLayout pdd_shop_info_view;

    // 店铺头像
    @BindView(R.id.iv_shop_photo)
    ImageView iv_shop_photo;
    // 店铺名称
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    // 商家类型
    @BindView(R.id.tv_shop_type)
    TextView tv_shop_type;
    // 主营类目
    @BindView(R.id.tv_shop_type2)
    TextView tv_shop_type2;
    // 销量
    @BindView(R.id.tv_shop_sales)
    TextView tv_shop_sales;
    // 描述评分
    @BindView(R.id.tv_shop_evaluate_1)
    azthShopScoreTextView tv_shop_evaluate_1;
    // 服务评分
    @BindView(R.id.tv_shop_evaluate_2)
    azthShopScoreTextView tv_shop_evaluate_2;
    // 物流评分
    @BindView(R.id.tv_shop_evaluate_3)
    azthShopScoreTextView tv_shop_evaluate_3;

    @BindView(R.id.pdd_recyclerView)
    RecyclerView myRecyclerView;
    /**
     * Created anew by every showSkeleton call; hideSkeleton acts on it only while pageIndex is 1.
     */
    public RecyclerViewSkeletonScreen skeletonScreen;
    public azthSearchResultCommodityAdapter commodityAdapter;
    /**
     * Initial backing list handed to the adapter; later pages are given to the adapter through
     * replaceData and appendData.
     */
    public List<azthCommodityInfoBean> commodityList = new ArrayList<>();
    /**
     * 1-based number of the next goods page to request; it advances only after a non-empty page
     * arrives, so a failed or empty load leaves it on the same page.
     */
    public int pageIndex = 1;

    /**
     * Called on every successful goods response before pageIndex is advanced, so the pageIndex ==
     * 1 check in hideSkeleton still passes for the first page.
     */
    private void hidePageLoading() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
        hideSkeleton();
    }

    private void hideSkeleton() {
        // A response for page 2 or later leaves any skeleton alone; only first-page responses
        // remove it.
        if (skeletonScreen != null && pageIndex == 1) {
            skeletonScreen.hide();
        }
    }

    private void showSkeleton() {
        // The empty view is hidden so that only the skeleton covers the grid while the first page
        // loads.
        pageLoading.setVisibility(View.GONE);
        createSkeleton();
    }

    private void createSkeleton() {
        // Wraps the grid together with commodityAdapter, so this must run only after initData has
        // created the adapter.
        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(commodityAdapter)
                .color(R.color.skeleton_shimmer_color)
                .load(R.layout.azthskeleton_item_commondity_result_grid)
                .show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_pdd_shop_details;
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(this);

        shopName = getIntent().getStringExtra(EXTRA_SHOP_NAME);
        shopId = getIntent().getStringExtra(EXTRA_SHOP_ID);
        // May be null when the caller passed only a name and id; loadShopInfo then fetches the
        // header data.
        shopInfoBean = (azthPddShopInfoEntity.ListBean) getIntent().getSerializableExtra(EXTRA_SHOP_INFO_BEAN);
        // Runs before the title is set: with a bean, showShopInfo replaces shopName synchronously,
        // so the title shows the bean's name; when the info is fetched, the title uses the
        // intent's name and the later response does not change the title.
        loadShopInfo();

        // An empty or missing name leaves the title bar's existing title untouched.
        if (!TextUtils.isEmpty(shopName)) {
            titleBar.setTitle(shopName);
        }

        initStages();
    }

    // 加载店铺信息
    private void loadShopInfo() {
        if (shopInfoBean != null) {
            showShopInfo(shopInfoBean);
        } else {
            // Requests info for shopId with a fixed second argument of "1"; only the first entry
            // of the returned list is shown.
            azthNetManager.getInstance().getApiService(azthNetApi.class).getPddShopInfo(shopId, "1")
                    .enqueue(new azthNewSimpleHttpCallback<azthPddShopInfoEntity>(mContext) {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    // On failure the whole header is hidden instead of being left with blank
                    // fields.
                    pdd_shop_info_view.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(azthPddShopInfoEntity azthPddShopInfoEntity) {
                    super.onSuccess(azthPddShopInfoEntity);
                    List<azthPddShopInfoEntity.ListBean> list = azthPddShopInfoEntity.getList();
                    // A null or empty list skips showShopInfo, so the header keeps whatever
                    // visibility the layout gave it.
                    if (list != null && list.size() > 0) {
                        azthPddShopInfoEntity.ListBean bean = list.get(0);
                        showShopInfo(bean);
                    }
                }
            });
        }
    }

    private void loadCommodities() {
        // Only a first-page request made while skeletonPending is set gets a skeleton; the f
        // callback resets pageIndex to 1 but leaves the flag alone, so that path reloads without
        // one.
        if (pageIndex == 1 && skeletonPending) {
            showSkeleton();
            skeletonPending = false;
        }
        // pageIndex is read here when the request is built, but the callbacks read the field again
        // when the response arrives and act on the value it holds then.
        azthNetManager.getInstance().getApiService(azthNetApi.class).getPddShopGoods(shopId, pageIndex)
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityPddshopListEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Removes a first-page skeleton so the error state set below can be seen.
                hideSkeleton();
                // A code of 0 shows on a first page as error code 5007 with the server message and
                // ends a load-more as failed; any other code shows on a first page as itself and
                // ends a refresh. Example: a first-page failure with code 0 puts 5007 and msg into
                // pageLoading.
                if (code == 0) {
                    if (pageIndex == 1) {
                        pageLoading.setErrorCode(5007, msg);
                    }
                    refreshLayout.finishLoadMore(false);
                } else {
                    if (pageIndex == 1) {
                        pageLoading.setErrorCode(code, msg);
                    }
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(azthCommodityPddshopListEntity azthCommodityPddshopListEntity) {
                super.onSuccess(azthCommodityPddshopListEntity);
                hidePageLoading();
                refreshLayout.finishRefresh();
                // A null list is treated as empty, so the mapping loop and the size checks below
                // need no null handling.
                List<azthCommodityPddshopListEntity.PddGoodsInfo> list = azthCommodityPddshopListEntity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Each goods item is copied into the adapter's common bean type; web type is
                // always 4, and the collected flag is true only when is_collect equals 1.
                List<azthCommodityInfoBean> newCommodityList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                    commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                    commodityInfoBean.setName(list.get(i).getTitle());
                    commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                    commodityInfoBean.setPicUrl(list.get(i).getImage());
                    commodityInfoBean.setCoupon(list.get(i).getQuan_price());
                    commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                    commodityInfoBean.setSalesNum(list.get(i).getSales_num());
                    commodityInfoBean.setWebType(4);
                    commodityInfoBean.setIs_pg(list.get(i).getIs_pg());
                    commodityInfoBean.setIs_lijin(list.get(i).getIs_lijin());
                    commodityInfoBean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                    commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                    commodityInfoBean.setFan_price_share(list.get(i).getFan_price_share());
                    commodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                    commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                    commodityInfoBean.setSearch_id(list.get(i).getSearch_id());
                    newCommodityList.add(commodityInfoBean);
                }
                // Example: a first-page response with 20 items replaces the grid and moves
                // pageIndex to 2, so the next onLoadMore callback requests page 2 and its items are
                // appended.
                if (list.size() > 0) {
                    if (pageIndex == 1) {
                        commodityAdapter.replaceData(newCommodityList);
                    } else {
                        commodityAdapter.appendData(newCommodityList);
                    }
                    refreshLayout.finishRefresh();
                    pageIndex++;
                } else {
                    // An empty first page shows error code 5007 with an empty message; an empty
                    // later page ends the load-more as failed and pageIndex does not move.
                    if (pageIndex == 1) {
                        pageLoading.setErrorCode(5007, "");
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the mode is already in place when the base activity's
        // creation runs.
        setPreCreateMode(1);
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initData() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCommodities();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to the first page so the response replaces the grid instead of being
                // appended.
                pageIndex = 1;
                loadCommodities();
            }
        });
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // A reload from the error view sets skeletonPending so the first page loads under
                // a skeleton again.
                skeletonPending = true;
                pageIndex = 1;
                loadCommodities();
            }
        });
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override

            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is zero when the bar is fully expanded and grows negative as it
                // collapses, hence the absolute value.
                int offset = Math.abs(verticalOffset);

                int totalScrollRange = appBarLayout.getTotalScrollRange();

                // Example: a total scroll range of 401 gives a limit of 200 by integer division;
                // an offset of 200 hides the back-to-top view and 201 shows it.
                int limit = totalScrollRange / 2;

                if (offset <= limit) {

                    //收起未超过一半时

                    go_back_top.setVisibility(View.GONE);

                } else {

                    //收起超过一半时

                    go_back_top.setVisibility(View.VISIBLE);

                }
            }

        });
        // The adapter must exist before loadCommodities runs at the end of this method, because
        // createSkeleton wraps it and the callbacks call replaceData and appendData on it.
        commodityAdapter = new azthSearchResultCommodityAdapter(mContext, commodityList, azthSearchResultCommodityAdapter.TYPE_GRID);
        commodityAdapter.setShowStoreName(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(gridLayoutManager);
        myRecyclerView.setAdapter(commodityAdapter);
        commodityAdapter.applyItemDecoration(myRecyclerView).setEnabled(true);
        // Marks the first load to run under a skeleton; loadCommodities clears the flag once the
        // skeleton is shown.
        skeletonPending = true;
        loadCommodities();
    }

    private void showShopInfo(azthPddShopInfoEntity.ListBean bean) {
        pdd_shop_info_view.setVisibility(View.VISIBLE);
        azthImageLoader.loadImage(mContext, iv_shop_photo, bean.getShop_logo(), R.drawable.azthicon_tk_pdd_big);

        // The safe-text name replaces shopName, so later readers of the field see the header's
        // name, not the intent's.
        shopName = azthStringUtils.safeText(bean.getShop_name());
        tv_shop_name.setText(shopName);
        tv_shop_type.setText(azthStringUtils.safeText(bean.getShop_type()));
        tv_shop_type2.setText(azthStringUtils.safeText(bean.getCategory_name()));
        tv_shop_sales.setText(azthStringUtils.safeText(bean.getSales_num()));
        tv_shop_evaluate_1.setPddScoreGrade(bean.getDesc_txt());
        tv_shop_evaluate_2.setPddScoreGrade(bean.getServ_txt());
        tv_shop_evaluate_3.setPddScoreGrade(bean.getLgst_txt());
    }

    private void initStages(){

        initStage1();

        initStage2();

        initStage3();

        initStage4();

        initStage5();

        initStage6();

        initStage7();
    }
    private void initStage1() {

    }

    private void initStage2() {

    }

    private void initStage3() {

    }

    private void initStage4() {

    }

    private void initStage5() {

    }

    private void initStage6() {

    }

    private void initStage7() {

    }


    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.go_back_top:

                // Scrolls the grid to its first item and expands the app bar; the view is hidden
                // at once instead of waiting for the offset listener to react to the expansion.
                myRecyclerView.scrollToPosition(0);
                appBarLayout.setExpanded(true);
                go_back_top.setVisibility(View.GONE);
                break;

        }

    }
}
