/* Server reply parsed into RechargeSmsModel */
package com.belrovio.entity;

public class azthRechargeSmsModel extends azthBaseEntity {
    private String packge;
    private String price;
    private String smstotal;
    private String minnum;
    private String pay_type;

    public String getPackge() {
        return packge;
    }

    public String getPrice() {
        return price;
    }

    public String getSmstotal() {
        return smstotal;
    }

    public String getMinnum() {
        return minnum;
    }

    public String getPay_type() {
        return pay_type;
    }

    public static class PackgeBean {
        private String pck_id;

        public String getPck_id() {
            return pck_id;
        }
    }
}
