/* Server reply of getMeituanCityCategories / getCityCategoryList, parsed by gson (city category list) */
package com.lorvalia.pensoar.entity.meituan;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Category choices under list.
 */
public class azthCityCategoryListEntity extends azthBaseEntity {
    private List<CategoriesBean> list;

    public List<CategoriesBean> getList() {
        return list;
    }

    /**
     * One category; checked is selection state that starts false unless the reply has a checked
     * key, and setChecked changes it after parsing.
     */
    public static class CategoriesBean {
        private String name;
        private String id;
        private boolean checked;

        public CategoriesBean() {
        }

        /**
         * Takes id before name, the reverse of the field order; both are strings, so swapped
         * arguments compile without error.
         */
        public CategoriesBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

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
