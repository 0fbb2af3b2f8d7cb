/*
 * Registration screen where the user types a phone number, can pick a country, and taps the
 * register button. requestSmsCode first checks the number with the server. It refuses the number
 * if it is already registered (when the passed user entity also reports existence) or already has
 * has_wx set. Only after that does sendWxBindSms ask the SMS manager for a code and open the
 * code-entry page, passing the phone, wxCode, country and user entity. The requesting flag and the
 * SMS manager's verifying state stop a second tap from starting a parallel request. A RESULT_OK
 * for request code 111 closes this screen with the same result.
 */
package com.lorvalia.pensoar.ui.user;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.comm.azthCountryEntity;
import com.lorvalia.pensoar.entity.user.azthSmsCodeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.captcha.azthSmsSendManager;

/**
 * 注册页
 */
public class azthRegisterActivity extends azthBaseActivity {

    /**
     * Intent extra keys read in initView: the user entity arrives as a Serializable and wxCode as
     * a string.
     */
    public static final String EXTRA_USER_ENTITY = "UserEntity";
    public static final String EXTRA_WX_CODE = "user_wx_code";
    public static final String PAGE_NAME = "RegisterActivity";
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.phone_login_et_phone)
    EditText etPhone;
    @BindView(R.id.phone_login_choose_country_code)
    TextView phoneLoginChooseCountryCode;
    @BindView(R.id.tv_goto_register)
    TextView tvGotoRegister;

    /**
     * Null until a country comes back from the chooser page; while it is null, getCountryInfo
     * falls back to CN/86.
     */
    public azthCountryEntity.CountryInfo countryInfo;

    public azthUserEntity userEntity;

    public String wxCode = "";

    /**
     * True while the check request is in flight; set in requestSmsCode and cleared at the start of
     * both callbacks, even when the activity is already closing.
     */
    public boolean requesting;

    /**
     * Returns the chosen country, or a new CN entry with region id 86 when none was picked; the
     * default is never stored, so each call builds a fresh object with the same values.
     */
    public final azthCountryEntity.CountryInfo getCountryInfo() {
        if (countryInfo != null) {
            return countryInfo;
        }
        azthCountryEntity.CountryInfo countryInfo = new azthCountryEntity.CountryInfo();
        countryInfo.setShor("CN");
        countryInfo.setRegionid("86");
        return countryInfo;
    }


    //获取验证码
    private void requestSmsCode() {
        // Returns early while a check is pending or the SMS manager is still verifying, so
        // repeated taps cannot queue parallel requests.
        if (requesting || azthSmsSendManager.getOrCreate(this).isVerifying()) {
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // The phone and country code are captured here so that the success callback can compare
        // them with what the screen shows when the reply arrives.
        String shor = getCountryInfo().getShor();
        if (!azthStringUtils.isMobileNumber(phone)) {
            azthToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        requesting = true;
        // The register button stays disabled until one of the callbacks re-enables it based on the
        // current text.
        tvGotoRegister.setEnabled(false);
        showProgressDialog();
        // The phone number is Base64-encoded before sending, and the short country code is sent as
        // it is.
        azthNetManager.getInstance().getService(azthNetApi.class)
                .checkMobileInfo(shor, azthBase64Utils.encode(phone))
                .enqueue(new azthNewSimpleHttpCallback<azthSmsCodeEntity>(mContext) {

                    @Override
                    public void onError(int i, String m) {
                        requesting = false;
                        // The activity may have closed while the request was pending; its views
                        // are then left alone, though the flag above has already been reset.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        // Re-enabled only if the field still holds a valid mobile number, which is
                        // the same rule the text watcher applies.
                        tvGotoRegister.setEnabled(azthStringUtils.isMobileNumber(etPhone.getText().toString().trim()));
                        super.onError(i, m);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, m);
                    }

                    @Override
                    public void onSuccess(azthSmsCodeEntity smsCodeEntity) {
                        requesting = false;
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        tvGotoRegister.setEnabled(azthStringUtils.isMobileNumber(etPhone.getText().toString().trim()));
                        dismissProgressDialog();
                        //防止请求之后，用户点击切换了手机号和区号的情况
                        if (!TextUtils.equals(phone, etPhone.getText().toString().trim())
                                || !TextUtils.equals(shor, getCountryInfo().getShor())) {
                            azthToastUtils.show(mContext, "手机号或地区已变更，请重新获取");
                            return;
                        }
                        // Both flags must be "1" to stop here: a user entity with exist "1" and a
                        // reply with exist "1" is refused, while a user entity with exist "0" goes
                        // on to the next check.
                        if (TextUtils.equals("1", userEntity.getExist()) && TextUtils.equals("1", smsCodeEntity.getExist())) {
                            azthToastUtils.show(mContext, "该手机号已经注册，请更换手机号");
                            return;
                        }
                        // An existing phone whose has_wx is "1" is refused; every other
                        // combination falls through to sending the code.
                        if (TextUtils.equals("1", smsCodeEntity.getExist()) && TextUtils.equals("1", smsCodeEntity.getHas_wx())) {
                            azthToastUtils.show(mContext, "该手机账号已被绑定，请更换其他账号");
                            return;
                        }
                        sendWxBindSms();
                    }
                });
    }


    public final void sendWxBindSms() {
        final String phone = etPhone.getText().toString().trim();
        if (!azthStringUtils.isMobileNumber(phone)) {
            azthToastUtils.show(mContext, "手机号格式不正确");
            return;
        }
        showProgressDialog();
        // Besides the "wxbindmobile" type, the SMS manager receives the register button, phone
        // field and country view; the country comes from getCountryInfo, so the CN default applies
        // when nothing was picked.
        azthSmsSendManager.getOrCreate(this).sendSms(getCountryInfo().getShor(), azthBase64Utils.encode(phone), "wxbindmobile", tvGotoRegister, new azthNewSimpleHttpCallback<azthSmsCodeEntity>(mContext) {
            @Override
            public void onSuccess(final azthSmsCodeEntity smsCodeEntity) {
                dismissProgressDialog();
                azthToastUtils.show(mContext, smsCodeEntity.getRsp_msg());
                // On success the reply's message is shown and the code-entry page opens; this
                // screen stays open until that page reports back through onActivityResult.
                azthPageManager.openInputSmsCode(mContext, phone, wxCode, getCountryInfo(), userEntity, smsCodeEntity);
            }

            @Override
            public void onError(int i, String m) {
                super.onError(i, m);
                dismissProgressDialog();
                azthToastUtils.show(mContext, m);
            }
        }, etPhone, phoneLoginChooseCountryCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_register;
    }

    @Override
    public void initView() {
        titleBar.setLeftImgRes(R.drawable.azthic_close);
        titleBar.setFinishActivity(this);
        // getStringExtra returns null when the extra is absent, so wxCode can be null after this
        // line even though the field starts as an empty string.
        wxCode = getIntent().getStringExtra(EXTRA_WX_CODE);
        userEntity = (azthUserEntity) getIntent().getSerializableExtra(EXTRA_USER_ENTITY);
        // A missing extra is replaced by an empty entity so that the exist check in requestSmsCode
        // never dereferences null.
        if (userEntity == null)
            userEntity = new azthUserEntity();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the register button enabled only while the trimmed text is a valid mobile
                // number.
                if (azthStringUtils.isMobileNumber(s.toString().trim())) {
                    tvGotoRegister.setEnabled(true);
                } else {
                    tvGotoRegister.setEnabled(false);
                }
            }
        });
        initSteps();
    }

    public final void initSteps() {
        hookStep01();
        hookStep02();

        hookStep05();
        hookStep06();
        hookStep07();
        hookStep08();
        hookStep09();
        hookStep10();
        hookStep11();
        hookStep12();

        hookStep03();
        hookStep04();
    }

    public final void hookStep01() {

    }

    public final void hookStep02() {

    }

    public final void hookStep03() {

    }

    public final void hookStep04() {

    }

    public final void hookStep05() {

    }

    public final void hookStep06() {

    }

    public final void hookStep07() {

    }

    public final void hookStep08() {

    }

    public final void hookStep09() {

    }

    public final void hookStep10() {

    }

    public final void hookStep11() {

    }

    public final void hookStep12() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121 is the request code that onViewClicked passes to openChooseCountryForResult; the
        // chosen country comes back as a Parcelable under COUNTRY_INFO.
        if (requestCode == 121 && resultCode == RESULT_OK) {
            if (null != data) {
                countryInfo = data.getParcelableExtra("COUNTRY_INFO");
                if (countryInfo != null) {
                    // Shows the region id with a plus sign, so region id 86 becomes "+86".
                    phoneLoginChooseCountryCode.setText("+" + countryInfo.getRegionid());
                }

            }

        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            // Passes RESULT_OK on to this screen's caller and then closes the screen.
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick({R.id.phone_login_choose_country_code, R.id.tv_goto_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_login_choose_country_code:
                // When the app config's area type is 1 the country cannot be changed, so the tap
                // is ignored and the CN default stays in use.
                if (azthAppConfigManager.getInstance().getAppConfig().getArea_type() == 1) {
                    return;
                }
                azthPageManager.openChooseCountry(mContext, 121);
                break;
            case R.id.tv_goto_register:
                // The register button starts the server check; the SMS is sent only from that
                // check's success callback.
                requestSmsCode();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page end and page start are reported under the same PAGE_NAME, so each visible period
        // forms a pair.
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }
}
