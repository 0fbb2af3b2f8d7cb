/* Server reply of getShopRefundOrderInfo, parsed by gson (custom order refund details) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthCustomOrderRefundDetailsEntity extends azthBaseEntity {
    private String shop_chat_url;
    private ShopBean shop;
    private List<azthCustomOrderDetailsEntity.CustomGoodsBean> goods;
    private String order_money;
    private RefundBean refund;
    private String out_trade_no;
    private int refund_status;
    private int third_in;
    private long lasttime;
    private String order_no;
    private String refund_status_text;
    private String reject_reason;
    private List<RefundLogBean> refund_log;

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public ShopBean getShop() {
        return shop;
    }

    public List<azthCustomOrderDetailsEntity.CustomGoodsBean> getGoods() {
        return goods;
    }

    public String getOrder_money() {
        return order_money;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public int getThird_in() {
        return third_in;
    }

    public long getLasttime() {
        return lasttime;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getRefund_status_text() {
        return refund_status_text;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public List<RefundLogBean> getRefund_log() {
        return refund_log;
    }

    public static class RefundBean {
        private String reason_desc;
        private String createtime;
        private String refund_money;
        private String refund_tips;

        public String getReason_desc() {
            return reason_desc;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getRefund_tips() {
            return refund_tips;
        }
    }

    public static class RefundLogBean {
        private String content;
        private String createtime;

        public String getContent() {
            return content;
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
