/* Commission Display data, as azthCommissionBubbleLayout, azthCommodityDetailsActivity read it */
package com.belrovio.entity;

import java.io.Serializable;

public class azthCommissionDisplayBean implements Serializable {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
