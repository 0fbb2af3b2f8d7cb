/*
 * Confirms the logged-in user by an SMS code sent to their stored mobile under the "check_mobile"
 * scene, then opens the phone-edit screen. initData reads the phone and ISO code from user info,
 * and both sendCheckSms and verifySmsCode reuse them. The code widget checks the code as soon as
 * it is complete. The next button, enabled only while the code is complete, resubmits the last
 * stored code. A successful check calls azthPageManager.openEditPhone with 1 and finishes this
 * screen.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthPhoneCode;
import com.belrovio.widget.azthTimeButton;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.user.azthSmsCodeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.captcha.azthSmsSendManager;

public class azthCheckPhoneActivity extends azthBlackTitleBaseActivity {

    public static final String PAGE_NAME = "CheckPhoneActivity";

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    azthTimeButton tvGetCode;
    @BindView(R.id.phonecode)
    azthPhoneCode phonecode;
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Read once in initData and encoded with azthBase64Utils.encode in both the send and the check
     * request.
     */
    public String phone;
    public String isoCode;
    /**
     * The last complete code from the input widget; onIncomplete does not clear it, but it does
     * disable the next button.
     */
    public String smsCode;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_check_phone;
    }

    @Override
    public void initData() {
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        phone = userInfo.getMobile();
        tvPhone.setText(phone);
        isoCode = userInfo.getIso();
    }

    @Override
    public void initView() {
        setStatusBar(1);
        initTitleBar("身份验证");
        tvNext.setEnabled(false);
        tvGetCode.setBackgroundResource(0);
        tvGetCode.setTextColor(getResources().getColor(R.color.font_gray444));
        phonecode.setOnInputListener(new azthPhoneCode.OnInputListener() {
            @Override
            public void onIncomplete() {
                tvNext.setEnabled(false);
            }

            @Override
            public void onComplete(String code) {
                tvNext.setEnabled(true);
                smsCode = code;
                if(TextUtils.isEmpty(smsCode)){
                    azthToastUtils.show(mContext,"请填写验证码");
                    return;
                }
                verifySmsCode(smsCode);
            }
        });
        initSubviews();
    }

    public final void initSubviews() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
    }

    public final void initStep1() {

    }

    public final void initStep3() {

    }

    public final void initStep4() {

    }

    public final void initStep2() {

    }


    @OnClick({R.id.tv_get_code, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                sendCheckSms();
                break;
            case R.id.tv_next:
                // Guards a tap that comes before any complete code has been entered.
                if(TextUtils.isEmpty(smsCode)){
                    azthToastUtils.show(mContext,"请填写验证码");
                    return;
                }
                verifySmsCode(smsCode);
                break;
        }
    }

    /**
     * Shows the progress dialog here and dismisses it in both callbacks; the countdown starts only
     * when the send succeeds.
     */
    private void sendCheckSms() {
        showProgressDialog();
        azthSmsSendManager.getOrCreate(this).sendSms(
                isoCode, azthBase64Utils.encode(phone),
                "check_mobile",
                tvGetCode,
                new azthNewSimpleHttpCallback<azthSmsCodeEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void success(azthSmsCodeEntity codeEntity) {
                        super.success(codeEntity);
                        dismissProgressDialog();
                        tvGetCode.start();
                        azthToastUtils.show(mContext,codeEntity.getRsp_msg());
                    }
                });
    }

    /**
     * Checks the code against the same ISO code, phone and "check_mobile" scene that sendCheckSms
     * used; on failure the user stays here and sees the server's message.
     */
    public final void verifySmsCode(String code){
        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class).checkSmsCode(isoCode,azthBase64Utils.encode(phone),code ,"check_mobile")
                .enqueue(new azthNewSimpleHttpCallback<azthSmsCodeEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void success(azthSmsCodeEntity codeEntity) {
                        dismissProgressDialog();
                        // Opens the phone-edit page with 1 and finishes this screen, so going back
                        // does not return to verification.
                        azthPageManager.openEditPhone(mContext,1);
                        finish();
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-end statistic under PAGE_NAME, paired with the onPageStart call in onResume.
        azthStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }
}
