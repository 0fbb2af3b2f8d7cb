/*
 * Binds each brand group as a header with logo and name above a nested three-column grid of that
 * brand's goods. Each bind builds a fresh azthBandGoodsMainListAdapter over the group's item list.
 * Taps on a nested cell are forwarded to the OnBankViewClickListener, and tv_more is registered as
 * a child click for the outer adapter.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthBandGoodsEntity;

import java.util.List;

/**
 * 品牌好货 列表
 */

public class azthBandGoodsSubListAdapter extends BaseQuickAdapter<azthBandGoodsEntity.ListBean, BaseViewHolder> {

    /**
     * The listener is read at tap time rather than bind time, so one set after rows are bound
     * still receives clicks. While it is null, taps on goods are ignored.
     */
    public OnBankViewClickListener listener;

    public azthBandGoodsSubListAdapter(@Nullable List<azthBandGoodsEntity.ListBean> data) {
        super(R.layout.azthitem_layout_band_goods, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, azthBandGoodsEntity.ListBean item) {


        View flContent = helper.getView(R.id.fl_limit_content);
        // Only adapter position 1 gets the rounded-top grey shape. Every other position gets plain
        // background_gray, which also resets a recycled row that earlier held position 1.
        if (helper.getAdapterPosition() == 1) {
            flContent.setBackgroundResource(R.drawable.azthshape_round_grey_top_5);
        } else {
            flContent.setBackgroundColor(mContext.getResources().getColor(R.color.background_gray));
        }

        helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getFq_brand_name()));
        azthImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_logo), azthStringUtils.nullToEmpty(item.getBrand_logo()));
        helper.setText(R.id.tv_title, azthStringUtils.nullToEmpty(item.getFq_brand_name()));

        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A new layout manager and adapter are set on each bind, so the grid of a recycled row
        // always shows the current group's items.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));

        List<azthBandGoodsEntity.ListBean.ItemBean> item1 = item.getItem();

        azthBandGoodsMainListAdapter adapter2 = new azthBandGoodsMainListAdapter(item1);
        recyclerView.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                azthBandGoodsEntity.ListBean.ItemBean item = (azthBandGoodsEntity.ListBean.ItemBean) adapter.getItem(position);
                if (listener != null) {
                    listener.onItemClick2(item);
                }
            }
        });


        helper.addOnClickListener(R.id.tv_more);


    }

    public interface OnBankViewClickListener {
        void onItemClick2(azthBandGoodsEntity.ListBean.ItemBean item);

    }

    public void setOnBankViewClickListener(OnBankViewClickListener listener) {
        this.listener = listener;
    }

}
