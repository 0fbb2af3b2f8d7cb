/*
 * Order confirmation for live-room goods. It takes the same extras as the own-shop confirmation
 * (the goods under "order_goods_info" with "from_type", or the cart under "cart_ids") and runs
 * the same flow: address, pay way, submit and pay.
 */
package com.lorvalia.pensoar.ui.liveOrder;

public class azthSureOrderActivity extends azthSureOrderCustomActivity {
}
