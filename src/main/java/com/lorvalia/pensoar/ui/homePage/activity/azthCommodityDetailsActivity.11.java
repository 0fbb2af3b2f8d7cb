/*
 * Drives the bottom action bar and the head modules of a product detail screen, filling them from
 * values it is handed rather than loading anything itself. inflateBottomLayout picks one bottom
 * layout from getBottomType() and inflates it once. updateBottomBar or updateBottomBarCompact then
 * label, color and wire the share, buy, collect and home buttons, and updateExchangeButtons wires
 * the two buttons of type 99. updateHeadInfo stores the coupon in coupon2, which the bottom-bar
 * methods and the type-99 coupon tap read later, so it must run first for the buy label to reflect
 * the coupon. Every purchase, share and collect tap acts only inside
 * azthLoginCheckUtil.checkLogin's onLoginSuccess.
 */
package com.lorvalia.pensoar.ui.homePage.activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthCommissionDisplayBean;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthExchangeConfigEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthVideoInfoBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthColorUtils;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthNumberUtils;
import com.belrovio.util.azthShareHintState;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthCommissionBubbleLayout;
import com.belrovio.widget.azthRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthDetailHeadImgModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailHeadInfoModuleEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthGoodsDetailAdapter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情页面
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {

    /**
     * Receives the commission list in updateCommission; bound by ButterKnife, so it is null until
     * binding has run.
     */
    @BindView(R.id.commission_bubble)
    azthCommissionBubbleLayout commissionBubble;
    /**
     * Replaced by one bottom layout in inflateBottomLayout; a ViewStub detaches itself on inflate,
     * so a second inflate throws.
     */
    @BindView(R.id.fl_detail_bottom)
    ViewStub mFlDetailBottom;

    public String goodsId3 = "";
    /**
     * Overwritten with buyAmount on every updateBottomBar or updateBottomBarCompact call.
     */
    public String price = "";
    /**
     * Copied from updateHeadInfo and never null after that call; empty or "0" counts as no coupon,
     * both for the buy label and for the type-99 coupon tap.
     */
    public String coupon2 = "";
    public String adRewardContent = "";
    public String skuId = "";
    /**
     * When non-empty and the buy amount is above zero, this replaces the price on the buy button
     * as the first of two lines joined by "\n".
     */
    public String presellPriceText = "";//自定义的购买按钮文字
    public String goodsId;

    /**
     * Written into the head info module as its presell coupon text each time updateHeadInfo runs.
     */
    public String displayTitle = "";
    public String presellPriceText2 = "";
    public String presellPriceSuffix = "";//自定义的购买按钮文字的第二行

    /**
     * Set by bindBottomButtons; the bottom-bar update methods dereference them without null
     * checks, so binding must come first.
     */
    public TextView homeButton, collectButton, copyPwdButton;
    /**
     * shareButton and buyButton come from bindBottomButtons; originalBuyButton and couponTagView
     * are used only by updateExchangeButtons and must be assigned before it runs.
     */
    public azthRoundGradientTextView shareButton, buyButton, originalBuyButton, couponTagView;
    /**
     * Holds the list passed to updateCommission; final, so one instance serves the whole activity.
     */
    public final azthShareHintState shareHintState = new azthShareHintState();
    /**
     * Starts true; the only write in this class is updateExchangeButtons clearing it for bottom
     * type 99.
     */
    public boolean isDailyShareEnabled = true;

    /**
     * May stay null; hideSkeleton checks before hiding.
     */
    public ViewSkeletonScreen skeletonScreen;

    /**
     * 商品详情数据
     */
    public azthCommodityInfoBean commodityInfo;
    /**
     * Optional; when null, updateExchangeButtons keeps its default labels and listeners.
     */
    public azthExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    /**
     * Backing rows of detailAdapter; updateHeadImages expects the head image entity at index 0.
     */
    public List<azthCommodityInfoBean> commodityItems = new ArrayList<>();
    public azthGoodsDetailAdapter detailAdapter;
    /**
     * Copied into the head image entity on every updateHeadImages call, so a null here is passed
     * on as null.
     */
    public azthVideoInfoBean videoInfo;
    /**
     * Passed to the head image entity as its show-first-picture flag.
     */
    public boolean isLoadingSuning;
    public static final String EXTRA_COUPON_ID = "QUAN_ID";


    public final void onPageReset() {
    }

    public final void onPageRefresh() {
    }

    public final void onBottomBarHide() {
    }

    public final void onPriceHide() {
    }

    public final void onCommissionHide() {
    }

    public final void onDetailLoadStart() {
    }

    public final void onDetailLoadEnd() {
    }

    public final void onCouponHide() {
    }

    public final void onVideoViewHide() {
    }

    public final void onShareHide() {
    }

    public final void onTitleHide() {
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it leaves full-screen video playback; the press is
        // then consumed and the activity stays open, otherwise normal back handling follows.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, ahead of anything the base class does there.
        setStatusBarMode(1);
        super.onCreate(savedInstanceState);
        // Subscribes this activity to the default EventBus; EventBus throws at register time if
        // neither this class nor a superclass has a @Subscribe method.
        EventBus.getDefault().register(this);
    }

    /**
     * Acts only for bottom type 99; other types return without touching views. The price parameter
     * shadows the field, so the labels use the argument, not the value last stored by
     * updateBottomBar.
     */
    public final void updateExchangeButtons(String price, String coupon) {
        int needP = getBottomType();
        if (needP == 99) {
            // Type 99 turns daily sharing off for the rest of the activity's life.
            isDailyShareEnabled = false;
            // In mini-program mode both exchange buttons are hidden, though their text and
            // listeners are still set below.
            boolean isShowMiniProgram = azthAppConfigManager.getInstance().isShowMiniProgram();
            originalBuyButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);
            couponTagView.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);
            // Defaults are applied first so the buttons work even when exchangeConfig is null; the
            // block below replaces them when a config exists.
            originalBuyButton.setText("原价买");
            originalBuyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLoginSuccess() {
                            azthCommodityDetailsActivity.startOriginalBuy(azthCommodityDetailsActivity.this, true);
                        }
                    });
                }
            });
            couponTagView.setText("折扣买");
            // The theme color is used as both gradient ends, giving a flat fill; only
            // originalBuyButton gets it.
            int exchangeBtnColor = azthAppConfigManager.getInstance().getThemeColor();
            originalBuyButton.setGradientColor(exchangeBtnColor, exchangeBtnColor);
            couponTagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLoginSuccess() {
                            azthCommodityDetailsActivity.startBuy(azthCommodityDetailsActivity.this);
                        }
                    });
                }
            });

            // With a config, share type 1 turns the original-price button into an invite-friends
            // entry; any other value shows the price, e.g. type 0 with price "19.9" gives
            // "原价买￥19.9".
            if (exchangeConfig != null) {
                int type = exchangeConfig.getExchange_detail_share();//1-分享
                if (type == 1) {
                    originalBuyButton.setText("分享给好友");
                    originalBuyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                                @Override
                                public void onLoginSuccess() {
                                    azthPageManager.startShareFriendsPage(azthCommodityDetailsActivity.getInviteContext(azthCommodityDetailsActivity.this));
                                }
                            });
                        }
                    });
                } else {
                    originalBuyButton.setText("原价买￥" + price);
                    originalBuyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                                @Override
                                public void onLoginSuccess() {
                                    azthCommodityDetailsActivity.startOriginalBuy(azthCommodityDetailsActivity.this, true);
                                }
                            });
                        }
                    });
                }
                // The label uses the coupon argument, and TextUtils.isEmpty treats null as empty:
                // "5" gives "折扣买￥5", while null or "" gives plain "折扣买".
                if (TextUtils.isEmpty(coupon)) {
                    couponTagView.setText("折扣买");
                } else {
                    couponTagView.setText("折扣买￥" + coupon);
                }
                originalBuyButton.setGradientColor(exchangeBtnColor, exchangeBtnColor);
                couponTagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                            @Override
                            public void onLoginSuccess() {
                                // The tap reads the field coupon2 at click time, not the coupon
                                // argument; "" or "0" falls through to startBuy, while a value
                                // such as "5" goes to buyWithCoupon with that value.
                                if (!TextUtils.isEmpty(coupon2) && !coupon2.equals("0")) {
                                    azthCommodityDetailsActivity.buyWithCoupon(azthCommodityDetailsActivity.this, coupon2);
                                    return;
                                }
                                azthCommodityDetailsActivity.startBuy(azthCommodityDetailsActivity.this);
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * 绑定 底部按钮
     */
    public final void bindBottomButtons(View view) {
        // findViewById returns null for any id the inflated layout lacks, and the bottom-bar
        // update methods would then fail on first use.
        homeButton = view.findViewById(R.id.commodity_details_home);
        collectButton = view.findViewById(R.id.commodity_details_collect);
        copyPwdButton = view.findViewById(R.id.commodity_details_copy_pwd);
        shareButton = view.findViewById(R.id.commodity_details_share_earn);
        buyButton = view.findViewById(R.id.commodity_details_buy_earn);
    }

    /**
     * Full-size bottom bar. Each call resets texts and colors and replaces all listeners, so
     * calling it again after coupon2 changes refreshes the buy label.
     */
    public final void updateBottomBar(String shareAmount, String buyAmount) {
        azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        // A missing config is replaced by an empty entity, so the getters below give their
        // defaults and the fallback labels and colors apply.
        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new azthGoodsInfoCfgEntity();
        }
        // 底部分享按钮配置
        String online_share_btn_text = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String online_share_background_color = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String online_share_background_color2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();
        String online_buy_btn_text = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String online_buy_background_color = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String online_buy_background_color2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String buy_btn_money = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        // Label priority: customized text when enabled and non-empty, else the config text, else
        // the fixed default.
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareButtonText())) {
            online_share_btn_text = azthTextCustomizedManager.getShareButtonText();
        } else {
            if (TextUtils.isEmpty(online_share_btn_text)) {
                online_share_btn_text = "分享";
            }
        }
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyButtonText())) {
            online_buy_btn_text = azthTextCustomizedManager.getBuyButtonText();
        } else {
            if (TextUtils.isEmpty(online_buy_btn_text)) {
                online_buy_btn_text = "购买";
            }
        }

        // Mini-program mode forces both labels back to the defaults, overriding customized text
        // too, and then hides both buttons.
        if (azthAppConfigManager.getInstance().isShowMiniProgram()) {
            online_buy_btn_text = "购买";
            online_share_btn_text = "分享";
        }

        boolean isShowMiniProgram = azthAppConfigManager.getInstance().isShowMiniProgram();
        shareButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);

        this.price = buyAmount;
        String shareText = azthStringUtils.nonNull(shareAmount);
        // An amount above zero gives a three-part label of text, separator and amount at sizes 15,
        // 10 and 14. With customized text the separator is a bare line break, otherwise it carries
        // the currency sign: "分享" with "1.20" gives "分享", "\n￥", "1.20".
        if (azthStringUtils.toDouble(shareAmount) > 0) {
            if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareButtonText())) {
                setThreePartText(shareButton, azthStringUtils.nonNull(online_share_btn_text), "\n",
                        shareText, 15, 10, 14);
            } else {
                setThreePartText(shareButton, azthStringUtils.nonNull(online_share_btn_text), "\n￥"
                        , shareText, 15, 10, 14);
            }
        } else {
            shareButton.setText(azthStringUtils.nonNull(online_share_btn_text));
        }

        String text = azthStringUtils.nonNull(buyAmount);
        if (azthStringUtils.toDouble(buyAmount) > 0) {
            // Presell text wins over any price or coupon calculation.
            if (!TextUtils.isEmpty(presellPriceText)) {
                buyButton.setText(presellPriceText + "\n" + presellPriceSuffix);
            } else {
                // The shown amount becomes calculateAmount(coupon2, buyAmount) only when config
                // buy_btn_money equals "2" and a nonzero coupon is stored; e.g. buy_btn_money "1"
                // with coupon2 "5" leaves "29.9" as is.
                if (!TextUtils.isEmpty(coupon2) && !coupon2.equals("0")
                        && TextUtils.equals(buy_btn_money, "2")) {
                    text = azthNumberUtils.calculateAmount(coupon2, text);
                }

                if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyButtonText())) {
                    setThreePartText(buyButton, azthStringUtils.nonNull(online_buy_btn_text), "\n",
                            azthStringUtils.nonNull(text), 15, 10, 14);
                } else {
                    setThreePartText(buyButton, azthStringUtils.nonNull(online_buy_btn_text), "\n￥",
                            azthStringUtils.nonNull(text), 15, 10, 14);
                }
            }
        } else {
            buyButton.setText(azthStringUtils.nonNull(online_buy_btn_text));
        }
        // The share button gets radius 19 on its first and last corner arguments, the buy button
        // on the middle two, or on all four in mini-program mode.
        shareButton.setRadius(19, 0, 0, 19);
        buyButton.setRadius(isShowMiniProgram ? 19 : 0, 19, 19, isShowMiniProgram ? 19 : 0);
        // Each gradient end comes from config, with a fixed hex value passed as the fallback
        // color.
        shareButton.setGradientColor(azthColorUtils.parseColorOrDefault(online_share_background_color, azthColorUtils.parseColor("#222222")),
                azthColorUtils.parseColorOrDefault(online_share_background_color2, azthColorUtils.parseColor("#333333")));
        buyButton.setGradientColor(azthColorUtils.parseColorOrDefault(online_buy_background_color, azthColorUtils.parseColor("#e62828")),
                azthColorUtils.parseColorOrDefault(online_buy_background_color2, azthColorUtils.parseColor("#ff5a3c")));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        // After login, share goes through checkBeiAn: isCheckBlocked reports
                        // whether share was already shown, and onCheckPassed sets that flag before
                        // starting share.
                        azthCheckBeiAnUtils.getInstance().checkBeiAn(azthCommodityDetailsActivity.getShareContext(azthCommodityDetailsActivity.this),
                                azthCommodityDetailsActivity.getGoodsType(azthCommodityDetailsActivity.this),
                                new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onCheckStart() {
                            }

                            @Override
                            public boolean isCheckBlocked() {
                                return azthCommodityDetailsActivity.isShareShown(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onCheckPassed() {
                                azthCommodityDetailsActivity.setShareShown(azthCommodityDetailsActivity.this, true);
                                azthCommodityDetailsActivity.startShare(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onCheckEnd() {
                            }
                        });
                    }
                });
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        azthCommodityDetailsActivity.startBuy(azthCommodityDetailsActivity.this);
                    }
                });
            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        azthCommodityDetailsActivity.collectGoods(azthCommodityDetailsActivity.this);
                    }
                });
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.startHomePage(azthCommodityDetailsActivity.getHomeContext(azthCommodityDetailsActivity.this));
            }
        });

        // Called last, once texts, colors and all listeners are in place.
        onBottomButtonsReady();
    }

    /**
     * Same text, color and coupon rules as updateBottomBar, but with sizes 12, 14 and 14, the
     * currency sign moved from the separator into the amount, and the compact share and home
     * contexts.
     */
    public final void updateBottomBarCompact(String shareAmount, String buyAmount) {
        azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new azthGoodsInfoCfgEntity();
        }
        // 底部分享按钮配置
        String online_share_btn_text = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String online_share_background_color = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String online_share_background_color2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();
        String online_buy_btn_text = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String online_buy_background_color = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String online_buy_background_color2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String buy_btn_money = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareButtonText())) {
            online_share_btn_text = azthTextCustomizedManager.getShareButtonText();
        } else {
            if (TextUtils.isEmpty(online_share_btn_text)) {
                online_share_btn_text = "分享";
            }
        }
        if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyButtonText())) {
            online_buy_btn_text = azthTextCustomizedManager.getBuyButtonText();
        } else {
            if (TextUtils.isEmpty(online_buy_btn_text)) {
                online_buy_btn_text = "购买";
            }
        }

        if (azthAppConfigManager.getInstance().isShowMiniProgram()) {
            online_buy_btn_text = "购买";
            online_share_btn_text = "分享";
        }

        boolean isShowMiniProgram = azthAppConfigManager.getInstance().isShowMiniProgram();
        shareButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isShowMiniProgram ? View.GONE : View.VISIBLE);

        this.price = buyAmount;
        String shareText = azthStringUtils.nonNull(shareAmount);
        if (azthStringUtils.toDouble(shareAmount) > 0) {
            if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getShareButtonText())) {
                setThreePartText(shareButton, azthStringUtils.nonNull(online_share_btn_text), "\n",
                        shareText, 12, 14, 14);
            } else {
                // "分享" and "1.20" give the parts "分享", "\n", "￥1.20", so the currency sign takes
                // the amount's size 14 rather than the separator's.
                setThreePartText(shareButton, azthStringUtils.nonNull(online_share_btn_text), "\n"
                        , "￥" + shareText, 12, 14, 14);
            }
        } else {
            shareButton.setText(azthStringUtils.nonNull(online_share_btn_text));
        }

        String buyText = azthStringUtils.nonNull(buyAmount);
        if (azthStringUtils.toDouble(buyAmount) > 0) {
            if (!TextUtils.isEmpty(presellPriceText)) {
                buyButton.setText(presellPriceText + "\n" + presellPriceSuffix);
            } else {
                // The same coupon rule as updateBottomBar, written as one conditional; buyText
                // keeps the raw amount.
                String text = !TextUtils.isEmpty(coupon2) && !coupon2.equals("0")
                        && TextUtils.equals(buy_btn_money, "2")
                        ? azthNumberUtils.calculateAmount(coupon2, buyText) : buyText;

                if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBuyButtonText())) {
                    setThreePartText(buyButton, azthStringUtils.nonNull(online_buy_btn_text), "\n",
                            text, 12, 14, 14);
                } else {
                    setThreePartText(buyButton, azthStringUtils.nonNull(online_buy_btn_text), "\n"
                            , "￥" + text, 12, 14, 14);
                }
            }
        } else {
            buyButton.setText(azthStringUtils.nonNull(online_buy_btn_text));
        }
        shareButton.setRadius(19, 0, 0, 19);
        buyButton.setRadius(isShowMiniProgram ? 19 : 0, 19, 19, isShowMiniProgram ? 19 : 0);
        shareButton.setGradientColor(azthColorUtils.parseColorOrDefault(online_share_background_color, azthColorUtils.parseColor("#222222")),
                azthColorUtils.parseColorOrDefault(online_share_background_color2, azthColorUtils.parseColor("#333333")));
        buyButton.setGradientColor(azthColorUtils.parseColorOrDefault(online_buy_background_color, azthColorUtils.parseColor("#e62828")),
                azthColorUtils.parseColorOrDefault(online_buy_background_color2, azthColorUtils.parseColor("#ff5a3c")));

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        // Checks with the compact share context, while the blocked check and the
                        // shown flag are shared with the full-size bar.
                        azthCheckBeiAnUtils.getInstance().checkBeiAn(azthCommodityDetailsActivity.getCompactShareContext(azthCommodityDetailsActivity.this),
                                azthCommodityDetailsActivity.getGoodsType(azthCommodityDetailsActivity.this),
                                new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onCheckStart() {
                            }

                            @Override
                            public boolean isCheckBlocked() {
                                return azthCommodityDetailsActivity.isShareShown(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onCheckPassed() {
                                azthCommodityDetailsActivity.setShareShown(azthCommodityDetailsActivity.this, true);
                                azthCommodityDetailsActivity.startShare(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onCheckEnd() {
                            }
                        });
                    }
                });
            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        azthCommodityDetailsActivity.startBuy(azthCommodityDetailsActivity.this);
                    }
                });
            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLoginSuccess() {
                        azthCommodityDetailsActivity.collectGoods(azthCommodityDetailsActivity.this);
                    }
                });
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.startHomePage(azthCommodityDetailsActivity.getCompactHomeContext(azthCommodityDetailsActivity.this));
            }
        });

        onBottomButtonsReady();
    }

    /**
     * 更新详情头部数据（价格、起止时间）
     */
    public final void updateHeadInfo(String coupon, String startTime, String endTime) {
        // coupon2 is set before the loop even when no head info row is found, so later bottom-bar
        // updates still see the coupon; commodityInfo must be non-null here.
        coupon2 = azthStringUtils.nonNull(coupon);
        commodityInfo.setCoupon(coupon);
        for (int i = 0; i < commodityItems.size(); i++) {
            azthCommodityInfoBean bean = commodityItems.get(i);
            // The head info view type depends on the bottom type; only the first row that matches
            // and is of the head info class gets updated, then the loop stops.
            if (bean.getViewType() == azthGoodsDetailAdapter.getHeadInfoViewType(getBottomType())) {
                if (bean instanceof azthDetailHeadInfoModuleEntity) {
                    azthDetailHeadInfoModuleEntity m2Entity = (azthDetailHeadInfoModuleEntity) bean;
                    m2Entity.setM_price(coupon);
                    m2Entity.setM_startTime(startTime);
                    m2Entity.setM_endTime(endTime);
                    m2Entity.setM_flag_presell_coupon_text(displayTitle);
                    commodityItems.set(i, m2Entity);
                    // Rebinds only this row rather than the whole list.
                    detailAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * 更新详情头部图片列表
     */
    public final void updateHeadImages(ArrayList<String> imageList) {
        // Only a list of exactly one image sets firstPicUrl, which then becomes commodityInfo's
        // picture and the module's thumbnail; longer, empty or null lists leave both unchanged.
        String firstPicUrl = null;
        if (imageList != null && imageList.size() == 1) {
            firstPicUrl = imageList.get(0);
            commodityInfo.setPicUrl(firstPicUrl);
        }
        // Throws IndexOutOfBoundsException if commodityItems is empty; the row is updated only if
        // it has view type 800 and is the head image class.
        azthCommodityInfoBean bean = commodityItems.get(0);
        if (bean.getViewType() == 800) {
            if (bean instanceof azthDetailHeadImgModuleEntity) {
                azthDetailHeadImgModuleEntity m1Entity = (azthDetailHeadImgModuleEntity) bean;
                m1Entity.setM_isShowFirstPic(isLoadingSuning);
                // Stored exactly as passed, null included.
                m1Entity.setM_list(imageList);
                if (!TextUtils.isEmpty(firstPicUrl)) {
                    m1Entity.setM_thumUrl(firstPicUrl);
                }
                // 回填视频数据
                m1Entity.setM_videoInfoBean(videoInfo);
                commodityItems.set(0, m1Entity);
                detailAdapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * 更新佣金显示
     */
    public final void updateCommission(List<azthCommissionDisplayBean> commissionDisplay) {
        // The hint state and the bubble both hold the new list before showShareHint runs.
        shareHintState.setCommissionList(commissionDisplay);
        commissionBubble.setCommissionDisplay(commissionDisplay);
        showShareHint();
    }

    /**
     * 隐藏加载骨架屏
     */
    public final void hideSkeleton() {
        // Does nothing when no skeleton was assigned.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * 填充 底部布局
     */
    public final void inflateBottomLayout() {
        // Types 3 and 4 share layout bottom3 and reuse initBottomLayout2; any other unlisted
        // value, 0 included, gets layout bottom0 and only binds buttons. Call this once, since the
        // stub cannot inflate twice.
        switch (getBottomType()) {
            case 1:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom1);
                View view1 = mFlDetailBottom.inflate();
                initBottomLayout1(view1);
                break;
            case 2:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom2);
                View view2 = mFlDetailBottom.inflate();
                initBottomLayout2(view2);
                break;
            case 3:
            case 4:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom3);
                View view3 = mFlDetailBottom.inflate();
                initBottomLayout2(view3);
                break;
            case 99:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom99);
                View view99 = mFlDetailBottom.inflate();
                initBottomLayout99(view99);
                break;
            default:
                mFlDetailBottom.setLayoutResource(R.layout.azthinclude_detail_bottom0);
                bindBottomButtons(mFlDetailBottom.inflate());
                break;
        }
    }
}
