/*
 * Base for goods list adapters that bind azthCommodityInfoBean rows in one of six card layouts
 * chosen by layoutType, or the elder layout when elder mode is on. getLayoutByType maps the type
 * to a layout resource. initData fills title, prices, coupon or discount, brokerage, store name,
 * sales and tags, then opens the detail page on tap. bindRecyclerView attaches an
 * azthGoodsLayoutController. Once it exists, applyItemDecoration picks the waterfall decoration,
 * refreshLayoutController sets full-span rows from showTags and getSpanCount, and
 * onViewAttachedToWindow applies full span per view type.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.azthCommonConstant;
import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.manager.azthElderManager;
import com.belrovio.manager.azthSPManager;
import com.belrovio.manager.azthTextCustomizedManager;
import com.belrovio.manager.recyclerview.azthGoodsLayoutController;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.util.azthToastUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.belrovio.widget.itemdecoration.azthWaterfallGoodsItemDecoration;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

/**
 * 商品列表适配器
 */
public abstract class azthBaseCommodityAdapter extends azthRecyclerViewBaseAdapter<azthCommodityInfoBean> {
    /**
     * Null until bindRecyclerView runs. Its presence switches the decoration to the waterfall kind
     * and enables full-span handling.
     */
    public azthGoodsLayoutController layoutController;
    /**
     * Selects the card layout, 0 to 5. Values outside that range fall back to the type 0 layout
     * and the default branch of initData. Elder mode forces it to 2 when getLayoutByType runs.
     */
    public int layoutType = 0;
    /**
     * When true, initData binds the tag list and type 0 hides an empty store name.
     * bindRecyclerView turns it on.
     */
    public boolean showTags;

    public azthBaseCommodityAdapter(Context context, int layoutId, List<azthCommodityInfoBean> mDatas) {
        super(context, layoutId, mDatas);
    }

    public azthGoodsItemDecoration applyDefaultItemDecoration(RecyclerView recyclerView) {
        return applyItemDecoration(recyclerView, 0);
    }

