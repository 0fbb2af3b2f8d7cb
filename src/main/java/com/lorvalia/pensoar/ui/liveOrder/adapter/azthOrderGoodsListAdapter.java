/*
 * Lists the goods of an order entity, one row per goods, with picture, name, SKU, unit price and
 * purchase count. A tap goes to the azthOnOrderGoodsItemClickListener if one was set with
 * setOnItemClickListener. Otherwise it opens the live goods detail page with the goods' anchor id,
 * goods id, source and goods type.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthOnOrderGoodsItemClickListener;

import java.util.List;

public class azthOrderGoodsListAdapter extends azthRecyclerViewBaseAdapter<azthOrderGoodsInfoEntity> {

    public azthOrderGoodsListAdapter(Context context, List<azthOrderGoodsInfoEntity> list) {
        super(context, R.layout.azthitem_order_goods_info, list);
    }

    /**
     * Null until setOnItemClickListener is called. It is read on each click, so setting it after
     * binding still takes effect for rows already shown.
     */
    public azthOnOrderGoodsItemClickListener clickListener;

    public void setOnItemClickListener(azthOnOrderGoodsItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public void convert(azthViewHolder holder, final azthOrderGoodsInfoEntity goods) {

        ImageView goodsImage = holder.getView(R.id.order_goods_pic);
        azthImageLoader.loadRoundImage(context, goodsImage, goods.getGoods_img(), 2, R.drawable.ic_pic_default);

        TextView goodsTitleTv = holder.getView(R.id.order_goods_title);
        goodsTitleTv.setText(azthStringUtils.nonNull(goods.getGoods_name()));

        holder.setText(R.id.order_goods_model, azthStringUtils.nonNull(goods.getSku_name()));

        TextView goodsPriceTv = holder.getView(R.id.order_goods_price);
        goodsPriceTv.setText(azthString2SpannableStringUtil.getPriceSpannable(goods.getUnit_price()));

        holder.setText(R.id.order_goods_num, "X" + goods.getBuy_num());

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A set listener replaces navigation entirely, and it gets no data about which
                // goods was tapped.
                if (clickListener != null) {
                    clickListener.onItemClick();
                } else {
                    // The last argument passed to the detail page is always null here.
                    azthPageManager.openLiveGoodsDetails(context, goods.getAnchor_id(), goods.getGoods_id(), goods.getSource(), goods.getGoods_type(), null);
                }
            }
        });
    }
}
