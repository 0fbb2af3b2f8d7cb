/*
 * Drives the account settings screen: each row shows a piece of the cached user profile or an app
 * config switch, and a click on a row opens a dialog, another page, or a network request. initView
 * reads the launch mode and config flags and hides rows. onResume re-reads the user info, the two
 * beian states and the push flag, and initData loads the zfb binding. Server calls go through
 * azthNetManager with azthNewSimpleHttpCallback. Successful changes either patch the cached user
 * through azthUserUpdateManager or call requestUserInfo, and the rows are redrawn when a
 * "USER_CHANGE" event arrives on the EventBus.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.azthElderModeActivity;
import com.belrovio.azthBaseActivity;
import com.belrovio.azthCommonConstant;
import com.belrovio.config.azthCommonConstants;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthCheckBeianEntity;
import com.belrovio.entity.azthMinePageConfigEntityNew;
import com.belrovio.entity.azthUploadEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthCacheDataManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthElderManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthAppUtils;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.imgselect.azthImageSelectUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.me.iwf.photopicker.PhotoPreview;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthBindWechatEntity;
import com.lorvalia.pensoar.entity.mine.azthZFBInfoBean;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;
import com.lorvalia.pensoar.manager.azthWechatAuthManager;
import com.lorvalia.pensoar.manager.azthZfbManager;
import com.lorvalia.pensoar.widget.azthItemButtonLayout;
import com.lorvalia.pensoar.widget.azthLongclickView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The router path lets other modules open this screen by path instead of by class; the extra
 * INTENT_FROM_KEY chooses between the full screen and the reduced one.
 */
@Router(path = "/android/SettingPage")
public class azthSettingActivity extends azthBaseActivity {
    public static final String PAGE_NAME = "SettingActivity";
    public static final String INTENT_FROM_KEY = "INTENT_FROM";
    public static final String AUTHORIZED_TEXT = "已授权,点击取消";
    public static final String UNAUTHORIZED_TEXT = "未授权,点击去授权";
    public static final String UNAUTHORIZED_PROMPT = "未授权,点击去授权";
    public static final String AUTHORIZED_LABEL = "已授权";
    public static final int REQUEST_ZFB_BIND = 0x337;
    /**
     * Read from the launch intent in initView, with 0 as the default; only the value 1 counts as
     * elder mode in isElderMode.
     */
    public int intentFrom = 0;
    /**
     * Filled by checkZfbBind or by a result from the bind page, and passed to openBindZfb so that
     * page can start from the known account; it stays null until one of those runs.
     */
    public azthZFBInfoBean zfbInfo;
    /**
     * These two flags are static, so they are shared by every instance in the process and outlive
     * a recreated activity; checkBeian overwrites them on every non-elder onResume.
     */
    public static boolean taobaoBeianDone;
    public static boolean pddBeianDone;
    public String taobaoNickname;
    public String pddNickname;

    
    /**
     * The pay password row is visible only when alipay_pwd_switch is exactly 0 and is hidden for
     * any other value. If the mine page config or its cfg is missing, the method returns and
     * leaves the row as the layout set it; any exception is swallowed the same way.
     */
    public final void updatePayPwdVisibility() {
        int switchState;
        View payPwdView;
        
        try {
            azthMinePageConfigEntityNew configEntity = azthAppConfigManager.getInstance().getMinePageConfig();
            if (configEntity == null) return;

            azthMinePageConfigEntityNew.CfgBean cfgBean = configEntity.getCfg();
            if (cfgBean == null) return;

            switchState = cfgBean.getAlipay_pwd_switch();

            payPwdView = setting_edit_pay_pwd;

            if (switchState == 0) {
                payPwdView.setVisibility(View.VISIBLE);
            } else {
                payPwdView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Ignore
        }
    }

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    @BindView(R.id.setting_photo)
    ImageView setting_photo;

    @BindView(R.id.setting_nickName)
    azthItemButtonLayout setting_nickName;

    @BindView(R.id.setting_wechat_num)
    azthItemButtonLayout settingWechatNum;

    @BindView(R.id.setting_bind_wx)
    azthItemButtonLayout settingBindWx;

    @BindView(R.id.view_avatar)
    View view_avatar;

    @BindView(R.id.setting_change_photo)
    View setting_change_photo;


    @BindView(R.id.setting_privacy)
    azthItemButtonLayout settingPrivacy;

    @BindView(R.id.setting_user_logout)
    TextView settingUserLogout;

    @BindView(R.id.setting_bind_phone)
    azthItemButtonLayout settingBindPhone;

    @BindView(R.id.setting_edit_pay_pwd)
    azthItemButtonLayout setting_edit_pay_pwd;

    @BindView(R.id.setting_taobao_beian)
    azthItemButtonLayout settingTaobaoBeian;

    @BindView(R.id.setting_pdd_beian)
    azthItemButtonLayout setting_pdd_beian;

    @BindView(R.id.setting_clear_cache)
    azthItemButtonLayout settingClearCache;

    @BindView(R.id.setting_about_us)
    azthItemButtonLayout settingAboutUs;
    @BindView(R.id.setting_bind_zfb)
    azthItemButtonLayout settingBindZfb;
    @BindView(R.id.setting_personal_recommend)
    azthItemButtonLayout settingPersonalRecommend;
    @BindView(R.id.setting_elder)
    azthItemButtonLayout setting_elder;
    @BindView(R.id.setting_permission)
    azthItemButtonLayout setting_permission;
    @BindView(R.id.mine_bt_custom)
    azthLongclickView mine_bt_custom;

    @BindView(R.id.setting_push_notice)
    azthItemButtonLayout setting_push_notice;

    public static final String PUSH_NOTICE_KEY = "KEY_PUSH_NOTICE";
    /**
     * Starts false and is loaded by refreshPushNotice in onResume, so togglePushNotice always
     * flips a value that has already been read from preferences.
     */
    public boolean pushNoticeEnabled = false;
    /**
     * Set once in initView from the config switch; while true, refreshUserInfo hides the edit
     * affordances and the avatar and nickname clicks return early.
     */
    public boolean avatarNicknameLocked;

    /**
     * Registering in a field initializer runs during construction, which satisfies the Activity
     * Result API rule that launchers are registered before the activity is STARTED; picked images
     * are delivered to onPickImageResult.
     */
    public final ActivityResultLauncher<Intent> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPickImageResult);

