/*
 * Runs phone-number sign-in by SMS code: the user enters a phone number, optionally picks a
 * region, requests a code, types it and taps login. getSmsCode first asks the server whether the
 * number exists, then sendSmsCode sends the code and stores the reply in smsCodeEntity.
 * verifyAndLogin later reads that stored reply to choose between loginWithSmsCode for existing
 * numbers and fetchRegisterConfig, which branches to registerWithPhone or loginWithCode. Every
 * successful path updates the user, posts EventBus beans, reports to azthReYunManager, then
 * finishes with RESULT_OK. The agreementChecked flag, toggled by the check image or the agreement
 * text, gates the login button through showLoginTip.
 */
package com.lorvalia.pensoar.ui.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthAppCfgEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.LoginCfgManager;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.reyun.RegType;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTimeButton;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthCodeEntity;
import com.lorvalia.pensoar.entity.comm.azthCountryEntity;
import com.lorvalia.pensoar.entity.user.azthRegisterConfigEntity;
import com.lorvalia.pensoar.entity.user.azthSmsCodeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;
import com.lorvalia.pensoar.manager.captcha.azthSmsSendManager;
import com.lorvalia.pensoar.ui.azthOnLoginListener;
import com.lorvalia.pensoar.util.azthSpUtils;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 手机快捷登录
 */
public class azthLoginbyPhoneActivity extends azthBaseActivity {

    @BindView(R.id.phone_login_et_phone)
    EditText et_phone;//手机号码
    @BindView(R.id.phone_login_et_sms_code)
    EditText et_smsCode;//验证码

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;

    @BindView(R.id.tv_check)
    TextView tvCheck;

    @BindView(R.id.iv_check_bg)
    ImageView iv_check_bg;

    /**
     * The phone watcher and getSmsCode both treat a getStatus() of 1 as blocking: while it holds,
     * typing a valid number does not re-enable the button and taps are ignored.
     */
    @BindView(R.id.timeBtn_get_sms_code)
    azthTimeButton timeBtn;//获取验证码按钮

    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;//去登录


    /**
     * Stays null until the region picker returns a result; getCountryCode then falls back to "CN",
     * so every request works without a chosen region.
     */
    public azthCountryEntity.CountryInfo countryInfo;
    @BindView(R.id.phone_login_choose_country_code)
    TextView tv_countryCode;//国别码

    /**
     * True only while the existence check in getSmsCode is in flight; both of its callbacks reset
     * it, so a second tap during the request returns early instead of sending a second check.
     */
    public boolean sendingCode;
    /**
     * Starts true, so showLoginTip runs the login straight away unless the user has unticked the
     * box; toggleAgreement is the only code that changes it.
     */
    public boolean agreementChecked = true;

    //短信验证码返回值

    public azthSmsCodeEntity smsCodeEntity;

    /**
     * Tag passed to both onPagePause and onPageResume, so the same name must be used in both for
     * the statistics to pair up.
     */
    public static final String LOGIN_PAGE_NAME = "LoginbyPhoneActivity";


    @Override

    public boolean isShowClip() {
        return false;
    }

    @Override

    public int getLayoutId() {
        return R.layout.azthactivity_login_by_phone;
    }

