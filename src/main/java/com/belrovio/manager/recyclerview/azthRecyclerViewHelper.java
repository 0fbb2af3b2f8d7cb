/*
 * Drives a paged list inside a pull-to-refresh layout. Built on the refresh layout (or a view
 * holding one), it finds the RecyclerView inside, takes the adapter from getAdapter(), adds the
 * header from getHeaderView(), and asks getData() for a page whenever one is needed: page 1 on
 * start (unless isFirstGetData() says no) and on pull-to-refresh, the next page on load-more.
 * The page's list comes back through addData (the other names in use lead to it): page 1 replaces
 * the list, later pages append, an empty page ends load-more, an empty page 1 shows the empty
 * view from getEmptyStyleBean() below the header (hiding the header unless
 * getShowHeadWithEmpty(), filling the list when getShowFullEmpty()). dataList (also mDataList) is
 * the list the adapter shows: a page may hand it to the adapter it makes, and after that it is
 * the adapter's own list. getViewByLayId inflates a header layout. The page index (getPageIndex,
 * getPageNum, getPage and their setters) is the page asked last: load-more advances it before
 * getData(), pull-to-refresh sets it to 1. Errors end the
 * refresh and show the error in the empty view. Item taps go to onAdapterItemClick and
 * onItemClick, child taps to onItemChildClick.
 * getFootTextColor() is the colour a page gives its end-of-list text.
 */
