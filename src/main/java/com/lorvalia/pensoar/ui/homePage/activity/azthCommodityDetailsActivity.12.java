/*
 * Shows one product's detail page. The page is a list of module rows in commodityItems, and
 * detailAdapter draws them. Several update methods look up a row by its view type, change that
 * row's entity in place and tell the adapter about the change. pageType and the platform type
 * returned by getPlatformType decide the labels, the shop icon and which share code is needed; the
 * bind methods must run before the buttons can be labelled or wired. A copy click goes through a
 * login check, then a filing check, then a share request, and ends by putting filled-in template
 * text on the clipboard. A login event posted on EventBus makes the page reload its data.
 */
package com.lorvalia.pensoar.ui.homePage.activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.azthBaseCommodityDetailsActivity;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthCommodityShareEntity;
import com.belrovio.entity.azthGoodsInfoCfgEntity;
import com.belrovio.entity.azthKSUrlEntity;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.entity.eventbus.azthEventBusBean;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthDialogManager;
import com.belrovio.manager.azthStatisticsManager;
import com.belrovio.manager.reyun.azthReYunManager;
import com.belrovio.util.azthCheckBeiAnUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthCommodityDetailShareUtil;
import com.belrovio.util.azthLoginCheckUtil;
import com.belrovio.util.azthShareHintState;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.widget.azthRoundGradientTextView;
import com.belrovio.widget.barrageview.azthBarrageView;
import com.didi.drouter.annotation.Router;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.azthDetaiPresellModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailHeadInfoModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailImgHeadModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailImgModuleEntity;
import com.lorvalia.pensoar.entity.azthDetailShopInfoModuleEntity;
import com.lorvalia.pensoar.entity.commodity.azthPresellInfoEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.adapter.azthGoodsDetailAdapter;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under a router path so other pages open it by that path string. initData,
 * refreshDisplay, showProgressDialog, dismissDialog and mContext are not declared in this class,
 * so they come from the superclass chain.
 */
