/*
 * Shows the details of one goods item: it fetches the item's info, buy link, ranking, price
 * history and share text over the network, then fills the base activity's views and module list
 * with the results. Each loader sends an asynchronous request through azthNetManager with an
 * azthNewSimpleHttpCallback, and its callback writes back either into the public fields or into
 * the matching entry of the module list, then refreshes only that adapter position. Nearly every
 * request is keyed by goodsId2, and several also send pageType, so both must be set before any
 * loader runs. Buy links are kept in ksUrlEntity and adRewardContent so later taps can reuse them.
 * toggleCollect changes the collected state only after the server confirms it.
 */
package com.lorvalia.pensoar.ui.homePage.activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityPinduoduoUrlEntity;
import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.entity.azthDYGoodsInfoEntity;
import com.belrovio.entity.azthExchangeConfigEntity;
import com.belrovio.entity.azthGoodsHistoryEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthKSUrlEntity;
import com.belrovio.entity.azthKsGoodsInfoEntity;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.entity.azthVipshopUrlEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthShareHintState;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.azthVipshopJumpUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjy.baselib.LogUtils;
import com.lorvalia.pensoar.entity.azthDaTaoKeGoodsImgDetailEntity;
import com.lorvalia.pensoar.entity.azthDetailChartModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailRankModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailShareDetailModuleEntity;
import com.lorvalia.pensoar.entity.azthGoodsDetailShareBean;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import com.lorvalia.pensoar.entity.commodity.azthZeroBuyEntity;
import com.lorvalia.pensoar.entity.goodsList.azthRankGoodsDetailEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers the activity under this route path so it can be opened by path rather than by class.
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {
    public static final String COMMODITY_INTRODUCE = "commodity_introduce";
    public static final String PAGE_FROM = "page_from";
    public static final String TAG = "CommodityDetailsActivity";
    public static final String DAN_MU_KEY = "DAN_MU";
    public static final String STORY_ID_KEY = "STORY_ID_KEY";
    public ViewSkeletonScreen skeletonScreen;
    public boolean isLoaded;
    /**
     * Shown above mTvCollect text by updateCollectView in the collected state;
     * setCompoundDrawables does not size drawables, so its bounds must be set before use.
     */
    public Drawable favoriteDrawable;
    /**
     * Written by updateCollectView in every detail style except 99, so it must be bound before
     * that call in the other styles.
     */
    public TextView mTvCollect;
    /**
     * Shown by updateCollectView in the not-collected state; like favoriteDrawable, its bounds
     * must be set before use.
     */
    public Drawable unfavoriteDrawable;
    public TextView mTvBottom;
    /**
     * 当前商品ID
     */
    public String goodsId2;
    public azthRoundGradientTextView roundGradientTextView;
    public String description;
    public String fanPrice;
    public String fanPriceShare;
    /**
     * Gates exitPage: while false, exitPage only closes dialogs and makes no jump.
     */
    public boolean isDataLoaded;
    public azthCommodityInfoBean commodityInfo;
    public azthExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    /**
     * Passed to azthVipshopJumpUtils.jump by exitPage, but only when isDataLoaded is true.
     */
    public azthVipshopUrlEntity.VipUrlInfo urlInfo;
    public String couponTitle;
    public azthPddShopInfoEntity.ListBean shopInfo;
    public azthVideoInfoBean videoInfo;
    /**
     * Key for cleanCollects when a collection is removed; a null value is swapped for a non-null
     * string by getNonNullString before sending.
     */
    public String collectTargetId;
    public String quanId;
    /**
     * 商品标题
     */
    public String title;
    public String shareLogo;
    /**
     * 商品主图
     */
    public String goodsImage;
    public String introduce;
    public String commissionText;
    public azthDYGoodsInfoEntity douyinGoodsInfo;
    /**
     * Cached link response; once set, requestKsUrl opens the page straight away and sends no
     * request.
     */
    public azthKSUrlEntity ksUrlEntity;
    public String adRewardText;
    /**
     * Despite its name, sent as the first argument of getPddUrl and the last argument of
     * collectGoods, and copied onto the share bean as its search id.
     */
    public String detailUrl;
    /**
     * Sent to collectGoods just before detailUrl, and copied onto the share bean as its supplier
     * code.
     */
    public String adRewardText2;
    public final azthShareHintState shareHintState = new azthShareHintState();
    public String coupon = "";
    /**
     * Sole key of getWelfareUrl, used only when isZeroPriceMode() is true.
     */
    public String zeroBuyGoodsId = "";
    /**
     * Added to the share bean's url list, but only when pageType is 9 and that list is non-null.
     */
    public ArrayList<String> extraUrls = new ArrayList<>();
    /**
     * Holds the buy url from getPddUrl, or the coupon url in zero-price mode; it stays an empty
     * string until a success replaces it.
     */
    public String adRewardContent = "";
    /**
     * Holds the schema url from getPddUrl; the zero-price branch never writes it, so it keeps its
     * earlier value there.
     */
    public String adRewardContent2 = "";
    /**
     * 是否已收藏
     */
    public boolean isCollected = false;
    /**
     * Defaults to 1. Sent to collectGoods, getHistoryContent and getShareDetail; loadRankGoods
     * runs only for 1 or 2, and openShare appends extraUrls only for 9.
     */
    public int pageType = 1;
    public String beianText = "";
    public boolean isSubsidy = false;
    public String jdUrl = "";
    public String jingxuanText = "";
    public int couponMode = 0;
    public String couponPrice = "";
    public String introduce2 = "";
    public String upgradeEarnMsg = "";
    public boolean hasCoupon = false;
    public String scoreText = "";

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
                    azthCommodityDetailsActivity.onGoodsDetailError(azthCommodityDetailsActivity.this, 5001, msg);
                    return;
                }
                // Every code other than 0 is passed to the error handler unchanged.
                azthCommodityDetailsActivity.onGoodsDetailError(azthCommodityDetailsActivity.this, code, msg);
            }

            @Override
            public void onSuccess(azthKsGoodsInfoEntity commodityInfoBean) {
                super.onSuccess(commodityInfoBean);
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                azthCommodityDetailsActivity.showNoticeBar(activity, commodityInfoBean.getNotice_bar());
                azthCommodityDetailsActivity.showCommissionDisplay(activity, commodityInfoBean.getCommission_display());
                azthCommodityDetailsActivity.setOriginId(activity, commodityInfoBean.getOrigin_id());
                // Called only after setOriginId has stored the origin id from this response.
                azthCommodityDetailsActivity.refreshOriginInfo(activity);
                azthCommodityDetailsActivity.setAdRewardText(activity, commodityInfoBean.getAd_reward_price());
                azthCommodityDetailsActivity.setAdRewardContentText(activity, commodityInfoBean.getAd_reward_content());
                azthCommodityDetailsActivity.setAdRewardShow(activity, commodityInfoBean.getAd_reward_show());
                // Called after all three ad reward setters above, so it always sees this
                // response's price, content and show values.
                azthCommodityDetailsActivity.showAdReward(activity);
                azthCommodityDetailsActivity.setSubsidyPrice(activity, commodityInfoBean.getSubsidy_price());
                azthCommodityDetailsActivity.setDisplayTitle(activity, azthCommodityDetailsActivity.getKsDisplayTitle(activity, commodityInfoBean));
                azthCommodityDetailsActivity.showBannerImages(activity, commodityInfoBean.getImages());
                azthCommodityDetailsActivity.showDetailImages(activity, commodityInfoBean.getDetail_images());
                // The response's video is used only when no videoInfo is already held, so a video
                // set earlier is never replaced; is_video is turned into a string first.
                if (videoInfo == null) {
                    azthCommodityDetailsActivity.showVideoInfo(activity, String.valueOf(commodityInfoBean.getIs_video()), commodityInfoBean.getVideo_link(), commodityInfoBean.getImage());
                }

                // The same response title is passed as both candidates. The sales count is
                // formatted by formatSalesNum before it is shown.
                azthCommodityDetailsActivity.showMainGoodsInfo(activity,
                        azthCommodityDetailsActivity.chooseTitleOf(activity, commodityInfoBean.getTitle(), commodityInfoBean.getTitle()),
                        commodityInfoBean.getOrigin_price(), commodityInfoBean.getFinal_price(), commodityInfoBean.getFan_price(),
                        commodityInfoBean.getFan_price_share(), azthStringUtils.formatSalesNum(commodityInfoBean.getSales_num()),
                        commodityInfoBean.getScore_text(), commodityInfoBean.getTag_list());

                azthCommodityDetailsActivity.showIntroduce(activity, commodityInfoBean.getIntroduce());
                //有无优惠券以及优惠券信息
                azthCommodityDetailsActivity.showCouponInfo(activity, commodityInfoBean.getCoupon_price(), commodityInfoBean.getCoupon_start_time(), commodityInfoBean.getCoupon_end_time());
                azthUpgradeEarnMsgBean upgrade_earn_msg = commodityInfoBean.getUpgrade_earn_msg();
                // A missing upgrade message becomes an empty bean, so the three getters below
                // never run on null and the helper gets that bean's default values.
                if (upgrade_earn_msg == null) {
                    upgrade_earn_msg = new azthUpgradeEarnMsgBean();
                }
                azthCommodityDetailsActivity.showUpgradeEarnMsg(activity, upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());
                //店铺信息
                azthCommodityDetailsActivity.showShopInfo(activity, commodityInfoBean.getShop_title(), "", commodityInfoBean.getSeller_id());
                // Share commission goes first and the plain commission second; this is the reverse
                // of showMainGoodsInfo's order.
                azthCommodityDetailsActivity.showCommissionInfo(activity, commodityInfoBean.getFan_price_share(), commodityInfoBean.getFan_price());
                azthCommodityDetailsActivity.showPriceInfo(activity, commodityInfoBean.getOrigin_price(), commodityInfoBean.getFinal_price());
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
                azthVipshopJumpUtils.jump(mContext, urlInfo);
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
            openKsPage();
            return;
        }
        azthNetManager.getInstance().getApiService().getKuaishouUrl(goodsId2, 0).enqueue(new azthNewSimpleHttpCallback<azthKSUrlEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // On failure the buy flow is told first, then msg is shown, with null turned into
                // a non-null string.
                azthCommodityDetailsActivity.onBuyUrlFailed(azthCommodityDetailsActivity.this);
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
                // Cached before onKsUrlLoaded runs, so the next requestKsUrl call skips the
                // request.
                azthCommodityDetailsActivity.this.ksUrlEntity = ksUrlEntity;
                azthCommodityDetailsActivity.onKsUrlLoaded(azthCommodityDetailsActivity.this);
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
                azthCommodityDetailsActivity.updateCollectViewOf(azthCommodityDetailsActivity.this,
                        azthCommodityDetailsActivity.getCollected(azthCommodityDetailsActivity.this));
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
                    if (commodityInfoBean.getViewType() == 903 && commodityInfoBean instanceof azthDetailRankModuleEntity) {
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
                        azthCommodityDetailsActivity.showDetailImages(azthCommodityDetailsActivity.this, detailImgs);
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
                            azthCommodityDetailsActivity.showDetailImages(azthCommodityDetailsActivity.this, detailImg);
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

        azthPageManager.startShareActivity(mContext, bean);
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
                            if (commodityInfoBean.getViewType() == 904 && commodityInfoBean instanceof azthDetailChartModuleEntity) {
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
                    // adRewardContent and adRewardContent2.
                    activity.adRewardContent = bean.getUrl();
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
                    // showToast controls only the toast; onBuyUrlFailed is called on every
                    // failure.
                    if (showToast) {
                        azthToastUtils.show(azthCommodityDetailsActivity.getPddUrlErrorContext(azthCommodityDetailsActivity.this), azthStringUtils.getNonNullString(msg));
                    }
                    azthCommodityDetailsActivity.onBuyUrlFailed(azthCommodityDetailsActivity.this);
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
                            azthCommodityDetailsActivity.onBuyUrlFailed(azthCommodityDetailsActivity.this);
                        }

                        @Override
                        public void onSuccess(azthZeroBuyEntity model) {
                            super.onSuccess(model);
                            azthCommodityDetailsActivity.this.adRewardContent = model.getCoupon_url();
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
                mTvCollect.setCompoundDrawables(null, favoriteDrawable, null, null);
                mTvCollect.setText("收藏");
                mTvCollect.setTextColor(azthColorUtils.parseColor("#F15252"));
            } else {
                mTvCollect.setCompoundDrawables(null, unfavoriteDrawable, null, null);
                mTvCollect.setText("收藏");
                mTvCollect.setTextColor(azthColorUtils.parseColor("#666666"));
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
                    if (commodityInfoBean.getViewType() == 910 && commodityInfoBean instanceof azthDetailShareDetailModuleEntity) {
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
}
