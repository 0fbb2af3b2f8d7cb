/*
 * Receives the H5 address fetched for the click handler. An empty address shows a toast; otherwise
 * the address is opened as a page.
 */
package com.lorvalia.pensoar.ui.mine;

import android.text.TextUtils;

import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthToastUtils;
import com.lorvalia.pensoar.manager.azthPageManager;

class azthMineBalanceUrlListener implements azthBaseWebUrlHostUtils.GetH5UrlListener {

    public final azthMineBalanceCardClickListener clickListener;

    public azthMineBalanceUrlListener(azthMineBalanceCardClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(String url) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither is ever opened.
        if (TextUtils.isEmpty(url)) {
            azthToastUtils.show(clickListener.fragment.mContext, "地址为空");
            return;
        }
        azthPageManager.openH5(clickListener.fragment.mContext, url, "");
    }
}
