/*
 * Shows one product from the live-order flow and lets the user pick a specification and quantity,
 * then either add it to the cart or go to order confirmation. initView reads the product summary,
 * source type, anchor id and goods id from the intent and paints what it already knows. It then
 * requests the full details, and the success callback fills the price block, the image pager and
 * the detail pictures and builds the spec tables. Those tables (specNames, specAttributes,
 * specValueSets, skuInfoMap) drive a bottom panel of tag rows; its choices are kept in
 * selectedSpecs and matched back to a SKU by joining attribute values. The buy, cart and spec
 * buttons open the panel, and its confirm button reads the selection, checks it and hands the
 * result to the cart helper or the order page, while an event-bus registration held from initView
 * to onDestroy shows a chosen delivery address.
 */
package com.lorvalia.pensoar.ui.liveOrder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.azthBaseLiveGoodsDetailsActivity;
import com.belrovio.entity.azthSkuInfosBean;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.live.azthLiveGoodsTypeListEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView2;
import com.belrovio.widget.azthShipVideoImageViewPager;
import com.didi.drouter.annotation.Router;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliGoodsDetailsEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthCommGoodsInfoBean;
import com.lorvalia.pensoar.manager.azthMeiqiaManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthCommodityDetailsPicAdapter;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthShoppingCartUtils;
import com.lorvalia.pensoar.util.azthShareVideoUtils;
import com.lorvalia.pensoar.widget.azthNumAddViw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播订单 -> 商品详情
 */
@Router(path = "/android/LiveGoodsDetailsPage")
public class azthLiveGoodsDetailsActivity extends azthBaseLiveGoodsDetailsActivity {
    /**
     * Passed as the video argument every time the image pager is filled; nothing in this class
     * assigns it, so it holds whatever a caller set, or null.
     */
    public azthVideoInfoBean videoInfo;
    /**
     * Pager image URLs: initView seeds it with the intent's single image, and a successful detail
     * load appends the returned images to it before the pager is filled again.
     */
    public ArrayList<String> images = new ArrayList<>();

    @BindView(R.id.ll_commodity_details_pics_view)
    LinearLayout ll_commodity_details_pics_view;//商品详情图片布局

    @BindView(R.id.commodity_details_pics_recyclerView)
    RecyclerView pics_recyclerView;//商品详情图片列表

    @BindView(R.id.commodity_details_introduce)
    TextView tvIntroduce;//商品详情文字介绍

    @BindView(R.id.ll_commodity_details_introduce_layout)
    LinearLayout ll_introduce_layout;//推荐理由界面布局

    @BindView(R.id.ll_controller)
    LinearLayout llController;

    @BindView(R.id.tv_controller_pic)
    TextView tvControllerPic;

    @BindView(R.id.tv_controller_video)
    TextView tvControllerVideo;

    @BindView(R.id.commodity_details_ads)
    azthShipVideoImageViewPager myAdsVp;//轮播图

    @BindView(R.id.commodity_details_name)
    TextView commodityDetailsName;
    @BindView(R.id.commodity_details_quanhou_price)
    TextView commodityDetailsQuanhouPrice;
    @BindView(R.id.commodity_details_original_price)
    TextView commodityDetailsOriginalPrice;
    @BindView(R.id.commodity_details_sell_num)
    TextView commodityDetailsSellNum;
    @BindView(R.id.commodity_details_price_des)
    TextView commodity_details_price_des;

    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;

    @BindView(R.id.fl_top_pic)
    FrameLayout flTopPic;

    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;

    @BindView(R.id.live_goods_has_out)
    View live_goods_has_out;//商品已下架

    @BindView(R.id.layout_goods_model_part)
    View layout_goods_model_part;//商品模型选择

    @BindView(R.id.layout_goods_select_spec)
    View layout_goods_select_spec;//商品规格布局

    @BindView(R.id.goods_select_spec)
    TextView goods_select_spec;//商品规格选择

    @BindView(R.id.goods_select_address)
    TextView goods_select_address;//收货地址选择


