/*
 * SMS verification screen for linking a phone number to a WeChat login. initView reads the phone,
 * WeChat code, country and two existence-flag entities from the launching Intent. It also starts
 * the resend countdown and submits as soon as the code view reports a complete code.
 * checkAndSubmit picks one of three paths: bind directly, or fetch the register config, which in
 * turn either binds or verifies the code and continues to a login config or the invite code page.
 * The phone, smsCode, wxCode and country fields are filled during setup and read by every request
 * method. Each request shows the progress dialog and dismisses it on both success and failure.
 */
package com.lorvalia.pensoar.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.LoginCfgManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.reyun.RegType;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthPhoneCode;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 微信登录，短信验证页
 */
public class azthInputSmsCodeActivity extends azthBaseActivity {

    public static final String PAGE_NAME = "InputSmsCodeActivity";


    /**
     * Replaced by an empty CountryInfo when the Intent has none, so it is never null once initView
     * has run.
     */
    public azthCountryEntity.CountryInfo country;

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.sms_codeView)
    azthPhoneCode codeView;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.timeButton)
    azthTimeButton timeButton;
    @BindView(R.id.input_sms_goto_nest)
    TextView inputSmsGotoNest;

    /**
     * getStringExtra returns null when the extra is absent, so phone and wxCode can be null after
     * initView despite these defaults.
     */
    public String phone = "";
    /**
     * Filled only when the code view reports a complete code; checkAndSubmit rejects values
     * shorter than 4 characters.
     */
    public String smsCode = "";
    public String wxCode = "";

    public static final String EXTRA_USER_ENTITY = "UserEntity";
    public azthUserEntity userEntity;

    public static final String EXTRA_SMS_CODE_ENTITY = "SmsCodeEntity";
    public azthSmsCodeEntity smsCodeEntity;

    /**
     * EXTRA_USER_ISO holds a Parcelable CountryInfo, not a string; the other two keys hold
     * strings.
     */
    public static final String EXTRA_USER_PHONE = "user_phone", EXTRA_USER_ISO = "user_iso", EXTRA_USER_WX_CODE = "user_wx_code";

    public final void initTitleBar(){

    }


    public final void initCodeView(){

    }

    public final void initTimer(){

    }

    public final void initKeyboard(){

    }

    public final void initPhoneText(){

    }

    public final void initLoginFlag(){}

    public final void initUserState(){

    }

    public final void initRegisterState(){

    }

    public final void initTracking(){

    }

    public final void initAnalytics(){

    }

    /**
     * Runs the setup hooks in a fixed order; it is called as the last step of initView, after the
     * Intent extras are read.
     */
    public final void initSteps(){
        initTitleBar();
        initCodeView();
        initTimer();
        initKeyboard();
        initPhoneText();
        initLoginFlag();
        initUserState();
        initRegisterState();
        initTracking();
        initAnalytics();

    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_input_sms_code;
    }

    @Override
    public void initView() {
        titleBar.setLeftImgRes(R.mipmap.azthicon_close);
        titleBar.setFinishActivity(this);

        codeView.setOnInputListener(new azthPhoneCode.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String code) {
                // The complete code is stored, the next button is enabled, and the code is
                // submitted at once. The next button calls checkAndSubmit again, so the user can
                // retry after a failed request.
                smsCode = code;
                inputSmsGotoNest.setEnabled(true);
                checkAndSubmit();
            }
        });

        phone = getIntent().getStringExtra(EXTRA_USER_PHONE);
        wxCode = getIntent().getStringExtra(EXTRA_USER_WX_CODE);
        country = getIntent().getParcelableExtra(EXTRA_USER_ISO);
        if(country == null ){
            country = new azthCountryEntity.CountryInfo();
        }


        // Builds the displayed number from the country's region id and the phone; for example,
        // region id 86 and phone 12345 show "+86 12345".
        tvPhone.setText("+" + country.getRegionid() + " " + phone);
        timeButton.setBackgroundResource(0);
        timeButton.setTextColor(this.getResources().getColor(R.color.font_gray444));
        // The countdown starts on entry; sendSmsCode starts it again after each successful resend.
        timeButton.start();

        userEntity = (azthUserEntity) getIntent().getSerializableExtra(EXTRA_USER_ENTITY);
        // A missing smsCodeEntity is replaced with an empty one so that checkAndSubmit can call
        // its getters. Its flags then match neither direct-bind case, and the register config is
        // fetched instead.
        smsCodeEntity = (azthSmsCodeEntity) getIntent().getSerializableExtra(EXTRA_SMS_CODE_ENTITY);
        if (smsCodeEntity == null){
            smsCodeEntity = new azthSmsCodeEntity();
        }

        // The soft keyboard is shown after the code view has been attached and laid out; posting
        // the call defers it until then.
        codeView.post(new Runnable() {
            @Override
            public void run() {
                azthKeyboardUtils.showSoftInput(codeView);
            }
        });
        initSteps();
    }

    @Override
    public void initData() {

    }

    /**
     * Sends the bind request with the country code, WeChat code, Base64-encoded phone and SMS
     * code. For example, isWxBind 1 gives wxBindType 0, and isWxBind 0 gives wxBindType 1. On
     * success, requestRegisterCfg true records a login and false records a registration; both
     * direct paths in checkAndSubmit pass true, and fetchRegisterConfig passes false.
     */
    public final void bindMobile(final int isWxBind, final boolean requestRegisterCfg){
        showProgressDialog();
        //wxBindType的值和isWxBind的值是相反的
        int wxBindType = isWxBind == 1 ? 0 : 1;

        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .bindWxMobile(country.getShor(), wxCode, azthBase64Utils.encode(phone), smsCode, "", isWxBind, wxBindType)
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        azthInputSmsCodeActivity.this.dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthUserEntity bean) {
                        azthInputSmsCodeActivity.this.dismissProgressDialog();
                        azthToastUtils.show(mContext, "绑定成功");
                        // The stored user is updated before the result is set, so the caller sees
                        // the bound account when this page closes.
                        azthUserUpdateManager.updateUser(bean);
                        EventBus.getDefault().post(new azthEventBusBean("login"));
                        EventBus.getDefault().post(new azthEventBusBean("REGISTER"));

                        if (requestRegisterCfg) {
                            azthReYunManager.getInstance().trackLogin(RegType.NORMAL);
                        } else {
                            azthReYunManager.getInstance().trackRegister(RegType.NORMAL);
                        }

                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


    /**
     * Verifies the code for the "wxbindmobile" scene, the same scene sendSmsCode uses. On success,
     * the login config path logs in directly; otherwise the invite code page opens with the
     * server's code converted to a string and the invite requirement text.
     */
    public final void bindWechatMobile(String codePhone, String sms, final String codeText){
        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .checkSmsCode(country.getShor(), azthBase64Utils.encode(codePhone), sms, "wxbindmobile")
                .enqueue(new azthNewSimpleHttpCallback<azthCodeEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        azthInputSmsCodeActivity.this.dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthCodeEntity model) {
                        azthInputSmsCodeActivity.this.dismissProgressDialog();

                        if (LoginCfgManager.isEnabled("com.lorvalia.pensoar")) {
                            // The dialog is shown again because the login is asynchronous;
                            // loginCfgListener dismisses it on either outcome.
                            showProgressDialog();
                            LoginCfgManager.login(mContext, phone, country.getShor(), model.getCode() + "", wxCode, loginCfgListener);
                        } else {
                            azthPageManager.openBindInvitationCodeNoType(mContext, phone, country.getShor(), model.getCode() + "", codeText, wxCode);
                        }
                    }
                });
    }

    /**
     * Asks the server for the registration config. An invite_method of "1" binds directly with
     * isWxBind 1; any other value, including null, verifies the code and continues with the
     * invite_require_code text. A null cfg only dismisses the dialog, leaving the user on this
     * page.
     */
    public final void fetchRegisterConfig(){
        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class)
                .getConfigInfo("")
                .enqueue(new azthNewSimpleHttpCallback<azthRegisterConfigEntity>(mContext) {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        azthInputSmsCodeActivity.this.dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthRegisterConfigEntity entity) {
                        super.onSuccess(entity);
                        azthInputSmsCodeActivity.this.dismissProgressDialog();

                        azthRegisterConfigEntity.Cfg cfg = entity.getCfg();
                        if (cfg != null) {
                            String invite_method = cfg.getInvite_method();
                            String codeText = cfg.getInvite_require_code();

                            if (TextUtils.equals(invite_method, "1")) {
                                bindMobile(1, false);
                            } else {
                                bindWechatMobile(phone, smsCode, codeText);
                            }
                        }
                    }
                });
    }

    /**
     * Resends the code for the "wxbindmobile" scene with the Base64-encoded phone. The time button
     * is passed to the send manager, and the countdown restarts only after the server accepts the
     * request.
     */
    public final void sendSmsCode(){
        showProgressDialog();

        azthSmsSendManager.getOrCreate(this).sendSms(country.getShor(),
                azthBase64Utils.encode(phone), "wxbindmobile", timeButton,
                new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        azthInputSmsCodeActivity.this.dismissProgressDialog();

                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onSuccess(azthBaseEntity baseEntity) {
                        azthInputSmsCodeActivity.this.dismissProgressDialog();
                        timeButton.start();
                        azthToastUtils.show(mContext, baseEntity.getRsp_msg());
                    }
                });

    }

    /**
     * The two direct-bind cases need different values of smsCodeEntity's exist flag, "0" and "1",
     * so at most one can match and their order does not matter. For example, a user exist of "1"
     * with a code exist of "0" binds with isWxBind 0. A code exist of "1" with has_wx "0" binds
     * with isWxBind 1. Every other combination falls through to fetching the register config.
     */
    public final void checkAndSubmit(){

        if (smsCode.length() < 4) {
            azthToastUtils.show(mContext, "请输入正确的验证码");
            return;
        }

        if (TextUtils.equals("1", userEntity.getExist())
                && TextUtils.equals("0", smsCodeEntity.getExist())) {
            /** 注册未绑定手机 */
            bindMobile(0, true);
            return;
        }

        if (TextUtils.equals("0", smsCodeEntity.getHas_wx())
                && TextUtils.equals("1", smsCodeEntity.getExist())) {
            /* 已注册用户，且没有绑定第三方登录*/
            bindMobile(1, true);
            return;
        }

        fetchRegisterConfig();
    }


    /**
     * Completes the LoginCfgManager path started in bindWechatMobile. Success updates the user,
     * always records a registration rather than a login, returns RESULT_OK and finishes; failure
     * only shows the message.
     */
    public LoginCfgManager.OnLoginCfgListener loginCfgListener = new LoginCfgManager
            .OnLoginCfgListener() {
        @Override
        public void onSuccess(azthUserEntity userEntity) {
            azthInputSmsCodeActivity.this.dismissProgressDialog();
            azthUserUpdateManager.updateUser(userEntity);
            EventBus.getDefault().post(new azthEventBusBean("login"));
            EventBus.getDefault().post(new azthEventBusBean("REGISTER"));
            azthReYunManager.getInstance().trackRegister(RegType.NORMAL);
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onFailure(int code, String msg) {
            azthToastUtils.show(mContext, msg);
            azthInputSmsCodeActivity.this.dismissProgressDialog();
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the page started with request code 111 comes back with RESULT_OK, this page also
        // returns RESULT_OK and closes, so the success reaches the original caller.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    /**
     * The time button requests a new code and the next button submits the entered one; both route
     * through here from the view binding.
     */
    @OnClick({R.id.timeButton, R.id.input_sms_goto_nest})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.timeButton:
                sendSmsCode();
                break;

            case R.id.input_sms_goto_nest:
                checkAndSubmit();
                break;

            default:
                break;
        }
    }
}
