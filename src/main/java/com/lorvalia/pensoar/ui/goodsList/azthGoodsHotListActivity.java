/*
 * The hot-sale goods of one sector, opened with the sector's id and name: a title bar with the
 * name over a two-column list of the sector's goods (getSectorGoods, paged 20 at a time with the
 * reply's request id, more on scrolling to the end). A tap opens the goods.
 */
package com.lorvalia.pensoar.ui.goodsList;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.homePage.azthPlateCommodityTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * initView parses the sector id, sets the title and builds the grid, adapter and load-more
 * listener; initData loads page 1 under a progress dialog. getHttpData turns each reply item into
 * a commodity bean, replaces the list on page 1 and appends on later pages. requestId and pageNum
 * carry state between calls: the request id of the last reply is sent with later pages, and
 * pageNum is the page load-more asks for next.
 */
public class azthGoodsHotListActivity extends azthBaseActivity {

    /**
     * Parsed from the "ID" string extra by azthCommonUtils.parseInt.
     */
    private int sectorId;
    /**
     * Request id of the last reply, sent with every page after the first.
     */
    private String requestId = "";
    /**
     * Next page for load-more; it only moves forward after a page that brought goods.
     */
    private int pageNum = 1;
    private SmartRefreshLayout refreshLayout;
    private azthPlateCommodityTypeAdapter commodityAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_goods_hot_list;
    }

    @Override
    public void initView() {
        sectorId = azthCommonUtils.parseInt(getIntent().getStringExtra("ID"));
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(azthStringUtils.nullToEmpty(getIntent().getStringExtra("NAME")));
        titleBar.setFinishActivity(this);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so page 1 comes only from initData and the list grows only by
        // load-more.
        refreshLayout.setEnableRefresh(false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        commodityAdapter = new azthPlateCommodityTypeAdapter(this, new ArrayList<>());
        // Layout type 2 and the same grid manager are given to the adapter before it is attached,
        // along with the item decoration it adds.
        commodityAdapter.setLayoutType(2);
        commodityAdapter.setGridLayoutManager(layoutManager);
        recyclerView.setAdapter(commodityAdapter);
        commodityAdapter.addGoodsItemDecoration(recyclerView);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for pageNum, not a fresh count, so a failed or empty page is asked for
                // again on the next scroll.
                getHttpData(pageNum);
            }
        });
    }

    @Override
    public void initData() {
        // The dialog is dismissed in both callbacks, whether page 1 succeeds or fails.
        showProgressDialog();
        getHttpData(1);
    }

    private void getHttpData(final int page) {
        // Page 1 sends an empty request id so a new listing starts; later pages send the id stored
        // from the previous reply.
        azthNetManager.getInstance().getApi(azthNetApi.class).getSectorGoods(page == 1 ? "" : requestId, sectorId, page, 20)
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityListEntity>(this) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                        // Marks the load-more as failed; pageNum and requestId stay as they were,
                        // so the next scroll retries the same page.
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onSuccess(azthCommodityListEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        refreshLayout.finishLoadMore();
                        // Stored on every success, so page 3 is sent the id returned with page 2.
                        requestId = azthStringUtils.nullToEmpty(entity.getRequest_id());
                        List<azthCommodityInfoBean> dataList = new ArrayList<>();
                        if (entity.getList() != null) {
                            // A null list leaves dataList empty, which clears the grid on page 1
                            // and adds nothing on later pages.
                            for (azthCommodityListEntity.CommodityInfo info : entity.getList()) {
                                azthCommodityInfoBean bean = new azthCommodityInfoBean();
                                bean.setCommodityId(info.getOrigin_id());
                                bean.setName(info.getTitle());
                                // The picture URL goes through azthPicSizeUtils.resizeUrl before
                                // it reaches the adapter.
                                bean.setPicUrl(azthPicSizeUtils.resizeUrl(info.getImage()));
                                bean.setBrokerage(info.getFan_price());
                                bean.setCoupon(info.getQuan_price());
                                bean.setOriginalPrice(info.getOrigin_price());
                                bean.setRealPrice(info.getCoupon_price());
                                bean.setSalesNum(info.getSales_num());
                                bean.setWebType(info.getType());
                                dataList.add(bean);
                            }
                        }
                        // Page 1 replaces the data and later pages append, so initData always
                        // starts from an empty grid.
                        if (page == 1) {
                            commodityAdapter.setNewData(dataList);
                        } else {
                            commodityAdapter.addData(dataList);
                        }
                        // For example a full page 1 sets pageNum to 2; an empty page 2 leaves it
                        // at 2, so the next load-more asks for page 2 again.
                        if (!dataList.isEmpty()) {
                            pageNum = page + 1;
                        }
                    }
                });
    }
}
