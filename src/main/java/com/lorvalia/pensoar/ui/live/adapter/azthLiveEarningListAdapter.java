/*
 * The live-sale orders of the anchor's earnings page, one order per row: its goods (as the sales
 * order list shows them), status, order number, creation time and commission. The earnings page's
 * list helper fills it page by page.
 */
package com.lorvalia.pensoar.ui.live.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderListEntity;
import com.lorvalia.pensoar.ui.liveOrder.adapter.azthOrderListGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one live-sale order per row and leaves paging to its caller, since it starts with an empty
 * list.
 */
public class azthLiveEarningListAdapter extends BaseQuickAdapter<azthAliOrderListEntity.AliOrderInfoBean, BaseViewHolder> {

    /**
     * Kept for the nested goods list, which needs a Context to build its layout manager and
     * adapter.
     */
    private final Context context;

    public azthLiveEarningListAdapter(Context context) {
        super(R.layout.azthitem_live_order_sale_list, new ArrayList<>());
        this.context = context;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, azthAliOrderListEntity.AliOrderInfoBean dataBean) {
        // A null goods list becomes an empty one, so the nested adapter always gets a list and the
        // row shows no goods instead of failing.
        List<azthOrderGoodsInfoEntity> goodsInfoList = dataBean.getGoods_list();
        if (goodsInfoList == null) {
            goodsInfoList = new ArrayList<>();
        }
        RecyclerView recyclerViewGoods = holder.getView(R.id.order_goods_recyclerView);
        // Each bind gives the row's inner list a new layout manager and adapter, so a recycled row
        // never keeps the previous order's goods.
        recyclerViewGoods.setLayoutManager(new LinearLayoutManager(context));
        // The goods type is passed on so the shared goods-row adapter can lay out each goods the
        // way it does in the sales order list.
        recyclerViewGoods.setAdapter(new azthOrderListGoodsListAdapter(context, goodsInfoList, dataBean.getGoods_type()));
        holder.setText(R.id.order_status, getStatusText(dataBean.getOrder_status()));
        holder.setText(R.id.order_No, azthStringUtils.nonNull("订单编号：" + dataBean.getOrder_sn()));
        holder.setText(R.id.order_create_time, azthDateUtils.formatTime(dataBean.getCreatetime()));
        TextView orderBrokerageTv = holder.getView(R.id.order_brokerage);
        // The commission goes through the price spannable helper, so it is styled as a price
        // rather than set as plain text.
        orderBrokerageTv.setText(azthString2SpannableStringUtil.getPriceSpannable(dataBean.getCommission()));
    }

    /**
     * Maps the server's order status to its label, for example 2 to "待收货" and -1 to "已关闭"; any
     * status not listed gives an empty string, so the label is blank.
     */
    private static String getStatusText(int orderStatus) {
        switch (orderStatus) {
            case 0:
                return "等待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "已收货";
            case 4:
                return "交易完成";
            case -1:
                return "已关闭";
        }
        return "";
    }
}
