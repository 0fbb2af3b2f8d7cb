/* Server reply of getOrderList, parsed by gson (order list) */
package com.lorvalia.pensoar.entity.order;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthOrderListEntity extends azthBaseEntity {
    /**
     * Null, not empty, when the reply has no orderList key, so callers must check before
     * iterating.
     */
    private List<OrderInfo> orderList;

    public List<OrderInfo> getOrderList() {
        return orderList;
    }

    /**
     * One order row. The int fields type_new, flow_source, settlement_status, is_lock and
     * is_deposit read 0 when their key is absent, so a sent 0 cannot be told apart from a missing
     * value.
     */
    public static class OrderInfo {
        private int type_new;
        private String product_id;
        private String seller_id;
        private String order_sn;
        private String full_title;
        private String extend_text;
        private String protection_msg;
        private int flow_source;
        private String picUrl;
        private String title;
        private String status;
        private int settlement_status;
        private String settlement_at;
        private String rebate_type_label;
        /**
         * The fields ending in _text arrive as ready display text. Nothing in this class derives
         * them from createtime or settlement_at.
         */
        private String failuretime_text;
        private String order_receive_time_text;
        /**
         * price, payment_price and deposit_price stay as the server's text, with its digits and
         * format untouched. Any sum or comparison needs parsing first, and a null or empty value
         * will not parse.
         */
        private String price;
        private String payment_price;
        private String status_label;
        private int is_lock;
        private String order_tag_img;
        private int is_deposit;
        private String tk_deposit_time_text;
        private String deposit_price;
        private String createtime;

        public int getType_new() {
            return type_new;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getFull_title() {
            return full_title;
        }

        public String getExtend_text() {
            return extend_text;
        }

        public String getProtection_msg() {
            return protection_msg;
        }

        public int getFlow_source() {
            return flow_source;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getStatus() {
            return status;
        }

        public int getSettlement_status() {
            return settlement_status;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public String getRebate_type_label() {
            return rebate_type_label;
        }

        public String getFailuretime_text() {
            return failuretime_text;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public String getPrice() {
            return price;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public String getStatus_label() {
            return status_label;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public String getOrder_tag_img() {
            return order_tag_img;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public String getTk_deposit_time_text() {
            return tk_deposit_time_text;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
