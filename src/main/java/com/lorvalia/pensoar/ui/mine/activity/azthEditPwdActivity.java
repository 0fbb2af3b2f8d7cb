/*
 * Changes the password of the current user held by azthUserManager after SMS verification. The
 * phone field is filled from the cached user, and both the SMS request and the submit use that
 * cached iso and mobile, not the field's text. Three text watchers keep the confirm button enabled
 * only while the code has at least 4 characters and both password fields have at least 6 after
 * trimming. Submitting checks that the two passwords match and encrypts the new one with
 * azthAEsUtils.c. On success it runs the follow-up calls and leaves the page.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.model.net.factory.azthAEsUtils;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.azthTimeButton;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.user.azthSmsCodeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.captcha.azthSmsSendManager;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改密码
 */
public class azthEditPwdActivity extends azthBaseActivity {
    /**
     * Key passed to azthStatisticsManager in onPause and onResume.
     */
    public static final String PAGE_NAME = "EditPwdActivity";


    @BindView(R.id.timeBtn_get_sms_code)
    azthTimeButton timeBtnGetSmsCode;
    @BindView(R.id.tv_edit)
    azthRoundGradientTextView tvEdit;
    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.phone_login_et_phone)
    EditText phoneLoginEtPhone;
    @BindView(R.id.phone_login_et_sms_code)
    EditText phoneLoginEtSmsCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_copy)
    EditText etNewPwdCopy;

    public final void initTitleViews() {
    }

    public final void initPasswordViews() {
    }

    public final void initConfirmViews() {
    }

    public final void initCodeViews() {
    }

    public final void initActionViews() {
    }

    public final void initSections() {
        initTitleViews();
        initPasswordViews();
        initConfirmViews();
        initCodeViews();
        initActionViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_edit_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mytitlebar.setTitle("修改密码");
        mytitlebar.setFinishActivity(this);

        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        // Shows the stored mobile; the requests read the number from the cached user again rather
        // than from this field.
        phoneLoginEtPhone.setText(userInfo.getMobile());

        phoneLoginEtSmsCode.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // All three watchers test the same rule from their own field's side; for example,
                // code "1234", password "abc123" and copy "abc123" enable the button, while a copy
                // of "abc12" disables it.
                if (s.length() >= 4 && etNewPwdCopy.getText().toString().trim().length() >= 6
                        && etNewPwd.getText().toString().trim().length() >= 6) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });

        etNewPwd.addTextChangedListener(new azthSimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Only lengths are checked here; whether the two passwords are equal is left to
                // submitNewPassword.
                if (s.length() >= 6 && etNewPwdCopy.getText().toString().trim().length() >= 6
                        && phoneLoginEtSmsCode.getText().toString().trim().length() >= 4) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });

        etNewPwdCopy.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 6 && etNewPwd.getText().toString().trim().length() >= 6
                        && phoneLoginEtSmsCode.getText().toString().trim().length() >= 4) {
                    tvEdit.setEnabled(true);
                } else {
                    tvEdit.setEnabled(false);
                }
            }
        });

        initSections();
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
     * 提交新密码
     */
    public final void submitNewPassword() {
        String newPwd = etNewPwd.getText().toString().trim();
        String newPwd2 = etNewPwdCopy.getText().toString().trim();
        String smsCode = phoneLoginEtSmsCode.getText().toString().trim();

        // The button rule already guarantees the lengths, so this is the one check left; "abc123"
        // against "abc124" stops here and no request is sent.
        if (!TextUtils.equals(newPwd, newPwd2)) {
            azthToastUtils.show(mContext, "两次密码输入不一致");
            return;
        }

        showProgressDialog();
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();

        // The mobile is encoded with azthBase64Utils.g, the password is encrypted with
        // azthAEsUtils.c, and the SMS code is sent as typed.
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .resetPassword(1, userInfo.getIso(),
                        azthBase64Utils.encode(userInfo.getMobile()),
                        azthAEsUtils.encrypt(newPwd, "AES_KEY_PLACEHOLDER", "AES_IV_PLACEHOLDER"),
                        smsCode)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void success(azthBaseEntity azthBaseEntity) {
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, azthBaseEntity.getRsp_msg());
                        // After a successful change, azthUserManager.getInstance().clearUserData() runs, an
                        // azthEventBusBean tagged "login_out" goes to EventBus.getDefault().q, and
                        // azthPageManager.openLogin is called before this page finishes.
                        azthUserManager.getInstance().clearUserData();
                        EventBus.getDefault().post(
                                new azthEventBusBean("login_out"));
                        azthPageManager.openLogin(mContext);
                        finish();
                    }

                    @Override
                    public void error(int code, String msg) {
                        // On failure the page stays open with its fields as typed, so the user can
                        // correct them and submit again.
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }
                });
    }

    @OnClick({R.id.timeBtn_get_sms_code, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timeBtn_get_sms_code:
                //获取验证码
                sendSmsCode();
                break;
            case R.id.tv_edit:
                //确认修改，提交新密码
                submitNewPassword();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendSmsCode() {
        // Takes iso and mobile from the cached user, so no field is checked before the request;
        // the scene sent is "resetpwd".
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        showProgressDialog();
        azthSmsSendManager.getOrCreate(this).sendSms(userInfo.getIso(),
                azthBase64Utils.encode(userInfo.getMobile()),
                "resetpwd",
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
                        // The countdown starts only on success, so a failed send leaves the button
                        // as it was.
                        timeBtnGetSmsCode.start();
                        azthToastUtils.show(mContext, entity.getRsp_msg());
                    }
                });
    }
}
