/* Server reply of checkCreditStatus / checkPayPasswordStatus, parsed by gson (custom check credit) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthcustomCheckCreditEntity extends azthBaseEntity {
    private int credit_status;
    private int status;

    public int getCredit_status() {
        return credit_status;
    }

    public int getStatus() {
        return status;
    }
}
