/*
 * The home tab's list (azthHomeTypeFragment): a first TYPE_HEADER row that holds the fragment's
 * stack of configured modules (built by the fragment's initAllView), then the goods cards drawn by
 * azthBaseCommodityAdapter in one or two columns as the sector's native_list_type says (1 is one
 * column). The home tab's shop modes fill it instead with own-shop goods (TYPE_MY_SHOP, two to a
 * row) or with shops (TYPE_SHOP, one to a row); setHasHeader(false) marks such a list. TYPE_AD
 * rows take a whole row; no ad is served here, so they stay empty.
 */
package com.lorvalia.pensoar.ui.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.azthCommodityInfoBean;
import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthViewHolder;
import com.belrovio.widget.itemdecoration.azthGoodsItemDecoration;
import com.lorvalia.pensoar.R;
import com.belrovio.entity.azthShopItemEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.homePage.fragment.azthHomeTypeFragment;

import java.util.List;

/**
 * Each row's kind comes from the item's own getViewType, so the header, shop and ad rows are
 * entries in dataList just like the goods.
 */
public class azthMainCommodityAdapter extends azthBaseCommodityAdapter {

    /**
     * These three types are not ad rows; TYPE_AD comes from azthSearchResultCommodityAdapter.
     */
    public static final int TYPE_HEADER = 1000;
    public static final int TYPE_MY_SHOP = 1001;
    public static final int TYPE_SHOP = 1002;

    /**
     * Held until release(); the header row is filled only while this is an azthHomeTypeFragment.
     */
    private Fragment fragment;
    /**
     * True while the list under the module header holds goods (laid out by the list type), false
     * while it holds the shop modes' rows.
     */
    private boolean hasHeader = true;
    /**
     * The raw native_list_type, kept for getListType; only 1 changes the layout.
     */
    private int listType;

    public azthMainCommodityAdapter(Context context, List<azthCommodityInfoBean> data, Fragment fragment) {
        super(context, R.layout.azthitem_commodity_search_result_1, data);
        this.fragment = fragment;
        // Two-column goods cards until setNativeListType says otherwise.
        this.layoutType = 2;
    }

    public void setGridLayoutManager(GridLayoutManager layoutManager) {
        // The lookup assumes a two-span grid, where 2 is a full row: header, shop and ad rows fill
        // the row and own-shop goods take half.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The item's type is read at layout time, so the spans follow the current data.
                int viewType = getItemViewType(position);
                if (viewType == TYPE_HEADER || viewType == TYPE_SHOP || viewType == azthSearchResultCommodityAdapter.TYPE_AD) {
                    return 2;
                }
                if (viewType == TYPE_MY_SHOP) {
                    return 1;
                }
                // Goods rows take half (two per row) only when hasHeader is true and
                // getSpanCount() is 2; for example, hasHeader false gives 2, one goods card per
                // row.
                return hasHeader && getSpanCount() == 2 ? 1 : 2;
            }
        });
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        // Passes the list to the base class's bindRecyclerView.
        bindRecyclerView(recyclerView);
    }

    public azthGoodsItemDecoration createItemDecoration(RecyclerView recyclerView, int backgroundColor) {
        // Sets the background first, then returns the decoration built by
        // applyDefaultItemDecoration.
        recyclerView.setBackgroundColor(backgroundColor);
        return applyDefaultItemDecoration(recyclerView);
    }

    public void setHasHeader(boolean hasHeader) {
        // Only stores the flag; nothing is redrawn here, and the span lookup reads it at the next
        // layout pass.
        this.hasHeader = hasHeader;
    }

    /**
     * 1 shows the goods in one column, anything else in two.
     */
    public void setNativeListType(int nativeListType) {
        this.listType = nativeListType;
        // For example, 1 gives layoutType 0 (one column), while 2 or 0 give layoutType 2 (two
        // columns).
        setLayoutType(nativeListType == 1 ? 0 : 2);
    }

    public int getListType() {
        return listType;
    }

    public void setData(List<azthCommodityInfoBean> list) {
        // Replaces everything, including any header item, so callers must put the header back in
        // the list if they still want it; list must not be null.
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<azthCommodityInfoBean> list) {
        // start is taken before addAll: with 21 items and 10 more, rows 21 to 30 are reported as
        // inserted.
        int start = dataList.size();
        dataList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Lets go of the fragment when its view is destroyed.
     */
    public void release() {
        // After this, header rows bind nothing, because a null fragment fails the instanceof
        // check.
        fragment = null;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem must return an item for every position, or getViewType fails.
        return getItem(position).getViewType();
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header is a full-width vertical LinearLayout built in code and left empty for
            // the fragment to fill.
            LinearLayout headerLayout = new LinearLayout(context);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new azthViewHolder(context, headerLayout);
        }
        if (viewType == azthSearchResultCommodityAdapter.TYPE_AD) {
            // Ad rows inflate an empty layout and are never bound.
            return new azthViewHolder(context, LayoutInflater.from(context).inflate(R.layout.azthitem_ad_empty, parent, false));
        }
        if (viewType == TYPE_MY_SHOP) {
            return new azthViewHolder(context, LayoutInflater.from(context).inflate(R.layout.azthitem_custom_shop_goods_1, parent, false));
        }
        if (viewType == TYPE_SHOP) {
            return new azthViewHolder(context, LayoutInflater.from(context).inflate(R.layout.azthitem_home_shop, parent, false));
        }
        // The goods layout is chosen when the holder is created, so a holder made before
        // setLayoutType keeps its old layout.
        return new azthViewHolder(context, LayoutInflater.from(context).inflate(getLayoutByType(), parent, false));
    }

    @Override
    public void bindItem(azthViewHolder holder, azthCommodityInfoBean item) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER) {
            // Runs every time the header row is bound, for example after notifyDataSetChanged, so
            // the module stack is rebuilt each time.
            if (fragment instanceof azthHomeTypeFragment) {
                ((azthHomeTypeFragment) fragment).initAllView((LinearLayout) holder.itemView);
            }
            return;
        }
        if (viewType == azthSearchResultCommodityAdapter.TYPE_AD) {
            return;
        }
        if (viewType == TYPE_MY_SHOP) {
            bindMyShopGoods(holder, item.getMyShopItemEntity());
            return;
        }
        if (viewType == TYPE_SHOP) {
            bindShop(holder, item.getShopItemEntity());
            return;
        }
        // Goods cards are drawn by the base class with the current layoutType.
        initData(holder, item, layoutType);
    }

    private void bindMyShopGoods(azthViewHolder holder, final azthMyShopItemEntity goods) {
        // The item must carry a non-null azthMyShopItemEntity for this row type.
        azthImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_goods_pic), azthStringUtils.nullToEmpty(goods.getImage()));
        holder.setText(R.id.tv_goods_title, azthStringUtils.nullToEmpty(goods.getGoods_name()));
        holder.setText(R.id.tv_goods_price, "￥" + azthStringUtils.nullToEmpty(goods.getPrice()));
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the own-shop goods details with the goods id and the whole entity.
                azthPageManager.openCustomShopGoodsDetailsInfo(context, goods.getGoods_id(), goods);
            }
        });
    }

    private void bindShop(azthViewHolder holder, final azthShopItemEntity shop) {
        azthImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_shop_logo), azthStringUtils.nullToEmpty(shop.getShop_logo()));
        holder.setText(R.id.tv_shop_name, azthStringUtils.nullToEmpty(shop.getShop_name()));
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the shop's store page by its id.
                azthPageManager.openCustomShopStore(context, shop.getId());
            }
        });
    }
}
