/*
 * Fills the brand strip with logo and name tiles, and turns the final adapter position into a
 * fixed 更多 (more) tile.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthBandInfoEntity;

import java.util.List;

/**
 * 品牌好货 列表
 */

public class azthBandGoodsHeadAdapter extends BaseQuickAdapter<azthBandInfoEntity.ListBean, BaseViewHolder> {

    public azthBandGoodsHeadAdapter(@Nullable List<azthBandInfoEntity.ListBean> data) {
        super(R.layout.azthitem_head_band_goods, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthBandInfoEntity.ListBean item) {


        int position = helper.getAdapterPosition();
        int size = getItemCount() - 1;
        // The last position ignores its item's data. With getItemCount() of 8, position 7 shows
        // the azthbrand_more image and 更多, while positions 0 to 6 show inside_logo and
        // fq_brand_name, with ic_pic_default as the placeholder.
        if (position == size) {
            azthImageLoader.loadImageWithPlaceholder(mContext, helper.getView(R.id.iv_logo), "", R.drawable.azthbrand_more);
            helper.setText(R.id.tv_title, "更多");
        } else {
            azthImageLoader.loadImageWithPlaceholder(mContext, helper.getView(R.id.iv_logo), azthStringUtils.nullToEmpty(item.getInside_logo()), R.drawable.ic_pic_default);
            helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getFq_brand_name()));
        }
    }


}
