/*
 * Shows one paged list of live orders for a single status and refund filter, fetching ten orders
 * per request from getUnionOrderList. initView sets up refresh and automatic load-more, the list
 * adapter, a back-to-top button, and a retry hook on the loading view, then requests page 1.
 * initDataList stores the requested page in pageNum. On success, page 1 replaces the list, later
 * pages are appended, and pageNum moves on by one. Empty pages and request errors both go through
 * onFailure, which shows an error on the loading view only when page 1 was requested.
 */
package com.lorvalia.pensoar.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthLiveOrderSaleListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter comes only from the constructor; if the fragment is created through the empty
 * constructor, type is null and is_refund and goodsType are 0.
 */
@SuppressLint("ValidFragment")
public class azthLiveOrderSaleTypeFragment extends azthBasePageFragment {


    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;


    /**
     * Built in initView before the first initDataList call, which the success callback relies on
     * when it fills the list.
     */
    azthLiveOrderSaleListAdapter myAdapter;

    private static final int PAGE_SIZE = 10;
    List<azthAliOrderListEntity.AliOrderInfoBean> dataList = new ArrayList<>();
    /**
     * Page the next request fetches; after page 1 loads successfully it becomes 2, so the next
     * call of e asks for page 2.
     */
    private int pageNum = 1;

    /**
     * Status filter sent to the server; the parent passes "" for all orders, or "0", "1" or "2"
     * for single states.
     */
    String type;
    /**
     * 是否退款
     */
    int is_refund;

    private int goodsType;

    public azthLiveOrderSaleTypeFragment(String type, int is_refund, int goodsType) {
        this.type = type;
        this.is_refund = is_refund;
        this.goodsType = goodsType;
    }

    public azthLiveOrderSaleTypeFragment() {
    }

    private void azthLiveOrderSaleTypeasdfgh0() {
    
    }
    
    private void azthLiveOrderSaleTypeasdfgh1() {
    
    }
    
    private void azthLiveOrderSaleTypeasdfgh2() {
    
    }
    
    private void azthLiveOrderSaleTypeasdfgh3() {
    
    }
    
    private void azthLiveOrderSaleTypeasdfgh4() {
    
    }
    
    private void azthLiveOrderSaleTypeasdfgh5() {
    
    }
    
    private void azthLiveOrderSaleTypeasdfgh6() {
    
    }
    
    private void azthLiveOrderSaleTypeasdfgh7() {
    
    }
    
    private void azthLiveOrderSaleTypeasdfgh8() {
    
    }

    private void azthLiveOrderSaleTypeasdfghgod() {
        azthLiveOrderSaleTypeasdfgh0();
        azthLiveOrderSaleTypeasdfgh1();
        azthLiveOrderSaleTypeasdfgh2();
        azthLiveOrderSaleTypeasdfgh3();
        azthLiveOrderSaleTypeasdfgh4();
        azthLiveOrderSaleTypeasdfgh5();
        azthLiveOrderSaleTypeasdfgh6();
        azthLiveOrderSaleTypeasdfgh7();
        azthLiveOrderSaleTypeasdfgh8();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_live_order_type;
    }

    @Override
    public void initView(View view) {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests pageNum, which after a successful load already points past the last
                // page shown, so the list continues rather than repeats.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts over at page 1, so the success path replaces the adapter's data instead
                // of appending to it.
                initDataList(1);
            }
        });


        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myAdapter = new azthLiveOrderSaleListAdapter(mContext, dataList);


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //呼出置顶按钮
                int top_position = layoutManager.findFirstVisibleItemPosition();
                // First visible positions 0 and 1 keep the button hidden; position 2 or beyond,
                // for example after scrolling past two rows, shows it.
                if (top_position > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }

            }
        });


        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                // A retry from the error view always restarts at page 1.
                initDataList(1);

            }
        });
        // The loading state stays up until the first response hides it or replaces it with an
        // error.
        showLoadingPage();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        initDataList(1);

        azthLiveOrderSaleTypeasdfghgod();
    }

    private void initDataList(int page_num) {
        // Stored before the request because both callbacks read pageNum to decide between
        // replacing and appending, and between showing an error and only ending load-more.
        this.pageNum = page_num;

        // Arguments in order: goodsType, a fixed 1, is_refund, type, the page number and
        // PAGE_SIZE.
        azthNetManager.getInstance().getService(azthNetApi.class).getUnionOrderList(
                goodsType,
                1,
                is_refund,
                type,
                this.pageNum, PAGE_SIZE).enqueue(new azthNewSimpleHttpCallback<azthAliOrderListEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // unbind sets these views to null, so a response that arrives after the view is
                // gone stops here.
                if (refreshLayout == null || pageLoading == null) {
                    return;
                }
                // Code 0 is the empty-page case raised by onSuccess. For page 1 the loading view
                // shows the error with 5008 and the server message; load-more is ended as failed
                // either way.
                if (code == 0) {
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(5008, msg);
                    }
                    refreshLayout.finishLoadMore(false);
                } else {
                    // Any other code is a request failure. Only page 1 shows it on the loading
                    // view, and the refresh is finished in every case.
                    if (pageNum == 1) {
                        pageLoading.setErrorCode(code, msg);
                    }
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(azthAliOrderListEntity result) {
                super.onSuccess(result);
                // The loading view is hidden even when the page turns out empty; the empty case
                // then brings up an error again through onFailure(0).
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    hideLoadingPage();
                }
                List<azthAliOrderListEntity.AliOrderInfoBean> list = result.getList();
                // A null list is treated like an empty page.
                if (list == null) {
                    list = new ArrayList<azthAliOrderListEntity.AliOrderInfoBean>();
                }
                if (list.size() > 0) {
                    // Page 1 replaces existing rows and later pages append; a refresh after three
                    // loaded pages, for example, leaves only the new first ten rows.
                    if (pageNum == 1) {
                        myAdapter.setNewData(list);
                    } else {
                        myAdapter.addData(list);
                    }
                    pageNum++;

                } else {
                    // The empty-page message from the server is routed through the failure path,
                    // so page 1 shows the empty view and later pages end load-more as failed.
                    onFailure(0, result.getRsp_msg());
                }

            }
        });
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initData() {

    }


    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        // GONE rather than INVISIBLE, so the loading view stops taking space over the list.
        pageLoading.setVisibility(View.GONE);
    }

}
