/*
 * The pictures of the goods share page in a strip, each with a check mark; a tap on the mark
 * selects or clears the picture and tells the page to recount, a tap on the picture shows all
 * pictures large. getSelectedPics gives the chosen pictures' URLs in list order.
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
 * Selection state lives in each SharePicInfo of dataList, while urls is a separate list used only
 * to open the preview.
 */
public class azthCommoditySharePicAdapter extends azthRecyclerViewBaseAdapter<azthCommoditySharePicAdapter.SharePicInfo> {

    /**
     * Indexed by adapter position in the preview, so it should follow the same order as the
     * picture list.
     */
    private final List<String> urls;
    /**
     * Called after every check toggle so the page can recount, for example through
     * getSelectedCount.
     */
    private OnPicClickLisrener onPicClickListener;

    public azthCommoditySharePicAdapter(Context context, List<SharePicInfo> picList, List<String> urls) {
        super(context, R.layout.azthitem_commodity_share_pic, picList);
        this.urls = urls;
    }

    public interface OnPicClickLisrener {
        void onClick();
    }

    public void setOnPicClickListener(OnPicClickLisrener onPicClickListener) {
        this.onPicClickListener = onPicClickListener;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it show at the next bind.
     */
    public List<SharePicInfo> getDatas() {
        return dataList;
    }

    /**
     * Rebuilds the selected list on each call, so the count is always current but costs one pass
     * over the data.
     */
    public int getSelectedCount() {
        return getSelectedPics().size();
    }

    /**
     * Keeps list order: with three pictures where the first and third are selected, the result is
     * [url1, url3].
     */
    public List<String> getSelectedPics() {
        List<String> pics = new ArrayList<>();
        for (SharePicInfo info : dataList) {
            if (info.isSelected()) {
                pics.add(info.getUrl());
            }
        }
        return pics;
    }

    @Override
    public void bindData(final azthViewHolder holder, final SharePicInfo info) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        ImageView ivCheck = holder.getView(R.id.iv_check);
        azthImageLoader.loadImage(context, ivPic, info.getUrl());
        // Set on every bind so a recycled row never keeps another picture's check mark.
        ivCheck.setSelected(info.isSelected());
        ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is flipped before notifyItemChanged so the rebind draws the new state,
                // and the listener runs after, so its count already includes this tap.
                info.setSelected(!info.isSelected());
                notifyItemChanged(holder.getAdapterPosition());
                if (onPicClickListener != null) {
                    onPicClickListener.onClick();
                }
            }
        });
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs an Activity to start the preview; the preview opens at the tapped row's
                // position within urls.
                if (context instanceof Activity) {
                    PhotoPreview.builder()
                            .setPhotos(new ArrayList<>(urls))
                            .setShowDeleteButton(false)
                            .setCurrentItem(holder.getAdapterPosition())
                            .start((Activity) context);
                }
            }
        });
    }

    /**
     * One share picture and whether it is chosen.
     */
    public static class SharePicInfo {
        private String url;
        private boolean selected;

        public SharePicInfo(String url, boolean selected) {
            this.url = url;
            this.selected = selected;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Only changes the flag; the caller must notify the adapter for the row to redraw.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
