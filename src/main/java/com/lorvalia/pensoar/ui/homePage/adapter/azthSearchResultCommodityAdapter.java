/*
 * Binds search-result commodity items to a RecyclerView as linear, grid or horizontal cards, and
 * fills ad placeholder rows with Tencent or Kuaishou native ads. getItemViewType maps each item
 * either to its own view type or to the adapter's current viewMode. onCreateViewHolder inflates
 * the matching layout, and k fills the views for that mode. Ad rows go through bindTopAd in linear
 * mode or bindBottomAd in grid mode, and a failed or unsupported load sends message 1101 to
 * MyHandler, which drops the ad item at list index 4. Whether attachRecyclerView has created
 * layoutController changes how mode switching, decoration, spans and tag binding behave.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ad.azthAD_TYPE;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthVipshopUrlEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthElderManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.manager.recyclerview.azthGoodsLayoutController;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthLoadingDialog;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.belrovio.widget.itemdecoration.azthWaterfallGoodsItemDecoration;
import com.hjy.moduleksad.KsAdWrapper;
import com.hjy.moduleksad.azthKuaishouAdManager;
import com.hjy.moduleksad.azthKuaishouNativeLoadListener;
import com.hjy.moduletencentad.azthAppUnionAdManager;
import com.hjy.moduletencentad.azthTencentAdManager;
import com.hjy.moduletencentad.azthTencentNativeLoadListener;
import com.hjy.moduletencentad.azthUniAdWraper;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthSearchResultCommodityAdapter extends azthRecyclerViewBaseAdapter<azthCommodityInfoBean> {
    /**
     * These values serve both as viewMode values and as item view types; TYPE_AD is only used when
     * an item's own getViewType returns it. They are public static and not final, so reassigning
     * one changes every comparison in this class.
     */
    public static int TYPE_HORIZONTAL = 10;
    public static int TYPE_LINEAR = 1;
    public static int TYPE_GRID = 2;
    public static int DEFAULT_PAGE_SIZE = 20;
    public static int TYPE_AD = 101;
    /**
     * Null until attachRecyclerView runs; when set, it enables tag binding, waterfall decoration,
     * full-span handling on attach, and the override that forces linear mode when
     * azthElderManager.isElderMode() is true.
     */
    public azthGoodsLayoutController layoutController;

    /**
     * Created lazily on the first ad bind; every ad callback checks it for null before sending, so
     * a message sent before any ad row binds is dropped.
     */
    public MyHandler handler;
    public azthUniAdWraper bannerAd;
    public azthUniAdWraper feedAd;
    /**
     * Cached wrappers filled by the load callbacks; later binds render them again instead of
     * starting a new load.
     */
    public azthUniAdWraper tencentTopAd;
    public azthUniAdWraper tencentBottomAd;
    public azthUniAdWraper kuaishouTopAd;
    public azthUniAdWraper kuaishouBottomAd;
    /**
     * Resolved once on the first ad bind, from azthAppUnionAdManager.getLargeAdType for the top slot or getSmallAdType for
     * the bottom slot, and then shared by both slots.
     */
    public azthAD_TYPE adType;
    /**
     * Set only by enableAdFooter; together with layoutController it decides whether tag lists are
     * bound in bindData.
     */
    public boolean adFooterEnabled;


    /**
     * Returned as the view type for every item whose own view type is 0, so changing it changes
     * which layout those items inflate.
     */
    public int viewMode;
    public boolean highlightKeyword;
    public boolean showStoreName = true;
    public azthLoadingDialog loadingDialog;

    /**
     * The base layout passed to super depends on azthElderManager.isElderMode(); it is the layout
     * super.onCreateViewHolder uses for linear items and for any view type not handled here.
     */
    public azthSearchResultCommodityAdapter(Context context, List<azthCommodityInfoBean> list) {
        super(context, azthElderManager.isElderMode() ? R.layout.azthitem_goods_elder_linear : R.layout.azthitem_commodity_search_result_1_new, list);
        viewMode = TYPE_LINEAR;
    }

    public azthSearchResultCommodityAdapter(Context context, List<azthCommodityInfoBean> list, int viewMode) {
        super(context, azthElderManager.isElderMode() ? R.layout.azthitem_goods_elder_linear : R.layout.azthitem_commodity_search_result_1_new, list);
        this.viewMode = viewMode;
    }


    /**
     * The dialog is created on first use, so calling hideLoading before showLoading still builds
     * one; the isShowing checks make repeated show or hide calls do nothing.
     */
    private void ensureLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new azthLoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);
        }
    }

    public final void showLoading() {
        ensureLoadingDialog();
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.showDialog();
        }
    }

    public final void hideLoading() {
        ensureLoadingDialog();
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismissDialog();
        }
    }


    /**
     * Ad rows are handled first and return early, so none of the commodity views are touched for
     * them. Content rows then set the shared title, coupon, price and store views, run a
     * mode-specific branch, apply the webType 9 and 11 rules, and finally bind sales, tags and the
     * click handler.
     */
    @Override
    public void bindData(azthViewHolder azthviewholder, final azthCommodityInfoBean itembean) {
        if (!canBind(azthviewholder, itembean)) {
            return;
        }
        if (azthviewholder.getItemViewType() == TYPE_AD) {
            if (this.handler == null) {
                this.handler = new MyHandler();
            }
            CardView cardView = azthviewholder.getView(R.id.ad_container);
            // Linear mode fills the top ad slot and grid mode the bottom slot; in horizontal mode
            // the ad container is left empty.
            int i = this.viewMode;
            if (i == TYPE_LINEAR) {
                bindTopAd(cardView);
                return;
            } else if (i == TYPE_GRID) {
                bindBottomAd(cardView);
                return;
            } else {
                return;
            }
        }

        // The video badge shows only when is_video is exactly "1"; any other value, including
        // null, hides it.
        ImageView left_sign1 = azthviewholder.getView(R.id.iv_logo_video);

        if (TextUtils.equals(itembean.getIs_video(), "1")) {
            left_sign1.setVisibility(View.VISIBLE);
        } else {
            left_sign1.setVisibility(View.GONE);
        }


        ImageView commodityPhotoImg = ((ImageView) azthviewholder.getView(R.id.iv_commodity_photo));
        final String pic = azthStringUtils.nullToEmpty(itembean.getPicUrl());
        final TextView tv_commodity_name = azthviewholder.getView(R.id.tv_commodity_name);
        // The remap from 3 to 1004 for owner "g" affects only the title span; later checks read
        // getWebType() again and see the unmodified value.
        int webType = itembean.getWebType();

        if (webType == 3) {
            if (TextUtils.equals(itembean.getOwner(), "g")) {
                webType = 1004;
            }
        }


        // The title is built by azthString2SpannableStringUtil.buildTitle from the name, the adjusted
        // webType and the highlight flag; horizontal mode later replaces it with the plain name.
        tv_commodity_name.setText(azthString2SpannableStringUtil.buildTitle(context
                , azthStringUtils.nullToEmpty(itembean.getName())
                , webType, highlightKeyword));
        // Only is_lijin equal to 1 chooses the longer coupon label; every other value uses the
        // plain one.
        final int is_lijin = itembean.getIs_lijin();
        if (is_lijin == 1) {
            azthviewholder.setText(R.id.view_commodity_coupon_str, "礼金券￥");
        } else {
            azthviewholder.setText(R.id.view_commodity_coupon_str, "券￥");
        }

        // The coupon string is parsed with 0.0f passed as the default, and only a value above zero
        // shows the coupon block, so "0" hides it and "5" shows it.
        if (azthStringUtils.parseFloat(itembean.getCoupon(), 0.0f) > 0) {
            azthviewholder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
        } else {
            azthviewholder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
        }


        azthviewholder.setText(R.id.view_commodity_coupon, azthStringUtils.nullToEmpty(itembean.getCoupon()));
        azthviewholder.setText(R.id.tv_commodity_real_price, azthStringUtils.nullToEmpty(itembean.getRealPrice()));
        final String originalPrice = "￥" + azthStringUtils.nullToEmpty(itembean.getOriginalPrice());
        TextView tvStoreName = azthviewholder.getView(R.id.tv_commodity_store_name);
        // Some layouts have no store-name view, hence the null check. The name is trimmed, so a
        // whitespace-only name is hidden, and the text is cleared when hidden so a recycled holder
        // keeps no old name.
        if (tvStoreName != null) {
            String shopName = azthStringUtils.nullToEmpty(itembean.getStoreName()).trim();
            boolean shouldShowStore = showStoreName && !TextUtils.isEmpty(shopName);
            tvStoreName.setText(shouldShowStore ? shopName : null);
            tvStoreName.setVisibility(shouldShowStore ? View.VISIBLE : View.GONE);
        }
        TextView tv_commodity_sales = azthviewholder.getView(R.id.tv_commodity_sales);
        if (this.viewMode == TYPE_LINEAR) {
            // Linear mode passes 5 to azthImageLoader.loadRoundImage, horizontal mode passes 2, and grid
            // mode uses azthImageLoader.loadImageWithPlaceholder without that argument.
            azthImageLoader.loadRoundImage(context, commodityPhotoImg, azthPicSizeUtils.resizeUrl(pic), 5, R.drawable.ic_pic_default);
            TextView tv_commodity_original_price = azthviewholder.getView(R.id.tv_commodity_original_price);
            tv_commodity_original_price.setText(originalPrice);
            // The strike-through flag is added to the existing paint flags,
            // which are kept.
            tv_commodity_original_price.getPaint().setFlags(tv_commodity_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);



            String backStr = itembean.getFan_price_share();
            // The commission line shows only when azthAppConstants.isValidPrice accepts the value. The
            // customized prefix is used when azthTextCustomizedManager.isTextCustomized() is true and its text is
            // non-empty, and it gets no ￥ sign; otherwise the configured fan-price text, ￥ and the
            // amount are joined.
            if (azthAppConstants.isValidPrice(backStr)) {
                azthviewholder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBrokerageText())) {
                    azthviewholder.setText(R.id.tv_commodity_brokerage, azthTextCustomizedManager.getBrokerageText() + itembean.getFan_price_share());
                } else {
                    azthviewholder.setText(R.id.tv_commodity_brokerage, azthAppConfigManager.getInstance().getAppConfig().getFan_price_text() + "￥" +  itembean.getFan_price_share());
                }
            } else {
                azthviewholder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }


            // The member price shows only for webType 11 when it is neither empty nor exactly "0";
            // a value such as "0.00" still shows.
            if (itembean.getWebType() == 11) {
                String member_price = itembean.getMember_price();
                if (!TextUtils.isEmpty(member_price) && !TextUtils.equals(member_price, "0")) {
                    azthviewholder.getView(R.id.view_black_price).setVisibility(View.VISIBLE);
                    azthviewholder.setText(R.id.tv_black_price, azthStringUtils.nullToEmpty("￥" + member_price));
                } else {
                    azthviewholder.getView(R.id.view_black_price).setVisibility(View.GONE);
                }
            } else {
                azthviewholder.getView(R.id.view_black_price).setVisibility(View.GONE);
            }
        } else if (viewMode == TYPE_GRID) {
            azthImageLoader.loadImageWithPlaceholder(context, commodityPhotoImg, azthPicSizeUtils.resizeUrl(pic), R.drawable.ic_pic_default);

            TextView tv_commodity_original_price = azthviewholder.getView(R.id.tv_commodity_original_price);
            tv_commodity_original_price.setText(originalPrice);
            tv_commodity_original_price.getPaint().setFlags(tv_commodity_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            String backStr = itembean.getFan_price_share();
            if (azthAppConstants.isValidPrice(backStr)) {
                String tips = azthAppConfigManager.getInstance().getAppConfig().getFan_price_text();
                azthviewholder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBrokerageText())) {
                    azthviewholder.setText(R.id.tv_commodity_brokerage, azthTextCustomizedManager.getBrokerageText() + itembean.getFan_price_share());
                } else {
                    azthviewholder.setText(R.id.tv_commodity_brokerage, tips + "￥" +  itembean.getFan_price_share());
                }
            } else {
                azthviewholder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }

            if (itembean.getWebType() == 11) {
                String member_price = itembean.getMember_price();
                if (!TextUtils.isEmpty(member_price) && !TextUtils.equals(member_price, "0")) {
                    azthviewholder.getView(R.id.view_black_price).setVisibility(View.VISIBLE);
                    azthviewholder.setText(R.id.tv_black_price, azthStringUtils.nullToEmpty("￥" + member_price));
                } else {
                    azthviewholder.getView(R.id.view_black_price).setVisibility(View.GONE);
                }
            } else {
                azthviewholder.getView(R.id.view_black_price).setVisibility(View.GONE);
            }
        } else if (viewMode == TYPE_HORIZONTAL) {
            azthImageLoader.loadRoundImage(context, commodityPhotoImg, azthPicSizeUtils.resizeUrl(pic), 2, R.drawable.ic_pic_default);
            azthviewholder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            TextView tv_commodity_original_price = azthviewholder.getView(R.id.tv_commodity_original_price);
            tv_commodity_original_price.setText(originalPrice);
            tv_commodity_original_price.getPaint().setFlags(tv_commodity_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_commodity_name.setText(azthStringUtils.nullToEmpty(itembean.getName()));
            if (is_lijin == 1) {
                azthviewholder.setText(R.id.tv_commodity_coupon, azthStringUtils.nullToEmpty("礼金券" + " ￥" + azthStringUtils.nullToEmpty(itembean.getCoupon())));
            } else {
                azthviewholder.setText(R.id.tv_commodity_coupon, azthStringUtils.nullToEmpty("券" + " ￥" + azthStringUtils.nullToEmpty(itembean.getCoupon())));
            }
            // The sales text is right-aligned when the coupon label is visible and left-aligned
            // when it is hidden.
            if (azthStringUtils.parseFloat(itembean.getCoupon(), 0.0f) > 0) {
                azthviewholder.setVisibility(R.id.tv_commodity_coupon, View.VISIBLE);
                tv_commodity_sales.setGravity(Gravity.RIGHT);
            } else {
                azthviewholder.setVisibility(R.id.tv_commodity_coupon, View.GONE);
                tv_commodity_sales.setGravity(Gravity.LEFT);
            }
            View fl_space_content = azthviewholder.getView(R.id.fl_space_content);
            // Only the item at adapter position 0 gets a left padding of 10, while the others get
            // 0; the top, right and bottom values (10, 1, 15) go through azthCommonUtils.dp2px for
            // every item.
            int adapterPosition = azthviewholder.getAdapterPosition();
            Context context = this.context;
            if (adapterPosition == 0) {
                fl_space_content.setPadding(azthCommonUtils.dp2px(context, 10), azthCommonUtils.dp2px(context, 10), azthCommonUtils.dp2px(context, 1), azthCommonUtils.dp2px(context, 15));
            } else {
                fl_space_content.setPadding(0, azthCommonUtils.dp2px(context, 10), azthCommonUtils.dp2px(context, 1), azthCommonUtils.dp2px(context, 15));
            }
        }

        // The discount label is hidden on every bind so a recycled holder does not keep one; only
        // webType 9 can show it again below.
        TextView tvVipDiscount = azthviewholder.getView(R.id.tvVipDiscount);
        if (tvVipDiscount != null) {
            tvVipDiscount.setVisibility(View.GONE);
        }
        // For webType 9 the coupon block is decided again with azthStringUtils.toDouble, which overrides
        // the earlier choice; in horizontal mode a positive coupon here makes the block visible
        // again.
        if (itembean.getWebType() == 9) {
            double couponValue = azthStringUtils.toDouble(itembean.getCoupon());
            if (couponValue <= 0.0) {
                azthviewholder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            } else {
                azthviewholder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
                azthviewholder.setText(R.id.view_commodity_coupon, azthStringUtils.nullToEmpty(itembean.getCoupon()));
            }
            String brandDiscount = itembean.getDiscount();
            if (TextUtils.isEmpty(brandDiscount)) {
                if (tvVipDiscount != null) {
                    tvVipDiscount.setVisibility(View.GONE);
                }
            } else {
                if (tvVipDiscount != null) {
                    tvVipDiscount.setVisibility(View.VISIBLE);
                    // A discount of "8.5" is shown as "8.5折".
                    tvVipDiscount.setText(brandDiscount + "折");
                }
            }
        } else if (itembean.getWebType() != 11) {
            azthviewholder.setVisibility(R.id.view_commodity_coupon_str, View.VISIBLE);
        }


        // 绑定销量和标签
        azthGoodsCardBinder.bindSalesNum(azthviewholder.itemView, itembean.getSalesNum(), itembean.getWebType());
        // Tags are bound only when a layout controller is attached or the ad footer is enabled;
        // otherwise the tag views keep whatever the layout or a previous bind left.
        if (layoutController != null || adFooterEnabled) {
            azthGoodsCardBinder.bindTagList(azthviewholder.itemView, itembean.getTag_list());
        }
        // The click passes the current highlight flag, the commodity id and the whole bean to
        // azthPageManager.openCommodityDetailsBillion; the bean is captured per bind, so a recycled holder opens its newest
        // item.
        azthviewholder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openCommodityDetailsBillion(context, highlightKeyword, itembean.getCommodityId(), itembean);
            }
        });


    }


    /**
     * The top slot uses a fixed height of 134 converted by azthScreenUtils.dp2px and a width of -1,
     * which is MATCH_PARENT. A cached ad is rendered directly; otherwise a load starts whose
     * failure sends 1101 and whose success caches the wrapper for the next bind.
     */
    private void bindTopAd(CardView cardView) {
        if (adType == null) {
            adType = azthAppUnionAdManager.getLargeAdType(context);
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        layoutParams.height = azthScreenUtils.dp2px(context, 134.0f);
        layoutParams.width = -1;
        azthAD_TYPE adType = this.adType;
        if (adType == azthAD_TYPE.TENCENT) {
            cardView.setRadius(0);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            if (tencentTopAd != null) {
                azthTencentAdManager.showLargeNativeAd(context, cardView, tencentTopAd);
            } else {
                azthTencentAdManager.loadLargeNativeAd(context, cardView, new azthTencentNativeLoadListener() {
                    @Override
                    public void onAdFailed() {
                        if (handler != null) {
                            handler.sendEmptyMessage(1101);
                        }

                    }

                    @Override
                    public void onAdLoaded(azthUniAdWraper e) {
                        tencentTopAd = e;
                    }
                });
            }

        } else if (adType == azthAD_TYPE.KUAISHOU) {
            cardView.setRadius(0);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            // The cached Kuaishou wrapper's c() is rendered with true for the top slot; the bottom
            // slot passes false.
            if (kuaishouTopAd != null) {
                azthKuaishouAdManager.showNativeAd(context, true, cardView,kuaishouTopAd.getKsAdWrapper());
            } else {
                azthKuaishouAdManager.loadLargeNativeAd(context, cardView, new azthKuaishouNativeLoadListener() {
                    @Override
                    public void onAdFailed() {
                        if (handler != null) {
                            handler.sendEmptyMessage(1101);
                        }

                    }

                    @Override
                    public void onAdLoaded(KsAdWrapper e) {
                        // The Kuaishou result is wrapped in an azthUniAdWraper through f, so both
                        // providers are cached in the same field type.
                        azthUniAdWraper kuaishouAdWraper = new azthUniAdWraper();
                        kuaishouAdWraper.setKsAdWrapper(e);
                        kuaishouTopAd = kuaishouAdWraper;
                    }
                });
            }
        } else {
            // Any other ad type sends 1101 at once, so the placeholder row is removed instead of
            // staying empty.
            if (handler != null) {
                handler.sendEmptyMessage(1101);
            }

        }

    }

    /**
     * Unlike the top slot, the ad type is read from azthAppUnionAdManager.getSmallAdType, and the height is -2,
     * which is WRAP_CONTENT. The params are applied with setLayoutParams before the margins are
     * reset in place.
     */
    private void bindBottomAd(CardView cardView) {
        if (adType == null) {
            adType = azthAppUnionAdManager.getSmallAdType(context);
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        layoutParams.height = -2;
        layoutParams.width = -1;
        cardView.setLayoutParams(layoutParams);
        azthAD_TYPE adType = this.adType;
        if (adType == azthAD_TYPE.TENCENT) {
            cardView.setRadius(0);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            if (tencentBottomAd != null) {
                azthTencentAdManager.showSmallNativeAd(context, cardView, tencentBottomAd);
            } else {
                azthTencentAdManager.loadSmallNativeAd(context, cardView, new azthTencentNativeLoadListener() {
                    @Override
                    public void onAdFailed() {
                        if (handler != null) {
                            handler.sendEmptyMessage(1101);
                        }

                    }

                    @Override
                    public void onAdLoaded(azthUniAdWraper e) {
                        tencentBottomAd = e;
                    }
                });
            }

        } else if (adType == azthAD_TYPE.KUAISHOU) {
            cardView.setRadius(0);
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            if (kuaishouBottomAd != null) {
                azthKuaishouAdManager.showNativeAd(context, false, cardView,kuaishouBottomAd.getKsAdWrapper());
            } else {
                azthKuaishouAdManager.loadSmallNativeAd(context, cardView, new azthKuaishouNativeLoadListener() {
                    @Override
                    public void onAdFailed() {
                        if (handler != null) {
                            handler.sendEmptyMessage(1101);
                        }

                    }

                    @Override
                    public void onAdLoaded(KsAdWrapper e) {
                        azthUniAdWraper kuaishouAdWraper = new azthUniAdWraper();
                        kuaishouAdWraper.setKsAdWrapper(e);
                        kuaishouBottomAd = kuaishouAdWraper;
                    }
                });
            }
        } else {
            if (handler != null) {
                handler.sendEmptyMessage(1101);
            }

        }

    }

    /**
     * Message 1000 refreshes the item at index 4, and message 1101 removes an ad item at index 4.
     * Both use that fixed index, so only an ad placeholder placed at index 4 is affected.
     */
    public class MyHandler extends Handler {
        public MyHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            if (what != 1000) {
                if (what == 1101) {
                    // 广告加载失败时移除第5位的广告占位项
                    List<azthCommodityInfoBean> list = azthSearchResultCommodityAdapter.this.dataList;
                    // Both conditions must hold, so a repeated 1101 after removal does nothing
                    // once a commodity sits at index 4. For example, 21 items with the ad at index
                    // 4 become 20, and with a controller attached notifyItemRangeChanged(4, 16)
                    // rebinds the shifted items.
                    if (4 < list.size() && list.get(4).getViewType() == TYPE_AD) {
                        list.remove(4);
                        azthSearchResultCommodityAdapter.this.notifyItemRemoved(4);
                        if (azthSearchResultCommodityAdapter.this.layoutController != null && 4 < list.size()) {
                            azthSearchResultCommodityAdapter.this.notifyItemRangeChanged(4, list.size() - 4);
                        }
                    }
                }
            } else {
                azthSearchResultCommodityAdapter.this.notifyItemChanged(4);
            }
        }
    }

    /**
     * Passes true only in grid mode while azthElderManager.isElderMode() is false; without an attached
     * controller nothing happens.
     */
    private void refreshLayoutController() {
        if (layoutController != null) {
            layoutController.setFullSpanEnabled(viewMode == TYPE_GRID && !azthElderManager.isElderMode());
        }
    }

    /**
     * Always true here; an override returning false makes k leave the holder untouched.
     */
    public boolean canBind(azthViewHolder azthviewholder, azthCommodityInfoBean itembean) {
        return true;
    }

    public void enableAdFooter() {
        adFooterEnabled = true;
    }

    /**
     * Creates the controller for this RecyclerView, forces linear mode when azthElderManager.isElderMode()
     * is true, and then pushes the resulting mode to the controller.
     */
    public void attachRecyclerView(RecyclerView recyclerView) {
        this.layoutController = new azthGoodsLayoutController(recyclerView);
        if (azthElderManager.isElderMode()) {
            viewMode = TYPE_LINEAR;
        }
        refreshLayoutController();
    }

    /**
     * Existing decorations are removed from the last index down so the remaining indices stay
     * valid. The waterfall decoration is chosen only when a controller is attached, and both kinds
     * get a spacing of 12 converted by azthCommonUtils.dp2px.
     */
    public azthGoodsItemDecoration applyItemDecoration(RecyclerView recyclerView) {
        int decorationCount = recyclerView.getItemDecorationCount();
        if (decorationCount > 0) {
            for (int i = decorationCount - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        azthGoodsItemDecoration decoration = layoutController == null ? new azthGoodsItemDecoration(recyclerView.getContext()) :
                new azthWaterfallGoodsItemDecoration(recyclerView.getContext(), 0);
        decoration.setItemSpace(azthCommonUtils.dp2px(recyclerView.getContext(), 12));
        recyclerView.addItemDecoration(decoration);
        return decoration;
    }

    /**
     * Calls destroy() on each cached wrapper that is non-null; the fields themselves are not cleared.
     */
    public void releaseAds() {
        if (this.feedAd != null) {
            this.feedAd.destroy();
        }
        if (this.bannerAd != null) {
            this.bannerAd.destroy();
        }
        if (this.tencentTopAd != null) {
            this.tencentTopAd.destroy();
        }
        if (this.tencentBottomAd != null) {
            this.tencentBottomAd.destroy();
        }
    }

    /**
     * Calls pause() on the cached Tencent wrappers only.
     */
    public void pauseAds() {
        if (this.tencentTopAd != null) {
            this.tencentTopAd.pause();
        }
        if (this.tencentBottomAd != null) {
            this.tencentBottomAd.pause();
        }
    }

    @Override
    public void onViewAttachedToWindow(azthViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // With a controller attached, linear items are marked full-span through
        // azthGoodsLayoutController.setFullSpan when they attach, while other view types, including ads, are
        // not.
        if (layoutController != null) {
            azthGoodsLayoutController.setFullSpan(holder.itemView, isWaterfallFullSpan(holder.getItemViewType()));
        }
    }

    /**
     * The azthElderManager.isElderMode() override applies only when a controller is attached. The full
     * notifyDataSetChanged is needed because items of view type 0 change their view type along
     * with viewMode.
     */
    public void setGridMode(boolean gridMode) {
        if (gridMode) {
            viewMode = TYPE_GRID;
        } else {
            viewMode = TYPE_LINEAR;
        }
        if (layoutController != null && azthElderManager.isElderMode()) {
            viewMode = TYPE_LINEAR;
        }
        refreshLayoutController();
        notifyDataSetChanged();
    }

    public void setHighlightKeyword(boolean highlightKeyword) {
        this.highlightKeyword = highlightKeyword;
    }

    public void setShowStoreName(boolean showStoreName) {
        this.showStoreName = showStoreName;
    }

    /** The page the list is on (18: search result). */
    public int sourceType;

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void applySpanSizeLookup(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup ignores position and reads viewMode on every call, so a mode change
                // takes effect without installing a new lookup. In a two-column grid, linear mode
                // returns 2 and each item fills a row, while grid mode returns 1.
                return viewMode == TYPE_LINEAR || (layoutController != null && azthElderManager.isElderMode()) ? 2 : 1;
            }
        });
    }

    public void onPageSelected(int position) {
    }

    public boolean isWaterfallFullSpan(int viewType) {
        return viewType == TYPE_LINEAR;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 means the item follows the adapter's mode, so in grid mode such an item
        // reports 2. Any other value, such as TYPE_AD, is returned unchanged.
        if (dataList.get(position).getViewType() == 0) {
            return this.viewMode;
        }
        return dataList.get(position).getViewType();
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_LINEAR and any unlisted view type fall through to super, which inflates the layout
        // chosen in the constructor.
        if (viewType == TYPE_AD) {
            // 为广告容器单独创建Item布局
            View adView = LayoutInflater.from(context).inflate(R.layout.azthitem_tencent_ad_container, parent, false);
            return new azthViewHolder(context, adView);
        } else if (viewType == TYPE_GRID) {
            return new azthViewHolder(context, LayoutInflater.from(context).inflate(azthElderManager.isElderMode() ? R.layout.azthitem_goods_elder_grid :
                    R.layout.azthitem_commodity_search_result_2_new, parent, false));
        } else if (viewType == TYPE_HORIZONTAL) {
            return new azthViewHolder(context, LayoutInflater.from(context).inflate(R.layout.azthitem_commodity_horizontal, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public interface OnVipshopUrlInfoListener {
        void onUrlInfo(azthVipshopUrlEntity vipshopUrlEntity);
    }


}
