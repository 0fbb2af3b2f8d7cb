/*
 * Opens a goods item on its own platform. Douyin goods (web type 25): the server converts the
 * item (api/douyin/getUrl); its reply's rsp_data gives dy_deeplink, opened in the Douyin app when
 * that is there, else its url as a web page in the app. Other platforms are not opened here.
 */
package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.manager.azthPageManager;

import org.json.JSONObject;

public class azthCommodityJumpUtils {

    public static final int TYPE_DOUYIN = 25;

    private final Context context;
    private final azthCommodityInfoBean bean;

    public azthCommodityJumpUtils(Context context, azthCommodityInfoBean bean) {
        this.context = context;
        this.bean = bean;
    }

    public void jump() {
        if (bean.getWebType() != TYPE_DOUYIN) {
            azthToastUtils.show(context, "暂不支持该平台");
            return;
        }
        azthNetManager.getInstance().getApi().getDouyinUrl(azthStringUtils.nullToEmpty(bean.getCommodityId()))
                .enqueue(new azthNewSimpleHttpCallback<String>(context) {
                    @Override
                    public void onSuccess(String body) {
                        JSONObject data;
                        try {
                            data = new JSONObject(body).optJSONObject("rsp_data");
                        } catch (Exception e) {
                            data = null;
                        }
                        String deeplink = data == null ? "" : data.optString("dy_deeplink");
                        String url = data == null ? "" : data.optString("url");
                        if (!TextUtils.isEmpty(deeplink) && azthAppCheckUtils.isAppInstalled(context, azthAppCheckUtils.PackNameValue.DOU_YIN)) {
                            azthCommonUtils.openDeeplink(context, deeplink);
                        } else if (!TextUtils.isEmpty(url)) {
                            azthPageManager.openH5(context, url, "抖音");
                        } else {
                            azthToastUtils.show(context, "转链失败");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        azthToastUtils.show(context, msg);
                    }
                });
    }
}