@Router(path = "/android/CommodityDetailsPage")
public class azthCommodityDetailsActivity extends azthBaseCommodityDetailsActivity {
    /**
     * Its hint is cleared on every resume while the app-wide flag
     * azthAppConstants.needResetShareHint is true.
     */
    public final azthShareHintState shareHintState = new azthShareHintState();
    /**
     * Passed straight into the share utility as the coupon argument when the copy button builds
     * its share text.
     */
    public String coupon = "";
    public String discount = "";
    public String displayPrice = "";
    /**
     * Written into the head-info row as its flag value by updateIntroduce, together with the text
     * passed to that call.
     */
    public String commodityIntroduce = "";
    /**
     * Collects head image URLs for updateHeadImages. appendExtraUrls stops adding to it once it
     * holds two or more entries.
     */
    public ArrayList<String> extraUrls = new ArrayList<>();
    public String price = "";
    public String pageTypeLabel = "";
    public String shopIconResId = "";
    /**
     * Drawable id picked by updateShopInfo and handed to the shop row. It stays zero until that
     * method runs with a non-empty shop name.
     */
    public int shopIconDefault = 0b000000000000000000000000;
    /**
     * Platform code for the page. It sets the copy button label (1, 2, 22 and 25 get one label,
     * all others get the second) and the shop icon and shop address chosen in updateShopInfo.
     */
    public int pageType = 1;
    /**
     * Set back to false just before initData runs again after a login event.
     */
    public boolean isDataLoaded2 = false;
    /**
     * Filled by updateShopInfo with either a formatted shop page address or the raw shop id,
     * depending on pageType. Cases 22, 25 and 11 leave it as it was.
     */
    public String jdCouponUrl = "";
    public String priceNoteValue = "";
    public String noticeBarText = "";
    public String pddShopId = "";
    public String presellPriceText = "";
    public String displayTitle = "";
    public String presellPriceText2 = "";
    public String presellPriceSuffix = "";
    /**
     * Rows searched by the update methods. Each change is followed by a notify call on
     * detailAdapter with the same index, so the positions in this list are used as adapter
     * positions. Inserting or removing rows without notifying the adapter would throw those
     * positions out of step.
     */
    public List<azthCommodityInfoBean> commodityItems = new ArrayList<>();
    @BindView(R.id.go_back_top)
    ImageView go_back_top;
    @BindView(R.id.commodity_goods_like_recyclerView)
    RecyclerView goods_like_recyclerView;
    @BindView(R.id.toolbar_close_more)
    View toolbar_close_more;
    @BindView(R.id.toolbar_open_more)
    View toolbar_open_more;
    @BindView(R.id.ll_root_top)
    View ll_root_top;
    @BindView(R.id.loading_toolbar_close_back)
    View loading_toolbar_close_back;
    /**
     * 快手商品连接包装类
     */
    public azthKSUrlEntity ksUrlEntity;
    public String introduce2 = "";
    /**
     * goodsId2 is passed into the share utility as the goods argument. goodsId is overwritten by
     * updateShopInfo with its second parameter.
     */
    public String goodsId, goodsId2, commodityType, salesText, pageFrom, welfareFrom;
    @BindView(R.id.barrage_view)
    azthBarrageView barrageView;
    /**
     * 商详描述内容适配器
     */
    public azthGoodsDetailAdapter detailAdapter;
    public Drawable favoriteDrawable;
    public Drawable favoriteDefaultDrawable;
    public TextView homeButton;
    public TextView collectButton;
    /**
     * copyPwdButton, like the other button fields, is null until a bind method fills it.
     * updateCopyPwdText and setupCopyPwdClick do nothing while it is null, and bindShareBuyButtons
     * never sets it.
     */
    public TextView copyPwdButton;
    public azthRoundGradientTextView shareButton;
    public azthRoundGradientTextView buyButton;
    public azthRoundGradientTextView originalBuyButton;
    public azthRoundGradientTextView couponTagView;
    /**
     * For pageType 3 this picks the icon variant in updateShopInfo: true gives the jx icon, false
     * the jd icon.
     */
    public boolean isJingxuanGoods;

    public final void reservedQ4() {
        return;
    }

    public final void reservedS4() {
        return;
    }

    public final void reservedT4() {
        return;
    }

    public final void reservedR4() {
        return;
    }

    public final void reservedU4() {
        return;
    }

    public final void reservedP4() {
        return;
    }

    public final void reservedQ5() {
        return;
    }

    public final void reservedS5() {
        return;
    }

    public final void reservedT5() {
        return;
    }

    public final void reservedR5() {
        return;
    }

    public final void reservedU5() {
        return;
    }

    public final void reservedP5() {
        return;
    }

