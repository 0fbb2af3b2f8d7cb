/* Server reply parsed into VipshopUrlEntity */
package com.belrovio.entity;

public class azthVipshopUrlEntity extends azthBaseEntity {
    private String urlInfo;

    public String getUrlInfo() {
        return urlInfo;
    }

    public static class VipUrlInfo {
    }
}
