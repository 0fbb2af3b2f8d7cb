/*
 * Shows a paged, sortable grid of commodities for one category id, topped by three fixed header
 * rows that carry the subcategory menu, ad data and a filter bar. The constructor turns the
 * category's subcategories into menu beans for the adapter. initView wires the refresh layout,
 * grid, item decoration and scroll listeners, and the first load then starts either there or in
 * initData, depending on isNewType. Every sort change goes through setSortInfo, which recomputes
 * the four request flags in setFilterState and reloads page 1 through initChoicenessCommodity.
 * Paging state lives in pageNum and request_id, and only that method's callbacks advance it; ads
 * reach the adapter separately through getAdList.
 */
package com.lorvalia.pensoar.ui.homePage.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.recyclerview.azthGoodsLayoutController;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthFilterView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.belrovio.widget.refresh.azthShipRefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.classify.azthCommodityClassifyEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityTypeListEntity;
import com.lorvalia.pensoar.entity.home.azthAdListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPopWindowManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthTypeCommodityAdapter;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类目二级页
 */
@SuppressLint("ValidFragment")
public class azthHomeType2Fragment extends azthBasePageFragment {
    /**
     * Loading and error view laid over the list; its reload action asks for page 1 again.
     */
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    /**
     * Category id sent with every list request; it stays empty when the fragment is built through
     * the no-argument constructor.
     */
    private String typeId;

    @BindView(R.id.recycler_commodity)
    RecyclerView recycler_commodity;

    /**
     * Upper bound on how many subcategories the constructor turns into menu beans.
     */
    private static final int MAX__SHOW_TYPE_NUM = 1000;
    private final static int PAGE_SIZE = 20;
    /**
     * Page to request next, where 1 means a fresh list. initChoicenessCommodity sets it to its
     * argument and increments it after each non-empty result, so load-more always asks for the
     * page after the last one that returned items.
     */
    private int pageNum = 1;
    /**
     * Incremented for every list request; a callback whose number no longer matches belongs to a
     * superseded request and is ignored.
     */
    private int requestSeq = 0;
    @BindView(R.id.filter_item_zonghe)
    azthFilterView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    azthFilterView filter_item_sales;
    @BindView(R.id.filter_item_price)
    azthFilterView filter_item_price;
    /**
     * Sort codes stored in sort and passed to the adapter; 综合 (0) is the default that initView
     * sets.
     */
    private static final int 综合 = 0;
    private static final int 销量高到低 = 2;
    private static final int 销量低到高 = 3;
    private static final int 价格高到低 = 5;
    private static final int 价格低到高 = 4;
    private static final int 佣金比例 = 6;
    /**
     * Current sort code. setFilterState derives the four 0/1 flags below from it, and those flags,
     * not sort itself, are what the list request sends.
     */
    int sort;
    private int sales_down;//销量降序
    private int commission_down;//佣金降序
    private int price_down;//价格降序
    private int price_up;//价格升序
    /**
     * Popup from showPop, kept so that a second tap on its trigger closes it instead of opening
     * another one.
     */
    private PopupWindow popupWindow;
    /**
     * Paging token for the list request: "_" for page 1, then replaced by the value the server
     * returned in the last successful response.
     */
    private String request_id = "_";

    private azthTypeCommodityAdapter commodityAdapter;
    /**
     * Rows shown by the grid: always the three header placeholders first, followed by the
     * commodities.
     */
    private List<azthCommodityInfoBean> commodityList = new ArrayList<>();
    /**
     * Menu beans built in the constructor; stays null when the category has no subcategory list or
     * the no-argument constructor was used.
     */
    private List<azthMenuGroupBean> classifyList;

    @BindView(R.id.go_back_top)
    View go_back_top;

    /**
     * Configured in initView with a header count of 3, matching the three placeholder rows at the
     * top of the list.
     */
    private azthGoodsItemDecoration goodsItemDecoration;
    /**
     * Chooses where the first sort setup and ad load run: in initData when true, at the end of
     * initView when false. It also enables the top spacer height adjustment.
     */
    private boolean isNewType;

