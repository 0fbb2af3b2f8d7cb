/*
 * Shows one overlay-coupon row per item, with the same description in a red and a grey text view.
 * Exactly one of the two stays visible: red when the item has a url, grey when the url is null or
 * empty.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewGoodsDetailEntity;

import java.util.List;

public class azthNewGoodsCouponListAdapter extends BaseQuickAdapter<azthNewGoodsDetailEntity.OverlayCouponBean, BaseViewHolder> {

    public azthNewGoodsCouponListAdapter(
            @Nullable List<azthNewGoodsDetailEntity.OverlayCouponBean> data) {
        super(R.layout.azthitem_list_new_coupon, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, azthNewGoodsDetailEntity.OverlayCouponBean item) {

            TextView tv_red = helper.getView(R.id.tv_red);
            TextView tv_grey = helper.getView(R.id.tv_grey);
            tv_red.setText(azthStringUtils.nullToEmpty(item.getDesc()));
            tv_grey.setText(azthStringUtils.nullToEmpty(item.getDesc()));

            // Both views are set on every bind because rows are recycled, so the visibility from
            // an earlier item never carries over to this one.
            if (TextUtils.isEmpty(item.getUrl())) {
                tv_red.setVisibility(View.GONE);
                tv_grey.setVisibility(View.VISIBLE);
            } else {
                tv_red.setVisibility(View.VISIBLE);
                tv_grey.setVisibility(View.GONE);
            }


    }


}
