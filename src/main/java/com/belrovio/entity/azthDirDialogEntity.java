/* Server reply of getDirDialogList, parsed by gson (dir dialog) */
package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The reply holds a single ListBean, and that bean holds the list of entries sent under the JSON
 * key extends.
 */
public class azthDirDialogEntity extends azthBaseEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("extends")
        private List<ListBean.ExtendsBean> extendsX;

        public List<ListBean.ExtendsBean> getExtendsX() {
            return extendsX;
        }

        /**
         * Each entry holds a name, two image fields, a target page with its name, extra data, a
         * subtitle and a type. Every accessor simply reads or writes its field, with no checks.
         */
        public static class ExtendsBean {
            private String name;
            private String image_full;
            private String image;
            private String page;
            private String page_name;
            /**
             * ext_array and ext_data are kept as raw text, and nothing in this class parses them.
             */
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

            /**
             * image and type_name have setters but no getters here, so they can be written but not
             * read back through this class.
             */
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
        }
    }
}
