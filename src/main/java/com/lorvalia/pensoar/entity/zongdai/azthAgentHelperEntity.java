/* Server reply of getSettlementHelp, parsed by gson (agent helper) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

public class azthAgentHelperEntity extends azthBaseEntity {
    private String partner_settle_rule_msg;

    public String getPartner_settle_rule_msg() {
        return partner_settle_rule_msg;
    }
}
