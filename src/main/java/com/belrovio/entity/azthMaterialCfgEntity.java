/* Server reply parsed into MaterialCfgEntity */
package com.belrovio.entity;

public class azthMaterialCfgEntity extends azthBaseEntity {
    private String cfg;

    public String getCfg() {
        return cfg;
    }

    public static class CfgBean {
        private String material_share_font_color;
        private String material_share_bg_color;
        private String material_image;
        private String material_nickname;
        private String material_child_bg_color;
        private String material_child_high_color;
        private String material_child_high_font_color;
        private String material_child_font_color;
        private String material_child_font_bg_color;

        public String getMaterial_share_font_color() {
            return material_share_font_color;
        }

        public String getMaterial_share_bg_color() {
            return material_share_bg_color;
        }

        public String getMaterial_image() {
            return material_image;
        }

        public String getMaterial_nickname() {
            return material_nickname;
        }

        public String getMaterial_child_bg_color() {
            return material_child_bg_color;
        }

        public String getMaterial_child_high_color() {
            return material_child_high_color;
        }

        public String getMaterial_child_high_font_color() {
            return material_child_high_font_color;
        }

        public String getMaterial_child_font_color() {
            return material_child_font_color;
        }

        public String getMaterial_child_font_bg_color() {
            return material_child_font_bg_color;
        }
    }
}
