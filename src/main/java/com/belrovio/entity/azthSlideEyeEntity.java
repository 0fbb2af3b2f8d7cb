/* Server reply parsed into SlideEyeEntity */
package com.belrovio.entity;

public class azthSlideEyeEntity extends azthBaseEntity {
    private String list;
    private String cfg;
    private String hash;
    private int hasdata;

    public String getList() {
        return list;
    }

    public String getCfg() {
        return cfg;
    }

    public String getHash() {
        return hash;
    }

    public int getHasdata() {
        return hasdata;
    }

    public static class CfgBean {
        private int eyeslide_collect_switch;
        private String eyeslide_collect_image;
        private String eyeslide_name_color;
        private String eyeslide_float_tag_bg_color;
        private String eyeslide_float_tag_font_color;
        private int eyeslide_float_tag_anim_is_open;
        private String eyeslide_high_style;

        public int getEyeslide_collect_switch() {
            return eyeslide_collect_switch;
        }

        public String getEyeslide_collect_image() {
            return eyeslide_collect_image;
        }

        public String getEyeslide_name_color() {
            return eyeslide_name_color;
        }

        public String getEyeslide_float_tag_bg_color() {
            return eyeslide_float_tag_bg_color;
        }

        public String getEyeslide_float_tag_font_color() {
            return eyeslide_float_tag_font_color;
        }

        public int getEyeslide_float_tag_anim_is_open() {
            return eyeslide_float_tag_anim_is_open;
        }

        public String getEyeslide_high_style() {
            return eyeslide_high_style;
        }
    }

    public static class ListBean {
        private String name;
        private String extendsX;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getExtendsX() {
            return extendsX;
        }
    }
}
