/* Reason data, as azthApplyRefundCustomActivity, azthDialogManager read it */
package com.belrovio.entity.common;

/**
 * Fixed after construction, since it has getters only.
 */
public class azthReasonBean {
    private String value;
    private String id;
    /**
     * The only flag. It decides whether choosing this reason also calls for a voucher.
     */
    private boolean needVoucher;

    /**
     * The two-argument form leaves needVoucher false, so reasons built this way never ask for a
     * voucher.
     */
    public azthReasonBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public azthReasonBean(String id, String value, boolean needVoucher) {
        this.id = id;
        this.value = value;
        this.needVoucher = needVoucher;
    }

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
