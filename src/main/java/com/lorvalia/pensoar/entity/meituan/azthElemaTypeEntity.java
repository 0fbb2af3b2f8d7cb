/* Server reply of getEleTreeMaterial, parsed by gson (elema type) */
package com.lorvalia.pensoar.entity.meituan;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Type choices under list, each pairing a display name with a material_id.
 */
public class azthElemaTypeEntity extends azthBaseEntity {
    private List<TypeListBean> list;

    public List<TypeListBean> getList() {
        return list;
    }

    public static class TypeListBean {
        private String name;
        /**
         * Kept as a string id; null when the key is absent.
         */
        private String material_id;

        public String getName() {
            return name;
        }

        public String getMaterial_id() {
            return material_id;
        }
    }
}
