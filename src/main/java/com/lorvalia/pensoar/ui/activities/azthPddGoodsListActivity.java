/*
 * Shows a paged two-column grid of goods fetched from the server for a sign passed in the
 * launching intent. initView builds the title bar, the refresh listeners and the adapter. initData
 * then puts a placeholder into the adapter and requests page 1. Every fetch goes through
 * getHttpData, whose callback maps each returned item onto a commodity bean, fills the adapter and
 * advances page. Refresh and load-more share page and requestId, so the id returned by one
 * response goes out with the next request.
 */
package com.lorvalia.pensoar.ui.activities;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthPddChannelGoodsBean;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.newHomePage.azthMainSubCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

public class azthPddGoodsListActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    azthShipRefreshLayout refreshLayout;


    /**
     * Next page to request. It starts at 1, is reset to 1 by pull-to-refresh, and only increases
     * after a response that returned at least one item.
     */
    public int page = 1;
    public azthGoodsItemDecoration itemDecoration;
    public azthMainSubCommodityAdapter adapter;

    /**
     * Id taken from the last successful response and sent with the next request. It is cleared
     * whenever a fresh first page is wanted.
     */
    public String requestId;
    /**
     * Replaced with a new list when page 1 loads, so it then no longer refers to the list passed
     * to the adapter's constructor.
     */
    public List<azthCommodityInfoBean> commodityList;
    /**
     * Read from the SIGN_EXTRA intent extra in initView and sent unchanged with every request.
     */
    public String goodsSign;
    public static final String SIGN_EXTRA = "PDD_GOODS_SIGN";

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_pdd_goods_detail;
    }

    @Override
    public void initData() {
        // adapter is created in initView, so initView must already have run or addData meets a
        // null adapter. The placeholder of view type 999 goes in with state 0 before the first
        // request. The response handlers later swap it for state 1 or for real items.
        if (page == 1) {
            azthCommodityInfoBean emptyBean = new azthCommodityInfoBean();
            emptyBean.setViewType(999);
            emptyBean.setView_state(0);
            adapter.addData(emptyBean);
            requestId = "";
        }
        getHttpData();
    }

    @Override
    public void initView() {
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("为你推荐");
        mytitlebar.setActionImgRes(R.mipmap.azthicon_search);
        mytitlebar.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openCommoditySearch(mContext);
            }
        });

        goodsSign = getIntent().getStringExtra(SIGN_EXTRA);

        // Refresh restarts from page 1 with a cleared requestId. Existing items stay on screen
        // until the response replaces them or a failure swaps them for the placeholder.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                requestId = "";
                getHttpData();

            }
        });


        // Load more sends the current page and the stored requestId. After page 1 has returned
        // items, this fetches page 2.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getHttpData();

            }
        });

        GridLayoutManager grideLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(grideLayoutManager);
        commodityList = new ArrayList<>();
        adapter = new azthMainSubCommodityAdapter(mContext, commodityList);
        adapter.applySpanSizeLookup(grideLayoutManager);
        recyclerView.setAdapter(adapter);
        itemDecoration = adapter.applyDefaultItemDecoration(recyclerView);
        itemDecoration.setShowDivider(true);
    }

    /**
     * Loads the current page of goods; the first page replaces the list, later pages are appended.
     */
    private void getHttpData() {
        // requestId and goodsSign both pass through nonNull before sending, because either can be
        // null: requestId before initData sets it, and goodsSign when the intent lacks the extra.
        azthNetManager.getInstance().getApiService().getPddChannelGoodsList(page, 3, azthStringUtils.nonNull(requestId),
                azthStringUtils.nonNull(goodsSign))
                .enqueue(new azthNewSimpleHttpCallback<azthPddChannelGoodsBean>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // refreshLayout is nulled by the view binding's unbind. A response that
                        // arrives after the views are released therefore returns here without
                        // touching them.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();

                        // A failed first page empties the adapter and shows the placeholder with
                        // state 1. On later pages the existing items stay and page is not
                        // advanced, so the next load more asks for the same page again.
                        if (page == 1) {
                            azthCommodityInfoBean emptyBean = new azthCommodityInfoBean();
                            emptyBean.setViewType(999);
                            emptyBean.setView_state(1);
                            adapter.clearData();
                            adapter.addData(emptyBean);
                        }

                    }

                    @Override
                    public void onSuccess(azthPddChannelGoodsBean normalData) {
                        super.onSuccess(normalData);
                        if (refreshLayout == null) {
                            return;
                        }
                        // Saved before the list is checked, so even an empty page updates the id
                        // sent with the next request.
                        requestId = normalData.getRequest_id();

                        refreshLayout.finishRefresh();
                        List<azthPddChannelGoodsBean.PddChannelGoodsListBean> data = normalData.getList();
                        // A missing list is treated like an empty one, which leads into the
                        // empty-first-page branch below.
                        if (data == null) {
                            data = new ArrayList<>();
                        }

                        List<azthCommodityInfoBean> list = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                            commodityInfoBean.setCommodityId(data.get(i).getOrigin_id());
                            commodityInfoBean.setBiz_scene_id(data.get(i).getBiz_scene_id());
                            commodityInfoBean.setName(data.get(i).getTitle());
                            commodityInfoBean.setPicUrl(azthPicSizeUtils.formatPicUrl(data.get(i).getImage()));
                            commodityInfoBean.setBrokerage(data.get(i).getFan_price());
                            commodityInfoBean.setFan_price_share(data.get(i).getFan_price_share());
                            commodityInfoBean.setSubsidy_price(data.get(i).getSubsidy_price());
                            commodityInfoBean.setIntroduce(data.get(i).getIntroduce());
                            commodityInfoBean.setCoupon(data.get(i).getQuan_price());
                            commodityInfoBean.setOriginalPrice(data.get(i).getOrigin_price());
                            commodityInfoBean.setRealPrice(data.get(i).getCoupon_price());
                            commodityInfoBean.setSalesNum(data.get(i).getSales_num());
                            commodityInfoBean.setWebType(data.get(i).getType());
                            commodityInfoBean.setIs_pg(data.get(i).getIs_pg());
                            commodityInfoBean.setIs_lijin(data.get(i).getIs_lijin());
                            commodityInfoBean.setSubsidy_amount(data.get(i).getSubsidy_amount());
                            commodityInfoBean.setStoreName(data.get(i).getShop_title());
                            commodityInfoBean.setStoreId(data.get(i).getSeller_id());
                            commodityInfoBean.setCouponStartTime(data.get(i).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(data.get(i).getCoupon_end_time());
                            commodityInfoBean.setShowSubTitle(false);
                            commodityInfoBean.setSearch_id(data.get(i).getSearch_id());

                            // Upgrade-earnings fields are optional. When an item has none, the
                            // bean keeps its defaults for them.
                            azthUpgradeEarnMsgBean earnBean = data.get(i).getUpgrade_earn_msg();
                            if (earnBean != null) {
                                commodityInfoBean.setUpgrade_go(earnBean.getGo());
                                commodityInfoBean.setUpgrade_money(earnBean.getMoney());
                                commodityInfoBean.setUpgrade_msg(earnBean.getMsg());
                                commodityInfoBean.setNative_url(earnBean.getNative_url());
                            }
                            list.add(commodityInfoBean);
                        }

                        // An empty first page clears the adapter and shows the state-1
                        // placeholder. This replaces the state-0 placeholder that initData added.
                        if (page == 1 && list.size() == 0) {

                            azthCommodityInfoBean emptyBean = new azthCommodityInfoBean();
                            emptyBean.setViewType(999);
                            emptyBean.setView_state(1);
                            adapter.clearData();
                            adapter.addData(emptyBean);
                        }


                        if (list.size() > 0) {
                            // Page 1 also sets layout type 0 and hands the adapter a new list, so
                            // any placeholder or stale items are dropped.
                            if (page == 1) {
                                adapter.setLayoutType(0);

                                commodityList = new ArrayList<>();
                                commodityList.addAll(list);
                                adapter.setDataList(commodityList);

                            } else {
                                adapter.appendData(list);
                            }
                            // Advances only when items arrived. For example, page 2 returning 20
                            // items moves page to 3, but an empty page 3 leaves it at 3 for the
                            // next load more.
                            page++;

                        }
                    }
                });
    }


}
