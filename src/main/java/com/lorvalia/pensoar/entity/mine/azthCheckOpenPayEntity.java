/* Server reply of checkOpenPay, parsed by gson (check open pay) */
package com.lorvalia.pensoar.entity.mine;

import com.belrovio.entity.azthBaseEntity;

public class azthCheckOpenPayEntity extends azthBaseEntity {
    private int o2o_status;

    public int getO2o_status() {
        return o2o_status;
    }
}
