/* Server reply parsed into NewRefundOrderEntity */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;

public class azthNewRefundOrderEntity extends azthBaseEntity {
    private String order_goods;
    private String refund;
    private String refund_log;
    private String shop;

    public String getOrder_goods() {
        return order_goods;
    }

    public String getRefund() {
        return refund;
    }

    public String getRefund_log() {
        return refund_log;
    }

    public String getShop() {
        return shop;
    }

    public static class OrderGoodsBean {
        private String refund_type;
        private String refund_status;
        private String refund_shipping;
        private String last_log;
        private String goods_picture;
        private String goods_name;
        private String sku_name;
        private String price;
        private String num;

        public String getRefund_type() {
            return refund_type;
        }

        public String getRefund_status() {
            return refund_status;
        }

        public String getRefund_shipping() {
            return refund_shipping;
        }

        public String getLast_log() {
            return last_log;
        }

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }
    }

    public static class RefundBean {
        private String reason_desc;
        private String createtime;
        private String refund_money;
        private String id;
        private String describe;
        private String cargo_desc;
        private String vouchers;
        private String cargo_status;
        private String reason_id;

        public String getReason_desc() {
            return reason_desc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getId() {
            return id;
        }

        public String getDescribe() {
            return describe;
        }

        public String getCargo_desc() {
            return cargo_desc;
        }

        public String getVouchers() {
            return vouchers;
        }

        public String getCargo_status() {
            return cargo_status;
        }

        public String getReason_id() {
            return reason_id;
        }
    }

    public static class RefundLogBean {
        private String status_desc;
        private String createtime;

        public String getStatus_desc() {
            return status_desc;
        }

        public String getCreatetime() {
            return createtime;
        }
    }

    public static class ShopBean {
        private String shop_man;
        private String shop_tel;
        private String shop_city;
        private String shop_address;

        public String getShop_man() {
            return shop_man;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public String getShop_city() {
            return shop_city;
        }

        public String getShop_address() {
            return shop_address;
        }
    }
}
