/*
 * Runs the app's bottom-tab home screen. It turns the tab list from azthAppConfigManager into one
 * fragment per tab, binds them to the pager and the tab bar, and answers tab selection,
 * reselection and login gating. initView and initData start many background requests, and their
 * results land in static fields, config managers, caches or queued dialogs. EventBus messages
 * drive the rest: config refreshes rebuild the tabs, and login, logout, scan and search events
 * update the shared flags (activityLoaded, beianPassed, azthCommonConstants.noNeedBeian). Pushes
 * and third-party jumps are handled both at start and on new intents. fragmentList and
 * currentTabIndex must stay aligned with tab positions.
 */
package com.lorvalia.pensoar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.act.tbsearchimg.azthTBSearchImgUtil;
import com.belrovio.azthBaseActivity;
import com.belrovio.azthBaseApplication;
import com.belrovio.azthCommonConstant;
import com.belrovio.azthDefaultTabFragment;
import com.belrovio.base.azthBaseFragmentPagerAdapter;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthActivityEntity;
import com.belrovio.entity.azthCSActSettingEntity;
import com.belrovio.entity.azthCheckBeianEntity;
import com.belrovio.entity.azthHomeTabBean;
import com.belrovio.entity.azthLoginCfgEntity;
import com.belrovio.entity.azthMaterialCfgEntity;
import com.belrovio.entity.azthOrderIconEntity;
import com.belrovio.entity.azthUniShareMiniEntity;
import com.belrovio.entity.common.azthCheckH5LocalEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.common.azthWebH5HostEntity;
import com.belrovio.entity.eventbus.azthConfigUiUpdateMsg;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.entity.eventbus.azthScanCodeBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.appupdate.azthAppUpdateManager;
import com.belrovio.manager.azthActivityManager;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthBaseUniManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthOrderIconManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthReWardManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthShareMedia;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.dialog.DialogParam;
import com.belrovio.manager.dialog.DialogPrioritysManager;
import com.belrovio.manager.dialog.MainActivityDialog;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthClickUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthDataCacheUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.azthCommonTabLayout;
import com.flyco.tablayout.azthTabEntity;
import com.flyco.tablayout.listener.azthCustomTabEntity;
import com.flyco.tablayout.listener.azthOnTabSelectListener;
import com.google.gson.Gson;
import com.hjy.baselib.LogUtils;
import com.hjy.module.live.azthImManager;
import com.hjy.module.live.azthTXLiveManager;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.hjy.moduletencentad.azthTencentAdManager;
import com.hjy.uniapp.azthUniAppManager;
import com.lorvalia.pensoar.entity.activities.azthSleepSettingEntity;
import com.lorvalia.pensoar.entity.azthCheckShopEntity;
import com.lorvalia.pensoar.entity.azthShareUniAppPicBean;
import com.lorvalia.pensoar.entity.azthSplashADEntity;
import com.lorvalia.pensoar.entity.comm.azthRestoreShortUrlEntity;
import com.lorvalia.pensoar.entity.live.azthLiveCfgEntity;
import com.lorvalia.pensoar.entity.mine.azthCheckOpenPayEntity;
import com.lorvalia.pensoar.manager.azthMeiqiaManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthPushManager;
import com.lorvalia.pensoar.manager.azthThirdJumpManager;
import com.lorvalia.pensoar.ui.azthDyHotSaleFragment;
import com.lorvalia.pensoar.ui.classify.azthHomeClassifyFragment;
import com.lorvalia.pensoar.ui.classify.azthPlateCommodityTypeFragment;
import com.lorvalia.pensoar.ui.customPage.azthCustomPageFragment;
import com.lorvalia.pensoar.ui.customShop.azthCustomShopFragment;
import com.lorvalia.pensoar.ui.customShop.fragment.azthCustomShopMineFragment;
import com.lorvalia.pensoar.ui.douyin.azthDouQuanListFragment;
import com.lorvalia.pensoar.ui.groupBuy.azthGroupBuyHomeFragment;
import com.lorvalia.pensoar.ui.homePage.fragment.azthBandGoodsFragment;
import com.lorvalia.pensoar.ui.homePage.fragment.azthCrazyBuyListFragment;
import com.lorvalia.pensoar.ui.homePage.fragment.azthNewCrazyBuyListFragment2;
import com.lorvalia.pensoar.ui.homePage.fragment.azthTimeLimitBuyListFragment;
import com.lorvalia.pensoar.ui.live.azthLiveMainFragment;
import com.lorvalia.pensoar.ui.liveOrder.azthSureOrderCustomActivity;
import com.lorvalia.pensoar.ui.material.azthHomeMaterialFragment;
import com.lorvalia.pensoar.ui.material.fragment.azthHomeMateriaTypeCollegeFragment;
import com.lorvalia.pensoar.ui.mine.azthHomeMineControlFragment;
import com.lorvalia.pensoar.ui.newHomePage.azthHomePageControlFragment;
import com.lorvalia.pensoar.ui.slide.azthDuoMaiShopFragment;
import com.lorvalia.pensoar.ui.webview.azthApiLinkH5Frgment;
import com.lorvalia.pensoar.util.azthAdCheckUtil;
import com.lorvalia.pensoar.util.azthSpUtils;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;
import com.lorvalia.pensoar.util.azthWithDrawUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Router(path = "/android/HomePage")
public class azthHomeActivity extends azthBaseActivity {

    /**
     * Page name given to azthStatisticsManager by the onResume/onPause pair, so page start and end
     * are logged under the same key.
     */
    public static final String PAGE_NAME = "HomeActivity";

    @BindView(R.id.home_viewpager)
    azthShipViewPager homeViewpager;

    @BindView(R.id.tab_main)
    azthCommonTabLayout tabMain;

    public boolean needsRefresh = false;

    /**
     * One fragment per configured tab, in tab order, so index i is both pager page i and tab i.
     * buildTabs clears and refills it. selectTab, onBackPressed and onActivityResult all index
     * into it by position.
     */
    public ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set only when the config holds a type-1 tab. onTabReselect checks it for null before it
     * sends the go-to-first-page event.
     */
    public azthHomePageControlFragment homePageControlFragment;