    /**
     * Replaces every decoration on the RecyclerView with one goods decoration whose item space is
     * 12dp. spacingType is passed through unchanged.
     */
    public azthGoodsItemDecoration applyItemDecoration(RecyclerView recyclerView, int spacingType) {
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        // Removes from the last index down, so each removal leaves the lower indices valid.
        for (int i = itemDecorationCount - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        azthGoodsItemDecoration goodsItemDecoration;
        // Without bindRecyclerView the plain decoration is used. After it, the waterfall subclass
        // is used, still returned as azthGoodsItemDecoration.
        if (layoutController == null) {
            goodsItemDecoration = new azthGoodsItemDecoration(recyclerView.getContext(), spacingType);
        } else {
            goodsItemDecoration = new azthWaterfallGoodsItemDecoration(recyclerView.getContext(), spacingType);
        }
        goodsItemDecoration.setItemSpace(azthCommonUtils.dp2px(recyclerView.getContext(), 12.0F));
        recyclerView.addItemDecoration(goodsItemDecoration);
        return goodsItemDecoration;
    }

    /**
     * Hook for subclasses. The base answers false, so no view type spans the full width unless
     * overridden.
     */
    public boolean isWaterfallFullSpan(int viewType) {
        return false;
    }


    @Override
    public void onViewAttachedToWindow(azthViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Full span is set per attached view only once a layout controller exists, using the
        // holder's view type.
        if (layoutController != null) {
            azthGoodsLayoutController.setFullSpan(holder.itemView, isWaterfallFullSpan(holder.getItemViewType()));
        }
    }


    /**
     * Stores the type and recomputes full span, because getSpanCount depends on the type. It then
     * rebinds all rows so they pick up the new layout.
     */
    public void setLayoutType(int type) {
        this.layoutType = type;
        refreshLayoutController();
        notifyDataSetChanged();
    }

    public void onLayoutTypeChanged(int type) {
    }

    /**
     * 设置是否显示标签（商家名+标签列表）
     */
    public void setShowTags(boolean showTags) {
        this.showTags = showTags;
        refreshLayoutController();
    }

    /**
     * Full span is on only when tags are shown and getSpanCount is 1. With showTags true, type 0
     * gives one column and full span, while type 2 gives two columns and none. Does nothing before
     * bindRecyclerView.
     */
    public final void refreshLayoutController() {
        if (this.layoutController != null) {
            // 显示标签且单列时整行占满
            boolean fullSpan = false;
            if (showTags && getSpanCount() == 1) {
                fullSpan = true;
            }
            this.layoutController.setFullSpanEnabled(fullSpan);
        }
    }

    /**
     * Maps layoutType to the card layout resource. Elder mode wins over any stored type and also
     * overwrites layoutType with 2, so initData's per-type fields then follow the type 2 branch.
     */
    public int getLayoutByType() {
        if (azthElderManager.isElderMode()) {
            // 长辈模式 强制
            layoutType = 2;
            return R.layout.azthitem_goods_elder_linear;
        }
        // Types 0, 1, 3, 4 and 5 each have their own layout, and type 2 has the two-column one.
        // Any other value falls through to the type 0 layout below.
        switch (layoutType) {
            case 0:
                return R.layout.azthitem_commodity_search_result_2;
            case 1:
                return R.layout.azthitem_commodity_search_result_type_1;
            case 2:
                //两列展示
                return R.layout.azthitem_commodity_search_result_1;
            case 3:
                return R.layout.azthitem_commodity_search_result_type_2;
            case 4:
                return R.layout.azthitem_commodity_search_result_type_4;
            case 5:
                return R.layout.azthitem_commodity_search_result_type_5;
        }
        return R.layout.azthitem_commodity_search_result_2;
    }

    /**
     * Fills one card. The layoutType argument only picks the title builder, while the price,
     * brokerage and original price block follows the layoutType field. Later steps override
     * earlier visibility: the webType checks below can hide or reuse the coupon view after the
     * coupon amount has set it.
     */
    public void initData(azthViewHolder holder, final azthCommodityInfoBean item, int layoutType) {
        ImageView iv = holder.getView(R.id.iv_commodity_photo);
        ImageView ivIsVideo = holder.getView(R.id.iv_logo_video);
        TextView tvCommodityName = holder.getView(R.id.tv_commodity_name);

        int isVideo = TextUtils.equals(item.getIs_video(), "1") ? 1 : 0;
        if (isVideo == 1) {
            ivIsVideo.setVisibility(View.VISIBLE);
        } else {
            ivIsVideo.setVisibility(View.GONE);
        }


        // The title comes from subTitle when isShowSubTitle is set, otherwise from name. Types 4
        // and 5 use the compact title builder and all others the full one, each given the webType.
        if (item.isShowSubTitle()) {
            if (layoutType == 4 || layoutType ==5) {
                tvCommodityName.setText(azthString2SpannableStringUtil.buildCompactGoodsTitle(context, azthStringUtils.nullToEmpty(item.getSubTitle()), item.getWebType()));
            } else {
                tvCommodityName.setText(azthString2SpannableStringUtil.buildGoodsTitle(context, azthStringUtils.nullToEmpty(item.getSubTitle()), item.getWebType()));
            }
        } else {
            if (layoutType == 4 || layoutType == 5) {
                tvCommodityName.setText(azthString2SpannableStringUtil.buildCompactGoodsTitle(context, azthStringUtils.nullToEmpty(item.getName()), item.getWebType()));
            } else {
                tvCommodityName.setText(azthString2SpannableStringUtil.buildGoodsTitle(context, azthStringUtils.nullToEmpty(item.getName()), item.getWebType()));
            }
        }

        holder.setText(R.id.tv_commodity_real_price, azthStringUtils.nullToEmpty(item.getRealPrice()));

        // The coupon label reads 礼金券￥ when is_lijin is 1, and 券￥ for any other value.
        if (item.getIs_lijin() == 1) {
            holder.setText(R.id.view_commodity_coupon_str, "礼金券￥");
        } else {
            holder.setText(R.id.view_commodity_coupon_str, "券￥");
        }


        // The coupon row shows only when the amount parses above zero: "10" shows it and "0" hides
        // it.
        float aFloat = azthStringUtils.parseFloat(item.getCoupon(), 0);
        if (aFloat > 0) {
            //有优惠券,展示优惠券金额
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
        } else {
            //无优惠券,无优惠券
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
        }

        holder.setText(R.id.view_commodity_coupon, azthStringUtils.nullToEmpty(item.getCoupon()));

        //原价
        String commodity_original = "￥" + azthStringUtils.nullToEmpty(item.getOriginalPrice());
        //返利文案
        String fanliText = azthAppConfigManager.getInstance().getAppConfig().getFan_price_text();

        // The store name view is looked up with a null check before use. Its visibility is managed
        // only for type 0, where an empty trimmed name is hidden when tags are shown and shown
        // otherwise.
        TextView tv_commodity_store_name = holder.getView(R.id.tv_commodity_store_name);
        if (tv_commodity_store_name != null) {
            String storeName = azthStringUtils.nullToEmpty(item.getStoreName()).trim();
            tv_commodity_store_name.setText(azthString2SpannableStringUtil.buildStoreName(context, storeName));
            if (this.layoutType == 0) {
                int storeNameVisibility = (showTags && TextUtils.isEmpty(storeName)) ? View.GONE : View.VISIBLE;
                tv_commodity_store_name.setVisibility(storeNameVisibility);
            }
        }
        // Per-layout fields. Types 1 and 3 add the upgrade earnings line, and type 3 also adds the
        // introduce subtitle. Types 4 and 5 put ￥ before the real price. Every branch sets the
        // brokerage line, shown only when isValidPrice accepts fan_price_share.
        switch (this.layoutType) {
            case 1:
                if (azthAppConstants.isValidPrice(item.getUpgrade_money())) {
                    holder.setVisibility(R.id.tv_commodity_update, View.VISIBLE);
                    // Customized upgrade text replaces the default 升级赚￥ prefix only when
                    // customization is on and the text is not empty.
                    if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getUpgradeText())) {
                        holder.setText(R.id.tv_commodity_update, azthTextCustomizedManager.getUpgradeText() + item.getUpgrade_money());
                    } else {
                        holder.setText(R.id.tv_commodity_update, "升级赚￥" + item.getUpgrade_money());
                    }
                } else {
                    holder.setVisibility(R.id.tv_commodity_update, View.GONE);
                }

                if (azthAppConstants.isValidPrice(item.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    // The same rule applies to the brokerage prefix. Only type 1 and the default
                    // branch use the custom brokerage text; types 2 to 5 always use the configured
                    // fan price label.
                    if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBrokerageText())) {
                        holder.setText(R.id.tv_commodity_brokerage, azthTextCustomizedManager.getBrokerageText() + item.getFan_price_share());
                    } else {
                        holder.setText(R.id.tv_commodity_brokerage, fanliText + "￥" + item.getFan_price_share());
                    }
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }

