/*
 * Two callbacks reporting whether a native load succeeded or failed.
 */
package com.belrovio.ad.listener;

public interface azthNativeLoadListener {
    void onLoadSuccess();
    void onLoadFailed();
}
