/* Server reply parsed into CityCategoryListEntity */
package com.lorvalia.pensoar.entity.meituan;

import com.belrovio.entity.azthBaseEntity;

public class azthCityCategoryListEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class CategoriesBean {
        private String name;
        private String id;
        private boolean checked;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
