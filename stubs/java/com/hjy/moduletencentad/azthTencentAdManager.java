/* Stand-in for the maker's Tencent ad module (com.hjy.moduletencentad.azthTencentAdManager, not
 * served): no ad network is reachable here, so every load reports failure to its listener (the
 * callers then drop the ad row) and a show has nothing to put in the container. The shrunk names
 * the code calls stay: E/F show and u/v load the top and bottom slots. */
package com.hjy.moduletencentad;

import android.content.Context;
import android.view.ViewGroup;

public class azthTencentAdManager {

    private static void load(azthTencentNativeLoadListener listener) {
        if (listener != null) {
            listener.onLoadFailed();
        }
    }

    private static void show(Context context, ViewGroup container, azthUniAdWraper ad) {
        // No ad was ever loaded, so there is nothing to add to the container.
    }

    public static void loadFullAd(Context context, ViewGroup container, azthTencentNativeLoadListener listener) {
        load(listener);
    }

    public static void loadHalfAd(Context context, ViewGroup container, azthTencentNativeLoadListener listener) {
        load(listener);
    }

    public static void loadLargeNativeAd(Context context, ViewGroup container, azthTencentNativeLoadListener listener) {
        load(listener);
    }

    public static void loadSmallNativeAd(Context context, ViewGroup container, azthTencentNativeLoadListener listener) {
        load(listener);
    }

    public static void u(Context context, ViewGroup container, azthTencentNativeLoadListener listener) {
        load(listener);
    }

    public static void v(Context context, ViewGroup container, azthTencentNativeLoadListener listener) {
        load(listener);
    }

    public static void showFullAd(Context context, ViewGroup container, azthUniAdWraper ad) {
        show(context, container, ad);
    }

    public static void showHalfAd(Context context, ViewGroup container, azthUniAdWraper ad) {
        show(context, container, ad);
    }

    public static void showLargeNativeAd(Context context, ViewGroup container, azthUniAdWraper ad) {
        show(context, container, ad);
    }

    public static void showSmallNativeAd(Context context, ViewGroup container, azthUniAdWraper ad) {
        show(context, container, ad);
    }

    public static void E(Context context, ViewGroup container, azthUniAdWraper ad) {
        show(context, container, ad);
    }

    public static void F(Context context, ViewGroup container, azthUniAdWraper ad) {
        show(context, container, ad);
    }

    /** On leaving the app the SDK would release its ads; none are held here. */
    public static void onAppExit(Context context, boolean exit) {
    }
}
