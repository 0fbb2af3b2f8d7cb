/*
 * Binds hot-sell rows in the azthitem_hot_sell layout. Each bind loads a fixed remote image into
 * the commodity photo view and attaches a click that opens the commodity details page.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthHotSellListEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthHotSellAdapter extends azthRecyclerViewBaseAdapter<azthHotSellListEntity.HotSellInfo> {
    public azthHotSellAdapter(Context context, List<azthHotSellListEntity.HotSellInfo> lists) {
        super(context, R.layout.azthitem_hot_sell, lists);
    }

    @Override
    public void bindData(azthViewHolder viewHolder, final azthHotSellListEntity.HotSellInfo object) {
        // The image source is a constant string, so every row shows the same picture, with
        // ic_pic_default as the fallback drawable.
        azthImageLoader.loadImage(context,
                ((ImageView) viewHolder.getView(R.id.horizontal_commodity_photo)),
                "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3300305952,1328708913&fm=27&gp=0.jpg",
                R.drawable.ic_pic_default);
        // The listener passes null to openCommodityDetails, so what the opened page receives is
        // not derived from the bound item.
        viewHolder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //到详情
                azthPageManager.openCommodityDetails(context, null);
            }
        });
    }
}
