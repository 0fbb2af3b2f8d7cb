/* Server reply of getSmsRechargeInfo, parsed by gson (recharge sms) */
package com.belrovio.entity;

import java.util.List;

/**
 * SMS recharge reply. packge lists packages, each an id with a value string, and pay_type lists
 * payment methods as strings; either list is null when absent.
 */
public class azthRechargeSmsModel extends azthBaseEntity {
    private List<PackgeBean> packge;
    private String price;
    /**
     * smstotal and minnum are ints that read as 0 when absent, so a 0 minimum may simply mean the
     * key was missing.
     */
    private int smstotal;
    private int minnum;
    private List<String> pay_type;

    public List<PackgeBean> getPackge() {
        return packge;
    }

    public String getPrice() {
        return price;
    }

    public int getSmstotal() {
        return smstotal;
    }

    public int getMinnum() {
        return minnum;
    }

    public List<String> getPay_type() {
        return pay_type;
    }

    public static class PackgeBean {
        private String pck_id;
        private String value;

        public String getPck_id() {
            return pck_id;
        }

        public String getValue() {
            return value;
        }
    }
}
