/* Stand-in for the maker's Kuaishou ad module (com.hjy.moduleksad.azthKuaishouAdManager, not
 * served): the network is not reachable here, so every load reports failure to its listener and a
 * show has nothing to put in the container. The shrunk names the code calls stay: l shows, n/o load
 * the top and bottom slots. */
package com.hjy.moduleksad;

import android.content.Context;
import android.view.ViewGroup;

public class azthKuaishouAdManager {

    private static void load(azthKuaishouNativeLoadListener listener) {
        if (listener != null) {
            listener.onLoadFailed();
        }
    }

    public static void loadFullAd(Context context, ViewGroup container, azthKuaishouNativeLoadListener listener) {
        load(listener);
    }

    public static void loadHalfAd(Context context, ViewGroup container, azthKuaishouNativeLoadListener listener) {
        load(listener);
    }

    public static void loadLargeNativeAd(Context context, ViewGroup container, azthKuaishouNativeLoadListener listener) {
        load(listener);
    }

    public static void loadSmallNativeAd(Context context, ViewGroup container, azthKuaishouNativeLoadListener listener) {
        load(listener);
    }

    public static void n(Context context, ViewGroup container, azthKuaishouNativeLoadListener listener) {
        load(listener);
    }

    public static void o(Context context, ViewGroup container, azthKuaishouNativeLoadListener listener) {
        load(listener);
    }

    /** Would put the loaded ad in the container (large or small); no ad is ever loaded here. */
    public static void showAd(Context context, boolean large, ViewGroup container, KsAdWrapper ad) {
    }

    public static void showNativeAd(Context context, boolean large, ViewGroup container, KsAdWrapper ad) {
        showAd(context, large, container, ad);
    }

    public static void l(Context context, boolean large, ViewGroup container, KsAdWrapper ad) {
        showAd(context, large, container, ad);
    }
}