    public final boolean isElderMode() {
        return intentFrom == 1;
    }

    public final boolean isAllowed() {
        return true;
    }

    public final boolean isWxBound() {
        // Only the exact string "1" counts as bound, so null, "0" or any other value reads as
        // unbound; getUserInfo must not return null here.
        return TextUtils.equals(azthUserManager.getInstance().getUserInfo().getWx_bind(),"1");
    }

    /**
     * Marks the cached user as unbound ("0") and saves the whole entity back through updateUser,
     * so isWxBound returns false without a server round trip.
     */
    public final void clearWxBindLocal() {
        azthUserEntity user = azthUserManager.getInstance().getUserEntity();
        azthUserEntity.UserInfo info = azthUserManager.getInstance().getUserInfo();
        info.setWx_bind("0");
        user.setUserinfo(info);
        azthUserUpdateManager.updateUser(user);
    }

    /**
     * Each id must exist in the current layout, because findViewById returns null for a missing id
     * and setVisibility would then throw.
     */
    public final void hideViews(int... viewIds) {
        for (int id : viewIds) {
            findViewById(id).setVisibility(View.GONE);
        }
    }

    /**
     * Both branches make the wx row visible, and the config check at the end has the last word, so
     * isWxBindHidden hides the row whether or not a phone is bound.
     */
    public final void refreshMobileDisplay(azthUserEntity.UserInfo userInfo) {
        String phone = userInfo.getMobile();

        if (TextUtils.isEmpty(phone)) {
            settingBindPhone.setContentTextHint("未绑定");
            settingBindWx.setVisibility(View.VISIBLE);
        } else {
            settingBindWx.setVisibility(View.VISIBLE);
            // An 11-character number keeps its first three and last four characters, for example
            // "12345678901" becomes "123****8901"; numbers of any other length are shown unmasked.
            if (phone != null && phone.length() == 11) {
                phone = phone.substring(0, 3) + "****" + phone.substring(7);
            }
            settingBindPhone.setContentTextHint(phone);
        }

        if (azthAppConfigManager.getInstance().isWxBindHidden()) {
            settingBindWx.setVisibility(View.GONE);
        }
    }

