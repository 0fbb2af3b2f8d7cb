/* Server reply of getFansOrders, parsed by gson (order team) */
package com.belrovio.entity;

import java.util.List;

/**
 * One page of team orders. data is null when the key is absent; otherwise it holds one DataBean
 * per order, in reply order.
 */
public class azthOrderTeamEntity extends azthBaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order row. Its six int fields (privacy_order, type_new, flow_source, settlement_status,
     * is_lock, is_deposit) read as 0 when absent, which cannot be told apart from a sent 0. Every
     * other field is a String that reads as null when absent.
     */
    public static class DataBean {
        private int privacy_order;
        private int type_new;
        private String goods_id;
        private String seller_id;
        private String order_sn;
        private String full_title;
        private String extend_text;
        private String protection_msg;
        private int flow_source;
        private String picUrl;
        private String title;
        private String order_receive_time_text;
        /**
         * status and order_status are two separate strings, and neither is derived from the other
         * here.
         */
        private String status;
        private String failuretime_text;
        private String rebate_type_label;
        private int settlement_status;
        /**
         * settlement_at is raw text, kept apart from the int settlement_status.
         */
        private String settlement_at;
        private String avatar;
        private String nickname;
        private String price;
        /**
         * price, payment_price and deposit_price are Strings, so sums or comparisons need parsing
         * first.
         */
        private String payment_price;
        private String order_status;
        private int is_lock;
        private int is_deposit;
        /**
         * Times are kept as strings (order_receive_time_text, failuretime_text,
         * tk_deposit_time_text, createtime), and no date parsing happens in this class.
         */
        private String tk_deposit_time_text;
        private String deposit_price;
        private String createtime;
        private String order_tag_img;

        public int getPrivacy_order() {
            return privacy_order;
        }

        public int getType_new() {
            return type_new;
        }

        public String getGoods_id() {
            return goods_id;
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

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public String getStatus() {
            return status;
        }

        public String getFailuretime_text() {
            return failuretime_text;
        }

        public String getRebate_type_label() {
            return rebate_type_label;
        }

        public int getSettlement_status() {
            return settlement_status;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPrice() {
            return price;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public String getOrder_status() {
            return order_status;
        }

        public int getIs_lock() {
            return is_lock;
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

        public String getOrder_tag_img() {
            return order_tag_img;
        }
    }
}