package com.belrovio.manager.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.widget.azthEmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class azthRecyclerViewHelper<T> {

    public static class EmptyDataBean {
        public final int code;
        public final String msg;

        public EmptyDataBean(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }

    public Context mContext;
    public View rootView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView mRecyclerView;
    public BaseQuickAdapter mAdapter;
    private int pageIndex = 1;
    public List<T> dataList = new ArrayList<>();
    public List<T> mDataList = dataList;

    public azthRecyclerViewHelper(View view) {
        rootView = view;
        mContext = view.getContext();
        refreshLayout = view instanceof SmartRefreshLayout ? (SmartRefreshLayout) view : find(view, SmartRefreshLayout.class);
        mRecyclerView = find(view, RecyclerView.class);
        init();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void init() {
        beforeInit();
        mRecyclerView.setLayoutManager(getLayoutManager());
        mAdapter = getAdapter();
        useAdapterList();
        mRecyclerView.setAdapter(mAdapter);
        headerView = getHeaderView();
        if (headerView != null) {
            mAdapter.addHeaderView(headerView);
        }
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            onAdapterItemClick(adapter, view, position);
            onItemClick(adapter, view, position);
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> onItemChildLongClick(adapter, view, position));
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(layout -> {
                pageIndex = 1;
                onRefresh();
                getData();
            });
            refreshLayout.setOnLoadMoreListener(layout -> {
                pageIndex++;
                getData();
            });
        }
        afterInit();
        if (isFirstGetData()) {
            getData();
        }
    }

    // ------------------------------------------------------------ what the page gives

    public abstract BaseQuickAdapter getAdapter();

    public abstract void getData();

    public void beforeInit() {
    }

    public void afterInit() {
    }

    public View getHeaderView() {
        return null;
    }

    @SuppressWarnings("unchecked")
    private void useAdapterList() {
        dataList = mDataList = mAdapter.getData();
    }

    public View getViewByLayId(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    public View getEmptyView() {
        return new azthEmptyView(mContext);
    }

    public EmptyDataBean getEmptyStyleBean() {
        return new EmptyDataBean(5000, "暂无数据");
    }

    public boolean isFirstGetData() {
        return true;
    }

    public boolean getShowFullEmpty() {
        return false;
    }

    public boolean getShowHeadWithEmpty() {
        return true;
    }

    public void onRefresh() {
    }

    /** 列表底部“没有更多”文字的颜色 */
    public int getFootTextColor() {
        return 0xFF999999;
    }

    public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    // ------------------------------------------------------------ paging

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPage() {
        return pageIndex;
    }

    public void setPage(int page) {
        pageIndex = page;
    }

    public void setPageIndex(int page) {
        pageIndex = page;
    }

    public int getPageNum() {
        return pageIndex;
    }

    public void setPageNum(int page) {
        pageIndex = page;
    }

    public BaseQuickAdapter getCurrentAdapter() {
        return mAdapter;
    }

    public BaseQuickAdapter getQuickAdapter() {
        return mAdapter;
    }

    public int getDataSize() {
        return mAdapter.getData().size();
    }

    /** A position the page keeps beside the list; paging does not read it. */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    // ------------------------------------------------------------ results

    private void finishLoading() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @SuppressWarnings("unchecked")
    public void addData(List<T> list) {
        finishLoading();
        if (pageIndex == 1) {
            mAdapter.setNewData(list);
            useAdapterList();
            if (list == null || list.isEmpty()) {
                showEmpty(getEmptyStyleBean().code, getEmptyStyleBean().msg);
            } else if (shownEmptyView != null) {
                shownEmptyView.setVisibility(View.GONE);
                if (headerView != null) {
                    headerView.setVisibility(View.VISIBLE);
                }
            }
        } else if (list != null) {
            mAdapter.addData(list);
        }
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(list != null && !list.isEmpty());
        }
    }

    private View shownEmptyView;
    private View headerView;

    /**
     * The empty view sits below the header in the list, shown while page 1 is empty or failed.
     */
    private void showEmpty(int code, String msg) {
        if (shownEmptyView == null) {
            shownEmptyView = getEmptyView();
            if (shownEmptyView == null) {
                return;
            }
            mAdapter.addHeaderView(shownEmptyView);
        }
        shownEmptyView.setVisibility(View.VISIBLE);
        if (getShowFullEmpty()) {
            shownEmptyView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mRecyclerView.getHeight()));
        }
        if (headerView != null && !getShowHeadWithEmpty()) {
            headerView.setVisibility(View.GONE);
        }
        if (shownEmptyView instanceof azthEmptyView) {
            ((azthEmptyView) shownEmptyView).setErrorCode(code, msg);
            ((azthEmptyView) shownEmptyView).setOnReloadListener(() -> {
                pageIndex = 1;
                getData();
            });
        }
    }

    public void onError(int code, String msg) {
        finishLoading();
        if (pageIndex == 1 && mAdapter.getData().isEmpty()) {
            showEmpty(code, msg);
        }
    }

    public void onLoadSuccess(List<T> list) {
        addData(list);
    }

    public void onRequestSuccess(List<T> list) {
        addData(list);
    }

    public void handleData(List<T> list) {
        addData(list);
    }

    public void showData(List<T> list) {
        addData(list);
    }

    public void onDataLoaded(List<T> list) {
        addData(list);
    }

    public void setData(List<T> list) {
        addData(list);
    }

    public void setListData(List<T> list) {
        addData(list);
    }

    public void setDataList(List<T> list) {
        addData(list);
    }

    public void addPageData(List<T> list) {
        addData(list);
    }

    public void handleSuccess(List<T> list) {
        addData(list);
    }

    public void loadSuccess(List<T> list) {
        addData(list);
    }

    public void handleError(int code, String msg) {
        onError(code, msg);
    }

    public void onRequestError(int code, String msg) {
        onError(code, msg);
    }

    public void onDataFailed(int code, String msg) {
        onError(code, msg);
    }

    public void showError(int code, String msg) {
        onError(code, msg);
    }

    public void onLoadFailed(int code, String msg) {
        onError(code, msg);
    }

    public void onLoadError(int code, String msg) {
        onError(code, msg);
    }

    public void handleFail(int code, String msg) {
        onError(code, msg);
    }

    public void onRequestFailed(int code, String msg) {
        onError(code, msg);
    }

    public void onLoadFailure(int code, String msg) {
        onError(code, msg);
    }

    public void onRequestFailure(int code, String msg) {
        onError(code, msg);
    }

    public void onDataError(int code, String msg) {
        onError(code, msg);
    }

    public void loadFailure(int code, String msg) {
        onError(code, msg);
    }
}
