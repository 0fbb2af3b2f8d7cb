/*
 * Lists an order's goods inside an order-list row, with picture, tagged title, SKU, unit price and
 * purchase count. Unlike azthOrderGoodsListAdapter, it never navigates by itself. A row tap only
 * reaches the azthOnOrderGoodsItemClickListener set through setOnItemClickListener, and with none
 * set the tap does nothing.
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
import com.lorvalia.pensoar.ui.liveOrder.Utils.azthOnOrderGoodsItemClickListener;

import java.util.List;

public class azthOrderListGoodsListAdapter extends azthRecyclerViewBaseAdapter<azthOrderGoodsInfoEntity> {


    /**
     * Optional; while it is null, row taps are ignored.
     */
    public azthOnOrderGoodsItemClickListener clickListener;
    public int goodsType;

    public azthOrderListGoodsListAdapter(Context context, List<azthOrderGoodsInfoEntity> list, int goodsType) {
        super(context, R.layout.azthitem_order_goods_info, list);
        this.goodsType = goodsType;
    }

    public void setOnItemClickListener(azthOnOrderGoodsItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    @Override
    public void convert(azthViewHolder holder, final azthOrderGoodsInfoEntity goods) {
        ImageView goodsImage = holder.getView(R.id.order_goods_pic);
        azthImageLoader.loadRoundImage(context, goodsImage, goods.getGoods_img(), 2, R.drawable.ic_pic_default);

        TextView goodsTitleTv = holder.getView(R.id.order_goods_title);
        // The title goes through getTitleWithTag with the adapter-wide goodsType, so every row in
        // one order gets the same tag.
        goodsTitleTv.setText(azthString2SpannableStringUtil.getTitleWithTag(context, azthStringUtils.nonNull(goods.getGoods_name()), goodsType));

        holder.setText(R.id.order_goods_model, azthStringUtils.nonNull(goods.getSku_name()));

        TextView goodsPriceTv = holder.getView(R.id.order_goods_price);
        goodsPriceTv.setText(azthString2SpannableStringUtil.getPriceSpannable(goods.getUnit_price()));

        // The buy count gets an X prefix, so 3 becomes "X3".
        holder.setText(R.id.order_goods_num, "X" + goods.getBuy_num());

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick();
                }
            }
        });
    }
}
