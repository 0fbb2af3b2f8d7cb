/*
 * Base of the goods detail screen: a screen of the app (azthBaseActivity) that the detail pages
 * of each platform share. When the screen comes back to the front (onRestart) it calls
 * backFrontRefreshData, which loads the page again (initData) if another screen asked for it
 * through azthAppConstants.detailRefreshFlag; initData clears the flag.
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;
import com.lorvalia.pensoar.azthAppConstants;

public abstract class azthBaseCommodityDetailsActivity extends azthBaseActivity {

    @Override
    protected void onRestart() {
        super.onRestart();
        backFrontRefreshData();
    }

    public void backFrontRefreshData() {
        if (azthAppConstants.detailRefreshFlag) {
            initData();
        }
    }
}
