/*
 * Binds one row of the user's live-order list, choosing between two layouts by refund status. A
 * row with no refund goes to bindNormalOrder; any other refund status goes to bindRefundOrder.
 * Each bind fills a nested vertical RecyclerView with the order's goods and shows or hides the
 * action buttons according to order status. It then wires every click either to the owner's
 * OnOrderButtonListener or straight to an azthPageManager screen. The shared extendBean and
 * listener fields must be set by the owner, and they are read at bind time or click time.
 */
package com.lorvalia.pensoar.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.azthBaseShoppingCartUtils;
import com.belrovio.util.azthClipBoardUtil;
import com.belrovio.util.azthDateUtils;
import com.belrovio.util.azthString2SpannableStringUtil;
import com.belrovio.util.azthStringUtils;
import com.belrovio.widget.azthRecyclerViewBaseAdapter;
import com.belrovio.widget.azthViewHolder;
import com.lorvalia.pensoar.R;
import com.lorvalia.pensoar.entity.customShop.azthCustomOrderDetailsEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderInfoBean;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderInfoEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderListEntity;
import com.lorvalia.pensoar.manager.azthPageManager;
import com.lorvalia.pensoar.ui.liveOrder.newRefund.azthNewOrderListGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播订单列表-我的订单列表
 */
public class azthLiveOrderMineListAdapter extends azthRecyclerViewBaseAdapter<azthAliOrderListEntity.AliOrderInfoBean> {

    /**
     * Receives pay, cancel, delete, confirm-receipt and goods-card clicks from every row. It is
     * read when a click happens, not when the row is bound, so setting it later still reaches rows
     * already on screen. While it is null those clicks are silently ignored.
     */
    public OnOrderButtonListener orderButtonListener;
    /**
     * Passed into each row's goods adapter during bindNormalOrder. Rows bound before setExtendBean
     * is called keep the value they were given until they are bound again.
     */
    public azthAliOrderListEntity.ExtendBean extendBean;

    /**
     * Callbacks for the actions that need the host screen, such as confirm dialogs or network
     * calls. Plain navigation is handled inside the adapter through azthPageManager. The int
     * argument is always the order's goods_type value.
     */
    public interface OnOrderButtonListener {
        /**
         * 订单项商品点击
         */
        void onGoodsItemClick(String orderId);

        /**
         * 确认收货
         */
        void onConfirmReceipt(String orderId, int merchantType);

        /**
         * 立即付款
         */
        void onPayOrder(String orderId, int merchantType);

        /**
         * 删除订单
         */
        void onDeleteOrder(String orderId, int merchantType);

        /**
         * 取消订单
         */
        void onCancelOrder(String orderId, int merchantType);

        void onExtraAction(String orderId);

    }

    /**
     * All rows use the single azthitem_live_order_mine_list layout, so both bind paths must reset
     * every view they touch. Otherwise state left over from one order could show on another.
     */
    public azthLiveOrderMineListAdapter(Context context, List<azthAliOrderListEntity.AliOrderInfoBean> data) {
        super(context, R.layout.azthitem_live_order_mine_list, data);
    }

    @Override
    public void bindData(azthViewHolder holder, azthAliOrderListEntity.AliOrderInfoBean bean) {

        // Zero means no refund in progress, so the row gets the normal layout. Any other value,
        // including -1 for a failed refund, takes the refund layout.
        if (bean.getRefund_status() == 0) {
            bindNormalOrder(holder, bean);

        } else {
            bindRefundOrder(holder, bean);
        }
    }

