/*
 * Shows the user's collected goods as a paged list that can be refreshed, searched by keyword,
 * opened into a goods detail page, and pruned either by swiping one row or by selecting rows in
 * manage mode. initView builds recyclerHelper, which creates collectAdapter over its own dataList
 * and calls getData for refresh and paging. getData calls loadCollectList, which fetches a page,
 * maps each CollectInfo to an azthCommodityInfoBean and hands the result back to the helper. Click
 * handlers and the network callbacks share manageMode, searchKeyword, the select-all checkbox
 * state and the helper's page number. Any code that touches collectAdapter must run after the
 * helper has been built.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthTaoLiJinManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.mine.azthCollectListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthCollectCommodityAdapter;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的 收藏
 */
@Router(path = "/android/CollectPage")
public class azthMyCollectActivity extends azthBaseActivity {
    /**
     * Passed to azthStatisticsManager in both onPause and onResume, so the two calls carry the
     * same page key.
     */
    public static final String PAGE_NAME = "MyCollectActivity";

    /**
     * 0 is normal browsing and 1 is manage mode, switched only by the tv_manager click. The load
     * callbacks read it so that a load finishing in manage mode leaves pull-to-refresh switched
     * off.
     */
    public int manageMode;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.empty_view)
    azthEmptyView emptyView;
    @BindView(R.id.manage_del_layout)
    LinearLayout manage_del_layout;
    @BindView(R.id.checkbox_all)
    ImageView checkboxAll;
    @BindView(R.id.tv_all_text)
    TextView tvAllText;
    @BindView(R.id.view_title_bar)
    View viewTitleBar;
    @BindView(R.id.view_search_bar)
    View viewSearchBar;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Set only when the search/cancel text is tapped, not while the user types. It stays null
     * until then and is sent as an empty string through nullToEmpty.
     */
    public String searchKeyword;

    @BindView(R.id.recyclerView)
    SwipeRecyclerView myRecycler;
    @BindView(R.id.refreshLayout)
    azthShipRefreshLayout refreshLayout;
    /**
     * Assigned inside recyclerHelper's getAdapter, so it is null until the helper has initialised.
     */
    public azthCollectCommodityAdapter collectAdapter;
    /**
     * Holds the current page number. Every code path that restarts the list calls setPage(1)
     * before loadCollectList so that the callbacks' page-1 checks apply.
     */
    public azthRecyclerViewHelper<azthCommodityInfoBean> recyclerHelper;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_my_collect;
    }

    @Override
    public void initData() {
    }

    /**
     * selectedIds is one id or several joined with commas. deletePosition -1 removes every
     * selected row; any other value removes only the row at that adapter position. The list
     * changes only after the server reports success.
     */
    public final void deleteCollect(String selectedIds, int deletePosition) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .cleanCollects(azthStringUtils.nullToEmpty(selectedIds))
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // On failure the server message is shown as a toast and the list is left
                        // as it was.
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void success(azthBaseEntity entity) {
                        super.success(entity);
                        if (deletePosition == -1) {
                            collectAdapter.removeSelectedItems();
                        } else {
                            collectAdapter.removeItemAt(deletePosition);
                        }
                        // Recounts the selection after rows are removed, so the label and the
                        // checkbox describe only the rows that remain.
                        updateSelectAllState();
                        // If the last visible rows were deleted, for example all 3 selected rows,
                        // page 1 is fetched again with the loading view. The result either fills
                        // the list again or shows the empty message.
                        if (collectAdapter.getData().size() == 0) {
                            recyclerHelper.setPage(1);
                            loadCollectList(true, 1);
                        }
                    }
                });
    }

    /**
     * The loading view appears only for page 1 with showLoadingDialog true. Refresh and paging
     * come through getData, which passes false, so they rely on the refresh layout's own
     * indicator.
     */
    public final void loadCollectList(boolean showLoadingDialog, int pageNum) {
        if (pageNum == 1 && showLoadingDialog) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.onLoading();
        }
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getCollectIndex(azthStringUtils.nullToEmpty(searchKeyword), "1", "", pageNum)
                .enqueue(new azthNewSimpleHttpCallback<azthCollectListEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // The refresh indicator is stopped whether or not the request succeeded.
                        refreshLayout.finishRefresh();
                        if (manageMode == 1) {
                            refreshLayout.setEnableRefresh(false);
                        }
                        emptyView.setVisibility(View.GONE);
                        // The error view replaces the list only when code is 0 and the helper is
                        // on page 1. Other failures just hide the loading view and keep the rows
                        // already shown.
                        if (code == 0 && recyclerHelper.getPage() == 1) {
                            showErrorState(msg);
                        }
                    }

                    @Override
                    public void success(azthCollectListEntity entity) {
                        super.success(entity);
                        refreshLayout.finishRefresh();
                        List<azthCollectListEntity.CollectInfo> list = entity.getCollectList();
                        // A null list is treated as empty, so a first page with no data still
                        // reaches the empty-state check below.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        List<azthCommodityInfoBean> newList = new ArrayList();
                        for (int i = 0; i < list.size(); i++) {
                            // Server fields are renamed while copying: origin_id becomes
                            // commodityId, fan_price becomes brokerage, quan_price becomes coupon,
                            // coupon_price becomes realPrice, type becomes webType and quan_id
                            // becomes activityId. The plain id is kept separately because deletion
                            // uses it.
                            azthCommodityInfoBean temp = new azthCommodityInfoBean();
                            temp.setId(list.get(i).getId());
                            temp.setGoods_source(list.get(i).getGoods_source());
                            temp.setCommodityId(list.get(i).getOrigin_id());
                            temp.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            temp.setName(list.get(i).getTitle());
                            temp.setSubTitle(list.get(i).getSub_title());
                            temp.setPicUrl(list.get(i).getImage());
                            temp.setBrokerage(list.get(i).getFan_price());
                            temp.setFan_price_share(list.get(i).getFan_price_share());
                            temp.setSubsidy_price(list.get(i).getSubsidy_price());
                            temp.setIntroduce(list.get(i).getIntroduce());
                            temp.setCoupon(list.get(i).getQuan_price());
                            temp.setOriginalPrice(list.get(i).getOrigin_price());
                            temp.setRealPrice(list.get(i).getCoupon_price());
                            temp.setSalesNum(list.get(i).getSales_num());
                            temp.setWebType(list.get(i).getType());
                            temp.setIs_pg(list.get(i).getIs_pg());
                            temp.setIs_lijin(list.get(i).getIs_lijin());
                            temp.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            // Every row came from the collect list, so each one is marked as
                            // collected.
                            temp.setCollect(true);
                            temp.setStoreName(list.get(i).getShop_title());
                            temp.setStoreId(list.get(i).getShop_id());
                            temp.setCouponUrl(list.get(i).getQuan_link());
                            temp.setActivityId(list.get(i).getQuan_id());
                            temp.setDiscount(list.get(i).getDiscount());
                            temp.setBrokerageDes(list.get(i).getTkmoney_des());
                            temp.setSearch_id(list.get(i).getSearch_id());
                            temp.setMember_price(list.get(i).getMember_price());
                            azthCollectListEntity.CollectInfo.UpgradeEarnMsgBean upgrade_earn_msg = list.get(i).getUpgrade_earn_msg();
                            // When upgrade_earn_msg is null, the three upgrade fields are left at
                            // whatever azthCommodityInfoBean starts with.
                            if (upgrade_earn_msg != null) {
                                temp.setUpgrade_go(upgrade_earn_msg.getGo());
                                temp.setUpgrade_money(upgrade_earn_msg.getMoney());
                                temp.setUpgrade_msg(upgrade_earn_msg.getMsg());
                            }
                            newList.add(temp);
                        }

                        recyclerHelper.handleData(newList);
                        // If select-all was on, the newly loaded rows are selected too and the
                        // label is recounted. This keeps "all selected" true after a further page
                        // arrives.
                        if (checkboxAll.isSelected()) {
                            collectAdapter.setAllSelected(true);
                            updateSelectAllState();
                        }
                        if (manageMode == 1) {
                            refreshLayout.setEnableRefresh(false);
                        }
                        emptyView.setVisibility(View.GONE);
                        // The empty message appears only when page 1 is empty. An empty later page
                        // leaves the rows already shown in place.
                        if (recyclerHelper.getPage() == 1) {
                            if (newList.size() == 0) {
                                showErrorState("没有收藏");
                            }
                        }
                    }
                });
    }

    @Override
    public void initView() {
        // Retrying from the error view restarts at page 1 with the loading view visible.
        emptyView.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                recyclerHelper.setPage(1);
                loadCollectList(true, 1);
            }
        });
        recyclerHelper = new azthRecyclerViewHelper<azthCommodityInfoBean>(refreshLayout) {
            @Override
            public void afterInit() {
                super.afterInit();
                // Runs after the helper's own setup and replaces any separators already on the
                // list with one goods decoration in the background gray colour.
                addGoodsItemDecoration(mRecyclerView, ContextCompat.getColor(mContext, R.color.background_gray));
            }

            @Override
            public void beforeInit() {
                super.beforeInit();
                // Each row gets a single right-side swipe item labelled "删除" in a red colour.
                myRecycler.setSwipeMenuCreator(new SwipeMenuCreator() {
                    @Override
                    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                        deleteItem.setBackgroundColor(azthColorUtils.parseColor("#D0021B"))
                                .setText("删除")
                                .setTextSize(16)
                                .setTextColor(Color.WHITE)
                                .setWidth(azthCommonUtils.dp2px(mContext, 80.0F))
                                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        swipeRightMenu.addMenuItem(deleteItem);
                    }
                });
                myRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                    @Override
                    public void onItemClick(SwipeMenuBridge swipeMenuBridge, int adapterPosition) {
                        swipeMenuBridge.closeMenu();
                        int direction = swipeMenuBridge.getDirection();
                        // The tapped row is deleted only when the value stored as direction is -1.
                        // The row's id is sent rather than its commodityId, and the position lets
                        // deleteCollect remove just that row.
                        if (direction == -1) {
                            azthCommodityInfoBean commodityInfoBean = collectAdapter.getItem(adapterPosition);
                            if (commodityInfoBean != null) {
                                deleteCollect(commodityInfoBean.getId(), adapterPosition);
                            }
                        }
                    }
                });
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter is built over the helper's dataList, so the helper and the adapter
                // work on the same list instance.
                collectAdapter = new azthCollectCommodityAdapter(dataList);
                return collectAdapter;
            }

            @Override
            public void getData() {
                // Paging and pull-to-refresh load whatever page the helper has reached, without
                // the loading view.
                loadCollectList(false, getPage());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                azthCommodityInfoBean commodityInfoBean = collectAdapter.getItem(position);
                if (commodityInfoBean == null) {
                    return;
                }
                // In manage mode a tap only flips the row's selection and recounts; it never opens
                // the detail page.
                if (collectAdapter.isManageMode()) {
                    //管理模式，选中或者取消
                    collectAdapter.toggleSelect(position);
                    updateSelectAllState();
                    return;
                }
                String commodityId = azthStringUtils.nullToEmpty(commodityInfoBean.getCommodityId());
                // Goods whose goods_source is "1" need goods info fetched first, with a progress
                // dialog shown meanwhile. On failure the reason goes to azthCbPageManager and no
                // detail page opens.
                boolean isLiJin = TextUtils.equals(commodityInfoBean.getGoods_source(), "1");
                if (isLiJin) {
                    showProgressDialog();
                    new azthTaoLiJinManager().getGoodsInfo(mContext, commodityId, true, new azthTaoLiJinManager.OnGetGoodsInfoListener() {
                        @Override
                        public void onSuccess() {
                            dismissProgressDialog();
                            azthPageManager.openCommodityDetailsWithInfo(mContext, commodityId, commodityInfoBean, true);
                        }

                        @Override
                        public void onFailure(String reason) {
                            dismissProgressDialog();
                            azthCbPageManager.handleGoodsInfoError(reason, commodityId);
                        }
                    });
                } else {
                    azthPageManager.openCommodityDetailsWithInfo(mContext, commodityId, commodityInfoBean, true);
                }
            }
        };
        etCenterSearch.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Only the label of tv_search_cancel changes here: "取消" when the trimmed text is
                // empty, "搜索" otherwise. The search itself runs when that view is tapped.
                String searchString = s.toString().trim();
                if (searchString.length() == 0) {
                    tvSearchCancel.setText("取消");
                } else {
                    tvSearchCancel.setText("搜索");
                }
            }
        });
        loadInitialState();
    }

    public final void loadInitialState() {
        initHeaderView();
        initBottomBar();
        initClickHandlers();
        initAdapterBinding();
        initDecoration();
        initDataObservers();
        initTitleBar();
        initManageMode();
        initLoadMore();
        initPermissions();
        initSearchBar();
        initEmptyState();
        initSwipeMenu();
        initRefreshLayout();
    }

    public final void initHeaderView() {
    }

    public final void initBottomBar() {
    }

    public final void initSearchBar() {
    }

    public final void initEmptyState() {
    }

    public final void initSwipeMenu() {
    }

    public final void initRefreshLayout() {
    }

    public final void initClickHandlers() {
    }

    public final void initAdapterBinding() {
    }

    public final void initDecoration() {
    }

    public final void initDataObservers() {
    }

    public final void initTitleBar() {
    }

    public final void initManageMode() {
    }

    public final void initLoadMore() {
    }

    public final void initPermissions() {
    }


    /**
     * Removes every existing decoration before adding a new one, so repeated calls do not stack
     * separators. Removing from the last index down keeps the remaining indices valid while
     * deleting.
     */
    public azthGoodsItemDecoration addGoodsItemDecoration(RecyclerView recyclerView, int colorBetween) {

        int itemDecorationCount = recyclerView.getItemDecorationCount();
        if (itemDecorationCount > 0) {
            for (int i = itemDecorationCount - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }

        azthGoodsItemDecoration decoration = new azthGoodsItemDecoration(recyclerView.getContext(), colorBetween);
        recyclerView.addItemDecoration(decoration);
        return decoration;
    }

    /**
     * The label shows the selected count, so 2 of 5 selected gives "全选(2件)" with the checkbox off,
     * and 5 of 5 turns it on. A count of 0 always turns it off, even for an empty list where size
     * would equal the count.
     */
    public final void updateSelectAllState() {
        int selectCount = collectAdapter.getSelectedCount();
        tvAllText.setText("全选(" + selectCount + "件)");
        if (selectCount == 0) {
            checkboxAll.setSelected(false);
        } else {
            boolean isAll = collectAdapter.getData().size() == selectCount;
            checkboxAll.setSelected(isAll);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPause(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onResume(mContext, PAGE_NAME);
    }

    @OnClick({R.id.iv_back2, R.id.iv_back, R.id.tv_manager, R.id.view_select_all, R.id.collect_del_bt, R.id.iv_search, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                viewTitleBar.setVisibility(View.GONE);
                viewSearchBar.setVisibility(View.VISIBLE);
                azthKeyboardUtils.showSoftInput(etCenterSearch);
                break;
            case R.id.tv_search_cancel:
                // The same view both searches and cancels, depending on the trimmed text.
                // Non-empty text keeps the search bar open and reloads page 1 with the loading
                // view. Empty text clears the keyword to "", restores the title bar and reloads
                // page 1 unfiltered without the loading view.
                searchKeyword = etCenterSearch.getText().toString().trim();
                azthKeyboardUtils.hideSoftInput(etCenterSearch);
                if (!TextUtils.isEmpty(searchKeyword)) {
                    recyclerHelper.setPage(1);
                    loadCollectList(true, 1);
                } else {
                    viewTitleBar.setVisibility(View.VISIBLE);
                    viewSearchBar.setVisibility(View.GONE);
                    recyclerHelper.setPage(1);
                    loadCollectList(false, 1);
                }
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.tv_manager:
                //进入管理模式的时候隐藏搜索按钮
                if (manageMode == 0) {
                    manageMode = 1;
                    tvManager.setText("完成");
                    ivSearch.setVisibility(View.GONE);
                    collectAdapter.setManageMode(true);
                    collectAdapter.setAllSelected(false);
                    updateSelectAllState();
                    manage_del_layout.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableRefresh(false);
                    myRecycler.setSwipeItemMenuEnabled(false);
                } else {
                    manageMode = 0;
                    ivSearch.setVisibility(View.VISIBLE);
                    tvManager.setText("管理");
                    collectAdapter.setManageMode(false);
                    manage_del_layout.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    myRecycler.setSwipeItemMenuEnabled(true);
                }
                break;
            case R.id.view_select_all:
                // The new select-all state is the opposite of the checkbox's current state, and
                // the label is recounted from the adapter afterwards.
                boolean isAll = checkboxAll.isSelected();
                collectAdapter.setAllSelected(!isAll);
                updateSelectAllState();
                break;
            case R.id.collect_del_bt:
                List<String> selectCollectArray = collectAdapter.getSelectedIds();
                // With nothing selected, a toast appears and no request is sent.
                if (selectCollectArray.size() > 0) {
                    String selectedIds = getSelectedIdsString();
                    deleteCollect(selectedIds, -1);
                } else {
                    azthToastUtils.show(mContext, "请选择商品");
                }
                break;
        }
    }

    /**
     * Joins the selected ids with commas and no trailing comma, so ["12","15","20"] becomes
     * "12,15,20". An empty selection gives an empty string, but the delete click checks for that
     * before calling here.
     */
    public final String getSelectedIdsString() {
        List<String> selectCollectArray = collectAdapter.getSelectedIds();
        StringBuilder selectedIds = new StringBuilder();
        for (int i = 0; i < selectCollectArray.size(); i++) {
            if (i == selectCollectArray.size() - 1) {
                selectedIds.append(selectCollectArray.get(i));
            } else {
                selectedIds.append(selectCollectArray.get(i)).append(",");
            }
        }
        return selectedIds.toString();
    }

    /**
     * Shows the empty view with a fixed error code and the given message, and turns off both
     * refresh and load-more. The empty view's reload action then becomes the way to fetch page 1
     * again.
     */
    public final void showErrorState(String msg) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorCode(5007, msg);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }
}
