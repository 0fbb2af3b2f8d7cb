/*
 * Base of the goods detail screen: a screen of the app (azthBaseActivity) that the detail pages
 * of each platform share.
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseCommodityDetailsActivity extends azthBaseActivity {
}
