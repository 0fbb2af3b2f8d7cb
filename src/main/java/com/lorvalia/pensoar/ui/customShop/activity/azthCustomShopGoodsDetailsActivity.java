/*
 * Shows one goods item of a custom shop and lets the user pick a spec, add it to the cart, buy it,
 * share it or put it on or take it off their shelf. initView reads the intent extras and may paint
 * a quick preview from a passed list entity. It then starts the details and store-config requests,
 * whose callbacks fill the price, banner, store, coupon and spec views and overwrite the preview.
 * The details callback rebuilds the SKU tables (firstAttributes, attributeGroups, skuInfoMap,
 * bindTagList) that buildSpecs and the two tag-flow adapters read. Each tag tap writes into
 * bindGoodsDetails, and refreshSpecText works out the chosen SKU from it. onShelf comes from the
 * details request and brokerageAllowed from the config request; together they decide which shelf
 * button updateCartButtons shows.
 */
package com.lorvalia.pensoar.ui.customShop.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.azthBaseCustomShopGoodsDetailsActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCustomCouponListEntity;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.entity.azthSkuInfosBean;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientLinearLayout2;
import com.belrovio.widget.azthShipVideoImageViewPager;
import com.didi.drouter.annotation.Router;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthActivityBean;
import com.lorvalia.pensoar.entity.customShop.azthCustomShopStoreInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthCustomStoreCfgEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliGoodsDetailsEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthCommGoodsInfoBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.customShop.adapter.azthCustomDetailsGoodsListAdapter;
import com.lorvalia.pensoar.ui.customShop.adapter.azthCustomGoodsTagAdapter;
import com.lorvalia.pensoar.ui.customShop.utils.azthCustomGoodsShareUtils;
import com.lorvalia.pensoar.ui.homePage.adapter.azthCommodityDetailsPicAdapter;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingCartUtils;
import com.lorvalia.pensoar.ui.webview.widget.azthCommWebView;
import com.lorvalia.pensoar.util.azthShareVideoUtils;
import com.lorvalia.pensoar.widget.azthNumAddViw;
import com.lorvalia.pensoar.widget.azthShopScoreTextView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自定义店铺商品详情页
 */
@Router(path = "/android/CustomShopGoodsDetailsPage")
public class azthCustomShopGoodsDetailsActivity extends azthBaseCustomShopGoodsDetailsActivity {

    /*--------------公共参数--------------*/
    public azthVideoInfoBean videoInfo;
    /**
     * Nonzero means the page was opened from a live context (see isFromLiveFlag). It is read from
     * the from_type extra only for non-upgrade goods, so it stays 0 when upgrade_goods is 1.
     */
    public int fromType;
    /**
     * goodsId is read from the goods_id extra on every entry and keys the details, coupon, shelf
     * and share requests. anchorId is read only for non-upgrade goods and is forwarded to the
     * cart, the order payload and the live share path.
     */
    public String goodsId, anchorId;
    /**
     * Optional list entity from the goods_info extra. When it is present, initView shows its name,
     * prices, image and commission at once, before the details request returns.
     */
    public azthMyShopItemEntity shopItem;
    /**
     * Order payload created in initView before any request starts, because the details callback
     * writes the picture and title into it. The spec confirm button fills the rest and hands it to
     * an order page.
     */
    public azthCommGoodsInfoBean goodsInfo;
    // 是否已上架
    public boolean onShelf = false;
    /**
     * Taken from the details response. Both customer-service buttons are made visible only when it
     * is non-empty, and their click opens this address through azthPageManager.
     */
    public String shopChatUrl;
    // 精选商品价格上限
    public int boutiqueMaxPrice = 30;
    // 是否允许佣金
    public boolean brokerageAllowed = false;
    /**
     * Banner picture list shared by the preview and the details callback. The preview clears it
     * and adds the list image. The details callback adds goods_img only when the list is still
     * empty, then puts the detail images after the first.
     */
    public ArrayList<String> images = new ArrayList<>();
    /*-----------------------------*/


    /*---------商品详情首页参数-----*/
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    /**
     * initView replaces its layout params with a full-width height taken from azthScreenUtils, so
     * the banner area keeps that size inside the collapsing header.
     */
    @BindView(R.id.fl_top_pic)
    FrameLayout flTopPic;
    /**
     * Banner pager filled by setupBannerPics. Its listener callbacks switch the picture/video tab
     * selection below it.
     */
    @BindView(R.id.commodity_details_ads)
    azthShipVideoImageViewPager myAdsVp;
    /**
     * Stays as laid out until the pager listener's d callback makes it visible and selects the
     * video tab.
     */
    @BindView(R.id.ll_controller)
    LinearLayout llController;
    @BindView(R.id.tv_controller_pic)
    TextView tvControllerPic;
    @BindView(R.id.tv_controller_video)
    TextView tvControllerVideo;
    /**
     * The offset listener in initView shows toolbar_open while the app bar is at most half
     * collapsed, and toolbar_close plus go_back_top past that point.
     */
    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    /**
     * Visible exactly when updateButtonState sees a status or shelf value other than 1. It marks
     * the goods as not buyable.
     */
    @BindView(R.id.live_goods_has_out)
    View live_goods_has_out;
    /*-----------------------------*/

    /*---------商品详情评论首页参数-----*/
    @BindView(R.id.commodity_details_score)
    RecyclerView commodity_details_score;
    @BindView(R.id.ll_shop_evaluate)
    LinearLayout ll_shop_evaluate;
    @BindView(R.id.shop_evaluate_des1)
    TextView shop_evaluate_des1;
    @BindView(R.id.shop_evaluate_des2)
    TextView shop_evaluate_des2;
    @BindView(R.id.shop_evaluate_des3)
    TextView shop_evaluate_des3;
    @BindView(R.id.shop_evaluate_1)
    azthShopScoreTextView shop_evaluate_1;
    @BindView(R.id.shop_evaluate_2)
    azthShopScoreTextView shop_evaluate_2;
    @BindView(R.id.shop_evaluate_3)
    azthShopScoreTextView shop_evaluate_3;
    @BindView(R.id.tv_shop_evaluate_1)
    azthShopScoreTextView tv_shop_evaluate_1;
    @BindView(R.id.tv_shop_evaluate_2)
    azthShopScoreTextView tv_shop_evaluate_2;
    @BindView(R.id.tv_shop_evaluate_3)
    azthShopScoreTextView tv_shop_evaluate_3;
    /*-----------------------------*/

