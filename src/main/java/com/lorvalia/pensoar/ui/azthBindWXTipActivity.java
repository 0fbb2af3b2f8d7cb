/*
 * Asks the signed-in user to bind WeChat (withdrawals go to the bound WeChat account): "去绑定"
 * runs the WeChat authorisation and sends the returned code to bindWx; after the binding the user
 * profile is refreshed and the page closes. "暂不绑定" closes it.
 */
package com.lorvalia.pensoar.ui;

import android.view.View;

import com.belrovio.azthBaseActivity;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.widget.azthTitleBar;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthBindWechatEntity;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthWechatAuthManager;

/**
 * Runs two steps in order: WeChat authorisation first, then the bind request with the returned
 * code. The page closes only on a successful bind or through "暂不绑定" or the title bar.
 */
public class azthBindWXTipActivity extends azthBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.azthactivity_bind_wx_tip;
    }

    @Override
    public void initView() {
        azthTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("绑定微信");
        titleBar.setFinishActivity(this);
        findViewById(R.id.tv_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWechatAuth();
            }
        });
        findViewById(R.id.tv_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
    }

    private void startWechatAuth() {
        // Checking the install first avoids starting an authorisation that cannot run. In that
        // case no progress dialog is ever shown.
        if (!azthWechatAuthManager.isWechatInstalled(this)) {
            azthToastUtils.show(this, "请先安装微信");
            return;
        }
        // onStart opens the progress dialog, and each of the other three callbacks closes it. Only
        // onSuccess goes on to the bind request.
        azthWechatAuthManager.startAuth(this, new azthWechatAuthManager.AuthListener() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(String code) {
                dismissProgressDialog();
                bindWechat(code);
            }

            @Override
            public void onCancel() {
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable error) {
                dismissProgressDialog();
                azthToastUtils.show(azthBindWXTipActivity.this, "微信授权失败");
            }
        });
    }

    /**
     * Sends the one-time authorisation code to bindWxMobile. No progress dialog is shown while
     * this request runs.
     */
    private void bindWechat(String code) {
        azthNetManager.getInstance().getApi(azthNetApi.class).bindWxMobile(code).enqueue(new azthNewSimpleHttpCallback<azthBindWechatEntity>(this) {
            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Shows the server's message for a failed bind. The page stays open, so the user
                // can try again.
                azthToastUtils.show(azthBindWXTipActivity.this, message);
            }

            @Override
            public void onSuccess(azthBindWechatEntity entity) {
                // Starts a refresh of the user profile so the new binding shows elsewhere. The
                // activity finishes without waiting for that refresh.
                azthUserManager.getInstance().requestUserInfo();
                azthToastUtils.show(azthBindWXTipActivity.this, "绑定成功");
                finish();
            }
        });
    }
}
