/*
 * When the user confirms the filing-tip dialog, this listener shows the activity's loading state
 * and then calls jumpToPdd with the obtainTkl flag held by the enclosing
 * azthCommodityDetailsActivity$32 listener.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.manager.azthDialogManager;

class azthCommodityDetailsActivity$32$1 implements azthDialogManager.OnBeiAnTipDialogListener {
    public final azthCommodityDetailsActivity$32 this$1;

    public azthCommodityDetailsActivity$32$1(azthCommodityDetailsActivity$32 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onConfirm() {
        this.this$1.this$0.showLoading();
        this.this$1.this$0.jumpToPdd(this.this$1.val$obtainTkl);
    }
}
