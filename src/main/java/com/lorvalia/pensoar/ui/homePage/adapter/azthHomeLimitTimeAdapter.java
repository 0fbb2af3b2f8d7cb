/*
 * Binds the goods of a limited-time (DDQ) round: picture, title, sale price and original price.
 * Used by the home page's limited-time module and by the limited-time list page.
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
import com.lorvalia.pensoar.entity.home.azthDDQEntity;

import java.util.List;

public class azthHomeLimitTimeAdapter extends BaseQuickAdapter<azthDDQEntity.GoodsListBean, BaseViewHolder> {

    public azthHomeLimitTimeAdapter(@Nullable List<azthDDQEntity.GoodsListBean> data) {
        super(R.layout.azthitem_home_limit_time, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthDDQEntity.GoodsListBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo), azthStringUtils.nullToEmpty(item.getImage()));
        helper.setText(R.id.tv_commodity_name, azthStringUtils.nullToEmpty(item.getTitle()));
        helper.setText(R.id.tv_commodity_real_price, "￥" + azthStringUtils.nullToEmpty(item.getFinal_price()));
        TextView tvOriginalPrice = helper.getView(R.id.tv_commodity_original_price);
        tvOriginalPrice.setText("￥" + azthStringUtils.nullToEmpty(item.getOrigin_price()));
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
