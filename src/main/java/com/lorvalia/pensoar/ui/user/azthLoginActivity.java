/*
 * Drives the login screen, which offers WeChat, SMS-phone and operator one-key login, and finishes
 * once a user entity is stored and a "login" event is posted on EventBus. initData and initView
 * choose the visible entry buttons and start three asynchronous loads: the one-key config, the
 * protocol page URLs and the skin config. A successful WeChat authorization is exchanged on the
 * server; its response type picks direct login, the invite-code flow or phone binding. One-key
 * login and one-key binding share the UMVerifyHelper instance, and the isLoginMode, pendingCode
 * and pendingUser fields decide which flow a token or failure continues into. Every path that ends
 * with a logged-in user calls azthUserUpdateManager.updateUser, posts "login" and finishes the
 * activity.
 */
package com.lorvalia.pensoar.ui.user;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthLoginCfgEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.LoginCfgManager;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.reyun.RegType;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthClickUtils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.util.statusBar.azthStatusBarUtil;
import com.didi.drouter.annotation.Router;
import com.hjy.baselib.LogUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMCustomInterface;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.azthOneKeyConfigEntity;
import com.lorvalia.pensoar.entity.user.azthRegisterConfigEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;
import com.lorvalia.pensoar.manager.azthWechatAuthManager;
import com.lorvalia.pensoar.ui.azthOnLoginListener;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录入口
 */
