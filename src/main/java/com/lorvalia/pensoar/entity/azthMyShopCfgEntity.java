/* Server reply parsed into MyShopCfgEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthMyShopCfgEntity extends azthBaseEntity {
    private String index;

    public String getIndex() {
        return index;
    }

    public static class IndexBean {
        private String module_type;
        private String module_extends;
        private String extend_data;
        private String extend_type;
        private String margin;
        private String side_margin;

        public String getModule_type() {
            return module_type;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public String getExtend_data() {
            return extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public String getMargin() {
            return margin;
        }

        public String getSide_margin() {
            return side_margin;
        }
    }
}
