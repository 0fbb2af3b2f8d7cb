/*
 * Runs the commodity details page: it shows a skeleton or an error view while loading, turns a buy
 * click into a platform-specific jump, and reports collect, ad and share-hint state.
 * goBuyForPlatform sends each click down one branch chosen by pageType. Most branches first show
 * the coupon-link dialog through checkLoginState, and some run a checkBeiAn filing check before
 * that. Each branch then reuses or requests a purchase URL (Pinduoduo, Taobao coupon, zero-buy,
 * Suning, Kuaishou) and opens it. Mutable fields such as pddUrl, couponClickUrl, lastLoadTime and
 * isLoaded link the click, the network callbacks and the views. Callbacks reach back into the
 * activity through static access* helpers.
 */
package com.lorvalia.pensoar.ui.homePage.activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.ad.listener.azthOnAdPlayListener;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityTaobaoUrlEntity;
import com.belrovio.entity.azthDYGoodsInfoEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthKSUrlEntity;
import com.belrovio.entity.azthSuningUrlEntity;
import com.belrovio.entity.azthVipshopUrlEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthCommodityJumpUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthShareHintState;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthCommissionBubbleLayout;
import com.belrovio.widget.azthEmptyView;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.barrageview.azthBarrageBean;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.commodity.azthCollectStateEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;
import com.lorvalia.pensoar.entity.commodity.azthZeroBuyEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.util.azthIntegralTaskUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {

    public static final String PDD_SEARCH_ID_KEY = "PDD_SEARCH_ID_KEY";
    public static final String IS_CUSTOM = "IS_CUSTOM";
    public static final String TAG = "CommodityDetailsActivity";
    public static final String STORY_ID_KEY = "STORY_ID_KEY";
    /**
     * Replaced on every showSkeleton call, so it always refers to the most recently bound
     * skeleton.
     */
    public ViewSkeletonScreen skeletonScreen;
    /**
     * True only after the page loaded successfully; startLoading and showLoadError clear it, and
     * updateShareHint shows the commission bubble only while it is true.
     */
    public boolean isLoaded;
    public String goodsId;
    public azthRoundGradientTextView shareButton;
    public azthRoundGradientTextView originalBuyButton;
    /**
     * For pageType 4 outside zero-price mode, this flag and a non-empty pddUrl together let a
     * click skip the URL request.
     */
    public boolean isPddUrlLoaded;
    public String shareText;
    public azthDialogManager dialogManager;
    /**
     * Set to true while the coupon-link dialog from checkLoginState is open, and reset by that
     * dialog's onDismiss.
     */
    public boolean isDataLoaded;
    public azthSuningUrlEntity suningUrlEntity;
    public String shareImageUrl;
    public azthVipshopUrlEntity.VipUrlInfo urlInfo;
    public String shareTitle;
    @BindView(R.id.commission_bubble)
    azthCommissionBubbleLayout commissionBubble;
    public boolean isJingxuanGoods;
    public String goodsTitle;
    @BindView(R.id.iv_ad_show)
    ImageView iv_ad_show;
    public boolean isOwnGoods;
    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;
    @BindView(R.id.ll_root_top)
    View ll_root_top;
    public String relationId;
    public String requestSource;
    public String commissionText;
    @BindView(R.id.pageLoading)
    azthEmptyView pageLoading;
    public azthDYGoodsInfoEntity douyinGoodsInfo;
    public azthKSUrlEntity ksUrlEntity;
    @BindView(R.id.share_goods_award_hint)
    TextView share_goods_award_hint;
    public String goodsImage;
    /**
     * adRewardShow must equal exactly "1" for checkAdShow to consider the ad; adRewardContent is
     * the success text after a rewarded video.
     */
    public String adRewardContent;
    public String storeName;
    public String adRewardTitle;
    public String storeId;
    public String adRewardShow;
    /**
     * Sent to the Taobao URL request as a decimal string.
     */
    public int goodsSourceType;
    /**
     * Decides, from the two candidate flags, which of the commission bubble or the award hint is
     * shown, and provides the award text.
     */
    public final azthShareHintState shareHintState = new azthShareHintState();
    public String goodsSign = "";
    /**
     * Sent to the zero-buy URL request in place of goodsId when isZeroPriceMode() is true.
     */
    public String zeroBuyGoodsId = "";
    public String price = "";
    public String coupon2 = "";
    /**
     * Stamped by goBuyForPlatform on every buy click; jumpToPdd measures its delay from this
     * moment.
     */
    public long lastLoadTime = 0L;
    /**
     * An empty string means no Pinduoduo link has been fetched yet, and jumpToPdd then requests
     * one instead of opening it.
     */
    public String pddUrl = "";
    public int goodsCategory = 0;
    public boolean isCollected = false;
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
    public String quanId = "";
    public String activityId = "";
    public String couponId = "";
    public boolean isSubsidy = false;
    public String subsidyAmount = "";
    /**
     * One of the conditions for the daily share award hint in updateShareHint.
     */
    public boolean isDailyShareEnabled = true;
    public boolean adVisible = false;
    public int presellStatus = 0;
    /**
     * Filled from the Taobao URL response next to couponClickUrl.
     */
    public String taobaoPassword = "";
    public boolean hasCoupon = false;
    public String scoreText = "";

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
            requestPddUrl(true);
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
                    azthCommodityDetailsActivity.accessOpenPddUrl(azthCommodityDetailsActivity.this, isProductBtn);
                }
            }, 2000L - elapsed);
        } else {
            openPddUrl(isProductBtn);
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
        openSuningUrl(isProductBtn);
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
                api.finishAdTask(activity.goodsId, azthCommodityDetailsActivity.accessCommodityType(activity))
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
                        azthCommodityDetailsActivity.accessOnAdRewarded(azthCommodityDetailsActivity.this);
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
        openGoodsUrl();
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
        boolean isBubbleVisible = isLoaded && getCommodityType() != 99 && !azthAppConfigManager.getInstance().isCommissionHidden()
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
            openCouponUrl(isProductBtn);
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
                    azthCommodityDetailsActivity.accessOnUrlFailed(azthCommodityDetailsActivity.this);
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
                    azthCommodityDetailsActivity.accessOpenCouponUrl(azthCommodityDetailsActivity.this, isProductBtn);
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
                    azthCommodityDetailsActivity.accessOnUrlFailed(azthCommodityDetailsActivity.this);
                }

                @Override
                public void onSuccess(azthZeroBuyEntity entity) {
                    super.onSuccess(entity);
                    azthCommodityDetailsActivity.this.dismissProgressDialog();
                    azthCommodityDetailsActivity.accessSetCouponClickUrl(azthCommodityDetailsActivity.this, entity.getCoupon_url());
                    azthCommodityDetailsActivity.accessOpenCouponUrl(azthCommodityDetailsActivity.this, isProductBtn);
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
        azthNetManager.getInstance().getApi(azthNetApi.class).getAdShowState("").enqueue(new AdShowStateCallback(this, mContext));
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
        if (getCommodityType() != 1) {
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
     * dialog. Types 3 and 1003 reach buyForType3. Type 4 goes to Pinduoduo, type 9 runs the filing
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
                        requestPddUrlWithCallback(true, new PddUrlCallback(this, isProductBtn));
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
                            azthCommodityDetailsActivity.accessOnBeiAnChecked(azthCommodityDetailsActivity.this);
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
                    buyForType22();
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
                        buyForType12(isProductBtn);
                        return;
                    }
                    checkLoginState();
                    buyForType11(isProductBtn);
                    return;
                }
            }
            // Reached by pageType 3 and by 1003, which skips the 11 and 12 checks above.
            checkLoginState();
            buyForType3(isProductBtn);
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
                    return azthCommodityDetailsActivity.accessShouldSkipDialog(azthCommodityDetailsActivity.this);
                }

                @Override
                public void onSuccess() {
                    azthCommodityDetailsActivity.this.checkLoginState();
                    azthCommodityDetailsActivity.accessSetBeiAnPassed(azthCommodityDetailsActivity.this, true);
                    azthCommodityDetailsActivity.accessLoadBuyUrl(azthCommodityDetailsActivity.this, isProductBtn);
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
        azthNetManager.getInstance().getApi(azthNetApi.class).getCollectState(goodsId, pageType)
                .enqueue(new azthNewSimpleHttpCallback<azthCollectStateEntity>(mContext) {
            @Override
            public void onSuccess(azthCollectStateEntity entity) {
                super.onSuccess(entity);
                int isCollect = entity.getIs_collect();
                azthCommodityDetailsActivity.accessSetCollected(azthCommodityDetailsActivity.this, isCollect == 1);
                azthCommodityDetailsActivity.accessSetCollectId(azthCommodityDetailsActivity.this, entity.getCollect_id());
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                azthCommodityDetailsActivity.accessUpdateCollectView(activity, azthCommodityDetailsActivity.accessIsCollected(activity));
            }
        });
    }
}
