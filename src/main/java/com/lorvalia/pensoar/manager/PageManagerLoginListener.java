/*
 * Holds the context, path, title and extra for a pending H5 open. Once login succeeds, it asks for
 * the H5 host and hands itself to a PageManagerHostListener, which reads these fields to build and
 * open the URL.
 */
package com.lorvalia.pensoar.manager;

import android.content.Context;

import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthLoginCheckUtil;

class PageManagerLoginListener implements azthLoginCheckUtil.LoginStateListener {
    /**
     * These are package-private and final so the host listener can read them after the
     * asynchronous host lookup.
     */
    final Context context;
    final String path;
    final String title;
    final String extra;

    PageManagerLoginListener(Context context, String path, String title, String extra) {
        this.context = context;
        this.path = path;
        this.title = title;
        this.extra = extra;
    }

    @Override
    public void onLoginSuccess() {
        azthBaseWebUrlHostUtils.getH5Host(context, new PageManagerHostListener(this));
    }
}
