/* Server reply parsed into SmsCodeEntity */
package com.lorvalia.pensoar.entity.user;

import com.belrovio.entity.azthBaseEntity;

public class azthSmsCodeEntity extends azthBaseEntity {
    private String exist;
    private String has_wx;
    private String rsp_msg;

    public String getExist() {
        return exist;
    }

    public String getHas_wx() {
        return has_wx;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }
}