    /*---------商品参数-------------*/
    @BindView(R.id.layout_goods_details_bottom)
    View layout_goods_details_bottom;
    @BindView(R.id.layout_goods_details_bottom_sold_out)
    View layout_goods_details_bottom_sold_out;
    /**
     * Bottom bar used only when upgrade_goods is 1. It holds upgrade_tv_buy and its sold-out twin,
     * which updateButtonState switches between.
     */
    @BindView(R.id.layout_goods_details_bottom_upgrade)
    View layout_goods_details_bottom_upgrade;
    @BindView(R.id.upgrade_tv_buy)
    View upgrade_tv_buy;
    @BindView(R.id.upgrade_tv_buy_sold_out)
    View upgrade_tv_buy_sold_out;
    @BindView(R.id.ic_goods_upgrade_flag)
    View ic_goods_upgrade_flag;
    /**
     * Only updateCartButtons and the activity-goods block change the visibility of the putaway and
     * take-down buttons. At most one of the two is visible at a time.
     */
    @BindView(R.id.goto_goods_putaway)
    View goto_goods_putaway;
    @BindView(R.id.goto_goods_soldOut)
    View goto_goods_soldOut;
    /**
     * Opens the spec sheet in cart mode. The activity-goods block hides it.
     */
    @BindView(R.id.goto_goods_add_to_cart)
    View goto_goods_add_to_cart;
    @BindView(R.id.goto_goods_add_to_cart2)
    View goto_goods_add_to_cart2;
    @BindView(R.id.goto_kefu_service)
    TextView gotoKefuService;
    @BindView(R.id.goto_kefu_service2)
    TextView gotoKefuService2;
    @BindView(R.id.layout_share_brokerage)
    View layout_share_brokerage;
    /**
     * Buy button whose corner radius depends on whether the share block sits beside it. It gets a
     * four-value radius when sharing with brokerage is allowed, and a single radius of 18
     * otherwise. For activity goods, its enabled state follows getAllow_buy().
     */
    @BindView(R.id.layout_buy_brokerage)
    azthRoundGradientLinearLayout2 layout_buy_brokerage;
    @BindView(R.id.tv_share_brokerage)
    TextView tv_share_brokerage;
    @BindView(R.id.tv_buy_brokerage)
    TextView tv_buy_brokerage;
    @BindView(R.id.tv_share_des)
    TextView tv_share_des;
    @BindView(R.id.tv_share_des2)
    TextView tv_share_des2;
    @BindView(R.id.tv_buy_des)
    TextView tv_buy_des;
    @BindView(R.id.tv_buy_des2)
    TextView tv_buy_des2;
    /**
     * Purchase count copied into goodsInfo and the cart call. num_add_view's listener, set in
     * showSpecSelector, updates it. Only the sheet's close button resets it to 1, so hiding the
     * sheet any other way keeps the last count.
     */
    public int quantity = 1;
    /**
     * True when the details response reports an installment total above zero. It is copied into
     * goodsInfo on confirm.
     */
    public boolean dividingGoods = false;
    /**
     * Taken straight from the details response, and copied into goodsInfo when the spec sheet is
     * confirmed.
     */
    public String score, scoreMoney;
    @BindView(R.id.commodity_details_pics_recyclerView)
    RecyclerView pics_recyclerView;
    @BindView(R.id.ll_commodity_details_pics_view)
    LinearLayout ll_commodity_details_pics_view;
    /*-----------------------------*/
    public String commission; // 返利佣金
    /**
     * Activity price for activity goods, otherwise the goods sale price. It is shown as the main
     * price and passed to the putaway dialog as the current price.
     */
    public String salePrice; // 销售价格
    /**
     * goods_img from the details response. It is used as the spec sheet picture, in goodsInfo, in
     * the putaway dialog and in the live share card.
     */
    public String goodsPic;
    public String goodsTitle;
    public azthCommodityDetailsPicAdapter picAdapter;
    /**
     * The next two views hold the sold count ("已售" plus count and unit) and the original price.
     * showGoodsDetails strikes through the original price.
     */
    @BindView(R.id.commodity_details_sell_num)
    TextView commodityDetailsSellNum;
    @BindView(R.id.commodity_details_original_price)
    TextView commodityDetailsOriginalPrice;
    @BindView(R.id.commodity_details_quanhou_price)
    TextView commodityDetailsQuanhouPrice;
    @BindView(R.id.commodity_details_name)
    TextView commodityDetailsName;
    @BindView(R.id.ll_commodity_details_introduce_layout)
    LinearLayout ll_introduce_layout;
    @BindView(R.id.commodity_details_price_des)
    TextView commodity_details_price_des;
    @BindView(R.id.commodity_details_price_des_2)
    TextView commodity_details_price_des2;
    /**
     * Member discount line. It is shown only when the rebate is non-empty and not "10", the
     * azthUserManager flag is set and the goods are not upgrade goods. It is hidden again for
     * activity goods.
     */
    @BindView(R.id.commodity_grade_discounts)
    TextView commodity_grade_discounts;
    @BindView(R.id.commodity_details_introduce)
    TextView tvIntroduce;
    /*-----------------------------*/

    /*---------优惠券参数-------------*/
    @BindView(R.id.layout_goods_get_coupon)
    View layout_goods_get_coupon;
    /**
     * The three coupon slots show the amounts of the first three coupons in list order.
     * tv_coupon_num shows the full count.
     */
    @BindView(R.id.layout_goods_coupon_1)
    View layout_goods_coupon_1;
    @BindView(R.id.goods_coupon_1)
    TextView goods_coupon_1;
    @BindView(R.id.layout_goods_coupon_2)
    View layout_goods_coupon_2;
    @BindView(R.id.goods_coupon_2)
    TextView goods_coupon_2;
    @BindView(R.id.layout_goods_coupon_3)
    View layout_goods_coupon_3;
    @BindView(R.id.goods_coupon_3)
    TextView goods_coupon_3;
    @BindView(R.id.tv_coupon_num)
    TextView tv_coupon_num;
    /*-----------------------------*/

