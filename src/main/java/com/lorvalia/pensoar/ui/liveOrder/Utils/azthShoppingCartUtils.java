/*
 * The order actions of the shop and live-goods screens: add to cart, pay, cancel, confirm receipt
 * and delete. type is the order's goods type (1 live goods, 3 own shop). Each action shows the
 * server's message when it fails and tells the listener when it succeeded.
 */
package com.lorvalia.pensoar.ui.liveOrder.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.entity.azthBaseEntity;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthEventBusManager;
import com.belrovio.manager.azthPayManager;
import com.belrovio.util.azthBaseShoppingCartUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.util.net.azthNetManager;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.google.gson.Gson;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.comm.azthMiniProgramEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderCustomPayInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderPayStatusParam;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.manager.azthPageManager;

import retrofit2.Call;

public class azthShoppingCartUtils {

    public interface OnSuccessListener {
        void onSuccess();
    }

    public interface OnOrderSuccessListener {
        /** The payment has ended (or needed none); the screen reloads the order. */
        void onSuccess();

        /** The payment goes on outside the app; the screen polls the order's pay status with param. */
        void onPayStarted(azthOrderPayStatusParam param);
    }

    private static azthNetApi api() {
        return azthNetManager.getInstance().getApi(azthNetApi.class);
    }

    public static void addToCart(final Context context, int goodsType, String goodsId, String specId, int quantity, int fromType, String anchorId) {
        request(context, api().addCartItem(goodsType, goodsId, specId, anchorId, fromType, quantity), () -> {
            azthToastUtils.show(context, "已加入购物车");
            azthEventBusManager.getInstance().post(new azthEventBusBean("event_shopping_cart_change"));
        });
    }

    public static void cancelOrder(Context context, String orderId, int type, final OnSuccessListener listener) {
        request(context, azthBaseShoppingCartUtils.isCustomShop(type) ? api().cancelShopOrder(orderId) : api().cancelSellerOrder(orderId), listener::onSuccess);
    }

    public static void confirmReceipt(Context context, String orderId, int type, final OnSuccessListener listener) {
        request(context, api().confirmSellerOrder(orderId), listener::onSuccess);
    }

    public static void deleteOrder(Context context, String orderId, int type, final OnSuccessListener listener) {
        request(context, api().deleteSellerOrder(orderId), listener::onSuccess);
    }

    /**
     * payType 1 pays by WeChat, 2 by Alipay, any other way is settled by the server. A reply with
     * jump_type 1 pays in a mini program and 2 in a pay page; both leave the app, so the screen
     * gets the pay-status param and azthAppConstants.waitingPayResult is set.
     */
    public static void payOrder(final Context context, final int payType, String orderId, int type, final OnOrderSuccessListener listener) {
        api().paySellerOrder(orderId, payType, type).enqueue(new azthNewSimpleHttpCallback<azthOrderCustomPayInfoEntity>(context) {
            @Override
            public void onSuccess(azthOrderCustomPayInfoEntity entity) {
                super.onSuccess(entity);
                azthOrderCustomPayInfoEntity.JumpParamBean jump = entity.getJump_param();
                if (jump != null && (TextUtils.equals(entity.getJump_type(), "1") || TextUtils.equals(entity.getJump_type(), "2"))) {
                    azthAppConstants.waitingPayResult = true;
                    listener.onPayStarted(new azthOrderPayStatusParam(jump.getOrder_sn(), entity.getJump_type()));
                    if (TextUtils.equals(entity.getJump_type(), "1")) {
                        azthMiniProgramEntity miniProgram = new azthMiniProgramEntity();
                        miniProgram.setUserName(jump.getXcx_origin_id());
                        miniProgram.setPath(jump.getXcx_path());
                        miniProgram.setMiniprogram_type(jump.getMiniProgramType());
                        azthPageManager.launchMiniProgramJson(context, new Gson().toJson(miniProgram));
                    } else {
                        try {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jump.getUrl())));
                        } catch (Exception e) {
                            azthToastUtils.show(context, "参数有误");
                        }
                    }
                } else if (payType == 1) {
                    azthPayManager.payWeChat(context, entity.getPayObj(), (resultType, msg) -> listener.onSuccess());
                } else if (payType == 2) {
                    azthPayManager.payAli(context, entity.getPayStr(), (resultType, msg) -> listener.onSuccess());
                } else {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                azthToastUtils.show(context, msg);
            }
        });
    }

    private static void request(final Context context, Call<String> call, final Runnable onSuccess) {
        call.enqueue(new azthNewSimpleHttpCallback<azthBaseEntity>(context) {
            @Override
            public void onSuccess(azthBaseEntity entity) {
                super.onSuccess(entity);
                onSuccess.run();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                azthToastUtils.show(context, msg);
            }
        });
    }
}
