/*
 * Builds the web page URLs the app opens. Each getter asks the base class's getH5Host for a host
 * and an xid, then adds a page folder, index.html, the xid query and often a hash route. The
 * getters are asynchronous: the URL reaches the caller only through GetH5UrlListener.onGetUrl
 * inside the host callback, never as a return value. Several of them return without calling the
 * listener when the host is empty, so that listener may never fire. getShareSectorUrl does not ask
 * for a host and calls the listener at once.
 */
package com.lorvalia.pensoar.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.azthBaseWebUrlHostUtils;

public class azthWebUrlHostUtils extends azthBaseWebUrlHostUtils {

    public static void getXianbaoUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                // The host is joined to the path directly, so it must end with a separator. With
                // host H and xid X the result is H + "xianbao/index.html?xid=X#". This getter has
                // no empty-host check, so an empty host yields a relative path.
                String targetUrl = host + "xianbao/index.html?xid=" + xcxid + "#";
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }


    public static void getUnsubscribeUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                // An empty host ends here silently; the listener is never called.
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                String targetUrl = host + "unsubscribe/index.html?xid=" + xcxid + "#";
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    public static void getWithdrawLogUrl(Context context, final int type, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                // The type goes in as a second query parameter and no hash is appended. For
                // example, type 1 gives "withdrawLog/index.html?xid=X&type=1".
                String targetUrl = host + "withdrawLog/index.html?xid=" + xcxid + "&type=" + type;
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    public static void getCloudRobotUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                String targetUrl = host + "cloudRobot_New/index.html?xid=" + xcxid + "#";
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    public static void getBusinessCollegeDetailUrl(Context context, final String id, final GetH5UrlListener getH5UrlListener) {

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {

                // Each %s takes the value's string form, so a null id becomes "null". For example,
                // id 7 gives H + "businessCollege/index.html?xid=X#/detail?id=7".
                String targetUrl = String.format("%sbusinessCollege/index.html?xid=%s#/detail?id=%s",
                        host, xcxid, id);

                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    /**
     * 我的店铺页
     */
    public static void getMyShopUrl(Context context, final String goShopPath, final String params, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                StringBuilder h5Url = new StringBuilder(host);
                // The shop path becomes the hash route after "#/".
                h5Url.append("myshop/index.html?xid=").append(xcxid)
                        .append("#/").append(goShopPath);
                // "from=native" is always the last query parameter. For example, goShopPath "p"
                // with params "a=1" gives "#/p?a=1&from=native", and empty params give
                // "#/p?from=native".
                if (!TextUtils.isEmpty(params)) {
                    h5Url.append("?").append(params).append("&from=native");
                } else {
                    h5Url.append("?from=native");
                }
                String targetUrl = h5Url.toString();

                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    public static void getExchangeUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                // Produces exactly the same URL as getExchangeIndexUrl.
                String targetUrl = host + "exchange/index.html?xid=" + xcxid + "#";
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }


    public static void getOpenPayUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                // The same exchange page as above, opened on the "/open-pay" hash route.
                String targetUrl = host + "exchange/index.html?xid=" + xcxid + "#/open-pay";
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }


    public static void getExchangeIndexUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                String targetUrl = host + "exchange/index.html?xid=" + xcxid + "#";
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    public static void getIntegralUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {

                // The from parameter's value is two literal single-quote characters, not an empty
                // value.
                String targetUrl = host + "integral/index.html?xid=" + xcxid + "&from=''#";
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }



    public static void getGroupTeamInfoUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {

                // This hash route has no leading slash, unlike the "#/" routes used elsewhere.
                String targetUrl = host + "groupActivities/index.html?xid=" + xcxid + "#pages/groupActivities/teamInfo";
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    public static void getKoubeiUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {

                String targetUrl = host + "koubei/index.html?xid=" + xcxid;
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }



    public static void getMovieUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {

                String targetUrl = host + "movie/index.html?xid=" + xcxid;
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }


    public static void getO2OPackageUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {

                // Ignores xid and points to a fixed package file under the host.
                String targetUrl = String.format("%sminiprogram/O2O/__UNI__O2OPLUS.wgt",
                        host);
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    public static void getPageUrl(Context context, final String name, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                // Generic form: the caller's name is used as the page folder, with no hash. For
                // example, name "abc" gives H + "abc/index.html?xid=X".
                String targetUrl = host + name + "/index.html?xid=" + xcxid;
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    public static void getShareSectorUrl(Context context, String shareSectorUrl, String sectorId, final GetH5UrlListener getH5UrlListener) {
        // Appends "&id=", so shareSectorUrl must already contain a query string. For example, id 5
        // gives U + "&id=5#/pages/shop/share/sector".
        StringBuilder sb = new StringBuilder(shareSectorUrl);
        sb.append("&id=").append(sectorId).append("#/").append("pages/").append("shop/").append("share/").append("sector");
        String url = sb.toString();
        getH5UrlListener.onGetUrl(url);
    }


    public static void getPasswordPacketUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                String targetUrl = host + "passwordPacket/index.html?xid=" + xcxid;
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }



    public static void getO2ODetailsUrl(Context context, String toString, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                // The parameter named toString is used as the details id, and "from=scan" is
                // always added after it.
                String targetUrl = String.format("%sO2O/index.html?xid=%s#/details?id=%s&from=scan",
                        host, xcxid, toString);
                getH5UrlListener.onGetUrl(targetUrl);
            }
        });
    }

    /**
     * Root of the uni app pages: H + "uniapp/index.html?xid=X#/", to which the caller appends a
     * page path such as "packages/order/payment?q=...".
     */
    public static void getUniAppUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                getH5UrlListener.onGetUrl(host + "uniapp/index.html?xid=" + xcxid + "#/");
            }
        });
    }

    /**
     * A local merchant's page: for shop 12 it is H + "O2O/index.html?xid=X#/shop?id=12".
     */
    public static void getShopUrl(Context context, final String shopId, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                getH5UrlListener.onGetUrl(host + "O2O/index.html?xid=" + xcxid + "#/shop?id=" + shopId);
            }
        });
    }

    /** The API center page: H + "apiCenter/index.html?xid=X". */
    public static void getApiCenterUrl(Context context, final GetH5UrlListener getH5UrlListener) {
        getPageUrl(context, "apiCenter", getH5UrlListener);
    }

    /** The high-commission page of a platform type: H + "highCommission/index.html?xid=X&type=T". */
    public static void getH5UrlByType(Context context, final int type, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                if (TextUtils.isEmpty(host)) {
                    return;
                }
                getH5UrlListener.onGetUrl(host + "highCommission/index.html?xid=" + xcxid + "&type=" + type);
            }
        });
    }

    /** The H5 home page: H + "home/index.html?xid=X". */
    public static void getHomeH5Url(Context context, final GetH5UrlListener getH5UrlListener) {
        getPageUrl(context, "home", getH5UrlListener);
    }

    /** The H5 site's entry: H + "index.html?xid=X". */
    public static void getDefaultH5Url(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                getH5UrlListener.onGetUrl(host + "index.html?xid=" + xcxid);
            }
        });
    }

    /**
     * The H5 page behind the mine screen's balance in the exchange style: the exchange page. An
     * empty host gives an empty address, which the caller reports.
     */
    public static void getH5Url(Context context, final GetH5UrlListener getH5UrlListener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xcxid) {
                getH5UrlListener.onGetUrl(TextUtils.isEmpty(host) ? "" : host + "exchange/index.html?xid=" + xcxid + "#");
            }
        });
    }

}
