/*
 * Reuses azthApiLinkH5Activity but hides its title bar and status bar background after the
 * parent's beforeInit.
 */
package com.lorvalia.pensoar.ui.webview;

import android.view.View;

public class azthApiLinkH5NoTitleActivity extends azthApiLinkH5Activity {


    public final void runSteps()
    {
        stepOne();
        stepTwo();
        stepThree();
        stepFour();
        stepFive();
    }

    @Override
    public void beforeInit() {
        // Parent setup runs first; titleBar and statusbar_bg must already be non-null here, or the
        // next lines throw.
        super.beforeInit();
        titleBar.setVisibility(View.GONE);
        statusbar_bg.setVisibility(View.GONE);

        // Calls stepOne through stepFive in that fixed order.
        runSteps();
    }

    public final void stepOne(){
    }

    public final void stepTwo(){
    }

    public final void stepThree()
    {
    }

    public final void stepFour()
    {
    }

    public final void stepFive()
    {
    }
}
