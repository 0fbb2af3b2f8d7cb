/* Stand-in for the maker's Kuaishou ad module (com.hjy.moduleksad, not served): told whether a
 * native ad loaded. The callers override it under three names each (onLoadFailed/onAdFailed/a,
 * onLoadSuccess/onAdLoaded/b); each name hands on to the next, so whichever one a caller overrides
 * is called. */
package com.hjy.moduleksad;

public interface azthKuaishouNativeLoadListener {
    default void onLoadFailed() {
        onAdFailed();
    }

    default void onAdFailed() {
        a();
    }

    default void a() {
    }

    default void onLoadSuccess(KsAdWrapper ad) {
        onAdLoaded(ad);
    }

    default void onAdLoaded(KsAdWrapper ad) {
        b(ad);
    }

    default void b(KsAdWrapper ad) {
    }
}