    public List<azthHomeTabBean> tabList;
    public static final int DEFAULT_TAB_INDEX = 0;
    public static final String INDEX_EXTRA_KEY = "index";
    /**
     * The tab bounce animation now running. It is kept so that animateTab can cancel it before it
     * starts a new one on another tab.
     */
    public AnimatorSet tabAnimatorSet;
    /**
     * Updated in onTabSelect and reset by buildTabs. onBackPressed and onActivityResult use it to find the visible
     * fragment.
     */
    public int currentTabIndex = DEFAULT_TAB_INDEX;
    /**
     * Cached result of the beian check made inside checkTbSearch. Once it is true, later searches
     * skip the network round trip. A response that asks for beian sets it back to false.
     */
    public boolean beianPassed = false;
    /**
     * Guards loadActivityDialogs so that a second success response does not queue the same dialogs
     * again. The "login" event clears it so a new user's dialogs can load.
     */
    public boolean activityLoaded;
    /**
     * Created only when azthReYunManager is enabled. It is kept so onDestroy can drop the pending
     * delayed report.
     */
    public Handler delayHandler;
    /**
     * Set when a REGISTER event arrives.
     */
    public boolean registeredFlag;

    /**
     * Queues the activity pop-ups from the server, unless the config marks activities as closed.
     * Entries in active_info with active_local == 1 become PartnerExtendsBean objects (their
     * active_num becomes num) and go through the per-day count limit (checkStatus false). Entries
     * in partner_extends go through the status and login gate instead (checkStatus true).
     * activityLoaded is set only after both loops, so a failed or empty response leaves it false.
     */
    public final void loadActivityDialogs() {
        if (azthAppConfigManager.getInstance().isActivityClosed()) {
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).getActivities(1).enqueue(new azthNewSimpleHttpCallback<azthActivityEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthActivityEntity entity) {
                //避免重复显示
                if (activityLoaded) {
                    return;
                }
                // A null list is skipped, so a response that holds only one of the two lists still
                // shows that list's dialogs.
                List<azthActivityEntity.ActiveInfoBean> active_info = entity.getActive_info();
                if (active_info != null) {
                    for (azthActivityEntity.ActiveInfoBean activeInfoBean : active_info) {
                        if (activeInfoBean.getActive_local() == 1) {
                            azthActivityEntity.PartnerExtendsBean bean = new azthActivityEntity.PartnerExtendsBean();
                            bean.setExtendsX(activeInfoBean.getExtendsX());
                            bean.setImage(activeInfoBean.getImage());
                            bean.setNum(activeInfoBean.getActive_num());
                            showActivityDialogFor(bean, false);
                        }
                    }
                }
                List<azthActivityEntity.PartnerExtendsBean> partner_extends = entity.getPartner_extends();
                if (partner_extends != null) {
                    for (azthActivityEntity.PartnerExtendsBean bean : partner_extends) {
                        showActivityDialogFor(bean, true);
                    }
                }
                activityLoaded = true;
            }
        });
    }

    /**
     * The ad is shown only from the init result callback, so it never runs before
     * azthAppUnionAdManager has finished its init.
     */
    public final void initUnionAd() {
        azthAppUnionAdManager.init(mContext, new azthAppUnionAdManager.OnGetResultListener() {
            @Override
            public void onResult() {
                azthAppUnionAdManager.showAd(mContext);
            }
        });
    }

    /**
     * Resolves the uni app root URL asynchronously, then opens the payment page with q appended as
     * is. For example, q "abc123" opens "packages/order/payment?q=abc123" under that root.
     */
    public final void openUniAppPayment(String q) {
        azthWebUrlHostUtils.getUniAppUrl(mContext, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onUrl(String uniAppRootUrl) {
                azthUniAppManager.open(mContext, uniAppRootUrl, "packages/order/payment?q=" + q);
            }
        });
    }

    /**
     * Fetches the splash ad, caches it under the key "SplashADEntity" as a one-element list, and
     * loads its image.
     */
    public final void loadSplashAd() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getSplashAd("").enqueue(new azthNewSimpleHttpCallback<azthSplashADEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthSplashADEntity splashADEntity) {
                super.onSuccess(splashADEntity);
                List<azthSplashADEntity> list = new ArrayList<>();
                list.add(splashADEntity);
                azthDataCacheUtils.saveCache(azthHomeActivity.this.mContext, list, "SplashADEntity");
                if (splashADEntity != null) {
                    // The ImageView is never attached to a layout. It exists only as the target of
                    // the image load for the URL that azthAdCheckUtil picks.
                    ImageView imageView = new ImageView(azthHomeActivity.this.mContext);
                    azthImageLoader.loadImage(azthHomeActivity.this.mContext, imageView,
                            azthAdCheckUtil.getAdImageUrl(azthHomeActivity.this.mContext, splashADEntity));
                }
            }
        });
    }

    /**
     * Copies the host config's text switch and tips into static fields of
     * azthSureOrderCustomActivity. That screen therefore sees the values only after this response
     * has arrived.
     */
    public final void loadH5Host() {
        azthNetManager.getInstance().getCommonApi().getWebH5Host("").enqueue(new azthNewSimpleHttpCallback<azthWebH5HostEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthWebH5HostEntity webH5HostEntity) {
                super.onSuccess(webH5HostEntity);
                azthWebH5HostEntity.HostCfg cfg = webH5HostEntity.getCfg();
                if (cfg != null) {
                    azthSureOrderCustomActivity.zfbTipFlag = cfg.getAlipay_text_switch();
                    azthSureOrderCustomActivity.zfbTipText = cfg.getAlipay_text_tips();
                }
            }
        });
    }

    /**
     * Saves the login config under the app package name. onFailure is overridden without calling
     * super, so a failed request takes no action here.
     */
    public final void loadLoginConfig() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getLoginPageConfig("").enqueue(new azthNewSimpleHttpCallback<azthLoginCfgEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(azthLoginCfgEntity loginCfgEntity) {
                super.onSuccess(loginCfgEntity);
                azthAppConfigManager.getInstance().saveLoginCfg(loginCfgEntity, "com.lorvalia.pensoar");
            }
        });
    }

    /**
     * The material config is saved only when both the entity and its cfg are present, so a partial
     * response keeps the previously saved config.
     */
    public final void loadMaterialConfig() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getMaterialConfig("").enqueue(new azthNewSimpleHttpCallback<azthMaterialCfgEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthMaterialCfgEntity entity) {
                super.onSuccess(entity);
                if (entity != null && entity.getCfg() != null) {
                    azthAppConfigManager.getInstance().saveMaterialCfg(entity.getCfg());
                }
            }
        });
    }

    /**
     * Writes only a debug log line. Nothing else happens here.
     */
    public final void logOaid() {
        LogUtils.d("Tracking====onGetOaid>>3");
    }

    /**
     * Hands the whole order-icon response to azthOrderIconManager. As in loadLoginConfig,
     * onFailure skips super and does nothing.
     */
    public final void loadOrderIcons() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getOrderIcons(0, 0).enqueue(new azthNewSimpleHttpCallback<azthOrderIconEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(azthOrderIconEntity entity) {
                super.onSuccess(entity);
                azthOrderIconManager.getInstance().setOrderIcons(entity);
            }
        });

    }

    /**
     * Saves the CS activity setting under the app package name. Only onSuccess is overridden, so
     * failures get the callback's default handling.
     */
    public final void loadCsActSetting() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getSellerActivitySetting("").enqueue(new azthNewSimpleHttpCallback<azthCSActSettingEntity>(mContext) {

            @Override
            public void onSuccess(azthCSActSettingEntity csActSettingEntity) {
                super.onSuccess(csActSettingEntity);
                azthAppConfigManager.getInstance().saveCSActSetting(csActSettingEntity, "com.lorvalia.pensoar");
            }
        });
    }

    /**
     * Refreshes the withdraw state only for a logged-in user. It runs from initView and again on
     * each "login" event.
     */
    public final void refreshWithdrawCfg() {
        if (!azthUserManager.getInstance().isLogin()) {
            return;
        }
        azthWithDrawUtil.getInstance().loadCfg(mContext, false, null);
    }

    /**
     * Returns false in every case, so the tab listener's normal path returns true once the special
     * types and the login gate are passed.
     */
    public final boolean interceptTabSelect() {
        return false;
    }

    /**
     * The previous set is cancelled first, so two animations never drive the same scale properties
     * at once.
     */
    public final void animateTab(int position) {
        if (tabAnimatorSet != null) {
            tabAnimatorSet.cancel();
        }
        View currentTab = tabMain.getTabView(position);

        tabAnimatorSet = new AnimatorSet();
        // Scales X and Y together from 0.6 up to 1.2 and back to 1 over 200 ms, so the tab pops
        // past full size before it settles.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(currentTab,
                "scaleX", 0.6f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(currentTab,
                "scaleY", 0.6f, 1.2f, 1f);
        tabAnimatorSet.setDuration(200);
        tabAnimatorSet.play(scaleX).with(scaleY);
        tabAnimatorSet.start();
    }

    /**
     * Stores the sleep feature's two display names in static fields of azthAppConstants, where
     * other screens read them.
     */
    public final void loadSleepSetting() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getSleepSetting("").enqueue(new azthNewSimpleHttpCallback<azthSleepSettingEntity>(mContext) {
            @Override
            public void onSuccess(azthSleepSettingEntity sleepSettingEntity) {
                super.onSuccess(sleepSettingEntity);
                azthAppConstants.CUSTOM_NAME = sleepSettingEntity.getCustom_name();
                azthAppConstants.REWARD_NAME = sleepSettingEntity.getReward_name();
            }
        });
    }

    /**
     * Starts live-streaming support only when live_switch is 1. The IM SDK starts first and the TX
     * live player second.
     */
    public final void loadLiveConfig() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getLiveConfig("").enqueue(new azthNewSimpleHttpCallback<azthLiveCfgEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthLiveCfgEntity liveCfgEntity) {
                super.onSuccess(liveCfgEntity);
                //直播总开关，返回1表示开启
                if (liveCfgEntity.getLive_switch() == 1) {
                    // Both inits share one try, so an exception is logged and does not escape the
                    // callback. If the IM init throws, the TX live init is skipped.
                    try {
                        azthImManager.init(azthHomeActivity.this.mContext, liveCfgEntity.getLive_im_sdk_appid(), new azthImManager.ImInitListener() {
                            @Override
                            public void onOffline() {
                                // When the IM layer reports the user offline, it posts a
                                // "live_video_off_line" bean so that live screens can react.
                                azthEventBusManager.getInstance().post(new azthEventBusBean("live_video_off_line"));
                            }
                        });
                        azthTXLiveManager.init(azthHomeActivity.this.mContext, liveCfgEntity.getLive_license_url(), liveCfgEntity.getLive_license_key());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * complete == false stops the search and returns. Otherwise it returns early when a keyword is
     * already held, the user is logged out, or the feature is disabled. A keyword stays in place
     * until the "login_out" event clears it, so only one search result is shown per session.
     */
    public final void checkTbSearch(boolean complete) {
        if (!complete) {
            azthTBSearchImgUtil.stopSearch();
            return;
        }
        if (!TextUtils.isEmpty(azthTBSearchImgUtil.searchKeyword)) {
            return;
        }
        if (!azthUserManager.getInstance().isLogin()) {
            return;
        }
        if (!azthTBSearchImgUtil.isEnabled(mContext)) {
            return;
        }

        // With beian already passed, the search is requested directly. Otherwise checkBeian is
        // asked first and the search runs only if need_beian is exactly 0.
        if (beianPassed) {
            azthTBSearchImgUtil.requestSearch(mContext, new azthTBSearchImgUtil.OnTbSearchListener() {
                @Override
                public void onResult(int requestCode, String keyword) {
                    // The keyword is stored before enablement is checked again, so a result that
                    // arrives while the feature is off still blocks new requests until logout.
                    azthTBSearchImgUtil.searchKeyword = keyword;
                    if (azthTBSearchImgUtil.isEnabled(mContext)) {
                        azthTBSearchImgUtil.showSearch(azthHomeActivity.this);
                    }
                }

                @Override
                public void onError() {

                }
            });
        } else {
            //去判断备案模式
            azthNetManager.getInstance().getCommonApi().checkBeian("1").enqueue(new azthNewSimpleHttpCallback<azthCheckBeianEntity>(mContext) {

                @Override
                public void onSuccess(azthCheckBeianEntity checkBeianEntity) {
                    super.onSuccess(checkBeianEntity);
                    // This check is stricter than checkBeian. For example, need_beian 2 makes
                    // checkBeian set noNeedBeian to true, but here it counts as not passed and no
                    // search is requested.
                    int needBei = checkBeianEntity.getNeed_beian();
                    if (needBei == 0) {
                        beianPassed = true;
                        azthTBSearchImgUtil.requestSearch(azthHomeActivity.this.mContext, new azthTBSearchImgUtil.OnTbSearchListener() {
                            @Override
                            public void onResult(int requestCode, String keyword) {
                                azthTBSearchImgUtil.searchKeyword = keyword;
                                if (azthTBSearchImgUtil.isEnabled(azthHomeActivity.this.mContext)) {
                                    azthTBSearchImgUtil.showSearch(azthHomeActivity.this);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } else {
                        beianPassed = false;
                    }
                }
            });
        }
    }

    /**
     * 绘制底部导航栏
     */
    public final void buildTabs(boolean refreshTabs) {
        // The list is cleared first so that the rebuilt list matches the new config. The adapter,
        // the tab listener and selectTab all index it by position.
        fragmentList.clear();
        // Records the hash of the config the tabs are built from in azthAppConstants.CFG_HASH.
        azthAppConstants.CFG_HASH = azthAppConfigManager.getInstance().getConfig().getHash();
        ArrayList<azthCustomTabEntity> customTabEntities = new ArrayList<>();
        List<azthHomeTabBean> homeTabs = azthAppConfigManager.getInstance().getHomeTabs();
        // fragmentList is already cleared at this point, so an empty config leaves it empty.
        // selectTab then rejects every position, and onBackPressed skips its fragment check.
        if (homeTabs.size() == 0) {
            azthToastUtils.show(mContext, "装修不可用");
            return;
        }
        //tab标题
        ArrayList<String> titles = new ArrayList<>();
        //底部label选中的颜色
        ArrayList<String> tabSelectColor = new ArrayList<>();
        // Each tab adds a title, a tab entity, a focus color and exactly one fragment at the same
        // index, which keeps all four lists aligned. Types with no case, such as 19 and 21, still
        // get an azthDefaultTabFragment. The tab listener opens a page for those two types instead
        // of selecting them.
        for (int i = 0; i < homeTabs.size(); i++) {
            titles.add(homeTabs.get(i).getName());
            customTabEntities.add(new azthTabEntity(homeTabs.get(i).getName(), homeTabs.get(i).getIconSelect(), homeTabs.get(i).getIcon(), homeTabs.get(i).getType(), homeTabs.get(i).getPageType()));
            tabSelectColor.add(homeTabs.get(i).getFooter_focus_color());
            switch (homeTabs.get(i).getType()) {
                //首页
                case 1:
                    // Also kept in the field so that onTabReselect can tell whether a home page
                    // exists.
                    homePageControlFragment = new azthHomePageControlFragment();
                    fragmentList.add(homePageControlFragment);
                    break;
                //分类
                case 2:
                    fragmentList.add(new azthHomeClassifyFragment());
                    break;
                //素材
                case 3:
                    fragmentList.add(azthHomeMaterialFragment.newInstance(0, homeTabs.get(i).getName(), false));
                    break;
                //我的
                case 4:
                    fragmentList.add(new azthHomeMineControlFragment());
                    break;
                //抖券
                case 8:
                    fragmentList.add(new azthDouQuanListFragment());
                    break;
                //自定义页面
                case 9:
                    fragmentList.add(azthCustomPageFragment.newInstance(2, homeTabs.get(i).getPage(),
                            homeTabs.get(i).getPageName()));
                    break;
                // The H5 fragment gets the tab's page, extra data and page type. When it is the
                // current tab, onBackPressed and onActivityResult forward to it.
                case 10:
                    fragmentList.add(new azthApiLinkH5Frgment(homeTabs.get(i).getPage(), homeTabs.get(i).getExtraData()
                            , homeTabs.get(i).getPageType()));
                    break;
                //自定义店铺
                case 11:
                    fragmentList.add(azthCustomShopFragment.newInstance(0));
                    break;
                //自定义平台官方商品分类
                case 12:
                    fragmentList.add(azthPlateCommodityTypeFragment.newInstance(homeTabs.get(i).getPage(),
                            homeTabs.get(i).getPageName(), 0));
                    break;
                case 13:
                    fragmentList.add(azthDuoMaiShopFragment.newInstance(0));
                    break;
                case 14:
                    fragmentList.add(azthLiveMainFragment.newInstance(false, ""));
                    break;
                case 15:
                    fragmentList.add(azthNewCrazyBuyListFragment2.newInstance(0));
                    break;
                case 16:
                    fragmentList.add(azthTimeLimitBuyListFragment.newInstance(0));
                    break;
                //品牌
                case 17:
                    fragmentList.add(azthBandGoodsFragment.newInstance(0));
                    break;
                //素材库
                case 18:
                    fragmentList.add(azthHomeMateriaTypeCollegeFragment.newInstance(2, homeTabs.get(i).getName()));
                    break;
                //拼团
                case 20:
                    fragmentList.add(azthGroupBuyHomeFragment.newInstance(0));
                    break;
                case 22:
                    fragmentList.add(azthCustomShopMineFragment.newInstance(false));
                    break;
                //疯狂拼团
                case 23:
                    fragmentList.add(azthCrazyBuyListFragment.newInstance(0));
                    break;
                case 24:
                    fragmentList.add(azthDyHotSaleFragment.newInstance(0));
                    break;
                //默认
                default:
                    fragmentList.add(new azthDefaultTabFragment());
                    break;
            }
        }

        // The selected-text colors run parallel to the tabs, so tab i uses the footer focus color
        // of config entry i.
        tabMain.setmTextSelectColorArray(tabSelectColor);
        String[] tabTitles = titles.toArray(new String[titles.size()]);
        // On a config refresh, the pager's old child views are removed before the new adapter
        // replaces the old one.
        if (refreshTabs) {
            homeViewpager.removeAllViewsInLayout();
        }
        homeViewpager.setAdapter(new azthBaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles));
        // The limit equals the tab count, so every tab's fragment is kept once created. With 5
        // tabs the limit is 5 and switching never recreates a page.
        homeViewpager.setOffscreenPageLimit(fragmentList.size());
        homeViewpager.setSmoothScroll(false);

        tabMain.setTabData(customTabEntities);
        // Every build, including a refresh, starts again at tab 0.
        tabMain.setCurrentTab(DEFAULT_TAB_INDEX);
        currentTabIndex = DEFAULT_TAB_INDEX;

        tabMain.setOnTabSelectListener(new azthOnTabSelectListener() {
            // Returns false, without selecting, in three cases. Type 19 opens a page through
            // azthPageManager.openTabPage. Type 21 opens azthPageManager.openTabExtra. A
            // login-required tab opens the login page when no user is logged in. A tab is
            // login-required when customTabEntity1.getPageType() equals "apilink_center" or its type is 4.
            // All other tabs return !interceptTabSelect(), which is true. The position indexes
            // both customTabEntities and homeTabs, because they were filled in the same loop.
            @Override
            public boolean a(int position) {
                azthCustomTabEntity customTabEntity1 = customTabEntities.get(position);
                if (customTabEntity1.getType() == 19) {
                    azthPageManager.dispatchRoute(mContext, homeTabs.get(position).getPageType(), homeTabs.get(position).getPage(),
                            homeTabs.get(position).getExtraData(), homeTabs.get(position).getPageName(), "");
                    return false;
                }
                if (customTabEntity1.getType() == 21) {
                    azthPageManager.openByExtends(mContext, homeTabs.get(position).getExtraData());
                    return false;
                }
                boolean needLogin = TextUtils.equals("apilink_center", customTabEntity1
                        .getPageType()) || customTabEntity1.getType() == 4;
                if (!needLogin) {
                    return !interceptTabSelect();
                } else {
                    boolean isLogin = azthUserManager.getInstance().isLogin();
                    //没有登录，进入登录页
                    if (!isLogin) {
                        azthPageManager.openLogin(mContext);
                        return false;
                    }
                    return !interceptTabSelect();
                }
            }

            // The go-to-first-page event is created only on a repeat click and only when a home
            // fragment exists. The bounce animation runs on every reselect.
            @Override
            public void onTabReselect(int position) {
                if (azthClickUtils.isRepeatClick()) {
                    if (homePageControlFragment != null) {
                        EventBus.getDefault().post(new azthEventBusBean("EVENT_HOME_GO_TO_FIRST_PAGE"));
                    }
                }
                animateTab(position);
            }

            // Records the index for back-press and result forwarding, then moves the pager. Only
            // the DouQuan list uses status bar mode true. EVENT_SELECT_HOME_PAGE carries true only
            // when the home control fragment is selected, and false for every other tab.
            @Override
            public void onTabSelect(int position) {
                currentTabIndex = position;
                homeViewpager.setCurrentItem(position);
                if (fragmentList.get(position) instanceof azthDouQuanListFragment) {
                    setStatusBarMode(true);
                } else {
                    setStatusBarMode(false);
                }
                if (fragmentList.get(position) instanceof azthHomePageControlFragment) {
                    EventBus.getDefault().post(new azthEventBusBean("EVENT_SELECT_HOME_PAGE", true));
                } else {
                    EventBus.getDefault().post(new azthEventBusBean("EVENT_SELECT_HOME_PAGE", false));
                }
                animateTab(position);
            }
        });
    }

    /**
     * true maps to fullScreen(4) and false to fullScreen(3). fullScreen(3) is also the mode
     * initView sets at start.
     */
    public void setStatusBarMode(boolean lightMode) {
        if (lightMode) {
            fullScreen(4);
        } else {
            fullScreen(3);
        }
    }

    /**
     * Registers one listener for messages from the uni app: mini-program share, login request and
     * picture share. data arrives as a JSON string and is parsed with Gson.
     */
    public final void initUniApp() {
        azthUniAppManager.setReceiveListener(new azthBaseUniManager.UniReciveListener() {
            @Override
            public void onShareMini(Object data) {
                Gson gson = new Gson();
                azthUniShareMiniEntity entity = gson.fromJson((String) data, azthUniShareMiniEntity.class);
                // A null parse result shows a toast and stops. Every field then goes through
                // nonNull before it is handed to azthBaseShareManager.
                if (entity == null) {
                    azthToastUtils.show(mContext, "数据为空");
                    return;
                }
                String miniProgramType = azthStringUtils.nonNull(entity.getMiniProgramType());
                String title = azthStringUtils.nonNull(entity.getTitle());
                String content = azthStringUtils.nonNull(entity.getContent());
                String url = azthStringUtils.nonNull(entity.getUrl());
                String miniPath = azthStringUtils.nonNull(entity.getMiniPath());
                String miniId = azthStringUtils.nonNull(entity.getMiniId());
                String thumbUrl = azthStringUtils.nonNull(entity.getThumbUrl());
                azthBaseShareManager.shareMiniProgram(mContext, miniProgramType, title, content, url, miniPath, miniId, thumbUrl, new azthBaseShareManager.ShareActionListener() {
                    @Override
                    public void onFinish() {

                    }
                });
            }

            @Override
            public void onLogin() {
                //登录
                azthPageManager.openLogin(mContext);
            }

            @Override
            public void onSharePic(Object data) {
                // A parse exception is caught and replaced by an empty bean, so a bad payload
                // still leads to a share attempt rather than a crash.
                Gson gson = new Gson();
                azthShareUniAppPicBean picBean = null;
                try {
                    picBean = gson.fromJson((String) data, azthShareUniAppPicBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (picBean == null) {
                    picBean = new azthShareUniAppPicBean();
                }
                String imgUrl = azthStringUtils.nonNull(picBean.getImgUrl());
                String platformType = azthStringUtils.nonNull(picBean.getPlatformType());
                List<String> imageList = new ArrayList<>();
                imageList.add(imgUrl);
                azthShareMedia shareMedia;
                // Two platformType values select the first two share targets. Any other value,
                // including a missing one, falls through to WEIXIN_MOMENTS.
                if (TextUtils.equals(platformType, "QQ")) {
                    shareMedia = azthShareMedia.QQ;
                } else if (TextUtils.equals(platformType, "WEIXIN_FRIENDS")) {
                    shareMedia = azthShareMedia.WEIXIN_FRIENDS;
                } else {
                    shareMedia = azthShareMedia.WEIXIN_MOMENTS;
                }
                // The progress dialog is shown before the share starts and is dismissed in
                // onFinish.
                showProgressDialog();
                azthBaseShareManager.shareImages(mContext, shareMedia, "", "", imageList, new azthBaseShareManager.ShareActionListener() {
                    @Override
                    public void onFinish() {
                        if (imageList.size() == 0) {
                            dismissProgressDialog();
                        } else {
                            dismissProgressDialog();
                        }
                    }
                });
            }
        });
    }

    /**
     * Lets azthPushManager open the pending push from this activity. initData and onNewIntent call
     * it only after hasPendingRoute() returns true.
     */
    public final void openPendingPush() {
        azthPushManager.getInstance().openPendingRoute(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthhome_activity;
    }

    /**
     * Registers with the event bus before the tabs are built, then starts the independent config
     * loads. None of these loads waits for another. afterInitView and the stage hooks run last.
     */
    @Override
    public void initView() {
        azthCommonUtils.setupTabLayout(tabMain);
        azthReYunManager.getInstance().onHomeCreate();
        fullScreen(3);
        setStatusBarLight(false);

        azthEventBusManager.getInstance().register(this);
        //绘制底部tab
        buildTabs(false);

        //广告
        loadSplashAd();

        azthMeiqiaManager.getInstance(this).init();

        loadOrderIcons();
        //直播相关配置
        loadLiveConfig();

        logOaid();
        loadSleepSetting();
        //初始化uniApp
        initUniApp();
        //激励功能
        azthReWardManager.init(mContext);
        azthBaseWebUrlHostUtils.getH5Host(mContext, null);

        // Posted so that it runs after the tab bar has been laid out and its position and size are
        // known. For example, location (0, 1800), width 1080 and height 150 give Rect(0, 1800,
        // 270, 1950).
        tabMain.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                tabMain.getLocationOnScreen(location);
                Rect functionRect = new Rect(location[0], location[1],
                        tabMain.getWidth() / 4,
                        location[1] + tabMain.getHeight());
                setFunctionRect(functionRect);
            }
        });

        loadH5LocalCheck();
        loadLoginConfig();
        //联盟广告初始化
        initUnionAd();
        loadCsActSetting();
        loadH5Host();
        loadMaterialConfig();
        refreshWithdrawCfg();
        //热云上报
        azthReYunManager.getInstance().onHomeReady();

        afterInitView();
        runStageInitializers();
    }

    public final void initBaseStage() {
    }

    public final void initAdStage() {
    }

    public final void initStatsStage() {
    }

    public final void initTrackStage() {
    }

    public final void initLayoutStage() {
    }

    public final void initListenerStage() {
    }

    public final void initCacheStage() {
    }

    public final void initSyncStage() {
    }

    public final void initReportStage() {
    }

    public final void initWarmupStage() {
    }

    public final void initExtrasStage() {
    }

    public final void initMiscStage() {
    }

    public final void initFinalStage() {
    }

    public final void initLastStage() {
    }

    /**
     * Calls the fourteen stage hooks in a fixed order, from base to last. Any code placed in a
     * hook runs at the end of initView in this order.
     */
    public final void runStageInitializers() {
        initBaseStage();
        initAdStage();
        initStatsStage();
        initTrackStage();
        initLayoutStage();
        initListenerStage();
        initCacheStage();
        initSyncStage();
        initReportStage();
        initWarmupStage();
        initExtrasStage();
        initMiscStage();
        initFinalStage();
        initLastStage();
    }

    /**
     * Sets azthAppConstants.H5_UPDATE_ENABLED from the server switch. A value of 0 turns H5
     * updates on, and any other value, for example 1, turns them off.
     */
    public final void loadH5LocalCheck() {
        azthNetManager.getInstance().getApi(azthNetApi.class).checkH5Local("").enqueue(new azthNewSimpleHttpCallback<azthCheckH5LocalEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthCheckH5LocalEntity checkH5LocalEntity) {
                super.onSuccess(checkH5LocalEntity);
                if (checkH5LocalEntity.getH5_update_switch() == 0) {
                    azthAppConstants.H5_UPDATE_ENABLED = true;
                } else {
                    azthAppConstants.H5_UPDATE_ENABLED = false;
                }
            }
        });
    }

    /**
     * Caches the shop check as a one-element list in the default cache, then starts checkBeian
     * right away. It does not wait for the shop response.
     */
    public final void checkShopAndBeian() {
        azthNetManager.getInstance().getApi(azthNetApi.class).checkShop("").enqueue(new azthNewSimpleHttpCallback<azthCheckShopEntity>(mContext) {
            @Override
            public void onSuccess(azthCheckShopEntity checkShopEntity) {
                List<azthCheckShopEntity> list = new ArrayList<>();
                list.add(checkShopEntity);
                azthDataCacheUtils.saveDefaultCache(azthHomeActivity.this.mContext, list);
            }
        });

        checkBeian();
    }


    /**
     * noNeedBeian is reset to false before the request. Until a success arrives, and after a
     * failure, beian counts as needed. need_beian 1 keeps it false, and any other value sets it
     * true, for example 0 gives true.
     */
    public final void checkBeian() {
        azthCommonConstants.noNeedBeian = false;
        azthNetManager.getInstance().getCommonApi().checkBeian("1").enqueue(new azthNewSimpleHttpCallback<azthCheckBeianEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(azthCheckBeianEntity checkBeianEntity) {
                super.onSuccess(checkBeianEntity);
                int needBei = checkBeianEntity.getNeed_beian();
                azthCommonConstants.noNeedBeian = needBei != 1;
            }
        });
    }

    /**
     * Does nothing for a logged-out user. If o2o_status is 1, the scanned text is treated as a
     * short URL to restore. Otherwise any text containing "http" opens as an H5 page, and anything
     * else shows a toast.
     */
    public final void handleScanResult(String q) {
        boolean isLogin = azthUserManager.getInstance().isLogin();
        if (isLogin) {
            azthNetManager.getInstance().getApi(azthNetApi.class).checkOpenPay("").enqueue(new azthNewSimpleHttpCallback<azthCheckOpenPayEntity>(mContext) {

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                }

                @Override
                public void onSuccess(azthCheckOpenPayEntity checkOpenPayEntity) {
                    super.onSuccess(checkOpenPayEntity);
                    if (checkOpenPayEntity.getO2o_status() == 1) {
                        //还原
                        restoreShortUrl(q);
                    } else {
                        if (q.contains("http")) {
                            azthPageManager.openH5(azthHomeActivity.this.mContext, q, "");
                        } else {
                            azthToastUtils.show(azthHomeActivity.this.mContext, "暂不支持该数据类型");
                        }
                    }
                }
            });
        }
    }

    /**
     * Bounds-checks the position against fragmentList before the tab bar moves. With 5 tabs,
     * position 5 or -1 is only logged.
     */
    public final void selectTab(int position) {
        if (position >= 0 && position < fragmentList.size()) {
            tabMain.setCurrentTab(position);
        } else {
            LogUtils.d("页码错误，pageIndex = " + position);
        }
    }

    /**
     * With checkStatus false, the show limit is per day: the key joins today's date, the image and
     * "ACTIVITY_NUM", and the dialog is skipped once the stored count reaches num. With
     * checkStatus true, status 0 never shows. Status 1 shows only to logged-in users and never
     * when is_type is 2. Other status values always show.
     */
    public final void showActivityDialogFor(azthActivityEntity.PartnerExtendsBean bean, boolean checkStatus) {
        String key = "";
        int curNum = 0;
        int maxNum = bean.getNum();
        if (!checkStatus) {
            key = azthDateUtils.getTodayString() + azthStringUtils.nonNull(bean.getImage()) + "ACTIVITY_NUM";
            curNum = azthSPManager.getInstance().getInt(key, 0);
            if (curNum >= maxNum) {
                return;
            }
        } else {
            int status = bean.getStatus();
            boolean isLogin = azthUserManager.getInstance().isLogin();
            int isType = bean.getIs_type();
            if (status == 0) {
                return;
            } else if (status == 1) {
                if (!isLogin) {
                    return;
                } else {
                    if (isType == 2) {
                        return;
                    }
                }
            }
        }

        // The count is written in onShow and not when the dialog is built, so a dialog that waits
        // in the queue and is never shown uses no quota. For example, with num 3 and a stored
        // count of 2, onShow stores 3 and the next call today returns early.
        MainActivityDialog dialog = new MainActivityDialog(this);
        dialog.setData(bean);
        String finalKey = key;
        int finalCurNum = curNum;
        dialog.setOnAdClickListener(new azthDialogManager.OnAdClickListener() {
            @Override
            public void onShow() {
                if (!checkStatus) {
                    azthSPManager.getInstance().putInt(finalKey, finalCurNum + 1);
                }
            }

            @Override
            public void onClick(azthActivityEntity.PartnerExtendsBean bean) {
                azthRouteInfoBean infoBean = bean.getExtendsX();
                if (infoBean != null) {
                    azthPageManager.openRoute(mContext, infoBean);
                }
            }
        });
        // Queued with priority 0 through DialogPrioritysManager, and showNext is asked to display
        // the next one, so these dialogs take turns with the app's other queued dialogs.
        DialogParam.Builder builder = new DialogParam.Builder();
        DialogParam param = builder.setDialog(dialog).setPriority(0).build();
        DialogPrioritysManager.getInstance().addDialog(param);
        DialogPrioritysManager.getInstance().showNext();
    }

    /**
     * Turns a short URL into a shop id and opens that shop's H5 page, titled with the shop name. A
     * failure shows the server's message, and an empty shop id shows a toast before any URL
     * lookup.
     */
    public final void restoreShortUrl(String shortUrl) {
        azthNetManager.getInstance().getApi(azthNetApi.class).restoreInviteShortUrl(shortUrl, "").enqueue(new azthNewSimpleHttpCallback<azthRestoreShortUrlEntity>(mContext) {

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                azthToastUtils.show(azthHomeActivity.this.mContext, msg);
            }

            @Override
            public void onSuccess(azthRestoreShortUrlEntity restoreShortUrlEntity) {
                super.onSuccess(restoreShortUrlEntity);
                String shopId = restoreShortUrlEntity.getShop_id();
                String title = restoreShortUrlEntity.getShop_name();
                if (TextUtils.isEmpty(shopId)) {
                    azthToastUtils.show(azthHomeActivity.this.mContext, "商家Id不存在");
                    return;
                }
                azthWebUrlHostUtils.getShopUrl(azthHomeActivity.this.mContext, shopId, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onUrl(String url) {
                        azthPageManager.openH5(azthHomeActivity.this.mContext, url, title);
                    }
                });
            }
        });
    }

    /**
     * The update check and the ad preload are delayed by 500 ms. A downloaded update is installed
     * only after the permission check grants it. The pending push and third-party jump handling
     * here is the same as in onNewIntent.
     */
    @Override
    public void initData() {
        checkShopAndBeian();
        loadActivityDialogs();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                azthAppUpdateManager.getInstance().checkUpdate(azthHomeActivity.this, new azthAppUpdateManager.OnAppUpdateDownListener() {
                    @Override
                    public void onDownloaded(String filePath, String fileName) {
                        getPermissionManager().checkPermission(new azthPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                azthAppUpdateManager.getInstance().install(filePath, fileName);
                            }
                        });
                    }
                });
                //联盟广告初始化
                azthAppUnionAdManager.preloadAd(mContext);
            }
        }, 500);
        if (azthPushManager.getInstance().hasPendingRoute()) {
            openPendingPush();
        }
        azthThirdJumpManager.getInstance().jumpPending(this);
    }


    /**
     * Runs on the main thread, so it can rebuild tabs and touch views directly. A config UI update
     * rebuilds the tabs with refresh on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(Object o) {
        if (o instanceof azthConfigUiUpdateMsg) {
            boolean refreshTabs = true;
            buildTabs(refreshTabs);
        } else if (o instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) o).getType();
            Object extra = ((azthEventBusBean) o).getBean();

            // On logout, the stored search keyword is cleared so that checkTbSearch can request a
            // new one, and beian goes back to counting as needed.
            if (TextUtils.equals(type, "login_out")) {
                azthTBSearchImgUtil.searchKeyword = "";
                azthTBSearchImgUtil.stopSearch();

                azthCommonConstants.noNeedBeian = false;
            } else if (TextUtils.equals(type, "TO_LOGIN")) {
                azthCustomTabEntity customTabEntity = tabMain.getCurrentTabEntity();
                if (TextUtils.equals("apilink_center", customTabEntity.getPageType()) || customTabEntity.getType() == 4) {
                    selectTab(0);
                }

            } else if (TextUtils.equals(type, "REGISTER")) {
                registeredFlag = true;
            } else if (TextUtils.equals(type, "login")) {
                // Clearing activityLoaded before the reload lets the new user's activity dialogs
                // queue even though the earlier load has already completed.
                activityLoaded = false;
                azthUniAppManager.setUserInfo(azthUserManager.getInstance().getUserInfo());
                azthStatisticsManager.onUserLogin(mContext, azthUserManager.getInstance().getUserId());
                loadActivityDialogs();
                refreshWithdrawCfg();
                azthSpUtils.saveUserName();
            } else if (TextUtils.equals(type, "EVENT_SEARCH_TB_SWITCH")) {
                // The event's extra is cast to boolean, so this event must carry a Boolean bean.
                boolean complete = (boolean) extra;
                checkTbSearch(complete);
            }
        } else if (o instanceof azthScanCodeBean) {
            azthScanCodeBean bean = ((azthScanCodeBean) o);
            boolean defaultDeal = bean.isDefaultDeal();
            // Only scans marked for default handling are processed here. Empty content shows a
            // toast instead.
            if (defaultDeal) {
                String q = bean.getContent();
                if (!TextUtils.isEmpty(q)) {
                    handleScanResult(q);
                } else {
                    azthToastUtils.show(mContext, "扫码结果为空");
                }
            }
        }
    }

    /**
     * Pairs with onPause, so statistics record a page start and a page end under PAGE_NAME for
     * each visible period.
     */
    @Override
    public void onResume() {
        super.onResume();
        //热云上报
        azthReYunManager.getInstance().onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
        //热云上报
        azthReYunManager.getInstance().onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        needsRefresh = true;
    }

    /**
     * When azthReYunManager is enabled, a report is sent after 5 seconds unless one has already
     * been made. The handler is kept in delayHandler so onDestroy can cancel it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        needsRefresh = true;
        //热云上报
        if (azthReYunManager.getInstance().isEnabled()) {
            delayHandler = new Handler();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!azthReYunManager.getInstance().isReported()) {
                        String paramKey = azthCommonConstant.REYUN_PARAM_KEY;
                        String appKey = azthCommonConstant.REYUN_APP_KEY;
                        String paramValue = azthReYunManager.getInstance().getParam(paramKey);
                        azthReYunManager.getInstance().report(azthBaseApplication.getInstance(), appKey, paramValue);
                    }
                }
            }, 5 * 1000);
        }
    }

    /**
     * Unregisters from the event bus and clears delayHandler, so the 5-second report cannot run
     * after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        azthEventBusManager.getInstance().unregister(this);
        azthMeiqiaManager.getInstance(this).destroy();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        //热云上报
        azthReYunManager.getInstance().onDestroy();
    }

    /**
     * setIntent makes getIntent return the new intent. The "index" extra is parsed with a default
     * of 0, so "2" selects tab 2 and a missing or non-numeric value selects tab 0, after
     * selectTab's bounds check.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        int index = azthStringUtils.toInt(getIntent().getStringExtra(INDEX_EXTRA_KEY), DEFAULT_TAB_INDEX);
        if (homeViewpager != null) {
            selectTab(index);
        }
        if (azthPushManager.getInstance().hasPendingRoute()) {
            openPendingPush();
        }

        azthThirdJumpManager.getInstance().jumpPending(this);
    }

    /**
     * The current tab's H5 fragment gets the back press first and may consume it. Otherwise, a
     * second back press within azthClickUtils' window closes every activity, and a first press
     * only shows a toast.
     */
    @Override
    public void onBackPressed() {
        if (fragmentList != null && fragmentList.size() > currentTabIndex && currentTabIndex >= 0) {
            Fragment targetFragment = fragmentList.get(currentTabIndex);
            if (targetFragment instanceof azthApiLinkH5Frgment) {
                boolean consume = ((azthApiLinkH5Frgment) targetFragment).onBackPressed();
                if (consume) {
                    return;
                }
            }
        }

        //热云上报
        boolean quit = azthClickUtils.isDoubleBackPress();
        if (quit) {
            azthReYunManager.getInstance().onExit();
            azthActivityManager.getInstance().finishAll();
            azthTencentAdManager.onAppExit(mContext, true);
        } else {
            azthToastUtils.show(mContext, "再次返回退出");
        }

    }

    /**
     * The result goes to the update manager first, then to the current tab's H5 fragment if that
     * is the visible tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        azthAppUpdateManager.getInstance().onActivityResult(requestCode, resultCode);
        if (fragmentList != null && fragmentList.size() > currentTabIndex) {
            Fragment targetFragment = fragmentList.get(currentTabIndex);
            if (targetFragment instanceof azthApiLinkH5Frgment) {
                ((azthApiLinkH5Frgment) targetFragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
