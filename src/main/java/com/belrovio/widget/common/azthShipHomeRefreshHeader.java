/*
 * Refresh header of the home page's tabs: the app's refresh header in the tab's text colour.
 */
package com.belrovio.widget.common;

import android.content.Context;

import com.belrovio.widget.refresh.azthShipRefreshHeader;

public class azthShipHomeRefreshHeader extends azthShipRefreshHeader {
    public azthShipHomeRefreshHeader(Context context, int textColor) {
        super(context, textColor);
    }
}
