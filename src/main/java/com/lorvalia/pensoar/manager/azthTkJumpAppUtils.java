/*
 * Opens goods links from several shopping channels. jumpByTypeCode picks a channel from a string
 * code and runs a beian check first for codes 1, 4 and 9. fetchTbLink then asks the server for the
 * goods URL and deeplinks and opens them by channel: the Alibc SDK, azthCbPageManager, an
 * installed app through a deeplink, a web page, or the Douyin deeplink. checkBeianThenJump and
 * fetchPddLink form a separate path that converts a link with another request and opens it in the
 * PDD web view. Loading UI appears only when the context is an azthBaseActivity.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthAlibcManager;
import com.belrovio.manager.azthCbPageManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthAppCheckUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.azthPddBTEntity;
import com.lorvalia.pensoar.entity.comm.azthTbActivitiesEntity;

/**
 * 淘客商品跳转类
 */
public class azthTkJumpAppUtils {
    /**
     * Runs beian check code 4, whose start and finish show and hide loading; conversion begins
     * only on pass, with skuId and title made null-safe while cpn and couponUrl pass as given.
     */
    public static void checkBeianThenJump(Context context, String skuId, String shopTitle,
                                          String cpn, String couponUrl) {

        azthCheckBeiAnUtils.getInstance().checkBeiAn(context, 4, new azthCheckBeiAnUtils.BeiAnListener() { //拼多多走备案
            @Override
            public boolean shouldIntercept() {
                return false;
            }

            @Override
            public void onStart() {
                showLoadingFromContext(context);
            }

            @Override
            public void onFinish() {
                dismissLoadingFromContext(context);
            }

            @Override
            public void onPass() {
                String newSkuId = azthStringUtils.safeString(skuId);
                String newShopTitle = azthStringUtils.safeString(shopTitle);
                jumpWithUrl(context, newSkuId, newShopTitle, cpn, couponUrl);
            }
        });
    }

    public static void dismissLoadingFromContext(Context context) {
        dismissLoading(context);
    }

    /**
     * The instanceof test already rejects null; any context that is not an azthBaseActivity, such
     * as an application context, gives null, so show and hide become no-ops.
     */
    public static azthBaseActivity getBaseActivity(Context context) {
        if (context != null && context instanceof azthBaseActivity) {
            return (azthBaseActivity) context;
        }
        return null;
    }

    public static void showLoading(Context context) {
        if (getBaseActivity(context) != null) {
            getBaseActivity(context).showLoading();
        }
    }

    public static void dismissLoading(Context context) {
        if (getBaseActivity(context) != null) {
            getBaseActivity(context).hideLoading();
        }
    }

    public static void showLoadingFromContext(Context context) {
        showLoading(context);
    }

