/*
 * Login-state listener that starts a goods exchange once the user is logged in. If goods info is
 * present, a user who must pay first is sent to the pay page. Otherwise it requests exchange info
 * for the exchange code, goodsId2 and the goods type, and azthExchangeInfoCallback handles the
 * response.
 */
package com.lorvalia.pensoar.ui.homePage.activity;

import android.text.TextUtils;

import com.belrovio.entity.azthUserEntity;
import com.belrovio.manager.azthUserManager;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.net.azthNetManager;
import com.lorvalia.pensoar.manager.azthNetApi;
import com.lorvalia.pensoar.util.azthWebUrlHostUtils;

class azthExchangeLoginListener implements azthLoginCheckUtil.LoginStateListener {
    public final azthCommodityDetailsActivity activity;
    public final String couponPrice;

    public azthExchangeLoginListener(azthCommodityDetailsActivity activity, String couponPrice) {
        this.activity = activity;
        this.couponPrice = couponPrice;
    }

    @Override
    public void onLogin() {
        if (azthCommodityDetailsActivity.getGoodsInfo(this.activity) != null) {
            azthUserEntity.UserInfo user = azthUserManager.getInstance().getUserInfo();
            // The pay page is chosen only when exchange_must_pay is "1" and the user's exch_status
            // is "0"; every other pair falls through to the exchange request.
            if (TextUtils.equals("1", azthCommodityDetailsActivity.getGoodsInfo(this.activity).getExchange_must_pay()) && TextUtils.equals("0", user.getExch_status())) {
                azthWebUrlHostUtils.getOpenPayUrl(azthCommodityDetailsActivity.getPayUrlContext(this.activity), new azthExchangePayUrlListener(this));
                return;
            }
            // The type sent is one less than the page type, with 0 raised to 1 (as handleExchange
            // sends it): JD (3) sends "2", Taobao (1) sends "1".
            int requestType = azthCommodityDetailsActivity.getGoodsType(this.activity) - 1;
            if (requestType == 0) {
                requestType = 1;
            }
            azthNetManager.getInstance().getApiService(azthNetApi.class).getExchangeInfo(this.couponPrice, this.activity.goodsId2, requestType + "").enqueue(new azthExchangeInfoCallback(this, azthCommodityDetailsActivity.getExchangeCallbackContext(this.activity)));
        }
    }
}
