/* RechargeStatusBean data */
package com.belrovio.entity;

public class azthRechargeStatusBean {
    private String key;

    public String getKey() {
        return key;
    }
}
