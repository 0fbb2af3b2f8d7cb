/*
 * HTTP callback for the goods-detail reward ad config. A status of "1" marks the reward ad as
 * showing, hides the back-to-top button, loads the configured image into the ad icon and makes it
 * clickable. Any other status hides the icon and clears the showing flag, and an error only hides
 * the icon. A click plays the ad directly once the no-tip preference is set; otherwise it opens
 * the tip dialog handled by azthRewardAdTipListener.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belrovio.azthCommonConstant;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.net.azthNewSimpleHttpCallback;
import com.lorvalia.pensoar.entity.azthGoodsDetailRewardAdConfigEntity;

class azthRewardAdConfigCallback extends azthNewSimpleHttpCallback<azthGoodsDetailRewardAdConfigEntity> {
    public final azthCommodityDetailsActivity activity;

    public azthRewardAdConfigCallback(azthCommodityDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(azthGoodsDetailRewardAdConfigEntity entity) {
        super.onSuccess(entity);
        if (TextUtils.equals("1", entity.getStatus())) {
            azthCommodityDetailsActivity.setRewardAdShowing(this.activity, true);
            // The icon takes the back-to-top button's place on screen.
            this.activity.go_back_top.setVisibility(View.GONE);
            this.activity.iv_ad_show.setVisibility(View.VISIBLE);
            // nullToEmpty keeps a missing image URL from reaching the loader as null.
            azthImageLoader.loadImage(azthCommodityDetailsActivity.getAdImageContext(this.activity), this.activity.iv_ad_show, azthStringUtils.nullToEmpty(entity.getImg()));
            this.activity.iv_ad_show.setOnClickListener(view -> onAdClick(view));
            return;
        }
        this.activity.iv_ad_show.setVisibility(View.GONE);
        azthCommodityDetailsActivity.setRewardAdShowing(this.activity, false);
    }

    @Override
    public void onError(int code, String msg) {
        // On error, the rewardAdShowing flag and the back-to-top visibility stay as they were, and
        // the base onError is not called.
        this.activity.iv_ad_show.setVisibility(View.GONE);
    }

    // Plays the ad directly once the user chose not to see the tip again
    public final void onAdClick(View view) {
        if (azthSPManager.getInstance().getBoolean(azthCommonConstant.KEY_GOODS_DETAIL_REWARD_AD_NO_TIP, false)) {
            this.activity.showRewardAd();
            return;
        }
        azthDialogManager.getInstance(azthCommodityDetailsActivity.getRewardAdDialogContext(this.activity)).showGoodsDetailRewardAdDialog(azthStringUtils.nullToEmpty(azthCommodityDetailsActivity.getRewardAdTip(this.activity)), new azthRewardAdTipListener(this));
    }
}
