/*
 * When the user confirms the filing-tip dialog, this listener shows the activity's loading state
 * and then calls jumpToPdd with the obtainTkl flag held by the
 * azthPddUrlJumpListener that created it.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.manager.azthDialogManager;

class azthPddBeiAnConfirmListener implements azthDialogManager.OnBeiAnTipDialogListener {
    public final azthPddUrlJumpListener jumpListener;

    public azthPddBeiAnConfirmListener(azthPddUrlJumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    @Override
    public void onConfirm() {
        this.jumpListener.activity.showLoading();
        this.jumpListener.activity.jumpToPdd(this.jumpListener.obtainTkl);
    }
}
