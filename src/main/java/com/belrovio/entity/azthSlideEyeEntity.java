/* Server reply of getCustomEyeList, parsed by gson (slide eye) */
package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class azthSlideEyeEntity extends azthBaseEntity {
    private List<ListBean> list = new ArrayList<>();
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
        @SerializedName("extends")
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
            private String name;
            private String image_full;
            private String image;
            private String page;
            private String page_name;
            private String ext_array;
            private String ext_data;
            private String sub_name;
            private String type;
            private String type_name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImage_full() {
                return image_full;
            }

            public void setImage_full(String image_full) {
                this.image_full = image_full;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getPage_name() {
                return page_name;
            }

            public void setPage_name(String page_name) {
                this.page_name = page_name;
            }

            public String getExt_array() {
                return ext_array;
            }

            public void setExt_array(String ext_array) {
                this.ext_array = ext_array;
            }

            public String getExt_data() {
                return ext_data;
            }

            public void setExt_data(String ext_data) {
                this.ext_data = ext_data;
            }

            public String getSub_name() {
                return sub_name;
            }

            public void setSub_name(String sub_name) {
                this.sub_name = sub_name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            /** One icon is one name leading to one page: a copy read back from the cache is equal. */
            @Override
            public boolean equals(Object o) {
                if (!(o instanceof ExtendsBean)) return false;
                ExtendsBean other = (ExtendsBean) o;
                return Objects.equals(name, other.name) && Objects.equals(type, other.type) && Objects.equals(page, other.page)
                        && Objects.equals(ext_data, other.ext_data);
            }

            @Override
            public int hashCode() {
                return Objects.hash(name, type, page, ext_data);
            }
        }
    }
}
