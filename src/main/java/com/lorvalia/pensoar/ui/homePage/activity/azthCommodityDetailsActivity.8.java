/*
 * Builds share text for a goods detail screen and loads detail data and a jump link for one kind
 * of goods. applyCommodityInfo copies a summary bean into fields, then uses its web type to pick
 * an entity to fill and a build*ShareText method that merges the entity into a configurable
 * template, storing the result in description. loadVipshopDetails fetches full details and pushes
 * each part through static apply helpers; it also stores quan_link in coupon, which loadVipshopUrl
 * later prefers as its request key before caching the returned url info. applyBrokerageByType
 * stores a new brokerage and redraws the bottom bar for the configured mode.
 */
package com.lorvalia.pensoar.ui.homePage.activity;
import android.text.TextUtils;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityJingdongDetailsEntity;
import com.belrovio.entity.azthCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.azthCommoditySuningshopDetailsEntity;
import com.belrovio.entity.azthCommodityTaobaoDetailsEntity;
import com.belrovio.entity.azthCommodityVipshopDetailsEntity;
import com.belrovio.entity.azthDYGoodsInfoEntity;
import com.belrovio.entity.azthKaoLaGoodsInfoEntity;
import com.belrovio.entity.azthKsGoodsInfoEntity;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.entity.azthVipshopUrlEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import java.util.ArrayList;
import java.util.List;

