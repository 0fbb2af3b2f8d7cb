/*
 * Base of the live-room goods detail screen: a screen of the app (azthBaseActivity).
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseLiveGoodsDetailsActivity extends azthBaseActivity {
}
