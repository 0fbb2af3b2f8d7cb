/* Server reply parsed into OrderCustomPayInfoEntity */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthOrderCustomPayInfoEntity extends azthBaseEntity {
    private String order_id;
    private String payObj;
    private String payStr;
    private String jump_type;
    private JumpParamBean jump_param;

    public String getOrder_id() {
        return order_id;
    }

    public String getPayObj() {
        return payObj;
    }

    public String getPayStr() {
        return payStr;
    }

    public String getJump_type() {
        return jump_type;
    }

    public JumpParamBean getJump_param() {
        return jump_param;
    }

    public static class JumpParamBean {
    }
}
