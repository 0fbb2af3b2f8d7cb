/*
 * The hot-recommend goods (home module and hot-recommend list page): picture, title, notice line,
 * view count, price after coupon with the original price struck through, and commission. A tap is
 * handled by the owner, which opens the recommend details.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthHotRecommendEntity;

import java.util.List;

public class azthHomeHotRecommendAdapter extends BaseQuickAdapter<azthHotRecommendEntity.ListBean, BaseViewHolder> {

    public azthHomeHotRecommendAdapter(@Nullable List<azthHotRecommendEntity.ListBean> data) {
        super(R.layout.azthitem_home_hot_recommend, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthHotRecommendEntity.ListBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), azthStringUtils.nullToEmpty(item.getImage()));
        helper.setText(R.id.tv_commodity_name, azthStringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.tv_notice_text, azthStringUtils.nullToEmpty(item.getNotice_text()));
        helper.setText(R.id.tv_views, azthStringUtils.nullToEmpty(item.getViews()));
        helper.setText(R.id.tv_commodity_real_price, "￥" + azthStringUtils.nullToEmpty(item.getFinal_price()));
        TextView tvOriginalPrice = helper.getView(R.id.tv_commodity_original_price);
        tvOriginalPrice.setText("￥" + azthStringUtils.nullToEmpty(item.getOrigin_price()));
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_commodity_brokerage, "预估收益￥" + azthStringUtils.nullToEmpty(item.getFan_price()));
    }
}
