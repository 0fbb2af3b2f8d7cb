/*
 * The goods of one goods category, opened with its name and id (and, from a platform category
 * page, that page's id as the fallback category): a title bar with the name over a two-column,
 * pull-to-refresh list from getCategoryDataList, paged 20 at a time with the reply's request id.
 * A tap opens the goods.
 */
package com.lorvalia.pensoar.ui.classify;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.homePage.azthPlateCommodityTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads pages through getHttpData. requestId and pageNum carry the paging state from one reply to
 * the next request.
 */
public class azthCommodityTypeActivity extends azthBaseActivity {

    /**
     * The page size sent with every request.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Taken from commodity_type_id, or from commodity_plate_id when that is empty. It can end up
     * as "" when neither extra is present.
     */
    private String typeId;
    /**
     * Sent as "" for page 1. After each reply it holds that reply's request id, which the next
     * page request sends back.
     */
    private String requestId = "";
    /**
     * The page that load-more asks for next. It moves only after a reply that brought items.
     */
    private int pageNum = 1;
    private SmartRefreshLayout refreshLayout;
    private azthPlateCommodityTypeAdapter commodityAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_commodity_type;
    }

    @Override
    public void initView() {
        typeId = getIntent().getStringExtra("commodity_type_id");
        if (TextUtils.isEmpty(typeId)) {
            typeId = azthStringUtils.nullToEmpty(getIntent().getStringExtra("commodity_plate_id"));
        }
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(azthStringUtils.nullToEmpty(getIntent().getStringExtra("commodity_type_name")));
        titleBar.setFinishActivity(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Two columns. The same layout manager is handed to the adapter as well as to the
        // RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        commodityAdapter = new azthPlateCommodityTypeAdapter(this, new ArrayList<>());
        commodityAdapter.setLayoutType(2);
        commodityAdapter.setGridLayoutManager(layoutManager);
        recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.addGoodsItemDecoration(recyclerView);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always asks for page 1, which also resets requestId.
                getHttpData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 1 succeeds with items, pageNum is 2. If page 2 then
                // comes back empty, pageNum stays 2, so the next load-more asks for page 2 again.
                getHttpData(pageNum);
            }
        });
    }

    @Override
    public void initData() {
        // The first load shows a progress dialog. Later refreshes and load-mores rely on the
        // refresh layout's own indicators.
        showProgressDialog();
        getHttpData(1);
    }

    /**
     * Fetches one page. Page 1 replaces the list, and any other page is appended.
     */
    private void getHttpData(final int page) {
        // Clearing the request id makes a refresh start a new paging run instead of continuing the
        // old one.
        if (page == 1) {
            requestId = "";
        }
        // Only the request id, category id, page and page size vary; the remaining arguments are
        // always sent as the same fixed values.
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getCategoryDataList(requestId, typeId, page, PAGE_SIZE, 0, 0, 0, 0, "")
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityListEntity>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                        refreshLayout.finishRefresh();
                        // Marks the load-more as failed. pageNum is not changed, so the next
                        // attempt repeats the same page.
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(azthCommodityListEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A null request id from the server becomes "", which the next page
                        // request then sends.
                        requestId = azthStringUtils.nullToEmpty(entity.getRequest_id());
                        List<azthCommodityInfoBean> dataList = new ArrayList<>();
                        // A reply without a list gives an empty page. On page 1 that clears the
                        // grid.
                        if (entity.getList() != null) {
                            for (azthCommodityListEntity.CommodityInfo info : entity.getList()) {
                                azthCommodityInfoBean bean = new azthCommodityInfoBean();
                                bean.setCommodityId(info.getOrigin_id());
                                bean.setBiz_scene_id(info.getBiz_scene_id());
                                bean.setName(info.getTitle());
                                bean.setSubTitle(info.getSub_title());
                                // The picture URL goes through azthPicSizeUtils.resizeUrl before
                                // it is shown.
                                bean.setPicUrl(azthPicSizeUtils.resizeUrl(info.getImage()));
                                bean.setBrokerage(info.getFan_price());
                                bean.setCoupon(info.getQuan_price());
                                bean.setOriginalPrice(info.getOrigin_price());
                                bean.setRealPrice(info.getCoupon_price());
                                bean.setSalesNum(info.getSales_num());
                                bean.setWebType(info.getType());
                                bean.setStoreName(info.getShop_title());
                                dataList.add(bean);
                            }
                        }
                        // A refresh replaces the grid and a load-more appends to it, so page 1
                        // must be the only page that discards earlier items.
                        if (page == 1) {
                            commodityAdapter.setNewData(dataList);
                        } else {
                            commodityAdapter.addData(dataList);
                        }
                        // For example, if a refresh succeeds while pageNum is 5, pageNum drops
                        // back to 2, so load-more continues from the new first page.
                        if (!dataList.isEmpty()) {
                            pageNum = page + 1;
                        }
                    }
                });
    }
}
