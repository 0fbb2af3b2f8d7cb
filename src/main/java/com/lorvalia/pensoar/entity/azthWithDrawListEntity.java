/* With Draw List data, as azthWithDrawDetailsListAdapter read it */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Withdrawal records: list holds WithDrawEntity items and is null when the reply has no list key.
 */
public class azthWithDrawListEntity extends azthBaseEntity {
    private List<WithDrawEntity> list;

    public List<WithDrawEntity> getList() {
        return list;
    }

    /**
     * Every field, including the amounts, fee, status and times, is a string kept as sent. Numbers
     * and dates must be parsed by the caller, and any field can be null when the reply leaves its
     * key out.
     */
    public static class WithDrawEntity {
        private String pay_to;
        private String amount_money;
        private String createtime;
        private String alipay_date;
        /**
         * status is text, so branches on it compare strings, not ints.
         */
        private String status;
        private String approve_at;
        private String amount_fee;
        private String alipay_order_id;
        private String reason;

        public String getPay_to() {
            return pay_to;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getAlipay_date() {
            return alipay_date;
        }

        public String getStatus() {
            return status;
        }

        public String getApprove_at() {
            return approve_at;
        }

        public String getAmount_fee() {
            return amount_fee;
        }

        public String getAlipay_order_id() {
            return alipay_order_id;
        }

        public String getReason() {
            return reason;
        }
    }
}
