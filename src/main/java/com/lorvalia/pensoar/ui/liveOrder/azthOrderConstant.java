/*
 * Intent extra keys shared by the order screens. The sender and receiver must use the same key;
 * for example, both choose-service screens read EXTRA_ORDER_INFO.
 */
package com.lorvalia.pensoar.ui.liveOrder;

/**
 * 订单相关-常量参数
 */
public class azthOrderConstant {

    public final static String EXTRA_ORDER_STATUS = "order_status"; //状态

    public final static String EXTRA_GOODS_INFO = "order_goods_info";   //商品信息

    public final static String EXTRA_ORDER_INFO = "order_info";  //订单信息

    public final static String EXTRA_ORDER_ID = "order_id";     //订单ID

    public final static String EXTRA_ONLY_REFUND = "order_only_refund";     //仅退款

    /**
     * Same string as the literal read in azthLogisticsInfoCustomActivity, so changing one requires
     * changing the other.
     */
    public final static String EXTRA_ORDER_DELIVERY_ID = "order_delivery_id";     //配送id

}
