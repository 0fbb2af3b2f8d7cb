/*
 * Receives the pay-page URL looked up in the exchange flow of azthExchangeLoginListener. A
 * null or empty result only shows a toast saying the address is empty. A non-empty URL is opened
 * as an in-app link with an empty title, and the exchange stops here either way.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.text.TextUtils;

import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthToastUtils;
import com.lorvalia.pensoar.manager.azthPageManager;

class azthExchangePayUrlListener implements azthBaseWebUrlHostUtils.GetH5UrlListener {
    public final azthExchangeLoginListener loginListener;

    public azthExchangePayUrlListener(azthExchangeLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onGetUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            azthToastUtils.show(azthCommodityDetailsActivity.getEmptyUrlToastContext(this.loginListener.activity), "地址为空");
        } else {
            azthPageManager.openH5(azthCommodityDetailsActivity.getPageContext(this.loginListener.activity), url, "");
        }
    }
}
