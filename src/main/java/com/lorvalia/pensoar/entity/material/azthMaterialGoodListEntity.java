/* Server reply parsed into MaterialGoodListEntity */
package com.lorvalia.pensoar.entity.material;

import com.belrovio.entity.azthBaseEntity;

public class azthMaterialGoodListEntity extends azthBaseEntity {
    private String dataList;
    private String rsp_msg;

    public String getDataList() {
        return dataList;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public static class MaterialGoodInfo {
        private String item_data;
        private String copy_text;
        private boolean is_add;
        private String subject_id;

        public String getItem_data() {
            return item_data;
        }

        public String getCopy_text() {
            return copy_text;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public String getSubject_id() {
            return subject_id;
        }
    }
}
