/*
 * Lets the user bind a new withdrawal account, or edit one passed in the intent, behind an SMS
 * code sent to the logged-in user's stored mobile. Tapping the code button first sends the account
 * and name to verifyAlipayAccount. Only if that succeeds does sendSmsCode ask azthSmsSendManager
 * to send a "withdraw" code. The bind button is enabled once the code field holds at least four
 * characters, and it submits account, code, name and id card through updateWithdraw. The withdraw
 * config loaded in initData decides whether the id-card row is shown and required. On success the
 * submitted values go back to the caller as result extras and the screen closes.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.azthWithDrawEntity;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTimeButton;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthBindZFBEntity;
import com.lorvalia.pensoar.entity.mine.azthZFBInfoBean;
import com.lorvalia.pensoar.entity.user.azthSmsCodeEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.captcha.azthSmsSendManager;
import com.lorvalia.pensoar.util.azthWithDrawUtil;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

public class azthBindZFBActivity extends azthBlackTitleBaseActivity {

    public static final String PAGE_NAME = "BindZFBActivity";

    @BindView(R.id.mytitlebar)
    azthTitleBar mytitlebar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sms_code)
    azthTimeButton tvSmsCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    /**
     * Intent extra keys: TYPE and ZFBInfoBean are read in initData, and the INTENT_* keys carry
     * the submitted values back in the result intent.
     */
    public static final String EXTRA_TYPE = "TYPE";
    public static final String EXTRA_ZFB_INFO = "ZFBInfoBean";
    public static final String EXTRA_ACCOUNT = "INTENT_ACCOUNT";
    public static final String EXTRA_ID_CARD = "INTENT_ID_CARD";
    public static final String EXTRA_NAME = "INTENT_NAME";
    /**
     * Read from EXTRA_TYPE, defaulting to 0 when the extra is absent.
     */
    public int type;
    /**
     * Non-null means edit mode: it prefills the form, picks the success message, and supplies the
     * real id card when the field still holds the masked one.
     */
    public azthZFBInfoBean zfbInfo;
    /**
     * True while the verifyAlipayAccount request is in flight, so a repeat tap returns early; both
     * callbacks clear it before checking whether the screen is finishing.
     */
    public boolean smsSending;
    @BindView(R.id.tv_zfb_title)
    TextView tvZfbTitle;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.view_id_card_div)
    View viewIdCardDiv;
    @BindView(R.id.view_id_card)
    View view_id_card;
    /**
     * Holds withdraw_platform from the withdraw config, or 0 when loading fails; only the value 2
     * shows the id-card row.
     */
    public int withdrawPlatform;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_bind_zfb;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra(EXTRA_TYPE,0);
        zfbInfo = getIntent().getParcelableExtra(EXTRA_ZFB_INFO);
        // Edit mode prefills the form, but the id card passes through hideIdCard, so the field can
        // hold a masked value that submitBinding later swaps for the stored one.
        if(zfbInfo !=null){
            initTitleBar("修改支付宝");
            tvZfbTitle.setText("修改支付宝");
            etAccount.setText(azthStringUtils.nonNull(zfbInfo.getAccount()));
            etName.setText(azthStringUtils.nonNull(zfbInfo.getName()));
            etIdCard.setText(azthCommonUtils.hideIdCard(azthStringUtils.nonNull(zfbInfo.getId_card())));
        } else {
            initTitleBar("绑定支付宝");
            tvZfbTitle.setText("绑定支付宝");
        }
        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
        // The number shown here is masked; requestSmsCode reads the number it actually sends from
        // user info, not from this field.
        etPhone.setText(azthCommonUtils.hidePhone(azthStringUtils.nonNull(userInfo.getMobile())));

        // Without a stored mobile there is no number to send a code to, so the code button stays
        // disabled.
        if (TextUtils.isEmpty(userInfo.getMobile())) {
            tvSmsCode.setEnabled(false);
        } else {
            tvSmsCode.setEnabled(true);
        }

        etCode.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Example: typing "123" leaves bind disabled, the fourth character enables it, and
                // deleting back below four disables it again.
                if (s.length() >= 4) {
                    tvBind.setEnabled(true);
                } else {
                    tvBind.setEnabled(false);
                }
            }
        });
        // Until the config arrives, withdrawPlatform keeps its default of 0.
        loadWithdrawConfig();
    }

    private void loadWithdrawConfig() {
        // Both outcomes end in refreshIdCardVisibility; a failed load falls back to 0, which hides
        // the id-card row.
        azthWithDrawUtil.getInstance().loadCfg(mContext, false, new azthWithDrawUtil.OnGetListener() {
            @Override
            public void onSuccess(azthWithDrawEntity.WithDrawCfgBean cfg) {
                withdrawPlatform = cfg.getWithdraw_platform();
                refreshIdCardVisibility();
            }

            @Override
            public void onError() {
                withdrawPlatform = 0;
                refreshIdCardVisibility();
            }
        });
    }

    /**
     * Shows the id-card row and its divider only when withdrawPlatform is 2; any other value,
     * including 0 from a failed load, hides both.
     */
    public final void refreshIdCardVisibility() {
        if (withdrawPlatform != 2) {
            view_id_card.setVisibility(View.GONE);
            viewIdCardDiv.setVisibility(View.GONE);
        } else {
            view_id_card.setVisibility(View.VISIBLE);
            viewIdCardDiv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        initSubviews();
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    public final void initSubviews() {
        initStep1();
        initStep2();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
        initStep11();
        initStep12();
        initStep13();
        initStep14();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
    }

    public final void initStep4() {
    }

    public final void initStep3() {
    }

    public final void initStep5() {
    }

    public final void initStep6() {
    }

    public final void initStep12() {
    }

    public final void initStep11() {
    }

    public final void initStep7() {
    }

    public final void initStep9() {

    }

    public final void initStep10() {

    }

    public final void initStep13() {

    }

    public final void initStep14() {

    }

    public final void initStep2() {

    }

    public final void initStep8() {

    }

    public final void initStep1() {

    }

    /**
     * Checks that account and name are filled, then verifies them with the server; the code itself
     * is sent from sendSmsCode only after that check succeeds.
     */
    public final void requestSmsCode() {
        // Ignore the tap while a verification request runs, while the timer button reports status
        // 1, or while the SMS manager is verifying.
        if (smsSending || tvSmsCode.getStatus() == 1
                || azthSmsSendManager.getOrCreate(this).isVerifying()) {
            return;
        }
        String zfbAccount = etAccount.getText().toString().trim();
        String zfbName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(zfbAccount)) {
            azthToastUtils.show(mContext, "账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(zfbName)) {
            azthToastUtils.show(mContext, "姓名不能为空");
            return;
        }

        // Set before the request so a repeat tap returns early; the button is disabled for the
        // same reason and re-enabled in either callback.
        smsSending = true;
        tvSmsCode.setEnabled(false);

        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class).verifyAlipayAccount(zfbAccount, zfbName)
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {

                    @Override
                    public void error(int code, String msg) {
                        smsSending = false;
                        // The flag is reset even if the screen is gone, but views and the dialog
                        // are only touched while the activity is still alive.
                        if (!isFinishing() && !isDestroyed()) {
                            tvSmsCode.setEnabled(true);
                            super.error(code, msg);
                            dismissProgressDialog();
                            azthToastUtils.show(mContext, msg);
                        }
                    }

                    @Override
                    public void success(azthBaseEntity entity) {
                        smsSending = false;
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        tvSmsCode.setEnabled(true);
                        dismissProgressDialog();

                        // The fields stay editable while the check runs, so if the trimmed account
                        // or name no longer match what was verified, no SMS is sent and the user
                        // must request again. Example: verifying "abc" and then editing the field
                        // to "abd" stops here.
                        if (!TextUtils.equals(zfbAccount, etAccount.getText().toString().trim())
                                || !TextUtils.equals(zfbName, etName.getText().toString().trim())) {
                            azthToastUtils.show(mContext, "账户信息已变更，请重新获取");
                            return;
                        }

                        azthUserEntity.UserInfo userInfo = azthUserManager.getInstance().getUserInfo();
                        // The number comes from user info rather than the masked etPhone text, and
                        // sendSmsCode checks its format before anything is sent.
                        sendSmsCode(azthStringUtils.nonNull(userInfo.getMobile()));

                    }
                });
    }

    /**
     * Rejects numbers that fail isMobile. Otherwise it passes the user's ISO code, the number
     * encoded by azthBase64Utils and the "withdraw" scene to the shared SMS manager, together with
     * the countdown button and the form fields.
     */
    public final void sendSmsCode(String phone) {
        if (!azthStringUtils.isMobile(phone)) {
            azthToastUtils.show(mContext, "手机号格式不正确");
            return;
        }

        azthSmsSendManager.getOrCreate(this).sendSms(
                azthUserManager.getInstance().getUserInfo().getIso(),
                azthBase64Utils.encode(phone),
                "withdraw",
                tvSmsCode,
                new azthNewSimpleHttpCallback<azthSmsCodeEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        azthToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void success(azthSmsCodeEntity entity) {
                        azthToastUtils.show(mContext, entity.getRsp_msg());
                        // The countdown starts only after the server accepts the send; an error
                        // leaves the button ready for another try.
                        tvSmsCode.start();
                    }
                },
                etPhone,
                etAccount,
                etName
        );
    }

    @OnClick({R.id.tv_sms_code, R.id.tv_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sms_code:
                requestSmsCode();
                break;
            case R.id.tv_bind:
                submitBinding();
                break;
        }
    }

    /**
     * Reads the trimmed fields and applies the id-card rule when azthWithDrawUtil.isTypeTwo
     * accepts withdrawPlatform. It then requires account, name and code before posting
     * updateWithdraw.
     */
    public final void submitBinding() {
        String account = etAccount.getText().toString().trim();
        String name = etName.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String idCard = etIdCard.getText().toString().trim();
        if (azthWithDrawUtil.isTypeTwo(withdrawPlatform)) {
            if (TextUtils.isEmpty(idCard)){
                azthToastUtils.show(mContext, "请填写信息");
                return;
            }
            // The field still shows the masked id card, so send the stored one
            if (idCard.contains("***")) {
                idCard = azthStringUtils.nonNull(zfbInfo.getId_card());
            }
        }

        // Account, name and code are required in every mode, while the id card is required only in
        // the case above.
        if(TextUtils.isEmpty(account)|| TextUtils.isEmpty(name) || TextUtils.isEmpty(code)){
            azthToastUtils.show(mContext, "请填写信息");
            return;
        }
        // An effectively final copy lets the anonymous callback capture the id card after any swap
        // above.
        final String finalIdCard = idCard;
        showProgressDialog();
        azthNetManager.getInstance().getApiService(azthNetApi.class).updateWithdraw(account,code,name,finalIdCard)
                .enqueue(new azthNewSimpleHttpCallback<azthBindZFBEntity>(mContext) {
                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void success(azthBindZFBEntity bindZFBEntity) {
                        dismissProgressDialog();
                        if(zfbInfo == null){
                            azthToastUtils.show(mContext, "添加支付宝成功");
                        }else {
                            azthToastUtils.show(mContext, "修改支付宝成功");
                        }
                        // Reuses the launching intent as the result and adds the submitted values
                        // under the INTENT_* keys; the id card here is the unmasked value that was
                        // sent.
                        Intent intent = getIntent();
                        intent.putExtra(EXTRA_ACCOUNT,account);
                        intent.putExtra(EXTRA_NAME,name);
                        intent.putExtra(EXTRA_ID_CARD,finalIdCard);
                        setResult(RESULT_OK,intent);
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
