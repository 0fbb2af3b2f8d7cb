/* Share-text switches saved for one platform by azthCommodityShareConfigUtil */
package com.belrovio.entity;

/**
 * Eight share switches for one platform, saved as JSON by setTaoBaoConfig and restored by
 * getTaoBaoConfig. The stored keys are these field names, so renaming one loses its saved value.
 */
public class azthCommodityTBConfigEntity {
    /**
     * Field declaration order does not affect the stored JSON, which Gson keys by name.
     */
    private boolean selectShort;
    private boolean selectTbPwd;
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;
    private boolean selectPcUrl;
    private boolean selectTbUrl;

    /**
     * The constructor takes selectTbPwd before selectShort, the reverse of the declaration order.
     * setTaoBaoConfig passes tbPwd first to match, so keep both orders aligned when adding
     * parameters.
     */
    public azthCommodityTBConfigEntity(boolean selectTbPwd, boolean selectShort, boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl, boolean selectPcUrl, boolean selectTbUrl) {
        this.selectTbPwd = selectTbPwd;
        this.selectShort = selectShort;
        this.selectInvite = selectInvite;
        this.selectCommission = selectCommission;
        this.selectCustomShop = selectCustomShop;
        this.selectAppUrl = selectAppUrl;
        this.selectPcUrl = selectPcUrl;
        this.selectTbUrl = selectTbUrl;
    }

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
