/*
 * Receives the pay-page URL looked up in the exchange flow of azthCommodityDetailsActivity$6. A
 * null or empty result only shows a toast saying the address is empty. A non-empty URL is opened
 * as an in-app link with an empty title, and the exchange stops here either way.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.text.TextUtils;

import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthToastUtils;
import com.lorvalia.pensoar.manager.azthPageManager;

class azthCommodityDetailsActivity$6$1 implements azthBaseWebUrlHostUtils.GetH5UrlListener {
    public final azthCommodityDetailsActivity$6 this$1;

    public azthCommodityDetailsActivity$6$1(azthCommodityDetailsActivity$6 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onGetUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            azthToastUtils.show(azthCommodityDetailsActivity.getEmptyUrlToastContext(this.this$1.this$0), "地址为空");
        } else {
            azthPageManager.openH5(azthCommodityDetailsActivity.getPageContext(this.this$1.this$0), url, "");
        }
    }
}
