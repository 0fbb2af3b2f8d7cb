/* MaterialTypeEntity data */
package com.lorvalia.pensoar.entity.material;

public class azthMaterialTypeEntity {

    public static class MaterialTypeInfo {
        private String category;
        private String hasgoods;
        private String id;

        public String getCategory() {
            return category;
        }

        public String getHasgoods() {
            return hasgoods;
        }

        public String getId() {
            return id;
        }
    }
}
