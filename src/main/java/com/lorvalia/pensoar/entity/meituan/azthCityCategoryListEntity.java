/* Server reply parsed into CityCategoryListEntity */
package com.lorvalia.pensoar.entity.meituan;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthCityCategoryListEntity extends azthBaseEntity {
    private List<azthCityCategoryListEntity.CategoriesBean> list;

    public List<azthCityCategoryListEntity.CategoriesBean> getList() {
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

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
