/*
 * Shows paged commodity search results for one result source, chosen by an int type, with sort,
 * coupon, price-range, owner and layout filters. initView shapes the filter bar for that type.
 * lazyInitData and setKeyword pass a pending keyword through request. Every search goes through
 * requestSearchResult, which runs checkBeiAn before requestSearchResultNew builds that type's
 * network call. Each response is mapped into azthCommodityInfoBean items and handed to setDatas,
 * which replaces or appends adapter data and advances pageNum. Clicks and callbacks write the
 * shared fields sort, is_coupon, pageNum and request_id, and every request reads them.
 */
package com.lorvalia.pensoar.ui.homePage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.config.azthAdConstant;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthElderManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthHidingScrollListener;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthSearchComCommodityListEntity;
import com.lorvalia.pensoar.entity.azthSearchDYEntity;
import com.lorvalia.pensoar.entity.azthSearchKaolaEntity;
import com.lorvalia.pensoar.entity.azthSearchKuaiShouEntity;
import com.lorvalia.pensoar.entity.azthSearchSuningCommodityListEntity;
import com.lorvalia.pensoar.entity.commodity.azthSearchJDCommodityListEntity;
import com.lorvalia.pensoar.entity.commodity.azthSearchPDDCommodityListEntity;
import com.lorvalia.pensoar.entity.commodity.azthSearchTBCommodityListEntity;
import com.lorvalia.pensoar.entity.commodity.azthSearchVipshipCommodityListEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPopWindowManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchResultCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果fragment
 */

public class azthCommoditySearchResultFragment extends azthBasePageFragment {
    /**
     * ARG_PARAM1 carries the int type that onCreate reads into mParamType; ARG_PARAM2 carries the
     * starting keyword string.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Codes held by the field sort and switched on by setFilterStyleAndSearch and
     * requestSearchResultNew. No code is 1. Because sort starts at 0, 综合 is the state before any
     * click.
     */
    private static final int 综合 = 0, 销量高到低 = 2, 销量低到高 = 3, 价格低到高 = 4, 价格高到低 = 5, 佣金比例高到低 = 6, 预估佣金由高到低 = 7;

    /**
     * Shown only when a first page comes back empty: setDatas sets error code 5007 on it, and a
     * logged-out search then changes the code to -401.
     */
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    /**
     * True means grid layout. initView reads it when creating the adapter and decoration,
     * initSkeleton reads it to pick the skeleton layout, and toggleItemViewStyle replaces it. It
     * starts false, so the first render is in list mode.
     */
    boolean flag_checkbox_chang_style = false;
    @BindView(R.id.cddv_item_sales)
    ImageView cddvItemSales;
    @BindView(R.id.cddv_item_price)
    ImageView cddvItemPrice;

    @BindView(R.id.tv_sort_all)
    TextView tvSortAll;
    @BindView(R.id.tv_sort_commission_per_high)
    TextView tvSortCommissionPerHigh;
    @BindView(R.id.tv_sort_commission_per_low)
    TextView tvSortCommissionPerLow;

    @BindView(R.id.iv_sort_zh)
    ImageView iv_sort_zh;

    @BindView(R.id.filter_item_zonghe)
    TextView filter_item_zonghe;

    @BindView(R.id.filter_item_sales)
    TextView filter_item_sales;
    @BindView(R.id.filter_item_price)
    TextView filter_item_price;
    @BindView(R.id.filter_item_filtrate)
    TextView filter_item_filtrate;

