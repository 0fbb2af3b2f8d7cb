/* Server reply parsed into BrandDetailEntity */
package com.lorvalia.pensoar.entity.home;

import com.belrovio.entity.azthBaseEntity;

public class azthBrandDetailEntity extends azthBaseEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
    }
}
