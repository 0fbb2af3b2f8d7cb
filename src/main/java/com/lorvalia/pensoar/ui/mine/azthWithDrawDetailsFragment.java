/*
 * The user's withdrawal records, ten a page with pull to refresh and load more: account, amount,
 * time and state of each withdrawal.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthWithDrawListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.ui.mine.adapter.azthWithDrawDetailsListAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Paging is left to the helper; only the page request and the handling of each response are set
 * here.
 */
public class azthWithDrawDetailsFragment extends azthBasePageFragment {

    public azthRecyclerViewHelper<azthWithDrawListEntity.WithDrawEntity> helper;

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_page_sub;
    }

    @Override
    public void initView(View view) {
        helper = new azthRecyclerViewHelper<azthWithDrawListEntity.WithDrawEntity>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthWithDrawDetailsListAdapter(mContext, new ArrayList<>());
            }

            @Override
            public void getData() {
                // The request goes through requestPage, so overriding requestPage changes which
                // records load while paging stays the same.
                requestPage(getPageIndex()).enqueue(new azthNewSimpleHttpCallback<azthWithDrawListEntity>(mContext) {
                    @Override
                    public void onSuccess(azthWithDrawListEntity entity) {
                        super.onSuccess(entity);
                        // On success, the entity's list goes to the helper after the base
                        // callback's handling.
                        helper.addData(entity.getList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // On failure, the code and message reach the helper after the base
                        // callback's handling.
                        helper.onError(code, msg);
                    }
                });
            }
        };
    }

    /** The page of records this list shows. */
    public Call<String> requestPage(int page) {
        // The page number is passed unchanged. Retrofit sends nothing until the returned Call is
        // enqueued, which getData does.
        return azthNetManager.getInstance().getApi(azthNetApi.class).getWithdrawList(page);
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
