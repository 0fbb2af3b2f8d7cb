/*
 * Builds the bottom action bar of a commodity details screen and starts that screen's data loads.
 * setupActionButtons merges the remote goods config with customized text, hides the share and buy
 * buttons in restricted mode, builds their labels from the coupon and price, styles them, and
 * wires click handlers that require login first. initData resets a shared static flag and calls
 * the inherited loaders in a fixed order. The fields coupon2, presellPriceText and
 * presellPriceSuffix are read by setupActionButtons, so they must be set before it runs, and price
 * is overwritten by it.
 */
package com.lorvalia.pensoar.ui.homePage.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthNumberUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthGoodsDetailAdapter;

/**
 * Registered under this route path so the router can open the page by path rather than by class.
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {

    /**
     * 需要的参数名
     */
    public static final String EXTRA_COUPON_ID = "QUAN_ID";
    public String goodsId = "";
    public String goodsId3;
    public String price = "";
    /**
     * When non-empty, not "0", and the config money state is "2", this is combined with the price
     * to change the buy label's amount.
     */
    public String coupon2 = "";
    public String adRewardContent = "";
    /**
     * A value of 4 skips loading the like list in initData.
     */
    public int pageType=1;
    public TextView collectButton, homeButton;
    public azthRoundGradientTextView shareButton, buyButton;
    public String skuId = "";
    /**
     * When non-empty and the price is above zero, the buy button shows this text plus
     * presellPriceSuffix instead of any computed amount.
     */
    public String presellPriceText = "";
    public String presellPriceText2 = "";
    public String presellPriceSuffix = "";
    public azthGoodsDetailAdapter detailAdapter;

    /**
     * 设置底部按钮样式
     */
    public final void setupActionButtons(String quanMoney, String price2) {
        // A missing config is replaced by an empty entity, so the getters below need no null
        // checks and their empty values fall through to the defaults.
        azthGoodsInfoCfgEntity appGoodsConfigBean = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        if (appGoodsConfigBean == null) {
            appGoodsConfigBean = new azthGoodsInfoCfgEntity();
        }

        String shareText = appGoodsConfigBean.getGoodsinfo_share_btn_text();
        String sBgColor = appGoodsConfigBean.getGoodsinfo_share_bg_color();
        String sBgColor2 = appGoodsConfigBean.getGoodsinfo_share_bg_end_color();
        String buyText = appGoodsConfigBean.getGoodsinfo_buy_btn_text();
        String buyBgColor = appGoodsConfigBean.getGoodsinfo_buy_bg_color();
        String buyBgColor2 = appGoodsConfigBean.getGoodsinfo_buy_bg_end_color();
        String buyMoneyState = appGoodsConfigBean.getGoodsinfo_buy_btn_money();

        // Customized text wins only when customization is on and the text is non-empty; otherwise
        // the config text is used, or "分享" if that is empty.
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareBtnText())) {
            shareText = azthTextCustomizedManager.getShareBtnText();
        } else if (TextUtils.isEmpty(shareText)) {
            shareText = "分享";
        }
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyBtnText())) {
            buyText = azthTextCustomizedManager.getBuyBtnText();
        } else if (TextUtils.isEmpty(buyText)) {
            buyText = "购买";
        }

        // Restricted mode forces the default labels even over customized text, although both
        // buttons are also hidden just below.
        if (azthAppConfigManager.getInstance().isRestrictedMode()) {
            shareText = "分享";
            buyText = "购买";
        }

        boolean restrictedMode = azthAppConfigManager.getInstance().isRestrictedMode();
        if (restrictedMode) {
            shareButton.setVisibility(View.GONE);
            buyButton.setVisibility(View.GONE);
        }else {
            shareButton.setVisibility(View.VISIBLE);
            buyButton.setVisibility(View.VISIBLE);
        }

        price = price2;
        String strQuanMoney = azthStringUtils.safeText(quanMoney);
        // With quanMoney "5" and no customized text the label becomes "分享￥5"; customized text gets
        // the amount with no currency sign, and an amount not above zero shows the label alone.
        if (azthStringUtils.toDouble(quanMoney) > 0) {
            if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareBtnText())) {
                shareButton.setText(azthStringUtils.safeText(shareText) + strQuanMoney);
            } else {
                shareButton.setText(azthStringUtils.safeText(shareText) + "￥" + strQuanMoney);
            }
        } else {
            shareButton.setText(azthStringUtils.safeText(shareText));
        }

        String strBuyMoney = azthStringUtils.safeText(price2);
        if (azthStringUtils.toDouble(price2) > 0) {
            if (!TextUtils.isEmpty(presellPriceText)) {
                buyButton.setText(presellPriceText + presellPriceSuffix);
            } else {
                if (!TextUtils.isEmpty(coupon2) && !coupon2.equals("0")) {
                    if (TextUtils.equals(buyMoneyState, "2")) {
                        // The displayed buy amount is replaced by the result of subtractPrice on
                        // coupon2 and the price; the price field itself keeps the unmodified
                        // value.
                        strBuyMoney = azthNumberUtils.subtractPrice(coupon2, strBuyMoney);
                    }
                }
                //购买
                if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyBtnText())) {
                    buyButton.setText(azthStringUtils.safeText(buyText) + strBuyMoney);
                } else {
                    buyButton.setText(azthStringUtils.safeText(buyText) + "￥" + strBuyMoney);
                }
            }
        } else {
            buyButton.setText(azthStringUtils.safeText(buyText));
        }

        // Share gets radii 15, 0, 0, 15 and buy gets 0, 15, 15, 0, so each button rounds its own
        // side of the bar.
        float sRadiusLeft = 0.0f;
        float sRadiusRight = 15f;
        float buyRadiusLeft = 15f;
        shareButton.setRadius(sRadiusRight, sRadiusLeft, sRadiusLeft, sRadiusRight);
        // This change comes after the share button's radii are already set, so only the buy button
        // is affected, giving it 15 on all four values.
        if (restrictedMode) {
            sRadiusLeft = 15f;
        }
        buyButton.setRadius(sRadiusLeft, buyRadiusLeft, buyRadiusLeft, sRadiusLeft);

        //设置分享按钮渐变背景色
        shareButton.setGradientColor(azthColorUtils.parseColorOrDefault(sBgColor, azthColorUtils.parseColor("#222222")), azthColorUtils.parseColorOrDefault(sBgColor2, azthColorUtils.parseColor("#333333")));
        //设置购买按钮渐变背景色
        buyButton.setGradientColor(azthColorUtils.parseColorOrDefault(buyBgColor, azthColorUtils.parseColor("#e62828")), azthColorUtils.parseColorOrDefault(buyBgColor2, azthColorUtils.parseColor("#ff5a3c")));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Sharing starts only after login and a passed beiAn check; the
                        // share-confirmed flag is set before startShare, while failure and start
                        // callbacks do nothing.
                        azthCheckBeiAnUtils.getInstance().checkBeiAn(getShareContext(azthCommodityDetailsActivity.this), getBeiAnCheckType(azthCommodityDetailsActivity.this), new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isCheckEnabled() {
                                return isBeiAnCheckEnabled(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onCheckPassed() {
                                setShareConfirmed(azthCommodityDetailsActivity.this, true);
                                startShare(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onCheckFailed() {

                            }

                            @Override
                            public void onCheckStart() {

                            }
                        });
                    }
                });

            }
        });

        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Buying requires login but, unlike sharing, no beiAn check.
                        startBuy(azthCommodityDetailsActivity.this);
                    }
                });

            }
        });
        //收藏
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect(azthCommodityDetailsActivity.this);
                    }
                });

            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The home button is the only action not gated by login.
                azthPageManager.openHomePage(getHomeContext(azthCommodityDetailsActivity.this));
            }
        });

        // Called last, after every label, style and listener has been applied.
        refreshBottomBar();
    }


    @Override
    public void initData() {
        // Clears the app-wide static flag each time this page loads its data.
        azthAppConstants.detailRefreshFlag = false;
        // 来源类型为 99 时单独处理
        int value = getEntrySourceType();
        // Entry source type 99 gets handleExternalEntry before the platform-specific load runs.
        if (value == 99) {
            handleExternalEntry();
        }


        loadByPlatform();


        loadBarrage();
        loadSalesHistory();

        // The bottom bar is hidden here; setupActionButtons is what fills and styles it.
        onBottomBarHide();
        loadShareDetail();
        // Page type 4 never loads the like list.
        if (pageType != 4) {
            loadGoodsLikeList();
        }
    }




}
