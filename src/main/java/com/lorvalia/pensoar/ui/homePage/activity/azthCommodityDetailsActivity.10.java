/*
 * Shows a product detail page. initView reads the product id, type and an optional prefilled info
 * bean from the launching intent. It builds a two-column RecyclerView whose fixed list of detail
 * modules is rendered by azthGoodsDetailAdapter, and routes the adapter's callbacks to shop,
 * video, text, buy and link actions. When the bean is present, its fields are copied into public
 * fields and shown at once, and the loading views are hidden; loadDetailData and loadRecommendList
 * still run in every case, and onDetailLoaded repeats the hide-and-show sequence when detail data
 * arrives. initBuyButtons sets the label, colour and click action of the share and buy buttons
 * from app config, text customization and audit mode, and every click requires login first.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthSuningUrlEntity;
import com.belrovio.entity.azthVipshopUrlEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthElderManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthNumberUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDetaiPresellModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailChartModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailHeadImgModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailHeadInfoModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailImgHeadModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailLikeHeadModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailNoticeBarModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailRankModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailShareDetailModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailShopInfoModuleEntity;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthGoodsDetailAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchResultCommodityAdapter;
import com.lorvalia.pensoar.util.azthShareVideoUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers the activity under this DRouter path so it can be opened by route path as well as by
 * class.
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {
    /**
     * Intent extra key read into quanId in initView; when an info bean is passed, its activity id
     * replaces that value.
     */
    public static final String QUAN_ID_KEY = "QUAN_ID";
    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.commodity_goods_like_recyclerView)
    RecyclerView goods_like_recyclerView;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;
    @BindView(R.id.view_title_top)
    View view_title_top;
    /**
     * Created by the adapter in initView and switched off while elder mode is on.
     */
    public azthGoodsItemDecoration goodsItemDecoration;
    public azthGoodsDetailAdapter goodsDetailAdapter;
    @BindView(R.id.toolbar_open_more) View toolbar_open_more;
    @BindView(R.id.toolbar_close_more) View toolbar_close_more;
    /**
     * Holds the sales or discount text last passed to showGoodsInfo from the prefilled bean.
     */
    public String discountOverride;
    @BindView(R.id.go_back_top)
    ImageView go_back_top;
    /**
     * Module list handed to goodsDetailAdapter; initView fills it before the adapter is created.
     */
    public List<azthCommodityInfoBean> commodityItems = new ArrayList<>();
    public boolean isLoadingSuning;
    public String blackPrice;
    public int detailState;
    public String shareText;
    public boolean isLoaded;
    public Drawable favoriteDrawable;
    public TextView collectButton;
    public Drawable unfavoriteDrawable;
    public String commodityId;
    public azthRoundGradientTextView originalBuyButton;
    public azthRoundGradientTextView couponTagView;
    public boolean isRequesting;
    public azthCommodityInfoBean commodityInfo;
    public String storeUrl;
    public azthSuningUrlEntity suningUrlEntity;
    public String shareUrl;
    public azthVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public azthPddShopInfoEntity.ListBean shopInfo;
    public boolean isJingxuanGoods;
    public String activityUrl;
    public boolean isBillionSubsidy;
    public String quanId;
    public String commissionText;
    public String jdCouponUrl;
    public String goodsRealPrice;
    public String detailUrl;
    public String detailSource;
    public int goodsType;
    public String coupon = "";
    public String pageFrom = "";
    public String zeroBuyGoodsId = "";
    public String introduce = "";
    public ArrayList<String> extraUrls = new ArrayList<>();
    public String price = "";
    public String coupon2 = "";
    public long lastRequestTime = 0L;
    public String shareTitle = "";
    public boolean isCollected = false;
    public int commodityType = 1;
    public boolean isCommunityShown = false;
    public String extraParam = "";
    public boolean isSubsidy = false;
    public String customPriceText = "";
    public String customPriceTag = "";
    public int commissionMode = 0;
    public String subsidyAmount = "0";
    public int couponMode = 0;
    public String couponPrice = "";

    @Override
    public void initView() {
        // Defaults to 0 when the extra is absent; a prefilled bean later overwrites it with its
        // is_custom value.
        goodsType = getIntent().getIntExtra("IS_CUSTOM", 0);
        isBillionSubsidy = getIntent().getBooleanExtra("PDD_SEARCH_BILLION_SUBSIDY", false);//百亿补贴
        isSubsidy = false;
        // commodityInfo starts as an empty bean rather than null, so code running before any data
        // arrives has an object to read.
        commodityInfo = new azthCommodityInfoBean();
        setStatusBarStyle(3);
        // Pads the title container by the status bar height so its content sits below the status
        // bar.
        view_title_top.setPadding(0, azthStatusBarUtil.getStatusBarHeight(mContext), 0, 0);

        // Stops the list from passing nested scroll events to its parents, so the listener below
        // sees all the scrolling itself.
        goods_like_recyclerView.setNestedScrollingEnabled(false);
        initTitleBar();
        favoriteDrawable = getResources().getDrawable(R.drawable.azthicon_detail_favorite_pressed);
        unfavoriteDrawable = getResources().getDrawable(R.drawable.azthicon_detail_favorite_default);
        // Both drawables get the pressed icon's intrinsic size as bounds, so either one fills the
        // same area when shown.
        favoriteDrawable.setBounds(0, 0, favoriteDrawable.getIntrinsicWidth(), favoriteDrawable.getIntrinsicHeight());
        unfavoriteDrawable.setBounds(0, 0, favoriteDrawable.getIntrinsicWidth(), favoriteDrawable.getIntrinsicHeight());

        // Read once; the scroll thresholds below are measured in multiples of this height.
        final int screenHeight = azthScreenUtils.getScreenHeight(mContext);
        // Switches the title bar and the back-to-top button by the scrolled distance
        goods_like_recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // At offset 0 the running total is reset before dy is added, so summed deltas
                // cannot leave a nonzero distance at the top of the list.
                if (goods_like_recyclerView.computeVerticalScrollOffset() == 0) {
                    setScrollDistance(azthCommodityDetailsActivity.this, 0);
                }
                setScrollDistance(azthCommodityDetailsActivity.this,
                        getScrollDistance(azthCommodityDetailsActivity.this) + dy);

                // Example with a screen height of 2000: at a distance of 1500 the open toolbar
                // shows over a transparent bar; at 2500 the closed toolbar shows over a white bar.
                if (getScrollDistance(azthCommodityDetailsActivity.this) <= screenHeight) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.white));
                }

                // shouldHideBackTop takes priority over distance; otherwise the button appears
                // only after two screens, at 4000 or more when the height is 2000.
                if (shouldHideBackTop(azthCommodityDetailsActivity.this)) {
                    go_back_top.setVisibility(View.GONE);
                } else {
                    if (getScrollDistance(azthCommodityDetailsActivity.this) >= screenHeight * 2) {
                        go_back_top.setVisibility(View.VISIBLE);
                    } else {
                        go_back_top.setVisibility(View.GONE);
                    }
                }
            }
        });


        // getStringExtra returns null for a missing extra, so these fields lose their empty-string
        // initial values when the launcher leaves them out.
        introduce = getIntent().getStringExtra("commodity_introduce");
        pageFrom = getIntent().getStringExtra("page_from");
        zeroBuyGoodsId = getIntent().getStringExtra("welfare_ia");
        commodityId = getIntent().getStringExtra("commodity_id");
        commodityType = getIntent().getIntExtra("commodity_type", 1);
        // onCommodityTypeChanged is called after every assignment to commodityType, here and twice
        // more below, to keep state that depends on the type in step.
        onCommodityTypeChanged();
        detailSource = getIntent().getStringExtra("STORY_ID_KEY");
        detailUrl = getIntent().getStringExtra("PDD_SEARCH_ID_KEY");
        isLoadingSuning = getIntent().getBooleanExtra("need_show_first_pic", false);
        quanId = getIntent().getStringExtra(QUAN_ID_KEY);

        // The bean is optional. When it is present, its web type replaces the intent's
        // commodity_type, and its picture seeds the head image module.
        azthCommodityInfoBean commodityInfoBean = (azthCommodityInfoBean) getIntent().getSerializableExtra("commodity_info");
        String pic = null;
        if (commodityInfoBean != null) {
            commodityType = commodityInfoBean.getWebType();
            onCommodityTypeChanged();
            pic = commodityInfoBean.getPicUrl();
            commissionText = commodityInfoBean.getBiz_scene_id();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        goods_like_recyclerView.setLayoutManager(gridLayoutManager);

        // Detail page modules in display order
        commodityItems.add(new azthDetailHeadImgModuleEntity(800, 0, pic));
        commodityItems.add(new azthDetailNoticeBarModuleEntity(802, 111));
        commodityItems.add(new azthDetaiPresellModuleEntity(801, 111));
        // The head-info view type comes from getDetailStyle, the same style later passed to the
        // adapter, so the module and the adapter agree.
        commodityItems.add(new azthDetailHeadInfoModuleEntity(azthGoodsDetailAdapter.getHeadInfoType(getDetailStyle()), 0));
        commodityItems.add(new azthDetailRankModuleEntity(903, 111));
        commodityItems.add(new azthDetailChartModuleEntity(904, 111));
        commodityItems.add(new azthDetailShopInfoModuleEntity(905, 111));
        commodityItems.add(new azthDetailShareDetailModuleEntity(910, 111));
        commodityItems.add(new azthDetailImgHeadModuleEntity(907, 111));
        commodityItems.add(new azthDetailLikeHeadModuleEntity(909, 111));


        // The type argument is 1003 when isJingxuanGoods is true, otherwise commodityType;
        // isJingxuanGoods is only assigned further down from the bean.
        goodsDetailAdapter = new azthGoodsDetailAdapter(mContext, commodityItems, azthSearchResultCommodityAdapter.TYPE_DETAIL_LIKE,
                isJingxuanGoods ? 1003 : commodityType, getDetailStyle());
        // The grid manager is bound before the adapter is set and attached, so the adapter can
        // control spans for its module rows.
        goodsDetailAdapter.bindLayoutManager(gridLayoutManager);
        goodsDetailAdapter.setItemSpacing(18);
        goods_like_recyclerView.setAdapter(goodsDetailAdapter);
        goodsDetailAdapter.attachRecyclerView(goods_like_recyclerView);

        goodsItemDecoration = goodsDetailAdapter.createItemDecoration(goods_like_recyclerView);
        // The decoration stays on normally and is turned off in elder mode.
        goodsItemDecoration.setDecorationEnabled(!azthElderManager.isElderMode());

        goodsDetailAdapter.setOnDetailListener(new azthGoodsDetailAdapter.OnDetailListener() {
            @Override
            public void onReload() {
                // Marks community info as not loaded before asking for it again.
                setCommunityInfoLoaded(azthCommodityDetailsActivity.this, false);
                reloadCommunityInfo(azthCommodityDetailsActivity.this);
            }

            @Override
            public void onShopClick() {
                // Type 4 opens the shop page with the stored shopInfo; types 1 and 2 go through
                // login and a filing check first; any other type opens the generic shop page with
                // the type passed along.
                int type = getPlatformType(azthCommodityDetailsActivity.this);
                if (type == 4) {
                    azthPageManager.openPddShopPage(getShopContext(azthCommodityDetailsActivity.this),
                            getShopId(azthCommodityDetailsActivity.this),
                            getShopName(azthCommodityDetailsActivity.this), shopInfo);
                } else if (getPlatformType(azthCommodityDetailsActivity.this) == 1
                        || getPlatformType(azthCommodityDetailsActivity.this) == 2) {
                    // openTbShop runs only after login succeeds and the filing check reports
                    // success; onStart and onFailure do nothing.
                    azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            azthCheckBeiAnUtils.getInstance().checkShopBeiAn(getShopCheckContext(azthCommodityDetailsActivity.this),
                                    new azthCheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public boolean hasChecked() {
                                    // Returning the stored flag lets the utility skip a check that
                                    // already passed.
                                    return isBeiAnChecked(azthCommodityDetailsActivity.this);
                                }

                                @Override
                                public void onSuccess() {
                                    // The flag is recorded before opening the shop, so later shop
                                    // or share taps skip the check.
                                    setBeiAnChecked(azthCommodityDetailsActivity.this, true);
                                    openTbShop(azthCommodityDetailsActivity.this, getGoodsId(azthCommodityDetailsActivity.this));
                                }

                                @Override
                                public void onFailure() {

                                }
                            });

                        }
                    });

                } else {
                    azthPageManager.openShopPage(getStoreContext(azthCommodityDetailsActivity.this),
                            getGoodsId(azthCommodityDetailsActivity.this),
                            getSellerId(azthCommodityDetailsActivity.this),
                            getPlatformType(azthCommodityDetailsActivity.this));
                }
            }

            @Override
            public void onSaveVideo(String url) {
                // The video is saved only when storage permission is granted; no other result is
                // handled, so a denial does nothing.
                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        azthShareVideoUtils.getInstance().shareVideo(azthShareMedia.SAVE_LOCAL,
                                (Activity) getVideoContext(azthCommodityDetailsActivity.this), url);
                    }
                });
            }

            @Override
            public void onTextClick(String tab) {
                // A null tab becomes an empty string before it is passed on.
                String type = azthStringUtils.nullToEmpty(tab);
                applyDetailText(azthCommodityDetailsActivity.this, type);
            }

            @Override
            public void onBuyClick() {
                startBuy(azthCommodityDetailsActivity.this);
            }

            @Override
            public void onUrlClick(String url) {
                openDetailUrl(azthCommodityDetailsActivity.this, url);
            }
        });

        // Runs after the listener is set, so modules set up here already report events.
        initDetailModules();

        // The prefilled bean is copied into the page state and shown without waiting for the
        // network load below.
        if (commodityInfoBean != null) {
            commissionMode = commodityInfoBean.getIs_lijin();
            subsidyAmount = commodityInfoBean.getSubsidy_amount();
            shareUrl = commodityInfoBean.getSubsidy_price();
            applyCommodityBean(commodityInfoBean);
            quanId = commodityInfoBean.getActivityId();
            goodsType = commodityInfoBean.getIs_custom();
            blackPrice = commodityInfoBean.getMember_price();
            couponMode = commodityInfoBean.getPredict_status();
            couponPrice = commodityInfoBean.getNomal_fan_price();
            detailUrl = commodityInfoBean.getSearch_id();
            detailSource = commodityInfoBean.getStoreId();
            jdCouponUrl = commodityInfoBean.getOriginalPrice();
            coupon = commodityInfoBean.getCouponUrl();
            // Only an is_pg value of exactly 1 marks the goods this way.
            isJingxuanGoods = commodityInfoBean.getIs_pg() == 1;
            commodityType = commodityInfoBean.getWebType();
            onCommodityTypeChanged();

            initCommodityExtra(commodityInfoBean);

            showHeadVideo(commodityInfoBean.getIs_video(), commodityInfoBean.getVideo_link(), commodityInfoBean.getPicUrl());

            String pic1 = commodityInfoBean.getPicUrl();
            // initView runs once, so extraUrls holds just this picture when passed to
            // showHeadImages.
            extraUrls.add(pic1);
            showHeadImages(extraUrls);

            // Discount text is normally the formatted sales count; type 9 uses the bean's discount
            // instead, with null shown as empty.
            String discount = azthStringUtils.formatNumber(commodityInfoBean.getSalesNum());

            if (commodityType == 9) {
                discount = azthStringUtils.nullToEmpty(commodityInfoBean.getDiscount());
            }
            discountOverride = discount;

            // When the bean asks for its subtitle, the subtitle alone is the title; otherwise
            // getDisplayTitle combines name and subtitle.
            if (commodityInfoBean.isShowSubTitle()) {
                showGoodsInfo(commodityInfoBean.getSubTitle(), commodityInfoBean.getOriginalPrice(), commodityInfoBean.getRealPrice(),
                        commodityInfoBean.getBrokerage(), commodityInfoBean.getFan_price_share(), discount, "", commodityInfoBean.getTag_list());
            } else {
                showGoodsInfo(getDisplayTitle(commodityInfoBean.getName(), commodityInfoBean.getSubTitle()), commodityInfoBean.getOriginalPrice(),
                        commodityInfoBean.getRealPrice(), commodityInfoBean.getBrokerage(), commodityInfoBean.getFan_price_share(), discount, "", commodityInfoBean.getTag_list());
            }

            goodsRealPrice = commodityInfoBean.getRealPrice();

            showIntroduce(commodityInfoBean.getIntroduce());
            isCollected = commodityInfoBean.isCollect();
            // The collect state comes from the bean, so the icon is correct before any request.
            updateCollectState(isCollected);
            showCoupon(commodityInfoBean.getCoupon(), commodityInfoBean.getCouponStartTime(), commodityInfoBean.getCouponEndTime());
            showBrokerage(commodityInfoBean.getBrokerage());
            // Set here as well as in onDetailLoaded, so a prefilled page counts as loaded at once.
            isLoaded = true;

            showCommissionDisplay(commodityInfoBean.getCommission_display());
            showUpgradeInfo(commodityInfoBean.getUpgrade_money(), commodityInfoBean.getUpgrade_msg(), commodityInfoBean.getNative_url());

            showStoreInfo(commodityInfoBean.getStoreName(), "", commodityInfoBean.getStoreId());

            // Same hide-and-show sequence as onDetailLoaded, applied early for the prefilled case.
            layout_loading.setVisibility(View.GONE);
            pageLoading.setVisibility(View.GONE);
            showDetailContent();
        }
        // Both "more" buttons show only when the config switch is exactly 1; any other value hides
        // them.
        int function_modul_switch = azthAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_function_menu_switch();
        if (function_modul_switch == 1) {
            toolbar_open_more.setVisibility(View.VISIBLE);
            toolbar_close_more.setVisibility(View.VISIBLE);
        } else {
            toolbar_open_more.setVisibility(View.GONE);
            toolbar_close_more.setVisibility(View.GONE);
        }
        // These loads start whether or not a bean was passed, so the prefilled data is later
        // refreshed by the loaded detail.
        loadDetailData();
        loadRecommendList();
        initFloatViews();
        initBottomActions();
        checkPageGuide();
    }

    public final void initExtraViews() {
    }


    public final void initExtraData() {
    }

    /**
     * Called when detail data arrives. It marks the page loaded, redraws the detail views, swaps
     * the loading views for content, then starts loadExtraInfo.
     */
    public final void onDetailLoaded() {
        isLoaded = true;
        refreshDetailViews();
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        showDetailContent();
        loadExtraInfo();
    }

    /**
     * Sets the share button (originalBuyButton) and buy button (couponTagView). It takes their
     * label from customization, config or a fixed fallback, shows a price line when the amount is
     * positive, applies config gradients with fixed default colours, and makes each click require
     * login.
     */
    public final void initBuyButtons(String subsidyAmount, String realPrice) {
        azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        String toolbar_share_btn_text_data = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String toolbar_share_btn_color_start_data = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String toolbar_share_btn_color_end_data = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();
        String goods_buy_btn_text = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String goodsinfo_buy_bg_color = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String goodsinfo_buy_bg_end_color = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String goodsinfo_buy_btn_money = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        // Label precedence: non-empty customized text, then the config text, then a fixed fallback
        // when the config text is empty.
        if (azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareText())) {
            toolbar_share_btn_text_data = azthTextCustomizedManager.getShareText();
        } else if (TextUtils.isEmpty(toolbar_share_btn_text_data)) {
            toolbar_share_btn_text_data = "分享";
        }

        if (azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyText())) {
            goods_buy_btn_text = azthTextCustomizedManager.getBuyText();
        } else if (TextUtils.isEmpty(goods_buy_btn_text)) {
            goods_buy_btn_text = "购买";
        }
        // Audit mode overrides both labels with the fixed fallbacks and hides both buttons below.
        if (azthAppConfigManager.getInstance().isAuditMode()) {
            goods_buy_btn_text = "购买";
            toolbar_share_btn_text_data = "分享";
        }

        boolean auditMode = azthAppConfigManager.getInstance().isAuditMode();
        originalBuyButton.setVisibility(auditMode ? View.GONE : View.VISIBLE);
        couponTagView.setVisibility(auditMode ? View.GONE : View.VISIBLE);

        // Stores the price passed in for later use by other code.
        price = realPrice;

        String realPriceSb = azthStringUtils.nullToEmpty(subsidyAmount);

        // A positive subsidy shows the amount with the label on a second line. Example: subsidy
        // "5" shows "￥" and "5" above the share label; customized share text drops the "￥" sign.
        if (azthStringUtils.parseDouble(subsidyAmount) > 0) {
            if (azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareText())) {
                setPriceButtonText(originalBuyButton, "", realPriceSb, "\n" + azthStringUtils.nullToEmpty(toolbar_share_btn_text_data), 10, 16, 12);
            } else {
                setPriceButtonText(originalBuyButton, "￥", realPriceSb, "\n" + azthStringUtils.nullToEmpty(toolbar_share_btn_text_data), 10, 16, 12);
            }
        } else {
            // A subsidy of zero or less shows only the share label.
            originalBuyButton.setText(azthStringUtils.nullToEmpty(toolbar_share_btn_text_data));
        }


        String coupon3Str = azthStringUtils.nullToEmpty(realPrice);

        // A positive real price puts a price line on the buy button; a price of "0" leaves just
        // the buy label.
        if (azthStringUtils.parseDouble(realPrice) > 0) {
            // Non-empty customPriceText replaces the computed price, with customPriceTag on the
            // second line.
            if (!TextUtils.isEmpty(customPriceText)) {
                couponTagView.setText(customPriceText + "\n" + customPriceTag);
            } else {
                // coupon2 is combined with the price through azthNumberUtils.add only when coupon2
                // is non-empty, not "0", and the config money flag is "2".
                if (!TextUtils.isEmpty(coupon2) && !coupon2.equals("0") && TextUtils.equals(goodsinfo_buy_btn_money, "2")) {
                    coupon3Str = azthNumberUtils.add(coupon2, coupon3Str);
                }
                if (azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyText())) {
                    setPriceButtonText(couponTagView, "", coupon3Str, "\n" + azthStringUtils.nullToEmpty(goods_buy_btn_text), 10, 16, 12);
                } else {
                    setPriceButtonText(couponTagView, "￥", coupon3Str, "\n" + azthStringUtils.nullToEmpty(goods_buy_btn_text), 10, 16, 12);
                }
            }
        } else {
            couponTagView.setText(azthStringUtils.nullToEmpty(goods_buy_btn_text));
        }


        // Config colours that fail to parse fall back to fixed dark greys for share and red-orange
        // for buy.
        originalBuyButton.setGradientColor(azthColorUtils.parseColorOrDefault(toolbar_share_btn_color_start_data, azthColorUtils.parseColor("#222222")),
                azthColorUtils.parseColorOrDefault(toolbar_share_btn_color_end_data, azthColorUtils.parseColor("#333333")));
        couponTagView.setGradientColor(azthColorUtils.parseColorOrDefault(goodsinfo_buy_bg_color, azthColorUtils.parseColor("#e62828")),
                azthColorUtils.parseColorOrDefault(goodsinfo_buy_bg_end_color, azthColorUtils.parseColor("#ff5a3c")));

        // Share needs login and a passed filing check for the current platform type; startShare
        // runs only on success, and the flag is saved for later checks.
        originalBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthCheckBeiAnUtils.getInstance().checkShareBeiAn(getShareCheckContext(azthCommodityDetailsActivity.this),
                                getPlatformType(azthCommodityDetailsActivity.this), new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public boolean hasChecked() {
                                return isBeiAnChecked(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onSuccess() {
                                setBeiAnChecked(azthCommodityDetailsActivity.this, true);
                                startShare(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }
                });


            }
        });
        // Buying needs only login; startBuy gets no filing check here.
        couponTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        startBuy(azthCommodityDetailsActivity.this);
                    }
                });

            }
        });
        // Collect toggling also needs login first.
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect(azthCommodityDetailsActivity.this);
                    }
                });
            }
        });
        // Runs last, after both buttons have their labels and listeners.
        updateBottomBar();
    }


}
