/*
 * Fragment that shows one plate's goods as a paged list or a waterfall grid under pull-to-refresh.
 * onCreate reads the plate id and layout from the arguments. initView then builds an
 * azthRecyclerViewHelper whose overrides supply the layout manager, decoration and adapter, and
 * starts the first load through refreshGoods. Every request takes a new version number, and
 * callbacks carrying an older version are ignored. onDestroyView bumps the version, cancels the
 * call and nulls helper, so late responses change nothing. Changes between idle and scrolling are
 * posted on EventBus.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.recyclerview.azthGoodsLayoutController;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.belrovio.widget.itemdecoration.azthItemDecorationTBType;
import com.belrovio.widget.itemdecoration.azthWaterfallGoodsItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewGoodsListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class azthNewHomePageSubBottomFragment extends azthBaseHomePageBottomFragment {
    private static final String PAGE_TAG = "NewHomePageBottomFragment";

    /**
     * Null before initView and after onDestroyView. refreshGoods and the network callbacks check
     * it before use.
     */
    azthRecyclerViewHelper<azthNewGoodsListEntity.ListBean> helper;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM_INDEX = "ARG_PARAM_INDEX";
    private static final String ARG_SECTOR_LAYOUT = "ARG_SECTOR_LAYOUT";
    /**
     * Default sector layout value, used when no layout argument is given and passed to
     * azthDisclosureListConfig.getDisplayMode.
     */
    private static final String VIEW_TYPE_LIST = "0";


    private String mPlateId;
    // tab下标
    private int tabCount;
    private String sectorLayout = VIEW_TYPE_LIST;

    /**
     * Increased on every request and on view destruction. A callback whose captured version
     * differs from this value belongs to a superseded request.
     */
    private int goodsRequestVersion;
    /**
     * The call currently in flight, or null when none is pending.
     */
    private Call<String> goodsRequest;

    public static azthNewHomePageSubBottomFragment newInstance(String param1, int tabCount) {
        return newInstance(param1, tabCount, VIEW_TYPE_LIST);
    }

    /**
     * Arguments go into a Bundle so onCreate can read them back, including after the fragment is
     * recreated.
     */
    public static azthNewHomePageSubBottomFragment newInstance(String param1, int tabCount, String sectorLayout) {
        azthNewHomePageSubBottomFragment fragment = new azthNewHomePageSubBottomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM_INDEX, tabCount);
        args.putString(ARG_SECTOR_LAYOUT, sectorLayout);
        fragment.setArguments(args);
        return fragment;
    }

    public azthNetApi getGoodsApi() {
        return azthNetManager.getInstance().getService(azthNetApi.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthinclude_base_list;
    }

    @Override
    public void initView(View view) {
        azthStatisticsManager.onFragmentCreate(mContext, PAGE_TAG);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The display mode is computed once from sectorLayout, which onCreate has already set from
        // the arguments.
        azthNewGoodsListAdapter.DisplayMode displayMode = azthDisclosureListConfig.getDisplayMode(sectorLayout);


        helper = new azthRecyclerViewHelper<azthNewGoodsListEntity.ListBean>(refreshLayout) {
            @Override
            public void beforeInit() {
                // The 5dp top padding combined with setClipToPadding(false) lets rows scroll
                // through the padded area instead of being cut off at it.
                mRecyclerView.setPadding(0, azthCommonUtils.dp2px(azthNewHomePageSubBottomFragment.this.mContext, 5), 0, 0);
                mRecyclerView.setClipToPadding(false);

                if (displayMode == azthNewGoodsListAdapter.DisplayMode.WATERFALL) {
                    azthGoodsLayoutController.setupRecyclerView(mRecyclerView);

                    azthGoodsItemDecoration itemDecoration = new azthWaterfallGoodsItemDecoration(azthNewHomePageSubBottomFragment.this.mContext,
                            azthCommonUtils.dp2px(azthNewHomePageSubBottomFragment.this.mContext, 12f),
                            azthCommonUtils.dp2px(azthNewHomePageSubBottomFragment.this.mContext, 8f),
                            azthCommonUtils.dp2px(azthNewHomePageSubBottomFragment.this.mContext, 8f));
                    itemDecoration.setDecorationType(azthItemDecorationTBType.BOTTOM);
                    mRecyclerView.addItemDecoration(itemDecoration);
                }
            }

            @Override
            public void getData() {
                // Loads whatever page number the helper currently holds, for both refresh and
                // load-more.
                getHttpData(getPageNum());
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                if (displayMode == azthNewGoodsListAdapter.DisplayMode.WATERFALL) {
                    return azthGoodsLayoutController.createLayoutManager();
                }
                return super.getLayoutManager();
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The helper's default click handling runs first. Navigation happens only when the
                // entry has a route with a non-empty page.
                super.onAdapterItemClick(adapter, view, position);
                azthNewGoodsListEntity.ListBean bean = (azthNewGoodsListEntity.ListBean) adapter.getItem(position);
                if (bean != null) {

                    azthRouteInfoBean routeInfo = bean.getJump();
                    if(routeInfo != null && !TextUtils.isEmpty(routeInfo.getPage())){
                        azthPageManager.openApiLink(azthNewHomePageSubBottomFragment.this.mContext, routeInfo.getPage(), "", "{\"native_headershow\":0}");
                    }
                }
            }

            @Override
            public azthNewGoodsListAdapter getAdapter() {
                // The adapter shares the helper's mDataList, so the data the helper handles is
                // what the rows display.
                return new azthNewGoodsListAdapter(mDataList, displayMode);
            }


            @Override
            public boolean isFirstGetData() {
                // The fragment starts the first load itself by calling refreshGoods right after
                // the helper is built.
                return false;
            }
        };
        refreshGoods();

        // setOnScrollListener replaces any earlier single listener. The posted event carries true
        // when the list comes to rest and false for any other scroll state.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 静止状态
                    azthEventBusBean homeScrollState = new azthEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true);
                    EventBus.getDefault().post(homeScrollState);
                } else {
                    // 滚动状态
                    azthEventBusBean homeScrollState = new azthEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false);
                    EventBus.getDefault().post(homeScrollState);
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPlateId = getArguments().getString(ARG_PARAM1);
            tabCount = getArguments().getInt(ARG_PARAM_INDEX);
            sectorLayout = getArguments().getString(ARG_SECTOR_LAYOUT, VIEW_TYPE_LIST);
        }
    }


    private void getHttpData(int pageIndex) {
        // Example: a page-2 request takes version 1. A refresh started before it returns takes
        // version 2 and cancels it, so any page-2 callback sees 1 ≠ 2 and returns.
        final int version = ++goodsRequestVersion;
        if (goodsRequest != null) {
            // Cancelling the earlier call keeps at most one goods request pending at a time.
            goodsRequest.cancel();
        }
        if (pageIndex == 1) {
            // Load-more is switched off while page 1 is being fetched.
            refreshLayout.setEnableLoadMore(false);
        }
        // Pages are requested 20 items at a time for this plate id.
        goodsRequest = getGoodsApi().getArticleGuideGoods(mPlateId, pageIndex, 20);
        goodsRequest.enqueue(new azthNewSimpleHttpCallback<azthNewGoodsListEntity>(mContext) {
            @Override
            public void onFailure(int errCode, String msg) {
                // 忽略已过期请求或视图已销毁时的结果
                if (version != goodsRequestVersion || helper == null) {
                    return;
                }
                super.onFailure(errCode, msg);
                goodsRequest = null;
                // The helper's page counter is set to the page this response answers before the
                // result is handed over.
                helper.setPageNum(pageIndex);
                helper.handleError(errCode, msg);
            }

            @Override
            public void onSuccess(final azthNewGoodsListEntity resp) {
                if (version != goodsRequestVersion || helper == null) {
                    return;
                }
                super.onSuccess(resp);
                goodsRequest = null;
                helper.setPageNum(pageIndex);
                helper.handleData(resp.getList());
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Bumping the version makes any callback already on its way count as stale, even if
        // cancel() does not stop it.
        goodsRequestVersion++;
        if (goodsRequest != null) {
            goodsRequest.cancel();
            goodsRequest = null;
        }
        // Nulling helper makes refreshGoods a no-op and makes late callbacks return early.
        helper = null;
        super.onDestroyView();
        azthStatisticsManager.onFragmentDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onFragmentPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onFragmentResume(mContext, PAGE_TAG);
    }

    /**
     * Does nothing before initView. Otherwise it resets to page 1, ends any load-more indicator
     * with no delay, and fetches again.
     */
    public void refreshGoods() {
        if (helper == null) {
            return;
        }
        helper.setPageNum(1);
        refreshLayout.finishLoadMore(0);
        getHttpData(1);
    }

    @Override
    public boolean scrollToTop() {
        if (recyclerView != null) {
            // 刷新或加载中时不滚动
            if (refreshLayout.getState() == RefreshState.None) {
                // Stopping an ongoing fling first keeps it from carrying the list away from
                // position 0 after the jump.
                recyclerView.stopScroll();
                recyclerView.scrollToPosition(0);
            } else {
                return false;
            }
        }
        return true;
    }
}
