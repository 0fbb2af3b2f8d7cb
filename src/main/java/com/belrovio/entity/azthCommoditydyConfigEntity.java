/* Share-text switches saved for one platform by azthCommodityShareConfigUtil */
package com.belrovio.entity;

/**
 * A fixed set of six share-text switches. Each one is set only in the constructor and has no
 * setter, so changing any switch means building a new instance.
 */
public class azthCommoditydyConfigEntity {
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;
    private boolean selectToken;
    private boolean selectShortUrl;

    /**
     * All six parameters are booleans, so passing them in the wrong order still compiles but flips
     * the wrong switches. Keep this order: invite, commission, custom shop, app URL, token, short
     * URL.
     */
    public azthCommoditydyConfigEntity(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl, boolean selectToken, boolean selectShortUrl) {
        this.selectInvite = selectInvite;
        this.selectCommission = selectCommission;
        this.selectCustomShop = selectCustomShop;
        this.selectAppUrl = selectAppUrl;
        this.selectToken = selectToken;
        this.selectShortUrl = selectShortUrl;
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

    public boolean isSelectToken() {
        return selectToken;
    }

    public boolean isSelectShortUrl() {
        return selectShortUrl;
    }
}
