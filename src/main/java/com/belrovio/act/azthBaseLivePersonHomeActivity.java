/*
 * Base of an anchor's home screen: a screen of the app (azthBaseActivity).
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseLivePersonHomeActivity extends azthBaseActivity {
}
