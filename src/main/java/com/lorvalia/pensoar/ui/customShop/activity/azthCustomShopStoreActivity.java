/*
 * Shows one custom-shop store: a collapsing header with the store banner, logo, name, description
 * and an optional customer-service entry, above a two-column grid of its goods. initView reads the
 * store id and wires the pull-to-refresh, load-more and header-collapse listeners. It then builds
 * the grid and fires the first request. requestStoreData is the single network path for the first
 * load, refresh and paging, and it shares pageIndex with the listeners: refresh resets it to 1,
 * load-more leaves it as is, and each successful non-empty page advances it. Empty or failed
 * replies all go through onFailure, which chooses between the full-page error view and ending the
 * refresh or load-more gesture.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthShipRefreshLayout;
import com.didi.drouter.annotation.Router;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomShopStoreInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthCustomShopTypeGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制商品店铺页
 */
@Router(path = "/android/CustomShopStorePage")
public class azthCustomShopStoreActivity extends azthBaseActivity {
    /**
     * Intent extra key, read once in initView; a missing extra becomes an empty id rather than
     * null.
     */
    public static final String STORE_ID_EXTRA = "store_id";

    // 店铺ID
    public String storeId;

    @BindView(R.id.refresh_layout)
    azthShipRefreshLayout refreshLayout;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.store_bg)
    ImageView store_bg;
    @BindView(R.id.store_name)
    TextView store_name;
    @BindView(R.id.store_photo)
    ImageView store_photo;
    @BindView(R.id.store_des)
    TextView store_des;
    @BindView(R.id.tv_online_service)
    View tv_online_service;
    @BindView(R.id.goods_recyclerView)
    RecyclerView goods_recyclerView;

    /**
     * Built in initView over the same goodsList instance held by this activity.
     */
    public azthCustomShopTypeGoodsAdapter goodsAdapter;
    public List<azthMyShopItemEntity> goodsList = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, is reset to 1 by pull-to-refresh, and is incremented
     * only after a page that returned at least one item, so an empty or failed load-more asks for
     * the same page again.
     */
    public int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop_store;
    }

    @Override
    public void initView() {
        setStatusBar(3);
        storeId = azthStringUtils.nullToEmpty(getIntent().getStringExtra(STORE_ID_EXTRA));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current pageIndex, which the last successful page has
                // already advanced.
                loadStoreData(azthCustomShopStoreActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes onSuccess replace the grid and refill the
                // header instead of appending.
                pageIndex = 1;
                loadStoreData(azthCustomShopStoreActivity.this);
            }
        });
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the bar is fully expanded and negative as it
                // collapses, so its magnitude is the collapsed distance.
                int Offset = Math.abs(verticalOffset);
                int canScrollHeight = appBarLayout.getTotalScrollRange() / 2;
                // Switches at half the scroll range: with a total range of 400 px the expanded
                // toolbar stays up to 200 px of collapse, and from 201 px on the collapsed toolbar
                // and the back-to-top button show.
                if (Offset <= canScrollHeight) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    go_back_top.setVisibility(View.GONE);
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    go_back_top.setVisibility(View.VISIBLE);
                }
            }
        });
        // Two columns, with the adapter in grid mode to match.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        goods_recyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new azthCustomShopTypeGoodsAdapter(mContext, goodsList);
        goodsAdapter.setGridMode(true);
        goods_recyclerView.setAdapter(goodsAdapter);
        // The first request runs with pageIndex 1, so it also fills the store header.
        requestStoreData();
        initSections();
    }

    public final void initSections() {
        initSectionC();
        initSectionD();
        initSectionG();
        initSectionH();
        initSectionI();
        initSectionJ();
        initSectionK();
        initSectionL();
        initSectionM();
        initSectionN();
        initSectionE();
        initSectionF();
    }

    public final void initSectionC() {

    }

    public final void initSectionD() {

    }

    public final void initSectionE() {

    }

    public final void initSectionF() {

    }

    public final void initSectionG() {

    }

    public final void initSectionH() {

    }

    public final void initSectionI() {

    }

    public final void initSectionJ() {

    }

    public final void initSectionK() {

    }

    public final void initSectionL() {

    }

    public final void initSectionM() {

    }

    public final void initSectionN() {

    }

    /**
     * 加载店铺信息
     */
    public final void showShopInfo(azthCustomShopStoreInfoEntity.ShopBean shop) {
        // A null shop is replaced by an empty bean so the getters below need no null check and the
        // header is still reset.
        if (shop == null) {
            shop = new azthCustomShopStoreInfoEntity.ShopBean();
        }
        String shop_name = azthStringUtils.nullToEmpty(shop.getShop_name());
        toolbar_title.setText(shop_name);
        // The service value decides both whether the entry is visible and what a tap opens; the
        // listener is created anew on every call, so it always uses the latest value.
        final String kefu_bdsq = shop.getKefu_bdsq();
        if (!TextUtils.isEmpty(kefu_bdsq)) {
            tv_online_service.setVisibility(View.VISIBLE);
            tv_online_service.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any value containing "http" is opened as a web link with an empty title;
                    // anything else is passed unchanged to the QQ chat opener.
                    if (kefu_bdsq.contains("http")) {
                        azthPageManager.openH5(shopContext(azthCustomShopStoreActivity.this), kefu_bdsq, "");
                    } else {
                        azthPageManager.openQQChat(shopContextForService(azthCustomShopStoreActivity.this), kefu_bdsq);
                    }
                }
            });
        } else {
            tv_online_service.setVisibility(View.GONE);
        }
        azthImageLoader.loadImage(mContext, store_bg, shop.getShop_banner_images(), R.drawable.ic_pic_default);
        azthImageLoader.loadAvatar(mContext, store_photo, shop.getShop_logo(), R.drawable.azthicon_user_photo_default);
        store_des.setText(azthStringUtils.nullToEmpty(shop.getShop_desc()));
        store_name.setText(shop_name);
    }

    /**
     * 请求店铺信息
     */
    public final void requestStoreData() {
        // Sends the store id, an empty second argument and the current pageIndex.
        azthNetManager.getInstance().getApi(azthNetApi.class).getShopIndex(storeId, "", pageIndex)
                .enqueue(new azthNewSimpleHttpCallback<azthCustomShopStoreInfoEntity>(mContext) {
                    @Override
                    public void onSuccess(azthCustomShopStoreInfoEntity entity) {
                        super.onSuccess(entity);
                        // The views are checked because the reply can arrive after the binding has
                        // cleared these fields.
                        if (refreshLayout != null && pageLoading != null) {
                            refreshLayout.finishRefresh();
                            pageLoading.setVisibility(View.GONE);
                        }
                        List<azthMyShopItemEntity> list = entity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Only a non-empty page counts as success: page 1 fills the header and
                        // replaces the grid, later pages append, and then pageIndex moves on. For
                        // example, after pages 1 and 2 load, pageIndex is 3.
                        if (list.size() > 0) {
                            if (pageIndex == 1) {
                                showShopInfo(azthCustomShopStoreActivity.this, entity.getShop());
                                goodsAdapter.setDataList(list);
                            } else {
                                goodsAdapter.addData(list);
                            }
                            pageIndex++;
                        } else {
                            // An empty page is reported as code 0 with the server message, so
                            // onFailure treats it as the end of the data rather than as a request
                            // error.
                            onFailure(0, entity.getRsp_msg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (refreshLayout != null && pageLoading != null) {
                            // Code 0 comes only from the empty-page path above: the error view
                            // appears only when the first page was empty, and load-more is always
                            // closed as unsuccessful.
                            if (code == 0) {
                                if (pageIndex == 1) {
                                    pageLoading.setErrorCode(5007, msg);
                                }
                                refreshLayout.finishLoadMore(false);
                            } else {
                                // For other codes on the first page the grid is emptied so that
                                // old goods don't stay under the error view; the refresh indicator
                                // is then stopped.
                                if (pageIndex == 1) {
                                    goodsAdapter.clearData();
                                    pageLoading.setErrorCode(code, msg);
                                }
                                refreshLayout.finishRefresh();
                            }
                        }
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * These static forwarders give the anonymous listeners and callbacks an explicit activity
     * reference for reaching instance members.
     */
    public static void loadStoreData(azthCustomShopStoreActivity activity) {
        activity.requestStoreData();
    }

    public static Context shopContext(azthCustomShopStoreActivity activity) {
        return activity.mContext;
    }

    public static Context shopContextForService(azthCustomShopStoreActivity activity) {
        return activity.mContext;
    }

    public static void showShopInfo(azthCustomShopStoreActivity activity, azthCustomShopStoreInfoEntity.ShopBean shop) {
        activity.showShopInfo(shop);
    }

    @OnClick({R.id.toolbar_open_back, R.id.toolbar_close_back, R.id.iv_mine_shop, R.id.iv_mine_buy, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
                finish();
                break;
            case R.id.iv_mine_shop:
                azthPageManager.openCustomShopMine(mContext);
                break;
            case R.id.iv_mine_buy:
                azthPageManager.openShoppingCart(mContext);
                break;
            case R.id.go_back_top:
                // Expanding the app bar and scrolling the grid to its first item together return
                // to the top; the button is hidden at once instead of waiting for the offset
                // listener.
                app_bar_layout.setExpanded(true);
                goods_recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }
}
