/* Server reply parsed into HotSearchEntity */
package com.belrovio.entity;

import java.util.List;

public class azthHotSearchEntity extends azthBaseEntity {
    private List<azthHotSearchEntity.ListBean> list;

    public List<azthHotSearchEntity.ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private azthHotSearchEntity.ListBean.ExtendsBean extendsX;
        private String name;
        private String des;

        public azthHotSearchEntity.ListBean.ExtendsBean getExtendsX() {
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
