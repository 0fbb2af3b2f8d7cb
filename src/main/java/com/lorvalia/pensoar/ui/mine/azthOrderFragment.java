/*
 * Shows one paged list of orders with a removable filter header: the user's own orders when mType
 * is 0, team orders otherwise. newInstance packs the arguments and onCreate unpacks them. initView
 * then builds a recycler helper whose getData calls loadDatas, which picks requestPersonal or
 * requestTeam and feeds the reply back through the helper's showData or showError. The filter
 * lives in order_sn and order_time, which every request sends. getOrderList sets them and reloads
 * page 1, while the helper's own page-1 load clears them. The header views are only assigned in
 * initHeadView, so the header must exist before any filter is applied or reset.
 */
package com.lorvalia.pensoar.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthOrderTeamEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.order.azthOrderListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.mine.adapter.azthOrderListAdapter;
import com.lorvalia.pensoar.ui.mine.adapter.azthOrderTeamListAdapter;

import java.util.List;

public class azthOrderFragment extends azthBasePageFragment {

    private static final String PAGE_TAG = "OrderFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String KEY_PLATFORM_TYPE = "PLATFORM_TYPE";
    private static final String ARG_PARAM_MONEY_SHOW = "ARG_PARAM_MONEY_SHOW";
    /**
     * Chooses the list flavour: 0 uses the personal endpoint and adapter, any other value the team
     * ones. It is read once in onCreate, and both initView and requestDatas branch on it, so it
     * must not change afterwards.
     */
    private int mType;
    /**
     * Sent with every request as a string built by concatenation, e.g. 2 becomes "2"; the tab
     * container gives each of its five children a different value.
     */
    private int status;
    private int platformType;
    /**
     * Starts true and stays true if the argument is missing; setMoneyShowOrHide changes it, and
     * isMoneyShown hands it to an adapter when the adapter is created.
     */
    private boolean isMoneyShow = true;

    /**
     * Current filter values sent with every request; getData sets both to empty strings whenever
     * the helper loads page 1.
     */
    String order_sn;
    String order_time;
    /**
     * Header frame and title, assigned only in initHeadView; resetFilter and handleFilterView use
     * them without a null check, so the header view must already be built.
     */
    private azthRoundGradientLinearLayout2 mRllRoot;
    private TextView mTvHeadTitle;

    /**
     * 使用此工厂方法创建新实例
     * 使用提供的参数。
     *
     * @param param1 参数1。
     * @param param2 参数2。
     * @return 新实例的片段订单片段。
     */
    public static azthOrderFragment newInstance(int param1, int param2, int platformType, boolean isMoneyShow) {
        azthOrderFragment fragment = new azthOrderFragment();
        // These keys must match the ones read in onCreate; PLATFORM_TYPE is written as a literal
        // here and must stay equal to KEY_PLATFORM_TYPE.
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        args.putInt("PLATFORM_TYPE", platformType);
        args.putBoolean(ARG_PARAM_MONEY_SHOW, isMoneyShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_PARAM1);
            status = getArguments().getInt(ARG_PARAM2);
            platformType = getArguments().getInt(KEY_PLATFORM_TYPE);
            // The default of true matches the field's initial value, so a missing key shows money.
            isMoneyShow = getArguments().getBoolean(ARG_PARAM_MONEY_SHOW, true);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthinclude_base_list;
    }

