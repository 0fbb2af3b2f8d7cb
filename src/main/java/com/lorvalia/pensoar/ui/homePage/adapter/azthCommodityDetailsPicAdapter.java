/*
 * The detail pictures of a goods details page, one under another at the screen's width. A tap
 * opens the large pictures (bigPics) at the tapped picture.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.me.iwf.photopicker.PhotoPreview;
import com.lorvalia.pensoar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pics list, but a tap previews bigPics at the same index, so bigPics must line up with
 * pics position for position.
 */
public class azthCommodityDetailsPicAdapter extends azthRecyclerViewBaseAdapter<String> {

    /**
     * Held by reference; each tap copies it into a new list for the preview.
     */
    private final List<String> bigPics;

    public azthCommodityDetailsPicAdapter(Context context, List<String> pics, List<String> bigPics) {
        super(context, R.layout.azthitem_commodity_details_pic, pics);
        this.bigPics = bigPics;
    }

    @Override
    public void bindData(final azthViewHolder holder, String url) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        azthImageLoader.loadImage(context, ivPic, url);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PhotoPreview.start needs an Activity, so with any other Context a tap does
                // nothing.
                if (context instanceof Activity) {
                    // The position is read when the tap happens, not at bind time, so it stays
                    // right after rows move.
                    PhotoPreview.builder()
                            .setPhotos(new ArrayList<>(bigPics))
                            .setShowDeleteButton(false)
                            .setCurrentItem(holder.getAdapterPosition())
                            .start((Activity) context);
                }
            }
        });
    }
}
