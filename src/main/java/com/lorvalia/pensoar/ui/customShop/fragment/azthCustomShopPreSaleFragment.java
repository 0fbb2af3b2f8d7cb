/*
 * One tab of the own shop's pre-sale (type 0) or limited-time sale (type 1) goods: those already
 * on sale (start 1) or still to come (start 0), paged ten at a time, filtered by the keyword the
 * host screen passes to search. Limited-time goods on sale count down to their end. A tap opens
 * the goods.
 */
package com.lorvalia.pensoar.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCSPreSaleEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthCustomShopPreSaleListAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Reads type and start from the arguments in initView, then builds a list helper whose paging
 * calls loadGoods with the helper's current page. search replaces the keyword and restarts at page
 * 1 through the same method. loadGoods picks the request by type and passes the reply's list, or
 * the error code and message, back to the helper. The adapter is created inside the helper and
 * kept in a field so onDestroyView can release it.
 */
public class azthCustomShopPreSaleFragment extends azthBasePageFragment {

    private static final String ARG_TYPE = "type";
    private static final String ARG_START = "start";

    /**
     * Type 1 selects the limited-time request and any other value the pre-sale one; without
     * arguments both type and start stay 0.
     */
    private int type;
    private int start;
    /**
     * Sent with every page request; search turns a null keyword into "", so this is never null.
     */
    private String keyword = "";
    private azthCustomShopPreSaleListAdapter adapter;
    private azthRecyclerViewHelper<azthCSPreSaleEntity.ListBean> helper;

    public static azthCustomShopPreSaleFragment newInstance(int type, int start) {
        azthCustomShopPreSaleFragment fragment = new azthCustomShopPreSaleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_START, start);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_page_sub;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            start = getArguments().getInt(ARG_START);
        }
        helper = new azthRecyclerViewHelper<azthCSPreSaleEntity.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // Built here rather than in a field initialiser so it gets the type read from the
                // arguments just above.
                adapter = new azthCustomShopPreSaleListAdapter(new ArrayList<>(), type);
                return adapter;
            }

            @Override
            public void getData() {
                // The first load and every load-more go through loadGoods with the helper's page
                // index.
                loadGoods(getPageIndex());
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthCSPreSaleEntity.ListBean item = (azthCSPreSaleEntity.ListBean) adapter.getItem(position);
                // A null item means no row at that position, so the tap is ignored.
                if (item != null) {
                    azthPageManager.openCustomGoodsDetailsLive(mContext, item.getId(), "", 0);
                }
            }
        };
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }

    /** Shows the goods matching keyword from the first page on. */
    public void search(String keyword) {
        this.keyword = keyword == null ? "" : keyword;
        // Before initView the helper is null, so search only stores the keyword and the first load
        // then uses it.
        if (helper != null) {
            // The page index is reset before loading so a later load-more asks for page 2, not the
            // page reached under the old keyword.
            helper.setPageIndex(1);
            loadGoods(1);
        }
    }

    private void loadGoods(int page) {
        azthNetApi api = azthNetManager.getInstance().getApiService(azthNetApi.class);
        // For example type 1, start 0 and page 2 give getLimitTimeSale(0, 2, 10, keyword); type 0
        // with the same values gives getPresaleActivities(0, 2, 10, keyword).
        Call<String> call = type == 1 ? api.getLimitTimeSale(start, page, 10, keyword) : api.getPresaleActivities(start, page, 10, keyword);
        call.enqueue(new azthNewSimpleHttpCallback<azthCSPreSaleEntity>(mContext) {
            @Override
            public void onSuccess(azthCSPreSaleEntity entity) {
                super.onSuccess(entity);
                helper.addData(entity.getList());
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                helper.onError(code, msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The adapter is null if the helper never asked for it, so release is skipped then.
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroyView();
    }
}
