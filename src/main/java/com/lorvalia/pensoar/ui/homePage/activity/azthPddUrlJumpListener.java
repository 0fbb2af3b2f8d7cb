/*
 * Runs when the Pdd URL step completes. If the filing check already passed, it shows loading and
 * calls jumpToPdd at once; otherwise it shows the filing tip dialog, and that dialog's confirm
 * button runs the same pair of calls.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

class azthPddUrlJumpListener implements azthCommodityDetailsActivity.OnPddUrlListener {
    public final azthCommodityDetailsActivity activity;
    /**
     * The same flag goes unchanged to jumpToPdd on both paths, directly or through
     * azthPddBeiAnConfirmListener.
     */
    public final boolean obtainTkl;

    public azthPddUrlJumpListener(azthCommodityDetailsActivity activity, boolean obtainTkl) {
        this.activity = activity;
        this.obtainTkl = obtainTkl;
    }

    @Override
    public void onComplete() {
        if (azthCommodityDetailsActivity.isBeiAnChecked(this.activity)) {
            this.activity.showLoading();
            this.activity.jumpToPdd(this.obtainTkl);
        } else {
            // Ask for the filing tip first, then continue
            azthCommodityDetailsActivity.callShowPddAuthDialog(this.activity, new azthPddBeiAnConfirmListener(this));
        }
    }
}
