/*
 * Binds advertised goods into a RecyclerView card list through BaseQuickAdapter, inflating
 * azthitem_list_goods_detail_top for each azthAdListEntity.ListBean. convert fills every view of a
 * recycled row from the current item alone, so no state is kept between rows.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.manager.azthAppConfigManager;
import com.belrovio.util.azthBigDecimalMoneyUtils;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.azthAppConstants;
import com.lorvalia.pensoar.entity.home.azthAdListEntity;

import java.util.List;

public class azthAdGoodsTopAdapter extends BaseQuickAdapter<azthAdListEntity.ListBean, BaseViewHolder> {

    public azthAdGoodsTopAdapter(@Nullable List<azthAdListEntity.ListBean> data) {
        super(R.layout.azthitem_list_goods_detail_top, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthAdListEntity.ListBean item) {

        // The image URL goes through resizePicUrl before loading, with 4 as the corner radius
        // argument and ic_pic_default as the placeholder.
        azthImageLoader.loadRoundImage(mContext, helper.getView(R.id.iv_goods_pic), azthPicSizeUtils.resizePicUrl(item.getImage()), 4, R.drawable.ic_pic_default);

        helper.setText(R.id.tv_goods_title, azthString2SpannableStringUtil.buildGoodsTitle(mContext, azthStringUtils.nullToEmpty(item.getTitle()), item.getType()));


        helper.setText(R.id.view_commodity_coupon, azthBigDecimalMoneyUtils.formatMoney(item.getCoupon_price()));


        helper.setText(R.id.tv_commodity_real_price, azthStringUtils.nullToEmpty(item.getFinal_price()));

        // The brokerage line appears only when isValidPrice accepts fan_price. Its text is the
        // configured fan price label, then ￥, then the raw value. Otherwise it is set to GONE, so
        // a recycled row cannot keep an earlier item's amount.
        if (azthAppConstants.isValidPrice(item.getFan_price())) {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage, azthAppConfigManager.getInstance().getAppConfig().getFan_price_text()  + "￥" + item.getFan_price());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_commodity_original_price, "￥" + azthStringUtils.nullToEmpty(item.getOrigin_price()));
        TextView tvCommodityOriginalPrice = helper.getView(R.id.tv_commodity_original_price);
        // The strike-through is applied on every bind, so every row's original price shows crossed
        // out.
        tvCommodityOriginalPrice.getPaint().setFlags(tvCommodityOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_commodity_sales, "已售" + azthStringUtils.formatSalesNum(item.getSales_num()));
    }
}
