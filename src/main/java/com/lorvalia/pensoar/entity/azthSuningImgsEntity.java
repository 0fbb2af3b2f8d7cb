/* Server reply of getSuningGoodsDetail, parsed by gson (suning imgs) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthSuningImgsEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }
}
