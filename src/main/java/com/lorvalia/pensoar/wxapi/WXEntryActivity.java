/*
 * The page that the WeChat SDK opens by name (the app's package + ".wxapi.WXEntryActivity") with
 * WeChat's reply: it hands the reply to the SDK, which calls back onResp, and hands a sign-in
 * reply (SendAuth.Resp) on to azthWechatAuthManager, which ends the authorization that the app
 * started. It shows nothing and closes at once.
 */
package com.lorvalia.pensoar.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorvalia.pensoar.manager.azthWechatAuthManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            azthWechatAuthManager.onAuthResponse((SendAuth.Resp) resp);
        }
    }
}
