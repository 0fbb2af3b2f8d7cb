/* Server reply of getVipUrl, parsed by gson (vipshop url) */
package com.belrovio.entity;

public class azthVipshopUrlEntity extends azthBaseEntity {
    private VipUrlInfo urlInfo;

    public VipUrlInfo getUrlInfo() {
        return urlInfo;
    }

    public static class VipUrlInfo {
    }
}