    @Override

    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the onPageResume call below using the same page name.
        azthStatisticsManager.onPagePause(mContext, LOGIN_PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageResume(mContext, LOGIN_PAGE_NAME);
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(this);

        // The title bar's right action leaves for the password login page; this activity stays on
        // the back stack.
        titleBar.setAction("密码登录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openLoginByPwd(mContext);
            }
        });

        //手机号输入框变化监听
        et_phone.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String phoneNum = s.toString();
                // The button state follows the number on every edit, so clearing or shortening the
                // number disables it even mid-countdown.
                if (azthStringUtils.isPhoneNumber(phoneNum)) {
                    if (timeBtn.getStatus() != 1) {
                        //设置获取验证码按钮可点击
                        timeBtn.setEnabled(true);
                    }
                } else {
                    //设置获取验证码按钮不可点击
                    timeBtn.setEnabled(false);
                }
            }
        });
        // Set after the watcher is attached so that a valid saved number fires afterTextChanged
        // and enables the code button at once; swapping the two lines would leave the button
        // disabled until the user edits the field.
        et_phone.setText(azthSpUtils.getUserName());
        //验证码输入框变化监听
        et_smsCode.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                int length = s.length();
                // Any code of four or more characters enables login, for example "123" keeps it
                // disabled and "1234" enables it; the exact length is left for the server to
                // check.
                if (length >= 4) {
                    //设置登录按钮可点击
                    tvGotoLogin.setEnabled(true);
                } else {
                    //设置登录按钮不可点击
                    tvGotoLogin.setEnabled(false);
                }
            }
        });
        // Builds the clickable agreement line shown beside the check image.
        setupAgreementText();
        // The hooks run in this fixed order rather than numeric order; each body is empty as
        // shown.
        runReservedSteps();
    }

    public final void reservedStep01() {
    }

    public final void reservedStep02() {
    }

    public final void reservedStep03() {
    }

    public final void reservedStep04() {
    }

    public final void reservedStep05() {
    }

    public final void reservedStep06() {
    }

    public final void reservedStep07() {
    }

    public final void reservedStep08() {
    }

    public final void reservedStep09() {
    }

    public final void reservedStep10() {
    }

    public final void reservedStep11() {
    }

    public final void reservedStep12() {
    }

    public final void reservedStep13() {
    }

    public final void reservedStep14() {
    }

    public final void reservedStep15() {
    }

    public final void reservedStep16() {
    }

    public final void reservedStep17() {
    }

    public final void reservedStep18() {
    }

    public final void reservedStep19() {
    }

    public final void reservedStep20() {
    }

    public final void reservedStep21() {
    }

    public final void reservedStep22() {
    }

    public final void reservedStep23() {
    }

    public final void reservedStep24() {
    }

    public final void reservedStep25() {
    }

    public final void reservedStep26() {
    }

    /**
     * Calls each reservedStep hook once, in the listed order, from initView.
     */
    public final void runReservedSteps() {
        reservedStep01();
        reservedStep02();
        reservedStep13();
        reservedStep20();
        reservedStep21();
        reservedStep22();
        reservedStep23();
        reservedStep24();
        reservedStep25();
        reservedStep26();
        reservedStep03();
        reservedStep04();
        reservedStep05();
        reservedStep06();
        reservedStep07();
        reservedStep08();
        reservedStep09();
        reservedStep10();
        reservedStep11();
        reservedStep12();
        reservedStep14();
        reservedStep15();
        reservedStep16();
        reservedStep17();
        reservedStep18();
        reservedStep19();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //选择国家区号页面返回
        if (requestCode == 121 && resultCode == RESULT_OK) {
            if (data != null) {
                // Any new selection replaces the previous one; a cancelled picker or missing extra
                // keeps the old region.
                countryInfo = data.getParcelableExtra("COUNTRY_INFO");
                if (countryInfo != null) {
                    // The label shows "+" and the region id, while requests use getShor via
                    // getCountryCode, so the two fields of CountryInfo must stay consistent.
                    tv_countryCode.setText("+" + countryInfo.getRegionid());
                }
            }
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            // A RESULT_OK for request 111 is passed on to whoever opened this screen, which is
            // then closed.
            setResult(RESULT_OK);
            this.finish();
        }
    }

    /**
     * ButterKnife routes all five click targets to this single method, switching on the view id.
     */
    @OnClick({R.id.timeBtn_get_sms_code, R.id.phone_login_choose_country_code, R.id.tv_goto_login, R.id.iv_check_bg, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timeBtn_get_sms_code:
                //获取短信验证码
                getSmsCode();
                break;
            case R.id.phone_login_choose_country_code:
                //选择国家区号
                if (azthAppConfigManager.getInstance().getAreaCfg().getArea_type() != 1) {
                    azthPageManager.openChooseCountry(mContext, 121);
                }
                break;
            case R.id.tv_goto_login:
                // Login is routed through showLoginTip so the agreement is confirmed before
                // verifyAndLogin runs.
                showLoginTip(new azthOnLoginListener() {
                    @Override
                    public void onSuccess() {
                        verifyAndLogin();
                    }
                });

                break;

            case R.id.iv_check_bg:
                toggleAgreement();
                break;
            case R.id.tv_help:
                azthPageManager.openUserAgreement(mContext, "unablelogin");
                break;
            default:
                break;
        }
    }

    public final void getSmsCode() {
        // Three guards stop duplicate sends: an existence check already running, the countdown
        // button with status 1, or azthSmsSendManager still sending.
        if (sendingCode || timeBtn.getStatus() == 1 || azthSmsSendManager.getOrCreate(this).isVerifying()) {
            return;
        }
        // The number and region are captured now and compared in onSuccess, so a reply for an
        // older input can be recognised.
        String phoneNum = et_phone.getText().toString().trim();
        String countryCode = getCountryCode();
        if (!azthStringUtils.isPhoneNumber(phoneNum)) {
            azthToastUtils.show(mContext, "手机号格式不正确");
            return;
        }

        sendingCode = true;
        // Disabled before the request and re-enabled in both callbacks from the number's current
        // validity.
        timeBtn.setEnabled(false); // 防止重复点击
        showProgressDialog();

        // 先检查手机号是否已注册，再发送验证码
        azthNetManager.getInstance().getApi(azthNetApi.class).checkMobileInfo(countryCode, azthBase64Utils.encode(phoneNum))
                .enqueue(new azthNewSimpleHttpCallback<azthSmsCodeEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        sendingCode = false;
                        // Callbacks can arrive after the activity has closed; this check keeps
                        // them from touching views or dialogs of a finished activity, though
                        // sendingCode is still reset.
                        if (!azthLoginbyPhoneActivity.this.isFinishing() && !azthLoginbyPhoneActivity.this.isDestroyed()) {
                            timeBtn.setEnabled(azthStringUtils.isPhoneNumber(et_phone.getText().toString().trim()));
                            super.onFailure(code, msg);
                            dismissProgressDialog();
                            azthToastUtils.show(mContext, msg);
                        }
                    }

                    @Override
                    public void onSuccess(azthSmsCodeEntity entity) {
                        sendingCode = false;
                        if (!azthLoginbyPhoneActivity.this.isFinishing() && !azthLoginbyPhoneActivity.this.isDestroyed()) {
                            // Re-evaluated from the current text, since the number may have been
                            // edited while the request ran.
                            timeBtn.setEnabled(azthStringUtils.isPhoneNumber(et_phone.getText().toString().trim()));
                            // Dismissed here because sendSmsCode shows its own progress dialog if
                            // the flow continues.
                            dismissProgressDialog();
                            // 请求期间手机号或地区被修改时不再继续
                            if (TextUtils.equals(phoneNum, et_phone.getText().toString().trim())
                                    && TextUtils.equals(countryCode, getCountryCode())) {
                                // An exist value of "1" marks a registered number, which always
                                // gets a code. For an unregistered number, a mobile_reg_switch of
                                // 1 in the app config still allows a code; otherwise a dialog asks
                                // the user to sign in another way and confirming closes this
                                // screen. If the app config is null, nothing else happens.
                                if (TextUtils.equals("1", entity.getExist())) {
                                    et_smsCode.requestFocus();
                                    sendSmsCode();
                                    return;
                                }
                                azthAppCfgEntity appCfg = azthAppConfigManager.getInstance().getAppCfg();
                                if (appCfg != null) {
                                    if (appCfg.getMobile_reg_switch() == 1) {
                                        et_smsCode.requestFocus();
                                        sendSmsCode();
                                        return;
                                    }
                                    dismissProgressDialog();
                                    azthDialogManager.with(mContext).showTipDialog("提示", "您的手机号尚未注册，请先用微信登录", "", "确定", new azthDialogManager.OnClickListener() {
                                        @Override
                                        public void onClickConfirm() {
                                            azthLoginbyPhoneActivity.this.finish();
                                        }

                                        @Override
                                        public void onClickCancel() {
                                        }
                                    });
                                }
                            } else {
                                // Example: the user requests a code for one number, then edits the
                                // field before the reply arrives; the reply is dropped and the
                                // user must tap again.
                                azthToastUtils.show(mContext, "手机号或地区已变更，请重新获取");
                            }
                        }
                    }
                });
    }

    private void sendSmsCode() {
        // Rereads the field rather than using the number from getSmsCode; getSmsCode has already
        // confirmed it matches.
        String phoneNum = et_phone.getText().toString().trim();
        if (!azthStringUtils.isPhoneNumber(phoneNum)) {
            azthToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        showProgressDialog();

        // The scene string "mobilelogin" is also sent to verifySmsCode in loginWithCode, so the
        // code is sent and checked under the same scene. The button, phone field and region label
        // are handed to the manager with the callback.
        azthSmsSendManager.getOrCreate(this).sendSms(getCountryCode(), azthBase64Utils.encode(phoneNum), "mobilelogin", timeBtn, new azthNewSimpleHttpCallback<azthSmsCodeEntity>(mContext) {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);

                dismissProgressDialog();

                azthToastUtils.show(mContext, msg);
            }

            @Override
            public void onSuccess(azthSmsCodeEntity azthSmsCodeEntity) {
                dismissProgressDialog();

                // This stored reply is the only input verifyAndLogin uses to decide whether the
                // number is registered; it stays null until a send succeeds.
                smsCodeEntity = azthSmsCodeEntity;

                // The countdown starts only after the server confirms the send, so a failed send
                // leaves the button usable.
                timeBtn.start();

                azthToastUtils.show(mContext, smsCodeEntity.getRsp_msg());
            }
        }, et_phone, tv_countryCode);
    }

    private void verifyAndLogin() {
        // A null smsCodeEntity means no code has been sent successfully in this session, so login
        // is refused before any network call.
        if (smsCodeEntity == null) {
            azthToastUtils.show(mContext, "验证码不正确");
            return;
        }
        // The exist flag comes from the send response, not the earlier existence check; a later
        // successful send replaces it.
        if (TextUtils.equals(smsCodeEntity.getExist(), "1")) {
            //已注册，验证码登录
            loginWithSmsCode();
        } else {
            //未注册：获取注册配置，invite_method为1时直接注册，否则走验证码登录注册
            fetchRegisterConfig();
        }
    }

    private void showLoginTip(final azthOnLoginListener listener) {
        // When the box is ticked the listener runs at once. Otherwise a dialog offers the two
        // agreement pages, and confirming ticks the box through toggleAgreement before running the
        // listener, so the user does not have to tap login again.
        if (agreementChecked) {
            if (listener != null) {
                listener.onSuccess();
            }
        } else {
            azthDialogManager.with(mContext).showLoginTip(new azthDialogManager.OnShowLoginTipListener() {
                @Override
                public void onClickPrivacy() {
                    azthPageManager.openUserAgreement(mContext, "privacy");
                }

                @Override
                public void onClickAgreement() {
                    azthPageManager.openUserAgreement(mContext, "agreement");
                }

                @Override
                public void onConfirm() {
                    toggleAgreement();
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            });
        }
    }


    private String getCountryCode() {
        // Returns the selected region's getShor value, which every request in this class sends as
        // the country code.
        return countryInfo != null ? countryInfo.getShor() : "CN"; // 默认中国
    }

    /**
     * Path for registered numbers: sends region, Base64-encoded phone and the typed code in one
     * request, which signs the user in directly.
     */
    public final void loginWithSmsCode() {
        String phoneNum = et_phone.getText().toString().trim();
        String smsCode = et_smsCode.getText().toString().trim();

        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).mobileLogin(getCountryCode(), azthBase64Utils.encode(phoneNum), smsCode)
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {


                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);


                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }


                    @Override
                    public void onSuccess(azthUserEntity azthUserEntity) {
                        dismissProgressDialog();
                        // The user is stored before the "login" bean is handed to q on the default
                        // EventBus, so receivers of that bean can read the new user.
                        azthUserUpdateManager.updateUser(azthUserEntity);

                        EventBus.getDefault().post(new azthEventBusBean("login"));

                        azthReYunManager.getInstance().onLogin(RegType.MOBILE);

                        // RESULT_OK tells the opening screen that login completed.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Path for unregistered numbers: the registration config decides whether the user is
     * registered here or passed on to a code-login flow.
     */
    private void fetchRegisterConfig() {
        String phoneNum = et_phone.getText().toString().trim();
        // The code is read before the request so that the text at tap time is used, even if the
        // field changes while the config loads.
        final String smsCode = et_smsCode.getText().toString().trim();


        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class).getRegisterConfig("")
                .enqueue(new azthNewSimpleHttpCallback<azthRegisterConfigEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();

                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthRegisterConfigEntity azthRegisterConfigEntity) {
                        super.onSuccess(azthRegisterConfigEntity);
                        azthRegisterConfigEntity.Cfg cfg = azthRegisterConfigEntity.getCfg();
                        // With a config the progress dialog stays up; registerWithPhone or the
                        // loginWithCode callbacks dismiss it.
                        if (cfg != null) {
                            //注册流程/invite_method：1手机验证码invite注册，其他走手机验证码login登录注册
                            String invite_require_code = cfg.getInvite_require_code();
                            String invite_method = cfg.getInvite_method();


                            // An invite_method of "1" registers straight away with the typed code;
                            // any other value, including null, verifies the code first and
                            // continues in loginWithCode.
                            if (TextUtils.equals("1", invite_method)) {//1手机验证码invite注册
                                registerWithPhone();
                            } else {//手机验证码login登录注册

                                // invite_require_code is passed on as inviteCode and only used
                                // when startCodeLogin opens the next page.
                                loginWithCode(phoneNum, smsCode, invite_require_code);
                            }
                        } else {
                            dismissProgressDialog();
                        }
                    }
                });

    }

    private void loginWithCode(final String phoneNum, final String smsCode, final String inviteCode) {
        // Checks the typed code under the "mobilelogin" scene, the same scene sendSmsCode used,
        // and returns a code entity whose value drives the next step.
        azthNetManager.getInstance().getApi(azthNetApi.class).checkSmsCode(getCountryCode(), azthBase64Utils.encode(phoneNum), smsCode, "mobilelogin")
                .enqueue(new azthNewSimpleHttpCallback<azthCodeEntity>(mContext) {


                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);

                        dismissProgressDialog();

                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthCodeEntity azthWxCodeEntity) {

                        // When LoginCfgManager is open for this package, login completes in place
                        // and loginCfgListener handles the result; otherwise the dialog is
                        // dismissed and the flow moves to the code-login page with the invite
                        // code.
                        if (LoginCfgManager.isOpen("com.lorvalia.pensoar")) {
                            // Appending "" turns the returned code into a String whatever its
                            // type.
                            LoginCfgManager.login(mContext, phoneNum, getCountryCode(), azthWxCodeEntity.getCode() + "", null, loginCfgListener);


                        } else {
                            dismissProgressDialog();
                            azthPageManager.openBindInvitationCodeNoType(mContext, phoneNum, getCountryCode(), azthWxCodeEntity.getCode() + "", inviteCode, null);
                        }

                    }
                });

    }

    /**
     * 手机注册, 此接口注册同时会返回登陆信息
     */
    public final void registerWithPhone() {
        // Both values are read at call time; fetchRegisterConfig reaches this only after its
        // config request succeeds.
        final String phone = et_phone.getText().toString().trim();
        final String code = et_smsCode.getText().toString().trim();

        // Registration returns the signed-in user directly, so no separate login request follows.
        azthNetManager.getInstance().getApi(azthNetApi.class).mobileRegister(getCountryCode(), azthBase64Utils.encode(phone), "", "", code, "0")
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);

                        azthToastUtils.show(mContext, msg);
                        dismissProgressDialog();

                    }

                    @Override
                    public void onSuccess(azthUserEntity azthUserEntity) {
                        super.onSuccess(azthUserEntity);
                        dismissProgressDialog();
                        azthUserUpdateManager.updateUser(azthUserEntity);

                        // Both the "login" and the "REGISTER" beans are handed to q, so receivers
                        // of either bean see the new account.
                        EventBus.getDefault().post(new azthEventBusBean("login"));
                        EventBus.getDefault().post(new azthEventBusBean("REGISTER"));
                        azthReYunManager.getInstance().onRegister(RegType.NORMAL);

                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Shared callback for LoginCfgManager.login from loginWithCode; it finishes the same way as
     * registerWithPhone, including the "REGISTER" bean and a registration report.
     */
    public LoginCfgManager.OnLoginCfgListener loginCfgListener = new LoginCfgManager.OnLoginCfgListener() {
        @Override
        public void onSuccess(azthUserEntity userEntity) {
            dismissProgressDialog();
            azthUserUpdateManager.updateUser(userEntity);

            EventBus.getDefault().post(new azthEventBusBean("login"));
            EventBus.getDefault().post(new azthEventBusBean("REGISTER"));

            azthReYunManager.getInstance().onRegister(RegType.NORMAL);
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onFailure(int code, String msg) {
            // On failure the screen stays open and the toast shows the server message, so the user
            // can retry.
            azthToastUtils.show(mContext, msg);
            dismissProgressDialog();
        }
    };

    /**
     * Builds one line with three click areas: the lead-in text toggles the checkbox, and the two
     * bracketed titles open the agreement and privacy pages.
     */
    private void setupAgreementText() {
        final int appColor = azthAppConfigManager.getInstance().getAppColor();
        // The app name is inserted, so this text's length varies and the span ranges below are
        // computed from the builder's length, not from fixed offsets.
        final String agreementText = "《" + azthCommonUtils.getAppName(mContext) + "用户协议》";
        final String privacyText = "《隐私政策》";
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append("我已详细阅读并同意");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                toggleAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(azthColorUtils.parseColor("#999999"));
            }
        }, 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(agreementText);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                azthPageManager.openUserAgreement(mContext, "agreement");

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(appColor);
            }
        }, builder.length() - agreementText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(privacyText);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                //隐私政策
                azthPageManager.openUserAgreement(mContext, "privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(appColor);
            }
        }, builder.length() - privacyText.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheck.setText(builder);
        // A transparent highlight stops the tapped span from showing a coloured background after
        // the click.
        tvCheck.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Flips agreementChecked and swaps the image so the two always match; it is called by the
     * check image, the lead-in text and the confirm button of the login tip dialog.
     */
    private void toggleAgreement() {
        if (agreementChecked) {
            agreementChecked = false;
            iv_check_bg.setImageResource(R.drawable.azthshape_circle_login_check_stroke);
        } else {
            agreementChecked = true;
            // The checked state uses the selected icon tinted with the app's colour, the same
            // colour as the agreement links.
            Drawable checkWrap = azthCommonUtils.tintDrawable(getResources().getDrawable(R.drawable.azthicon_share_right_selected), azthAppConfigManager.getInstance().getAppColor());
            // Bounds are set to the drawable's intrinsic size so the tinted icon has a defined
            // size before it is shown.
            checkWrap.setBounds(0, 0, checkWrap.getIntrinsicWidth(), checkWrap.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(checkWrap);
        }
    }
}
