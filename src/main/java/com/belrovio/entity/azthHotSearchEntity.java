/* Server reply of getHotSearchList, parsed by gson (hot search) */
package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A reply holding a list of hot search entries, each with a name, a description and its jump
 * settings. The list is null when absent.
 */
public class azthHotSearchEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("extends")
        private ListBean.ExtendsBean extendsX;
        private String name;
        private String des;

        public ListBean.ExtendsBean getExtendsX() {
            return extendsX;
        }

        public String getName() {
            return name;
        }

        public String getDes() {
            return des;
        }

        public static class ExtendsBean {
            private String type;
            private String page;
            private String ext_data;
            private String page_name;
            /**
             * ext_array and ext_data stay as raw text, and nothing here parses them.
             */
            private String ext_array;

            public String getType() {
                return type;
            }

            public String getPage() {
                return page;
            }

            public String getExt_data() {
                return ext_data;
            }

            public String getPage_name() {
                return page_name;
            }

            public String getExt_array() {
                return ext_array;
            }
        }
    }
}
