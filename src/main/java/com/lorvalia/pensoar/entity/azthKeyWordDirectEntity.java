/* Server reply of getKeywordDirect / searchKeywordDirect, parsed by gson (key word direct) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import com.google.gson.annotations.SerializedName;

public class azthKeyWordDirectEntity extends azthBaseEntity {
    private int status;
    @SerializedName("extends")
    private String extendsX;

    public int getStatus() {
        return status;
    }

    public String getExtendsX() {
        return extendsX;
    }
}
