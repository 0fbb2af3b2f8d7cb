/* Share-text switches saved for one platform by azthCommodityShareConfigUtil */
package com.belrovio.entity;

/**
 * Five switches saved through setPddConfig and read back by Gson by field name. The field names
 * are the keys of the stored JSON, and any key missing from that JSON leaves its switch false.
 */
public class azthCommodityPddConfigEntity {
    private boolean selectSingle;
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;

    /**
     * The parameters follow setPddConfig's order exactly. Reordering them here without changing
     * that call would store each switch under the wrong name.
     */
    public azthCommodityPddConfigEntity(boolean selectSingle, boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        this.selectSingle = selectSingle;
        this.selectInvite = selectInvite;
        this.selectCommission = selectCommission;
        this.selectCustomShop = selectCustomShop;
        this.selectAppUrl = selectAppUrl;
    }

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
