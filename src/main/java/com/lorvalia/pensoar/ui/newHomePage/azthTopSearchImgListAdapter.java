/*
 * Shows each route entry's full image. Every item gets the left and right padding passed to the
 * constructor, while the layout's own top and bottom padding are kept.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;

import java.util.List;

public class azthTopSearchImgListAdapter extends BaseQuickAdapter<azthRouteInfoBean, BaseViewHolder> {

    /**
     * Read on every bind, so changing these fields affects only rows bound afterwards.
     */
    public int paddingLeft;
    public int paddingRight;
    public azthTopSearchImgListAdapter(@Nullable List<azthRouteInfoBean> data, int paddingLeft, int paddingRight) {
        super(R.layout.azthitem_list_top_search, data);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthRouteInfoBean item) {

        ImageView ivImg = helper.getView(R.id.iv_img);

        ivImg.setPadding(paddingLeft, ivImg.getPaddingTop(), paddingRight, ivImg.getPaddingBottom());

        // A null image URL is passed to the loader as an empty string.
        azthImageLoader.loadImage(mContext, ivImg, azthStringUtils.nullToEmpty(item.getImage_full()));

    }
}
