/*
 * Lets a user sign in with a phone number and password. initView enables the login button once the
 * password field holds four characters, prefills the saved user name, and builds the tappable
 * agreement line. A tap on login goes through showLoginTip, which continues at once when the
 * agreement flag is set, or otherwise shows a dialog whose confirm sets the flag. Only then does
 * login validate the input and send the request. A country picked on another page returns through
 * onActivityResult and decides the country code that is sent. On success the stored user is
 * updated, a "login" event is posted, and the page closes with RESULT_OK.
 */
package com.lorvalia.pensoar.ui.mine.activity;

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
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthMD5Utils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.comm.azthCountryEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.manager.azthUserUpdateManager;
import com.lorvalia.pensoar.ui.azthOnLoginListener;
import com.lorvalia.pensoar.util.azthSpUtils;
import com.lorvalia.pensoar.widget.azthSimpleTextWatcher;

import org.greenrobot.eventbus.EventBus;

public class azthLoginByPwdActivity extends azthBaseActivity {
    public static final String PAGE_NAME = "LoginByPwdActivity";

    @BindView(R.id.tv_goto_login)
    TextView tvGotoLogin;
    @BindView(R.id.mytitlebar)
    azthTitleBar titleBar;
    @BindView(R.id.phone_login_et_phone)
    EditText et_phone;
    /**
     * Despite its name, this field is the password input bound to phone_login_pwd, and login reads
     * it as the password.
     */
    @BindView(R.id.phone_login_pwd)
    EditText et_smsCode;
    @BindView(R.id.phone_login_choose_country_code)
    TextView tv_countryCode;
    @BindView(R.id.iv_check_bg)
    ImageView iv_check_bg;
    @BindView(R.id.tv_check)
    TextView tvCheck;

    /**
     * Stays null until the country picker returns a choice; getCountryCode falls back to "CN"
     * while it is null.
     */
    public azthCountryEntity.CountryInfo selectedCountry;

