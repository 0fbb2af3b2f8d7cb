/* Server reply of getShareType, parsed by gson (material type) */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;
import com.lorvalia.pensoar.entity.azthMaterialTypeInfo2;
import java.io.Serializable;
import java.util.List;

/**
 * List of material types under list.
 */
public class azthMaterialTypeEntity extends azthBaseEntity {
    private List<MaterialTypeInfo> list;

    public List<MaterialTypeInfo> getList() {
        return list;
    }

    /**
     * One type with its subcategories. Serializable lets it travel in a Bundle or Intent, but that
     * works only if azthMaterialTypeInfo2 is Serializable too, because Java serialization writes
     * every object the list reaches.
     */
    public static class MaterialTypeInfo implements Serializable {
        private List<azthMaterialTypeInfo2> category;
        /**
         * Int flag kept as sent; 0 when absent.
         */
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
