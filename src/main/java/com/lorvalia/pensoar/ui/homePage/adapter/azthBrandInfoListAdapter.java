/*
 * The goods of a brand page: picture, title, price after coupon, original price, coupon, sales and
 * commission of each item. A tap is handled by the brand page.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthBrandDetailEntity;

import java.util.List;

public class azthBrandInfoListAdapter extends BaseQuickAdapter<azthBrandDetailEntity.ListBean.ItemsBean, BaseViewHolder> {

    public azthBrandInfoListAdapter(@Nullable List<azthBrandDetailEntity.ListBean.ItemsBean> data) {
        super(R.layout.azthitem_list_brand_info, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthBrandDetailEntity.ListBean.ItemsBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), azthPicSizeUtils.formatPicUrl(item.getItempic()));
        helper.setText(R.id.tv_commodity_name, azthStringUtils.nullToEmpty(item.getItemtitle()));
        helper.setText(R.id.tv_commodity_real_price, "￥" + azthStringUtils.nullToEmpty(item.getItemendprice()));
        TextView tvOriginalPrice = helper.getView(R.id.tv_commodity_original_price);
        tvOriginalPrice.setText("￥" + item.getItemprice());
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_commodity_sales, "已售" + azthStringUtils.formatSalesNum(item.getItemsale()));
        String coupon = item.getCouponmoney();
        helper.setGone(R.id.tv_commodity_coupon, !TextUtils.isEmpty(coupon) && !TextUtils.equals(coupon, "0"));
        helper.setText(R.id.tv_commodity_coupon, azthStringUtils.nullToEmpty(coupon) + "元券");
        helper.setText(R.id.tv_commodity_brokerage, "预估收益￥" + azthStringUtils.nullToEmpty(item.getFan_price()));
    }
}
