/* Server reply parsed into CartSubmitEntity */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthCartSubmitEntity extends azthBaseEntity {
    private int submit_status;
    private String cart_ids;
    private String goods_type;
    private String list;

    public int getSubmit_status() {
        return submit_status;
    }

    public String getCart_ids() {
        return cart_ids;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getList() {
        return list;
    }
}
