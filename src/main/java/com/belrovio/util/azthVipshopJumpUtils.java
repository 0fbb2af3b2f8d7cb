/*
 * Opens a converted Vipshop link: in the Vipshop app through its deeplink when the app is there,
 * else as a web page in the app. Reads the link fields of the union API's url info (deeplinkUrl,
 * then url or longUrl).
 */
package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.azthVipshopUrlEntity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvalia.pensoar.manager.azthPageManager;

public class azthVipshopJumpUtils {

    public static void jump(Context context, azthVipshopUrlEntity.VipUrlInfo urlInfo) {
        if (urlInfo == null) {
            return;
        }
        JsonObject json = new Gson().toJsonTree(urlInfo).getAsJsonObject();
        String deeplink = text(json, "deeplinkUrl");
        String url = text(json, "url");
        if (TextUtils.isEmpty(url)) {
            url = text(json, "longUrl");
        }
        if (!TextUtils.isEmpty(deeplink) && azthAppCheckUtils.isAppInstalled(context, azthAppCheckUtils.PackNameValue.Vipshop)) {
            azthCommonUtils.openSchemeUrl(context, deeplink);
        } else if (!TextUtils.isEmpty(url)) {
            azthPageManager.openH5(context, url, "唯品会");
        } else {
            azthToastUtils.show(context, "链接为空");
        }
    }

    public static void jumpToVipshop(Context context, azthVipshopUrlEntity.VipUrlInfo urlInfo) {
        jump(context, urlInfo);
    }

    private static String text(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
