/*
 * Shows one commodity's detail screen. loadByPlatform picks a loader from pageType, and each
 * loader fetches goods data through azthNetManager and hands it to helpers that take this activity
 * as their first argument. The buy and open methods then send the user to an installed app or a
 * web page, using shared fields such as goodsId2, jdUrl, detailUrl and kaolaGoodsUrl. openJdPage
 * and openKaolaPage do nothing until isDataLoaded is true, so data must load first. A pageType of
 * 1003 only reaches the case-3 branch after adjustSourceType has run. Barrage text, the "like"
 * list and scraped detail images each load on their own and update the view from their callbacks.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.azthCommonConstant;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthDYGoodsInfoEntity;
import com.belrovio.entity.azthUpgradeEarnMsgBean;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.manager.azthAlibcManager;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthACache;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthJsonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.barrageview.azthBarrageView;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjy.baselib.LogUtils;
import com.kaola.api.KaolaLaunchHelper;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDetailLikeHeadModuleEntity;
import com.lorvalia.pensoar.entity.azthExchangeInfoEntity;
import com.lorvalia.pensoar.entity.azthTbShopConvertEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityBulletScreenEntity;
import com.lorvalia.pensoar.entity.commodity.azthCommodityGoodsLikeListEntity;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthGoodsDetailAdapter;
import com.lorvalia.pensoar.ui.homePage.adapter.azthSearchResultCommodityAdapter;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Registered under a DRouter path so other screens can open it by route instead of by class.
 * Helpers such as setNoticeBar, getDetailItems and showLoadError are called with this activity as
 * their first argument.
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {

    public static final String INTRODUCE_KEY = "commodity_introduce";
    public static final String STORY_ID_EXTRA = "STORY_ID_KEY";
    /**
     * Also serves as the azthACache key for the barrage JSON, so the cached list is shared by
     * every detail screen that reads this key.
     */
    public static final String DAN_MU_TYPE = "DAN_MU";

    //界面状态
    public ViewSkeletonScreen skeletonScreen;
    /**
     * Gate for openJdPage and openKaolaPage: both return silently while this is false, so a tap
     * before loading finishes does nothing.
     */
    public boolean isDataLoaded;

    public String couponTitle;
    public String adRewardText = "";
    @BindView(R.id.barrage_view)
    azthBarrageView barrageView;
    public azthGoodsDetailAdapter goodsDetailAdapter;
    public TextView favoriteButton;
    public String goodsId2;
    public String videoLink;
    public azthVideoInfoBean videoInfo;
    public String kaolaGoodsUrl;
    public String memberPrice;

    public azthPddShopInfoEntity.ListBean pddShopInfo;

    /**
     * Stays 0 until loadByPlatform assigns a drawable id for the current pageType.
     */
    public int platformIconRes = 0;


    /**
     * Defaults to 1, which matches no case in loadByPlatform and so takes the default loader.
     * handleExchange also sends pageType - 1 to the server.
     */
    public int pageType = 1;

    public Drawable favoriteDrawable;

    public String pddShopId = "";
    public String detailUrl;
    public boolean isFirstLoad = false;
    public String noticeBarText;
    /**
     * Starts empty rather than null, so string concatenation in openJdPage never inserts the text
     * "null".
     */
    public String jdUrl = "";
    public int predictStatus = 0;
    public String normalFanPrice = "";
    public String bizSceneId;
    public String introduceText = "";
    public String scoreText = "";
    public boolean isAdRewardShown = false;
    public azthDYGoodsInfoEntity douyinGoodsInfo;

    public String couponEndTime = "";
    public boolean dataLoaded;
    public String upgradeMsg;
    public String jdCouponUrl;
    public boolean isJingxuanGoods;
    public String collectTargetId;
    public String originGoodsId;
    public String storeId;
    public String shareUrl;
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
                    showLoadError(azthCommodityDetailsActivity.this, 5001, msg);
                } else {
                    showLoadError(azthCommodityDetailsActivity.this, code, msg);
                }
            }

            @Override
            public void success(azthDYGoodsInfoEntity entity) {
                super.success(entity);

                setNoticeBar(azthCommodityDetailsActivity.this, entity.getNotice_bar());
                setCommissionDisplay(azthCommodityDetailsActivity.this, entity.getCommission_display());
                setOriginId(azthCommodityDetailsActivity.this, entity.getOrigin_id());
                // Runs right after setOriginId, so anything it does can already read the new
                // origin id.
                azthCommodityDetailsActivity.onOriginIdLoaded(azthCommodityDetailsActivity.this);
                douyinGoodsInfo = entity;
                setAdRewardPrice(azthCommodityDetailsActivity.this, entity.getAd_reward_price());
                setAdRewardContent(azthCommodityDetailsActivity.this, entity.getAd_reward_content());
                // The three ad-reward values are all set before updateAdRewardView, so the view is
                // drawn once from a complete set.
                setAdRewardShow(azthCommodityDetailsActivity.this, entity.getAd_reward_show());
                updateAdRewardView(azthCommodityDetailsActivity.this);
                setSubsidyPrice(azthCommodityDetailsActivity.this, entity.getSubsidy_price());
                setDyPromotionText(azthCommodityDetailsActivity.this, getDyPromotionText(azthCommodityDetailsActivity.this, entity));
                setBannerImages(azthCommodityDetailsActivity.this, entity.getImages());
                setDetailImages(azthCommodityDetailsActivity.this, entity.getDetail_images());
                // A videoInfo that already exists is kept; the video fields from this response are
                // used only when none is set yet.
                if (azthCommodityDetailsActivity.this.videoInfo == null) {
                    // is_video goes through String.valueOf, so a numeric flag such as 1 becomes
                    // "1".
                    azthCommodityDetailsActivity.setVideoInfo(azthCommodityDetailsActivity.this, String.valueOf(entity.getIs_video()),entity.getVideo_link(),entity.getImage());
                }
                // The title is passed twice to getShowTitle, because this response has no separate
                // short title. Sales are formatted by azthStringUtils.formatSales before display.
                setGoodsBaseInfo(azthCommodityDetailsActivity.this,
                        getShowTitle(azthCommodityDetailsActivity.this, entity.getTitle(), entity.getTitle()),
                        entity.getOrigin_price(), entity.getFinal_price(),
                        entity.getFan_price(), entity.getFan_price_share(),
                        azthStringUtils.formatSales(entity.getSales_num()), entity.getScore_text(), entity.getTag_list());
                setIntroduce(azthCommodityDetailsActivity.this, entity.getIntroduce());
                setCouponInfo(azthCommodityDetailsActivity.this, entity.getCoupon_price(),
                        entity.getCoupon_start_time(), entity.getCoupon_end_time());
                azthUpgradeEarnMsgBean upgrade_earn_msg = entity.getUpgrade_earn_msg();
                // A missing upgrade_earn_msg becomes an empty bean, so the getters below are never
                // called on null.
                if (upgrade_earn_msg == null) {
                    upgrade_earn_msg = new azthUpgradeEarnMsgBean();
                }
                //商品详情 奖励金
                setUpgradeEarnInfo(azthCommodityDetailsActivity.this, upgrade_earn_msg.getMoney(), upgrade_earn_msg.getMsg(), upgrade_earn_msg.getNative_url());
                setShopInfo(azthCommodityDetailsActivity.this, entity.getShop_title(), entity.getShop_logo(), entity.getSeller_id());
                setFanPrices(azthCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                setOriginAndFinalPrice(azthCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getFinal_price());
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
            barrageView.setDataList(toBarrageBeans(bulletScreenEntity));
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
                                barrageView.setDataList(convertBarrageList(azthCommodityDetailsActivity.this, entity));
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
                    } else if (commodityInfoBean.getViewType() == 909) {
                        getDetailItems(azthCommodityDetailsActivity.this).set(x, new azthDetailLikeHeadModuleEntity(909, 0));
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
                requestJdDetail();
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
                requestKaolaDetail();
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
            azthPageManager.openApiLinkWithTitle(mContext, url, "商品详情");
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
            onAlreadyExchanged();
            return;
        }

        // Both strings are turned into floats by parseFloatValue before they are compared.
        float myNum = parseFloatValue(myScoreStr);
        float scoreNum = parseFloatValue(exchangeInfo.getExchange_surplus());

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
                            refreshExchangeState(azthCommodityDetailsActivity.this);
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
                        azthPageManager.openApiLinkWithTitle(contextForExchangePage(azthCommodityDetailsActivity.this), url, "");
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
                            setDetailImages(azthCommodityDetailsActivity.this, imageList);
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
