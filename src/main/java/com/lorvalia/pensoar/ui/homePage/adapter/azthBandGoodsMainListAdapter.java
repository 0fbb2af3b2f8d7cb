/*
 * Binds the goods of one brand group into the grid cells of the nested list built by
 * azthBandGoodsSubListAdapter, showing picture, end price, fan price and coupon amount.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.home.azthBandGoodsEntity;

import java.util.List;

/**
 * 品牌好货 商品列表
 */

public class azthBandGoodsMainListAdapter extends BaseQuickAdapter<azthBandGoodsEntity.ListBean.ItemBean, BaseViewHolder> {

    /**
     * The label is read once from the app config in the constructor. Every row uses this copy, so
     * all rows keep the label that held when the adapter was made.
     */
    public String fanPriceText;

    public azthBandGoodsMainListAdapter(@Nullable List<azthBandGoodsEntity.ListBean.ItemBean> data) {
        super(R.layout.azthitem_band_goods_main, data);
        fanPriceText = azthAppConfigManager.getInstance().getAppConfig().getFan_price_text();

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthBandGoodsEntity.ListBean.ItemBean item) {


        azthImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_pic), azthStringUtils.nullToEmpty(item.getItempic()), 4, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_final_price, "¥" + azthStringUtils.nullToEmpty(item.getItemendprice()));


        if (azthAppConstants.isValidPrice(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }


        // The coupon badge is shown only when couponmoney parses above zero. For example, "5"
        // shows "5元券" and "0" hides it. The text is set in both cases, so a hidden badge still
        // holds the current item's value.
        float aFloat = azthStringUtils.parseFloat(item.getCouponmoney(), 0f);
        if (aFloat > 0) {
            helper.getView(R.id.view_commodity_coupon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_commodity_coupon).setVisibility(View.GONE);
        }
        helper.setText(R.id.view_commodity_coupon, azthStringUtils.nullToEmpty(item.getCouponmoney()) + "元券");

    }


}
