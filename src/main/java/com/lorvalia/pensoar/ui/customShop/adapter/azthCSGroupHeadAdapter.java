/*
 * Fills rows of the group-buy header list with a fixed image address, price and sales label. The
 * list's items only decide how many rows appear, because every row binds the same values.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthCSGroupHeadAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public azthCSGroupHeadAdapter(@Nullable List<Object> data) {
        super(R.layout.azthitem_head_cs_group, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        String couponImg = "https://img.alicdn.com/bao/uploaded/i4/2477949802/O1CN01RKdMhF2MHMsYjF0jK_!!2477949802.jpg_310x310.jpg";
        // The image is drawn with a corner value of 6, and the default picture shows while it
        // loads or if it fails.
        azthImageLoader.loadRoundImage(mContext, (ImageView) baseViewHolder.getView(R.id.iv_goods_img), couponImg, 6, R.drawable.ic_pic_default);

        baseViewHolder.setText(R.id.tv_final_price, "1");
        baseViewHolder.setText(R.id.tv_sale_num, "已拼1.3w");

    }
}
