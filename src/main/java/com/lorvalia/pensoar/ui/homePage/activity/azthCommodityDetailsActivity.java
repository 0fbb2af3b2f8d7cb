/*
 * The commodity details screen (DRouter path /android/CommodityDetailsPage). initView reads the
 * goods id, type and an optional prefilled info bean from the intent and builds a two-column list
 * of detail modules drawn by azthGoodsDetailAdapter; initData starts the loaders. loadByPlatform
 * picks a loader from pageType (Taobao, JD, Pinduoduo, Vipshop, Suning, Kaola, Kuaishou, Douyin,
 * own goods), and each callback writes server fields into the public fields and into the matching
 * module of commodityItems, then redraws that one adapter position. The bottom bar is inflated
 * once from getDetailStyle(); its share, buy, collect, copy and home buttons act only after a login
 * check. goBuyForPlatform turns a buy click into a platform-specific jump, reusing a purchase URL
 * already fetched (pddUrl, couponClickUrl, ksUrlEntity...) or requesting one. Share texts are
 * built from templates in the app config. Callbacks reach back into the activity through the
 * static helpers that take it as their first argument.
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
import android.os.Handler;
import android.text.TextUtils;
import com.belrovio.ad.listener.azthOnAdPlayListener;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityTaobaoUrlEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthCommodityJumpUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.barrageview.azthBarrageBean;
import com.ethanhua.skeleton.Skeleton;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.commodity.azthCollectStateEntity;
import com.lorvalia.pensoar.entity.commodity.azthZeroBuyEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.util.azthIntegralTaskUtils;
import android.content.Intent;
import android.net.Uri;
import com.belrovio.azthCommonConstant;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.manager.azthAlibcManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.util.azthACache;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthJsonUtils;
import com.hjy.baselib.LogUtils;
import com.kaola.api.KaolaLaunchHelper;
import com.lorvalia.pensoar.entity.azthDetailLikeHeadModuleEntity;
import com.lorvalia.pensoar.entity.azthTbShopConvertEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityGoodsLikeListEntity;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchResultCommodityAdapter;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import com.belrovio.entity.azthCommodityJingdongUrlEntity;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.duoduojinbao.azthDuoJinBaoUtil;
import java.net.URLDecoder;
import com.belrovio.entity.azthCommodityPinduoduoUrlEntity;
import com.belrovio.entity.azthGoodsHistoryEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthVipshopJumpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvalia.pensoar.entity.azthDaTaoKeGoodsImgDetailEntity;
import com.lorvalia.pensoar.entity.azthDetailChartModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailRankModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailShareDetailModuleEntity;
import com.lorvalia.pensoar.entity.azthGoodsDetailShareBean;
import com.lorvalia.pensoar.entity.goodsList.azthRankGoodsDetailEntity;
import java.util.Arrays;
import com.belrovio.util.azthCommodityDetailShareUtil;
import com.lorvalia.pensoar.entity.azthDetailShopInfoModuleEntity;
import com.lorvalia.pensoar.entity.azthSuningImgsEntity;
import com.lorvalia.pensoar.entity.commodity.azthTaobaoCommodityImagesEntity;
import com.lorvalia.pensoar.entity.integral.azthIntegralTaskEntity;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.util.azthNumberUtils;
import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import com.belrovio.manager.azthElderManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.lorvalia.pensoar.entity.azthDetaiPresellModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailHeadImgModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailHeadInfoModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailImgHeadModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailNoticeBarModuleEntity;
import com.lorvalia.pensoar.util.azthShareVideoUtils;
import android.os.Bundle;
import com.belrovio.entity.azthCommissionDisplayBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import org.greenrobot.eventbus.EventBus;
import butterknife.OnClick;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthStatisticsManager;
import com.lorvalia.pensoar.entity.azthDetailImgModuleEntity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import com.belrovio.entity.azthDiyTextCfgEntity;
import com.belrovio.entity.azthGoodsNoticeBarBean;
import com.belrovio.image.azthImageLoader;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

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

    /**
     * Extra keys for the intent that opens this screen; neither is read in the code shown here.
     */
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
    public String skuId = "";

    /**
     * Sent to the Taobao detail request as a decimal string, for example 2 becomes "2".
     */
    public int platformType;

    /**
     * Replaced on every showSkeleton call, so it always refers to the most recently bound
     * skeleton.
     */
    public ViewSkeletonScreen skeletonScreen;

    /**
     * Written into the head-info row as its flag value by updateIntroduce, together with the text
     * passed to that call.
     */
    public String commodityIntroduce = "";
    public boolean isFirstLoad = false;

    //自定义的购买按钮文字的第二行

    /**
     * Set by bindBottomButtons; the bottom-bar update methods dereference them without null
     * checks, so binding must come first.
     */
    public TextView homeButton;

    /**
     * Shown above mTvCollect text by updateCollectView in the collected state;
     * setCompoundDrawables does not size drawables, so its bounds must be set before use.
     */
    public Drawable favoriteDrawable;
    public TextView collectButton;

    /**
     * Shown by updateCollectView in the not-collected state; like favoriteDrawable, its bounds
     * must be set before use.
     */
    public Drawable unfavoriteDrawable;

    /**
     * copyPwdButton, like the other button fields, is null until a bind method fills it.
     * updateCopyPwdText and setupCopyPwdClick do nothing while it is null, and bindShareBuyButtons
     * never sets it.
     */
    public TextView copyPwdButton;
    public String detailSource;
    public azthRoundGradientTextView couponTagView;

    /**
     * shareButton and buyButton come from bindBottomButtons; originalBuyButton and couponTagView
     * are used only by updateExchangeButtons and must be assigned before it runs.
     */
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

    /**
     * Optional; when null, updateExchangeButtons keeps its default labels and listeners.
     */
    public azthExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public LineDataSet priceChartDataSet;
    public String commodityShareUrl;

    /**
     * Set to true while the coupon-link dialog from checkLoginState is open, and reset by that
     * dialog's onDismiss.
     */
    public boolean isDataLoaded;

    /**
     * Cached promotion URL result. While it is non-null, requestSuningUrl reuses it and makes no
     * request. Only a successful response fills it, so a failed call is retried on the next call.
     */
    public azthSuningUrlEntity suningUrlEntity;
    public String hsps;

    	/**
	 * Caches the jump link info; once it is non-null, loadVipshopUrl opens it directly and makes
	 * no request.
	 */
	
    public azthVipshopUrlEntity.VipUrlInfo vipUrlInfo;

    /**
     * Despite its name, sent as the first argument of getPddUrl and the last argument of
     * collectGoods, and copied onto the share bean as its search id.
     */
    public String detailUrl;
    @BindView(R.id.barrage_view)
    azthBarrageView barrageView;

    /**
     * Receives the commission list in updateCommission; bound by ButterKnife, so it is null until
     * binding has run.
     */
    @BindView(R.id.commission_bubble)
    azthCommissionBubbleLayout commissionBubble;
    public azthGoodsDetailAdapter goodsDetailAdapter;
    public azthPddShopInfoEntity.ListBean pddShopInfo;

    /**
     * The detail loaders call setVideoInfo only while this is null, so a video already set is
     * never overwritten by the detail response.
     */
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

    /**
     * Created by the adapter in initView and switched off while elder mode is on.
     */
    public azthGoodsItemDecoration goodsItemDecoration;
    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;
    @BindView(R.id.ll_root_top)
    View ll_root_top;
    @BindView(R.id.loading_toolbar_close_back)
    View loading_toolbar_close_back;
    public String beianText = "";

    /**
     * A ViewStub can be inflated only once, because inflating removes the stub from its parent, so
     * a second inflate on this reference throws IllegalStateException.
     */
    @BindView(R.id.fl_detail_bottom)
    ViewStub mFlDetailBottom;

    /**
     * When non-empty, replaces the server's introduce text in the Taobao response before the share
     * text and introduce section are built.
     */
    public String introduce = "";
    public String kaolaGoodsUrl;

    /**
     * When non-empty and the price is above zero, the buy button shows this text plus
     * presellPriceSuffix instead of any computed amount.
     */
    public String presellPriceText = "";
    public String presellPriceSuffix = "";
    public String shareLogo = "";
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    public azthDYGoodsInfoEntity douyinGoodsInfo;
    public String shareUrl;

    /**
     * Cached link response; once set, requestKsUrl opens the page straight away and sends no
     * request.
     */
    public azthKSUrlEntity ksUrlEntity;
    @BindView(R.id.share_goods_award_hint)
    TextView share_goods_award_hint;
    public String adRewardText = "";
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

    /**
     * Filled by updateShopInfo with either a formatted shop page address or the raw shop id,
     * depending on pageType. Cases 22, 25 and 11 leave it as it was.
     */
    public String jdCouponUrl = "";
    public String blackPrice;
    public String priceText;
    public int couponMode = 0;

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

    /**
     * quanId is filled by buildJingdongShareText and passed to the share util. coupon starts as ""
     * so the share util never gets null from this field unless it is reassigned.
     */
    public String quanId = "";
    public String pageFrom = "";

    /**
     * Stamped by goBuyForPlatform on every buy click; jumpToPdd measures its delay from this
     * moment.
     */
    public long lastLoadTime = 0L;
    public String welfareId = "";
    public String pddShopId = "";

    /**
     * A presellStatus of 0 is the state before any presell info is stored.
     */
    public int presellStatus = 0;

    /**
     * 是否已收藏
     */
    public boolean isCollected = false;

    /**
     * Paging starts at 1, not 0; setPageIndex overwrites it with any int.
     */
    public int pageIndex = 1;

    /**
     * Key for cleanCollects when a collection is removed; a null value is swapped for a non-null
     * string by getNonNullString before sending.
     */
    public String collectTargetId = "";

    /**
     * True only after the page loaded successfully; startLoading and showLoadError clear it, and
     * updateShareHint shows the commission bubble only while it is true.
     */
    public boolean isLoaded = false;

    /**
     * One of the conditions for the daily share award hint in updateShareHint.
     */
    public boolean isDailyShareEnabled = true;
    public String goodsName = "";

    /**
     * 商品主图
     */
    public String goodsImage = "";
    public String couponPrice = "";
    public String selPrice = "";

    /**
     * Passed to the head image entity as its show-first-picture flag.
     */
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

    /**
     * adRewardShow must equal exactly "1" for checkAdShow to consider the ad; adRewardContent is
     * the success text after a rewarded video.
     */
    public String adRewardContent = "";
    public String couponCache = "";

    /**
     * Starts empty rather than null, so string concatenation in openJdPage never inserts the text
     * "null".
     */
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
        return activity.toBarrageList(entity);
    }

    public static void callShowShareDialog(azthCommodityDetailsActivity activity) {
        // The activity reference is dereferenced first, so a null argument throws
        // NullPointerException before showShareDialog ever runs; the same holds for every helper
        // here.
        activity.shareCommodity();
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
        activity.openTaobaoItem(s, false);
    }

    public static void callSetCollectState(azthCommodityDetailsActivity activity, boolean z) {
        // Goes through setCollectState, whereas setCollected only writes the isCollected field
        // without running that method; pick the one that matches whether setCollectState's work is
        // wanted.
        activity.updateCollectView(z);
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
        activity.openGoodsUrl(s, false);
    }

    public static void callShowBuyDialog(azthCommodityDetailsActivity activity) {
        activity.checkLoginState();
    }

    public static Context getContext04(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getCouponTitle(azthCommodityDetailsActivity activity) {
        // Returns "" until setCouponTitle or other code stores a title.
        return activity.couponTitle;
    }

    public static void callCheckLogin(azthCommodityDetailsActivity activity) {
        activity.checkLoginState();
    }

    public static void callSetShareButtonEnabled(azthCommodityDetailsActivity activity, boolean z) {
        activity.setBuyButtonEnabled(z);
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
        activity.handleExchange(bean, s);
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
        if (activity.copyPwdButton != null) {
            activity.copyPwdButton.setEnabled(z);
        }
    }

    public static Context getContext07(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getQuanmiGoodsId(azthCommodityDetailsActivity activity) {
        return activity.quanmiGoodsId;
    }

    public static String callBuildPriceText(azthCommodityDetailsActivity activity, String s, String s1) {
        // Returns whatever buildPriceText returns for the two strings, keeping their order.
        return azthNumberUtils.subtractPrice(s, s1);
    }

    public static void callSetBottomBarVisible(azthCommodityDetailsActivity activity, boolean z) {
        activity.mFlDetailBottom.setVisibility(z ? View.VISIBLE : View.GONE);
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
        activity.onDetailLoaded();
    }

    public static void callShowExchangeDialog(azthCommodityDetailsActivity activity) {
        azthLoginCheckUtil.checkLogin(new azthExchangeLoginListener(activity, activity.coupon2));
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
        activity.openGoodsUrl(s, z);
    }

    public static void callShowShareInfo(azthCommodityDetailsActivity activity, azthCommodityShareEntity entity) {
        // The share entity is forwarded as is; null reaches showShareInfo unchanged.
        activity.openShare(entity);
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
        return activity.buildDouyinShareText(entity);
    }

    public static void callSetLoadingVisible(azthCommodityDetailsActivity activity, boolean z) {
        activity.setBuyButtonEnabled(z);
    }

    public static Context getContext11(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static int getCouponMode(azthCommodityDetailsActivity activity) {
        // couponMode is an int with no initializer, so this returns 0 until it is set.
        return activity.couponMode;
    }

    public static String callGetJingdongGoodsText(azthCommodityDetailsActivity activity, azthCommodityJingdongDetailsEntity entity) {
        return activity.buildJingdongShareText(entity);
    }

    public static void callUpdateTitleBarAlpha(azthCommodityDetailsActivity activity, int i) {
        // The int is passed to updateTitleBarAlpha unchanged; nothing here clamps it to a range.
        activity.view_title_top.getBackground().setAlpha(i);
    }

    public static Context getContext12(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static boolean isPageLoaded(azthCommodityDetailsActivity activity) {
        // False until setPageLoaded or other code sets it.
        return activity.isPageLoaded;
    }

    public static String callGetKaolaGoodsText(azthCommodityDetailsActivity activity, azthKaoLaGoodsInfoEntity entity) {
        return activity.buildKaolaShareText(entity);
    }

    public static void callShowToastText(azthCommodityDetailsActivity activity, String s) {
        azthToastUtils.show(activity.mContext, s);
    }

    public static Context getContext13(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static boolean isPddDialogShown(azthCommodityDetailsActivity activity) {
        // Pairs with setPddDialogShown; the flag starts false.
        return activity.isPddDialogShown;
    }

    public static String callGetKuaishouGoodsText(azthCommodityDetailsActivity activity, azthKsGoodsInfoEntity entity) {
        return activity.buildKuaishouShareText(entity);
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
        return activity.buildPddShareText(entity);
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
        return activity.buildSuningShareText(entity);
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
        return activity.buildTaobaoShareText(entity);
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
        return activity.buildVipShareText(entity);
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
        activity.loadGoodsLikeList();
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
        activity.loadByPlatform();
    }

    public static Context getContext27(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getSelPrice(azthCommodityDetailsActivity activity) {
        return activity.selPrice;
    }

    public static void callRefreshCommission(azthCommodityDetailsActivity activity, boolean z) {
        activity.updateShareHint();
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
        activity.loadByPlatform();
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
        activity.requestTaobaoDetails();
    }

    public static Context getContext30(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getGoodsImage(azthCommodityDetailsActivity activity) {
        // goodsImage and goodsName start as "".
        return activity.goodsImage;
    }

    public static void callRequestJingdongDetail(azthCommodityDetailsActivity activity, boolean z) {
        activity.loadJdDetails();
    }

    public static Context getContext31(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getGoodsName(azthCommodityDetailsActivity activity) {
        return activity.goodsName;
    }

    public static void callRequestPinduoduoDetail(azthCommodityDetailsActivity activity) {
        activity.loadPinduoduoDetail();
    }

    public static Context getContext32(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static int getCurPosition(azthCommodityDetailsActivity activity) {
        // curPosition starts at 0 and has no setter among these helpers.
        return activity.curPosition;
    }

    public static void callRequestVipshopDetail(azthCommodityDetailsActivity activity) {
        activity.loadVipshopDetails();
    }

    public static Context getContext33(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static int getPageIndex(azthCommodityDetailsActivity activity) {
        // Returns 1 until setPageIndex stores another value.
        return activity.pageIndex;
    }

    public static void callRequestSuningDetail(azthCommodityDetailsActivity activity, boolean z) {
        activity.loadSuningDetail();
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
        activity.loadKaolaDetails();
    }

    public static Context getContext35(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setFanPrice(azthCommodityDetailsActivity activity, String fanPrice) {
        // Writes fanPrice only; fanPriceShare is left as it was.
        activity.fanPrice = fanPrice;
    }

    public static void callRequestDouyinDetail(azthCommodityDetailsActivity activity, boolean z) {
        activity.loadDyGoodsInfo();
    }

    public static Context getContext36(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setPriceText(azthCommodityDetailsActivity activity, String priceText) {
        // Any string, including null, replaces priceText.
        activity.priceText = priceText;
    }

    public static void callRequestKuaishouDetail(azthCommodityDetailsActivity activity) {
        activity.loadGoodsDetail();
    }

    public static Context getContext37(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setSkuId(azthCommodityDetailsActivity activity, String s) {
        // skuId starts as null; this stores the argument as given.
        activity.skuId = s;
    }

    public static void callRequestLikeGoods(azthCommodityDetailsActivity activity) {
        activity.loadGoodsLikeList();
    }

    public static Context getContext38(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setGoodslistUrl(azthCommodityDetailsActivity activity, String goodslistUrl) {
        // goodslistUrl is stored unchanged.
        activity.goodslistUrl = goodslistUrl;
    }

    public static void callRequestBarrage(azthCommodityDetailsActivity activity) {
        activity.loadBarrage();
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
        activity.loadPresellInfo(activity.commodityInfo);
    }

    public static Context getContext41(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setBillionSubsidy(azthCommodityDetailsActivity activity, String billionSubsidy) {
        // Accepts any string; nothing checks that it is "0" or another expected text.
        activity.billionSubsidy = billionSubsidy;
    }

    public static void callRequestShopInfo(azthCommodityDetailsActivity activity, String s) {
        activity.loadPddShopInfo();
    }

    public static Context getContext42(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setDailyShareEnabled(azthCommodityDetailsActivity activity, boolean isDailyShareEnabled) {
        // isDailyShareEnabled starts true and has no getter among these helpers.
        activity.isDailyShareEnabled = isDailyShareEnabled;
    }

    public static void callRequestShareUrl(azthCommodityDetailsActivity activity, String s, String s1) {
        activity.shareCommodity();
    }

    public static Context getContext43(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setCollected(azthCommodityDetailsActivity activity, boolean isCollected) {
        // Writes the field directly without running setCollectState.
        activity.isCollected = isCollected;
    }

    public static void callRequestCouponInfo(azthCommodityDetailsActivity activity, String s, String s1) {
        activity.requestCouponUrl(false);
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
        activity.appendExtraUrls(list);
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
        activity.updateHeadMoneyInfo(s, s1, s2);
    }

    public static Context getContext46(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setCurColorPosition(azthCommodityDetailsActivity activity, int curColorPosition) {
        // No range check; any int, including a negative one, becomes curColorPosition.
        activity.curColorPosition = curColorPosition;
    }

    public static void callShowDetailImages(azthCommodityDetailsActivity activity, List list) {
        activity.insertDetailImages(list);
    }

    public static Context getContext47(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static void setPddDialogShown(azthCommodityDetailsActivity activity, boolean z) {
        // Counterpart to isPddDialogShown.
        activity.isPddDialogShown = z;
    }

    public static void callRequestVideoInfo(azthCommodityDetailsActivity activity, String s) {
        activity.setVideoInfo("1", s, activity.goodsImage);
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
        activity.goodsDetailAdapter.addData(list);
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
        activity.updatePresellInfo(entity);
    }

    /**
     * For pageType 4 outside zero-price mode, this flag and a non-empty pddUrl together let a
     * click skip the URL request.
     */
    public boolean isPddUrlLoaded;
    public String shareText = "";
    public String shareImageUrl;

    /**
     * Passed to azthVipshopJumpUtils.jump by exitPage, but only when isDataLoaded is true.
     */
    public azthVipshopUrlEntity.VipUrlInfo urlInfo;
    public String shareTitle = "";

    /**
     * Holds the previous is_pg result so loadJdDetails can tell a false-to-true change from a
     * repeated true.
     */
    public boolean isJingxuanGoods;
    public String goodsTitle;
    public boolean isOwnGoods;
    public String relationId;
    public String requestSource;
    public String storeName;
    public String adRewardTitle;
    public String storeId;
    public String adRewardShow;

    /**
     * Sent to the Taobao URL request as a decimal string.
     */
    public int goodsSourceType;
    public String goodsSign = "";

    /**
     * Sent to the zero-buy URL request in place of goodsId when isZeroPriceMode() is true.
     */
    public String zeroBuyGoodsId = "";

    /**
     * Overwritten with buyAmount on every updateBottomBar or updateBottomBarCompact call.
     */
    public String price = "";

    /**
     * When non-empty, not "0", and the config money state is "2", this is combined with the price
     * to change the buy label's amount.
     */
    public String coupon2 = "";

    /**
     * An empty string means no Pinduoduo link has been fetched yet, and jumpToPdd then requests
     * one instead of opening it.
     */
    public String pddUrl = "";
    public int goodsCategory = 0;

    /**
     * Selects the branch in goBuyForPlatform and is also sent to the coupon dialog and the
     * collect-state request; it defaults to 1.
     */
    public int pageType = 1;

    /**
     * Caches the coupon link; once non-empty, requestCouponUrl opens it without another network
     * call.
     */
    public String couponClickUrl = "";
    public String activityId = "";
    public boolean isSubsidy = false;
    public String subsidyAmount = "0";
    public boolean adVisible = false;

    /**
     * Filled from the Taobao URL response next to couponClickUrl.
     */
    public String taobaoPassword = "";
    public boolean hasCoupon = false;

    /**
     * Opens the filing-tip dialog with the fixed type 4 and hands the listener to it unchanged.
     */
    private void showPddAuthDialog(azthDialogManager.OnBeiAnTipDialogListener onBeiAnTipDialogListener) {
        azthDialogManager.getInstance(mContext)
                .showBeiAnTipDialog(4, onBeiAnTipDialogListener);
    }

    public final void initHook05() {}

    public final void initHook88() {}

    /**
     * Does nothing when ksUrlEntity is null. The Kuaishou app comes first, then the Nebula app,
     * then the WeChat mini program, and the web page is used last.
     */
    public final void jumpToKuaishou() {
        if (ksUrlEntity != null) {
            // prefer the Kuaishou apps, then the WeChat mini program, then the web page
            if (azthAppCheckUtils.isAppInstalled(mContext, azthAppCheckUtils.PackNameValue.KuaiShou)) {
                azthCommonUtils.openSchemeUrl(mContext, azthStringUtils.nullToEmpty(ksUrlEntity.getKwaiUrl()));
                return;
            }
            if (azthAppCheckUtils.isAppInstalled(mContext, azthAppCheckUtils.PackNameValue.NebulaKuaiShou)) {
                azthCommonUtils.openSchemeUrl(mContext, azthStringUtils.nullToEmpty(ksUrlEntity.getNebulaKwaiUrl()));
                return;
            }
            // Without WeChat the only way left is the web link; an empty link ends with a toast
            // and no navigation.
            if (!azthAppCheckUtils.isAppInstalled(mContext, azthAppCheckUtils.PackNameValue.Weixin)) {
                String linkUrl = ksUrlEntity.getLinkUrl();
                if (TextUtils.isEmpty(linkUrl)) {
                    azthToastUtils.show(mContext, "详情不存在");
                    return;
                }
                azthPageManager.openWebPage(mContext, linkUrl, "商品详情");
                return;
            }
            // WeChat is installed here; when the entity carries no mini-program content, nothing
            // opens.
            azthKSUrlEntity.MinaJumpContentBean minaJumpContent = ksUrlEntity.getMinaJumpContent();
            if (minaJumpContent != null) {
                IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = azthStringUtils.nullToEmpty(minaJumpContent.getAppId());
                req.path = azthStringUtils.nullToEmpty(minaJumpContent.getPageUrl());
                // In the WeChat SDK, type 0 launches the released build of the mini program.
                req.miniprogramType = 0;
                wxApi.sendReq(req);
            }
        }
    }

    /**
     * Shows the coupon-link dialog, not a login prompt. Goods flagged isJingxuanGoods use dialog
     * type 1003 in place of pageType, and isDataLoaded stays true until the dialog is dismissed.
     */
    public final void checkLoginState() {
        isDataLoaded = true;
        dialogManager = azthDialogManager.getInstance(mContext);

        dialogManager.showCouponLinkDialog(isJingxuanGoods ? 1003 : pageType, price, coupon2, new azthDialogManager.CouponLinkDialogListener() {
            @Override
            public void onDismiss() {
                isDataLoaded = false;
            }
        });
    }

    public final void initHook41() {}

    public final void initHook89() {}

    /**
     * Opens the Pinduoduo link no sooner than 2 seconds after the click. For example, with
     * lastLoadTime at t and this call at t+500 ms, elapsed is 500 and the open is posted 1500 ms
     * later, so it still happens at t+2000. At 2000 ms or more it opens at once. With no link yet
     * it only starts a request and opens nothing in this call.
     */
    public final void jumpToPdd(final boolean isProductBtn) {
        if (TextUtils.isEmpty(pddUrl)) {
            loadPddUrl(true);
            return;
        }
        long elapsed = System.currentTimeMillis() - lastLoadTime;
        // open the link no sooner than 2 seconds after the buy click
        if (elapsed < 2000L) {
            // A Handler created without arguments uses the calling thread's looper, so this must
            // run on a thread that has one, such as the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    azthCommodityDetailsActivity.this.openPddGoods(isProductBtn);
                }
            }, 2000L - elapsed);
        } else {
            openPddGoods(isProductBtn);
        }
    }

    /**
     * Shows the goods-info popup at most once while the shared goodsInfoPopupShown flag stays set.
     * A missing config is replaced by an empty entity, so its getters give defaults instead of
     * failing.
     */
    public final void checkGoodsInfoPopup() {
        azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new azthGoodsInfoCfgEntity();
        }
        // An empty switch or "0" turns the popup off; any other value turns it on.
        if (TextUtils.isEmpty(goodsInfoCfgEntity.getGoodsinfo_popup_switch()) || TextUtils.equals(goodsInfoCfgEntity.getGoodsinfo_popup_switch(), "0")) {
            return;
        }

        if (azthCommonConstants.goodsInfoPopupShown) {
            return;
        }
        // The flag is set before the dialog opens, so a second call made while it is showing
        // cannot open it again.
        azthCommonConstants.goodsInfoPopupShown = true;
        azthDialogManager.getInstance(mContext).showGoodsInfoPopup(
                goodsInfoCfgEntity.getGoodsinfo_popup_icon(),
                goodsInfoCfgEntity.getGoodsinfo_popup_title(),
                goodsInfoCfgEntity.getGoodsinfo_popup_desc());
    }

    public final void initHook42() {}

    public final void initHook90() {}

    /**
     * With no Suning URL entity loaded the click is ignored.
     */
    public final void jumpToSuning(boolean isProductBtn) {
        if (suningUrlEntity == null) {
            return;
        }
        openSuningGoods(isProductBtn);
    }

    /**
     * Plays a rewarded video. Only onPlayEnd reports the finished ad task, so a video that fails
     * or is cut off gives no reward. The server call needs goodsId and the commodity type. Success
     * shows adRewardContent and runs the rewarded hook; an error shows the server message.
     */
    public final void showRewardAd() {
        azthAppUnionAdManager.showRewardVideo(mContext, new azthOnAdPlayListener() {
            @Override
            public void onPlayStart() {

            }

            @Override
            public void onPlayEnd() {
                azthNetApi api = azthNetManager.getInstance().getApi(azthNetApi.class);
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                api.getCustomAdTask(activity.goodsId, azthCommodityDetailsActivity.accessCommodityType(activity))
                        .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(azthCommodityDetailsActivity.accessContextForAdTask(azthCommodityDetailsActivity.this)) {

                    @Override
                    public void onError(int code, String msg) {
                        azthToastUtils.show(azthCommodityDetailsActivity.accessContextForAdError(azthCommodityDetailsActivity.this), msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        azthToastUtils.showSuccess(azthCommodityDetailsActivity.accessContextForAdSuccess(azthCommodityDetailsActivity.this),
                                azthCommodityDetailsActivity.this.adRewardContent);
                        azthCommodityDetailsActivity.this.checkAdShow();
                    }
                });
            }

            @Override
            public void onPlayError(String msg) {

            }
        });
    }

    public final void initHook43() {}

    public final void initHook10() {}

    public final void jumpByUrl() {
        openGoodsUrl(convertedLink, false);
    }

    /**
     * Clears isLoaded before updateShareHint, so the commission bubble is hidden while the error
     * view with its code and message is shown.
     */
    public final void showLoadError(int code, String msg) {
        isLoaded = false;
        updateShareHint();
        hideSkeleton();
        layout_loading.setVisibility(View.VISIBLE);
        pageLoading.setVisibility(View.VISIBLE);
        pageLoading.setErrorCode(code, msg);
    }

    public final void initHook44() {}

    public final void initHook91() {}

    /**
     * Re-evaluates which hint sits next to the share or buy button. The anchor is shareButton, or
     * originalBuyButton when there is no share button. The bubble needs a loaded page, commodity
     * type other than 99, commission not hidden and a visible anchor. The award needs daily share
     * on, a logged-in user, scores enabled and no review mode. shareHintState.resolve picks one of
     * them.
     */
    public final void updateShareHint() {
        View targetView = shareButton;
        if (targetView == null) {
            targetView = originalBuyButton;
        }
        boolean isBubbleVisible = isLoaded && getDetailStyle() != 99 && !azthAppConfigManager.getInstance().isCommissionHidden()
                && targetView != null && targetView.getVisibility() == View.VISIBLE;
        commissionBubble.setAnchor(targetView);
        boolean isAwardVisible = isDailyShareEnabled && azthUserManager.getInstance().isLogin() && azthIntegralTaskUtils.isScoreEnabled() && !azthAppConstants.isReviewMode;
        azthShareHintState.Hint hint = shareHintState.resolve(isBubbleVisible, isAwardVisible);
        // Each view is shown only for its own Hint value, so the two are never visible at the same
        // time.
        commissionBubble.setVisibility(hint == azthShareHintState.Hint.COMMISSION ? View.VISIBLE : View.GONE);
        share_goods_award_hint.setText(shareHintState.getAwardText());
        share_goods_award_hint.setVisibility(hint != azthShareHintState.Hint.AWARD ? View.GONE : View.VISIBLE);
    }

    /**
     * Must be called before a reload: it clears isLoaded, hides the error views and puts the
     * skeleton over the top area.
     */
    public final void startLoading() {
        isLoaded = false;
        updateShareHint();
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    public final void initHook45() {}

    public final void initHook92() {}

    /**
     * Gets the coupon link and then opens it. A cached couponClickUrl is opened at once. Otherwise
     * normal goods ask for the Taobao URL and zero-price goods ask for the zero-buy URL. Both
     * success paths store the link, so the next click skips the network. Both error paths show the
     * message and call the failure hook.
     */
    public final void requestCouponUrl(final boolean isProductBtn) {
        if (!TextUtils.isEmpty(couponClickUrl)) {
            openTaobaoItem(couponClickUrl, isProductBtn);
            return;
        }
        if (!isZeroPriceMode()) {
            azthNetManager.getInstance().getCommonApi().getTaobaoUrl(requestSource, "1", goodsId, "Android", "" + goodsSourceType, "", relationId, 0, 0, "", "", "")
                    .enqueue(new azthNewSimpleHttpCallback<azthCommodityTaobaoUrlEntity>(mContext) {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    azthToastUtils.show(azthCommodityDetailsActivity.accessContextForTaobaoError(azthCommodityDetailsActivity.this),
                            azthStringUtils.nullToEmpty(msg));
                    azthCommodityDetailsActivity.this.dismissProgressDialog();
                }

                @Override
                public void onSuccess(azthCommodityTaobaoUrlEntity entity) {
                    super.onSuccess(entity);
                    azthCommodityDetailsActivity.this.dismissProgressDialog();
                    // Besides the link, the Taobao path stores tbk_pwd and sends two ReYun events
                    // with the commodity type, goodsId and source before opening.
                    azthCommodityDetailsActivity.accessSetCouponClickUrl(azthCommodityDetailsActivity.this, entity.getCoupon_click_url());
                    azthCommodityDetailsActivity.this.taobaoPassword = entity.getTbk_pwd();
                    azthReYunManager.getInstance().setChangeUrlEvent();
                    azthReYunManager manager = azthReYunManager.getInstance();
                    int commodityType = azthCommodityDetailsActivity.accessCommodityType(azthCommodityDetailsActivity.this);
                    azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                    manager.onCustomEvent(commodityType, activity.goodsId, azthCommodityDetailsActivity.accessReYunSource(activity));
                    azthCommodityDetailsActivity.this.openTaobaoItem(couponClickUrl, isProductBtn);
                }
            });
        } else {
            azthNetManager.getInstance().getApi(azthNetApi.class).getZeroBuyUrl(zeroBuyGoodsId)
                    .enqueue(new azthNewSimpleHttpCallback<azthZeroBuyEntity>(mContext) {
                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    azthToastUtils.show(azthCommodityDetailsActivity.accessContextForZeroBuyError(azthCommodityDetailsActivity.this),
                            azthStringUtils.nullToEmpty(msg));
                    azthCommodityDetailsActivity.this.dismissProgressDialog();
                }

                @Override
                public void onSuccess(azthZeroBuyEntity entity) {
                    super.onSuccess(entity);
                    azthCommodityDetailsActivity.this.dismissProgressDialog();
                    azthCommodityDetailsActivity.accessSetCouponClickUrl(azthCommodityDetailsActivity.this, entity.getCoupon_url());
                    azthCommodityDetailsActivity.this.openTaobaoItem(couponClickUrl, isProductBtn);
                }
            });
        }
    }

    /**
     * Hides the ad entry unless adRewardShow is "1" and the user is logged in. In those two cases
     * adVisible becomes false at once; otherwise AdShowStateCallback decides from the server
     * answer.
     */
    public final void checkAdShow() {
        if (!TextUtils.equals(adRewardShow, "1")) {
            iv_ad_show.setVisibility(View.GONE);
            adVisible = false;
            return;
        }
        if (!azthUserManager.getInstance().isLogin()) {
            iv_ad_show.setVisibility(View.GONE);
            adVisible = false;
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).getAdShowState("").enqueue(new azthRewardAdConfigCallback(this, mContext));
    }

    public final void initHook46() {}

    public final void initHook93() {}

    /**
     * The plain buy button path, so isProductBtn is always false here.
     */
    public final void goBuy() {
        goBuyForPlatform(false);
    }

    /**
     * Commodity type 1 uses originalBuyButton and every other type uses shareButton, so that view
     * must exist for the type in use.
     */
    public final void setBuyButtonEnabled(boolean enable) {
        if (getDetailStyle() != 1) {
            shareButton.setEnabled(enable);
        } else {
            originalBuyButton.setEnabled(enable);
        }
    }

    public final void initHook47() {}

    /**
     * Calls initHook01 through initHook93 in numeric order; the hooks declared in this class have
     * empty bodies, so calling them has no effect.
     */
    public final void runInitHooks() {
        initHook01();
        initHook02();
        initHook03();
        initHook04();
        initHook05();
        initHook06();
        initHook07();
        initHook08();
        initHook09();
        initHook10();
        initHook11();
        initHook12();
        initHook13();
        initHook14();
        initHook15();
        initHook16();
        initHook17();
        initHook18();
        initHook19();
        initHook20();
        initHook21();
        initHook22();
        initHook23();
        initHook24();
        initHook25();
        initHook26();
        initHook27();
        initHook28();
        initHook29();
        initHook30();
        initHook31();
        initHook32();
        initHook33();
        initHook34();
        initHook35();
        initHook36();
        initHook37();
        initHook38();
        initHook39();
        initHook40();
        initHook41();
        initHook42();
        initHook43();
        initHook44();
        initHook45();
        initHook46();
        initHook47();
        initHook48();
        initHook49();
        initHook50();
        initHook51();
        initHook52();
        initHook53();
        initHook54();
        initHook55();
        initHook56();
        initHook57();
        initHook58();
        initHook59();
        initHook60();
        initHook61();
        initHook62();
        initHook63();
        initHook64();
        initHook65();
        initHook66();
        initHook67();
        initHook68();
        initHook69();
        initHook70();
        initHook71();
        initHook72();
        initHook73();
        initHook74();
        initHook75();
        initHook76();
        initHook77();
        initHook78();
        initHook79();
        initHook80();
        initHook81();
        initHook82();
        initHook83();
        initHook84();
        initHook85();
        initHook86();
        initHook87();
        initHook88();
        initHook89();
        initHook90();
        initHook91();
        initHook92();
        initHook93();
    }

    /**
     * Dispatches a buy click by pageType. Types 1 and 2 run the filing check with a skippable
     * dialog. Types 3 and 1003 reach dispatchDetailsLoad. Type 4 goes to Pinduoduo, type 9 runs the filing
     * check, and 22, 25, 11 and 12 have their own handlers. Any other type does nothing.
     * lastLoadTime is stamped first, because jumpToPdd times its 2 second delay from it.
     */
    public final void goBuyForPlatform(final boolean isProductBtn) {
        lastLoadTime = System.currentTimeMillis();
        // A local copy that shadows the field, so every branch test reads the same value.
        int pageType = this.pageType;
        if (pageType != 1 && pageType != 2) {
            if (pageType != 3) {
                if (pageType == 4) {
                    if (!isZeroPriceMode()) {
                        // A Pinduoduo link that is already fetched is reused. Otherwise a progress
                        // dialog covers the request and PddUrlCallback continues the purchase with
                        // the same isProductBtn.
                        if (!TextUtils.isEmpty(pddUrl) && isPddUrlLoaded) {
                            checkLoginState();
                            jumpToPdd(isProductBtn);
                            return;
                        }
                        showProgressDialog();
                        loadPddUrlWithCallback(true, new PddUrlCallback(this, isProductBtn));
                        return;
                    }
                    // In zero-price mode no URL is prefetched; jumpToPdd requests one itself when
                    // pddUrl is empty.
                    checkLoginState();
                    jumpToPdd(isProductBtn);
                    return;
                }
                if (pageType == 9) {
                    azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, this.pageType, new azthCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void onStart() {
                            azthCommodityDetailsActivity.this.showProgressDialog();
                        }

                        @Override
                        public boolean shouldSkipDialog() {
                            return false;
                        }

                        @Override
                        public void onSuccess() {
                            azthCommodityDetailsActivity.this.checkLoginState();
                            azthCommodityDetailsActivity.this.loadVipshopUrl();
                        }

                        @Override
                        public void onEnd() {
                            azthCommodityDetailsActivity.this.dismissProgressDialog();
                        }
                    });
                    return;
                }
                if (pageType == 22) {
                    checkLoginState();
                    requestKsUrl();
                    return;
                }
                if (pageType == 25) {
                    // Douyin goods skip the coupon dialog. The jump is built from the loaded
                    // Douyin info, and a click before that info arrives does nothing.
                    if (douyinGoodsInfo != null) {
                        azthCommodityInfoBean bean = new azthCommodityInfoBean();
                        bean.setCommodityId(douyinGoodsInfo.getOrigin_id());
                        bean.setWebType(douyinGoodsInfo.getType());
                        bean.setBrokerage(douyinGoodsInfo.getFan_price());
                        bean.setCoupon(douyinGoodsInfo.getCoupon_price());
                        new azthCommodityJumpUtils(mContext, bean).jump();
                    }
                    return;
                }
                if (pageType != 1003) {
                    if (pageType != 11) {
                        if (pageType != 12) {
                            return;
                        }
                        checkLoginState();
                        requestSuningUrl(isProductBtn);
                        return;
                    }
                    checkLoginState();
                    dispatchPddLoad(isProductBtn);
                    return;
                }
            }
            // Reached by pageType 3 and by 1003, which skips the 11 and 12 checks above.
            checkLoginState();
            dispatchDetailsLoad(isProductBtn);
        } else {
            // Types 1 and 2: after a passed filing check the coupon dialog is shown, the pass is
            // recorded and the buy URL loads; onEnd always dismisses the progress dialog.
            azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, this.pageType, new azthCheckBeiAnUtils.BeiAnListener() {
                @Override
                public void onStart() {
                    azthCommodityDetailsActivity.this.showProgressDialog();
                }

                @Override
                public boolean shouldSkipDialog() {
                    return isBeiAnChecked(azthCommodityDetailsActivity.this);
                }

                @Override
                public void onSuccess() {
                    azthCommodityDetailsActivity.this.checkLoginState();
                    azthCommodityDetailsActivity.accessSetBeiAnPassed(azthCommodityDetailsActivity.this, true);
                    azthCommodityDetailsActivity.this.requestCouponUrl(isProductBtn);
                }

                @Override
                public void onEnd() {
                    azthCommodityDetailsActivity.this.dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Binds a new skeleton over ll_root_top each time, so calling it twice leaves only the newer
     * screen in skeletonScreen.
     */
    public final void showSkeleton() {
        skeletonScreen = Skeleton.bind(ll_root_top)
                .load(R.layout.azthskeleton_layout_commodity_detail)
                .show();
    }

    public final void initHook48() {}

    /**
     * Maps bullet-screen entries to barrage items in the same order, one avatar and message each.
     * It returns null, not an empty list, when the entity or its data is missing, so callers must
     * check for null.
     */
    public final List<azthBarrageBean> toBarrageList(azthCommodityBulletScreenEntity entity) {
        if (entity == null || entity.getData() == null) {
            return null;
        }
        List<azthBarrageBean> barrageBeanList = new ArrayList<>();
        for (azthCommodityBulletScreenEntity.BulletScreenInfo screenInfo : entity.getData()) {
            barrageBeanList.add(new azthBarrageBean(screenInfo.getAvatar(), screenInfo.getMsg()));
        }
        return barrageBeanList;
    }

    /**
     * Logged-out users get no request, so isCollected keeps its current value. An is_collect of 1
     * means collected and any other value means not. The view is then refreshed from the stored
     * flag, and the collect id is kept for later use.
     */
    public final void requestCollectState() {
        if (!azthUserManager.getInstance().isLogin()) {
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).isCollected(goodsId, pageType)
                .enqueue(new azthNewSimpleHttpCallback<azthCollectStateEntity>(mContext) {
            @Override
            public void onSuccess(azthCollectStateEntity entity) {
                super.onSuccess(entity);
                int isCollect = entity.getIs_collect();
                azthCommodityDetailsActivity.accessSetCollected(azthCommodityDetailsActivity.this, isCollect == 1);
                azthCommodityDetailsActivity.accessSetCollectId(azthCommodityDetailsActivity.this, entity.getCollect_id());
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                activity.updateCollectView(azthCommodityDetailsActivity.accessIsCollected(activity));
            }
        });
    }
    public static final String INTRODUCE_KEY = "commodity_introduce";
    public static final String STORY_ID_EXTRA = "STORY_ID_KEY";

    /**
     * Also serves as the azthACache key for the barrage JSON, so the cached list is shared by
     * every detail screen that reads this key.
     */
    public static final String DAN_MU_TYPE = "DAN_MU";
    public TextView favoriteButton;

    /**
     * Item id sent to the details and link requests and passed to tracking; it must be set before
     * any load method runs.
     */
    public String goodsId2;
    public String videoLink;
    public String memberPrice;

    /**
     * Stays 0 until loadByPlatform assigns a drawable id for the current pageType.
     */
    public int platformIconRes = 0;
    public String noticeBarText = "";
    public int predictStatus = 0;
    public String normalFanPrice = "";
    public String bizSceneId;
    public String introduceText = "";
    public boolean isAdRewardShown = false;
    public String couponEndTime = "";
    public boolean dataLoaded;
    public String upgradeMsg;
    public String originGoodsId;

    /**
     * Latch set by showPddDialog. Nothing in this code clears it, so the dialog opens at most once
     * per activity instance.
     */
    public boolean isPddDialogPending;

    /**
     * Shows the dialog from azthDialogManager.showPddBjDialog, titled with the app name, and
     * returns at once if it has already been requested.
     */
    public final void showPddDialog()
    {
        if (isPddDialogPending) {
            return;
        }
        // Set before the dialog call, so a second call that arrives while the dialog is open is
        // also ignored.
        isPddDialogPending = true;
        // Only onConfirm is overridden. Confirming opens the goods list through azthPageManager,
        // using the id returned by getPddGoodsId.
        azthDialogManager.getInstance(mContext).showPddBjDialog(azthCommonUtils.getAppName(mContext),
                new azthDialogManager.OnShowPddBjListener() {
                    @Override
                    public void onConfirm() {
                        azthPageManager.openPddGoodsList(contextForPddDialog(azthCommodityDetailsActivity.this), getPddGoodsId(azthCommodityDetailsActivity.this));
                    }
                });
    }

    public final void emptyHook() {
  
    }

    /**
     * Converts sourceUrl through getTaobaoUrlForShop, with 2 as the second argument, then opens
     * the returned click URL with azthAlibcManager. A null sourceUrl is sent through toNonNull.
     */
    public final void convertAndOpenTaobao(String sourceUrl) {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getTaobaoUrlForShop(azthStringUtils.toNonNull(sourceUrl), 2)
                .enqueue(new azthNewSimpleHttpCallback<azthTbShopConvertEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Both callbacks dismiss the progress dialog shown above; without this the
                        // spinner would stay up after a failure.
                        dismissProgressDialog();
                    }

                    @Override
                    public void success(azthTbShopConvertEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        List<azthTbShopConvertEntity.DataBean> list = entity.getData();
                        // Only the first entry's click_url is used. A null or empty list closes
                        // the dialog and opens nothing.
                        if (list != null && list.size() > 0) {
                            String clickUrl = list.get(0).getClick_url();
                            azthAlibcManager.getInstance(contextForShopConvert(azthCommodityDetailsActivity.this))
                                    .openUrl(azthStringUtils.toNonNull(clickUrl));
                        }
                    }
                });
    }

    /**
     * 获取抖音商品详情
     */
    public final void loadDyGoodsInfo() {
        // Loads the goods identified by goodsId2 and, on success, pushes each field into the
        // screen in a fixed order.
        azthNetManager.getInstance().getCommonApi().getDouyinGoodsInfo(goodsId2).enqueue(new azthNewSimpleHttpCallback<azthDYGoodsInfoEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // A code of 0 is replaced by 5001 before reaching showLoadError; every other code
                // is passed through unchanged.
                if (code == 0) {
                    azthCommodityDetailsActivity.this.showLoadError(5001, msg);
                } else {
                    azthCommodityDetailsActivity.this.showLoadError(code, msg);
                }
            }

            @Override
            public void success(azthDYGoodsInfoEntity entity) {
                super.success(entity);

                azthCommodityDetailsActivity.this.updateNoticeBar(entity.getNotice_bar());
                azthCommodityDetailsActivity.this.updateCommission(entity.getCommission_display());
                azthCommodityDetailsActivity.setOriginId(azthCommodityDetailsActivity.this, entity.getOrigin_id());
                // Runs right after setOriginId, so anything it does can already read the new
                // origin id.
                azthCommodityDetailsActivity.this.onDetailLoaded();
                douyinGoodsInfo = entity;
                azthCommodityDetailsActivity.setAdRewardText(azthCommodityDetailsActivity.this, entity.getAd_reward_price());
                azthCommodityDetailsActivity.setAdRewardContentText(azthCommodityDetailsActivity.this, entity.getAd_reward_content());
                // The three ad-reward values are all set before checkAdShow, so the view is
                // drawn once from a complete set.
                azthCommodityDetailsActivity.setAdRewardShow(azthCommodityDetailsActivity.this, entity.getAd_reward_show());
                azthCommodityDetailsActivity.this.checkAdShow();
                azthCommodityDetailsActivity.setSubsidyPrice(azthCommodityDetailsActivity.this, entity.getSubsidy_price());
                azthCommodityDetailsActivity.this.description = azthCommodityDetailsActivity.this.buildDouyinShareText(entity);
                azthCommodityDetailsActivity.this.appendExtraUrls(entity.getImages());
                azthCommodityDetailsActivity.this.insertDetailImages(entity.getDetail_images());
                // A videoInfo that already exists is kept; the video fields from this response are
                // used only when none is set yet.
                if (azthCommodityDetailsActivity.this.videoInfo == null) {
                    // is_video goes through String.valueOf, so a numeric flag such as 1 becomes
                    // "1".
                    azthCommodityDetailsActivity.this.setVideoInfo(String.valueOf(entity.getIs_video()),entity.getVideo_link(),entity.getImage());
                }
                // The title is passed twice to chooseTitle, because this response has no separate
                // short title. Sales are formatted by azthStringUtils.formatSales before display.
                azthCommodityDetailsActivity.this.updateHeadInfo(azthCommodityDetailsActivity.this.chooseTitle(entity.getTitle(), entity.getTitle()),
                        entity.getOrigin_price(), entity.getFinal_price(),
                        entity.getFan_price(), entity.getFan_price_share(),
                        azthStringUtils.formatSales(entity.getSales_num()), entity.getScore_text(), entity.getTag_list());
                azthCommodityDetailsActivity.this.updateIntroduce(entity.getIntroduce());
                azthCommodityDetailsActivity.this.updateHeadInfo(entity.getCoupon_price(),
                        entity.getCoupon_start_time(), entity.getCoupon_end_time());
                azthUpgradeEarnMsgBean upgrade_earn_msg = entity.getUpgrade_earn_msg();
                // A missing upgrade_earn_msg becomes an empty bean, so the getters below are never
                // called on null.
                if (upgrade_earn_msg == null) {
                    upgrade_earn_msg = new azthUpgradeEarnMsgBean();
                }
                //商品详情 奖励金
                azthCommodityDetailsActivity.this.updateHeadMoneyInfo(upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());
                azthCommodityDetailsActivity.this.updateShopInfo(entity.getShop_title(), entity.getShop_logo(), entity.getSeller_id());
                azthCommodityDetailsActivity.this.applyBrokerageByType(entity.getFan_price_share(), entity.getFan_price());
                azthCommodityDetailsActivity.this.updateExchangeButtons(entity.getOrigin_price(), entity.getFinal_price());
            }
        });
    }

    /**
     * 跳转到京东
     */
    public final void onBuyClicked(boolean isApp) {
        if (openJdMiniProgram(isApp)) {
            return;
        }
        if (isApp) {
            openJdPage(true);
            return;
        }
        boolean isJdMiniProgram = azthCommonConstants.isJdMiniProgram;
        openGoodsPage();
    }

    public final void spareHook() {
        
    }

    /**
     * Copies the text and then shows a fixed success toast without checking the result of the
     * copy.
     */
    public final void copyToClipboard(String text) {
        azthClipBoardUtil.copy(mContext, text);
        azthToastUtils.show(mContext, "复制成功");
    }

    /**
     * Fills barrageView from the cached JSON under DAN_MU_TYPE when it parses with non-null data,
     * and fetches from the network only when it does not.
     */
    public final void loadBarrage() {

        Integer toggle = azthAppConfigManager.getInstance().getAppConfig().getDetail_barrage();
        // A config value of 0 turns the barrage off, and the cache and network are never touched.
        if (toggle == 0) {
            return;
        }
        String cacheData = azthACache.get(mContext).getAsString(DAN_MU_TYPE);
        // If the cache is empty or has expired, fromJson's result fails the check below, which
        // sends control to the network branch.
        azthCommodityBulletScreenEntity bulletScreenEntity = azthJsonUtils.fromJson(cacheData, azthCommodityBulletScreenEntity.class);

        if (bulletScreenEntity != null && bulletScreenEntity.getData() != null) {
            barrageView.setDataList(toBarrageList(bulletScreenEntity));
        } else {
            // The request sends an empty string as its argument.
            azthNetManager.getInstance().getApi(azthNetApi.class)
                    .getGoodsInfoBarrage("")
                    .enqueue(new azthNewSimpleHttpCallback<azthCommodityBulletScreenEntity>(mContext) {
                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                        }

                        @Override
                        public void success(azthCommodityBulletScreenEntity entity) {
                            super.success(entity);
                            // Checked because the response can arrive after the view is gone. In
                            // that case nothing is shown or cached.
                            if (barrageView != null) {
                                barrageView.setDataList(toBarrageList(entity));
                                String cacheJson = azthJsonUtils.toJson(entity);
                                if (!TextUtils.isEmpty(cacheJson)) {
                                    // Stored with a lifetime argument of 86400, so later detail
                                    // screens read the cache until it expires instead of repeating
                                    // the request.
                                    azthACache.get(azthCommodityDetailsActivity.contextForBarrageCache(azthCommodityDetailsActivity.this)).put(DAN_MU_TYPE, cacheJson, 86400);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 打开京东页面
     */
    public final void openJdPage(boolean isApp) {

        if (!isDataLoaded) {
            return;
        }

        if (azthAppCheckUtils.isAppInstalled(mContext, azthAppCheckUtils.PackNameValue.JD)) {
            if (isApp) {
                azthCbPageManager.openJdUrl(mContext, detailUrl);
            } else {
                // jdUrl is placed unencoded inside the single-quoted url field of the params text.
                // A jdUrl that holds a quote would change that text.
                String url = "openapp.jdmobile://virtual?params={'action':'to','category':'jump','des':'getCoupon','url':'" + jdUrl + "'}";
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // FLAG_ACTIVITY_NEW_TASK starts the external app in its own task instead of
                // stacking it on this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            if (isApp) {
                // With no app installed, openAlibcH5NotHook opens the same URL the app branch
                // would have used, with an empty title and true as the last argument.
                azthPageManager.openAlibcH5NotHook(mContext, detailUrl, "", true);

            } else {
                azthPageManager.openAlibcH5NotHook(mContext, jdUrl, "", true);
            }
        }
    }

    public final void idleHook() {
   
    }

    /**
     * 校正 pageType
     */
    public final void adjustSourceType() {
        if (pageType == 1003) {
            pageType = 3;
            isJingxuanGoods = true;
        }
    }

    public final void loadGoodsLikeList() {
        // The request id and type are derived from the current page. For example, pageType 2 sends
        // typeId 1 with goodsId2, and pageType 4 sends typeId 4 with couponTitle as the id.
        String goodsId1 = goodsId2;

        int typeId = pageType;
        if (pageType == 2) {
            typeId = 1;
        }
        if (pageType == 4) {
            goodsId1 = couponTitle;
        }

        // Checked after the id is computed, so a disabled feature ends here with no request sent.
        if (!azthCommonConstant.isShowGoodsLike) {
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getGoodsLikes(goodsId1, typeId).enqueue(new azthNewSimpleHttpCallback<azthCommodityGoodsLikeListEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                // error does not call super; it only logs the message, so a failed request leaves
                // the detail list untouched.
                LogUtils.d("==" + msg);

            }

            @Override
            public void success(azthCommodityGoodsLikeListEntity entity) {
                super.success(entity);
                List<azthCommodityGoodsLikeListEntity.GoodsLikeInfo> goodsLikeInfoList = entity.getList();
                if (goodsLikeInfoList == null) {
                    goodsLikeInfoList = new ArrayList<>();
                }
                // An empty result returns without changing the list, so the 909 placeholder row
                // stays where it is.
                if (goodsLikeInfoList.size() == 0) {
                    return;
                }
                List<azthCommodityInfoBean> commodityInfoList = new ArrayList<>();
                for (int i = 0; i < goodsLikeInfoList.size(); i++) {
                    azthCommodityInfoBean commodityInfoBean = new azthCommodityInfoBean();

                    // Every item is marked TYPE_GRID so the adapter lays recommendations out as
                    // grid cells.
                    commodityInfoBean.setView_type(azthSearchResultCommodityAdapter.TYPE_GRID);
                    commodityInfoBean.setCommodityId(goodsLikeInfoList.get(i).getOrigin_id());
                    commodityInfoBean.setTag_list(goodsLikeInfoList.get(i).getTag_list());
                    commodityInfoBean.setBiz_scene_id(goodsLikeInfoList.get(i).getBiz_scene_id());
                    commodityInfoBean.setName(goodsLikeInfoList.get(i).getTitle());
                    commodityInfoBean.setSubTitle(goodsLikeInfoList.get(i).getSub_title());
                    commodityInfoBean.setIntroduce(goodsLikeInfoList.get(i).getIntroduce());
                    commodityInfoBean.setPicUrl(goodsLikeInfoList.get(i).getImage());
                    commodityInfoBean.setBrokerage(goodsLikeInfoList.get(i).getFan_price());
                    commodityInfoBean.setFan_price_share(goodsLikeInfoList.get(i).getFan_price_share());
                    commodityInfoBean.setCoupon(goodsLikeInfoList.get(i).getCoupon_price());
                    commodityInfoBean.setOriginalPrice(goodsLikeInfoList.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(goodsLikeInfoList.get(i).getFinal_price());
                    commodityInfoBean.setSalesNum(goodsLikeInfoList.get(i).getSales_num());
                    commodityInfoBean.setWebType(goodsLikeInfoList.get(i).getType());
                    commodityInfoBean.setIs_pg(goodsLikeInfoList.get(i).getIs_pg());
                    commodityInfoBean.setIs_lijin(goodsLikeInfoList.get(i).getIs_lijin());
                    commodityInfoBean.setSubsidy_amount(goodsLikeInfoList.get(i).getSubsidy_amount());
                    // Only an is_collect of exactly 1 counts as collected; any other number gives
                    // false.
                    commodityInfoBean.setCollect(goodsLikeInfoList.get(i).getIs_collect() == 1);
                    commodityInfoBean.setStoreName(goodsLikeInfoList.get(i).getShop_title());
                    commodityInfoBean.setStoreId(goodsLikeInfoList.get(i).getSeller_id());
                    commodityInfoBean.setCouponUrl(goodsLikeInfoList.get(i).getCoupon_link());
                    commodityInfoBean.setCouponStartTime(goodsLikeInfoList.get(i).getCoupon_start_time());
                    commodityInfoBean.setCouponEndTime(goodsLikeInfoList.get(i).getCoupon_end_time());
                    commodityInfoBean.setDiscount(goodsLikeInfoList.get(i).getDiscount());
                    commodityInfoBean.setSearch_id(goodsLikeInfoList.get(i).getSearch_id());
                    // Upgrade fields are copied only when the item has an upgrade message;
                    // otherwise the bean keeps its defaults.
                    azthCommodityGoodsLikeListEntity.GoodsLikeInfo.UpgradeEarnMsgBean itemLikeMsg = goodsLikeInfoList.get(i).getUpgrade_earn_msg();
                    if (itemLikeMsg != null) {
                        commodityInfoBean.setUpgrade_go(itemLikeMsg.getGo());
                        commodityInfoBean.setUpgrade_money(itemLikeMsg.getMoney());
                        commodityInfoBean.setUpgrade_msg(itemLikeMsg.getMsg());
                    }
                    commodityInfoList.add(commodityInfoBean);
                }
                // Walks the detail list from the end, so removing an item never shifts an index
                // not yet visited. Rows of view type 0 are dropped until a 909 row is found. That
                // row is replaced by the like-head module and the new items are appended after it.
                // Example: [.., 909, 0, 0] becomes [.., head, like1, like2, ...]. If no 909 row
                // exists, trailing type-0 rows are removed and nothing is added or redrawn.
                for (int x = getDetailItems(azthCommodityDetailsActivity.this).size() - 1; x >= 0; x--) {
                    azthCommodityInfoBean commodityInfoBean = (azthCommodityInfoBean) getDetailItems(azthCommodityDetailsActivity.this).get(x);
                    //更新末尾
                    if (commodityInfoBean.getViewType() == 0) {
                        getDetailItems(azthCommodityDetailsActivity.this).remove(x);
                    } else if (commodityInfoBean.getViewType() == azthGoodsDetailAdapter.likeHeadType) {
                        getDetailItems(azthCommodityDetailsActivity.this).set(x, new azthDetailLikeHeadModuleEntity(azthGoodsDetailAdapter.likeHeadType, 0));
                        getDetailItems(azthCommodityDetailsActivity.this).addAll(commodityInfoList);
                        // Redraws only on the success path, once the list holds the new rows.
                        getDetailAdapter(azthCommodityDetailsActivity.this).notifyDataSetChanged();
                        return;
                    }
                }
            }
        });
    }

    /**
     * 打开京东链接
     */
    public final void openGoodsPage() {
        // Opens jdUrl through azthCbPageManager without checking isDataLoaded, unlike openJdPage.
        azthCbPageManager.openJdUrl(mContext, jdUrl);
    }

    public final void blankHook() {
      
    }

    /**
     * Sends getEverydayTask(1) only when a user is logged in. The response gets nothing beyond the
     * base callback's own handling.
     */
    public final void requestUserStatus() {
        if (azthUserManager.getInstance().isLogin()) {

            azthNetManager.getInstance().getApi(azthNetApi.class)
                    .getEverydayTask(1)
                    .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                        @Override
                        public void success(azthBaseEntity entity) {
                            super.success(entity);
                        }
                    });
        }
    }

    public final void loadByPlatform() {
        // Each case assigns the platform icon before starting its loader, so the icon is ready
        // when the response is drawn. Cases 9 and 12 share the same icon. Every value not listed,
        // including the default 1, uses the default loader.
        switch (pageType) {
            case 2:
                platformIconRes = R.drawable.azthicon_tk_tmall_big;
                requestTaobaoDetails();
                break;
            case 3:
                // isJingxuanGoods is only set by adjustSourceType, which must therefore run before
                // this switch to get the jx icon.
                if (isJingxuanGoods) {
                    platformIconRes = R.drawable.azthicon_tk_jx_big;
                } else {
                    platformIconRes = R.drawable.azthicon_tk_jd_big;
                }
                loadJdDetails();
                break;
            case 4:
                platformIconRes = R.drawable.azthicon_tk_pdd_big;
                loadPinduoduoDetail();
                break;
            case 9:
                platformIconRes = R.drawable.azthicon_tk_vip_small;
                loadVipshopDetails();
                break;
            case 11:
                platformIconRes = R.drawable.azthic_kaola_round;
                loadKaolaDetails();
                break;
            case 12:
                platformIconRes = R.drawable.azthicon_tk_vip_small;
                loadSuningDetail();
                break;
            case 22:
                platformIconRes = R.drawable.azthic_ks_round;
                loadGoodsDetail();
                break;
            case 25:
                platformIconRes = R.drawable.azthic_dy_round;
                loadDyGoodsInfo();
                break;
            default:
                platformIconRes = R.drawable.azthicon_tk_taobao_big;
                requestTaobaoDetails();
                break;
        }
    }

    /**
     * Opens kaolaGoodsUrl: through KaolaLaunchHelper.d when the app matched by PackNameValue.KaoLa
     * is installed, otherwise as a redirect web page.
     */
    public final void openKaolaPage(boolean isApp) {

        if (!isDataLoaded) {
            return;
        }

        // Once data has loaded, a missing URL shows a toast instead of launching with an empty
        // target.
        if (TextUtils.isEmpty(kaolaGoodsUrl)) {
            azthToastUtils.show(mContext, "详情不存在");
            return;
        }

        if (azthAppCheckUtils.isAppInstalled(mContext, azthAppCheckUtils.PackNameValue.KaoLa)) {
            KaolaLaunchHelper.d(this, kaolaGoodsUrl);
        } else {
            // URLEncoder.encode lets the goods URL travel as a single query value, so its own ?, &
            // and = characters don't split the target parameter.
            String url = "http://www.kaola.com/mobile/redirectH5.html?target=" + URLEncoder.encode(kaolaGoodsUrl);
            azthPageManager.openH5(mContext, url, "商品详情");
        }
    }

    public final void stubHook() {
        
    }

    /**
     * 处理兑换
     *
     * @param exchangeInfo 兑换配置
     * @param myScoreStr   与 exchange_surplus 比较的数值字符串
     */
    public final void handleExchange(azthExchangeInfoEntity.ExchangeInfoBean exchangeInfo, String myScoreStr) {
        if (exchangeInfo == null) {
            azthToastUtils.show(mContext, "配置信息无效");
            return;
        }

        String btnText = azthStringUtils.toNonNull(exchangeInfo.getExchange_text());
        if (btnText.contains("您已兑换过此商品")) {
            azthToastUtils.show(mContext, btnText);
            return;
        }

        // Both strings are turned into floats by parseFloatValue before they are compared.
        float myNum = toFloat(myScoreStr);
        float scoreNum = toFloat(exchangeInfo.getExchange_surplus());

        // When myNum does not exceed the surplus, the exchange runs directly. The type sent is
        // pageType - 1, so pageType 3 sends "2".
        if (myNum <= scoreNum) {
            // 直接调用接口兑换
            azthNetManager.getInstance().getApi(azthNetApi.class)
                    .exchangeMarketCoupon(goodsId2, "Android", String.valueOf(pageType - 1))
                    .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            // The server's message is shown as a toast, on top of whatever the
                            // base error handling does.
                            azthToastUtils.show(contextForExchangeError(azthCommodityDetailsActivity.this), msg);
                        }

                        @Override
                        public void success(azthBaseEntity entity) {
                            super.success(entity);
                            // Refreshes the exchange state only after success, so a failed call
                            // leaves the screen as it was.
                            azthCommodityDetailsActivity.this.reloadConfig();
                        }
                    });
        } else {
            // 打开 H5 页面
            azthWebUrlHostUtils.getExchangeUrl(mContext, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onGetUrl(String url) {
                    if (TextUtils.isEmpty(url)) {
                        azthToastUtils.show(contextForEmptyUrl(azthCommodityDetailsActivity.this), "地址为空");
                    } else {
                        azthPageManager.openH5(contextForExchangePage(azthCommodityDetailsActivity.this), url, "");
                    }
                }
            });
        }
    }

    /**
     * 抓取京东页面中的商品图片
     */
    public final void scrapeJdDetailImages() {
        final String pageUrl = "https://in.m.jd.com/product/jieshao/" + goodsId2 + ".html";

        // Uses its own thread because Android does not allow network calls on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 1. 使用 jsoup 获取页面文档
                    Element doc = Jsoup.connect(pageUrl).timeout(10000).get();

                    List<String> imageList = new ArrayList<>();

                    // 2. 从 style 中正则提取图片
                    String styleStr = doc.select("div.part-box>style").toString();
                    String reg = "//(.*?).jpg";
                    Pattern pa = Pattern.compile(reg);
                    Matcher mc = pa.matcher(styleStr);

                    while (mc.find()) {
                        imageList.add("http:" + styleStr.substring(mc.start(), mc.end()));
                    }

                    // 3. 抓取 detail_info_wrap 里的图片
                    Elements imgs = doc.select("div.detail_info_wrap").select("div").select("img");
                    for (Element img : imgs) {
                        String url = img.select("img").attr("src");
                        // 如果是不完整的链接，加上 http: 前缀
                        if (!url.startsWith("http")) {
                            url = "http:" + url;
                        }
                        imageList.add(url);
                    }

                    // 4. 如果前两步一无所获，再抓 for_separator
                    if (imageList.size() == 0) {
                        Elements vogueTwo = doc.select("div.for_separator").select("img");
                        for (Element image : vogueTwo) {
                            String imgcUrl = image.select("img").attr("src");
                            if (!imgcUrl.startsWith("http")) {
                                imgcUrl = "http:" + imgcUrl;
                            }
                            imageList.add(imgcUrl);
                        }
                    }

                    // 5. 回到主线程设置详情图片
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            azthCommodityDetailsActivity.this.insertDetailImages(imageList);
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Minimum gap in milliseconds between lastLoadTime and opening the item link;
     * openGoodsWithDelay waits out whatever remains of it.
     */
    public static final long DELAY_MS = 2000L;
    public static final String DAN_MU_KEY = "DAN_MU";
    public TextView infoTextView;
    public TextView labelTextView;
    public azthRoundGradientTextView gradientTextView;
    public String description;
    public azthPddShopInfoEntity.ListBean shopInfoNew;
    public String adRewardPrice;
    public String suningShopCode;

    /**
     * Starts empty and is replaced by the quan_link of a successful loadJdDetails; loadGoodsLink
     * sends whatever value it holds at call time.
     */
    public String coupon = "";

    /**
     * Holds the schema url from getPddUrl; the zero-price branch never writes it, so it keeps its
     * earlier value there.
     */
    public String adRewardContent2 = "";
    public int subsidyType = 0;
    public String subsidyAmount2 = "";
    public String couponMode2Placeholder = "";
    public String couponText = "";

    /**
     * The isNativeGood flag is not read here. When the app check succeeds, pddUrl goes to
     * azthDuoJinBaoUtil.openPdd; otherwise the same string is opened through openAlibcH5NotHook.
     */
    public final void openPddGoods(boolean isNativeGood) {
        if (!isDataLoaded) {
            return;
        }

        boolean isInstalledPdd = azthAppCheckUtils.isInstalled(mContext, azthAppCheckUtils.PackNameValue.PDD);
        if (isInstalledPdd) {
            azthDuoJinBaoUtil.openPdd(pddUrl);
        } else {
            azthPageManager.openAlibcH5NotHook(mContext, pddUrl, "", true);
        }
    }

    public final void runAfterLogin(String text) {
        azthLoginCheckUtil.checkLogin(new LoginSuccessAction(this, text));
    }

    //获取商品购买链接，0元购走单独接口
    public final void loadGoodsLink(boolean isNativeGood) {
        // The normal branch sends goodsId2 with the current coupon, so calling this before
        // loadJdDetails succeeds sends the initial empty string.
        if (!isZeroPriceMode()) {
            azthNetManager.getInstance().getApiService().getJingdongUrl(goodsId2, coupon, "").enqueue(new azthNewSimpleHttpCallback<azthCommodityJingdongUrlEntity>(mContext) {
                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                }

                @Override
                public void errorWithData(int code, azthCommodityJingdongUrlEntity entity) {
                    super.errorWithData(code, entity);
                    azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                    setConvertedLink(activity, entity.getRsp_data());
                    if (!TextUtils.isEmpty(getConvertedLink(activity))) {
                        activity.openGoodsWithDelay(isNativeGood);
                        return;
                    }
                    activity.hideLoading();
                    // Code 0 shows the server's rsp_msg, made null-safe by safeString; any other
                    // code, e.g. 404, shows the fixed text instead.
                    if (code == 0) {
                        azthToastUtils.show(getJdLinkErrorContext(activity),
                                azthStringUtils.safeString(entity.getRsp_msg()));
                        return;
                    }
                    azthToastUtils.show(getJdLinkFailContext(activity), "\u8f6c\u94fe\u5931\u8d25");
                }

                @Override
                public void success(azthCommodityJingdongUrlEntity entity) {
                    super.success(entity);
                    azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                    setConvertedLink(activity, entity.getRsp_data());
                    azthReYunManager.getInstance().trackConvert();
                    azthReYunManager manager = azthReYunManager.getInstance();
                    int type = getPlatformType(activity);
                    // Sends the platform type, goodsId2 and the current title, so the title must
                    // already be set by the details load to be recorded.
                    manager.trackGoods(type, activity.goodsId2, getGoodsTitle(activity));
                    if (!TextUtils.isEmpty(getConvertedLink(activity))) {
                        activity.openGoodsWithDelay(isNativeGood);
                        return;
                    }
                    azthToastUtils.show(getJdLinkContext(activity), "\u8f6c\u94fe\u5931\u8d25");
                    activity.hideLoading();
                }
            });
        } else {
            // Zero-price items use a separate service keyed by zeroBuyGoodsId, and the link comes
            // from coupon_url rather than rsp_data.
            azthNetManager.getInstance().getService(azthNetApi.class).getZeroBuyUrl(zeroBuyGoodsId).enqueue(new azthNewSimpleHttpCallback<azthZeroBuyEntity>(mContext) {
                @Override
                public void error(int code, String msg) {
                    // Unlike the normal branch, a request error here always shows the server
                    // message and hides the loading state.
                    super.error(code, msg);
                    azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                    azthToastUtils.show(getZeroBuyErrorContext(activity), azthStringUtils.safeString(msg));
                    activity.hideLoading();
                }

                @Override
                public void success(azthZeroBuyEntity entity) {
                    super.success(entity);
                    azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                    setConvertedLink(activity, entity.getCoupon_url());
                    if (!TextUtils.isEmpty(getConvertedLink(activity))) {
                        activity.openGoodsWithDelay(isNativeGood);
                        return;
                    }
                    azthToastUtils.show(getZeroBuyLinkContext(activity), "\u8f6c\u94fe\u5931\u8d25");
                    activity.hideLoading();
                }
            });
        }
    }

    /**
     * Builds a web address from goodsId2 and opens it through openAlibcH5NotHook; unlike the other
     * open methods, it does not check isDataLoaded.
     */
    public final void openPddWebGoods() {
        String url = "https://mobile.yangkeduo.com/goods.html?goods_id='" + goodsId2 + "'";
        azthPageManager.openAlibcH5NotHook(mContext, url, "", true);
    }

    public final void emptyCallback() {}

    //解析失败时返回0
    public final float toFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0.0F;
        }
    }

    /**
     * Requests details with goodsId2, coupon and platformType as a string (3 becomes "3");
     * scrapeJdDetailImages at the end runs right after enqueue, before any response arrives.
     */
    public final void loadJdDetails() {
        azthNetManager.getInstance().getApiService().getJdGoodsInfo(goodsId2, coupon, "" + platformType, "").enqueue(new azthNewSimpleHttpCallback<azthCommodityJingdongDetailsEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                // A code of 0 is replaced with 5001 before showLoadError, so it
                // never receives 0 from this path.
                if (code == 0) {
                    activity.showLoadError(5001, msg);
                } else {
                    activity.showLoadError(code, msg);
                }
            }

            @Override
            public void success(azthCommodityJingdongDetailsEntity entity) {
                super.success(entity);
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;

                activity.updateNoticeBar(entity.getNotice_bar());
                activity.updateCommission(entity.getCommission_display());
                //平台商品id
                setOriginId(activity, entity.getOrigin_id());
                // Called after the notice bar, commission display and origin id are set, so the
                // price display is built from this response's values.
                activity.onDetailLoaded();

                setJdCouponUrl(activity, entity.getDetail_url());

                setAdRewardText(activity, entity.getAd_reward_price());

                setAdRewardContentText(activity, entity.getAd_reward_content());

                setAdRewardShow(activity, entity.getAd_reward_show());

                boolean isJingxuan = activity.isJingxuanGoods;
                activity.isJingxuanGoods = entity.getIs_pg() == 1;
                // Refreshes the group-buy view only on a change from false to true; a repeat true
                // or a change back to false causes no refresh.
                if (!isJingxuan && activity.isJingxuanGoods) {
                    getGoodsAdapter(activity).setGroupBuyType();
                }

                // 刷新展示
                activity.checkAdShow();

                //平台津贴
                setSubsidyPrice(activity, entity.getSubsidy_price());

                activity.description = activity.buildJingdongShareText(entity);

                List<String> detImgs = entity.getImages();
                // A null list leaves the earlier images in place. Each URL gets a fixed suffix, so
                // "a.jpg" becomes "a.jpg!q70.dpg.webp".
                if (detImgs != null) {
                    List<String> images = new ArrayList<>();
                    for (String url : detImgs) {
                        images.add(url + "!q70.dpg.webp");
                    }
                    activity.appendExtraUrls(images);
                }

                // Video data is taken from the response only when none is set yet, so an existing
                // videoInfo is never overwritten here.
                if (activity.videoInfo == null) {
                    //视频
                    activity.setVideoInfo(String.valueOf(entity.getIs_video()),
                            entity.getVideo_link(), entity.getImage());
                }

                //商品基本信息
                activity.updateHeadInfo(activity.chooseTitle(entity.getTitle(), entity.getSub_title()),
                        entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(),
                        entity.getFan_price_share(), azthStringUtils.formatNumber(entity.getSales_num()),
                        entity.getScore_text(), entity.getTag_list());

                //升级赚信息
                azthCommodityJingdongDetailsEntity.UpgradeEarnMsgBean jdEarn = entity.getUpgrade_earn_msg();
                // An empty bean replaces a missing upgrade message, so the getters below run on an
                // object instead of null.
                if (jdEarn == null) {
                    jdEarn = new azthCommodityJingdongDetailsEntity.UpgradeEarnMsgBean();
                }
                activity.updateHeadMoneyInfo(jdEarn.getMoney(), jdEarn.getMsg(), jdEarn.getNative_url());

                //商品介绍
                activity.updateIntroduce(entity.getIntroduce());
                // Stores the coupon link that a later loadGoodsLink sends with the link request.
                activity.coupon = entity.getQuan_link();
                //优惠券信息
                activity.updateHeadInfo(entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());

                //设置店铺名字
                activity.updateShopInfo(entity.getShop_title(), "", entity.getShop_id());

                activity.applyBrokerageByType(entity.getFan_price_share(), entity.getFan_price());
                activity.updateExchangeButtons(entity.getOrigin_price(), entity.getCoupon_price());

                List<String> detailImages = entity.getDetail_images();
                // Same suffix rule as the image list above, applied to the long detail images,
                // which go to insertDetailImages.
                if (detailImages != null) {
                    List<String> detailImages2 = new ArrayList<>();
                    for (String url : detailImages) {
                        detailImages2.add(url + "!q70.dpg.webp");
                    }
                    activity.insertDetailImages(detailImages2);
                }
            }
        });
        scrapeJdDetailImages();
    }

    /**
     * When openInWeb is true, a product page address built from suningShopCode and goodsId2 is
     * opened in H5. Otherwise the deeplink is tried first, then the decoded wap URL.
     */
    public final void openSuningGoods(boolean openInWeb) {
        if (!isDataLoaded) {
            return;
        }
        if (openInWeb) {
            azthPageManager.openH5(this.mContext, "https://m.suning.com/product/" + suningShopCode + "/" + goodsId2 + ".html",
                    "\u5546\u54c1\u8be6\u60c5");
            return;
        }
        String deeplinkUrl = suningUrlEntity.getDeeplinkUrl();
        // The deeplink is used only if both the app is installed and the link is non-empty; either
        // condition failing falls through to the wap URL.
        if (azthAppCheckUtils.isInstalled(this.mContext, azthAppCheckUtils.PackNameValue.Suning) && !TextUtils.isEmpty(deeplinkUrl)) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplinkUrl));
                intent.setFlags(268435456);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // safeString runs before URLDecoder.decode, and an empty decoded result shows a toast
            // instead of opening a blank page.
            String url = URLDecoder.decode(azthStringUtils.safeString(suningUrlEntity.getWapExtendUrl()));
            Context context = this.mContext;
            if (TextUtils.isEmpty(url)) {
                azthToastUtils.show(context, "\u82cf\u5b81\u8be6\u60c5\u4e0d\u5b58\u5728");
                return;
            }
            azthPageManager.openH5(context, url, "\u5546\u54c1\u8be6\u60c5");
        }
    }

    public final void emptyAction() {}

    //兑换开关关闭时，样式99回退为1
    public final int getDetailStyle() {
        azthGoodsInfoCfgEntity entity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        if (entity != null) {
            if (entity.getDetail_style() == 99
                    && TextUtils.equals(azthAppConfigManager.getInstance().getExchangeConfig().getExchange_switch(), "0")) {
                return 1;
            }
            return entity.getDetail_style();
        }
        return 0;
    }

    /**
     * Follows the same fill order as loadJdDetails, with these differences: tracking runs when
     * details arrive, image lists are used without the suffix or a null check, and the member
     * price and zkTargetUrl are also stored.
     */
    public final void loadKaolaDetails() {
        azthNetManager.getInstance().getApiService().getKaolaGoodsInfo(goodsId2).enqueue(new azthNewSimpleHttpCallback<azthKaoLaGoodsInfoEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                // The same 0-to-5001 remapping as in loadJdDetails.
                if (code == 0) {
                    activity.showLoadError(5001, msg);
                } else {
                    activity.showLoadError(code, msg);
                }
            }

            @Override
            public void success(azthKaoLaGoodsInfoEntity entity) {
                super.success(entity);
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;

                activity.updateNoticeBar(entity.getNotice_bar());
                activity.updateCommission(entity.getCommission_display());
                //平台商品id
                setOriginId(activity, entity.getOrigin_id());

                activity.onDetailLoaded();

                azthReYunManager.getInstance().trackConvert();
                azthReYunManager manager = azthReYunManager.getInstance();
                int type = getPlatformType(activity);
                manager.trackGoods(type, activity.goodsId2, getGoodsTitle(activity));

                setAdRewardText(activity, entity.getAd_reward_price());
                setAdRewardContentText(activity, entity.getAd_reward_content());
                setAdRewardShow(activity, entity.getAd_reward_show());

                // 刷新展示
                activity.checkAdShow();

                //平台津贴
                setSubsidyPrice(activity, entity.getSubsidy_price());

                activity.blackPrice = entity.getMember_price();

                // Kept on the activity for later opening; it is replaced on every successful load,
                // including with null.
                activity.kaolaGoodsUrl = entity.getZkTargetUrl();

                activity.description = activity.buildKaolaShareText(entity);

                List<String> detImgs = entity.getImages();
                activity.insertDetailImages(detImgs);

                if (activity.videoInfo == null) {
                    //视频
                    activity.setVideoInfo(String.valueOf(entity.getIs_video()),
                            entity.getVideo_link(), entity.getImage());
                }

                //商品基本信息
                activity.updateHeadInfo(activity.chooseTitle(entity.getTitle(), entity.getSub_title()),
                        entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(),
                        entity.getFan_price_share(), entity.getSales_num(), entity.getScore_text(),
                        entity.getTag_list());
                //商品介绍
                activity.updateIntroduce(entity.getIntroduce());
                //优惠券信息
                activity.updateHeadInfo(entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                //升级赚信息
                azthUpgradeEarnMsgBean earnMsg = entity.getUpgrade_earn_msg();
                // Empty bean substitution, as in loadJdDetails.
                if (earnMsg == null) {
                    earnMsg = new azthUpgradeEarnMsgBean();
                }
                activity.updateHeadMoneyInfo(earnMsg.getMoney(), earnMsg.getMsg(), earnMsg.getNative_url());

                //设置店铺名字
                activity.updateShopInfo(entity.getShop_title(), "", entity.getShop_id());
                activity.insertDetailImages(entity.getDetailImgList());
                activity.applyBrokerageByType(entity.getFan_price_share(), entity.getFan_price());
                activity.updateExchangeButtons(entity.getOrigin_price(), entity.getCoupon_price());
            }
        });
    }

    //跳转商品连接，距上次加载不足 DELAY_MS 时延迟打开
    public final void openGoodsWithDelay(boolean isNativeGood) {
        // Example: loaded 500 ms ago gives timeDiff 500, so the open is posted after 1500 ms;
        // loaded 3000 ms ago opens at once.
        long timeDiff = System.currentTimeMillis() - lastLoadTime;
        if (timeDiff < DELAY_MS) {
            // new Handler() binds to the calling thread's Looper, so this must be called from a
            // thread with one, such as the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                    // isDataLoaded is checked when the delayed task runs, not when it is posted,
                    // so data that finishes loading during the wait still opens.
                    if (!activity.isDataLoaded) {
                        return;
                    }
                    activity.openGoodsUrl(getConvertedLink(activity), isNativeGood);
                }
            }, DELAY_MS - timeDiff);
        } else {
            if (!isDataLoaded) {
                return;
            }
            openGoodsUrl(convertedLink, isNativeGood);
        }
    }

    public final void emptyTask() {}

    /**
     * Reads the exchange config again before loadByPlatform, so the reload uses the current
     * setting instead of the one cached earlier.
     */
    public final void reloadConfig() {
        //重新读取兑换配置
        exchangeConfig = azthAppConfigManager.getInstance().getExchangeConfig();
        loadByPlatform();
    }

    /**
     * Written by updateCollectView in every detail style except 99, so it must be bound before
     * that call in the other styles.
     */
    public TextView mTvCollect;
    public TextView mTvBottom;
    public azthRoundGradientTextView roundGradientTextView;

    /**
     * Holds the first entry of the shop list returned by loadPddShopInfo. It stays null until a
     * response has a non-empty list.
     */
    public azthPddShopInfoEntity.ListBean shopInfo;

    /**
     * 商品标题
     */
    public String title;

    /**
     * Sent to collectGoods just before detailUrl, and copied onto the share bean as its supplier
     * code.
     */
    public String adRewardText2;
    public String jingxuanText = "";
    public String introduce2 = "";

    /**
     * Completion hook for loadPddUrlWithCallback. It fires only after a successful non-zero-price
     * request has stored both links, and never on failure or in zero-price mode.
     */
    public interface OnPddUrlListener {
        void onComplete();
    }

    /**
     * Requests the item for goodsId2 and hands each part of the response to the static display
     * helpers in a fixed order: notice bar, commission display, origin id, ad reward, subsidy,
     * title, images, video, main info, introduce, coupon, upgrade message, shop, commission and
     * price.
     */
    public final void loadGoodsDetail() {
        azthNetManager.getInstance().getApiService().getKuaishouGoodsInfo(goodsId2).enqueue(new azthNewSimpleHttpCallback<azthKsGoodsInfoEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // code 0 is reported as 5001
                if (code == 0) {
                    azthCommodityDetailsActivity.this.showLoadError(5001, msg);
                    return;
                }
                // Every code other than 0 is passed to the error handler unchanged.
                azthCommodityDetailsActivity.this.showLoadError(code, msg);
            }

            @Override
            public void onSuccess(azthKsGoodsInfoEntity commodityInfoBean) {
                super.onSuccess(commodityInfoBean);
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                activity.updateNoticeBar(commodityInfoBean.getNotice_bar());
                activity.updateCommission(commodityInfoBean.getCommission_display());
                azthCommodityDetailsActivity.setOriginId(activity, commodityInfoBean.getOrigin_id());
                // Called only after setOriginId has stored the origin id from this response.
                activity.onDetailLoaded();
                azthCommodityDetailsActivity.setAdRewardText(activity, commodityInfoBean.getAd_reward_price());
                azthCommodityDetailsActivity.setAdRewardContentText(activity, commodityInfoBean.getAd_reward_content());
                azthCommodityDetailsActivity.setAdRewardShow(activity, commodityInfoBean.getAd_reward_show());
                // Called after all three ad reward setters above, so it always sees this
                // response's price, content and show values.
                activity.checkAdShow();
                azthCommodityDetailsActivity.setSubsidyPrice(activity, commodityInfoBean.getSubsidy_price());
                activity.description = activity.buildKuaishouShareText(commodityInfoBean);
                activity.appendExtraUrls(commodityInfoBean.getImages());
                activity.insertDetailImages(commodityInfoBean.getDetail_images());
                // The response's video is used only when no videoInfo is already held, so a video
                // set earlier is never replaced; is_video is turned into a string first.
                if (videoInfo == null) {
                    activity.setVideoInfo(String.valueOf(commodityInfoBean.getIs_video()), commodityInfoBean.getVideo_link(), commodityInfoBean.getImage());
                }

                // The same response title is passed as both candidates. The sales count is
                // formatted by formatSalesNum before it is shown.
                activity.updateHeadInfo(activity.chooseTitle(commodityInfoBean.getTitle(), commodityInfoBean.getTitle()),
                        commodityInfoBean.getOrigin_price(), commodityInfoBean.getFinal_price(), commodityInfoBean.getFan_price(),
                        commodityInfoBean.getFan_price_share(), azthStringUtils.formatSalesNum(commodityInfoBean.getSales_num()),
                        commodityInfoBean.getScore_text(), commodityInfoBean.getTag_list());

                activity.updateIntroduce(commodityInfoBean.getIntroduce());
                //有无优惠券以及优惠券信息
                activity.updateHeadInfo(commodityInfoBean.getCoupon_price(), commodityInfoBean.getCoupon_start_time(), commodityInfoBean.getCoupon_end_time());
                azthUpgradeEarnMsgBean upgrade_earn_msg = commodityInfoBean.getUpgrade_earn_msg();
                // A missing upgrade message becomes an empty bean, so the three getters below
                // never run on null and the helper gets that bean's default values.
                if (upgrade_earn_msg == null) {
                    upgrade_earn_msg = new azthUpgradeEarnMsgBean();
                }
                activity.updateHeadMoneyInfo(upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());
                //店铺信息
                activity.updateShopInfo(commodityInfoBean.getShop_title(), "", commodityInfoBean.getSeller_id());
                // Share commission goes first and the plain commission second; this is the reverse
                // of updateHeadInfo's order.
                activity.applyBrokerageByType(commodityInfoBean.getFan_price_share(), commodityInfoBean.getFan_price());
                activity.updateExchangeButtons(commodityInfoBean.getOrigin_price(), commodityInfoBean.getFinal_price());
            }
        });
    }

    /**
     * Jumps only when data has loaded. The finally block closes both dialogs even if the jump
     * throws, so neither is left on screen.
     */
    public final void exitPage() {
        try {
            if (isDataLoaded) {
                azthVipshopJumpUtils.jump(mContext, vipUrlInfo);
            }
        } finally {
            dismissProgressDialog();
            dismissDialog();
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public final void onPageStart() {
    }

    public final void onPageStop() {
    }

    /**
     * Returns goodsTitle only when the config's goodsinfo_title_switch equals "2" and goodsTitle
     * is non-empty, and returns title otherwise. A null config is replaced by a fresh entity.
     * Example: switch "2" with goodsTitle "B" gives "B"; switch "2" with goodsTitle "" gives
     * title; switch "1" always gives title.
     */
    public final String chooseTitle(String title, String goodsTitle) {
        azthGoodsInfoCfgEntity detailsConfig = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        if (TextUtils.equals((detailsConfig == null ? new azthGoodsInfoCfgEntity() : detailsConfig).getGoodsinfo_title_switch(), "2")
                && !TextUtils.isEmpty(goodsTitle)) {
            return goodsTitle;
        }
        return title;
    }

    /**
     * Reuses the cached link when present; otherwise it requests one for goodsId2 with a fixed
     * second argument 0.
     */
    public final void requestKsUrl() {
        if (ksUrlEntity != null) {
            jumpToKuaishou();
            return;
        }
        azthNetManager.getInstance().getApiService().getKuaishouUrl(goodsId2, 0).enqueue(new azthNewSimpleHttpCallback<azthKSUrlEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On failure the buy flow is told first, then msg is shown, with null turned into
                // a non-null string.
                azthCommodityDetailsActivity.this.dismissProgressDialog();
                azthToastUtils.show(azthCommodityDetailsActivity.getKsUrlErrorContext(azthCommodityDetailsActivity.this), azthStringUtils.getNonNullString(msg));
            }

            @Override
            public void onSuccess(azthKSUrlEntity ksUrlEntity) {
                super.onSuccess(ksUrlEntity);
                // The dialog is closed and the link-change and custom events are recorded before
                // the result is stored.
                azthCommodityDetailsActivity.this.dismissProgressDialog();
                azthReYunManager.getInstance().setChangeUrlEvent();
                azthReYunManager.getInstance().onCustomEvent(azthCommodityDetailsActivity.getReYunGoodsType(azthCommodityDetailsActivity.this),
                        azthCommodityDetailsActivity.this.goodsId2, azthCommodityDetailsActivity.getReYunEventExtra(azthCommodityDetailsActivity.this));
                // Cached before jumpToKuaishou runs, so the next requestKsUrl call skips the
                // request.
                azthCommodityDetailsActivity.this.ksUrlEntity = ksUrlEntity;
                azthCommodityDetailsActivity.this.jumpToKuaishou();
            }
        });
    }

    /**
     * 切换收藏状态
     */
    public final void toggleCollect() {
        // Target state: 1 means add (the item is not collected now) and 0 means remove. Example:
        // isCollected false gives 1, so collectGoods is sent with 1 and success stores true.
        final int favoriteState = isCollected ? 0 : 1;
        // Both callbacks close this dialog, whatever the outcome.
        showProgressDialog(true);
        azthNewSimpleHttpCallback<azthBaseEntity> callback = new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                azthCommodityDetailsActivity.this.dismissProgressDialog();
                azthToastUtils.show(azthCommodityDetailsActivity.getCollectFailContext(azthCommodityDetailsActivity.this), "收藏失败");
            }

            @Override
            public void onSuccess(azthBaseEntity baseEntity) {
                super.onSuccess(baseEntity);
                azthCommodityDetailsActivity.this.dismissProgressDialog();
                // State changes only on server success, so a failed request leaves isCollected and
                // the button as they were.
                azthCommodityDetailsActivity.setCollected(azthCommodityDetailsActivity.this, favoriteState == 1);
                if (azthCommodityDetailsActivity.getCollected(azthCommodityDetailsActivity.this)) {
                    azthToastUtils.show(azthCommodityDetailsActivity.getCollectSuccessContext(azthCommodityDetailsActivity.this), "收藏成功");
                } else {
                    azthToastUtils.show(azthCommodityDetailsActivity.getCollectCancelContext(azthCommodityDetailsActivity.this), "取消收藏");
                }
                // The button is restyled from the stored state, not from favoriteState, so it
                // matches whatever setCollected kept.
                azthCommodityDetailsActivity.this.updateCollectView(azthCommodityDetailsActivity.getCollected(azthCommodityDetailsActivity.this));
                // an added collect's id, which removal sends
                if (favoriteState == 1) {
                    azthCommodityDetailsActivity.this.requestCollectState();
                }
            }
        };

        if (isCollected) {
            // Removal is keyed by collectTargetId, not goodsId2.
            azthNetManager.getInstance().getService(azthNetApi.class).cleanCollects(azthStringUtils.getNonNullString(collectTargetId)).enqueue(callback);
        } else {
            // Adding sends the target state, a fixed 0, the goods id, pageType, adRewardText2 and
            // detailUrl.
            azthNetManager.getInstance()
                    .getService(azthNetApi.class)
                    .collectGoods(
                            favoriteState,
                            0,
                            goodsId2,
                            pageType,
                            adRewardText2, detailUrl)
                    .enqueue(callback);
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public final void onDataReady() {
    }

    public final void onDataCleared() {
    }

    /**
     * Runs only when pageType is 1 or 2; any other value returns before a request is made.
     */
    public final void loadRankGoods() {
        if (pageType != 1 && pageType != 2) {
            return;
        }
        azthNetManager.getInstance().getService(azthNetApi.class).getDaTaoKeGoodsDetailByOrigin(goodsId2).enqueue(new azthNewSimpleHttpCallback<azthRankGoodsDetailEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                // Failure only logs the code and message joined together; the rank module is left
                // as it was.
                LogUtils.d(code + msg);
            }

            @Override
            public void onSuccess(azthRankGoodsDetailEntity rankGoodsDetailEntity) {
                super.onSuccess(rankGoodsDetailEntity);
                // Fills the first module of view type 903 that is an azthDetailRankModuleEntity,
                // sets its view state to 0 and refreshes just that position. The break means later
                // matches stay untouched.
                List moduleList = azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this);
                for (int i = 0; i < moduleList.size(); i++) {
                    azthCommodityInfoBean commodityInfoBean = (azthCommodityInfoBean) azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this).get(i);
                    if (commodityInfoBean.getViewType() == azthGoodsDetailAdapter.rankType && commodityInfoBean instanceof azthDetailRankModuleEntity) {
                        azthDetailRankModuleEntity moduleEntity = (azthDetailRankModuleEntity) commodityInfoBean;
                        moduleEntity.setRankGoodsDetailEntity(rankGoodsDetailEntity);
                        moduleEntity.setView_state(0);
                        azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this).set(i, moduleEntity);
                        azthCommodityDetailsActivity.getGoodsDetailAdapter(azthCommodityDetailsActivity.this).notifyItemChanged(i);
                        break;
                    }
                    // The list is read again on each pass, so the loop bound follows the current
                    // module list.
                    moduleList = azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this);
                }
                //商品详情信息
                String detail_pics = rankGoodsDetailEntity.getDetail_pics();
                String imgs = rankGoodsDetailEntity.getImgs();
                // Detail images come from detail_pics when it is non-empty, and otherwise from
                // imgs split on commas. If both are empty, nothing is shown. Example: empty
                // detail_pics and imgs "a.jpg,b.jpg" give ["a.jpg", "b.jpg"], a fixed-size list
                // backed by the split array.
                if (TextUtils.isEmpty(detail_pics)) {
                    if (!TextUtils.isEmpty(imgs)) {
                        String[] split = imgs.split(",");
                        List<String> detailImgs = Arrays.asList(split);
                        azthCommodityDetailsActivity.this.insertDetailImages(detailImgs);
                    }
                } else {
                    try {
                        // Parses detail_pics as a JSON array of image entries and keeps each img.
                        // A parse error is caught and printed, and a null or empty result shows
                        // nothing, so the old images remain.
                        Gson gson = new Gson();
                        List<azthDaTaoKeGoodsImgDetailEntity> imgDetailBeanList = gson.fromJson(detail_pics, new TypeToken<List<azthDaTaoKeGoodsImgDetailEntity>>() {
                        }.getType());
                        if (imgDetailBeanList != null && imgDetailBeanList.size() > 0) {
                            List<String> detailImg = new ArrayList<>();
                            for (azthDaTaoKeGoodsImgDetailEntity imgDetailBean : imgDetailBeanList) {
                                detailImg.add(imgDetailBean.getImg());
                            }
                            azthCommodityDetailsActivity.this.insertDetailImages(detailImg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * Same as loadPddUrlWithCallback with no completion listener.
     */
    public final void loadPddUrl(boolean showToast) {
        loadPddUrlWithCallback(showToast, null);
    }

    /**
     * Fills the given non-null share bean from this activity's fields and opens the share screen
     * with it. Some fields land on differently named properties: detailUrl becomes the search id,
     * adRewardText2 the supplier code and couponTitle the goods sign.
     */
    public final void openShare(azthCommodityShareEntity
                                     bean) {
        bean.setId(goodsId2);
        bean.setDes(description);
        bean.setCommission(fanPrice);
        bean.setFanPriceShare(fanPriceShare);
        bean.setType(pageType);
        bean.setActivityId(quanId);
        bean.setTitle(title);
        bean.setImg(goodsImage);
        bean.setCoupon(coupon);
        bean.setSearch_id(detailUrl);
        bean.setSupplier_code(adRewardText2);
        bean.setGoods_sign(couponTitle);

        // Only for pageType 9 are extraUrls added to the bean's own url list, which is changed in
        // place; a null list stays null.
        if (pageType == 9) {
            List<String> url = bean.getUrl();
            if (url != null) {
                url.addAll(extraUrls);
            }
        }
        azthUserEntity.UserInfo user = azthUserManager.getInstance().getUserInfo();
        String custom_invite_code = user.getCustom_invite_code();
        // Uses the custom invite code when it is non-empty, and the plain one otherwise. Example:
        // custom "" and plain "X1" give "X1".
        if (TextUtils.isEmpty(custom_invite_code)) {
            bean.setInviteCode(user.getInvite_code());
        } else {
            bean.setInviteCode(custom_invite_code);
        }
        // commodityInfo is attached last, just before the share screen starts with the filled
        // bean.
        bean.setCommodityInfo(commodityInfo);

        azthPageManager.openCommodityShare(mContext, bean);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public final void onViewsReady() {
    }

    public final void onViewsCleared() {
    }

    /**
     * Does nothing when the config's goodsinfo_his_price_switch is 0. Otherwise it requests
     * history with pageType sent as a string.
     */
    public final void loadSalesHistory() {
        int switch_status = azthAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_his_price_switch();
        if (switch_status == 0) {
            return;
        }
        azthNetManager.getInstance()
                .getService(azthNetApi.class)
                .getHistoryContent(pageType + "", goodsId2)
                .enqueue(new azthNewSimpleHttpCallback<azthGoodsHistoryEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);

                    }

                    @Override
                    public void onSuccess(azthGoodsHistoryEntity commodityHistoryBean) {
                        super.onSuccess(commodityHistoryBean);
                        // A missing or empty sales record leaves the chart module untouched.
                        if (commodityHistoryBean.getSales_record() == null || commodityHistoryBean.getSales_record().size() == 0) {
                            return;
                        }
                        // Updates only the first module of view type 904 that is an
                        // azthDetailChartModuleEntity, refreshes that position and returns.
                        for (int i = 0; i < azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this).size(); i++) {
                            azthCommodityInfoBean commodityInfoBean = (azthCommodityInfoBean) azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this).get(i);
                            if (commodityInfoBean.getViewType() == azthGoodsDetailAdapter.chartType && commodityInfoBean instanceof azthDetailChartModuleEntity) {
                                azthDetailChartModuleEntity m_entity = (azthDetailChartModuleEntity) commodityInfoBean;
                                m_entity.setM_entity(commodityHistoryBean);
                                m_entity.setView_state(0);
                                azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this).set(i, m_entity);
                                azthCommodityDetailsActivity.getGoodsDetailAdapter(azthCommodityDetailsActivity.this).notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                });

    }

    /**
     * Picks the request by isZeroPriceMode(): normally getPddUrl keyed by detailUrl and goodsId2,
     * and in zero-price mode getWelfareUrl keyed by zeroBuyGoodsId.
     */
    public final void loadPddUrlWithCallback(final boolean showToast, final OnPddUrlListener callback) {
        if (!isZeroPriceMode()) {
            // pddtype is 1 only when the config's goodsinfo_pdd_type is 2, and 0 otherwise.
            // Example: 2 gives 1, while 1 or 3 gives 0. The last argument is always 1.
            int pddtype = azthAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_pdd_type() == 2 ? 1 : 0;
            azthNetManager.getInstance().getApiService().getPddUrl(detailUrl, goodsId2, pddtype, 1).enqueue(new azthNewSimpleHttpCallback<azthCommodityPinduoduoUrlEntity>(mContext) {

                @Override
                public void onSuccess(azthCommodityPinduoduoUrlEntity bean) {
                    super.onSuccess(bean);
                    azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                    activity.dismissProgressDialog();
                    azthReYunManager.getInstance().setChangeUrlEvent();
                    // The custom event is keyed by getReYunGoodsId when that is non-empty, and
                    // falls back to goodsId2 otherwise.
                    if (TextUtils.isEmpty(azthCommodityDetailsActivity.getReYunGoodsId(activity))) {
                        azthReYunManager.getInstance().onCustomEvent(azthCommodityDetailsActivity.getReYunGoodsType(activity), activity.goodsId2,
                                azthCommodityDetailsActivity.getReYunEventExtra(activity));
                    } else {
                        azthReYunManager.getInstance().onCustomEvent(azthCommodityDetailsActivity.getReYunGoodsType(activity),
                                azthCommodityDetailsActivity.getReYunGoodsId(activity), azthCommodityDetailsActivity.getReYunEventExtra(activity));
                    }
                    // Both links are stored before the listener fires, so onComplete can read
                    // pddUrl and adRewardContent2.
                    activity.pddUrl = bean.getUrl();
                    activity.isPddUrlLoaded = true;
                    activity.adRewardContent2 = bean.getSchema_url();
                    // need_beian 0 maps to true and any other value to false.
                    azthCommodityDetailsActivity.setNoNeedBeian(activity, bean.getNeed_beian() == 0);
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    azthCommodityDetailsActivity.this.dismissProgressDialog();
                    // showToast controls only the toast; the dialog is dismissed on every
                    // failure.
                    if (showToast) {
                        azthToastUtils.show(azthCommodityDetailsActivity.getPddUrlErrorContext(azthCommodityDetailsActivity.this), azthStringUtils.getNonNullString(msg));
                    }
                    azthCommodityDetailsActivity.this.dismissProgressDialog();
                }
            });
        } else {
            // In zero-price mode, success stores only the coupon url and never calls the listener.
            azthNetManager.getInstance()
                    .getService(azthNetApi.class)
                    .getWelfareUrl(zeroBuyGoodsId)
                    .enqueue(new azthNewSimpleHttpCallback<azthZeroBuyEntity>(mContext) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                            if (showToast) {
                                azthToastUtils.show(azthCommodityDetailsActivity.getZeroBuyErrorContext(azthCommodityDetailsActivity.this), azthStringUtils.getNonNullString(msg));

                            }
                            azthCommodityDetailsActivity.this.dismissProgressDialog();
                        }

                        @Override
                        public void onSuccess(azthZeroBuyEntity model) {
                            super.onSuccess(model);
                            azthCommodityDetailsActivity.this.pddUrl = model.getCoupon_url();
                        }
                    });
        }
    }

    /**
     * Restyles the collect button for the given state unless getDetailStyle() returns 99, in which
     * case nothing changes. Collected uses favoriteDrawable with #F15252 text, and not collected
     * uses unfavoriteDrawable with #666666 text; the label is the same in both.
     */
    public final void updateCollectView(boolean isCollected) {
        if (getDetailStyle() != 99) {
            if (isCollected) {
                collectButton.setCompoundDrawables(null, favoriteDrawable, null, null);
                collectButton.setText("收藏");
                collectButton.setTextColor(azthColorUtils.parseColor("#F15252"));
            } else {
                collectButton.setCompoundDrawables(null, unfavoriteDrawable, null, null);
                collectButton.setText("收藏");
                collectButton.setTextColor(azthColorUtils.parseColor("#666666"));
            }
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public final void onRequestStart() {
    }

    public final void onRequestEnd() {
    }

    public final void loadShareDetail() {
        // The callback is built with this activity rather than mContext.
        azthNetManager.getInstance().getService(azthNetApi.class).getShareDetail(String.valueOf(pageType), goodsId2).enqueue(new azthNewSimpleHttpCallback<azthGoodsDetailShareBean>(this) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthGoodsDetailShareBean detailShareBean) {
                super.onSuccess(detailShareBean);
                // Stops when the content is empty and the images are null or empty; content alone
                // or images alone is enough to go on.
                if (TextUtils.isEmpty(detailShareBean.getContent()) && (detailShareBean.getImages() == null || detailShareBean.getImages().isEmpty())) {

                    return;
                }

                // Fills the first module of view type 910 that is an
                // azthDetailShareDetailModuleEntity, sets its view state to 0, refreshes that
                // position and returns.
                for (int i = 0; i < azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this).size(); i++) {
                    azthCommodityInfoBean commodityInfoBean = (azthCommodityInfoBean) azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this).get(i);
                    if (commodityInfoBean.getViewType() == azthGoodsDetailAdapter.shareDetailType && commodityInfoBean instanceof azthDetailShareDetailModuleEntity) {
                        azthDetailShareDetailModuleEntity m_entity = (azthDetailShareDetailModuleEntity) commodityInfoBean;
                        m_entity.setShareEntity(detailShareBean);
                        m_entity.setView_state(0);
                        azthCommodityDetailsActivity.getModuleList(azthCommodityDetailsActivity.this).set(i, m_entity);
                        azthCommodityDetailsActivity.getGoodsDetailAdapter(azthCommodityDetailsActivity.this).notifyItemChanged(i);
                        return;
                    }
                }
            }
        });

    }
    public int commissionMode = 0;
    public String shareLogo2 = "";
    public boolean isLijin = false;
    public boolean isShareReady = false;
    public String originId = "";
    public static final String PDD_SEARCH_BILLION_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";
    public static final String WELFARE_IA_KEY = "welfare_ia";

    /**
     * Shop id used by loadPddShopInfo. An empty value makes that method return without a request.
     */
    public String pddShopId2 = "";

    public final void onCreateHook() {

    }

    /**
     * Drops the whole first line containing placeholder, together with the newline before it.
     * Example: "A\nB #x# C\nD" with "#x#" gives placeholderIndex 4, startIndex 1 and endIndex 9,
     * so the result is "A" + "\nD" = "A\nD". On the first line startIndex becomes 0, so "#x#\nD"
     * becomes "\nD" and the following newline stays. text must be non-null, because contains is
     * called on it.
     */
    public final String removeLineContaining(String text, String placeholder) {
        // 如果占位符不在文本中，直接返回原文本
        if (!text.contains(placeholder)) {
            // No placeholder means nothing is cut and the same string comes back.
            return text;
        }

        // 找到包含占位符的行及其前后的换行符
        int placeholderIndex = text.indexOf(placeholder);
        // Searching backward from the placeholder finds the newline that ends the previous line.
        // That newline is then excluded from the kept prefix.
        int startIndex = text.lastIndexOf("\n", placeholderIndex); // 获取占位符所在行的起始位置
        int endIndex = text.indexOf("\n", placeholderIndex); // 获取占位符所在行的结束位置

        // 确保索引有效
        if (startIndex == -1) {
            startIndex = 0; // 如果没有前置换行，从行首开始
        }
        // When the placeholder is on the last line, the cut runs to the end of the text.
        if (endIndex == -1) {
            endIndex = text.length(); // 如果没有后续换行，到文本末尾结束
        }

        // 构造新字符串，排除包含占位符的整行
        String newText = text.substring(0, startIndex) + text.substring(endIndex);

        return newText;
    }

    /**
     * 拼多多详情
     */
    public final void loadPinduoduoDetail() {
        // detailUrl is turned from null into empty before it is sent, while goodsId2 is passed as
        // it is.
        azthNetManager.getInstance().getDefaultService().getPddGoodsInfo(goodsId2, azthStringUtils.nullToEmpty(detailUrl))
                .enqueue(new azthNewSimpleHttpCallback<azthCommodityPinduoduoDetailsEntity>(mContext) {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // A failure code of 0 is shown as 5001, so showLoadError always gets a nonzero
                        // code on this path.
                        if (code == 0) {
                            showLoadError(5001, msg);
                        } else {
                            showLoadError(code, msg);
                        }
                    }


                    @Override
                    public void onSuccess(azthCommodityPinduoduoDetailsEntity entity) {
                        super.onSuccess(entity);

                        // The setters run in a fixed order. Module and price views are refreshed
                        // after notice bar, commission display and origin id are set, and before
                        // the subsidy values arrive.
                        updateNoticeBar(entity.getNotice_bar());
                        updateCommission(entity.getCommission_display());
                        azthCommodityDetailsActivity.setOriginId(azthCommodityDetailsActivity.this, entity.getOrigin_id());
                        onDetailLoaded();
                        commissionMode = entity.getIs_lijin();
                        subsidyAmount = entity.getSubsidy_amount();
                        azthCommodityDetailsActivity.setAdRewardText(azthCommodityDetailsActivity.this, entity.getAd_reward_price());
                        azthCommodityDetailsActivity.setAdRewardContentText(azthCommodityDetailsActivity.this, entity.getAd_reward_content());
                        azthCommodityDetailsActivity.setAdRewardShow(azthCommodityDetailsActivity.this, entity.getAd_reward_show());
                        checkAdShow();
                        azthCommodityDetailsActivity.setSubsidyPrice(azthCommodityDetailsActivity.this, entity.getSubsidy_price());
                        description = buildPddShareText(entity);
                        goodsSign = entity.getGoods_sign();

                        // The same image list feeds both the detail images and the top image list.
                        List<String> images = entity.getImages();
                        insertDetailImages(images);
                        appendExtraUrls(images);
                        if (videoInfo == null) {
                            setVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }

                        // chooseTitle picks the title or subtitle. For this platform
                        // coupon_price is passed as the real price and fan_price as the earn
                        // amount, and sales are formatted with formatSalesNum.
                        updateHeadInfo(chooseTitle(entity.getTitle(), entity.getSub_title()),entity.getOrigin_price(), entity.getCoupon_price(),
                                entity.getFan_price(),entity.getFan_price_share(),
                                azthStringUtils.formatSalesNum(entity.getSales_num()),entity.getScore_text(),entity.getTag_list());

                        updateIntroduce(entity.getIntroduce());
                        // quan_price is the coupon amount here, with its start and end times.
                        updateHeadInfo(entity.getQuan_price(),entity.getCoupon_start_time(),entity.getCoupon_end_time());

                        azthCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean upgrade_earn_msg = entity.getUpgrade_earn_msg();
                        // A missing upgrade message is replaced by an empty bean, so the getters
                        // below do not throw on null.
                        if (upgrade_earn_msg == null) {
                            upgrade_earn_msg = new azthCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean();
                        }
                        updateHeadMoneyInfo(upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());

                        // An empty search_id leaves the previously stored search id in place.
                        if (!TextUtils.isEmpty(entity.getSearch_id())) {
                            detailUrl = entity.getSearch_id();
                        }

                        pddShopId2 = entity.getShop_id();
                        // Runs after pddShopId2 is set so that the shop id is already stored when the
                        // loaded mark is set.
                        loadPddShopInfo();
                        applyBrokerageByType(entity.getFan_price_share(),entity.getFan_price());
                        updateExchangeButtons(entity.getOrigin_price(),entity.getCoupon_price());

                        // Only a predict_status of exactly 1 shows the predict state. Any other
                        // value leaves the page unchanged.
                        if(entity.getPredict_status()==1){
                            couponMode = 1;
                        }

                        // Ends the loading state after all fields are applied, so a view watching
                        // for it sees a complete page.
                        hideSkeleton();
                    }
                });
    }

    /**
     * Fetches shop ratings for pddShopId2 and writes them into the shop-info module already in the
     * module list, then updates the shop header.
     */
    public final void loadPddShopInfo() {
        if (TextUtils.isEmpty(pddShopId2)) {
            return;
        }
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getPddShopList(pddShopId2, "1")
                .enqueue(new azthNewSimpleHttpCallback<azthPddShopInfoEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(azthPddShopInfoEntity entity) {
                        super.onSuccess(entity);

                        // A null or empty list leaves both the module list and the shop header
                        // untouched.
                        List<azthPddShopInfoEntity.ListBean> list = entity.getList();
                        if (list != null && list.size() > 0) {
                            shopInfo = list.get(0);
                            if (shopInfo != null) {
                                // Only the first module that has view type 905 and is an
                                // azthDetailShopInfoModuleEntity gets the ratings. The break stops
                                // the scan there, and without such a module only updateShopInfo runs.
                                for (int i = 0; i < getModuleList(azthCommodityDetailsActivity.this).size(); i++) {
                                    azthCommodityInfoBean module = (azthCommodityInfoBean) getModuleList(azthCommodityDetailsActivity.this).get(i);
                                    // 905: 店铺信息模块
                                    if(module.getViewType() == azthGoodsDetailAdapter.shopInfoType && module instanceof  azthDetailShopInfoModuleEntity){
                                        azthDetailShopInfoModuleEntity shopInfoModuleEntity = (azthDetailShopInfoModuleEntity) module;
                                        // view_state is set to 0 together with the description,
                                        // service, logistics and sales values copied from
                                        // shopInfo.
                                        shopInfoModuleEntity.setView_state(0);
                                        shopInfoModuleEntity.setM_desc_txt(shopInfo.getDesc_txt());
                                        shopInfoModuleEntity.setM_serv_txt(shopInfo.getServ_txt());
                                        shopInfoModuleEntity.setM_lgst_txt(shopInfo.getLgst_txt());
                                        shopInfoModuleEntity.setM_sales_num(shopInfo.getSales_num());
                                        getModuleList(azthCommodityDetailsActivity.this).set(i, shopInfoModuleEntity);
                                        break;
                                    }
                                }
                                // The shop name and logo come from shopInfo, and the third
                                // argument is pddShopId2.
                                updateShopInfo(
                                        shopInfo.getShop_name(),
                                        shopInfo.getShop_logo(),
                                        pddShopId2
                                );

                            }
                        }
                    }
                });
    }

    /**
     * Zero or negative ids are ignored. A positive id is turned into text and handed to
     * setCommodityId.
     */
    public final void setNumericCommodityId(int commodityId) {
        if (commodityId > 0) {
            setCommodityId(String.valueOf(commodityId));
        }
    }

    public final void onStartHook() {

    }

    public final void onRestartHook() {

    }

    public final void onResumeHook2() {

    }

    public final void onPauseHook2() {

    }

    public final void onStopHook() {

    }

    public final void onDestroyHook() {

    }

    public final void onSaveHook() {

    }

    public final void onBackHook() {

    }

    public final void onRefreshHook2() {

    }

    /**
     * 设置商品 ID
     *
     * @param commodityId
     */
    public final void setCommodityId(String commodityId) {

        // Null or empty ids are ignored, so goodsId2 keeps its previous value. commodityInfo must
        // already be non-null when an id is given.
        if (!TextUtils.isEmpty(commodityId)) {
            goodsId = goodsId2 = commodityId;
            commodityInfo.setCommodityId(commodityId);
        }
    }

    /**
     * Builds share content from the current field values, for example title, goodsImage, fanPrice
     * and quanId. These fields should already hold values from a detail load or a share-text
     * builder.
     */
    public final void shareCommodity() {

        showProgressDialog();

        // Loading is hidden while the share request runs. Both callbacks turn it back on and
        // dismiss the progress dialog.
        setBuyButtonEnabled(false);
        new azthCommodityDetailShareUtil(mContext,commissionText,pageType,goodsId2,quanId,coupon,title,goodsImage,detailUrl,
                detailSource,platformType,fanPrice,couponTitle,fanPriceShare)
                .share(false, new azthCommodityDetailShareUtil.OnShareListener() {
                    @Override
                    public void onSuccess(azthCommodityShareEntity entity) {
                        // Loading is restored before openShare gets the entity.
                        setBuyButtonEnabled(true);
                        dismissProgressDialog();
                        openShare(entity);
                    }

                    @Override
                    public void onError(String msg) {
                        // The error message is shown as a toast, and no share entity is forwarded.
                        azthToastUtils.show(mContext, msg);
                        setBuyButtonEnabled(true);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * baseBean is captured by the callback and reused only when the response marks the item as
     * presale.
     */
    public final void loadPresellInfo(azthCommodityInfoBean baseBean) {

        // Other page types send no request and only clear the brokerage.
        if (pageType == 1 || pageType == 2) {
            azthNetManager.getInstance().getService(azthNetApi.class)
                    .getTaobaoPresale(goodsId2)
                    .enqueue(new azthNewSimpleHttpCallback<azthPresellInfoEntity>(mContext) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                        }

                        @Override
                        public void onSuccess(azthPresellInfoEntity entity) {
                            super.onSuccess(entity);

                            // updatePresellInfo runs for every successful response, even when the
                            // item is not presale.
                            updatePresellInfo(entity);
                            // Any is_presale value other than 1 stops here, and the base info
                            // stays as it was.
                            if(entity.getIs_presale()!=1 )return;
                            // Base info is re-applied from baseBean. Its brokerage is used as the
                            // earn price, and the score text is empty.
                            updateHeadInfo(baseBean.getName(), baseBean.getOriginalPrice(), baseBean.getRealPrice(), baseBean.getBrokerage(), baseBean.getFan_price_share(),
                                    azthStringUtils.formatSalesNum(baseBean.getSalesNum()),"", baseBean.getTag_list());
                            // After the base info is re-applied, the brokerage and the coupon
                            // amount with its times are set again from baseBean.
                            updateBrokerage(baseBean.getBrokerage());
                            updateHeadInfo(baseBean.getCoupon(),baseBean.getCouponStartTime(),baseBean.getCouponEndTime());

                        }
                    });
        } else {
            updateBrokerage(null);
        }
    }

    /**
     * 淘宝
     */
    public final void openTaobaoItem(final String url, final boolean isFromRoute) {

        // The web fallback is used only when the config enables it and the app package check
        // fails. In every other case the native manager below opens the item.
        if (azthAppConfigManager.getInstance().useTaobaoWebPage()) {

            if (!azthAppCheckUtils.isAppInstalled(mContext, azthAppCheckUtils.PackNameValue.TaoBao)) {

                // The item page is built from goodsId2 alone. The url argument is not used here,
                // and the method returns before the native path.
                azthPageManager.openWebPage(mContext, "https://item.taobao.com/item.htm?id=" + goodsId2, "详情");
                return;
            }
        }
        // A route call opens the item by goodsId2 with couponText. Otherwise the given url is
        // opened as it is.
        if (isFromRoute) {

            azthAlibcManager.getInstance(mContext).openItemDetail(goodsId2, couponText);

        } else {

            azthAlibcManager.getInstance(mContext).openUrl(url);
        }
    }

    /**
     * 苏宁详情
     */
    public final void loadSuningDetail() {
        // detailSource is sent together with goodsId2, and loadSuningImages uses the same two
        // values.
        azthNetManager.getInstance().getDefaultService().getSuningGoodsInfo(goodsId2, detailSource)
                .enqueue(new azthNewSimpleHttpCallback<azthCommoditySuningshopDetailsEntity>(mContext) {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);

                        // As with the other detail loader, a failure code of 0 is shown as 5001.
                        if (code == 0) {
                            showLoadError(5001, msg);
                        } else {
                            showLoadError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(azthCommoditySuningshopDetailsEntity entity) {
                        super.onSuccess(entity);

                        updateNoticeBar(entity.getNotice_bar());
                        updateCommission(entity.getCommission_display());
                        azthCommodityDetailsActivity.setOriginId(azthCommodityDetailsActivity.this, entity.getOrigin_id());
                        onDetailLoaded();

                        azthCommodityDetailsActivity.setAdRewardText(azthCommodityDetailsActivity.this, entity.getAd_reward_price());
                        azthCommodityDetailsActivity.setAdRewardContentText(azthCommodityDetailsActivity.this, entity.getAd_reward_content());
                        azthCommodityDetailsActivity.setAdRewardShow(azthCommodityDetailsActivity.this, entity.getAd_reward_show());
                        checkAdShow();
                        azthCommodityDetailsActivity.setSubsidyPrice(azthCommodityDetailsActivity.this, entity.getSubsidy_price());
                        // The subsidy text comes from getSubsidyTextSuning instead of the shared
                        // buildPddShareText.
                        description = buildSuningShareText(entity);

                        // Only the detail images are set here. The top image list comes from
                        // loadSuningImages.
                        List<String> images = entity.getImages();
                        insertDetailImages(images);
                        if (videoInfo == null) {
                            setVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }

                        // For this platform final_price is passed as the real price, and
                        // month_sales is passed without formatSalesNum.
                        updateHeadInfo(chooseTitle(entity.getTitle(), entity.getSub_title()),entity.getOrigin_price(), entity.getFinal_price(),
                                entity.getFan_price(),entity.getFan_price_share(),
                                entity.getMonth_sales(),entity.getScore_text(),entity.getTag_list());

                        updateIntroduce(entity.getIntroduce());
                        // coupon_price is the coupon amount here, not the price after coupon.
                        updateHeadInfo(entity.getCoupon_price(),entity.getCoupon_start_time(),entity.getCoupon_end_time());

                        // A missing upgrade message becomes an empty
                        // azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean, so the getters
                        // stay non-null-safe.
                        azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgrade_earn_msg = entity.getUpgrade_earn_msg();
                        if (upgrade_earn_msg == null) {
                            upgrade_earn_msg = new azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                        }
                        updateHeadMoneyInfo(upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());

                        // The logo is empty and seller_id is the third argument, where the
                        // shop-info path passes last-load text.
                        updateShopInfo(entity.getShop_title(),"",entity.getSeller_id());
                        applyBrokerageByType(entity.getFan_price_share(),entity.getFan_price());
                        updateExchangeButtons(entity.getOrigin_price(),entity.getFinal_price());

                    }
                });

        // The image request is sent right after the detail request is subscribed, without waiting
        // for the detail result.
        loadSuningImages();
    }

    /**
     * 苏宁详情图片
     */
    public final void loadSuningImages() {

        // The third request argument is 0. A null entity on success leaves the image list
        // unchanged.
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getSuningGoodsDetail(goodsId2, detailSource, 0)
                .enqueue(new azthNewSimpleHttpCallback<azthSuningImgsEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(azthSuningImgsEntity entity) {
                        super.onSuccess(entity);
                        if (entity != null) {
                            appendExtraUrls(entity.getList());
                        }
                    }
                });
    }

    /**
     * The title, image and price fields are stored before the template is checked, so they are set
     * even when an empty string is returned.
     */
    public final String buildDouyinShareText(azthDYGoodsInfoEntity entity) {

        title = entity.getTitle();
        goodsImage = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();


        String shareInfo = azthAppConfigManager.getInstance().getAppConfig().getDouyin_share_diy();

        if (TextUtils.isEmpty(shareInfo)) {

            return "";
        }
        // "#换行#" becomes a newline first, so removeLineContaining can later cut single lines of
        // the template.
        String shareContent = shareInfo.replace("#换行#", "\n");

        // When the template holds both "#短标题#" and "#名称#", an empty subtitle removes the whole
        // short-title line. With no "#名称#" the title fills the slot, so the title always appears
        // at least once.
        if (shareContent.contains("#短标题#")) {
            if (shareContent.contains("#名称#")) {

                if (TextUtils.isEmpty(entity.getSub_title())) {
                    shareContent = removeLineContaining(shareContent, "#短标题#");
                } else {
                    shareContent = shareContent.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
                }

            } else {

                if (TextUtils.isEmpty(entity.getSub_title())) {
                    shareContent = shareContent.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    shareContent = shareContent.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
                }

            }
        }


        // These replacements run after the short-title step, so a title inserted there cannot hold
        // a placeholder that is then replaced again.
        shareContent = shareContent.replace("#名称#", azthStringUtils.nullToEmpty(entity.getTitle()));
        shareContent = shareContent.replace("#原价#", azthStringUtils.nullToEmpty(entity.getOrigin_price()));
        // For this platform final_price fills the after-coupon price.
        shareContent = shareContent.replace("#券后价#", azthStringUtils.nullToEmpty(entity.getFinal_price()));

        // An empty introduce drops the whole "#推荐理由#" line. Otherwise the line is kept and the
        // placeholder is filled.
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            return removeLineContaining(shareContent, "#推荐理由#");

        } else {
            return  shareContent.replace("#推荐理由#", azthStringUtils.nullToEmpty(entity.getIntroduce()));
        }
    }

    /**
     * Works like buildDouyinShareText but also stores quanId, uses coupon_price as the
     * after-coupon price, and fills "#优惠券#" with quan_price.
     */
    public final String buildJingdongShareText(azthCommodityJingdongDetailsEntity entity) {

        quanId = entity.getQuan_id();
        title = entity.getTitle();
        goodsImage = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();


        // A null or empty template returns "", after the fields above have already been updated.
        String shareInfo = azthAppConfigManager.getInstance().getAppConfig().getJd_share_diy();

        if (TextUtils.isEmpty(shareInfo)) {

            return "";
        }


        azthUserManager.getInstance().getUserInfo();
        String shareContent = shareInfo.replace("#换行#", "\n");

        // The short-title rules match the other builder: an empty subtitle removes the line when
        // "#名称#" is present, and otherwise falls back to the title.
        if (shareContent.contains("#短标题#")) {
            if (shareContent.contains("#名称#")) {

                if (TextUtils.isEmpty(entity.getSub_title())) {
                    shareContent = removeLineContaining(shareContent, "#短标题#");
                } else {
                    shareContent = shareContent.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
                }

            } else {

                if (TextUtils.isEmpty(entity.getSub_title())) {
                    shareContent = shareContent.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getTitle()));
                } else {
                    shareContent = shareContent.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
                }

            }
        }


        shareContent = shareContent.replace("#名称#", azthStringUtils.nullToEmpty(entity.getTitle()));
        shareContent = shareContent.replace("#原价#", azthStringUtils.nullToEmpty(entity.getOrigin_price()));
        shareContent = shareContent.replace("#券后价#", azthStringUtils.nullToEmpty(entity.getCoupon_price()));
        // quan_price fills the coupon placeholder. Null values are turned into empty text rather
        // than the word null.
        shareContent = shareContent.replace("#优惠券#", azthStringUtils.nullToEmpty(entity.getQuan_price()));

        // With no introduce, the recommendation line is removed. The cut only happens if the
        // placeholder is still in the text.
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            return removeLineContaining(shareContent, "#推荐理由#");

        } else {
            return  shareContent.replace("#推荐理由#", azthStringUtils.nullToEmpty(entity.getIntroduce()));
        }
    }

    /**
     * Written into the head info module as its presell coupon text each time updateHeadInfo runs.
     */
    public String displayTitle = "";

    /**
     * When true, requestTaobaoDetails skips the detail request and only refreshes the exchange
     * buttons from jdCouponUrl and detailSource.
     */
    public boolean isDataLoaded2 = false;
    public boolean isShareEnabled = false;
    public String subsidyPrice = "";

    /**
     * With force passed through unchanged, this either shows the cached Suning entity at once or
     * fetches it with goodsId2, adRewardText2 and the constant 2, caches it, and then calls
     * jumpToSuning.
     */
    public final void requestSuningUrl(boolean force) {
        if (suningUrlEntity != null) {
            jumpToSuning(force);
            return;
        }
        azthNetManager.getInstance().getApiService()
                .getSuningPromotionUrl(goodsId2, adRewardText2, 2)
                .enqueue(new azthNewSimpleHttpCallback<azthSuningUrlEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // A null server message becomes an empty toast rather than a failure.
                        azthToastUtils.show(getToastContext(azthCommodityDetailsActivity.this), azthStringUtils.nullToEmpty(msg));
                        azthCommodityDetailsActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(azthSuningUrlEntity entity) {
                        super.onSuccess(entity);
                        // The progress dialog is closed before the events are reported and the
                        // result is handed on, so it is gone even if later steps throw.
                        dismissProgressDialog();
                        azthReYunManager.getInstance().setChangeUrlEvent();
                        azthReYunManager.getInstance().onCustomEvent(getPlatformType(azthCommodityDetailsActivity.this), goodsId2, getGoodsSource(azthCommodityDetailsActivity.this));
                        // The entity is cached before jumpToSuning runs, so any nested call to
                        // requestSuningUrl takes the cached branch.
                        suningUrlEntity = entity;
                        azthCommodityDetailsActivity.this.jumpToSuning(force);
                    }
                });
    }

    public final void prepareShareCard() {}

    public final void prepareNoticeBar() {}

    /**
     * Also stores title, fanPrice and fanPriceShare in fields. It does this before the template
     * check, so they are set even when the method returns "".
     */
    public final String buildKaolaShareText(azthKaoLaGoodsInfoEntity entity) {
        title = entity.getTitle();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String template = azthAppConfigManager.getInstance().getConfig().getKaola_share_diy();
        if (TextUtils.isEmpty(template)) {
            return "";
        }
        // "#换行#" becomes a real newline first, so removeLineContaining sees the lines the user
        // will see.
        String text = template.replace("#换行#", "\n");
        // The short-title placeholder is handled before "#名称#" is replaced, because the check for
        // "#名称#" has to read the raw template. If the template shows both and sub_title is empty,
        // the short-title line goes to removeLineContaining so the title is not printed twice. If
        // only the short title is present, an empty sub_title falls back to the full title.
        if (text.contains("#短标题#")) {
            if (text.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    text = removeLineContaining(text, "#短标题#");
                } else {
                    text = text.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else if (TextUtils.isEmpty(entity.getSub_title())) {
                text = text.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getTitle()));
            } else {
                text = text.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
            }
        }
        // For Kaola the "#券后价#" placeholder takes coupon_price.
        text = text.replace("#名称#", azthStringUtils.nullToEmpty(entity.getTitle()))
                .replace("#原价#", azthStringUtils.nullToEmpty(entity.getOrigin_price()))
                .replace("#券后价#", azthStringUtils.nullToEmpty(entity.getCoupon_price()));
        // With no introduce text, the line holding "#推荐理由#" is handed to removeLineContaining
        // instead of being left blank.
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            return removeLineContaining(text, "#推荐理由#");
        }
        return text.replace("#推荐理由#", azthStringUtils.nullToEmpty(entity.getIntroduce()));
    }

    /**
     * Detail request, then shop images and rank goods. The last two start whether or not details
     * were already loaded, and all three run in parallel.
     */
    public final void requestTaobaoDetails() {
        if (!isDataLoaded2) {
            azthNetManager.getInstance().getApiService()
                    .getTaobaoGoodsInfo(goodsId2, "Android", "" + platformType, "", quanId, "")
                    .enqueue(new azthNewSimpleHttpCallback<azthCommodityTaobaoDetailsEntity>(mContext) {

                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            // A code of 0 is passed on as 5001, so showLoadError never
                            // receives 0 from here.
                            if (code == 0) {
                                azthCommodityDetailsActivity.this.showLoadError(5001, msg);
                            } else {
                                azthCommodityDetailsActivity.this.showLoadError(code, msg);
                            }
                        }

                        @Override
                        public void onResult(int type, azthCommodityTaobaoDetailsEntity entity) {
                            super.onResult(type, entity);
                        }

                        @Override
                        public void onSuccess(azthCommodityTaobaoDetailsEntity entity) {
                            super.onSuccess(entity);

                            // Ad reward fields are set before checkAdShow, and the page type
                            // before the adapter's platform type is copied and prices are
                            // refreshed.
                            azthCommodityDetailsActivity.this.updateNoticeBar(entity.getNotice_bar());
                            azthCommodityDetailsActivity.this.updateCommission(entity.getCommission_display());
                            azthCommodityDetailsActivity.setOriginId(azthCommodityDetailsActivity.this, entity.getOrigin_id());
                            setDetailUrl(azthCommodityDetailsActivity.this, entity.getDetail_url());
                            azthCommodityDetailsActivity.setAdRewardShow(azthCommodityDetailsActivity.this, entity.getAd_reward_show());
                            azthCommodityDetailsActivity.setAdRewardText(azthCommodityDetailsActivity.this, entity.getAd_reward_price());
                            azthCommodityDetailsActivity.setAdRewardContentText(azthCommodityDetailsActivity.this, entity.getAd_reward_content());
                            azthCommodityDetailsActivity.this.checkAdShow();
                            azthCommodityDetailsActivity.setSubsidyPrice(azthCommodityDetailsActivity.this, entity.getSubsidy_price());
                            azthCommodityDetailsActivity.this.pageType = entity.getType();
                            getAdapter(azthCommodityDetailsActivity.this).setGoodsType(getPlatformType(azthCommodityDetailsActivity.this));
                            azthCommodityDetailsActivity.this.updateCopyPwdText();

                            // Platform type 2 picks the Tmall header icon; any other value picks
                            // the Taobao icon.
                            if (getPlatformType(azthCommodityDetailsActivity.this) == 2) {
                                setHeaderIcon(azthCommodityDetailsActivity.this, R.drawable.azthicon_tk_tmall_big);
                            } else {
                                setHeaderIcon(azthCommodityDetailsActivity.this, R.drawable.azthicon_tk_taobao_big);
                            }

                            // 找到店铺信息模块并刷新
                            for (int i = 0; i < getItemList(azthCommodityDetailsActivity.this).size(); i++) {
                                azthCommodityInfoBean bean = (azthCommodityInfoBean) getItemList(azthCommodityDetailsActivity.this).get(i);
                                if (bean.getViewType() == azthGoodsDetailAdapter.shopInfoType && bean instanceof azthDetailShopInfoModuleEntity) {
                                    azthDetailShopInfoModuleEntity shopEntity = (azthDetailShopInfoModuleEntity) bean;
                                    shopEntity.setView_state(0);
                                    shopEntity.setM_storePhoto(getStorePhoto(azthCommodityDetailsActivity.this));
                                    shopEntity.setM_shopIcon_default(getShopIconDefault(azthCommodityDetailsActivity.this));
                                    // The same object goes back into its slot, and
                                    // notifyItemChanged(i) redraws only that row.
                                    getItemList(azthCommodityDetailsActivity.this).set(i, shopEntity);
                                    getAdapter(azthCommodityDetailsActivity.this).notifyItemChanged(i);
                                    break;
                                }
                            }

                            azthCommodityDetailsActivity.this.onDetailLoaded();
                            // The local introduce text overrides the server's before
                            // buildTaobaoShareText and setIntroduce read it.
                            if (!TextUtils.isEmpty(introduce)) {
                                entity.setIntroduce(introduce);
                            }
                            azthCommodityDetailsActivity.this.description = azthCommodityDetailsActivity.this.buildTaobaoShareText(entity);
                            // A video already known to the page is kept; only when videoInfo is
                            // null does the response supply flag, link and image.
                            if (videoInfo == null) {
                                azthCommodityDetailsActivity.this.setVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                            }

                            // Presale fields are passed to the constructor in this order: tail
                            // end, tail start, end, start. A change to the constructor must keep
                            // that order.
                            azthCommodityDetailsActivity.this.updatePresellInfo(new azthPresellInfoEntity(entity.getIs_presale(), entity.getPresale_image(), entity.getPresale_discount_fee(), entity.getPresale_tail_end_time(), entity.getPresale_tail_start_time(), entity.getPresale_end_time(), entity.getPresale_start_time(), entity.getPresale_deposit(), entity.getPresale_text_color()));
                            azthCommodityDetailsActivity.this.updateHeadInfo(azthCommodityDetailsActivity.this.chooseTitle(entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), azthStringUtils.formatNumber(entity.getSales_num()), entity.getScore_text(), entity.getTag_list());

                            // A missing upgrade message becomes an empty bean, so the three
                            // getters below run without a null check.
                            azthCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean upgrade = entity.getUpgrade_earn_msg();
                            if (upgrade == null) {
                                upgrade = new azthCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean();
                            }
                            azthCommodityDetailsActivity.this.updateHeadMoneyInfo(upgrade.getMoney(), upgrade.getMsg(), upgrade.getNative_url());
                            azthCommodityDetailsActivity.this.updateIntroduce(entity.getIntroduce());
                            azthCommodityDetailsActivity.this.updateHeadInfo(entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                            azthCommodityDetailsActivity.this.applyBrokerageByType(entity.getFan_price_share(), entity.getFan_price());
                            azthCommodityDetailsActivity.this.updateExchangeButtons(entity.getOrigin_price(), entity.getCoupon_price());
                        }
                    });
        } else {
            // Data is already loaded here, so only the exchange buttons are refreshed.
            updateExchangeButtons(jdCouponUrl, detailSource);
        }
        requestShopImages();
        loadRankGoods();
    }

    @Override
    public void backFrontRefreshData() {
        super.backFrontRefreshData();
    }

    public final void prepareVideoCard() {}

    public final void prepareTailCard() {}

    /**
     * Same rules as the Kaola builder. It also stores goodsImage, and "#券后价#" takes final_price
     * instead of coupon_price.
     */
    public final String buildKuaishouShareText(azthKsGoodsInfoEntity entity) {

        title = entity.getTitle();
        goodsImage = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String template = azthAppConfigManager.getInstance().getConfig().getKuaishou_share_diy();
        if (TextUtils.isEmpty(template)) {
            return "";
        }

        String text = template.replace("#换行#", "\n");
        if (text.contains("#短标题#")) {
            if (text.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    text = removeLineContaining(text, "#短标题#");
                } else {
                    text = text.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else if (TextUtils.isEmpty(entity.getSub_title())) {
                text = text.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getTitle()));
            } else {
                text = text.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
            }
        }
        text = text.replace("#名称#", azthStringUtils.nullToEmpty(entity.getTitle()))
                .replace("#原价#", azthStringUtils.nullToEmpty(entity.getOrigin_price()))
                .replace("#券后价#", azthStringUtils.nullToEmpty(entity.getFinal_price()));
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            return removeLineContaining(text, "#推荐理由#");
        }
        return text.replace("#推荐理由#", azthStringUtils.nullToEmpty(entity.getIntroduce()));
    }

    /**
     * Fetches gallery images and shop details for goodsId2. Errors only reach the base callback.
     */
    public final void requestShopImages() {
        azthNetManager.getInstance().getService(azthNetApi.class)
                .getTaobaoGoodsImages(goodsId2)
                .enqueue(new azthNewSimpleHttpCallback<azthTaobaoCommodityImagesEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(azthTaobaoCommodityImagesEntity entity) {
                        super.onSuccess(entity);

                        List<String> images = entity.getImages();
                        // A missing list becomes empty, so appendExtraUrls always gets a list,
                        // possibly with no items.
                        if (images == null) {
                            images = new ArrayList<>();
                        }

                        // 补全缺少协议头的图片地址
                        List<String> fixedImages = new ArrayList<>();
                        for (int i = 0; i < images.size(); i++) {
                            String url = azthStringUtils.nullToEmpty(images.get(i));
                            if (!url.startsWith("http")) {
                                url = "http:" + url;
                            }
                            fixedImages.add(url);
                        }
                        azthCommodityDetailsActivity.this.appendExtraUrls(fixedImages);

                        // Shop scores and shop info are applied only when a shop id is present.
                        if (!TextUtils.isEmpty(entity.getShop_id())) {
                            String shopTitle = entity.getShop_title();
                            String shopLogo = entity.getShopLogo();
                            String shopId = entity.getShop_id();
                            // A tmall flag of 1 sets page type 2; other values leave the page type
                            // unchanged.
                            if (entity.getTmall() == 1) {
                                azthCommodityDetailsActivity.this.pageType = 2;
                            }

                            // Copies the three scores into the first shop-info module only. Unlike
                            // the detail callback, this loop does not call notifyItemChanged.
                            for (int i = 0; i < getItemList(azthCommodityDetailsActivity.this).size(); i++) {
                                azthCommodityInfoBean bean = (azthCommodityInfoBean) getItemList(azthCommodityDetailsActivity.this).get(i);
                                if (bean.getViewType() == azthGoodsDetailAdapter.shopInfoType && bean instanceof azthDetailShopInfoModuleEntity) {
                                    azthDetailShopInfoModuleEntity shopEntity = (azthDetailShopInfoModuleEntity) bean;
                                    shopEntity.setView_state(0);
                                    shopEntity.setM_dsrScore(entity.getDsrScore());
                                    shopEntity.setM_serviceScore(entity.getServiceScore());
                                    shopEntity.setM_shipScore(entity.getShipScore());
                                    getItemList(azthCommodityDetailsActivity.this).set(i, shopEntity);
                                    break;
                                }
                            }

                            azthCommodityDetailsActivity.this.updateShopInfo(shopTitle, shopLogo, shopId);
                        }
                    }
                });
    }

    public final void prepareShopCard() {}

    public final void prepareCouponCard() {}

    /**
     * Same rules as the Kaola builder. It also stores quanId and goodsImage, and additionally
     * fills "#优惠券#" from quan_price.
     */
    public final String buildPddShareText(azthCommodityPinduoduoDetailsEntity entity) {

        quanId = entity.getQuan_id();
        title = entity.getTitle();
        goodsImage = entity.getImage();
        fanPrice = entity.getFan_price();
        fanPriceShare = entity.getFan_price_share();
        String template = azthAppConfigManager.getInstance().getConfig().getPdd_share_diy();
        if (TextUtils.isEmpty(template)) {
            return "";
        }

        String text = template.replace("#换行#", "\n");
        if (text.contains("#短标题#")) {
            if (text.contains("#名称#")) {
                if (TextUtils.isEmpty(entity.getSub_title())) {
                    text = removeLineContaining(text, "#短标题#");
                } else {
                    text = text.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
                }
            } else if (TextUtils.isEmpty(entity.getSub_title())) {
                text = text.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getTitle()));
            } else {
                text = text.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
            }
        }
        text = text.replace("#名称#", azthStringUtils.nullToEmpty(entity.getTitle()))
                .replace("#原价#", azthStringUtils.nullToEmpty(entity.getOrigin_price()))
                .replace("#券后价#", azthStringUtils.nullToEmpty(entity.getCoupon_price()))
                .replace("#优惠券#", azthStringUtils.nullToEmpty(entity.getQuan_price()));
        if (TextUtils.isEmpty(entity.getIntroduce())) {
            return removeLineContaining(text, "#推荐理由#");
        }
        return text.replace("#推荐理由#", azthStringUtils.nullToEmpty(entity.getIntroduce()));
    }

    /**
     * Gets the daily-share task state and sets shareHintState. It needs a logged-in user, scoring
     * enabled, isDailyShareEnabled, and tasks not disabled in config. If any condition fails, the
     * hint and share card are cleared without a request.
     */
    public final void requestDailyShareTask() {
        if (!azthUserManager.getInstance().isLogin() || !azthIntegralTaskUtils.isScoreEnabled() || !isDailyShareEnabled || azthAppConfigManager.getInstance().isTaskDisabled()) {
            shareHintState.setHint("");
            updateShareHint();
            return;
        }

        azthNetManager.getInstance().getService(azthNetApi.class)
                .getScore("daily_share")
                .enqueue(new azthNewSimpleHttpCallback<azthIntegralTaskEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        // On failure the hint is emptied and the display refreshed, so no old
                        // score is left showing.
                        getShareHintState(azthCommodityDetailsActivity.this).setHint("");
                        azthCommodityDetailsActivity.this.updateShareHint();
                    }

                    @Override
                    public void onSuccess(azthIntegralTaskEntity entity) {
                        super.onSuccess(entity);
                        // The hint is reset first, so a completed or zero-score task ends with an
                        // empty hint.
                        getShareHintState(azthCommodityDetailsActivity.this).setHint("");
                        // A hint appears only when the task is not complete and the score is not
                        // the string "0". For example, score "10" with unit "积分" gives "分享+10积分".
                        if (entity.getIs_complete() != 1 && !TextUtils.equals(entity.getScore(), "0")) {
                            String score = azthStringUtils.nullToEmpty(entity.getScore()) + azthStringUtils.nullToEmpty(entity.getCustom_unit());
                            // If score and unit are both null or empty, the joined text is empty
                            // and no hint is set.
                            if (!TextUtils.isEmpty(score)) {
                                getShareHintState(azthCommodityDetailsActivity.this).setHint("分享+" + score);
                            }
                        }
                        azthCommodityDetailsActivity.this.updateShareHint();
                    }
                });
    }

    public final void preparePriceCard() {}

    public final void prepareRankCard() {}

    	
    public static final String KEY_COMMODITY_INTRODUCE = "commodity_introduce";

    	
    public static final String KEY_DAN_MU = "DAN_MU";

    	
    public String shopId;

    	
    public String shopName;

    	
    public String shopLogo;

    	
    public azthDYGoodsInfoEntity dyGoodsInfo;

    	
    public int retryCount = 0;

    	
    public String sourceType = "";

    	
    public String searchId = "";

    	
    public boolean isStoryMode = false;

    	/**
	 * Sets the common fields first, because every branch below reads them back into its entity.
	 * Each case copies real price and coupon into that entity's own field names, such as
	 * coupon_price and quan_price, and then stores the formatted template in description. For
	 * example, web type 3 fills an azthCommodityJingdongDetailsEntity and calls
	 * buildJingdongShareText, and any type without a case falls to the default branch.
	 */
	
    public final void applyCommodityInfo(azthCommodityInfoBean info) {
		this.title = info.getName();
		this.goodsImage = info.getPicUrl();
		this.fanPrice = info.getBrokerage();
		this.fanPriceShare = info.getFan_price_share();
		switch (info.getWebType()) {
			case 25: 
				azthDYGoodsInfoEntity dyInfo = new azthDYGoodsInfoEntity();
				dyInfo.setTitle(title);
				dyInfo.setImage(goodsImage);
				dyInfo.setFan_price(fanPrice);
				dyInfo.setFan_price_share(fanPriceShare);
				dyInfo.setOrigin_price(info.getOriginalPrice());
				dyInfo.setFinal_price(info.getRealPrice());
				dyInfo.setCoupon_price(info.getCoupon());
				dyInfo.setIntroduce(info.getIntroduce());
				// The build call writes title, goodsImage and the price fields back from the
				// entity, which hold the same values just copied in.
				description = buildDouyinShareText(dyInfo);
				break;
			case 22: 
				azthKsGoodsInfoEntity ksInfo = new azthKsGoodsInfoEntity();
				ksInfo.setTitle(title);
				ksInfo.setImage(goodsImage);
				ksInfo.setFan_price(fanPrice);
				ksInfo.setFan_price_share(fanPriceShare);
				ksInfo.setOrigin_price(info.getOriginalPrice());
				ksInfo.setFinal_price(info.getRealPrice());
				ksInfo.setCoupon_price(info.getCoupon());
				ksInfo.setIntroduce(info.getIntroduce());
				description = buildKuaishouShareText(ksInfo);
				break;
			case 11: 
				azthKaoLaGoodsInfoEntity klInfo = new azthKaoLaGoodsInfoEntity();
				klInfo.setTitle(title);
				klInfo.setSub_title(info.getSubTitle());
				klInfo.setFan_price(fanPrice);
				klInfo.setFan_price_share(fanPriceShare);
				klInfo.setOrigin_price(info.getOriginalPrice());
				klInfo.setCoupon_price(info.getRealPrice());
				klInfo.setQuan_price(info.getCoupon());
				klInfo.setIntroduce(info.getIntroduce());
				description = buildKaolaShareText(klInfo);
				break;
			case 3: 
				azthCommodityJingdongDetailsEntity jdInfo = new azthCommodityJingdongDetailsEntity();
				jdInfo.setTitle(title);
				jdInfo.setSub_title(info.getSubTitle());
				jdInfo.setImage(goodsImage);
				jdInfo.setFan_price(fanPrice);
				jdInfo.setFan_price_share(fanPriceShare);
				jdInfo.setOrigin_price(info.getOriginalPrice());
				jdInfo.setCoupon_price(info.getRealPrice());
				jdInfo.setQuan_price(info.getCoupon());
				jdInfo.setIntroduce(info.getIntroduce());
				description = buildJingdongShareText(jdInfo);
				break;
			case 4: 
				azthCommodityPinduoduoDetailsEntity pddInfo = new azthCommodityPinduoduoDetailsEntity();
				pddInfo.setTitle(title);
				pddInfo.setSub_title(info.getSubTitle());
				pddInfo.setImage(goodsImage);
				pddInfo.setFan_price(fanPrice);
				pddInfo.setFan_price_share(fanPriceShare);
				pddInfo.setOrigin_price(info.getOriginalPrice());
				pddInfo.setCoupon_price(info.getRealPrice());
				pddInfo.setQuan_price(info.getCoupon()); 
				pddInfo.setIntroduce(info.getIntroduce());
				description = buildPddShareText(pddInfo);
				break;
			case 9: 
				azthCommodityVipshopDetailsEntity vipInfo = new azthCommodityVipshopDetailsEntity();
				vipInfo.setTitle(title);
				vipInfo.setSub_title(info.getSubTitle());
				vipInfo.setImage(goodsImage);
				vipInfo.setFan_price(fanPrice);
				vipInfo.setFan_price_share(fanPriceShare);
				vipInfo.setOrigin_price(info.getOriginalPrice());
				vipInfo.setCoupon_price(info.getRealPrice());
				vipInfo.setDiscount(info.getDiscount());
				vipInfo.setQuan_price(info.getCoupon());
				vipInfo.setIntroduce(info.getIntroduce());
				description = buildVipShareText(vipInfo);
				break;
			case 12: 
				azthCommoditySuningshopDetailsEntity yunshangInfo = new azthCommoditySuningshopDetailsEntity();
				yunshangInfo.setTitle(title);
				yunshangInfo.setSub_title(info.getSubTitle());
				// This entity takes a list of images, so the single picture URL is wrapped in a
				// one-element list; buildSuningShareText reads element 0 back out.
				List<String> images = new ArrayList<>();
				images.add(goodsImage);
				yunshangInfo.setImages(images);
				yunshangInfo.setFan_price(fanPrice);
				yunshangInfo.setFan_price_share(fanPriceShare);
				yunshangInfo.setOrigin_price(info.getOriginalPrice());
				yunshangInfo.setFinal_price(info.getRealPrice());
				yunshangInfo.setCoupon_price(info.getCoupon());
				yunshangInfo.setIntroduce(info.getIntroduce());
				description = buildSuningShareText(yunshangInfo);
				break;
			default: 
				azthCommodityTaobaoDetailsEntity taobaoInfo = new azthCommodityTaobaoDetailsEntity();
				taobaoInfo.setTitle(title);
				taobaoInfo.setSub_title(info.getSubTitle());
				taobaoInfo.setImage(goodsImage);
				taobaoInfo.setFan_price(fanPrice);
				taobaoInfo.setFan_price_share(fanPriceShare);
				taobaoInfo.setOrigin_price(info.getOriginalPrice());
				taobaoInfo.setCoupon_price(info.getRealPrice());
				taobaoInfo.setQuan_price(info.getCoupon());
				// A non-empty introduce field set on this activity overrides the bean's text in
				// this branch only; the other branches always use info.getIntroduce().
				if(TextUtils.isEmpty(introduce)) {
					taobaoInfo.setIntroduce(info.getIntroduce());
				} else {
					taobaoInfo.setIntroduce(introduce);
				}
				description = buildTaobaoShareText(taobaoInfo);
				break;
		}
	}

    	/**
	 * Runs asynchronously; both callbacks run later, and the methods they call assume this
	 * activity is still the receiver.
	 */
	
    public final void loadVipshopDetails() {
		azthNetManager.getInstance().getApiService().getVipGoodsDetail(goodsId)
				.enqueue(new azthNewSimpleHttpCallback<azthCommodityVipshopDetailsEntity>(mContext) {

					@Override
					public void onError(int errorCode, String errorMessage) {
						super.onError(errorCode, errorMessage);
						// An error code of 0 is reported as 5001, so showLoadError always gets a
						// non-zero code; every other code passes through unchanged.
						if (errorCode == 0) {
							azthCommodityDetailsActivity.this.showLoadError(5001, errorMessage);
						}else{
							azthCommodityDetailsActivity.this.showLoadError(errorCode, errorMessage);
						}
					}

					@Override
					public void onSuccess(azthCommodityVipshopDetailsEntity entity) {
						super.onSuccess(entity);
						azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
						activity.updateNoticeBar(entity.getNotice_bar());
						activity.updateCommission(entity.getCommission_display());
						azthCommodityDetailsActivity.applyOriginGoodsId(activity, entity.getOrigin_id());
						activity.onDetailLoaded();
						// Store quan_link here before any later call to loadVipshopUrl, which
						// sends it in place of goodsId when it is non-empty.
						activity.coupon = entity.getQuan_link();
						azthCommodityDetailsActivity.applyAdRewardPrice(activity, entity.getAd_reward_price());
						azthCommodityDetailsActivity.applyAdRewardContent(activity, entity.getAd_reward_content());
						azthCommodityDetailsActivity.applyAdRewardShow(activity, entity.getAd_reward_show());
						activity.checkAdShow();
						azthCommodityDetailsActivity.applySubsidyPrice(activity, entity.getSubsidy_price());
						activity.description = activity.buildVipShareText(entity);
						List<String> images = entity.getImages();
						activity.appendExtraUrls(images);
						List<String> detailImages = entity.getImages_detail();
						// Falls back to the gallery images when the detail image list is null or
						// empty, so the detail section is never left without pictures while the
						// gallery has some.
						activity.insertDetailImages(detailImages == null || detailImages.size() == 0 ? images : detailImages);
						// Keeps a video that was already present, for example one set before this
						// response arrived.
						if (activity.videoInfo == null) {
							activity.setVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
						}
						activity.updateHeadInfo(activity.chooseTitle(entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), entity.getDiscount(), entity.getScore_text(), entity.getTag_list());
						activity.updateIntroduce(entity.getIntroduce());
						activity.updateHeadInfo(entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
						azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgradeInfo = entity.getUpgrade_earn_msg();
						// A missing upgrade block is replaced by an empty bean, so
						// updateHeadMoneyInfo receives that bean's default getter values instead
						// of being skipped.
						if (upgradeInfo == null) {
							upgradeInfo = new azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
						}
						activity.updateHeadMoneyInfo(upgradeInfo.getMoney(), upgradeInfo.getMsg(), upgradeInfo.getNative_url());
						String brandLogo = entity.getBrand_logo();
						activity.updateShopInfo(entity.getShop_title(), brandLogo, entity.getShop_id());
						activity.applyBrokerageByType(entity.getFan_price_share(), entity.getFan_price());
						activity.updateExchangeButtons(entity.getOrigin_price(), entity.getCoupon_price());
					}
				});
	}

    	
    public final void onStartHook2() {
	}

    	/**
	 * Returns "" when no template is configured, but only after the fields above are updated. In
	 * this method #券后价# takes final_price and #优惠券# takes coupon_price, while #推荐理由# is handed to
	 * removeLineContaining when the introduce text is empty.
	 */
	
    public final String buildSuningShareText(azthCommoditySuningshopDetailsEntity entity) {
		this.quanId = entity.getCoupon_id();
		this.title = entity.getTitle();
		List<String> images = entity.getImages();
		if (images != null && images.size() > 0) {
			this.goodsImage = images.get(0);
		}
		this.fanPrice = entity.getFan_price();
		this.fanPriceShare = entity.getFan_price_share();
		String shareText = azthAppConfigManager.getInstance().getAppConfig().getSn_share_diy();
		if (TextUtils.isEmpty(shareText)) {
			return "";
		}
		// The line-break token is converted first, so the template already has its real line
		// breaks before any token is handled.
		shareText = shareText.replace("#换行#", "\n");
		// The short-title token must be handled before #名称# is replaced, because the contains
		// check below needs that token still present. If both tokens appear and the subtitle is
		// empty, the short-title line goes to removeLineContaining; if only #短标题# appears, the
		// title is used as its fallback. For example, a template with only #短标题# and an empty
		// subtitle shows the title in its place.
		if (shareText.contains("#短标题#")) {
			if (shareText.contains("#名称#")) {
				if (TextUtils.isEmpty(entity.getSub_title())) {
					shareText = removeLineContaining(shareText,"#短标题#");
				} else {
					shareText = shareText.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
				}
			} else {
				if (TextUtils.isEmpty(entity.getSub_title())) {
					shareText = shareText.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getTitle()));
				} else {
					shareText = shareText.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
				}
			}
		}
		shareText = shareText.replace("#名称#", azthStringUtils.nullToEmpty(entity.getTitle()));
		shareText = shareText.replace("#原价#", azthStringUtils.nullToEmpty(entity.getOrigin_price()));
		shareText = shareText.replace("#券后价#", azthStringUtils.nullToEmpty(entity.getFinal_price()));
		shareText = shareText.replace("#优惠券#", azthStringUtils.nullToEmpty(entity.getCoupon_price()));
		if (TextUtils.isEmpty(entity.getIntroduce())) {
			shareText = removeLineContaining(shareText, "#推荐理由#");
		} else {
			shareText = shareText.replace("#推荐理由#", azthStringUtils.nullToEmpty(entity.getIntroduce()));
		}
		return shareText;
	}

    	/**
	 * The request key is coupon when it is non-empty, otherwise goodsId. The progress dialog is
	 * dismissed on both success and error.
	 */
	
    public final void loadVipshopUrl() {
		if (vipUrlInfo != null) {
			exitPage();
			return;
		}
		azthNetManager.getInstance().getApiService().getVipUrl(TextUtils.isEmpty(coupon) ? goodsId : coupon)
				.enqueue(new azthNewSimpleHttpCallback<azthVipshopUrlEntity>(mContext) {

					@Override
					public void onError(int errorCode, String errorMessage) {
						super.onError(errorCode, errorMessage);
						// Shows the server message, or an empty string when it is null, then runs
						// the failure path so the user is not left waiting on the dialog.
						azthToastUtils.show(azthCommodityDetailsActivity.getContext(azthCommodityDetailsActivity.this),
								azthStringUtils.nullToEmpty(errorMessage));
						azthCommodityDetailsActivity.this.dismissProgressDialog();
						azthCommodityDetailsActivity.this.dismissProgressDialog();
					}

					@Override
					public void onSuccess(azthVipshopUrlEntity entity) {
						super.onSuccess(entity);
						azthCommodityDetailsActivity.this.dismissProgressDialog();
						// Reports a general jump event and then a goods-specific one with platform
						// type, goodsId and source id, before the link is stored and opened.
						azthReYunManager.getInstance().trackJump();
						azthReYunManager manager = azthReYunManager.getInstance();
						int platformType = azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this);
						azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
						manager.trackGoodsJump(platformType, activity.goodsId, azthCommodityDetailsActivity.getSourceId(activity));
						// A null response leaves vipUrlInfo null, so the next call to
						// loadVipshopUrl sends a new request instead of using the cache.
						azthCommodityDetailsActivity.this.vipUrlInfo = entity == null ? null : entity.getUrlInfo();
						azthCommodityDetailsActivity.this.exitPage();
					}
				});
	}

    	
    public final void onPauseHook() {
	}

    	/**
	 * Unlike the other builders, quanId is only overwritten when the entity has a non-empty quan
	 * id, so an id set earlier survives; applyCommodityInfo never sets one on this entity. #券后价#
	 * takes coupon_price and #优惠券# takes quan_price, each replaced by "" when null.
	 */
	
    public final String buildTaobaoShareText(azthCommodityTaobaoDetailsEntity entity) {
		if (!TextUtils.isEmpty(entity.getQuan_id())) {
			this.quanId = entity.getQuan_id();
		}
		this.title = entity.getTitle();
		this.goodsImage = entity.getImage();
		this.fanPrice = entity.getFan_price();
		this.fanPriceShare = entity.getFan_price_share();
		String shareText = azthAppConfigManager.getInstance().getAppConfig().getTaobao_share_diy();
		if (TextUtils.isEmpty(shareText)) {
			return "";
		}
		shareText = shareText.replace("#换行#", "\n");
		if (shareText.contains("#短标题#")) {
			if (shareText.contains("#名称#")) {
				if (TextUtils.isEmpty(entity.getSub_title())) {
					shareText = removeLineContaining(shareText, "#短标题#");
				} else {
					shareText = shareText.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
				}
			} else {
				if (TextUtils.isEmpty(entity.getSub_title())) {
					shareText = shareText.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getTitle()));
				} else {
					shareText = shareText.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
				}
			}
		}
		shareText = shareText.replace("#名称#", azthStringUtils.nullToEmpty(entity.getTitle()));
		shareText = shareText.replace("#原价#", azthStringUtils.nullToEmpty(entity.getOrigin_price()));
		shareText = shareText.replace("#券后价#", azthStringUtils.nullToEmpty(entity.getCoupon_price()));
		shareText = shareText.replace("#优惠券#", azthStringUtils.nullToEmpty(entity.getQuan_price()));
		if (TextUtils.isEmpty(entity.getIntroduce())) {
			shareText = removeLineContaining(shareText, "#推荐理由#");
		} else {
			shareText = shareText.replace("#推荐理由#", azthStringUtils.nullToEmpty(entity.getIntroduce()));
		}
		return shareText;
	}

    	/**
	 * Uses the same value as both the displayed and the actual brokerage.
	 */
	
    public final void updateBrokerage(String brokerage) {
		applyBrokerageByType(brokerage, brokerage);
	}

    	
    public final void onResumeHook() {
	}

    	/**
	 * Assigns quanId without any check, unlike buildTaobaoShareText. Here the price token is
	 * #折扣价#, and the #折扣#, #优惠券# and #推荐理由# tokens are each handed to removeLineContaining when
	 * their value is empty instead of being filled.
	 */
	
    public final String buildVipShareText(azthCommodityVipshopDetailsEntity entity) {
		this.quanId = entity.getQuan_id();
		this.title = entity.getTitle();
		this.goodsImage = entity.getImage();
		this.fanPrice = entity.getFan_price();
		this.fanPriceShare = entity.getFan_price_share();
		String shareText = azthAppConfigManager.getInstance().getAppConfig().getVip_share_diy();
		if (TextUtils.isEmpty(shareText)) {
			return "";
		}
		shareText = shareText.replace("#换行#", "\n");
		if (shareText.contains("#短标题#")) {
			if (shareText.contains("#名称#")) {
				if (TextUtils.isEmpty(entity.getSub_title())) {
					shareText = removeLineContaining(shareText, "#短标题#");
				} else {
					shareText = shareText.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
				}
			} else {
				if (TextUtils.isEmpty(entity.getSub_title())) {
					shareText = shareText.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getTitle()));
				} else {
					shareText = shareText.replace("#短标题#", azthStringUtils.nullToEmpty(entity.getSub_title()));
				}
			}
		}
		shareText = shareText.replace("#名称#", azthStringUtils.nullToEmpty(entity.getTitle()));
		shareText = shareText.replace("#原价#", azthStringUtils.nullToEmpty(entity.getOrigin_price()));
		shareText = shareText.replace("#折扣价#", azthStringUtils.nullToEmpty(entity.getCoupon_price()));
		if (TextUtils.isEmpty(entity.getDiscount())) {
			shareText = removeLineContaining(shareText, "#折扣#");
		} else {
			shareText = shareText.replace("#折扣#", azthStringUtils.nullToEmpty(entity.getDiscount()));
		}
		if (TextUtils.isEmpty(entity.getQuan_price())) {
			shareText = removeLineContaining(shareText, "#优惠券#");
		} else {
			shareText = shareText.replace("#优惠券#", azthStringUtils.nullToEmpty(entity.getQuan_price()));
		}
		if (TextUtils.isEmpty(entity.getIntroduce())) {
			shareText = removeLineContaining(shareText, "#推荐理由#");
		} else {
			shareText = shareText.replace("#推荐理由#", azthStringUtils.nullToEmpty(entity.getIntroduce()));
		}
		return shareText;
	}

    	/**
	 * commodityInfo must be non-null before this runs, because the brokerage is stored on it
	 * before any view update.
	 */
	
    public final void applyBrokerageByType(String outputBrokerage, String actualBrokerage) {
		commodityInfo.setBrokerage(outputBrokerage);
		// Modes 1 and 2 each have their own bottom-bar update, 3 and 4 share the compact one, 99
		// clears the exchange buttons with empty strings, and any other value sets up the standard
		// action buttons.
		int mode = getDetailStyle();
		switch (mode) {
			case 1:
				initBuyButtons(outputBrokerage, actualBrokerage);
				break;
			case 2:
				updateBottomBar(outputBrokerage, actualBrokerage);
				break;
			case 3:
			case 4:
				updateBottomBarCompact(outputBrokerage, actualBrokerage);
				break;
			case 99:
				updateExchangeButtons("", "");
				break;
			default:
				setupActionButtons(outputBrokerage, actualBrokerage);
				break;
		}
		// Runs after every branch, including mode 99, so the buttons always match the newly stored
		// brokerage.
		updateShareHint();
	}

    	
    public final void onStopHook2() {
	}

    	
    public final void dismissDialog() {
		// Read into a local once; the null check covers the case where no dialog manager was ever
		// created.
		azthDialogManager manager = dialogManager;
		if (manager != null) {
			manager.dismiss();
		}
	}

    /**
     * 需要的参数名
     */
    public static final String EXTRA_COUPON_ID = "QUAN_ID";

    //需要请求详情数据
    public String goodsId3 = "";
    public String presellPriceText2 = "";

    /**
     * 商详描述内容适配器
     */
    public azthGoodsDetailAdapter detailAdapter;

    /**
     * 设置底部按钮样式
     */
    public final void setupActionButtons(String quanMoney, String price2) {
        // A missing config is replaced by an empty entity, so the getters below need no null
        // checks and their empty values fall through to the defaults.
        azthGoodsInfoCfgEntity appGoodsConfigBean = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        if (appGoodsConfigBean == null) {
            appGoodsConfigBean = new azthGoodsInfoCfgEntity();
        }

        String shareText = appGoodsConfigBean.getGoodsinfo_share_btn_text();
        String sBgColor = appGoodsConfigBean.getGoodsinfo_share_bg_color();
        String sBgColor2 = appGoodsConfigBean.getGoodsinfo_share_bg_end_color();
        String buyText = appGoodsConfigBean.getGoodsinfo_buy_btn_text();
        String buyBgColor = appGoodsConfigBean.getGoodsinfo_buy_bg_color();
        String buyBgColor2 = appGoodsConfigBean.getGoodsinfo_buy_bg_end_color();
        String buyMoneyState = appGoodsConfigBean.getGoodsinfo_buy_btn_money();

        // Customized text wins only when customization is on and the text is non-empty; otherwise
        // the config text is used, or "分享" if that is empty.
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareBtnText())) {
            shareText = azthTextCustomizedManager.getShareBtnText();
        } else if (TextUtils.isEmpty(shareText)) {
            shareText = "分享";
        }
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyBtnText())) {
            buyText = azthTextCustomizedManager.getBuyBtnText();
        } else if (TextUtils.isEmpty(buyText)) {
            buyText = "购买";
        }

        // Restricted mode forces the default labels even over customized text, although both
        // buttons are also hidden just below.
        if (azthAppConfigManager.getInstance().isRestrictedMode()) {
            shareText = "分享";
            buyText = "购买";
        }

        boolean restrictedMode = azthAppConfigManager.getInstance().isRestrictedMode();
        if (restrictedMode) {
            shareButton.setVisibility(View.GONE);
            buyButton.setVisibility(View.GONE);
        }else {
            shareButton.setVisibility(View.VISIBLE);
            buyButton.setVisibility(View.VISIBLE);
        }

        price = price2;
        String strQuanMoney = azthStringUtils.safeText(quanMoney);
        // With quanMoney "5" and no customized text the label becomes "分享￥5"; customized text gets
        // the amount with no currency sign, and an amount not above zero shows the label alone.
        if (azthStringUtils.toDouble(quanMoney) > 0) {
            if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareBtnText())) {
                shareButton.setText(azthStringUtils.safeText(shareText) + strQuanMoney);
            } else {
                shareButton.setText(azthStringUtils.safeText(shareText) + "￥" + strQuanMoney);
            }
        } else {
            shareButton.setText(azthStringUtils.safeText(shareText));
        }

        String strBuyMoney = azthStringUtils.safeText(price2);
        if (azthStringUtils.toDouble(price2) > 0) {
            if (!TextUtils.isEmpty(presellPriceText)) {
                buyButton.setText(presellPriceText + presellPriceSuffix);
            } else {
                if (!TextUtils.isEmpty(coupon2) && !coupon2.equals("0")) {
                    if (TextUtils.equals(buyMoneyState, "2")) {
                        // The displayed buy amount is replaced by the result of subtractPrice on
                        // coupon2 and the price; the price field itself keeps the unmodified
                        // value.
                        strBuyMoney = azthNumberUtils.subtractPrice(coupon2, strBuyMoney);
                    }
                }
                //购买
                if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyBtnText())) {
                    buyButton.setText(azthStringUtils.safeText(buyText) + strBuyMoney);
                } else {
                    buyButton.setText(azthStringUtils.safeText(buyText) + "￥" + strBuyMoney);
                }
            }
        } else {
            buyButton.setText(azthStringUtils.safeText(buyText));
        }

        // Share gets radii 15, 0, 0, 15 and buy gets 0, 15, 15, 0, so each button rounds its own
        // side of the bar.
        float sRadiusLeft = 0.0f;
        float sRadiusRight = 15f;
        float buyRadiusLeft = 15f;
        shareButton.setRadius(sRadiusRight, sRadiusLeft, sRadiusLeft, sRadiusRight);
        // This change comes after the share button's radii are already set, so only the buy button
        // is affected, giving it 15 on all four values.
        if (restrictedMode) {
            sRadiusLeft = 15f;
        }
        buyButton.setRadius(sRadiusLeft, buyRadiusLeft, buyRadiusLeft, sRadiusLeft);

        //设置分享按钮渐变背景色
        shareButton.setGradientColor(azthColorUtils.parseColorOrDefault(sBgColor, azthColorUtils.parseColor("#222222")), azthColorUtils.parseColorOrDefault(sBgColor2, azthColorUtils.parseColor("#333333")));
        //设置购买按钮渐变背景色
        buyButton.setGradientColor(azthColorUtils.parseColorOrDefault(buyBgColor, azthColorUtils.parseColor("#e62828")), azthColorUtils.parseColorOrDefault(buyBgColor2, azthColorUtils.parseColor("#ff5a3c")));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Sharing starts only after login and a passed beiAn check; the
                        // share-confirmed flag is set before shareCommodity, while failure and start
                        // callbacks do nothing.
                        azthCheckBeiAnUtils.getInstance().checkBeiAn(getShareContext(azthCommodityDetailsActivity.this), getGoodsType(azthCommodityDetailsActivity.this), new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isCheckEnabled() {
                                return isBeiAnCheckRequired(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onCheckPassed() {
                                setShareShown(azthCommodityDetailsActivity.this, true);
                                azthCommodityDetailsActivity.this.shareCommodity();
                            }

                            @Override
                            public void onCheckFailed() {

                            }

                            @Override
                            public void onCheckStart() {

                            }
                        });
                    }
                });

            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Buying requires login but, unlike sharing, no beiAn check.
                        azthCommodityDetailsActivity.this.goBuy();
                    }
                });

            }
        });
        //收藏
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthCommodityDetailsActivity.this.toggleCollect();
                    }
                });

            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home button is the only action not gated by login.
                azthPageManager.openHomePage(getHomeContext(azthCommodityDetailsActivity.this));
            }
        });

        // Called last, after every label, style and listener has been applied.
        updateShareHint();
    }

    @Override
    public void initData() {
        // Clears the app-wide static flag each time this page loads its data.
        azthAppConstants.detailRefreshFlag = false;
        // 来源类型为 99 时单独处理
        int value = getDetailStyle();
        // Entry source type 99 rereads the exchange config before the platform-specific load runs.
        if (value == 99) {
            exchangeConfig = azthAppConfigManager.getInstance().getExchangeConfig();
        }


        loadByPlatform();


        loadBarrage();
        loadSalesHistory();

        // The bottom bar is hidden here; setupActionButtons is what fills and styles it.
        onBottomBarHide();
        loadShareDetail();
        // Page type 4 never loads the like list.
        if (pageType != 4) {
            loadGoodsLikeList();
        }
    }

    /**
     * Intent extra key read into quanId in initView; when an info bean is passed, its activity id
     * replaces that value.
     */
    public static final String QUAN_ID_KEY = "QUAN_ID";

    /**
     * Holds the sales or discount text last passed to showGoodsInfo from the prefilled bean.
     */
    public String discountOverride;
    public int detailState;
    public String commodityId;
    public boolean isRequesting;
    public String storeUrl;
    public String activityUrl;
    public boolean isBillionSubsidy;
    public String goodsRealPrice;
    public int goodsType;
    public long lastRequestTime = 0L;
    public int commodityType = 1;
    public boolean isCommunityShown = false;
    public String extraParam = "";
    public String customPriceText = "";
    public String customPriceTag = "";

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

                // A shown ad icon (isAdRewardShown) takes priority over distance; otherwise the button appears
                // only after two screens, at 4000 or more when the height is 2000.
                if (isAdRewardShown) {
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
        setCommodityId(commodityId);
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
        commodityItems.add(new azthDetailHeadImgModuleEntity(azthGoodsDetailAdapter.headImgType, 0, pic));
        commodityItems.add(new azthDetailNoticeBarModuleEntity(azthGoodsDetailAdapter.noticeBarType, 111));
        commodityItems.add(new azthDetaiPresellModuleEntity(azthGoodsDetailAdapter.presellType, 111));
        // The head-info view type comes from getDetailStyle, the same style later passed to the
        // adapter, so the module and the adapter agree.
        commodityItems.add(new azthDetailHeadInfoModuleEntity(azthGoodsDetailAdapter.getHeadViewType(getDetailStyle()), 0));
        commodityItems.add(new azthDetailRankModuleEntity(azthGoodsDetailAdapter.rankType, 111));
        commodityItems.add(new azthDetailChartModuleEntity(azthGoodsDetailAdapter.chartType, 111));
        commodityItems.add(new azthDetailShopInfoModuleEntity(azthGoodsDetailAdapter.shopInfoType, 111));
        commodityItems.add(new azthDetailShareDetailModuleEntity(azthGoodsDetailAdapter.shareDetailType, 111));
        commodityItems.add(new azthDetailImgHeadModuleEntity(azthGoodsDetailAdapter.imgHeadType, 111));
        commodityItems.add(new azthDetailLikeHeadModuleEntity(azthGoodsDetailAdapter.likeHeadType, 111));


        // The type argument is 1003 when isJingxuanGoods is true, otherwise commodityType;
        // isJingxuanGoods is only assigned further down from the bean.
        goodsDetailAdapter = new azthGoodsDetailAdapter(mContext, commodityItems, azthSearchResultCommodityAdapter.TYPE_GRID,
                isJingxuanGoods ? 1003 : commodityType, getDetailStyle());
        // The grid manager is bound before the adapter is set and attached, so the adapter can
        // control spans for its module rows.
        goodsDetailAdapter.applySpanSizeLookup(gridLayoutManager);
        detailAdapter = goodsDetailAdapter;
        goods_like_recyclerView.setAdapter(goodsDetailAdapter);
        goodsDetailAdapter.attachRecyclerView(goods_like_recyclerView);

        goodsItemDecoration = goodsDetailAdapter.applyItemDecoration(goods_like_recyclerView);
        goodsItemDecoration.setItemSpace(azthCommonUtils.dp2px(mContext, 18));
        // The decoration stays on normally and is turned off in elder mode.
        goodsItemDecoration.setDecorationEnabled(!azthElderManager.isElderMode());

        goodsDetailAdapter.setOnDetailListener(new azthGoodsDetailAdapter.OnDetailListener() {
            @Override
            public void onPresellFinish() {
                // The presell countdown ended: the page is loaded again with the current config.
                setCommunityInfoLoaded(azthCommodityDetailsActivity.this, false);
                azthCommodityDetailsActivity.this.reloadConfig();
            }

            @Override
            public void onStoreClick() {
                // Type 4 opens the shop page with the stored shopInfo; types 1 and 2 go through
                // login and a filing check first; any other type opens the generic shop page with
                // the type passed along.
                int type = getPlatformType(azthCommodityDetailsActivity.this);
                if (type == 4) {
                    azthPageManager.openPddShopDetails(getShopContext(azthCommodityDetailsActivity.this),
                            getShopId(azthCommodityDetailsActivity.this),
                            getShopName(azthCommodityDetailsActivity.this), shopInfo);
                } else if (getPlatformType(azthCommodityDetailsActivity.this) == 1
                        || getPlatformType(azthCommodityDetailsActivity.this) == 2) {
                    // convertAndOpenTaobao runs only after login succeeds and the filing check reports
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
                                    azthCommodityDetailsActivity.this.convertAndOpenTaobao(getGoodsId(azthCommodityDetailsActivity.this));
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

            // Not part of OnDetailListener: the adapter has no save-video action that calls it.
            public void onSaveVideo(String url) {
                // The video is saved only when storage permission is granted; no other result is
                // handled, so a denial does nothing.
                getPermissionManager().checkStoragePermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        azthShareVideoUtils.getInstance().share(azthShareMedia.SAVE_LOCAL,
                                (Activity) getVideoContext(azthCommodityDetailsActivity.this), url);
                    }
                });
            }

            @Override
            public void onTextClick(String tab) {
                // A null tab becomes an empty string before it is passed on.
                String type = azthStringUtils.nullToEmpty(tab);
                azthCommodityDetailsActivity.this.copyToClipboard(type);
            }

            @Override
            public void onCouponClick() {
                azthCommodityDetailsActivity.this.goBuy();
            }

            // Not part of OnDetailListener either; nothing calls it.
            public void onUrlClick(String url) {
                azthPageManager.openWebPage(mContext, url, "");
            }

            @Override
            public void onExchangeClick(String couponInfo) {
                // exchange the coupon after login (azthExchangeLoginListener)
                azthLoginCheckUtil.checkLogin(new azthExchangeLoginListener(azthCommodityDetailsActivity.this, couponInfo));
            }

            @Override
            public void onVideoPlay(String id) {
                // the head video plays inside the pager; the page has nothing to add
            }
        });

        // The bottom bar is inflated before the prefilled bean below fills its buttons.
        initBottomBar();

        // The prefilled bean is copied into the page state and shown without waiting for the
        // network load below.
        if (commodityInfoBean != null) {
            commissionMode = commodityInfoBean.getIs_lijin();
            subsidyAmount = commodityInfoBean.getSubsidy_amount();
            shareUrl = commodityInfoBean.getSubsidy_price();
            applyCommodityInfo(commodityInfoBean);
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

            setCommodityId(commodityInfoBean.getCommodityId());

            setVideoInfo(commodityInfoBean.getIs_video(), commodityInfoBean.getVideo_link(), commodityInfoBean.getPicUrl());

            String pic1 = commodityInfoBean.getPicUrl();
            // initView runs once, so extraUrls holds just this picture when passed to
            // showHeadImages.
            extraUrls.add(pic1);
            updateHeadImages(extraUrls);

            // Discount text is normally the formatted sales count; type 9 uses the bean's discount
            // instead, with null shown as empty.
            String discount = azthStringUtils.formatNumber(commodityInfoBean.getSalesNum());

            if (commodityType == 9) {
                discount = azthStringUtils.nullToEmpty(commodityInfoBean.getDiscount());
            }
            discountOverride = discount;

            // When the bean asks for its subtitle, the subtitle alone is the title; otherwise
            // chooseTitle picks name or subtitle.
            if (commodityInfoBean.isShowSubTitle()) {
                updateHeadInfo(commodityInfoBean.getSubTitle(), commodityInfoBean.getOriginalPrice(), commodityInfoBean.getRealPrice(),
                        commodityInfoBean.getBrokerage(), commodityInfoBean.getFan_price_share(), discount, "", commodityInfoBean.getTag_list());
            } else {
                updateHeadInfo(chooseTitle(commodityInfoBean.getName(), commodityInfoBean.getSubTitle()), commodityInfoBean.getOriginalPrice(),
                        commodityInfoBean.getRealPrice(), commodityInfoBean.getBrokerage(), commodityInfoBean.getFan_price_share(), discount, "", commodityInfoBean.getTag_list());
            }

            goodsRealPrice = commodityInfoBean.getRealPrice();

            updateIntroduce(commodityInfoBean.getIntroduce());
            isCollected = commodityInfoBean.isCollect();
            // The collect state comes from the bean, so the icon is correct before any request.
            updateCollectView(isCollected);
            updateHeadInfo(commodityInfoBean.getCoupon(), commodityInfoBean.getCouponStartTime(), commodityInfoBean.getCouponEndTime());
            updateBrokerage(commodityInfoBean.getBrokerage());
            // Set here as well as in onDetailLoaded, so a prefilled page counts as loaded at once.
            isLoaded = true;

            updateCommission(commodityInfoBean.getCommission_display());
            updateHeadMoneyInfo(commodityInfoBean.getUpgrade_money(), commodityInfoBean.getUpgrade_msg(), commodityInfoBean.getNative_url());

            updateShopInfo(commodityInfoBean.getStoreName(), "", commodityInfoBean.getStoreId());

            // Same hide-and-show sequence as onDetailLoaded, applied early for the prefilled case.
            layout_loading.setVisibility(View.GONE);
            pageLoading.setVisibility(View.GONE);
            hideSkeleton();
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
        // The skeleton covers the page until initData's detail load arrives (onDetailLoaded), also
        // when a bean was passed, so the prefilled data is later refreshed by the loaded detail.
        startLoading();
        checkAdShow();
        requestCollectState();
        checkGoodsInfoPopup();
    }

    public final void initExtraViews() {
    }

    public final void initExtraData() {
    }

    /**
     * Called when detail data arrives. It marks the page loaded, redraws the detail views, swaps
     * the loading views for content, then starts requestDailyShareTask.
     */
    public final void onDetailLoaded() {
        isLoaded = true;
        updateShareHint();
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        hideSkeleton();
        requestDailyShareTask();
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
                setThreeSizeText(originalBuyButton, "", realPriceSb, "\n" + azthStringUtils.nullToEmpty(toolbar_share_btn_text_data), 10, 16, 12);
            } else {
                setThreeSizeText(originalBuyButton, "￥", realPriceSb, "\n" + azthStringUtils.nullToEmpty(toolbar_share_btn_text_data), 10, 16, 12);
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
                    setThreeSizeText(couponTagView, "", coupon3Str, "\n" + azthStringUtils.nullToEmpty(goods_buy_btn_text), 10, 16, 12);
                } else {
                    setThreeSizeText(couponTagView, "￥", coupon3Str, "\n" + azthStringUtils.nullToEmpty(goods_buy_btn_text), 10, 16, 12);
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

        // Share needs login and a passed filing check for the current platform type; shareCommodity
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
                                azthCommodityDetailsActivity.this.shareCommodity();
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }
                });


            }
        });
        // Buying needs only login; goBuy gets no filing check here.
        couponTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthCommodityDetailsActivity.this.goBuy();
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
                        azthCommodityDetailsActivity.this.toggleCollect();
                    }
                });
            }
        });
        // Runs last, after both buttons have their labels and listeners.
        updateShareHint();
    }

    public final void onPageReset() {
    }

    public final void onPageRefresh() {
    }

    public final void onBottomBarHide() {
    }

    public final void onPriceHide() {
    }

    public final void onCommissionHide() {
    }

    public final void onDetailLoadStart() {
    }

    public final void onDetailLoadEnd() {
    }

    public final void onCouponHide() {
    }

    public final void onVideoViewHide() {
    }

    public final void onShareHide() {
    }

    public final void onTitleHide() {
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it leaves full-screen video playback; the press is
        // then consumed and the activity stays open, otherwise normal back handling follows.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, ahead of anything the base class does there.
        setStatusBarMode(1);
        super.onCreate(savedInstanceState);
        // Subscribes this activity to the default EventBus; EventBus throws at register time if
        // neither this class nor a superclass has a @Subscribe method.
        EventBus.getDefault().register(this);
    }

    /**
     * Acts only for bottom type 99; other types return without touching views. The price parameter
     * shadows the field, so the labels use the argument, not the value last stored by
     * updateBottomBar.
     */
    public final void updateExchangeButtons(String price, String coupon) {
        int needP = getDetailStyle();
        if (needP == 99) {
            // Type 99 turns daily sharing off for the rest of the activity's life.
            isDailyShareEnabled = false;
            // In mini-program mode both exchange buttons are hidden, though their text and
            // listeners are still set below.
            boolean isShowMiniProgram = azthAppConfigManager.getInstance().isShowMiniProgram();
            originalBuyButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);
            couponTagView.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);
            // Defaults are applied first so the buttons work even when exchangeConfig is null; the
            // block below replaces them when a config exists.
            originalBuyButton.setText("原价买");
            originalBuyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLoginSuccess() {
                            azthCommodityDetailsActivity.this.goBuyForPlatform(true);
                        }
                    });
                }
            });
            couponTagView.setText("折扣买");
            // The theme color is used as both gradient ends, giving a flat fill; only
            // originalBuyButton gets it.
            int exchangeBtnColor = azthAppConfigManager.getInstance().getThemeColor();
            originalBuyButton.setGradientColor(exchangeBtnColor, exchangeBtnColor);
            couponTagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLoginSuccess() {
                            azthCommodityDetailsActivity.this.goBuy();
                        }
                    });
                }
            });

            // With a config, share type 1 turns the original-price button into an invite-friends
            // entry; any other value shows the price, e.g. type 0 with price "19.9" gives
            // "原价买￥19.9".
            if (exchangeConfig != null) {
                int type = exchangeConfig.getExchange_detail_share();//1-分享
                if (type == 1) {
                    originalBuyButton.setText("分享给好友");
                    originalBuyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                                @Override
                                public void onLoginSuccess() {
                                    azthPageManager.openInviteFriends(azthCommodityDetailsActivity.getInviteContext(azthCommodityDetailsActivity.this));
                                }
                            });
                        }
                    });
                } else {
                    originalBuyButton.setText("原价买￥" + price);
                    originalBuyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                                @Override
                                public void onLoginSuccess() {
                                    azthCommodityDetailsActivity.this.goBuyForPlatform(true);
                                }
                            });
                        }
                    });
                }
                // The label uses the coupon argument, and TextUtils.isEmpty treats null as empty:
                // "5" gives "折扣买￥5", while null or "" gives plain "折扣买".
                if (TextUtils.isEmpty(coupon)) {
                    couponTagView.setText("折扣买");
                } else {
                    couponTagView.setText("折扣买￥" + coupon);
                }
                originalBuyButton.setGradientColor(exchangeBtnColor, exchangeBtnColor);
                couponTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                            @Override
                            public void onLoginSuccess() {
                                // The tap reads the field coupon2 at click time, not the coupon
                                // argument; "" or "0" falls through to goBuy, while a value
                                // such as "5" goes to buyWithCoupon with that value.
                                if (!TextUtils.isEmpty(coupon2) && !coupon2.equals("0")) {
                                    azthLoginCheckUtil.checkLogin(new azthExchangeLoginListener(azthCommodityDetailsActivity.this, coupon2));
                                    return;
                                }
                                azthCommodityDetailsActivity.this.goBuy();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 绑定 底部按钮
     */
    public final void bindBottomButtons(View view) {
        // findViewById returns null for any id the inflated layout lacks, and the bottom-bar
        // update methods would then fail on first use.
        homeButton = view.findViewById(R.id.commodity_details_home);
        collectButton = view.findViewById(R.id.commodity_details_collect);
        copyPwdButton = view.findViewById(R.id.commodity_details_copy_pwd);
        shareButton = view.findViewById(R.id.commodity_details_share_earn);
        buyButton = view.findViewById(R.id.commodity_details_buy_earn);
    }

    /**
     * Full-size bottom bar. Each call resets texts and colors and replaces all listeners, so
     * calling it again after coupon2 changes refreshes the buy label.
     */
    public final void updateBottomBar(String shareAmount, String buyAmount) {
        azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        // A missing config is replaced by an empty entity, so the getters below give their
        // defaults and the fallback labels and colors apply.
        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new azthGoodsInfoCfgEntity();
        }
        // 底部分享按钮配置
        String online_share_btn_text = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String online_share_background_color = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String online_share_background_color2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();
        String online_buy_btn_text = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String online_buy_background_color = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String online_buy_background_color2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String buy_btn_money = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        // Label priority: customized text when enabled and non-empty, else the config text, else
        // the fixed default.
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareButtonText())) {
            online_share_btn_text = azthTextCustomizedManager.getShareButtonText();
        } else {
            if (TextUtils.isEmpty(online_share_btn_text)) {
                online_share_btn_text = "分享";
            }
        }
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyButtonText())) {
            online_buy_btn_text = azthTextCustomizedManager.getBuyButtonText();
        } else {
            if (TextUtils.isEmpty(online_buy_btn_text)) {
                online_buy_btn_text = "购买";
            }
        }

        // Mini-program mode forces both labels back to the defaults, overriding customized text
        // too, and then hides both buttons.
        if (azthAppConfigManager.getInstance().isShowMiniProgram()) {
            online_buy_btn_text = "购买";
            online_share_btn_text = "分享";
        }

        boolean isShowMiniProgram = azthAppConfigManager.getInstance().isShowMiniProgram();
        shareButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);

        this.price = buyAmount;
        String shareText = azthStringUtils.nonNull(shareAmount);
        // An amount above zero gives a three-part label of text, separator and amount at sizes 15,
        // 10 and 14. With customized text the separator is a bare line break, otherwise it carries
        // the currency sign: "分享" with "1.20" gives "分享", "\n￥", "1.20".
        if (azthStringUtils.toDouble(shareAmount) > 0) {
            if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareButtonText())) {
                setThreeSizeText(shareButton, azthStringUtils.nonNull(online_share_btn_text), "\n",
                        shareText, 15, 10, 14);
            } else {
                setThreeSizeText(shareButton, azthStringUtils.nonNull(online_share_btn_text), "\n￥"
                        , shareText, 15, 10, 14);
            }
        } else {
            shareButton.setText(azthStringUtils.nonNull(online_share_btn_text));
        }

        String text = azthStringUtils.nonNull(buyAmount);
        if (azthStringUtils.toDouble(buyAmount) > 0) {
            // Presell text wins over any price or coupon calculation.
            if (!TextUtils.isEmpty(presellPriceText)) {
                buyButton.setText(presellPriceText + "\n" + presellPriceSuffix);
            } else {
                // The shown amount becomes calculateAmount(coupon2, buyAmount) only when config
                // buy_btn_money equals "2" and a nonzero coupon is stored; e.g. buy_btn_money "1"
                // with coupon2 "5" leaves "29.9" as is.
                if (!TextUtils.isEmpty(coupon2) && !coupon2.equals("0")
                        && TextUtils.equals(buy_btn_money, "2")) {
                    text = azthNumberUtils.calculateAmount(coupon2, text);
                }

                if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyButtonText())) {
                    setThreeSizeText(buyButton, azthStringUtils.nonNull(online_buy_btn_text), "\n",
                            azthStringUtils.nonNull(text), 15, 10, 14);
                } else {
                    setThreeSizeText(buyButton, azthStringUtils.nonNull(online_buy_btn_text), "\n￥",
                            azthStringUtils.nonNull(text), 15, 10, 14);
                }
            }
        } else {
            buyButton.setText(azthStringUtils.nonNull(online_buy_btn_text));
        }
        // The share button gets radius 19 on its first and last corner arguments, the buy button
        // on the middle two, or on all four in mini-program mode.
        shareButton.setRadius(19, 0, 0, 19);
        buyButton.setRadius(isShowMiniProgram ? 19 : 0, 19, 19, isShowMiniProgram ? 19 : 0);
        // Each gradient end comes from config, with a fixed hex value passed as the fallback
        // color.
        shareButton.setGradientColor(azthColorUtils.parseColorOrDefault(online_share_background_color, azthColorUtils.parseColor("#222222")),
                azthColorUtils.parseColorOrDefault(online_share_background_color2, azthColorUtils.parseColor("#333333")));
        buyButton.setGradientColor(azthColorUtils.parseColorOrDefault(online_buy_background_color, azthColorUtils.parseColor("#e62828")),
                azthColorUtils.parseColorOrDefault(online_buy_background_color2, azthColorUtils.parseColor("#ff5a3c")));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        // After login, share goes through checkBeiAn: isCheckBlocked reports
                        // whether share was already shown, and onCheckPassed sets that flag before
                        // starting share.
                        azthCheckBeiAnUtils.getInstance().checkBeiAn(azthCommodityDetailsActivity.getShareContext(azthCommodityDetailsActivity.this),
                                azthCommodityDetailsActivity.getGoodsType(azthCommodityDetailsActivity.this),
                                new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onCheckStart() {
                            }

                            @Override
                            public boolean isCheckBlocked() {
                                return azthCommodityDetailsActivity.isShareShown(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onCheckPassed() {
                                azthCommodityDetailsActivity.setShareShown(azthCommodityDetailsActivity.this, true);
                                azthCommodityDetailsActivity.this.shareCommodity();
                            }

                            @Override
                            public void onCheckEnd() {
                            }
                        });
                    }
                });
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        azthCommodityDetailsActivity.this.goBuy();
                    }
                });
            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        azthCommodityDetailsActivity.this.toggleCollect();
                    }
                });
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openHome(azthCommodityDetailsActivity.getHomeContext(azthCommodityDetailsActivity.this));
            }
        });

        // Called last, once texts, colors and all listeners are in place.
        updateShareHint();
    }

    /**
     * Same text, color and coupon rules as updateBottomBar, but with sizes 12, 14 and 14, the
     * currency sign moved from the separator into the amount, and the compact share and home
     * contexts.
     */
    public final void updateBottomBarCompact(String shareAmount, String buyAmount) {
        azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new azthGoodsInfoCfgEntity();
        }
        // 底部分享按钮配置
        String online_share_btn_text = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String online_share_background_color = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String online_share_background_color2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();
        String online_buy_btn_text = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String online_buy_background_color = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String online_buy_background_color2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String buy_btn_money = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareButtonText())) {
            online_share_btn_text = azthTextCustomizedManager.getShareButtonText();
        } else {
            if (TextUtils.isEmpty(online_share_btn_text)) {
                online_share_btn_text = "分享";
            }
        }
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyButtonText())) {
            online_buy_btn_text = azthTextCustomizedManager.getBuyButtonText();
        } else {
            if (TextUtils.isEmpty(online_buy_btn_text)) {
                online_buy_btn_text = "购买";
            }
        }

        if (azthAppConfigManager.getInstance().isShowMiniProgram()) {
            online_buy_btn_text = "购买";
            online_share_btn_text = "分享";
        }

        boolean isShowMiniProgram = azthAppConfigManager.getInstance().isShowMiniProgram();
        shareButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);

        this.price = buyAmount;
        String shareText = azthStringUtils.nonNull(shareAmount);
        if (azthStringUtils.toDouble(shareAmount) > 0) {
            if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareButtonText())) {
                setThreeSizeText(shareButton, azthStringUtils.nonNull(online_share_btn_text), "\n",
                        shareText, 12, 14, 14);
            } else {
                // "分享" and "1.20" give the parts "分享", "\n", "￥1.20", so the currency sign takes
                // the amount's size 14 rather than the separator's.
                setThreeSizeText(shareButton, azthStringUtils.nonNull(online_share_btn_text), "\n"
                        , "￥" + shareText, 12, 14, 14);
            }
        } else {
            shareButton.setText(azthStringUtils.nonNull(online_share_btn_text));
        }

        String buyText = azthStringUtils.nonNull(buyAmount);
        if (azthStringUtils.toDouble(buyAmount) > 0) {
            if (!TextUtils.isEmpty(presellPriceText)) {
                buyButton.setText(presellPriceText + "\n" + presellPriceSuffix);
            } else {
                // The same coupon rule as updateBottomBar, written as one conditional; buyText
                // keeps the raw amount.
                String text = !TextUtils.isEmpty(coupon2) && !coupon2.equals("0")
                        && TextUtils.equals(buy_btn_money, "2")
                        ? azthNumberUtils.calculateAmount(coupon2, buyText) : buyText;

                if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyButtonText())) {
                    setThreeSizeText(buyButton, azthStringUtils.nonNull(online_buy_btn_text), "\n",
                            text, 12, 14, 14);
                } else {
                    setThreeSizeText(buyButton, azthStringUtils.nonNull(online_buy_btn_text), "\n"
                            , "￥" + text, 12, 14, 14);
                }
            }
        } else {
            buyButton.setText(azthStringUtils.nonNull(online_buy_btn_text));
        }
        shareButton.setRadius(19, 0, 0, 19);
        buyButton.setRadius(isShowMiniProgram ? 19 : 0, 19, 19, isShowMiniProgram ? 19 : 0);
        shareButton.setGradientColor(azthColorUtils.parseColorOrDefault(online_share_background_color, azthColorUtils.parseColor("#222222")),
                azthColorUtils.parseColorOrDefault(online_share_background_color2, azthColorUtils.parseColor("#333333")));
        buyButton.setGradientColor(azthColorUtils.parseColorOrDefault(online_buy_background_color, azthColorUtils.parseColor("#e62828")),
                azthColorUtils.parseColorOrDefault(online_buy_background_color2, azthColorUtils.parseColor("#ff5a3c")));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        // Checks with the compact share context, while the blocked check and the
                        // shown flag are shared with the full-size bar.
                        azthCheckBeiAnUtils.getInstance().checkBeiAn(azthCommodityDetailsActivity.getCompactShareContext(azthCommodityDetailsActivity.this),
                                azthCommodityDetailsActivity.getGoodsType(azthCommodityDetailsActivity.this),
                                new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onCheckStart() {
                            }

                            @Override
                            public boolean isCheckBlocked() {
                                return azthCommodityDetailsActivity.isShareShown(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onCheckPassed() {
                                azthCommodityDetailsActivity.setShareShown(azthCommodityDetailsActivity.this, true);
                                azthCommodityDetailsActivity.this.shareCommodity();
                            }

                            @Override
                            public void onCheckEnd() {
                            }
                        });
                    }
                });
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        azthCommodityDetailsActivity.this.goBuy();
                    }
                });
            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        azthCommodityDetailsActivity.this.toggleCollect();
                    }
                });
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openHome(azthCommodityDetailsActivity.getCompactHomeContext(azthCommodityDetailsActivity.this));
            }
        });

        updateShareHint();
    }

    /**
     * 更新详情头部数据（价格、起止时间）
     */
    public final void updateHeadInfo(String coupon, String startTime, String endTime) {
        // coupon2 is set before the loop even when no head info row is found, so later bottom-bar
        // updates still see the coupon; commodityInfo must be non-null here.
        coupon2 = azthStringUtils.nonNull(coupon);
        commodityInfo.setCoupon(coupon);
        for (int i = 0; i < commodityItems.size(); i++) {
            azthCommodityInfoBean bean = commodityItems.get(i);
            // The head info view type depends on the bottom type; only the first row that matches
            // and is of the head info class gets updated, then the loop stops.
            if (bean.getViewType() == azthGoodsDetailAdapter.getHeadViewType(getDetailStyle())) {
                if (bean instanceof azthDetailHeadInfoModuleEntity) {
                    azthDetailHeadInfoModuleEntity m2Entity = (azthDetailHeadInfoModuleEntity) bean;
                    m2Entity.setM_price(coupon);
                    m2Entity.setM_startTime(startTime);
                    m2Entity.setM_endTime(endTime);
                    m2Entity.setM_flag_presell_coupon_text(displayTitle);
                    commodityItems.set(i, m2Entity);
                    // Rebinds only this row rather than the whole list.
                    detailAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * 更新详情头部图片列表
     */
    public final void updateHeadImages(ArrayList<String> imageList) {
        // Only a list of exactly one image sets firstPicUrl, which then becomes commodityInfo's
        // picture and the module's thumbnail; longer, empty or null lists leave both unchanged.
        String firstPicUrl = null;
        if (imageList != null && imageList.size() == 1) {
            firstPicUrl = imageList.get(0);
            commodityInfo.setPicUrl(firstPicUrl);
        }
        // Throws IndexOutOfBoundsException if commodityItems is empty; the row is updated only if
        // it has view type 800 and is the head image class.
        azthCommodityInfoBean bean = commodityItems.get(0);
        if (bean.getViewType() == azthGoodsDetailAdapter.headImgType) {
            if (bean instanceof azthDetailHeadImgModuleEntity) {
                azthDetailHeadImgModuleEntity m1Entity = (azthDetailHeadImgModuleEntity) bean;
                m1Entity.setM_isShowFirstPic(isLoadingSuning);
                // Stored exactly as passed, null included.
                m1Entity.setM_list(imageList);
                if (!TextUtils.isEmpty(firstPicUrl)) {
                    m1Entity.setM_thumUrl(firstPicUrl);
                }
                // 回填视频数据
                m1Entity.setM_videoInfoBean(videoInfo);
                commodityItems.set(0, m1Entity);
                detailAdapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * 更新佣金显示
     */
    public final void updateCommission(List<azthCommissionDisplayBean> commissionDisplay) {
        // The hint state and the bubble both hold the new list before updateShareHint runs.
        shareHintState.setCommissionList(commissionDisplay);
        commissionBubble.setCommissionDisplay(commissionDisplay);
        updateShareHint();
    }

    /**
     * 隐藏加载骨架屏
     */
    public final void hideSkeleton() {
        // Does nothing when no skeleton was assigned.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * 填充 底部布局
     */
    public final void inflateBottomLayout() {
        // Types 3 and 4 share layout bottom3 and reuse initBottomLayout2; any other unlisted
        // value, 0 included, gets layout bottom0 and only binds buttons. Call this once, since the
        // stub cannot inflate twice.
        switch (getDetailStyle()) {
            case 1:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom1);
                View view1 = mFlDetailBottom.inflate();
                bindToolbarButtons(view1);
                break;
            case 2:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom2);
                View view2 = mFlDetailBottom.inflate();
                bindBottomButtons(view2);
                break;
            case 3:
            case 4:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom3);
                View view3 = mFlDetailBottom.inflate();
                bindBottomButtons(view3);
                break;
            case 99:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom99);
                View view99 = mFlDetailBottom.inflate();
                bindToolbarButtons(view99);
                break;
            default:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom0);
                bindBottomButtons(mFlDetailBottom.inflate());
                break;
        }
    }
    public String discount = "";
    public String displayPrice = "";
    public String pageTypeLabel = "";
    public String shopIconResId = "";

    /**
     * Drawable id picked by updateShopInfo and handed to the shop row. It stays zero until that
     * method runs with a non-empty shop name.
     */
    public int shopIconDefault = 0b000000000000000000000000;
    public String priceNoteValue = "";
    public String salesText;
    public String welfareFrom;
    public Drawable favoriteDefaultDrawable;

    public final void reservedQ4() {
        return;
    }

    public final void reservedS4() {
        return;
    }

    public final void reservedT4() {
        return;
    }

    public final void reservedR4() {
        return;
    }

    public final void reservedU4() {
        return;
    }

    public final void reservedP4() {
        return;
    }

    public final void reservedQ5() {
        return;
    }

    public final void reservedS5() {
        return;
    }

    public final void reservedT5() {
        return;
    }

    public final void reservedR5() {
        return;
    }

    public final void reservedU5() {
        return;
    }

    public final void reservedP5() {
        return;
    }

    @Override
    public void onDestroy() {
        // super runs first, then every video held by GSYVideoManager is released and the barrage
        // is torn down. Unregistering from EventBus stops a later login event from calling
        // initData on a destroyed activity.
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        barrageView.destroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) o).getType();
            if (type.equals("login")) {
                isDataLoaded2 = false;
                initData();
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses both the shared video manager and any video playing inside the adapter. The null
        // check covers a pause that arrives before the adapter exists, and any open dialog is
        // closed so it does not outlive the visible page.
        super.onPause();
        GSYVideoManager.onPause();
        if (detailAdapter != null) {
            detailAdapter.stopVideo();
        }
        dismissDialog();

        // The page name must match the one reported in onResume so the statistics pair the two
        // events.
        azthStatisticsManager.onPagePause(mContext, "CommodityDetailsActivity");
        azthReYunManager.getInstance().onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageResume(mContext, "CommodityDetailsActivity");

        // The flag is only read here, never reset, so every resume clears the hint for as long as
        // it stays true.
        if (azthAppConstants.needResetShareHint) {
            shareHintState.setHint("");
        }


        // Runs on every resume, including the first one after creation, after the statistics call
        // and the hint reset.
        requestDailyShareTask();

        azthReYunManager.getInstance().onResume();
    }

    @OnClick({R.id.go_back_top, R.id.toolbar_open_back, R.id.toolbar_close_back, R.id.loading_toolbar_close_back, R.id.toolbar_open_more, R.id.toolbar_close_more})
    public void onViewClicked(View view) {
        // Both more buttons share one case, as do the three back buttons, so whichever toolbar is
        // shown (open, closed or loading) behaves the same way.
        switch (view.getId()) {
            case R.id.toolbar_open_more:
            case R.id.toolbar_close_more:
                // Eight route entries are built in display order. Each one carries an icon, the
                // number 24, a route type, a page key and a label; the route type is "native" for
                // the first two and "native_center" for the rest.
                List<azthRouteInfoBean> moreBtObjs = new ArrayList<>();

                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_home, 24, "native", "HomePage", "首页"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_search, 24, "native", "SearchPage", "搜索"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_footprint, 24, "native_center", "FootprintPage", "足迹"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_collect, 24, "native_center", "CollectPage", "收藏"));

                // Stays 0 when no goods config has been loaded, which routes to FansListPage. Any
                // nonzero switch value routes to NewFansPage instead.
                int fansSwitch = 0;
                azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
                if (goodsInfoCfgEntity != null) {
                    fansSwitch = goodsInfoCfgEntity.getGoodsinfo_function_fans_switch();
                }
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_fans, 24, "native_center", fansSwitch == 0 ? "FansListPage" : "NewFansPage", "粉丝"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_order, 24, "native_center", "OrderMenuPage", "订单"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_msg, 24, "native_center", "MsgPage", "消息"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_setting, 24, "native_center", "SettingPage", "设置"));


                azthDialogManager.getInstance(mContext).showGoodsMoreDialog(ll_root_top, moreBtObjs, new azthDialogManager.OnGoodsMoreBtClickListener() {
                    @Override
                    public void onItemClick(azthRouteInfoBean object, int position) {
                        // The route page is opened with the context returned by getBeiAnContext
                        // for this activity rather than with the activity itself.
                        azthPageManager.openRoute(azthCommodityDetailsActivity.getBeiAnContext(azthCommodityDetailsActivity.this), object);
                    }
                });
                break;
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
            case R.id.loading_toolbar_close_back:
                // All three back buttons simply close the activity.
                finish();
                break;
            case R.id.go_back_top:
                // Jumps straight to the first item without an animated scroll.
                goods_like_recyclerView.scrollToPosition(0);
                break;
        }
    }

    /**
     * 绑定底部分享、购买按钮
     */
    public final void bindShareBuyButtons(View root) {
        // Only shareButton and buyButton are bound here. If this is the only bind method used,
        // copyPwdButton stays null and both copy-button methods return without doing anything.
        shareButton = root.findViewById(R.id.tv_detail_share);
        buyButton = root.findViewById(R.id.tv_detail_buy);
    }

    public final void updateCopyPwdText() {
        // Returns quietly before a layout with the copy button has been bound.
        if (copyPwdButton == null) {
            return;
        }
        // The password-style platforms (1, 2, 22 and 25) get the first label and every other
        // pageType gets the second; for example, pageType 4 falls through to the second label.
        if (pageType == 1
                || pageType == 2
                || pageType == 22
                || pageType == 25) {
            copyPwdButton.setText("口令");
        } else {
            copyPwdButton.setText("链接");
        }
    }

    public final void updatePresellInfo(azthPresellInfoEntity info) {
        // Only a presale flag of exactly 1 counts as presale. A null info or any other flag value
        // clears all four price texts and leaves the presale row untouched.
        if (info != null && info.getIs_presale() == 1) {
            presellPriceText = "立即付定金";
            displayTitle = "该优惠券可用于支付尾款时使用";
            presellPriceText2 = "预售价";
            // The deposit is null-safe, so a deposit of "20" gives "￥20" and a null deposit gives
            // just "￥".
            presellPriceSuffix = "￥" + azthStringUtils.nullToEmpty(info.getPresale_deposit());

            int position = 0;
            // Stops at the first row with view type 801 that is a presell module. Nothing changes
            // if no such row exists, and detailAdapter must be set whenever one does.
            while (position < commodityItems.size()) {
                azthCommodityInfoBean item = commodityItems.get(position);

                if (item.getViewType() == azthGoodsDetailAdapter.presellType
                        && item instanceof azthDetaiPresellModuleEntity) {
                    azthDetaiPresellModuleEntity module = (azthDetaiPresellModuleEntity) item;
                    module.setM_presellInfo(info);
                    module.setView_state(0);
                    commodityItems.set(position, module);
                    detailAdapter.notifyItemChanged(position);
                    break;
                }

                position++;
            }
        } else {
            presellPriceText = "";
            displayTitle = "";
            presellPriceText2 = "";
            presellPriceSuffix = "";
        }
    }

    /**
     * Wires the copy button. A click runs the login check, then the filing check, then a share
     * request, and the last step builds the share text and copies it to the clipboard.
     */
    public final void setupCopyPwdClick() {
        if (copyPwdButton == null) {
            return;
        }
        copyPwdButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        final android.content.Context beiAnContext = azthCommodityDetailsActivity.getBeiAnActivityContext(azthCommodityDetailsActivity.this);
                        final int platformType = azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this);
                        azthCheckBeiAnUtils.getInstance().checkBeiAn(beiAnContext, platformType, new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onSuccess() {
                                // The check is marked as passed and the progress dialog shown
                                // before the share request, which may finish later in a callback.
                                azthCommodityDetailsActivity.setBeiAnChecked(azthCommodityDetailsActivity.this, true);
                                azthCommodityDetailsActivity.this.showProgressDialog();
                                azthCommodityDetailsActivity.this.resetShareState();

                                new azthCommodityDetailShareUtil(mContext, commissionText, pageType, goodsId2, quanId, coupon, title, goodsImage, detailUrl,
                                        detailSource, platformType, fanPrice, couponTitle, fanPriceShare)
                                        .shareCommodity(true, azthCommodityDetailsActivity.this.hasCoupon, new azthCommodityDetailShareUtil.OnShareListener() {
                                            @Override
                                            public void onSuccess(azthCommodityShareEntity entity) {
                                                // Platforms 1, 2, 22 and 25 need the password from
                                                // the share result; every other platform needs the
                                                // short URL. If the needed value is empty, a toast
                                                // is shown and the method returns without copying
                                                // anything, with the progress dialog already
                                                // dismissed.
                                                String shopUrl;
                                                String template;
                                                String dwzStr2;
                                                String linkText;
                                                String tpl;
                                                azthCommodityDetailsActivity.this.dismissProgressDialog();
                                                shopUrl = azthStringUtils.nullToEmpty(entity.getShopWebUrl());
                                                template = azthCommodityDetailsActivity.this.scoreText;
                                                if (azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 1 || azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 2) {
                                                    if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                        azthToastUtils.show(azthCommodityDetailsActivity.getTaobaoToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u6dd8\u53e3\u4ee4\u5931\u8d25");
                                                        return;
                                                    } else {
                                                        dwzStr2 = azthStringUtils.nullToEmpty(entity.getTbPwd());
                                                    }
                                                } else if (azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 22) {
                                                    if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                        azthToastUtils.show(azthCommodityDetailsActivity.getQuickPwdToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u5feb\u53e3\u4ee4\u5931\u8d25");
                                                        return;
                                                    } else {
                                                        dwzStr2 = azthStringUtils.nullToEmpty(entity.getTbPwd());
                                                    }
                                                } else if (azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 25) {
                                                    if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                        azthToastUtils.show(azthCommodityDetailsActivity.getPwdToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u53e3\u4ee4\u5931\u8d25");
                                                        return;
                                                    } else {
                                                        dwzStr2 = azthStringUtils.nullToEmpty(entity.getTbPwd());
                                                    }
                                                } else {
                                                    if (TextUtils.isEmpty(entity.getShorUrl())) {
                                                        azthToastUtils.show(azthCommodityDetailsActivity.getLinkToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u94fe\u63a5\u5931\u8d25");
                                                        return;
                                                    } else {
                                                        dwzStr2 = azthStringUtils.nullToEmpty(entity.getShorUrl());
                                                    }
                                                }
                                                // linkText is left empty only when the order link is
                                                // disabled and the template also lacks the
                                                // order-link placeholder. Otherwise both the shop
                                                // and order-link placeholders are filled in; for
                                                // example, a template of "买 #下单链接#" with password
                                                // "X" becomes "买 X".
                                                if (!azthCommodityDetailsActivity.this.hasCoupon && !template.contains("#下单链接#")) {
                                                    linkText = "";
                                                } else {
                                                    linkText = template.replace("#个人店铺#", azthStringUtils.nullToEmpty(shopUrl)).replace("#下单链接#", azthStringUtils.nullToEmpty(dwzStr2));
                                                }
                                                // The direct-link and short-link placeholders are
                                                // filled in afterwards. When linkText was left
                                                // empty, the clipboard receives an empty string.
                                                tpl = linkText.replace("#直达链接#", azthStringUtils.nullToEmpty(entity.getTb_url())).replace("#短链接#", azthStringUtils.nullToEmpty(entity.getShorUrl()));

                                                azthClipBoardUtil.copyText(azthCommodityDetailsActivity.getClipboardContext(azthCommodityDetailsActivity.this), tpl);
                                            }

                                            @Override
                                            public void onError(String msg) {
                                                azthCommodityDetailsActivity.this.dismissProgressDialog();
                                                if (azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 1 || azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 2) {
                                                    azthToastUtils.show(azthCommodityDetailsActivity.getErrorToastContextTaobao(azthCommodityDetailsActivity.this), "\u751f\u6210\u6dd8\u53e3\u4ee4\u5931\u8d25");
                                                    return;
                                                }
                                                azthToastUtils.show(azthCommodityDetailsActivity.getErrorToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u94fe\u63a5\u5931\u8d25");
                                            }
                                        });
                            }

                            @Override
                            public boolean isNeedCheck() {
                                // Whether the filing check actually runs is left to
                                // isBeiAnCheckRequired. When that returns false, the listener's
                                // onSuccess path is the one expected to continue.
                                return azthCommodityDetailsActivity.isBeiAnCheckRequired(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onStart() {
                                // Shows progress while the filing check runs. onFailed dismisses
                                // it, and onSuccess shows it again for the share request.
                                azthCommodityDetailsActivity.this.showProgressDialog();
                            }

                            @Override
                            public void onFailed() {
                                azthCommodityDetailsActivity.this.dismissProgressDialog();
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * The head row's view type comes from the adapter's mapping of the current getDetailStyle(),
     * so the row searched for follows the head style. Only the first matching row is updated.
     */
    public final void updateIntroduce(String introduce) {
        int position = 0;
        while (position < commodityItems.size()) {
            azthCommodityInfoBean bean = commodityItems.get(position);

            if (bean.getViewType() == azthGoodsDetailAdapter.getHeadViewType(getDetailStyle())
                    && bean instanceof azthDetailHeadInfoModuleEntity) {
                azthDetailHeadInfoModuleEntity module = (azthDetailHeadInfoModuleEntity) bean;
                module.setM_introduceDes(introduce);
                module.setM_flag_introduce(commodityIntroduce);
                commodityItems.set(position, module);
                detailAdapter.notifyItemChanged(position);
                break;
            }

            position++;
        }
    }

    public final void appendExtraUrls(List<String> urls) {
        // Once extraUrls holds two or more entries, later calls are ignored. With zero or one
        // entry, the incoming URLs not yet held are appended, so one existing URL plus five new
        // ones gives six, and a gallery that repeats the list picture adds nothing.
        if (extraUrls.size() > 1) {
            return;
        }
        // A null list adds nothing, but updateHeadImages is still called with the current list.
        List<String> finalUrls = urls == null ? new ArrayList<>() : urls;
        for (String url : finalUrls) {
            if (!extraUrls.contains(url)) {
                extraUrls.add(url);
            }
        }
        updateHeadImages(extraUrls);
    }

    public final void insertDetailImages(List<String> urlList) {
        List<String> resolvedList = (urlList == null) ? new ArrayList<>() : urlList;
        // Returns when there are no URLs or the adapter reports the detail images as already
        // loaded, which keeps a repeat call from inserting the images twice.
        if (resolvedList.size() == 0 || detailAdapter.hasImageItems()) {
            return;
        }
        // A detail switch value of 1 shows the images. Any other value still inserts the rows, but
        // with state 111 instead of 0.
        int status = azthAppConfigManager.getInstance().getGoodsInfoCfg().getGoods_detail_switch();
        final boolean showImage = (status == 1);

        int position = 0;
        while (position < commodityItems.size()) {
            azthCommodityInfoBean item = commodityItems.get(position);
            // Only the first 907 header row is used, and the image rows go directly after it. With
            // the header at index 5 and three URLs, new rows of type 908 take indexes 6, 7 and 8,
            // and the older rows shift down by three.
            if (item.getViewType() == azthGoodsDetailAdapter.imgHeadType && item instanceof azthDetailImgHeadModuleEntity) {
                azthDetailImgHeadModuleEntity headEntity = (azthDetailImgHeadModuleEntity) item;
                headEntity.setView_state(0);
                headEntity.setM_isShowImg(showImage);
                commodityItems.set(position, headEntity);

                List<azthCommodityInfoBean> newItems = new ArrayList<>();
                for (String url : resolvedList) {
                    int imgState = showImage ? 0 : 111;
                    newItems.add(new azthDetailImgModuleEntity(azthGoodsDetailAdapter.imgType, imgState, url));
                }

                commodityItems.addAll(position + 1, newItems);
                // A full refresh is used because the header row changed and several rows were
                // inserted at once.
                detailAdapter.notifyDataSetChanged();
                break;
            }
            position++;
        }
    }

    public final void bindToolbarButtons(View root) {
        // This layout variant binds the home, collect and copy buttons plus two gradient views;
        // shareButton and buyButton are left as they were.
        homeButton = root.findViewById(R.id.commodity_details_home);
        collectButton = root.findViewById(R.id.commodity_details_collect);
        copyPwdButton = root.findViewById(R.id.commodity_details_copy_pwd);
        originalBuyButton = root.findViewById(R.id.commodity_details_share_earn);
        couponTagView = root.findViewById(R.id.commodity_details_buy_earn);
    }

    public final void updateShopInfo(String shopNameRaw, String imageUrl, String shopId) {
        // goodsId is assigned before the empty-name check, so it changes even when the method
        // returns early.
        shopLogo = imageUrl;
        String shopName = azthStringUtils.nullToEmpty(shopNameRaw);
        // A null or empty shop name leaves the icon, the texts and the shop row unchanged.
        if (TextUtils.isEmpty(shopName)) {
            return;
        }

        priceNoteValue = shopName;
        storeId = shopId;
        // The taobao icon is the default. The switch overrides it per pageType; for example,
        // pageType 3 with isJingxuanGoods false gives the jd icon and a shop address formatted
        // with shopId.
        shopIconDefault = R.drawable.azthicon_tk_taobao_big;

        switch (pageType) {
            case 4:
                shopIconDefault = R.drawable.azthicon_tk_pdd_big;
                noticeBarText = shopId;
                pddShopId = shopNameRaw;
                this.shopId = shopId;
                this.shopName = shopName;
                jdCouponUrl = String.format("http://mobile.yangkeduo.com/mall_page.html?mall_id=%s", shopId);
                break;
            case 3:

                shopIconDefault = isJingxuanGoods ? R.drawable.azthicon_tk_jx_big : R.drawable.azthicon_tk_jd_big;
                jdCouponUrl = String.format("https://shop.m.jd.com/?shopId=%s", shopId);
                break;
            case 12:
                shopIconDefault = R.drawable.azthicon_suning_big;
                jdCouponUrl = String.format("https://shop.m.suning.com/%s.html", shopId);
                break;
            case 9:

                shopIconDefault = R.drawable.azthicon_tk_vip_big;
                jdCouponUrl = azthStringUtils.nullToEmpty(shopId);
                break;
            case 22:
                shopIconDefault = R.drawable.azthic_ks_round;
                break;
            case 25:
                shopIconDefault = R.drawable.azthic_dy_round;
                break;
            case 11:
                shopIconDefault = R.drawable.azthic_kaola_round;
                break;
            case 2:

                shopIconDefault = R.drawable.azthicon_tk_tmall_big;
                jdCouponUrl = azthStringUtils.nullToEmpty(shopId);
                break;
            default:
                jdCouponUrl = azthStringUtils.nullToEmpty(shopId);
                break;
        }

        int position = 0;
        while (position < commodityItems.size()) {
            azthCommodityInfoBean item = commodityItems.get(position);
            // The first 905 shop row gets the photo URL, the name, the id and the chosen icon, and
            // the adapter is notified for that position only.
            if (item.getViewType() == azthGoodsDetailAdapter.shopInfoType && item instanceof azthDetailShopInfoModuleEntity) {
                azthDetailShopInfoModuleEntity infoEntity = (azthDetailShopInfoModuleEntity) item;
                infoEntity.setView_state(0);
                infoEntity.setM_storePhoto(imageUrl);
                infoEntity.setM_shopName(shopName);
                infoEntity.setM_shopId(shopId);
                infoEntity.setM_shopIcon_default(shopIconDefault);
                commodityItems.set(position, infoEntity);
                detailAdapter.notifyItemChanged(position);
                break;
            }
            position++;
        }
    }

    //销量
    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_commodity_details;
    }

    /**
     * Writes the header values into both commodityInfo and the first head-info module, then
     * redraws only that module; commodityInfo must already be non-null. Later matching modules are
     * left unchanged because the loop breaks after the first one.
     */
    public final void updateHeadInfo(String share_content, String coupon_start_fee, String realPrice1, String brokerage1, String shareBrokerage1
            , String salesNum1, String scoreTag1, List<azthCommodityInfoBean.TagListBean> linkList) {

        // A non-empty discountOverride wins over the sales count passed in, and the same value
        // goes to commodityInfo and the module.
        if (!TextUtils.isEmpty(discountOverride)) {
            salesNum1 = discountOverride;
        }

        introduce2 = share_content;
        commodityInfo.setOriginalPrice(coupon_start_fee);
        commodityInfo.setName(share_content);
        commodityInfo.setRealPrice(realPrice1);
        commodityInfo.setDiscount(salesNum1);
        for (int i = 0; i < commodityItems.size(); i++) {
            azthCommodityInfoBean itemBean = commodityItems.get(i);
            // A module must have the head-info view type for the current detail layout and also be
            // of the head-info class, so a different class with the same view type is skipped.
            if (itemBean.getViewType() == azthGoodsDetailAdapter.getHeadViewType(getDetailStyle()) && itemBean instanceof azthDetailHeadInfoModuleEntity) {
           
                azthDetailHeadInfoModuleEntity item = (azthDetailHeadInfoModuleEntity) itemBean;
                item.setM_tittle(share_content);// 商品标题
                item.setM_originalPrice(coupon_start_fee);
                item.setM_realPrice(realPrice1);
                item.setM_brokerage(brokerage1);
                item.setM_shareBrokerage(shareBrokerage1);
                item.setM_salesNum(salesNum1);//销量
                item.setM_scoreTag(scoreTag1);
                item.setM_blackPrice(blackPrice);
                item.setSubsidy_price(shareUrl);
                item.setM_ad_reward_show(adRewardShow);
                item.setM_ad_reward_price(upgradeEarnMsg);


                item.setM_flag_presell_price_text(presellPriceText2);//预售信息

                // The activity's mode and coupon fields are copied as they stand, so they must be
                // set before this call to show up in the header.
                item.setIs_lijin(commissionMode);
                item.setSubsidy_amount(subsidyAmount);
                item.setM_isBillionSubsidy(isBillionSubsidy);
                item.setPredict_status(couponMode);
                item.setNomal_fan_price(couponPrice);


                item.setM_tag_list(linkList);//标签

                commodityItems.set(i, item);
                detailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Updates only the money and message text of the first head-info module; the other header
     * fields keep the values from the last updateHeadInfo call.
     */
    public final void updateHeadMoneyInfo(String show, String obtainCurCommission, String commissionSplit) {
        for (int i = 0; i < commodityItems.size(); i++) {
            azthCommodityInfoBean itemBean = commodityItems.get(i);
            if (itemBean.getViewType() == azthGoodsDetailAdapter.getHeadViewType(getDetailStyle()) && itemBean instanceof azthDetailHeadInfoModuleEntity) {
                azthDetailHeadInfoModuleEntity item = (azthDetailHeadInfoModuleEntity) itemBean;
                item.setM_moneyStr(show);
                item.setM_msgStr(obtainCurCommission);
                item.setM_nativeUrl(commissionSplit);
                commodityItems.set(i, item);
                detailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Only type "1" stores video data; any other type, including null, leaves videoInfo and the
     * list as they were.
     */
    public final void setVideoInfo(String type, String videoUrl, String cover) {
        if (TextUtils.equals(type, "1")) {
            videoInfo = new azthVideoInfoBean(type, cover, videoUrl);
            // Assumes the list already has at least one entry: an empty list throws here. The
            // video is attached only when item 0 is the head-image module with view type 800.
            azthCommodityInfoBean itemBean = commodityItems.get(0);
            if (itemBean.getViewType() == azthGoodsDetailAdapter.headImgType && itemBean instanceof azthDetailHeadImgModuleEntity) {
            
                azthDetailHeadImgModuleEntity headImgModuleEntity  =(azthDetailHeadImgModuleEntity)itemBean;
                headImgModuleEntity.setM_videoInfoBean(videoInfo);
                commodityItems.set(0,headImgModuleEntity);
                detailAdapter.notifyItemChanged(0);
            }


        }
    }

    // The first character gets firstSize, the rest of the text gets restSize
    public final void setTwoSizeText(TextView view, String text, int firstSize, int restSize) {
        // The text needs at least one character, because the first span always covers 0 to 1. For
        // "¥99" the "¥" gets firstSize dp and "99" gets restSize dp, both turned into pixels by
        // dp2px. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(azthCommonUtils.dp2px(mContext, firstSize)), 0, 1, 33);
        spannable.setSpan(new AbsoluteSizeSpan(azthCommonUtils.dp2px(mContext, restSize)), 1, spannable.length(), 33);
        view.setText(spannable);
    }

    public final void setThreeSizeText(TextView view, String first, String middle, String last, int firstSize, int middleSize, int lastSize) {
        // Span bounds come from the lengths of the concatenated parts. For first "¥", middle "12",
        // last ".50" the ranges are 0–1, 1–3 and 3–6, so a part that is empty just gives an empty
        // range.
        SpannableString spannable = new SpannableString(first + middle + last);
        spannable.setSpan(new AbsoluteSizeSpan(azthCommonUtils.dp2px(mContext, firstSize)), 0, first.length(), 33);
        spannable.setSpan(new AbsoluteSizeSpan(azthCommonUtils.dp2px(mContext, middleSize)), first.length(), (first + middle).length(), 33);
        spannable.setSpan(new AbsoluteSizeSpan(azthCommonUtils.dp2px(mContext, lastSize)), (first + middle).length(), (first + middle + last).length(), 33);
        view.setText(spannable);
    }

    /**
     * With no jdUrl the load goes straight to the request without a URL, with no throttling.
     * Otherwise a load less than two seconds after lastLoadTime is put off until the window ends.
     */
    public final void dispatchDetailsLoad(final boolean q) {
        if (TextUtils.isEmpty(jdUrl)) {
            loadGoodsLink(q);
            return;
        }
        long duration = System.currentTimeMillis() - lastLoadTime;
        if (duration >= 2 * 1000) {
        
            onBuyClicked(q);
        } else {
            // Example: the last load was 500 ms ago, so duration is 500 and the request runs 1500
            // ms later.
            long retryTime = 2 * 1000 - duration;
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    azthCommodityDetailsActivity.this.onBuyClicked(q);
                }
            }, retryTime);
        }
    }

    /**
     * Same two-second rule as dispatchDetailsLoad, but the condition and requests depend on
     * kaolaGoodsUrl, and the no-URL request takes no flag.
     */
    public final void dispatchPddLoad(final boolean q) {
        if (TextUtils.isEmpty(kaolaGoodsUrl)) {
            openKaolaPage(false);
            return;
        }

        long duration = System.currentTimeMillis() - lastLoadTime;
        if (duration >= 2 * 1000) {
            openKaolaPage(q);
        } else {
            long retryTime = 2 * 1000 - duration;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    azthCommodityDetailsActivity.this.openKaolaPage(q);
                }
            }, retryTime);
        }
    }

    public final void resetBannerState() {
    
    }

    public final void resetShareState() {

        // With no DIY text config the share template is cleared and hasCoupon is set false.
        azthDiyTextCfgEntity diyTextCfgEntity = azthAppConfigManager.getInstance().getDiyTextCfg();
        if (diyTextCfgEntity == null) {
            hasCoupon = false;
            scoreText = "";
            return;
        }

        // Picks the share template for the platform in pageType and replaces that platform's own
        // link token with one common token. Types 1 and 2 share the same template. Any type not
        // listed gives an empty template.
        switch (pageType) {
            case 9:
                scoreText = azthStringUtils.safeString(diyTextCfgEntity.getVip_goods_share_diy()).replaceAll("#唯品会短网址#", "#下单链接#");
                break;
            case 1:
            case 2:
                scoreText = azthStringUtils.safeString(diyTextCfgEntity.getTaobao_goods_share_diy()).replaceAll("#淘口令#", "#下单链接#");
                break;
            case 4:
                scoreText = azthStringUtils.safeString(diyTextCfgEntity.getPdd_goods_share_diy()).replaceAll("#拼多多短网址#", "#下单链接#");
                break;
            case 3:
                scoreText = azthStringUtils.safeString(diyTextCfgEntity.getJd_goods_share_diy()).replaceAll("#京东短网址#", "#下单链接#");
                break;
            case 12:
                scoreText = azthStringUtils.safeString(diyTextCfgEntity.getSn_goods_share_diy()).replaceAll("#苏宁短网址#", "#下单链接#");
                break;
            case 11:
                scoreText = azthStringUtils.safeString(diyTextCfgEntity.getKaola_goods_share_diy()).replaceAll("#考拉短网址#", "#下单链接#");
                break;
            case 25:
                scoreText = azthStringUtils.safeString(diyTextCfgEntity.getDouyin_goods_share_diy()).replaceAll("#抖口令#", "#下单链接#");
                break;
            case 22:
                scoreText = azthStringUtils.safeString(diyTextCfgEntity.getKuaishou_goods_share_diy()).replaceAll("#快口令#", "#下单链接#");
                break;
            default:
                scoreText = "";
                break;
        }


        // replaceAll treats its first argument as a regex; the '#' tokens have no special
        // characters, so they match as plain text. Each line-break token becomes a real newline.
        scoreText = scoreText.replaceAll("#换行#", "\n");

        // hasCoupon is true only when the final template still contains the personal-shop token;
        // an empty template gives false.
        hasCoupon = scoreText.contains("#个人店铺#");
    
    }

    public final void resetCouponState() {
    
    }

    public final void resetLoadState() {
    
    }

    public final void resetUrlState() {
        
    }

    public final void resetTagState() {
    
    }

    public final void resetMoneyState() {
    
    }

    public final void resetPriceState() {
    
    }

    public final void resetVideoState() {

    }

    public final void resetNoticeState() {

    }

    public final void resetShopState() {

    }

    /**
     * Unlike the head-info updates, the match is by class alone, with no view-type check, and the
     * entity is changed in place, so nothing is written back into the list.
     */
    public final void updateNoticeBar(azthGoodsNoticeBarBean noticeBarBean) {
        for (int i = 0; i < commodityItems.size(); i++) {
            azthCommodityInfoBean itemBean = commodityItems.get(i);
            if (itemBean instanceof azthDetailNoticeBarModuleEntity) {
                azthDetailNoticeBarModuleEntity item = (azthDetailNoticeBarModuleEntity) itemBean;
                item.setNoticeBar(noticeBarBean);
                // View state 0 shows the bar; a null bean or one without content gives 111. A null
                // bean is still stored in the module.
                item.setView_state(noticeBarBean != null && noticeBarBean.hasContent() ? 0 : 111);
                detailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public final boolean isZeroPriceMode() {
        // TextUtils.isEmpty accepts null, so a missing welfare id just gives false.
        return !TextUtils.isEmpty(zeroBuyGoodsId);
    }

    /**
     * Returns true as soon as the JD page request has been sent, before the status callback runs;
     * false means the goods are not Jingxuan and the caller must use its own route.
     */
    public final boolean openJdMiniProgram(boolean isDetail) {
        if (isJingxuanGoods) {
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            try {
                keplerAttachParameter.putKeplerAttachParameter("appName", azthCommonUtils.getAppName(mContext));
                keplerAttachParameter.putKeplerAttachParameter("appSchema", "backSdkYOUR_KEPLER_APP_KEY://");
                keplerAttachParameter.putKeplerAttachParameter("appBundleId", "com.lorvalia.pensoar");
            } catch (Exception e) {

            }
            KeplerApiManager.getWebViewService().openAppWebViewPageJX(mContext, jdUrl, keplerAttachParameter, new OpenAppAction() {
                @Override
                public void onStatus(int i, String s) {
                    // Only a non-empty status message causes the fallback launch of the WeChat
                    // mini program (release build). The mini program's proxy page gets the spread
                    // URL as its spreadUrl query parameter.
                    if (!TextUtils.isEmpty(s)) {
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(getWxApiContext(azthCommodityDetailsActivity.this), "YOUR_WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.path = "pages/union/proxy/proxy?spreadUrl=" + getSpreadUrl(azthCommodityDetailsActivity.this);
                        req.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                        wxApi.sendReq(req);
                    }
                }
            });
            return true;
        }
        return false;
    }

    // Shows the configured goods banner when it is switched on and matches the current platform
    public final void showGoodsBanner(ImageView bannerView) {
        // The goods config must be non-null here, since its getters are called without a check.
        final azthGoodsInfoCfgEntity goodsInfoCfg = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        // The banner needs a switch value that is neither empty nor "0" and a non-empty image
        // address.
        if (!TextUtils.isEmpty(goodsInfoCfg.getGoodsinfo_banner_switch()) && !TextUtils.equals(goodsInfoCfg.getGoodsinfo_banner_switch(), "0")
                && !TextUtils.isEmpty(goodsInfoCfg.getGoodsinfo_banner_image())) {
            int adPlatform = goodsInfoCfg.getGoodsinfo_ad_platform();
            // Platform 0 shows the banner on every page type. Platform 1 matches page types 1 and
            // 2. Any other value must equal pageType exactly. Examples: platform 1 with pageType 2
            // shows it; platform 3 with pageType 4 returns.
            if (adPlatform != 0) {
                int currentType = this.pageType;
                if (adPlatform == 1 ? currentType != 1 && currentType != 2 : currentType != adPlatform) {
                    return;
                }
            }
            // A null view makes the call do nothing. The click opens the page described by
            // goodsinfo_extends, and the default picture is used both while the image loads and if
            // it fails.
            if (bannerView != null) {
                bannerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        azthPageManager.openPage(getBannerClickContext(azthCommodityDetailsActivity.this),
                                goodsInfoCfg.getGoodsinfo_extends());
                    }
                });
                azthImageLoader.loadImage(mContext, bannerView, azthStringUtils.safeString(goodsInfoCfg.getGoodsinfo_banner_image()), R.drawable.ic_pic_default,
                        R.drawable.ic_pic_default);
            }
        }
    }

    /**
     * Like getContext01..49: each returns the inherited mContext of the given activity, named after
     * the toast, dialog or request its caller uses it for.
     */
    public static Context accessContextForAdError(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context accessContextForAdSuccess(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context accessContextForAdTask(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context accessContextForTaobaoError(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context accessContextForZeroBuyError(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextForBarrageCache(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getAdImageContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getBeiAnActivityContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getBeiAnContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getClipboardContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getCollectCancelContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getCollectFailContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getCollectSuccessContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getCompactHomeContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getCompactShareContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getEmptyUrlToastContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getErrorToastContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getErrorToastContextTaobao(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getExchangeCallbackContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getExchangeDialogContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getHomeContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getInviteContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getKsUrlErrorContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getLinkToastContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getPageContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getPayUrlContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getPddUrlErrorContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getPwdToastContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getQuickPwdToastContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getRewardAdDialogContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getShareContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getTaobaoToastContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getZeroBuyErrorContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    /**
     * The rest of the init hooks runInitHooks calls; like the others they have empty bodies.
     */
    public final void initHook01() {}

    public final void initHook02() {}

    public final void initHook03() {}

    public final void initHook04() {}

    public final void initHook06() {}

    public final void initHook07() {}

    public final void initHook08() {}

    public final void initHook09() {}

    public final void initHook11() {}

    public final void initHook12() {}

    public final void initHook13() {}

    public final void initHook14() {}

    public final void initHook15() {}

    public final void initHook16() {}

    public final void initHook17() {}

    public final void initHook18() {}

    public final void initHook19() {}

    public final void initHook20() {}

    public final void initHook21() {}

    public final void initHook22() {}

    public final void initHook23() {}

    public final void initHook24() {}

    public final void initHook25() {}

    public final void initHook26() {}

    public final void initHook27() {}

    public final void initHook28() {}

    public final void initHook29() {}

    public final void initHook30() {}

    public final void initHook31() {}

    public final void initHook32() {}

    public final void initHook33() {}

    public final void initHook34() {}

    public final void initHook35() {}

    public final void initHook36() {}

    public final void initHook37() {}

    public final void initHook38() {}

    public final void initHook39() {}

    public final void initHook40() {}

    public final void initHook49() {}

    public final void initHook50() {}

    public final void initHook51() {}

    public final void initHook52() {}

    public final void initHook53() {}

    public final void initHook54() {}

    public final void initHook55() {}

    public final void initHook56() {}

    public final void initHook57() {}

    public final void initHook58() {}

    public final void initHook59() {}

    public final void initHook60() {}

    public final void initHook61() {}

    public final void initHook62() {}

    public final void initHook63() {}

    public final void initHook64() {}

    public final void initHook65() {}

    public final void initHook66() {}

    public final void initHook67() {}

    public final void initHook68() {}

    public final void initHook69() {}

    public final void initHook70() {}

    public final void initHook71() {}

    public final void initHook72() {}

    public final void initHook73() {}

    public final void initHook74() {}

    public final void initHook75() {}

    public final void initHook76() {}

    public final void initHook77() {}

    public final void initHook78() {}

    public final void initHook79() {}

    public final void initHook80() {}

    public final void initHook81() {}

    public final void initHook82() {}

    public final void initHook83() {}

    public final void initHook84() {}

    public final void initHook85() {}

    public final void initHook86() {}

    public final void initHook87() {}

    /**
     * Filing-check state: noNeedBeian comes from the goods' need_beian flag (0 = no check needed),
     * isBeiAnPassed is set once a check passed; isShareShown is set once the share flow ran.
     */
    public boolean noNeedBeian;
    public boolean isBeiAnPassed;
    public boolean isShareShown;

    public static boolean accessIsCollected(azthCommodityDetailsActivity activity) {
        return activity.isCollected;
    }

    public static boolean getCollected(azthCommodityDetailsActivity activity) {
        return activity.isCollected;
    }

    public static void accessSetCollected(azthCommodityDetailsActivity activity, boolean isCollected) {
        activity.isCollected = isCollected;
    }

    public static void accessSetCollectId(azthCommodityDetailsActivity activity, String collectId) {
        activity.collectTargetId = collectId;
    }

    public static void accessSetCouponClickUrl(azthCommodityDetailsActivity activity, String couponClickUrl) {
        activity.couponClickUrl = couponClickUrl;
    }

    public static int accessCommodityType(azthCommodityDetailsActivity activity) {
        return activity.commodityType;
    }

    public static int getReYunGoodsType(azthCommodityDetailsActivity activity) {
        return activity.commodityType;
    }

    public static String accessReYunSource(azthCommodityDetailsActivity activity) {
        return activity.requestSource;
    }

    public static String getReYunEventExtra(azthCommodityDetailsActivity activity) {
        return activity.requestSource;
    }

    public static String getReYunGoodsId(azthCommodityDetailsActivity activity) {
        return activity.goodsId2;
    }

    public static String getSourceId(azthCommodityDetailsActivity activity) {
        return activity.sourceType;
    }

    public static int getPlatformType(azthCommodityDetailsActivity activity) {
        return activity.platformType;
    }

    public static int getGoodsType(azthCommodityDetailsActivity activity) {
        return activity.pageType;
    }

    public static List<azthCommodityInfoBean> getModuleList(azthCommodityDetailsActivity activity) {
        return activity.commodityItems;
    }

    public static azthCommodityInfoBean getGoodsInfo(azthCommodityDetailsActivity activity) {
        return activity.commodityInfo;
    }

    public static boolean isShareShown(azthCommodityDetailsActivity activity) {
        return activity.isShareShown;
    }

    public static void setShareShown(azthCommodityDetailsActivity activity, boolean isShareShown) {
        activity.isShareShown = isShareShown;
    }

    public static void setRewardAdShowing(azthCommodityDetailsActivity activity, boolean isShowing) {
        activity.isAdRewardShown = isShowing;
    }

    public static String getRewardAdTip(azthCommodityDetailsActivity activity) {
        return activity.adRewardTitle;
    }

    public static boolean isBeiAnCheckRequired(azthCommodityDetailsActivity activity) {
        return !activity.noNeedBeian;
    }

    public static void setNoNeedBeian(azthCommodityDetailsActivity activity, boolean noNeedBeian) {
        activity.noNeedBeian = noNeedBeian;
    }

    public static boolean isBeiAnChecked(azthCommodityDetailsActivity activity) {
        return activity.isBeiAnPassed;
    }

    public static void setBeiAnChecked(azthCommodityDetailsActivity activity, boolean passed) {
        activity.isBeiAnPassed = passed;
    }

    public static void accessSetBeiAnPassed(azthCommodityDetailsActivity activity, boolean passed) {
        activity.isBeiAnPassed = passed;
    }

    public static void setOriginId(azthCommodityDetailsActivity activity, String originId) {
        activity.originGoodsId = originId;
    }

    public static void applyOriginGoodsId(azthCommodityDetailsActivity activity, String originId) {
        activity.originGoodsId = originId;
    }

    public static void setAdRewardText(azthCommodityDetailsActivity activity, String adRewardPrice) {
        activity.adRewardText = adRewardPrice;
    }

    public static void applyAdRewardPrice(azthCommodityDetailsActivity activity, String adRewardPrice) {
        activity.adRewardText = adRewardPrice;
    }

    public static void setAdRewardContentText(azthCommodityDetailsActivity activity, String adRewardContent) {
        activity.adRewardContent = adRewardContent;
    }

    public static void applyAdRewardContent(azthCommodityDetailsActivity activity, String adRewardContent) {
        activity.adRewardContent = adRewardContent;
    }

    public static void setAdRewardShow(azthCommodityDetailsActivity activity, String adRewardShow) {
        activity.adRewardShow = adRewardShow;
    }

    public static void applyAdRewardShow(azthCommodityDetailsActivity activity, String adRewardShow) {
        activity.adRewardShow = adRewardShow;
    }

    public static void setSubsidyPrice(azthCommodityDetailsActivity activity, String subsidyPrice) {
        activity.subsidyPrice = subsidyPrice;
    }

    public static void applySubsidyPrice(azthCommodityDetailsActivity activity, String subsidyPrice) {
        activity.subsidyPrice = subsidyPrice;
    }

    /**
     * Keeps the state that follows the goods type in step with commodityType: pageType picks the
     * loader and the buy flow, platformType is what the share, shop and link code send.
     */
    public final void onCommodityTypeChanged() {
        pageType = commodityType;
        platformType = commodityType;
        adjustSourceType();
    }

    /**
     * The title bar starts open, see-through over the head images; the list's scroll listener
     * switches it to the closed white bar past one screen.
     */
    public final void initTitleBar() {
        toolbar_open.setVisibility(View.VISIBLE);
        toolbar_close.setVisibility(View.GONE);
        view_title_top.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Inflates the bottom bar of the configured style (getDetailStyle) and sets up its copy
     * button.
     */
    public final void initBottomBar() {
        inflateBottomLayout();
        updateCopyPwdText();
        setupCopyPwdClick();
    }

    /**
     * Opens a converted JD link: it becomes jdUrl and onBuyClicked opens it (JD app, mini program
     * or web page).
     */
    public final void openGoodsUrl(String url, boolean isApp) {
        jdUrl = url;
        onBuyClicked(isApp);
    }

    /**
     * Continues a Pinduoduo purchase once loadPddUrlWithCallback has fetched the link: the
     * progress dialog closes and the click goes on as if the link had been cached.
     */
    public static class PddUrlCallback implements OnPddUrlListener {
        private final azthCommodityDetailsActivity activity;
        private final boolean isProductBtn;

        public PddUrlCallback(azthCommodityDetailsActivity activity, boolean isProductBtn) {
            this.activity = activity;
            this.isProductBtn = isProductBtn;
        }

        @Override
        public void onComplete() {
            activity.dismissProgressDialog();
            activity.checkLoginState();
            activity.jumpToPdd(isProductBtn);
        }
    }

    /**
     * What runAfterLogin does once the user is signed in: copies the given text.
     */
    public static class LoginSuccessAction implements azthLoginCheckUtil.LoginStateListener {
        private final azthCommodityDetailsActivity activity;
        private final String text;

        public LoginSuccessAction(azthCommodityDetailsActivity activity, String text) {
            this.activity = activity;
            this.text = text;
        }

        @Override
        public void onLogin() {
            activity.copyToClipboard(text);
        }
    }

    /**
     * The link the goods-link request converted (reused by the next buy click) and how far the
     * detail list has scrolled (the back-to-top button shows past one screen).
     */
    public String convertedLink = "";
    public int scrollDistance;

    public static Context contextForPddDialog(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextForShopConvert(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextForExchangeError(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextForEmptyUrl(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextForExchangePage(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getJdLinkErrorContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getJdLinkFailContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getJdLinkContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getZeroBuyLinkContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getToastContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getShopContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getShopCheckContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getStoreContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getVideoContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getShareCheckContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getWxApiContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context getBannerClickContext(azthCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static String getGoodsTitle(azthCommodityDetailsActivity activity) {
        return activity.goodsTitle;
    }

    public static String getShopId(azthCommodityDetailsActivity activity) {
        return activity.shopId;
    }

    public static String getShopName(azthCommodityDetailsActivity activity) {
        return activity.shopName;
    }

    public static String getGoodsId(azthCommodityDetailsActivity activity) {
        return activity.goodsId2;
    }

    public static String getPddGoodsId(azthCommodityDetailsActivity activity) {
        return activity.goodsId2;
    }

    public static String getSellerId(azthCommodityDetailsActivity activity) {
        return activity.storeId;
    }

    public static String getStorePhoto(azthCommodityDetailsActivity activity) {
        return activity.shopLogo;
    }

    public static int getShopIconDefault(azthCommodityDetailsActivity activity) {
        return activity.shopIconDefault;
    }

    public static String getGoodsSource(azthCommodityDetailsActivity activity) {
        return activity.detailSource;
    }

    public static String getGoodsUrl(azthCommodityDetailsActivity activity) {
        return activity.detailUrl;
    }

    public static String getSpreadUrl(azthCommodityDetailsActivity activity) {
        return activity.jdUrl;
    }

    public static List<azthCommodityInfoBean> getDetailItems(azthCommodityDetailsActivity activity) {
        return activity.commodityItems;
    }

    public static List<azthCommodityInfoBean> getItemList(azthCommodityDetailsActivity activity) {
        return activity.commodityItems;
    }

    public static azthGoodsDetailAdapter getDetailAdapter(azthCommodityDetailsActivity activity) {
        return activity.goodsDetailAdapter;
    }

    public static azthGoodsDetailAdapter getGoodsAdapter(azthCommodityDetailsActivity activity) {
        return activity.goodsDetailAdapter;
    }

    public static azthGoodsDetailAdapter getAdapter(azthCommodityDetailsActivity activity) {
        return activity.goodsDetailAdapter;
    }

    public static String getConvertedLink(azthCommodityDetailsActivity activity) {
        return activity.convertedLink;
    }

    public static int getScrollDistance(azthCommodityDetailsActivity activity) {
        return activity.scrollDistance;
    }

    public static void setConvertedLink(azthCommodityDetailsActivity activity, String value) {
        activity.convertedLink = value;
    }

    public static void setScrollDistance(azthCommodityDetailsActivity activity, int value) {
        activity.scrollDistance = value;
    }

    public static void setHeaderIcon(azthCommodityDetailsActivity activity, int value) {
        activity.platformIconRes = value;
    }

    public static void setCommunityInfoLoaded(azthCommodityDetailsActivity activity, boolean value) {
        activity.isCommunityShown = value;
    }
}