    public final void confirmLogout() {
        azthDialogManager.getInstance(mContext).showConfirmDialog("提示", "确定要退出登录吗?", "取消", "确定", new azthDialogManager.OnClickListener() {
            @Override
            public void onRightClick() {
                azthNetManager.getInstance().getApi(azthNetApi.class).logout("").enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(getLogoutRequestContext(azthSettingActivity.this)) {
                    
                    @Override
                    public void onError(int i, String str) {
                        logout();
                    }

                    
                    @Override
                    public void onSuccess(azthBaseEntity baseEntity) {
                        super.onSuccess(baseEntity);
                        logout();
                    }
                });
            }


            @Override
            public void onLeftClick() {
            }
        });
    }

    public final void logout() {
        azthToastUtils.show(mContext, "退出成功");
        azthUserManager.getInstance().clearUserData();
        EventBus.getDefault().post(new azthEventBusBean("login_out"));
        azthPageManager.openHome(mContext);
        finish();
    }

    public final void refreshCacheSize() {
        try {
            // If the size lookup throws, the row is blanked instead of showing a stale size.
            String cacheSize = azthCacheDataManager.getCacheSize(mContext);
            settingClearCache.setContentText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
            settingClearCache.setContentText("");
        }
    }

    public final void refreshPersonalRecommend() {
        // Missing preference reads as off; the value is also copied into
        // azthCommonConstant.personalRecommendOpen so other screens see the same state without
        // reading preferences.
        boolean personalRecommendSwitch = azthSPManager.getInstance().getBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false);
        settingPersonalRecommend.setContentTextHint(personalRecommendSwitch ? "已开启" : "已关闭");
        azthCommonConstant.personalRecommendOpen = personalRecommendSwitch;
    }

    public final void refreshUserInfo() {
        // Reads the cached profile only, with no network call; each text goes through safeString,
        // so null fields show as empty.
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();

        // 头像
        azthImageLoader.loadImage(mContext, setting_photo, azthStringUtils.safeString(userInfo.getAvatar()), R.drawable.azthicon_user_photo_default);
        // 昵称
        setting_nickName.setContentText(azthStringUtils.safeString(userInfo.getNickname()));
        // 微信号
        settingWechatNum.setContentText(azthStringUtils.safeString(userInfo.getWechat_id()));
        // 手机号
        refreshMobileDisplay(userInfo);
        // 微信绑定状态
        String wxContentText = azthStringUtils.safeString(userInfo.getWechat_nickname());
        // A bound account with no stored nickname shows the generic bound label; the unbound label
        // wins whenever isWxBound is false.
        if(TextUtils.isEmpty(wxContentText)){
            wxContentText = "已绑定";
        }
        settingBindWx.setContentTextHint(isWxBound() ? wxContentText : "未绑定");
        // 隐私保护
        settingPrivacy.setContentTextHint(userInfo.getPrivacy_order() == 1 ? "已开启" : "未开启");

        // This only hides the controls and never shows them again; that is enough because the lock
        // never changes after initView.
        if(avatarNicknameLocked){
            setting_change_photo.setVisibility(View.INVISIBLE);
            setting_nickName.getArrowView().setVisibility(View.INVISIBLE);
        }
    }

    public final void refreshPushNotice() {
        // The server switch "1" is only the default. Once the user has toggled, the saved
        // preference decides, so a later change to the server config does not override the user's
        // choice.
        String pushStatus = azthAppConfigManager.getInstance().getAppConfig().getAd_message_push_status();
        boolean defaultEnabled = TextUtils.equals(pushStatus, "1");
        pushNoticeEnabled = azthSPManager.getInstance().getBoolean(PUSH_NOTICE_KEY, defaultEnabled);
        setting_push_notice.setContentTextHint(pushNoticeEnabled ? "已开启" : "已关闭");
    }

    public final void togglePushNotice() {
        // Flips the in-memory flag, saves it, then re-reads through refreshPushNotice; the re-read
        // returns the just-written value and updates the hint.
        pushNoticeEnabled = !pushNoticeEnabled;
        azthSPManager.getInstance().putBoolean(PUSH_NOTICE_KEY, pushNoticeEnabled);
        refreshPushNotice();
    }

    public final void togglePersonalRecommend() {
        // Reads the saved state rather than a field, writes its inverse, and redraws before the
        // dialog opens. Only switching off posts the "EventPersonalRecommend" event, and only when
        // the user presses the right button; switching on just shows a notice.
        boolean isPersonalizedRecommendationEnabled = azthSPManager.getInstance().getBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false);
        if (isPersonalizedRecommendationEnabled) {
            azthSPManager.getInstance().putBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", false);
            refreshPersonalRecommend();
            azthDialogManager.getInstance(mContext).showConfirmDialog("个性化推荐已关闭", "关闭后，将无法根据您的兴趣爱好、日常购买习惯为您推荐店铺或商品。", "", "确定", new azthDialogManager.OnClickListener() {
                @Override
                public void onRightClick() {
                    EventBus.getDefault().post(new azthEventBusBean("EventPersonalRecommend"));
                }

                @Override
                public void onLeftClick() {

                }
            });
        } else {
            azthSPManager.getInstance().putBoolean("KEY_PERSONAL_RECOMMEND_SWITCH", true);
            refreshPersonalRecommend();
            azthDialogManager.getInstance(mContext).showConfirmDialog("提示", "个性化推荐已开启", "", "确定", new azthDialogManager.OnClickListener() {
                @Override
                public void onRightClick() {

                }

                @Override
                public void onLeftClick() {

                }
            });
        }
    }

    @OnClick({R.id.setting_photo, R.id.setting_nickName, R.id.setting_wechat_num,
            R.id.setting_privacy, R.id.setting_edit_pwd,
            R.id.setting_bind_phone, R.id.setting_edit_pay_pwd, R.id.setting_taobao_beian,
            R.id.setting_pdd_beian, R.id.setting_clear_cache, R.id.setting_about_us,
            R.id.setting_bind_zfb, R.id.setting_bind_wx, R.id.setting_personal_recommend, R.id.setting_user_collect,
            R.id.setting_user_share, R.id.setting_user_logout,
            R.id.setting_elder, R.id.setting_change_photo,
            R.id.setting_permission,R.id.setting_push_notice, R.id.setting_withdraw_info})
    public void onViewClicked(View view) {
        // Fetched once per click and shared by the branches below; several branches send the user
        // to bind a phone first when getMobile is empty.
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        switch (view.getId()) {
            case R.id.setting_photo: {
                //预览头像
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(azthStringUtils.safeString(userInfo.getAvatar()));
                // The preview list holds a single entry, the avatar URL, or an empty string when
                // no avatar is set.
                PhotoPreview.builder().setPhotos(arrayList).setShowDeleteButton(false).setCurrentItem(0).start(this);
                break;
            }
            //change photo
            case R.id.setting_change_photo:
                // Returning here has the same effect as break, because nothing follows the switch.
                if(avatarNicknameLocked){
                    return;
                }
                pickImageLauncher.launch(
                        azthImageSelectUtils.getSelectIntent(this, true, true, 200, 200));
                break;
            case R.id.setting_nickName:
                if(avatarNicknameLocked){
                    return;
                }
                editNickname();
                break;
            case R.id.setting_wechat_num:
                editWechatId();
                break;
            case R.id.setting_privacy:
                // The privacy flag is set to -1 rather than 0 when turned off; any value other
                // than 1 is treated as off, both here and in the row hint.
                if (userInfo.getPrivacy_order() == 1) {
                    updatePrivacyOrder(-1);
                } else {
                    updatePrivacyOrder(1);
                }
                break;
            case R.id.setting_edit_pwd:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    azthPageManager.openEditPhone(mContext, 0);
                } else {
                    azthPageManager.openEditPwd(mContext);
                }
                break;
            case R.id.setting_elder:
                startActivity(new Intent(mContext, azthElderModeActivity.class));
                break;
            case R.id.setting_bind_phone:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    azthPageManager.openEditPhone(mContext, 0);
                } else {
                    azthPageManager.openCheckPhone(mContext);
                }
                break;
            case R.id.setting_bind_zfb:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    azthPageManager.openEditPhone(mContext, 0);
                } else {
                    // zfbInfo may still be null if checkZfbBind has not answered yet.
                    // REQUEST_ZFB_BIND routes the bind page's result to onActivityResult.
                    azthPageManager.openBindZFB(mContext, 1, zfbInfo, REQUEST_ZFB_BIND);
                }

                break;
            case R.id.setting_bind_wx:
                // Without a bound phone this click does nothing at all, unlike the other rows,
                // which open the bind phone page.
                if (!TextUtils.isEmpty(azthUserManager.getInstance().getUserInfo().getMobile())) {
                    if (isWxBound()) {
                        azthDialogManager.getInstance(mContext).showRemoveBindWX(new azthDialogManager.OnSingleClickListener() {
                            @Override
                            public void onClick() {
                                unbindWechat();
                            }
                        });
                    } else {
                        startWechatAuth();
                    }
                }
                break;
            //支付密码
            case R.id.setting_edit_pay_pwd:
                if (TextUtils.isEmpty(userInfo.getMobile())) {
                    azthPageManager.openEditPhone(mContext, 0);
                } else {
                    azthPageManager.openEditPayPwd(mContext);
                }
                break;
            case R.id.setting_permission:
                azthPageManager.openPermissionSetting(mContext);
                break;
            case R.id.setting_taobao_beian:
                // When already authorised, the info page opens with the stored nickname and type
                // 1. Otherwise the check flow runs: loading is shown on start and hidden on end,
                // and a successful check re-queries type "1" so the flag and row text update.
                if (taobaoBeianDone) {
                    azthPageManager.openBeianSuccess(mContext, taobaoNickname, 1);
                } else {
                    azthCheckBeiAnUtils.getInstance().checkTaobaoBeiAn(mContext, new azthCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void onCheckStart() {
                            showLoading();
                        }

                        @Override
                        public boolean interceptCheck() {
                            return false;
                        }

                        @Override
                        public void onCheckSuccess() {
                            checkBeian("1");
                        }

                        @Override
                        public void onCheckEnd() {
                            hideLoading();
                        }
                    });
                }

                break;
            case R.id.setting_pdd_beian:
                // Same flow as the taobao row but with type 4; a successful check re-queries type
                // "4".
                if (pddBeianDone) {
                    azthPageManager.openBeianSuccess(mContext, pddNickname, 4);
                } else {
                    azthCheckBeiAnUtils.getInstance().checkBeiAn(mContext, 4, new azthCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void onCheckStart() {
                            showLoading();
                        }

                        @Override
                        public boolean interceptCheck() {
                            return false;
                        }

                        @Override
                        public void onCheckSuccess() {
                            checkBeian("4");
                        }

                        @Override
                        public void onCheckEnd() {
                            hideLoading();
                        }
                    });
                }
                break;
            case R.id.setting_clear_cache:
                azthDialogManager.getInstance(mContext).showConfirmDialog("提示", "您确定要清理缓存吗？", "取消", "确定", new azthDialogManager.OnClickListener() {
                    
                    @Override
                    public void onRightClick() {
                        // The row is blanked directly instead of re-measuring with
                        // refreshCacheSize.
                        azthCacheDataManager.clearCache(getCacheClearContext(azthSettingActivity.this));
                        settingClearCache.setContentText("");
                    }

                    
                    @Override
                    public void onLeftClick() {
                    }
                });
                break;
            case R.id.setting_about_us:
                azthPageManager.openAboutUs(mContext);
                break;
            case R.id.setting_personal_recommend:
                togglePersonalRecommend();
                break;
            case R.id.setting_push_notice:
                togglePushNotice();
                break;
            case R.id.setting_user_collect:
                azthPageManager.openUserAgreement(mContext, "plistCollect");
                break;
            case R.id.setting_user_share:
                azthPageManager.openUserAgreement(mContext, "plistShare");
                break;
            //退出登录
            case R.id.setting_user_logout:
                confirmLogout();
                break;
            case R.id.setting_withdraw_info:
                withdrawAccount();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_CANCELED is filtered; RESULT_OK and any custom result code go on to the
        // request switch.
        if (resultCode == Activity.RESULT_CANCELED) return;

        switch (requestCode) {
            case REQUEST_ZFB_BIND:
                if (data != null) {
                    // The bind page returns the account, name and id card as extras; any missing
                    // extra is stored as null.
                    String zfbAccount = data.getStringExtra("INTENT_ACCOUNT");
                    String zfbName = data.getStringExtra("INTENT_NAME");
                    String zfbId = data.getStringExtra("INTENT_ID_CARD");

                    // The hint is set to bound as soon as any data comes back, without asking the
                    // server again.
                    settingBindZfb.setContentTextHint("已绑定");

                    // A bean is created when none was loaded yet, so the next openBindZfb gets the
                    // values just entered.
                    if (zfbInfo == null) {
                        zfbInfo = new azthZFBInfoBean();
                    }
                    zfbInfo.setAccount(zfbAccount);
                    zfbInfo.setName(zfbName);
                    zfbInfo.setId_card(zfbId);
                }
                break;
        }
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be paired with the unregister in onDestroy. EventBus throws if the same subscriber
        // registers twice, and it requires at least one @Subscribe method, which onEventChange
        // provides.
        EventBus.getDefault().register(this);
    }

    
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideKeyboard();
        EventBus.getDefault().unregister(this);
    }

    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof azthEventBusBean) {
            azthEventBusBean busBean = (azthEventBusBean) event;
            String type = busBean.getType();
            switch (type) {
                case "login_out":
                    finish();
                    break;
                case "USER_CHANGE":
                    refreshUserInfo();
                    break;
            }

        }
    }

    
    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onPageStart in onResume so every visible span of this page is reported under
        // PAGE_NAME.
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    
    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
        // In elder mode the account rows are hidden, so the profile redraw and both beian checks
        // are skipped; the push row is refreshed in both modes.
        if(!isElderMode()){
            refreshUserInfo();
            checkBeian("1");
            checkBeian("4");
        }
        refreshPushNotice();
    }

    public final void hideKeyboard() {
        azthKeyboardUtils.hideSoftInput(mContext);
    }

    public final void editNickname() {
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        azthDialogManager.getInstance(mContext).showEditNicknameDialog(userInfo.getNickname(), new azthDialogManager.OnEditInfoClickListener() {
            @Override
            public void onConfirm(String content) {
                // The arguments are avatar, nickname and wechat id in that order; only the edited
                // field is filled and the others are empty strings.
                updateUserInfo("", content, "");
            }
        });
    }
    public final void editWechatId() {
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        azthDialogManager.getInstance(mContext).showEditWechatIdDialog(userInfo.getWechat_id(), new azthDialogManager.OnEditInfoClickListener() {
            @Override
            public void onConfirm(String content) {
                updateUserInfo("", "", content);
            }
        });
    }

    public void startWechatAuth() {
        // Only success acts: the returned code goes to bindWechat. Start, error and cancel are
        // ignored.
        azthWechatAuthManager.startAuth(this, new azthWechatAuthManager.AuthListener() {
            @Override
            public void onStart() { }

            @Override
            public void onSuccess(String code) {
                bindWechat(code);
            }

            @Override
            public void onError(Throwable t) { }

            @Override
            public void onCancel() { }
        });
    }

    public final void uploadAvatar(final File avatarFile) {
        // The local file is shown at once, before the upload finishes; onError puts the cached
        // avatar back if the upload fails.
        azthImageLoader.loadImage(mContext, setting_photo, avatarFile.getAbsolutePath(), R.drawable.ic_pic_default);
        azthNetManager.getInstance().uploadFile("avatar", avatarFile, new azthNewSimpleHttpCallback<azthUploadEntity>(mContext) {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // The delete sits in finally, so the picked file is removed on both transport
                // failure and response, even if the base handler throws.
                try {
                    super.onFailure(call, throwable);
                } finally {
                    avatarFile.delete();
                }
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    super.onResponse(call, response);
                } finally {
                    avatarFile.delete();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                String avatar = azthUserManager.getInstance().getUserInfo().getAvatar();
                azthImageLoader.loadImage(getAvatarFailContext(azthSettingActivity.this), setting_photo, azthStringUtils.safeString(avatar), R.drawable.azthicon_user_photo_default);
                azthToastUtils.show(getAvatarToastContext(azthSettingActivity.this), msg);
            }

            @Override
            public void onSuccess(azthUploadEntity m) {
                super.onSuccess(m);
                // The full server URL replaces the local preview and is then saved to the profile
                // through updateUserInfo.
                String avatarUrl = m.getUrl_full();
                azthImageLoader.loadImage(getUrlContext(azthSettingActivity.this), setting_photo, avatarUrl, R.drawable.ic_pic_default);
                updateUserInfo(avatarUrl, "", "");
            }
        });
    }

    public final void onPickImageResult(ActivityResult result) {
        // Anything but RESULT_OK is ignored, and so is a result with no path.
        if (result.getResultCode() != Activity.RESULT_OK) return;
        String imagePath = azthImageSelectUtils.getResultPath(result.getData());
        if (imagePath != null) {
            uploadAvatar(new File(imagePath));
        }
    }

    /**
     * Type "1" updates the taobao fields and every other type updates the pdd fields. need_beian 0
     * means authorised; any other value clears the flag and shows the prompt. On the pdd branch
     * the nickname is also read from getTb_nickname.
     */
    public final void checkBeian(final String beianType) {
        azthNetManager.getInstance().getCommonApi().getBeianStatus(beianType).enqueue(new azthNewSimpleHttpCallback<azthCheckBeianEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
            }

            @Override
            public void onSuccess(azthCheckBeianEntity entity) {
                super.onSuccess(entity);
                int need_beian = entity.getNeed_beian();
                if (TextUtils.equals(beianType, "1")) {
                    if (need_beian == 0) {
                        //已授权
                        taobaoBeianDone = true;
                        settingTaobaoBeian.setContentText(AUTHORIZED_LABEL);
                        taobaoNickname = entity.getTb_nickname();
                    } else {
                        taobaoBeianDone = false;
                        settingTaobaoBeian.setContentText(UNAUTHORIZED_PROMPT);
                    }

                } else {
                    if (need_beian == 0) {
                        //已授权
                        pddBeianDone = true;
                        setting_pdd_beian.setContentText(AUTHORIZED_LABEL);
                        pddNickname = entity.getTb_nickname();
                    } else {
                        pddBeianDone = false;
                        setting_pdd_beian.setContentText(UNAUTHORIZED_PROMPT);
                    }
                }
            }
        });
    }

    /**
     * Every showLoading here is matched by hideLoading in both callbacks. On success,
     * requestUserInfo refetches the profile instead of patching the cache locally.
     */
    public final void updateUserInfo(String avatarUrl, final String nick_name, String wechatId) {
        showLoading();
        // The second and fourth positional arguments are always sent as empty strings.
        azthNetManager.getInstance().getApi(azthNetApi.class).updateProfile(avatarUrl, "", nick_name, "", wechatId).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideLoading();
                azthToastUtils.show(getSaveFailContext(azthSettingActivity.this), msg);
            }

            @Override
            public void onSuccess(azthBaseEntity commonEntity) {
                super.onSuccess(commonEntity);
                hideLoading();
                azthUserManager.getInstance().requestUserInfo();
                azthToastUtils.show(getSaveSuccessContext(azthSettingActivity.this), "保存成功");
            }
        });
    }

    /**
     * isOpen is 1 or -1, as chosen in onViewClicked. On success the value is written into the
     * cached user and saved, the hint is redrawn, and a notice explains what the new setting
     * means; on error only the loading indicator is cleared.
     */
    public final void updatePrivacyOrder(final int isOpen) {
        showLoading();
        azthNetManager.getInstance().getApi(azthNetApi.class).updatePrivacyOrder(isOpen).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideLoading();
            }

            @Override
            public void onSuccess(azthBaseEntity commonEntity) {
                super.onSuccess(commonEntity);
                hideLoading();
                azthUserEntity userEntity = azthUserManager.getInstance().getUserEntity();
                azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
                userInfo.setPrivacy_order(isOpen);
                userEntity.setUserinfo(userInfo);
                azthUserUpdateManager.updateUser(userEntity);
                settingPrivacy.setContentTextHint((isOpen == 1 ? "已开启" : "未开启"));
                AlertDialog.Builder builder = new AlertDialog.Builder(getPrivacyDialogContext(azthSettingActivity.this));
                builder.setTitle("温馨提醒");
                if (isOpen == 1) {
                    builder.setMessage("隐私保护已开启，您的上级将无法查看您的具体订单商品信息");
                } else {
                    builder.setMessage("未开启隐私保护您的上级可能会查看到您的订单商品信息哦~");
                }
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    private void bindWechat(String code) {
        // The code comes from startWechatAuth. On success the profile is refetched so isWxBound
        // reflects the new binding.
        azthNetManager.getInstance().getApi(azthNetApi.class).bindWxMobile(code).enqueue(new azthNewSimpleHttpCallback<azthBindWechatEntity>(mContext) {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                azthToastUtils.show(getBindFailContext(azthSettingActivity.this), message);
            }

            @Override
            public void onSuccess(azthBindWechatEntity entity) {
                azthUserManager.getInstance().requestUserInfo();
                azthToastUtils.show(getBindSuccessContext(azthSettingActivity.this), "绑定成功");
            }
        });
    }

    public final void unbindWechat() {
        showLoading();
        // On success the hint is set to unbound at once, the profile is refetched, and the
        // server's own rsp_msg is shown as the toast.
        azthNetManager.getInstance().getApi(azthNetApi.class).unbindWx("").enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideLoading();
                azthToastUtils.show(getUnbindFailContext(azthSettingActivity.this), msg);
            }

            @Override
            public void onSuccess(azthBaseEntity entity) {
                hideLoading();
                azthUserManager.getInstance().requestUserInfo();
                settingBindWx.setContentTextHint("未绑定");
                azthToastUtils.show(getUnbindSuccessContext(azthSettingActivity.this), entity.getRsp_msg());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_setting;
    }

    
    @Override
    public void initView() {
        // Must be read first, because isElderMode and the row hiding below depend on it.
        intentFrom = getIntent().getIntExtra(INTENT_FROM_KEY, 0);

        titleBar.setTitle("设置");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The about row shows the build's VERSION_NAME after a fixed label.
        settingAboutUs.setContentTextHint("当前版本" + azthCommonConstants.VERSION_NAME);

        refreshCacheSize();
        updatePayPwdVisibility();

        // The listener posts a "superMan" event on the bus; the second argument is passed to
        // azthLongclickView as is.
        mine_bt_custom.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new azthEventBusBean("superMan"));
            }
        }, 5);

        // The title names the mode that is currently open according to azthElderManager.
        setting_elder.setTitleText(azthElderManager.isElderOpen() ? "长辈版" : "标准版");

        azthMinePageConfigEntityNew entity = azthAppConfigManager.getInstance().getMinePageConfig();
        if(entity!=null){
            azthMinePageConfigEntityNew.CfgBean cfg = entity.getCfg();
            if(cfg!=null){
                // Only the exact string "1" locks avatar and nickname editing; a missing config or
                // cfg leaves the lock false.
                avatarNicknameLocked = TextUtils.equals(cfg.getAvatar_nickname_switch(),"1");
            }
        }

        // intentFrom == 1 时隐藏账号相关入口
        if (isElderMode()) {
            // Every id listed must exist in azthactivity_setting, because hideViews calls
            // findViewById on each one without a null check.
            hideViews(
                    R.id.view_avatar,
                    R.id.setting_nickName,
                    R.id.setting_wechat_num,
                    R.id.setting_edit_pwd,
                    R.id.setting_bind_phone,
                    R.id.setting_edit_pay_pwd,
                    R.id.setting_bind_zfb,
                    R.id.setting_bind_wx,
                    R.id.setting_taobao_beian,
                    R.id.setting_pdd_beian,
                    R.id.setting_elder,
                    R.id.setting_privacy,
                    R.id.setting_user_logout,
                    R.id.setting_about_us);
        }

        // Runs last in initView, after the launch mode, the lock flag and the hidden rows are set.
        initSections();
    }

    
    @Override
    public void initData() {
        // Relies on intentFrom already having been read by initView; the zfb lookup is skipped in
        // elder mode because its row is hidden.
        if(!isElderMode()){
            checkZfbBind();
        }
        refreshPersonalRecommend();
    }

    public final void phaseHookA1() {
    }

    public final void phaseHookA1b() {
    }

    public final void phaseHookB1() {
    }

    public final void phaseHookB1b() {
    }

    public final void phaseHookC1() {
    }

    public final void phaseHookC1b() {
    }

    public final void phaseHookD1() {
    }

    public final void phaseHookD1b() {
    }

    public final void phaseHookE1() {
    }

    public final void phaseHookF1() {
    }

    public final void phaseHookG1() {
    }

    public final void phaseHookH1() {
    }

    public final void phaseHookI1() {
    }

    public final void phaseHookJ1() {
    }

    public final void phaseHookK1() {
    }

    public final void phaseHookL1() {
    }

    public final void phaseHookM1() {
    }

    public final void phaseHookN1() {
    }

    public final void phaseHookO1() {
    }

    public final void phaseHookP1() {
    }

    public final void phaseHookQ1() {
    }

    public final void phaseHookR1() {
    }

    public final void phaseHookS1() {
    }

    public final void phaseHookT1() {
    }

    public final void phaseHookU1() {
    }

    public final void phaseHookV1() {
    }

    public final void phaseHookW1() {
    }

    public final void phaseHookX1() {
    }

    public final void phaseHookY1() {
    }

    public final void phaseHookZ1() {
    }

    private void checkZfbBind() {
        // The manager reports back through the listener. A loaded bean is kept for the bind page,
        // and either outcome sets the row hint.
        new azthZfbManager(mContext, new azthZfbManager.OnCheckListener() {
            @Override
            public void onInfoLoaded(azthZFBInfoBean info) {
                zfbInfo = info;
                settingBindZfb.setContentTextHint("已绑定");
            }

            @Override
            public void onNotBound() {
                settingBindZfb.setContentTextHint("未绑定");
            }
        });
    }

    /**
     * These static helpers hand the activity's mContext to anonymous callbacks, which pass it to
     * toasts, dialogs and the image loader.
     */
    public static Context getLogoutRequestContext(azthSettingActivity a) { return a.mContext; }
    public static Context getCacheClearContext(azthSettingActivity a) { return a.mContext; }
    public static Context getUrlContext(azthSettingActivity a) { return a.mContext; }
    public static Context getAvatarFailContext(azthSettingActivity a) { return a.mContext; }
    public static Context getAvatarToastContext(azthSettingActivity a) { return a.mContext; }
    public static Context getSaveSuccessContext(azthSettingActivity a) { return a.mContext; }
    public static Context getSaveFailContext(azthSettingActivity a) { return a.mContext; }
    public static Context getBindSuccessContext(azthSettingActivity a) { return a.mContext; }
    public static Context getBindFailContext(azthSettingActivity a) { return a.mContext; }
    public static Context getUnbindSuccessContext(azthSettingActivity a) { return a.mContext; }
    public static Context getUnbindFailContext(azthSettingActivity a) { return a.mContext; }
    public static Context getPrivacyDialogContext(azthSettingActivity a) { return a.mContext; }
    public static Context getWithdrawContext(azthSettingActivity a) { return a.mContext; }

    /**
     * The static setters and callers below reach this activity's state and private methods from
     * outside an instance method; the two beian setters change the shared static flags.
     */
    public static void setTaobaoBeianDone(boolean v) { taobaoBeianDone = v; }
    public static void setPddBeianDone(boolean v) { pddBeianDone = v; }
    public static void setTaobaoNickname(azthSettingActivity a, String nickname) { a.taobaoNickname = nickname; }
    public static void setPddNickname(azthSettingActivity a, String nickname) { a.pddNickname = nickname; }
    public static void setZfbInfo(azthSettingActivity a, azthZFBInfoBean info) { a.zfbInfo = info; }
    public static void callLogout(azthSettingActivity a) { a.logout(); }
    public static void callUpdateUserInfo(azthSettingActivity a, String avatarUrl, String nick_name, String wechatId) { a.updateUserInfo(avatarUrl, nick_name, wechatId); }
    public static void callBindWechat(azthSettingActivity a, String code) { a.bindWechat(code); }
    public static void callUnbindWechat(azthSettingActivity a) { a.unbindWechat(); }
    public static void callCheckBeian(azthSettingActivity a, String beianType) { a.checkBeian(beianType); }

    public final void withdrawAccount() {
        // Here the left button is the confirming one ("确认撤回") and the right button does nothing.
        // The preference flag is written first, so it is cleared whether or not the user is logged
        // in.
        azthDialogManager.getInstance(mContext).showConfirmDialog("提示", "撤回个人信息后，将退出APP", "确认撤回", "暂不撤回", new azthDialogManager.OnClickListener() {
            @Override
            public void onRightClick() {

            }

            @Override
            public void onLeftClick() {
                azthSPManager.getInstance().putBoolean("502USER_SERVICE", false);

                // With no login there is no server session to end, so the app exits at once.
                if (!azthUserManager.getInstance().isLogin()) {
                    azthAppUtils.exitApp();
                    return;
                }

                // Error and success both clear the local user data and exit, so the withdrawal
                // finishes on this device even when the server call fails.
                azthNetManager.getInstance().getApi(azthNetApi.class).logout("").enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(getWithdrawContext(azthSettingActivity.this)) {

                    @Override
                    public void onError(int code, String msg) {
                        azthUserManager.getInstance().clearUserData();
                        azthAppUtils.exitApp();
                    }

                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        azthUserManager.getInstance().clearUserData();
                        azthAppUtils.exitApp();
                    }
                });
            }
        });
    }