    /**
     * Builds the no-refund row. It hides the refund badge, shows the time and serial lines, and
     * sums item quantities. It fills the goods list and sets buttons and status text from
     * order_status. Finally it hooks clicks, sending the whole row to the custom-shop order detail
     * screen and goods cards to onGoodsItemClick.
     */
    public final void bindNormalOrder(azthViewHolder holder, azthAliOrderListEntity.AliOrderInfoBean bean) {
        ((TextView) holder.getView(R.id.order_refund_state)).setVisibility(View.GONE);
        // These two lines are hidden by bindRefundOrder, so they must be made visible again here
        // when the row is reused.
        View tv_order_time = holder.getView(R.id.tv_order_time);
        View tv_order_sn = holder.getView(R.id.tv_order_sn);
        tv_order_time.setVisibility(View.VISIBLE);
        tv_order_sn.setVisibility(View.VISIBLE);

        // A null list is swapped for an empty one, so the quantity loop and the child adapter
        // never see null. The row then reads 共0件商品.
        List<azthOrderGoodsInfoEntity> goods_list = bean.getGoods_list();
        if (goods_list == null) {
            goods_list = new ArrayList<>();
        }

        // This counts units, not lines: two entries with buy_num 2 and 3 give 5. The refund path
        // counts list entries instead and would show 2 for the same order.
        int buyGoodsNum = 0;

        for (azthOrderGoodsInfoEntity goodsInfoEntity : goods_list
        ) {
            buyGoodsNum = buyGoodsNum + goodsInfoEntity.getBuy_num();
        }

        // A new layout manager and goods adapter are created on every bind, so nothing from the
        // previous order carries over into the nested list.
        RecyclerView order_goods_recyclerView = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        order_goods_recyclerView.setLayoutManager(manager);

        // These are captured as finals because the click listeners below read them later, after
        // the bean may no longer be the current row.
        final int goodsType = bean.getGoods_type();
        final String orderId = bean.getId();
        // The last argument is always true on this path. upgrade_goods == 1 is passed as a
        // boolean, and the shared extendBean goes in as it stands now.
        final azthNewOrderListGoodsListAdapter adapter =
                new azthNewOrderListGoodsListAdapter(context, goods_list,
                        bean.getGoods_type(), bean.getOrder_status(),
                        orderId, bean.getUpgrade_goods() == 1,
                        bean.getShop_tel(), bean.getRefund_expired(), extendBean, bean.getShop_chat_url(), true);

        order_goods_recyclerView.setAdapter(adapter);

        // A null shop name shows as blank text rather than the string "null".
        holder.setText(R.id.order_store_name, azthStringUtils.nullToEmpty(bean.getShop_name()));
        View order_cancle_order = holder.getView(R.id.order_cancle_order);
        View order_goto_pay = holder.getView(R.id.order_goto_pay);
        View order_look_logistics = holder.getView(R.id.order_look_logistics);
        View order_sure_receiving = holder.getView(R.id.order_sure_receiving);
        View order_del_order = holder.getView(R.id.order_del_order);
        TextView order_goto_refund = holder.getView(R.id.order_goto_refund);
        View order_buy_again = holder.getView(R.id.order_buy_again);


        // Logistics and refund buttons are never shown on the normal path, so they are hidden
        // before the status switch.
        order_look_logistics.setVisibility(View.GONE);
        order_goto_refund.setVisibility(View.GONE);
        // It stays empty if order_status is not one of 0 to 4 or -1. In that case the button
        // visibilities set on this view by an earlier bind are also left as they were.
        String status = "";

        // The values used are 0 awaiting payment, 1 awaiting shipment, 2 awaiting receipt, 3
        // received, 4 completed and -1 closed. Each branch sets all five buttons so a reused row
        // does not inherit another order's buttons.
        int order_status = bean.getOrder_status();

        if (order_status == 0) {
            //待付款
            order_cancle_order.setVisibility(View.VISIBLE);
            order_goto_pay.setVisibility(View.VISIBLE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.GONE);
            order_buy_again.setVisibility(View.GONE);
            status = "待付款";

        } else if (order_status == 1) {
            //待发货
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.GONE);
            order_buy_again.setVisibility(View.GONE);
            status = "待发货";

        } else if (order_status == 2) {
            //待收货
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_sure_receiving.setVisibility(View.VISIBLE);
            order_del_order.setVisibility(View.GONE);
            order_buy_again.setVisibility(View.GONE);
            status = "待收货";

        } else if (order_status == 3) {
            //已经收货
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.GONE);
            order_buy_again.setVisibility(View.GONE);
            // Delete is offered for received orders only when the goods type is a custom-shop
            // type.
            if (azthBaseShoppingCartUtils.isCustomShopGoods(goodsType)) {
                order_del_order.setVisibility(View.VISIBLE);
            }
            status = "已收货";

        } else if (order_status == 4) {
            //交易完成
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.GONE);
            // An order whose goods were upgraded (upgrade_goods == 1) cannot be bought again.
            // Every other completed order shows the buy-again button.
            if (bean.getUpgrade_goods() == 1) {
                order_buy_again.setVisibility(View.GONE);
            } else {
                //未升级为普通商品的，可以重新购买
                order_buy_again.setVisibility(View.VISIBLE);
            }

            if (azthBaseShoppingCartUtils.isCustomShopGoods(goodsType)) {
                order_del_order.setVisibility(View.VISIBLE);
            }

            status = "交易完成";

        } else if (order_status == -1) {
            //交易关闭
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.VISIBLE);
            order_buy_again.setVisibility(View.GONE);
            status = "交易关闭";
        }

        holder.setText(R.id.order_status, status);
        // The label is formatted as 共N件商品 using the summed buy_num. For example, a quantity of 5
        // gives 共5件商品.
        holder.setText(R.id.order_goods_quantity, String.format("共%s件商品", buyGoodsNum));

        TextView order_goods_total_money = holder.getView(R.id.order_goods_total_money);
        // The money text is a styled span built from order_amount, not plain text.
        order_goods_total_money.setText(azthString2SpannableStringUtil.formatMoney(bean.getOrder_amount()));

        // The button listeners are replaced on every bind. They pass only the captured orderId and
        // goods type, never the bean, to the host.
        order_goto_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onPayOrder(orderId, goodsType);
                }
            }
        });

        order_cancle_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onCancelOrder(orderId, goodsType);
                }
            }
        });

        order_del_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderButtonListener != null) {
                    orderButtonListener.onDeleteOrder(orderId, goodsType);
                }
            }
        });

        order_sure_receiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderButtonListener != null) {
                    orderButtonListener.onConfirmReceipt(orderId, goodsType);
                }
            }
        });

        // Buy-again skips the listener and opens live goods details directly with the anchor,
        // order id, source and goods type. The last argument is null.
        order_buy_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openLiveGoodsDetails(context, bean.getAnchor_id(), orderId,
                        bean.getSource(), bean.getGoods_type(), null);
            }
        });

        // Tapping anywhere on the row opens the custom-shop order detail, unlike the refund path,
        // which uses the routed detail screen.
        holder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openNewCustomShopOrderDetail(context, orderId);
            }
        });


        // The nested goods list reports its own taps. A general item tap opens the same detail
        // screen as the row. A goods-card tap forwards the goods id to the host.
        adapter.setOnItemClickListener(new azthNewOrderListGoodsListAdapter.OnOrderButton2Listener() {
            @Override
            public void onItemAction() {
                azthPageManager.openNewCustomShopOrderDetail(context, orderId);
            }

            // The goods id is passed through the callback whose parameter is named orderId.
            @Override
            public void onCardClicked(String goods_id) {
                if (orderButtonListener != null) {
                    orderButtonListener.onGoodsItemClick(goods_id);
                }
            }
        });

        // This is normalised once and captured, so the shown number and the copied text are the
        // same string. A null serial copies as empty.
        final String orderSn = azthStringUtils.nullToEmpty(bean.getOrder_sn());
        holder.setText(R.id.tv_order_time, "下单时间：" + azthDateUtils.formatTime(bean.getCreatetime()));
        holder.setText(R.id.tv_order_sn, "订单编号：" + orderSn);
        // Tapping the serial line copies the bare number, without the 订单编号： prefix, to the
        // clipboard.
        holder.setOnClickListener(R.id.tv_order_sn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthClipBoardUtil.copyText(context, orderSn);
            }
        });

    }

    /**
     * Builds a row whose order has a refund status. The time and serial lines are hidden and the
     * refund badge is shown. It creates a simpler goods adapter and sets buttons per order status.
     * Then the refund button's label and target screen come from refund_status. Its detail
     * navigation goes through the routed detail screen with the delivery id.
     */
    @Deprecated
    public final void bindRefundOrder(azthViewHolder holder, azthAliOrderListEntity.AliOrderInfoBean bean) {
        View tv_order_time = holder.getView(R.id.tv_order_time);
        View tv_order_sn = holder.getView(R.id.tv_order_sn);

        // The normal path shows these again, so hiding them here keeps refund rows compact even on
        // a reused view.
        tv_order_time.setVisibility(View.GONE);
        tv_order_sn.setVisibility(View.GONE);
        // This container is made visible here; bindNormalOrder does not touch its visibility.
        holder.getView(R.id.layout_button_root).setVisibility(View.VISIBLE);

        final TextView order_refund_state = holder.getView(R.id.order_refund_state);
        order_refund_state.setVisibility(View.VISIBLE);

        TextView order_goto_refund = holder.getView(R.id.order_goto_refund);
        final View order_buy_again = holder.getView(R.id.order_buy_again);
        View order_look_logistics = holder.getView(R.id.order_look_logistics);
        View order_cancle_order = holder.getView(R.id.order_cancle_order);
        View order_goto_pay = holder.getView(R.id.order_goto_pay);
        View order_sure_receiving = holder.getView(R.id.order_sure_receiving);
        View order_del_order = holder.getView(R.id.order_del_order);

        // Refund status, goods type and order status are captured as finals for the refund
        // button's switch. All three are fixed at bind time.
        final int refundStatus = bean.getRefund_status();
        final int goodsType = bean.getGoods_type();
        final int orderStatus = bean.getOrder_status();

        List<azthOrderGoodsInfoEntity> goodsList = bean.getGoods_list();
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }

        // This is a final alias so the anonymous listeners and the entity builders below can share
        // the non-null list.
        final List<azthOrderGoodsInfoEntity> goodsList1 = goodsList;
        // The count here is the number of goods entries, not the summed buy_num used on the normal
        // path.
        int buyGoodsNum = goodsList1.size();

        RecyclerView order_goods_recyclerView = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(context);

        manager.setOrientation(LinearLayoutManager.VERTICAL);

        order_goods_recyclerView.setLayoutManager(manager);

        // This goods adapter takes the commission and order status, and it does not receive
        // extendBean.
        final azthOrderListGoodsListAdapter2 adapter = new azthOrderListGoodsListAdapter2(context, goodsList1, bean.getGoods_type(), bean.getCommission(), orderStatus);
        order_goods_recyclerView.setAdapter(adapter);

        holder.setText(R.id.order_store_name, azthStringUtils.nullToEmpty(bean.getShop_name()));

        String status = "";

        // These branches mirror the normal path but also manage the logistics and refund buttons.
        // For example, awaiting receipt (2) shows logistics, confirm receipt and refund together.
        if (orderStatus == 0) {
            //待付款
            order_cancle_order.setVisibility(View.VISIBLE);
            order_goto_pay.setVisibility(View.VISIBLE);
            order_look_logistics.setVisibility(View.GONE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.GONE);
            order_goto_refund.setVisibility(View.GONE);
            order_buy_again.setVisibility(View.GONE);
            status = "待付款";

        } else if (orderStatus == 1) {
            //待发货
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_look_logistics.setVisibility(View.GONE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.GONE);
            order_goto_refund.setVisibility(View.VISIBLE);
            order_buy_again.setVisibility(View.GONE);
            status = "待发货";

        } else if (orderStatus == 2) {
            //待收货
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_look_logistics.setVisibility(View.VISIBLE);
            order_sure_receiving.setVisibility(View.VISIBLE);
            order_del_order.setVisibility(View.GONE);
            order_goto_refund.setVisibility(View.VISIBLE);
            order_buy_again.setVisibility(View.GONE);
            status = "待收货";

        } else if (orderStatus == 3) {
            //已经收货
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_look_logistics.setVisibility(View.VISIBLE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.GONE);
            order_goto_refund.setVisibility(View.VISIBLE);
            order_buy_again.setVisibility(View.GONE);
            // For custom-shop goods that have been received, the refund button is swapped for
            // delete.
            if (azthBaseShoppingCartUtils.isCustomShopGoods(goodsType)) {
                order_goto_refund.setVisibility(View.GONE);
                order_del_order.setVisibility(View.VISIBLE);
            }
            status = "已收货";

        } else if (orderStatus == 4) {
            //交易完成
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_look_logistics.setVisibility(View.VISIBLE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.GONE);
            order_goto_refund.setVisibility(View.GONE);
            if (bean.getUpgrade_goods() == 1) {
                order_buy_again.setVisibility(View.GONE);
            } else {
                order_buy_again.setVisibility(View.VISIBLE);
            }

            if (azthBaseShoppingCartUtils.isCustomShopGoods(goodsType)) {
                order_del_order.setVisibility(View.VISIBLE);
            }

            status = "交易完成";

        } else if (orderStatus == -1) {
            //交易关闭
            order_cancle_order.setVisibility(View.GONE);
            order_goto_pay.setVisibility(View.GONE);
            order_look_logistics.setVisibility(View.GONE);
            order_sure_receiving.setVisibility(View.GONE);
            order_del_order.setVisibility(View.VISIBLE);
            order_goto_refund.setVisibility(View.GONE);
            order_buy_again.setVisibility(View.GONE);
            status = "交易关闭";
        }

        holder.setText(R.id.order_status, status);
        holder.setText(R.id.order_goods_quantity, String.format("共%s件商品", buyGoodsNum));

        TextView order_goods_total_money = holder.getView(R.id.order_goods_total_money);
        order_goods_total_money.setText(azthString2SpannableStringUtil.formatMoney(bean.getOrder_amount()));

        // The refund badge and button label are set from refund_status. Values 1 to 4 all show 退款中
        // on the badge and differ only in the button text. Values 5 and -1 show the final result
        // on both.
        if (refundStatus == 0) {
            //申请退款
            order_refund_state.setVisibility(View.GONE);
            order_goto_refund.setText("申请退款");

        } else if (refundStatus == 1) {
            //退款中/待同意
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            order_goto_refund.setText("待同意");

        } else if (refundStatus == 2) {
            //退款中/待修改
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            order_goto_refund.setText("待修改");

        } else if (refundStatus == 3) {
            //退款中/待退货
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            order_goto_refund.setText("待退货");

        } else if (refundStatus == 4) {
            //退款中/待确认
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            order_goto_refund.setText("待确认");

        } else if (refundStatus == 5) {
            //退款成功
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款成功");
            order_goto_refund.setText("退款成功");

        } else if (refundStatus == -1) {
            //退款失败
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款失败");
            order_goto_refund.setText("退款失败");

        }

        // The order id is read again here because the refund path did not capture it before the
        // status switch.
        final String orderId = bean.getId();

        // Custom-shop goods use the *Custom page variants below. All other goods use the plain
        // variants fed by orderInfoEntity.
        final boolean hasKefuType = azthBaseShoppingCartUtils.isCustomShopGoods(goodsType);

        // Each goods entry is copied into the custom-shop bean shape so the custom refund screens
        // get their own model. The image maps to picture, and unit_price maps to price.
        final azthOrderInfoBean customOrderInfoBean = new azthOrderInfoBean();
        List<azthCustomOrderDetailsEntity.CustomGoodsBean> customGoodsBeans = new ArrayList<>();

        for (int i = 0; i < goodsList1.size(); i++) {
            azthCustomOrderDetailsEntity.CustomGoodsBean goods = new azthCustomOrderDetailsEntity.CustomGoodsBean();
            goods.setGoods_id(goodsList1.get(i).getGoods_id());
            goods.setGoods_picture(goodsList1.get(i).getGoods_img());
            goods.setGoods_name(goodsList1.get(i).getGoods_name());
            goods.setSku_name(goodsList1.get(i).getSku_name());
            goods.setPrice(goodsList1.get(i).getUnit_price());
            goods.setNum(goodsList1.get(i).getBuy_num());
            customGoodsBeans.add(goods);
        }

        customOrderInfoBean.setGoodsList(customGoodsBeans);
        customOrderInfoBean.setPayMoney(bean.getOrder_amount());
        customOrderInfoBean.setOrderId(orderId);

        // A second model for the non-custom refund screens. It reuses the same goods list and puts
        // order_amount in as goods_amount.
        final azthAliOrderInfoEntity orderInfoEntity = new azthAliOrderInfoEntity();
        orderInfoEntity.setGoods_list(goodsList1);
        orderInfoEntity.setId(orderId);
        orderInfoEntity.setGoods_amount(bean.getOrder_amount());

        // The refund button's target depends on refund status, order status and whether the goods
        // are custom-shop.
        order_goto_refund.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // refundStatus and orderStatus are read from the captured finals. A bean changed
                // after binding does not affect where this click goes.
                switch (refundStatus) {

                    // Case 0 has no break, so it shares case 2's code. The inner refundStatus == 2
                    // checks then tell a new application apart from a revision.
                    case 0://申请退款

                    case 2://待修改
                        if (orderStatus == 1) {
                            if (hasKefuType) {

                                // A revision (2) of a custom order reopens the existing
                                // application by id. A new one (0) starts from the prepared goods
                                // bean. Both pass true when the order is awaiting shipment (1).
                                if (refundStatus == 2) {
                                    azthPageManager.openApplyRefundCustomById(context, orderId, true);

                                } else {
                                    azthPageManager.openApplyRefundCustom(context, customOrderInfoBean, true);
                                }

                            } else {
                                azthPageManager.openApplyRefund(context, orderInfoEntity, true);
                            }

                        } else {

                            // After shipment, a new custom refund goes to the service-type chooser
                            // instead of straight to a refund-only form. For example, order_status
                            // 2 with refund 0 opens openOrderChooseServiceCustom.
                            if (hasKefuType) {
                                if (refundStatus == 2) {
                                    azthPageManager.openApplyRefundCustomById(context, orderId, true);
                                } else {
                                    azthPageManager.openOrderChooseServiceCustom(context, customOrderInfoBean);
                                }

                            } else {
                                azthPageManager.openOrderChooseService(context, orderInfoEntity);
                            }
                        }
                        break;

                    // Statuses that only show progress all go to one of two screens. Awaiting
                    // shipment (1) opens refund progress; any other order status opens refund
                    // details.
                    case 1://待同意//退款申请进度
                    case 4://待确认
                    case 5://退款成功
                    case -1://退款失败
                        if (orderStatus == 1) {
                            azthPageManager.openRefundProgess(context, orderId, goodsType);

                        } else {
                            azthPageManager.openRefundDetails(context, orderId, goodsType);
                        }
                        break;

                    // Awaiting return means the user must enter return shipping, using the custom
                    // or plain model for the goods type.
                    case 3://待退货, 填写物流
                        if (hasKefuType) {
                            azthPageManager.openFillRefundLogisticsInfoCustom(context, orderId, customOrderInfoBean);

                        } else {
                            azthPageManager.openFillRefundLogisticsInfo(context, orderId, orderInfoEntity);
                        }
                        break;

                }
            }
        });

        order_goto_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onPayOrder(orderId, goodsType);
                }
            }
        });

        order_cancle_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onCancelOrder(orderId, goodsType);
                }
            }
        });

        order_del_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderButtonListener != null) {
                    orderButtonListener.onDeleteOrder(orderId, goodsType);
                }
            }
        });

        // Logistics opens directly with the order id, delivery id and goods type, without going
        // through the host listener.
        order_look_logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openLogisticsInfo(context, orderId, bean.getDelivery_id(), bean.getGoods_type());
            }
        });

        order_sure_receiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderButtonListener != null) {
                    orderButtonListener.onConfirmReceipt(orderId, goodsType);
                }
            }
        });

        order_buy_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                azthPageManager.openLiveGoodsDetails(context, bean.getAnchor_id(), orderId,
                        bean.getSource(), bean.getGoods_type(), null);
            }
        });

        //点击事件
        holder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                azthPageManager.openOrderDeliveryDetails(context, orderId, goodsType, bean.getDelivery_id());
            }
        });

        //item项点击事件
        adapter.setOnItemClickListener(new azthOrderListGoodsListAdapter2.OnOrderButton2Listener() {
            // A general tap in the nested list uses the same routed detail screen as the row click
            // above.
            @Override
            public void onItemClick() {
                azthPageManager.openOrderDeliveryDetails(context, orderId, goodsType, bean.getDelivery_id());
            }

            // The goods id is forwarded to the host. It is dropped when no listener is set.
            @Override
            public void onCardClick(String goodsId) {
                if (orderButtonListener != null) {
                    orderButtonListener.onGoodsItemClick(goodsId);
                }
            }
        });

    }

    /**
     * Can be set before or after binding, since the row listeners read the field only when
     * clicked.
     */
    public void setOnOrderButtonListener(OnOrderButtonListener orderButtonListener) {
        this.orderButtonListener = orderButtonListener;
    }

    /**
     * Only rows bound after this call get the new value, so the list needs a refresh for existing
     * rows to pick it up.
     */
    public void setExtendBean(azthAliOrderListEntity.ExtendBean extendBean) {
        this.extendBean = extendBean;
    }

}
