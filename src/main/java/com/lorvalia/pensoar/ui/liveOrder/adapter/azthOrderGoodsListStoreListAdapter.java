/*
 * Renders one shop's goods inside the shop-split order list, with picture, name, spec, price,
 * quantity and a discount badge. The constructor fixes goodsType, anchorId and clickDisabled for
 * every row. Unless clickDisabled is set, a tap opens the custom shop goods page with the goods id
 * plus anchorId and goodsType.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderInfoEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthOrderGoodsListStoreListAdapter extends azthRecyclerViewBaseAdapter<azthCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> {

    public int orderStatus;
    public int goodsType;
    public boolean clickDisabled;
    public String anchorId;

    public azthOrderGoodsListStoreListAdapter(Context context, List<azthCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> list, int orderStatus, int goodsType, String anchorId, boolean clickDisabled) {
        super(context, R.layout.azthitem_order_goods_info, list);
        this.orderStatus = orderStatus;
        this.goodsType = goodsType;
        this.clickDisabled=clickDisabled;
        this.anchorId=anchorId;
    }

    @Override
    public void convert(azthViewHolder holder, final azthCustomOrderInfoEntity.storeOrderInfo.GoodsListBean goods) {

        ImageView goodsImage = holder.getView(R.id.order_goods_pic);
        azthImageLoader.loadRoundImage(context, goodsImage, goods.getGoods_picture(), 2, R.drawable.ic_pic_default);

        TextView goodsTitleTv = holder.getView(R.id.order_goods_title);
        goodsTitleTv.setText(azthStringUtils.nonNull(goods.getGoods_name()));

        holder.setText(R.id.order_goods_model, azthStringUtils.nonNull(goods.getSpec()));

        TextView goodsPriceTv = holder.getView(R.id.order_goods_price);
        goodsPriceTv.setText(azthString2SpannableStringUtil.getPriceSpannable(goods.getPrice()));

        holder.setText(R.id.order_goods_num, "X" + goods.getNum());
        View viewRebate = holder.getView(R.id.view_rebate);
        TextView orderRebateTv = holder.getView(R.id.order_rebate);
        String rebate = goods.getGoods_rebate();
        // A rebate of exactly "10", or none (the activity goods'), hides the badge; any other value,
        // such as "8.5", shows as "8.5折". The check compares text, so "10.0" still shows a badge.
        if (TextUtils.equals(rebate, "10") || TextUtils.isEmpty(rebate)) {
            viewRebate.setVisibility(View.GONE);
        } else {
            viewRebate.setVisibility(View.VISIBLE);
            orderRebateTv.setText(rebate + "折");
        }
        // Each bind installs a new listener that captures this row's goods, so a recycled row
        // always opens the goods it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clickDisabled is fixed when the adapter is built, so every row in one adapter is
                // either tappable or not.
                if (clickDisabled) {
                    return;
                }
                // The id sent to the page comes from getId on the goods bean.
                azthPageManager.openCustomGoodsDetailsLive(context, goods.getId(), anchorId, goodsType);
            }
        });

    }
}
