/* Server reply parsed into upload (read by azthApplyRefundCustomActivity, azthCommWebView) */
package com.belrovio.entity;

public class azthUploadEntity extends azthBaseEntity {
    private String url_full;

    public String getUrl_full() {
        return url_full;
    }
}
