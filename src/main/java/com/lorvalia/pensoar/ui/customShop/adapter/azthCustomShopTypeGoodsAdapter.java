/*
 * Shows custom-shop goods either as full-width list rows or as two-column grid cells.
 * getItemViewType returns layoutType for every position, so setGridMode switches the whole list at
 * once, and notifyDataSetChanged makes RecyclerView build holders of the new type. configSpanSize
 * must be applied to a GridLayoutManager with span count 2 for list rows to fill the width. Each
 * bind fills image, name, price, struck-through original price, sales and a commission label, and
 * a tap opens the goods page.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthScreenUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthCustomShopTypeGoodsAdapter extends azthRecyclerViewBaseAdapter<azthMyShopItemEntity> {
    /**
     * Both values also serve as RecyclerView view types.
     */
    public static int TYPE_LIST = 1;
    public static int TYPE_GRID = 2;

    public int layoutType = TYPE_LIST;
    /**
     * Horizontal space in dp that is taken off the screen width before halving it to get a grid
     * cell's image height.
     */
    public int itemPaddingDp = 12;

    public azthCustomShopTypeGoodsAdapter(Context context, List<azthMyShopItemEntity> data) {
        super(context, R.layout.azthitem_custom_shop_goods_1, data);
    }

    @Override
    public int getItemViewType(int position) {
        return layoutType;
    }

    @Override
    public azthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Grid cells inflate a different layout and set the photo height to half of the screen
        // width minus padding. E.g. a 1080 px screen and 12 dp at 3 px per dp give (1080 - 36) / 2
        // = 522 px. List rows use the constructor's layout through the base class.
        if (viewType == TYPE_GRID) {
            View view = LayoutInflater.from(context).inflate(R.layout.azthitem_custom_shop_goods, parent, false);
            ImageView imageView = view.findViewById(R.id.iv_commodity_photo);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = (azthScreenUtils.getScreenWidth(context) - azthScreenUtils.dp2px(context, itemPaddingDp)) / 2;
            imageView.setLayoutParams(layoutParams);
            return new azthViewHolder(context, view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void bindData(azthViewHolder holder, final azthMyShopItemEntity entity) {
        ImageView goodsImage = holder.getView(R.id.iv_commodity_photo);
        azthImageLoader.loadImage(context, goodsImage, entity.getImage(), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_commodity_name, azthStringUtils.nullToEmpty(entity.getGoods_name()));
        holder.setText(R.id.tv_commodity_real_price, azthStringUtils.nullToEmpty(entity.getPrice()));
        TextView tvOldPrice = holder.getView(R.id.tv_commodity_original_price);
        tvOldPrice.setText(azthString2SpannableStringUtil.toPriceSpannable(entity.getOriginal_price()));
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_commodity_sales, "已售" + azthStringUtils.nullToEmpty(entity.getSales()));

        TextView transferTv = holder.getView(R.id.tv_commodity_brokerage);
        // The commission string is parsed with 0.0f as the fallback, and the label is shown only
        // for a positive amount.
        float commissionPrice = azthStringUtils.parseFloat(entity.getCommission(), 0.0f);
        if (commissionPrice > 0) {
            transferTv.setText("分享赚￥" + entity.getCommission());
            transferTv.setVisibility(View.VISIBLE);
        } else {
            transferTv.setVisibility(View.GONE);
        }

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openCustomShopGoodsDetailsInfo(context, entity.getGoods_id(), entity);
            }
        });
    }

    public void setGridMode(boolean isGrid) {
        if (isGrid) {
            layoutType = TYPE_GRID;
        } else {
            layoutType = TYPE_LIST;
        }
        notifyDataSetChanged();
    }

    public void configSpanSize(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A list row spans both columns and a grid cell one. The lookup reads layoutType
                // each time it is called, so it follows setGridMode without being installed again.
                if (layoutType == TYPE_LIST) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }
}
