/* Server reply of checkMobileInfo / checkPhoneExist / checkSmsCode, parsed by gson (sms code) */
package com.lorvalia.pensoar.entity.user;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;

public class azthSmsCodeEntity extends azthBaseEntity implements Serializable {
    private String exist;
    private String has_wx;

    public String getExist() {
        return exist;
    }

    public String getHas_wx() {
        return has_wx;
    }
}
