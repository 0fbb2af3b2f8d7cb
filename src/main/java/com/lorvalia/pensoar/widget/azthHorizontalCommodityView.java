/*
 * Shows a horizontally scrolling row of product images. initView inflates the layout and sets up a
 * horizontal LinearLayoutManager with nested scrolling turned off. setDatas builds a new
 * CommodityAdapter for each list and attaches the caller's listener to it. Each item loads a
 * resized image and, when tapped, tells the listener and then opens the product details page.
 */
package com.lorvalia.pensoar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthPicSizeUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.commodity.azthCommodityListEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

/**
 * 横向商品列表
 */

public class azthHorizontalCommodityView extends LinearLayout {

    Context context;

    RecyclerView recyclerView;

    public azthHorizontalCommodityView(Context context) {
        super(context);
        initView(context, null);
    }

    public azthHorizontalCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.azthlayout_horizontal_commodity, this);

        recyclerView = findViewById(R.id.layout_horizontal_commodity_recyclerView);
        // Keeps this inner list from taking part in nested scrolling with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setDatas(List<azthCommodityListEntity.CommodityInfo> datas, OnHorizontalCommodityViewListener listener) {
        // Each call replaces any earlier adapter; the listener may be null, and then a tap only
        // opens the details page.
        CommodityAdapter adapter = new CommodityAdapter(context, datas);
        adapter.setListener(listener);
        recyclerView.setAdapter(adapter);
    }

    public class CommodityAdapter extends azthRecyclerViewBaseAdapter<azthCommodityListEntity.CommodityInfo> {

        public OnHorizontalCommodityViewListener listener;

        public void setListener(OnHorizontalCommodityViewListener listener) {
            this.listener = listener;
        }

        public CommodityAdapter(Context context, List<azthCommodityListEntity.CommodityInfo> list) {
            // Each item uses the azthitem_hot_sell layout, which must contain
            // horizontal_commodity_photo.
            super(context, R.layout.azthitem_hot_sell, list);
        }

        @Override
        public void convert(azthViewHolder holder, azthCommodityListEntity.CommodityInfo model) {
            ImageView imageView = holder.getView(R.id.horizontal_commodity_photo);
            // The image address goes through getResizedUrl before loading, with ic_pic_default as
            // the placeholder.
            azthImageLoader.loadImage(mContext, imageView,
                    azthPicSizeUtils.getResizedUrl(model.getImage()), R.drawable.ic_pic_default);

            holder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at tap time, so one set after binding still takes
                    // effect.
                    if (listener != null) {
                        listener.onCommodityClick();
                    }
                    // Runs whether or not a listener is set, and after it; the tapped goods' id and
                    // type are passed along.
                    azthPageManager.openCommodityDetailsWithType(CommodityAdapter.this.mContext, model.getOrigin_id(), model.getType());
                }
            });
        }
    }

    public interface OnHorizontalCommodityViewListener {
        void onCommodityClick();
    }
}
