/* Server reply of verifySmsCode / checkSmsCode, parsed by gson (code) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthCodeEntity extends azthBaseEntity {
    private String code;

    public String getCode() {
        return code;
    }
}
