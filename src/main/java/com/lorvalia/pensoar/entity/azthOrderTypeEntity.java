/* Order Type data, as azthNewOrderDetailListActivity read it */
package com.lorvalia.pensoar.entity;

public class azthOrderTypeEntity {
    private int type;

    public int getType() {
        return type;
    }
}
