/* Server reply of getVipUrl, parsed by gson (vipshop url) */
package com.belrovio.entity;

public class azthVipshopUrlEntity extends azthBaseEntity {
    private VipUrlInfo urlInfo;

    public VipUrlInfo getUrlInfo() {
        return urlInfo;
    }

    /** The converted link: the Vipshop app's deeplink, and the web page's url (or longUrl), as azthVipshopJumpUtils reads them. */
    public static class VipUrlInfo {
        private String deeplinkUrl;
        private String url;
        private String longUrl;
    }
}
