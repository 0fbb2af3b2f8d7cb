/* Server reply of refundShipping, parsed by gson (custom refund shipping) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

/**
 * Both amounts are strings and stay null when their keys are absent.
 */
public class azthCustomRefundShippingEntity extends azthBaseEntity {
    /**
     * A missing allow key leaves false, so an absent flag reads the same as an explicit false.
     */
    private boolean allow;
    private String shipping_money;
    private String order_goods_money;

    public boolean isAllow() {
        return allow;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public String getOrder_goods_money() {
        return order_goods_money;
    }
}
