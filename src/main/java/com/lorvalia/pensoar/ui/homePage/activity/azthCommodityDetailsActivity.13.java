/*
 * Drives a product details screen whose content is a list of module entities shown through a
 * RecyclerView-style adapter. Each update method finds the matching module in commodityItems,
 * writes the new data into it, and tells the adapter to redraw that one position, so list index
 * and adapter position must stay equal. The two dispatch methods limit URL-based detail loads to
 * one every two seconds after lastLoadTime. Share template text, the configured goods banner, and
 * the JD/WeChat mini-program jump are all chosen by pageType.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthDiyTextCfgEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthGoodsNoticeBarBean;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.didi.drouter.annotation.Router;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDetailHeadImgModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailHeadInfoModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailNoticeBarModuleEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthGoodsDetailAdapter;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {
    /**
     * Extra keys for the intent that opens this screen; neither is read in the code shown here.
     */
    public static final String NEED_SHOW_FIRST_PIC = "need_show_first_pic";
    public static final String NEED_REQUEST_DETAILS = "need_request_details";//需要请求详情数据

    public String goodsId3 = "";


    /**
     * Wall-clock time in milliseconds from System.currentTimeMillis(), which the dispatch methods
     * compare against their two-second window; nothing here updates it.
     */
    public long lastLoadTime = 0;


    // 页面类型 1:淘宝 2:天猫 3:京东 4:拼多多 9:唯品会 11:考拉 12：苏宁 25:抖音 22：快手
    public int pageType = 1;

    public String shareUrl;

    public int commissionMode = 0;

    public String subsidyAmount = "0";

    public int couponMode = 0;

    public String couponPrice = "";

    public String upgradeEarnMsg;
    public String adRewardShow;


    public String kaolaGoodsUrl;

    public String jdUrl = "";


    /**
     * Backs detailAdapter, so an index here is also the adapter position passed to
     * notifyItemChanged.
     */
    public List<azthCommodityInfoBean> commodityItems = new ArrayList<>();

    public azthGoodsDetailAdapter detailAdapter;
    public azthCommodityInfoBean commodityInfo;
    public azthVideoInfoBean videoInfo;

    public String blackPrice;
    public String discountOverride;//销量

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_commodity_details;
    }

    public boolean isJingxuanGoods;
    public String collectTargetId;
    public boolean isBillionSubsidy;
    public String presellPriceText2 = "";
    public String introduce2 = "";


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
            if (itemBean.getViewType() == azthGoodsDetailAdapter.getHeadInfoViewType(getDetailLayoutType()) && itemBean instanceof azthDetailHeadInfoModuleEntity) {
           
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
            if (itemBean.getViewType() == azthGoodsDetailAdapter.getHeadInfoViewType(getDetailLayoutType()) && itemBean instanceof azthDetailHeadInfoModuleEntity) {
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
    public final void setVideoInfo(String type, String videoCoverIndex, String videoUrlIndex) {
        if (TextUtils.equals(type, "1")) {
            videoInfo = new azthVideoInfoBean(type, videoCoverIndex, videoUrlIndex);
            // Assumes the list already has at least one entry: an empty list throws here. The
            // video is attached only when item 0 is the head-image module with view type 800.
            azthCommodityInfoBean itemBean = commodityItems.get(0);
            if (itemBean.getViewType() == 800 && itemBean instanceof azthDetailHeadImgModuleEntity) {
            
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


    public interface OnPddUrlListener {
        void onComplete();
    }

    
    /**
     * With no jdUrl the load goes straight to the request without a URL, with no throttling.
     * Otherwise a load less than two seconds after lastLoadTime is put off until the window ends.
     */
    public final void dispatchDetailsLoad(final boolean q) {
        if (TextUtils.isEmpty(jdUrl)) {
            requestWithoutJdUrl(q);
            return;
        }
        long duration = System.currentTimeMillis() - lastLoadTime;
        if (duration >= 2 * 1000) {
        
            requestWithJdUrl(q);
        } else {
            // Example: the last load was 500 ms ago, so duration is 500 and the request runs 1500
            // ms later.
            long retryTime = 2 * 1000 - duration;
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callRequestWithJdUrl(azthCommodityDetailsActivity.this,q);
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
            requestWithoutKaolaUrl();
            return;
        }

        long duration = System.currentTimeMillis() - lastLoadTime;
        if (duration >= 2 * 1000) {
            requestWithKaolaUrl(q);
        } else {
            long retryTime = 2 * 1000 - duration;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    callRequestWithKaolaUrl(azthCommodityDetailsActivity.this,q);
                }
            }, retryTime);
        }
    }

    public final void resetBannerState() {
    
    }

    public String scoreText = "";

    public boolean hasCoupon = false;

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
        // TextUtils.equals accepts null, so a null goodsId3 just gives false.
        return TextUtils.equals(goodsId3, "zero");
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
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;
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

}
