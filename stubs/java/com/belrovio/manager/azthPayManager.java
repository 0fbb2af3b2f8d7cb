/*
 * Stand-in for the maker's payment wrapper around the Alipay and WeChat Pay SDKs, which can't be
 * had here. No payment takes place: every pay call answers, on the main thread, as a payment
 * the user did not complete (code -1, unpaid), so orders stay unpaid. The codes the pages read:
 * 1 paid, -1 not paid (cancelled), anything else an error.
 */
package com.belrovio.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.belrovio.entity.azthPayInfoBean;

public class azthPayManager {

    public static final int PAY_CANCEL = -1;

    public interface PayListener {
        void onResult(int code, String msg);
    }

    private static void unpaid(PayListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(PAY_CANCEL, "未支付"));
        }
    }

    /** 支付宝 */
    public static void aliPay(Context context, String orderInfo, PayListener listener) {
        unpaid(listener);
    }

    public static void payAli(Context context, String orderInfo, PayListener listener) {
        aliPay(context, orderInfo, listener);
    }

    public static void payByAli(Context context, String orderInfo, PayListener listener) {
        aliPay(context, orderInfo, listener);
    }

    /** 微信 */
    public static void wxPay(Context context, azthPayInfoBean payInfo, PayListener listener) {
        unpaid(listener);
    }

    public static void payWeChat(Context context, azthPayInfoBean payInfo, PayListener listener) {
        wxPay(context, payInfo, listener);
    }

    public static void payByWx(Context context, azthPayInfoBean payInfo, PayListener listener) {
        wxPay(context, payInfo, listener);
    }

    public static void payWithOrderInfo(Context context, azthPayInfoBean payInfo, PayListener listener) {
        wxPay(context, payInfo, listener);
    }
}