    @BindView(R.id.layout_empty_spec)
    LinearLayout layout_empty_spec;//商品分类

    @BindView(R.id.goods_model_has_choose_des)
    TextView goods_model_has_choose_des;//已选择
    @BindView(R.id.goods_pic)
    ImageView goods_pic;//商品图片
    @BindView(R.id.goods_price)
    TextView goods_price;//商品价格
    @BindView(R.id.goods_stock)
    TextView goods_stock;//商品库存

    //商品规格关系列表
    public List<String> specNames; //规格名称列表
    /**
     * One set per spec name, at the same index as in specNames, holding the first AttributesBean
     * seen for each distinct value; buildSpecViews and getSelectedSpecId both copy a set to a
     * list, so a tag position maps to the same bean in both places.
     */
    public List<Set<azthSkuInfosBean.AttributesBean>> specAttributes;//规格属性列表

    /**
     * Parallel to specNames; each set holds the value strings already recorded for that spec, and
     * the result of its add decides whether a bean is new and goes into specAttributes.
     */
    public List<TreeSet<String>> specValueSets;

    /**
     * Maps the joined attribute values of each SKU, in that SKU's own attribute order, to the SKU;
     * for attributes 红 then L the key is "红L".
     */
    public Map<String, azthSkuInfosBean> skuInfoMap;//条件组合对应的sku
    //<规格名称，规格值>
    public Map<String, String> selectedSpecs;//已选择的规格
    /**
     * One tag layout per spec, at the same index as specNames; it stays null until the first
     * successful detail load, and getSelectedSpecId checks for that.
     */
    public List<TagFlowLayout> specFlowLayouts;//规格布局
    /**
     * Set true only when the loaded details yield no spec names; it lets the confirm button accept
     * an empty spec id.
     */
    public boolean hasNoSpec = false;

    @BindView(R.id.bt_goods_model_sure)
    View bt_goods_model_sure;//点击确定

    @BindView(R.id.num_add_view)
    azthNumAddViw num_add_view;//商品数量加

    /**
     * Set by showSpecDialog and read by the confirm button to choose between adding to the cart
     * and going to order confirmation.
     */
    public boolean isAddToCart;//是否是加入购物车
    /**
     * Kept in step with the counter view by the listener installed in showSpecDialog; only the
     * panel's close button resets it to 1.
     */
    public int quantity = 1;//商品数量
    @BindView(R.id.bt_goto_buy)
    azthRoundGradientTextView2 bt_goto_buy;//立刻购买

    @BindView(R.id.bt_goto_buy_sold_out)
    View bt_goto_buy_sold_out;//已下架


    /**
     * Set by bindGoodsInfo, with null turned into empty, and appended to the sold and stock texts,
     * so any stock text must be built after a bindGoodsInfo call.
     */
    public String unit;//单位

    public azthCommodityDetailsPicAdapter picAdapter;
    public azthLiveGoodsTypeListEntity.GoodsInfoBean goodsInfo;
    public azthCommGoodsInfoBean commGoodsInfo;
    public int fromType;
    public String anchorId;


