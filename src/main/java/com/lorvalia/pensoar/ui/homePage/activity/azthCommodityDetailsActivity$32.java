/*
 * Runs when the Pdd URL step completes. If the filing check already passed, it shows loading and
 * calls jumpToPdd at once; otherwise it shows the filing tip dialog, and that dialog's confirm
 * button runs the same pair of calls.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

class azthCommodityDetailsActivity$32 implements azthCommodityDetailsActivity.OnPddUrlListener {
    public final azthCommodityDetailsActivity this$0;
    /**
     * The same flag goes unchanged to jumpToPdd on both paths, directly or through
     * azthCommodityDetailsActivity$32$1.
     */
    public final boolean val$obtainTkl;

    public azthCommodityDetailsActivity$32(azthCommodityDetailsActivity this$0, boolean p_obtainTkl) {
        this.this$0 = this$0;
        this.val$obtainTkl = p_obtainTkl;
    }

    @Override
    public void onComplete() {
        if (azthCommodityDetailsActivity.isBeiAnChecked(this.this$0)) {
            this.this$0.showLoading();
            this.this$0.jumpToPdd(this.val$obtainTkl);
        } else {
            // Ask for the filing tip first, then continue
            azthCommodityDetailsActivity.callShowPddAuthDialog(this.this$0, new azthCommodityDetailsActivity$32$1(this));
        }
    }
}
