/* Server reply parsed into MeituanGoodsListEntity */
package com.lorvalia.pensoar.entity.meituan;

import com.belrovio.entity.azthBaseEntity;

public class azthMeituanGoodsListEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
    }
}
