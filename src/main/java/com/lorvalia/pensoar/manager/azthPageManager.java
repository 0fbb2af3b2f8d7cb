/*
 * Turns navigation requests into Android screen launches. Most static methods build an explicit
 * Intent for one activity, attach named extras and pass it to the inherited startPage,
 * startPageForResult, startPageDirect or startLoginPage helpers. Server-driven navigation enters
 * through openRoute or dispatchRoute, which switch on a type string and fan out to native router
 * pages, in-app H5 pages, login-gated flows, WeChat mini programs and uni mini programs. Many
 * paths are asynchronous: login checks, URL resolution, permission requests and network fetches
 * call back into these same open methods later, so a page may not be open yet when a call returns.
 * Shared state is limited to the directory-dialog cache, the uni title cache and the tbAuthorized
 * flag in azthCommonConstants.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrovio.act.tbsearchimg.azthTBSearchImgUtil;
import com.belrovio.azthBaseActivity;
import com.belrovio.base.azthBaseAbActivity;
import com.belrovio.config.azthAdConstant;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.entity.azthDirDialogEntity;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.live.azthLiveGoodsTypeListEntity;
import com.belrovio.entity.live.azthLiveListEntity;
import com.belrovio.entity.live.azthLiveRoomInfoEntity;
import com.belrovio.entity.live.azthVideoListEntity;
import com.belrovio.live.azthLiveUserUtils;
import com.belrovio.manager.azthAlibcManager;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthRouterManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthACache;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthBaseShoppingCartUtils;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthJsonUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.azthUniAppUtil;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.google.gson.Gson;
import com.hjy.module.live.live.azthLiveRoomAnchorActivity;
import com.hjy.module.live.live.azthLiveVideoDetailsActivity;
import com.hjy.module.live.live.azthPublishVideoActivity;
import com.hjy.module.live.live.azthSeeLiveActivity;
import com.hjy.moduleksad.ui.azthKsSubAdActivity;
import com.hjy.modulemapsuper.azthLocationActivity;
import com.hjy.modulemapsuper.azthMapNavigationActivity;
import com.hjy.modulemapsuper.azthMeituanCheckLocationActivity;
import com.hjy.uniapp.azthUniAppManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvalia.pensoar.azthHomeActivity;
import com.lorvalia.pensoar.azthTestActivity;
import com.lorvalia.pensoar.entity.azthNewFansAllLevelEntity;
import com.lorvalia.pensoar.entity.azthPddBTEntity;
import com.lorvalia.pensoar.entity.azthUniMpExtDateEntity;
import com.lorvalia.pensoar.entity.comm.azthCountryEntity;
import com.lorvalia.pensoar.entity.comm.azthH5CommBean;
import com.lorvalia.pensoar.entity.comm.azthMiniProgramEntity;
import com.lorvalia.pensoar.entity.comm.azthTkActivityParamBean;
import com.lorvalia.pensoar.entity.commodity.azthPddShopInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthNewRefundOrderEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderInfoBean;
import com.lorvalia.pensoar.entity.home.azthBandGoodsEntity;
import com.lorvalia.pensoar.entity.home.azthBandInfoEntity;
import com.lorvalia.pensoar.entity.home.azthDDQEntity;
import com.lorvalia.pensoar.entity.home.azthHotRecommendEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAddressListEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthCommGoodsInfoBean;
import com.lorvalia.pensoar.entity.mine.azthZFBInfoBean;
import com.lorvalia.pensoar.entity.mine.fans.azthFansItem;
import com.lorvalia.pensoar.entity.user.azthSmsCodeEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentAllianceDetailListBean;
import com.lorvalia.pensoar.entity.zongdai.azthAgentFansEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentOrderEntity;
import com.lorvalia.pensoar.entity.zongdai.azthAgentPlatformTypeEntity;
import com.lorvalia.pensoar.entity.zongdai.azthOwnAllianceCenterEntity;
import com.lorvalia.pensoar.ui.activities.azthPddGoodsListActivity;
import com.lorvalia.pensoar.ui.activities.azthPermissionSettingActivity;
import com.lorvalia.pensoar.ui.activities.azthWalkMakeMoneyActivity;
import com.lorvalia.pensoar.ui.activities.tbsearchimg.azthTBSearchImgActivity;
import com.lorvalia.pensoar.ui.activities.tbsearchimg.azthTakePhotoActivity;
import com.lorvalia.pensoar.ui.azthAdActivity;
import com.lorvalia.pensoar.ui.azthBindWXTipActivity;
import com.lorvalia.pensoar.ui.azthGoodsDetailCommentListActivity;
import com.lorvalia.pensoar.ui.azthGuidanceActivity;
import com.lorvalia.pensoar.ui.azthHelperActivity;
import com.lorvalia.pensoar.ui.classify.azthCommodityTypeActivity;
import com.lorvalia.pensoar.ui.classify.azthHomeClassifyActivity;
import com.lorvalia.pensoar.ui.classify.azthPlateCommodityTypeActivity;
import com.lorvalia.pensoar.ui.customShop.activity.CustomShopPreSaleActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCSGroupDetailActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCSSecKillActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopGoodsDetailsActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopGoodsTypeActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopGroupActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopMineActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopPreLimitActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopSearchActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthCustomShopStoreActivity;
import com.lorvalia.pensoar.ui.customShop.activity.azthMyCSGroupActivity;
import com.lorvalia.pensoar.ui.douyin.azthDouQuanListActivity;
import com.lorvalia.pensoar.ui.douyin.azthLiveRoomActivity;
import com.lorvalia.pensoar.ui.douyin.azthVideoListActivity;
import com.lorvalia.pensoar.ui.goodsList.azthGoodsHotListActivity;
import com.lorvalia.pensoar.ui.groupBuy.activity.azthElemaActivity;
import com.lorvalia.pensoar.ui.groupBuy.activity.azthMeituanSearchActivity;
import com.lorvalia.pensoar.ui.groupBuy.activity.azthMeituanSeckillActivity;
import com.lorvalia.pensoar.ui.groupBuy.activity.azthMeituanShopDetailsActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthBrandInfoActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthBrandListActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthCommodityDetailsActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthCommoditySearchActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthCommoditySearchResultActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthCommodityShareActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthCustomEyeEditActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthDzHomeTypeActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthFeatureActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthHotRecommendDetailActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthHotRecommendListActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthPddShopDetailsActivity;
import com.lorvalia.pensoar.ui.homePage.activity.azthTimeLimitBuyActivity;
import com.lorvalia.pensoar.ui.live.azthAnchorCenterActivity;
import com.lorvalia.pensoar.ui.live.azthAnchorFansActivity;
import com.lorvalia.pensoar.ui.live.azthApplyLiveActivity;
import com.lorvalia.pensoar.ui.live.azthApplyVideoActivity;
import com.lorvalia.pensoar.ui.live.azthLiveEarningActivity;
import com.lorvalia.pensoar.ui.live.azthLiveGoodsSelectActivity;
import com.lorvalia.pensoar.ui.live.azthLiveMainActivity;
import com.lorvalia.pensoar.ui.live.azthLivePersonHomeActivity;
import com.lorvalia.pensoar.ui.live.azthLiveVideoDetailsActivity2;
import com.lorvalia.pensoar.ui.live.azthPublishLiveActivity;
import com.lorvalia.pensoar.ui.live.azthRealNameCertificationActivity;
import com.lorvalia.pensoar.ui.live.utils.azthLivePermissionManager;
import com.lorvalia.pensoar.ui.liveOrder.azthAddressListActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthApplyRefundActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthApplyRefundCustomActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthCustomOrderListActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthEditAddressActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthFillRefundLogisticsInfoActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthFillRefundLogisticsInfoCustomActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthLiveGoodsDetailsActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthLiveOrderListActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthLogisticsInfoActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthLogisticsInfoCustomActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthOrderChooseServiceActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthOrderChooseServiceCustomActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthOrderDetailsActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthOrderDetailsCustomActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthRefundDetailsActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthRefundDetailsCustomActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthRefundProgessActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthRefundProgessCustomActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthSelectAddressActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthShoppingCartActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthSureOrderActivity;
import com.lorvalia.pensoar.ui.liveOrder.azthSureOrderCustomActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewApplyPlatformActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewApplyRefundActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewApplyReturnedGoodsLogisticsActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewCustomShopOrderDetailActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewOrderChooseServiceActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewRefundDetailActivity;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewRefundGoodsDetailActivity;
import com.lorvalia.pensoar.ui.material.azthHomeMaterialActivity;
import com.lorvalia.pensoar.ui.material.azthMateriaTypeCollegeTypeActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthAboutUsActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthBeianSuccessActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthBindZFBActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthCheckPhoneActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthDetailWithDrawActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthEarningsActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthEditPayPwdActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthEditPhoneActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthEditPwdActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthFansDetailActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthFindOrderActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthInviteFriendsActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthInviteHelperActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthLoginByPwdActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthMsgActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthMyCollectActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthMyFansActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthMyFootprintActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthNewFansDetailActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthSettingActivity;
import com.lorvalia.pensoar.ui.mine.activity.azthWithDrawActivity;
import com.lorvalia.pensoar.ui.mine.azthNewFansListActivity;
import com.lorvalia.pensoar.ui.mine.azthNewOrderDetailListActivity;
import com.lorvalia.pensoar.ui.mine.azthNewOrderMainActivity;
import com.lorvalia.pensoar.ui.user.azthBindInvitationCodeActivity;
import com.lorvalia.pensoar.ui.user.azthChooseCountryActivity;
import com.lorvalia.pensoar.ui.user.azthInputSmsCodeActivity;
import com.lorvalia.pensoar.ui.user.azthLoginActivity;
import com.lorvalia.pensoar.ui.user.azthLoginbyPhoneActivity;
import com.lorvalia.pensoar.ui.user.azthRegisterActivity;
import com.lorvalia.pensoar.ui.user.azthUserAgreementActivity;
import com.lorvalia.pensoar.ui.wake.azthSmSBalanceDetailsActivity;
import com.lorvalia.pensoar.ui.wake.azthWakeMemberActivity;
import com.lorvalia.pensoar.ui.webview.azthAlibcLinkH5Activity;
import com.lorvalia.pensoar.ui.webview.azthApiLinkH5Activity;
import com.lorvalia.pensoar.ui.webview.azthPddBTActivity;
import com.lorvalia.pensoar.ui.webview.widget.azthJsUtils;
import com.lorvalia.pensoar.ui.zongdai.azthAccountCenterDetailActivity;
import com.lorvalia.pensoar.ui.zongdai.azthAccountingCenterActivity;
import com.lorvalia.pensoar.ui.zongdai.azthAddAllianceAccountActivity;
import com.lorvalia.pensoar.ui.zongdai.azthAgentFansActivity;
import com.lorvalia.pensoar.ui.zongdai.azthAgentFansDetailActivity;
import com.lorvalia.pensoar.ui.zongdai.azthAgentOrderActivity;
import com.lorvalia.pensoar.ui.zongdai.azthAgentOrderSelectActivity;
import com.lorvalia.pensoar.ui.zongdai.azthAgentSingleGoodsRankActivity;
import com.lorvalia.pensoar.ui.zongdai.azthPushMoneyDetailActivity;
import com.lorvalia.pensoar.ui.zongdai.azthWithdrawRecordActivity;
import com.lorvalia.pensoar.util.azthDirDialogUtil;
import com.lorvalia.pensoar.util.azthMentorWechatUtil;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;
import com.zxing.android.CaptureActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 页面管理类
 */
public class azthPageManager extends azthCbPageManager {

    public static final String WEB_VIEW_JUMP = "WebViewJump";

    /**
     * 打开渠道的h5页面
     *
     * @param h5Url    h5地址
     * @param title    标题
     */
    public static void openApiLinkPage(final Context activity, final String h5Url, final String title, final String extData) {
        // Delegates unchanged to openApiLink, so the URL is host-matched first and the page is
        // opened with openApiLink's fixed request code.
        openApiLink(activity, h5Url, title, extData);

    }

