/* Server reply parsed into JdHotRankClassifyEntity */
package com.lorvalia.pensoar.entity.classify;

import com.belrovio.entity.azthBaseEntity;

public class JdHotRankClassifyEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListDTO {
        private String catName;
        private String catId;

        public String getCatName() {
            return catName;
        }

        public String getCatId() {
            return catId;
        }
    }
}
