/*
 * Runs one commodity's details page: it loads goods data over the network, pushes it into the
 * inherited item list, adapter and header, and builds share texts from templates held in the app
 * config. Every request is asynchronous. Each callback stores results in this activity's public
 * fields and then calls helpers that take the activity as their first argument.
 * requestTaobaoDetails sends the detail request only while isDataLoaded2 is false, and it always
 * starts requestShopImages and loadRankGoods as well. Those responses can arrive in any order, and
 * both the detail and image callbacks edit the same shop-info item. The Kaola, Kuaishou and
 * Pinduoduo share builders use the same placeholder rules.
 */
package com.lorvalia.pensoar.ui.homePage.activity;
import android.text.TextUtils;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.azthCommodityTaobaoDetailsEntity;
import com.belrovio.entity.azthKSUrlEntity;
import com.belrovio.entity.azthKaoLaGoodsInfoEntity;
import com.belrovio.entity.azthKsGoodsInfoEntity;
import com.belrovio.entity.azthSuningUrlEntity;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthShareHintState;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.mikephil.charting.data.LineDataSet;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDetailShopInfoModuleEntity;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import com.lorvalia.pensoar.entity.commodity.azthPresellInfoEntity;
import com.lorvalia.pensoar.entity.commodity.azthTaobaoCommodityImagesEntity;
import com.lorvalia.pensoar.entity.integral.azthIntegralTaskEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.util.azthIntegralTaskUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {

    public static final String COMMODITY_INTRODUCE = "commodity_introduce";
    public static final String DAN_MU_KEY = "DAN_MU";
    public static final String STORY_ID_KEY = "STORY_ID_KEY";

    public boolean isLoadingSuning;
    public ViewSkeletonScreen skeletonScreen;
    public boolean isPddDialogPending;
    /**
     * Goods id passed to every request in this class: Suning URL, Taobao details, shop images.
     */
    public String goodsId2;
    public String commissionText;
    public azthDialogManager dialogManager;
    public String fanPrice;
    public String fanPriceShare;
    public LineDataSet priceChartDataSet;
    public boolean isLoaded;
    /**
     * Cached promotion URL result. While it is non-null, requestSuningUrl reuses it and makes no
     * request. Only a successful response fills it, so a failed call is retried on the next call.
     */
    public azthSuningUrlEntity suningUrlEntity;
    public String couponText;
    public azthPddShopInfoEntity.ListBean shopInfo;
    public azthVideoInfoBean videoInfo;
    /**
     * Sent as the coupon id in the Taobao detail request. buildPddShareText also overwrites it
     * with the Pinduoduo entity's quan_id.
     */
    public String quanId;
    public String title;
    public String couponTitle;
    public String goodsImage;
    public String detailUrl;
    public String upgradeEarnMsg;
    public String jdCouponUrl;
    public azthKSUrlEntity ksUrlEntity;
    public String detailSource;
    public String adRewardText;
    public String description;
    public String adRewardText2;
    /**
     * Sent to the Taobao detail request as a decimal string, for example 2 becomes "2".
     */
    public int platformType;
    /**
     * Holds the daily-share hint, either "" or "分享+" followed by score and unit.
     * requestDailyShareTask sets it.
     */
    public final azthShareHintState shareHintState = new azthShareHintState();
    /**
     * When non-empty, replaces the server's introduce text in the Taobao response before the share
     * text and introduce section are built.
     */
    public String introduce = "";
    public ArrayList<String> extraUrls = new ArrayList<>();
    public String displayTitle = "";
    public String shareLogo = "";
    /**
     * When true, requestTaobaoDetails skips the detail request and only refreshes the exchange
     * buttons from jdCouponUrl and detailSource.
     */
    public boolean isDataLoaded2 = false;
    public String jdUrl = "";
    public boolean isShareEnabled = false;
    public String noticeBarText = "";
    public boolean isSubsidy = false;
    public String couponPrice = "";
    /**
     * Defaults to true. When false, requestDailyShareTask clears the hint and share card without
     * calling the network.
     */
    public boolean isDailyShareEnabled = true;
    public int couponMode = 0;
    public String scoreText = "";
    public String adRewardContent = "";
    public String subsidyPrice = "";
    public boolean hasCoupon = false;
    public String shareText = "";

    /**
     * With force passed through unchanged, this either shows the cached Suning entity at once or
     * fetches it with goodsId2, adRewardText2 and the constant 2, caches it, and then calls
     * onSuningUrlReady.
     */
    public final void requestSuningUrl(boolean force) {
        if (suningUrlEntity != null) {
            showSuningDetails(force);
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
                        onSuningUrlFailed(azthCommodityDetailsActivity.this);
                    }

                    @Override
                    public void onSuccess(azthSuningUrlEntity entity) {
                        super.onSuccess(entity);
                        // The progress dialog is closed before the events are reported and the
                        // result is handed on, so it is gone even if later steps throw.
                        dismissProgressDialog();
                        azthReYunManager.getInstance().setChangeUrlEvent();
                        azthReYunManager.getInstance().onCustomEvent(getPlatformType(azthCommodityDetailsActivity.this), goodsId2, getGoodsSource(azthCommodityDetailsActivity.this));
                        // The entity is cached before onSuningUrlReady runs, so any nested call to
                        // requestSuningUrl takes the cached branch.
                        suningUrlEntity = entity;
                        onSuningUrlReady(azthCommodityDetailsActivity.this, force);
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
                            // A code of 0 is passed on as 5001, so handleTaobaoError never
                            // receives 0 from here.
                            if (code == 0) {
                                handleTaobaoError(azthCommodityDetailsActivity.this, 5001, msg);
                            } else {
                                handleTaobaoError(azthCommodityDetailsActivity.this, code, msg);
                            }
                        }

                        @Override
                        public void onResult(int type, azthCommodityTaobaoDetailsEntity entity) {
                            super.onResult(type, entity);
                        }

                        @Override
                        public void onSuccess(azthCommodityTaobaoDetailsEntity entity) {
                            super.onSuccess(entity);

                            // Ad reward fields are set before refreshHeaderCard, and the page type
                            // before the adapter's platform type is copied and prices are
                            // refreshed.
                            setNoticeBar(azthCommodityDetailsActivity.this, entity.getNotice_bar());
                            setCommission(azthCommodityDetailsActivity.this, entity.getCommission_display());
                            setOriginId(azthCommodityDetailsActivity.this, entity.getOrigin_id());
                            setDetailUrl(azthCommodityDetailsActivity.this, entity.getDetail_url());
                            setAdRewardShow(azthCommodityDetailsActivity.this, entity.getAd_reward_show());
                            setAdRewardPrice(azthCommodityDetailsActivity.this, entity.getAd_reward_price());
                            setAdRewardContent(azthCommodityDetailsActivity.this, entity.getAd_reward_content());
                            refreshHeaderCard(azthCommodityDetailsActivity.this);
                            setSubsidyPrice(azthCommodityDetailsActivity.this, entity.getSubsidy_price());
                            setPageType(azthCommodityDetailsActivity.this, entity.getType());
                            getAdapter(azthCommodityDetailsActivity.this).setPlatformType(getPlatformType(azthCommodityDetailsActivity.this));
                            refreshPriceInfo(azthCommodityDetailsActivity.this);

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
                                if (bean.getViewType() == 905 && bean instanceof azthDetailShopInfoModuleEntity) {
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

                            refreshTitleInfo(azthCommodityDetailsActivity.this);
                            // The local introduce text overrides the server's before
                            // buildTaobaoShareText and setIntroduce read it.
                            if (!TextUtils.isEmpty(introduce)) {
                                entity.setIntroduce(introduce);
                            }
                            setShareText(azthCommodityDetailsActivity.this, buildTaobaoShareText(azthCommodityDetailsActivity.this, entity));
                            // A video already known to the page is kept; only when videoInfo is
                            // null does the response supply flag, link and image.
                            if (videoInfo == null) {
                                setVideoInfo(azthCommodityDetailsActivity.this, String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                            }

                            // Presale fields are passed to the constructor in this order: tail
                            // end, tail start, end, start. A change to the constructor must keep
                            // that order.
                            setPresellInfo(azthCommodityDetailsActivity.this, new azthPresellInfoEntity(entity.getIs_presale(), entity.getPresale_image(), entity.getPresale_discount_fee(), entity.getPresale_tail_end_time(), entity.getPresale_tail_start_time(), entity.getPresale_end_time(), entity.getPresale_start_time(), entity.getPresale_deposit(), entity.getPresale_text_color()));
                            setGoodsSummary(azthCommodityDetailsActivity.this, buildTitle(azthCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), azthStringUtils.formatNumber(entity.getSales_num()), entity.getScore_text(), entity.getTag_list());

                            // A missing upgrade message becomes an empty bean, so the three
                            // getters below run without a null check.
                            azthCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean upgrade = entity.getUpgrade_earn_msg();
                            if (upgrade == null) {
                                upgrade = new azthCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean();
                            }
                            setUpgradeEarnMsg(azthCommodityDetailsActivity.this, upgrade.getMoney(), upgrade.getMsg(), upgrade.getNative_url());
                            setIntroduce(azthCommodityDetailsActivity.this, entity.getIntroduce());
                            setCouponInfo(azthCommodityDetailsActivity.this, entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                            setFanPriceInfo(azthCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                            setOriginPriceInfo(azthCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getCoupon_price());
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
                        // A missing list becomes empty, so setShopImages always gets a list,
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
                        setShopImages(azthCommodityDetailsActivity.this, fixedImages);

                        // Shop scores and shop info are applied only when a shop id is present.
                        if (!TextUtils.isEmpty(entity.getShop_id())) {
                            String shopTitle = entity.getShop_title();
                            String shopLogo = entity.getShopLogo();
                            String shopId = entity.getShop_id();
                            // A tmall flag of 1 sets page type 2; other values leave the page type
                            // unchanged.
                            if (entity.getTmall() == 1) {
                                setPageType(azthCommodityDetailsActivity.this, 2);
                            }

                            // Copies the three scores into the first shop-info module only. Unlike
                            // the detail callback, this loop does not call notifyItemChanged.
                            for (int i = 0; i < getItemList(azthCommodityDetailsActivity.this).size(); i++) {
                                azthCommodityInfoBean bean = (azthCommodityInfoBean) getItemList(azthCommodityDetailsActivity.this).get(i);
                                if (bean.getViewType() == 905 && bean instanceof azthDetailShopInfoModuleEntity) {
                                    azthDetailShopInfoModuleEntity shopEntity = (azthDetailShopInfoModuleEntity) bean;
                                    shopEntity.setView_state(0);
                                    shopEntity.setM_dsrScore(entity.getDsrScore());
                                    shopEntity.setM_serviceScore(entity.getServiceScore());
                                    shopEntity.setM_shipScore(entity.getShipScore());
                                    getItemList(azthCommodityDetailsActivity.this).set(i, shopEntity);
                                    break;
                                }
                            }

                            setShopInfo(azthCommodityDetailsActivity.this, shopTitle, shopLogo, shopId);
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
            clearShareCard();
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
                        refreshDailyShareHint(azthCommodityDetailsActivity.this);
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
                        refreshDailyShareHint(azthCommodityDetailsActivity.this);
                    }
                });
    }

    public final void preparePriceCard() {}

    public final void prepareRankCard() {}

}
