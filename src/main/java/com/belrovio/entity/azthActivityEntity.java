/* Server reply parsed into ActivityEntity */
package com.belrovio.entity;

public class azthActivityEntity extends azthBaseEntity {
    private String active_info;
    private String partner_extends;

    public String getActive_info() {
        return active_info;
    }

    public String getPartner_extends() {
        return partner_extends;
    }

    public static class ActiveInfoBean {
        private int active_local;
        private String extendsX;
        private String image;
        private String active_num;

        public int getActive_local() {
            return active_local;
        }

        public String getExtendsX() {
            return extendsX;
        }

        public String getImage() {
            return image;
        }

        public String getActive_num() {
            return active_num;
        }
    }

    public static class PartnerExtendsBean {
        private String num;
        private String status;
        private String is_type;
        private String image;
        private String extendsX;

        public String getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }

        public String getIs_type() {
            return is_type;
        }

        public String getImage() {
            return image;
        }

        public String getExtendsX() {
            return extendsX;
        }
    }
}