    @Override
    public void onDestroy() {
        // super runs first, then every video held by GSYVideoManager is released and the barrage
        // is torn down. Unregistering from EventBus stops a later login event from calling
        // initData on a destroyed activity.
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        barrageView.destroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof azthEventBusBean) {
            String type = ((azthEventBusBean) o).getType();
            if (type.equals("login")) {
                isDataLoaded2 = false;
                initData();
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses both the shared video manager and any video playing inside the adapter. The null
        // check covers a pause that arrives before the adapter exists, and any open dialog is
        // closed so it does not outlive the visible page.
        super.onPause();
        GSYVideoManager.onPause();
        if (detailAdapter != null) {
            detailAdapter.stopVideo();
        }
        dismissDialog();

        // The page name must match the one reported in onResume so the statistics pair the two
        // events.
        azthStatisticsManager.onPagePause(mContext, "CommodityDetailsActivity");
        azthReYunManager.getInstance().onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        azthStatisticsManager.onPageResume(mContext, "CommodityDetailsActivity");

        // The flag is only read here, never reset, so every resume clears the hint for as long as
        // it stays true.
        if (azthAppConstants.needResetShareHint) {
            shareHintState.setHint("");
        }


        // Runs on every resume, including the first one after creation, after the statistics call
        // and the hint reset.
        refreshDisplay();

        azthReYunManager.getInstance().onResume();
    }

    @OnClick({R.id.go_back_top, R.id.toolbar_open_back, R.id.toolbar_close_back, R.id.loading_toolbar_close_back, R.id.toolbar_open_more, R.id.toolbar_close_more})
    public void onViewClicked(View view) {
        // Both more buttons share one case, as do the three back buttons, so whichever toolbar is
        // shown (open, closed or loading) behaves the same way.
        switch (view.getId()) {
            case R.id.toolbar_open_more:
            case R.id.toolbar_close_more:
                // Eight route entries are built in display order. Each one carries an icon, the
                // number 24, a route type, a page key and a label; the route type is "native" for
                // the first two and "native_center" for the rest.
                List<azthRouteInfoBean> moreBtObjs = new ArrayList<>();

                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_home, 24, "native", "HomePage", "首页"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_search, 24, "native", "SearchPage", "搜索"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_footprint, 24, "native_center", "FootprintPage", "足迹"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_collect, 24, "native_center", "CollectPage", "收藏"));

                // Stays 0 when no goods config has been loaded, which routes to FansListPage. Any
                // nonzero switch value routes to NewFansPage instead.
                int fansSwitch = 0;
                azthGoodsInfoCfgEntity goodsInfoCfgEntity = azthAppConfigManager.getInstance().getGoodsInfoCfg();
                if (goodsInfoCfgEntity != null) {
                    fansSwitch = goodsInfoCfgEntity.getGoodsinfo_function_fans_switch();
                }
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_fans, 24, "native_center", fansSwitch == 0 ? "FansListPage" : "NewFansPage", "粉丝"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_order, 24, "native_center", "OrderMenuPage", "订单"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_msg, 24, "native_center", "MsgPage", "消息"));
                moreBtObjs.add(new azthRouteInfoBean(R.mipmap.azthicon_more_bt_setting, 24, "native_center", "SettingPage", "设置"));


                azthDialogManager.getInstance(mContext).showGoodsMoreDialog(ll_root_top, moreBtObjs, new azthDialogManager.OnGoodsMoreBtClickListener() {
                    @Override
                    public void onItemClick(azthRouteInfoBean object, int position) {
                        // The route page is opened with the context returned by getBeiAnContext
                        // for this activity rather than with the activity itself.
                        azthPageManager.openRoutePage(azthCommodityDetailsActivity.getBeiAnContext(azthCommodityDetailsActivity.this), object);
                    }
                });
                break;
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
            case R.id.loading_toolbar_close_back:
                // All three back buttons simply close the activity.
                finish();
                break;
            case R.id.go_back_top:
                // Jumps straight to the first item without an animated scroll.
                goods_like_recyclerView.scrollToPosition(0);
                break;
        }
    }

    /**
     * 绑定底部收藏、复制、分享、购买按钮
     */
    public final void bindBottomButtons(View root) {
        // Binds a smaller set than bindToolbarButtons: homeButton, originalBuyButton and
        // couponTagView are left untouched, while shareButton and buyButton are set, which the
        // toolbar variant never does.
        collectButton = root.findViewById(R.id.commodity_details_collect);
        copyPwdButton = root.findViewById(R.id.commodity_details_copy_pwd);
        shareButton = root.findViewById(R.id.tv_detail_share);
        buyButton = root.findViewById(R.id.tv_detail_buy);
    }

    /**
     * 绑定底部分享、购买按钮
     */
    public final void bindShareBuyButtons(View root) {
        // Only shareButton and buyButton are bound here. If this is the only bind method used,
        // copyPwdButton stays null and both copy-button methods return without doing anything.
        shareButton = root.findViewById(R.id.tv_detail_share);
        buyButton = root.findViewById(R.id.tv_detail_buy);
    }

    public final void updateCopyPwdText() {
        // Returns quietly before a layout with the copy button has been bound.
        if (copyPwdButton == null) {
            return;
        }
        // The password-style platforms (1, 2, 22 and 25) get the first label and every other
        // pageType gets the second; for example, pageType 4 falls through to the second label.
        if (pageType == 1
                || pageType == 2
                || pageType == 22
                || pageType == 25) {
            copyPwdButton.setText("口令");
        } else {
            copyPwdButton.setText("链接");
        }
    }

    public final void updatePresellInfo(azthPresellInfoEntity info) {
        // Only a presale flag of exactly 1 counts as presale. A null info or any other flag value
        // clears all four price texts and leaves the presale row untouched.
        if (info != null && info.getIs_presale() == 1) {
            presellPriceText = "立即付定金";
            displayTitle = "该优惠券可用于支付尾款时使用";
            presellPriceText2 = "预售价";
            // The deposit is null-safe, so a deposit of "20" gives "￥20" and a null deposit gives
            // just "￥".
            presellPriceSuffix = "￥" + azthStringUtils.nullToEmpty(info.getPresale_deposit());

            int position = 0;
            // Stops at the first row with view type 801 that is a presell module. Nothing changes
            // if no such row exists, and detailAdapter must be set whenever one does.
            while (position < commodityItems.size()) {
                azthCommodityInfoBean item = commodityItems.get(position);

                if (item.getViewType() == 801
                        && item instanceof azthDetaiPresellModuleEntity) {
                    azthDetaiPresellModuleEntity module = (azthDetaiPresellModuleEntity) item;
                    module.setM_presellInfo(info);
                    module.setView_state(0);
                    commodityItems.set(position, module);
                    detailAdapter.notifyItemChanged(position);
                    break;
                }

                position++;
            }
        } else {
            presellPriceText = "";
            displayTitle = "";
            presellPriceText2 = "";
            presellPriceSuffix = "";
        }
    }

    /**
     * Wires the copy button. A click runs the login check, then the filing check, then a share
     * request, and the last step builds the share text and copies it to the clipboard.
     */
    public final void setupCopyPwdClick() {
        if (copyPwdButton == null) {
            return;
        }
        copyPwdButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthLoginCheckUtil.checkLogin(new azthLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        final android.content.Context beiAnContext = azthCommodityDetailsActivity.getBeiAnActivityContext(azthCommodityDetailsActivity.this);
                        final int platformType = azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this);
                        azthCheckBeiAnUtils.getInstance().checkBeiAn(beiAnContext, platformType, new azthCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onSuccess() {
                                // The check is marked as passed and the progress dialog shown
                                // before the share request, which may finish later in a callback.
                                azthCommodityDetailsActivity.setBeiAnChecked(azthCommodityDetailsActivity.this, true);
                                azthCommodityDetailsActivity.this.showProgressDialog();
                                azthCommodityDetailsActivity.refreshShareState(azthCommodityDetailsActivity.this);

                                new azthCommodityDetailShareUtil(azthCommodityDetailsActivity.getShareContext(azthCommodityDetailsActivity.this),
                                        azthCommodityDetailsActivity.getShareImageUrl(azthCommodityDetailsActivity.this), true, azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this),
                                        azthCommodityDetailsActivity.this.goodsId2, azthCommodityDetailsActivity.getShareShopName(azthCommodityDetailsActivity.this), azthCommodityDetailsActivity.this.coupon, azthCommodityDetailsActivity.this.introduce2, azthCommodityDetailsActivity.getShareDescription(azthCommodityDetailsActivity.this),
                                        azthCommodityDetailsActivity.getShareIntroduce(azthCommodityDetailsActivity.this), azthCommodityDetailsActivity.getShareSalesText(azthCommodityDetailsActivity.this),
                                        azthCommodityDetailsActivity.getShareType(azthCommodityDetailsActivity.this), azthCommodityDetailsActivity.getShareSubtitle(azthCommodityDetailsActivity.this),
                                        azthCommodityDetailsActivity.getShareCoupon(azthCommodityDetailsActivity.this), azthCommodityDetailsActivity.getShareTitle(azthCommodityDetailsActivity.this))
                                        .shareCommodity(true, azthCommodityDetailsActivity.isOrderLinkEnabled(azthCommodityDetailsActivity.this), new azthCommodityDetailShareUtil.OnShareListener() {
                                            @Override
                                            public void onSuccess(azthCommodityShareEntity entity) {
                                                // Platforms 1, 2, 22 and 25 need the password from
                                                // the share result; every other platform needs the
                                                // short URL. If the needed value is empty, a toast
                                                // is shown and the method returns without copying
                                                // anything, with the progress dialog already
                                                // dismissed.
                                                String shopUrl;
                                                String template;
                                                String dwzStr2;
                                                String linkText;
                                                String tpl;
                                                azthCommodityDetailsActivity.this.dismissProgressDialog();
                                                shopUrl = azthStringUtils.nullToEmpty(entity.getShopWebUrl());
                                                template = azthCommodityDetailsActivity.getShareTemplate(azthCommodityDetailsActivity.this);
                                                if (azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 1 || azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 2) {
                                                    if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                        azthToastUtils.show(azthCommodityDetailsActivity.getTaobaoToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u6dd8\u53e3\u4ee4\u5931\u8d25");
                                                        return;
                                                    } else {
                                                        dwzStr2 = azthStringUtils.nullToEmpty(entity.getTbPwd());
                                                    }
                                                } else if (azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 22) {
                                                    if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                        azthToastUtils.show(azthCommodityDetailsActivity.getQuickPwdToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u5feb\u53e3\u4ee4\u5931\u8d25");
                                                        return;
                                                    } else {
                                                        dwzStr2 = azthStringUtils.nullToEmpty(entity.getTbPwd());
                                                    }
                                                } else if (azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 25) {
                                                    if (TextUtils.isEmpty(entity.getTbPwd())) {
                                                        azthToastUtils.show(azthCommodityDetailsActivity.getPwdToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u53e3\u4ee4\u5931\u8d25");
                                                        return;
                                                    } else {
                                                        dwzStr2 = azthStringUtils.nullToEmpty(entity.getTbPwd());
                                                    }
                                                } else {
                                                    if (TextUtils.isEmpty(entity.getShorUrl())) {
                                                        azthToastUtils.show(azthCommodityDetailsActivity.getLinkToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u94fe\u63a5\u5931\u8d25");
                                                        return;
                                                    } else {
                                                        dwzStr2 = azthStringUtils.nullToEmpty(entity.getShorUrl());
                                                    }
                                                }
                                                // linkText is left empty only when the order link is
                                                // disabled and the template also lacks the
                                                // order-link placeholder. Otherwise both the shop
                                                // and order-link placeholders are filled in; for
                                                // example, a template of "买 #下单链接#" with password
                                                // "X" becomes "买 X".
                                                if (!azthCommodityDetailsActivity.isOrderLinkEnabled(azthCommodityDetailsActivity.this) && !template.contains("#下单链接#")) {
                                                    linkText = "";
                                                } else {
                                                    linkText = template.replace("#个人店铺#", azthStringUtils.nullToEmpty(shopUrl)).replace("#下单链接#", azthStringUtils.nullToEmpty(dwzStr2));
                                                }
                                                // The direct-link and short-link placeholders are
                                                // filled in afterwards. When linkText was left
                                                // empty, the clipboard receives an empty string.
                                                tpl = linkText.replace("#直达链接#", azthStringUtils.nullToEmpty(entity.getTb_url())).replace("#短链接#", azthStringUtils.nullToEmpty(entity.getShorUrl()));

                                                azthClipBoardUtil.copyText(azthCommodityDetailsActivity.getClipboardContext(azthCommodityDetailsActivity.this), tpl);
                                            }

                                            @Override
                                            public void onError(String msg) {
                                                azthCommodityDetailsActivity.this.dismissProgressDialog();
                                                if (azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 1 || azthCommodityDetailsActivity.getPlatformType(azthCommodityDetailsActivity.this) == 2) {
                                                    azthToastUtils.show(azthCommodityDetailsActivity.getErrorToastContextTaobao(azthCommodityDetailsActivity.this), "\u751f\u6210\u6dd8\u53e3\u4ee4\u5931\u8d25");
                                                    return;
                                                }
                                                azthToastUtils.show(azthCommodityDetailsActivity.getErrorToastContext(azthCommodityDetailsActivity.this), "\u751f\u6210\u94fe\u63a5\u5931\u8d25");
                                            }
                                        });
                            }

                            @Override
                            public boolean isNeedCheck() {
                                // Whether the filing check actually runs is left to
                                // isBeiAnCheckRequired. When that returns false, the listener's
                                // onSuccess path is the one expected to continue.
                                return azthCommodityDetailsActivity.isBeiAnCheckRequired(azthCommodityDetailsActivity.this);
                            }

                            @Override
                            public void onStart() {
                                // Shows progress while the filing check runs. onFailed dismisses
                                // it, and onSuccess shows it again for the share request.
                                azthCommodityDetailsActivity.this.showProgressDialog();
                            }

                            @Override
                            public void onFailed() {
                                azthCommodityDetailsActivity.this.dismissProgressDialog();
                            }
                        });

                    }
                });
            }
        });
    }

    /**
     * The head row's view type comes from the adapter's mapping of the current getHeadStyleType(),
     * so the row searched for follows the head style. Only the first matching row is updated.
     */
    public final void updateIntroduce(String introduce) {
        int position = 0;
        while (position < commodityItems.size()) {
            azthCommodityInfoBean bean = commodityItems.get(position);

            if (bean.getViewType() == azthGoodsDetailAdapter.getHeadInfoViewType(getHeadStyleType())
                    && bean instanceof azthDetailHeadInfoModuleEntity) {
                azthDetailHeadInfoModuleEntity module = (azthDetailHeadInfoModuleEntity) bean;
                module.setM_introduceDes(introduce);
                module.setM_flag_introduce(commodityIntroduce);
                commodityItems.set(position, module);
                detailAdapter.notifyItemChanged(position);
                break;
            }

            position++;
        }
    }

    public final void appendExtraUrls(List<String> urls) {
        // Once extraUrls holds two or more entries, later calls are ignored. With zero or one
        // entry, the whole incoming list is appended, so one existing URL plus five new ones gives
        // six.
        if (extraUrls.size() > 1) {
            return;
        }
        // A null list adds nothing, but updateHeadImages is still called with the current list.
        List<String> finalUrls = urls == null ? new ArrayList<>() : urls;
        extraUrls.addAll(finalUrls);
        updateHeadImages(extraUrls);
    }

    public final void insertDetailImages(List<String> urlList) {
        List<String> resolvedList = (urlList == null) ? new ArrayList<>() : urlList;
        // Returns when there are no URLs or the adapter reports the detail images as already
        // loaded, which keeps a repeat call from inserting the images twice.
        if (resolvedList.size() == 0 || detailAdapter.isDetailImgLoaded()) {
            return;
        }
        // A detail switch value of 1 shows the images. Any other value still inserts the rows, but
        // with state 111 instead of 0.
        int status = azthAppConfigManager.getInstance().getGoodsInfoCfg().getGoods_detail_switch();
        final boolean showImage = (status == 1);

        int position = 0;
        while (position < commodityItems.size()) {
            azthCommodityInfoBean item = commodityItems.get(position);
            // Only the first 907 header row is used, and the image rows go directly after it. With
            // the header at index 5 and three URLs, new rows of type 908 take indexes 6, 7 and 8,
            // and the older rows shift down by three.
            if (item.getViewType() == 907 && item instanceof azthDetailImgHeadModuleEntity) {
                azthDetailImgHeadModuleEntity headEntity = (azthDetailImgHeadModuleEntity) item;
                headEntity.setView_state(0);
                headEntity.setM_isShowImg(showImage);
                commodityItems.set(position, headEntity);

                List<azthCommodityInfoBean> newItems = new ArrayList<>();
                for (String url : resolvedList) {
                    int imgState = showImage ? 0 : 111;
                    newItems.add(new azthDetailImgModuleEntity(908, imgState, url));
                }

                commodityItems.addAll(position + 1, newItems);
                // A full refresh is used because the header row changed and several rows were
                // inserted at once.
                detailAdapter.notifyDataSetChanged();
                break;
            }
            position++;
        }
    }

    public final void bindToolbarButtons(View root) {
        // This layout variant binds the home, collect and copy buttons plus two gradient views;
        // shareButton and buyButton are left as they were.
        homeButton = root.findViewById(R.id.commodity_details_home);
        collectButton = root.findViewById(R.id.commodity_details_collect);
        copyPwdButton = root.findViewById(R.id.commodity_details_copy_pwd);
        originalBuyButton = root.findViewById(R.id.commodity_details_share_earn);
        couponTagView = root.findViewById(R.id.commodity_details_buy_earn);
    }

    public final void updateShopInfo(String shopNameRaw, String imageUrl, String shopId) {
        // goodsId is assigned before the empty-name check, so it changes even when the method
        // returns early.
        goodsId = imageUrl;
        String shopName = azthStringUtils.nullToEmpty(shopNameRaw);
        // A null or empty shop name leaves the icon, the texts and the shop row unchanged.
        if (TextUtils.isEmpty(shopName)) {
            return;
        }

        priceNoteValue = shopName;
        // The taobao icon is the default. The switch overrides it per pageType; for example,
        // pageType 3 with isJingxuanGoods false gives the jd icon and a shop address formatted
        // with shopId.
        shopIconDefault = R.drawable.azthicon_tk_taobao_big;

        switch (pageType) {
            case 4:
                shopIconDefault = R.drawable.azthicon_tk_pdd_big;
                noticeBarText = shopId;
                pddShopId = shopNameRaw;
                jdCouponUrl = String.format("http://mobile.yangkeduo.com/mall_page.html?mall_id=%s", shopId);
                break;
            case 3:

                shopIconDefault = isJingxuanGoods ? R.drawable.azthicon_tk_jx_big : R.drawable.azthicon_tk_jd_big;
                jdCouponUrl = String.format("https://shop.m.jd.com/?shopId=%s", shopId);
                break;
            case 12:
                shopIconDefault = R.drawable.azthicon_suning_big;
                jdCouponUrl = String.format("https://shop.m.suning.com/%s.html", shopId);
                break;
            case 9:

                shopIconDefault = R.drawable.azthicon_tk_vip_big;
                jdCouponUrl = azthStringUtils.nullToEmpty(shopId);
                break;
            case 22:
                shopIconDefault = R.drawable.azthic_ks_round;
                break;
            case 25:
                shopIconDefault = R.drawable.azthic_dy_round;
                break;
            case 11:
                shopIconDefault = R.drawable.azthic_kaola_round;
                break;
            case 2:

                shopIconDefault = R.drawable.azthicon_tk_tmall_big;
                jdCouponUrl = azthStringUtils.nullToEmpty(shopId);
                break;
            default:
                jdCouponUrl = azthStringUtils.nullToEmpty(shopId);
                break;
        }

        int position = 0;
        while (position < commodityItems.size()) {
            azthCommodityInfoBean item = commodityItems.get(position);
            // The first 905 shop row gets the photo URL, the name, the id and the chosen icon, and
            // the adapter is notified for that position only.
            if (item.getViewType() == 905 && item instanceof azthDetailShopInfoModuleEntity) {
                azthDetailShopInfoModuleEntity infoEntity = (azthDetailShopInfoModuleEntity) item;
                infoEntity.setView_state(0);
                infoEntity.setM_storePhoto(imageUrl);
                infoEntity.setM_shopName(shopName);
                infoEntity.setM_shopId(shopId);
                infoEntity.setM_shopIcon_default(shopIconDefault);
                commodityItems.set(position, infoEntity);
                detailAdapter.notifyItemChanged(position);
                break;
            }
            position++;
        }
    }
}