    /**
     * Spacer whose height initView sets, and only when isNewType is true.
     */
    @BindView(R.id.view_empty_top)
    View viewEmptyTop;

    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;


    /**
     * No-argument constructor: leaves classifyList null and isNewType false. The system uses it
     * when it recreates the fragment, so data passed through the other constructor is not present
     * on recreation.
     */
    public azthHomeType2Fragment() {
        typeId = "";
    }

    public azthHomeType2Fragment(String typeId, azthCommodityClassifyEntity.BigCommodityInfo commodityInfo, boolean isNewType) {
        this.typeId = typeId;
        this.isNewType = isNewType;

        List<azthCommodityClassifyEntity.CommodityInfo> smallClassifyList = commodityInfo.getCategory();
        if (smallClassifyList != null) {
            classifyList = new ArrayList<>();
            // Stops at whichever comes first, the end of the list or MAX__SHOW_TYPE_NUM; for
            // example, 1200 subcategories yield 1000 beans.
            for (int i = 0; i < smallClassifyList.size() && i < MAX__SHOW_TYPE_NUM; i++) {
                azthCommodityClassifyEntity.CommodityInfo commodityInfoThis = smallClassifyList.get(i);

                // A null entry is replaced by an empty one, so it still yields a bean and
                // positions stay aligned with the source list. Its fields pass through
                // azthStringUtils.nonNull like any other entry's.
                if (commodityInfoThis == null) {
                    commodityInfoThis = new azthCommodityClassifyEntity.CommodityInfo();
                }

                azthMenuGroupBean bean = new azthMenuGroupBean();
                // Title becomes the group name, id the extra text, and image the group code; the
                // adapter reads them under these names.
                bean.setGroupName(azthStringUtils.nonNull(commodityInfoThis.getTitle()));
                bean.setExtraText(azthStringUtils.nonNull(commodityInfoThis.getId()));
                bean.setGroupCode(azthStringUtils.nonNull(commodityInfoThis.getImage()));

                classifyList.add(bean);

            }
        }

    }


    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_type2;
    }

    @Override
    public void initData() {
        // For new-type pages the first load starts here; otherwise initView starts it after
        // setting sort to 综合. If the filter views are not bound yet, setFilterState returns
        // without touching the flags.
        if (isNewType) {
            setSortInfo();

            getAdList();
        }
    }

    /**
     * Wires the view in order: refresh header and listener, the adapter with its header
     * placeholders, the decoration, the scroll and reload listeners, then the default sort and,
     * for pages that are not new-type, the first load.
     */
    @Override
    public void initView(View view) {

        if (azthAppConfigManager.getInstance().isDefaultHeaderStyle()) {
            refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext));
        } else {
            refreshLayout.setRefreshHeader(new azthShipRefreshHeader(mContext, 0xffffffff));
        }

        if (isNewType) {
            // Spacer height is 84 dp plus the status bar when no native top content is configured,
            // and 114 dp plus the status bar otherwise. For example, at 3 px per dp with a 72 px
            // status bar that is 252 + 72 = 324 px versus 342 + 72 = 414 px. The cast requires the
            // spacer's layout params to be LinearLayout params.
            if (TextUtils.isEmpty(azthAppConfigManager.getInstance().getAppConfig().getNative_top_content())) {
                ((LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams()).height = azthCommonUtils.dpToPx(mContext, 84) + azthStatusBarUtil.getStatusBarHeight(mContext);
            } else {
                ((LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams()).height = azthCommonUtils.dpToPx(mContext, 114) + azthStatusBarUtil.getStatusBarHeight(mContext);
            }
        }

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum already points at the next page, because the last non-empty success
                // incremented it.
                initChoicenessCommodity(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which also resets request_id, and reloads
                // the ads as well.
                pageNum = 1;
                initChoicenessCommodity(pageNum);
                getAdList();
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        commodityAdapter = new azthTypeCommodityAdapter(mContext, commodityList, this);
        commodityAdapter.attachLayoutManager(layoutManager);
        commodityAdapter.setClassifyData(classifyList);

        //生成配置假数据
        commodityList.clear();
        // Headers go in before any data, so the grid shows the header rows while page 1 is
        // loading; onSuccess rebuilds the same three whenever page 1 returns items.
        commodityList.add(new azthCommodityInfoBean(azthTypeCommodityAdapter.TYPE_HEADER_TOP));
        commodityList.add(new azthCommodityInfoBean(azthTypeCommodityAdapter.TYPE_HEADER_MIDDLE));
        commodityList.add(new azthCommodityInfoBean(azthTypeCommodityAdapter.TYPE_HEADER_BOTTOM));
        commodityAdapter.notifyDataSetChanged();

        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(commodityAdapter);
        commodityAdapter.bindRecyclerView(recycler_commodity);


        // The header count must stay in step with the number of placeholder rows added here and in
        // onSuccess.
        goodsItemDecoration = commodityAdapter.createItemDecoration(recycler_commodity);
        goodsItemDecoration.setHeaderEnabled(true);
        goodsItemDecoration.setHeaderCount(3);

        // The filter bar inside the header rows opens the same popup as the 综合 filter button.
        commodityAdapter.setOnFilterListener(new azthTypeCommodityAdapter.OnFilterListener() {
            @Override
            public void onFilterClick(View view) {
                showPop(view);
            }
        });

        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The back-to-top button appears once the first visible position is past 1, that
                // is, once the first two rows have scrolled off.
                int firstVisibleItem = azthGoodsLayoutController.getFirstVisiblePosition(recycler_commodity);
                if (firstVisibleItem > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Retrying from the error view restarts at page 1; the progress dialog shows only if a
        // sort change has left the flag set.
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                initChoicenessCommodity(1);
            }
        });

        // The loading view stays up until the first success hides it, or an error puts it into an
        // error state.
        showLoadingPage();

        // Shows ll_top from position 2 onward. At position 1 it shows ll_top only once that row's
        // top edge reaches or passes the list's top; for example, top -10 shows it and top 40
        // hides it. If that row's view is not found, the visibility is left unchanged.
        recycler_commodity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recycler_commodity.getLayoutManager() != null) {
                    currentPosition = azthGoodsLayoutController.getFirstVisiblePosition(recycler_commodity);
                    if (currentPosition != 1) {
                        if (currentPosition > 1) {
                            ll_top.setVisibility(View.VISIBLE);
                        } else {
                            ll_top.setVisibility(View.GONE);
                        }
                        return;
                    }
                    View firstVisibleItem = recycler_commodity.getLayoutManager().findViewByPosition(currentPosition);
                    if (firstVisibleItem != null) {
                        int top = firstVisibleItem.getTop();
                        if (top <= 0) {
                            ll_top.setVisibility(View.VISIBLE);
                        } else {
                            ll_top.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Pairs with onPageDestroy in onDestroyView under the same page name.
        azthStatisticsManager.onPageCreate(mContext, "HomeType2Fragment");

        // Resets to 综合 and informs the adapter, so the header filter bar and the request flags
        // agree before the first load.
        sort = 综合;
        commodityAdapter.setSortType(sort);

        // Counterpart of the check in initData; it runs after sort is set and the views are bound,
        // so the flags are computed from 综合.
        if (!isNewType) {
            setSortInfo();

            getAdList();
        }

        azthHomeType2asdfghgod();
    }

    /**
     * 加载广告
     */
    private void getAdList() {

        // Ads arrive independently of the commodity pages. A null or empty list leaves the
        // adapter's current ad data untouched, so a refresh that returns no ads keeps the old
        // ones.
        azthNetManager.getInstance()
                .getApi(azthNetApi.class)
                .getAdListByType(7)
                .enqueue(new azthNewSimpleHttpCallback<azthAdListEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthAdListEntity bean) {
                        super.onSuccess(bean);

                        ArrayList<azthAdListEntity.ListBean> adList = bean.getList();
                        if (adList == null || adList.size() == 0) {
                            return;
                        }

                        commodityAdapter.setAdData(adList);

                    }
                });
    }

    @Override
    public void lazyInitData() {
    }

    /**
     * 隐藏加载中页面
     */
    private void hideLoadingPage() {
        // Only hides the view; an error state set in onError is replaced by the next success.
        pageLoading.setVisibility(View.GONE);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registering here and unregistering in onDestroyView bracket the view's lifetime, so
        // events are not delivered while the fragment has no view.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        azthStatisticsManager.onPageDestroy(mContext, "HomeType2Fragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {

    }

    @BindView(R.id.ll_top_f)
    View ll_top;
    /**
     * First visible adapter position, updated on every scroll by the ll_top listener.
     */
    private int currentPosition;

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPagePause(mContext, "HomeType2Fragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageResume(mContext, "HomeType2Fragment");
    }


    @OnClick({R.id.go_back_top, R.id.filter_item_price, R.id.filter_item_sales, R.id.filter_item_zonghe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                // Jumps without animation and hides the button at once; at position 0 the scroll
                // listener also keeps it hidden.
                recycler_commodity.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
            // Price toggles between its two codes, and from any other sort the first tap selects
            // 价格高到低. For example, from 综合 the codes go 5, then 4, then 5 again.
            case R.id.filter_item_price:
                //价格 升序或降序
                if (sort == 价格高到低) {
                    sort = 价格低到高;
                } else {
                    sort = 价格高到低;
                }
                // Makes the page-1 reload show the progress dialog; initChoicenessCommodity clears
                // the flag again.
                flag_need_show_loading = true;
                commodityAdapter.setSortType(sort);
                setSortInfo();
                break;
            // Same toggle for sales: from any other sort the first tap gives 销量高到低 (2), and the
            // next gives 销量低到高 (3).
            case R.id.filter_item_sales:
                //销量 升序或降序
                if (sort == 销量高到低) {
                    sort = 销量低到高;
                } else {
                    sort = 销量高到低;
                }
                flag_need_show_loading = true;
                commodityAdapter.setSortType(sort);
                setSortInfo();
                break;
            case R.id.filter_item_zonghe:
                // 综合 and 佣金比例 are chosen from a popup anchored to this filter rather than toggled
                // in place.
                showPop(filter_item_zonghe);
                break;
        }
    }

    /**
     * Entry point for callers outside the fragment: it stores the code, always shows the progress
     * dialog, and reloads page 1 with the new flags.
     */
    public void setSortInfo(int sort) {
        flag_need_show_loading = true;
        this.sort = sort;
        setSortInfo();
    }

    /**
     * Order matters: the flags must be recomputed before initChoicenessCommodity reads them into
     * the request.
     */
    private void setSortInfo() {
        setFilterState();
        initChoicenessCommodity(1);
    }

    private void showPop(View view) {
        // A tap while the popup is open closes it, so the trigger behaves as a toggle.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }

        // Tells the popup which row to mark: 1 for 综合, 2 for 佣金比例, and 0 while a sales or price
        // sort is active.
        int sortUp = 0;
        if (sort == 综合) {
            sortUp = 1;
        } else if (sort == 佣金比例) {
            sortUp = 2;
        }

        popupWindow = azthPopWindowManager.create(mContext).createFilterSortPopup(view, sortUp, new azthPopWindowManager.FilterPopWindowOnClickListener() {
            @Override
            public void onSortSelected(int position) {
                // Positions 1 and 2 map back to 综合 and 佣金比例; any other position is ignored and the
                // sort stays as it was.
                switch (position) {
                    case 1://综合
                        sort = 综合;
                        commodityAdapter.setSortType(sort);
                        flag_need_show_loading = true;
                        setSortInfo();
                        break;
                    case 2://佣金
                        sort = 佣金比例;
                        commodityAdapter.setSortType(sort);
                        flag_need_show_loading = true;
                        setSortInfo();
                        break;
                }
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Returns early when the filter views are not bound, which leaves the flags at their previous
     * values; this happens when it is called before the views are bound.
     */
    private void setFilterState() {
        if (filter_item_zonghe == null) {
            return;
        }
        // Each case sets at most one of the four flags to 1, clears the rest, and highlights the
        // matching filter. 综合 and 销量低到高 both send all four flags as 0. 佣金比例 highlights the 综合
        // filter because it is picked from that filter's popup.
        switch (sort) {
            case 综合:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case 销量低到高:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateUp();
                filter_item_price.setStateNormal();
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case 销量高到低:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateDown();
                filter_item_price.setStateNormal();
                sales_down = 1;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case 价格低到高:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateUp();
                sales_down = 0;
                price_up = 1;
                price_down = 0;
                commission_down = 0;
                break;
            case 价格高到低:
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateDown();
                sales_down = 0;
                price_up = 0;
                price_down = 1;
                commission_down = 0;
                break;
            case 佣金比例:
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 1;
                break;
        }
    }

    /**
     * 显示加载框
     */
    private void showLoadingPage() {
        pageLoading.onLoading();
    }


    /**
     * Loads one page with the current flags: page 1 replaces the list and resets request_id, while
     * later pages append. The callbacks check the views for null because a response can arrive
     * after the view is gone.
     */
    private void initChoicenessCommodity(final int page_num) {
        pageNum = page_num;
        // The dialog shows only for a page-1 load after a sort change; pull-to-refresh and
        // load-more rely on the refresh layout's own indicator.
        if (pageNum == 1 && flag_need_show_loading) {
            showProgressDialog();
            flag_need_show_loading = false;
        }

        // A fresh list starts without a server token; later pages send the one stored from the
        // previous response.
        if (pageNum == 1) {
            request_id = "_";
        }
        final int seq = ++requestSeq;

        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getCategoryDataList(request_id, typeId, pageNum, PAGE_SIZE, sales_down, commission_down, price_up, price_down, "")
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityTypeListEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgressDialog();
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        // Code 0 is shown on the loading view as 5007 and ends the load-more as
                        // failed; other codes are shown as received and end the refresh. Only
                        // page-1 failures reach the loading view, so a failed later page keeps the
                        // items already on screen.
                        if (code == 0) {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }

                            refreshLayout.finishRefresh();
                        } else {

                            if (pageNum == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }

                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);

                        }
                    }

                    @Override
                    public void onSuccess(azthCommodityTypeListEntity data) {
                        super.onSuccess(data);
                        if (seq != requestSeq) {
                            return;
                        }
                        dismissProgressDialog();

                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();

                            hideLoadingPage();
                        }

                        //接口请求成功
                        request_id = data.getRequest_id();
                        // A null list is treated as empty. On page 1 that leaves the current items
                        // in place, and on later pages it shows the no-more-data toast.
                        List<azthCommodityTypeListEntity.CommodityInfo> dataList = data.getList();
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        // Each server item is copied field by field into the bean type the adapter
                        // renders. The image URL goes through azthPicSizeUtils.resizeImageUrl, and
                        // is_collect becomes a boolean that is true only for 1.
                        List<azthCommodityInfoBean> dataListTemp = new ArrayList<>();
                        for (int i = 0; i < dataList.size(); i++) {
                            azthCommodityInfoBean bean = new azthCommodityInfoBean();
                            bean.setCommodityId(dataList.get(i).getOrigin_id());
                            bean.setTag_list(dataList.get(i).getTag_list());
                            bean.setBiz_scene_id(dataList.get(i).getBiz_scene_id());
                            bean.setName(dataList.get(i).getTitle());
                            bean.setSubTitle(dataList.get(i).getSub_title());
                            bean.setPicUrl(azthPicSizeUtils.resizeImageUrl(dataList.get(i).getImage()));
                            bean.setBrokerage(dataList.get(i).getFan_price());
                            bean.setFan_price_share(dataList.get(i).getFan_price_share());
                            bean.setSubsidy_price(dataList.get(i).getSubsidy_price());
                            bean.setIntroduce(dataList.get(i).getIntroduce());
                            bean.setCoupon(dataList.get(i).getQuan_price());
                            bean.setOriginalPrice(dataList.get(i).getOrigin_price());
                            bean.setRealPrice(dataList.get(i).getCoupon_price());
                            bean.setSalesNum(dataList.get(i).getSales_num());
                            bean.setWebType(dataList.get(i).getType());
                            bean.setIs_pg(dataList.get(i).getIs_pg());
                            bean.setIs_lijin(dataList.get(i).getIs_lijin());
                            bean.setSubsidy_amount(dataList.get(i).getSubsidy_amount());
                            bean.setStoreName(dataList.get(i).getShop_title());
                            bean.setStoreId(dataList.get(i).getShop_id());
                            bean.setCollect(dataList.get(i).getIs_collect() == 1);
                            bean.setIs_video(dataList.get(i).getIs_video());
                            bean.setVideo_link(dataList.get(i).getVideo_link());
                            bean.setVideoid(dataList.get(i).getVideoid());
                            bean.setCouponUrl(dataList.get(i).getQuan_link());
                            bean.setCouponStartTime(dataList.get(i).getCoupon_start_time());
                            bean.setCouponEndTime(dataList.get(i).getCoupon_end_time());
                            bean.setActivityId(dataList.get(i).getQuan_id());
                            bean.setDiscount(dataList.get(i).getDiscount());
                            bean.setBrokerageDes(dataList.get(i).getTkmoney_des());
                            bean.setSearch_id(dataList.get(i).getSearch_id());
                            bean.setIs_custom(dataList.get(i).getIs_custom());
                            // The upgrade fields are filled only when the server sends that block;
                            // otherwise the bean keeps its defaults.
                            azthCommodityTypeListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsg = dataList.get(i).getUpgrade_earn_msg();
                            if (upgradeEarnMsg != null) {
                                bean.setUpgrade_go(upgradeEarnMsg.getGo());
                                bean.setUpgrade_money(upgradeEarnMsg.getMoney());
                                bean.setUpgrade_msg(upgradeEarnMsg.getMsg());
                                bean.setNative_url(upgradeEarnMsg.getNative_url());
                            }

                            dataListTemp.add(bean);
                        }


                        // pageNum advances only after a non-empty page, so an empty reply leaves
                        // it at the same page for the next load-more. For example, pages 1 and 2
                        // returning 20 items each make pageNum 3; an empty page 3 shows the toast
                        // and pageNum stays 3.
                        if (dataListTemp.size() > 0) {
                            if (pageNum == 1) {
                                // A new list, with the three header placeholders first, replaces
                                // the old one, which keeps the decoration's header count of 3
                                // valid after a re-sort or refresh.
                                commodityList = new ArrayList<>();
                                commodityList.add(new azthCommodityInfoBean(azthTypeCommodityAdapter.TYPE_HEADER_TOP));
                                commodityList.add(new azthCommodityInfoBean(azthTypeCommodityAdapter.TYPE_HEADER_MIDDLE));
                                commodityList.add(new azthCommodityInfoBean(azthTypeCommodityAdapter.TYPE_HEADER_BOTTOM));
                                commodityList.addAll(dataListTemp);

                                commodityAdapter.setDataList(commodityList);
                            } else {
                                commodityAdapter.addDataList(dataListTemp);
                            }
                            pageNum++;
                        } else {
                            if (pageNum != 1) {
                                azthToastUtils.showToast(mContext, "没有更多数据");
                            }
                        }
                    }
                });
    }

    private void azthHomeType2asdfghgod() {
        azthHomeType2asdfgh0();
        azthHomeType2asdfgh1();
        azthHomeType2asdfgh2();
        azthHomeType2asdfgh3();
        azthHomeType2asdfgh4();
        azthHomeType2asdfgh5();
    }

    private void azthHomeType2asdfgh0() {
    }

    private void azthHomeType2asdfgh1() {
    }

    private void azthHomeType2asdfgh2() {
    }

    private void azthHomeType2asdfgh3() {
    }

    private void azthHomeType2asdfgh4() {
    }

    private void azthHomeType2asdfgh5() {
    }

}
