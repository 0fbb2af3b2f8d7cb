/*
 * Loads one commodity's detail page from a per-platform network request and pushes each response
 * field into inherited setters that redraw the page. goodsId2, detailUrl and detailSource are the
 * request keys and should be set first, for example through setCommodityId. Follow-up requests for
 * presale data, images and shop info patch the page after the main detail. The share-text builders
 * also store title, image and price fields, and shareCommodity later passes those fields to
 * azthCommodityDetailShareUtil, so a builder should run before sharing.
 */
package com.lorvalia.pensoar.ui.homePage.activity;
import android.text.TextUtils;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityJingdongDetailsEntity;
import com.belrovio.entity.azthCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.entity.azthCommoditySuningshopDetailsEntity;
import com.belrovio.entity.azthCommodityVipshopDetailsEntity;
import com.belrovio.entity.azthDYGoodsInfoEntity;
import com.belrovio.entity.azthKSUrlEntity;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.manager.azthAlibcManager;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthCommodityDetailShareUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.lorvalia.pensoar.entity.azthDetailShopInfoModuleEntity;
import com.lorvalia.pensoar.entity.azthSuningImgsEntity;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import com.lorvalia.pensoar.entity.commodity.azthPresellInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import java.util.List;

/**
 * 商品详情
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {
    public ViewSkeletonScreen skeletonScreen;



    /**
     * quanId is filled by buildJingdongShareText and passed to the share util. coupon starts as ""
     * so the share util never gets null from this field unless it is reassigned.
     */
    public String quanId, coupon = "";
    public String title, goodsImage, goodsId2;
    /**
     * Defaults to 1. loadPresellInfo only sends its request when this is 1 or 2, and the value is
     * also passed to the share util.
     */
    public int pageType = 1;
    public String fanPrice, fanPriceShare;
    public long lastLoadTime = 0;
    public String detailUrl;
    public String detailSource;
    public String shareLogo;
    public azthCommodityInfoBean commodityInfo;
    public int platformType;
    /**
     * Holds the first entry of the shop list returned by loadPddShopInfo. It stays null until a
     * response has a non-empty list.
     */
    public azthPddShopInfoEntity.ListBean shopInfo;
    public String upgradeEarnMsg;
    public String adRewardText;
    public String adRewardContent2 = "";
    public String couponTitle;
    public String description;
    public int commissionMode = 0;
    public int couponMode = 0;
    public String couponText;
    public String couponPrice = "";
    public azthKSUrlEntity ksUrlEntity;
    public String introduce2="";
    public String shareLogo2 = "";
    public String pddShopId = "";
    public azthDYGoodsInfoEntity douyinGoodsInfo;

    public String commissionText;
    public String subsidyAmount2 = "";
    /**
     * The detail loaders call setVideoInfo only while this is null, so a video already set is
     * never overwritten by the detail response.
     */
    public azthVideoInfoBean videoInfo;
    public boolean isSubsidy = false;
    public boolean isLijin = false;
    public boolean isShareReady = false;
    public int presellStatus= 0;
    public String originId = "";
    public static final String PAGE_FROM = "page_from";
    public azthGoodsItemDecoration goodsItemDecoration;

    public static final String DAN_MU_KEY = "DAN_MU";
    public static final String PDD_SEARCH_BILLION_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";
    public static final String STORY_ID_KEY = "STORY_ID_KEY";
    public static final String WELFARE_IA_KEY = "welfare_ia";
    public static final String COMMODITY_INTRODUCE = "commodity_introduce";

    public azthRoundGradientTextView originalBuyButton;
    public azthRoundGradientTextView couponTagView;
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
                .subscribe(new azthNewSimpleHttpCallback<azthCommodityPinduoduoDetailsEntity>(mContext) {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // A failure code of 0 is shown as 5001, so showError always gets a nonzero
                        // code on this path.
                        if (code == 0) {
                            showError(5001, msg);
                        } else {
                            showError(code, msg);
                        }
                    }


                    @Override
                    public void onSuccess(azthCommodityPinduoduoDetailsEntity entity) {
                        super.onSuccess(entity);

                        // The setters run in a fixed order. Module and price views are refreshed
                        // after notice bar, commission display and origin id are set, and before
                        // the subsidy values arrive.
                        setNoticeBar(entity.getNotice_bar());
                        setCommissionDisplay(entity.getCommission_display());
                        setOriginId(entity.getOrigin_id());
                        refreshModules();
                        setLijin(entity.getIs_lijin());
                        setSubsidyAmount(entity.getSubsidy_amount());
                        setAdRewardPrice(entity.getAd_reward_price());
                        setAdRewardContent(entity.getAd_reward_content());
                        setAdRewardShow(entity.getAd_reward_show());
                        refreshPriceViews();
                        setSubsidyPrice(entity.getSubsidy_price());
                        setSubsidyText(getSubsidyText(entity));
                        setGoodsSign(entity.getGoods_sign());

                        // The same image list feeds both the detail images and the top image list.
                        List<String> images = entity.getImages();
                        setDetailImages(images);
                        setImageList(images);
                        if (videoInfo == null) {
                            setVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }

                        // buildTitle combines the title and subtitle. For this platform
                        // coupon_price is passed as the real price and fan_price as the earn
                        // amount, and sales are formatted with formatSalesNum.
                        applyGoodsBaseInfo(buildTitle(entity.getTitle(), entity.getSub_title()),entity.getOrigin_price(), entity.getCoupon_price(),
                                entity.getFan_price(),entity.getFan_price_share(),
                                azthStringUtils.formatSalesNum(entity.getSales_num()),entity.getScore_text(),entity.getTag_list());

                        setIntroduce(entity.getIntroduce());
                        // quan_price is the coupon amount here, with its start and end times.
                        setCouponInfo(entity.getQuan_price(),entity.getCoupon_start_time(),entity.getCoupon_end_time());

                        azthCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean upgrade_earn_msg = entity.getUpgrade_earn_msg();
                        // A missing upgrade message is replaced by an empty bean, so the getters
                        // below do not throw on null.
                        if (upgrade_earn_msg == null) {
                            upgrade_earn_msg = new azthCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean();
                        }
                        setUpgradeEarnMsg(upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());

                        // An empty search_id leaves the previously stored search id in place.
                        if (!TextUtils.isEmpty(entity.getSearch_id())) {
                            setSearchId(entity.getSearch_id());
                        }

                        setShopId(entity.getShop_id());
                        // Runs after setShopId so that the shop id is already stored when the
                        // loaded mark is set.
                        markPddLoaded();
                        setFanPrices(entity.getFan_price_share(),entity.getFan_price());
                        setCouponPrices(entity.getOrigin_price(),entity.getCoupon_price());

                        // Only a predict_status of exactly 1 shows the predict state. Any other
                        // value leaves the page unchanged.
                        if(entity.getPredict_status()==1){
                            showPredictStatus();
                        }

                        // Ends the loading state after all fields are applied, so a view watching
                        // for it sees a complete page.
                        finishLoadState();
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
                .subscribe(new azthNewSimpleHttpCallback<azthPddShopInfoEntity>(mContext) {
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
                                // the scan there, and without such a module only setShopInfo runs.
                                for (int i = 0; i < getModuleList().size(); i++) {
                                    azthCommodityInfoBean module = (azthCommodityInfoBean) getModuleList().get(i);
                                    // 905: 店铺信息模块
                                    if(module.getViewType() == 905 && module instanceof  azthDetailShopInfoModuleEntity){
                                        azthDetailShopInfoModuleEntity shopInfoModuleEntity = (azthDetailShopInfoModuleEntity) module;
                                        // view_state is set to 0 together with the description,
                                        // service, logistics and sales values copied from
                                        // shopInfo.
                                        shopInfoModuleEntity.setView_state(0);
                                        shopInfoModuleEntity.setM_desc_txt(shopInfo.getDesc_txt());
                                        shopInfoModuleEntity.setM_serv_txt(shopInfo.getServ_txt());
                                        shopInfoModuleEntity.setM_lgst_txt(shopInfo.getLgst_txt());
                                        shopInfoModuleEntity.setM_sales_num(shopInfo.getSales_num());
                                        getModuleList().set(i, shopInfoModuleEntity);
                                        break;
                                    }
                                }
                                // The shop name and logo come from shopInfo, and the third
                                // argument is getLastLoadText.
                                setShopInfo(
                                        shopInfo.getShop_name(),
                                        shopInfo.getShop_logo(),
                                        getLastLoadText()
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
            goodsId2 = commodityId;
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
        setLoadingVisible(false);
        new azthCommodityDetailShareUtil(mContext,commissionText,pageType,goodsId2,quanId,coupon,title,goodsImage,detailUrl,
                detailSource,platformType,fanPrice,couponTitle,fanPriceShare)
                .share(false, new azthCommodityDetailShareUtil.OnShareListener() {
                    @Override
                    public void onSuccess(azthCommodityShareEntity entity) {
                        // Loading is restored before onShareSuccess gets the entity.
                        setLoading(true);
                        dismissProgressDialog();
                        onShareSuccess(entity);
                    }

                    @Override
                    public void onError(String msg) {
                        // The error message is shown as a toast, and no share entity is forwarded.
                        azthToastUtils.show(getShareContext(), msg);
                        setLoading(true);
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
                    .subscribe(new azthNewSimpleHttpCallback<azthPresellInfoEntity>(mContext) {
                        @Override
                        public void onFailure(int code, String msg) {
                            super.onFailure(code, msg);
                        }

                        @Override
                        public void onSuccess(azthPresellInfoEntity entity) {
                            super.onSuccess(entity);

                            // setPresellInfo runs for every successful response, even when the
                            // item is not presale.
                            setPresellInfo(entity);
                            // Any is_presale value other than 1 stops here, and the base info
                            // stays as it was.
                            if(entity.getIs_presale()!=1 )return;
                            // Base info is re-applied from baseBean. Its brokerage is used as the
                            // earn price, and the score text is empty.
                            applyGoodsBaseInfo(baseBean.getName(), baseBean.getOriginalPrice(), baseBean.getRealPrice(), baseBean.getBrokerage(), baseBean.getFan_price_share(),
                                    azthStringUtils.formatSalesNum(baseBean.getSalesNum()),"", baseBean.getTag_list());
                            // After the base info is re-applied, the brokerage and the coupon
                            // amount with its times are set again from baseBean.
                            setBrokerage(baseBean.getBrokerage());
                            setCouponInfo(baseBean.getCoupon(),baseBean.getCouponStartTime(),baseBean.getCouponEndTime());

                        }
                    });
        } else {
            setBrokerage(null);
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
                .subscribe(new azthNewSimpleHttpCallback<azthCommoditySuningshopDetailsEntity>(mContext) {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);

                        // As with the other detail loader, a failure code of 0 is shown as 5001.
                        if (code == 0) {
                            showError(5001, msg);
                        } else {
                            showError(code, msg);
                        }
                    }

                    @Override
                    public void onSuccess(azthCommoditySuningshopDetailsEntity entity) {
                        super.onSuccess(entity);

                        setNoticeBar(entity.getNotice_bar());
                        setCommissionDisplay(entity.getCommission_display());
                        setOriginId(entity.getOrigin_id());
                        refreshModules();

                        setAdRewardPrice(entity.getAd_reward_price());
                        setAdRewardContent(entity.getAd_reward_content());
                        setAdRewardShow(entity.getAd_reward_show());
                        refreshPriceViews();
                        setSubsidyPrice(entity.getSubsidy_price());
                        // The subsidy text comes from getSubsidyTextSuning instead of the shared
                        // getSubsidyText.
                        setSubsidyText(getSubsidyTextSuning(entity));

                        // Only the detail images are set here. The top image list comes from
                        // loadSuningImages.
                        List<String> images = entity.getImages();
                        setDetailImages(images);
                        if (videoInfo == null) {
                            setVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }

                        // For this platform final_price is passed as the real price, and
                        // month_sales is passed without formatSalesNum.
                        applyGoodsBaseInfo(buildTitle(entity.getTitle(), entity.getSub_title()),entity.getOrigin_price(), entity.getFinal_price(),
                                entity.getFan_price(),entity.getFan_price_share(),
                                entity.getMonth_sales(),entity.getScore_text(),entity.getTag_list());

                        setIntroduce(entity.getIntroduce());
                        // coupon_price is the coupon amount here, not the price after coupon.
                        setCouponInfo(entity.getCoupon_price(),entity.getCoupon_start_time(),entity.getCoupon_end_time());

                        // A missing upgrade message becomes an empty
                        // azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean, so the getters
                        // stay non-null-safe.
                        azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgrade_earn_msg = entity.getUpgrade_earn_msg();
                        if (upgrade_earn_msg == null) {
                            upgrade_earn_msg = new azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                        }
                        setUpgradeEarnMsg(upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());

                        // The logo is empty and seller_id is the third argument, where the
                        // shop-info path passes last-load text.
                        setShopInfo(entity.getShop_title(),"",entity.getSeller_id());
                        setFanPrices(entity.getFan_price_share(),entity.getFan_price());
                        setCouponPrices(entity.getOrigin_price(),entity.getFinal_price());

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
                .subscribe(new azthNewSimpleHttpCallback<azthSuningImgsEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(azthSuningImgsEntity entity) {
                        super.onSuccess(entity);
                        if (entity != null) {
                            setImageList(entity.getList());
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

}
