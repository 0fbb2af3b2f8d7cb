/*
 * Lists after-sale records ten per page in a pull-to-refresh RecyclerView. Refresh, the empty
 * view's reload and order payment or change bus events all call initDataList with page 1, while
 * load-more passes the stored pageNum. The success handler replaces the adapter rows for page 1,
 * appends them otherwise, and then advances pageNum. An empty page is routed into onError with
 * code 0. The bus registration made in initView is undone in onDestroy.
 */
package com.lorvalia.pensoar.ui.liveOrder.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewAfterSaleEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewAfterSaleListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新的售后
 */
public class azthNewAfterSaleFragment extends azthBasePageFragment {

    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;


    /**
     * Created in initView with dataList; after that, rows change only through its setDataList and
     * addData calls in the success handler.
     */
    private azthNewAfterSaleListAdapter myAdapter;
    private List<azthNewAfterSaleEntity.ListBean> dataList = new ArrayList<>();
    /**
     * Set by initDataList to the page being fetched and raised by one after a page with rows
     * arrives; e.g. after page 1 returns rows it is 2, so the next load-more requests page 2.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_new_after_sale;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initView(View view) {
        azthEventBusManager.getInstance().register(this);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the stored page, which is already past the last page that returned rows, so
                // an empty page is requested again on the next load-more.
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the success handler replace the list instead of appending to it.
                initDataList(1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myAdapter = new azthNewAfterSaleListAdapter(mContext, dataList);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(myAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // show the back-to-top button once the list has scrolled past the second item
                int lastVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition gives -1 for an empty list, which also hides the
                // button; index 2 shows it, 0 or 1 hide it.
                if (lastVisibleItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });
        showLoadingPage();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        initDataList(1);
        initSteps();
    }

    /**
     * Stores the requested page in pageNum before sending, because both callbacks read that field
     * to tell a first page from a later one.
     */
    private void initDataList(int pageNum) {
        this.pageNum = pageNum;
        azthNetManager netManager = azthNetManager.getInstance();
        netManager.getApiService(azthNetApi.class).getAfterSaleList(this.pageNum, 10).enqueue(new azthNewSimpleHttpCallback<azthNewAfterSaleEntity>(mContext) {
            @Override
            public void onError(int errorCode, String str) {
                super.onError(errorCode, str);
                // The binding's unbind sets these views to null; this check skips UI updates when
                // that has happened before the response arrives.
                if (refreshLayout != null && pageLoading != null) {
                    // code 0 means the page came back empty
                    if (errorCode == 0) {
                        // Only a first page switches the page view to the empty state (code 5008
                        // with the server message); on later pages the loaded rows stay visible.
                        if (azthNewAfterSaleFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(5008, str);
                        }
                        // Code 0 comes from onSuccess, which has already finished the refresh, so
                        // only the load-more is closed, flagged as unsuccessful.
                        refreshLayout.finishLoadMore(false);
                    } else {
                        if (azthNewAfterSaleFragment.this.pageNum == 1) {
                            pageLoading.setErrorCode(errorCode, str);
                        }
                        // A request error ends the refresh indicator; its code reaches the page
                        // view only for page 1.
                        refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onSuccess(azthNewAfterSaleEntity after_sale_recordEntity) {
                super.onSuccess(after_sale_recordEntity);
                if (refreshLayout != null && pageLoading != null) {
                    // Runs for every successful response, including an empty page that is then
                    // handed to onError below.
                    refreshLayout.finishRefresh();
                    hideLoadingPage();
                }
                if (pageNum != azthNewAfterSaleFragment.this.pageNum) {
                    return;
                }
                List<azthNewAfterSaleEntity.ListBean> list = after_sale_recordEntity.getList();
                // A missing list is treated like an empty one, so it reaches the onError(0) branch
                // instead of throwing.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() > 0) {
                    if (azthNewAfterSaleFragment.this.pageNum == 1) {
                        // Page 1 replaces all rows: a refresh after three loaded pages drops those
                        // 30 rows and shows the new first 10.
                        myAdapter.setDataList(list);
                    } else {
                        myAdapter.addData(list);
                    }
                    azthNewAfterSaleFragment.this.pageNum += 1;
                } else {
                    onError(0, after_sale_recordEntity.getRsp_msg());
                }
            }
        });
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
    }

    /**
     * Delivered on the main thread; only azthEventBusBean events of the two order types trigger a
     * reload from page 1.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventChange(Object obj) {
        if (obj instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) obj).getType();
            switch (type) {
                case "order_has_pay_result":
                case "order_has_change":
                    initDataList(1);
                    break;
            }
        }
    }


    private void initSteps() {
        runStep0();
        runStep1();
        runStep2();
        runStep3();
        runStep4();
        runStep5();
        runStep6();
        runStep7();
        runStep8();
    }

    private void runStep0() {

    }

    private void runStep1() {

    }

    private void runStep2() {

    }

    private void runStep3() {

    }

    private void runStep4() {

    }

    private void runStep5() {

    }

    private void runStep6() {

    }

    private void runStep7() {

    }

    private void runStep8() {

    }
}
