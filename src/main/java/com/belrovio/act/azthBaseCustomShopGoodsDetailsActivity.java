/*
 * Base of the own-shop goods detail screen: a screen of the app (azthBaseActivity).
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseCustomShopGoodsDetailsActivity extends azthBaseActivity {
}
