/* Server reply of getKuaishouUrl, parsed by gson (ksurl) */
package com.belrovio.entity;

/**
 * A reply holding three link strings and a nested bean with an app id and a page URL. Everything
 * is read-only and null when absent.
 */
public class azthKSUrlEntity extends azthBaseEntity {
    private String kwaiUrl;
    private String nebulaKwaiUrl;
    private String linkUrl;
    private MinaJumpContentBean minaJumpContent;

    public String getKwaiUrl() {
        return kwaiUrl;
    }

    public String getNebulaKwaiUrl() {
        return nebulaKwaiUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public MinaJumpContentBean getMinaJumpContent() {
        return minaJumpContent;
    }

    /**
     * appId and pageUrl are read-only. Both are null if never set, so callers need to check them
     * before use.
     */
    public static class MinaJumpContentBean {
        private String appId;
        private String pageUrl;

        public String getAppId() {
            return appId;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
