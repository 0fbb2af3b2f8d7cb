/*
 * Shows the order menu: a pull-to-refresh list whose header holds an azthOrderCustomView filled
 * from the order configuration, plus a bottom find-order entry. initView sets the title from the
 * TITLE extra, configures refresh and installs the header. loadOrderConfig fetches the
 * configuration from initData and on every pull refresh, then feeds the result to the custom view
 * and decides whether the bottom bar shows. The list adapter starts empty, and only its header
 * carries content here.
 */
package com.lorvalia.pensoar.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthOrderConfigEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthNewMainListAdapter;
import com.lorvalia.pensoar.widget.orderCustomView.azthOrderCustomView;

import java.util.ArrayList;

/**
 * 订单菜单页
 */

@Router(path = "/android/OrderMenuPage")
public class azthNewOrderMainActivity extends azthBaseActivity {
    /**
     * Intent extra key for the page title; a missing or empty value falls back to 订单.
     */
    public static final String TITLE_KEY = "TITLE";

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refreshLayout)
    azthShipRefreshLayout refreshLayout;

    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;

    public azthNewMainListAdapter listAdapter;
    /**
     * Taken from the inflated header in initView and read by the network callback, so it must be
     * bound before a response arrives.
     */
    public azthOrderCustomView customView;

    private void bindCustomView(View view) {
        customView = view.findViewById(R.id.customView);
    }

    public final void setupHeaderStyle() {
    }

    public final void setupHeaderListeners() {
    }

    public final void setupFooter() {
    }

    public final void setupFooterStyle() {
    }

    public final void setupEmptyView() {
    }

    public final void setupDividers() {
    }

    public final void setupAnimations() {
    }

    public final void setupRecyclerFooter() {
    }

    public final void setupItemDecor() {
    }

    public final void setupSwipeActions() {
    }

    public final void setupScrollListener() {
    }

    public final void setupEmptyState() {
    }

    public final void setupLoadMore() {
    }

    public final void initSubviews() {
        setupHeader();
        setupHeaderStyle();
        setupDividers();
        setupAnimations();
        setupRecyclerFooter();
        setupItemDecor();
        setupSwipeActions();
        setupScrollListener();
        setupEmptyState();
        setupLoadMore();
        setupHeaderListeners();
        setupFooter();
        setupFooterStyle();
        setupEmptyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_order_main;
    }

    @Override
    public void initView() {
        mytitlebar.setFinishActivity(this);
        Intent intent = getIntent();
        String titleStr = intent.getStringExtra(TITLE_KEY);
        String title = TextUtils.isEmpty(titleStr) ? "订单" : titleStr;
        mytitlebar.setTitle(title);

        // Only pull-down refresh is used, and it reloads the same configuration rather than
        // paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrderConfig();
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new azthNewMainListAdapter(new ArrayList<>());
        // Inflated with a null parent because the adapter attaches it as a header.
        View headView = LayoutInflater.from(mContext).inflate(R.layout.azthhead_new_order_main, null);
        bindCustomView(headView);
        listAdapter.addHeaderView(headView);
        recycler_view.setAdapter(listAdapter);

        initSubviews();
    }

    public final void setupHeader() {
    }

    @Override
    public void initData() {
        loadOrderConfig();
    }

    private void loadOrderConfig() {
        azthNetApi netApi = azthNetManager.getInstance().getApi(azthNetApi.class);
        // Both callbacks dismiss the progress dialog and end the refresh animation, so neither
        // failure nor success leaves the spinner running.
        netApi.getOrderConfig("").enqueue(new azthNewSimpleHttpCallback<azthOrderConfigEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissProgressDialog();
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }


            @Override
            public void onSuccess(azthOrderConfigEntity entity) {
                super.onSuccess(entity);
                dismissProgressDialog();
                // The view binding's unbind nulls refreshLayout, so a response that arrives after
                // teardown skips all view updates.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    customView.setData(entity);
                    azthOrderConfigEntity.CfgBean configBean = entity.getCfg();
                    // A find_order value of 1 shows the bottom bar and any other value hides it; a
                    // missing cfg leaves its visibility unchanged.
                    if (configBean != null) {
                        flBottom.setVisibility(configBean.getFind_order() == 1 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Tapping ll_find_order opens the find-order page.
     */
    @OnClick({R.id.ll_find_order})
    public void onViewClicked() {
        azthPageManager.openFindOrder(mContext);
    }
}