    /*---------规格参数-------------*/
    @BindView(R.id.layout_goods_select_spec)
    View layout_goods_select_spec;
    /**
     * Spec sheet overlay. showSpecSelector shows it. Tapping its background, the close button, a
     * successful confirm or the back key hides it.
     */
    @BindView(R.id.layout_goods_model_part)
    View layout_goods_model_part;
    @BindView(R.id.goods_pic)
    ImageView goods_pic;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.goods_stock)
    TextView goods_stock;
    /**
     * Shows the same "已选择"/"请选择" line as goods_model_has_choose_des. refreshSpecText keeps both in
     * step.
     */
    @BindView(R.id.goods_select_spec)
    TextView goods_select_spec;
    @BindView(R.id.goods_model_has_choose_des)
    TextView goods_model_has_choose_des;
    @BindView(R.id.spec_title1)
    TextView spec_title1;
    @BindView(R.id.spec_title2)
    TextView spec_title2;

    /**
     * First spec row. It allows one selection, and the selected index picks which row of
     * attributeGroups fills flowLayout2.
     */
    @BindView(R.id.flowLayout1)
    TagFlowLayout flowLayout1;
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;
    @BindView(R.id.num_add_view)
    azthNumAddViw num_add_view;
    @BindView(R.id.bt_goods_model_sure)
    View bt_goods_model_sure;
    @BindView(R.id.layout_empty_spec)
    LinearLayout layout_empty_spec;
    /**
     * Set from the matched SKU in collectSelectedSpec. When it is still empty at confirm time, the
     * activity's own activity_goods_id is used.
     */
    public String activityGoodsId;
    public String activityExtraParam;
    /**
     * Id of the address picked through the address_choose_success event. It stays null until such
     * an event arrives and is copied into goodsInfo.
     */
    public String addressId;
    /*-----------------------------*/

    /*---------商家参数-------------*/
    @BindView(R.id.ll_layout_store_view)
    LinearLayout layout_store_view;
    @BindView(R.id.commodity_details_store_photo)
    ImageView store_photo;
    @BindView(R.id.commodity_details_store_name)
    TextView store_name;
    @BindView(R.id.commodity_details_store_type)
    TextView store_type;
    @BindView(R.id.commodity_details_goto_store)
    TextView commodity_details_goto_store;
    /*-----------------------------*/

    /*---------精订数据-------------*/
    @BindView(R.id.goods_select_address)
    TextView goods_select_address;
    /**
     * Shows at most three other goods of the same store in a three-column grid, filled by
     * loadStoreGoods.
     */
    @BindView(R.id.custom_store_goods_recyclerView)
    RecyclerView custom_store_goods_recyclerView;
    /*-----------------------------*/

    /*--------顶部头像-------------*/
    @BindView(R.id.iv_mine_shop)
    View iv_mine_shop;
    @BindView(R.id.iv_mine_buy)
    View iv_mine_buy;
    /*-----------------------------*/

    /*--------富文本-------------*/
    @BindView(R.id.webview)
    azthCommWebView webView;
    /*-----------------------------*/

    // 是否是加入购物车模式
    public boolean specMode;
    // 升级商品标记，1 为升级商品
    public int upgradeGoods;
    // 推广类型
    public int promotionType;
    // 推广的会员等级
    public int promotionLevel;
    // 升级商品类型
    public int upgradeGoodsType;
    // 商品规格
    public List<String> bindTagList;
    /**
     * Chosen value per spec title, keyed by the title after azthStringUtils.j. buildSpecs
     * recreates it empty on every details load. Deselecting a tag stores an empty string instead
     * of removing the key, and refreshSpecText treats that the same as unchosen.
     */
    public Map<String, String> bindGoodsDetails;
    /**
     * Maps each SKU's attribute values, joined in attribute order with no separator, to that SKU.
     * For example, attributes Red and L give the key "RedL". collectSelectedSpec and
     * refreshSpecText both rebuild such a key to find the chosen SKU. A later SKU with the same
     * joined key replaces an earlier one.
     */
    public Map<String, azthSkuInfosBean> skuInfoMap;
    /**
     * Distinct first-attribute values in first-seen order. A repeated value keeps its index, but
     * the later bean replaces the stored one.
     */
    public List<azthSkuInfosBean.AttributesBean> firstAttributes = new ArrayList<>();
    /**
     * Entry i holds the second-attribute beans of every two-attribute SKU whose first value is
     * firstAttributes[i]. For example, SKUs Red/S, Red/M and Blue/S give firstAttributes [Red,
     * Blue] and attributeGroups [[S, M], [S]].
     */
    public List<List<azthSkuInfosBean.AttributesBean>> attributeGroups = new ArrayList<>();
    // 没有规格 不显示规格按钮
    public boolean noSpec = false;
    // 单位
    public String unit;
    // 店铺id
    public String shopId;
    // 活动信息
    public azthActivityBean activity;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop_goods_details;
    }

    /**
     * Reads the extras and, for upgrade goods (upgrade_goods == 1), swaps in the upgrade bottom
     * bar and hides the price extras, coupons, store and header icons. The goods_info, from_type
     * and anchor_id extras are read only for other goods. goodsInfo must exist before
     * loadGoodsDetails starts, because its callback writes into it.
     */
    @Override
    public void initView() {
        setStatusBarMode(3);
        setFitsSystemWindows(false);
        // Paired with the call taking this activity in onDestroy. This activity owns the
        // @Subscribe handler onEventChange.
        azthEventBusManager.getInstance().register(this);
        upgradeGoods = getIntent().getIntExtra("upgrade_goods", 0);
        // 推广类型
        promotionType = getIntent().getIntExtra("promotion_type", 0);
        // 推广的会员等级
        promotionLevel = getIntent().getIntExtra("promotion_level", 0);
        upgradeGoodsType = getIntent().getIntExtra("upgrade_goods_type", 0);
        // The upgrade layout set here is final for the page, since later calls such as
        // updateButtonState and showStoreInfo check upgradeGoods again instead of undoing it.
        if (upgradeGoods == 1) {
            // 隐藏动态控件
            ic_goods_upgrade_flag.setVisibility(View.VISIBLE);
            commodityDetailsOriginalPrice.setVisibility(View.GONE);
            commodity_details_price_des.setVisibility(View.GONE);
            commodity_details_price_des2.setVisibility(View.GONE);
            commodityDetailsSellNum.setVisibility(View.GONE);
            layout_goods_get_coupon.setVisibility(View.GONE);
            commodity_grade_discounts.setVisibility(View.GONE);
            layout_store_view.setVisibility(View.GONE);
            iv_mine_buy.setVisibility(View.GONE);
            iv_mine_shop.setVisibility(View.GONE);
            layout_goods_details_bottom.setVisibility(View.GONE);
            layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
            layout_goods_details_bottom_upgrade.setVisibility(View.VISIBLE);
        } else {
            // This stays null when the extra is absent, and then the page waits for the details
            // request to show anything.
            shopItem = (azthMyShopItemEntity) getIntent().getSerializableExtra("goods_info");
            fromType = getIntent().getIntExtra("from_type", 0);
            anchorId = getIntent().getStringExtra("anchor_id");
        }
        goodsId = getIntent().getStringExtra("goods_id");
        // 优先展示
        if (shopItem != null) {
            // The preview uses the list entity's rebate price as the sale price and its sales
            // count as the sold text. It passes an empty introduction, a null tag list and an
            // empty unit, so the introduction block and both price tags stay hidden.
            showGoodsDetails(shopItem.getGoods_name(),
                    shopItem.getOriginal_price(),
                    shopItem.getRebate_price(), shopItem.getSales() + "",
                    "", null, "");
            // Clearing first makes the banner start with exactly the one preview image. Because
            // the list is then non-empty, the details callback will not add goods_img again.
            images.clear();
            images.add(shopItem.getImage());
            setupBannerPics(images);
            // The list commission is used for both the share amount and the buy amount until the
            // details response replaces them.
            updateCommissionText(shopItem.getCommission(), shopItem.getCommission());
        }
        goodsInfo = new azthCommGoodsInfoBean();
        // 内容
        loadGoodsDetails(true);
        // 加载配置
        loadCustomStoreCfg();
        // 头部图片
        int topPicHeight = azthScreenUtils.getScreenWidth(mContext);
        // Full width with the height computed above. For example, a computed 375 gives a
        // full-width strip 375 pixels tall.
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, topPicHeight);
        flTopPic.setLayoutParams(params);
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports offsets from 0 down to minus the total scroll range, so abs
                // gives the distance scrolled. With a range of 600, an offset of -250 gives 250,
                // which is at most 300, so the open toolbar shows. An offset of -400 shows the
                // closed toolbar and the back-to-top button.
                verticalOffset = Math.abs(verticalOffset);
                if (verticalOffset <= appBarLayout.getTotalScrollRange() / 2) {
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
        // Runs before any request returns, so customized buy labels are in place even if the
        // details request fails.
        showBuyDesText();
        initSubViews();
    }

    /**
     * Hides both shelf buttons for live contexts and while brokerage is not allowed. Otherwise it
     * shows exactly one of them: take-down when onShelf, putaway when not. Both the details and
     * the config callbacks call it, because either request may finish last.
     */
    public final void updateCartButtons() {
        if (isFromLiveFlag()) {
            goto_goods_soldOut.setVisibility(View.GONE);
            goto_goods_putaway.setVisibility(View.GONE);
            return;
        }
        if (!brokerageAllowed) {
            goto_goods_soldOut.setVisibility(View.GONE);
            goto_goods_putaway.setVisibility(View.GONE);
            return;
        }
        if (onShelf) {
            goto_goods_soldOut.setVisibility(View.VISIBLE);
            goto_goods_putaway.setVisibility(View.GONE);
        } else {
            goto_goods_soldOut.setVisibility(View.GONE);
            goto_goods_putaway.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps the detail HTML in a page with a device-width viewport and CSS that caps image width
     * at 100%, so wide images shrink to the screen. A null content string is joined in as the text
     * null.
     */
    public final String wrapHtmlBody(String html) {
        return "<html><head><meta name=\"viewport\"" +
                " content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head>" +
                "<body>" + html + "</body></html>";
    }

    /**
     * Shared by the title long-press and the introduction click, and always followed by the "复制成功"
     * toast.
     */
    private void copyToClipboard(String text) {
        azthClipBoardUtil.copyText(mContext, text);
        azthToastUtils.show(mContext, "复制成功");
    }

    /**
     * Rebuilds the SKU key from the current selections and returns the matched SKU's spec id, or
     * "" when none matches. The first selected index in flowLayout1 gives both the first value and
     * the attributeGroups row. The first selected index in flowLayout2 indexes into that row. For
     * example, Blue at index 1 and S at index 0 give key "BlueS". As side effects, it updates
     * activityGoodsId and the sheet's price and stock.
     */
    public final String collectSelectedSpec() {
        String spec = "";
        int firstPos = 0;
        // Each row allows one selection, so only the first selected index matters and the loop
        // breaks at once. With no first selection, firstPos stays 0 and the key starts empty.
        for (Integer pos : flowLayout1.getSelectedList()) {
            firstPos = pos;
            spec += new ArrayList<>(firstAttributes).get(pos).getAttributeValue();
            break;
        }
        for (Integer pos2 : flowLayout2.getSelectedList()) {
            // Single-level specs leave attributeGroups shorter than firstAttributes, and this
            // guard skips the second value for them.
            if (attributeGroups.size() > firstPos) {
                spec += new ArrayList<>(attributeGroups.get(firstPos)).get(pos2).getAttributeValue();
            }
            break;
        }
        azthSkuInfosBean skuInfosBean = skuInfoMap.get(spec);
        if (skuInfosBean != null) {
            activityGoodsId = skuInfosBean.getActivity_goods_id();
            if (!TextUtils.isEmpty(skuInfosBean.getSalePrice())) {
                goods_price.setText(azthString2SpannableStringUtil.formatMoney(skuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getAmountOnSale(), unit));
            // The caller wants the spec id, not the joined attribute key, so the key is replaced
            // here.
            spec = skuInfosBean.getSpecId();
        } else {
            spec = "";
        }
        return spec;
    }

    /**
     * The first argument is the share-side amount and the second the buy-side amount. The share
     * label depends on the azthUserManager flag. A live context forces the plain label and clears
     * the share amount. Each amount is shown only when it is non-empty and azthStringUtils.w gives
     * a value above zero, and the label sizes switch between 12sp and 14sp with it. It ends with
     * showShareDesText, so customized text wins over the labels set here.
     */
    public final void updateCommissionText(String commission, String commission_brokerage) {
        boolean vip = azthUserManager.getInstance().isVip();
        if (vip) {
            tv_share_des.setText("分享赚");
        } else {
            tv_share_des.setText("分享");
        }
        if (isFromLiveFlag()) {
            tv_share_des.setText("分享");
            commission = "";
        }
        if (!TextUtils.isEmpty(commission) && azthStringUtils.toDouble(commission) > 0) {
            tv_share_brokerage.setVisibility(View.VISIBLE);
            tv_buy_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_share_brokerage.setText(azthString2SpannableStringUtil.formatMoney(commission));
        } else {
            tv_share_brokerage.setVisibility(View.GONE);
            tv_buy_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        if (!TextUtils.isEmpty(commission_brokerage) && azthStringUtils.toDouble(commission_brokerage) > 0) {
            tv_buy_brokerage.setVisibility(View.VISIBLE);
            tv_share_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_buy_brokerage.setText(azthString2SpannableStringUtil.formatMoney(commission_brokerage));
        } else {
            tv_buy_brokerage.setVisibility(View.GONE);
            tv_share_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        showShareDesText();
    }

    /**
     * Replaces both buy labels only when azthTextCustomizedManager.isCustomized() holds and its g() text is
     * non-empty. Otherwise the layout text stays.
     */
    public final void showBuyDesText() {
        if (azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyText())) {
            tv_buy_des.setText(azthTextCustomizedManager.getBuyText());
            tv_buy_des2.setText(azthTextCustomizedManager.getBuyText());
        }
    }

    /**
     * Same rule as showBuyDesText, using the h() text for both share labels. It runs after
     * updateCommissionText has set its own label, so the customized text wins.
     */
    public final void showShareDesText() {
        if (azthTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareText())) {
            tv_share_des.setText(azthTextCustomizedManager.getShareText());
            tv_share_des2.setText(azthTextCustomizedManager.getShareText());
        }
    }

    /**
     * Walks bindTagList in order. Titles with a non-empty chosen value add that value to key, and
     * the others add their own name to show. For example, titles [颜色, 尺码] with only 颜色 = Red give
     * key "Red" and show "尺码", so the "请选择" prompt appears. When every title is chosen, the joined
     * key matches skuInfoMap keys and the sheet's price and stock follow that SKU.
     */
    public final void refreshSpecText() {
        String key = "";
        String show = "";
        for (int i = 0; i < bindTagList.size(); i++) {
            String tag = bindTagList.get(i);
            if (bindGoodsDetails.containsKey(tag) && !TextUtils.isEmpty(bindGoodsDetails.get(tag))) {
                key += bindGoodsDetails.get(tag);
            } else {
                show += tag;
            }
        }
        if (TextUtils.isEmpty(show)) {
            goods_model_has_choose_des.setText("已选择：" + key);
            goods_select_spec.setText("已选择：" + key);
        } else {
            goods_model_has_choose_des.setText("请选择：" + show);
            goods_select_spec.setText("请选择：" + show);
        }
        azthSkuInfosBean skuInfosBean = skuInfoMap.get(key);
        if (skuInfosBean != null) {
            if (!TextUtils.isEmpty(skuInfosBean.getSalePrice())) {
                goods_price.setText(azthString2SpannableStringUtil.formatMoney(skuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getStock(), unit));
            // A zero stock only raises a toast. The selection stays, and confirming still
            // proceeds.
            if (skuInfosBean.getStock() == 0) {
                azthToastUtils.show(mContext, "这个规格没有库存哦");
            }
        }
    }

    /**
     * A single picture is also passed as the first picture, while several pictures pass null for
     * it. The listener only switches the picture/video tab selection. Its onDownload callback receives an
     * image address, and through the permission listener hands it to azthShareVideoUtils with
     * SAVE_LOCAL.
     */
    private void setupBannerPics(ArrayList<String> pics) {
        String firstPic = null;
        if (pics != null && pics.size() == 1) {
            firstPic = pics.get(0);
        }
        myAdsVp.setShowFirstPic(true);
        myAdsVp.setImageResources(pics, firstPic, 1, videoInfo);
        myAdsVp.setVideoImageViewPagerListener(new azthShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onItemClick(int position, View view) {
            }

            @Override
            public void onShowVideo() {
                llController.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);
            }

            @Override
            public void onShowPic() {
                tvControllerVideo.setSelected(false);
                tvControllerPic.setSelected(true);
            }

            @Override
            public void onDownload(String imgUrl) {
                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        azthShareVideoUtils.getInstance().share(azthShareMedia.SAVE_LOCAL, azthCustomShopGoodsDetailsActivity.this, imgUrl);
                    }
                });
            }
        });
    }

    /**
     * 两级 属性
     */
    public final void buildFirstSpecFlow(List<azthSkuInfosBean.AttributesBean> attributesBeans) {
        // Builds the first spec row under the title bindTagList[0]. Selecting a tag highlights it,
        // loads that tag's SKU image into goods_pic when present, records the value, refreshes the
        // text and rebuilds the second row from the matching attributeGroups entry. Deselecting
        // restores the plain style and stores an empty value.
        String title = "";
        if (bindTagList.size() > 0) {
            title = azthStringUtils.nullToEmpty(bindTagList.get(0));
        }
        final String finalTitle = title;
        TagAdapter<azthSkuInfosBean.AttributesBean> tagAdapter = new TagAdapter<azthSkuInfosBean.AttributesBean>(attributesBeans) {
            @Override
            public View getView(FlowLayout parent, int position, azthSkuInfosBean.AttributesBean bean) {
                RelativeLayout rl_item = (RelativeLayout) getLayoutInflater().inflate(R.layout.azthflowlayout_goods_model, flowLayout1, false);
                TextView fl_item_tv = rl_item.findViewById(R.id.fl_item_tv);
                fl_item_tv.setText(bean.getAttributeValue());
                return rl_item;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                View fl_item_bg = view.findViewById(R.id.fl_item_bg);
                fl_item_tv.setTextColor(getResources().getColor(R.color.text_red));
                fl_item_bg.setBackgroundResource(R.drawable.azthround_shape_goods_model_bg_selected);
                azthSkuInfosBean.AttributesBean attributesBean = attributesBeans.get(position);
                if (!TextUtils.isEmpty(attributesBean.getSkuImageUrl())) {
                    azthImageLoader.loadImage(azthCustomShopGoodsDetailsActivity.this.mContext, goods_pic, attributesBean.getSkuImageUrl());
                }
                bindGoodsDetails.put(finalTitle, attributesBeans.get(position).getAttributeValue());
                refreshSpecText();
                // 第二组数据
                if (attributeGroups.size() > position) {
                    spec_title2.setVisibility(View.VISIBLE);
                    flowLayout2.setVisibility(View.VISIBLE);
                    buildSpecFlow(attributeGroups.get(position));
                } else {
                    spec_title2.setVisibility(View.GONE);
                    flowLayout2.setVisibility(View.GONE);
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                View fl_item_bg = view.findViewById(R.id.fl_item_bg);
                fl_item_tv.setTextColor(getResources().getColor(R.color.text_black));
                fl_item_bg.setBackgroundResource(R.drawable.azthround_shape_goods_model_bg);
                bindGoodsDetails.put(finalTitle, "");
                refreshSpecText();
            }
        };
        // Capping at one selection keeps bindGoodsDetails to one value per title, and lets
        // collectSelectedSpec read only the first selected index.
        flowLayout1.setMaxSelectCount(1);
        flowLayout1.setAdapter(tagAdapter);
    }

    /**
     * Builds the second spec row under the title bindTagList[1]. It is called from buildSpecs with
     * attributeGroups[0], and again with the chosen row whenever a first-row tag is selected.
     * Selecting and deselecting update bindGoodsDetails and the text like the first row, but open
     * no further row.
     */
    public final void buildSpecFlow(List<azthSkuInfosBean.AttributesBean> attributesBeans) {
        String title = "";
        if (bindTagList.size() > 1) {
            title = azthStringUtils.nullToEmpty(bindTagList.get(1));
        }
        final String finalTitle = title;
        TagAdapter<azthSkuInfosBean.AttributesBean> tagAdapter = new TagAdapter<azthSkuInfosBean.AttributesBean>(attributesBeans) {
            @Override
            public View getView(FlowLayout parent, int position, azthSkuInfosBean.AttributesBean bean) {
                RelativeLayout rl_item = (RelativeLayout) getLayoutInflater().inflate(R.layout.azthflowlayout_goods_model, flowLayout2, false);
                TextView fl_item_tv = rl_item.findViewById(R.id.fl_item_tv);
                fl_item_tv.setText(bean.getAttributeValue());
                return rl_item;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                View fl_item_bg = view.findViewById(R.id.fl_item_bg);
                fl_item_tv.setTextColor(getResources().getColor(R.color.text_red));
                fl_item_bg.setBackgroundResource(R.drawable.azthround_shape_goods_model_bg_selected);
                azthSkuInfosBean.AttributesBean attributesBean = attributesBeans.get(position);
                if (!TextUtils.isEmpty(attributesBean.getSkuImageUrl())) {
                    azthImageLoader.loadImage(mContext, goods_pic, attributesBean.getSkuImageUrl());
                }
                bindGoodsDetails.put(finalTitle, attributesBeans.get(position).getAttributeValue());
                refreshSpecText();
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView fl_item_tv = view.findViewById(R.id.fl_item_tv);
                View fl_item_bg = view.findViewById(R.id.fl_item_bg);
                fl_item_tv.setTextColor(getResources().getColor(R.color.text_black));
                fl_item_bg.setBackgroundResource(R.drawable.azthround_shape_goods_model_bg);
                bindGoodsDetails.put(finalTitle, "");
                refreshSpecText();
            }
        };
        flowLayout2.setMaxSelectCount(1);
        flowLayout2.setAdapter(tagAdapter);
    }

    /**
     * Must run after the details callback has rebuilt bindTagList, firstAttributes and
     * attributeGroups. Title 0 drives flowLayout1, and every later title drives flowLayout2, which
     * starts with attributeGroups[0] until a first value is picked. It ends with refreshSpecText,
     * so the sheet first prompts for every title.
     */
    public final void buildSpecs() {
        if (bindTagList == null) {
            bindTagList = new ArrayList<>();
        }
        // A fresh map on each load drops earlier choices, matching the flow layouts that are
        // rebuilt below.
        bindGoodsDetails = new TreeMap<>();
        // 隐藏
        if (bindTagList.size() == 0) {
            noSpec = true;
            layout_goods_select_spec.setVisibility(View.GONE);
        }
        for (int i = 0; i < bindTagList.size(); i++) {
            String specPrimaryName = bindTagList.get(i);
            specPrimaryName = azthStringUtils.nullToEmpty(specPrimaryName);
            List<azthSkuInfosBean.AttributesBean> mArrayList = new ArrayList<>();
            if (i == 0) {
                spec_title1.setText(specPrimaryName);
                if (firstAttributes.size() > 0) {
                    spec_title1.setVisibility(View.VISIBLE);
                    flowLayout1.setVisibility(View.VISIBLE);
                    spec_title1.setText(specPrimaryName);
                    mArrayList.addAll(firstAttributes);
                    buildFirstSpecFlow(mArrayList);
                } else {
                    spec_title1.setVisibility(View.GONE);
                    flowLayout1.setVisibility(View.GONE);
                }
            } else {
                spec_title2.setText(specPrimaryName);
                if (attributeGroups.size() > 0) {
                    spec_title2.setVisibility(View.VISIBLE);
                    flowLayout2.setVisibility(View.VISIBLE);
                    mArrayList.addAll(attributeGroups.get(0));
                    buildSpecFlow(mArrayList);
                } else {
                    spec_title2.setVisibility(View.GONE);
                    flowLayout2.setVisibility(View.GONE);
                }
            }
        }
        refreshSpecText();
    }

    /**
     * Sends the coupon id picked in the coupon dialog. A failure shows the server message, and a
     * success shows "已领取".
     */
    public final void receiveCoupon(String id) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .receiveShopCoupon(id)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void success(azthBaseEntity baseBean) {
                        super.success(baseBean);
                        azthToastUtils.show(mContext, "已领取");
                    }
                });
    }

    /**
     * False when there is no activity or its id is empty. The details callback replaces a missing
     * activity with an empty bean, which lands here. Type 5 is true whatever its start value. Any
     * other type is true only when start is 1, so type 3 with start 0 gives false.
     */
    public final boolean isActivityGoodsFlag() {
        if (activity == null) {
            return false;
        }
        if (TextUtils.isEmpty(activity.getActivity_id())) {
            return false;
        }
        int type = activity.getType();
        if (type == 5) {
            return true;
        }
        int start = activity.getStart();
        return start == 1;
    }

    /**
     * Nonzero fromType marks a live context. This removes the shelf buttons and share earnings,
     * and switches sharing to the live mall path.
     */
    public final boolean isFromLiveFlag() {
        return fromType != 0;
    }

    /**
     * Sends goodsId, the price, the brokerage, an empty field and 1 or 0 for onShow. The showProgressDialog() here
     * is matched by dismissProgressDialog() in both callbacks. On success it updates onShelf and the buttons, then
     * reloads the details without the leading showProgressDialog() call. The commission argument is used only when
     * taking down. There it replaces the share amount, while the field keeps the buy amount.
     */
    public final void putawayGoods(boolean onShow, String price, String brokerage, String commission, boolean matter) {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .adjustBoutiquePrice(goodsId, price, brokerage, "", onShow ? 1 : 0).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void success(azthBaseEntity baseBean) {
                super.success(baseBean);
                dismissProgressDialog();
                onShelf = onShow;
                updateCartButtons();
                if (onShelf) {
                    azthToastUtils.show(mContext, "上架成功");
                    // matter is true only when the putaway came from the share button, so sharing
                    // follows straight after a successful putaway.
                    if (matter) {
                        shareGoods();
                    }
                } else {
                    azthToastUtils.show(mContext, "下架成功");
                    // A take-down passes "" as commission, so the share amount is hidden while the
                    // buy amount keeps the field value.
                    updateCommissionText(commission, azthCustomShopGoodsDetailsActivity.this.commission);
                }
                // Reloading brings onShelf, prices and SKU tables back in line with the server,
                // and the details callback sets onShelf again from boutique_is_show.
                loadGoodsDetails(false);
            }
        });
    }

    /**
     * Needs shopId, which showStoreInfo sets inside the details callback before that callback
     * calls this method. The strip shows up to three amounts and the total count, except for
     * upgrade goods. With show true, the coupon dialog opens whatever the count, and picking a
     * coupon claims it through receiveCoupon.
     */
    public final void loadCoupons(boolean show) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getShopCoupons(shopId, goodsId)
                .enqueue(new azthNewSimpleHttpCallback<azthCustomCouponListEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        layout_goods_get_coupon.setVisibility(View.GONE);
                    }

                    @Override
                    public void success(azthCustomCouponListEntity baseBean) {
                        super.success(baseBean);
                        List<azthCustomCouponListEntity.CouponInfoBean> couponInfoBeans = baseBean.getList();
                        if (couponInfoBeans == null) {
                            couponInfoBeans = new ArrayList<>();
                        }
                        int size = couponInfoBeans.size();
                        if (size > 0 && upgradeGoods != 1) {
                            layout_goods_get_coupon.setVisibility(View.VISIBLE);
                            tv_coupon_num.setText(String.format("共%s张", size));
                            if (size > 0) {
                                layout_goods_coupon_1.setVisibility(View.VISIBLE);
                                goods_coupon_1.setText(azthStringUtils.nullToEmpty(couponInfoBeans.get(0).getMoney()));
                            }
                            if (size > 1) {
                                layout_goods_coupon_2.setVisibility(View.VISIBLE);
                                goods_coupon_2.setText(azthStringUtils.nullToEmpty(couponInfoBeans.get(1).getMoney()));
                            }
                            if (size > 2) {
                                layout_goods_coupon_3.setVisibility(View.VISIBLE);
                                goods_coupon_3.setText(azthStringUtils.nullToEmpty(couponInfoBeans.get(2).getMoney()));
                            }
                        } else {
                            layout_goods_get_coupon.setVisibility(View.GONE);
                        }
                        if (show) {
                            azthDialogManager.getInstance(mContext)
                                    .showCouponDialog(couponInfoBeans, new azthDialogManager.OnCouponDialogListener() {
                                        @Override
                                        public void onCouponSelected(azthCustomCouponListEntity.CouponInfoBean bean) {
                                            receiveCoupon(azthStringUtils.nullToEmpty(bean.getId()));
                                        }
                                    });
                        }
                    }
                });
    }

    /**
     * The main data load, run at start, after a shelf change and on login events. On failure, it
     * shows the message and calls updateButtonState(0, 0), the not-buyable state. On success it
     * fills the page, then rebuilds the SKU tables and ends with buildSpecs. matter only decides
     * whether showProgressDialog() runs before the request.
     */
    public final void loadGoodsDetails(boolean matter) {
        if (matter) {
            showProgressDialog();
        }
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getSellerGoodsDetail(goodsId)
                .enqueue(new azthNewSimpleHttpCallback<azthAliGoodsDetailsEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                        updateButtonState(0, 0);
                    }

                    @Override
                    public void success(azthAliGoodsDetailsEntity goodsDetailsBean) {
                        super.success(goodsDetailsBean);
                        dismissProgressDialog();
                        // With no body, the preview and earlier state stay on screen unchanged.
                        if (goodsDetailsBean == null) {
                            return;
                        }
                        // 商品 分期
                        dividingGoods = goodsDetailsBean.getInstallment_total() > 0;
                        // After this, activity is never null. An empty bean has an empty id, so
                        // isActivityGoodsFlag returns false for it.
                        activity = goodsDetailsBean.getActivity();
                        if (activity == null) {
                            activity = new azthActivityBean();
                        }
                        shopChatUrl = goodsDetailsBean.getShop_chat_url();
                        if (!TextUtils.isEmpty(shopChatUrl)) {
                            gotoKefuService.setVisibility(View.VISIBLE);
                            gotoKefuService2.setVisibility(View.VISIBLE);
                        }
                        // 标签
                        showTagList(goodsDetailsBean.getTag_list());
                        // 描述
                        webView.loadDataWithBaseURL(null, wrapHtmlBody(goodsDetailsBean.getContent()), "text/html", "utf-8", null);
                        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                azthCommonUtils.dp2px(mContext, webView.getContentHeight())));
                        webView.setWebViewListener(new azthCommWebView.WebViewListener() {
                            @Override
                            public void onPageFinishedUrl(String url) {
                                super.onPageFinishedUrl(url);
                                webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                            }
                        });
                        // 标题
                        goodsTitle = azthStringUtils.nullToEmpty(goodsDetailsBean.getSubject());
                        // salePrice is the azthStringUtils.j form used for labels and the putaway
                        // dialog. price keeps the raw value, which is shown in the spec sheet
                        // below.
                        String price;
                        if (isActivityGoodsFlag()) {
                            salePrice = azthStringUtils.nullToEmpty(activity.getPrice());
                            price = activity.getPrice();
                        } else {
                            salePrice = azthStringUtils.nullToEmpty(goodsDetailsBean.getSalePrice());
                            price = goodsDetailsBean.getSalePrice();
                        }
                        // getSoldOut is passed as the sold count. For example, "120" with unit 件
                        // shows 已售120件.
                        showGoodsDetails(goodsTitle,
                                goodsDetailsBean.getReferencePrice(),
                                salePrice, goodsDetailsBean.getSoldOut(),
                                goodsDetailsBean.getIntroduction(), goodsDetailsBean.getOfferTags(), goodsDetailsBean.getUnit());
                        // 会员折扣率
                        if (!TextUtils.isEmpty(goodsDetailsBean.getGoods_rebate())
                                && !goodsDetailsBean.getGoods_rebate().equals("10")
                                && azthUserManager.getInstance().isVip()
                                && upgradeGoods != 1) {
                            commodity_grade_discounts.setText(String.format("您当前等级享有%s折优惠", goodsDetailsBean.getGoods_rebate()));
                            commodity_grade_discounts.setVisibility(View.VISIBLE);
                        } else {
                            commodity_grade_discounts.setVisibility(View.GONE);
                        }
                        // This must come before loadCoupons, because it sets the shopId that the
                        // coupon request sends.
                        showStoreInfo(goodsDetailsBean);
                        // 返利
                        if (isActivityGoodsFlag()) {
                            commission = azthStringUtils.nullToEmpty(activity.getCommission());
                        } else {
                            commission = azthStringUtils.nullToEmpty(goodsDetailsBean.getCommission());
                        }
                        // getEarn feeds the share side and the commission chosen above feeds the
                        // buy side.
                        updateCommissionText(goodsDetailsBean.getEarn(), commission);
                        // 顶部轮播
                        goodsPic = goodsDetailsBean.getGoods_img();
                        ArrayList<String> details_images = (ArrayList<String>) goodsDetailsBean.getImages();
                        if (details_images != null && details_images.size() > 0) {
                            // When the preview already put the list image first, goods_img is not
                            // added. The detail images replace those of an earlier load.
                            if (images.size() == 0) {
                                images.add(azthStringUtils.nullToEmpty(goodsDetailsBean.getGoods_img()));
                            }
                            images.subList(1, images.size()).clear();
                            images.addAll(details_images);
                            setupBannerPics(images);
                        }
                        // 商品状态
                        if (!isActivityGoodsFlag()) {
                            updateButtonState(goodsDetailsBean.getStatus(), goodsDetailsBean.getShelf());
                        }
                        azthImageLoader.loadImage(mContext, goods_pic, goodsPic);
                        goods_price.setText(azthString2SpannableStringUtil.formatMoney(price));
                        goods_stock.setText(String.format("库存%s%s", goodsDetailsBean.getAmountOnSale(), unit));
                        onShelf = goodsDetailsBean.getBoutique_is_show() == 1;
                        updateCartButtons();
                        // Activity goods never load shop coupons, and their strip is hidden below.
                        if (!isActivityGoodsFlag()) {
                            loadCoupons(false);
                        }
                        // All SKU tables are rebuilt from scratch on each load, so repeated loads
                        // do not pile up values.
                        bindTagList = new ArrayList<>();
                        skuInfoMap = new TreeMap<>();
                        List<azthSkuInfosBean> skuInfos;
                        if (isActivityGoodsFlag()) {
                            skuInfos = activity.getSpec();
                        } else {
                            skuInfos = goodsDetailsBean.getSkuInfos();
                        }
                        if (skuInfos == null) {
                            skuInfos = new ArrayList<>();
                        }
                        firstAttributes.clear();
                        attributeGroups.clear();
                        for (int i = 0; i < skuInfos.size(); i++) {
                            azthSkuInfosBean skuInfosBean = skuInfos.get(i);
                            List<azthSkuInfosBean.AttributesBean> lists = skuInfosBean.getAttributes();
                            // A SKU with an empty attribute list adds nothing to the rows and is
                            // stored under the key "".
                            if (lists.size() > 0) {
                                azthSkuInfosBean.AttributesBean firstAttribute = lists.get(0);
                                String firstName = azthStringUtils.nullToEmpty(firstAttribute.getAttributeValue());
                                int findIndex = findAttributeIndex(firstName);
                                if (findIndex != -1) {
                                    firstAttributes.set(findIndex, firstAttribute);
                                } else {
                                    findIndex = firstAttributes.size();
                                    firstAttributes.add(firstAttribute);
                                }
                                // Only SKUs with exactly two attributes feed the second row. SKUs
                                // with more attributes still get a full joined key.
                                if (lists.size() == 2) {
                                    azthSkuInfosBean.AttributesBean two = lists.get(1);
                                    if (findIndex < attributeGroups.size()) {
                                        List<azthSkuInfosBean.AttributesBean> oldSet = attributeGroups.get(findIndex);
                                        oldSet.add(two);
                                        attributeGroups.set(findIndex, oldSet);
                                    } else {
                                        List<azthSkuInfosBean.AttributesBean> newSet = new ArrayList<>();
                                        newSet.add(two);
                                        attributeGroups.add(newSet);
                                    }
                                }
                            }
                            // Spec titles come from the first SKU's attribute names only, in its
                            // attribute order. The join order of keys in refreshSpecText depends
                            // on this.
                            if (i == 0 && lists.size() > 0) {
                                for (int k = 0; k < lists.size(); k++) {
                                    azthSkuInfosBean.AttributesBean attribute = lists.get(k);
                                    bindTagList.add(attribute.getAttributeName());
                                }
                            }
                            // Joins the values with no separator. For example, Red and L give
                            // "RedL", which must match the key refreshSpecText and
                            // collectSelectedSpec build.
                            String specName = "";
                            for (int j = 0; j < lists.size(); j++) {
                                azthSkuInfosBean.AttributesBean attribute = lists.get(j);
                                attribute.getAttributeName();
                                specName += attribute.getAttributeValue();
                            }
                            skuInfoMap.put(specName, skuInfosBean);
                        }
                        goodsInfo.setGoode_pic(goodsPic);
                        goodsInfo.setGoods_title(goodsTitle);
                        score = goodsDetailsBean.getScore();
                        scoreMoney = goodsDetailsBean.getScore_money();
                        // 活动商品
                        if (isActivityGoodsFlag()) {
                            ic_goods_upgrade_flag.setVisibility(View.GONE);
                            layout_goods_get_coupon.setVisibility(View.GONE);
                            commodity_grade_discounts.setVisibility(View.GONE);
                            layout_goods_details_bottom.setVisibility(View.VISIBLE);
                            layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
                            layout_goods_details_bottom_upgrade.setVisibility(View.GONE);
                            goto_goods_putaway.setVisibility(View.GONE);
                            goto_goods_soldOut.setVisibility(View.GONE);
                            goto_goods_add_to_cart.setVisibility(View.GONE);
                            layout_share_brokerage.setVisibility(View.GONE);
                            layout_buy_brokerage.setRadius(18);
                            if (goodsDetailsBean.getAllow_buy() == 0) {
                                layout_buy_brokerage.setEnabled(false);
                            } else {
                                layout_buy_brokerage.setEnabled(true);
                            }
                        }
                        // Called last, because it reads bindTagList, firstAttributes and
                        // attributeGroups built just above.
                        buildSpecs();
                    }
                });
    }

    /**
     * The goods are buyable only when both status and shelf are 1. For example, status 1 with
     * shelf 0 shows the out marker. Upgrade goods toggle the upgrade buy button. Other goods swap
     * the normal and sold-out bottom bars. When not buyable, the spec and address rows stop taking
     * clicks.
     */
    public final void updateButtonState(int status, int shelf) {
        if (upgradeGoods == 1) {
            if (status == 1 && shelf == 1) {
                live_goods_has_out.setVisibility(View.GONE);
                upgrade_tv_buy.setVisibility(View.VISIBLE);
                upgrade_tv_buy_sold_out.setVisibility(View.GONE);
                goods_select_spec.setClickable(true);
                goods_select_address.setClickable(true);
                return;
            }
            live_goods_has_out.setVisibility(View.VISIBLE);
            upgrade_tv_buy.setVisibility(View.GONE);
            upgrade_tv_buy_sold_out.setVisibility(View.VISIBLE);
            goods_select_spec.setClickable(false);
            goods_select_address.setClickable(false);
            return;
        }
        if (status == 1 && shelf == 1) {
            live_goods_has_out.setVisibility(View.GONE);
            layout_goods_details_bottom.setVisibility(View.VISIBLE);
            layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
            goods_select_spec.setClickable(true);
            goods_select_address.setClickable(true);
        } else {
            live_goods_has_out.setVisibility(View.VISIBLE);
            layout_goods_details_bottom.setVisibility(View.GONE);
            layout_goods_details_bottom_sold_out.setVisibility(View.VISIBLE);
            goods_select_spec.setClickable(false);
            goods_select_address.setClickable(false);
        }
    }

    /**
     * Returns at once for upgrade goods, leaving shopId unset. Otherwise it fills the store header
     * and sets shopId, which also gates the go-to-store link. It then loads three store goods and
     * writes fixed labels and 5.0 scores into the evaluation block.
     */
    public final void showStoreInfo(azthAliGoodsDetailsEntity goodsDetailsBean) {
        if (upgradeGoods == 1) {
            return;
        }
        layout_store_view.setVisibility(View.VISIBLE);
        azthImageLoader.loadImage(mContext, store_photo, goodsDetailsBean.getShop_logo(), R.drawable.ic_pic_default);
        store_name.setText(azthStringUtils.nullToEmpty(goodsDetailsBean.getShop_name()));
        shopId = goodsDetailsBean.getShop_id();
        commodity_details_goto_store.setVisibility(TextUtils.isEmpty(shopId) ? View.GONE : View.VISIBLE);
        loadStoreGoods();
        ll_shop_evaluate.setVisibility(View.VISIBLE);
        shop_evaluate_des1.setText("宝贝描述");
        shop_evaluate_des2.setText("卖家服务");
        shop_evaluate_des3.setText("物流服务");
        shop_evaluate_1.setText("5.0");
        shop_evaluate_2.setText("5.0");
        shop_evaluate_3.setText("5.0");
        tv_shop_evaluate_1.setVisibility(View.GONE);
        tv_shop_evaluate_2.setVisibility(View.GONE);
        tv_shop_evaluate_3.setVisibility(View.GONE);
    }

    /**
     * Requests the store's goods with shopId, an empty string and 1. It shows at most the first
     * three in a three-column grid. A null list shows an empty grid, and a failure leaves the view
     * as it was.
     */
    public final void loadStoreGoods() {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getShopIndex(shopId, "", 1)
                .enqueue(new azthNewSimpleHttpCallback<azthCustomShopStoreInfoEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthCustomShopStoreInfoEntity baseBean) {
                        super.success(baseBean);
                        List<azthMyShopItemEntity> mDatas = baseBean.getList();
                        if (mDatas == null) {
                            mDatas = new ArrayList<>();
                        }
                        List<azthMyShopItemEntity> bean = mDatas;
                        if (bean.size() > 3) {
                            bean = bean.subList(0, 3);
                        }
                        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                        custom_store_goods_recyclerView.setLayoutManager(layoutManager);
                        azthCustomDetailsGoodsListAdapter goodsListAdapter = new azthCustomDetailsGoodsListAdapter(mContext, bean);
                        custom_store_goods_recyclerView.setAdapter(goodsListAdapter);
                    }
                });
    }

    /**
     * Reads the boutique price cap and status from the store config, and the agent level from the
     * current user. Status 2 with a nonzero level allows brokerage. That shows the share block,
     * gives the buy button the four-value radius and refreshes the shelf buttons.
     */
    public final void loadCustomStoreCfg() {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getBoutiqueConfig("")
                .enqueue(new azthNewSimpleHttpCallback<azthCustomStoreCfgEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                    }

                    @Override
                    public void success(azthCustomStoreCfgEntity baseBean) {
                        super.success(baseBean);
                        boutiqueMaxPrice = baseBean.getBoutique_goodsprice_max();
                        int boutique_status = baseBean.getBoutique_status();
                        int agent_level = azthUserManager.getInstance().getUserInfo().getAgent_level();
                        if (boutique_status == 2 && agent_level != 0) {
                            brokerageAllowed = true;
                        }
                        if (brokerageAllowed) {
                            layout_share_brokerage.setVisibility(View.VISIBLE);
                            layout_buy_brokerage.setRadius(0, 0, 18, 18);
                        } else {
                            layout_share_brokerage.setVisibility(View.GONE);
                            layout_buy_brokerage.setRadius(18);
                        }
                        updateCartButtons();
                    }
                });
    }

    /**
     * 展示商品内容
     */
    public final void showGoodsDetails(String title, String originalPrice, String salePrice,
                                       String soldOut, String introduce, List<String> skuInfosBean, String goodsInfoUnit) {
        unit = azthStringUtils.nullToEmpty(goodsInfoUnit);
        commodityDetailsName.setText(azthStringUtils.nullToEmpty(title));
        commodityDetailsQuanhouPrice.setText(azthString2SpannableStringUtil.formatMoney(salePrice));
        if (skuInfosBean != null && upgradeGoods != 1) {
            if (skuInfosBean.size() == 1) {
                commodity_details_price_des.setVisibility(View.VISIBLE);
                commodity_details_price_des2.setVisibility(View.GONE);
                commodity_details_price_des.setText(skuInfosBean.get(0));
            } else if (skuInfosBean.size() > 1) {
                commodity_details_price_des.setVisibility(View.VISIBLE);
                commodity_details_price_des2.setVisibility(View.VISIBLE);
                commodity_details_price_des.setText(skuInfosBean.get(0));
                commodity_details_price_des2.setText(skuInfosBean.get(1));
            }
        } else {
            commodity_details_price_des.setVisibility(View.GONE);
            commodity_details_price_des2.setVisibility(View.GONE);
        }
        // 原价 进行划线
        commodityDetailsOriginalPrice.setText(azthString2SpannableStringUtil.formatMoney(originalPrice));
        // The strike-through marks the reference price as the old price next to the sale price.
        commodityDetailsOriginalPrice.getPaint().setFlags(commodityDetailsOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        commodityDetailsSellNum.setText(azthStringUtils.nullToEmpty(String.format("已售%s%s", soldOut, this.unit)));
        commodityDetailsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyToClipboard(azthStringUtils.nullToEmpty(title));
                return true;
            }
        });
        if (!TextUtils.isEmpty(introduce)) {
            ll_introduce_layout.setVisibility(View.VISIBLE);
            String thisDeclaration = azthStringUtils.nullToEmpty(introduce);
            tvIntroduce.setText(thisDeclaration);
            tvIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyToClipboard(thisDeclaration);
                }
            });
        } else {
            ll_introduce_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 详情图片列表
     */
    public final void showDetailPics(List<String> pics) {
        if (pics == null) {
            pics = new ArrayList<>();
        }
        if (pics.size() > 0) {
            ll_commodity_details_pics_view.setVisibility(View.VISIBLE);
            List<String> bigPics = new ArrayList<>();
            if (pics.size() > 0) {
                bigPics.addAll(pics);
            }
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            pics_recyclerView.setLayoutManager(manager);
            picAdapter = new azthCommodityDetailsPicAdapter(mContext, pics, bigPics);
            pics_recyclerView.setAdapter(picAdapter);
        } else {
            ll_commodity_details_pics_view.setVisibility(View.GONE);
        }
    }

    /**
     * @param goodsInfoTagList 商品标签
     */
    public final void showTagList(List<azthAliGoodsDetailsEntity.TagListBean> goodsInfoTagList) {
        azthCustomGoodsTagAdapter tagAdapter = new azthCustomGoodsTagAdapter(goodsInfoTagList);
        if (tagAdapter.getItemCount() == 0) {
            commodity_details_score.setVisibility(View.GONE);
            commodity_details_score.setAdapter(null);
        } else {
            FlexboxLayoutManager manager1 = new FlexboxLayoutManager(mContext);
            commodity_details_score.setLayoutManager(manager1);
            commodity_details_score.setAdapter(tagAdapter);
            commodity_details_score.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the putaway dialog with the current picture, title, price, commission and the boutique
     * price cap. On confirm it puts the goods on the shelf, passing matter on so a share follows
     * when the dialog came from the share button.
     */
    public final void showPutawayDialog(boolean matter) {
        azthDialogManager.getInstance(mContext)
                .showGoodsPutawayDialog(
                        goodsPic,
                        goodsTitle,
                        salePrice,
                        commission,
                        boutiqueMaxPrice, new azthDialogManager.OnGoodsPutawayListener() {
                            @Override
                            public void onPutaway(String price, String brokerage, String commission) {
                                putawayGoods(true, price, brokerage, commission, matter);
                            }
                        });
    }

    /**
     * Hands goodsId, title, picture and the live flag to azthCustomGoodsShareUtils. It is called
     * from the share button when onShelf, and after a putaway started from sharing.
     */
    public final void shareGoods() {
        azthCustomGoodsShareUtils.shareGoods(this, goodsId, goodsTitle, goodsPic, isFromLiveFlag());
    }

    /**
     * directShowCart picks what the confirm button does: true adds to the cart, false opens an
     * order page. The quantity listener is set again on each open, and the count is not reset
     * here.
     */
    public final void showSpecSelector(boolean directShowCart) {
        specMode = directShowCart;
        layout_goods_model_part.setVisibility(View.VISIBLE);
        num_add_view.setOnValueListener(new azthNumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int value) {
                quantity = value;
            }
        });
    }

    /**
     * Paired with the call in initView that passes this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
    }

    /**
     * An address event shows province plus city and keeps the id for the order. Login and
     * login-out events reload the details and the store config, because several values depend on
     * the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBean) {
        if (eventBean instanceof azthEventBusBean) {
            azthEventBusBean bean = ((azthEventBusBean) eventBean);
            switch (bean.getType()) {
                case "address_choose_success":
                    azthAddressListEntity.AddressInfoBean addressBean = (azthAddressListEntity.AddressInfoBean) bean.getBean();
                    if (addressBean != null) {
                        goods_select_address.setText(addressBean.getProvince() + addressBean.getCity());
                        addressId = addressBean.getId();
                    }
                    break;
                case "login":
                case "login_out":
                    loadGoodsDetails(false);
                    loadCustomStoreCfg();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Most actions run inside the listener passed to azthLoginCheckUtil.a, so their effect happens
     * in that listener's a callback instead of straight away.
     */
    @OnClick({R.id.toolbar_open_back, R.id.toolbar_close_back,
            R.id.goods_select_spec,
            R.id.goods_select_address,
            R.id.layout_share_brokerage,
            R.id.layout_buy_brokerage,
            R.id.layout_goods_get_coupon,
            R.id.layout_goods_model_part,
            R.id.bt_goods_model_sure,
            R.id.go_back_top,
            R.id.commodity_details_goto_store,
            R.id.iv_mine_shop,
            R.id.iv_mine_buy,
            R.id.bt_model_part_close,
            R.id.goto_goods_putaway,
            R.id.goto_goods_add_to_cart,
            R.id.goto_goods_soldOut,
            R.id.upgrade_tv_buy,
            R.id.goto_kefu_service,
            R.id.goto_kefu_service2
    })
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
                azthPageManager.openMineBuyPage(mContext);
                break;
            // Opens the putaway dialog with matter false, so no share follows the putaway.
            case R.id.goto_goods_putaway:
                // 上架
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showPutawayDialog(false);
                    }
                });
                break;
            case R.id.goto_goods_soldOut:
                // 下架
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthDialogManager.getInstance(mContext)
                                .showConfirmDialog("确定下架该商品吗？",
                                        "下架后顾客将无法查看和购买该商品", "取消", "确认", new azthDialogManager.OnClickListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Taking down sends empty price, brokerage and
                                                // commission with onShow false, and no share
                                                // follows.
                                                putawayGoods(false, "", "", "", false);
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });

                    }
                });
                break;
            case R.id.goto_goods_add_to_cart:
                // 加进货车
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecSelector(true);
                    }
                });
                break;
            // Both buttons open the spec sheet in order mode, so confirming goes to an order page.
            case R.id.upgrade_tv_buy:
            case R.id.layout_buy_brokerage:
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecSelector(false);
                    }
                });
                break;
            case R.id.layout_goods_model_part:
                // 弹出框消失
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            // Unlike tapping the background, closing with this button also resets the count to 1.
            case R.id.bt_model_part_close:
                // 重置数量
                quantity = 1;
                num_add_view.setNumberValue(1);
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.goto_kefu_service:
            case R.id.goto_kefu_service2:
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openChatService(mContext,
                                shopChatUrl);
                    }
                });
                break;
            case R.id.layout_goods_get_coupon:
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        loadCoupons(true);
                    }
                });
                break;
            // A live context builds a mall path from fromType, goodsId, anchorId and goodsType 3.
            // It URL-encodes that path into an index path with the user's invite code and shares
            // it as a card. Otherwise it shares at once when onShelf, or opens the putaway dialog
            // with matter true so the share follows a successful putaway.
            case R.id.layout_share_brokerage:
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (isFromLiveFlag()) {
                            String mallPaths = "/pages/detail/goodsDetail?type=" + fromType +
                                    "&id=" + goodsId +
                                    "&anchorId=" + anchorId +
                                    "&goodsType=3";
                            String mallPath = " /pages/index/index?inviteCode=" + azthUserManager.getInstance().getUserInfo().getInvite_code() + "&path=" + URLEncoder.encode(mallPaths);
                            azthCustomGoodsShareUtils.shareMiniProgram(azthCustomShopGoodsDetailsActivity.this, goodsTitle, "", mallPath, goodsPic);
                        } else {
                            if (onShelf) {
                                shareGoods();
                            } else {
                                showPutawayDialog(true);
                            }
                        }
                    }
                });
                break;
            case R.id.goods_select_spec:
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecSelector(false);
                    }
                });
                break;
            case R.id.goods_select_address:
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthPageManager.openAddressList(mContext, true);
                    }
                });
                break;
            // An empty spec id stops here unless noSpec, which lets spec-free goods through. The
            // sheet is hidden only once a spec resolves. goodsInfo then receives the ids, address,
            // quantity, spec and score fields. Cart mode adds to the cart with type 3. Otherwise
            // activity goods go to the activity order page and other goods to the normal order
            // page with the upgrade and promotion values.
            case R.id.bt_goods_model_sure:
                String specId = collectSelectedSpec();
                if (TextUtils.isEmpty(specId) && !noSpec) {
                    azthToastUtils.show(mContext, "请选择商品属性");
                    return;
                }
                // 隐藏规格弹框
                layout_goods_model_part.setVisibility(View.GONE);
                goodsInfo.setAnchor_id(anchorId);
                goodsInfo.setGoods_id(goodsId);
                goodsInfo.setAddress_id(addressId);
                goodsInfo.setQuantity(quantity);
                goodsInfo.setSpecId(specId);
                goodsInfo.setScore(score);
                goodsInfo.setScore_money(scoreMoney);
                goodsInfo.setDividingGoods(dividingGoods);
                if (specMode) {
                    azthShoppingCartUtils.addToCart(mContext, 3,
                            goodsId, specId, quantity,
                            fromType,
                            anchorId);
                } else {
                    if (isActivityGoodsFlag()) {
                        if (TextUtils.isEmpty(activityGoodsId)) {
                            activityGoodsId = activity.getActivity_goods_id();
                        }
                        azthPageManager.openSureOrderCustomActivity(mContext, goodsInfo, fromType, activityGoodsId, activityExtraParam);
                    } else {
                        azthPageManager.openSureOrderCustom(mContext, goodsInfo, fromType, upgradeGoods,
                                promotionType, promotionLevel, upgradeGoodsType);
                    }
                }
                break;
            case R.id.go_back_top:
                // 回到顶部
                app_bar_layout.setExpanded(true);
                nested_scroll_view.smoothScrollTo(0, 0);
                go_back_top.setVisibility(View.GONE);
                break;
            case R.id.commodity_details_goto_store:
                azthPageManager.openCustomShopStore(mContext, shopId);
                break;
            default:
                break;
        }
    }

    /**
     * Back first closes an open spec sheet and only finishes the page when the sheet is already
     * hidden.
     */
    @Override
    public void onBackPressed() {
        if (layout_goods_model_part.getVisibility() == View.VISIBLE) {
            layout_goods_model_part.setVisibility(View.GONE);
            return;
        }
        finish();
    }

    /**
     * Linear search by attribute value using TextUtils.equals, so two nulls count as equal. It
     * returns -1 when the value is absent. The SKU loop uses it to merge repeated first values
     * into one index.
     */
    public final int findAttributeIndex(String name) {
        for (int i = 0; i < firstAttributes.size(); i++) {
            azthSkuInfosBean.AttributesBean bean = firstAttributes.get(i);
            if (TextUtils.equals(bean.getAttributeValue(), name)) {
                return i;
            }
        }
        return -1;
    }

    public final void initTopBar() {
    }

    public final void initPicsView() {
    }

    public final void initListeners() {
    }

    public final void initBanner() {
    }

    public final void initAppBar() {
    }

    public final void initFooter() {
    }

    public final void initToolbar() {
    }

    public final void initBottomBar() {
    }

    public final void initKefu() {
    }

    public final void initTimer() {
    }

    public final void initSubViews() {
        initTopBar();
        initPicsView();
        initListeners();
        initBanner();
        initAppBar();
        initFooter();
        initToolbar();
        initBottomBar();
        initKefu();
        initTimer();
        initSkuView();
        initEvaluateViewStub();
        initShareView();
        initBuyView();
        initSpecView();
        initCouponView();
        initPriceViewStub();
        initStoreView();
        initAddressView();
        initTagView();
        initCartView();
        initRecycler();
        initDialogs();
        initPermissions();
        initNetwork();
        initEvents();
        initCoupons();
        initStatusBar();
        initShareSheet();
        initWebView();
        initVideoView();
    }

    public final void initCartView() {
    }

    public final void initTagView() {
    }

    public final void initEvaluateViewStub() {
    }

    public final void initSkuView() {
    }

    public final void initShareView() {
    }

    public final void initBuyView() {
    }

    public final void initSpecView() {
    }

    public final void initCouponView() {
    }

    public final void initPriceViewStub() {
    }

    public final void initAddressView() {
    }

    public final void initStoreView() {
    }

    public final void initRecycler() {
    }

    public final void initWebView() {
    }

    public final void initVideoView() {
    }

    public final void initNetwork() {
    }

    public final void initEvents() {
    }

    public final void initCoupons() {
    }

    public final void initStatusBar() {
    }

    public final void initShareSheet() {
    }

    public final void initDialogs() {
    }

    public final void initPermissions() {
    }

    @Override
    public void initData() {
        azthCustomGoodsShareUtils.preloadMiniProgram();
    }
}
