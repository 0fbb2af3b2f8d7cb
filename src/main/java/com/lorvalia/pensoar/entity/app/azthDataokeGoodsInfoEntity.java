/* Server reply of getDaTaoKeGoodsDetailById, parsed by gson (dataoke goods info) */
package com.lorvalia.pensoar.entity.app;

import com.belrovio.entity.azthBaseEntity;

public class azthDataokeGoodsInfoEntity extends azthBaseEntity {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }
}
