/*
 * Shows one product from a goods list: a header with image, prices, coupons and an HTML
 * description, a recommendation list below it, and collect, share and buy actions. The list item
 * arrives as a Parcelable extra in initView. Building the list header starts loadGoodsDetail, and
 * its result fills goodsDetail, which almost every action checks first. The buy button and
 * description links branch on goodsDetail's integer type, fetch a converted link from the server,
 * cache it in a field, and open it through an installed app, a WeChat mini program or an in-app
 * web view. The canJump flag gates every final open.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityJingdongUrlEntity;
import com.belrovio.entity.azthCommodityPinduoduoUrlEntity;
import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.entity.azthCommodityTaobaoUrlEntity;
import com.belrovio.entity.azthDYGoodsInfoEntity;
import com.belrovio.entity.azthKSUrlEntity;
import com.belrovio.entity.azthSuningUrlEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.azthVipshopUrlEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAlibcManager;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.recyclerview.azthGoodsLayoutController;
import com.belrovio.manager.recyclerview.azthRecyclerViewHelper;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommodityDetailShareUtil;
import com.belrovio.util.azthCommodityJumpUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.azthVipshopJumpUtils;
import com.belrovio.util.duoduojinbao.azthDuoJinBaoUtil;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.belrovio.widget.azthFakeBoldTextView;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.belrovio.widget.itemdecoration.azthItemDecorationTBType;
import com.belrovio.widget.itemdecoration.azthWaterfallGoodsItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kaola.api.KaolaLaunchHelper;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewGoodsDetailEntity;
import com.lorvalia.pensoar.entity.azthNewGoodsListEntity;
import com.lorvalia.pensoar.entity.azthSingleUrlEntity;
import com.lorvalia.pensoar.entity.commodity.azthCollectStateEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.activity.azthCommodityDetailsActivity;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class azthNewGoodsDetailActivity extends azthBaseActivity {
    /**
     * Key under which onAdapterItemClick, and any other caller, passes the ListBean parcel.
     * initView reads it back with getParcelableExtra, so the value put here must be that
     * Parcelable type.
     */
    public static final String EXTRA_ENTITY = "INTENT_ENTITY";
    public View titleView;
    public ImageView backButton;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public TextView homeTextView;
    public TextView collectTextView;
    public azthRoundGradientTextView2 buyButton;
    public View shareButton;
    public View shareIcon;
    public ImageView goodsImage;
    public azthRoundGradientLinearLayout2 centerInfoView;
    public TextView titleText;
    public azthFakeBoldTextView finalPricePreText;
    public azthFakeBoldTextView finalPriceText;
    public TextView fansText;
    public LinearLayout abstractLayout;
    public TextView abstractText;
    public LinearLayout purchaseChannelLayout;
    public TextView purchaseChannelText;
    public LinearLayout couponLayout;
    public RecyclerView couponRecyclerView;
    public LinearLayout realPayLayout;
    public TextView realPayText;
    public LinearLayout buyNumLayout;
    public TextView buyNumText;
    public LinearLayout discountLayout;
    public TextView discountText;
    public azthCommWebView descWebView;
    public View fansView;
    /**
     * Drives refreshLayout and the recommendation adapter. It is created in initData and replaced
     * by a new instance whenever a "login" event arrives, so nothing should keep a reference to an
     * older helper.
     */
    public azthRecyclerViewHelper<azthNewGoodsListEntity.ListBean> recyclerViewHelper;
    /**
     * A single bean reused for every share. fillShareEntity overwrites its original price, name,
     * real price and discount each time before attaching it to the share entity.
     */
    public azthCommodityInfoBean commodityInfo;
    /**
     * The tapped list item from the intent. Its id drives loadGoodsDetail, and its type is what
     * requestSingleUrl and showCouponDialog send, which can differ from goodsDetail's type used
     * for branching.
     */
    public azthNewGoodsListEntity.ListBean goodsListItem;
    public Drawable collectedIcon;
    public Drawable uncollectedIcon;
    /**
     * Null until loadGoodsDetail succeeds. Collect, buy, share and link handlers return early
     * while it is null, so taps before the response arrive do nothing.
     */
    public azthNewGoodsDetailEntity goodsDetail;
    /**
     * Link caches. Each one is filled by the first successful request of its kind and reused by
     * later buy taps, so a second tap skips the network call and goes straight to the open step.
     */
    public azthVipshopUrlEntity.VipUrlInfo vipshopUrlInfo;
    public azthSuningUrlEntity suningUrlEntity;
    public azthKSUrlEntity kuaishouUrlEntity;
    public azthDYGoodsInfoEntity douyinGoodsInfo;
    /**
     * Assigned only by showCouponDialog. dismissDialog checks it for null, so dismissing is a
     * no-op before any coupon dialog has been shown.
     */
    public azthDialogManager dialogManager;
    /**
     * Every open method and jumpVipshop return without navigating while this is false.
     * showCouponDialog resets it to true, and that dialog's cancel callback clears it, which
     * blocks the pending open.
     */
    public boolean canJump = true;
    /**
     * Set from the pdd link response as need_beian == 0. Together with a non-empty pddUrl it lets
     * a repeated type 4 buy tap open directly instead of requesting the link again.
     */
    public boolean beianPassed = false;
    /**
     * Cached pdd links, filled together by requestPddUrl. An empty pddUrl means the link has not
     * been fetched, and openPdd uses that to decide whether to request it.
     */
    public String pddUrl = "";
    public String pddSchemaUrl = "";
    /**
     * Mirrors the server's collect state for this goods. toggleCollect chooses between collect and
     * cancel from it, and collectId is the key the cancel call sends.
     */
    public boolean collected = false;
    public String collectId;
    /**
     * When true, openKeplerPage takes over link opening from azthCbPageManager, and
     * showCouponDialog passes 1003 instead of the list item's type.
     */
    public boolean specialType = false;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_new_goods_detail2;
    }

    /**
     * Reads the display mode once and builds the list helper around refreshLayout, so initView
     * must already have assigned refreshLayout. In waterfall mode beforeInit adds spacing
     * decoration and getLayoutManager supplies the controller's manager; other modes keep the
     * helper's defaults. Because getHeaderView binds the header and starts loadGoodsDetail, each
     * new helper also reloads the goods detail.
     */
    @Override
    public void initData() {
        final azthNewGoodsListAdapter.DisplayMode displayMode = azthDisclosureListConfig.getDisplayMode();
        recyclerViewHelper = new azthRecyclerViewHelper<azthNewGoodsListEntity.ListBean>(refreshLayout) {
            @Override
            public void beforeInit() {
                if (displayMode == azthNewGoodsListAdapter.DisplayMode.WATERFALL) {
                    // Looks the list up through rootView rather than using the recyclerView field.
                    // Both resolve R.id.recyclerView, so the decoration lands on the same list.
                    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
                    azthGoodsLayoutController.setupRecyclerView(recyclerView);
                    // Spacing values are converted from dp so the gaps (12dp, 8dp, 8dp) keep the
                    // same size across screen densities; BOTTOM is then set as the decoration's TB
                    // type.
                    final azthGoodsItemDecoration itemDecoration = new azthWaterfallGoodsItemDecoration(mContext,
                            azthCommonUtils.dp2px(mContext, 12), azthCommonUtils.dp2px(mContext, 8), azthCommonUtils.dp2px(mContext, 8)
                    );
                    itemDecoration.setTBType(azthItemDecorationTBType.BOTTOM);
                    for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                        if (recyclerView.getItemDecorationAt(i) instanceof azthGoodsItemDecoration) {
                            recyclerView.removeItemDecorationAt(i);
                        }
                    }
                    recyclerView.addItemDecoration(itemDecoration);
                }
            }
            @Override
            public BaseQuickAdapter getAdapter() {
                azthNewGoodsListAdapter adapter = new azthNewGoodsListAdapter(dataList, displayMode);
                return adapter;

            }

            @Override
            public void getData() {
                // The helper requests data through this hook. The recommendation list is a single
                // page, because loadRecommendList turns load-more off after the first result.
                loadRecommendList();
            }

            @Override
            public View getHeaderView() {
                // Inflating and binding the header here also fires the goods detail request, since
                // initHeaderView ends with loadGoodsDetail.
                View headerView = getViewByLayId(R.layout.azthhead_new_goods_detail);
                initHeaderView(headerView);
                return headerView;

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
                super.onAdapterItemClick(adapter, view, position);
                azthNewGoodsListEntity.ListBean itemBean = (azthNewGoodsListEntity.ListBean) adapter.getItem(position);
                Intent intent = new Intent(mContext, azthNewGoodsDetailActivity.class);
                intent.putExtra(EXTRA_ENTITY, (Parcelable) itemBean);
                startActivity(intent);
            }

            @Override
            public View getEmptyView() {
                // No empty view is supplied; how an empty recommendation list looks is left to the
                // helper.
                return null;
            }
        };
    }

    /**
     * Pads the title bar by the status bar height so its content sits below the status bar. It
     * reads the goods item from the intent before anything else, because initHeaderView later
     * calls loadGoodsDetail, which needs its id. The share icon and the share button both lead to
     * checkBeiAnAndJump, and collect and buy run their action only from checkLogin's onLogin
     * callback.
     */
    @Override
    public void initView() {
        setStatusBarStyle(3);
        goodsListItem = getIntent().getParcelableExtra(EXTRA_ENTITY);
        titleView = findViewById(R.id.view_title);
        titleView.setPadding(0, azthStatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        backButton = findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        homeTextView = findViewById(R.id.commodity_details_home);
        collectTextView = findViewById(R.id.commodity_details_collect);
        buyButton = findViewById(R.id.tv_detail_buy);
        commodityInfo = new azthCommodityInfoBean();
        shareButton = findViewById(R.id.commodity_details_share);
        shareIcon = findViewById(R.id.iv_share);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        homeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openHomePage(mContext);
            }
        });
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBeiAnAndJump();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBeiAnAndJump();
            }
        });
        // Bounds are set by hand because updateCollectIcon uses setCompoundDrawables, which draws
        // a drawable with whatever bounds it already has; a drawable without bounds would not
        // appear.
        collectedIcon = getResources().getDrawable(R.drawable.azthic_detail_new_stored);
        uncollectedIcon = getResources().getDrawable(R.drawable.azthic_detail_new_store);
        collectedIcon.setBounds(0, 0, collectedIcon.getIntrinsicWidth(), collectedIcon.getIntrinsicHeight());
        // Only the collected icon is tinted, using the same red that updateCollectIcon applies to
        // the label; the uncollected icon keeps its own colours.
        collectedIcon.setTint(azthColorUtils.parseColor("#F15252"));
        uncollectedIcon.setBounds(0, 0, collectedIcon.getIntrinsicWidth(), collectedIcon.getIntrinsicHeight());
        collectTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect();
                    }
                });
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        handleGoodsTypeClick();
                    }
                });
            }
        });
        // Must come after titleView and recyclerView are assigned, since the scroll listener reads
        // both fields.
        setupScrollAlpha();
    }

    /**
     * Binds every header view first and only then starts the detail request, because the response
     * handler writes straight into these views. The WebView client is attached afterwards, which
     * still comes before any description HTML is loaded, since that only happens once the response
     * arrives.
     */
    private void initHeaderView(View headerView) {
        goodsImage = headerView.findViewById(R.id.iv_img);
        centerInfoView = headerView.findViewById(R.id.view_center_info);
        titleText = headerView.findViewById(R.id.tv_title);
        finalPricePreText = headerView.findViewById(R.id.tv_final_price_pre);
        finalPriceText = headerView.findViewById(R.id.tv_final_price);
        fansText = headerView.findViewById(R.id.tv_fans);
        abstractLayout = headerView.findViewById(R.id.view_abstract);
        abstractText = headerView.findViewById(R.id.tv_abstract);
        purchaseChannelLayout = headerView.findViewById(R.id.view_purchase_channel);
        purchaseChannelText = headerView.findViewById(R.id.tv_purchase_channel);
        couponLayout = headerView.findViewById(R.id.view_coupon);
        couponRecyclerView = headerView.findViewById(R.id.rv_coupon);
        realPayLayout = headerView.findViewById(R.id.view_real_pay);
        realPayText = headerView.findViewById(R.id.tv_real_pay);
        buyNumLayout = headerView.findViewById(R.id.view_buy_num);
        buyNumText = headerView.findViewById(R.id.tv_buy_num);
        discountLayout = headerView.findViewById(R.id.view_discount);
        discountText = headerView.findViewById(R.id.tv_discount);
        descWebView = headerView.findViewById(R.id.tv_des);
        fansView = headerView.findViewById(R.id.view_fans);
        loadGoodsDetail();
        descWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning true keeps the WebView from following any link in the description
                // itself. The URL is routed through the login check and then openByType, which
                // converts it according to the goods type.
                requireLoginThenJump(s);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // loadGoodsDetail shrinks the WebView to 1dp before loading. Switching back to
                // WRAP_CONTENT once the page has finished lets the view re-measure to the height
                // of the rendered description.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) descWebView.getLayoutParams();
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                descWebView.setLayoutParams(params);
            }
        });

    }

    /**
     * Fades the title bar background in over the first 100dp of list scroll. mutate() gives this
     * view its own drawable state, so changing the alpha does not touch other views that use the
     * same background resource.
     */
    private void setupScrollAlpha() {
        titleView.getBackground().mutate().setAlpha(0);
        final int scrollRange = azthCommonUtils.dp2px(mContext, 100);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollY = recyclerView.computeVerticalScrollOffset();
                if (scrollY > scrollRange) {
                    titleView.getBackground().mutate().setAlpha(255);
                } else {
                    // Multiplying before dividing keeps integer precision. With 100dp at 300px, an
                    // offset of 150px gives 255*150/300 = 127. Any offset past 300px pins the
                    // alpha at 255.
                    titleView.getBackground().mutate().setAlpha(255 * scrollY / scrollRange);
                }
            }
        });
    }

    /**
     * Sends collect (newState 1) when the goods is not collected, or cancel with collectId when it
     * is. collected changes only in onSuccess, so a failed request leaves the flag and icon as
     * they were. newState is captured before the request so the callback applies the state that
     * was asked for.
     */
    private void toggleCollect() {
        if (goodsDetail == null) {
            return;
        }

        final int newState = collected ? 0 : 1;
        showLoadingDialog(true);

        azthNewSimpleHttpCallback<azthBaseEntity> callBack = new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onSuccess(azthBaseEntity model) {
                super.onSuccess(model);
                dismissProgressDialog();
                collected = newState == 1;
                if (collected) {
                    azthToastUtils.show(mContext, "收藏成功");
                } else {
                    azthToastUtils.show(mContext, "取消收藏");
                }
                updateCollectIcon(collected);
                if (collected) {
                    loadCollectState();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, "收藏失败");
            }
        };

        if (collected) {
            azthNetManager.getInstance().getService(azthNetApi.class).cleanCollects(azthStringUtils.nullToEmpty(collectId)).enqueue(callBack);
        } else {
            // origin_id, type and search_id identify the goods for the server; the leading
            // newState and the 0 and empty-string arguments are sent as they stand.
            azthNetManager.getInstance().getService(azthNetApi.class).collectGoods(newState,0, goodsDetail.getOrigin_id(), goodsDetail.getType(), "", goodsDetail.getSearch_id()).enqueue(callBack);
        }
    }

    /**
     * Fetches the detail by the list item's id, stores it in goodsDetail and fills the header. The
     * abstract, buy count and discount rows are only made visible when their value is present;
     * nothing here hides them again. The collect state is requested last because it needs
     * goodsDetail's origin id and type.
     */
    public final void loadGoodsDetail() {
        azthNetManager.getInstance().getService(azthNetApi.class).getNewGoodsDetail(goodsListItem.getId()).enqueue(new azthNewSimpleHttpCallback<azthNewGoodsDetailEntity>(mContext) {
            @Override
            public void onSuccess(azthNewGoodsDetailEntity model) {
                super.onSuccess(model);
                goodsDetail = model;
                azthImageLoader.loadImage(mContext, goodsImage, model.getImage());
                titleText.setText(azthStringUtils.nullToEmpty(model.getTitle()));
                finalPriceText.setText(model.getFinal_price_desc());
                String fanPrice = model.getFan_price();

                // An empty or "0" rebate hides the fans row; a value such as "12.5" shows the row
                // with "￥12.5".
                if (!TextUtils.isEmpty(fanPrice) && !TextUtils.equals(fanPrice, "0")) {
                    fansView.setVisibility(View.VISIBLE);
                    fansText.setText("￥" + fanPrice);
                } else {
                    fansView.setVisibility(View.GONE);
                }

                // Pairs with onPageFinished: the view starts at 1dp for the new content and is
                // switched back to WRAP_CONTENT once the page has rendered.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) descWebView.getLayoutParams();
                params.height = azthCommonUtils.dp2px(mContext, 1);
                descWebView.setLayoutParams(params);
                // A null base URL is passed, and wrapHtml adds a viewport meta tag when the
                // recommend HTML has no <html> tag.
                descWebView.loadDataWithBaseURL(null, wrapHtml(model.getRecommend()), "text/html", "UTF-8", null);

                String abstractString = model.getAbstractX();
                if (!TextUtils.isEmpty(abstractString)) {
                    abstractText.setText(abstractString);
                    abstractLayout.setVisibility(View.VISIBLE);
                }

                String buyNum = model.getBuy_num();
                // A buy count of "0" is treated like an empty one and leaves the row untouched;
                // the discount below follows the same rule.
                if (!TextUtils.isEmpty(buyNum) && !TextUtils.equals(buyNum, "0")) {
                    buyNumText.setText(buyNum);
                    buyNumLayout.setVisibility(View.VISIBLE);
                }

                String discount = model.getDiscount();
                if (!TextUtils.isEmpty(discount) && !TextUtils.equals(discount, "0")) {
                    discountText.setText(discount);
                    discountLayout.setVisibility(View.VISIBLE);
                }

                //来源
                purchaseChannelText.setText(azthCommonUtils.getPlatformName(model.getType()));
                // The forced price is shown with a yuan suffix as it comes from the server, with
                // no formatting or rounding here.
                realPayText.setText(model.getPrice_force() + "元");

                // Coupons flow in a Flexbox layout and wrap to new lines as needed. Taps on a
                // coupon with an empty url are ignored; other taps go through login and
                // openByType, just like links in the description.
                if (model.getOverlay_coupon() != null && model.getOverlay_coupon().size() != 0) {
                    couponLayout.setVisibility(View.VISIBLE);
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
                    couponRecyclerView.setLayoutManager(layoutManager);
                    azthNewGoodsCouponListAdapter adapter = new azthNewGoodsCouponListAdapter(model.getOverlay_coupon());
                    couponRecyclerView.setAdapter(adapter);

                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            azthNewGoodsDetailEntity.OverlayCouponBean item = (azthNewGoodsDetailEntity.OverlayCouponBean) adapter.getItem(position);
                            if (item == null || TextUtils.isEmpty(item.getUrl())) {
                                return;
                            }

                            requireLoginThenJump(item.getUrl());
                        }
                    });
                }
                // Chained after goodsDetail is set, because loadCollectState returns early while
                // goodsDetail is null.
                loadCollectState();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                azthToastUtils.show(mContext, azthStringUtils.nullToEmpty(msg));
            }
        });
    }

    /**
     * Requests the recommendation list with an empty argument. Success disables load-more, so the
     * list never asks for a second page. Failure still hands the helper an empty list, so it
     * receives a result either way.
     */
    public final void loadRecommendList() {
        azthNetManager.getInstance().getService(azthNetApi.class).getNewGoodsList("").enqueue(new azthNewSimpleHttpCallback<azthNewGoodsListEntity>(mContext) {
            @Override
            public void onSuccess(azthNewGoodsListEntity model) {
                super.onSuccess(model);
                recyclerViewHelper.setData(model.getList());
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                recyclerViewHelper.setData(new ArrayList<azthNewGoodsListEntity.ListBean>());
            }
        });
    }

    /**
     * Skipped for guests and before the detail has loaded. is_collect == 1 marks the goods as
     * collected, and collect_id is saved for the cancel call in toggleCollect. There is no onError
     * handler, so a failure leaves the icon in its current state.
     */
    private void loadCollectState() {
        if (!azthUserManager.getInstance().isLogin() || goodsDetail == null) {
            return;
        }
        azthNetManager.getInstance().getService(azthNetApi.class).isCollected(goodsDetail.getOrigin_id(), goodsDetail.getType()).enqueue(new azthNewSimpleHttpCallback<azthCollectStateEntity>(mContext) {
            @Override
            public void onSuccess(azthCollectStateEntity model) {
                super.onSuccess(model);
                int isCollect = model.getIs_collect();
                collected = isCollect == 1;
                collectId = model.getCollect_id();
                updateCollectIcon(collected);
            }
        });
    }

    /**
     * Both states show the same label; only the top icon and the text colour (#F15252 or #666666)
     * change.
     */
    private void updateCollectIcon(boolean isCollected) {
        if (isCollected) {
            collectTextView.setCompoundDrawables(null, collectedIcon, null, null);
            collectTextView.setText("收藏");
            collectTextView.setTextColor(azthColorUtils.parseColor("#F15252"));
        } else {
            collectTextView.setCompoundDrawables(null, uncollectedIcon, null, null);
            collectTextView.setText("收藏");
            collectTextView.setTextColor(azthColorUtils.parseColor("#666666"));
        }
    }

    public interface OnContentClickListener {
        void onContentClick(String text);
    }

    /**
     * Parses the HTML into spans, then for every URLSpan adds a ClickableSpan over the same range
     * with the same flags. That span passes span.getURL() to the listener, and a null listener
     * makes the click do nothing. The original URLSpans remain in the returned builder alongside
     * the new spans.
     */
    public static CharSequence getStringWithClickListener(String fromHtml, OnContentClickListener listener) {
        CharSequence cs = Html.fromHtml(fromHtml);
        SpannableStringBuilder ssb = new SpannableStringBuilder(cs);
        int length = cs.length();
        URLSpan[] spans = ssb.getSpans(0, length, URLSpan.class);
        for (final URLSpan span : spans) {
            int start = ssb.getSpanStart(span);
            int end = ssb.getSpanEnd(span);
            int flags = ssb.getSpanFlags(span);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onContentClick(span.getURL());
                    }
                }
            };
            ssb.setSpan(clickableSpan, start, end, flags);
        }

        return ssb;
    }

    /**
     * Wraps a fragment in a minimal document with a device-width viewport and user scaling turned
     * off. The test is a plain, case-sensitive substring match on "<html>", so any input
     * containing that text is returned untouched.
     */
    private String wrapHtml(String rawHtml) {
        if (!rawHtml.contains("<html>")) {
            return "<html>" +
                    "<head>" +
                    "<meta name= \"viewport\" content= \"width=device-width, initial-scale=1.0, " +
                    "maximum-scale=1.0, user-scalable=0\">" +
                    "</head>" +
                    "<body>" + rawHtml + "</body>" +
                    "</html>";
        }

        return rawHtml;
    }

    /**
     * Buy button dispatcher keyed on goodsDetail's type; types not listed do nothing. Most
     * branches show a progress dialog and leave dismissing it to the request callback that
     * follows.
     */
    private void handleGoodsTypeClick() {
        if (goodsDetail == null) {
            return;
        }

        int type = goodsDetail.getType();
        switch (type) {
            case 22:
                showProgressDialog();
                loadKuaishouUrl();
                break;
            case 4:
                // Fast path: a cached link that has already passed beian opens without a request.
                // Otherwise the link is requested, and if beian is still required the beian tip
                // dialog must be confirmed before openPdd runs.
                if (!TextUtils.isEmpty(pddUrl) && beianPassed) {

                    dismissProgressDialog();
                    openPdd();
                } else {
                    showProgressDialog();
                    requestPddUrl(true, new azthCommodityDetailsActivity.OnPddUrlListener() {
                        @Override
                        public void onComplete() {
                            if (beianPassed) {
                                dismissProgressDialog();
                                openPdd();
                            } else {
                                showPddAuthDialog(new azthDialogManager.OnBeiAnTipDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        openPdd();
                                    }
                                });
                            }
                        }
                    });
                }
                break;
            case 3:
            // Both 3 and 1003 go through requestJingdongUrl, which shows its own progress dialog.
            case 1003:
                requestJingdongUrl();
                break;
            case 9:
                // The beian check shows and hides the progress dialog through its loading
                // callbacks. onPass shows it again for the link request, whose callback dismisses
                // it. The 1 and 2 branch below follows the same pattern with the taobao request.
                azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onLoadingStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onPass() {
                        showProgressDialog();
                        requestVipshopLink();
                    }

                    @Override
                    public void onLoadingEnd() {
                        dismissProgressDialog();
                    }

                    @Override
                    public boolean isIntercept() {
                        return false;
                    }
                });
                break;
            case 2:
            case 1:
                azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onLoadingStart() {
                        showProgressDialog();
                    }

                    @Override
                    public void onPass() {
                        showProgressDialog();
                        requestTaobaoUrl();
                    }

                    @Override
                    public void onLoadingEnd() {
                        dismissProgressDialog();
                    }

                    @Override
                    public boolean isIntercept() {
                        return false;
                    }
                });
                break;
            case 12:
                showProgressDialog();
                loadSuningUrlPlaceholder();
                break;
            case 11:
                showProgressDialog();
                openKaolaLink();
                dismissProgressDialog();
                break;
            case 25:
                if(goodsDetail ==null){
                    return;
                }
                // Builds a fresh commodity bean from goodsDetail's origin id, type, rebate and
                // coupon price, and hands it to azthCommodityJumpUtils, which does the opening.
                azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();
                commodityInfoBean.setCommodityId(goodsDetail.getOrigin_id());
                commodityInfoBean.setWebType(goodsDetail.getType());
                commodityInfoBean.setBrokerage(goodsDetail.getFan_price());
                commodityInfoBean.setCoupon(goodsDetail.getCoupon_price());
                new azthCommodityJumpUtils(mContext, commodityInfoBean).jump();
                break;

            default:
                break;
        }
    }

    public final void jumpSuning() {
        // Guard so that openSuningLink, which reads suningUrlEntity without a null check, is only
        // reached once the entity has been fetched.
        if (suningUrlEntity == null) {
            return;
        }
        openSuningLink();
    }

    /**
     * With no cached pddUrl this only starts a request with no listener, so success fills pddUrl,
     * pddSchemaUrl and beianPassed but opens nothing. With a cached link, the schema URL is passed
     * as openPddLink's deeplink argument.
     */
    public final void openPdd() {
        if (TextUtils.isEmpty(pddUrl)) {
            loadPddUrl(true);
        } else {
            openPddLink(pddSchemaUrl, pddUrl);
        }
    }

    /**
     * The single place links are opened through azthAlibcManager, used by the taobao request and
     * by type 1 and 2 content links.
     */
    private void openAlibcPage(String url) {
        azthAlibcManager.getInstance(mContext).openUrl(url);
    }

    /**
     * 京东链接
     */
    public final void requestJingdongUrl() {
        // Converts the link from the origin id and coupon link. The server result is handled in
        // both onSuccess and onResultWithCode, and each opens a non-empty rsp_data through
        // openUrlByChannel. Only onSuccess shows a toast when rsp_data is empty.
        if (goodsDetail == null) {
            return;
        }

        showProgressDialog();
        azthNetManager.getInstance().getDefaultService().getJingdongUrl(goodsDetail.getOrigin_id(), goodsDetail.getCoupon_link(), "").enqueue(new azthNewSimpleHttpCallback<azthCommodityJingdongUrlEntity>(mContext) {
            @Override
            public void onSuccess(azthCommodityJingdongUrlEntity model) {
                super.onSuccess(model);
                dismissProgressDialog();

                String openUrl = model.getRsp_data();
                if (!TextUtils.isEmpty(openUrl)) {
                    openUrlByChannel(openUrl);
                    return;
                }

                azthToastUtils.show(mContext, "转链失败");
            }

            @Override
            public void onResultWithCode(int type, azthCommodityJingdongUrlEntity model) {
                super.onResultWithCode(type, model);
                dismissProgressDialog();
                String openUrl = model.getRsp_data();
                if (!TextUtils.isEmpty(openUrl)) {
                    openUrlByChannel(openUrl);
                    return;
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 拼多多
     *
     * @param aut 失败时是否提示
     */
    private void loadPddUrl(final boolean aut) {
        requestPddUrl(aut, null);
    }

    /**
     * pddType is 1 when the app config's goodsinfo_pdd_type is 2, otherwise 0. Success stores the
     * url, schema url and beianPassed (need_beian == 0) before calling the optional listener.
     * Failure never calls the listener and shows the message only when aut is true.
     */
    private void requestPddUrl(final boolean aut, final azthCommodityDetailsActivity.OnPddUrlListener listener) {
        if (goodsDetail == null) {
            return;
        }

        int pddType = azthAppConfigManager.getInstance().getAppConfig().getGoodsinfo_pdd_type() == 2 ? 1 : 0;

        azthNetManager.getInstance().getDefaultService()
                .getPinduoduoUrl(goodsDetail.getSearch_id(), goodsDetail.getOrigin_id(), pddType, 1)
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityPinduoduoUrlEntity>(mContext) {
                    @Override
                    public void onSuccess(azthCommodityPinduoduoUrlEntity model) {
                        super.onSuccess(model);
                        dismissProgressDialog();
                        pddUrl = model.getUrl();
                        pddSchemaUrl = model.getSchema_url();
                        beianPassed = model.getNeed_beian() == 0;
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        dismissProgressDialog();
                        if (aut) {
                            azthToastUtils.show(mContext, azthStringUtils.nullToEmpty(msg));
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // EventBus registration here and unregistration in onDestroy keep onEventChange subscribed
        // only while the activity exists.
        setWindowMode(1);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On a "login" event it calls initData again, replacing recyclerViewHelper with a new helper.
     * Other event types and objects that are not azthEventBusBean are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof azthEventBusBean) {
            azthEventBusBean bean = (azthEventBusBean) event;
            String type = bean.getType();
            switch (type) {
                case "login":
                    initData();
                    break;
            }
        }

    }

    /**
     * Asks the share util for share info built from the detail fields. The progress dialog is
     * closed on both outcomes, and success continues in fillShareEntity. goodsDetail must be
     * non-null here, which checkBeiAnAndJump ensures before calling.
     */
    private void showShareDialog() {
        showProgressDialog();
         new azthCommodityDetailShareUtil(mContext, goodsDetail.getBiz_scene_id(), goodsDetail.getType(), goodsDetail.getOrigin_id(), goodsDetail.getCoupon_id(), goodsDetail.getCoupon_link(), goodsDetail.getTitle(), goodsDetail.getImage(), goodsDetail.getSearch_id(), "", 0, goodsDetail.getFan_price(), goodsDetail.getGoods_sign(), goodsDetail.getFan_price_share())
                .requestShareInfo(false, new azthCommodityDetailShareUtil.OnShareListener() {
                    @Override
                    public void onSuccess(azthCommodityShareEntity shareInfoBean) {
                        dismissProgressDialog();
                        fillShareEntity(shareInfoBean);
                    }

                    @Override
                    public void onError(String msg) {
                        azthToastUtils.show(mContext, msg);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Completes the share entity from goodsDetail and the current user, then opens the share page.
     * The invite code prefers the user's custom code and falls back to the default invite code
     * when the custom one is empty.
     */
    private void fillShareEntity(azthCommodityShareEntity entity) {
        commodityInfo.setOriginalPrice(goodsDetail.getOrigin_price());
        commodityInfo.setName(goodsDetail.getTitle());
        commodityInfo.setRealPrice(goodsDetail.getFinal_price());
        commodityInfo.setDiscount(goodsDetail.getDiscount());

        String des = buildShareText();
        entity.setId(goodsDetail.getOrigin_id());
        entity.setDes(des);
        entity.setCommission(goodsDetail.getFan_price());
        entity.setType(goodsDetail.getType());
        entity.setActivityId(goodsDetail.getCoupon_id());
        entity.setTitle(goodsDetail.getTitle());
        entity.setImg(goodsDetail.getImage());
        entity.setCoupon(goodsDetail.getCoupon_link());
        entity.setSearch_id(goodsDetail.getSearch_id());
        entity.setSupplier_code("");
        entity.setGoods_sign(goodsDetail.getGoods_sign());

        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        String customInviteCode = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(customInviteCode)) {
            entity.setInviteCode(userInfo.getInvite_code());
        } else {
            entity.setInviteCode(customInviteCode);
        }
        entity.setCommodityInfo(commodityInfo);

        azthPageManager.openCommodityShare(mContext, entity);
    }

    /**
     * Types 4, 9 and 3 each read their own template from the share config. Every other type, 1003
     * included, falls through to the getTaobao_share_diy template.
     */
    public final String getShareDiyTemplate(int type) {
        switch (type) {
            case 4:
                return azthAppConfigManager.getInstance().getShareDiyConfig().getPdd_share_diy();
            case 9:
                return azthAppConfigManager.getInstance().getShareDiyConfig().getVip_share_diy();
            case 3:
                return azthAppConfigManager.getInstance().getShareDiyConfig().getJd_share_diy();
            default:
                return azthAppConfigManager.getInstance().getShareDiyConfig().getTaobao_share_diy();
        }
    }


    /**
     * Fills the share template for the goods type by replacing # markers, and returns an empty
     * string when the template is empty. #换行# becomes a newline first, so removeLineContaining can
     * later drop whole lines.
     */
    public final String buildShareText() {
        int type = goodsDetail.getType();
        String diyShareStr = getShareDiyTemplate(type);
        if (TextUtils.isEmpty(diyShareStr)) {
            return "";
        }
        diyShareStr = diyShareStr.replace("#换行#", "\n");
        // #短标题# is replaced by the title, except when the template also holds #名称# and the title
        // is empty; in that case the whole line holding #短标题# is removed instead.
        if (diyShareStr.contains("#短标题#")) {
            if (diyShareStr.contains("#名称#")) {
                if (TextUtils.isEmpty(goodsDetail.getTitle())) {
                    diyShareStr = removeLineContaining(diyShareStr, "#短标题#");
                } else {
                    diyShareStr = diyShareStr.replace("#短标题#", azthStringUtils.nullToEmpty(goodsDetail.getTitle()));
                }
            } else {
                if (TextUtils.isEmpty(goodsDetail.getTitle())) {
                    diyShareStr = diyShareStr.replace("#短标题#", azthStringUtils.nullToEmpty(goodsDetail.getTitle()));
                } else {
                    diyShareStr = diyShareStr.replace("#短标题#", azthStringUtils.nullToEmpty(goodsDetail.getTitle()));
                }
            }
        }
        // #折扣价# and #优惠券# are both filled from coupon_price.
        diyShareStr = diyShareStr.replace("#折扣价#", azthStringUtils.nullToEmpty(goodsDetail.getCoupon_price()));

        // Example: with an empty discount, "Price #券后价#\nSave #折扣#" loses its second line, and
        // after the #券后价# replacement a final price of 9.9 gives "Price 9.9".
        if (TextUtils.isEmpty(goodsDetail.getDiscount())) {
            diyShareStr = removeLineContaining(diyShareStr, "#折扣#");
        } else {
            diyShareStr = diyShareStr.replace("#折扣#", azthStringUtils.nullToEmpty(goodsDetail.getDiscount()));
        }

        diyShareStr = diyShareStr.replace("#名称#", azthStringUtils.nullToEmpty(goodsDetail.getTitle()));
        diyShareStr = diyShareStr.replace("#原价#", azthStringUtils.nullToEmpty(goodsDetail.getOrigin_price()));
        diyShareStr = diyShareStr.replace("#券后价#", azthStringUtils.nullToEmpty(goodsDetail.getFinal_price()));
        diyShareStr = diyShareStr.replace("#优惠券#", azthStringUtils.nullToEmpty(goodsDetail.getCoupon_price()));

        // descStr is always empty here, so the line holding #推荐理由# is always removed.
        String descStr = "";
        if (TextUtils.isEmpty(descStr)) {
            diyShareStr = removeLineContaining(diyShareStr, "#推荐理由#");
        } else {
            diyShareStr = diyShareStr.replace("#推荐理由#", azthStringUtils.nullToEmpty(descStr));
        }

        return diyShareStr;
    }

    /**
     * Removes only the first line holding the placeholder, together with the newline before it.
     * For "A\nB #折扣#\nC", lineStart is 1 and lineEnd is 10, giving "A" + "\nC". When the marker is
     * on the first line, lineStart becomes 0, so "X #折扣#\nY" becomes "\nY" and keeps a leading
     * newline.
     */
    private String removeLineContaining(String text, String placeholder) {
        if (!text.contains(placeholder)) return text;

        int index = text.indexOf(placeholder);
        int lineStart = text.lastIndexOf("\n", index);
        int lineEnd = text.indexOf("\n", index);

        if (lineStart == -1) lineStart = 0;
        if (lineEnd == -1) lineEnd = text.length();

        return text.substring(0, lineStart) + text.substring(lineEnd);
    }

    /**
     * Tries openKeplerPage first and falls back to azthCbPageManager.openUrl only when that
     * returns false.
     */
    public final void openUrlByChannel(String openUrl) {
        if(openKeplerPage(openUrl)){
            return;
        }

        azthCbPageManager.openUrl(mContext, openUrl);
    }


    /**
     * Returns false and does nothing unless specialType is set. Exceptions while filling the
     * attach parameters are ignored, so the page still opens with whatever parameters were added.
     */
    public final boolean openKeplerPage(String openUrl){
        if (specialType){
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            try {
                keplerAttachParameter.putKeplerAttachParameter("appName", azthCommonUtils.getAppName(mContext));
                keplerAttachParameter.putKeplerAttachParameter("appSchema", "backSdkYOUR_KEPLER_APP_KEY://");
                keplerAttachParameter.putKeplerAttachParameter("appBundleId", "com.lorvalia.pensoar");
            } catch (Exception e) {

            }

            // Returns true right after issuing the call, whatever status arrives later. A
            // non-empty status text in onStatus launches the WeChat mini program, with openUrl
            // appended to the spreadUrl query of its path.
            KeplerApiManager.getWebViewService().openAppWebViewPageJX(mContext, openUrl, keplerAttachParameter, new OpenAppAction() {
                @Override
                public void onStatus(int i, String s) {
                    if(TextUtils.isEmpty(s)){
                        return;
                    }

                    IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "gh_d227644b6f7c";
                    String schemaUrl = "pages/union/proxy/proxy?spreadUrl=" + openUrl;
                    req.path = schemaUrl;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
            });
            return true;
        }

        return false;
    }

    /**
     * Single-method interface, so openByType can pass lambdas. It receives both the deeplink and
     * the plain url from requestSingleUrl.
     */
    public interface OnGetNewCallback {
        void onSuccess(String deeplinkUrl, String url);
    }

    /**
     * Resets canJump to true before showing the dialog, so only a cancel in this dialog blocks the
     * next open. The type sent is 1003 when specialType is set, otherwise the list item's type.
     */
    private void showCouponDialog() {
        if (goodsDetail == null) {
            return;
        }

        canJump = true;
        dialogManager = azthDialogManager.getInstance(mContext);
        dialogManager.showCouponLinkDialog(specialType ? 1003 : goodsListItem.getType(), goodsDetail.getTkrates(), goodsDetail.getCoupon_price(), new azthDialogManager.CouponLinkDialogListener() {
            @Override
            public void onCancel() {
                canJump = false;
            }
        });
    }

    /**
     * Share entry: login, then a loaded detail, then the beian check. The loading callbacks are
     * empty, so no spinner shows during the check; showShareDialog shows its own.
     */
    public final void checkBeiAnAndJump() {
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                if (goodsDetail == null) {
                    return;
                }
                azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onLoadingStart() {

                    }

                    @Override
                    public void onPass() {
                        showShareDialog();
                    }

                    @Override
                    public void onLoadingEnd() {

                    }

                    @Override
                    public boolean isIntercept() {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Closes the coupon dialog if one was ever shown; used on every exit path of the vipshop flow.
     */
    private void dismissDialog() {
        if (dialogManager != null) {
            dialogManager.dismiss();
        }
    }

    /**
     * A cached link skips the request. The coupon link is sent when present, otherwise the origin
     * id. Every exit path closes the progress and coupon dialogs, either here or in jumpVipshop's
     * finally block.
     */
    private void requestVipshopLink() {
        if (goodsDetail == null) {
            dismissProgressDialog();
            dismissDialog();
            return;
        }
        if (vipshopUrlInfo != null) {
            jumpVipshop();
            return;
        }

        azthNetManager.getInstance().getDefaultService().getVipshopUrl(TextUtils.isEmpty(goodsDetail.getCoupon_link()) ? goodsDetail.getOrigin_id() : goodsDetail.getCoupon_link()).enqueue(new azthNewSimpleHttpCallback<azthVipshopUrlEntity>(mContext) {
            @Override
            public void onSuccess(azthVipshopUrlEntity model) {
                super.onSuccess(model);
                dismissProgressDialog();
                // A null model stores null, which jumpVipshop passes on to azthVipshopJumpUtils as
                // it is.
                vipshopUrlInfo = model == null ? null : model.getUrlInfo();
                jumpVipshop();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                azthToastUtils.show(mContext, azthStringUtils.nullToEmpty(msg));
                dismissProgressDialog();
                dismissDialog();
            }
        });
    }

    /**
     * A cached entity opens straight away; otherwise the link is fetched by origin id, and the
     * literal "storeId" and 2 are sent as they stand. Success caches the entity before jumpSuning,
     * so later taps reuse it.
     */
    public final void loadSuningUrlPlaceholder() {
        if (suningUrlEntity != null) {
            dismissProgressDialog();
            jumpSuning();
            return;
        }
        if (goodsDetail == null) {
            return;
        }
        azthNetManager.getInstance().getDefaultService().getSuningUrl(goodsDetail.getOrigin_id(), "storeId", 2).enqueue(new azthNewSimpleHttpCallback<azthSuningUrlEntity>(mContext) {
            @Override
            public void onSuccess(azthSuningUrlEntity model) {
                super.onSuccess(model);
                dismissProgressDialog();
                suningUrlEntity = model;
                jumpSuning();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                azthToastUtils.show(mContext, azthStringUtils.nullToEmpty(msg));
                dismissProgressDialog();
            }
        });
    }

    /**
     * Converts the link from the biz scene, origin id and coupon id; the fixed "1", "Android",
     * zeros and empty strings are sent as they stand. Success opens coupon_click_url through
     * openAlibcPage.
     */
    public final void requestTaobaoUrl() {
        if (goodsDetail == null) {
            return;
        }
        azthNetManager.getInstance().getDefaultService()
                .getTaobaoUrl(goodsDetail.getBiz_scene_id(), "1", goodsDetail.getOrigin_id(), "Android", "", "", goodsDetail.getCoupon_id(), 0, 0, "", "", "")
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityTaobaoUrlEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.show(mContext, azthStringUtils.nullToEmpty(msg));
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(azthCommodityTaobaoUrlEntity model) {
                        super.onSuccess(model);
                        dismissProgressDialog();
                        String couponClickUrl = model.getCoupon_click_url();
                        openAlibcPage(couponClickUrl);
                    }
                });
    }

    /**
     * Shows the beian tip dialog for type 4; the caller continues in the listener's onConfirm.
     */
    private void showPddAuthDialog(azthDialogManager.OnBeiAnTipDialogListener listener) {
        azthDialogManager.getInstance(mContext).showBeiAnTipDialog(4, listener);
    }

    /**
     * A cached entity opens straight away. Otherwise the link is fetched by origin id and cached
     * before opening, and failures dismiss the progress dialog and show the server message.
     */
    private void loadKuaishouUrl() {
        if (kuaishouUrlEntity != null) {
            dismissProgressDialog();
            openKuaishouUrl();
        } else {
            if (goodsDetail == null) {
                return;
            }
            azthNetManager.getInstance().getDefaultService().getKuaishouUrl(goodsDetail.getOrigin_id(), 0).enqueue(new azthNewSimpleHttpCallback<azthKSUrlEntity>(mContext) {
                @Override
                public void onSuccess(azthKSUrlEntity model) {
                    super.onSuccess(model);
                    dismissProgressDialog();
                    kuaishouUrlEntity = model;
                    openKuaishouUrl();
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    dismissProgressDialog();
                    azthToastUtils.show(mContext, azthStringUtils.nullToEmpty(msg));
                }
            });
        }

    }

    /**
     * Tries in order: the main app's scheme, the second app's scheme, a WeChat mini program when
     * WeChat is installed and jump content is present, then the plain link in an in-app web view.
     * An empty link shows a toast instead, and with WeChat installed but no jump content nothing
     * opens.
     */
    private void openKuaishouUrl() {
        if (kuaishouUrlEntity != null) {
            if (azthAppCheckUtils.isInstalled(mContext, azthAppCheckUtils.PackNameValue.KuaiShou)) {
                azthCommonUtils.openScheme(mContext, azthStringUtils.nullToEmpty(kuaishouUrlEntity.getKwaiUrl()));
            } else if (azthAppCheckUtils.isInstalled(mContext, azthAppCheckUtils.PackNameValue.NebulaKuaiShou)) {
                azthCommonUtils.openScheme(mContext, azthStringUtils.nullToEmpty(kuaishouUrlEntity.getNebulaKwaiUrl()));
            } else {
                if (azthAppCheckUtils.isInstalled(mContext, azthAppCheckUtils.PackNameValue.Weixin)) {
                    azthKSUrlEntity.MinaJumpContentBean minaJumpContentBean = kuaishouUrlEntity.getMinaJumpContent();
                    if (minaJumpContentBean != null) {
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = azthStringUtils.nullToEmpty(minaJumpContentBean.getAppId()); // 填小程序原始id
                        req.path = azthStringUtils.nullToEmpty(minaJumpContentBean.getPageUrl());                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }
                } else {
                    String url = kuaishouUrlEntity.getLinkUrl();
                    if (TextUtils.isEmpty(url)) {
                        azthToastUtils.show(mContext, "详情不存在");
                    } else {
                        azthPageManager.openH5(mContext, url, "商品详情");
                    }
                }
            }
        }
    }

    /**
     * 获取链接信息并跳转
     *
     * @param openUrl 链接
     */
    public final void openByType(final String openUrl) {
        // Opens a link found in the description or on a coupon, converting it by goodsDetail's
        // type; empty links, a missing detail and unlisted types are ignored. Types 1, 2, 4 and 9
        // run the beian check first, while 3 and 1003 go straight to the conversion request
        // without a progress dialog.
        if (TextUtils.isEmpty(openUrl) || goodsDetail == null) {
            return;
        }

        final int type = goodsDetail.getType();
        if (type == 1 || type == 2) {
            azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new azthCheckBeiAnUtils.BeiAnListener() {
                @Override
                public void onLoadingStart() {
                    showProgressDialog();
                }

                @Override
                public void onPass() {
                    showProgressDialog();
                    requestSingleUrl(openUrl, (deeplinkUrl, url) -> {
                        // Types 1 and 2 open only the converted plain url through the alibc page;
                        // the deeplink is not used.
                        openAlibcPage(url);
                    });
                }

                @Override
                public void onLoadingEnd() {
                    dismissProgressDialog();
                }

                @Override
                public boolean isIntercept() {
                    return false;
                }
            });
        } else if (type == 3 || type == 1003) {
            requestSingleUrl(openUrl, (deeplinkUrl, url) -> showCouponLink(deeplinkUrl, url));
        } else if (type == 4) {
            azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new azthCheckBeiAnUtils.BeiAnListener() {
                @Override
                public void onLoadingStart() {
                    showProgressDialog();
                }

                @Override
                public void onPass() {
                    showProgressDialog();
                    requestSingleUrl(openUrl, (deeplinkUrl, url) -> openPddBeiAnPage(deeplinkUrl, url));
                }

                @Override
                public void onLoadingEnd() {
                    dismissProgressDialog();
                }

                @Override
                public boolean isIntercept() {
                    return false;
                }

                private void openPddBeiAnPage(String deeplinkUrl, String url) {
                    openPddLink(deeplinkUrl, url);
                }
            });
        } else if (type == 9) {
            azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new azthCheckBeiAnUtils.BeiAnListener() {
                @Override
                public void onLoadingStart() {
                    showProgressDialog();
                }

                @Override
                public void onPass() {
                    showProgressDialog();
                    requestSingleUrl(openUrl, (deeplinkUrl, url) -> openVipshopBeiAnPage(deeplinkUrl, url));
                }

                @Override
                public void onLoadingEnd() {
                    dismissProgressDialog();
                }

                @Override
                public boolean isIntercept() {
                    return false;
                }

                private void openVipshopBeiAnPage(String deeplinkUrl, String url) {
                    openVipshopLink(deeplinkUrl, url);
                }
            });
        }
    }

    /**
     * Sends goodsListItem's type, not goodsDetail's, along with the url to convert. The callback
     * receives the deeplink and the plain url. An error only dismisses the progress dialog, so the
     * caller's callback never runs.
     */
    public final void requestSingleUrl(final String openUrl, OnGetNewCallback callback) {
        azthNetManager.getInstance().getService(azthNetApi.class).getSingleUrl(goodsListItem.getType(), openUrl).enqueue(new azthNewSimpleHttpCallback<azthSingleUrlEntity>(mContext) {
            @Override
            public void onSuccess(azthSingleUrlEntity model) {
                super.onSuccess(model);
                dismissProgressDialog();
                if (callback != null) {
                    callback.onSuccess(model.getDeeplinkUrl(), model.getUrl());
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissProgressDialog();
            }


        });
    }


    /**
     * Opens originUrl through openUrlByChannel, which tries the Kepler page before the generic
     * opener.
     */
    public final void showCouponLink(final String deepLink, String originUrl) {
        openUrlByChannel(originUrl);
    }

    /**
     * Used by both the description WebView and coupon taps; the conversion in openByType starts
     * only from checkLogin's onLogin callback.
     */
    public final void requireLoginThenJump(String url) {
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                openByType(url);
            }
        });
    }

    /**
     * Uses the coupon link as the item passed to openKaolaPage.
     */
    public final void openKaolaLink() {
        if (goodsDetail == null) {
            return;
        }
        openKaolaPage(goodsDetail.getCoupon_link());
    }

    /**
     * Blocked when canJump is false, with a toast for an empty link. With the app installed the
     * value goes to KaolaLaunchHelper.d; otherwise it is URL-encoded into the redirect page's
     * target parameter and opened in an in-app web view.
     */
    public final void openKaolaPage(String openUrl) {
        if (!canJump) {
            return;
        }

        if (TextUtils.isEmpty(openUrl)) {
            azthToastUtils.show(mContext, "详情不存在");
            return;
        }

        if (azthAppCheckUtils.isInstalled(mContext, azthAppCheckUtils.PackNameValue.KaoLa)) {
            String item_id = openUrl;
            KaolaLaunchHelper.d(this, item_id);
        } else {
            String item_id = openUrl;
            String kaolaUrl = "http://www.kaola.com/mobile/redirectH5.html?target=" + URLEncoder.encode(item_id);
            azthPageManager.openH5(mContext, kaolaUrl, "商品详情");
        }
    }

    /**
     * Uses the deeplink only when the app is installed and the deeplink is non-empty; exceptions
     * from starting that intent are caught and printed. Otherwise the wap extend url is
     * URL-decoded and opened in a web view, or a toast shows when it is empty.
     */
    public final void openSuningLink() {
        if (!canJump) {
            return;
        }
        String deepUrl = suningUrlEntity.getDeeplinkUrl();
        if (azthAppCheckUtils.isInstalled(mContext, azthAppCheckUtils.PackNameValue.Suning) && !TextUtils.isEmpty(deepUrl)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String link = URLDecoder.decode(azthStringUtils.nullToEmpty(suningUrlEntity.getWapExtendUrl()));
            if (TextUtils.isEmpty(link)) {
                azthToastUtils.show(mContext, "苏宁详情不存在");
                return;
            }
            azthPageManager.openH5(mContext, link, "商品详情");
        }
    }

    /**
     * With the app installed, the deeplink is started as a VIEW intent in a new task. Otherwise
     * originUrl opens in a web view, or a toast shows when it is empty.
     */
    public final void openVipshopLink(String deepLink, String originUrl) {
        if (!canJump) {
            return;
        }
        if (azthAppCheckUtils.isInstalled(mContext, azthAppCheckUtils.PackNameValue.Vipshop) && !TextUtils.isEmpty(deepLink)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            if (TextUtils.isEmpty(originUrl)) {
                azthToastUtils.show(mContext, "唯品会详情不存在");
                return;
            }
            azthPageManager.openH5(mContext, originUrl, "商品详情");
        }
    }

    /**
     * With the app installed, url, not deeplinkUrl, is passed to azthDuoJinBaoUtil.openPdd.
     * Otherwise url opens through openWebPage.
     */
    public final void openPddLink(String deeplinkUrl, String url) {
        if (!canJump) {
            return;
        }

        if (azthAppCheckUtils.isInstalled(mContext, azthAppCheckUtils.PackNameValue.PDD)) {
            azthDuoJinBaoUtil.openPdd(url);
        } else {
            azthPageManager.openWebPage(mContext, url, "", true);
        }
    }

    /**
     * The finally block closes the progress and coupon dialogs even when canJump stops the jump,
     * so every vipshop path ends with both dialogs dismissed.
     */
    private void jumpVipshop() {
        try {
            if (!canJump) {
                return;
            }
            azthVipshopJumpUtils.jumpToVipshop(mContext, vipshopUrlInfo);
        } finally {
            dismissProgressDialog();
            dismissDialog();
        }
    }

}
