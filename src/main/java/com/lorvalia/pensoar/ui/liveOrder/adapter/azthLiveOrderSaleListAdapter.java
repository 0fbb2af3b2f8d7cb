/*
 * Binds one live-sales order per row. Each row holds its own vertical RecyclerView of that order's
 * goods, driven by azthOrderListGoodsListAdapter, and then fills in the status label, order
 * number, creation time and commission. Rows share no state: every bind builds a fresh layout
 * manager and nested adapter from that row's bean alone.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class azthLiveOrderSaleListAdapter extends azthRecyclerViewBaseAdapter<azthAliOrderListEntity.AliOrderInfoBean> {
    public azthLiveOrderSaleListAdapter(Context context, List<azthAliOrderListEntity.AliOrderInfoBean> list) {
        super(context, R.layout.azthitem_live_order_sale_list, list);
    }

    /**
     * Runs for each visible row. The goods list, layout manager and nested adapter are rebuilt
     * every time, so a recycled row never keeps the previous order's goods.
     */
    @Override
    public void convert(azthViewHolder holder, azthAliOrderListEntity.AliOrderInfoBean dataBean) {
        List<azthOrderGoodsInfoEntity> goodsInfoList = dataBean.getGoods_list();
        // A null goods list becomes an empty one, so the nested adapter always gets a list and the
        // row shows no goods.
        if (goodsInfoList == null)
            goodsInfoList = new ArrayList<>();
        RecyclerView recyclerViewGoods = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager mLayoutManagerGoods = new LinearLayoutManager(context);
        mLayoutManagerGoods.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewGoods.setLayoutManager(mLayoutManagerGoods);
        // The order's goods type goes to the nested adapter, which uses it to tag every goods
        // title in this order.
        azthOrderListGoodsListAdapter orderGoodsListAdapter = new azthOrderListGoodsListAdapter(context, goodsInfoList, dataBean.getGoods_type());
        recyclerViewGoods.setAdapter(orderGoodsListAdapter);

        // Order status: 0 awaiting payment, 1 to ship, 2 to receive, 3 received, 4 completed, -1 closed
        int orderStatus = dataBean.getOrder_status();
        // Any code outside 0 to 4 and -1, for example 5, leaves the status label blank.
        String status = "";
        if (orderStatus == 0) {
            status = "等待付款";
        } else if (orderStatus == 1) {
            status = "待发货";
        } else if (orderStatus == 2) {
            status = "待收货";
        } else if (orderStatus == 3) {
            status = "已收货";
        } else if (orderStatus == 4) {
            status = "交易完成";
        } else if (orderStatus == -1) {
            status = "已关闭";
        }
        holder.setText(R.id.order_status, status);
        holder.setText(R.id.order_No, azthStringUtils.nonNull("订单编号：" + dataBean.getOrder_sn()));
        holder.setText(R.id.order_create_time, azthDateUtils.formatTime(dataBean.getCreatetime()));
        TextView orderBrokerageTv = holder.getView(R.id.order_brokerage);
        // Commission uses the same price formatter that the nested list uses for goods prices.
        orderBrokerageTv.setText(azthString2SpannableStringUtil.getPriceSpannable(dataBean.getCommission()));
    }
}
