/* MaterialTypeEntity data */
package com.lorvalia.pensoar.entity.material;

import com.lorvalia.pensoar.entity.azthMaterialTypeInfo2;
import java.util.List;

public class azthMaterialTypeEntity {
    private List<azthMaterialTypeEntity.MaterialTypeInfo> list;

    public List<azthMaterialTypeEntity.MaterialTypeInfo> getList() {
        return list;
    }

    public static class MaterialTypeInfo {
        private List<azthMaterialTypeInfo2> category;
        private int hasgoods;
        private String id;
        private String title;

        public List<azthMaterialTypeInfo2> getCategory() {
            return category;
        }

        public int getHasgoods() {
            return hasgoods;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