    public static void openAlibcH5(final Context activity, final String h5url, final String title) {
        // The extra keys h5_url and h5_tittle are the same strings every H5 launcher in this class
        // writes, so renaming one means changing all of them.
        recordJump("open_alibc_h5", h5url, title);
        Intent intent = new Intent(activity, azthAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", h5url);
        intent.putExtra("h5_tittle", title);
        startPage(activity, intent);
    }

    /**
     * 新手指引
     */
    public static void openGuidance(final Context activity) {
        Intent intent = new Intent(activity, azthGuidanceActivity.class);
        startPage(activity, intent);
    }

    public static void openAlibcH5ExtData(final Context activity, final String h5url, final String title, final String extData) {
        // Same as openAlibcH5, but it also passes extData under h5_ext_data. The dispatchRoute
        // types baichuanlink and tbactive both end up here.
        recordJump("open_alibc_h5_ext_data", h5url, title);
        Intent intent = new Intent(activity, azthAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", h5url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("h5_ext_data", extData);
        startPage(activity, intent);
    }

    public static void openAlibcH5ShopType(final Context activity, final String h5url, final String title, final int shopType) {
        // The shop type travels as an int extra under h5_shop_type, next to the same URL and title
        // keys the other alibc launchers use.
        recordJump("open_alibc_h5_type", h5url, title);
        Intent intent = new Intent(activity, azthAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", h5url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("h5_shop_type", shopType);
        startPage(activity, intent);
    }

    /**
     * 跳转路由
     */
    public static void openRoute(Context context, azthRouteInfoBean bean) {
        // A null bean is ignored without any message. Otherwise its fields go to dispatchRoute in
        // order, and page_name becomes the page title.
        if (bean == null) {
            return;
        }
        dispatchRoute(context, bean.getType(), bean.getPage(), bean.getExt_data(), bean.getPage_name(), bean.getExt_array());
    }

    public static void openAlibcByType(Context context, int type, String h5url) {
        // Types 1 and 2 hand the URL to azthAlibcManager. Any other value, for example 0, falls
        // back to the in-app alibc H5 page with an empty title.
        switch (type) {
            case 1:
            case 2:
                azthAlibcManager.getInstance(context).openUrl(h5url);
                break;
            default:
                openAlibcH5(context, h5url, "");
                break;
        }
    }

    public static void openAlibcH5Default(Context context, String h5url) {
        // Shortcut that uses an empty title and sets not_hook_url to true.
        openAlibcH5NotHook(context, h5url, "", true);
    }

    public static void openAlibcH5NotHook(final Context activity, final String h5url, final String title, boolean isNotHookUrl) {
        // Same extras as openAlibcH5, plus the not_hook_url boolean that the caller chooses.
        recordJump("open_alibc_h5_not_hook", h5url, title);
        Intent intent = new Intent(activity, azthAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", h5url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("not_hook_url", isNotHookUrl);
        startPage(activity, intent);
    }

    /**
     * 打开渠道h5页面
     *
     * @param h5Url    h5地址
     * @param title    标题
     */
    public static void openApiLink(final Context activity, final String h5Url, final String title, final String extData) {
        // The intent is created before the host match so the anonymous listener can capture it.
        // Its extras are filled only once onMatch supplies the final URL, which can differ from
        // h5Url.
        final Intent intent = new Intent(activity, azthApiLinkH5Activity.class);

        azthBaseWebUrlHostUtils.matchUrl(activity, h5Url, new azthBaseWebUrlHostUtils.OnMatchUrlListener() {
            @Override
            public void onMatch(String url) {
                recordJumpEvent("open_api_h5", url, title);
                intent.putExtra("h5_url", url);
                intent.putExtra("h5_tittle", title);
                intent.putExtra("h5_ext_data", extData);
                // The launch goes through startPageForResult with a fixed request code, so any
                // caller reading results for this page must compare against the same number.
                openForResult(activity, intent, 4586327);
            }
        });
    }

    public static void openApiLinkArray(final Context activity, final String h5Url, final String title, final String extData, final String extArray) {
        final Intent intent = new Intent(activity, azthApiLinkH5Activity.class);
        // Uses the same host matching as openApiLink, but also adds the array payload under
        // h5_ext_data_array and opens through openIntent without a request code.
        azthBaseWebUrlHostUtils.matchUrl(activity, h5Url, new azthBaseWebUrlHostUtils.OnMatchUrlListener() {
            @Override
            public void onMatch(String url) {
                recordJumpEvent("open_api_h5_ext_array", url, title);
                intent.putExtra("h5_url", url);
                intent.putExtra("h5_tittle", title);
                intent.putExtra("h5_ext_data", extData);
                intent.putExtra("h5_ext_data_array", extArray);
                openIntent(activity, intent);
            }
        });
    }

    /**
     * 打开分步的h5页面
     *
     * @param h5Url    h5地址
     * @param title    标题
     */
    public static void openApiLinkStep(final Context activity, final String h5Url, final String title) {
        // Skips host matching: the raw h5Url is sent as given, with the STEP flag set to true.
        final Intent intent = new Intent(activity, azthApiLinkH5Activity.class);
        intent.putExtra("h5_url", h5Url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("STEP", true);
        startPage(activity, intent);
    }

    /**
     * 打开拼多多活动h5页面
     *
     * @param context 上下文
     * @param h5Url   h5地址
     * @param title   标题
     */
    public static void openPddBT(final Context context, final String h5Url, final String title, final String extData, final String extDataArray, final azthPddBTEntity entity) {
        // The entity goes under KEY_ACT_INFO through Intent.putExtra, so azthPddBTEntity must be
        // Serializable or Parcelable for this call to compile.
        Intent intent = new Intent(context, azthPddBTActivity.class);
        intent.putExtra("h5_url", h5Url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("h5_ext_data", extData);
        intent.putExtra("h5_ext_data_array", extDataArray);
        intent.putExtra("KEY_ACT_INFO", entity);
        startPage(context, intent);
    }

    public static void openShop(final Context activity, boolean isDirect, final String url, final String shopIconName, final String extData) {
        // When isDirect is true, url is opened as given. Otherwise azthWebUrlHostUtils first
        // builds a shop URL from url and shopIconName. In both branches the title is empty and the
        // page opens through openApiLink.
        if (isDirect) {
            openApiLink(activity, url, "", extData);
        } else {
            azthWebUrlHostUtils.getMyShopUrl(activity, url, shopIconName, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onResult(String url) {
                    openApiLink(activity, url, "", extData);
                }
            });
        }
    }

    public static void openKsSubAd(Context activity) {
        // Launches through startPageDirect rather than startPage, as do the ad, elema, home-at and
        // eye-edit launchers below.
        Intent intent = new Intent(activity, azthKsSubAdActivity.class);
        startPageDirect(activity, intent);
    }

    /**
     * 按路由打开
     *
     * @param type    类型
     * @param page    地址
     * @param name    标题
     */
    public static void dispatchRoute(Context context, String type, String page, String extData, String name, String extArray) {
        // An empty or null type ends routing at once. Unknown types fall to the default branch and
        // do nothing, so a new server type needs its own case here.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "native"://  打开原生页面
                // Plain native pages go to routeNative without a login check; native_center below
                // is the login-gated form of this branch.
                routeNative(context, page, extData, name);
                break;
            case "popup_category"://     浮窗
                openDirDialog(context, page, name);
                break;
            case "native_center"://    打开原生页面，带登录判断
            case "order":
                // native_center and order wait for a login. The two image-search page paths are
                // caught first and opened directly; every other page then goes through
                // routeNative. openTakePhoto repeats the login check on its own.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (TextUtils.equals(page, "/android/TBSearchImgPage")) {
                            openTakePhoto(context);
                            return;
                        } else if (TextUtils.equals(page, "/android/OldTBSearchImgPage")) {
                            openTBSearchImg(context);
                            return;
                        }
                        openNativeLink(context, page, extData, name);
                    }
                });
                break;
            case "custom"://           打开自定义浮层
                openFeature(context, page, name);
                break;
            case "apilink"://          跳转到渠道h5
            case "ualink"://           跳转到渠道h5
                // apilink and ualink behave the same: the URL is host-matched and opened with name
                // as the title and extData passed through.
                openApiLink(context, page, name, extData);
                break;
            case "apilink_center"://   跳转到渠道h5，带登录判断
                // After login, shop URLs containing myshop/index are matched by substring to three
                // native screens. Every other URL opens as an H5 page.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (page.contains("myshop/index")) {
                            if (page.contains("#/store/order")) {
                                //店铺订单
                                int selectIndex = 0;
                                // The first "index=N" found wins, checked in order 1 to 4. For
                                // example, a page containing "#/store/order?index=3" opens the
                                // custom order list on tab 0 at position 3, and a page with no
                                // marker uses position 0.
                                if (page.contains("index=1")) {
                                    selectIndex = 1;
                                } else if (page.contains("index=2")) {
                                    selectIndex = 2;
                                } else if (page.contains("index=3")) {
                                    selectIndex = 3;
                                } else if (page.contains("index=4")) {
                                    selectIndex = 4;
                                }
                                azthPageManager.openCustomOrderList(context, 0, selectIndex);
                                return;
                            }

                            // Fan orders always open tab 1 at position 0, whatever index the URL
                            // carries.
                            if (page.contains("#/store/fansOrder")) {
                                //粉丝订单
                                azthPageManager.openCustomOrderList(context, 1, 0);
                                return;
                            }

                            if (page.contains("#/store/index")) {
                                //小店首页
                                azthPageManager.openCustomShopMine(context);
                                return;
                            }
                        }
                        // Reached by URLs outside myshop/index and by shop URLs that match none of
                        // the three hash routes.
                        openApiLink(context, page, name, extData);
                    }
                });
                break;
            case "apilink_s"://        拼接h5域名后跳转
                // Host and key arrive asynchronously and are joined with no separator check. Host
                // "H", page "/p" and key "K" give "H/p?xid=K", so the slash between host and page
                // must come from one of the two parts.
                azthBaseWebUrlHostUtils.getH5Host(context, new azthBaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onResult(String host, String key) {
                        String url = host + page + "?xid=" + key;
                        openApiLink(context, url, name, extData);
                    }
                });
                break;
            case "apilink_center_s":// 拼接h5域名后跳转，带登录判断
                // Builds the URL the same way as apilink_s, but only after the login check passes.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        azthBaseWebUrlHostUtils.getH5Host(context, new azthBaseWebUrlHostUtils.GetH5HostListener() {
                            @Override
                            public void onResult(String host, String key) {
                                String url = host + page + "?xid=" + key;
                                openApiLink(context, url, name, extData);
                            }
                        });
                    }
                });
                break;
            case "native_shop"://      打开小店h5，带登录判断
                // Applies the same myshop shortcuts as apilink_center. Any other shop URL is then
                // tagged with from=native and opened directly through openShop.
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        String shopUrl = page;
                        if (!TextUtils.isEmpty(shopUrl)) {

                            if(shopUrl.contains("myshop/index")){
                                if(shopUrl.contains("#/store/order")){
                                    //店铺订单
                                    int selectIndex = 0;
                                    if(shopUrl.contains("index=1")){
                                        selectIndex = 1;
                                    }else if(shopUrl.contains("index=2")){
                                        selectIndex = 2;
                                    }else if(shopUrl.contains("index=3")){
                                        selectIndex = 3;
                                    }else if(shopUrl.contains("index=4")){
                                        selectIndex = 4;
                                    }

                                    azthPageManager.openCustomOrderList(context,0, selectIndex);
                                    return;
                                }

                                if(shopUrl.contains("#/store/fansOrder")){
                                    //粉丝订单
                                    azthPageManager.openCustomOrderList(context,1, 0);
                                    return;
                                }

                                if(shopUrl.contains("#/store/index")){
                                    //小店首页
                                    azthPageManager.openCustomShopMine(context);
                                    return;
                                }

                            }

                            // Uri.parse separates the query from the fragment, so parameters
                            // written after "#/" belong to the fragment and are not counted in
                            // queryParameterNames.
                            Uri uri = Uri.parse(shopUrl);
                            Set<String> queryParameterNames = uri.getQueryParameterNames();

                            // The tag is added only when "from=native" is absent. Traced:
                            // "S?a=1#/home" has parameters and a "#/" route, so it becomes
                            // "S?a=1#/home?from=native"; "S?a=1" becomes "S?a=1&from=native"; "S"
                            // becomes "S?from=native".
                            if (!shopUrl.contains("from=native")) {
                                if (queryParameterNames != null && queryParameterNames.size() != 0) {
                                    if (shopUrl.contains("#/")) {
                                        shopUrl = shopUrl.concat("?from=native");
                                    } else {
                                        shopUrl = shopUrl.concat("&from=native");
                                    }
                                } else {
                                    shopUrl = shopUrl.concat("?from=native");
                                }
                            }
                        }

                        // An empty page skips all matching and tagging and goes to openShop
                        // unchanged, with an empty icon name.
                        openShop(context, true, shopUrl, "", extData);
                    }
                });
                break;
            case "shop_goods":// 小店商品详情
                // page is used as the goods id; the anchor id is empty and from_type is 0.
                openCustomGoodsDetailsLive(context, page, "", 0);
                break;
            case "shop_category"://     小店商品分类
                openCustomShopGoodsType(context, name, page, false, "");
                break;
            case "goods_custom_s":
            case "goods_custom"://     商品详情，带自定义参数
                // is_custom stays 1 when extArray is empty or is not valid JSON. Once it parses,
                // optInt gives 0 for a missing key, so {"a":1} yields 0 and {"is_custom":1} yields
                // 1.
                int is_custom = 1;
                if (!TextUtils.isEmpty(extArray)) {
                    try {
                        JSONObject jsonObject = new JSONObject(extArray);
                        is_custom = jsonObject.optInt("is_custom");
                    } catch (Exception e) {

                    }
                }
                // extData holds the commodity type as text and is converted with 0 passed as the
                // fallback value.
                openCommodityDetailsCustom(context, page, azthStringUtils.toInt(extData, 0), is_custom);
                break;
            case "shop_store":// 店铺页
                openCustomShopStore(context, page);
                break;
            case "goods":
                openPlateCommodityType(context, name, page);
                break;
            case "miniprogram":
                // extData holds the mini program JSON; launchMiniProgramJson describes the fields
                // read and the error toasts.
                launchMiniProgramJson(context, extData);
                break;
            case "uni_mp": {
                String uniPage = "";
                // Both branches do the same work. The title is stored in azthACache under
                // UNI_MP_TITLE, an optional inner page is read from extData, and the uni app opens
                // with page and that inner page, or "" when there is none.
                if (context instanceof azthBaseActivity) {
                    azthACache.get(context).put(azthUniAppUtil.UNI_MP_TITLE, azthStringUtils.nonNull(name));
                    if (!TextUtils.isEmpty(extData)) {
                        azthUniMpExtDateEntity entity = azthJsonUtils.fromJson(extData, azthUniMpExtDateEntity.class);
                        if (entity != null) {
                            uniPage = entity.getPage();
                        }
                    }
                    azthUniAppManager.openUniMp(context, page, azthStringUtils.nonNull(uniPage));
                    break;
                }
                azthACache.get(context).put(azthUniAppUtil.UNI_MP_TITLE, azthStringUtils.nonNull(name));
                if (!TextUtils.isEmpty(extData)) {
                    azthUniMpExtDateEntity entity = azthJsonUtils.fromJson(extData, azthUniMpExtDateEntity.class);
                    if (entity != null) {
                        uniPage = entity.getPage();
                    }
                }
                azthUniAppManager.openUniMp(context, page, azthStringUtils.nonNull(uniPage));
                break;
            }
            case "taobao_activities"://跳转淘宝官方活动，带登录判断
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // This local type hides the routing type. It is read from extArray with
                        // Gson and stays "" when extArray is empty or parsing throws. The Taobao
                        // activity helper receives it together with every route field.
                        String type = "";
                        if (!TextUtils.isEmpty(extArray)) {
                            try {
                                type = new Gson().fromJson(extArray, azthTkActivityParamBean.class).getType();
                            } catch (Exception e) {

                            }
                        }
                        azthTkJumpAppUtils.openTaobaoActivity(context, type, page, extData, extArray);
                    }
                });
                break;
            case "outlink":
                if (!TextUtils.isEmpty(page)) {
                    if (page.contains("http://") || page.contains("https://")) {
                        openApiLinkPage(context, page, name, extData);
                    } else {
                        openUrlInBrowser(context, page);
                    }
                }
                break;
            case "pdd_generate":
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Runs only after login; azthTkJumpAppUtils receives page, name, extData
                        // and extArray unchanged.
                        azthTkJumpAppUtils.openPddGenerate(context, page, name, extData, extArray);
                    }
                });
                break;
            case "baichuanlink"://          跳转到百川h5
                // baichuanlink and tbactive are handled the same way: an alibc H5 page with
                // extData attached.
                openAlibcH5ExtData(context, page, name, extData);
                break;
            case "tbactive"://          跳转到淘宝h5页面
                openAlibcH5ExtData(context, page, name, extData);
                break;
            case "OneKey":
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // The one-key URL is fetched only after login and then opened through
                        // openH5 with a fixed title.
                        azthBaseWebUrlHostUtils.getOneKeyUrl(context, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                            @Override
                            public void onResult(String key) {
                                openH5(context, key, "一键转链");
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    public static void openMiniProgram(Context activity) {
        // Requests the mini program info with an empty argument. On failure only the base
        // callback's handling runs.
        azthNetManager.getInstance().getApi(azthNetApi.class).getMiniProgramInfo("")
                .enqueue(new azthNewSimpleHttpCallback<azthMiniProgramEntity>(activity) {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(azthMiniProgramEntity entity) {
                        super.onSuccess(entity);
                        // An empty original id stops here with a toast. Otherwise it becomes the
                        // request's userName and no path is set.
                        if (TextUtils.isEmpty(entity.getSmall_original_id())) {
                            azthToastUtils.showToast(activity, "小程序id不能为空");
                            return;
                        }
                        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = entity.getSmall_original_id(); // 填小程序原始id
                        api.sendReq(req);
                    }
                });
    }

    public static void routeNative(final Context context, final String page, String extData, final String name) {
        // bundle stays null unless a case fills it, and magicPage is the router key. Both go to
        // azthRouterManager at the end. Cases that end in return open their own screen and never
        // reach the router.
        Bundle bundle = null;
        String magicPage = page;
        // The "/android/" prefix lets the cases read like full paths: page "NewFansPage" matches
        // "/android/NewFansPage", while the router still receives the bare "NewFansPage".
        switch ("/android/" + page) {
            case "/android/AnchorCenterPage"://主播中心
                // The anchor check runs with false as its second argument. Anchors go to the
                // anchor center and everyone else to the live application page; errors are only
                // shown as a toast.
                azthLivePermissionManager.checkUserStatus(context, false, new azthLivePermissionManager.UserStatusListener() {
                    @Override
                    public void onResult(boolean openLiveDevOS, boolean isAnchor, int liveCheckStatus) {
                        if (isAnchor) {
                            openAnchorCenter(context);
                        } else {
                            openApplyLive(context);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        azthToastUtils.showToast(context, errorMsg);
                    }
                });
                return;
            case "/android/ElamaPage"://饿了么
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // If tbAuthorized is already true, the page opens at once. Otherwise a
                        // filing check runs whose isChecked always reports false, and only its
                        // onSuccess opens the page; onFail does nothing.
                        if (azthCommonConstants.tbAuthorized) {
                            openElema(context);
                        } else {
                            azthCheckBeiAnUtils.getInstance().checkBeiAn(context, new azthCheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public boolean isChecked() {
                                    return false;
                                }

                                @Override
                                public void onSuccess() {
                                    openElema(context);
                                }

                                @Override
                                public void onFail() {
                                }
                            });
                        }
                    }
                });
                return;
            case "/android/MeiqiaPage":// 美洽客服
                azthMeiqiaManager.getInstance(context).openChat();
                return;
            case "/android/WXServiceChatPage":// 微信客服
                // The chat id and URL both come from the parsed extData. openWeChatCustomerService
                // rejects the request with a toast when either one is empty.
                azthH5CommBean bean = azthJsUtils.parseCommBean(extData);
                String wechat_chat_url = bean.getWechat_chat_url();
                openWeChatCustomerService(context, bean.getWechat_chat_id(), wechat_chat_url);
                return;
            case "/android/OrderMenuPage":// 订单菜单
                bundle = new Bundle();
                bundle.putString("TITLE", name);
                break;
            case "/android/MaterialPage":// 素材
                bundle = new Bundle();
                // The robot flag is set only when params exist and from equals "robot". The title
                // always goes under INTENT_TITLE.
                azthH5CommBean.H5ParamsBean paramsBean = azthJsUtils.parseCommBean(extData).getParams();
                if (paramsBean != null) {
                    String from = paramsBean.getFrom();
                    if (!TextUtils.isEmpty(from) && from.equals("robot")) {
                        bundle.putBoolean("INTENT_isFrom_robot", true);
                    }
                }

                bundle.putString("INTENT_TITLE", name);
                break;
            case "/android/DouQuanPage":
                bundle = new Bundle();
                bundle.putString("title", name);
                break;
            case "/android/OrderMenuSingle":// 单个平台的订单列表
                // This is the only case that renames the router key: "OrderMenuSingle" opens
                // "OrderListPage", and extData is passed as PLATFORM_TYPE.
                magicPage = "OrderListPage";
                bundle = new Bundle();
                bundle.putString("PLATFORM_TYPE", extData);
                break;
            case "/android/DuoMaiShopPage":// 商城列表
                bundle = new Bundle();
                bundle.putString("TITLE", name);
                break;
            case "/android/NewFansPage":// 新版粉丝
                bundle = new Bundle();
                bundle.putString("TITLE", name);
                break;
            case "/android/MentorWechat":// 导师微信
                // The mentor dialog is shown in place, with name as its title, and no page is
                // opened.
                new azthMentorWechatUtil(context, name).showWechatDialog();
                return;
            case "/android/ScanPoster":// 扫一扫
                openScanner(context, true);
                return;
            case "/android/ShoppingCartPage":// 购物车
                bundle = new Bundle();
                // The cart router page gets a fixed title and the is_shopping_cart flag.
                bundle.putBoolean("is_shopping_cart", true);
                bundle.putString("h5_tittle", "购物车");
                break;
            case "/android/WithdrawMoneyPage":// 提现页面
                bundle = new Bundle();
                bundle.putInt("withDraw_type", 0);
                break;
            case "/android/BusinessCollegePge":// 商学院
                bundle = new Bundle();
                bundle.putString("INTENT_TITLE", name);
                break;
            case "/android/KsContentVideoPage":// 快手视频
                // An empty content page id blocks the page with a "not configured" toast, and
                // openKsSubAd is not called.
                if (TextUtils.isEmpty(azthAdConstant.azthKuaishouAd.contentPageId)) {
                    azthToastUtils.showToast(context, "页面未配置");
                    return;
                }
                openKsSubAd(context);
                return;
            case "/android/MiniProgram":
                openMiniProgram(context);
                return;
            case "/android/CheckBeian":// 校验备案页面
                // Uses checkBeiAnState rather than checkBeiAn. Success only shows a toast and no
                // page opens.
                azthCheckBeiAnUtils.getInstance().checkBeiAnState(context, new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public boolean isChecked() {
                        return false;
                    }

                    @Override
                    public void onSuccess() {
                        azthToastUtils.showToast(context, "您已完成淘宝渠道授权~");
                    }

                    @Override
                    public void onFail() {

                    }
                });
                return;
            case "/android/CommodityDetailsPage":// 商品详情
                bundle = new Bundle();
                bundle.putString("commodity_id", page);
                bundle.putString("commodity_type", extData);
                break;
            default:

                break;
        }
        // Pages with no case of their own arrive here with a null bundle and open by their bare
        // name.
        azthRouterManager.getInstance().open(magicPage, bundle);
    }

    public static void startIntent(Context context, Intent intent) {
        // Thin alias of startPage, like openIntent, jumpIntent, navigateIntent, forwardIntent and
        // launchIntent; callers can use any of them the same way.
        startPage(context, intent);
    }

    public static void openIntent(Context context, Intent intent) {
        startPage(context, intent);
    }

    public static void openForResult(Context context, Intent intent, int requestCode) {
        // Passes requestCode through unchanged to startPageForResult.
        startPageForResult(context, intent, requestCode);
    }

    public static void showDirDialog(final Context context, String title, List<azthDirDialogEntity.ListBean.ExtendsBean> extendsBeans) {
        // Each clicked item is routed again through dispatchRoute with its own type, page, ext
        // data, name and array. A dialog entry can therefore open any route type, including
        // another popup_category dialog. Null items are ignored.
        azthDialogManager.with(context).showDirDialog(title, extendsBeans, new azthDialogManager.OnDirDialogListener() {
            @Override
            public void onItemClick(azthDirDialogEntity.ListBean.ExtendsBean bean) {
                if (bean != null) {
                    dispatchRoute(context, bean.getType(), bean.getPage(), bean.getExt_data(), bean.getName(), bean.getExt_array());
                }
            }
        });
    }

    public static void showDirDialogList(Context context, String title, List extendsBeans) {
        // The elements are passed on unchecked; showDirDialog and its click callback treat them as
        // ExtendsBean.
        showDirDialog(context, title, extendsBeans);
    }

    /**
     * 弹框
     */
    public static void openDirDialog(final Context activity, final String key, final String title) {
        // A cached list for this key skips the network entirely. A non-null but empty cached list
        // still opens the dialog.
        List<azthDirDialogEntity.ListBean.ExtendsBean> list = azthDirDialogUtil.getInstance().getCache(key);
        if (list != null) {
            showDirDialog(activity, title, list);
            return;
        }
        // The progress dialog appears only when the context is an azthBaseActivity, because
        // showLoading resolves it through getBaseActivity.
        showLoading(activity);
        azthNetManager.getInstance().getApi(azthNetApi.class).getDirDialogList(azthStringUtils.nonNull(key))
                .enqueue(new azthNewSimpleHttpCallback<azthDirDialogEntity>(activity) {
                    @Override
                    public void onFailure(int code, String msg) {
                        hideBaseLoading(activity);
                        azthToastUtils.showToast(activity, "获取失败");
                    }

                    @Override
                    public void onSuccess(azthDirDialogEntity entity) {
                        super.onSuccess(entity);
                        hideBaseLoading(activity);
                        // A missing list section counts as failure. Otherwise the fetched list is
                        // cached before it is shown, so the next call with the same key opens
                        // without a request.
                        azthDirDialogEntity.ListBean listBean = entity.getList();
                        if (listBean == null) {
                            azthToastUtils.showToast(activity, "获取失败");
                            return;
                        }
                        List<azthDirDialogEntity.ListBean.ExtendsBean> extendsXX = listBean.getExtendsX();
                        azthDirDialogUtil.getInstance().putCache(azthStringUtils.nonNull(key), extendsXX);
                        showDirDialogList(activity, title, extendsXX);
                    }
                });
    }

    public static azthBaseActivity getBaseActivity(Context context) {
        // Returns null for a null context or any context that is not an azthBaseActivity, such as
        // an application context. The loading helpers then do nothing.
        if (context != null && context instanceof azthBaseActivity) {
            return (azthBaseActivity) context;
        }
        return null;
    }

    public static void showLoading(Context context) {
        if (getBaseActivity(context) != null) {
            getBaseActivity(context).showProgressDialog();
        }
    }

    public static void hideLoading(Context context) {
        if (getBaseActivity(context) != null) {
            getBaseActivity(context).dismissProgressDialog();
        }
    }

    public static void hideBaseLoading(Context context) {
        hideLoading(context);
    }

    public static void recordJumpEvent(String event, String url, String title) {
        recordJump(event, url, title);
    }

    public static void recordJump(String event, String url, String title) {
    }

    /**
     * 打开添加联盟账号
     */
    @Deprecated
    public static void openAddAllianceAccount(Context context) {
        startPage(context, new Intent(context, azthAddAllianceAccountActivity.class));
    }

    /**
     * 原生页面跳转
     */
    public static void openNativeLink(Context context, String page, String extData, String name) {
        routeNative(context, page, extData, name);
    }

    public static void openNewOrderMain(Context context) {
        Intent intent = new Intent(context, azthNewOrderMainActivity.class);
        startPage(context, intent);
    }

    public static void openNewOrderDetailList(Context context) {
        startPage(context, new Intent(context, azthNewOrderDetailListActivity.class));
    }

    public static void openApiCenter(Context context) {
        azthWebUrlHostUtils.getApiCenterUrl(context, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onResult(String h5Url) {
                // Goes through dispatchRoute as apilink_center, so the login check and the myshop
                // shortcuts apply. The ext data sends native_headershow 0 and statusBarAppearance
                // 1.
                dispatchRoute(context, "apilink_center", h5Url, "{\"native_headershow\":0,\"statusBarAppearance\":1}", "", "");
            }
        });
    }

    /**
     * 升级页面
     *
     * @param h5Url   h5地址
     */
    public static void openUpgrade(Context context, String h5Url) {
        // Goes through openRoute as type apilink, so the URL is host-matched and opens with the
        // fixed title and no ext array.
        openRoute(context, new azthRouteInfoBean("apilink", h5Url, "", "升级", null));
    }

    public static void openChooseCountry(Context context, int requestCode) {
        Intent intent = new Intent(context, azthChooseCountryActivity.class);
        // The result comes back under the caller's requestCode.
        startPageForResult(context, intent, requestCode);
    }

    /**
     * 备案成功
     */
    public static void openBeianSuccess(Context context, String nickname, int platform_type) {
        Intent intent = new Intent(context, azthBeianSuccessActivity.class);
        intent.putExtra("tb_nickname", nickname);
        // platform_type is sent as a String built by concatenation; for example, 3 becomes "3".
        intent.putExtra("platform_type", "" + platform_type);
        startPage(context, intent);
    }

    public static void openScanner(Context context, boolean isFromPoster) {
        // The context is cast to azthBaseAbActivity without a check, so callers must pass that
        // type or the cast throws ClassCastException. The scanner opens only after camera
        // permission is granted.
        azthBaseAbActivity activity = (azthBaseAbActivity) context;
        activity.getPermissionManager().requestCameraPermission(new azthPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                Intent intent = new Intent(context, CaptureActivity.class);
                intent.putExtra(CaptureActivity.q0, isFromPoster);
                // Starts with context.startActivity directly, so startPage is bypassed.
                context.startActivity(intent);
            }
        });
    }

    public static void openOrderDeliveryDetails(Context context, String orderId, int cartType, String orderDeliveryId) {
        // Custom-shop cart types go to the custom order details page. Others open the standard
        // page with both ids. The refund, progress, logistics and cart-order methods below make
        // the same cartType split.
        if (azthBaseShoppingCartUtils.isCustomShop(cartType)) {
            openOrderDetailsCustom(context, orderId, orderDeliveryId);
            return;
        }
        Intent intent = new Intent(context, azthOrderDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_delivery_id", orderDeliveryId);
        startPage(context, intent);
    }

    //订单详情
    public static void openOrderDetails(Context context, String order_num) {
        Intent intent = new Intent(context, azthOrderDetailsActivity.class);
        intent.putExtra("order_id", order_num);
        startPage(context, intent);
    }

    //退款详情
    public static void openRefundDetails(Context context, String order_num, int cartType) {
        // Custom-shop types are sent to the custom refund details page, which takes only the order
        // number.
        if (azthBaseShoppingCartUtils.isCustomShop(cartType)) {
            openRefundDetailsCustom(context, order_num);
            return;
        }
        Intent intent = new Intent(context, azthRefundDetailsActivity.class);
        intent.putExtra("order_id", order_num);
        startPage(context, intent);
    }

    //退款进度
    public static void openRefundProgess(Context context, String order_num, int cartType) {
        // Custom-shop types are sent to the custom refund progress page; others get the standard
        // page keyed by order_id.
        if (azthBaseShoppingCartUtils.isCustomShop(cartType)) {
            openRefundProgessCustom(context, order_num);
            return;
        }
        Intent intent = new Intent(context, azthRefundProgessActivity.class);
        intent.putExtra("order_id", order_num);
        startPage(context, intent);
    }

    //退款详情  新版
    public static void openNewRefundDetail(Context context, String orderId) {
        Intent intent = new Intent(context, azthNewRefundDetailActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        startPage(context, intent);
    }

    public static void openNewRefundGoodsDetail(Context context, String orderGoodsId) {
        Intent intent = new Intent(context, azthNewRefundGoodsDetailActivity.class);
        // The order-goods id is sent under ORDER_ID, the same key openNewRefundDetail uses for an
        // order id.
        intent.putExtra("ORDER_ID", orderGoodsId);
        startPage(context, intent);
    }

    //选择地址
    public static void openSelectAddress(Context context, azthAddressListEntity.AddressInfoBean addressInfoBean) {
        Intent intent = new Intent(context, azthSelectAddressActivity.class);
        intent.putExtra("address_info", addressInfoBean);
        // Started for a result with request code 100, so the caller can receive the chosen
        // address.
        startPageForResult(context, intent, 100);
    }

    //物流详情
    public static void openLogisticsInfo(Context context, String goodsOrderNum, String dvyOrderNum, int cartType) {
        // Custom-shop types go to the custom logistics page with both numbers. Others go to the
        // standard page, where dvyOrderNum becomes order_delivery_id.
        if (azthBaseShoppingCartUtils.isCustomShop(cartType)) {
            openLogisticsInfoCustom(context, goodsOrderNum, dvyOrderNum);
            return;
        }
        Intent intent = new Intent(context, azthLogisticsInfoActivity.class);
        intent.putExtra("order_id", goodsOrderNum);
        intent.putExtra("order_delivery_id", dvyOrderNum);
        startPage(context, intent);
    }

    //填写退货物流信息
    @Deprecated
    public static void openFillRefundLogisticsInfo(Context context, String orderId, azthAliOrderInfoEntity entity) {
        Intent intent = new Intent(context, azthFillRefundLogisticsInfoActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_info", entity);
        startPage(context, intent);
    }

    //编辑地址
    public static void openEditAddress(Context context, azthAddressListEntity.AddressInfoBean addressInfoBean) {
        Intent intent = new Intent(context, azthEditAddressActivity.class);
        intent.putExtra("address_info", addressInfoBean);
        startPage(context, intent);
    }

    //支付宝绑定
    public static void openBindZFB(Context context, int type, azthZFBInfoBean item, int requestCode) {
        // TYPE and the existing account bean are passed along, and the result returns under the
        // caller's requestCode.
        Intent intent = new Intent(context, azthBindZFBActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("ZFBInfoBean", item);
        startPageForResult(context, intent, requestCode);
    }

    //地址列表
    public static void openAddressList(Context context, boolean select) {
        Intent intent = new Intent(context, azthAddressListActivity.class);
        intent.putExtra("is_choose_address", select);
        startPage(context, intent);
    }

    //购物车
    public static void openShoppingCart(Context context) {
        // The cart opens only after the login check passes, through launchIntent.
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(context, azthShoppingCartActivity.class);
                launchIntent(context, intent);
            }
        });
    }

    public static void openLiveRoom(Context context) {
        Intent intent = new Intent(context, azthLiveRoomActivity.class);
        startPage(context, intent);
    }

    //订单确认页
    public static void openSureOrder(Context context, azthCommGoodsInfoBean orderGoodsInfoBean, int from_type) {
        Intent intent = new Intent(context, azthSureOrderActivity.class);
        // The goods bean goes under order_goods_info and from_type tells the page where the order
        // started.
        intent.putExtra("order_goods_info", orderGoodsInfoBean);
        intent.putExtra("from_type", from_type);
        startPage(context, intent);
    }

    public static void openCommodityDetailsCustom(Context context, String origin_id, int type, int isCustom) {
        // Returns early when the H5 goods page is configured. Only otherwise do the type and the
        // custom flag reach the native page.
        if (tryOpenGoodsInfoH5(context, origin_id, type, "")) {
            //商品详情h5
            return;
        }
        Intent intent = new Intent(context, azthCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", origin_id);
        intent.putExtra("commodity_type", type);
        intent.putExtra("IS_CUSTOM", isCustom);
        startPage(context, intent);
    }

    //宝贝详情
    public static void openCommodityDetails(Context context, String origin_id) {
        // The H5 check uses type 1, but the native intent carries no commodity_type.
        if (tryOpenGoodsInfoH5(context, origin_id, 1, "")) {
            //商品详情h5
            return;
        }
        Intent intent = new Intent(context, azthCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", origin_id);
        startPage(context, intent);
    }

    public static void openCommodityDetailsStory(Context context, String content_id, String activity_id, int type) {
        // activity_id is used twice: as the supplier code for the H5 check and as STORY_ID_KEY for
        // the native page.
        if (tryOpenGoodsInfoH5(context, content_id, type, activity_id)) {
            //商品详情h5
            return;
        }
        Intent intent = new Intent(context, azthCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", content_id);
        intent.putExtra("STORY_ID_KEY", activity_id);
        intent.putExtra("commodity_type", type);
        startPage(context, intent);
    }

    /**
     * 配置为h5商品详情时改用h5打开，打开了则返回true
     */
    public static boolean tryOpenGoodsInfoH5(Context context, String origin_id, int type, String supplierCode) {
        int pageType = azthAppConfigManager.getInstance().getAppConfig().getGoodsinfo_page_type();
        String goodsinfo_page_url = azthAppConfigManager.getInstance().getAppConfig().getGoodsinfo_page_url();
        int specialPageType = azthAppConfigManager.getInstance().getAppConfig().getGoodsinfo_page_type_special();
        boolean isSpecial = azthAppConfigManager.getInstance().isSpecialMode();
        // && binds tighter than ||, so special mode uses the special page type and normal mode
        // uses the regular one; the chosen type must equal 2 and the URL template must be
        // non-empty. For example, isSpecial false, pageType 2 and specialPageType 1 open the H5
        // page.
        if ((specialPageType == 2 && isSpecial || pageType == 2 && !isSpecial) && !TextUtils.isEmpty(goodsinfo_page_url)) {
            // Fills the placeholders: template "T?t={type}&id={origin_id}" with type 4 and id "A1"
            // gives "T?t=4&id=A1". origin_id must not be null, because String.replace throws on a
            // null replacement.
            String url = goodsinfo_page_url.replace("{type}", "" + type).replace("{origin_id}", origin_id);
            // Only type 12 appends supplier_code, encoded by Uri.Builder. For example, "T?id=A1"
            // with code "S9" becomes "T?id=A1&supplier_code=S9".
            if (type == 12) {
                Uri.Builder builder = Uri.parse(url).buildUpon();
                builder.appendQueryParameter("supplier_code", supplierCode);
                url = builder.toString();
            }
            Intent intent = new Intent(context, azthApiLinkH5Activity.class);
            intent.putExtra("h5_url", url);
            intent.putExtra("is_goods_details_h5", true);
            startPage(context, intent);
            // Returning true tells every openCommodityDetails variant to stop before building its
            // native intent.
            return true;
        }
        return false;
    }

    public static void openPlateCommodityType(Context context, String commodity_type_name, String commodity_type_id) {
        Intent intent = new Intent(context, azthPlateCommodityTypeActivity.class);
        intent.putExtra("commodity_type_name", commodity_type_name);
        intent.putExtra("commodity_type_id", commodity_type_id);
        startPage(context, intent);
    }

    public static void openCommodityDetailsByBean(Context context, String origin_id, azthCommodityInfoBean commodityInfoBean) {
        // Delegates with the billion-subsidy flag set to false.
        openCommodityDetailsBillion(context, false, origin_id, commodityInfoBean);
    }

    public static void openCommoditySearch(Context context) {
        Intent intent = new Intent(context, azthCommoditySearchActivity.class);
        startPage(context, intent);
    }

    public static void openCommoditySearchType(Context context, String search_type) {
        Intent intent = new Intent(context, azthCommoditySearchActivity.class);
        intent.putExtra("search_type", search_type);
        startPage(context, intent);
    }

    public static void openSearchResult(Context context, String keyWord, int tabIndex, boolean isFromClipboard) {
        // Delegates with search mode 0.
        openSearchResultMode(context, keyWord, tabIndex, isFromClipboard, 0);
    }

    public static void openSearchResultMode(Context context, String keyWord, int tabIndex, boolean isFromClipboard, int searchMode) {
        Intent intent = new Intent(context, azthCommoditySearchResultActivity.class);
        // The keyword, tab index, clipboard flag and mode all travel as separate extras.
        intent.putExtra("keyWord", keyWord);
        intent.putExtra("tab_index", tabIndex);
        intent.putExtra("is_from_clipboard_copy", isFromClipboard);
        intent.putExtra("search_mode", searchMode);
        startPage(context, intent);
    }

    /**
     * 分享
     */
    public static void openCommodityShare(Context context, azthCommodityShareEntity commodity_bean) {
        Intent intent = new Intent(context, azthCommodityShareActivity.class);
        intent.putExtra("commodity_share_info", commodity_bean);
        startPage(context, intent);
    }

    /**
     * 消息中心
     */
    public static void openMsg(Context context) {
        Intent intent = new Intent(context, azthMsgActivity.class);
        startPage(context, intent);
    }

    public static void openCheckPhone(Context context) {
        Intent intent = new Intent(context, azthCheckPhoneActivity.class);
        startPage(context, intent);
    }

    public static void openEditPhone(Context context, int type) {
        Intent intent = new Intent(context, azthEditPhoneActivity.class);
        intent.putExtra("INTENT_SOURCE_TYPE", type);
        startPage(context, intent);
    }

    public static void openEditPhoneForResult(Context context, int type, int requestCode) {
        Intent intent = new Intent(context, azthEditPhoneActivity.class);
        intent.putExtra("INTENT_SOURCE_TYPE", type);
        startPageForResult(context, intent, requestCode);
    }

    public static void openEditPwd(Context context) {
        Intent intent = new Intent(context, azthEditPwdActivity.class);
        startPage(context, intent);
    }

    public static void openEditPayPwd(Context context) {
        Intent intent = new Intent(context, azthEditPayPwdActivity.class);
        startPage(context, intent);
    }

    //提现
    public static void openWithDraw(Context context, int type, String money) {
        Intent intent = new Intent(context, azthWithDrawActivity.class);
        intent.putExtra("withDraw_type", type);
        intent.putExtra("MONEY", money);
        // Started for a result with request code 722. withDraw_type and the amount text go along
        // as given.
        startPageForResult(context, intent, 722);
    }

    public static void openWalkMakeMoney(Context context) {
        Intent intent = new Intent(context, azthWalkMakeMoneyActivity.class);
        // Launches with context.startActivity directly instead of startPage.
        context.startActivity(intent);
    }

    public static void openPermissionSetting(Context context) {
        Intent intent = new Intent(context, azthPermissionSettingActivity.class);
        startPage(context, intent);
    }

    //帮助
    public static void openHelper(Context context, String title, String content, int type) {
        Intent intent = new Intent(context, azthHelperActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("CONTENT", content);
        intent.putExtra("REQUEST", type);
        startPage(context, intent);
    }

    //关于我们
    public static void openAboutUs(Context context) {
        Intent intent = new Intent(context, azthAboutUsActivity.class);
        startPage(context, intent);
    }

    //设置
    public static void openSettings(Context context) {
        // Uses 0 as INTENT_FROM; openSettingsAlt uses 1.
        openSettingsFrom(context, 0);
    }

    public static void openSettingsAlt(Context context) {
        openSettingsFrom(context, 1);
    }

    public static void openSettingsFrom(Context context, int from) {
        Intent intent = new Intent(context, azthSettingActivity.class);
        intent.putExtra("INTENT_FROM", from);
        startPage(context, intent);
    }

    //我的收藏
    public static void openMyCollect(Context context) {
        Intent intent = new Intent(context, azthMyCollectActivity.class);
        startPage(context, intent);
    }

    //商品类目页面跳转
    public static void openCommodityType(Context context, String commodity_type_name, String commodity_type_id) {
        Intent intent = new Intent(context, azthCommodityTypeActivity.class);
        intent.putExtra("commodity_type_name", commodity_type_name);
        intent.putExtra("commodity_type_id", commodity_type_id);
        startPage(context, intent);
    }

    //账户中心跳转账户中心详情
    public static void openAccountCenterDetail(Context context, int sourceType, azthOwnAllianceCenterEntity.ListBean itemBean) {
        Intent intent = new Intent(context, azthAccountCenterDetailActivity.class);
        intent.putExtra("SOURCE_TYPE", sourceType);
        intent.putExtra("INTENT_ITEM_BEAN", itemBean);
        startPage(context, intent);
    }

    //商品类目页面跳转，带第三个参数分类ID
    public static void openCommodityTypeWithPlate(Context context, String commodity_type_name, String commodity_type_id, String commodity_plate_id) {
        Intent intent = new Intent(context, azthCommodityTypeActivity.class);
        intent.putExtra("commodity_type_name", commodity_type_name);
        intent.putExtra("commodity_type_id", commodity_type_id);
        intent.putExtra("commodity_plate_id", commodity_plate_id);
        startPage(context, intent);
    }

    //注册
    public static void openRegister(Context context, String wxId, azthUserEntity entity) {
        Intent intent = new Intent(context, azthRegisterActivity.class);
        intent.putExtra("user_wx_code", wxId);
        intent.putExtra("UserEntity", entity);
        // Register, SMS code, invitation code, phone login and password login all use request code
        // 111, so a caller gets the same code whichever of these pages returns.
        startPageForResult(context, intent, 111);
    }

    //短信验证码
    public static void openInputSmsCode(Context context, String phone, String wxId, azthCountryEntity.CountryInfo iso, azthUserEntity entity, azthSmsCodeEntity smsCodeEntity) {
        Intent intent = new Intent(context, azthInputSmsCodeActivity.class);
        intent.putExtra("user_phone", phone);
        intent.putExtra("user_wx_code", wxId);
        intent.putExtra("user_iso", iso);
        intent.putExtra("UserEntity", entity);
        intent.putExtra("SmsCodeEntity", smsCodeEntity);
        startPageForResult(context, intent, 111);
    }

    //登录
    public static void openLogin(Context context) {
        Intent intent = new Intent(context, azthLoginActivity.class);
        // Uses startLoginPage rather than startPage.
        startLoginPage(context, intent);
    }

    //填写邀请码
    public static void openBindInvitationCode(Context context, int from_type, String phone, String regionCode, String smsCode, String inviteCode, String userWeixinInfo) {
        Intent intent = new Intent(context, azthBindInvitationCodeActivity.class);
        intent.putExtra("TYPE", from_type);
        intent.putExtra("user_phone", phone);
        intent.putExtra("user_iso", regionCode);
        intent.putExtra("user_sms_code", smsCode);
        intent.putExtra("invite_require_code", inviteCode);
        intent.putExtra("userWeixinInfo", userWeixinInfo);
        startPageForResult(context, intent, 111);
    }

    public static void openBindInvitationCodeNoType(Context context, String phone, String regionCode, String smsCode, String inviteCode, String userWeixinInfo) {
        // Calls openBindInvitationCode with from_type 0.
        openBindInvitationCode(context, 0, phone, regionCode, smsCode, inviteCode, userWeixinInfo);
    }

    public static void openLoginByPhone(Context context) {
        Intent intent = new Intent(context, azthLoginbyPhoneActivity.class);
        startPageForResult(context, intent, 111);
    }

    public static void openBindWXTip(Context context) {
        Intent intent = new Intent(context, azthBindWXTipActivity.class);
        startPage(context, intent);
    }

    public static void openLoginByPwd(Context context) {
        Intent intent = new Intent(context, azthLoginByPwdActivity.class);
        startPageForResult(context, intent, 111);
    }

    //首页分类
    public static void openHomeClassify(Context context) {
        Intent intent = new Intent(context, azthHomeClassifyActivity.class);
        startPage(context, intent);
    }

    public static void openWeChatCustomerService(Context context, String chat_id, String chat_url) {
        // Both the corp id and the chat URL are required; if either is empty, a toast is shown and
        // nothing is sent.
        if (TextUtils.isEmpty(chat_id) || TextUtils.isEmpty(chat_url)) {
            azthToastUtils.showToast(context, "微信客服未配置");
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // getWXAppSupportAPI reports the API level of the installed WeChat, and is 0 when WeChat
        // is missing. Below the fixed threshold the user gets an update toast; otherwise a
        // confirmation dialog comes first.
        int isSupportWXChatApi = api.getWXAppSupportAPI();
        // 微信版本需支持打开客服会话
        if (isSupportWXChatApi >= 671090490) {
            azthDialogManager.with(context).showConfirmDialog("打开微信客服", "即将跳转到微信，与客服沟通，是否继续？", "取消", "确认打开", new azthDialogManager.OnClickListener() {
                @Override
                public void onConfirm() {
                    // The request is built and sent only on confirm; cancel does nothing.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = chat_id; // 企业ID
                    req.url = chat_url; // 客服URL
                    api.sendReq(req);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            azthToastUtils.showToast(context, "当前微信版本不支持，请更新到微信版本");
        }
    }

    //测试
    public static void openTest(Context context) {
        // Opens the test page with the secret view turned off.
        openTestWithSecret(context, false);
    }

    public static void openTestWithSecret(Context context, boolean isShowSecretView) {
        Intent intent = new Intent(context, azthTestActivity.class);
        intent.putExtra("show_secret_view", isShowSecretView);
        startPage(context, intent);
    }

    public static void openApplyLive(Context context) {
        Intent intent = new Intent(context, azthApplyLiveActivity.class);
        startPage(context, intent);
    }

    //主播中心
    public static void openAnchorCenter(Context context) {
        Intent intent = new Intent(context, azthAnchorCenterActivity.class);
        startPage(context, intent);
    }

    public static void openEarnings(Context context) {
        Intent intent = new Intent(context, azthEarningsActivity.class);
        startPage(context, intent);
    }

    //提现记录
    public static void openWithdrawRecord(Context context, int selectedIndex) {
        Intent intent = new Intent(context, azthWithdrawRecordActivity.class);
        intent.putExtra("selected_index", selectedIndex);
        startPage(context, intent);
    }

    //主播粉丝
    public static void openAnchorFans(Context context, int selectedIndex) {
        Intent intent = new Intent(context, azthAnchorFansActivity.class);
        intent.putExtra("selected_index", selectedIndex);
        startPage(context, intent);
    }

    //邀请好友
    public static void openInviteFriends(Context context) {
        Intent intent = new Intent(context, azthInviteFriendsActivity.class);
        startPage(context, intent);
    }

    public static void openInvite(Context context) {
        // Same target and behaviour as openInviteFriends.
        startPage(context, new Intent(context, azthInviteFriendsActivity.class));
    }

    public static void openHotRecommendDetail(Context context, azthHotRecommendEntity.ListBean item) {
        Intent intent = new Intent(context, azthHotRecommendDetailActivity.class);
        intent.putExtra("KEY_HOT_ENTITY", item);
        startPage(context, intent);
    }

    //邀请帮助
    public static void openInviteHelper(Context context, String content) {
        Intent intent = new Intent(context, azthInviteHelperActivity.class);
        intent.putExtra("INTENT_CONTENT", content);
        startPage(context, intent);
    }

    public static void openFans(Context context) {
        Intent intent = new Intent(context, azthMyFansActivity.class);
        startPage(context, intent);
    }

    public static void openDouQuanList(Context context) {
        Intent intent = new Intent(context, azthDouQuanListActivity.class);
        startPage(context, intent);
    }

    //     直播视频列表
    public static void openVideoList(Context context, int nextPage, int position, int id) {
        // The parameters are stored under separate keys whose order differs from the parameter
        // order: position goes under INTENT_POS, id under INTENT_CAT_ID and nextPage under
        // INTENT_PAGE.
        Intent intent = new Intent(context, azthVideoListActivity.class);
        intent.putExtra("INTENT_POS", position);
        intent.putExtra("INTENT_CAT_ID", id);
        intent.putExtra("INTENT_PAGE", nextPage);
        startPage(context, intent);
    }

    //原生跳转热卖商品界面
    public static void openGoodsHotList(Context context, String id, String name) {
        Intent intent = new Intent(context, azthGoodsHotListActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("NAME", name);
        startPage(context, intent);
    }

    public static void openWakeMember(Context context, int count, String filterKey, String filterValue) {
        // The count and the filter key and value pair go under separate extras.
        Intent intent = new Intent(context, azthWakeMemberActivity.class);
        intent.putExtra("COUNT", count);
        intent.putExtra("FILTER_KEY", filterKey);
        intent.putExtra("FILTER_VALUE", filterValue);
        startPage(context, intent);
    }

    //查找订单
    public static void openFindOrder(Context context) {
        Intent intent = new Intent(context, azthFindOrderActivity.class);
        startPage(context, intent);
    }

    public static void openCSSecKill(Context context) {
        Intent intent = new Intent(context, azthCSSecKillActivity.class);
        startPage(context, intent);
    }

    public static void openH5(Context context, String h5URL, String title) {
        // Shortcut for openApiLink with empty ext data, so the URL is still host-matched.
        openApiLink(context, h5URL, title, "");
    }

    public static void openHighCommission(Context context, int type, String keyword) {
        // The URL for the given type is resolved asynchronously. An empty result opens nothing; a
        // non-empty one opens with native_headershow 0.
        azthWebUrlHostUtils.getH5UrlByType(context, type, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onResult(String url) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                openApiLink(context, url, "", "{\"native_headershow\":0}");
            }
        });
    }

    //开启直播间
    public static void openPublishLive(Context context) {
        Intent intent = new Intent(context, azthPublishLiveActivity.class);
        startPage(context, intent);
    }

    public static void openPublishVideo(Context context) {
        startPage(context, new Intent(context, azthPublishVideoActivity.class));
    }

    //直播订单
    public static void openLiveOrderList(Context context, int selected_index, int orderIndex) {
        Intent intent = new Intent(context, azthLiveOrderListActivity.class);
        intent.putExtra("tab_selected_index", selected_index);
        intent.putExtra("type_position", orderIndex);
        startPage(context, intent);
    }

    //自定义订单详情
    public static void openOrderDetailsCustom(Context context, String orderNum, String orderDeliveryNum) {
        Intent intent = new Intent(context, azthOrderDetailsCustomActivity.class);
        intent.putExtra("order_id", orderNum);
        intent.putExtra("order_delivery_id", orderDeliveryNum);
        startPage(context, intent);
    }

    //订单自定义类型列表
    public static void openCustomOrderList(Context context, int selected_index, int orderIndex) {
        Intent intent = new Intent(context, azthCustomOrderListActivity.class);
        intent.putExtra("tab_selected_index", selected_index);
        intent.putExtra("type_position", orderIndex);
        // goods_type is always 0 here.
        intent.putExtra("goods_type", 0);
        startPage(context, intent);
    }

    //退款详情
    public static void openRefundDetailsCustom(Context context, String order_num) {
        Intent intent = new Intent(context, azthRefundDetailsCustomActivity.class);
        intent.putExtra("order_id", order_num);
        startPage(context, intent);
    }

    //填写退货物流信息
    public static void openFillRefundLogisticsInfoCustom(Context context, String order_num, azthOrderInfoBean orderInfoBean) {
        Intent intent = new Intent(context, azthFillRefundLogisticsInfoCustomActivity.class);
        intent.putExtra("order_id", order_num);
        intent.putExtra("order_info", orderInfoBean);
        startPage(context, intent);
    }

    //退款进度
    public static void openRefundProgessCustom(Context context, String order_num) {
        Intent intent = new Intent(context, azthRefundProgessCustomActivity.class);
        intent.putExtra("order_id", order_num);
        startPage(context, intent);
    }

    public static void openNewCustomShopOrderDetail(Context context, String order_id) {
        Intent intent = new Intent(context, azthNewCustomShopOrderDetailActivity.class);
        intent.putExtra("order_id", order_id);
        startPage(context, intent);
    }

    //   填写退货物流信息----自定义  新版
    public static void openReturnedGoodsLogistics(Context context, azthNewRefundOrderEntity.OrderGoodsBean item) {
        Intent intent = new Intent(context, azthNewApplyReturnedGoodsLogisticsActivity.class);
        intent.putExtra("order_info", item);
        // Uses request code 200, shared with openNewApplyPlatform and openNewApplyRefund.
        startPageForResult(context, intent, 200);
    }

    public static void openCustomShopGoodsType(Context context, String commodity_type_name, String commodity_type_id, boolean isGoodsSearch, String goodsSearchKey) {
        Intent intent = new Intent(context, azthCustomShopGoodsTypeActivity.class);
        intent.putExtra("commodity_type_name", commodity_type_name);
        intent.putExtra("commodity_type_id", commodity_type_id);
        intent.putExtra("is_goods_search", isGoodsSearch);
        intent.putExtra("goods_search_key", goodsSearchKey);
        startPage(context, intent);
    }

    public static void openCustomShopGoodsDetails(Context context, String goods_id, int upgradeGoods, int promotionsType, int promotionsLevel, int upgradeGoodsType) {
        Intent intent = new Intent(context, azthCustomShopGoodsDetailsActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("upgrade_goods", upgradeGoods);
        intent.putExtra("promotion_type", promotionsType);
        intent.putExtra("promotion_level", promotionsLevel);
        intent.putExtra("upgrade_goods_type", upgradeGoodsType);
        startPage(context, intent);
    }

    public static void openCustomShopGoodsDetailsInfo(Context context, String goods_id, azthMyShopItemEntity itemEntity) {
        Intent intent = new Intent(context, azthCustomShopGoodsDetailsActivity.class);
        intent.putExtra("goods_info", itemEntity);
        intent.putExtra("goods_id", goods_id);
        startPage(context, intent);
    }

    public static void openSureOrderCustom(Context context, azthCommGoodsInfoBean orderGoodsInfoBean, int from_type, int upgradeGoods, int promotionsType, int promotionsLevel, int upgradeGoodsType) {
        Intent intent = new Intent(context, azthSureOrderCustomActivity.class);
        intent.putExtra("order_goods_info", orderGoodsInfoBean);
        intent.putExtra("from_type", from_type);
        intent.putExtra("upgrade_goods", upgradeGoods);
        intent.putExtra("promotion_type", promotionsType);
        intent.putExtra("promotion_level", promotionsLevel);
        intent.putExtra("upgrade_goods_type", upgradeGoodsType);
        startPage(context, intent);
    }

    public static void openSureOrderCustomActivity(Context context, azthCommGoodsInfoBean orderGoodsInfoBean,
                                                   int from_type, String activityGoodsId, String activityGroupId) {
        Intent intent = new Intent(context, azthSureOrderCustomActivity.class);
        intent.putExtra("order_goods_info", orderGoodsInfoBean);
        intent.putExtra("from_type", from_type);
        intent.putExtra("ACTIVITY_GOODS_ID", activityGoodsId);
        intent.putExtra("ACTIVITY_GROUP_ID", activityGroupId);
        startPage(context, intent);
    }

    public static void openSureOrderCustomCart(Context context, String cartIds) {
        // Carries only the cart ids; the goods bean and promotion extras used by the other custom
        // order launchers are absent.
        Intent intent = new Intent(context, azthSureOrderCustomActivity.class);
        intent.putExtra("cart_ids", cartIds);
        startPage(context, intent);
    }

    public static void openSureOrderCart(Context context, String cartIds, int cartType) {
        // Custom-shop cart types are sent to openSureOrderCustomCart.
        if (azthBaseShoppingCartUtils.isCustomShop(cartType)) {
            openSureOrderCustomCart(context, cartIds);
            return;
        }
        Intent intent = new Intent(context, azthSureOrderActivity.class);
        intent.putExtra("cart_ids", cartIds);
        startPage(context, intent);
    }

    public static void openCSGroupDetail(Context context, String id) {
        Intent intent = new Intent(context, azthCSGroupDetailActivity.class);
        intent.putExtra("ORDER_ID", id);
        startPage(context, intent);
    }

    public static void openLiveEarning(Context context) {
        Intent intent = new Intent(context, azthLiveEarningActivity.class);
        startPage(context, intent);
    }

    public static void openUrlInBrowser(Context context, String h5URL) {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the browser. Any exception,
            // such as a null URL or no app for the scheme, is printed and shown as a toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(h5URL));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            azthToastUtils.showToast(context, "链接错误");
        }
    }

    public static void openHomeH5(Context context) {
        // The home URL arrives asynchronously and opens through openH5 with an empty title.
        azthWebUrlHostUtils.getHomeH5Url(context, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onResult(String url) {
                openH5(context, url, "");
            }
        });
    }

    public static void openH5Default(Context context) {
        // Same pattern as openHomeH5, but with the default H5 URL.
        azthWebUrlHostUtils.getDefaultH5Url(context, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onResult(String url) {
                openH5(context, url, "");
            }
        });
    }

    //我的足迹
    public static void openMyFootprint(Context context) {
        Intent intent = new Intent(context, azthMyFootprintActivity.class);
        startPage(context, intent);
    }

    //商品热卖列表
    public static void openHotRecommendList(Context context) {
        Intent intent1 = new Intent(context, azthHotRecommendListActivity.class);
        startPage(context, intent1);
    }

    public static void jumpIntent(Context context, Intent intent) {
        startPage(context, intent);
    }

    public static void navigateIntent(Context context, Intent intent) {
        startPage(context, intent);
    }

    public static void forwardIntent(Context context, Intent intent) {
        startPage(context, intent);
    }

    public static void launchIntent(Context context, Intent intent) {
        startPage(context, intent);
    }

    public static void openTBSearchImg(Context context) {
        Intent intent = new Intent(context, azthTBSearchImgActivity.class);
        startPage(context, intent);
    }

    public static void openTakePhoto(Context activity) {

        // Login comes first, then a filing check whose isChecked reports the shared tbAuthorized
        // flag. Success sets that flag to true, so later checks pass at once, and then camera
        // permission is requested.
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                azthCheckBeiAnUtils.getInstance().checkBeiAn(activity, new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public boolean isChecked() {
                        return azthCommonConstants.tbAuthorized;
                    }

                    @Override
                    public void onSuccess() {
                        azthCommonConstants.tbAuthorized = true;
                        // A context that is not an azthBaseActivity stops here without opening
                        // anything.
                        if (activity instanceof azthBaseActivity) {
                            ((azthBaseActivity) activity).getPermissionManager().requestCameraPermission(new azthPermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    Intent intent = new Intent(activity, azthTakePhotoActivity.class);
                                    navigateIntent(activity, intent);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail() {
                    }
                });
            }
        });

    }

    public static void openNewApplyPlatform(Context context, String orderId, int type) {
        Intent intent = new Intent(context, azthNewApplyPlatformActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        intent.putExtra("INTENT_TYPE", type);
        startPageForResult(context, intent, 200);
    }

    public static void openAlibcActivities(Context context, String activityId, String h5_tittle, boolean can_jump_detailes2) {
        // The title is stored under h5_ext_data, not h5_tittle, and not_hook_url is always true.
        Intent intent = new Intent(context, azthAlibcLinkH5Activity.class);
        intent.putExtra("activities_id", activityId);
        intent.putExtra("h5_ext_data", h5_tittle);
        intent.putExtra("is_activities", can_jump_detailes2);
        intent.putExtra("not_hook_url", true);
        startPage(context, intent);
    }

    //申请售后
    public static void openApplyRefund(Context context, azthAliOrderInfoEntity orderInfoBean, boolean order_only_refund) {
        Intent intent = new Intent(context, azthApplyRefundActivity.class);
        intent.putExtra("order_info", orderInfoBean);
        intent.putExtra("order_only_refund", order_only_refund);
        startPage(context, intent);
    }

    //通过自定义订单申请售后
    public static void openApplyRefundCustom(Context context, azthOrderInfoBean orderInfoBean, boolean order_only_refund) {
        Intent intent = new Intent(context, azthApplyRefundCustomActivity.class);
        intent.putExtra("order_info", orderInfoBean);
        intent.putExtra("order_only_refund", order_only_refund);
        startPage(context, intent);
    }

    //通过自定义订单申请售后
    public static void openApplyRefundCustomById(Context context, String orderId, boolean isOnlyRefund) {
        Intent intent = new Intent(context, azthApplyRefundCustomActivity.class);
        intent.putExtra("order_id", orderId);
        // The only-refund flag uses the activity's KEY_ONLY_REFUND constant instead of a string
        // literal.
        intent.putExtra(azthApplyRefundCustomActivity.KEY_ONLY_REFUND, isOnlyRefund);
        startPage(context, intent);
    }

    //选择售后服务订单列表
    public static void openOrderChooseService(Context context, azthAliOrderInfoEntity orderInfoBean) {
        Intent intent = new Intent(context, azthOrderChooseServiceActivity.class);
        intent.putExtra("order_info", orderInfoBean);
        startPage(context, intent);
    }

    //选择售后服务订单列表
    public static void openOrderChooseServiceCustom(Context context, azthOrderInfoBean orderInfoBean) {
        Intent intent = new Intent(context, azthOrderChooseServiceCustomActivity.class);
        intent.putExtra("order_info", orderInfoBean);
        startPage(context, intent);
    }

    //申请售后 新版
    public static void openNewApplyRefundGoods(Context context, azthOrderGoodsInfoEntity orderInfoEntity, boolean order_only_refund) {
        Intent intent = new Intent(context, azthNewApplyRefundActivity.class);
        intent.putExtra("order_info", orderInfoEntity);
        intent.putExtra("order_only_refund", order_only_refund);
        startPage(context, intent);
    }

    //申请售后
    public static void openNewApplyRefund(Context context, String orderId, boolean order_only_refund) {
        Intent intent = new Intent(context, azthNewApplyRefundActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra(azthNewApplyRefundActivity.KEY_ONLY_REFUND, order_only_refund);
        // Uses request code 200, shared with the other new refund flows.
        startPageForResult(context, intent, 200);
    }

    /**
     * 退款入口，有自定义订单时走自定义售后，否则跳转到申请售后
     */
    public static void openRefundEntry(Context context, azthAliOrderInfoEntity orderInfoBean, azthOrderInfoBean orderInfoCustomBean, boolean order_only_refund) {
        // A non-null custom order takes priority, and orderInfoBean is then ignored. Otherwise
        // this matches openApplyRefund.
        if (orderInfoCustomBean != null) {
            openApplyRefundCustom(context, orderInfoCustomBean, order_only_refund);
            return;
        }

        Intent intent = new Intent(context, azthApplyRefundActivity.class);
        intent.putExtra("order_info", orderInfoBean);
        intent.putExtra("order_only_refund", order_only_refund);
        startPage(context, intent);
    }

    public static void openSeeLive(Context context, String room_id, azthLiveListEntity.LiveInfoBean liveInfoBean) {
        Intent intent = new Intent(context, azthSeeLiveActivity.class);
        intent.putExtra("live_room_id", room_id);
        intent.putExtra("live_room_info", liveInfoBean);
        startPage(context, intent);
    }

    public static void openLiveVideoDetails(Context context, azthVideoListEntity.VideoInfoBean liveInfoBean, boolean isPlayBack) {
        Intent intent = new Intent(context, azthLiveVideoDetailsActivity.class);
        intent.putExtra("live_video_info", liveInfoBean);
        intent.putExtra("live_is_paly_back", isPlayBack);
        startPage(context, intent);
    }

    public static void openLiveRoomAnchor(Context context, azthLiveRoomInfoEntity liveInfoBean, boolean isRestore) {
        Intent intent = new Intent(context, azthLiveRoomAnchorActivity.class);
        intent.putExtra("live_room_info", liveInfoBean);
        // isRestore is stored under its own key next to the room entity.
        intent.putExtra("live_is_restore ", isRestore);
        startPage(context, intent);
    }

    public static void openCustomShopMine(Context context) {
        // The custom shop mine page opens only after login, through jumpIntent.
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(context, azthCustomShopMineActivity.class);
                jumpIntent(context, intent);
            }
        });
    }

    public static void openLiveVideoDetails2(Context context, int pos, ArrayList<azthVideoListEntity.VideoInfoBean> liveInfoBeans,boolean isBack) {
        Intent intent = new Intent(context, azthLiveVideoDetailsActivity2.class);
        intent.putExtra("live_video_index", pos);
        // The whole video list and the start index travel as extras.
        intent.putExtra("live_video_list", liveInfoBeans);
        intent.putExtra("live_is_paly_back", isBack);
        startPage(context, intent);
    }

    public static void openLogisticsInfoCustom(Context context, String order_num, String order_delivery_num) {
        Intent intent = new Intent(context, azthLogisticsInfoCustomActivity.class);
        intent.putExtra("order_id", order_num);
        intent.putExtra("order_delivery_id", order_delivery_num);
        startPage(context, intent);
    }

    public static void openCustomShopSearch(Context context) {
        Intent intent = new Intent(context, azthCustomShopSearchActivity.class);
        startPage(context, intent);
    }

    public static void openLogisticsInfoCustomType(Context context, String orderId, int type) {
        Intent intent = new Intent(context, azthLogisticsInfoCustomActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("KEY_ORDER_TYPE", type);
        // The order type goes under KEY_ORDER_TYPE, and no delivery id is sent.
        startPage(context, intent);
    }

    public static void openMateriaTypeCollege(Context context, String commodity_type_id, String commodity_type_name) {
        // Delegates with type 0.
        openMateriaTypeCollegeWithType(context, commodity_type_id, commodity_type_name, 0);
    }

    public static void openMateriaTypeCollegeWithType(Context context, String commodity_type_id, String commodity_type_name, int type) {
        Intent intent = new Intent(context, azthMateriaTypeCollegeTypeActivity.class);
        intent.putExtra("type_id", commodity_type_id);
        intent.putExtra("type_name", commodity_type_name);
        intent.putExtra("type", type);
        startPage(context, intent);
    }

    public static void openHomeDefault(Context context) {
        // openHomeDefault goes through openHomeWithIndex and startPage, while openHome goes
        // through openHomeAt and startPageDirect. Both send index "0".
        openHomeWithIndex(context, 0);
    }

    public static void openHome(Context context) {
        openHomeAt(context, 0);
    }

    public static void openHomeWithIndex(Context context, int index) {
        Intent intent = new Intent(context, azthHomeActivity.class);
        // The tab index is sent as a String; for example, 2 becomes "2".
        intent.putExtra("index", String.valueOf(index));
        startPage(context, intent);
    }

    public static void openUserAgreement(Context context, String type) {
        Intent intent = new Intent(context, azthUserAgreementActivity.class);
        intent.putExtra("INTENT_TYPE", type);
        startPage(context, intent);
    }

    public static void openAgentFans(final Context context) {
        Intent intent = new Intent(context, azthAgentFansActivity.class);
        startPage(context, intent);
    }

    public static void openAgentFansDetail(final Context context, azthAgentFansEntity.ListBean item) {
        Intent intent = new Intent(context, azthAgentFansDetailActivity.class);
        intent.putExtra("INTENT_ITEM_DATA", item);
        startPage(context, intent);
    }

    public static void openAccountingCenter(final Context context) {
        Intent intent = new Intent(context, azthAccountingCenterActivity.class);
        startPage(context, intent);
    }

    public static void openAgentOrder(final Context context, int sourceType, azthAgentAllianceDetailListBean item) {
        Intent intent = new Intent(context, azthAgentOrderActivity.class);
        intent.putExtra("SOURCE_TYPE", sourceType);
        intent.putExtra("KEY_ITEM_BEAN", item);
        startPage(context, intent);
    }

    public static void openPushMoneyDetail(final Context context, azthAgentOrderEntity.ListBean item) {
        Intent intent = new Intent(context, azthPushMoneyDetailActivity.class);
        intent.putExtra("INTENT_ITEM_BEAN", item);
        startPage(context, intent);
    }

    public static void openAgentOrderSelect(final Context context, ArrayList<azthAgentPlatformTypeEntity.DataBean> items, int type) {
        Intent intent = new Intent(context, azthAgentOrderSelectActivity.class);
        intent.putExtra("INTENT_DATA_LIST", items);
        // The type argument is used as the request code for startPageForResultDirect and is not
        // sent as an extra.
        startPageForResultDirect(context, intent, type);
    }

    public static void openAgentSingleGoodsRank(Context context) {
        Intent intent = new Intent(context, azthAgentSingleGoodsRankActivity.class);
        // Starts with context.startActivity directly.
        context.startActivity(intent);
    }

    public static void openAdActivity(final Context context) {
        startPageDirect(context, new Intent(context, azthAdActivity.class));
    }

    public static void openMeituanSearch(final Context context, String commodity_type_id, String commodity_type_name) {
        Intent intent = new Intent(context, azthMeituanSearchActivity.class);
        intent.putExtra("meituan_search_type_id", commodity_type_id);
        intent.putExtra("meituan_search_type_name", commodity_type_name);
        startPage(context, intent);
    }

    public static void openMeituanSeckill(final Context context) {
        // The seckill page opens only after login, through forwardIntent.
        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(context, azthMeituanSeckillActivity.class);
                forwardIntent(context, intent);
            }
        });
    }

    public static void openSmsBalanceDetails(final Context context) {
        Intent intent = new Intent(context, azthSmSBalanceDetailsActivity.class);
        startPage(context, intent);
    }

    public static void openDzHomeType(final Context context) {
        Intent intent = new Intent(context, azthDzHomeTypeActivity.class);
        startPage(context, intent);
    }

    public static void openMeituanCheckLocation(final Context context) {
        Intent intent = new Intent(context, azthMeituanCheckLocationActivity.class);
        startPage(context, intent);
    }

    public static void openMeituanShopDetails(final Context context, String shop_id, String category_id, String shopPic) {
        Intent intent = new Intent(context, azthMeituanShopDetailsActivity.class);
        // category_id goes under cat0_id and the picture under shop_pic.
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("cat0_id", category_id);
        intent.putExtra("shop_pic", shopPic);
        startPage(context, intent);
    }

    public static void openElema(final Context context) {
        Intent intent = new Intent(context, azthElemaActivity.class);
        startPageDirect(context, intent);

    }

    public static void openMeituanOrWeixin(final Context context, String meituan_url, String weixin_url) {
        // Tries three routes in order: the Meituan app with the URL encoded into its web link,
        // then a WeChat mini program at weixin_url, then the in-app H5 page with not_hook_url set.
        if (azthAppCheckUtils.isAppInstalled(context, azthAppCheckUtils.PackNameValue.Meituan)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(String.format("imeituan://www.meituan.com/web?url=%s", URLEncoder.encode(meituan_url))));
            // NEW_TASK lets the deep link start even from a non-activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        if (azthAppCheckUtils.isAppInstalled(context, azthAppCheckUtils.PackNameValue.Weixin)) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID"); // 填应用AppId
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = weixin_url;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            // Always asks for the release mini program type; path carries weixin_url as given.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
            return;
        }
        openAlibcH5NotHook(context, meituan_url, "", true);
    }

    public static void openCustomGoodsDetailsLive(final Context context, String goods_id, String anchor_id, int from_type) {
        Intent intent = new Intent(context, azthCustomShopGoodsDetailsActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("anchor_id", anchor_id);
        intent.putExtra("from_type", from_type);
        startPage(context, intent);
    }

    public static void openLiveGoodsDetails(final Context context, String anchor_id, String goods_id, int from_type, int shop_type, azthLiveGoodsTypeListEntity.GoodsInfoBean item) {
        // An empty goods id shows a toast and opens nothing.
        if (TextUtils.isEmpty(goods_id)) {
            azthToastUtils.showToast(context, "商品不存在");
            return;
        }

        // Custom-shop types go to the custom goods page, and the item bean is not passed along.
        if (azthBaseShoppingCartUtils.isCustomShop(shop_type)) {
            openCustomGoodsDetailsLive(context, goods_id, anchor_id, from_type);
            return;
        }
        Intent intent = new Intent(context, azthLiveGoodsDetailsActivity.class);
        intent.putExtra("anchor_id", anchor_id);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("from_type", from_type);
        intent.putExtra("goods_info", item);
        startPage(context, intent);
    }

    public static void openNewOrderChooseService(final Context context, azthOrderGoodsInfoEntity item, int from_type) {
        Intent intent = new Intent(context, azthNewOrderChooseServiceActivity.class);
        intent.putExtra("order_info", item);
        // from_type is sent under the order_status key.
        intent.putExtra("order_status", from_type);
        startPage(context, intent);
    }

    //跳转到首页
    public static void openHomeAt(final Context context, int position) {
        Intent intent = new Intent(context, azthHomeActivity.class);
        intent.putExtra("index", String.valueOf(position));
        startPageDirect(context, intent);
    }

    public static void openPddShopDetails(final Context context, String shop_id, String shop_code, azthPddShopInfoEntity.ListBean shopInfoEntity) {
        Intent intent = new Intent(context, azthPddShopDetailsActivity.class);
        intent.putExtra("shop_id", shop_id);
        // shop_code is sent under shop_name.
        intent.putExtra("shop_name", shop_code);
        intent.putExtra("shop_info_bean", shopInfoEntity);
        startPage(context, intent);
    }

    //拼多多商品页面
    public static void openPddGoodsList(final Context context, String sign_cate) {
        Intent intent = new Intent(context, azthPddGoodsListActivity.class);
        // A null sign_cate is replaced through nonNull before it is sent.
        intent.putExtra("PDD_GOODS_SIGN", azthStringUtils.nonNull(sign_cate));
        startPage(context, intent);
    }

    public static void openTBSearchImgOrTakePhoto(final Context context) {
        // canSearchImg decides between the image-search page and the camera flow.
        if (azthTBSearchImgUtil.canSearchImg(context)) {
            openTBSearchImg(context);
        } else {
            openTakePhoto(context);
        }
    }

    public static void openCommodityDetailsWithInfo(final Context context, String origin_id, azthCommodityInfoBean commodityInfoBean, boolean need_request_more_details) {
        // commodityInfoBean must be non-null, because getWebType and getStoreId are called first.
        // The store id acts as the supplier code when the type is 12.
        if (tryOpenGoodsInfoH5(context, origin_id, commodityInfoBean.getWebType(), commodityInfoBean.getStoreId())) {
            return;
        }
        Intent intent = new Intent(context, azthCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", origin_id);
        intent.putExtra("commodity_info", commodityInfoBean);
        intent.putExtra("need_request_details", need_request_more_details);
        startPage(context, intent);
    }

    public static void openCommodityDetailsFirstPic(final Context context, String origin_id, azthCommodityInfoBean commodityInfoBean, boolean need_request_more_details, boolean need_show_first_pic) {
        // Same H5 check as openCommodityDetailsWithInfo; the native page also receives the
        // first-picture flag.
        if (tryOpenGoodsInfoH5(context, origin_id, commodityInfoBean.getWebType(), commodityInfoBean.getStoreId())) {
            return;
        }
        Intent intent = new Intent(context, azthCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", origin_id);
        intent.putExtra("commodity_info", commodityInfoBean);
        intent.putExtra("need_request_details", need_request_more_details);
        intent.putExtra("need_show_first_pic", need_show_first_pic);
        startPage(context, intent);
    }

    public static void openCommodityDetailsBillion(Context context, boolean isBillionSubsidy, String origin_id, azthCommodityInfoBean commodityInfoBean) {
        // Same H5 check; the native page also gets the billion-subsidy flag under
        // PDD_SEARCH_BILLION_SUBSIDY.
        if (tryOpenGoodsInfoH5(context, origin_id, commodityInfoBean.getWebType(), commodityInfoBean.getStoreId())) {
            return;
        }
        Intent intent = new Intent(context, azthCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", origin_id);
        intent.putExtra("commodity_info", commodityInfoBean);
        intent.putExtra("PDD_SEARCH_BILLION_SUBSIDY", isBillionSubsidy);
        startPage(context, intent);
    }

    public static void openCommodityDetailsWithType(Context context, String origin_id, int commodity_type) {
        if (tryOpenGoodsInfoH5(context, origin_id, commodity_type, "")) {
            //商品详情h5
            return;
        }
        Intent intent = new Intent(context, azthCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", origin_id);
        intent.putExtra("commodity_type", commodity_type);
        startPage(context, intent);
    }

    public static void openCommodityDetailsIntro(Context context, String origin_id, int commodity_type, String commodity_introduce) {
        if (tryOpenGoodsInfoH5(context, origin_id, commodity_type, "")) {
            //商品详情h5
            return;
        }
        Intent intent = new Intent(context, azthCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", origin_id);
        intent.putExtra("commodity_type", commodity_type);
        intent.putExtra("commodity_introduce", commodity_introduce);
        startPage(context, intent);
    }

    public static void openCommodityDetailsFull(final Context context, String origin_id, int type, String page_from, String welfare_ia, String commodity_introduce, String activity_id, String pdd_search_id, String quanId) {
        // activity_id is used both as the supplier code for the H5 check and as STORY_ID_KEY.
        if (tryOpenGoodsInfoH5(context, origin_id, type, activity_id)) {
            //商品详情h5
            return;
        }
        Intent intent = new Intent(context, azthCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", origin_id);
        intent.putExtra("commodity_type", type);
        intent.putExtra("page_from", page_from);
        intent.putExtra("welfare_ia", welfare_ia);
        intent.putExtra("commodity_introduce", commodity_introduce);
        intent.putExtra("STORY_ID_KEY", activity_id);
        intent.putExtra("PDD_SEARCH_ID_KEY", pdd_search_id);
        intent.putExtra("QUAN_ID", quanId);
        startPage(context, intent);
    }

    public static void openLocation(Context context) {
        Intent intent = new Intent(context, azthLocationActivity.class);
        startPage(context, intent);
    }

    public static void openCustomShopStore(final Context context, String store_id) {
        Intent intent = new Intent(context, azthCustomShopStoreActivity.class);
        intent.putExtra("store_id", store_id);
        startPage(context, intent);
    }

    public static void openMapNavigation(final Context context, double lat, double lng, String store_address) {
        Intent intent = new Intent(context, azthMapNavigationActivity.class);
        // lng is sent under the key "lon".
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lng);
        intent.putExtra("address", store_address);
        startPage(context, intent);
    }

    public static void openCustomShopPreLimit(final Context context) {
        Intent intent = new Intent(context, azthCustomShopPreLimitActivity.class);
        startPage(context, intent);
    }

    public static void openCustomShopPreSale(final Context context) {
        Intent intent = new Intent(context, CustomShopPreSaleActivity.class);
        startPage(context, intent);
    }

    public static void openMyCSGroup(final Context context) {
        Intent intent = new Intent(context, azthMyCSGroupActivity.class);
        startPage(context, intent);
    }

    public static void openCustomShopGroup(final Context context) {
        Intent intent = new Intent(context, azthCustomShopGroupActivity.class);
        startPage(context, intent);
    }

    public static boolean isQQInstalled(Context context) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws when the package is absent. The exception is printed and
            // counted as not installed.
            packageInfo = context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    public static void openQQChat(Context context, String qq) {
        // Builds the QQ chat link with qq as uin. Without QQ installed, only a toast is shown.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        if (isQQInstalled(context)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return;
        }
        azthToastUtils.showToast(context, "您的QQ版本过低或您当前未安装QQ,请安装最新版QQ后再试");
    }

    //客服h5，拼接当前用户信息
    public static void openChatService(Context context, String url) {
        // An empty url or missing user info opens nothing. A url without '?' gets "?", so "U"
        // becomes "U?uid=1&name=N&avatar=A"; a url that already has '?' gets "&".
        if (!TextUtils.isEmpty(url)) {
            azthUserEntity.UserInfo info = azthUserManager.getInstance().getUserInfo();
            if (info != null) {
                String chat_uid = info.getChat_uid();
                String nickname = info.getNickname();
                String avatar = info.getAvatar();
                openH5(context,
                        (url.contains("?") ? url.concat("&") : url.concat("?")) + "uid=" + chat_uid + "&name=" + URLEncoder.encode(azthStringUtils.nonNull(nickname))
                        + "&avatar=" + URLEncoder.encode(azthStringUtils.nonNull(avatar)), "客服");
            }
        }
    }

    //按json参数拉起小程序
    public static void launchMiniProgramJson(Context context, String json) {
        // A null string shows a toast. Gson returns null for empty input, which reaches the same
        // toast below.
        if (json == null) {
            azthToastUtils.showToast(context, "小程序信息不能为空");
            return;
        }
        try {
            azthMiniProgramEntity entity = new Gson().fromJson(json, azthMiniProgramEntity.class);
            if (entity == null) {
                azthToastUtils.showToast(context, "小程序信息不能为空");
                return;
            }
            if (TextUtils.isEmpty(entity.getUserName())) {
                azthToastUtils.showToast(context, "小程序id不能为空");
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = entity.getUserName();
            // The path is set only when it is non-empty.
            if (!TextUtils.isEmpty(entity.getPath())) {
                req.path = entity.getPath();
            }
            String miniprogram_type = entity.getMiniprogram_type();
            // "test" and "preview" pick those program types; anything else, including null, uses
            // release.
            if (TextUtils.equals(miniprogram_type, "test")) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST;
            } else if (TextUtils.equals(miniprogram_type, "preview")) {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;
            } else {
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            }
            api.sendReq(req);
        } catch (Exception e) {
            // Parse and send errors are printed only, with no toast.
            e.printStackTrace();
        }
    }

    public static void openHomeMaterial(Context context, String title, boolean isFromRobot) {
        Intent intent = new Intent(context, azthHomeMaterialActivity.class);
        intent.putExtra("INTENT_TITLE", title);
        intent.putExtra("INTENT_isFrom_robot", isFromRobot);
        startPage(context, intent);
    }

    public static void openLiveGoodsSelect(Context context, int pageFunction) {
        // Checks the shop user with true as the second argument and forwards isShop to the
        // selection page.
        azthLiveUserUtils.checkShopUser(context, true, new azthLiveUserUtils.OnResultListener() {
            @Override
            public void onSuccess(boolean isShop) {
                Intent intent = new Intent(context, azthLiveGoodsSelectActivity.class);
                intent.putExtra("page_function", pageFunction);
                intent.putExtra("user_is_shop", isShop);
                startIntent(context, intent);
            }
        });
    }

    public static void openLiveMain(Context context, String anchorUserId) {
        Intent intent = new Intent(context, azthLiveMainActivity.class);
        intent.putExtra("anchor_user_id", anchorUserId);
        startPage(context, intent);
    }

    public static void openLivePersonHome(Context context, String anchorUserId, String anchorUserName) {
        Intent intent = new Intent(context, azthLivePersonHomeActivity.class);
        intent.putExtra("anchor_user_id", anchorUserId);
        intent.putExtra("anchor_user_name", anchorUserName);
        startPage(context, intent);
    }

    public static void openRealNameCertification(Context context) {
        startPage(context, new Intent(context, azthRealNameCertificationActivity.class));
    }

    public static void openCustomEyeEdit(Context context) {
        // Launches through startPageDirect.
        startPageDirect(context, new Intent(context, azthCustomEyeEditActivity.class));
    }

    public static void openApplyVideo(Context context) {
        startPage(context, new Intent(context, azthApplyVideoActivity.class));
    }

    public static void openFansDetail(Context context, azthFansItem item) {
        Intent intent = new Intent(context, azthFansDetailActivity.class);
        intent.putExtra("FansItem", item);
        startPage(context, intent);
    }

    public static void openNewFansDetail(Context context, azthFansItem item) {
        Intent intent = new Intent(context, azthNewFansDetailActivity.class);
        intent.putExtra("FansItem", item);
        startPage(context, intent);
    }

    public static void openNewFansList(Context context, String userId, ArrayList<azthNewFansAllLevelEntity.TeamLevelBean> levelList, int index) {
        Intent intent = new Intent(context, azthNewFansListActivity.class);
        intent.putExtra("INTENT_USER_ID", userId);
        // The level list travels as a serializable ArrayList extra next to the user id and
        // starting index.
        intent.putExtra("TEAM_LEVEL_LIST", levelList);
        intent.putExtra("INTENT_INDEX", index);
        startPage(context, intent);
    }

    public static void openFeature(Context context, String id, String title) {
        Intent intent = new Intent(context, azthFeatureActivity.class);
        intent.putExtra("INTENT_ID", id);
        intent.putExtra("INTENT_TITLE", title);
        startPage(context, intent);
    }

    public static void openBrandInfo(Context context, azthBandInfoEntity.ListBean item) {
        Intent intent = new Intent(context, azthBrandInfoActivity.class);
        intent.putExtra("BRAND_INFO", item);
        startPage(context, intent);
    }

    public static void openBrandList(Context context, ArrayList<azthBandGoodsEntity.CateListBean> list) {
        Intent intent = new Intent(context, azthBrandListActivity.class);
        intent.putExtra("KEY_LIST", list);
        startPage(context, intent);
    }

    public static void openTimeLimitBuy(Context context, ArrayList<azthDDQEntity.RoundsListBean> tabList,
                                        azthDDQEntity.RoundsListBean selected) {
        Intent intent = new Intent(context, azthTimeLimitBuyActivity.class);
        // putParcelableArrayListExtra needs Parcelable elements. The selected round bean itself,
        // not a number, goes under TAB_INDEX.
        intent.putParcelableArrayListExtra("TAB_LIST", tabList);
        intent.putExtra("TAB_INDEX", selected);
        startPage(context, intent);
    }

    public static void openGoodsDetailCommentList(Context context, String originId) {
        Intent intent = new Intent(context, azthGoodsDetailCommentListActivity.class);
        intent.putExtra("ORIGIN_ID", originId);
        // Starts with context.startActivity directly, bypassing startPage.
        context.startActivity(intent);
    }

    //首页入口（引导页和启动页之后）
    public static void startEntryActivity(Context context) {
        startPage(context, new Intent(context, azthHomeActivity.class));
    }

    public static void openHomePage(Context context) {
        openHome(context);
    }

    public static void openHomePage(Context context, int index, int subIndex) {
        openHomeAt(context, index);
    }

    // ---- 路由 ----
    public static void openRouteInfo(Context context, azthRouteInfoBean bean) {
        openRoute(context, bean);
    }

    /**
     * 按json形式的路由信息跳转（extends字段）
     */
    public static void openByExtends(Context context, String routeJson) {
        if (!TextUtils.isEmpty(routeJson)) {
            openRoute(context, azthJsonUtils.fromJson(routeJson, azthRouteInfoBean.class));
        }
    }

    public static void openRouteInfo(Context context, String routeJson) {
        openByExtends(context, routeJson);
    }

    public static void openPage(Context context, String routeJson) {
        openByExtends(context, routeJson);
    }

    public static void openPage(Context context, String type, String page, String extData, String name, String extArray) {
        dispatchRoute(context, type, page, extData, name, extArray);
    }

    public static void openPageByType(Context context, String type, String page, String extData, String name, String extArray) {
        dispatchRoute(context, type, page, extData, name, extArray);
    }

    public static void openPageByType(Context context, int type, String page, String extData, String name, String extArray) {
        dispatchRoute(context, String.valueOf(type), page, extData, name, extArray);
    }

    public static void startNativePage(Context context, String page) {
        routeNative(context, page, "", "");
    }

    public static void openWebPage(Context context, String h5Url, String title) {
        openH5(context, h5Url, title);
    }

    public static void openWebPage(Context context, String h5Url, String title, boolean isNotHookUrl) {
        openAlibcH5NotHook(context, h5Url, title, isNotHookUrl);
    }

    public static void openWebPage(Context context, String title, String content, int type) {
        openHelper(context, title, content, type);
    }

    // ---- 商品 ----
    public static void openCommodityDetail(Context context, String origin_id) {
        openCommodityDetails(context, origin_id);
    }

    public static void openGoodsDetail(Context context, String origin_id, int commodity_type) {
        openCommodityDetailsWithType(context, origin_id, commodity_type);
    }

    public static void openCommodityDetails(Context context, String origin_id, String type, String page_from, String welfare_ia, String commodity_introduce, String activity_id, String pdd_search_id, String quanId) {
        openCommodityDetailsFull(context, origin_id, azthStringUtils.toInt(type, 0), page_from, welfare_ia, commodity_introduce, activity_id, pdd_search_id, quanId);
    }

    public static void openCommodityDetail(Context context, String origin_id, azthCommodityInfoBean commodityInfoBean) {
        openCommodityDetailsByBean(context, origin_id, commodityInfoBean);
    }

    public static void openCommodityDetail(Context context, String origin_id, azthCommodityInfoBean commodityInfoBean, boolean need_request_more_details) {
        openCommodityDetailsWithInfo(context, origin_id, commodityInfoBean, need_request_more_details);
    }

    public static void openSearchPage(Context context) {
        openCommoditySearch(context);
    }

    public static void openSearchPage(Context context, String search_type) {
        openCommoditySearchType(context, search_type);
    }

    public static void openSearchResult(Context context, String keyWord, String tabIndex, boolean isFromClipboard) {
        openSearchResult(context, keyWord, azthStringUtils.toInt(tabIndex, 0), isFromClipboard);
    }

    public static void openSearchResult(Context context, String keyWord, int tabIndex, boolean isFromClipboard, int searchMode) {
        openSearchResultMode(context, keyWord, tabIndex, isFromClipboard, searchMode);
    }

    public static void openCustomShopGoodsDetails(Context context, String goods_id, String anchor_id, int from_type) {
        openCustomGoodsDetailsLive(context, goods_id, anchor_id, from_type);
    }

    public static void openGoodsDetail(Context context, String goods_id, String anchor_id, int from_type) {
        openCustomGoodsDetailsLive(context, goods_id, anchor_id, from_type);
    }

    public static void openUpgradeGoodsDetails(Context context, String goods_id, int upgradeGoods, String promotionsType, String promotionsLevel, String upgradeGoodsType) {
        openCustomShopGoodsDetails(context, goods_id, upgradeGoods, azthStringUtils.toInt(promotionsType, 0), azthStringUtils.toInt(promotionsLevel, 0), azthStringUtils.toInt(upgradeGoodsType, 0));
    }

    //其他平台的店铺：按商家id取店铺h5
    public static void openShopPage(Context context, String goods_id, String seller_id, int platform_type) {
        azthWebUrlHostUtils.getShopUrl(context, seller_id, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onResult(String url) {
                openH5(context, url, "");
            }
        });
    }

    //我的购买（小店订单）
    public static void openMineBuyPage(Context context) {
        openCustomOrderList(context, 0, 0);
    }

    // ---- 直播商品、订单 ----
    public static void openGoodsDetail(Context context, String anchor_id, String goods_id, int from_type, int shop_type, azthLiveGoodsTypeListEntity.GoodsInfoBean item) {
        openLiveGoodsDetails(context, anchor_id, goods_id, from_type, shop_type, item);
    }

    public static void openRefundDetailsCustom(Context context, String order_num, int cartType) {
        openRefundDetails(context, order_num, cartType);
    }

    //余额明细、提现记录（type 0 余额明细，1 提现记录）
    public static void openEarningsTabPage(Context context, int type, String balance) {
        Intent intent = new Intent(context, azthDetailWithDrawActivity.class);
        intent.putExtra(azthDetailWithDrawActivity.EXTRA_TYPE, type);
        intent.putExtra(azthDetailWithDrawActivity.EXTRA_BALANCE, balance);
        startPage(context, intent);
    }

    public static void openCommissionRecord(Context context) {
        openEarningsTabPage(context, 1, "");
    }

    public static void openExchange(Context context, int type) {
        openWithDraw(context, type, "");
    }

    public static void openWithdraw(Context context, String type, String money) {
        openWithDraw(context, azthStringUtils.toInt(type, 0), money);
    }

}
