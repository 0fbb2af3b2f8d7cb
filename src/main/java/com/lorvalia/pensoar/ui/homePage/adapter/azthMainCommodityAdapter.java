/*
 * The home tab's list (azthHomeTypeFragment): a first TYPE_HEADER row that holds the fragment's
 * stack of configured modules (built by the fragment's initAllView), then the goods cards drawn by
 * azthBaseCommodityAdapter in one or two columns as the sector's native_list_type says (1 is one
 * column). TYPE_AD rows take a whole row; no ad is served here, so they stay empty.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.widget.azthViewHolder;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.ui.homePage.fragment.azthHomeTypeFragment;

import java.util.List;

public class azthMainCommodityAdapter extends azthBaseCommodityAdapter {

    public static final int TYPE_HEADER = 1000;

    private Fragment fragment;
    /**
     * Whether the first row is the module header; goods rows follow it.
     */
    private boolean hasHeader = true;
    private int listType;

    public azthMainCommodityAdapter(Context context, List<azthCommodityInfoBean> data, Fragment fragment) {
        super(context, R.layout.azthitem_commodity_search_result_1, data);
        this.fragment = fragment;
        this.layoutType = 2;
    }

    public void setGridLayoutManager(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = getItemViewType(position);
                if (viewType == TYPE_HEADER || viewType == azthSearchResultCommodityAdapter.TYPE_AD) {
                    return 2;
                }
                return getSpanCount() == 1 ? 2 : 1;
            }
        });
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        bindRecyclerView(recyclerView);
    }

    public azthGoodsItemDecoration createItemDecoration(RecyclerView recyclerView, int backgroundColor) {
        recyclerView.setBackgroundColor(backgroundColor);
        return applyDefaultItemDecoration(recyclerView);
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    /**
     * 1 shows the goods in one column, anything else in two.
     */
    public void setNativeListType(int nativeListType) {
        this.listType = nativeListType;
        setLayoutType(nativeListType == 1 ? 0 : 2);
    }

    public int getListType() {
        return listType;
    }

    public void setData(List<azthCommodityInfoBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<azthCommodityInfoBean> list) {
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Lets go of the fragment when its view is destroyed.
     */
    public void release() {
        fragment = null;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader && position == 0) {
            return TYPE_HEADER;
        }
        return getItem(position).getViewType();
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            LinearLayout headerLayout = new LinearLayout(context);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new azthViewHolder(context, headerLayout);
        }
        if (viewType == azthSearchResultCommodityAdapter.TYPE_AD) {
            return new azthViewHolder(context, LayoutInflater.from(context).inflate(R.layout.azthitem_ad_empty, parent, false));
        }
        return new azthViewHolder(context, LayoutInflater.from(context).inflate(getLayoutByType(), parent, false));
    }

    @Override
    public void bindItem(azthViewHolder holder, azthCommodityInfoBean item) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER) {
            if (fragment instanceof azthHomeTypeFragment) {
                ((azthHomeTypeFragment) fragment).initAllView((LinearLayout) holder.itemView);
            }
            return;
        }
        if (viewType == azthSearchResultCommodityAdapter.TYPE_AD) {
            return;
        }
        initData(holder, item, layoutType);
    }
}
