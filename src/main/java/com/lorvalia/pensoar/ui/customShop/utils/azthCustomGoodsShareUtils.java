/*
 * Shares own-shop goods as a mini program card: the goods detail page of the mall mini program,
 * opened through the sharer's invite code so the order is credited to them. The mini program's id
 * comes from the server's mini program info, which the goods page loads in advance.
 */
package com.lorvalia.pensoar.ui.customShop.utils;

import android.content.Context;

import com.belrovio.azthBaseApplication;
import com.belrovio.manager.azthBaseShareManager;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.comm.azthMiniProgramEntity;
import com.lorvalia.pensoar.manager.azthNetApi;

import java.net.URLEncoder;

public class azthCustomGoodsShareUtils {

    /** Original id (gh_...) of the mall mini program, "" until loaded. */
    private static String miniProgramId = "";

    public static void preloadMiniProgram() {
        azthNetManager.getInstance().getApi(azthNetApi.class).getMiniProgramInfo("")
                .enqueue(new azthNewSimpleHttpCallback<azthMiniProgramEntity>(azthBaseApplication.getInstance()) {
                    @Override
                    public void onSuccess(azthMiniProgramEntity entity) {
                        super.onSuccess(entity);
                        miniProgramId = entity.getUserName() == null ? "" : entity.getUserName();
                    }
                });
    }

    /** Shares the goods' detail page; fromLive marks goods shared from a live room (type 1). */
    public static void shareGoods(Context context, String goodsId, String title, String imageUrl, boolean fromLive) {
        String goodsPath = "/pages/detail/goodsDetail?type=" + (fromLive ? 1 : 0) + "&id=" + goodsId + "&goodsType=3";
        String path = "/pages/index/index?inviteCode=" + azthUserManager.getInstance().getUserInfo().getInvite_code()
                + "&path=" + URLEncoder.encode(goodsPath);
        shareMiniProgram(context, title, "", path, imageUrl);
    }

    public static void shareMiniProgram(Context context, String title, String desc, String path, String imageUrl) {
        azthBaseShareManager.shareMiniProgram(context, "0", title, desc, "", path, miniProgramId, imageUrl, null);
    }
}
