/* AppTemplateEntity data */
package com.belrovio.entity;

public class azthAppTemplateEntity {

    public static class Index {
        private String module_type;
        private String module_extends;
        private String extend_data;
        private String extend_type;
        private String margin;
        private String side_margin;
        private String is_slide;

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

        public String getIs_slide() {
            return is_slide;
        }
    }

    public static class Template {
        private String color_start;
        private String color_end;

        public String getColor_start() {
            return color_start;
        }

        public String getColor_end() {
            return color_end;
        }
    }
}