@Router(path = "/android/LoginPage")
public class azthLoginActivity extends azthBaseActivity {
    /**
     * Request code handled in onActivityResult; a RESULT_OK result under this code is treated as a
     * finished login.
     */
    public static final int REQUEST_LOGIN = 111;
    /**
     * Page name passed to azthStatisticsManager in both onResume and onPause, so the two calls
     * stay paired under one tag.
     */
    public static final String PAGE_TAG = "LoginActivity";
    /**
     * The passwords of the hidden test pages are settings (system properties), not part of the
     * app: where they are not set, no text opens the test pages.
     */
    private static final String TEST_PASSWORD = System.getProperty("azth.test.password");
    private static final String SECRET_TEST_PASSWORD = System.getProperty("azth.test.secret.password");
    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.goto_weixin_login)
    View weixin_login_layout;
    @BindView(R.id.goto_phone_login)
    View phone_login_layout;
    @BindView(R.id.ll_bottom_service)
    View ll_bottom_service;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_login_change)
    ImageView iv_login_change;
    @BindView(R.id.iv_login_bg)
    ImageView iv_login_bg;
    @BindView(R.id.change_login_type)
    TextView changeLoginType;
    @BindView(R.id.tv_login_des)
    TextView tv_login_des;
    @BindView(R.id.iv_check_bg)
    ImageView iv_check_bg;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    /**
     * Kept as a field so the cancel button's listener, created before the dialog exists, can
     * dismiss it later.
     */
    public AlertDialog devPasswordDialog;

    /**
     * On RESULT_OK for REQUEST_LOGIN it re-posts the "login" event and closes this screen too, so
     * the user does not return to the login page. Any other request code or result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOGIN:
                    azthEventBusBean eventBusBean = new azthEventBusBean("login");
                    EventBus.getDefault().post(eventBusBean);
                    finish();
                    break;
            }
        }
    }

    @Override
    public boolean isShowClip() {
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_login;
    }

    public final void initStage1() {
    }

    public final void initStage2() {
    }

    public final void initStage3() {
    }

    public final void initStage4() {
    }

    public final void initStage5() {
    }

    public final void initStage6() {
    }

    public final void initStage7() {
    }

    public final void initStage8() {
    }

    public final void initStages() {
        initStage1();
        initStage2();
        initStage3();
        initStage4();
        initStage5();
        initStage6();
        initStage7();
        initStage8();
    }

    /**
     * Always "CN"; every registration and binding request below sends this value as the country
     * code.
     */
    private String getCountryCode() {
        return "CN";
    }

    /**
     * Builds the agreement line from three clickable spans. Tapping the gray prefix toggles the
     * checkbox, and the two bracketed titles open the agreement and privacy protocol pages in the
     * app color.
     */
    private void setupAgreementText() {
        final int mAppColor = azthAppConfigManager.getInstance().getAppColor();
        String mProtocolName = "《" + azthCommonUtils.getAppName(mContext) + "用户协议》";
        SpannableStringBuilder spannabe = new SpannableStringBuilder("");
        spannabe.append("我已详细阅读并同意");
        ClickableSpan clickCheckSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                toggleAgreementCheck();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(azthColorUtils.parseColor("#999999"));
            }
        };
        // The checkbox span covers exactly the 9-character prefix, because it is attached before
        // anything else has been appended.
        spannabe.setSpan(clickCheckSpan, 0, spannabe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannabe.append(mProtocolName);
        ClickableSpan xieyiSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                azthPageManager.openUserAgreement(mContext, "agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mAppColor);
            }
        };
        // The agreement span starts at the current length minus mProtocolName's length, which is
        // the end of the prefix. With the 9-character prefix it runs from index 9 to 9 plus the
        // name's length.
        spannabe.setSpan(xieyiSpan, spannabe.length() - mProtocolName.length(), spannabe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannabe.append("《隐私政策》");
        ClickableSpan yinsiSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                azthPageManager.openUserAgreement(mContext, "privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mAppColor);
            }
        };
        // The hard-coded 6 is the length of the "《隐私政策》" string appended just above. Changing that
        // text without changing this number would shift the span.
        spannabe.setSpan(yinsiSpan, spannabe.length() - 6, spannabe.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick. Without it the
        // spans only render.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheck.setText(spannabe);
        // A transparent highlight stops the TextView from painting a colored block over a span
        // while it is pressed.
        tvCheck.setHighlightColor(this.getResources().getColor(android.R.color.transparent));
    }


    /**
     * Flips agreementChecked and the checkbox image together, so the icon always shows the flag.
     * The checked state uses the selected icon passed with the app color to azthCommonUtils.G, and
     * setBounds gives the drawable its intrinsic size.
     */
    private void toggleAgreementCheck() {
        if (agreementChecked) {
            agreementChecked = false;
            iv_check_bg.setImageResource(R.drawable.azthshape_circle_login_check_stroke);
        } else {
            agreementChecked = true;
            Drawable drawable = azthCommonUtils.tintDrawable(this.getResources().getDrawable(R.drawable.azthicon_share_right_selected), azthAppConfigManager.getInstance().getAppColor());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(drawable);
        }
    }

    /**
     * Picks which entry buttons are visible from the app login mode. Mode 1 shows only WeChat,
     * mode 2 only phone, and any other value shows WeChat plus the "change login type" link that
     * leads to phone login.
     */
    @Override
    public void initData() {
        int mode = azthAppConfigManager.getInstance().getAppCfg().getApp_login_mode();
        // In audit mode (isAuditMode true) the configured mode is overridden with 2, so only the
        // phone entry is shown.
        if (azthAppConfigManager.getInstance().isAuditMode()) {
            mode = 2;
        }
        switch (mode) {
            case 1:
                changeLoginType.setVisibility(View.INVISIBLE);
                phone_login_layout.setVisibility(View.GONE);
                weixin_login_layout.setVisibility(View.VISIBLE);
                break;
            case 2:
                // INVISIBLE rather than GONE keeps the link's space in the layout, so the buttons
                // do not shift between modes.
                changeLoginType.setVisibility(View.INVISIBLE);
                phone_login_layout.setVisibility(View.VISIBLE);
                weixin_login_layout.setVisibility(View.GONE);
                break;
            default:
                changeLoginType.setVisibility(View.VISIBLE);
                phone_login_layout.setVisibility(View.GONE);
                weixin_login_layout.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * Lays out the header, wires the back button and agreement text, posts a "TO_LOGIN" event, and
     * then starts the asynchronous loads. One-key and protocol-URL results arrive later, so a tap
     * soon after opening may still see oneKeyConfig, agreementUrl or privacyUrl as null.
     */
    @Override
    public void initView() {
        setStatusBar(3);
        // The cast assumes viewHead sits in a LinearLayout. The header's top margin is set to
        // azthStatusBarUtil.getStatusBarHeight(mContext).
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHead.getLayoutParams();
        layoutParams.topMargin = azthStatusBarUtil.getStatusBarHeight(mContext);
        // Closes with the same exit animation as onBackPressed.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginActivity.this.finish();
                overridePendingTransition(0, R.anim.azthanim_out);
            }
        });
        // The phone icon goes through azthCommonUtils.G with -1 (0xFFFFFFFF). setBounds is
        // required because setCompoundDrawables, unlike its WithIntrinsicBounds variant, draws
        // with the bounds already set.
        Drawable drawable = azthCommonUtils.tintDrawable(getResources().getDrawable(R.drawable.azthic_login_phone), -1);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvLoginPhone.setCompoundDrawables(drawable, null, null, null);
        setupAgreementText();
        azthEventBusBean eventBusBean = new azthEventBusBean("TO_LOGIN");
        EventBus.getDefault().post(eventBusBean);
        //显示logo
        azthImageLoader.loadImage(mContext, iv_login_change, azthAppConfigManager.getInstance().getAppCfg().getApp_logo_image(), R.mipmap.ic_launcher);

        loadOneKeyConfig();

        loadProtocolUrls();

        applyLoginConfig();

        initStages();
    }

    /**
     * Applies the per-package skin: background image, logo visibility, slogan text and color, and
     * the tint of the close icon. When no config exists for the package, the layout defaults stay.
     */
    public final void applyLoginConfig() {
        azthLoginCfgEntity config = azthAppConfigManager.getInstance().getLoginCfg("com.lorvalia.pensoar");
        if (config != null) {
            azthImageLoader.loadImage(mContext, iv_login_bg, azthStringUtils.nullToEmpty(config.getLogin_bg_image()));
            // The logo is hidden only when the switch is exactly "0". Null or any other value
            // keeps it visible.
            iv_login_change.setVisibility(TextUtils.equals(config.getLogin_logo_switch(), "0") ? View.INVISIBLE : View.VISIBLE);
            tv_login_des.setText(azthStringUtils.nullToEmpty(config.getLogin_slogan()));
            // azthColorUtils.f receives the configured color and #444444. The close arrow below
            // receives the same pair.
            tv_login_des.setTextColor(azthColorUtils.parseColor(config.getLogin_desc_color(), azthColorUtils.parseColor("#444444")));
            Drawable drawable = azthCommonUtils.tintDrawable(this.getResources().getDrawable(R.drawable.azthic_close),
                    azthColorUtils.parseColor(config.getLogin_return_arrow_color(), azthColorUtils.parseColor("#444444")));
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            iv_back.setImageDrawable(drawable);
        }
    }

    /**
     * Calls dismissProgressDialog() and reports the page tag as paused, matching the report made in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissProgressDialog();
        azthStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    /**
     * Applies the same exit animation the back icon uses.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.azthanim_out);
    }


    /**
     * One ButterKnife handler for all clickable views. The change-type link and phone button share
     * the phone path, and both the WeChat and phone paths go through showLoginTip, so nothing
     * proceeds until the agreement is accepted.
     */
    @OnClick({R.id.tv_setting, R.id.view_test, R.id.iv_check_bg, R.id.change_login_type, R.id.goto_phone_login, R.id.goto_weixin_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.change_login_type:
            case R.id.goto_phone_login:
                goToPhoneLogin();
                break;
            case R.id.goto_weixin_login:
                showLoginTip(new azthOnLoginListener() {
                    @Override
                    public void onSuccess() {
                        startWechatLogin();
                    }
                });
                break;
            case R.id.iv_check_bg:
                toggleAgreementCheck();
                break;
            case R.id.tv_setting:
                azthPageManager.openSettings(mContext);
                break;
            // Hidden entry to the test pages. The password dialog opens only when
            // azthClickUtils.isContinuousClick(5) returns true.
            case R.id.view_test:
                if (azthClickUtils.isContinuousClick(5)) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(mContext);
                    LayoutInflater inflater = LayoutInflater.from(mContext);
                    View view1 = inflater.inflate(R.layout.azthdialog_pwd, null);
                    EditText et_pwd = view1.findViewById(R.id.et_pwd);
                    Button btn_cancel = view1.findViewById(R.id.btn_cancel);
                    et_pwd.addTextChangedListener(new azthSimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            super.afterTextChanged(s);
                            // The text is compared after every edit, trimmed. An exact match opens
                            // the matching test page and finishes this activity.
                            if (TextUtils.equals(s.toString().trim(), TEST_PASSWORD)) {
                                azthPageManager.openTest(azthLoginActivity.this.mContext);
                                devPasswordDialog.dismiss();
                                finish();
                            }
                            if (TextUtils.equals(s.toString().trim(), SECRET_TEST_PASSWORD)) {
                                azthPageManager.openTestWithSecret(azthLoginActivity.this.mContext, true);
                                devPasswordDialog.dismiss();
                                finish();
                            }
                        }
                    });
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            devPasswordDialog.dismiss();
                        }
                    });
                    dialog.setView(view1);
                    // Clicks outside the dialog do not cancel it, so it closes only by a match or
                    // the cancel button.
                    devPasswordDialog = dialog.create();
                    devPasswordDialog.setCanceledOnTouchOutside(false);
                    devPasswordDialog.show();
                }
                break;
        }
    }

    /**
     * True once the user accepts the agreement, either through the checkbox or by confirming the
     * tip dialog. showLoginTip checks it before any login starts.
     */
    public boolean agreementChecked = false;
    /**
     * Selects the one-key flow. True means login with the phone number; false means binding a
     * phone to the WeChat account held in pendingCode and pendingUser. It is set before every
     * getLoginToken call, and the token callbacks, setupAuthUi, loginByToken and goToRegister all
     * read it.
     */
    public boolean isLoginMode = true;
    /**
     * WeChat authorization code kept for the binding flow and sent again by bindPhoneNumber and
     * the invite-code paths.
     */
    public String pendingCode;
    /**
     * User entity returned by the WeChat login; checkPhoneBeforeLogin compares its exist flag with
     * the phone account's. It is set only by startOneKeyBind.
     */
    public azthUserEntity pendingUser;
    /**
     * Created only in initLoginVerify, which runs only when the fetched config's direct-login
     * switch is 1. Until then it stays null, and every use outside the SDK callbacks checks for
     * that.
     */
    public UMVerifyHelper verifyHelper;
    /**
     * Set when a one-key attempt starts. A token failure opens the fallback phone page only while
     * it is true.
     */
    public boolean oneKeyPending = false;
    /**
     * Stays null until the config request succeeds, and is an empty CfgBean when skipOneKeyLogin
     * is set. Every decision for one-key treats null, or any switch value other than 1, as "no
     * one-key".
     */
    public azthOneKeyConfigEntity.CfgBean oneKeyConfig;
    /**
     * Filled asynchronously by loadProtocolUrls. setupAuthUi reads it at call time, so the one-key
     * page gets whatever value is present then.
     */
    public String agreementUrl;
    public String privacyUrl;
    /**
     * Kept so a new shake can cancel one still running.
     */
    public ObjectAnimator bottomAnimator;
    /**
     * Rebuilt on each setupAuthUi call so its label follows the current isLoginMode.
     */
    public TextView switchAccountView;


    //切换为微信登录
    public void startWechatLogin() {
        // Returns with a toast when WeChat is not installed. Otherwise the authorization code goes
        // to loginWithWechatCode. Errors are only logged and cancel does nothing, so the screen
        // stays as it was.
        if (!azthWechatAuthManager.isWechatInstalled(this)) {
            azthToastUtils.show(mContext, "您没有安装微信");
            return;
        }
        azthWechatAuthManager.startAuth(this, new azthWechatAuthManager.AuthListener() {
            @Override
            public void onSuccess(String code) {
                loginWithWechatCode(code);
            }

            @Override
            public void onError(Throwable error) {
                LogUtils.d(error.getMessage());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onStart() {
            }
        });
    }

    /**
     * Exchanges the WeChat code on the server. showProgressDialog() is called before the request and dismissProgressDialog() in both
     * callbacks. The response type decides the next step; a type not listed here leaves the user
     * on this screen.
     */
    public final void loginWithWechatCode(String code) {
        showProgressDialog();
        // Sends 1 only when the app login mode is 1 and 0 for every other mode. For example, mode
        // 2 or 3 sends 0.
        int loginmode = azthAppConfigManager.getInstance().getAppCfg().getApp_login_mode() != 1 ? 0 : 1;
        azthNetManager.getInstance().getApi(azthNetApi.class).wxLogin(code, loginmode).enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthLoginActivity.this.dismissProgressDialog();
                azthToastUtils.show(azthLoginActivity.this.mContext, msg);
            }

            @Override
            public void success(azthUserEntity entity) {
                super.success(entity);
                azthLoginActivity.this.dismissProgressDialog();
                String type = entity.getType();
                String code2 = entity.getInvite_require_code();
                switch (type) {
                    case "nomobile":
                        // "nomobile" continues into the invite-code step. When LoginCfgManager.b
                        // returns true for this package, LoginCfgManager.d runs with the WeChat
                        // code and loginCfgListener. Otherwise the invite-code page opens with the
                        // required-code value and the WeChat code.
                        if (LoginCfgManager.isOpen("com.lorvalia.pensoar")) {
                            azthLoginActivity.this.showProgressDialog();
                            LoginCfgManager.login(azthLoginActivity.this.mContext, "", "", "", code, loginCfgListener);
                        } else {
                            azthPageManager.openBindInvitationCodeNoType(azthLoginActivity.this.mContext, "", "", "", code2 + "", code);
                        }
                        break;
                    case "needmobile":
                        // "needmobile" needs a phone number for the WeChat account. The manual
                        // bind page is used when one-key is disabled globally or not configured,
                        // and one-key binding only when the config switch is 1.
                        if (azthAppConstants.skipOneKeyLogin) {
                            azthPageManager.openRegister(azthLoginActivity.this.mContext, code, entity);
                            return;
                        } else {
                            if (oneKeyConfig != null && oneKeyConfig.getDirect_login_switch() == 1) {
                                startOneKeyBind(code, entity);
                            } else {
                                azthPageManager.openRegister(azthLoginActivity.this.mContext, code, entity);
                            }
                        }
                        break;
                    // "wxloginok" means the account is complete: store the user, announce login
                    // and close.
                    case "wxloginok":
                        azthUserUpdateManager.updateUser(entity);
                        EventBus.getDefault().post(new azthEventBusBean("login"));
                        azthReYunManager.getInstance().onLogin(RegType.NORMAL);
                        finish();
                        break;
                }
            }
        });
    }

    /**
     * isLoginMode and oneKeyPending must be set before setupAuthUi, because the button and
     * switch-account texts are chosen from isLoginMode there. The token result then arrives in the
     * listener registered in initLoginVerify.
     */
    public final void startOneKeyLogin() {
        isLoginMode = true;
        oneKeyPending = true;
        setupAuthUi();
        showProgressDialog();
        if (verifyHelper != null) {
            verifyHelper.getLoginToken(mContext, AUTH_TIMEOUT);
        }
    }

    /**
     * Same as startOneKeyLogin, but in binding mode. It first saves the WeChat code and user so
     * the token result, the fallback page and the switch-account action can finish the binding.
     */
    public final void startOneKeyBind(String code, azthUserEntity entity) {
        isLoginMode = false;
        pendingCode = code;
        pendingUser = entity;
        oneKeyPending = true;
        setupAuthUi();
        showProgressDialog();
        if (verifyHelper != null) {
            verifyHelper.getLoginToken(mContext, AUTH_TIMEOUT);
        }
    }

    /**
     * Passed as the timeout to every getLoginToken call.
     */
    private final int AUTH_TIMEOUT = 5000;

    /**
     * Configures the SDK's authorization page for the current mode. It does nothing when
     * verifyHelper is null.
     */
    public final void setupAuthUi() {
        if (verifyHelper == null) return;

        initSwitchAccountView();
        // Clears configs registered by an earlier call. Without this, a second attempt would stack
        // another switch-account view whose click handler reads the same mode fields.
        verifyHelper.removeAuthRegisterXmlConfig();
        verifyHelper.removeAuthRegisterViewConfig();


        // The custom "other phone number" view leaves one-key for the manual page of the current
        // flow: SMS login in login mode, or bind page with the saved WeChat code and user in
        // binding mode. It then closes the SDK page.
        verifyHelper.addAuthRegistViewConfig("switch_acc_tv", new UMAuthRegisterViewConfig.Builder().setView(switchAccountView).setRootViewId(0).setCustomInterface(new UMCustomInterface() {
            @Override
            public void onClick(Context context) {
                if (isLoginMode) {
                    azthPageManager.openLoginByPhone(mContext);
                } else {
                    azthPageManager.openRegister(mContext, pendingCode, pendingUser);
                }
                verifyHelper.quitLoginPage();
            }
        }).build());
        // Android 8.0 (API 26) gets SCREEN_ORIENTATION_BEHIND; every other version is locked to
        // sensor portrait.
        int screenOrientation;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }

        // The button text follows isLoginMode, and the two app protocols use agreementUrl and
        // privacyUrl as they are at this moment. setPrivacyState(false) starts the SDK page's
        // checkbox unchecked, apart from this screen's agreementChecked.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder().setStatusBarColor(Color.WHITE).setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION).setLightColor(true).setNavColor(Color.WHITE).setNavText("").setNavReturnImgPath("ic_back").setLogoImgPath("ic_launcher").setLogoWidth(68).setLogoHeight(68).setLogoOffsetY(35).setNumberColor(Color.parseColor("#333333")).setNumberSize(26).setNumFieldOffsetY(138).setSloganOffsetY(180).setSloganTextSize(13).setSloganTextColor(Color.parseColor("#BBBBBB")).setLogBtnText(isLoginMode ? "本机号码一键登录" : "本机号码一键绑定").setLogBtnTextColor(Color.parseColor("#ffffff")).setLogBtnTextSize(15).setLogBtnMarginLeftAndRight(50).setLogBtnBackgroundPath("shape_one_key_login_btn").setLogBtnHeight(42).setLogBtnOffsetY(224).setProtocolGravity(Gravity.LEFT).setProtocolLayoutGravity(Gravity.LEFT).setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setAppPrivacyOne("《" + azthCommonUtils.getAppName(mContext) + "用户服务协议》", agreementUrl).setAppPrivacyTwo("《隐私政策》", privacyUrl).setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#2275f7")).setPrivacyOffsetY(280).setPrivacyBefore("我已阅读并同意").setCheckboxHidden(false).setPrivacyState(false).setPrivacyMargin(50).setUncheckedImgPath("shape_circle_login_check_stroke").setCheckedImgPath("checkbox_icon_false").setPrivacyTextSize(12).setSwitchAccHidden(true).setScreenOrientation(screenOrientation).create());
    }

    /**
     * Creates a fresh TextView each call with the application context, full width, centered and
     * placed 340 units from the top of the SDK page's root. Its label matches the flow: login or
     * binding.
     */
    public final void initSwitchAccountView() {
        switchAccountView = new TextView(getApplicationContext());
        RelativeLayout.LayoutParams tvParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, azthCommonUtils.dp2px(this, 46));
        tvParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        tvParam.setMargins(azthCommonUtils.dp2px(this, 60), azthCommonUtils.dp2px(this, 340), azthCommonUtils.dp2px(this, 60), 0);
        switchAccountView.setText(isLoginMode ? "其他手机号登录" : "其他手机号绑定");
        switchAccountView.setTextColor(0xff2275f7);
        switchAccountView.setGravity(Gravity.CENTER);
        switchAccountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        switchAccountView.setLayoutParams(tvParam);
        switchAccountView.getPaint().setFakeBoldText(true);
    }


    /**
     * Builds both protocol URLs from the xId returned by azthBaseWebUrlHostUtils.e. The h5Host
     * argument is not used, and until the callback runs both fields stay null.
     */
    public final void loadProtocolUrls() {
        azthBaseWebUrlHostUtils.getH5Host(mContext, new azthBaseWebUrlHostUtils.GetH5HostListener() {
            @Override
            public void onHost(String h5Host, String xId) {
                agreementUrl = "https://h5.protocol-pages.example/page/nativeProtocol/index.html?xid=" + xId + "&type=agreement";
                privacyUrl = "https://h5.protocol-pages.example/page/nativeProtocol/index.html?xid=" + xId + "&type=privacy";
            }
        });
    }

    /**
     * When one-key is globally skipped, an empty config is set at once and no request is made.
     * Otherwise the fetched config replaces it, and the SDK is prepared only if direct login is
     * switched on. A failed request leaves oneKeyConfig null, so one-key is never offered.
     */
    public final void loadOneKeyConfig() {
        if (azthAppConstants.skipOneKeyLogin) {
            oneKeyConfig = new azthOneKeyConfigEntity.CfgBean();
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).getNativeConfig("").enqueue(new azthNewSimpleHttpCallback<azthOneKeyConfigEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            @Override
            public void success(azthOneKeyConfigEntity entity) {
                super.success(entity);
                oneKeyConfig = entity.getCfg();
                if (oneKeyConfig != null && oneKeyConfig.getDirect_login_switch() == 1) {
                    initLoginVerify();
                }
            }
        });
    }

    /**
     * Creates the SDK helper and its token listener, sets the app secret, checks the environment
     * and pre-fetches the number. Both token callbacks re-post to the UI thread before touching
     * views or starting pages, and they route by isLoginMode.
     */
    public final void initLoginVerify() {
        UMTokenResultListener tokenListener = new UMTokenResultListener() {
            @Override
            public void onTokenFailed(String s) {
                azthLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        verifyHelper.hideLoginLoading();
                        try {
                            UMTokenRet tokenRet = JSON.parseObject(s, UMTokenRet.class);
                            if (tokenRet != null) {
                                // Failure code "700000" sets the process-wide skipOneKeyLogin
                                // flag. Later attempts, in this and later instances, then go
                                // straight to the manual pages and skip the SDK.
                                if (TextUtils.equals("700000", tokenRet.getCode())) {
                                    azthAppConstants.skipOneKeyLogin = true;
                                } else if (oneKeyPending) {
                                    if (isLoginMode) {
                                        azthPageManager.openLoginByPhone(mContext);
                                    } else {
                                        azthPageManager.openRegister(mContext, pendingCode, pendingUser);
                                    }

                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after every failure, including a parse exception, so the SDK page
                        // never stays open after a failure.
                        verifyHelper.quitLoginPage();
                    }
                });
            }

            @Override
            public void onTokenSuccess(String s) {
                azthLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        verifyHelper.hideLoginLoading();
                        UMTokenRet tokenRet = null;
                        try {
                            tokenRet = JSON.parseObject(s, UMTokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An unparsable success payload is ignored, and the SDK page stays as it
                        // is.
                        if (tokenRet == null) {
                            return;
                        }
                        // Code "600001" returns without action and leaves the page open. Code
                        // "600000" carries the token to exchange. Any other code closes the page.
                        if (TextUtils.equals("600001", tokenRet.getCode())) {
                            return;
                        } else if (TextUtils.equals("600000", tokenRet.getCode())) {
                            // 调用登录接口换取手机号码
                            String token = tokenRet.getToken();
                            loginByToken(token);
                        } else {
                            verifyHelper.quitLoginPage();
                        }
                    }
                });

            }
        };
        // The same listener is passed here and to setAuthListener below, so token results reach it
        // whichever registration the SDK uses.
        verifyHelper = UMVerifyHelper.getInstance(this, tokenListener);
        // initLoginVerify is only called when this switch is 1, so the secret is always set when
        // reached from loadOneKeyConfig.
        if (oneKeyConfig != null && oneKeyConfig.getDirect_login_switch() == 1)
            verifyHelper.setAuthSDKInfo(azthStringUtils.nullToEmpty(oneKeyConfig.getDirect_android_appsecret()));
        verifyHelper.checkEnvAvailable(2);
        verifyHelper.setAuthListener(tokenListener);
        verifyHelper.setLoggerEnable(true);
        // Pre-fetching with a 5000 timeout; both outcomes are only logged and change no state.
        verifyHelper.accelerateLoginPage(5000, new UMPreLoginResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                azthLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("xxxxxx", "预取号成功:");
                    }
                });

            }

            @Override
            public void onTokenFailed(final String s, final String s1) {
                azthLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("xxxxxx", "预取号失败:");
                    }
                });

            }
        });

        verifyHelper.setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
            }
        });
    }

    /**
     * Runs the listener at once when the agreement is already checked. Otherwise it shows the tip
     * dialog, whose two links open the protocol pages and whose confirm button checks the box and
     * then proceeds. Dismissing the dialog any other way runs nothing.
     */
    private void showLoginTip(azthOnLoginListener listener) {
        if (agreementChecked) {
            if (listener != null) {
                listener.onSuccess();
            }
            return;
        }
        azthDialogManager.getInstance(mContext).showLoginTip(new azthDialogManager.OnShowLoginTipListener() {
            @Override
            public void onClickAgreement() {
                azthPageManager.openUserAgreement(azthLoginActivity.this.mContext, "agreement");
            }

            @Override
            public void onClickPrivacy() {
                azthPageManager.openUserAgreement(azthLoginActivity.this.mContext, "privacy");
            }

            // agreementChecked is false on this path, so the toggle always sets it to true before
            // the listener runs.
            @Override
            public void onConfirm() {
                toggleAgreementCheck();
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        });
    }

    /**
     * Used by both the phone button and the change-type link. One-key login is tried only when it
     * is not globally skipped and the config switch is 1; every other case opens the SMS login
     * page.
     */
    public final void goToPhoneLogin() {
        showLoginTip(new azthOnLoginListener() {
            @Override
            public void onSuccess() {
                if (azthAppConstants.skipOneKeyLogin) {
                    azthPageManager.openLoginByPhone(mContext);
                } else {
                    if (oneKeyConfig == null || oneKeyConfig.getDirect_login_switch() != 1) {
                        azthPageManager.openLoginByPhone(mContext);
                        return;
                    }
                    startOneKeyLogin();
                }
            }
        });
    }

    /**
     * Plays a 500 ms horizontal shake of the bottom service bar through nine keyframes, with
     * offsets from azthCommonUtils.g of 15, 15, 10 and 5 toward the left, each returning to 0. Any
     * animation still running is cancelled first.
     */
    public final void animateBottomService() {
        if (bottomAnimator != null) {
            bottomAnimator.cancel();
        }
        bottomAnimator = ObjectAnimator.ofFloat(ll_bottom_service, "translationX",
                0f, -azthCommonUtils.dp2px(mContext, 15), 0f,
                -azthCommonUtils.dp2px(mContext, 15), 0f,
                -azthCommonUtils.dp2px(mContext, 10), 0f,
                -azthCommonUtils.dp2px(mContext, 5), 0f);
        bottomAnimator.setDuration(500);
        bottomAnimator.start();
    }

    /**
     * Exchanges the one-key token for the phone account. On both outcomes it calls
     * hideLoginLoading and dismissProgressDialog(). On success, isLoginMode sends the result into the login flow or
     * the binding check.
     */
    public final void loginByToken(String token) {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).directLogin(azthStringUtils.nullToEmpty(token)).enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthToastUtils.show(azthLoginActivity.this.mContext, msg);
                if (verifyHelper != null) {
                    verifyHelper.hideLoginLoading();
                }
                azthLoginActivity.this.dismissProgressDialog();
            }

            @Override
            public void success(azthUserEntity entity) {
                super.success(entity);
                if (verifyHelper != null) {
                    verifyHelper.hideLoginLoading();
                }
                azthLoginActivity.this.dismissProgressDialog();
                if (isLoginMode) {
                    handleOneKeyLogin(entity);
                } else {
                    checkPhoneBeforeLogin(entity);
                }
            }
        });
    }

    /**
     * Decides how to bind the one-key phone to the pending WeChat account by comparing the two
     * exist flags and the phone account's wx_bind. The checks run in order and the first match
     * wins, so the two refusals always take priority over the binding cases.
     */
    public final void checkPhoneBeforeLogin(azthUserEntity entity) {
        // Both accounts already exist: refuse, since neither can be attached to the other.
        if (TextUtils.equals("1", pendingUser.getExist()) && TextUtils.equals("1", entity.getExist())) {
            azthToastUtils.show(mContext, "该手机号已经注册，请更换手机号");
        } else if (TextUtils.equals("1", entity.getExist()) && entity.getUserinfo() != null && TextUtils.equals("1", entity.getUserinfo().getWx_bind())) {
            azthToastUtils.show(mContext, "该手机账号已被绑定，请更换其他账号");
        } else if (TextUtils.equals("1", pendingUser.getExist()) && TextUtils.equals("0", entity.getExist())) {
            bindPhoneNumber(0, entity.getMobile(), true);
        } else if (TextUtils.equals("1", entity.getExist()) && entity.getUserinfo() != null && TextUtils.equals("0", entity.getUserinfo().getWx_bind())) {
            bindPhoneNumber(1, entity.getMobile(), true);

        } else {
            // Every remaining case, such as a new WeChat account with a new phone, goes through
            // registration. This includes exist flags that are null or neither "0" nor "1".
            goToRegister(entity.getMobile());
        }
    }

    /**
     * An existing account logs in at once. An unregistered number either goes to registration,
     * when mobile_reg_switch is 1, or sees a dialog saying to sign in with WeChat first. The
     * dialog's buttons do nothing, so the user stays on this screen.
     */
    public final void handleOneKeyLogin(azthUserEntity entity) {
        if (TextUtils.equals(entity.getExist(), "1")) {
            azthUserUpdateManager.updateUser(entity);
            EventBus.getDefault().post(new azthEventBusBean("login"));
            if (verifyHelper != null) {
                verifyHelper.quitLoginPage();
            }
            azthReYunManager.getInstance().onLogin(RegType.ONE_KEY);
            finish();
        } else {
            String mobile = entity.getMobile();
            int regSwitch = azthAppConfigManager.getInstance().getAppCfg().getMobile_reg_switch();
            if (regSwitch == 1) {
                goToRegister(mobile);
            } else {
                if (verifyHelper != null) {
                    verifyHelper.quitLoginPage();
                }
                azthDialogManager.getInstance(mContext).showCommonDialog("提示", "您的手机号尚未注册，请先用微信登录", "", "确定", new azthDialogManager.OnClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {

                    }
                });
            }
        }
    }

    /**
     * Loads the registration config to pick the next step. showProgressDialog() is called before the request and
     * dismissProgressDialog() in both callbacks. If cfg is null nothing happens, and the SDK page is not closed.
     */
    public final void goToRegister(String mobile) {
        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).getConfigInfo("").enqueue(new azthNewSimpleHttpCallback<azthRegisterConfigEntity>(mContext) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                azthLoginActivity.this.dismissProgressDialog();
                azthToastUtils.show(azthLoginActivity.this.mContext, msg);
            }

            @Override
            public void success(azthRegisterConfigEntity entity) {
                super.success(entity);
                azthLoginActivity.this.dismissProgressDialog();
                azthRegisterConfigEntity.Cfg cfg = entity.getCfg();
                if (cfg != null) {
                    String code = cfg.getInvite_require_code();
                    // invite_method "1" registers straight away. Any other value goes through the
                    // invite-code step first.
                    boolean isPhoneFirst = TextUtils.equals("1", cfg.getInvite_method());

                    if (isPhoneFirst) {
                        if (isLoginMode) {
                            loginWithMobileCode(mobile);
                        } else {
                            bindPhoneNumber(1, mobile, false);
                        }
                        // Returns before the quit below. On this path the SDK page is closed by
                        // loginWithMobileCode or bindPhoneNumber on success.
                        return;
                    } else {
                        // When LoginCfgManager.b returns true for this package, the invite-code
                        // step runs through LoginCfgManager, whose result returns to
                        // loginCfgListener. Otherwise it opens the invite-code page with the
                        // required-code value from cfg.
                        if (isLoginMode) {
                            if (LoginCfgManager.isOpen("com.lorvalia.pensoar")) {
                                azthLoginActivity.this.showProgressDialog();
                                LoginCfgManager.loginWithType(azthLoginActivity.this.mContext, 1, mobile, getCountryCode(), "", null, loginCfgListener);
                            } else {
                                azthPageManager.openBindInvitationCode(azthLoginActivity.this.mContext, 1, mobile, getCountryCode(), "", code, null);
                            }
                        } else {
                            if (LoginCfgManager.isOpen("com.lorvalia.pensoar")) {
                                azthLoginActivity.this.showProgressDialog();
                                LoginCfgManager.login(azthLoginActivity.this.mContext, mobile, getCountryCode(), "", pendingCode, loginCfgListener);
                            } else {
                                azthPageManager.openBindInvitationCodeNoType(azthLoginActivity.this.mContext, mobile, getCountryCode(), "", code, pendingCode);
                            }
                        }
                    }
                    // The invite-code paths leave this flow, so the one-key page is closed here,
                    // right after starting them.
                    if (verifyHelper != null) {
                        verifyHelper.quitLoginPage();
                    }

                }
            }
        });
    }

    /**
     * Registers and logs in the one-key number directly. The number is sent through
     * azthBase64Utils.g and the remaining fields are empty. On success it posts both "login" and
     * "REGISTER" before finishing.
     */
    private void loginWithMobileCode(String mobile) {
        azthNetManager.getInstance().getApi(azthNetApi.class).mobileRegisterWithYm(1, getCountryCode(), azthBase64Utils.encode(mobile), "", "", "", "0")
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        azthToastUtils.show(azthLoginActivity.this.mContext, msg);
                        azthLoginActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void success(azthUserEntity entity) {
                        super.success(entity);
                        azthLoginActivity.this.dismissProgressDialog();
                        azthUserUpdateManager.updateUser(entity);
                        EventBus.getDefault().post(new azthEventBusBean("login"));
                        EventBus.getDefault().post(new azthEventBusBean("REGISTER"));
                        if (verifyHelper != null) {
                            verifyHelper.quitLoginPage();
                        }
                        azthReYunManager.getInstance().onRegister(RegType.NORMAL);
                        finish();
                    }
                });
    }

    /**
     * Binds the number to the WeChat account in pendingCode. regFlag is the inverse of loginMode:
     * loginMode 1 sends 0, and loginMode 0 sends 1. notEncrypt only chooses the azthReYunManager
     * report: true calls s, false calls w.
     */
    public final void bindPhoneNumber(int loginMode, String mobile, boolean notEncrypt) {
        showProgressDialog();
        int regFlag = loginMode == 1 ? 0 : 1;
        azthNetManager.getInstance().getApi(azthNetApi.class).bindWxMobile(getCountryCode(), pendingCode, azthBase64Utils.encode(mobile), "", "", loginMode, regFlag)
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        azthLoginActivity.this.dismissProgressDialog();
                        azthToastUtils.show(azthLoginActivity.this.mContext, msg);
                    }

                    @Override
                    public void success(azthUserEntity entity) {
                        // The SDK page is closed only on success. On failure it stays open behind
                        // the toast.
                        if (verifyHelper != null) {
                            verifyHelper.quitLoginPage();
                        }
                        azthLoginActivity.this.dismissProgressDialog();
                        azthToastUtils.show(azthLoginActivity.this.mContext, "绑定成功");

                        azthUserUpdateManager.updateUser(entity);
                        if (!notEncrypt) {
                            azthReYunManager.getInstance().onRegister(RegType.NORMAL);
                        } else {
                            azthReYunManager.getInstance().onLogin(RegType.NORMAL);
                        }
                        EventBus.getDefault().post(new azthEventBusBean("login"));
                        EventBus.getDefault().post(new azthEventBusBean("REGISTER"));
                        // RESULT_OK lets a caller that started this screen for a result see that
                        // the binding completed.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Receives the result of the LoginCfgManager invite-code flows started in loginWithWechatCode
     * and goToRegister. Each caller calls showProgressDialog() before starting it, and both
     * callbacks here call dismissProgressDialog().
     */
    public LoginCfgManager.OnLoginCfgListener loginCfgListener = new LoginCfgManager.OnLoginCfgListener() {
        // On success the result is treated as a fresh registration: the user is stored, "login"
        // and "REGISTER" are posted, and the screen closes.
        @Override
        public void onSuccess(azthUserEntity result) {
            azthLoginActivity.this.dismissProgressDialog();
            azthUserUpdateManager.updateUser(result);
            EventBus.getDefault().post(new azthEventBusBean("login"));
            EventBus.getDefault().post(new azthEventBusBean("REGISTER"));
            azthReYunManager.getInstance().onRegister(RegType.NORMAL);
            finish();
        }

        // On failure it shows the message and stays on this screen.
        @Override
        public void onFailure(int code, String msg) {
            azthToastUtils.show(azthLoginActivity.this.mContext, msg);
            azthLoginActivity.this.dismissProgressDialog();
        }
    };


}