public final void phaseHookW0() {
    }

public final void phaseHookX0() {
    }

public final void phaseHookY0() {
    }

public final void phaseHookZ0() {
    }

/**
 * Runs the phase hooks in exactly the order written, which is not alphabetical (W0, X0, I1, T1,
 * Y1, Z1, A1 and so on); keep this order when adding a hook, since it decides which hook sees the
 * state left by the previous one.
 */
public final void initSections() {
        phaseHookW0();
        phaseHookX0();
        phaseHookI1();
        phaseHookT1();
        phaseHookY1();
        phaseHookZ1();
        phaseHookA1();
        phaseHookB1();
        phaseHookC1();
        phaseHookD1();
        phaseHookY0();
        phaseHookZ0();
        phaseHookA1b();
        phaseHookB1b();
        phaseHookC1b();
        phaseHookD1b();
        phaseHookE1();
        phaseHookF1();
        phaseHookG1();
        phaseHookH1();
        phaseHookJ1();
        phaseHookK1();
        phaseHookL1();
        phaseHookM1();
        phaseHookN1();
        phaseHookO1();
        phaseHookP1();
        phaseHookQ1();
        phaseHookR1();
        phaseHookS1();
        phaseHookU1();
        phaseHookV1();
        phaseHookW1();
        phaseHookX1();
    }

}
