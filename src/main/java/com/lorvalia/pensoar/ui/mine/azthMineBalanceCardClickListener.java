/*
 * Click handler that picks the destination by style. When invokeIsStyle99 is true, it fetches an
 * H5 address asynchronously and opens it in the callback; otherwise it opens native page 0 at
 * once.
 */
package com.lorvalia.pensoar.ui.mine;

import android.view.View;

import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;

class azthMineBalanceCardClickListener implements View.OnClickListener {

    public final azthHomeMineNewFragment fragment;

    public azthMineBalanceCardClickListener(azthHomeMineNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (azthHomeMineNewFragment.invokeIsStyle99(fragment)) {
            azthWebUrlHostUtils.getH5Url(fragment.mContext, new azthMineBalanceUrlListener(this));
            // Returning here keeps the native page from opening as well while the address is being
            // fetched.
            return;
        }
        azthPageManager.openEarningsTabPage(fragment.mContext,0,"");
    }
}
