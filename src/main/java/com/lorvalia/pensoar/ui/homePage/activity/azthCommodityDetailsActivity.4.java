/*
 * An activity reached through the router path below that loads product details for one item, fills
 * the inherited detail screen, resolves a purchase link and opens the item in an external app or
 * an H5 page. Network requests are asynchronous: each callback writes server fields into inherited
 * state through helper calls and then refreshes the views. Shared fields tie the steps together:
 * goodsId2 keys every request, coupon is filled by the details load and reused by the link
 * request, and isDataLoaded gates every method that opens the item. lastLoadTime sets how long an
 * open request is postponed.
 */
package com.lorvalia.pensoar.ui.homePage.activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityJingdongDetailsEntity;
import com.belrovio.entity.azthCommodityJingdongUrlEntity;
import com.belrovio.entity.azthDYGoodsInfoEntity;
import com.belrovio.entity.azthExchangeConfigEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthKaoLaGoodsInfoEntity;
import com.belrovio.entity.azthSuningUrlEntity;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.entity.azthVipshopUrlEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.duoduojinbao.azthDuoJinBaoUtil;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import com.lorvalia.pensoar.entity.commodity.azthZeroBuyEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The router resolves this path to the activity, so other modules can open the page by path string
 * instead of by class reference.
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {

    public static final String COMMODITY_INTRODUCE = "commodity_introduce";
    /**
     * Minimum gap in milliseconds between lastLoadTime and opening the item link;
     * openGoodsWithDelay waits out whatever remains of it.
     */
    public static final long DELAY_MS = 2000L;
    public static final String DAN_MU_KEY = "DAN_MU";
    public static final String STORY_ID_KEY = "STORY_ID_KEY";
    public ViewSkeletonScreen skeletonScreen;
    public boolean isLoaded;
    public TextView infoTextView;
    public TextView labelTextView;
    /**
     * Item id sent to the details and link requests and passed to tracking; it must be set before
     * any load method runs.
     */
    public String goodsId2;
    public azthRoundGradientTextView gradientTextView;
    public String fanPriceShare;
    public String description;
    /**
     * Gate checked by the open methods; while it is false, openPddGoods and openSuningGoods do
     * nothing and a delayed open is dropped.
     */
    public boolean isDataLoaded;
    public azthCommodityInfoBean commodityInfo;
    public azthExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public String kaolaGoodsUrl;
    public azthSuningUrlEntity suningUrlEntity;
    public azthVipshopUrlEntity.VipUrlInfo urlInfo;
    public azthPddShopInfoEntity.ListBean shopInfoNew;
    public azthVideoInfoBean videoInfo;
    /**
     * Holds the previous is_pg result so loadJdDetails can tell a false-to-true change from a
     * repeated true.
     */
    public boolean isJingxuanGoods;
    public String adRewardText;
    public String shareText;
    public String jdCouponUrl;
    public azthDYGoodsInfoEntity douyinGoodsInfo;
    public String jdUrl;
    public String adRewardPrice;
    public String suningShopCode;
    public int platformType;
    /**
     * Starts empty and is replaced by the quan_link of a successful loadJdDetails; loadGoodsLink
     * sends whatever value it holds at call time.
     */
    public String coupon = "";
    /**
     * Used instead of goodsId2 when loadGoodsLink takes the zero-price branch.
     */
    public String zeroBuyGoodsId = "";
    /**
     * Timestamp compared with the current time in openGoodsWithDelay; the default 0 makes the
     * difference huge, so the item opens at once.
     */
    public long lastLoadTime = 0L;
    /**
     * Content string filled from the details response and handed to openPddGoods as the target to
     * open.
     */
    public String adRewardContent = "";
    public String adRewardContent2 = "";
    public int subsidyType = 0;
    public int pageType = 1;
    public String subsidyAmount2 = "";
    public boolean isSubsidy = false;
    public String couponMode2Placeholder = "";
    public int couponMode = 0;
    public String couponPrice = "";
    public String introduceText = "";
    public String shareLogo = "";
    public boolean hasCoupon = false;
    public String couponText = "";

    /**
     * The isNativeGood flag is not read here. When the app check succeeds, adRewardContent goes to
     * azthDuoJinBaoUtil.openPdd; otherwise the same string is opened through openAlibcH5NotHook.
     */
    public final void openPddGoods(boolean isNativeGood) {
        if (!isDataLoaded) {
            return;
        }

        boolean isInstalledPdd = azthAppCheckUtils.isInstalled(mContext, azthAppCheckUtils.PackNameValue.PDD);
        if (isInstalledPdd) {
            azthDuoJinBaoUtil.openPdd(adRewardContent);
        } else {
            azthPageManager.openAlibcH5NotHook(mContext, adRewardContent, "", true);
        }
    }

    public final void emptyHook() {}

    public final void runAfterLogin(String text) {
        azthLoginCheckUtil.checkLogin(new LoginSuccessAction(this, text));
    }

    //获取商品购买链接，0元购走单独接口
    public final void loadGoodsLink(boolean isNativeGood) {
        // The normal branch sends goodsId2 with the current coupon, so calling this before
        // loadJdDetails succeeds sends the initial empty string.
        if (!isZeroPriceMode()) {
            azthNetManager.getInstance().getApiService().getJdGoodsUrl(goodsId2, coupon, "").enqueue(new azthNewSimpleHttpCallback<azthCommodityJingdongUrlEntity>(mContext) {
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
                        openConvertedLink(activity, isNativeGood);
                        return;
                    }
                    hideLoading(activity);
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
                        openConvertedLink(activity, isNativeGood);
                        return;
                    }
                    azthToastUtils.show(getJdLinkContext(activity), "\u8f6c\u94fe\u5931\u8d25");
                    hideLoading(activity);
                }
            });
        } else {
            // Zero-price items use a separate service keyed by zeroBuyGoodsId, and the link comes
            // from coupon_url rather than rsp_data.
            azthNetManager.getInstance().getService(azthNetApi.class).getZeroBuyLink(zeroBuyGoodsId).enqueue(new azthNewSimpleHttpCallback<azthZeroBuyEntity>(mContext) {
                @Override
                public void error(int code, String msg) {
                    // Unlike the normal branch, a request error here always shows the server
                    // message and hides the loading state.
                    super.error(code, msg);
                    azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                    azthToastUtils.show(getZeroBuyErrorContext(activity), azthStringUtils.safeString(msg));
                    hideLoading(activity);
                }

                @Override
                public void success(azthZeroBuyEntity entity) {
                    super.success(entity);
                    azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
                    setConvertedLink(activity, entity.getCoupon_url());
                    if (!TextUtils.isEmpty(getConvertedLink(activity))) {
                        openConvertedLink(activity, isNativeGood);
                        return;
                    }
                    azthToastUtils.show(getZeroBuyLinkContext(activity), "\u8f6c\u94fe\u5931\u8d25");
                    hideLoading(activity);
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
                // A code of 0 is replaced with 5001 before showErrorToast, so the toast helper
                // never receives 0 from this path.
                if (code == 0) {
                    showErrorToast(activity, 5001, msg);
                } else {
                    showErrorToast(activity, code, msg);
                }
            }

            @Override
            public void success(azthCommodityJingdongDetailsEntity entity) {
                super.success(entity);
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;

                setNoticeBar(activity, entity.getNotice_bar());
                setCommissionDisplay(activity, entity.getCommission_display());
                //平台商品id
                setOriginId(activity, entity.getOrigin_id());
                // Called after the notice bar, commission display and origin id are set, so the
                // price display is built from this response's values.
                updatePriceDisplay(activity);

                setJdCouponUrl(activity, entity.getDetail_url());

                setAdRewardPrice(activity, entity.getAd_reward_price());

                setAdRewardContent(activity, entity.getAd_reward_content());

                setAdRewardShow(activity, entity.getAd_reward_show());

                boolean isJingxuan = activity.isJingxuanGoods;
                activity.isJingxuanGoods = entity.getIs_pg() == 1;
                // Refreshes the group-buy view only on a change from false to true; a repeat true
                // or a change back to false causes no refresh.
                if (!isJingxuan && activity.isJingxuanGoods) {
                    getGoodsAdapter(activity).refreshPinGou();
                }

                // 刷新展示
                refreshCommissionView(activity);

                //平台津贴
                setSubsidy(activity, entity.getSubsidy_price());

                setAdRewardText2(activity, getJdPromotionText(activity, entity));

                List<String> detImgs = entity.getImages();
                // A null list leaves the earlier images in place. Each URL gets a fixed suffix, so
                // "a.jpg" becomes "a.jpg!q70.dpg.webp".
                if (detImgs != null) {
                    List<String> images = new ArrayList<>();
                    for (String url : detImgs) {
                        images.add(url + "!q70.dpg.webp");
                    }
                    setDetailImages(activity, images);
                }

                // Video data is taken from the response only when none is set yet, so an existing
                // videoInfo is never overwritten here.
                if (activity.videoInfo == null) {
                    //视频
                    setVideoInfo(activity, String.valueOf(entity.getIs_video()),
                            entity.getVideo_link(), entity.getImage());
                }

                //商品基本信息
                setGoodsInfo(activity, buildTitle(activity, entity.getTitle(), entity.getSub_title()),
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
                setUpgradeEarnMsg(activity, jdEarn.getMoney(), jdEarn.getMsg(), jdEarn.getNative_url());

                //商品介绍
                setIntroduce(activity, entity.getIntroduce());
                // Stores the coupon link that a later loadGoodsLink sends with the link request.
                activity.coupon = entity.getQuan_link();
                //优惠券信息
                setsCouponInfo(activity, entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());

                //设置店铺名字
                setShopInfo(activity, entity.getShop_title(), "", entity.getShop_id());

                setFanPriceInfo(activity, entity.getFan_price_share(), entity.getFan_price());
                setOriginPriceInfo(activity, entity.getOrigin_price(), entity.getCoupon_price());

                List<String> detailImages = entity.getDetail_images();
                // Same suffix rule as the image list above, applied to the long detail images,
                // which go to setDetailImages2.
                if (detailImages != null) {
                    List<String> detailImages2 = new ArrayList<>();
                    for (String url : detailImages) {
                        detailImages2.add(url + "!q70.dpg.webp");
                    }
                    setDetailImages2(activity, detailImages2);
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
            if (entity.getDetail_style().intValue() == 99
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
                    showErrorToast(activity, 5001, msg);
                } else {
                    showErrorToast(activity, code, msg);
                }
            }

            @Override
            public void success(azthKaoLaGoodsInfoEntity entity) {
                super.success(entity);
                azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;

                setNoticeBar(activity, entity.getNotice_bar());
                setCommissionDisplay(activity, entity.getCommission_display());
                //平台商品id
                setKaolaOriginId(activity, entity.getOrigin_id());

                updatePriceDisplay(activity);

                azthReYunManager.getInstance().trackConvert();
                azthReYunManager manager = azthReYunManager.getInstance();
                int type = getPlatformType(activity);
                manager.trackGoods(type, activity.goodsId2, getGoodsTitle(activity));

                setAdRewardPrice(activity, entity.getAd_reward_price());
                setAdRewardContent(activity, entity.getAd_reward_content());
                setAdRewardShow(activity, entity.getAd_reward_show());

                // 刷新展示
                refreshCommissionView(activity);

                //平台津贴
                setSubsidy(activity, entity.getSubsidy_price());

                setMemberPrice(activity, entity.getMember_price());

                // Kept on the activity for later opening; it is replaced on every successful load,
                // including with null.
                activity.kaolaGoodsUrl = entity.getZkTargetUrl();

                setAdRewardText2(activity, getKaolaPriceText(activity, entity));

                List<String> detImgs = entity.getImages();
                setDetailImages(activity, detImgs);

                if (activity.videoInfo == null) {
                    //视频
                    setVideoInfo(activity, String.valueOf(entity.getIs_video()),
                            entity.getVideo_link(), entity.getImage());
                }

                //商品基本信息
                setGoodsInfo(activity, buildTitle(activity, entity.getTitle(), entity.getSub_title()),
                        entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(),
                        entity.getFan_price_share(), entity.getSales_num(), entity.getScore_text(),
                        entity.getTag_list());
                //商品介绍
                setIntroduce(activity, entity.getIntroduce());
                //优惠券信息
                setsCouponInfo(activity, entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                //升级赚信息
                azthUpgradeEarnMsgBean earnMsg = entity.getUpgrade_earn_msg();
                // Empty bean substitution, as in loadJdDetails.
                if (earnMsg == null) {
                    earnMsg = new azthUpgradeEarnMsgBean();
                }
                setUpgradeEarnMsg(activity, earnMsg.getMoney(), earnMsg.getMsg(), earnMsg.getNative_url());

                //设置店铺名字
                setShopInfo(activity, entity.getShop_title(), "", entity.getShop_id());
                setDetailImages2(activity, entity.getDetailImgList());
                setFanPriceInfo(activity, entity.getFan_price_share(), entity.getFan_price());
                setOriginPriceInfo(activity, entity.getOrigin_price(), entity.getCoupon_price());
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
                    launchGoodsUrl(activity, getGoodsUrl(activity), isNativeGood);
                }
            }, DELAY_MS - timeDiff);
        } else {
            if (!isDataLoaded) {
                return;
            }
            openGoodsUrl(subsidyAmount2, isNativeGood);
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
}
