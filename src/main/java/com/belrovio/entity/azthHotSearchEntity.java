/* Server reply parsed into HotSearchEntity */
package com.belrovio.entity;

public class azthHotSearchEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
        private String extendsX;

        public String getExtendsX() {
            return extendsX;
        }
    }
}
