/* Server reply of getAlimarketOrderDetail / countOrdersNum, parsed by gson (ali order info) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Holds order fields and a set of count fields together. A reply fills only the keys it carries,
 * so the fields of the other kind stay null or 0. It is Serializable along with LogisticsBean, so
 * an order can be passed whole.
 */
public class azthAliOrderInfoEntity extends azthBaseEntity implements Serializable {
    /**
     * order_status, refund_status, source and refund_type are raw ints with no mapping in this
     * class. Each reads 0 when missing, which cannot be told from a sent 0.
     */
    private int order_status;
    private int refund_status;
    /**
     * payTimeout and receiveTimeOut are longs. gson reads whole JSON numbers into them, and a
     * fractional value makes parsing fail.
     */
    private long payTimeout;
    private long receiveTimeOut;
    private String anchor_id;
    private int source;
    private String message;
    private String order_sn;
    private String ali_sub_order_id;
    private String createtime;
    private String paytime;
    private String sendtime;
    /**
     * Named user_address but typed LogisticsBean, the nested address object below; null when
     * absent.
     */
    private LogisticsBean user_address;
    private List<azthOrderGoodsInfoEntity> goods_list;
    /**
     * Amounts stay as server text; nothing here adds goods_amount and post_fee or checks them
     * against order_amount.
     */
    private String goods_amount;
    private String post_fee;
    private String order_amount;
    private int refund_type;
    private String id;
    /**
     * The five count fields are ints that read 0 when absent, so a missing count shows as zero.
     */
    private int waitPayNum;
    private int receivedNum;
    private int refundNum;
    private int waitReceiveNum;
    private int waitSendNum;

    public int getOrder_status() {
        return order_status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public long getReceiveTimeOut() {
        return receiveTimeOut;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public int getSource() {
        return source;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAli_sub_order_id() {
        return ali_sub_order_id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getSendtime() {
        return sendtime;
    }

    public LogisticsBean getUser_address() {
        return user_address;
    }

    public List<azthOrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }

    /**
     * The setters for goods_list, goods_amount and id let a caller change a parsed order in place.
     * Nothing else here updates to match, so order_amount is not recomputed.
     */
    public void setGoods_list(List<azthOrderGoodsInfoEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public String getPost_fee() {
        return post_fee;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getWaitPayNum() {
        return waitPayNum;
    }

    public int getReceivedNum() {
        return receivedNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public int getWaitReceiveNum() {
        return waitReceiveNum;
    }

    public int getWaitSendNum() {
        return waitSendNum;
    }

    /**
     * Address snapshot for the order; it is Serializable so it travels with the enclosing order.
     * is_default reads 0 when absent.
     */
    public static class LogisticsBean implements Serializable {
        private String consigner;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String town;
        private String address;
        private String id;
        private int is_default;
        private String tag;

        public String getConsigner() {
            return consigner;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getTown() {
            return town;
        }

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getTag() {
            return tag;
        }
    }
}
