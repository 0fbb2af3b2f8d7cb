/*
 * Lets the user bind a phone number or change the current one, choosing between the two from the
 * integer extra INTENT_SOURCE_TYPE read in initView. The user can pick a country, types a number,
 * requests an SMS code through azthSmsSendManager, and then submits the number with the code. Both
 * the SMS scene and the request that is sent depend on isBindMode. selectedCountry and sourceType
 * are the shared state: onActivityResult fills the first and getCountryCode reads it, while the
 * second is set once, before any view text is chosen. On success the cached user entity gets the
 * new mobile before the page closes.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.act.azthBaseEditPhoneActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthKeyboardUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTimeButton;
import com.belrovio.widget.azthTitleBar;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.comm.azthCountryEntity;
import com.lorvalia.pensoar.entity.user.azthSmsCodeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;
import com.lorvalia.pensoar.manager.captcha.azthSmsSendManager;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

/**
 * 修改/绑定手机号
 */
@Router(path = "/android/BindPhonePage")
public class azthEditPhoneActivity extends azthBaseEditPhoneActivity {

    /**
     * Key passed to azthStatisticsManager in both onPause and onResume, so the two calls for this
     * page use the same name.
     */
    public static final String PAGE_NAME = "EditPhoneActivity";

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.phone_login_choose_country_code)
    TextView phoneLoginChooseCountryCode;
    @BindView(R.id.phone_login_et_phone)
    EditText phoneLoginEtPhone;
    @BindView(R.id.phone_login_et_sms_code)
    EditText phoneLoginEtSmsCode;
    @BindView(R.id.timeBtn_get_sms_code)
    azthTimeButton timeBtnGetSmsCode;

    /**
     * Stays null until the country picker returns a result; while it is null, getCountryCode sends
     * "CN".
     */
    public azthCountryEntity.CountryInfo selectedCountry;
    /**
     * Zero means bind mode and any other value means change mode; see isBindMode for where it is
     * tested.
     */
    public int sourceType;
    /**
     * Request code given to azthPageManager.openChooseCountry when the country label is tapped; onActivityResult
     * ignores results that carry any other code.
     */
    public static final int REQUEST_CODE_COUNTRY = 121;

    public final void initHeaderViews() {
    }

    public final void initCountryViews() {
    }

    public final void initPhoneViews() {
    }

    public final void initSmsViews() {
    }

    public final void initSubmitViews() {
    }

    public final void initFooterViews() {
    }

    /**
     * Called at the end of initView, after sourceType, the title and the submit text are already
     * set.
     */
    public final void initSections() {
        initHeaderViews();
        initCountryViews();
        initPhoneViews();
        initSmsViews();
        initSubmitViews();
        initFooterViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_edit_phone;
    }

    /**
     * 绑定手机号
     */
    public final void submitBind() {
        // Both values are trimmed and captured now, so the mobile written into the cached user on
        // success is the number that was sent, even if the field is edited while the request runs.
        String etPhone = phoneLoginEtPhone.getText().toString().trim();
        String etSmsCode = phoneLoginEtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(etPhone) || TextUtils.isEmpty(etSmsCode)) {
            azthToastUtils.show(mContext, "请填写内容");
            return;
        }

        showProgressDialog();
        // The number is passed through azthBase64Utils.g before sending, while the SMS code and
        // the country code go as they are.
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .bindMobile(getCountryCode(),
                        azthBase64Utils.encode(etPhone),
                        etSmsCode)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void success(azthBaseEntity azthBaseEntity) {
                        super.success(azthBaseEntity);
                        dismissProgressDialog();
                        azthKeyboardUtils.hideSoftInput(mContext);
                        // 绑定成功
                        // 更新用户信息
                        azthUserEntity userEntity = azthUserManager.getInstance().getUserEntity();
                        azthUserEntity.UserInfo userInfo = userEntity.getUserinfo();
                        // Stores the plain trimmed number, not the encoded form that went to the
                        // server.
                        userInfo.setMobile(etPhone);
                        userEntity.setUserinfo(userInfo);
                        azthUserUpdateManager.updateUser(userEntity);

                        azthToastUtils.show(mContext, azthBaseEntity.getRsp_msg());
                        // Only the bind path sets RESULT_OK, so a caller that started this page
                        // for a result can tell a completed binding from a back press.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);

                    }
                });
    }

    /**
     * 更换手机号
     */
    public final void submitChangePhone() {
        // Same flow as submitBind but through the changeMobile request; on success it finishes without
        // setting a result.
        String etPhone = phoneLoginEtPhone.getText().toString().trim();
        String etSmsCode = phoneLoginEtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(etPhone) || TextUtils.isEmpty(etSmsCode)) {
            azthToastUtils.show(mContext, "请填写内容");
            return;
        }

        showProgressDialog();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .changeMobile(getCountryCode(),
                        azthBase64Utils.encode(etPhone),
                        etSmsCode)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void success(azthBaseEntity azthBaseEntity) {
                        super.success(azthBaseEntity);
                        dismissProgressDialog();
                        azthKeyboardUtils.hideSoftInput(mContext);
                        // 修改成功
                        // 更新用户信息
                        azthUserEntity userEntity = azthUserManager.getInstance().getUserEntity();
                        azthUserEntity.UserInfo userInfo = userEntity.getUserinfo();
                        userInfo.setMobile(etPhone);
                        userEntity.setUserinfo(userInfo);
                        azthUserUpdateManager.updateUser(userEntity);

                        azthToastUtils.show(mContext, azthBaseEntity.getRsp_msg());
                        finish();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }
                });
    }

    /**
     * 获取国家码
     */
    public final String getCountryCode() {
        // The requests send getShor of the picked country, while the label shows "+" plus its
        // region id; before any pick the code is "CN".
        return selectedCountry != null ? selectedCountry.getShor() : "CN";
    }

    public final boolean isBindMode() {
        // Only exactly 0 counts as bind mode; for example, sourceType 2 gives the change title,
        // the "changemobile" SMS scene and submitChangePhone.
        return sourceType == 0;
    }

    /**
     * 发送验证码
     */
    public final void sendSmsCode() {
        // Unlike the submit methods, this checks the number with azthStringUtils.n before any
        // request, so an empty or rejected number never reaches azthSmsSendManager.
        String etPhone = phoneLoginEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(etPhone)) {
            azthToastUtils.show(mContext, "请填写手机号");
            return;
        }

        if (!azthStringUtils.isPhoneNumber(etPhone)) {
            azthToastUtils.show(mContext, "手机号格式不正确");
            return;
        }

        showProgressDialog();
        // The SMS scene string follows the mode, and the time button, phone field and country
        // label are handed over together with the callback.
        azthSmsSendManager.getOrCreate(this).sendSms(getCountryCode(),
                azthBase64Utils.encode(etPhone),
                isBindMode() ? "wxbindmobile" : "changemobile",
                timeBtnGetSmsCode,
                new azthNewSimpleHttpCallback<azthSmsCodeEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void success(azthSmsCodeEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        // The countdown starts only after the server accepts the request; a
                        // failure leaves the button as it was.
                        timeBtnGetSmsCode.start();
                        azthToastUtils.show(mContext, entity.getRsp_msg());
                    }
                }, phoneLoginEtPhone, phoneLoginChooseCountryCode);
    }

    @Override
    public void initData() {
        phoneLoginEtPhone.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Re-evaluated on every edit: a number that passes azthStringUtils.n enables the
                // SMS button unless the button's status is 1, and any other text disables it.
                if (azthStringUtils.isPhoneNumber(s.toString())) {
                    // 手机号码正确，倒计时未在进行时才可点击
                    if (timeBtnGetSmsCode.getStatus() != 1) {
                        timeBtnGetSmsCode.setEnabled(true);
                    }
                } else {
                    timeBtnGetSmsCode.setEnabled(false);
                }
            }
        });

        phoneLoginEtSmsCode.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The submit text is enabled from 4 typed characters on; for example, "123" keeps
                // it disabled, "1234" enables it, and deleting back to 3 characters disables it
                // again.
                if (s.length() >= 4) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });
    }

    public azthTitleBar initTitleBar(String title) {
        azthTitleBar myTitleBar = findViewById(R.id.mytitlebar);
        myTitleBar.setTitle(title);
        myTitleBar.getBackView().setVisibility(View.VISIBLE);
        // The back view calls azthKeyboardUtils.a before finish, the same call the submit
        // callbacks make on success.
        myTitleBar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthKeyboardUtils.hideSoftInput(mContext);
                finish();
            }
        });
        return myTitleBar;
    }

    @Override
    public void initView() {
        // Must be read before the title and submit text below, since both ask isBindMode; a
        // missing extra defaults to 0, which is bind mode.
        sourceType = getIntent().getIntExtra("INTENT_SOURCE_TYPE", 0);
        String title = isBindMode() ? "绑定手机号" : "修改手机号";
        setStatusBarMode(1);
        initTitleBar(title);
        tvEdit.setText(isBindMode() ? "确认绑定" : "确认修改");
        initSections();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_COUNTRY && resultCode == RESULT_OK && data != null) {
            // If the extra is absent, selectedCountry becomes null and requests fall back to "CN",
            // while the label is rewritten only when a country came back.
            selectedCountry = data.getParcelableExtra("COUNTRY_INFO");
            if (selectedCountry != null) {
                phoneLoginChooseCountryCode.setText("+" + selectedCountry.getRegionid());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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

    @OnClick({R.id.phone_login_choose_country_code,
            R.id.timeBtn_get_sms_code, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_login_choose_country_code: {
                // When the configured area type is 1 the tap does nothing, so the country keeps
                // its current value.
                if (azthAppConfigManager.getInstance().getCommonCfg().getArea_type() != 1) {
                    azthPageManager.openChooseCountry(mContext, REQUEST_CODE_COUNTRY);
                }
                break;
            }
            case R.id.timeBtn_get_sms_code: {
                sendSmsCode();
                break;
            }
            case R.id.tv_edit:
                // The same button submits either a bind or a change, chosen by sourceType at click
                // time.
                if (isBindMode()) {
                    submitBind();
                } else {
                    submitChangePhone();
                }
                break;
        }
    }
}
