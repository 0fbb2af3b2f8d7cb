/*
 * A bottom tab of the home page's goods area when the template shows the own shop: a two-column,
 * paged list of shop goods of the tab's category (the tab's page number, 0 for all), requested
 * with the module's custom_params as the sort. A tap opens the goods.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthMyShopEntity;
import com.belrovio.entity.azthMyShopItemEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.customShop.adapter.azthCustomShopTypeGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * newInstance stores the category and the sort parameters as arguments, and onCreate reads them
 * back. initView builds the grid and the load-more hook. initData fetches page 1, and each
 * load-more fetches pageNum.
 */
public class azthHomePageCustomShopFragment extends azthBasePageFragment {

    private static final String ARG_CATEGORY = "ARG_CATEGORY";
    private static final String ARG_CUSTOM_PARAMS = "ARG_CUSTOM_PARAMS";
    private static final int PAGE_SIZE = 20;

    private int categoryId;
    private String customParams;
    /**
     * The next page to request. It starts at 1 and advances only after a successful, non-empty
     * page, so a failed load-more requests the same page again.
     */
    private int pageNum = 1;
    private SmartRefreshLayout refreshLayout;
    private azthCustomShopTypeGoodsAdapter goodsAdapter;

    public static azthHomePageCustomShopFragment newInstance(int categoryId, String customParams) {
        azthHomePageCustomShopFragment fragment = new azthHomePageCustomShopFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY, categoryId);
        args.putString(ARG_CUSTOM_PARAMS, customParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was created without arguments, categoryId stays 0 and customParams stays
        // null. The null is sent as "" by the request.
        if (getArguments() != null) {
            categoryId = getArguments().getInt(ARG_CATEGORY);
            customParams = getArguments().getString(ARG_CUSTOM_PARAMS);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthinclude_base_list;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Two columns. configSpanSize is given this same manager after setLayoutManager and before
        // setAdapter.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new azthCustomShopTypeGoodsAdapter(mContext, new ArrayList<>());
        goodsAdapter.configSpanSize(layoutManager);
        goodsAdapter.setGridMode(true);
        recyclerView.setAdapter(goodsAdapter);
        // Pull-to-refresh is off. The list only grows through load-more at its bottom; it is reset
        // only when initData runs again.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one that loaded. For example, after page 1
                // succeeds, pageNum is 2 and this call requests page 2.
                getHttpData(pageNum);
            }
        });
    }

    @Override
    public void initData() {
        // Always starts from page 1, which replaces the adapter's list instead of appending to it.
        getHttpData(1);
    }

    @Override
    public void lazyInitData() {
    }

    private void getHttpData(final int page) {
        // Sends the page, PAGE_SIZE (20), an empty string, the category as text and customParams
        // (or "" when null).
        azthNetManager.getInstance().getApi(azthNetApi.class).getShopGoodsIndex(page, PAGE_SIZE, "",
                String.valueOf(categoryId), azthStringUtils.nullToEmpty(customParams)).enqueue(new azthNewSimpleHttpCallback<azthMyShopEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                // Ends the load-more spinner as failed. pageNum is unchanged, so the next pull
                // retries the same page.
                refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onSuccess(azthMyShopEntity entity) {
                refreshLayout.finishLoadMore();
                List<azthMyShopItemEntity> data = entity.getData();
                // An empty or missing page turns load-more off for the rest of this fragment's
                // life. For example, if page 3 comes back empty, the list keeps pages 1 and 2. If
                // page 1 is empty, the adapter keeps its initial empty list.
                if (data == null || data.isEmpty()) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
                // Page 1 replaces the list, so a fresh initData never doubles the goods; every
                // later page is appended.
                if (page == 1) {
                    goodsAdapter.setDataList(data);
                } else {
                    goodsAdapter.addData(data);
                }
                // Derived from the requested page, not incremented in place. A success for page 2
                // sets pageNum to 3.
                pageNum = page + 1;
            }
        });
    }
}
