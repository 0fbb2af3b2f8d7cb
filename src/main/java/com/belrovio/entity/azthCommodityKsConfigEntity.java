/* Share-text switches saved for one platform by azthCommodityShareConfigUtil */
package com.belrovio.entity;

/**
 * Plain value holder written to azthSPManager as JSON by setKSConfig and rebuilt by getKSConfig.
 * Gson matches stored keys to these field names, so renaming a field makes the value saved under
 * the old name read back as false.
 */
public class azthCommodityKsConfigEntity {
    private boolean selectKsToken;
    private boolean selectKsShortUrl;
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;
    private boolean selectMiniProgram;

    /**
     * The argument order matches setKSConfig one to one: token, short URL, invite, commission,
     * custom shop, app URL, mini program. Swapping two parameters here would silently swap the
     * saved switches.
     */
    public azthCommodityKsConfigEntity(boolean selectKsToken, boolean selectKsShortUrl, boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl, boolean selectMiniProgram) {
        this.selectKsToken = selectKsToken;
        this.selectKsShortUrl = selectKsShortUrl;
        this.selectInvite = selectInvite;
        this.selectCommission = selectCommission;
        this.selectCustomShop = selectCustomShop;
        this.selectAppUrl = selectAppUrl;
        this.selectMiniProgram = selectMiniProgram;
    }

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
