/*
 * Shows a user's videos in a two-column staggered grid, loaded page by page. It also answers page
 * requests that arrive over the event bus. Pull-to-refresh, the reload button and a
 * "video_publish_success" event reload page 1, and load-more asks for the stored pageNum. A
 * "live_video_list_request" event starts a request, and its outcome is posted back as a
 * "live_video_list_request_result" event with the page number and items. pageNum is shared between
 * requests and their callbacks and advances only when a page returns items.
 */
package com.lorvalia.pensoar.ui.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.live.azthVideoListEntity;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.eventbusBean.azthLiveVideoListMsg;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.live.adapter.azthLiveVideoListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表
 */
@SuppressLint("ValidFragment")
public class azthLiveVideoListFragment extends azthBasePageFragment {

    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    @BindView(R.id.go_back_top)
    View go_back_top;

    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;

    String user_id;
    List<azthVideoListEntity.VideoInfoBean> dataList = new ArrayList<>();
    GridLayoutManager layoutManager;
    azthLiveVideoListAdapter myAdapter;
    /**
     * Reused by findFirstVisibleItemPositions. It stays null until the first scroll, and after
     * that it holds one first-visible position per column.
     */
    int[] mFirstVisibleItems = null;

    private void azthLiveVideoListasdfghgod() {

        azthLiveVideoListasdfgh0();
        azthLiveVideoListasdfgh1();
        azthLiveVideoListasdfgh2();
        azthLiveVideoListasdfgh3();
        azthLiveVideoListasdfgh4();
    }

    /**
     * Stores the user id sent with every request; the no-argument constructor leaves it null.
     */
    public azthLiveVideoListFragment(String user_id) {
        this.user_id = user_id;
    }

    public azthLiveVideoListFragment() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_live_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    private static final int PAGE_SIZE = 10;//请求分页数
    /**
     * Next page to request; it starts at 1 and rises by one after each non-empty page.
     */
    private int pageNum = 1;

