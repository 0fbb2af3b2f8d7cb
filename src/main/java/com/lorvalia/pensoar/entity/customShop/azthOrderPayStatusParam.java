/* Order Pay Status Param data, as azthLiveOrderMineTypeFragment, azthNewCustomShopOrderDetailActivity read it */
package com.lorvalia.pensoar.entity.customShop;

public class azthOrderPayStatusParam {
    private String order_sn;
    private String jump_type;

    public azthOrderPayStatusParam(String order_sn, String jump_type) {
        this.order_sn = order_sn;
        this.jump_type = jump_type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getJump_type() {
        return jump_type;
    }
}
