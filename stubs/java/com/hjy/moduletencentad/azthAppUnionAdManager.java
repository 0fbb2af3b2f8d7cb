/* Stand-in for the maker's ad module (com.hjy.moduletencentad.azthAppUnionAdManager, not served):
 * the app's entry to its ad networks. No network is reachable here: no ad slot is configured or
 * enabled and nothing is shown, but a reward video plays to its end and reports it watched, as on a
 * device with the ad SDK, so that the app's reward code after it runs. The ad type asked
 * for a slot is Tencent, whose loads fail (see azthTencentAdManager). l and m are the shrunk names
 * the code calls for the search list's top and bottom slots. */
package com.hjy.moduletencentad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.belrovio.ad.azthAD_TYPE;
import com.belrovio.ad.listener.azthOnAdPlayListener;

public class azthAppUnionAdManager {

    public interface OnGetResultListener {
        void onResult();
    }

    /** Loads the ad configuration (none here), then tells the listener it is done. */
    public static void init(Context context, OnGetResultListener listener) {
        if (listener != null) {
            listener.onResult();
        }
    }

    public static void initAd(Context context) {
    }

    public static void preloadAd(Context context) {
    }

    public static void showAd(Context context) {
    }

    public static void showInterstitialAd(Context context) {
    }

    public static void showNativeAd(Context context, boolean haveAd, ViewGroup container) {
    }

    public static void showRewardVideo(Context context, azthOnAdPlayListener listener) {
        showRewardVideo(context, true, listener);
    }

    /** The video starts, and once played to its end (a moment later, on the main thread) counts as watched. */
    public static void showRewardVideo(Context context, boolean haveAd, azthOnAdPlayListener listener) {
        if (listener != null) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(() -> {
                listener.onPlayStart();
                main.post(listener::onPlayEnd);
            });
        }
    }

    public static void playRewardVideo(Activity activity, azthOnAdPlayListener listener) {
        showRewardVideo(activity, true, listener);
    }

    public static boolean isAdEnabled(String config) {
        return false;
    }

    public static boolean isShowAd(String config) {
        return false;
    }

    public static boolean hasAdConfig(String config) {
        return false;
    }

    public static azthAD_TYPE getFullAdType(Context context) {
        return azthAD_TYPE.TENCENT;
    }

    public static azthAD_TYPE getHalfAdType(Context context) {
        return azthAD_TYPE.TENCENT;
    }

    public static azthAD_TYPE getLargeAdType(Context context) {
        return azthAD_TYPE.TENCENT;
    }

    public static azthAD_TYPE getSmallAdType(Context context) {
        return azthAD_TYPE.TENCENT;
    }

    public static azthAD_TYPE l(Context context) {
        return getFullAdType(context);
    }

    public static azthAD_TYPE m(Context context) {
        return getHalfAdType(context);
    }

    public static void resume() {
    }

    public static void resumeAd() {
    }

    public static void resumeAds() {
    }

    public static void destroy() {
    }

    public static void destroyAd() {
    }

    public static void destroyAds() {
    }

    public static void release() {
    }

    public static void releaseAds() {
    }
}
