/*
 * Receives the H5 address fetched for the click handler. An empty address shows a toast; otherwise
 * the address is opened as a page.
 */
package com.lorvalia.pensoar.ui.mine;

import android.text.TextUtils;

import com.belrovio.util.azthBaseWebUrlHostUtils;
import com.belrovio.util.azthToastUtils;
import com.lorvalia.pensoar.manager.azthPageManager;

class azthHomeMineNewFragment$6$1 implements azthBaseWebUrlHostUtils.GetH5UrlListener {

    public final azthHomeMineNewFragment$6 owner;

    public azthHomeMineNewFragment$6$1(azthHomeMineNewFragment$6 owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(String url) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither is ever opened.
        if (TextUtils.isEmpty(url)) {
            azthToastUtils.show(owner.host.mContext, "地址为空");
            return;
        }
        azthPageManager.openH5(owner.host.mContext, url, "");
    }
}
