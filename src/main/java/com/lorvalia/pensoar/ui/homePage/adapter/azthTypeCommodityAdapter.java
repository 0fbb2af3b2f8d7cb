/*
 * The goods grid of a category tab (azthHomeType2Fragment): three header rows placed first by the
 * fragment (TYPE_HEADER_TOP the category menu, TYPE_HEADER_MIDDLE the sort bar, at the position
 * after which the fragment shows its own sort bar over the list, TYPE_HEADER_BOTTOM the ad banner),
 * then two-column goods cards drawn by azthBaseCommodityAdapter. The sort bar shows
 * the current sort: a tap on sales or price asks the fragment to re-sort (setSortInfo), a tap on
 * the overall item hands its view to the OnFilterListener, which opens the sort popup.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthColorUtils;
import com.belrovio.widget.azthViewHolder;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.home.azthAdListEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.fragment.azthHomeType2Fragment;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupBean;
import com.lorvalia.pensoar.widget.menuGroupView.azthMenuGroupView;

import java.util.ArrayList;
import java.util.List;

public class azthTypeCommodityAdapter extends azthBaseCommodityAdapter {

    public static final int TYPE_HEADER_TOP = 1001;
    public static final int TYPE_HEADER_MIDDLE = 1002;
    public static final int TYPE_HEADER_BOTTOM = 1003;

    /**
     * Sort codes, as the fragment uses them.
     */
    private static final int SORT_SALES_DOWN = 2;
    private static final int SORT_SALES_UP = 3;
    private static final int SORT_PRICE_UP = 4;
    private static final int SORT_PRICE_DOWN = 5;
    private static final int SORT_COMMISSION = 6;

    private final Fragment fragment;
    private List<azthAdListEntity.ListBean> adList = new ArrayList<>();
    private List<azthMenuGroupBean> classifyList = new ArrayList<>();
    private int sortType;
    private OnFilterListener onFilterListener;

    public interface OnFilterListener {
        void onFilterClick(View view);
    }

    public azthTypeCommodityAdapter(Context context, List<azthCommodityInfoBean> data, Fragment fragment) {
        super(context, R.layout.azthitem_commodity_search_result_1, data);
        this.fragment = fragment;
        this.layoutType = 2;
    }

    public void setOnFilterListener(OnFilterListener onFilterListener) {
        this.onFilterListener = onFilterListener;
    }

    /**
     * Headers take the whole row of the two-column grid, goods half of it.
     */
    public void attachLayoutManager(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isHeader(getItemViewType(position)) ? 2 : 1;
            }
        });
    }

    public azthGoodsItemDecoration createItemDecoration(RecyclerView recyclerView) {
        return applyDefaultItemDecoration(recyclerView);
    }

    public void setClassifyData(List<azthMenuGroupBean> classifyList) {
        this.classifyList = classifyList == null ? new ArrayList<>() : classifyList;
        notifyDataSetChanged();
    }

    public void setAdData(List<azthAdListEntity.ListBean> adList) {
        this.adList = adList == null ? new ArrayList<>() : adList;
        notifyDataSetChanged();
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        notifyDataSetChanged();
    }

    public void setDataList(List<azthCommodityInfoBean> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addDataList(List<azthCommodityInfoBean> list) {
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    private static boolean isHeader(int viewType) {
        return viewType == TYPE_HEADER_TOP || viewType == TYPE_HEADER_MIDDLE || viewType == TYPE_HEADER_BOTTOM;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        switch (viewType) {
            case TYPE_HEADER_BOTTOM:
                layout = R.layout.azthitem_type_commodity_head_ad;
                break;
            case TYPE_HEADER_TOP:
                layout = R.layout.azthitem_type_commodity_head_classify;
                break;
            case TYPE_HEADER_MIDDLE:
                layout = R.layout.azthitem_type_commodity_head_filter;
                break;
            default:
                layout = getLayoutByType();
        }
        return new azthViewHolder(context, LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void bindItem(azthViewHolder holder, azthCommodityInfoBean item) {
        switch (holder.getItemViewType()) {
            case TYPE_HEADER_BOTTOM:
                bindAd(holder);
                break;
            case TYPE_HEADER_TOP:
                bindClassify(holder);
                break;
            case TYPE_HEADER_MIDDLE:
                bindFilter(holder);
                break;
            default:
                initData(holder, item, layoutType);
        }
    }

    private void bindAd(azthViewHolder holder) {
        ImageView ivAd = holder.getView(R.id.iv_ad);
        if (adList.isEmpty()) {
            ivAd.setVisibility(View.GONE);
            return;
        }
        final azthAdListEntity.ListBean ad = adList.get(0);
        ivAd.setVisibility(View.VISIBLE);
        azthImageLoader.loadImage(context, ivAd, ad.getImage());
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openPageByType(context, ad.getType(), ad.getPage(), ad.getExt_data(), ad.getName(), ad.getExt_array());
            }
        });
    }

    private void bindClassify(azthViewHolder holder) {
        azthMenuGroupView menuGroupView = holder.getView(R.id.menu_group_view);
        menuGroupView.setVisibility(classifyList.isEmpty() ? View.GONE : View.VISIBLE);
        menuGroupView.setMenuDatas(classifyList, new azthMenuGroupView.MenuGroupViewListener() {
            @Override
            public void onItemClick(int position, azthMenuGroupBean bean) {
                azthPageManager.openCommodityType(context, bean.getGroupName(), bean.getExtraText());
            }
        });
    }

    private void bindFilter(azthViewHolder holder) {
        TextView tvZonghe = holder.getView(R.id.filter_item_zonghe);
        TextView tvSales = holder.getView(R.id.filter_item_sales);
        TextView tvPrice = holder.getView(R.id.filter_item_price);
        tvZonghe.setText(sortType == SORT_COMMISSION ? "佣金比例" : "综合");
        int checked = azthColorUtils.parseColor("#e62828");
        int normal = azthColorUtils.parseColor("#333333");
        tvZonghe.setTextColor(sortType == 0 || sortType == SORT_COMMISSION ? checked : normal);
        tvSales.setTextColor(sortType == SORT_SALES_DOWN || sortType == SORT_SALES_UP ? checked : normal);
        tvPrice.setTextColor(sortType == SORT_PRICE_DOWN || sortType == SORT_PRICE_UP ? checked : normal);
        tvZonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFilterListener != null) {
                    onFilterListener.onFilterClick(v);
                }
            }
        });
        tvSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortBy(sortType == SORT_SALES_DOWN ? SORT_SALES_UP : SORT_SALES_DOWN);
            }
        });
        tvPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortBy(sortType == SORT_PRICE_DOWN ? SORT_PRICE_UP : SORT_PRICE_DOWN);
            }
        });
    }

    private void sortBy(int sort) {
        setSortType(sort);
        if (fragment instanceof azthHomeType2Fragment) {
            ((azthHomeType2Fragment) fragment).setSortInfo(sort);
        }
    }
}
