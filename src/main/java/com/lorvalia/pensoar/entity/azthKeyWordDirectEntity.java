/* Server reply of getKeywordDirect / searchKeywordDirect, parsed by gson (key word direct) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthKeyWordDirectEntity extends azthBaseEntity {
    private int status;
    private String extendsX;

    public int getStatus() {
        return status;
    }

    public String getExtendsX() {
        return extendsX;
    }
}
