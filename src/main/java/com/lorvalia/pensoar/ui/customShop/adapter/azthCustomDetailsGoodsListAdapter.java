/*
 * Lists shop goods on a custom-shop details page. Each entity's image, name and price are bound
 * into a row, and tapping the row opens the goods page for that entity.
 */
package com.lorvalia.pensoar.ui.customShop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.belrovio.entity.azthMyShopItemEntity;
import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthCommonUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthCustomDetailsGoodsListAdapter extends azthRecyclerViewBaseAdapter<azthMyShopItemEntity> {
    public azthCustomDetailsGoodsListAdapter(Context context, @Nullable List<azthMyShopItemEntity> data) {
        super(context, R.layout.azthitem_list_shop_goods, data);
    }

    @Override
    public void bindData(azthViewHolder holder, final azthMyShopItemEntity entity) {
        String couponImg = entity.getImage();

        // The image value goes through azthCommonUtils.formatImageUrl before loading; the other
        // goods adapters here hand the value to the loader unchanged.
        azthImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_pic), azthCommonUtils.formatImageUrl(couponImg), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_title, entity.getGoods_name());
        holder.setText(R.id.tv_price, entity.getPrice());

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the id and the full entity are passed on. The parameter is final so this
                // anonymous listener can capture it.
                azthPageManager.openCustomShopGoodsDetailsInfo(context, entity.getGoods_id(), entity);
            }
        });

    }
}
