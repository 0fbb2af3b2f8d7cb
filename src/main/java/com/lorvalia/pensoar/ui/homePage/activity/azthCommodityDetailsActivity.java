/*
 * Declares an activity registered with DRouter under a fixed path, extending a shared base details
 * activity, and holds the state it works with: request keys and ids, price and share text for
 * several shop platforms, loading, dialog and collect flags, and views bound by ButterKnife. Most
 * instance state is public and given defaults here. Many strings start as empty strings, so reads
 * before any assignment return "" rather than null; the rest start as null. A long run of static
 * helpers takes the activity as an explicit argument and does one thing: it reads or writes one
 * field, forwards to one instance method, or returns the inherited mContext. None of the helpers
 * checks its argument for null, validates values or does any locking.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityJingdongDetailsEntity;
import com.belrovio.entity.azthCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.entity.azthCommoditySuningshopDetailsEntity;
import com.belrovio.entity.azthCommodityTaobaoDetailsEntity;
import com.belrovio.entity.azthCommodityVipshopDetailsEntity;
import com.belrovio.entity.azthDYGoodsInfoEntity;
import com.belrovio.entity.azthExchangeConfigEntity;
import com.belrovio.entity.azthKSUrlEntity;
import com.belrovio.entity.azthKaoLaGoodsInfoEntity;
import com.belrovio.entity.azthKsGoodsInfoEntity;
import com.belrovio.entity.azthSuningUrlEntity;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.entity.azthVipshopUrlEntity;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.util.azthShareHintState;
import com.belrovio.widget.azthCommissionBubbleLayout;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.barrageview.azthBarrageView;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthExchangeInfoEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import com.lorvalia.pensoar.entity.commodity.azthPresellInfoEntity;
import com.lorvalia.pensoar.ui.homePage.adapter.azthGoodsDetailAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * DRouter maps this path string to the activity, so navigation by that string opens it; changing
 * the string breaks every caller that still uses the old one.
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {
    /**
     * String keys whose values differ in style: some are lower-case with underscores, while
     * PDD_SEARCH_ID_KEY, IS_CUSTOM, QUAN_ID, PDD_SEARCH_BILLION_SUBSIDY, DAN_MU and STORY_ID_KEY
     * equal their own names, so callers should refer to the constants rather than retype a name.
     */
    public static final String COMMODITY_TYPE = "commodity_type";
    public static final String COMMODITY_INTRODUCE = "commodity_introduce";
    public static final String PAGE_FROM = "page_from";
    public static final String WELFARE_IA = "welfare_ia";
    public static final String NEED_REQUEST_DETAILS = "need_request_details";
    public static final String NEED_SHOW_FIRST_PIC = "need_show_first_pic";
    public static final String PDD_SEARCH_ID_KEY = "PDD_SEARCH_ID_KEY";
    public static final String IS_CUSTOM = "IS_CUSTOM";
    public static final String QUAN_ID = "QUAN_ID";
    public static final String PDD_SEARCH_BILLION_SUBSIDY = "PDD_SEARCH_BILLION_SUBSIDY";
    public static final String TAG = "CommodityDetailsActivity";
    public static final long MIN_LOAD_INTERVAL = 2000L;
    public static final String DAN_MU = "DAN_MU";
    public static final String STORY_ID_KEY = "STORY_ID_KEY";
    /**
     * Fields without an initializer start at Java defaults: false for booleans, 0 for ints, and
     * null for strings, views, entities and helpers, until some code assigns them.
     */
    public boolean isPriceLoaded;
    public String skuId;
    public int platformType;
    public ViewSkeletonScreen skeletonScreen;
    public String commodityIntroduce;
    public boolean isFirstLoad;
    public TextView homeButton;
    public Drawable favoriteDrawable;
    public TextView collectButton;
    public Drawable unfavoriteDrawable;
    public TextView copyPwdButton;
    public String detailSource;
    public azthRoundGradientTextView couponTagView;
    public azthRoundGradientTextView shareButton;
    public azthRoundGradientTextView buyButton;
    public azthRoundGradientTextView originalBuyButton;
    public boolean isPddDialogShown;
    public String commodityImgs;
    public azthDialogManager dialogManager;
    public String commodityContent;
    public String quanmiGoodsId;
    public boolean isNeedRefresh;
    /**
     * Stays null until assigned; code that reads commodityInfo before the details arrive must
     * allow for null.
     */
    public azthCommodityInfoBean commodityInfo;
    public String quanmiKey;
    public azthExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public LineDataSet priceChartDataSet;
    public String commodityShareUrl;
    public boolean isDataLoaded;
    public azthSuningUrlEntity suningUrlEntity;
    public String hsps;
    public azthVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public String detailUrl;
    @BindView(R.id.barrage_view)
    azthBarrageView barrageView;
    @BindView(R.id.commission_bubble)
    azthCommissionBubbleLayout commissionBubble;
    public azthGoodsDetailAdapter goodsDetailAdapter;
    public azthPddShopInfoEntity.ListBean pddShopInfo;
    public azthVideoInfoBean videoInfo;
    public boolean isTitleBarOpen;
    @BindView(R.id.go_back_top)
    ImageView go_back_top;
    @BindView(R.id.commodity_goods_like_recyclerView)
    RecyclerView goods_like_recyclerView;
    public String goodslistUrl;
    @BindView(R.id.iv_ad_show)
    ImageView iv_ad_show;
    public boolean isLikeListLoaded;
    public azthGoodsItemDecoration goodsItemDecoration;
    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;
    @BindView(R.id.ll_root_top)
    View ll_root_top;
    @BindView(R.id.loading_toolbar_close_back)
    View loading_toolbar_close_back;
    public String beianText;
    /**
     * A ViewStub can be inflated only once, because inflating removes the stub from its parent, so
     * a second inflate on this reference throws IllegalStateException.
     */
    @BindView(R.id.fl_detail_bottom)
    ViewStub mFlDetailBottom;
    public String introduce;
    public String kaolaGoodsUrl;
    public String presellPriceText;
    public String presellPriceSuffix;
    public String shareLogo;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    public azthDYGoodsInfoEntity douyinGoodsInfo;
    public String shareUrl;
    public azthKSUrlEntity ksUrlEntity;
    @BindView(R.id.share_goods_award_hint)
    TextView share_goods_award_hint;
    public String adRewardText;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.toolbar_close_more)
    View toolbar_close_more;
    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_open_more)
    View toolbar_open_more;
    @BindView(R.id.view_title_top)
    View view_title_top;
    public String fanPrice;
    public String fanPriceShare;
    public String jdCouponUrl;
    public String blackPrice;
    public String priceText;
    public int couponMode;
    /**
     * Final and created with the activity, so there is exactly one instance per activity and
     * getShareHintState always hands out that same object.
     */
    public final azthShareHintState shareHintState = new azthShareHintState();
    /**
     * Empty-string defaults let string checks and concatenation run before any request fills these
     * ids, without a NullPointerException.
     */
    public String goodsId = "";
    public String couponId = "";
    public String pddSearchId = "";
    public String storyId = "";
    /**
     * Starts as an empty ArrayList but is not final, so replacing it leaves any earlier reference
     * pointing at the old list.
     */
    public ArrayList<String> extraUrls = new ArrayList<>();
    public String quanId = "";
    public String pageFrom = "";
    public long lastLoadTime = 0L;
    public String welfareId = "";
    public String pddShopId = "";
    /**
     * A presellStatus of 0 is the state before any presell info is stored.
     */
    public int presellStatus = 0;
    public boolean isCollected = false;
    /**
     * Paging starts at 1, not 0; setPageIndex overwrites it with any int.
     */
    public int pageIndex = 1;
    public String collectTargetId = "";
    public boolean isLoaded = false;
    public boolean isDailyShareEnabled = false;
    public String goodsName = "";
    public String goodsImage = "";
    public String couponPrice = "";
    public String selPrice = "";
    public boolean isLoadingSuning = false;
    public String commissionText = "";
    public String upgradeEarnMsg = "";
    public String scoreText = "";
    public String detailTitle = "";
    public boolean isDetailLoaded = false;
    public String couponTitle = "";
    /**
     * Unlike isFirstLoad, which has no initializer and starts false, isFirstPage starts true.
     */
    public boolean isFirstPage = true;
    public boolean isPageLoaded = false;
    /**
     * Element type is azthCommodityInfoBean, but getCommodityItems returns it through a raw List,
     * so that type is lost for callers.
     */
    public List<azthCommodityInfoBean> commodityItems = new ArrayList<>();
    public int curPosition = 0;
    public int curColorPosition = 0;
    /**
     * Held as the text "0", not a number, and setBillionSubsidy accepts any string, so comparisons
     * against it must be done on strings.
     */
    public String billionSubsidy = "0";
    public int tabIndex = 0;
    public String adRewardContent = "";
    public String couponCache = "";
    public String jdUrl = "";
    public boolean isCustom = false;
    public String customLink = "";

    // Static accessors used by callbacks and inner classes.

    public static String getKaolaGoodsUrl(azthCommodityDetailsActivity activity) {
        // Returns the field as stored; kaolaGoodsUrl has no initializer, so the result is null
        // until something assigns it.
        return activity.kaolaGoodsUrl;
    }

    public static void setPageIndex(azthCommodityDetailsActivity activity, int pageIndex) {
        // No range check: 0 or a negative value is stored as given, and getPageIndex then returns
        // it.
        activity.pageIndex = pageIndex;
    }

    public static void callShowPddAuthDialog(azthCommodityDetailsActivity activity, azthDialogManager.OnBeiAnTipDialogListener listener) {
        // The listener reaches showPddAuthDialog unchanged, so the dialog reports to exactly the
        // callback the caller supplied.
        activity.showPddAuthDialog(listener);
    }

    public static Context getContext01(azthCommodityDetailsActivity activity) {
        // getContext01 through getContext49 all return the same inherited mContext of the given
        // activity; which numbered variant a caller picks never changes the result.
        return activity.mContext;
    }

    public static String getCommodityContent(azthCommodityDetailsActivity activity) {
        // commodityContent has no initializer, so callers must expect null before it is set.
        return activity.commodityContent;
    }

    public static List callBuildBarrageList(azthCommodityDetailsActivity activity, azthCommodityBulletScreenEntity entity) {
        // The raw List return type hands the elements back untyped; callers must cast them, and
        // assigning the result to a typed list is an unchecked conversion.
        return activity.buildBarrageList(entity);
    }

    public static void callShowShareDialog(azthCommodityDetailsActivity activity) {
        // The activity reference is dereferenced first, so a null argument throws
        // NullPointerException before showShareDialog ever runs; the same holds for every helper
        // here.
        activity.showShareDialog();
    }

    public static Context getContext02(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getPresellPriceText(azthCommodityDetailsActivity activity) {
        // presellPriceText starts as null, while the related presellStatus starts at 0.
        return activity.presellPriceText;
    }

    public static void callHandleAuthUrl(azthCommodityDetailsActivity activity, String s) {
        // handleAuthUrl receives the string exactly as passed; there is no null or empty check
        // here.
        activity.handleAuthUrl(s);
    }

    public static void callSetCollectState(azthCommodityDetailsActivity activity, boolean z) {
        // Goes through setCollectState, whereas setCollected only writes the isCollected field
        // without running that method; pick the one that matches whether setCollectState's work is
        // wanted.
        activity.setCollectState(z);
    }

    public static Context getContext03(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getCollectTargetId(azthCommodityDetailsActivity activity) {
        // collectTargetId starts as "", so this returns "" rather than null unless
        // setCollectTargetId was given null.
        return activity.collectTargetId;
    }

    public static void callOpenBuyLink(azthCommodityDetailsActivity activity, String s) {
        // openBuyLink gets the caller's string unchanged.
        activity.openBuyLink(s);
    }

    public static void callShowBuyDialog(azthCommodityDetailsActivity activity) {
        activity.showBuyDialog();
    }

    public static Context getContext04(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getCouponTitle(azthCommodityDetailsActivity activity) {
        // Returns "" until setCouponTitle or other code stores a title.
        return activity.couponTitle;
    }

    public static void callCheckLogin(azthCommodityDetailsActivity activity) {
        activity.checkLogin();
    }

    public static void callSetShareButtonEnabled(azthCommodityDetailsActivity activity, boolean z) {
        activity.setShareButtonEnabled(z);
    }

    public static Context getContext05(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static List getCommodityItems(azthCommodityDetailsActivity activity) {
        // Returns the live list, not a copy: adding or removing items through the result changes
        // commodityItems itself.
        return activity.commodityItems;
    }

    public static void callShowExchangeInfo(azthCommodityDetailsActivity activity, azthExchangeInfoEntity.ExchangeInfoBean bean, String s) {
        // Bean and string are forwarded in the order given to showExchangeInfo.
        activity.showExchangeInfo(bean, s);
    }

    public static void callSetBuyButtonEnabled(azthCommodityDetailsActivity activity, boolean z) {
        activity.setBuyButtonEnabled(z);
    }

    public static Context getContext06(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static azthExchangeConfigEntity.ExchangeConfigBean getExchangeConfig(azthCommodityDetailsActivity activity) {
        // exchangeConfig has no initializer and no setter among these helpers, so it reads null
        // until other code assigns it.
        return activity.exchangeConfig;
    }

    public static void callCopyToClipboard(azthCommodityDetailsActivity activity, String s) {
        activity.copyToClipboard(s);
    }

    public static void callSetCopyButtonEnabled(azthCommodityDetailsActivity activity, boolean z) {
        activity.setCopyButtonEnabled(z);
    }

    public static Context getContext07(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getQuanmiGoodsId(azthCommodityDetailsActivity activity) {
        return activity.quanmiGoodsId;
    }

    public static String callBuildPriceText(azthCommodityDetailsActivity activity, String s, String s1) {
        // Returns whatever buildPriceText returns for the two strings, keeping their order.
        return activity.buildPriceText(s, s1);
    }

    public static void callSetBottomBarVisible(azthCommodityDetailsActivity activity, boolean z) {
        activity.setBottomBarVisible(z);
    }

    public static Context getContext08(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static boolean isCollected(azthCommodityDetailsActivity activity) {
        // Reads the flag only; it is false until setCollected, setCollectState or other code
        // changes it.
        return activity.isCollected;
    }

    public static void callFinishLoading(azthCommodityDetailsActivity activity) {
        activity.finishLoading();
    }

    public static void callShowExchangeDialog(azthCommodityDetailsActivity activity) {
        activity.showExchangeDialog();
    }

    public static Context getContext09(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static azthGoodsDetailAdapter getGoodsDetailAdapter(azthCommodityDetailsActivity activity) {
        // goodsDetailAdapter is null until assigned, so calling this early gives null.
        return activity.goodsDetailAdapter;
    }

    public static void callOpenUrl(azthCommodityDetailsActivity activity, String s, boolean z) {
        // The boolean goes to openUrl as its second argument without change.
        activity.openUrl(s, z);
    }

    public static void callShowShareInfo(azthCommodityDetailsActivity activity, azthCommodityShareEntity entity) {
        // The share entity is forwarded as is; null reaches showShareInfo unchanged.
        activity.showShareInfo(entity);
    }

    public static Context getContext10(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getDetailUrl(azthCommodityDetailsActivity activity) {
        // Null until setDetailUrl or other code stores a URL.
        return activity.detailUrl;
    }

    public static String callGetDouyinGoodsText(azthCommodityDetailsActivity activity, azthDYGoodsInfoEntity entity) {
        // One of eight per-platform text helpers, each taking its own entity type, so passing
        // another platform's entity is rejected by the compiler rather than at run time.
        return activity.getDouyinGoodsText(entity);
    }

    public static void callSetLoadingVisible(azthCommodityDetailsActivity activity, boolean z) {
        activity.setLoadingVisible(z);
    }

    public static Context getContext11(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static int getCouponMode(azthCommodityDetailsActivity activity) {
        // couponMode is an int with no initializer, so this returns 0 until it is set.
        return activity.couponMode;
    }

    public static String callGetJingdongGoodsText(azthCommodityDetailsActivity activity, azthCommodityJingdongDetailsEntity entity) {
        return activity.getJingdongGoodsText(entity);
    }

    public static void callUpdateTitleBarAlpha(azthCommodityDetailsActivity activity, int i) {
        // The int is passed to updateTitleBarAlpha unchanged; nothing here clamps it to a range.
        activity.updateTitleBarAlpha(i);
    }

    public static Context getContext12(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static boolean isPageLoaded(azthCommodityDetailsActivity activity) {
        // False until setPageLoaded or other code sets it.
        return activity.isPageLoaded;
    }

    public static String callGetKaolaGoodsText(azthCommodityDetailsActivity activity, azthKaoLaGoodsInfoEntity entity) {
        return activity.getKaolaGoodsText(entity);
    }

    public static void callShowToastText(azthCommodityDetailsActivity activity, String s) {
        activity.showToastText(s);
    }

    public static Context getContext13(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static boolean isPddDialogShown(azthCommodityDetailsActivity activity) {
        // Pairs with setPddDialogShown; the flag starts false.
        return activity.isPddDialogShown;
    }

    public static String callGetKuaishouGoodsText(azthCommodityDetailsActivity activity, azthKsGoodsInfoEntity entity) {
        return activity.getKuaishouGoodsText(entity);
    }

    public static Context getContext14(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getContext15(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static boolean isDetailLoaded(azthCommodityDetailsActivity activity) {
        // Pairs with setDetailLoaded; isDetailLoaded starts false.
        return activity.isDetailLoaded;
    }

    public static String callGetPinduoduoGoodsText(azthCommodityDetailsActivity activity, azthCommodityPinduoduoDetailsEntity entity) {
        return activity.getPinduoduoGoodsText(entity);
    }

    public static Context getContext16(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getContext17(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getBeianText(azthCommodityDetailsActivity activity) {
        // beianText has no initializer and no setter among these helpers, so it is null until
        // other code fills it.
        return activity.beianText;
    }

    public static String callGetSuningGoodsText(azthCommodityDetailsActivity activity, azthCommoditySuningshopDetailsEntity entity) {
        return activity.getSuningGoodsText(entity);
    }

    public static Context getContext18(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getContext19(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getFanPriceShare(azthCommodityDetailsActivity activity) {
        // Among these helpers only fanPrice has a setter; fanPriceShare can be read here but not
        // written.
        return activity.fanPriceShare;
    }

    public static String callGetTaobaoGoodsText(azthCommodityDetailsActivity activity, azthCommodityTaobaoDetailsEntity entity) {
        return activity.getTaobaoGoodsText(entity);
    }

    public static Context getContext20(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getContext21(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static azthShareHintState getShareHintState(azthCommodityDetailsActivity activity) {
        // Always the same final instance, so changes made through it are seen by every other
        // holder of the reference.
        return activity.shareHintState;
    }

    public static String callGetVipshopGoodsText(azthCommodityDetailsActivity activity, azthCommodityVipshopDetailsEntity entity) {
        return activity.getVipshopGoodsText(entity);
    }

    public static Context getContext22(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getContext23(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static boolean isCustom(azthCommodityDetailsActivity activity) {
        // isCustom starts false and customLink starts as "", so both read safely before being set.
        return activity.isCustom;
    }

    public static void callInitTitleBar(azthCommodityDetailsActivity activity) {
        activity.initTitleBar();
    }

    public static Context getContext24(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getCustomLink(azthCommodityDetailsActivity activity) {
        return activity.customLink;
    }

    public static void callInitBottomBar(azthCommodityDetailsActivity activity) {
        // Takes only the activity, so initBottomBar has no arguments from the caller.
        activity.initBottomBar();
    }

    public static Context getContext25(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static int getPresellStatus(azthCommodityDetailsActivity activity) {
        // 0 until presell status is stored.
        return activity.presellStatus;
    }

    public static void callInitLikeList(azthCommodityDetailsActivity activity) {
        activity.initLikeList();
    }

    public static Context getContext26(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getCouponPrice(azthCommodityDetailsActivity activity) {
        // couponPrice and selPrice start as "", so these getters return "" rather than null before
        // prices arrive.
        return activity.couponPrice;
    }

    public static void callAddFootprint(azthCommodityDetailsActivity activity, String s, String s1, String s2) {
        // The three strings reach addFootprint in the order given.
        activity.addFootprint(s, s1, s2);
    }

    public static Context getContext27(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getSelPrice(azthCommodityDetailsActivity activity) {
        return activity.selPrice;
    }

    public static void callRefreshCommission(azthCommodityDetailsActivity activity, boolean z) {
        activity.refreshCommission(z);
    }

    public static Context getContext28(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getBlackPrice(azthCommodityDetailsActivity activity) {
        // blackPrice has no initializer, so unlike selPrice this can return null.
        return activity.blackPrice;
    }

    public static void callLoadDetailData(azthCommodityDetailsActivity activity) {
        // loadDetailData takes no arguments, so it works from whatever state the activity already
        // holds.
        activity.loadDetailData();
    }

    public static Context getContext29(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getCommodityIntroduce(azthCommodityDetailsActivity activity) {
        // commodityIntroduce starts as null.
        return activity.commodityIntroduce;
    }

    public static void callRequestTaobaoDetail(azthCommodityDetailsActivity activity, boolean z) {
        // The request forwarders mirror the instance methods: Taobao, Jingdong, Suning and Douyin
        // take a boolean, while Pinduoduo, Vipshop, Kaola and Kuaishou take none.
        activity.requestTaobaoDetail(z);
    }

    public static Context getContext30(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getGoodsImage(azthCommodityDetailsActivity activity) {
        // goodsImage and goodsName start as "".
        return activity.goodsImage;
    }

    public static void callRequestJingdongDetail(azthCommodityDetailsActivity activity, boolean z) {
        activity.requestJingdongDetail(z);
    }

    public static Context getContext31(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getGoodsName(azthCommodityDetailsActivity activity) {
        return activity.goodsName;
    }

    public static void callRequestPinduoduoDetail(azthCommodityDetailsActivity activity) {
        activity.requestPinduoduoDetail();
    }

    public static Context getContext32(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static int getCurPosition(azthCommodityDetailsActivity activity) {
        // curPosition starts at 0 and has no setter among these helpers.
        return activity.curPosition;
    }

    public static void callRequestVipshopDetail(azthCommodityDetailsActivity activity) {
        activity.requestVipshopDetail();
    }

    public static Context getContext33(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static int getPageIndex(azthCommodityDetailsActivity activity) {
        // Returns 1 until setPageIndex stores another value.
        return activity.pageIndex;
    }

    public static void callRequestSuningDetail(azthCommodityDetailsActivity activity, boolean z) {
        activity.requestSuningDetail(z);
    }

    public static Context getContext34(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setJdCouponUrl(azthCommodityDetailsActivity activity, String jdCouponUrl) {
        // Plain assignment with no validation; null is stored as null, and jdCouponUrl has no
        // default to fall back on.
        activity.jdCouponUrl = jdCouponUrl;
    }

    public static void callRequestKaolaDetail(azthCommodityDetailsActivity activity) {
        activity.requestKaolaDetail();
    }

    public static Context getContext35(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setFanPrice(azthCommodityDetailsActivity activity, String fanPrice) {
        // Writes fanPrice only; fanPriceShare is left as it was.
        activity.fanPrice = fanPrice;
    }

    public static void callRequestDouyinDetail(azthCommodityDetailsActivity activity, boolean z) {
        activity.requestDouyinDetail(z);
    }

    public static Context getContext36(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setPriceText(azthCommodityDetailsActivity activity, String priceText) {
        // Any string, including null, replaces priceText.
        activity.priceText = priceText;
    }

    public static void callRequestKuaishouDetail(azthCommodityDetailsActivity activity) {
        activity.requestKuaishouDetail();
    }

    public static Context getContext37(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setSkuId(azthCommodityDetailsActivity activity, String s) {
        // skuId starts as null; this stores the argument as given.
        activity.skuId = s;
    }

    public static void callRequestLikeGoods(azthCommodityDetailsActivity activity) {
        activity.requestLikeGoods();
    }

    public static Context getContext38(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setGoodslistUrl(azthCommodityDetailsActivity activity, String goodslistUrl) {
        // goodslistUrl is stored unchanged.
        activity.goodslistUrl = goodslistUrl;
    }

    public static void callRequestBarrage(azthCommodityDetailsActivity activity) {
        activity.requestBarrage();
    }

    public static Context getContext39(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setCollectTargetId(azthCommodityDetailsActivity activity, String collectTargetId) {
        // Passing null replaces the "" default, after which getCollectTargetId returns null.
        activity.collectTargetId = collectTargetId;
    }

    public static void callRequestCollectState(azthCommodityDetailsActivity activity) {
        activity.requestCollectState();
    }

    public static Context getContext40(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setCouponTitle(azthCommodityDetailsActivity activity, String s) {
        // Null here likewise replaces the "" default of couponTitle.
        activity.couponTitle = s;
    }

    public static void callRequestPresellInfo(azthCommodityDetailsActivity activity) {
        activity.requestPresellInfo();
    }

    public static Context getContext41(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setBillionSubsidy(azthCommodityDetailsActivity activity, String billionSubsidy) {
        // Accepts any string; nothing checks that it is "0" or another expected text.
        activity.billionSubsidy = billionSubsidy;
    }

    public static void callRequestShopInfo(azthCommodityDetailsActivity activity, String s) {
        activity.requestShopInfo(s);
    }

    public static Context getContext42(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setDailyShareEnabled(azthCommodityDetailsActivity activity, boolean isDailyShareEnabled) {
        // isDailyShareEnabled starts false and has no getter among these helpers.
        activity.isDailyShareEnabled = isDailyShareEnabled;
    }

    public static void callRequestShareUrl(azthCommodityDetailsActivity activity, String s, String s1) {
        activity.requestShareUrl(s, s1);
    }

    public static Context getContext43(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setCollected(azthCommodityDetailsActivity activity, boolean isCollected) {
        // Writes the field directly without running setCollectState.
        activity.isCollected = isCollected;
    }

    public static void callRequestCouponInfo(azthCommodityDetailsActivity activity, String s, String s1) {
        activity.requestCouponInfo(s, s1);
    }

    public static Context getContext44(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setDetailUrl(azthCommodityDetailsActivity activity, String detailUrl) {
        // Overwrites detailUrl, which getDetailUrl then returns.
        activity.detailUrl = detailUrl;
    }

    public static void callShowBanner(azthCommodityDetailsActivity activity, List list) {
        // Raw List parameter: any list is accepted at compile time, whatever its element type.
        activity.showBanner(list);
    }

    public static Context getContext45(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setPageLoaded(azthCommodityDetailsActivity activity, boolean isPageLoaded) {
        // Counterpart to isPageLoaded; stores the value as given.
        activity.isPageLoaded = isPageLoaded;
    }

    public static void callRequestCommissionInfo(azthCommodityDetailsActivity activity, String s, String s1, String s2) {
        // The three strings are forwarded to requestCommissionInfo in the order given.
        activity.requestCommissionInfo(s, s1, s2);
    }

    public static Context getContext46(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setCurColorPosition(azthCommodityDetailsActivity activity, int curColorPosition) {
        // No range check; any int, including a negative one, becomes curColorPosition.
        activity.curColorPosition = curColorPosition;
    }

    public static void callShowDetailImages(azthCommodityDetailsActivity activity, List list) {
        activity.showDetailImages(list);
    }

    public static Context getContext47(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setPddDialogShown(azthCommodityDetailsActivity activity, boolean z) {
        // Counterpart to isPddDialogShown.
        activity.isPddDialogShown = z;
    }

    public static void callRequestVideoInfo(azthCommodityDetailsActivity activity, String s) {
        activity.requestVideoInfo(s);
    }

    public static Context getContext48(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setDetailLoaded(azthCommodityDetailsActivity activity, boolean z) {
        // Counterpart to isDetailLoaded.
        activity.isDetailLoaded = z;
    }

    public static void callShowLikeGoods(azthCommodityDetailsActivity activity, List list) {
        // Raw List parameter, like callShowBanner and callShowDetailImages, so element types are
        // not checked when compiling.
        activity.showLikeGoods(list);
    }

    public static Context getContext49(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setShareLogo(azthCommodityDetailsActivity activity, String shareLogo) {
        // shareLogo has no initializer; this stores the argument unchanged.
        activity.shareLogo = shareLogo;
    }

    public static void callShowPresellInfo(azthCommodityDetailsActivity activity, azthPresellInfoEntity entity) {
        // The presell entity is forwarded to showPresellInfo as is.
        activity.showPresellInfo(entity);
    }
}