    /**
     * Read by showLoginTip to decide whether the confirmation dialog is needed; only
     * toggleAgreement changes it.
     */
    public boolean agreed = true; // 默认是同意协议的状态

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_login_by_pwd;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(this);
        et_smsCode.addTextChangedListener(new azthSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // Example: typing "abc" gives length 3 and leaves the button disabled, and the
                // fourth character enables it. Deleting back below four disables it again, so the
                // button always follows the current length.
                int length = editable.length();
                if (length >= 4) {
                    tvGotoLogin.setEnabled(true);
                } else {
                    tvGotoLogin.setEnabled(false);
                }
            }
        });
        // Prefills the phone field with the user name saved through azthSpUtils.
        et_phone.setText(azthSpUtils.getUserName());

        setupAgreementText();
        initAll();
    }

    @Override
    public void initData() {

    }

    public final void initHeader() {

    }

    public final void initFooter() {

    }

    public final void initContent() {

    }

    public final void initShare() {

    }

    public final void initStats() {

    }

    public final void initListeners() {

    }

    public final void initBadges() {

    }

    public final void initBanner() {

    }

    public final void initRewards() {

    }

    public final void initTips() {

    }

    public final void initGuide() {

    }

    public final void initExtras() {

    }

    public final void initAll() {
        initHeader();
        initFooter();
        initStats();
        initListeners();
        initBadges();
        initBanner();
        initRewards();
        initTips();
        initGuide();
        initExtras();
        initContent();
        initShare();
    }

    /**
     * Returns getShor of the picked country, which login sends as its first argument.
     */
    private String getCountryCode() {
        if (selectedCountry != null) {
            return selectedCountry.getShor();
        }
        return "CN";
    }

    /**
     * 设置协议文字
     */
    private void setupAgreementText() {
        // Read once here. The final local is captured by both link spans, so they keep this color
        // for the life of the text.
        final int colorText = azthAppConfigManager.getInstance().getThemeColor();
        String privacyStr = "《" + azthCommonUtils.getAppName(mContext) + "用户协议》";
        String secrecyStr = "《隐私政策》";
        SpannableStringBuilder spanString = new SpannableStringBuilder("");
        spanString.append("我已详细阅读并同意");
        // 点击前缀文字切换同意状态
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                toggleAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(azthColorUtils.parseColor("#999999"));
            }
        }, 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each span is set right after its text is appended, using the length before and after the
        // append. Example: the prefix has 9 characters, so the toggle span covers 0 to 9. The
        // user-agreement span then starts at 9 and ends at 9 plus the length of privacyStr, which
        // depends on the app name.
        int selectionStart = spanString.length();
        spanString.append(privacyStr);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                azthPageManager.openUserAgreement(mContext, "agreement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colorText);
            }
        }, selectionStart, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy span is measured back from the end: secrecyStr is 6 characters long, so the
        // span covers the last 6 characters of the builder.
        spanString.append(secrecyStr);
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                azthPageManager.openUserAgreement(mContext, "privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colorText);
            }
        }, spanString.length() - secrecyStr.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan onClick handlers; without it the
        // spans would only color the text.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheck.setText(spanString);
        // A transparent highlight hides the background that would otherwise flash over a tapped
        // span.
        tvCheck.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Keeps the flag and the check image in step. Unchecked shows the stroke circle. Checked shows
     * the selected icon tinted with the theme color, with bounds set to its intrinsic size.
     */
    private void toggleAgreement() {
        if (agreed) {
            agreed = false;
            iv_check_bg.setImageResource(R.drawable.azthshape_circle_login_check_stroke);
        } else {
            agreed = true;
            Drawable drawable = getResources().getDrawable(R.drawable.azthicon_share_right_selected);
            drawable = azthCommonUtils.tintDrawable(drawable, azthAppConfigManager.getInstance().getThemeColor());
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            iv_check_bg.setImageDrawable(drawable);
        }
    }

    /**
     * When the agreement is given, the listener runs at once. Otherwise the dialog offers links to
     * both documents, and only onConfirm continues. Because the flag is false in that branch,
     * toggleAgreement turns it on before the listener runs.
     */
    private void showLoginTip(final azthOnLoginListener onLoginListener) {
        if (agreed) {
            if (onLoginListener != null) {
                onLoginListener.onSuccess();
            }
        } else {
            azthDialogManager.getInstance(mContext).showLoginTip(new azthDialogManager.OnShowLoginTipListener() {
                @Override
                public void onClickAgreement() {
                    azthPageManager.openUserAgreement(mContext, "agreement");
                }

                @Override
                public void onClickPrivacy() {
                    azthPageManager.openUserAgreement(mContext, "privacy");
                }

                @Override
                public void onConfirm() {
                    toggleAgreement();
                    if (onLoginListener != null) {
                        onLoginListener.onSuccess();
                    }
                }
            });
        }
    }

    @OnClick({R.id.phone_login_choose_country_code, R.id.tv_goto_login, R.id.iv_check_bg, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_login_choose_country_code:
                // When the app config area_type is 1, the picker is not opened and the country
                // code stays as it is. Otherwise the picker is opened with request code 121, which
                // onActivityResult matches.
                if (azthAppConfigManager.getInstance().getAppConfig().getArea_type() == 1) {
                    return;
                }
                //选择国家
                azthPageManager.openChooseCountry(this.mContext, 121);
                break;
            case R.id.tv_goto_login:
                // Routing through showLoginTip means the request is sent only after the agreement
                // is accepted.
                showLoginTip(new azthOnLoginListener() {
                    @Override
                    public void onSuccess() {
                        login();
                    }
                });
                break;
            case R.id.iv_check_bg:
                toggleAgreement();
                break;
            case R.id.tv_help:
                azthPageManager.openUserAgreement(this.mContext, "unablelogin");
                break;
        }
    }

    /**
     * 登录
     */
    public final void login() {
        final String phone_number = et_phone.getText().toString().trim();
        String pwd = et_smsCode.getText().toString().trim();
        // These checks run before the progress dialog appears, so bad input only shows a toast.
        // The empty check matters because spaces can meet the four-character enable rule but trim
        // to nothing.
        if (!azthStringUtils.isPhoneNumber(phone_number)) {
            azthToastUtils.show(this.mContext, "手机号格式不正确");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            azthToastUtils.show(this.mContext, "请填写密码");
            return;
        }
        this.showProgressDialog();
        // Sends the country code, the phone number encoded with Base64, and the password as an MD5
        // digest, rather than the text as typed.
        azthNetManager.getInstance().getService(azthNetApi.class)
                .login(getCountryCode(), azthBase64Utils.encode(phone_number), azthMD5Utils.getMD5(pwd))
                .enqueue(new azthNewSimpleHttpCallback<azthUserEntity>(this.mContext) {
                    @Override
                    public void error(int code, String msg) {
                        // Both callbacks dismiss the progress dialog opened before the request, so
                        // it does not stay up after a reply.
                        super.error(code, msg);
                        azthLoginByPwdActivity.this.dismissProgressDialog();
                        azthToastUtils.show(azthLoginByPwdActivity.this.mContext, msg);
                    }

                    @Override
                    public void success(azthUserEntity loginEntity) {
                        azthLoginByPwdActivity.this.dismissProgressDialog();
                        // The stored user is updated before the "login" event is posted. setResult
                        // comes before finish so the caller receives RESULT_OK.
                        azthUserUpdateManager.updateUser(loginEntity);
                        EventBus.getDefault().post(new azthEventBusBean("login"));
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause under the same PAGE_NAME.
        azthStatisticsManager.onResume(this.mContext, PAGE_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        azthStatisticsManager.onPause(this.mContext, PAGE_NAME);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The country chosen under request 121 replaces selectedCountry. The label then shows "+"
        // followed by its region id, for example "+" and 86 gives "+86".
        if (requestCode == 121 && resultCode == RESULT_OK) {
            //选择国家
            if (data != null) {
                selectedCountry = data.getParcelableExtra("COUNTRY_INFO");
                if (selectedCountry != null) {
                    tv_countryCode.setText("+" + selectedCountry.getRegionid());
                }
            }
        } else if (requestCode == 111 && resultCode == RESULT_OK) {
            // A RESULT_OK for request 111 is passed on: this activity also finishes with
            // RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }
}
