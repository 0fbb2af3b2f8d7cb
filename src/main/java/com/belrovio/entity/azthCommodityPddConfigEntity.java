/* CommodityPddConfigEntity data */
package com.belrovio.entity;

public class azthCommodityPddConfigEntity {
    private boolean selectSingle;
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;

    public boolean isSelectSingle() {
        return selectSingle;
    }

    public boolean isSelectInvite() {
        return selectInvite;
    }

    public boolean isSelectCommission() {
        return selectCommission;
    }

    public boolean isSelectCustomShop() {
        return selectCustomShop;
    }

    public boolean isSelectAppUrl() {
        return selectAppUrl;
    }
}
