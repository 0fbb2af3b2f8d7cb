/* EventBus message with a scanned code and whether the default handling applies */
package com.belrovio.entity.eventbus;

public class azthScanCodeBean {
    private String content;
    private boolean defaultDeal;

    public azthScanCodeBean(String content, boolean defaultDeal) {
        this.content = content;
        this.defaultDeal = defaultDeal;
    }

    public String getContent() {
        return content;
    }

    public boolean isDefaultDeal() {
        return defaultDeal;
    }
}
