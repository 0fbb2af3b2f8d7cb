/*
 * The host of the app's web (H5) pages and the page addresses built on it. The H5 pages live
 * under "h5/" on the app's API host (azthHostManager), so they follow a host switch; the xid
 * query the pages take is the app's own site id, empty here. Listeners are told at once.
 * GetH5UrlListener.onGetUrl and GetH5HostListener.onGetHost hand on to every other name the
 * screens override.
 */
package com.belrovio.util;

import android.content.Context;

import com.belrovio.manager.azthHostManager;

public class azthBaseWebUrlHostUtils {

    public static final String H5_PATH = "h5/";

    public interface GetH5HostListener {
        default void onGetHost(String host, String xid) {
            onHost(host, xid);
            onHostReady(host, xid);
            onResult(host, xid);
        }

        default void onHost(String host, String xid) {
        }

        default void onHostReady(String host, String xid) {
        }

        default void onResult(String host, String xid) {
        }
    }

    public interface GetH5UrlListener {
        default void onGetUrl(String url) {
            onResult(url);
            onUrl(url);
            getH5Url(url);
            onSuccess(url);
            onUrlReady(url);
            onUrlResult(url);
        }

        default void onResult(String url) {
        }

        default void onUrl(String url) {
        }

        default void getH5Url(String url) {
        }

        default void onSuccess(String url) {
        }

        default void onUrlReady(String url) {
        }

        default void onUrlResult(String url) {
        }
    }

    public interface OnMatchUrlListener {
        void onMatch(String url);
    }

    /** The H5 host, ending in "/", and the xid; a null listener only asks. */
    public static void getH5Host(Context context, GetH5HostListener listener) {
        if (listener == null) {
            return;
        }
        String host = azthStringUtils.nullToEmpty(azthHostManager.getInstance().getHostEntity().getHost());
        if (!host.isEmpty() && !host.endsWith("/")) {
            host = host + "/";
        }
        listener.onGetHost(host.isEmpty() ? "" : host + H5_PATH, "");
    }

    /** A page address on the H5 host: a relative one is put under the host, a full one kept. */
    public static void matchUrl(Context context, String url, OnMatchUrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                String u = azthStringUtils.nullToEmpty(url);
                listener.onMatch(u.contains("://") ? u : host + (u.startsWith("/") ? u.substring(1) : u));
            }
        });
    }

    /** The one-key link conversion page. */
    public static void getOneKeyUrl(Context context, GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                listener.onGetUrl(host + "oneKey/index.html?xid=" + xid + "#");
            }
        });
    }
}
