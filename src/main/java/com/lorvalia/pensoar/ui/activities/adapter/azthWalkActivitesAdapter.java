/*
 * The hot activities of the walking page, four to a row: icon and name of each configured route,
 * which a tap opens.
 */
package com.lorvalia.pensoar.ui.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.entity.common.azthRouteInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

/**
 * Fills one route per cell of a shared menu layout with two item slots, using only the first
 * slot's icon and name views.
 */
public class azthWalkActivitesAdapter extends azthRecyclerViewBaseAdapter<azthRouteInfoBean> {

    public azthWalkActivitesAdapter(Context context, List<azthRouteInfoBean> data) {
        // The two-slot menu layout is reused here, so the second slot's views are never bound by
        // this adapter.
        super(context, R.layout.azthitem_menu_two_view, data);
    }

    @Override
    public void convert(azthViewHolder holder, final azthRouteInfoBean item) {
        azthImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.i_menu_icon1), item.getImage_full());
        holder.setText(R.id.i_menu_name1, item.getName());
        // The description is hidden because a route cell shows only its icon and name.
        holder.setVisibility(R.id.i_menu_des1, View.GONE);
        // The final item is captured per cell, so each tap opens the route bound to that cell even
        // after views are recycled.
        holder.setOnClickListener(R.id.menu_two_rootLayout, v -> azthPageManager.openRoute(mContext, item));
    }
}
