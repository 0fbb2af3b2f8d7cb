/* Recharge Status data, as azthRechargeStatusDialogAdapter, azthSmsRechargeDialog read it */
package com.belrovio.entity;

public class azthRechargeStatusBean {
    private String key;
    private int icon;
    private String name;

    /**
     * Arguments come in the order icon, name, key, which differs from the field order. With no
     * setters, an instance is fixed once built.
     */
    public azthRechargeStatusBean(int icon, String name, String key) {
        this.icon = icon;
        this.name = name;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
