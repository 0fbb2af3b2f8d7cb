/*
 * Listener for the goods-detail reward ad dialog. Choosing "no more tip" stores true under
 * KEY_GOODS_DETAIL_REWARD_AD_NO_TIP, so later clicks on the ad icon play the ad without this
 * dialog. Choosing to watch plays the reward ad.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import com.belrovio.azthCommonConstant;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthSPManager;

class azthRewardAdTipListener implements azthDialogManager.OnGoodsDetailRewardAdListener {
    public final azthRewardAdConfigCallback configCallback;

    public azthRewardAdTipListener(azthRewardAdConfigCallback configCallback) {
        this.configCallback = configCallback;
    }

    @Override
    public void onNoMoreTip() {
        azthSPManager.getInstance().putBoolean(azthCommonConstant.KEY_GOODS_DETAIL_REWARD_AD_NO_TIP, true);
    }

    @Override
    public void onWatchAd() {
        this.configCallback.activity.showRewardAd();
    }
}
