/*
 * The Douyin coupon video tab: a two-column, paged list of goods videos from getTrill (page by
 * page through min_id). A tap caches the loaded list and opens the full-screen video list at the
 * tapped video, which goes on from the next page. intentType 0 shows it as a main tab, 1 as the
 * page of azthDouQuanListActivity with a back button.
 */
package com.lorvalia.pensoar.ui.douyin;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseApplication;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDouQuanBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

public class azthDouQuanListFragment extends azthBasePageFragment {

    private static final String ARG_INTENT_TYPE = "ARG_INTENT_TYPE";

    private int intentType;
    private azthRecyclerViewHelper<azthDouQuanBean.ListBean> helper;

    public static azthDouQuanListFragment newInstance(int intentType) {
        azthDouQuanListFragment fragment = new azthDouQuanListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INTENT_TYPE, intentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_dou_quan_list;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            intentType = getArguments().getInt(ARG_INTENT_TYPE);
        }
        azthTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle("抖券");
        if (intentType == 1) {
            titleBar.setFinishActivity(getActivity());
        }
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        helper = new azthRecyclerViewHelper<azthDouQuanBean.ListBean>(refreshLayout) {
            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(mContext, 2);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthHomeDouQuanListAdapter(dataList);
            }

            @Override
            public void getData() {
                getHttpData(getPageIndex());
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthDataCacheUtils.saveList(azthBaseApplication.getInstance(), adapter.getData());
                azthPageManager.openVideoList(mContext, getPageIndex(), position, 0);
            }
        };
    }

    private void getHttpData(int page) {
        azthNetManager.getInstance().getApi(azthNetApi.class).getTrill(0, page, 0).enqueue(new azthNewSimpleHttpCallback<azthDouQuanBean>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                helper.onDataFailed(code, msg);
            }

            @Override
            public void onSuccess(azthDouQuanBean entity) {
                helper.onDataLoaded(entity.getList());
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
