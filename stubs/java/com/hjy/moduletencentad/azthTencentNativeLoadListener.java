/* Stand-in for the maker's Tencent ad module (com.hjy.moduletencentad, not served): told whether a
 * native ad loaded. The callers override it under three names each (onLoadFailed/onAdFailed/a,
 * onLoadSuccess/onAdLoaded/b); each name hands on to the next, so whichever one a caller overrides
 * is called. */
package com.hjy.moduletencentad;

public interface azthTencentNativeLoadListener {
    default void onLoadFailed() {
        onAdFailed();
    }

    default void onAdFailed() {
        a();
    }

    default void a() {
    }

    default void onLoadSuccess(azthUniAdWraper wraper) {
        onAdLoaded(wraper);
    }

    default void onAdLoaded(azthUniAdWraper wraper) {
        b(wraper);
    }

    default void b(azthUniAdWraper wraper) {
    }
}
