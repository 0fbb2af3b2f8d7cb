/* App Template data, as azthAppConfigManager, azthBaseHomeTypeFragment read it */
package com.belrovio.entity;

import com.belrovio.entity.common.azthRouteInfoBean;
import java.util.List;

/**
 * Plain class, not azthBaseEntity, so it has no reply code. template is null when the JSON lacks
 * that object.
 */
public class azthAppTemplateEntity {
    private Template template;
    private String native_top_content;

    public Template getTemplate() {
        return template;
    }

    public String getNative_top_content() {
        return native_top_content;
    }

    /**
     * One module entry. extend_data is a list of route beans and stays null when absent.
     */
    public static class Index {
        private String module_type;
        private String module_extends;
        private List<azthRouteInfoBean> extend_data;
        private String extend_type;
        /**
         * margin and side_margin are ints that read 0 when the keys are missing.
         */
        private int margin;
        private int side_margin;
        /**
         * is_slide is a String, so callers compare it as text.
         */
        private String is_slide;

        public String getModule_type() {
            return module_type;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public List<azthRouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public int getMargin() {
            return margin;
        }

        public int getSide_margin() {
            return side_margin;
        }

        public String getIs_slide() {
            return is_slide;
        }
    }

    /**
     * The colors are Strings with no parsing here.
     */
    public static class Template {
        private String color_start;
        private String color_end;
        /**
         * focus_type and is_category read 0 when absent.
         */
        private int focus_type;
        private String header_bg_color;
        private String tmp_bg_img;
        private int is_category;

        public String getColor_start() {
            return color_start;
        }

        public String getColor_end() {
            return color_end;
        }

        public int getFocus_type() {
            return focus_type;
        }

        public String getHeader_bg_color() {
            return header_bg_color;
        }

        public String getTmp_bg_img() {
            return tmp_bg_img;
        }

        public int getIs_category() {
            return is_category;
        }
    }
}
