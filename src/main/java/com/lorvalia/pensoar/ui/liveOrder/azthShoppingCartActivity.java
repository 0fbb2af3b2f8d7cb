/*
 * Shows the cart as an expandable list of shop groups where goods can be selected, deleted and
 * submitted for checkout. loadCartList fetches the cart, appends a group for invalid goods and
 * hands the groups to azthShoppingCartAdapter. The adapter reports selections through the checked
 * listener, which stores checkedShopList and recomputes the total and count. Submitting and
 * deleting both build their ids from checkedShopList via getSelectedGoodsIds. A split checkout is
 * offered in a two-row settlement overlay, and opening the pay page sets needReload so onResume
 * fetches the cart again.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthBaseEmptyView;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCartSubmitEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthShoppingCartEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthShoppingCartAdapter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
@Router(path = "/android/CustomShopCart")
public class azthShoppingCartActivity extends azthBaseActivity {

    /**
     * Holds the last state passed to setAllCheckedState; the all-check views ask the adapter for
     * its opposite.
     */
    public boolean allChecked = false;
    /**
     * Set when leaving for the pay page and cleared in onResume after one fetch, so the cart is
     * reloaded once on return.
     */
    public boolean needReload = false;

    /**
     * Created in initView; loadCartList and the click handlers use it, so they depend on initView
     * having run first.
     */
    public azthShoppingCartAdapter adapter;
    public List<azthShoppingCartEntity.ShopInfoBean> shopInfoList = new ArrayList<>();
    @BindView(R.id.recycler_commodity)
    ExpandableListView recycler_commodity;
    @BindView(R.id.shopping_cart_all_check)
    ImageView shopping_cart_all_check;
    @BindView(R.id.shopping_cart_all_check_tv)
    TextView shopping_cart_all_check_tv;
    @BindView(R.id.shopping_cart_sure_pay)
    TextView shopping_cart_sure_pay;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.layout_total_money_view)
    View layout_total_money_view;
    @BindView(R.id.shopping_cart_del)
    View shopping_cart_del;
    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    /**
     * Overlay holding two settlement rows, suffixes _0 and _1, filled by showSettlement; it is
     * hidden by its close view, by a back press, or when a pay page opens.
     */
    @BindView(R.id.layout_settlement)
    View layout_settlement;
    @BindView(R.id.close_settlement_layout)
    View close_settlement_layout;
    @BindView(R.id.settlement_layout_0)
    View settlement_layout_0;
    @BindView(R.id.tv_settlement_title_0)
    TextView tv_settlement_title_0;
    @BindView(R.id.tv_settlement_num_0)
    TextView tv_settlement_num_0;
    @BindView(R.id.tv_settlement_total_price_0)
    TextView tv_settlement_total_price_0;
    @BindView(R.id.goto_settlement_0)
    TextView goto_settlement_0;
    @BindView(R.id.settlement_layout_1)
    View settlement_layout_1;
    @BindView(R.id.tv_settlement_title_1)
    TextView tv_settlement_title_1;
    @BindView(R.id.tv_settlement_num_1)
    TextView tv_settlement_num_1;
    @BindView(R.id.tv_settlement_total_price_1)
    TextView tv_settlement_total_price_1;
    @BindView(R.id.goto_settlement_1)
    TextView goto_settlement_1;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_shopping_cart;
    }

    @Override
    public void initData() {
    }

    public final void initSection01() {
    }


    public final void initSection02() {
    }

    public final void initSection03() {
    }

    public final void initSection04() {
    }

    public final void initSection05() {
    }

    public final void initSection06() {
    }

    public final void initSection07() {
    }

    public final void initSection08() {
    }

    public final void initSection09() {
    }

    public final void initSection10() {
    }

    public final void initSection11() {
    }

    public final void initSection12() {
    }

    public final void initSection13() {
    }

    public final void initSection14() {
    }

    public final void initSection15() {
    }

    public final void initSection16() {
    }

    public final void initSection17() {
    }

    public final void initSection18() {
    }

    public final void initSection19() {
    }

    public final void initSection20() {
    }

    public final void initAllSections() {
        initSection01();
        initSection02();
        initSection13();
        initSection14();
        initSection15();
        initSection16();
        initSection17();
        initSection18();
        initSection19();
        initSection20();
        initSection03();
        initSection04();
        initSection05();
        initSection06();
        initSection07();
        initSection08();
        initSection09();
        initSection10();
        initSection11();
        initSection12();
    }


    @Override
    public void showLoading() {
        pageLoading.onLoading();
    }

    @Override
    public void hideLoading() {
        pageLoading.setVisibility(View.GONE);
    }

    private void loadCartList() {
        // Passes an empty string to getCartList; both callbacks stop the pull-to-refresh
        // animation.
        azthNetManager.getInstance().getApi(azthNetApi.class).getCartList("").enqueue(new azthNewSimpleHttpCallback<azthShoppingCartEntity>(mContext) {

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Both callbacks null-check these views before touching them.
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    pageLoading.setErrorCode(code, msg);
                }
            }

            @Override
            public void success(azthShoppingCartEntity entity) {
                super.success(entity);
                if (refreshLayout != null && pageLoading != null) {
                    refreshLayout.finishRefresh();
                    hideLoading();
                }
                List<azthShoppingCartEntity.ShopInfoBean> shopList = entity.getShopList();
                // A missing shop list becomes an empty one so the invalid group can still be
                // appended.
                if (shopList == null) {
                    shopList = new ArrayList<>();
                }
                // Invalid goods go into one extra group placed after all shops, titled with their
                // count, e.g. three items give 失效商品3件; the group and each item are flagged invalid
                // so the adapter and onChecked can tell them apart.
                azthShoppingCartEntity.ShopInfoBean invalidModel = new azthShoppingCartEntity.ShopInfoBean();
                List<azthOrderGoodsInfoEntity> invalid_list = entity.getInvalid_list();
                if (invalid_list != null && invalid_list.size() > 0) {
                    invalidModel.setGroup_name("失效商品" + invalid_list.size() + "件");
                    invalidModel.setInvalid(true);
                    for (int i = 0; i < invalid_list.size(); i++) {
                        azthOrderGoodsInfoEntity checkGoodsListEntity = invalid_list.get(i);
                        checkGoodsListEntity.setInvalid(true);
                    }
                    invalidModel.setGoods_list(invalid_list);
                    shopList.add(invalidModel);
                }
                if (shopList.size() > 0) {
                    adapter.setShopInfoList(shopList);
                    for (int i = 0; i < shopList.size(); i++) {
                        // Every group is expanded after the data is set so all goods show at once.
                        recycler_commodity.expandGroup(i);
                    }
                    // groups stay expanded: swallow group clicks
                    recycler_commodity.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                            return true;
                        }
                    });
                } else {
                    // With no groups at all, the empty view is put into its error state with code
                    // 5007 instead of showing the list.
                    pageLoading.setErrorCode(5007, "");
                }
                // Selection always starts cleared after a load, which resets the all-check icon,
                // the total, the count labels and the selection kept from the old list.
                checkedShopList = null;
                setAllCheckedState(false);
            }
        });
    }

    /**
     * Deletes the given comma-joined cart ids; used both by the manage-mode delete button and by
     * the adapter's clear action for invalid goods.
     */
    public final void deleteCartGoods(String ids) {
        // With no ids, a select-first toast is shown and no request is sent.
        if (TextUtils.isEmpty(ids)) {
            azthToastUtils.show(mContext, "请先选择商品");
            return;
        }
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).deleteCartItem(ids).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }

            @Override
            public void success(azthBaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // On success the whole cart is fetched again, which also clears the selection.
                loadCartList();
            }
        });
    }

    /**
     * Walks every group in the last reported selection and every checked item in it; each id is
     * followed by a comma, so ids 7 and 9 give "7,9,". Before any check callback it returns an
     * empty string.
     */
    public final String getSelectedGoodsIds() {
        if (checkedShopList == null) {
            checkedShopList = new ArrayList<>();
        }
        String ids = "";
        for (int i = 0; i < checkedShopList.size(); i++) {
            azthShoppingCartEntity.ShopInfoBean shopInfoBean = checkedShopList.get(i);
            List<azthOrderGoodsInfoEntity> checkGoodsList = shopInfoBean.getGoods_list();
            if (checkGoodsList == null) {
                checkGoodsList = new ArrayList<>();
            }
            for (int j = 0; j < checkGoodsList.size(); j++) {
                azthOrderGoodsInfoEntity checkGoodsListEntity = checkGoodsList.get(j);
                // Null items are skipped.
                if (checkGoodsListEntity != null) {
                    if (checkGoodsListEntity.isChecked()) {
                        if (j == checkGoodsList.size()) {
                            ids += "" + checkGoodsListEntity.getId();
                        } else {
                            ids += checkGoodsListEntity.getId() + ",";
                        }
                    }
                }
            }
        }
        return ids;
    }


    /**
     * Hides the overlay and marks the cart for reload on resume before starting the order page for
     * these ids and goods type.
     */
    public final void openPayPage(String cart_ids, int goods_type) {
        layout_settlement.setVisibility(View.GONE);
        needReload = true;

        azthPageManager.openSureOrderCart(mContext, cart_ids, goods_type);
    }

    /**
     * Requires at least two entries: only indices 0 and 1 are read, each filling one row whose
     * button opens the pay page for that part's cart ids and goods type.
     */
    public final void showSettlement(List<azthCartSubmitEntity.singleSubmitInfo> list) {

        final azthCartSubmitEntity.singleSubmitInfo info0 = list.get(0);
        final azthCartSubmitEntity.singleSubmitInfo info1 = list.get(1);

        layout_settlement.setVisibility(View.VISIBLE);

        close_settlement_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_settlement.setVisibility(View.GONE);
            }
        });
        // consume clicks so they don't reach the views below
        layout_settlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        tv_settlement_title_0.setText(azthStringUtils.toSafeString(info0.getGroup_name()));
        // The count is placed into the label text, e.g. 3 goods give 共3件，合计：.
        tv_settlement_num_0.setText(String.format("共%s件，合计：", info0.getGoods_count()));
        tv_settlement_total_price_0.setText("￥" + azthStringUtils.toSafeString(info0.getOrder_amount()));
        goto_settlement_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPayPage(info0.getCart_ids(), info0.getGoods_type());
            }
        });

        tv_settlement_title_1.setText(azthStringUtils.toSafeString(info1.getGroup_name()));
        tv_settlement_num_1.setText(String.format("共%s件，合计：", info1.getGoods_count()));
        tv_settlement_total_price_1.setText("￥" + azthStringUtils.toSafeString(info1.getOrder_amount()));
        goto_settlement_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPayPage(info1.getCart_ids(), info1.getGoods_type());
            }
        });
    }

    /**
     * Nothing is sent when no goods are selected; a failed request shows the server's message as a
     * toast.
     */
    public final void submitOrder() {

        String cart_ids = getSelectedGoodsIds();
        if (TextUtils.isEmpty(cart_ids)) {
            azthToastUtils.show(mContext, "请先选择商品");
            return;
        }

        showProgressDialog();

        azthNetManager.getInstance().getApi(azthNetApi.class).submitCart(cart_ids).enqueue(new azthNewSimpleHttpCallback<azthCartSubmitEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();

                azthToastUtils.show(azthShoppingCartActivity.this.mContext, msg);
            }

            @Override
            public void success(azthCartSubmitEntity entity) {
                super.success(entity);
                dismissProgressDialog();

                // When submit_status is 1, the pay page opens with the ids and goods type from the
                // response; any other status shows the response list in the settlement overlay.
                if (entity.getSubmit_status() == 1) {
                    openPayPage(entity.getCart_ids(), entity.getGoods_type());
                } else {
                    List<azthCartSubmitEntity.singleSubmitInfo> list = entity.getList();
                    showSettlement(list);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; without it onEventChange never runs.
        azthEventBusManager.getInstance().register(this);

        mytitlebar.setTitle("购物车");
        mytitlebar.setFinishActivity(this);
        // The action text itself holds the mode: 管理 enters manage mode and relabels to 完成,
        // anything else leaves it and relabels back.
        mytitlebar.setAction("管理", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(mytitlebar.getActionText().getText().toString(), "管理")) {
                    mytitlebar.setActionText("完成");
                    setManageMode(true);
                } else {
                    mytitlebar.setActionText("管理");
                    setManageMode(false);
                }
            }
        });

        // Only pull-to-refresh is used: load-more is off, e does nothing, and f fetches the cart
        // again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCartList();
            }
        });
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext);
        ((LinearLayoutManager) layoutManager).setOrientation(RecyclerView.VERTICAL);
        adapter = new azthShoppingCartAdapter(mContext);
        recycler_commodity.setAdapter(adapter);
        pageLoading.setOnReloadListener(new azthBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                loadCartList();
            }
        });
        // Labels are reset before the first load so the total reads ￥0 and the count 0.
        setAllCheckedState(false);
        adapter.setClearInvalidGoodsListener(new azthShoppingCartAdapter.OnClearInvalidGoodsListener() {
            @Override
            public void onClearInvalid(String id) {
                deleteCartGoods(id);
            }
        });
        adapter.setCheckedListener(new azthShoppingCartAdapter.OnCheckedListener() {
            @Override
            public void onCheckedChanged(List<azthShoppingCartEntity.ShopInfoBean> checkedList) {
                // Called by the adapter with the groups it tracks; the list is kept for
                // getSelectedGoodsIds.
                azthShoppingCartActivity.this.checkedShopList = checkedList;
                BigDecimal amount = new BigDecimal(0);
                int selectedNum = 0;
                int checkedShopCount = 0;
                for (int i = 0; i < checkedList.size(); i++) {
                    // An invalid group counts as a checked shop and ends the scan, so any groups
                    // after it are not totalled.
                    boolean invalid = checkedList.get(i).isInvalid();
                    if (invalid) {
                        checkedShopCount += 1;
                        break;
                    }
                    boolean shopChecked = checkedList.get(i).isShopChecked();
                    if (shopChecked) {
                        checkedShopCount += 1;
                    }
                    List<azthOrderGoodsInfoEntity> checkGoodsList = checkedList.get(i).getGoods_list();
                    // Each checked item adds unit_price times buy_num as BigDecimal so decimal
                    // prices add exactly, e.g. 19.90 × 2 plus 5 × 1 gives 44.80.
                    for (int j = 0; j < checkGoodsList.size(); j++) {
                        azthOrderGoodsInfoEntity checkGoodsListEntity = checkGoodsList.get(j);
                        if (checkGoodsListEntity.isChecked()) {
                            selectedNum += 1;
                            String number = checkGoodsListEntity.getUnit_price();
                            int num = checkGoodsListEntity.getBuy_num();
                            BigDecimal multiply1 = new BigDecimal(num);
                            // new BigDecimal needs unit_price to be a decimal string; null or
                            // non-numeric text throws.
                            BigDecimal y = new BigDecimal(number);
                            amount = amount.add(multiply1.multiply(y));
                        }
                    }
                }
                // All-checked only when every group counted as checked and there is at least one:
                // two shops both checked give 2 of 2 and turn it on, and an empty list gives 0 of
                // 0 and leaves it off.
                if (checkedShopCount >= checkedList.size()) {
                    if (checkedShopCount > 0) {
                        setAllCheckedState(true);
                    } else {
                        setAllCheckedState(false);
                    }
                } else {
                    setAllCheckedState(false);
                }
                // The total is rounded half-up to cents, then trailing zeros are dropped, so 44.80
                // shows as 44.8 and 45.00 as 45.
                String money = amount.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
                if (money.equals("0.00")) {
                    money = "0";
                }
                // These labels are set after setAllCheckedState, so they overwrite the ￥0 and 0 it
                // writes when clearing.
                tv_total_price.setText(azthString2SpannableStringUtil.toPriceSpan(money));
                shopping_cart_sure_pay.setText(String.format("结算(%s)", selectedNum));
            }
        });
        // The first load shows the page spinner; later loads come from refresh, reload, events or
        // resume.
        showLoading();
        loadCartList();

        initAllSections();
    }

    /**
     * Manage mode swaps the pay button and total for the delete button; leaving it restores them.
     */
    public final void setManageMode(boolean manage) {
        if (manage) {
            shopping_cart_sure_pay.setVisibility(View.GONE);
            layout_total_money_view.setVisibility(View.GONE);
            shopping_cart_del.setVisibility(View.VISIBLE);
        } else {
            shopping_cart_sure_pay.setVisibility(View.VISIBLE);
            layout_total_money_view.setVisibility(View.VISIBLE);
            shopping_cart_del.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.shopping_cart_del, R.id.shopping_cart_sure_pay, R.id.shopping_cart_all_check, R.id.shopping_cart_all_check_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shopping_cart_sure_pay:
                submitOrder();
                break;
            case R.id.shopping_cart_all_check:
            case R.id.shopping_cart_all_check_tv:
                // Asks the adapter to apply the opposite of the current all-checked state.
                adapter.checkAll(!allChecked);
                break;
            case R.id.shopping_cart_del:
                // Deletes whatever is selected; an empty selection only shows the select-first
                // toast.
                deleteCartGoods(getSelectedGoodsIds());
                break;
        }
    }

    /**
     * Unchecking also clears the total and count labels; checking changes only the icon and text
     * and leaves the totals to the caller.
     */
    public final void setAllCheckedState(boolean checked) {
        if (checked) {
            shopping_cart_all_check.setImageResource(R.drawable.azthicon_radio_selected);
            shopping_cart_all_check_tv.setText("全不选");
        } else {
            shopping_cart_all_check.setImageResource(R.drawable.azthicon_radio_unselected);
            shopping_cart_all_check_tv.setText("全选");
            tv_total_price.setText("￥0");
            shopping_cart_sure_pay.setText(String.format("结算(%s)", 0));
        }
        allChecked = checked;
    }

    @Override
    public void onBackPressed() {
        // A back press first closes an open settlement overlay and finishes only on the next
        // press.
        if (layout_settlement.getVisibility() == View.VISIBLE) {
            layout_settlement.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * --------------------------------------------EventBusManager相关--------------------------------------------
     */

    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
    }

    /**
     * Runs on the main thread; only an azthEventBusBean of type event_shopping_cart_change fetches
     * the cart again, and other posts are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof azthEventBusBean) {
            switch (((azthEventBusBean) bean).getType()) {
                case "event_shopping_cart_change":
                    loadCartList();
                    break;
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared right after starting the fetch, so later resumes do not reload
        // again.
        if (needReload) {
            loadCartList();
            needReload = false;
        }
    }

    /**
     * Null until the adapter's first check callback, and replaced whole on each callback rather
     * than edited here.
     */
    public List<azthShoppingCartEntity.ShopInfoBean> checkedShopList;
}
