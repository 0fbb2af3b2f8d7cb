/* Server reply parsed into SlideEyeEntity */
package com.belrovio.entity;

import java.util.List;

public class azthSlideEyeEntity extends azthBaseEntity {
    private List<ListBean> list;
    private CfgBean cfg;
    private String hash;
    private int hasdata;

    public List<ListBean> getList() {
        return list;
    }

    public CfgBean getCfg() {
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
        private List<ExtendsBean> extendsX;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ExtendsBean> getExtendsX() {
            return extendsX;
        }

        public void setExtendsX(List<ExtendsBean> extendsX) {
            this.extendsX = extendsX;
        }

        public static class ExtendsBean {
        }
    }
}
