/* Server reply parsed into MyShopEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthMyShopEntity extends azthBaseEntity {
    private String data;
    private String rsp_msg;

    public String getData() {
        return data;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }
}