    /**
     * 拼多多商品跳转
     *
     * @param context     上下文
     * @param searchUrl   拼多多商品链接转换url
     * @param searchTitle 标题
     * @param cpn         cpn
     * @param couponUrl   券链接
     */
    public static void fetchPddLink(Context context, String searchUrl, String searchTitle, String cpn, String couponUrl) {
        showLoading(context);
        // Asks for the converted link with a fixed second argument of 1; the loading shown just
        // before is hidden in both callbacks before any toast or navigation.
        azthNetManager.getInstance().getApi(azthNetApi.class).getActivityNewUrl(searchUrl, 1).enqueue(new azthNewSimpleHttpCallback<azthPddBTEntity>(context) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                dismissLoadingFromContext(context);
                azthToastUtils.show(context, "链接获取失败");
            }

            @Override
            public void onSuccess(azthPddBTEntity entity) {
                super.onSuccess(entity);
                dismissLoadingFromContext(context);
                azthPddBTEntity.ConvertInfoBean convertInfoBean = entity.getConvert_info();
                // A missing convert_info or an empty URL counts as unusable and shows a toast;
                // otherwise the whole response entity goes along with the URL.
                if (convertInfoBean != null && !TextUtils.isEmpty(convertInfoBean.getUrl())) {
                    //跳转到网页
                    azthPageManager.openPddBT(context, convertInfoBean.getUrl(), searchTitle, cpn, couponUrl, entity);
                } else {
                    azthToastUtils.show(context, "链接不可用");
                }
            }
        });
    }

    /**
     * 跳转外部APP，未安装时打开指定的url
     *
     * @param context     上下文
     * @param deeplinkUrl app的协议地址
     * @param skuId       未安装时打开的链接
     * @param packNameVal 包名
     */
    public static void jumpWithPackage(Context context, String deeplinkUrl, final String skuId, azthAppCheckUtils.PackNameValue packNameVal) {
        // skuId is used as the fallback URL when the app is missing or no deeplink is given.
        jumpWithPackageCheck(context, deeplinkUrl, skuId, packNameVal);
    }

    /**
     * 淘客商品跳转
     *
     * @param context       上下文
     * @param skuId         商品链接转换url
     * @param shopTitleName 商品标题
     * @param cpn           cpn
     * @param type          券链接
     */
    public static void jumpWithUrl(Context context, String skuId, String shopTitleName, String cpn, String type) {
        // Goes straight to fetchPddLink with no beian check; checkBeianThenJump is the path that
        // adds the check first.
        fetchPddLink(context, skuId, shopTitleName, cpn, type);
    }

    /**
     * 根据type 决定跳转到外部哪个app
     *
     * @param type 跳转类型
     */

    public static void jumpByChannel(Context context, String url, int type, String shopTitleName, String couponUrl) {
        // The int type picks both the server request and how fetchTbLink opens the reply.
        fetchTbLink(context, url, type, shopTitleName, couponUrl);
    }


    /**
     * 跳转外部APP(App是否安装)
     *
     * @param context     上下文
     * @param deeplink    深度连接
     * @param url         未安装或无深度连接时打开的链接
     * @param packNameVal 包名值
     */
    public static void jumpWithPackageCheck(Context context, String deeplink, String url, azthAppCheckUtils.PackNameValue packNameVal) {
        // There are three outcomes. If the app is missing, the URL opens; if it is installed but
        // the deeplink is empty, the URL opens; otherwise the deeplink is viewed. Example: PDD
        // installed with a deeplink opens the app, while PDD absent opens goodsUrl as a page.
        if (!azthAppCheckUtils.isAppInstalled(context, packNameVal)) {
            openPageUrl(context, url);
        } else {
            if (TextUtils.isEmpty(deeplink)) {
                openPageUrl(context, url);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Uri.parse(deeplink));
                // NEW_TASK allows starting from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 跳转指定链接页面
     */
    public static void openPageUrl(Context context, String url) {
        openPageUrlOrToast(context, url);
    }

    /**
     * 根据渠道类型获取商品的跳转地址
     *
     * @param context   上下文
     * @param typeCode1 渠道类型，为空时按"1"处理
     */
    public static void jumpByTypeCode(final Context context, String typeCode1, final String roult, final String title, final String cpn) {
        // A null or empty code is treated as "1", but the default branch parses the original
        // typeCode1 rather than flag.
        String flag = typeCode1;
        if (TextUtils.isEmpty(flag)) {
            flag = "1";
        }
        switch (flag) {
            case "1": {
                // Channel 1 continues only after beian check 1 passes, with loading tied to the
                // check.
                azthCheckBeiAnUtils.getInstance().checkBeiAn(context, 1, new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean shouldIntercept() {
                        return false;
                    }

                    @Override
                    public void onStart() {
                        showLoadingFromContext(context);
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingFromContext(context);
                    }

                    @Override
                    public void onPass() {
                        jumpByChannel(context, roult, 1, title, cpn);
                    }
                });
            }
            break;
            // Codes 3 and 10 skip the check and request the link at once.
            case "3":
                // 不用判断备案
                jumpByChannel(context, roult, 3, title, cpn);

                break;
            case "4":
                // 拼多多走备案检查
                azthCheckBeiAnUtils.getInstance().checkBeiAn(context, 4, new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean shouldIntercept() {
                        return false;
                    }

                    @Override
                    public void onStart() {
                        showLoadingFromContext(context);
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingFromContext(context);
                    }

                    @Override
                    public void onPass() {
                        jumpByChannel(context, roult, 4, title, cpn);
                    }
                });
                break;
            case "10": {
                jumpByChannel(context, roult, 10, title, cpn);
            }
            break;
            case "9":
                //唯品会走备案
                azthCheckBeiAnUtils.getInstance().checkBeiAn(context, 9, new azthCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean shouldIntercept() {
                        return false;
                    }

                    @Override
                    public void onStart() {
                        showLoadingFromContext(context);
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingFromContext(context);
                    }

                    @Override
                    public void onPass() {
                        jumpByChannel(context, roult, 9, title, cpn);
                    }
                });
                break;
            default: {
                // Any other code, such as "25", is parsed as an int and reaches the Douyin branch;
                // a non-numeric code like "x" becomes 0 and lands in fetchTbLink's deeplink-or-URL
                // default.
                int type = azthStringUtils.toInt(typeCode1, 0);
                jumpByChannel(context, roult, type, title, cpn);
            }
        }
    }

    /**
     * 链接为空时提示，否则打开链接
     *
     * @param context 上下文
     * @param url     跳转地址
     */
    public static void openPageUrlOrToast(Context context, final String url) {
        // An empty URL shows a toast; otherwise the link opens with an empty title.
        if (TextUtils.isEmpty(url)) {
            azthToastUtils.show(context, "链接不可用");
        } else {
            azthPageManager.openH5(context, url,"");
        }
    }

    /**
     * @param context    上下文
     * @param url        跳转地址
     * @param shortTitle 商品标题
     * @param cpn        cpn
     * @param couponUrl  券链接
     */
    public static void openPageWithParams(Context context, String url, String shortTitle, String cpn, String couponUrl) {
        openPageWithCheck(context, url, shortTitle, cpn, couponUrl);
    }

    /**
     * 跳转指定链接页面，链接为空时提示
     *
     * @param context    上下文
     * @param url        跳转地址
     * @param shortTitle 商品标题
     * @param cpn        cpn
     * @param couponUrl  券链接
     */
    public static void openPageWithCheck(Context context, String url, String shortTitle, String cpn, String couponUrl) {
        // Same empty check as openPageUrlOrToast, but the title, cpn and coupon link are forwarded
        // too.
        if (TextUtils.isEmpty(url)) {
            azthToastUtils.show(context, "链接不可用");
        } else {
            azthPageManager.openApiLinkArray(context,url,shortTitle,cpn,couponUrl);

        }
    }

    /**
     * 淘客商品跳转处理
     *
     * @param context       上下文
     * @param url           请求api的url
     * @param type          渠道
     * @param shopTitleName 商品标题
     * @param couponUrl     券链接
     */
    public static void fetchTbLink(Context context, String url, final int type, String shopTitleName, String couponUrl) {
        // Loading is hidden in both callbacks before any toast or navigation.
        showLoading(context);
        azthNetManager.getInstance().getApi(azthNetApi.class).getActivityUrl(url, type).enqueue(new azthNewSimpleHttpCallback<azthTbActivitiesEntity>(context) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                dismissLoadingFromContext(context);
                azthToastUtils.show(context, "链接获取失败");
            }

            @Override
            public void onSuccess(azthTbActivitiesEntity beanV6) {
                super.onSuccess(beanV6);
                dismissLoadingFromContext(context);
                // The jump is tracked on every successful reply, before the availability check, so
                // it counts even when the toast follows.
                azthReYunManager.getInstance().trackJump();
                final String goodsUrl = beanV6.getUrl();
                String deeplinkUrl = beanV6.getDeeplinkUrl();
                String dyDeeplink = beanV6.getDy_deeplink();
                // A reply is unusable only when both url and dy_deeplink are empty; either one is
                // enough to reach the switch.
                if (TextUtils.isEmpty(goodsUrl) && TextUtils.isEmpty(dyDeeplink)) {
                    azthToastUtils.show(context, "链接不可用");
                } else {
                    switch (type) {
                        case 1:
                            //阿里百川SDK跳转
                            azthAlibcManager.getInstance(context).openUrl(goodsUrl);
                            break;
                        case 3:
                            azthCbPageManager.openUrl(context, goodsUrl);
                            break;
                        case 4://拼多多
                            jumpWithPackage(context, deeplinkUrl, goodsUrl, azthAppCheckUtils.PackNameValue.PDD);
                            break;
                        case 9://唯品会
                            jumpWithPackage(context, deeplinkUrl, goodsUrl, azthAppCheckUtils.PackNameValue.Vipshop);
                            break;
                        case 10:
                            openPageWithParams(context, goodsUrl, "", shopTitleName, couponUrl);
                            break;
                        case 25: {//抖音
                            // Douyin requires the installed app; without it only a toast appears,
                            // with no web fallback, and the deeplink is made null-safe before
                            // opening.
                            if (!azthAppCheckUtils.isAppInstalled(context, azthAppCheckUtils.PackNameValue.DOU_YIN)) {
                                azthToastUtils.show(context, "未检测到抖音APP客户端");
                            } else {
                                azthCommonUtils.openDeeplink(context, azthStringUtils.safeString(beanV6.getDy_deeplink()));
                            }
                        }
                        break;
                        default://其他使用DeepLink打开，失败则使用链接打开
                            try {
                                if (TextUtils.isEmpty(deeplinkUrl)) {
                                    openPageUrl(context, goodsUrl);
                                } else {
                                    //尝试用DeepLink打开APP
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplinkUrl));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                // If starting the deeplink throws, for example when no app handles
                                // it, goodsUrl opens with an empty title, skipping the empty check
                                // that openPageUrl has.
                                azthPageManager.openH5(context, goodsUrl, "");
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * A shopping platform's official activity page (route taobao_activities): the page link goes
     * through the channel of the activity's type, as a goods link would; extData and extArray
     * carry the rest of the route.
     */
    public static void openTaobaoActivity(Context context, String type, String page, String extData, String extArray) {
        jumpByTypeCode(context, type, page, extData, extArray);
    }

    /**
     * A Pinduoduo promotion link to generate for the user (route pdd_generate): page is the goods
     * or activity link and name its title; after the filing check it opens in the PDD web view.
     */
    public static void openPddGenerate(Context context, String page, String name, String extData, String extArray) {
        checkBeianThenJump(context, page, name, extData, extArray);
    }
}
