/*
 * Base of the screens that show the app's web pages: a screen of the app (azthBaseActivity)
 * that notes, in isReturnFromBackground, once it has gone to the background, so the page can
 * be told when it comes back.
 */
package com.belrovio.act;

import com.belrovio.azthBaseActivity;

public abstract class azthBaseApiLinkH5Activity extends azthBaseActivity {

    public boolean isReturnFromBackground;

    @Override
    protected void onStop() {
        super.onStop();
        if (!isFinishing()) {
            isReturnFromBackground = true;
        }
    }
}
