/* Server reply of getMaterialGoodList, parsed by gson (material good list) */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * One page of material entries under dataList; each MaterialGoodInfo pairs copy text with the
 * goods it refers to.
 */
public class azthMaterialGoodListEntity extends azthBaseEntity {
    private List<MaterialGoodInfo> dataList;

    public List<MaterialGoodInfo> getDataList() {
        return dataList;
    }

    public static class MaterialGoodInfo {
        /**
         * Goods of this entry, each giving only an item id and a picture; null when the reply has
         * no item_data key.
         */
        private List<MaterialGoodInfo.CommodityInfo> item_data;
        private String copy_text;
        /**
         * The only mutable field, changed after parsing through setIs_add; it starts false when
         * the key is absent.
         */
        private boolean is_add;
        private String subject_id;

        public List<MaterialGoodInfo.CommodityInfo> getItem_data() {
            return item_data;
        }

        public String getCopy_text() {
            return copy_text;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public static class CommodityInfo {
            private String itempic;
            private String itemid;

            public String getItempic() {
                return itempic;
            }

            public String getItemid() {
                return itemid;
            }
        }
    }
}
