/*
 * Base of the screen where an anchor picks goods for a live room: a screen of the app
 * (azthBaseActivity).
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseLiveGoodsSelectActivity extends azthBaseActivity {
}
