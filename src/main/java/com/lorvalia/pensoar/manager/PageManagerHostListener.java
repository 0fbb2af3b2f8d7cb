/*
 * Second step of opening an H5 page after login: once the H5 host is known, this joins the base
 * URL, the stored path and the xid query, then opens the result with the title and extra kept by
 * the login listener.
 */
package com.lorvalia.pensoar.manager;

import com.belrovio.util.azthBaseWebUrlHostUtils;

class PageManagerHostListener implements azthBaseWebUrlHostUtils.GetH5HostListener {
    private final PageManagerLoginListener outer;

    PageManagerHostListener(PageManagerLoginListener outer) {
        this.outer = outer;
    }

    @Override
    public void onHostReady(String h5BaseUrl, String xid) {
        // This is plain concatenation, so base "B/" with path "p" and xid "7" gives "B/p?xid=7";
        // the path must carry any separator it needs.
        String url = h5BaseUrl + outer.path + "?xid=" + xid;
        azthPageManager.openApiLink(outer.context, url, outer.title, outer.extra);
    }
}
