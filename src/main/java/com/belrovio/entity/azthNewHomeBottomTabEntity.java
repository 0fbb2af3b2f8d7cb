/* Server reply parsed into NewHomeBottomTabEntity */
package com.belrovio.entity;

public class azthNewHomeBottomTabEntity extends azthBaseEntity {
    private String data;

    public String getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String cate_id;

        public String getName() {
            return name;
        }

        public String getCate_id() {
            return cate_id;
        }
    }
}