    /**
     * Counts list requests so that only the response to the latest one is applied.
     */
    private int requestSerial;


    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }


    /**
     * Used by refresh, load-more and reload; these never post a success result on the event bus.
     */
    private void initDataList(final int pageNum) {
        initDataList(pageNum, false);
    }

    /**
     * isRequestMsg controls only whether a successful page is posted; a failed or empty page is
     * posted whatever its value.
     */
    private void initDataList(final int pageNum, final boolean isRequestMsg) {
        this.pageNum = pageNum;
        final int serial = ++requestSerial;

        azthNetManager.getInstance().getService(azthNetApi.class)
                .getVideoList(user_id, this.pageNum, PAGE_SIZE, 1)
                .enqueue(new azthNewSimpleHttpCallback<azthVideoListEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (serial != requestSerial) {
                            return;
                        }
                        // Posted before the view check below, so the listener still gets an
                        // unsuccessful reply with an empty list after the views are unbound.
                        postListMsg(azthLiveVideoListFragment.this.pageNum, false, new ArrayList<>());
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        // Code 0 comes from an empty page: page 1 shows the empty state with code
                        // 5014 and load-more ends as failed. Other codes show the server error on
                        // page 1 and stop the refresh.
                        if (code == 0) {
                            if (azthLiveVideoListFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(5014, msg);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (azthLiveVideoListFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void success(azthVideoListEntity azthLiveListEntity) {
                        super.success(azthLiveListEntity);
                        if (serial != requestSerial) {
                            return;
                        }
                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();
                            hideLoadingPage();
                        }

                        // A missing list counts as empty and goes to error(0, ...).
                        List<azthVideoListEntity.VideoInfoBean> list = azthLiveListEntity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        if (list.size() > 0) {
                            // Page 1 replaces the adapter's items and later pages are appended.
                            if (azthLiveVideoListFragment.this.pageNum == 1) {
                                myAdapter.setDataList(list);
                            } else {
                                myAdapter.addData(list);
                            }

                            // Posts the page number before it is increased. For example, a
                            // successful page 3 reports 3, and this.pageNum then becomes 4.
                            if (isRequestMsg) {
                                postListMsg(azthLiveVideoListFragment.this.pageNum, true, list);
                            }

                            azthLiveVideoListFragment.this.pageNum++;
                        } else {
                            // An empty page is handled like a failure with code 0: it posts an
                            // unsuccessful result and pageNum stays the same.
                            error(0, azthLiveListEntity.getRsp_msg());
                        }
                    }
                });
    }

    /**
     * Packs the page number, the outcome and the items into one azthLiveVideoListMsg. This
     * fragment's own onEventChange does not handle the result type it posts.
     */
    private void postListMsg(int pageNum, boolean isSuccess, List<azthVideoListEntity.VideoInfoBean> list) {
        azthLiveVideoListMsg listMsg = new azthLiveVideoListMsg();
        listMsg.setList(list);
        listMsg.setPageNum(pageNum);
        listMsg.setSuccess(isSuccess);
        azthEventBusManager.getInstance().post(new azthEventBusBean("live_video_list_request_result", listMsg));
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }


    @Override
    public void initView(View view) {

        azthEventBusManager.getInstance().register(this);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initDataList(azthLiveVideoListFragment.this.pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });

        // Two columns of items with varying heights. The gap strategy lets the layout move items
        // between columns to close gaps that appear when items shift.
        StaggeredGridLayoutManager staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        myAdapter = new azthLiveVideoListAdapter(mContext, dataList);

        recycler_commodity.setLayoutManager(staggeredLayoutManager);
        recycler_commodity.setAdapter(myAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passing back the previous array lets the layout manager refill it instead of
                // creating a new one on every scroll.
                mFirstVisibleItems = staggeredLayoutManager.findFirstVisibleItemPositions(mFirstVisibleItems);

                int firstPos = 0;
                if (mFirstVisibleItems != null && mFirstVisibleItems.length > 0) {
                    // Takes the last column's first visible position. For example, {3, 4} gives 4
                    // and shows the button. An empty or missing array leaves 0, which hides it.
                    firstPos = mFirstVisibleItems[mFirstVisibleItems.length - 1];
                }

                if (firstPos > 2) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        // The error view's reload button starts again from page 1.
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });

        showLoadingPage();
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Sent after myAdapter is assigned, because the success callback uses it.
        initDataList(1);
        azthLiveVideoListasdfghgod();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        azthEventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof azthEventBusBean) {
            azthEventBusBean eventBusBean = (azthEventBusBean) o;
            switch (eventBusBean.getType()) {
                case "video_publish_success"://视频发布成功刷新

                    // Reloads from page 1 without posting a success result.
                    initDataList(1);
                    break;
                case "live_video_list_request"://查询请求

                    int pageNum = 1;
                    boolean isLoadMore = true;
                    // A bean equal to 1 restarts at page 1. No bean, or any other value, continues
                    // from the stored pageNum: with two pages loaded, it asks for page 3. A bean
                    // that is present must be an Integer for this cast to work.
                    if (eventBusBean.getBean() != null && ((int) eventBusBean.getBean()) == 1) {
                        isLoadMore = false;
                    }
                    if (isLoadMore) {
                        pageNum = this.pageNum;
                    }
                    // Requested with isRequestMsg true, so the outcome is posted back as a result
                    // event.
                    initDataList(pageNum, true);
                    break;

            }
        }
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Jumps to the first item and hides the button at once.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }
    private void azthLiveVideoListasdfgh0() {

    }

    private void azthLiveVideoListasdfgh1() {

    }

    private void azthLiveVideoListasdfgh2() {

    }

    private void azthLiveVideoListasdfgh3() {

    }

    private void azthLiveVideoListasdfgh4() {

    }

}
