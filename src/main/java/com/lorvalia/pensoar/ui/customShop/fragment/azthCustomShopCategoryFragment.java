/*
 * Shows the goods of one shop category in a two-column grid. Above the grid are an optional row of
 * sub-category shortcuts and a sort bar. The category id and sub-category list arrive through
 * arguments and are read in onCreate. initView then builds the shortcut row, paints the sort bar
 * and wires a recycler helper whose page requests go to request(page). Tapping a sort button
 * changes the shared sort code, repaints the bar through setFilter and reloads from page 1. A
 * scroll listener adds up the scroll distance to show or hide a back-to-top button, and
 * onResume/onPause report page start and end to statistics.
 */
package com.lorvalia.pensoar.ui.customShop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthCustomDropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthCustomShopCategory;
import com.lorvalia.pensoar.entity.azthMyShopEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthMyCategroyListAdapter;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupPageView;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupView;

import java.util.ArrayList;
import java.util.List;

public class azthCustomShopCategoryFragment extends azthBasePageFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    View goBackTop;
    @BindView(R.id.mg_type_commodity)
    azthMenuGroupPageView menuGroupView;
    @BindView(R.id.filter_item_zonghe)
    TextView filterItemZonghe;
    @BindView(R.id.filter_item_sales)
    TextView filterItemSales;
    @BindView(R.id.cddv_item_sales)
    azthCustomDropDownView cddvItemSales;
    @BindView(R.id.filter_item_price)
    TextView filterItemPrice;
    @BindView(R.id.cddv_item_price)
    azthCustomDropDownView cddvItemPrice;
    private static final String PARAM_CATEGORY_ID = "CATEGORY_ID";
    private static final String PARAM_CATEGORY_CLASSIFY = "CATEGORY_classify";
    /**
     * Sent with every request, and only set from the arguments.
     */
    private String mCategoryId;
    private azthRecyclerViewHelper helper;
    /**
     * When it is null or empty, the shortcut row is hidden. Each entry becomes one shortcut that
     * opens its own category page.
     */
    ArrayList<azthCustomShopCategory.CategoryBean> classifyList;
    /**
     * The running sum of vertical scroll deltas since the last reset. It decides whether the
     * back-to-top button shows.
     */
    private int totalOffset;
    private static final String PAGE_TAG = "CustomShopCategoryFragment";
    //排序  销量 2/2d 价格 3/3d 综合 5
    private String sort = "5";/*筛选排序 */

    /**
     * The ButterKnife fields are already bound when this runs. classifyList and mCategoryId come
     * from the arguments read in onCreate.
     */
    @Override
    public void initView(View view) {
        if (classifyList != null && classifyList.size() > 0) {
            menuGroupView.setVisibility(View.VISIBLE);
            List<azthMenuGroupBean> menuGroupBeans = new ArrayList<>();
            for (int i = 0; i < classifyList.size(); i++) {
                azthMenuGroupBean menuGroupBean = new azthMenuGroupBean();
                // The sub-category id travels in extraText and the image in groupCode, so the
                // click handler reads the id back from extraText.
                menuGroupBean.setExtraText(classifyList.get(i).getId());
                menuGroupBean.setGroupName(classifyList.get(i).getTitle());
                menuGroupBean.setGroupCode(classifyList.get(i).getImage());
                menuGroupBeans.add(menuGroupBean);
            }
            menuGroupView.setMenuDatas(menuGroupBeans, new azthMenuGroupView.MenuGroupViewListener() {
                @Override
                public void onItemClick(int itemPostion, azthMenuGroupBean menuGroupBean) {
                    // Opens a separate category page for the tapped sub-category, titled with its
                    // name.
                    azthPageManager.openCustomShopGoodsType(mContext, menuGroupBean.getGroupName(), menuGroupBean.getExtraText(), false, "");
                }
            });
        } else {
            menuGroupView.setVisibility(View.GONE);
        }
        // Painted before the first load so the bar matches the starting sort "5".
        setFilter();
        // A two-column grid. Paging and the shared listData belong to the helper, and
        // request(page) fills it.
        helper = new azthRecyclerViewHelper<azthMyShopItemEntity>(refreshLayout) {

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(mContext, 2);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new azthMyCategroyListAdapter(dataList);
            }

            @Override
            public void getData() {
                request(getPageNum());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // Reads from listData at the adapter position, so the position must line up with
                // listData. No header view is added here.
                azthMyShopItemEntity entity = dataList.get(position);
                azthPageManager.openCustomShopGoodsDetailsInfo(mContext, entity.getGoods_id(), entity);
            }

        };
        //显示回到顶部
        showTop();
        runEmptyHooks();
    }

    @OnClick({R.id.filter_item_zonghe, R.id.ll_filter_item_sales, R.id.ll_filter_item_price})
    public void onViewClicked(View view) {
        // All three buttons set sort, then repaint, then reload from page 1. Setting sort first
        // matters, because both setFilter and request read it.
        switch (view.getId()) {
            case R.id.filter_item_zonghe://综合
                sort = "5";
                setFilter();
                request();
                break;
            case R.id.ll_filter_item_sales: //销量
                // Sales flips between "2" and "2d" on repeated taps. Coming from any other sort,
                // it always starts at "2": for example, 5 → 2 → 2d → 2.
                if (TextUtils.equals(sort, "2")) {
                    sort = "2d";
                } else {
                    sort = "2";
                }
                setFilter();
                request();
                break;
            case R.id.ll_filter_item_price: //价格
                if (TextUtils.equals(sort, "3")) {
                    sort = "3d";
                } else {
                    sort = "3";
                }
                setFilter();
                request();
                break;
            default:
                break;
        }
    }

    /*点击切换筛选排序 5--2--2d--3--3d,  最多只会有一个选中 */
    private void setFilter() {
        int mainColor = azthAppConfigManager.getInstance().getMainColor();
        // Only one group is ever coloured with the main colour, because sort holds exactly one
        // code. The other two use text_gray.
        filterItemZonghe.setTextColor(TextUtils.equals(sort, "5") ? mainColor : getResources().getColor(R.color.text_gray));
        filterItemSales.setTextColor(TextUtils.equals(sort, "2") || TextUtils.equals(sort, "2d") ? mainColor : getResources().getColor(R.color.text_gray));
        // The arrow on the sales drop-down follows the sort code: "2d" calls setUp, "2" calls
        // setDown, and any other code resets it to normal.
        if (TextUtils.equals(sort, "2d")) {
            cddvItemSales.setUp();
        } else if (TextUtils.equals(sort, "2")) {
            cddvItemSales.setDown();
        } else {
            cddvItemSales.setNormal();
        }
        filterItemPrice.setTextColor(TextUtils.equals(sort, "3") || TextUtils.equals(sort, "3d") ? mainColor : getResources().getColor(R.color.text_gray));
        if (TextUtils.equals(sort, "3d")) {
            cddvItemPrice.setUp();
        } else if (TextUtils.equals(sort, "3")) {
            cddvItemPrice.setDown();
        } else {
            cddvItemPrice.setNormal();
        }
    }

    /**
     * Resets the helper to page 1 before fetching, so that later load-more requests continue from
     * page 2. The progress dialog opened here is closed in both callbacks of request(page).
     */
    private void request() {
        helper.setPageNum(1);
        showProgressDialog();
        request(1);
    }

    /**
     * The sub-category list is stored as Serializable, so CategoryBean must be serializable for
     * the bundle to be saved.
     */
    public static azthCustomShopCategoryFragment newInstance(String categoryId, ArrayList<azthCustomShopCategory.CategoryBean> classifyList) {
        azthCustomShopCategoryFragment fragment = new azthCustomShopCategoryFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_CATEGORY_ID, categoryId);
        args.putSerializable(PARAM_CATEGORY_CLASSIFY, classifyList);
        fragment.setArguments(args);
        return fragment;
    }

    private void showTop() {
        // The threshold in pixels. For example, at density 3 this is 1500px of scrolling before
        // the button appears.
        int dp_500 = azthCommonUtils.dp2px(mContext, 500.0f);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means scrolling down and negative means scrolling up, so the sum
                // falls back below the threshold as the user scrolls up.
                totalOffset += dy;
                if (totalOffset > dp_500) {
                    goBackTop.setVisibility(View.VISIBLE);
                } else {
                    goBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick(R.id.go_back_top)
    public void onViewClicked() {
        // Jumping to the top does not report the skipped distance through onScrolled, so
        // totalOffset is zeroed by hand to stay in step.
        recyclerView.scrollToPosition(0);
        goBackTop.setVisibility(View.GONE);
        totalOffset = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategoryId = getArguments().getString(PARAM_CATEGORY_ID);
            // An unchecked cast. It yields null when the arguments have no list, and initView
            // treats null as no sub-categories.
            classifyList = (ArrayList<azthCustomShopCategory.CategoryBean>) getArguments().getSerializable(PARAM_CATEGORY_CLASSIFY);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume, under the same PAGE_TAG, so each visible stretch is
        // reported once.
        azthStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    /**
     * Sends the current sort code and category id with the page number. The helper merges the
     * result or reports the failure.
     */
    private void request(int page) {
        azthNetManager.getInstance().getApiService(azthNetApi.class).getShopGoodsByCategory(page, azthStringUtils.nonNull(mCategoryId), sort)
                .enqueue(new azthNewSimpleHttpCallback<azthMyShopEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        dismissProgressDialog();
                        helper.handleError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthMyShopEntity o) {
                        super.onSuccess(o);
                        // The dialog is closed whether or not request() opened it. Pages the
                        // helper fetches on its own never opened one.
                        dismissProgressDialog();
                        helper.handleData(o.getData());
                        // After a page-1 load, such as a new sort, the grid jumps back to the top.
                        // recyclerView is checked because the callback can arrive after unbind has
                        // cleared it.
                        if (page == 1 && recyclerView != null) {
                            recyclerView.scrollToPosition(0);
                            goBackTop.setVisibility(View.GONE);
                            totalOffset = 0;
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
    public int getLayoutRes() {
        return R.layout.azthfragment_custom_shop_category;
    }

    private void runEmptyHooks() {
emptyHook0();
emptyHook1();
emptyHook2();
emptyHook3();
emptyHook4();
emptyHook5();
emptyHook6();
emptyHook7();
emptyHook8();
emptyHook9();
emptyHook10();
emptyHook11();
emptyHook12();
    }

    private void emptyHook0() {

    }

    private void emptyHook1() {

    }

    private void emptyHook2() {

    }

    private void emptyHook3() {

    }

    private void emptyHook4() {

    }

    private void emptyHook5() {

    }

    private void emptyHook6() {

    }

    private void emptyHook7() {

    }

    private void emptyHook8() {

    }

    private void emptyHook9() {

    }

    private void emptyHook10() {

    }

    private void emptyHook11() {

    }

    private void emptyHook12() {

    }

}
