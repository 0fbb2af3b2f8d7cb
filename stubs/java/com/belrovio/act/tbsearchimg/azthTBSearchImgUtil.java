/*
 * Stand-in for the maker's Taobao photo search (search by picture through Alibaba's Baichuan
 * SDK and the Taobao app), which can't be had here. The service is never available: it is not
 * enabled, supported or authorised, init fails, a search request reports an error, and showing
 * or stopping the search does nothing.
 */
package com.belrovio.act.tbsearchimg;

import android.app.Activity;
import android.content.Context;

public class azthTBSearchImgUtil {

    /** The keyword of the last search result, and the authorisation a page got; kept for the pages. */
    public static String searchKeyword = "";
    public static String authInfo = "";

    public interface OnTbSearchListener {
        void onResult(int requestCode, String keyword);

        void onError();
    }

    public static boolean isEnabled(Context context) {
        return false;
    }

    public static boolean canSearchImg(Context context) {
        return false;
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static boolean isAuthorized(Context context) {
        return false;
    }

    public static boolean init(Context context) {
        return false;
    }

    public static void requestSearch(Context context, OnTbSearchListener listener) {
        if (listener != null) {
            listener.onError();
        }
    }

    public static void showSearch(Activity activity) {
    }

    public static void stopSearch() {
    }
}
