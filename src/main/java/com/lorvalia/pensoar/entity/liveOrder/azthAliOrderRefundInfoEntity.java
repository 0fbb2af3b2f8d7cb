/* Server reply of getAlimarketRefundDetail, parsed by gson (ali order refund info) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import java.util.List;

/**
 * One refund record with its status, time-out, seller contact and goods. Strings stay as server
 * text, and the goods list is null when absent.
 */
public class azthAliOrderRefundInfoEntity extends azthBaseEntity {
    /**
     * refund_status is an int with no mapping here; it reads 0 when absent.
     */
    private int refund_status;
    /**
     * A long read from a whole JSON number; a fractional value makes parsing fail, and a missing
     * key leaves 0.
     */
    private long refund_time_out;
    private String sellerRealName;
    private String sellerMobile;
    private String sellerReceiveAddress;
    private String assuranceInfo;
    private String applyReason;
    private String apply_time;
    /**
     * refund_money stays as text, not a number.
     */
    private String refund_money;
    private String id;
    private List<azthOrderGoodsInfoEntity> goods_list;

    public int getRefund_status() {
        return refund_status;
    }

    public long getRefund_time_out() {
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

    public List<azthOrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }
}
