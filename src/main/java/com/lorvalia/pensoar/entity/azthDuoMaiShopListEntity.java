/* Server reply parsed into DuoMaiShopListEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthDuoMaiShopListEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBeanX {
        private String first;
        private String list;

        public String getFirst() {
            return first;
        }

        public String getList() {
            return list;
        }
    }
}
