/*
 * Screen where a user signing up enters or scans an invitation code before registration completes.
 * Intent extras carry the phone, region code, SMS code, an optional WeChat info string and a
 * requirement flag. initView reads them and wires a text watcher that, through the handler, looks
 * up the inviter a second after typing stops; only a successful lookup enables the bind button.
 * Scanned QR content is resolved to a code and written into the box, which starts the same lookup.
 * Pressing bind, or the skip label with an empty code, registers by phone when no WeChat info was
 * passed and binds WeChat otherwise. Success stores the user, returns RESULT_OK and closes the
 * screen.
 */
package com.lorvalia.pensoar.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthPermissionManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.reyun.RegType;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.user.azthInvitationPersonInfoEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;
import com.zxing.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请码绑定页面
 */
public class azthBindInvitationCodeActivity extends azthBaseActivity {

    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.et_invitation_code)
    EditText et_invitation_code;
    @BindView(R.id.invita_person_photo)
    ImageView invita_person_photo;
    @BindView(R.id.invita_person_name)
    TextView invita_person_name;
    @BindView(R.id.invita_person_layout)
    View invita_person_layout;
    /**
     * A successful inviter lookup enables it; an emptied box or a failed lookup disables it.
     */
    @BindView(R.id.bind_invitation_code_login)
    TextView bindInvitationCodeLogin;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Made visible only when the invite-require extra equals "0"; pressing it submits an empty
     * invitation code.
     */
    @BindView(R.id.tv_step)
    TextView tvStep;


    @BindView(R.id.tv_invite_code_tip)
    TextView tv_invite_code_tip;


    /**
     * Keys of the extras initView reads; the launching intent must use these exact names.
     */
    public static final String EXTRA_INVITE_REQUIRE_CODE = "invite_require_code";
    public static final String EXTRA_USER_PHONE = "user_phone";
    public static final String EXTRA_USER_ISO = "user_iso";
    public static final String EXTRA_USER_SMS_CODE = "user_sms_code";
    public static final String EXTRA_USER_WEIXIN_INFO = "userWeixinInfo";
    public static final String EXTRA_TYPE = "TYPE";

    public static final String STATISTICS_PAGE_NAME = "BindInvitationCodeActivity";
    /**
     * Ties the QR scanner launched with startActivityForResult to the check in onActivityResult;
     * the scanner's text comes back under EXTRA_CODED_CONTENT.
     */
    public static final int REQUEST_CODE_SCAN = 0;
    public static final String EXTRA_CODED_CONTENT = "codedContent";
    public static final String EXTRA_CODED_BITMAP = "codedBitmap";

    public String inviteRequireCode;
    public String phone;
    public String iso;
    public String smsCode;
    /**
     * A non-empty weixinInfo sends both the bind and skip actions to WeChat binding, where an
     * empty phone narrows it further to WeChat-only binding.
     */
    public String weixinInfo;
    /**
     * Read with default 0 and forwarded unchanged as the first argument of the phone registration
     * request.
     */
    public int type;

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_bind_invitation_code;
    }

    @Override
    public void initData() {
    }

    /**
     * Receives the delayed what=1 messages from the text watcher. msg.obj holds the code as it
     * stood when the message was queued, so the lookup uses that snapshot rather than rereading
     * the box.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                queryInviteCodeFromHandler(azthBindInvitationCodeActivity.this, (String) msg.obj);
            }
        }

    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and connects the @OnClick handler; every view field stays
        // null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        // All extras are read before any listener is wired, so later clicks and callbacks see the
        // values the screen was started with; a missing string extra leaves its field null.
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);

        phone = getIntent().getStringExtra(EXTRA_USER_PHONE);
        iso = getIntent().getStringExtra(EXTRA_USER_ISO);
        smsCode = getIntent().getStringExtra(EXTRA_USER_SMS_CODE);
        inviteRequireCode = getIntent().getStringExtra(EXTRA_INVITE_REQUIRE_CODE);
        weixinInfo = getIntent().getStringExtra(EXTRA_USER_WEIXIN_INFO);

        titleBar.setFinishActivity(this);
        // TextUtils.equals accepts a null extra, so a missing flag keeps the skip label in its
        // layout state.
        if (TextUtils.equals("0", inviteRequireCode)) {
            tvStep.setVisibility(View.VISIBLE);
        }
        et_invitation_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // look up the inviter one second after the last edit
                handler.removeCallbacksAndMessages(null);
                if (s.toString().length() > 0) {
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.obj = s.toString();
                    handler.sendMessageDelayed(msg, 1000);
                } else {
                    // The queued lookup was already removed above, so no lookup for the old text
                    // runs after the box is emptied.
                    bindInvitationCodeLogin.setEnabled(false);
                    invita_person_layout.setVisibility(View.GONE);
                }
            }
        });

        String inviteData = azthAppConfigManager.getInstance().getAppConfig().getDz_invitePage_text();
        // The configured tip is optional; an empty value hides the label entirely.
        if (TextUtils.isEmpty(inviteData)) {
            tv_invite_code_tip.setVisibility(View.GONE);
        } else {
            tv_invite_code_tip.setVisibility(View.VISIBLE);

            try {
                // format: text@color
                String[] infoArray = inviteData.split("@");
                if (infoArray.length > 0) {
                    tv_invite_code_tip.setText(azthStringUtils.nullToEmpty(infoArray[0]));
                    if (infoArray.length > 1) {
                        tv_invite_code_tip.setTextColor(azthColorUtils.parseColorOrDefault(infoArray[1],
                                azthColorUtils.parseColor("#666666")));
                    }
                }
            } catch (Exception e) {
                // Any failure while splitting or parsing hides the tip rather than leaving it
                // partly styled.
                e.printStackTrace();
                tv_invite_code_tip.setVisibility(View.GONE);
            }

        }

        initAllSteps();
    }

    public final void initAllSteps() {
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

    public final void initStep1() {

    }

    public final void initStep2() {

    }

    public final void initStep3() {

    }

    public final void initStep4() {

    }

    public final void initStep5() {

    }

    public final void initStep6() {

    }

    public final void initStep7() {

    }

    public final void initStep8() {

    }

    public final void initStep9() {

    }

    public final void initStep10() {

    }

    public final void initStep11() {

    }

    public final void initStep12() {

    }

    public final void initStep13() {

    }

    public final void initStep14() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan started with REQUEST_CODE_SCAN is used; a cancelled scan, missing
        // data or empty content leaves the box untouched.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra(EXTRA_CODED_CONTENT);
                if (!TextUtils.isEmpty(content)) {
                    fillInviteCodeFromScan(content);
                }
            }
        }
    }

    /**
     * Sends the scanned content to restoreInviteShortUrl and, on success, writes the returned code
     * into the box with the cursor at its end. Because setText fires the text watcher, the usual
     * one-second inviter lookup follows. A null code becomes an empty string, which instead
     * disables the button and hides the inviter card.
     */
    public final void fillInviteCodeFromScan(String content) {
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .restoreInviteShortUrl(content, "")
                .enqueue(new azthNewSimpleHttpCallback<azthInvitationPersonInfoEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                azthToastUtils.showToast(getInvitePersonErrorContext(azthBindInvitationCodeActivity.this), msg);
            }

            @Override
            public void onSuccess(azthInvitationPersonInfoEntity entity) {
                super.onSuccess(entity);
                String inviteCode = azthStringUtils.nullToEmpty(entity.getInvite_code());
                et_invitation_code.setText(inviteCode);
                et_invitation_code.setSelection(inviteCode.length());
            }
        });

    }

    /**
     * Shows the spinner and asks the server who owns inviteCode; the answer decides the bind
     * button. Success enables it and shows the inviter's avatar and nickname, any error disables
     * it and hides the card, and the spinner is hidden on both outcomes.
     */
    public final void showInvitePerson(String inviteCode) {
        progressBar.setVisibility(View.VISIBLE);
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .getInviteCodeReferInfo(inviteCode)
                .enqueue(new azthNewSimpleHttpCallback<azthInvitationPersonInfoEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        // Apart from the hidden card and disabled button, an error here shows
                        // nothing to the user.
                        progressBar.setVisibility(View.INVISIBLE);
                        bindInvitationCodeLogin.setEnabled(false);
                        invita_person_layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(azthInvitationPersonInfoEntity entity) {
                        super.onSuccess(entity);
                        progressBar.setVisibility(View.INVISIBLE);
                        bindInvitationCodeLogin.setEnabled(true);
                        invita_person_layout.setVisibility(View.VISIBLE);
                        azthImageLoader.loadImage(getInvitePersonPhotoContext(azthBindInvitationCodeActivity.this), invita_person_photo, entity.getAvatar(), R.drawable.azthicon_user_photo_default);
                        invita_person_name.setText(azthStringUtils.nullToEmpty(entity.getNickname()));
                    }
                });
    }

    // true when more than 2 seconds have passed since the last accepted click
    private boolean isRepeatClick() {
        // lastClickTime starts at 0, so the first click always passes. A click 1500 ms after an
        // accepted one gives 1500 > 2000, which is false, so it is ignored; one at 2500 ms passes
        // and becomes the new reference.
        long cur = System.currentTimeMillis();
        if (cur - lastClickTime > 2000) {
            lastClickTime = cur;
            return true;
        }
        return false;
    }

    /**
     * Time of the last click isRepeatClick accepted; the bind button and the skip label share it,
     * so a tap on either one blocks the other for two seconds.
     */
    public long lastClickTime = 0;

    @OnClick({R.id.bind_invitation_code_login, R.id.iv_scan_qr_code, R.id.tv_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_invitation_code_login:
                // Continues only when isRepeatClick returns true, meaning more than two seconds
                // after the last accepted bind or skip click.
                if (!isRepeatClick()) {
                    return;
                }

                // No WeChat info means phone registration, otherwise WeChat binding; both demand a
                // typed code here, unlike the skip path.
                if (TextUtils.isEmpty(weixinInfo)) {
                    String inviteCode = et_invitation_code.getText().toString();

                    if (TextUtils.isEmpty(inviteCode)) {
                        azthToastUtils.showToast(mContext, "请输入邀请码");
                        return;
                    }
                    bindPhoneByInviteCode(inviteCode);
                } else {
                    String inviteCode = et_invitation_code.getText().toString();

                    if (TextUtils.isEmpty(inviteCode)) {
                        azthToastUtils.showToast(mContext, "请输入邀请码");
                        return;
                    }
                    bindWechatWithPhone(inviteCode);
                }

                break;
            case R.id.iv_scan_qr_code:
                // The scanner opens only once camera permission has been granted.
                getPermissionManager().checkCameraPermission(new azthPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(azthBindInvitationCodeActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                });
                break;

            case R.id.tv_step:
                if (!isRepeatClick()) {
                    return;
                }
                // Skipping makes the same path choice as the bind button but sends an empty invite
                // code and needs no inviter lookup.
                if (TextUtils.isEmpty(weixinInfo)) {
                    bindPhoneByInviteCode("");
                } else {
                    bindWechatWithPhone("");
                }
                break;
        }
    }

    /**
     * 手机号绑定邀请码
     */
    public final void bindPhoneByInviteCode(String inviteCode) {
        // The progress dialog opened here is closed in both callbacks, so every outcome leaves the
        // screen usable.
        showProgressDialog();
        // Only the phone number is Base64-encoded; the region code and SMS code are sent as
        // received, and the blank and "0" arguments are the same on every call from this screen.
        azthNetManager.getInstance().getApi(azthNetApi.class).mobileRegisterWithYm(type,
                iso,
                azthBase64Utils.encode(phone),
                inviteCode,
                "",
                smsCode,
                "0")
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.showToast(getErrorToastContext(azthBindInvitationCodeActivity.this), msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(azthUserEntity azthUserEntity) {
                        super.onSuccess(azthUserEntity);
                        dismissProgressDialog();
                        // The returned user is stored and 'login' and 'REGISTER' event beans are
                        // built for EventBus. The registration is then recorded as SMS, and
                        // RESULT_OK reaches the caller before the screen finishes.
                        azthUserUpdateManager.updateUser(azthUserEntity);
                        EventBus.getDefault().post(new azthEventBusBean("login"));
                        EventBus.getDefault().post(new azthEventBusBean("REGISTER"));
                        azthReYunManager.getInstance().setRegisterWithAccountId(RegType.SMS);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Binds the WeChat account together with the phone when a phone number was passed, and
     * otherwise hands the same code to bindWechatOnly; this path shows no progress dialog.
     */
    public final void bindWechatWithPhone(String inviteCode){
        if (TextUtils.isEmpty(phone)) {
            bindWechatOnly(inviteCode);
            return;
        }
        azthNetManager.getInstance().getApi(azthNetApi.class).bindWxMobile(iso, weixinInfo, azthBase64Utils.encode(phone), smsCode, inviteCode, 1, 0)
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.showToast(getBindFailureContext(azthBindInvitationCodeActivity.this), msg);
                    }

                    @Override
                    public void onSuccess(azthUserEntity azthUserEntity) {
                        // Success follows the same steps as phone registration, but it first shows
                        // a toast and records the registration as WECHAT.
                        azthToastUtils.showToast(getBindSuccessContext(azthBindInvitationCodeActivity.this), "绑定成功");
                        azthUserUpdateManager.updateUser(azthUserEntity);
                        EventBus.getDefault().post(new azthEventBusBean("login"));
                        EventBus.getDefault().post(new azthEventBusBean("REGISTER"));
                        azthReYunManager.getInstance().setRegisterWithAccountId(RegType.WECHAT);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 仅仅微信绑定邀请码
     */
    public final void bindWechatOnly(String inviteCode) {
        // Sends only the WeChat info and the code; it is reached from bindWechatWithPhone when
        // phone is empty and finishes like the other bind paths.
        azthNetManager.getInstance().getApi(azthNetApi.class).bindWxInviteCode(weixinInfo, inviteCode)
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        azthToastUtils.showToast(getWechatBindFailureContext(azthBindInvitationCodeActivity.this), msg);
                    }

                    @Override
                    public void onSuccess(azthUserEntity azthUserEntity) {
                        azthToastUtils.showToast(getWechatBindSuccessContext(azthBindInvitationCodeActivity.this), "绑定成功");
                        azthUserUpdateManager.updateUser(azthUserEntity);
                        EventBus.getDefault().post(new azthEventBusBean("login"));
                        EventBus.getDefault().post(new azthEventBusBean("REGISTER"));
                        azthReYunManager.getInstance().setRegisterWithAccountId(RegType.WECHAT);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here and onPageStart in onResume bracket each visible period of the screen
        // under the same page name.
        azthStatisticsManager.onPageEnd(mContext, STATISTICS_PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageStart(mContext, STATISTICS_PAGE_NAME);
    }

    /**
     * Static forwarders: this one lets the handler run showInvitePerson, and the getters below
     * return the activity's context or handler for use inside anonymous callbacks.
     */
    public static void queryInviteCodeFromHandler(azthBindInvitationCodeActivity bindInvitationCodeActivity, String inviteCode) {
        bindInvitationCodeActivity.showInvitePerson(inviteCode);
    }

    public static Context getBindSuccessContext(azthBindInvitationCodeActivity bindInvitationCodeActivity) {
        return bindInvitationCodeActivity.mContext;
    }

    public static Context getBindFailureContext(azthBindInvitationCodeActivity bindInvitationCodeActivity) {
        return bindInvitationCodeActivity.mContext;
    }

    public static Context getWechatBindSuccessContext(azthBindInvitationCodeActivity bindInvitationCodeActivity) {
        return bindInvitationCodeActivity.mContext;
    }

    public static Context getWechatBindFailureContext(azthBindInvitationCodeActivity bindInvitationCodeActivity) {
        return bindInvitationCodeActivity.mContext;
    }

    public static Context getErrorToastContext(azthBindInvitationCodeActivity bindInvitationCodeActivity) {
        return bindInvitationCodeActivity.mContext;
    }

    public static Context getInvitePersonPhotoContext(azthBindInvitationCodeActivity bindInvitationCodeActivity) {
        return bindInvitationCodeActivity.mContext;
    }

    public static Context getInvitePersonErrorContext(azthBindInvitationCodeActivity bindInvitationCodeActivity) {
        return bindInvitationCodeActivity.mContext;
    }

    public static Handler getHandler(azthBindInvitationCodeActivity bindInvitationCodeActivity) {
        return bindInvitationCodeActivity.handler;
    }
}
