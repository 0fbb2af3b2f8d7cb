/* Server reply of getSellerRefundOrderInfo, parsed by gson (new refund order) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The class and all its nested beans, LastLogBean included, implement Serializable, so the parsed
 * graph can be written by Java serialization if azthBaseEntity allows it. One goods line, one
 * refund record, its log and the shop contact are held together, each null when its key is absent.
 */
public class azthNewRefundOrderEntity extends azthBaseEntity implements Serializable {
    private OrderGoodsBean order_goods;
    private RefundBean refund;
    private List<RefundLogBean> refund_log;
    private ShopBean shop;

    public OrderGoodsBean getOrder_goods() {
        return order_goods;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public List<RefundLogBean> getRefund_log() {
        return refund_log;
    }

    public ShopBean getShop() {
        return shop;
    }

    /**
     * The single refunded goods line with its own refund state. refund_type and refund_status are
     * int codes that read 0 when missing.
     */
    public static class OrderGoodsBean implements Serializable {
        private int refund_type;
        private int refund_status;
        /**
         * refund_shipping is text, unlike the int refund fields beside it.
         */
        private String refund_shipping;
        /**
         * last_log is one nested object, not a list, and is null when the reply omits it. A call
         * such as getLast_log().getMessage() must therefore be guarded.
         */
        private OrderGoodsBean.LastLogBean last_log;
        private String goods_picture;
        private String goods_name;
        private String sku_name;
        private String price;
        /**
         * num is an int, so a quantity sent as a fraction or above the int range fails parsing of
         * the whole reply. price stays text.
         */
        private int num;
        private String id;

        public int getRefund_type() {
            return refund_type;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public String getRefund_shipping() {
            return refund_shipping;
        }

        public OrderGoodsBean.LastLogBean getLast_log() {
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

        public int getNum() {
            return num;
        }

        public String getId() {
            return id;
        }

        public static class LastLogBean implements Serializable {
            private String message;

            public String getMessage() {
                return message;
            }
        }
    }

    /**
     * All refund fields, ids and reason_id included, are strings, so a numeric id such as 42
     * arrives as "42".
     */
    public static class RefundBean implements Serializable {
        private String reason_desc;
        private String createtime;
        private String refund_money;
        private String id;
        private String describe;
        private String cargo_desc;
        /**
         * vouchers is a single string; how several entries are packed into it is not defined here.
         */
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

    /**
     * Each entry holds a status description and its time as text, and the list keeps the reply's
     * order.
     */
    public static class RefundLogBean implements Serializable {
        private String status_desc;
        private String createtime;

        public String getStatus_desc() {
            return status_desc;
        }

        public String getCreatetime() {
            return createtime;
        }
    }

    /**
     * Has the same four fields as the ShopBean in azthCustomOrderRefundDetailsEntity, but it is a
     * distinct type that also implements Serializable. Neither can be assigned to the other.
     */
    public static class ShopBean implements Serializable {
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