    @Override
    public void initView(View view) {
        // Both branches build the same helper shape and differ only in item type, adapter, empty
        // text, the id passed to the detail page and, for team orders, a privacy check.
        if (mType == 0) {
            helper = new azthRecyclerViewHelper<azthOrderListEntity.OrderInfo>(view) {
                @Override
                public BaseQuickAdapter getAdapter() {
                    // The adapter only reads the money flag here; later changes reach it through
                    // setMoneyShowOrHide calling setShowPrice.
                    return new azthOrderListAdapter(dataList, isMoneyShown(azthOrderFragment.this));
                }

                @Override
                public View getHeaderView() {
                    View view = getViewByLayId(R.layout.azthhead_order_layout);

                    // The header's fields and delete button are bound here, so mRllRoot and
                    // mTvHeadTitle stay unset until the helper asks for its header.
                    bindHeadView(azthOrderFragment.this, view);
                    return view;
                }

                @Override
                public void beforeInit() {

                }

                @Override
                public void getData() {
                    // A page-1 load drops any filter and hides the header before fetching; later
                    // pages keep order_sn and order_time, so paging stays inside the same filtered
                    // results. getOrderList calls requestDatas directly, so its own reload skips
                    // this reset and keeps the new filter.
                    if (getPageIndex() == 1) {
                        order_sn = "";
                        order_time = "";
                        applyResetFilter(azthOrderFragment.this, false);
                    }
                    loadDatas(azthOrderFragment.this, getPageIndex());
                }

                @Override
                public EmptyDataBean getEmptyStyleBean() {
                    return new EmptyDataBean(5008, "暂无数据");
                }

                @Override
                public void onAdapterItemClick(BaseQuickAdapter adapter1, View view1, int position) {
                    List<azthOrderListEntity.OrderInfo> data = adapter1.getData();
                    azthOrderListEntity.OrderInfo originBean = data.get(position);
                    int type_new = originBean.getType_new();
                    // Only these type_new values open the commodity details page; for any other
                    // value a tap does nothing. Personal rows pass getProduct_id as the item id.
                    if (type_new == 1 || type_new == 2 || type_new == 3 || type_new == 4 || type_new == 9 || type_new == 22 || type_new == 25 || type_new == 11 || type_new == 12) {
                        azthPageManager.openCommodityDetailsStory(azthOrderFragment.this.mContext, originBean.getProduct_id(), originBean.getSeller_id(), originBean.getType_new());
                    }
                }

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                    List<azthOrderListEntity.OrderInfo> data = adapter.getData();
                    azthOrderListEntity.OrderInfo originBean = data.get(position);

                    switch (view.getId()) {

                        case R.id.ll_order_sn:
                            // Copies this row's order number to the clipboard and confirms it with
                            // a toast.
                            azthClipBoardUtil.copyText(azthOrderFragment.this.mContext, originBean.getOrder_sn());
                            azthToastUtils.showToast(azthOrderFragment.this.mContext, "订单号复制成功");
                            break;
                        case R.id.ll_bijia:
                            azthMinePageConfigEntityNew amcen = azthAppConfigManager.getInstance().getMinePageConfig();
                            // The whole action stops when the bijia page is empty, even for type
                            // 4, which would open a different page. E.g. type 4 with an empty
                            // getOrder_bijia_page and a set getOrder_pdd_bijia_page opens nothing.
                            if (TextUtils.isEmpty(amcen.getCfg().getOrder_bijia_page())) {
                                return;
                            }
                            // Types 1 and 2 share one page, type 4 uses the pdd page, and any
                            // other type falls through without action.
                            switch (originBean.getType_new()) {
                                case 1:
                                case 2:
                                    azthPageManager.openFeature(azthOrderFragment.this.mContext, amcen.getCfg().getOrder_bijia_page(), "");
                                    break;
                                case 4:
                                    azthPageManager.openFeature(azthOrderFragment.this.mContext, amcen.getCfg().getOrder_pdd_bijia_page(), "");
                                    break;
                            }
                            break;
                        case R.id.tv_select:
                            String full_title = originBean.getFull_title();
                            // Filters this list by the row's full title: the header shows the
                            // title and page 1 reloads with that filter.
                            applyFilterView(azthOrderFragment.this, full_title);
                            break;
                    }
                }
            };
        } else {
            helper = new azthRecyclerViewHelper<azthOrderTeamEntity.DataBean>(view) {
                @Override
                public BaseQuickAdapter getAdapter() {
                    return new azthOrderTeamListAdapter(dataList, isMoneyShown(azthOrderFragment.this));
                }

                @Override
                public View getHeaderView() {
                    View view = getViewByLayId(R.layout.azthhead_order_layout);
                    bindHeadView(azthOrderFragment.this, view);
                    return view;
                }

                @Override
                public void beforeInit() {

                }

                @Override
                public void getData() {
                    if (getPageIndex() == 1) {
                        order_sn = "";
                        order_time = "";
                        applyResetFilter(azthOrderFragment.this, false);
                    }
                    loadDatas(azthOrderFragment.this, getPageIndex());
                }

                @Override
                public EmptyDataBean getEmptyStyleBean() {
                    return new EmptyDataBean(5008, "没有订单");
                }

                @Override
                public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                    azthOrderTeamEntity.DataBean originBean = (azthOrderTeamEntity.DataBean) adapter.getData().get(position);
                    // Rows with privacy_order 1 never open the details page, whatever their type.
                    if (originBean.getPrivacy_order() == 1) {
                        return;
                    }
                    int type_new = originBean.getType_new();
                    if (type_new == 1 || type_new == 2 || type_new == 3 || type_new == 4 || type_new == 9 || type_new == 22 || type_new == 25 || type_new == 11 || type_new == 12) {
                        // Team rows pass getGoods_id where personal rows pass getProduct_id.
                        azthPageManager.openCommodityDetailsStory(azthOrderFragment.this.mContext, originBean.getGoods_id(), originBean.getSeller_id(), originBean.getType_new());
                    }
                }

                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                    azthOrderTeamEntity.DataBean originBean = (azthOrderTeamEntity.DataBean) adapter.getData().get(position);

                    switch (view.getId()) {

                        case R.id.ll_order_sn:
                            azthClipBoardUtil.copyText(azthOrderFragment.this.mContext, originBean.getOrder_sn());
                            azthToastUtils.showToast(azthOrderFragment.this.mContext, "订单号复制成功");
                            break;
                        case R.id.ll_bijia:
                            azthMinePageConfigEntityNew amcen = azthAppConfigManager.getInstance().getMinePageConfig();
                            if (TextUtils.isEmpty(amcen.getCfg().getOrder_bijia_page())) {
                                return;
                            }
                            switch (originBean.getType_new()) {
                                case 1:
                                case 2:
                                    azthPageManager.openFeature(azthOrderFragment.this.mContext, amcen.getCfg().getOrder_bijia_page(), "");
                                    break;
                                case 4:
                                    azthPageManager.openFeature(azthOrderFragment.this.mContext, amcen.getCfg().getOrder_pdd_bijia_page(), "");
                                    break;
                            }
                            break;
                        case R.id.tv_select:
                            String full_title = originBean.getFull_title();
                            applyFilterView(azthOrderFragment.this, full_title);
                            break;
                    }
                }
            };
        }

        // Statistics calls are paired by PAGE_TAG: create here, resume and pause in onResume and
        // onPause, destroy in onDestroyView.
        azthStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        runInitSteps();
    }

    private void runInitSteps() {
        stepOne();
        stepTwo();
        stepThree();

    }

    @Override
    public void initData() {

    }


    private void stepOne() {
    }


    private void stepTwo() {
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        azthStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageResume(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPagePause(mContext, PAGE_TAG);
    }

    private void stepThree() {
    }

    /**
     * 设置钱显示或隐藏
     *
     * @param show
     */
    public void setMoneyShowOrHide(boolean show) {
        this.isMoneyShow = show;

        // The parent may call this before initView has built the helper; the flag is then only
        // stored, and getAdapter reads it when the adapter is created.
        if (helper == null) {
            return;
        }
        if (mType == 0) {
            // The cast follows the same mType test that chose the adapter class in initView, so
            // the class matches.
            azthOrderListAdapter orderListAdapter = (azthOrderListAdapter) helper.getCurrentAdapter();
            if (orderListAdapter != null) {
                orderListAdapter.setShowPrice(show);
            }
        } else {
            azthOrderTeamListAdapter orderTeamListAdapter = (azthOrderTeamListAdapter) helper.getCurrentAdapter();
            if (orderTeamListAdapter != null) {
                orderTeamListAdapter.setShowPrice(show);
            }
        }

    }


    /**
     * Filters with the header hidden; the tab container's search uses this, with the title going
     * into order_sn.
     */
    public void getOrderList(String order_title, String time_id) {
        getOrderList(order_title, time_id, false);
    }


    /**
     * The order of steps matters: header and select state first, then the filter fields, then the
     * page index reset so later paging continues from the filtered page 1. The direct requestDatas
     * call avoids getData, which would clear the filter just set. The helper is used unchecked, so
     * initView must have run.
     */
    public void getOrderList(String order_sn, String time_id, boolean visibility) {
        applyResetFilter(this, visibility);
        this.order_sn = order_sn;
        this.order_time = time_id;
        helper.setPageIndex(1);
        requestDatas(1);
    }

    private azthRecyclerViewHelper helper;

    /**
     * These static accessors let the anonymous helper, callback and listener classes reach private
     * members through an explicit fragment instance.
     */
    public static azthRecyclerViewHelper getHelper(azthOrderFragment orderFragment) {
        return orderFragment.helper;
    }

    public static boolean isMoneyShown(azthOrderFragment orderFragment) {
        return orderFragment.isMoneyShow;
    }

    public static void applyFilterView(azthOrderFragment orderFragment, String full_title) {
        orderFragment.handleFilterView(full_title);
    }

    private void handleFilterView(String title) {
        // getSafeString is applied to both the shown text and the filter value, so they always
        // match. The reload keeps the current time filter and shows the header.
        mTvHeadTitle.setText(azthStringUtils.getSafeString(title));
        this.getOrderList(azthStringUtils.getSafeString(title), order_time, true);
    }

    public static void loadDatas(azthOrderFragment orderFragment, int page) {
        orderFragment.requestDatas(page);
    }

    private void requestDatas(int page) {
        if (mType == 0) {
            requestPersonal(page);
        } else {
            requestTeam(page);
        }
    }

    /**
     * Team orders come from getFansOrders. The reply's getData list goes to the helper's showData,
     * and a failure's code and message go to showError.
     */
    private void requestTeam(int page) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getFansOrders("" + status, page, platformType, order_sn, order_time)
                .enqueue(new azthNewSimpleHttpCallback<azthOrderTeamEntity>(mContext) {
            @Override
            public void onSuccess(azthOrderTeamEntity azthOrderTeamEntity) {
                azthOrderFragment.getHelper(azthOrderFragment.this).showData(azthOrderTeamEntity.getData());
            }

            @Override
            public void onFail(int code, String msg) {
                azthOrderFragment.getHelper(azthOrderFragment.this).showError(code, msg);
            }

        });
    }

    /**
     * Follows the same flow as requestTeam but calls the getOrderList endpoint and takes the list
     * from the reply's getOrderList.
     */
    private void requestPersonal(int page) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getOrderList("" + status, page, platformType, order_sn, order_time)
                .enqueue(new azthNewSimpleHttpCallback<azthOrderListEntity>(mContext) {
            @Override
            public void onSuccess(azthOrderListEntity azthOrderListEntity) {
                azthOrderFragment.getHelper(azthOrderFragment.this).showData(azthOrderListEntity.getOrderList());
            }

            @Override
            public void onFail(int code, String msg) {
                azthOrderFragment.getHelper(azthOrderFragment.this).showError(code, msg);
            }

        });
    }

    public static void applyResetFilter(azthOrderFragment orderFragment, boolean visibility) {
        orderFragment.resetFilter(visibility);
    }

    private void resetFilter(boolean visibility) {
        // The adapters' select state is always set to the opposite of the header's visibility:
        // showing the header hides every row's select button, and hiding it brings them back.
        mRllRoot.setVisibility(visibility ? View.VISIBLE : View.GONE);

        // Without a helper, only the header visibility changes.
        if (helper != null) {
            BaseQuickAdapter adapter = helper.getCurrentAdapter();
            // The adapter is tested by class rather than by mType, so either list type takes the
            // matching branch.
            if (adapter instanceof azthOrderListAdapter) {
                ((azthOrderListAdapter) adapter).setSelectVisible(!visibility);
            } else if (adapter instanceof azthOrderTeamListAdapter) {
                ((azthOrderTeamListAdapter) adapter).setSelectVisible(!visibility);

            }
        }
    }

    public static void bindHeadView(azthOrderFragment orderFragment, View view) {
        orderFragment.initHeadView(view);
    }

    private void initHeadView(View view) {
        mRllRoot = view.findViewById(R.id.rll_root);
        mTvHeadTitle = view.findViewById(R.id.tv_head_title);
        TextView tvHeadDelete = view.findViewById(R.id.tv_head_delete);

        // The frame's stroke and both header texts use the app's main colour.
        int mainColor = azthAppConfigManager.getInstance().getMainColor();
        mRllRoot.setStokeColor(mainColor);
        mTvHeadTitle.setTextColor(mainColor);
        tvHeadDelete.setTextColor(mainColor);

        tvHeadDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the title and the time filter and reloads page 1; the reset after it
                // again hides the header and shows the select buttons.
                azthOrderFragment.this.getOrderList("", "");
                applyResetFilter(azthOrderFragment.this, false);
            }
        });
    }
}
