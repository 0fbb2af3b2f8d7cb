/*
 * One-tap "post to the circle" (cloud bill): sends a material row or a goods share, with its text
 * and pictures, to the server's cloud-bill ring. A material row that carries goods first has the
 * screen run the filing (beian) check for that goods type, and posts once the check passes. The
 * listener shows and hides the screen's loading and hears the result.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.belrovio.entity.azthCommodityShareEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialGoodsEntity;
import com.lorvalia.pensoar.entity.material.azthMaterialSingleListEntity;

import java.util.List;

public class azthCloudBillManager {

    public interface OnCBStateListener {
        void onStart();

        void onEnd();

        /** The filing check for goods of this type is needed; the listener hears when it passed. */
        void onCheckBeiAn(int noParseType, OnBAListener baListener);

        void onError(String errorTxt);

        void onSuccess();
    }

    public interface OnBAListener {
        void onSuccess();
    }

    private final int viewType;
    private final OnCBStateListener listener;

    public azthCloudBillManager(OnCBStateListener listener) {
        this(0, listener);
    }

    public azthCloudBillManager(int viewType, OnCBStateListener listener) {
        this.viewType = viewType;
        this.listener = listener;
    }

    /** Posts a material row of the list type given to the constructor. */
    public void send(final Context context, final azthMaterialSingleListEntity.MaterialInfo item) {
        final azthMaterialGoodsEntity goods = item.getGoodsinfo();
        final String goodsId = goods != null ? goods.getOrigin_id() : "";
        if (goods == null || item.getSharetype() == null || item.getSharetype().getHasgoods() != 1) {
            post(context, "", String.valueOf(viewType), item.getContent(), goodsId, item.getImages());
            return;
        }
        listener.onCheckBeiAn(goods.getType(), new OnBAListener() {
            @Override
            public void onSuccess() {
                post(context, goodsId, String.valueOf(viewType), item.getContent(), goodsId, item.getImages());
            }
        });
    }

    /** Posts a goods share with its text and the pictures the user picked. */
    public void publish(Context context, String content, azthCommodityShareEntity shareEntity, List<String> pics) {
        post(context, shareEntity.getId(), String.valueOf(shareEntity.getType()), content, shareEntity.getId(), pics);
    }

    private void post(Context context, String shareId, String shareTypeId, String content, String itemIds, List<String> images) {
        listener.onStart();
        azthNetManager.getInstance().getApi(azthNetApi.class)
                .addCloudBillRingInfo(shareId, shareTypeId, content, "", itemIds, images == null ? "" : TextUtils.join(",", images))
                .enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(context) {
                    @Override
                    public void onSuccess(azthBaseEntity entity) {
                        super.onSuccess(entity);
                        listener.onEnd();
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        listener.onEnd();
                        listener.onError(msg);
                    }
                });
    }
}
