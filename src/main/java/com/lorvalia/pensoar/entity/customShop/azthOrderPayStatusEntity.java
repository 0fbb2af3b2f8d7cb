/* Server reply of getOrderPayStatus / queryPayStatus, parsed by gson (order pay status) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthOrderPayStatusEntity extends azthBaseEntity {
    private String pay_status;
    private String pay_status_desc;

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_status_desc() {
        return pay_status_desc;
    }
}
