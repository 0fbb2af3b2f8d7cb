/*
 * Hears a tap on a goods row of an order, for screens that handle it themselves.
 */
package com.lorvalia.pensoar.ui.liveOrder.Utils;

public interface azthOnOrderGoodsItemClickListener {
    void onItemClick();
}
