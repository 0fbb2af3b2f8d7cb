/*
 * Shows a user's live broadcasts in a two-column grid, loaded from the network one page at a time.
 * initView sets up the refresh layout, the adapter, the back-to-top button and the reload button,
 * then requests page 1. Pull-to-refresh, the reload button and a "live_room_list_need_refresh"
 * event all restart at page 1; load-more asks for the stored pageNum. pageNum and require_id are
 * shared between each request and its callback: a non-empty page advances pageNum and stores the
 * server's require_id for the next request. Tapping an item opens the live room only after the
 * host activity's permission check passes.
 */
package com.lorvalia.pensoar.ui.live.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.live.azthLiveListEntity;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.live.adapter.azthLiveListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播列表
 */
@SuppressLint("ValidFragment")
public class azthLiveListFragment extends azthBasePageFragment {

    /**
     * Full-page loading and error view; it shows progress before the first response, is hidden
     * after any success, and shows an error only when page 1 fails or is empty.
     */
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    /**
     * Kept hidden until the grid's first visible position passes 1; clicking it returns to the
     * top.
     */
    @BindView(R.id.go_back_top)
    View go_back_top;

    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;

    /**
     * Sent with every list request; it stays null when the no-argument constructor is used.
     */
    String user_id;
    /**
     * Given to the adapter when it is created; the fragment never changes this list afterwards,
     * and pages reach the adapter through setDataList and addData.
     */
    List<azthLiveListEntity.LiveInfoBean> dataList = new ArrayList<>();
    GridLayoutManager layoutManager;
    azthLiveListAdapter myAdapter;

    private void azthLiveListasdfghgod() {

        azthLiveListasdfgh0();
        azthLiveListasdfgh1();
        azthLiveListasdfgh2();
        azthLiveListasdfgh3();
        azthLiveListasdfgh4();
        azthLiveListasdfgh5();
    }

    /**
     * Stores the user id used by every request. The ValidFragment lint check is suppressed because
     * the class has this non-default constructor.
     */
    public azthLiveListFragment(String user_id) {
        this.user_id = user_id;
    }

    public azthLiveListFragment() {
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


    /**
     * Paging token from the last non-empty response, sent with the next request; it is cleared
     * whenever page 1 is requested, so a refresh starts without it.
     */
    String require_id = "";
    private static final int PAGE_SIZE = 10;//直播请求分页数
    /**
     * Next page to ask for. It starts at 1 and each non-empty page adds 1, so after pages 1 and 2
     * load it is 3 and load-more requests page 3.
     */
    private int pageNum = 1;


    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * Writes the requested page into this.pageNum before sending, so the callback's page checks
     * refer to this request unless a newer one has started since.
     */
    private void initDataList(final int pageNum) {
        if (pageNum == 1) {
            require_id = "";
        }
        this.pageNum = pageNum;
        // The request is enqueued and answered later, possibly after unbind has set the bound
        // views to null; the callbacks check for that before touching them.
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getLiveRoomList(user_id, this.pageNum, PAGE_SIZE, require_id)
                .enqueue(new azthNewSimpleHttpCallback<azthLiveListEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        // Code 0 is what success passes for an empty page. On page 1 it shows the
                        // empty state with code 5012, and finishLoadMore(false) ends the load-more
                        // gesture as failed.
                        if (code == 0) {
                            if (azthLiveListFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(5012, msg);
                            }
                            refreshLayout.finishLoadMore(false);
                        } else {
                            if (azthLiveListFragment.this.pageNum == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void success(azthLiveListEntity azthLiveListEntity) {
                        super.success(azthLiveListEntity);
                        // Ends the refresh and hides the loading page on every response, including
                        // an empty one, before the list is examined.
                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();
                            hideLoadingPage();
                        }

                        List<azthLiveListEntity.LiveInfoBean> list = azthLiveListEntity.getList();
                        // A missing list is treated as empty and so takes the error(0, ...) branch
                        // below.
                        if (list == null) {
                            list = new ArrayList<>();
                        }

                        if (list.size() > 0) {
                            // Page 1 replaces the adapter's contents and later pages are appended.
                            // For example, a refresh loads page 1 through setDataList, pageNum
                            // becomes 2, and the next load-more appends page 2.
                            if (azthLiveListFragment.this.pageNum == 1) {
                                myAdapter.setDataList(list);
                            } else {
                                myAdapter.addData(list);
                            }

                            azthLiveListFragment.this.pageNum++;
                            require_id = azthLiveListEntity.getRequire_id();

                        } else {
                            // An empty page goes through the failure path with code 0, so pageNum
                            // is not advanced and load-more ends as failed.
                            error(0, azthLiveListEntity.getRsp_msg());
                        }
                    }
                });
    }


    private void showLoadingPage() {
        pageLoading.onLoading();
    }


    @Override
    public void initView(View view) {
        // Pairs with the unregister call in onDestroyView; onEventChange receives events only
        // while registered.
        azthEventBusManager.getInstance().register(this);
        refreshLayout.setEnableLoadMore(true);
        // Auto load-more calls onLoadMore as the list nears its end, which requests the stored
        // pageNum.
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                initDataList(azthLiveListFragment.this.pageNum);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });

        // Two-column grid; the scroll listener below asks this same manager for the first visible
        // position.
        layoutManager = new GridLayoutManager(mContext, 2);
        myAdapter = new azthLiveListAdapter(mContext, dataList, new azthLiveListAdapter.OnSeeLiveListener() {
            @Override
            public void onSeeLive(final azthLiveListEntity.LiveInfoBean liveInfo) {
                // The permission manager comes from azthBaseActivity, so taps do nothing when the
                // host is any other activity.
                if (!(getActivity() instanceof azthBaseActivity)) {
                    return;
                }
                ((azthBaseActivity) getActivity()).getPermissionManager().checkPermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        // Runs only after permission is granted and passes both the room id and
                        // the whole item.
                        azthPageManager.openSeeLive(mContext, liveInfo.getRoom_nid(), liveInfo);
                    }
                });
            }
        });
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(myAdapter);
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                // A value above 1 means the first row of two has scrolled off; for example, if
                // position 2 is the first visible item, the button appears.
                if (firstPos > 1) {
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

        // Sent last in initView because the success callback uses myAdapter, which is assigned
        // above.
        initDataList(1);
        azthLiveListasdfghgod();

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
                case "live_room_list_need_refresh"://刷新直播列表

                    initDataList(1);
                    break;

            }
        }
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Jumps straight to the first item and hides the button at once, without waiting
                // for a scroll callback.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    private void azthLiveListasdfgh0() {
    }

    private void azthLiveListasdfgh1() {
    }

    private void azthLiveListasdfgh2() {
    }

    private void azthLiveListasdfgh3() {
    }

    private void azthLiveListasdfgh4() {
    }

    private void azthLiveListasdfgh5() {
    }

}
