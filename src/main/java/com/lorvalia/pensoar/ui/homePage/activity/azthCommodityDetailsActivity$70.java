/*
 * HTTP callback for the goods-detail reward ad config. A status of "1" marks the reward ad as
 * showing, hides the back-to-top button, loads the configured image into the ad icon and makes it
 * clickable. Any other status hides the icon and clears the showing flag, and an error only hides
 * the icon. A click plays the ad directly once the no-tip preference is set; otherwise it opens
 * the tip dialog handled by azthCommodityDetailsActivity$70$1.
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

class azthCommodityDetailsActivity$70 extends azthNewSimpleHttpCallback<azthGoodsDetailRewardAdConfigEntity> {
    public final azthCommodityDetailsActivity this$0;

    public azthCommodityDetailsActivity$70(azthCommodityDetailsActivity this$0, Context context) {
        super(context);
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(azthGoodsDetailRewardAdConfigEntity entity) {
        super.onSuccess(entity);
        if (TextUtils.equals("1", entity.getStatus())) {
            azthCommodityDetailsActivity.setRewardAdShowing(this.this$0, true);
            // The icon takes the back-to-top button's place on screen: 8 is View.GONE and 0 is
            // View.VISIBLE.
            this.this$0.go_back_top.setVisibility(8);
            this.this$0.iv_ad_show.setVisibility(0);
            // nullToEmpty keeps a missing image URL from reaching the loader as null.
            azthImageLoader.loadImage(azthCommodityDetailsActivity.getAdImageContext(this.this$0), this.this$0.iv_ad_show, azthStringUtils.nullToEmpty(entity.getImg()));
            this.this$0.iv_ad_show.setOnClickListener(view -> onAdClick(view));
            return;
        }
        this.this$0.iv_ad_show.setVisibility(8);
        azthCommodityDetailsActivity.setRewardAdShowing(this.this$0, false);
    }

    @Override
    public void onError(int code, String msg) {
        // On error, the rewardAdShowing flag and the back-to-top visibility stay as they were, and
        // the base onError is not called.
        this.this$0.iv_ad_show.setVisibility(8);
    }

    // Plays the ad directly once the user chose not to see the tip again
    public final void onAdClick(View view) {
        if (azthSPManager.getInstance().getBoolean(azthCommonConstant.KEY_GOODS_DETAIL_REWARD_AD_NO_TIP, false)) {
            this.this$0.showRewardAd();
            return;
        }
        azthDialogManager.getInstance(azthCommodityDetailsActivity.getRewardAdDialogContext(this.this$0)).showGoodsDetailRewardAdDialog(azthStringUtils.nullToEmpty(azthCommodityDetailsActivity.getRewardAdTip(this.this$0)), new azthCommodityDetailsActivity$70$1(this));
    }
}
