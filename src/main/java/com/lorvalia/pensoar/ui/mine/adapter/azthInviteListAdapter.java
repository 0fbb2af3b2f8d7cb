/*
 * The invite posters of the gallery: one image per poster URL, each the given width and height.
 */
package com.lorvalia.pensoar.ui.mine.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.azthImageLoader;

import java.util.List;

/**
 * Each poster is a bare ImageView made in code, with no layout file.
 */
public class azthInviteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<String> urls;
    private final int itemWidth;
    private final int itemHeight;

    public azthInviteListAdapter(Context context, List<String> urls, int itemWidth, int itemHeight) {
        this.context = context;
        this.urls = urls;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches each picture to exactly itemWidth by itemHeight, ignoring its own
        // aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The width and height are used as given, in pixels, for every item.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, itemHeight));
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; it adds
        // nothing.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // No placeholder is passed, so a poster stays empty until its image loads.
        azthImageLoader.loadImage(context, (ImageView) holder.itemView, urls.get(position));
    }

    @Override
    public int getItemCount() {
        // A null url list gives zero items, so onBindViewHolder never reads from it.
        return urls == null ? 0 : urls.size();
    }
}
