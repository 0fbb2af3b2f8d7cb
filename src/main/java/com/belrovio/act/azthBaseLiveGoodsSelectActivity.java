/*
 * SKELETON
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseLiveGoodsSelectActivity extends azthBaseActivity {
}