/**
 * DRouter registers this activity under this path, so other code can open it by path instead of by
 * class.
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {

	public static final String KEY_COMMODITY_INTRODUCE = "commodity_introduce";
	public static final String KEY_DAN_MU = "DAN_MU";
	public static final String STORY_ID_KEY = "STORY_ID_KEY";

	/**
	 * The following fields are shared state: the build*ShareText methods overwrite title,
	 * goodsImage, fanPrice, fanPriceShare and quanId as a side effect, so their values reflect the
	 * last entity formatted.
	 */
	public ViewSkeletonScreen skeletonScreen;
	public String goodsId;
	public boolean isPriceLoaded;
	public String description;
	public azthDialogManager dialogManager;
	public String fanPrice;
	public String fanPriceShare;
	public azthCommodityInfoBean commodityInfo;
	public String subsidyPrice;
	/**
	 * Caches the jump link info; once it is non-null, loadVipshopUrl opens it directly and makes
	 * no request.
	 */
	public azthVipshopUrlEntity.VipUrlInfo vipUrlInfo;
	public azthPddShopInfoEntity.ListBean pddShopInfo;
	/**
	 * When already set, loadVipshopDetails leaves it alone and does not apply the video fields
	 * from the response.
	 */
	public azthVideoInfoBean videoInfo;
	public String quanId;
	public String title;
	public String shopId;
	public String goodsImage;
	public String shopName;
	public String shopLogo;
	public azthDYGoodsInfoEntity dyGoodsInfo;
	public String adRewardPrice;
	public String detailUrl;
	/**
	 * Holds quan_link after the detail load; while it is empty, loadVipshopUrl sends goodsId
	 * instead.
	 */
	public String coupon = "";
	/**
	 * A non-empty value here takes priority over the bean's own introduce text, but only in the
	 * default branch of applyCommodityInfo.
	 */
	public String introduce = "";
	public String couponText = "";
	public String commissionText = "";
	public boolean isSubsidy = false;
	public String storyId = "";
	public int retryCount = 0;
	public String sourceType = "";
	public String goodsSign = "";
	public String searchId = "";
	public boolean isStoryMode = false;
	public String activityId = "";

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
				yunshangInfo.setCoupon_price(info.getRealPrice());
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
						// An error code of 0 is reported as 5001, so onLoadError always gets a
						// non-zero code; every other code passes through unchanged.
						if (errorCode == 0) {
							azthCommodityDetailsActivity.onLoadError(azthCommodityDetailsActivity.this, 5001, errorMessage);
						}else{
							azthCommodityDetailsActivity.onLoadError(azthCommodityDetailsActivity.this, errorCode, errorMessage);
						}
					}

					@Override
					public void onSuccess(azthCommodityVipshopDetailsEntity entity) {
						super.onSuccess(entity);
						azthCommodityDetailsActivity activity = azthCommodityDetailsActivity.this;
						azthCommodityDetailsActivity.applyNoticeBar(activity, entity.getNotice_bar());
						azthCommodityDetailsActivity.applyCommissionDisplay(activity, entity.getCommission_display());
						azthCommodityDetailsActivity.applyOriginGoodsId(activity, entity.getOrigin_id());
						azthCommodityDetailsActivity.applyDescription(activity);
						// Store quan_link here before any later call to loadVipshopUrl, which
						// sends it in place of goodsId when it is non-empty.
						activity.coupon = entity.getQuan_link();
						azthCommodityDetailsActivity.applyAdRewardPrice(activity, entity.getAd_reward_price());
						azthCommodityDetailsActivity.applyAdRewardContent(activity, entity.getAd_reward_content());
						azthCommodityDetailsActivity.applyAdRewardShow(activity, entity.getAd_reward_show());
						azthCommodityDetailsActivity.applyIntroduce(activity);
						azthCommodityDetailsActivity.applySubsidyPrice(activity, entity.getSubsidy_price());
						azthCommodityDetailsActivity.setDetailUrl(activity, azthCommodityDetailsActivity.buildShareUrl(activity, entity));
						List<String> images = entity.getImages();
						azthCommodityDetailsActivity.applyImages(activity, images);
						List<String> detailImages = entity.getImages_detail();
						// Falls back to the gallery images when the detail image list is null or
						// empty, so the detail section is never left without pictures while the
						// gallery has some.
						azthCommodityDetailsActivity.applyDetailImages(activity, detailImages == null || detailImages.size() == 0 ? images : detailImages);
						// Keeps a video that was already present, for example one set before this
						// response arrived.
						if (activity.videoInfo == null) {
							azthCommodityDetailsActivity.applyVideoInfo(activity, String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
						}
						azthCommodityDetailsActivity.applyTitleAndPrices(activity, azthCommodityDetailsActivity.buildTitle(activity, entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), entity.getDiscount(), entity.getScore_text(), entity.getTag_list());
						azthCommodityDetailsActivity.applyIntroduceText(activity, entity.getIntroduce());
						azthCommodityDetailsActivity.applyCouponInfo(activity, entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
						azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgradeInfo = entity.getUpgrade_earn_msg();
						// A missing upgrade block is replaced by an empty bean, so
						// applyUpgradeEarnMsg receives that bean's default getter values instead
						// of being skipped.
						if (upgradeInfo == null) {
							upgradeInfo = new azthCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
						}
						azthCommodityDetailsActivity.applyUpgradeEarnMsg(activity, upgradeInfo.getMoney(), upgradeInfo.getMsg(), upgradeInfo.getNative_url());
						String brandLogo = entity.getBrand_logo();
						azthCommodityDetailsActivity.applyShopInfo(activity, entity.getShop_title(), brandLogo, entity.getShop_id());
						azthCommodityDetailsActivity.applyPriceInfo(activity, entity.getFan_price_share(), entity.getFan_price());
						azthCommodityDetailsActivity.applyPrices(activity, entity.getOrigin_price(), entity.getCoupon_price());
					}
				});
	}

	public final void onStartHook() {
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
			openVipshopUrl();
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
						azthCommodityDetailsActivity.showJumpFailure(azthCommodityDetailsActivity.this);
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
						azthCommodityDetailsActivity.openJumpUrl(azthCommodityDetailsActivity.this);
					}
				});
	}

	public final void onPauseHook() {
	}

	public final void onPauseHook2() {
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

	public final void onResumeHook2() {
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
		int mode = getBrokerageMode();
		switch (mode) {
			case 1:
				updateBottomBarDefault(outputBrokerage, actualBrokerage);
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
		refreshButtons();
	}

	public final void onStopHook() {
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

}
