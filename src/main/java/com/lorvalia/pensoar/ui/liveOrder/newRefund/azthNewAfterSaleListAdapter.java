/*
 * Renders each after-sale record as one row of the item layout and wires its clicks. The base
 * adapter calls convert once per bound row. Tapping the order number copies it to the clipboard,
 * and tapping the row opens the after-sale detail for the record's id.
 */
package com.lorvalia.pensoar.ui.liveOrder.newRefund;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.azthImageLoader;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.azthNewAfterSaleEntity;
import com.lorvalia.pensoar.manager.azthPageManager;

import java.util.List;

public class azthNewAfterSaleListAdapter extends azthRecyclerViewBaseAdapter<azthNewAfterSaleEntity.ListBean> {

    public azthNewAfterSaleListAdapter(Context context, List<azthNewAfterSaleEntity.ListBean> dataList) {
        super(context, R.layout.azthitem_layout_new_after_sale, dataList);
    }

    @Override
    public void convert(azthViewHolder holder, azthNewAfterSaleEntity.ListBean item) {
        ImageView goodsPic = holder.getView(R.id.order_goods_pic);
        TextView goodsTitle = holder.getView(R.id.order_goods_title);
        TextView goodsPrice = holder.getView(R.id.order_goods_price);
        TextView goodsNum = holder.getView(R.id.order_goods_num);
        TextView orderTime = holder.getView(R.id.order_goods_time);
        TextView orderSn = holder.getView(R.id.order_goods_order_sn);

        // Shows ic_pic_default as the placeholder for the goods picture.
        azthImageLoader.loadImageWithPlaceholder(mContext, goodsPic, item.getGoods_picture(), 2, R.drawable.ic_pic_default);
        goodsTitle.setText(azthStringUtils.nullToEmpty(item.getGoods_name()));
        // Price "12.5" shows as ￥12.5, and quantity "3" below shows as x3.
        goodsPrice.setText("￥" + azthStringUtils.nullToEmpty(item.getPrice()));
        goodsNum.setText("x" + azthStringUtils.nullToEmpty(item.getNum()));
        // The label is prefixed here; turning create_time into text is left to
        // azthDateUtils.formatTime.
        orderTime.setText("下单时间：" + azthDateUtils.formatTime(item.getCreate_time()));
        String order_no = azthStringUtils.nullToEmpty(item.getOrder_no());
        // Both branches set visibility because rows are recycled; without the VISIBLE branch, a
        // row reused after one with no order number would stay hidden.
        if (TextUtils.isEmpty(order_no)) {
            orderSn.setVisibility(View.GONE);
        } else {
            orderSn.setVisibility(View.VISIBLE);
            orderSn.setText("订单编号：" + order_no);
            orderSn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the order number captured for this row when it was bound.
                    azthClipBoardUtil.copyText(mContext, order_no);
                }
            });
        }


        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for this record's id.
                azthPageManager.openNewRefundDetail(mContext, item.getId());
            }
        });
    }
}