                TextView tvCommodityOriginalPrice = holder.getView(R.id.tv_commodity_original_price);
                tvCommodityOriginalPrice.setText(commodity_original);
                tvCommodityOriginalPrice.getPaint().setFlags(tvCommodityOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            case 2:
                TextView tvCommodityOriginalPrice2 = holder.getView(R.id.tv_commodity_original_price);
                tvCommodityOriginalPrice2.setText(commodity_original);
                tvCommodityOriginalPrice2.getPaint().setFlags(tvCommodityOriginalPrice2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


                if (azthAppConstants.isValidPrice(item.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fanliText + "￥" + item.getFan_price_share());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                break;
            case 3:
                holder.setText(R.id.tv_commodity_sub_title, azthStringUtils.nullToEmpty(item.getIntroduce()));
                if (azthAppConstants.isValidPrice(item.getUpgrade_money())) {
                    holder.setVisibility(R.id.tv_commodity_update, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_update, "升级赚￥" + item.getUpgrade_money());
                } else {
                    holder.setVisibility(R.id.tv_commodity_update, View.GONE);
                }

                TextView tvCommodityOriginalPrice3 = holder.getView(R.id.tv_commodity_original_price);
                tvCommodityOriginalPrice3.setText(commodity_original);
                tvCommodityOriginalPrice3.getPaint().setFlags(tvCommodityOriginalPrice3.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                if (azthAppConstants.isValidPrice(item.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fanliText + "￥" + item.getFan_price_share());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                break;
            case 4:
                holder.setText(R.id.tv_commodity_real_price, "￥" + azthStringUtils.nullToEmpty(item.getRealPrice()));
                if (azthAppConstants.isValidPrice(item.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fanliText + "￥" + item.getFan_price_share());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                break;
            case 5:
                holder.setText(R.id.tv_commodity_real_price, "￥" + azthStringUtils.nullToEmpty(item.getRealPrice()));
                if (azthAppConstants.isValidPrice(item.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fanliText + "￥" + item.getFan_price_share());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                holder.setText(R.id.tv_commodity_original_price, azthStringUtils.nullToEmpty(commodity_original));
                TextView tvCommodityOriginalPrice5 = holder.getView(R.id.tv_commodity_original_price);
                tvCommodityOriginalPrice5.getPaint().setFlags(tvCommodityOriginalPrice5.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            default:
                if (azthAppConstants.isValidPrice(item.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    if (azthTextCustomizedManager.isTextCustomized() && !TextUtils.isEmpty(azthTextCustomizedManager.getBrokerageText())) {
                        holder.setText(R.id.tv_commodity_brokerage, azthTextCustomizedManager.getBrokerageText() + item.getFan_price_share());
                    } else {
                        holder.setText(R.id.tv_commodity_brokerage, fanliText + "￥" + item.getFan_price_share());
                    }
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }

                TextView tvCommodityOriginalPrice0 = holder.getView(R.id.tv_commodity_original_price);
                tvCommodityOriginalPrice0.setText(commodity_original);
                tvCommodityOriginalPrice0.getPaint().setFlags(tvCommodityOriginalPrice0.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                break;
        }
        String picUrl = azthStringUtils.nullToEmpty(item.getPicUrl());
        // The picture URL goes through resizePicUrl, with ic_pic_default as the placeholder.
        azthImageLoader.loadImageWithPlaceholder(context, iv, azthPicSizeUtils.resizePicUrl(picUrl), R.drawable.ic_pic_default);
        // webType为9时显示折扣
        if (item.getWebType() == 9) {
            // webType 9 shows a discount instead of a coupon and hides the coupon label. A
            // discount of "8.5" fills the coupon view as 8.5折, and an empty one hides the whole
            // row. This overrides the coupon visibility set above.
            holder.setVisibility(R.id.view_commodity_coupon_str, View.GONE);
            //显示折扣
            if (TextUtils.isEmpty(item.getDiscount())) {
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
                holder.setText(R.id.view_commodity_coupon, item.getDiscount() + "折");
            }
            //隐藏黑色金额
            holder.setVisibility(R.id.view_black_price, View.GONE);
        } else {
            holder.setVisibility(R.id.view_commodity_coupon_str, View.VISIBLE);
            // webType 11 always hides the coupon row and shows member_price, prefixed by ￥, in the
            // black price view when present. Every other webType hides the black price view.
            if (item.getWebType() == 11) {
                //webType为11时 优惠券不显示
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
                //黑色页的金额 显示黑色金额
                String member_price = item.getMember_price();
                if (TextUtils.isEmpty(member_price)) {
                    holder.setVisibility(R.id.view_black_price, View.GONE);
                } else {
                    holder.setVisibility(R.id.view_black_price, View.VISIBLE);
                    holder.setText(R.id.tv_black_price, "￥" + member_price);
                }
            } else {
                //隐藏黑色金额
                holder.setVisibility(R.id.view_black_price, View.GONE);
            }
        }
        // Sales and tags are bound by azthGoodsCardBinder on the card's root view. Tags are left
        // untouched when showTags is false.
        azthGoodsCardBinder.bindSalesNum(holder.itemView, item.getSalesNum(), item.getWebType());
        if (showTags) {
            azthGoodsCardBinder.bindTagList(holder.itemView, item.getTag_list());
        }

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap rereads the stored agreement flag, defaulting to false, and also writes
                // it to azthCommonConstant.userServiceAgreed. Only when it is true does the tap
                // open the detail page for the item's id and bean; otherwise a toast says the
                // agreement was not accepted and only browsing is allowed.
                if (azthCommonConstant.userServiceAgreed = azthSPManager.getInstance().getBoolean("502USER_SERVICE", false)) {
                    azthPageManager.openCommodityDetailsByBean(context, item.getCommodityId(), item);
                } else {
                    azthToastUtils.showToast(context, "未同意用户协议，仅有浏览功能");
                }
            }
        });
    }

    /**
     * Must run before applyItemDecoration for the waterfall decoration to be chosen. It creates
     * the controller and then enables tags, which also sets full span from the current layout
     * type.
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        this.layoutController = new azthGoodsLayoutController(recyclerView);
        // 默认显示标签
        setShowTags(true);
    }

    /**
     * Returns two columns for elder mode and for types 2, 3 and 5, and one column for types 0, 1,
     * 4 and any other value.
     */
    public int getSpanCount() {
        if (azthElderManager.isElderMode()) {
            return 2;
        }
        switch (this.layoutType) {
            case 2:
            case 3:
            case 5:
                return 2;
        }
        return 1;
    }

}
