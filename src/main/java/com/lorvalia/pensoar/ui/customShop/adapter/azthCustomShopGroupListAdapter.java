/*
 * Binds group-sale goods into grid cells: image, name, price, a sales count, a struck-through
 * original price, and a nested horizontal tag strip. The tag strip is hidden when the item has no
 * tags. Each bind with tags creates a fresh azthCSGroupTagListAdapter for the strip.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCSGroupSaleEntity;
import com.lorvalia.pensoar.entity.customShop.azthTagBean;

import java.util.List;

public class azthCustomShopGroupListAdapter extends BaseQuickAdapter<azthCSGroupSaleEntity.ListBean, BaseViewHolder> {

    public azthCustomShopGroupListAdapter(@Nullable List<azthCSGroupSaleEntity.ListBean> data) {
        super(R.layout.azthitem_grid_cs_group, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthCSGroupSaleEntity.ListBean item) {
        String couponImg = item.getImage();
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img), couponImg, R.drawable.ic_pic_default);

        helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getGoods_name()));

        helper.setText(R.id.tv_final_price, azthStringUtils.nullToEmpty(item.getPrice()));
        // Purchased and unit are appended straight after the fixed prefix, e.g. purchased 12 and
        // unit U give the prefix, then 12U.
        helper.setText(R.id.tv_sale_num, "已拼" + item.getPurchased() + item.getUnit());

        TextView originalTv = helper.getView(R.id.tv_origin_price);
        // The strike-through flag goes on the TextView's own paint and is set on every bind,
        // because the view may be recycled.
        originalTv.getPaint().setFlags(originalTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        originalTv.setText("￥" + item.getOriginal_price());

        RecyclerView rvTag = helper.getView(R.id.rv_tag);

        List<azthTagBean> tagList = item.getTag();
        // GONE removes the strip's space for a null or empty list. Otherwise the strip is made
        // visible again, since a recycled cell may have been hidden for an earlier item, and it
        // gets a new horizontal layout manager and adapter.
        if (tagList == null || tagList.size() == 0) {
            rvTag.setVisibility(View.GONE);
        } else {
            rvTag.setVisibility(View.VISIBLE);
            rvTag.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvTag.setAdapter(new azthCSGroupTagListAdapter(item.getTag()));
        }
    }

}
