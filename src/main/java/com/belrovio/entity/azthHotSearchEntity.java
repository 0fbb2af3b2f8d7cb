/* Server reply parsed into HotSearchEntity */
package com.belrovio.entity;

import java.util.List;

public class azthHotSearchEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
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
        }
    }
}
