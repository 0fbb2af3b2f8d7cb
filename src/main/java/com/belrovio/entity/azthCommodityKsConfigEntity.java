/* CommodityKsConfigEntity data */
package com.belrovio.entity;

public class azthCommodityKsConfigEntity {
    private boolean selectKsToken;
    private boolean selectKsShortUrl;
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;

    public boolean isSelectKsToken() {
        return selectKsToken;
    }

    public boolean isSelectKsShortUrl() {
        return selectKsShortUrl;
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
