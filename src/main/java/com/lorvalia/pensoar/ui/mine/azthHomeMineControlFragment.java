/*
 * Runs the "mine" tab. It places one of two child pages into a content frame, keeps a small
 * floating ad that slides with scrolling, and shows activity and join-group dialogs. initView
 * chooses the child page for a logged-in user and fetches the ad. initData shows an interstitial
 * ad. lazyInitData requests activity dialogs and the join-group check. EventBus messages then
 * re-run these steps: login, scroll state, style switch and page refresh. The once-per-session
 * flags isShowActivityDialog and isShowPersonJoinCrops, together with isForce, decide when a
 * dialog may appear again. onResume repeats the join check while it is forced.
 */
package com.lorvalia.pensoar.ui.mine;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.base.azthBasePageFragment;
import com.belrovio.entity.azthActivityEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.manager.dialog.DialogParam;
import com.belrovio.manager.dialog.DialogPrioritysManager;
import com.belrovio.manager.dialog.MainActivityDialog;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthUserCenterAdEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.zongdai.azthGeneralAgentMineFragment;
import com.lorvalia.pensoar.util.azthJoinCorpsUtil;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页-我的显示控制类
 */
public class azthHomeMineControlFragment extends azthBasePageFragment {

    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.iv_small_ad)
    ImageView ivSmallAd;

    /**
     * Becomes true only after getAdInfo loads an ad whose status is not "0". Until then, scroll
     * events never move the ad.
     */
    private boolean smallAdShow;
    /**
     * Pixel width of 60 dp. It is the distance the ad slides to the right when it hides.
     */
    private int smallAdIWidth;
    /**
     * Starts true because a freshly shown ad sits at translationX 0. It lets repeated scroll
     * events in the same direction leave a running animation alone.
     */
    private boolean isAdShowing = true;

    private ObjectAnimator animatorAdsHide;
    private ObjectAnimator animatorAdsShow;

    /**
     * Does nothing if the ad is already hidden or getAdInfo has not yet built the animators.
     */
    private void animHide() {
        if (isAdShowing && animatorAdsHide != null) {
            isAdShowing = false;
            animatorAdsHide.start();
        }
    }

    /**
     * Mirror of animHide. It runs only when the ad is hidden and an animator exists.
     */
    private void animShow() {
        if (!isAdShowing && animatorAdsShow != null) {
            isAdShowing = true;
            animatorAdsShow.start();
        }

    }


    @Override
    public int getLayoutRes() {
        return R.layout.azthfragment_home_mine_control;
    }

    @Override
    public void initData() {
        showInsertAd();

    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        showUserPage();
    }

    /**
     * A userType of 1 selects the plain mine page, and any other value selects the agent page.
     * showUserPage decides by agent_level 3 instead.
     */
    private void changeUserUi(int userType) {
        Fragment fragment = null;
        if (userType == 1) {
            fragment = new azthHomeMineNewFragment();
        } else {
            fragment = new azthGeneralAgentMineFragment();
        }

        replace(fragment);
    }

    private void replace(Fragment fragment) {

        // The four animations are enter, exit, pop-enter and pop-exit. commitAllowingStateLoss lets
        // the style-switch event call this even after the fragment's state is saved.
        getChildFragmentManager().beginTransaction().setCustomAnimations(
                R.anim.azthcard_flip_right_in,
                R.anim.azthcard_flip_left_out,
                R.anim.azthcard_flip_left_in,
                R.anim.azthcard_flip_right_out
        ).replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    //是否是个人中心增加过活动弹框的标志
    private boolean isShowActivityDialog;
    //是否已展示过入群弹窗
    private boolean isShowPersonJoinCrops;

    /**
     * Skipped once it has run or when activities are disabled. Each entry with active_local 2
     * becomes a non-partner activity dialog.
     */
    private void requestAcitityImg() {
        if (isShowActivityDialog || azthAppConfigManager.getInstance().isActivityDisabled()) {
            return;
        }
        azthNetManager.getInstance().create(azthNetApi.class).checkAppActive(1).enqueue(new azthNewSimpleHttpCallback<azthActivityEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(azthActivityEntity activityEntity) {
                List<azthActivityEntity.ActiveInfoBean> activityList = activityEntity.getActive_info();
                if (activityList != null) {
                    for (azthActivityEntity.ActiveInfoBean item : activityList) {
                        if (item.getActive_local() == 2) {
                            azthActivityEntity.PartnerExtendsBean bean = new azthActivityEntity.PartnerExtendsBean();
                            bean.setExtendsX(item.getExtendsX());
                            bean.setImage(item.getImage());
                            bean.setNum(item.getActive_num());
                            showMainActiveDialog(bean, false);
                        }


                    }
                }

                // Set even when the list is null, so no activity request follows until a login
                // event clears the flag. onError leaves the flag unset, so a later lazyInitData
                // tries again.
                isShowActivityDialog = true;


            }
        });

    }


    //是否强制展示入群弹窗
    private boolean isForce;
    //入群弹窗
    private Dialog showJoinCropsDialog;

    private void showJoinCrops() {
        // Exits when the check already ran this session, when the user is logged out, or when
        // customized_corps is "0".
        if (isShowPersonJoinCrops || !azthUserManager.getInstance().isLogin() || azthAppConfigManager.getInstance().getAppConfig().getCustomized_corps().equals("0")) {
            return;
        }

        azthJoinCorpsUtil.checkJoinCorps(mContext, new azthJoinCorpsUtil.OnConfigListener() {
            @Override
            public void onRemind(int remind, String imgUrl, String url) {
                // A remind value of 1 forces the dialog, which bypasses both the daily key and the
                // session flag.
                isForce = remind == 1;
                // The key joins the user id, the current date and a suffix. A non-forced dialog
                // therefore shows at most once per user per day, because a new date makes a fresh
                // key that reads false.
                final String KEY_PERSON_JOIN_CROPS = azthUserManager.getInstance().getUserInfo().getUser_id() + azthDateUtils.getCurrentDate() + "KEY_PERSON_JOIN_CROPS";
                boolean isTodayShow = azthSPManager.getInstance().getBoolean(KEY_PERSON_JOIN_CROPS, false);
                if (isForce || !isTodayShow) {
                    azthSPManager.getInstance().putBoolean(KEY_PERSON_JOIN_CROPS, true);
                    // A forced display leaves the session flag clear, so onResume and later calls
                    // keep checking.
                    if (!isForce) {
                        isShowPersonJoinCrops = true;
                    }


                    // Stops a second dialog from stacking on one that is still visible.
                    if (showJoinCropsDialog == null || !showJoinCropsDialog.isShowing()) {
                        showJoinCropsDialog = azthDialogManager.getInstance(mContext).showJoinCorpsDialog(imgUrl, isForce, () -> {
                            openWebUrl();
                        });
                    }
                }
            }

            @Override
            public void onNoRemind() {
                // Clearing isForce stops onResume from re-checking, and any open join dialog is
                // closed.
                isForce = false;
                if (showJoinCropsDialog != null) {
                    showJoinCropsDialog.dismiss();
                }

            }

            // Fetches the group team URL asynchronously and opens it only once the URL arrives.
            private void openWebUrl() {
                azthWebUrlHostUtils.getGroupTeamInfoUrl(mContext, new azthBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void getH5Url(String url) {
                        azthPageManager.openApiLink(mContext, url, "", "");
                    }
                });
            }
        });
    }

    /**
     * 活动弹框
     */
    private void showMainActiveDialog(azthActivityEntity.PartnerExtendsBean partnerExtendsBean, boolean isPartner) {

        int activeNum = partnerExtendsBean.getNum();

        if (isPartner) {
            int agentTag = partnerExtendsBean.getStatus();
            int is_type = partnerExtendsBean.getIs_type();

            //不满足条件时不弹窗
            if (agentTag == 0 || (agentTag == 1 && (!azthUserManager.getInstance().isLogin() || is_type == 2))) {
                return;
            }
        }

        String key = null;
        int saveNum = 0;
        if (!isPartner) {
            // The count is kept per day and per image. For example, with activeNum 2 the first two
            // shows store 1 and then 2, and a third call reads 2 >= 2 and returns. A null image is
            // turned into a string first.
            key = azthDateUtils.getCurrentDate() + azthStringUtils.toNonNullString(partnerExtendsBean.getImage()) + "ACTIVITY_NUM";
            saveNum = azthSPManager.getInstance().getInt(key, 0);
            if (saveNum >= activeNum) {
                return;
            }
        }

        MainActivityDialog dialog = new MainActivityDialog(this.mContext);
        dialog.setData(partnerExtendsBean);
        String finalKey = key;
        // The count is captured when the dialog is built, so onShow writes saveNum + 1 rather than
        // re-reading the stored value.
        int finalSaveNum = saveNum;
        dialog.setOnAdClickListener(new azthDialogManager.OnAdClickListener() {
            @Override
            public void onShow() {
                // Counting on show, not on creation, means a queued dialog that never appears does
                // not use up the day's quota.
                if (!isPartner) {
                    azthSPManager.getInstance().putInt(finalKey, finalSaveNum + 1);
                }

            }

            @Override
            public void onAdClick(azthActivityEntity.PartnerExtendsBean entity) {
                azthRouteInfoBean extendsX = entity.getExtendsX();
                // A click routes only when the entity carries route info.
                if (extendsX != null) {
                    azthPageManager.openRoute(mContext, extendsX);
                }
            }
        });

        // The dialog joins the shared priority queue at priority 0. showNext lets that manager
        // decide when this dialog actually appears among other queued ones.
        DialogPrioritysManager.getInstance().addDialog(
                new DialogParam.Builder()
                        .setDialog(dialog)
                        .setPriority(0)
                        .build());

        DialogPrioritysManager.getInstance().showNext();

    }

    private void showInsertAd() {
        azthAppUnionAdManager.showInterstitialAd(mContext);

    }

    private void showUserPage() {
        // Does nothing when logged out. agent_level 3 shows the agent page, and anything else
        // shows the plain mine page. commitAllowingStateLoss lets the login event call this even
        // after state is saved.
        if (azthUserManager.getInstance().isLogin()) {

            if (azthUserManager.getInstance().getUserInfo().getAgent_level() == 3) {
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new azthGeneralAgentMineFragment()).commitAllowingStateLoss();
            } else {
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new azthHomeMineNewFragment()).commitAllowingStateLoss();
            }


            getAdInfo();
        }

    }

    @Override
    public void lazyInitData() {
        // Posts the WeChat-bind event each time the lazy load runs, before the dialog checks.
        EventBus.getDefault().post(new azthEventBusBean("EVENT_HOME_MINE_WX_BIND_SHOW"));
        requestAcitityImg();
        showJoinCrops();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Takes any Object but acts only on azthEventBusBean. Unknown types fall through the switch
     * and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        if (msg instanceof azthEventBusBean) {
            azthEventBusBean eventMsg = (azthEventBusBean) msg;

            switch (eventMsg.getType()) {
                case "login":

                    // Rebuilds the page for the new user and clears both once-flags so their
                    // dialogs can appear again.
                    showUserPage();
                    isShowActivityDialog = false;
                    isShowPersonJoinCrops = false;

                    break;
                case "EVENT_MINE_SCROLL_STATE":
                    if (smallAdShow) {
                        // The bean must be a Boolean. Another type throws ClassCastException, and
                        // null throws NullPointerException on unboxing.
                        boolean scrollUp = (boolean) eventMsg.getBean();

                        if (scrollUp) {
                            animShow();
                        } else {
                            animHide();
                        }
                    }
                    break;
                case "EVENT_CHANGE_PERSIONAL":
                    //切换用户样式
                    int type = (Integer) eventMsg.getBean();
                    changeUserUi(type);
                    break;
                case "EVENT_MINE_PAGE_REFRESH":
                    // Clears the session flag so the join check runs again on an explicit refresh.
                    isShowPersonJoinCrops = false;
                    showJoinCrops();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the dialog is forced, coming back to this page shows it again.
        if (isForce) {
            showJoinCrops();
        }
    }

    private void getAdInfo() {
        azthNetManager.getInstance().create(azthNetApi.class).getFloatAdUserCenter("").enqueue(new azthNewSimpleHttpCallback<azthUserCenterAdEntity>(mContext) {
            @Override
            public void onSuccess(azthUserCenterAdEntity adEntity) {
                super.onSuccess(adEntity);
                // ivSmallAd is checked because unbind sets it to null, and the response can arrive
                // after the view is gone.
                if (ivSmallAd != null && !TextUtils.equals(adEntity.getAdvert_status(), "0")) {
                    azthImageLoader.loadImage(mContext, ivSmallAd, adEntity.getImage());
                    smallAdIWidth = azthScreenUtils.dp2px(mContext, 60);

                    // Hide moves from 0 to the width and show moves back, each over 500 ms. Every
                    // successful response builds new animators that replace the old ones.
                    animatorAdsHide = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0f, smallAdIWidth).setDuration(500);
                    animatorAdsShow = ObjectAnimator.ofFloat(ivSmallAd, "translationX", smallAdIWidth, 0f).setDuration(500);

                    ivSmallAd.setVisibility(View.VISIBLE);

                    // Only from this point do scroll events slide the ad.
                    smallAdShow = true;
                    ivSmallAd.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click opens the route of the adEntity captured from this
                            // response.
                            azthPageManager.openRoute(mContext, adEntity.getExtendsX());
                        }
                    });

                }

            }
        });

    }
}
