/* AgentPayCfgEntity data */
package com.lorvalia.pensoar.entity.zongdai;

public class azthAgentPayCfgEntity {
    private String alipay_switch;
    private boolean wxpay_switch;
    private int partner_modify_level;

    public String isAlipay_switch() {
        return alipay_switch;
    }

    public boolean isWxpay_switch() {
        return wxpay_switch;
    }

    public int getPartner_modify_level() {
        return partner_modify_level;
    }
}
