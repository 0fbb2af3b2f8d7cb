/* Server reply of getShopPayType / getAgentPayCfg, parsed by gson (agent pay cfg) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

public class azthAgentPayCfgEntity extends azthBaseEntity {
    private boolean alipay_switch;
    private boolean wxpay_switch;
    private int partner_modify_level;

    public boolean isAlipay_switch() {
        return alipay_switch;
    }

    public boolean isWxpay_switch() {
        return wxpay_switch;
    }

    public int getPartner_modify_level() {
        return partner_modify_level;
    }
}
