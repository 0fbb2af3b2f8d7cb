/*
 * Base of the change-phone-number screen: a screen of the app (azthBaseActivity).
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseEditPhoneActivity extends azthBaseActivity {
}
