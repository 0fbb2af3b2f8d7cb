/*
 * Shows either the fans list or the follow list, chosen by a constructor flag, and loads it page
 * by page, 10 per page. initDataList picks the matching API call; its callbacks fill or append to
 * the adapter and then advance pageNum. Pull-to-refresh, reload and the first load all restart at
 * page 1. Load-more reuses the advanced pageNum. The fragment registers on the event bus in
 * onViewCreated and unregisters in onDestroyView. It posts the "extend" value after every
 * successful response and reloads when a "fans_num_change" event names the other list type.
 */
package com.lorvalia.pensoar.ui.live.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lorvalia.pensoar.entity.live.azthLiveFansListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.live.adapter.azthLiveFansListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class azthFansListFragment extends azthBasePageFragment {

    /**
     * True requests fans, false requests the follow list. The no-argument constructor leaves it
     * false.
     */
    boolean flag_isFans;

    public azthFansListFragment() {
    }

    public azthFansListFragment(boolean b) {
        this.flag_isFans = b;
    }

    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;

    // ========= 适配器 ========
    azthLiveFansListAdapter myAdapter;

    // ======== 全局数据 ========
    List<azthLiveFansListEntity.FansInfoBean> dataList = new ArrayList<>(); //数据


    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_live_fans_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }


    private static final int PAGE_SIZE = 10;
    /**
     * Holds the next page to fetch once a request succeeds; callbacks read this field, not the
     * page argument.
     */
    private int pageNum = 1; //当前请求的页码

    private void hideLoadingPage() {
        pageLoading.setVisibility(View.GONE);
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * 请求粉丝或关注列表数据
     *
     * @param page 页码
     */
    private void initDataList(int page) {
        // Example: initDataList(1) succeeds with items, pageNum becomes 2, and the next load-more
        // calls initDataList(2).
        this.pageNum = page;
        if (flag_isFans) {
            azthNetManager.getInstance().getApiService(azthNetApi.class)
                    .getLiveUserFansList(pageNum, PAGE_SIZE)
                    .enqueue(new azthNewSimpleHttpCallback<azthLiveFansListEntity>(mContext) {
                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                            if (refreshLayout != null && pageLoading != null) {
                                // Code 0 is also what onSuccess passes for an empty page, so both
                                // real data errors and running out of pages end here.
                                if (code == 0) {
                                    //后台返回数据异常
                                    if (pageNum == 1) {
                                        // The error page is only shown for the first page, so a
                                        // later failure keeps the rows already loaded.
                                        pageLoading.setErrorCode(5006, message);
                                    }
                                    // finishLoadMore(false) marks the load-more as failed; the
                                    // network branch below ends only the refresh animation.
                                    refreshLayout.finishLoadMore(false);
                                } else {
                                    //网络连接异常
                                    if (pageNum == 1) {
                                        pageLoading.setErrorCode(code, message);
                                    }
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }

                        @Override
                        public void onSuccess(azthLiveFansListEntity entity) {
                            super.onSuccess(entity);
                            // The null checks guard against a response arriving after the view
                            // bindings were cleared.
                            if (refreshLayout != null && pageLoading != null) {
                                refreshLayout.finishRefresh();
                                hideLoadingPage();
                            }
                            // Posted before the list is checked, so the count is broadcast even
                            // when the page is empty.
                            azthEventBusManager.getInstance().post(new azthEventBusBean("fans_num_success", entity.getExtend()));
                            List<azthLiveFansListEntity.FansInfoBean> list = entity.getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            if (list.size() > 0) {

                                // Page 1 replaces the adapter data, so a refresh never duplicates
                                // rows; later pages append.
                                if (pageNum == 1) {
                                    myAdapter.setDataList(list);
                                } else {
                                    myAdapter.addData(list);
                                }
                                // pageNum advances only on a non-empty page, so an empty or failed
                                // page is retried at the same number.
                                pageNum++;
                            } else {
                                //列表为空，按数据异常处理
                                onError(0, entity.getRsp_msg());
                            }
                        }
                    });
        } else {
            // Mirrors the fans branch with getFollowList; it differs only in the error code shown
            // on an empty first page.
            azthNetManager.getInstance().getApiService(azthNetApi.class)
                    .getFollowList(pageNum, PAGE_SIZE)
                    .enqueue(new azthNewSimpleHttpCallback<azthLiveFansListEntity>(mContext) {
                        @Override
                        public void onError(int code, String message) {
                            super.onError(code, message);
                            if (refreshLayout != null && pageLoading != null) {
                                if (code == 0) {
                                    //后台返回数据异常
                                    if (pageNum == 1) {
                                        pageLoading.setErrorCode(5011, message);
                                    }
                                    refreshLayout.finishLoadMore(false);
                                } else {
                                    //网络连接异常
                                    if (pageNum == 1) {
                                        pageLoading.setErrorCode(code, message);
                                    }
                                    refreshLayout.finishRefresh();
                                }
                            }
                        }

                        @Override
                        public void onSuccess(azthLiveFansListEntity entity) {
                            super.onSuccess(entity);
                            if (refreshLayout != null && pageLoading != null) {
                                refreshLayout.finishRefresh();
                                hideLoadingPage();
                            }
                            List<azthLiveFansListEntity.FansInfoBean> list = entity.getList();
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            azthEventBusManager.getInstance().post(new azthEventBusBean("fans_num_success", entity.getExtend()));

                            if (list.size() > 0) {

                                if (pageNum == 1) {
                                    myAdapter.setDataList(list);
                                } else {
                                    myAdapter.addData(list);
                                }
                                pageNum++;
                            } else {
                                //列表为空，按数据异常处理
                                onError(0, entity.getRsp_msg());
                            }
                        }
                    });
        }
    }

    @Override
    public void initView(View view) {
        //初始化刷新控件
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more passes the current pageNum, which a success has already advanced; refresh
        // always restarts at page 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initDataList(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initDataList(1);
            }
        });
        //设置为垂直布局，这也是默认的
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置Adapter
        myAdapter = new azthLiveFansListAdapter(mContext, dataList, flag_isFans);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //设置adapter
        recyclerView.setAdapter(myAdapter);


        //监听recyclerview滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // The button appears once the first visible row is index 2 or higher.
                if (firstVisibleItem > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Reload restarts from page 1 after the error page was shown.
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initDataList(1);
            }
        });


        // The loading state is shown before the first request, and onSuccess hides it.
        showLoadingPage();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        initDataList(1);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated so events stop reaching a destroyed view.
        azthEventBusManager.getInstance().unregister(this);
    }

    @OnClick(R.id.go_back_top)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Scrolling back to the top would also hide the button through the listener;
                // hiding it here makes the change immediate.
                recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof azthEventBusBean) {
            azthEventBusBean busBean = (azthEventBusBean) object;
            switch (busBean.getType()) {
                case "fans_num_change":
                    // The bean must be a Boolean, or the cast throws. A value different from this
                    // fragment's flag means the other list changed, so this list reloads from page
                    // 1.
                    boolean b = (boolean) busBean.getBean();
                    if(flag_isFans!=b){
                        initDataList(1);
                    }
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens after the view exists, so events can touch the bound views.
        azthEventBusManager.getInstance().register(this);
    }

}
