/*
 * Binds image entries to a slide list, forcing each image to the width given at construction and
 * loading its URL. The image is registered as a child click target, so taps reach the adapter's
 * item-child click listener along with the position.
 */
package com.lorvalia.pensoar.ui.newHomePage;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.widget.azthPuzzleBtView;

import java.util.List;

public class NewCustomPicSlideAdapter extends BaseQuickAdapter<azthPuzzleBtView.PussleBtInfo,BaseViewHolder> {

    /**
     * Width applied to every item image. It is read on each bind, so changing it affects only rows
     * bound afterwards.
     */
    public int itemWidth;

    public NewCustomPicSlideAdapter(@Nullable List<azthPuzzleBtView.PussleBtInfo> list,int itemWidth) {
        super(R.layout.item_list_custom_pic_slide, list);
        this.itemWidth = itemWidth;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthPuzzleBtView.PussleBtInfo item) {

        ImageView imageView = helper.getView(R.id.iv);

        // The cast requires the image's parent to be a FrameLayout. The width is reapplied on
        // every bind so all items share itemWidth.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = itemWidth;
        imageView.setLayoutParams(layoutParams);

        azthImageLoader.loadImage(mContext,imageView,item.getImageUrl());

        helper.addOnClickListener(R.id.iv);
    }


}
