/* Server reply parsed into AliOrderRefundInfoEntity */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;

public class azthAliOrderRefundInfoEntity extends azthBaseEntity {
    private String refund_status;
    private String refund_time_out;
    private String sellerRealName;
    private String sellerMobile;
    private String sellerReceiveAddress;
    private String assuranceInfo;
    private String applyReason;
    private String apply_time;
    private String refund_money;
    private String id;
    private String goods_list;

    public String getRefund_status() {
        return refund_status;
    }

    public String getRefund_time_out() {
        return refund_time_out;
    }

    public String getSellerRealName() {
        return sellerRealName;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public String getSellerReceiveAddress() {
        return sellerReceiveAddress;
    }

    public String getAssuranceInfo() {
        return assuranceInfo;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getId() {
        return id;
    }

    public String getGoods_list() {
        return goods_list;
    }
}