    @BindView(R.id.ll_filter_coupon)
    LinearLayout ll_filter_coupon;
    @BindView(R.id.iv_filter_coupon)
    ImageView iv_filter_coupon;
    @BindView(R.id.tv_filter_coupon)
    TextView tv_filter_coupon;
    /**
     * Set in initView from the app config search mode (true for modes 0 and 1). It decides whether
     * the coupon toggle is shown again after the per-type defaults are applied.
     */
    boolean flag_show_coupon;

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.ll_all_sort)
    LinearLayout llAllSort;
    /**
     * Shown together with the llAllSort dropdown and hidden every time the sort is reset or the
     * dropdown is closed.
     */
    @BindView(R.id.ll_anim_sort)
    View ll_anim_sort;
    @BindView(R.id.filter_item_change_viewStyle)
    LinearLayout filterItemChangeViewStyle;
    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;

    @BindView(R.id.ll_filter_item_sales)
    LinearLayout llFilterItemSales;
    @BindView(R.id.ll_filter_item_price)
    LinearLayout llFilterItemPrice;

    @BindView(R.id.ll_filter_zh)
    View ll_filter_zh;
    @BindView(R.id.view_ext)
    View view_ext;

    @BindView(R.id.ll_filter_item_filtrate)
    View ll_filter_item_filtrate;
    @BindView(R.id.iv_filter_jd_owen)
    View iv_filter_jd_owen;
    @BindView(R.id.ll_filter_jd_owen)
    View ll_filter_jd_owen;
    @BindView(R.id.tv_filter_jd_owen)
    TextView tv_filter_jd_owen;
    /**
     * Toggled by the ll_filter_jd_owen click. When true, the type 3 request sends "g" as its
     * second argument; otherwise it sends an empty string.
     */
    private boolean isSelectOwen = false;


    @BindView(R.id.lv_search_result)
    RecyclerView myRecyclerView;
    /**
     * Handed to the adapter constructor in initView. After that, results reach the adapter only
     * through setNewData and addData in setDatas.
     */
    private List<azthCommodityInfoBean> commodityList = new ArrayList<>();

    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;

    @BindView(R.id.view_pdd_billion_subsidy)
    View view_pdd_billion_subsidy;
    @BindView(R.id.ll_commodity_filter)
    LinearLayout llCommodityFilter;

    private azthSearchResultCommodityAdapter commodityAdapter;
    /**
     * The active search term. requestSearchResultNew overwrites it with what it is given, passed
     * through azthStringUtils.nullToEmpty, and the refresh and load-more listeners read it back.
     */
    private String keyword;

    /**
     * Set from the arguments in onCreate and never changed afterwards. The types handled here are
     * -1, 1, 3, 4, 9, 11, 12, 22 and 25. Any other value leaves the filter bar in its base state
     * and makes requestSearchResultNew send nothing.
     */
    private int mParamType;

    /**
     * A keyword waiting to be searched. request consumes it once and then clears it, so a later
     * lazyInitData or setKeyword call with nothing new starts no search.
     */
    private String preKey;
    /**
     * Token for one result set. Each branch resets it to "" when page 1 is requested, replaces it
     * with the value each response returns, and sends it with the next page request.
     */
    private String request_id = "";

    private int sort;//[0，综合][2，销量降序][3，销量升序][4，价格升序][5，价格降序]
    /**
     * The page the next load-more asks for. requestSearchResultNew sets it to the requested page,
     * and setDatas adds one only when items arrived. An empty page therefore leaves it unchanged,
     * and the next load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * The response callbacks also reset this to 0 on their own when a coupon-only first page comes
     * back empty.
     */
    private int is_coupon = 0;//0查全部，1只查有券
    /**
     * 最低价, 最高价, 淘宝店铺类型 and 是否包邮 hold the last confirmed popup filter and are sent only by the type
     * 1 request. Their starting values "", "", 1 and 0 are also the values onCancel and onConfirm
     * test before clearing the filter highlight.
     */
    private String 最低价 = "";
    private String 最高价 = "";
    private int 淘宝店铺类型 = 1;
    private int 是否包邮 = 0;//是否包邮[1是，0否]
    /**
     * Distance in px that the dropdown rows slide, set in initView as two or three rows of 35dp.
     * For example, 35dp at density 3 is 105px, and three rows give 315px. Types whose case does
     * not set it keep 0, so their slide has no travel.
     */
    private int filterZhHeight;

    /**
     * Sent only in the type 11 request, and nothing in this class changes it.
     */
    private int skipNoCommission = 1;

    /**
     * What the filter popup opens with. It is replaced by every bean the popup confirms, so
     * reopening the popup shows the last confirmed choice.
     */
    private azthPopWindowManager.CommoditySearchFilterConditionBean conditionBeanTaobao = new azthPopWindowManager.CommoditySearchFilterConditionBean("",
            "", 0, 1);


    /**
     * 创建并返回一个新的{@link azthCommoditySearchResultFragment}实例.
     *
     * @param param1 要传递的参数之一.
     * @param param2 要传递的参数之一.
     */
    public static azthCommoditySearchResultFragment newInstance(int param1,
                                                                String param2) {
        // param1 becomes mParamType and param2 the keyword, both read back in onCreate. A fragment
        // created without these arguments keeps mParamType at 0, which no branch handles.
        azthCommoditySearchResultFragment fragment = new azthCommoditySearchResultFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_commodity_search_result;
    }

    @Override
    public void initView(View view) {
        // App config search mode: 0 shows the coupon toggle and turns it on, 1 shows it but leaves
        // it off, 2 hides it and leaves it off. Any other value leaves is_coupon at 0,
        // flag_show_coupon false and the toggle's visibility as the layout defines it.
        int moduleType = azthAppConfigManager.getInstance().getAppConfig().getTaobao_search_mode();
        if (moduleType == 0) {
            is_coupon = 1;
            ll_filter_coupon.setVisibility(View.VISIBLE);
            setCouponSelect(true);
            flag_show_coupon = true;
        } else if (moduleType == 1) {
            is_coupon = 0;
            ll_filter_coupon.setVisibility(View.VISIBLE);
            setCouponSelect(false);
            flag_show_coupon = true;
        } else if (moduleType == 2) {
            is_coupon = 0;
            ll_filter_coupon.setVisibility(View.GONE);
            setCouponSelect(false);
            flag_show_coupon = false;
        }
        // The adapter is created before the layout manager is set. It receives source type 18 and
        // the current grid flag, and its span lookup is applied to the manager before the adapter
        // is attached.
        commodityAdapter = new azthSearchResultCommodityAdapter(mContext, commodityList);
        commodityAdapter.enableAdFooter();
        commodityAdapter.setGridMode(flag_checkbox_chang_style);
        commodityAdapter.setSourceType(18);

        // The manager is always a 2-span GridLayoutManager. List versus grid is produced by the
        // adapter's grid mode, its span lookup and the decoration; toggleItemViewStyle never swaps
        // the manager.
        GridLayoutManager viewManager = new GridLayoutManager(mContext, 2);

        myRecyclerView.setLayoutManager(viewManager);
        commodityAdapter.applySpanSizeLookup(viewManager);
        myRecyclerView.setAdapter(commodityAdapter);
        commodityAdapter.attachRecyclerView(myRecyclerView);
        // Stored so toggleItemViewStyle can switch its grid mode later. Grid spacing applies only
        // when grid is on and elder mode is off.
        goodsItemDecoration = commodityAdapter.applyItemDecoration(myRecyclerView);
        goodsItemDecoration.setGridMode(flag_checkbox_chang_style && !azthElderManager.isElderMode());

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Refresh resets pageNum to 1 before searching. Load-more, including the automatic trigger
        // enabled above, uses pageNum as setDatas left it. Both pass the keyword field.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestSearchResult(pageNum, keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestSearchResult(pageNum, keyword);
            }
        });
        // Base state of the filter bar before the per-type switch: the filtrate popup entry and
        // owner filter are hidden, and the sales icon and filter row are visible. Each case then
        // shows or hides its own parts.
        ll_filter_item_filtrate.setVisibility(View.GONE);
        if (flag_show_coupon) {
            ll_filter_coupon.setVisibility(View.VISIBLE);
        }
        cddvItemSales.setVisibility(View.VISIBLE);
        llCommodityFilter.setVisibility(View.VISIBLE);
        ll_filter_jd_owen.setVisibility(View.GONE);
        // Per-type filter setup. Type -1 disables the sort dropdown and hides sales and price.
        // Type 1 is the only one with the filtrate popup. Types 3, 4 and 12 show the second
        // commission sort and use a three-row slide height; types 1, 9, 11 and 22 use two rows.
        // This switch must run before setTransition, which reads filterZhHeight.
        switch (mParamType) {
            case -1:
                ll_filter_zh.setEnabled(false);
                iv_sort_zh.setVisibility(View.GONE);
                llFilterItemSales.setVisibility(View.GONE);
                llFilterItemPrice.setVisibility(View.GONE);
                view_ext.setVisibility(View.VISIBLE);
                break;
            case 1://淘宝搜索
                ll_filter_item_filtrate.setVisibility(View.VISIBLE);
                tvSortCommissionPerLow.setVisibility(View.GONE);
                filterZhHeight = azthCommonUtils.dp2px(mContext, 35) * 2;
                break;
            case 9://唯品会搜索结果页
            case 22://快手搜索结果页
                tvSortCommissionPerLow.setVisibility(View.GONE);
                filterZhHeight = azthCommonUtils.dp2px(mContext, 35) * 2;
                ll_filter_coupon.setVisibility(View.GONE);
                break;
            case 25://抖音搜索结果页
                iv_sort_zh.setVisibility(View.GONE);
                ll_filter_coupon.setVisibility(View.GONE);
                break;
            case 4://拼多多搜索结果页
                view_pdd_billion_subsidy.setVisibility(View.VISIBLE);
                tvSortCommissionPerLow.setVisibility(View.VISIBLE);
                filterZhHeight = azthCommonUtils.dp2px(mContext, 35) * 3;
                break;
            case 3://京东搜索结果页
                tvSortCommissionPerLow.setVisibility(View.VISIBLE);
                filterZhHeight = azthCommonUtils.dp2px(mContext, 35) * 3;
                ll_filter_jd_owen.setVisibility(View.VISIBLE);
                break;
            case 11://考拉海购搜索结果页
                tvSortCommissionPerLow.setVisibility(View.GONE);
                filterZhHeight = azthCommonUtils.dp2px(mContext, 35) * 2;
                cddvItemSales.setVisibility(View.INVISIBLE);
                ll_filter_coupon.setVisibility(View.GONE);
                // For type 11 the coupon toggle is hidden, yet its selected look is forced and its
                // label replaced. is_coupon itself keeps the value initView gave it.
                setCouponSelect(true);
                tv_filter_coupon.setText("佣金");
                llCommodityFilter.setVisibility(View.VISIBLE);
                break;
            case 12://苏宁搜索结果页
                tvSortCommissionPerLow.setVisibility(View.VISIBLE);
                filterZhHeight = azthCommonUtils.dp2px(mContext, 35) * 3;
                cddvItemSales.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        // 过渡动画
        setTransition();

        // 初始化滚动监听
        initScrollListener();

        setupHelpers();
    }


    @Override
    public void lazyInitData() {
        // The lazy first load waits for checkBeiAn to call next. request then searches only if
        // setKeyword has left a keyword in preKey.
        checkBeiAn(mParamType, new BeiAnCallback() {
            @Override
            public void next() {
                request();
            }
        });
    }

    /**
     * Single continuation. checkBeiAn calls it after a passed check, or at once when the user is
     * not logged in.
     */
    public interface BeiAnCallback {
        void next();
    }

    /**
     * The click lands on the parent layout, not the checkbox, so the checked state is flipped by
     * hand and the new value is applied to the list.
     */
    private void changeViewStyle() {
        final boolean newSelected = !checkbox_change_viewStyle.isChecked();
        checkbox_change_viewStyle.setChecked(newSelected);
        toggleItemViewStyle(newSelected);
    }


    /**
     * Per-type memory of a passed check, reported back through isAlreadyRecord. Types 9 and 4 have
     * their own flags and every other type shares isTbBeiAnRecord. They are set only in
     * onRecordSuccess and never cleared here.
     */
    private boolean isTbBeiAnRecord = false;
    private boolean isVipBeiAnRecord = false;
    private boolean isPddBeiAnRecord = false;

    /**
     * Returns silently when the view is not ready, so neither continuation runs. A logged-out user
     * skips the check and continues at once; requestSearchResultNew then shows the -401 empty
     * state.
     */
    private void checkBeiAn(final int beianType, BeiAnCallback beiAnCallback) {
        if (!isViewReady()) {
            return;
        }
        if (!azthUserManager.getInstance().isLogin()) {
            dismissProgressDialog();
            beiAnCallback.next();
            return;
        }
        // The listener reports the cached result, records a pass and dismisses loading. The
        // trailing lambda is the other outcome: it clears the list to the empty state and stops
        // the refresh spinner.
        azthCheckBeiAnUtils.getInstance().checkBeiAn(
                mContext, beianType, true,
                new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public boolean isAlreadyRecord() {
                        // The type-to-flag choice here must match the one in onRecordSuccess;
                        // otherwise a passed check is stored under one flag and read from another.
                        if (beianType == 9) {
                            return isVipBeiAnRecord;
                        } else if (beianType == 4) {
                            return isPddBeiAnRecord;
                        } else {
                            return isTbBeiAnRecord;
                        }
                    }

                    @Override
                    public void onRecordSuccess() {
                        // The check can finish after the view is gone. Returning here also skips
                        // storing the pass, so the next search checks again.
                        if (!isViewReady()) {
                            return;
                        }
                        if (beianType == 9) {
                            isVipBeiAnRecord = true;
                        } else if (beianType == 4) {
                            isPddBeiAnRecord = true;
                        } else {
                            isTbBeiAnRecord = true;
                        }
                        beiAnCallback.next();
                    }

                    @Override
                    public void dismissLoading() {
                        dismissProgressDialog();
                    }
                },
                () -> {
                    // Same view guard as above. With pageNum at 1, setDatas given an empty list
                    // shows the 5007 empty state and clears old results.
                    if (!isViewReady()) {
                        return;
                    }
                    hideSkeleton();
                    setDatas(new ArrayList<>());
                    refreshLayout.finishRefresh();
                });
    }

    /**
     * True only while the fragment is attached, has a view, and the views and adapter created in
     * initView exist. setDatas and the check callbacks test it before touching views.
     */
    private boolean isViewReady() {
        return isAdded()
                && getView() != null
                && pageLoading != null
                && refreshLayout != null
                && commodityAdapter != null;
    }

    /**
     * Taken from the adapter in initView and null before then, which toggleItemViewStyle checks.
     */
    azthGoodsItemDecoration goodsItemDecoration;

    private void setupHelpers() {
        reserved0();
        reserved1();
        reserved2();
        reserved3();
    }

    /**
     * 切换item视图渲染样式
     *
     * @param isGrid
     */
    public void toggleItemViewStyle(boolean isGrid) {
        // A scroll reset is needed only when the mode actually changes outside elder mode. In
        // elder mode the decoration and skeleton ignore the grid flag.
        boolean needScrollReset = false;
        if (flag_checkbox_chang_style != isGrid && !azthElderManager.isElderMode()) {
            needScrollReset = true;
        }

        if (needScrollReset && myRecyclerView != null) {
            // Halts any fling before the item layout changes under it.
            myRecyclerView.stopScroll();
        }

        boolean needRefreshSkeleton = false;
        // While the skeleton is showing, the recycler's adapter is not commodityAdapter. In that
        // case the skeleton is hidden now and rebuilt at the end, with the layout for the new
        // mode.
        if (skeletonScreen != null && myRecyclerView != null && myRecyclerView.getAdapter() != commodityAdapter) {
            needRefreshSkeleton = true;
        }

        if (needRefreshSkeleton) {
            skeletonScreen.hide();
        }

        this.flag_checkbox_chang_style = isGrid;
        if (commodityAdapter != null) {
            commodityAdapter.setGridMode(isGrid);
        }
        if (goodsItemDecoration != null) {
            // The expression equals flag_checkbox_chang_style && !isElderMode(), the same rule
            // initView uses. invalidateItemDecorations makes the recycler measure item offsets
            // again.
            goodsItemDecoration.setGridMode(!flag_checkbox_chang_style || azthElderManager.isElderMode() ? false:true);
            myRecyclerView.invalidateItemDecorations();
        }
        if (needScrollReset) {
            if (commodityAdapter != null) {
                if (myRecyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = myRecyclerView.getLayoutManager();
                    // The manager set in initView is a GridLayoutManager, a subclass of
                    // LinearLayoutManager, so the second branch is the one that runs and jumps to
                    // the top with offset 0.
                    if (layoutManager instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) layoutManager).invalidateSpanAssignments();
                        ((StaggeredGridLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                    } else if (layoutManager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
                    }
                }
            }
		}

        // Rebuilt only after the flag has changed, so initSkeleton picks the skeleton layout that
        // matches the new mode.
        if (needRefreshSkeleton) {
            initSkeleton();
        }
    }

    /**
     * The last skeleton bound. It is kept after hiding so hideSkeleton and toggleItemViewStyle can
     * act on it.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;


    /**
     * Uses the grid skeleton only when grid is on and elder mode is off. Binds with
     * commodityAdapter as the adapter to show once it is hidden, and shows at once.
     * requestSearchResultNew calls this for page-1 requests while flag_need_show_loading is set.
     */
    private void initSkeleton() {
        int skeletonLayoutRes = R.layout.azthskeleton_item_commondity_result;
        if (flag_checkbox_chang_style && !azthElderManager.isElderMode()) {
            skeletonLayoutRes = R.layout.azthskeleton_item_commondity_result_grid;
        }


        skeletonScreen = Skeleton.bind(myRecyclerView)
                .adapter(commodityAdapter)
                .color(R.color.skeleton_shimmer_color)
                .load(skeletonLayoutRes)
                .show();
    }

    /**
     * Only page-1 requests show a skeleton. The callbacks call this before setDatas advances
     * pageNum, so a page-1 response still sees 1 here.
     */
    private void hideSkeleton() {
        if (skeletonScreen != null && pageNum == 1) {
            skeletonScreen.hide();
        }
    }


    /**
     * 切换百亿补贴筛选并重新搜索
     */
    private void clickPddHead() {
        // The look changes before the login check, so a logged-out user sees the toggle flip
        // without a new search. Selected uses a 1dp stroke, bold text and a check icon; unselected
        // uses 0.5dp and plain text.
        isPddBillionSelect = !isPddBillionSelect;
        if (isPddBillionSelect) {
            tvPddBillionSubsidy.setStokeWidth(azthCommonUtils.dp2px(mContext, 1));
            tvPddBillionSubsidy.setText(Html.fromHtml("<strong>筛选百亿补贴商品</strong>"));
            iv_pdd_billion_subsidy_checked.setVisibility(View.VISIBLE);
        } else {
            tvPddBillionSubsidy.setStokeWidth(azthCommonUtils.dp2px(mContext, 0.5f));
            tvPddBillionSubsidy.setText(Html.fromHtml("筛选百亿补贴商品"));
            iv_pdd_billion_subsidy_checked.setVisibility(View.GONE);
        }
        if (!azthUserManager.getInstance().isLogin()) {
            return;
        }
        // Restarts at page 1 with a progress dialog. The type 4 request sends "7" as its second
        // argument while the flag is on, and setDatas passes the flag to the adapter.
        pageNum = 1;
        showProgressDialog();
        requestSearchResult(pageNum, keyword);
    }

    /**
     * Fades the dim background of the dropdown over 200ms. Showing makes the view visible first so
     * the fade can be seen; hiding sets it GONE only when the fade ends.
     */
    private void hideAllSort(final boolean isHide) {
        if (llAllSort == null) {
            return;
        }
        ValueAnimator anim;
        if (isHide) {
            anim = ValueAnimator.ofInt(80, 0);
        } else {
            llAllSort.setVisibility(View.VISIBLE);
            anim = ValueAnimator.ofInt(0, 80);
        }
        anim.setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // The value is written in decimal, padded to two characters, then read as the
                // color's alpha byte. For example, 7 gives "#07000000", 45 gives "#45000000", and
                // the end of showing gives "#80000000".
                String hexStr = value < 10 ? "0" + value : value + "";
                if (llAllSort != null) {
                    llAllSort.setBackgroundColor(azthColorUtils.parseColor("#" + hexStr + "000000"));
                }
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // isHide keeps the show animation from hiding the view. The null check covers
                // views unbound before the 200ms run out.
                if (isHide && llAllSort != null) {
                    llAllSort.setVisibility(View.GONE);
                }
            }
        });
        anim.start();
    }


    /**
     * Rows added to llAllSort slide from -filterZhHeight to 0, and removed rows slide back up. The
     * default durations are passed and then replaced by 200ms, matching the background fade.
     */
    private void setTransition() {
        LayoutTransition layoutTransition = new LayoutTransition();
        llAllSort.setLayoutTransition(layoutTransition);

        ObjectAnimator appearingAnim = ObjectAnimator.ofFloat(null,
                "translationY", new float[]{-filterZhHeight, 0f}).setDuration(layoutTransition.getDuration(LayoutTransition.APPEARING));
        appearingAnim.setDuration(200);
        layoutTransition.setAnimator(LayoutTransition.APPEARING, appearingAnim);

        ObjectAnimator disAppearingAnim = ObjectAnimator.ofFloat(
                null, "translationY", new float[]{0f, -filterZhHeight})
                .setDuration(layoutTransition.getDuration(LayoutTransition.DISAPPEARING));
        disAppearingAnim.setDuration(200);
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, disAppearingAnim);
    }

    /**
     * 初始化滚动监听
     */
    private void initScrollListener() {
        // Only type 4 has the floating header view_pdd_billion_subsidy; every other type keeps the
        // default padding and scroll listeners.
        if (mParamType != 4) {
            return;
        }
        // 40dp of top padding leaves room for the header over the list. The hiding listener uses
        // the same 40dp threshold. clearOnScrollListeners drops every scroll listener on the
        // recycler before this one is added.
        myRecyclerView.setPadding(azthCommonUtils.dp2px(mContext, 3), azthCommonUtils.dp2px(mContext, 40), azthCommonUtils.dp2px(mContext, 3), 0);
        myRecyclerView.invalidateItemDecorations();
        myRecyclerView.clearOnScrollListeners();
        myRecyclerView.addOnScrollListener(new azthHidingScrollListener(azthScreenUtils.dp2px(mContext, 40)) {

            @Override
            public void onHide() {
                if (view_pdd_billion_subsidy != null) {
                    view_pdd_billion_subsidy.setVisibility(View.GONE);
                }
            }

            @Override
            public void onShow() {
                if (view_pdd_billion_subsidy != null) {
                    view_pdd_billion_subsidy.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * 0 gives the default icon, 1 the up arrow, and any other value the down arrow. Callers pass 2
     * for descending sorts.
     */
    private void setSortState(ImageView imageView, int type) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(type == 0 ? R.drawable.azthic_search_sort_default : (type == 1 ? R.drawable.azthic_search_sort_up : R.drawable.azthic_search_sort_down));
    }

    /**
     * Both states use a down arrow and differ only in the drawable variant.
     */
    private void setSortBlackState(ImageView imageView, boolean isSelect) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(isSelect ? R.drawable.azthic_search_sort_down : R.drawable.azthic_search_sort_down_black);
    }

    /**
     * Selected: color #333333, fake bold, and a left drawable at half its intrinsic size (a 48x48
     * drawable gets 24x24 bounds). Unselected: color #333334, normal weight, no drawable.
     */
    private void setSelectZh(TextView textView, boolean isSelect) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(azthColorUtils.parseColor(isSelect ? "#333333" : "#333334"));
        textView.getPaint().setFakeBoldText(isSelect);
        if (isSelect) {
            Drawable dra = getResources().getDrawable(R.drawable.azthic_search_sort_right);
            dra.setBounds(0, 0, dra.getIntrinsicWidth() / 2, dra.getIntrinsicHeight() / 2);
            textView.setCompoundDrawables(dra, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Same color and weight rule as setSelectZh, without the drawable; used for the top filter
     * labels and toggles.
     */
    private void setSelectOther(TextView textView, boolean isSelect) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(azthColorUtils.parseColor(isSelect ? "#333333" : "#333334"));
        textView.getPaint().setFakeBoldText(isSelect);
    }

    /**
     * 重置筛选项的状态并重新搜索
     */
    private void setFilterStyleAndSearch() {
        // Every label, arrow and dropdown entry is reset first, so only the current sort is
        // highlighted once the switch below runs.
        setSelectOther(filter_item_filtrate, false);
        setSelectOther(filter_item_zonghe, false);
        setSelectOther(filter_item_sales, false);
        setSelectOther(filter_item_price, false);

        setSelectZh(tvSortAll, false);
        setSelectZh(tvSortCommissionPerHigh, false);
        setSelectZh(tvSortCommissionPerLow, false);

        setSortBlackState(iv_sort_zh, false);

        setSortState(cddvItemSales, 0);
        setSortState(cddvItemPrice, 0);
        ll_anim_sort.setVisibility(View.GONE);
        hideAllSort(true);

        // The flag makes the page-1 request show the skeleton, and requestSearchResultNew clears
        // it after use. The search always restarts at page 1 and is started before the highlight
        // is applied.
        flag_need_show_loading = true;
        requestSearchResult(1, keyword);

        // 综合 and both commission sorts highlight their dropdown entry and the 综合 header. Sales and
        // price sorts set the arrow direction (1 up, 2 down) on their own label.
        switch (sort) {
            case 综合:
                setSelectZh(tvSortAll, true);
                setSelectOther(filter_item_zonghe, true);
                setSortBlackState(iv_sort_zh, true);
                break;
            case 销量高到低:
                setSortState(cddvItemSales, 2);
                setSelectOther(filter_item_sales, true);
                break;
            case 销量低到高:
                setSortState(cddvItemSales, 1);
                setSelectOther(filter_item_sales, true);
                break;
            case 价格低到高:
                setSortState(cddvItemPrice, 1);
                setSelectOther(filter_item_price, true);
                break;
            case 价格高到低:
                setSortState(cddvItemPrice, 2);
                setSelectOther(filter_item_price, true);
                break;
            case 佣金比例高到低:
                setSelectZh(tvSortCommissionPerHigh, true);
                setSelectOther(filter_item_zonghe, true);
                setSortBlackState(iv_sort_zh, true);
                break;
            case 预估佣金由高到低:
                setSelectZh(tvSortCommissionPerLow, true);
                setSelectOther(filter_item_zonghe, true);
                setSortBlackState(iv_sort_zh, true);
                break;
            default:
                break;
        }
    }

    /**
     * Changes only the look; callers set is_coupon themselves.
     */
    private void setCouponSelect(boolean isSelect) {
        iv_filter_coupon.setSelected(isSelect);
        setSelectOther(tv_filter_coupon, isSelect);
    }

    /**
     * Does nothing while preKey is null or empty. A keyword given only through the newInstance
     * arguments therefore never starts a search here.
     */
    private void request() {
        if (!TextUtils.isEmpty(preKey)) {
            this.keyword = preKey;
            this.preKey = "";
            pageNum = 1;
            setFilterStyleAndSearch();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mParamType stays 0 and keyword stays null.
        if (getArguments() != null) {
            mParamType = getArguments().getInt(ARG_PARAM1);
            keyword = getArguments().getString(ARG_PARAM2);
        }
    }




    /**
     * Every response path ends here. It decides between replacing and appending from pageNum,
     * which requestSearchResultNew set before the request.
     */
    private void setDatas(List<azthCommodityInfoBean> listBean) {
        if (!isViewReady()) {
            return;
        }
        // A null list is treated as empty, so a null first page still shows the empty view.
        if (listBean == null) {
            listBean = new ArrayList<>();
        }
        commodityAdapter.setHighlightKeyword(isPddBillionSelect);
        // Page 1 replaces all data and later pages append. An empty page 1 shows the 5007 view and
        // still calls setNewData with the empty list, which clears old results.
        if (pageNum == 1) {
            if (listBean.size() == 0) {
                pageLoading.setVisibility(View.VISIBLE);
                pageLoading.setErrorCode(5007, "");
            } else {
                pageLoading.setVisibility(View.GONE);

                //赋值一个广告信息
                if (listBean.size() > 4 && azthAppUnionAdManager.isShowAd(azthAdConstant.azthUnionAdConfig.SEARCH_RESULT_AD)) {
                    azthCommodityInfoBean firstAdInfo = new azthCommodityInfoBean();
                    firstAdInfo.setViewType(azthSearchResultCommodityAdapter.TYPE_AD);
                    listBean.add(4, firstAdInfo);
                }
            }

            // These static flags are set on every page-1 load, whether or not an ad was inserted.
            azthAdConstant.azthTencentAd.needRefreshList = true;
            azthAdConstant.azthTencentAd.needRefreshAd = true;
            commodityAdapter.setNewData(listBean);
        } else {
            commodityAdapter.addData(listBean);
        }


        // Advances only for a non-empty page: page 1 with 20 items leaves pageNum at 2, and an
        // empty page leaves it unchanged. The coupon fallbacks in the callbacks rely on an empty
        // first page still reading pageNum 1 afterwards.
        if (listBean.size() > 0) {
            pageNum += 1;
        }
    }


    /**
     * 备案检查通过后请求搜索结果
     */
    public void requestSearchResult(final int pageNum, String keyword) {
        // While the check dialog is showing, the request is dropped rather than queued, so taps
        // and load-more do not stack checks behind it.
        Dialog dialog = azthCheckBeiAnUtils.getInstance().getDialog();
        if (dialog != null && dialog.isShowing()) {
            return;
        }

        // The lambda passes this method's keyword parameter, not the field; requestSearchResultNew
        // then stores it into the field.
        checkBeiAn(mParamType, new BeiAnCallback() {
            @Override
            public void next() {
                requestSearchResultNew(pageNum, keyword);
            }
        });
    }

    /**
     * Runs once the check passes. It validates login and keyword, maps sort to each type's code,
     * then sends the request for mParamType. Every callback dismisses the dialog, hides the
     * skeleton, stops refresh and ends in setDatas.
     */
    public void requestSearchResultNew(final int page, String keyword) {
        this.keyword = azthStringUtils.nullToEmpty(keyword);
        // Logged out: the list is cleared through setDatas, which shows the empty view when
        // pageNum is 1, and the error code is then changed to -401.
        if (!azthUserManager.getInstance().isLogin()) {
            hideSkeleton();
            setDatas(new ArrayList<>());
            pageLoading.setErrorCode(-401, "");
            refreshLayout.finishRefresh();
            return;
        }
        // An empty or null keyword shows a toast and clears the list. The refresh spinner is not
        // stopped on this path.
        if (TextUtils.isEmpty(this.keyword)) {
            azthToastUtils.show(mContext, "搜索内容不能为空哦");
            hideSkeleton();
            setDatas(new ArrayList<>());
            return;
        }

        // Set before the request so hideSkeleton, setDatas and the coupon fallbacks in the
        // callbacks all see the requested page.
        this.pageNum = page;

        // The skeleton appears only for page-1 requests started through paths that set
        // flag_need_show_loading. Pull-to-refresh does not set it, so it shows no skeleton.
        if (page == 1) {
            if (flag_need_show_loading) {
                initSkeleton();
                flag_need_show_loading = false;
            }
        }

        // Used only by the type 3 request. is_coupon 1 gives 1 and anything else gives 2; for
        // example, is_coupon 0 sends 2.
        int couponState = 2;//优惠券转态 1.有优惠券 2.所有商品
        if (is_coupon != 0) {
            if (is_coupon == 1) {
                couponState = 1;
            }
        }

        // 各平台接口的排序参数
        int vipQueryType = 0;
        // Each type has its own sort code. Under 综合 they keep these defaults: all 0 except
        // kaolaSortOrder 1 and suningQueryType 1. For example, 价格低到高 sends tbQueryType 5,
        // jdQueryType 4 and pddQueryType 3.
        int kuaishouQueryType = 0, douyinQueryType = 0, jdQueryType = 0, tbQueryType = 0,
                kaolaQueryType = 0, kaolaSortOrder = 1, pddQueryType = 0, suningQueryType = 1;
        switch (sort) {
            case 价格高到低:
                vipQueryType = 4;
                kuaishouQueryType = 4;
                douyinQueryType = 3;
                jdQueryType = 3;
                tbQueryType = 4;
                kaolaQueryType = 1;
                kaolaSortOrder = 1;
                pddQueryType = 4;
                suningQueryType = 3;
                break;
            case 价格低到高:
                vipQueryType = 5;
                kuaishouQueryType = 3;
                douyinQueryType = 4;
                jdQueryType = 4;
                tbQueryType = 5;
                kaolaQueryType = 1;
                kaolaSortOrder = 0;
                pddQueryType = 3;
                suningQueryType = 4;
                break;
            case 销量高到低:
                vipQueryType = 2;
                kuaishouQueryType = 6;
                douyinQueryType = 1;
                jdQueryType = 7;
                tbQueryType = 2;
                kaolaQueryType = 2;
                kaolaSortOrder = 1;
                pddQueryType = 6;
                suningQueryType = 2;
                break;
            case 销量低到高:
                vipQueryType = 3;
                kuaishouQueryType = 5;
                douyinQueryType = 2;
                jdQueryType = 8;
                tbQueryType = 3;
                kaolaQueryType = 2;
                kaolaSortOrder = 1;
                pddQueryType = 5;
                suningQueryType = 2;
                break;
            case 佣金比例高到低:
                vipQueryType = 6;
                kuaishouQueryType = 2;
                douyinQueryType = 0;
                jdQueryType = 1;
                tbQueryType = 6;
                kaolaQueryType = 10;
                kaolaSortOrder = 1;
                pddQueryType = 2;
                suningQueryType = 5;
                break;
            case 预估佣金由高到低:
                // Only three types get a code for this sort; every other type keeps the defaults
                // and sorts as under 综合.
                jdQueryType = 5;
                pddQueryType = 14;
                suningQueryType = 6;
                break;
            default:
                break;
        }

        // One request per type. Each branch resets request_id on page 1. Types 22 and 25 send a
        // fixed 20 and request_id but no page number, and type -1 sends neither a page number nor
        // a sort code.
        switch (mParamType) {
            case 9://唯品会搜索结果页
                if (this.pageNum == 1) {
                    request_id = "";
                }
                azthNetManager.getInstance().getService(azthNetApi.class).fullSearchVip(request_id, this.keyword,
                        vipQueryType,
                        this.pageNum)
                        .enqueue(new azthNewSimpleHttpCallback<azthSearchVipshipCommodityListEntity>(mContext) {

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    if (code == 0) {
                                        setDatas(new ArrayList<>());
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(azthSearchVipshipCommodityListEntity entity) {
                                super.onSuccess(entity);
                                dismissProgressDialog();
                                hideSkeleton();
                                // If the view has gone, the callback returns before writing any
                                // state; the dialog and skeleton were already handled above.
                                if (refreshLayout == null) {
                                    return;
                                }
                                // Kept for the next page of this search; page 1 resets it before
                                // sending.
                                request_id = entity.getRequest_id();
                                refreshLayout.finishRefresh();

                                List<azthSearchVipshipCommodityListEntity.CommodityInfo> listBean = entity.getList();
                                if (listBean == null) {
                                    listBean = new ArrayList<>();
                                }


                                List<azthCommodityInfoBean> dataList = new ArrayList<>();
                                for (int i = 0; i < listBean.size(); i++) {
                                    azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();

                                    // For this type the coupon amount comes from quan_price and
                                    // the real price from coupon_price.
                                    commodityInfoBean.setCommodityId(listBean.get(i).getOrigin_id());

                                    commodityInfoBean.setTag_list(listBean.get(i).getTag_list());
                                    commodityInfoBean.setBiz_scene_id(listBean.get(i).getBiz_scene_id());

                                    commodityInfoBean.setName(listBean.get(i).getTitle());
                                    commodityInfoBean.setSubTitle(listBean.get(i).getSub_title());
                                    commodityInfoBean.setPicUrl(listBean.get(i).getImage());
                                    commodityInfoBean.setIntroduce(listBean.get(i).getIntroduce());
                                    commodityInfoBean.setBrokerage(listBean.get(i).getFan_price());
                                    commodityInfoBean.setFan_price_share(listBean.get(i).getFan_price_share());
                                    commodityInfoBean.setSubsidy_price(listBean.get(i).getSubsidy_price());
                                    commodityInfoBean.setCoupon(listBean.get(i).getQuan_price());
                                    commodityInfoBean.setOriginalPrice(listBean.get(i).getOrigin_price());
                                    commodityInfoBean.setRealPrice(listBean.get(i).getCoupon_price());
                                    commodityInfoBean.setSalesNum(listBean.get(i).getSales_num());
                                    commodityInfoBean.setWebType(listBean.get(i).getType());
                                    commodityInfoBean.setIs_pg(listBean.get(i).getIs_pg());
                                    commodityInfoBean.setIs_lijin(listBean.get(i).getIs_lijin());

                                    commodityInfoBean.setSubsidy_amount(listBean.get(i).getSubsidy_amount());
                                    commodityInfoBean.setCollect(listBean.get(i).getIs_collect() == 1);

                                    commodityInfoBean.setStoreName(listBean.get(i).getShop_title());
                                    commodityInfoBean.setStoreId(listBean.get(i).getShop_id());
                                    commodityInfoBean.setCouponUrl(listBean.get(i).getQuan_link());
                                    commodityInfoBean.setCouponStartTime(listBean.get(i).getCoupon_start_time());
                                    commodityInfoBean.setCouponEndTime(listBean.get(i).getCoupon_end_time());

                                    commodityInfoBean.setDiscount(listBean.get(i).getDiscount());
                                    commodityInfoBean.setBrokerageDes(listBean.get(i).getTkmoney_des());
                                    commodityInfoBean.setSearch_id(listBean.get(i).getSearch_id());

                                    dataList.add(commodityInfoBean);
                                }
                                setDatas(dataList);
                            }
                        });
                break;


            case 1://淘宝搜索
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // The only request that sends the popup filters, together with sort code, page,
                // is_coupon and request_id.
                azthNetManager.getInstance().getService(azthNetApi.class).
                        fullSearchGoods(this.keyword,
                                tbQueryType,
                                "Android",
                                this.pageNum, this.is_coupon,
                                0,
                                最低价,
                                最高价,
                                淘宝店铺类型,
                                是否包邮,
                                request_id,
                                1)
                        .enqueue(new azthNewSimpleHttpCallback<azthSearchTBCommodityListEntity>(mContext) {

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    if (code == 0) {
                                        setDatas(new ArrayList<>());
                                        // An error with code 0 on a coupon-only first page drops
                                        // the coupon filter and searches page 1 again through
                                        // setFilterStyleAndSearch. Because is_coupon becomes 0
                                        // first, the retry cannot trigger this again.
                                        if (is_coupon == 1 && pageNum == 1) {
                                            is_coupon = 0;
                                            setCouponSelect(false);
                                            setFilterStyleAndSearch();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(azthSearchTBCommodityListEntity entity) {
                                super.onSuccess(entity);
                                // The skeleton is hidden before the view check, while the dialog
                                // is dismissed only inside it.
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    dismissProgressDialog();
                                    refreshLayout.finishRefresh();
                                    request_id = entity.getRequest_id();

                                    List<azthSearchTBCommodityListEntity.CommodityInfo> listBean = entity.getList();
                                    if (listBean == null) {
                                        listBean = new ArrayList<>();
                                    }

                                    List<azthCommodityInfoBean> dataList = new ArrayList<>();
                                    for (int i = 0; i < listBean.size(); i++) {
                                        azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();

                                        commodityInfoBean.setCommodityId(listBean.get(i).getOrigin_id());
                                        commodityInfoBean.setTag_list(listBean.get(i).getTag_list());
                                        commodityInfoBean.setBiz_scene_id(listBean.get(i).getBiz_scene_id());
                                        commodityInfoBean.setName(listBean.get(i).getTitle());
                                        commodityInfoBean.setSubTitle(listBean.get(i).getSub_title());
                                        commodityInfoBean.setIntroduce(listBean.get(i).getIntroduce());
                                        commodityInfoBean.setPicUrl(listBean.get(i).getImage());

                                        commodityInfoBean.setBrokerage(listBean.get(i).getFan_price());
                                        commodityInfoBean.setFan_price_share(listBean.get(i).getFan_price_share());
                                        commodityInfoBean.setSubsidy_price(listBean.get(i).getSubsidy_price());
                                        commodityInfoBean.setCoupon(listBean.get(i).getQuan_price());

                                        commodityInfoBean.setOriginalPrice(listBean.get(i).getOrigin_price());
                                        commodityInfoBean.setRealPrice(listBean.get(i).getCoupon_price());
                                        commodityInfoBean.setSalesNum(listBean.get(i).getSales_num());
                                        commodityInfoBean.setWebType(listBean.get(i).getType());
                                        commodityInfoBean.setIs_pg(listBean.get(i).getIs_pg());
                                        commodityInfoBean.setIs_lijin(listBean.get(i).getIs_lijin());
                                        commodityInfoBean.setSubsidy_amount(listBean.get(i).getSubsidy_amount());
                                        commodityInfoBean.setCollect(listBean.get(i).getIs_collect() == 1);

                                        commodityInfoBean.setStoreName(listBean.get(i).getShop_title());
                                        commodityInfoBean.setStoreId(listBean.get(i).getShop_id());
                                        commodityInfoBean.setCouponUrl(listBean.get(i).getQuan_link());
                                        commodityInfoBean.setCouponStartTime(listBean.get(i).getCoupon_start_time());
                                        commodityInfoBean.setCouponEndTime(listBean.get(i).getCoupon_end_time());

                                        // Only this type fills activity id and, below, native_url
                                        // from the upgrade message.
                                        commodityInfoBean.setActivityId(listBean.get(i).getQuan_id());
                                        commodityInfoBean.setSearch_id(listBean.get(i).getSearch_id());

                                        commodityInfoBean.setIs_custom(listBean.get(i).getIs_custom());
                                        commodityInfoBean.setIs_video(listBean.get(i).getIs_video() + "");
                                        commodityInfoBean.setVideo_link(listBean.get(i).getVideo_link() + "");

                                        azthSearchTBCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = listBean.get(i).getUpgrade_earn_msg();
                                        if (upgradeEarnMsgBean != null) {
                                            commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                            commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                            commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                            commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                                        }
                                        dataList.add(commodityInfoBean);
                                    }

                                    setDatas(dataList);
                                    // Same fallback for a successful but empty result. setDatas
                                    // did not advance pageNum on the empty list, so pageNum still
                                    // reads 1.
                                    if (dataList.size() == 0 && is_coupon == 1 && pageNum == 1) {
                                        is_coupon = 0;
                                        setCouponSelect(false);
                                        setFilterStyleAndSearch();
                                    }
                                }
                            }
                        });
                break;
            case 3://京东搜索结果页
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Sends "g" while the owner filter is on, and couponState rather than is_coupon.
                // The two trailing arguments are always 0.
                azthNetManager.getInstance().getService(azthNetApi.class).searchJd(request_id, isSelectOwen ? "g" : "", this.keyword,
                        jdQueryType, this.pageNum, couponState, 0, 0)
                        .enqueue(new azthNewSimpleHttpCallback<azthSearchJDCommodityListEntity>(mContext) {

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    if (code == 0) {
                                        setDatas(new ArrayList<>());
                                        if (is_coupon == 1 && pageNum == 1) {
                                            is_coupon = 0;
                                            setCouponSelect(false);
                                            setFilterStyleAndSearch();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(azthSearchJDCommodityListEntity entity) {
                                super.onSuccess(entity);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    request_id = entity.getRequest_id();
                                    refreshLayout.finishRefresh();
                                    List<azthSearchJDCommodityListEntity.CommodityInfo> data = entity.getList();
                                    if (data == null) {
                                        data = new ArrayList<>();
                                    }
                                    List<azthCommodityInfoBean> listBean = new ArrayList<>();
                                    for (int i = 0; i < data.size(); i++) {
                                        azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                                        commodityInfoBean.setCommodityId(data.get(i).getOrigin_id());
                                        commodityInfoBean.setTag_list(data.get(i).getTag_list());
                                        commodityInfoBean.setBiz_scene_id(data.get(i).getBiz_scene_id());
                                        commodityInfoBean.setName(data.get(i).getTitle());
                                        commodityInfoBean.setSubTitle(data.get(i).getSub_title());
                                        commodityInfoBean.setPicUrl(data.get(i).getImage());
                                        commodityInfoBean.setIntroduce(data.get(i).getIntroduce());

                                        commodityInfoBean.setBrokerage(data.get(i).getFan_price());
                                        commodityInfoBean.setFan_price_share(data.get(i).getFan_price_share());
                                        commodityInfoBean.setSubsidy_price(data.get(i).getSubsidy_price());
                                        commodityInfoBean.setCoupon(data.get(i).getQuan_price());

                                        commodityInfoBean.setOriginalPrice(data.get(i).getOrigin_price());
                                        commodityInfoBean.setRealPrice(data.get(i).getCoupon_price());
                                        commodityInfoBean.setSalesNum(data.get(i).getSales_num());
                                        commodityInfoBean.setWebType(data.get(i).getType());
                                        commodityInfoBean.setIs_pg(data.get(i).getIs_pg());
                                        commodityInfoBean.setIs_lijin(data.get(i).getIs_lijin());
                                        commodityInfoBean.setSubsidy_amount(data.get(i).getSubsidy_amount());

                                        commodityInfoBean.setCollect(data.get(i).getIs_collect() == 1);

                                        commodityInfoBean.setStoreName(data.get(i).getShop_title());
                                        commodityInfoBean.setStoreId(data.get(i).getShop_id());
                                        commodityInfoBean.setCouponUrl(data.get(i).getQuan_link());
                                        commodityInfoBean.setCouponStartTime(data.get(i).getCoupon_start_time());
                                        commodityInfoBean.setCouponEndTime(data.get(i).getCoupon_end_time());

                                        commodityInfoBean.setSearch_id(data.get(i).getSearch_id());
                                        commodityInfoBean.setIs_custom(data.get(i).getIs_custom());
                                        commodityInfoBean.setIs_video(data.get(i).getIs_video() + "");
                                        commodityInfoBean.setVideo_link(data.get(i).getVideo_link() + "");
                                        // Owner is filled only for types 3 and -1.
                                        commodityInfoBean.setOwner(data.get(i).getOwner());
                                        azthSearchJDCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = data.get(i).getUpgrade_earn_msg();
                                        if (upgradeEarnMsgBean != null) {
                                            commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                            commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                            commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                        }
                                        listBean.add(commodityInfoBean);
                                    }
                                    setDatas(listBean);

                                    if (listBean.size() == 0 && is_coupon == 1 && pageNum == 1) {
                                        is_coupon = 0;
                                        setCouponSelect(false);
                                        setFilterStyleAndSearch();
                                    }
                                }
                            }
                        });
                break;
            case -1:
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Only keyword, is_coupon and request_id are sent, so later pages depend on
                // request_id alone.
                azthNetManager.getInstance().getService(azthNetApi.class).
                        searchGoods(this.keyword, this.is_coupon, request_id)
                        .enqueue(new azthNewSimpleHttpCallback<azthSearchComCommodityListEntity>(mContext) {

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    if (code == 0) {
                                        setDatas(new ArrayList<>());
                                        if (is_coupon == 1 && pageNum == 1) {
                                            is_coupon = 0;
                                            setCouponSelect(false);
                                            setFilterStyleAndSearch();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(azthSearchComCommodityListEntity entity) {
                                super.onSuccess(entity);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    request_id = entity.getRequest_id();
                                    refreshLayout.finishRefresh();

                                    List<azthSearchComCommodityListEntity.ListBean> listBean = entity.getList();
                                    if (listBean == null) {
                                        listBean = new ArrayList<>();
                                    }


                                    List<azthCommodityInfoBean> dataList = new ArrayList<>();
                                    for (int i = 0; i < listBean.size(); i++) {
                                        azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                                        commodityInfoBean.setCommodityId(listBean.get(i).getOrigin_id());

                                        commodityInfoBean.setTag_list(listBean.get(i).getTag_list());
                                        commodityInfoBean.setBiz_scene_id(listBean.get(i).getBiz_scene_id());

                                        commodityInfoBean.setName(listBean.get(i).getTitle());
                                        commodityInfoBean.setSubTitle(listBean.get(i).getSub_title());
                                        commodityInfoBean.setPicUrl(listBean.get(i).getImage());
                                        commodityInfoBean.setIntroduce(listBean.get(i).getIntroduce());
                                        commodityInfoBean.setBrokerage(listBean.get(i).getFan_price());
                                        commodityInfoBean.setFan_price_share(listBean.get(i).getFan_price_share());
                                        commodityInfoBean.setSubsidy_price(listBean.get(i).getSubsidy_price());

                                        // Field names differ for this type: coupon amount from
                                        // coupon_price, real price from final_price, store id from
                                        // seller_id.
                                        commodityInfoBean.setCoupon(listBean.get(i).getCoupon_price());
                                        commodityInfoBean.setOriginalPrice(listBean.get(i).getOrigin_price());
                                        commodityInfoBean.setRealPrice(listBean.get(i).getFinal_price());
                                        commodityInfoBean.setSalesNum(listBean.get(i).getSales_num());
                                        commodityInfoBean.setWebType(listBean.get(i).getType());
                                        commodityInfoBean.setIs_pg(listBean.get(i).getIs_pg());
                                        commodityInfoBean.setIs_lijin(listBean.get(i).getIs_lijin());

                                        commodityInfoBean.setSubsidy_amount(listBean.get(i).getSubsidy_amount());
                                        commodityInfoBean.setCollect(listBean.get(i).getIs_collect() == 1);

                                        commodityInfoBean.setStoreName(listBean.get(i).getShop_title());
                                        commodityInfoBean.setStoreId(listBean.get(i).getSeller_id());
                                        commodityInfoBean.setCouponUrl(listBean.get(i).getCoupon_link());
                                        commodityInfoBean.setCouponStartTime(listBean.get(i).getCoupon_start_time());
                                        commodityInfoBean.setCouponEndTime(listBean.get(i).getCoupon_end_time());
                                        commodityInfoBean.setSearch_id(listBean.get(i).getSearch_id());

                                        commodityInfoBean.setIs_custom(listBean.get(i).getIs_custom());
                                        commodityInfoBean.setIs_video(listBean.get(i).getIs_video() + "");
                                        commodityInfoBean.setVideo_link(listBean.get(i).getVideo_link() + "");

                                        commodityInfoBean.setOwner(listBean.get(i).getOwner());

                                        azthUpgradeEarnMsgBean upgradeEarnMsgBean = listBean.get(i).getUpgrade_earn_msg();
                                        if (upgradeEarnMsgBean != null) {
                                            commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                            commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                            commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                        }
                                        dataList.add(commodityInfoBean);
                                    }
                                    setDatas(dataList);
                                    if (dataList.size() == 0 && is_coupon == 1 && pageNum == 1) {
                                        is_coupon = 0;
                                        setCouponSelect(false);
                                        setFilterStyleAndSearch();
                                    }
                                }
                            }
                        });
                break;
            case 12://苏宁搜索结果页
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Sends the sort code, is_coupon, page and a fixed 10.
                azthNetManager.getInstance().getService(azthNetApi.class).searchSuningCommodity(request_id, this.keyword,
                        suningQueryType,
                        this.is_coupon, this.pageNum, 10)
                        .enqueue(new azthNewSimpleHttpCallback<azthSearchSuningCommodityListEntity>(mContext) {

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    if (code == 0) {
                                        setDatas(new ArrayList<>());
                                        if (is_coupon == 1 && pageNum == 1) {
                                            is_coupon = 0;
                                            setCouponSelect(false);
                                            setFilterStyleAndSearch();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(azthSearchSuningCommodityListEntity resultBean) {
                                super.onSuccess(resultBean);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout == null) {
                                    return;
                                }
                                request_id = resultBean.getRequest_id();
                                refreshLayout.finishRefresh();
                                List<azthSearchSuningCommodityListEntity.ListBean> listBean = resultBean.getList();
                                if (listBean == null) {
                                    listBean = new ArrayList<>();
                                }

                                List<azthCommodityInfoBean> dataList = new ArrayList<>();
                                for (int i = 0; i < listBean.size(); i++) {
                                    azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                                    commodityInfoBean.setCommodityId(listBean.get(i).getOrigin_id());
                                    commodityInfoBean.setTag_list(listBean.get(i).getTag_list());
                                    commodityInfoBean.setBiz_scene_id(listBean.get(i).getBiz_scene_id());

                                    commodityInfoBean.setName(listBean.get(i).getTitle());
                                    commodityInfoBean.setSubTitle(listBean.get(i).getSub_title());
                                    commodityInfoBean.setPicUrl(listBean.get(i).getImage());
                                    commodityInfoBean.setIntroduce(listBean.get(i).getIntroduce());

                                    commodityInfoBean.setBrokerage(listBean.get(i).getFan_price());
                                    commodityInfoBean.setFan_price_share(listBean.get(i).getFan_price_share());
                                    commodityInfoBean.setSubsidy_price(listBean.get(i).getSubsidy_price());
                                    commodityInfoBean.setCoupon(listBean.get(i).getCoupon_price());
                                    commodityInfoBean.setOriginalPrice(listBean.get(i).getOrigin_price());
                                    commodityInfoBean.setRealPrice(listBean.get(i).getFinal_price());
                                    // Sales come from month_sales for this type, as they do for
                                    // type 11.
                                    commodityInfoBean.setSalesNum(listBean.get(i).getMonth_sales());
                                    commodityInfoBean.setWebType(listBean.get(i).getType());
                                    commodityInfoBean.setIs_pg(listBean.get(i).getIs_pg());
                                    commodityInfoBean.setIs_lijin(listBean.get(i).getIs_lijin());

                                    commodityInfoBean.setSubsidy_amount(listBean.get(i).getSubsidy_amount());
                                    commodityInfoBean.setCollect(listBean.get(i).getIs_collect() == 1);

                                    commodityInfoBean.setStoreName(listBean.get(i).getShop_title());
                                    commodityInfoBean.setStoreId(listBean.get(i).getSeller_id());
                                    commodityInfoBean.setCouponUrl(listBean.get(i).getCoupon_link());
                                    commodityInfoBean.setCouponStartTime(listBean.get(i).getCoupon_start_time());
                                    commodityInfoBean.setCouponEndTime(listBean.get(i).getCoupon_end_time());

                                    commodityInfoBean.setIs_custom(listBean.get(i).getIs_custom());

                                    commodityInfoBean.setIs_video(listBean.get(i).getIs_video() + "");
                                    commodityInfoBean.setVideo_link(listBean.get(i).getVideo_link() + "");

                                    dataList.add(commodityInfoBean);
                                }
                                setDatas(dataList);
                            }
                        });
                break;
            case 4://拼多多搜索结果页
                if (this.pageNum == 1) {
                    request_id = "";
                }
                azthNetManager.getInstance().getService(azthNetApi.class).
                        searchPdd(request_id, this.isPddBillionSelect ? "7" : "", this.keyword,
                                pddQueryType,
                                this.pageNum,
                                this.is_coupon,
                                0)
                        .enqueue(new azthNewSimpleHttpCallback<azthSearchPDDCommodityListEntity>(mContext) {

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    if (code == 0) {
                                        setDatas(new ArrayList<>());
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(azthSearchPDDCommodityListEntity entity) {
                                super.onSuccess(entity);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout == null) {
                                    return;
                                }
                                request_id = entity.getRequest_id();
                                refreshLayout.finishRefresh();

                                List<azthSearchPDDCommodityListEntity.CommodityInfo> listBean = entity.getList();
                                if (listBean == null) {
                                    listBean = new ArrayList<>();
                                }


                                List<azthCommodityInfoBean> dataList = new ArrayList<>();
                                for (int i = 0; i < listBean.size(); i++) {
                                    azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                                    commodityInfoBean.setCommodityId(listBean.get(i).getOrigin_id());
                                    commodityInfoBean.setTag_list(listBean.get(i).getTag_list());
                                    commodityInfoBean.setBiz_scene_id(listBean.get(i).getBiz_scene_id());

                                    commodityInfoBean.setName(listBean.get(i).getTitle());
                                    commodityInfoBean.setSubTitle(listBean.get(i).getSub_title());
                                    commodityInfoBean.setPicUrl(listBean.get(i).getImage());
                                    commodityInfoBean.setIntroduce(listBean.get(i).getIntroduce());
                                    commodityInfoBean.setBrokerage(listBean.get(i).getFan_price());
                                    commodityInfoBean.setFan_price_share(listBean.get(i).getFan_price_share());
                                    commodityInfoBean.setSubsidy_price(listBean.get(i).getSubsidy_price());

                                    commodityInfoBean.setCoupon(listBean.get(i).getQuan_price());
                                    commodityInfoBean.setOriginalPrice(listBean.get(i).getOrigin_price());
                                    commodityInfoBean.setRealPrice(listBean.get(i).getCoupon_price());
                                    commodityInfoBean.setSalesNum(listBean.get(i).getSales_num());
                                    commodityInfoBean.setWebType(listBean.get(i).getType());
                                    commodityInfoBean.setIs_pg(listBean.get(i).getIs_pg());
                                    commodityInfoBean.setIs_lijin(listBean.get(i).getIs_lijin());

                                    commodityInfoBean.setSubsidy_amount(listBean.get(i).getSubsidy_amount());
                                    commodityInfoBean.setCollect(listBean.get(i).getIs_collect() == 1);

                                    commodityInfoBean.setStoreName(listBean.get(i).getShop_title());
                                    commodityInfoBean.setStoreId(listBean.get(i).getShop_id());
                                    commodityInfoBean.setCouponUrl(listBean.get(i).getQuan_link());
                                    commodityInfoBean.setCouponStartTime(listBean.get(i).getCoupon_start_time());
                                    commodityInfoBean.setCouponEndTime(listBean.get(i).getCoupon_end_time());

                                    commodityInfoBean.setSearch_id(listBean.get(i).getSearch_id());

                                    commodityInfoBean.setIs_custom(listBean.get(i).getIs_custom());
                                    commodityInfoBean.setIs_video(listBean.get(i).getIs_video() + "");
                                    commodityInfoBean.setVideo_link(listBean.get(i).getVideo_link() + "");
                                    azthSearchPDDCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = listBean.get(i).getUpgrade_earn_msg();
                                    if (upgradeEarnMsgBean != null) {
                                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                    }
                                    dataList.add(commodityInfoBean);
                                }
                                setDatas(dataList);
                                // An empty coupon-only first page drops the coupon filter and
                                // searches again, as in types 1, 3 and -1.
                                if (dataList.size() == 0 && is_coupon == 1 && pageNum == 1) {
                                    is_coupon = 0;
                                    setCouponSelect(false);
                                    setFilterStyleAndSearch();
                                }
                            }
                        });
                break;
            case 25://抖音搜索结果页
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Sends keyword, sort code, a fixed 20 and request_id. is_coupon is not sent, yet
                // the error path still checks it for the fallback.
                azthNetManager.getInstance().getService(azthNetApi.class).fullSearchDouyin(this.keyword,
                        douyinQueryType,
                        20, request_id)
                        .enqueue(new azthNewSimpleHttpCallback<azthSearchDYEntity>(mContext) {

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    if (code == 0) {
                                        setDatas(new ArrayList<>());
                                        if (is_coupon == 1 && pageNum == 1) {
                                            is_coupon = 0;
                                            setCouponSelect(false);
                                            setFilterStyleAndSearch();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(azthSearchDYEntity entity) {
                                super.onSuccess(entity);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout == null) {
                                    return;
                                }
                                request_id = entity.getRequest_id();
                                refreshLayout.finishRefresh();

                                List<azthSearchDYEntity.ListBean> listBean = entity.getList();
                                if (listBean == null) {
                                    listBean = new ArrayList<>();
                                }

                                List<azthCommodityInfoBean> dataList = new ArrayList<>();
                                for (int i = 0; i < listBean.size(); i++) {
                                    azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                                    commodityInfoBean.setCommodityId(listBean.get(i).getOrigin_id());
                                    commodityInfoBean.setTag_list(listBean.get(i).getTag_list());
                                    commodityInfoBean.setBiz_scene_id(listBean.get(i).getBiz_scene_id());

                                    commodityInfoBean.setName(listBean.get(i).getTitle());
                                    // This type has no separate subtitle field, so the title is
                                    // used for both. Type 22 does the same.
                                    commodityInfoBean.setSubTitle(listBean.get(i).getTitle());
                                    commodityInfoBean.setPicUrl(listBean.get(i).getImage());
                                    commodityInfoBean.setIntroduce(listBean.get(i).getIntroduce());

                                    commodityInfoBean.setBrokerage(listBean.get(i).getFan_price());
                                    commodityInfoBean.setFan_price_share(listBean.get(i).getFan_price_share());
                                    commodityInfoBean.setSubsidy_price(listBean.get(i).getSubsidy_price());
                                    commodityInfoBean.setCoupon(listBean.get(i).getCoupon_price());
                                    commodityInfoBean.setOriginalPrice(listBean.get(i).getOrigin_price());
                                    commodityInfoBean.setRealPrice(listBean.get(i).getFinal_price());
                                    commodityInfoBean.setSalesNum(listBean.get(i).getSales_num());
                                    commodityInfoBean.setWebType(listBean.get(i).getType());
                                    commodityInfoBean.setIs_pg(listBean.get(i).getIs_pg());
                                    commodityInfoBean.setIs_lijin(listBean.get(i).getIs_lijin());

                                    commodityInfoBean.setSubsidy_amount(listBean.get(i).getSubsidy_amount());
                                    commodityInfoBean.setCollect(listBean.get(i).getIs_collect() == 1);

                                    commodityInfoBean.setStoreName(listBean.get(i).getShop_title());
                                    commodityInfoBean.setStoreId(listBean.get(i).getSeller_id());
                                    commodityInfoBean.setCouponUrl(listBean.get(i).getCoupon_link());
                                    commodityInfoBean.setCouponStartTime(listBean.get(i).getCoupon_start_time());
                                    commodityInfoBean.setCouponEndTime(listBean.get(i).getCoupon_end_time());

                                    commodityInfoBean.setIs_custom(listBean.get(i).getIs_custom());

                                    azthUpgradeEarnMsgBean upgradeEarnMsgBean = listBean.get(i).getUpgrade_earn_msg();
                                    if (upgradeEarnMsgBean != null) {
                                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                    }
                                    dataList.add(commodityInfoBean);
                                }
                                setDatas(dataList);
                            }

                        });
                break;
            case 22://快手搜索结果页
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Same request shape as type 25: keyword, sort code, a fixed 20 and request_id.
                azthNetManager.getInstance().getService(azthNetApi.class).fullSearchKuaishou(this.keyword,
                        kuaishouQueryType,
                        20, request_id)
                        .enqueue(new azthNewSimpleHttpCallback<azthSearchKuaiShouEntity>(mContext) {

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    if (code == 0) {
                                        setDatas(new ArrayList<>());
                                        if (is_coupon == 1 && pageNum == 1) {
                                            is_coupon = 0;
                                            setCouponSelect(false);
                                            setFilterStyleAndSearch();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(azthSearchKuaiShouEntity entity) {
                                super.onSuccess(entity);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout == null) {
                                    return;
                                }
                                request_id = entity.getRequest_id();
                                refreshLayout.finishRefresh();

                                List<azthSearchKuaiShouEntity.ListBean> listBean = entity.getList();
                                if (listBean == null) {
                                    listBean = new ArrayList<>();
                                }

                                List<azthCommodityInfoBean> dataList = new ArrayList<>();
                                for (int i = 0; i < listBean.size(); i++) {
                                    azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                                    commodityInfoBean.setCommodityId(listBean.get(i).getOrigin_id());
                                    commodityInfoBean.setTag_list(listBean.get(i).getTag_list());
                                    commodityInfoBean.setBiz_scene_id(listBean.get(i).getBiz_scene_id());

                                    commodityInfoBean.setName(listBean.get(i).getTitle());
                                    commodityInfoBean.setSubTitle(listBean.get(i).getTitle());
                                    commodityInfoBean.setPicUrl(listBean.get(i).getImage());
                                    commodityInfoBean.setIntroduce(listBean.get(i).getIntroduce());
                                    commodityInfoBean.setBrokerage(listBean.get(i).getFan_price());
                                    commodityInfoBean.setFan_price_share(listBean.get(i).getFan_price_share());
                                    commodityInfoBean.setSubsidy_price(listBean.get(i).getSubsidy_price());
                                    commodityInfoBean.setCoupon(listBean.get(i).getCoupon_price());
                                    commodityInfoBean.setOriginalPrice(listBean.get(i).getOrigin_price());
                                    commodityInfoBean.setRealPrice(listBean.get(i).getFinal_price());
                                    commodityInfoBean.setSalesNum(listBean.get(i).getSales_num());
                                    commodityInfoBean.setWebType(listBean.get(i).getType());
                                    commodityInfoBean.setIs_pg(listBean.get(i).getIs_pg());
                                    commodityInfoBean.setIs_lijin(listBean.get(i).getIs_lijin());

                                    commodityInfoBean.setSubsidy_amount(listBean.get(i).getSubsidy_amount());
                                    commodityInfoBean.setCollect(listBean.get(i).getIs_collect() == 1);

                                    commodityInfoBean.setStoreName(listBean.get(i).getShop_title());
                                    commodityInfoBean.setStoreId(listBean.get(i).getSeller_id());
                                    commodityInfoBean.setCouponUrl(listBean.get(i).getCoupon_link());
                                    commodityInfoBean.setCouponStartTime(listBean.get(i).getCoupon_start_time());
                                    commodityInfoBean.setCouponEndTime(listBean.get(i).getCoupon_end_time());

                                    commodityInfoBean.setIs_custom(listBean.get(i).getIs_custom());

                                    azthUpgradeEarnMsgBean upgradeEarnMsgBean = listBean.get(i).getUpgrade_earn_msg();
                                    if (upgradeEarnMsgBean != null) {
                                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                    }
                                    dataList.add(commodityInfoBean);
                                }
                                setDatas(dataList);
                            }
                        });
                break;
            case 11://考拉海购搜索结果页
                if (this.pageNum == 1) {
                    request_id = "";
                }
                // Sends the two-part sort (kaolaQueryType, kaolaSortOrder), skipNoCommission, page
                // and a fixed 20.
                azthNetManager.getInstance().getService(azthNetApi.class).searchKaolaGoods(request_id, this.keyword, kaolaQueryType, kaolaSortOrder, skipNoCommission, this.pageNum, 20)
                        .enqueue(new azthNewSimpleHttpCallback<azthSearchKaolaEntity>(mContext) {

                            @Override
                            public void onError(int code, String msg) {
                                super.onError(code, msg);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                    if (code == 0) {
                                        setDatas(new ArrayList<>());
                                        if (is_coupon == 1 && pageNum == 1) {
                                            is_coupon = 0;
                                            setCouponSelect(false);
                                            setFilterStyleAndSearch();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(azthSearchKaolaEntity entity) {
                                super.onSuccess(entity);
                                dismissProgressDialog();
                                hideSkeleton();
                                if (refreshLayout == null) {
                                    return;
                                }
                                request_id = entity.getRequest_id();
                                refreshLayout.finishRefresh();

                                List<azthSearchKaolaEntity.ListBean> listBean = entity.getList();
                                if (listBean == null) {
                                    listBean = new ArrayList<>();
                                }

                                List<azthCommodityInfoBean> dataList = new ArrayList<>();
                                for (int i = 0; i < listBean.size(); i++) {
                                    azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                                    // Only this type fills member_price, and it sets no coupon
                                    // amount. Sales come from month_sales.
                                    commodityInfoBean.setMember_price(listBean.get(i).getMember_price());
                                    commodityInfoBean.setCommodityId(listBean.get(i).getOrigin_id());
                                    commodityInfoBean.setTag_list(listBean.get(i).getTag_list());
                                    commodityInfoBean.setBiz_scene_id(listBean.get(i).getBiz_scene_id());

                                    commodityInfoBean.setName(listBean.get(i).getTitle());
                                    commodityInfoBean.setSubTitle(listBean.get(i).getSub_title());
                                    commodityInfoBean.setPicUrl(listBean.get(i).getImage());
                                    commodityInfoBean.setIntroduce(listBean.get(i).getIntroduce());
                                    commodityInfoBean.setBrokerage(listBean.get(i).getFan_price());
                                    commodityInfoBean.setFan_price_share(listBean.get(i).getFan_price_share());
                                    commodityInfoBean.setSubsidy_price(listBean.get(i).getSubsidy_price());
                                    commodityInfoBean.setOriginalPrice(listBean.get(i).getOrigin_price());
                                    commodityInfoBean.setRealPrice(listBean.get(i).getCoupon_price());
                                    commodityInfoBean.setSalesNum(listBean.get(i).getMonth_sales());
                                    commodityInfoBean.setWebType(listBean.get(i).getType());
                                    commodityInfoBean.setIs_pg(listBean.get(i).getIs_pg());
                                    commodityInfoBean.setIs_lijin(listBean.get(i).getIs_lijin());

                                    commodityInfoBean.setSubsidy_amount(listBean.get(i).getSubsidy_amount());
                                    commodityInfoBean.setCollect(listBean.get(i).getIs_collect() == 1);

                                    commodityInfoBean.setStoreName(listBean.get(i).getShop_title());
                                    commodityInfoBean.setStoreId(listBean.get(i).getSeller_id());
                                    commodityInfoBean.setCouponUrl(listBean.get(i).getCoupon_link());
                                    commodityInfoBean.setCouponStartTime(listBean.get(i).getCoupon_start_time());
                                    commodityInfoBean.setCouponEndTime(listBean.get(i).getCoupon_end_time());
                                    commodityInfoBean.setIs_custom(listBean.get(i).getIs_custom());

                                    azthUpgradeEarnMsgBean upgradeEarnMsgBean = listBean.get(i).getUpgrade_earn_msg();
                                    if (upgradeEarnMsgBean != null) {
                                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                    }

                                    dataList.add(commodityInfoBean);
                                }
                                setDatas(dataList);

                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Flipped only in clickPddHead, and read by the type 4 request and by setDatas.
     */
    private boolean isPddBillionSelect;
    @BindView(R.id.tv_pdd_billion_subsidy)
    azthRoundGradientTextView2 tvPddBillionSubsidy;
    @BindView(R.id.iv_pdd_billion_subsidy_checked)
    ImageView iv_pdd_billion_subsidy_checked;

    @Override
    public void onDestroyView() {
        // Releases the adapter's ads when the view is torn down; onDestroy calls releaseAds again
        // and also destroys the ad manager.
        super.onDestroyView();
        if (commodityAdapter != null) {
            commodityAdapter.releaseAds();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the static ad manager along with the fragment; onResume resumes it.
        azthAppUnionAdManager.destroy();
        if (commodityAdapter != null) {
            commodityAdapter.releaseAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        azthAppUnionAdManager.resume();
    }

    /**
     * 重置搜索关键词，并选择性自动搜索
     *
     * @param keyword
     * @param autoLoadData
     */
    public void setKeyword(String keyword, boolean autoLoadData) {
        // With autoLoadData false, the keyword stays pending until lazyInitData reaches request.
        this.preKey = keyword;
        if (autoLoadData) {
            request();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the fragment is hidden, the dropdown is dropped at once with no animation. The
        // llAllSort check covers calls made before views are bound.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (llAllSort != null) {
                ll_anim_sort.setVisibility(View.GONE);
                llAllSort.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Handles every filter-bar tap. Most branches change sort, is_coupon or a type filter and then
     * restart at page 1.
     */
    @OnClick({R.id.ll_filter_item_sales, R.id.ll_filter_zh, R.id.ll_filter_item_price, R.id.ll_filter_item_filtrate, R.id.tv_sort_all, R.id.tv_sort_commission_per_high, R.id.tv_sort_commission_per_low, R.id.ll_all_sort, R.id.ll_filter_coupon,
            R.id.filter_item_change_viewStyle, R.id.tv_pdd_billion_subsidy,R.id.ll_filter_jd_owen
    })
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_filter_zh:
                // Type 25 hides the dropdown icon in initView, so tapping the header selects 综合
                // directly instead of opening the dropdown.
                if (mParamType == 25) {
                    sort = 综合;
                    setFilterStyleAndSearch();
                    break;
                }
                // Opens the dropdown when it is closed and closes it when it is open; hiding it
                // does not change the sort.
                if (llAllSort.getVisibility() == View.VISIBLE) {
                    ll_anim_sort.setVisibility(View.GONE);
                    hideAllSort(true);
                } else {
                    hideAllSort(false);
                    ll_anim_sort.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_sort_all:
                sort = 综合;
                setFilterStyleAndSearch();
                break;
            case R.id.tv_sort_commission_per_high:
                sort = 佣金比例高到低;
                setFilterStyleAndSearch();
                break;
            case R.id.tv_sort_commission_per_low:
                sort = 预估佣金由高到低;
                setFilterStyleAndSearch();
                break;

            case R.id.ll_all_sort:
                ll_anim_sort.setVisibility(View.GONE);
                hideAllSort(true);
                break;

            case R.id.ll_filter_item_sales:
                // Alternates between the two sales codes. From 销量高到低 it goes to 销量低到高; from any
                // other sort it goes to 销量高到低. So 综合 leads to 销量高到低, then 销量低到高, then 销量高到低 again.
                sort = sort == 销量高到低 ? 销量低到高 : 销量高到低;
                setFilterStyleAndSearch();
                break;
            case R.id.ll_filter_item_price:
                // Same rule for price: the first tap from another sort picks 价格高到低, and the next
                // tap picks 价格低到高.
                sort = sort == 价格高到低 ? 价格低到高 : 价格高到低;
                setFilterStyleAndSearch();
                break;
            case R.id.ll_filter_coupon:
                // Flips is_coupon and its look, then restarts at page 1 through
                // setFilterStyleAndSearch.
                if (is_coupon == 1) {
                    is_coupon = 0;
                    setCouponSelect(false);
                } else {
                    is_coupon = 1;
                    setCouponSelect(true);
                }
                setFilterStyleAndSearch();
                break;
            case R.id.tv_pdd_billion_subsidy:
                clickPddHead();
                break;
            case R.id.ll_filter_item_filtrate:
                // The label is highlighted as the popup opens; onCancel removes the highlight only
                // if no filter is active.
                setSelectOther(filter_item_filtrate, true);
                azthPopWindowManager.create(mContext).createSearchFilterPopup(llCommodityFilter, conditionBeanTaobao, new azthPopWindowManager.CommoditySearchFilterPopOnClickListener() {
                    @Override
                    public void onCancel() {
                        if (TextUtils.isEmpty(最低价) &&
                                TextUtils.isEmpty(最高价) && 淘宝店铺类型 == 1 && 是否包邮 == 0
                        ) {
                            setSelectOther(filter_item_filtrate, false);
                        }
                    }

                    @Override
                    public void onConfirm(azthPopWindowManager.CommoditySearchFilterConditionBean conditionBean) {
                        // The bean is stored even when nothing changed. The highlight is cleared
                        // when every value is back to its starting value. An unchanged filter
                        // returns before any request.
                        conditionBeanTaobao = conditionBean;
                        if (TextUtils.isEmpty(conditionBean.getMinPrice()) &&
                                TextUtils.isEmpty(conditionBean.getMaxPrice()) && conditionBean.getShopType() == 1 && conditionBean.getPinkageFilter() == 0
                        ) {
                            setSelectOther(filter_item_filtrate, false);
                        }
                        if (TextUtils.equals(最低价, conditionBean.getMinPrice()) &&
                                TextUtils.equals(最高价, conditionBean.getMaxPrice()) && 淘宝店铺类型 == conditionBean.getShopType() && 是否包邮 == conditionBean.getPinkageFilter()) {
                            return;
                        }
                        // A changed filter restarts at page 1 with the skeleton; sort and coupon
                        // state stay as they were.
                        flag_need_show_loading = true;
                        最低价 = conditionBean.getMinPrice();
                        最高价 = conditionBean.getMaxPrice();
                        淘宝店铺类型 = conditionBean.getShopType();
                        是否包邮 = conditionBean.getPinkageFilter();
                        requestSearchResult(1, keyword);
                    }
                });
                break;
            case R.id.filter_item_change_viewStyle:
                changeViewStyle();
                break;
            case R.id.ll_filter_jd_owen:
                // Toggles the owner filter and its look, then restarts at page 1 behind a progress
                // dialog. The flag is read only by the type 3 request.
                isSelectOwen = !isSelectOwen;
                iv_filter_jd_owen.setSelected(isSelectOwen);
                setSelectOther(tv_filter_jd_owen, isSelectOwen);
                pageNum = 1;
                showProgressDialog();
                requestSearchResult(pageNum, keyword);
                break;
            default:
                break;
        }
    }


    private void reserved0() {
    }

    private void reserved1() {
    }

    private void reserved2() {
    }

    private void reserved3() {
    }

}
