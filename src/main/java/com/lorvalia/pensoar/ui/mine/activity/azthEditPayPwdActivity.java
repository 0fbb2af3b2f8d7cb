/*
 * Sets the payment password: a code is sent by SMS to the signed-in phone, then the password
 * (six digits, typed twice) is saved with that code.
 */
package com.lorvalia.pensoar.ui.mine.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.belrovio.azthBaseActivity;
import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.azthUserEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthBase64Utils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.captcha.azthSmsSendManager;

import org.greenrobot.eventbus.EventBus;

public class azthEditPayPwdActivity extends azthBaseActivity {

    public EditText codeEdit;
    public EditText pwdEdit;
    public EditText pwdAgainEdit;

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_custom_shop;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("设置支付密码");
        titleBar.setFinishActivity(this);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        codeEdit = edit(content, "请输入验证码", InputType.TYPE_CLASS_NUMBER);
        Button sendCode = new Button(mContext);
        sendCode.setText("获取验证码");
        sendCode.setOnClickListener(v -> sendCode(sendCode));
        content.addView(sendCode);
        pwdEdit = edit(content, "请输入6位数字支付密码", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pwdAgainEdit = edit(content, "请再次输入支付密码", InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button submit = new Button(mContext);
        submit.setText("确定");
        submit.setOnClickListener(v -> submit());
        content.addView(submit);
        ((android.view.ViewGroup) findViewById(R.id.fl_content)).addView(content);
    }

    private EditText edit(LinearLayout parent, String hint, int inputType) {
        EditText edit = new EditText(mContext);
        edit.setHint(hint);
        edit.setInputType(inputType);
        parent.addView(edit);
        return edit;
    }

    @Override
    public void initData() {
    }

    private void sendCode(Button button) {
        azthUserEntity.UserInfo user = azthUserManager.getInstance().getUserInfo();
        showProgressDialog();
        azthSmsSendManager.getOrCreate(this).sendSms(user.getIso(), azthBase64Utils.encode(user.getMobile()), "setpaypwd", button,
                new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, entity.getRsp_msg());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        dismissProgressDialog();
                        azthToastUtils.show(mContext, msg);
                    }
                });
    }

    private void submit() {
        String code = codeEdit.getText().toString().trim();
        String pwd = pwdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            azthToastUtils.show(mContext, "请输入验证码");
        } else if (!pwd.matches("\\d{6}")) {
            azthToastUtils.show(mContext, "请输入6位数字支付密码");
        } else if (!pwd.equals(pwdAgainEdit.getText().toString().trim())) {
            azthToastUtils.show(mContext, "两次输入的密码不一致");
        } else {
            showProgressDialog();
            azthNetManager.getInstance().getApi(azthNetApi.class).setPayPassword(1, pwd, code).enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(mContext) {
                @Override
                public void onSuccess(azthBaseEntity entity) {
                    super.onSuccess(entity);
                    dismissProgressDialog();
                    azthToastUtils.show(mContext, "支付密码设置成功");
                    // the mine page loads the user again, so the pages that read its is_pay_pwd know it is set
                    EventBus.getDefault().post(new azthEventBusBean("TO_USER_CHANGE"));
                    finish();
                }

                @Override
                public void onFailure(int code, String msg) {
                    super.onFailure(code, msg);
                    dismissProgressDialog();
                    azthToastUtils.show(mContext, msg);
                }
            });
        }
    }
}
