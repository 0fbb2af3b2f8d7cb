/*
 * Lists hot recommended products page by page and opens the detail page for a tapped item, but
 * only for a logged-in user. An azthRecyclerViewHelper tied to the refresh layout owns the data
 * list, the page index and the adapter. Whenever the helper asks for data, requestPage fetches
 * that page from getSuperAdList, ten items at a time, and hands back either the list or the error.
 * Login and logout events restart the list at page one. The three view fields are filled by
 * azthHotRecommendListActivity_ViewBinding.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthHotRecommendEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthHomeHotRecommendAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 爆款推荐列表
 */
public class azthHotRecommendListActivity extends azthBaseActivity {

    public static final String RECOMMEND_ENTITY_KEY = "KEY_RECOMMEND_ENTITY";

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Taken from the RECOMMEND_ENTITY_KEY parcelable extra in initView; null if the caller did not
     * supply one.
     */
    public azthHotRecommendEntity recommendEntity;
    /**
     * Null until initView creates it. requestPage callbacks and onEventChange both call into it,
     * so they must not run before initView.
     */
    public azthRecyclerViewHelper<azthHotRecommendEntity.ListBean> listHelper;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_hot_recommend_list;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        recommendEntity = getIntent().getParcelableExtra(RECOMMEND_ENTITY_KEY);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("爆款推荐");
        // A 10dp top padding with clipToPadding off lets items scroll into the padding area
        // instead of being cut at its edge.
        recyclerView.setPadding(0, azthCommonUtils.dpToPx(mContext, 10.0f), 0, 0);
        recyclerView.setBackgroundColor(azthColorUtils.parseColor("#ffffff"));
        recyclerView.setClipToPadding(false);
        listHelper = new azthRecyclerViewHelper<azthHotRecommendEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // Built on the helper's dataList, so the adapter is given the helper's list of
                // items.
                return new azthHomeHotRecommendAdapter(dataList);
            }

            @Override
            public void getData() {
                // Called by the helper whenever it needs data; the page index the helper holds
                // decides which page is fetched.
                requestPage(getPageIndex());
            }

            @Override
            public void onAdapterItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                super.onAdapterItemClick(adapter, view, position);
                //登录检测
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openHotRecommendDetail(azthHotRecommendListActivity.this.mContext, (azthHotRecommendEntity.ListBean) adapter.getItem(position));
                    }
                });
            }
        };

        initViews();
    }

    public final void initViews() {
        initHeader();
        initFooter();
        initToolbar();
        initDrawer();
        initTabs();
    }

    public final void initHeader() {
    }

    public final void initFooter() {
    }

    public final void initToolbar() {
    }

    public final void initDrawer() {
    }

    public final void initTabs() {
    }

    @Override
    public void initData() {

    }

    public final void requestPage(final int page) {
        // The page size is fixed at 10. Both outcomes go back to listHelper: error passes the code
        // and message, and success passes only the entity's list.
        azthNetManager.getInstance().getApiService(azthNetApi.class).getSuperAdList(page, 10).enqueue(new azthNewSimpleHttpCallback<azthHotRecommendEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                listHelper.onRequestError(code, msg);
            }

            @Override
            public void success(azthHotRecommendEntity azthHotRecommendEntity) {
                listHelper.onRequestSuccess(azthHotRecommendEntity.getList());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handled on the main thread. Any event that is not an azthEventBusBean of type login or
     * login_out falls through and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (eventBusBean instanceof azthEventBusBean) {
            switch (((azthEventBusBean) eventBusBean).getType()) {
                case "login_out":
                case "login":
                    // The helper's index and the request are both set to page 1, so the list
                    // reloads from its start. For example, after the user has scrolled to page 3,
                    // a login makes the next fetch ask for page 1.
                    listHelper.setPageIndex(1);
                    requestPage(1);
                    return;
            }
        }
    }
}
