/* CommodityTBConfigEntity data */
package com.belrovio.entity;

public class azthCommodityTBConfigEntity {
    private boolean selectShort;
    private boolean selectTbPwd;
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;
    private boolean selectPcUrl;
    private boolean selectTbUrl;

    public boolean isSelectShort() {
        return selectShort;
    }

    public boolean isSelectTbPwd() {
        return selectTbPwd;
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

    public boolean isSelectPcUrl() {
        return selectPcUrl;
    }

    public boolean isSelectTbUrl() {
        return selectTbUrl;
    }
}
