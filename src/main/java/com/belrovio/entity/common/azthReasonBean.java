/* ReasonBean data */
package com.belrovio.entity.common;

public class azthReasonBean {
    private String value;
    private String id;
    private boolean needVoucher;

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }

    public boolean isNeedVoucher() {
        return needVoucher;
    }
}
