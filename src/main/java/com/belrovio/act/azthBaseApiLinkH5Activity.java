/*
 * SKELETON
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseApiLinkH5Activity extends azthBaseActivity {
}
