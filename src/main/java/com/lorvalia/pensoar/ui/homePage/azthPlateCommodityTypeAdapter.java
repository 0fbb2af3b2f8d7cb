/*
 * The goods list of a platform category page (and of the "guess you like" list of the walking
 * page): goods cards drawn by azthBaseCommodityAdapter in the card layout of layoutType, inflated
 * per layout type. With the grid layout manager handed in, one-column layouts span the whole row.
 */
package com.lorvalia.pensoar.ui.homePage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.widget.azthViewHolder;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.lorvalia.pensoar.ui.homePage.adapter.azthBaseCommodityAdapter;

import java.util.List;

public class azthPlateCommodityTypeAdapter extends azthBaseCommodityAdapter {

    public azthPlateCommodityTypeAdapter(Context context, List<azthCommodityInfoBean> data) {
        super(context, 0, data);
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutByType(), parent, false);
        return new azthViewHolder(context, view);
    }

    @Override
    public void bindItem(azthViewHolder holder, azthCommodityInfoBean item) {
        initData(holder, item, layoutType);
    }

    public int getLayoutType() {
        return layoutType;
    }

    /**
     * Lets a two-column grid give a whole row to each card while the layout type has one column.
     */
    public void setGridLayoutManager(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getSpanCount() == 1 ? 2 : 1;
            }
        });
    }

    public azthGoodsItemDecoration addGoodsItemDecoration(RecyclerView recyclerView) {
        return applyDefaultItemDecoration(recyclerView);
    }

    public void setNewData(List<azthCommodityInfoBean> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<azthCommodityInfoBean> data) {
        if (data == null) {
            return;
        }
        int start = dataList.size();
        dataList.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }
}