    public String goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_live_goods_details;
    }

    @Override
    public void initView() {
        setStatusBar(3);
        setSwipeBackEnable(false);

        // The intent summary may be absent; then the page stays blank until loadGoodsDetail
        // returns.
        goodsInfo = (azthLiveGoodsTypeListEntity.GoodsInfoBean) getIntent().getSerializableExtra("goods_info");
        fromType = getIntent().getIntExtra("from_type", 0);
        anchorId = getIntent().getStringExtra("anchor_id");
        goodsId = getIntent().getStringExtra("goods_id");

        // Registered here and unregistered in onDestroy, so the address event reaches the page for
        // as long as it lives.
        azthEventBusManager.getInstance()
                .register(this);

        // Paints the summary at once; the sales count is turned into text and no recommendation is
        // passed, so the introduce block stays hidden.
        if (goodsInfo != null) {
            bindGoodsInfo(goodsInfo.getSubject(),
                    goodsInfo.getReference_price(),
                    goodsInfo.getSalePrice(),
                    goodsInfo.getSales_num() + "",
                    "",
                    goodsInfo.getOffer_tags(),
                    goodsInfo.getUnit()
            );
            images.clear();
            images.add(goodsInfo.getImage());
            showImages(images);
        }


        // Created before the request starts, so both the success callback and the confirm button
        // always have an object to fill.
        commGoodsInfo = new azthCommGoodsInfoBean();

        loadGoodsDetail();
        // Makes the top picture area as tall as the screen, so the pager fills the first screen
        // before the app bar collapses.
        int screenHeight = azthScreenUtils.getScreenHeight(mContext);
        CollapsingToolbarLayout.LayoutParams topLayoutParams = new CollapsingToolbarLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenHeight);
        flTopPic.setLayoutParams(topLayoutParams);

        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Keeps the open toolbar while the bar has scrolled at most half its range; with a
                // range of 800, an offset of -300 (300 ≤ 400) keeps it, and -500 switches to the
                // closed toolbar.
                if (Math.abs(verticalOffset) <= appBarLayout.getTotalScrollRange() / 2) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                }
            }
        });

        initSections();
    }

    /**
     * Status 0 means the product is off sale: the off-sale marker and the sold-out button replace
     * the buy button, and the spec and address rows stop taking clicks; any other value restores
     * the normal state.
     */
    public final void setGoodsStatus(int status) {
        if (status == 0) {//表示已下架
            live_goods_has_out.setVisibility(View.VISIBLE);
            bt_goto_buy_sold_out.setVisibility(View.VISIBLE);
            bt_goto_buy.setVisibility(View.GONE);
            goods_select_spec.setClickable(false);
            goods_select_address.setClickable(false);
        } else {
            live_goods_has_out.setVisibility(View.GONE);
            bt_goto_buy_sold_out.setVisibility(View.GONE);
            bt_goto_buy.setVisibility(View.VISIBLE);
            goods_select_spec.setClickable(true);
            goods_select_address.setClickable(true);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back first closes the spec panel if it is open, and leaves the page only when the panel
        // is already hidden.
        if (layout_goods_model_part.getVisibility() == View.VISIBLE) {
            layout_goods_model_part.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance()
                .unregister(this);
    }

    /**
     * Delivered on the main thread, so the address text can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object message) {
        // Only event-bus beans are handled; the string type picks the action, and unknown types
        // fall through the switch untouched.
        if (message instanceof azthEventBusBean) {
            azthEventBusBean eventBean = (azthEventBusBean) message;
            String type = eventBean.getType();
            switch (type) {
                case "address_choose_success":
                    azthAddressListEntity.AddressInfoBean addressInfoBean = (azthAddressListEntity.AddressInfoBean) eventBean.getBean();
                    // Shows the province followed by the city with no separator; a null bean
                    // leaves the current text.
                    if (addressInfoBean != null) {
                        goods_select_address.setText(addressInfoBean.getProvince() + addressInfoBean.getCity());
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.toolbar_open_back, R.id.toolbar_close_back,
            R.id.iv_mine_buy, R.id.goto_kefu_service, R.id.goto_goods_add_to_cart, R.id.bt_goto_buy,
            R.id.goods_select_spec, R.id.layout_goods_model_part, R.id.bt_goods_model_sure,
            R.id.goods_select_address, R.id.bt_model_part_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_select_address:
                //选择地址
                azthPageManager.openAddressList(mContext, true);
                break;
            // The spec row falls through to the buy case, so both open the panel in buy mode.
            case R.id.goods_select_spec:
                //选择规格
            case R.id.bt_goto_buy://立刻购买
                showSpecDialog(false);
                break;
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
                finish();
                break;
            case R.id.iv_mine_buy://购物车
                azthPageManager.openShoppingCart(mContext);
                break;
            case R.id.goto_kefu_service:
                azthMeiqiaManager.getInstance(mContext).openChat();
                break;
            case R.id.goto_goods_add_to_cart://加入购物车
                showSpecDialog(true);
                break;
            // Tapping the panel background hides it without resetting the quantity, unlike the
            // close button.
            case R.id.layout_goods_model_part://选择商品属性
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.bt_goods_model_sure:
                //选择商品属性完毕
                String specId = getSelectedSpecId();
                // An empty id blocks confirming unless the goods have no specs; before the first
                // detail load the id is empty and hasNoSpec is still false, so the toast shows.
                if (TextUtils.isEmpty(specId) && !hasNoSpec) {
                    azthToastUtils.show(mContext, "请选择商品属性");
                    return;
                }
                layout_goods_model_part.setVisibility(View.GONE);
                // Fills the shared goods bean; the picture and title were already set by the
                // detail load.
                commGoodsInfo.setAnchor_id(anchorId);
                commGoodsInfo.setGoods_id(goodsId);
                commGoodsInfo.setQuantity(quantity);
                commGoodsInfo.setSpecId(specId);
                if (isAddToCart) {//加入购物车
                    azthShoppingCartUtils.addToCart(mContext,
                            1, goodsId, specId, quantity, fromType, anchorId);
                } else {//立刻购买
                    azthPageManager.openSureOrder(mContext, commGoodsInfo, fromType);
                    // The page closes after handing off to order confirmation, while adding to the
                    // cart keeps it open.
                    finish();
                }
                break;
            case R.id.bt_model_part_close:
                // Closing the panel resets the quantity both in the field and in the counter view.
                quantity = 1;
                num_add_view.setNumberValue(1);
                layout_goods_model_part.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Called last in initView, after the detail request has started; it runs the section steps in
     * the order listed, which is not their numeric order.
     */
    public final void initSections() {
        initStep01();
        initStep02();
        initStep13();
        initStep19();
        initStep20();
        initStep21();
        initStep22();
        initStep23();
        initStep24();
        initStep25();
        initStep03();
        initStep04();
        initStep05();
        initStep06();
        initStep07();
        initStep08();
        initStep09();
        initStep10();
        initStep11();
        initStep12();
        initStep14();
        initStep15();
        initStep16();
        initStep17();
        initStep18();
    }

    //<editor-fold desc="azthSplit Section Part">
    //<editor-fold desc="azthSplit Section 01">
    public final void initStep01() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 02">
    public final void initStep02() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 03">
    public final void initStep03() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 04">
    public final void initStep04() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 05">
    public final void initStep05() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 06">
    public final void initStep06() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 07">
    public final void initStep07() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 08">
    public final void initStep08() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 09">
    public final void initStep09() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 10">
    public final void initStep10() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 11">
    public final void initStep11() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 12">
    public final void initStep12() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 13">
    public final void initStep13() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 14">
    public final void initStep14() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 15">
    public final void initStep15() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 16">
    public final void initStep16() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 17">
    public final void initStep17() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 18">
    public final void initStep18() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 19">
    public final void initStep19() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 20">
    public final void initStep20() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 21">
    public final void initStep21() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 22">
    public final void initStep22() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 23">
    public final void initStep23() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 24">
    public final void initStep24() {
    }
    //</editor-fold>

    //<editor-fold desc="azthSplit Section 25">
    public final void initStep25() {
    }
    //</editor-fold>
    //</editor-fold>


    public final void loadGoodsDetail() {
        // The dialog is dismissed in both callbacks, so it closes whether the request succeeds or
        // fails.
        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .getAlimarketGoodsDetail(goodsId, fromType)
                .enqueue(new azthNewSimpleHttpCallback<azthAliGoodsDetailsEntity>(mContext) {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(azthAliGoodsDetailsEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        // Detail pictures go first; a null or empty list hides that section.
                        showDetailPics(entity.getDescriptionArray());
                        String title = azthStringUtils.nullToEmpty(entity.getSubject());
                        // Overwrites the intent summary with server values; this also sets unit,
                        // which the stock text a few lines below relies on.
                        bindGoodsInfo(title,
                                entity.getReferencePrice(),
                                entity.getSalePrice(),
                                entity.getSoldOut(),
                                "",
                                entity.getOffer_tags(),
                                entity.getUnit());
                        String thumb = entity.getGoods_img();
                        ArrayList<String> images = (ArrayList<String>) entity.getImages();
                        // Returned images are added to those already held and the pager is filled
                        // again; with no images the pager keeps showing the intent image.
                        if (images != null && images.size() > 0) {
                            azthLiveGoodsDetailsActivity.this.images.addAll(images);
                            showImages(azthLiveGoodsDetailsActivity.this.images);
                        }
                        setGoodsStatus(entity.getStatus());
                        azthImageLoader.loadImage(mContext, goods_pic, thumb);
                        // Price and stock start from the product-level values; choosing a full
                        // spec later replaces them with that SKU's values.
                        goods_price.setText(azthString2SpannableStringUtil.toPriceSpannable(entity.getSalePrice()));
                        goods_stock.setText(String.format("库存%s%s", entity.getAmountOnSale(), unit));

                        // The spec tables are rebuilt from scratch on each load, so buildSpecViews
                        // never reads stale entries.
                        specNames = new ArrayList<>();
                        specAttributes = new ArrayList<>();
                        specValueSets = new ArrayList<>();
                        skuInfoMap = new TreeMap<>();
                        List<azthSkuInfosBean> skuInfosBeans = entity.getSkuInfos();
                        // A missing SKU list is treated as empty, which leaves specNames empty and
                        // makes buildSpecViews hide the spec row.
                        if (skuInfosBeans == null) {
                            skuInfosBeans = new ArrayList<>();
                        }
                        for (int i = 0; i < skuInfosBeans.size(); i++) {
                            azthSkuInfosBean skuInfosBean = skuInfosBeans.get(i);
                            List<azthSkuInfosBean.AttributesBean> attributes = skuInfosBean.getAttributes();
                            // Only the first SKU defines the spec names and their order; each name
                            // gets an empty attribute set and an empty value set at the same
                            // index.
                            if (i == 0 && attributes.size() > 0) {
                                for (int j = 0; j < attributes.size(); j++) {
                                    specNames.add(attributes.get(j).getAttributeName());
                                    specAttributes.add(new TreeSet<azthSkuInfosBean.AttributesBean>());
                                    specValueSets.add(new TreeSet<String>());
                                }
                            }

                            StringBuilder stringBuilder = new StringBuilder();
                            for (int j = 0; j < attributes.size(); j++) {
                                azthSkuInfosBean.AttributesBean attributesBean = attributes.get(j);
                                String attributeName = attributesBean.getAttributeName();
                                String attributeValue = attributesBean.getAttributeValue();

                                // Values are joined with no separator, in the SKU's own attribute
                                // order, to form the lookup key.
                                stringBuilder.append(attributeValue);

                                // A value is recorded under the spec whose name matches; if the
                                // string is already in that spec's value set, add returns false
                                // and the bean is skipped, so each value shows once. An attribute
                                // whose name is not among the first SKU's names still joins the
                                // key but gets no tag.
                                for (int k = 0; k < specNames.size(); k++) {
                                    if (TextUtils.equals(attributeName, specNames.get(k))) {
                                        boolean canAdd = specValueSets.get(k).add(attributeValue);//只增加新的
                                        if (canAdd) {
                                            specAttributes.get(k).add(attributesBean);
                                        }
                                    }
                                }
                            }
                            // A later SKU with the same key replaces the earlier one.
                            skuInfoMap.put(stringBuilder.toString(), skuInfosBean);
                        }

                        commGoodsInfo.setGoode_pic(thumb);
                        commGoodsInfo.setGoods_title(title);

                        // Builds the panel only after all tables are filled, since it reads them
                        // directly.
                        buildSpecViews();
                    }
                });
    }

    /**
     * With exactly one image, that URL is also passed on separately; for zero or several images
     * that argument is null.
     */
    private void showImages(ArrayList<String> images) {
        String url = null;
        if (images != null && images.size() == 1) {
            url = images.get(0);
        }
        if (url != null) {
            myAdsVp.setImageResources(images, url, 1, videoInfo);
        } else {
            myAdsVp.setImageResources(images, null, 1, videoInfo);
        }
        myAdsVp.setVideoImageViewPagerListener(new azthShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onItemClick(int viewType, View view) {

            }

            // Saving a picture first asks for storage permission and saves only once it is
            // granted.
            @Override
            public void onDownload(String selectedImgUrl) {
                getPermissionManager()
                        .requestStoragePermission(new azthPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                azthShareVideoUtils.getInstance()
                                        .share(azthShareMedia.SAVE_LOCAL, azthLiveGoodsDetailsActivity.this, selectedImgUrl);
                            }
                        });
            }

            // The picture and video switches are kept opposite each other to mirror what the pager
            // shows; the switch bar itself is made visible only when a video is shown.
            @Override
            public void onShowPic() {
                tvControllerVideo.setSelected(false);
                tvControllerPic.setSelected(true);
            }

            @Override
            public void onShowVideo() {
                llController.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);

            }
        });
    }

    /**
     * 根据规格信息，创建购物车底部的规格选择界面
     */
    private void buildSpecViews() {
        // Clears the views from a previous load, so repeated calls do not add the spec rows twice.
        layout_empty_spec.removeAllViews();
        specFlowLayouts = new ArrayList<>();
        if (specNames == null) {
            specNames = new ArrayList<>();
        }
        if (specAttributes == null) {
            specAttributes = new ArrayList<>();
        }
        selectedSpecs = new TreeMap<>();
        // With no spec names, the spec row is hidden and confirming is allowed without a spec id.
        if (specNames.size() == 0) {
            hasNoSpec = true;
            layout_goods_select_spec.setVisibility(View.GONE);
        }
        for (int i = 0; i < specNames.size(); i++) {
            final String specName = azthStringUtils.nullToEmpty(specNames.get(i));//规格名称
            // The set is copied to a list so that tag positions index the same beans that
            // getSelectedSpecId reads later.
            final List<azthSkuInfosBean.AttributesBean> attributesBeans = new ArrayList<>(specAttributes.get(i));
            View view = View.inflate(mContext, R.layout.azthlayout_goods_model_spec_part, null);
            TextView tv_spec_title = view.findViewById(R.id.spec_title);
            final TagFlowLayout flowLayout = view.findViewById(R.id.spec_flowLayout);
            tv_spec_title.setText(specName);
            flowLayout.setAdapter(new TagAdapter<azthSkuInfosBean.AttributesBean>(attributesBeans) {
                @Override
                public View getView(FlowLayout parent, int position, azthSkuInfosBean.AttributesBean attributesBean) {
                    // Each tag inflates a fresh item view inside its row and shows only the
                    // attribute value.
                    RelativeLayout tv = (RelativeLayout) getLayoutInflater().inflate(R.layout.azthflowlayout_goods_model, flowLayout, false);
                    TextView tv_spec = tv.findViewById(R.id.fl_item_tv);
                    tv_spec.setText(attributesBean.getAttributeValue());
                    return tv;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TextView tv_spec = view.findViewById(R.id.fl_item_tv);
                    View bg_layout = view.findViewById(R.id.fl_item_bg);
                    tv_spec.setTextColor(getResources().getColor(R.color.text_red));//字变红色
                    bg_layout.setBackgroundResource(R.drawable.azthround_shape_goods_model_bg_selected);
                    // A selected value with its own image swaps the panel thumbnail; an empty URL
                    // keeps the current one.
                    String url = attributesBeans.get(position).getSkuImageUrl();
                    if (!TextUtils.isEmpty(url)) {
                        azthImageLoader.loadImage(mContext, goods_pic, url);
                    }
                    // Records the choice under the spec name, replacing any earlier value for that
                    // spec, then refreshes the texts and the price.
                    selectedSpecs.put(specName, attributesBeans.get(position).getAttributeValue());
                    refreshSpecSelection();
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);

                    TextView tv_spec = view.findViewById(R.id.fl_item_tv);
                    View bg_layout = view.findViewById(R.id.fl_item_bg);
                    tv_spec.setTextColor(getResources().getColor(R.color.text_black));//字恢复黑色
                    bg_layout.setBackgroundResource(R.drawable.azthround_shape_goods_model_bg);//背景恢复原色
                    // Stores an empty value instead of removing the key; the refresh treats it as
                    // unchosen.
                    selectedSpecs.put(specName, "");
                    refreshSpecSelection();
                }
            });
            layout_empty_spec.addView(view);
            specFlowLayouts.add(flowLayout);
        }
        // Runs once after building, so the labels show the prompt before any tap; with no specs
        // both labels read the chosen prefix with nothing after it.
        refreshSpecSelection();
    }

    /**
     * Rebuilds the key from the tag layouts rather than from selectedSpecs: for each spec row in
     * order it takes the first selected position and appends that value, and a row with nothing
     * selected adds nothing. A matching SKU gives its spec id and updates the price and stock
     * labels; otherwise the empty string is returned. Example: rows 颜色 and 尺码 with 红 and L
     * selected give "红L", which matches a SKU whose attributes were 红 then L.
     */
    private String getSelectedSpecId() {
        String specId = "";
        if (specFlowLayouts == null) {
            return specId;
        }
        String id = "";
        for (int i = 0; i < specFlowLayouts.size(); i++) {
            Set<Integer> selectedList = specFlowLayouts.get(i).getSelectedList();
            Iterator<Integer> iterator = selectedList.iterator();
            if (iterator.hasNext()) {
                Integer selectIndex = iterator.next();
                List<azthSkuInfosBean.AttributesBean> attributesBeans = new ArrayList<>(specAttributes.get(i));
                azthSkuInfosBean.AttributesBean skuInfosBean = attributesBeans.get(selectIndex);
                id = id + skuInfosBean.getAttributeValue();
            }
        }
        azthSkuInfosBean skuInfosBean = skuInfoMap.get(id);
        if (skuInfosBean != null) {
            specId = skuInfosBean.getSpecId();
            String salePrice = skuInfosBean.getSalePrice();
            if (!TextUtils.isEmpty(salePrice)) {
                goods_price.setText(azthString2SpannableStringUtil.toPriceSpannable(salePrice));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getAmountOnSale(), unit));
        }
        return specId;
    }

    /**
     * 刷新商品模型选择和价格
     */
    private void refreshSpecSelection() {

        // Walks the specs in specNames order, joining chosen values into the lookup key and
        // unchosen spec names into the prompt; with specs 颜色 and 尺码 and only 红 chosen, the id is
        // "红" and the labels read 请选择：尺码.
        String un_select = "";
        String id = "";
        for (int i = 0; i < specNames.size(); i++) {
            String attributeName = specNames.get(i);
            if (selectedSpecs.containsKey(attributeName) && !TextUtils.isEmpty(selectedSpecs.get(attributeName))) {
                id = id + selectedSpecs.get(attributeName);
            } else {
                un_select = un_select + attributeName;
            }
        }

        // The panel header and the spec row always show the same text.
        if (TextUtils.isEmpty(un_select)) {
            goods_model_has_choose_des.setText("已选择：" + id);
            goods_select_spec.setText("已选择：" + id);
        } else {
            goods_model_has_choose_des.setText("请选择：" + un_select);
            goods_select_spec.setText("请选择：" + un_select);
        }

        //<规格值组合,商品信息>
        azthSkuInfosBean skuInfosBean = skuInfoMap.get(id);
        // A partial selection usually matches no key and leaves the product-level price; a full
        // match shows that SKU's price when it has one, its stock, and a toast when that stock is
        // zero.
        if (skuInfosBean != null) {//显示价格
            String money = skuInfosBean.getSalePrice();
            if (!TextUtils.isEmpty(money)) {
                goods_price.setText(azthString2SpannableStringUtil.toPriceSpannable(money));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getAmountOnSale(), unit));

            if (skuInfosBean.getAmountOnSale() == 0) {
                azthToastUtils.show(mContext, "这个规格没有库存哦");
            }
        }
    }

    /**
     * Null is treated as empty; an empty list hides the detail picture section, and otherwise a
     * vertical list shows the pictures.
     */
    private void showDetailPics(List<String> picUrls) {
        if (picUrls == null) {
            picUrls = new ArrayList<>();
        }
        if (picUrls.size() > 0) {
            ll_commodity_details_pics_view.setVisibility(View.VISIBLE);
            List<String> realImgs = new ArrayList<>();
            if (picUrls.size() > 0) {
                realImgs.addAll(picUrls);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//默认状态即为VERTICAL,可不设置
            pics_recyclerView.setLayoutManager(layoutManager);
            // The adapter receives the URL list and a copy with the same entries.
            picAdapter = new azthCommodityDetailsPicAdapter(mContext, picUrls, realImgs);
            pics_recyclerView.setAdapter(picAdapter);
        } else {
            ll_commodity_details_pics_view.setVisibility(View.GONE);
        }
    }


    /**
     * 商品信息绑定
     *
     * @param title           标题
     * @param reference_price 原价
     * @param salePrice       券后价
     * @param soldOut         销售量
     * @param recommendReason 推荐理由
     */
    private void bindGoodsInfo(final String title, String reference_price, String salePrice,
                               String soldOut, final String recommendReason, List<String> offer_tags, String unit) {
        // Stores the unit first because the sold text below and the later stock texts append it; a
        // null unit becomes empty.
        this.unit = azthStringUtils.nullToEmpty(unit);
        commodityDetailsName.setText(azthStringUtils.nullToEmpty(title));
        commodityDetailsQuanhouPrice.setText(azthStringUtils.nullToEmpty(salePrice));
        String price_des = "";
        // At most the first two offer tags are shown, each followed by two spaces; [包邮, 七天退换, 新品]
        // becomes "包邮  七天退换  ".
        if (offer_tags != null) {
            for (int i = 0; i < offer_tags.size(); i++) {
                if (i < 2)//最多显示2条
                    price_des += offer_tags.get(i) + "  ";
            }
        }
        commodity_details_price_des.setText(price_des);
        commodityDetailsOriginalPrice.setText(azthString2SpannableStringUtil.toPriceSpannable(reference_price));
        commodityDetailsOriginalPrice.getPaint().setFlags(commodityDetailsOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线：为TextView设置中划线
        // With a sold count of 120 and unit 件 this reads 已售120件.
        String soldNum = String.format("已售%s%s", soldOut, this.unit);
        commodityDetailsSellNum.setText(azthStringUtils.nullToEmpty(soldNum));
        //长按复制标题
        commodityDetailsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyText(azthStringUtils.nullToEmpty(title));
                return true;
            }
        });
        // Only a non-empty reason shows the introduce block; both callers in this class pass an
        // empty string, so it stays hidden.
        if (!TextUtils.isEmpty(recommendReason)) {
            ll_introduce_layout.setVisibility(View.VISIBLE);
            String content = azthStringUtils.nullToEmpty("推荐理由：" + recommendReason);
            // Link movement lets spans from the link helper respond to taps; long press is turned
            // off, and a plain tap copies the whole text.
            tvIntroduce.setMovementMethod(LinkMovementMethod.getInstance());
            //设置是否支持长按
            tvIntroduce.setLongClickable(false);
            tvIntroduce.setText(azthString2SpannableStringUtil.toLinkSpannable(content));
            //点击复制推荐理由
            tvIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyText(content);
                }
            });
        } else {
            ll_introduce_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 复制文本
     *
     * @param copyContent 复制的文本内容
     */
    private void copyText(String copyContent) {
        azthClipBoardUtil.copy(mContext, copyContent);
        azthToastUtils.show(mContext, "复制成功");
    }


    /**
     * 显示规格弹窗
     */
    private void showSpecDialog(boolean isAddToCart) {
        // Each opening records the mode and installs a new quantity listener; the current quantity
        // is kept, so it carries over unless the close button reset it.
        this.isAddToCart = isAddToCart;
        layout_goods_model_part.setVisibility(View.VISIBLE);
        num_add_view.setOnValueListener(new azthNumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int value) {
                quantity = value;
            }
        });
    }
}
