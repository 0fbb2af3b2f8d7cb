/*
 * Thumbnail addresses for goods pictures: a picture on the Taobao/Tmall image CDN (alicdn) gets
 * the CDN's size suffix (400x400 unless the caller names one, e.g. "_200x200"); a
 * protocol-relative address gets "https:". Other addresses are left as they are.
 */
package com.belrovio.util;

import android.text.TextUtils;

public class azthPicSizeUtils {

    public static String resizeUrl(String url, String sizeSuffix) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String u = url.startsWith("//") ? "https:" + url : url;
        if (!u.contains("alicdn.com") || u.matches(".*_\\d+x\\d+.*")) {
            return u;
        }
        return u + sizeSuffix + ".jpg";
    }

    public static String resizeUrl(String url) {
        return resizeUrl(url, "_400x400");
    }

    public static String resizePicUrl(String url) {
        return resizeUrl(url);
    }

    public static String resizeImageUrl(String url) {
        return resizeUrl(url);
    }

    public static String getResizedUrl(String url) {
        return resizeUrl(url);
    }

    public static String getSizedUrl(String url) {
        return resizeUrl(url);
    }

    public static String getSizedPicUrl(String url) {
        return resizeUrl(url);
    }

    public static String getPicUrl(String url) {
        return resizeUrl(url);
    }

    public static String formatPicUrl(String url) {
        return resizeUrl(url);
    }

    public static String getCompressedUrl(String url) {
        return resizeUrl(url);
    }

    public static String toSmallSize(String url) {
        return resizeUrl(url, "_200x200");
    }
}
