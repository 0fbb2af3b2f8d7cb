/* Commission Display data, as azthCommissionBubbleLayout, azthCommodityDetailsActivity read it */
package com.belrovio.entity;

public class azthCommissionDisplayBean {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
