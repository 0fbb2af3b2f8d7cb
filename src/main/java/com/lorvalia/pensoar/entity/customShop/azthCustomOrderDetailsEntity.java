/* Server reply of getSellerOrderDetail, parsed by gson (custom order details) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import com.lorvalia.pensoar.entity.liveOrder.azthAliOrderListEntity.ExtendBean;
import java.io.Serializable;
import java.util.List;

public class azthCustomOrderDetailsEntity extends azthBaseEntity implements Serializable {
    private int order_status;
    private int third_in;
    private long payTimeout;
    private long receiveTimeOut;
    private String shop_chat_url;
    private int upgrade_goods;
    private String receiver_name;
    private String receiver_mobile;
    private String receiver_pro;
    private String receiver_city;
    private String receiver_district;
    private String receiver_address;
    private String shop_id;
    private String shop_name;
    private List<CustomGoodsNewBean> goods_list;
    private int is_live;
    private String shop_tel;
    private String refund_expired;
    private ExtendBean extend;
    private String goods_money;
    private String shipping_money;
    private String order_money;
    private String pay_money;
    private String shop_credit_money;
    private String shop_coupon_money;
    private String score_money;
    private String remarks;
    private String order_no;
    private String out_trade_no;
    private String create_time;
    private int payTime;
    private int deliverTime;
    private String can_apply_address_change;
    private String address_change_status;
    private String address_change_msg;
    private List<CustomGoodsBean> info;
    private int refund_status;
    private String anchor_id;
    private int source;

    public int getOrder_status() {
        return order_status;
    }

    public int getThird_in() {
        return third_in;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public long getReceiveTimeOut() {
        return receiveTimeOut;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public int getUpgrade_goods() {
        return upgrade_goods;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_pro() {
        return receiver_pro;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public String getReceiver_district() {
        return receiver_district;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public List<CustomGoodsNewBean> getGoods_list() {
        return goods_list;
    }

    public int getIs_live() {
        return is_live;
    }

    public String getShop_tel() {
        return shop_tel;
    }

    public String getRefund_expired() {
        return refund_expired;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getShop_credit_money() {
        return shop_credit_money;
    }

    public String getShop_coupon_money() {
        return shop_coupon_money;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getPayTime() {
        return payTime;
    }

    public int getDeliverTime() {
        return deliverTime;
    }

    public String getCan_apply_address_change() {
        return can_apply_address_change;
    }

    public String getAddress_change_status() {
        return address_change_status;
    }

    public String getAddress_change_msg() {
        return address_change_msg;
    }

    public List<CustomGoodsBean> getInfo() {
        return info;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public int getSource() {
        return source;
    }

    public static class CustomGoodsBean implements Serializable {
        private String goods_picture;
        private String goods_name;
        private String sku_name;
        private String price;
        private int num;
        private String goods_id;

        public String getGoods_picture() {
            return goods_picture;
        }

        public void setGoods_picture(String goods_picture) {
            this.goods_picture = goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }

    public static class CustomGoodsJumpParamBean implements Serializable {
        private String button_text;
        private String xcx_origin_id;
        private String xcx_path;
        private String miniProgramType;
        private String url;

        public String getButton_text() {
            return button_text;
        }

        public String getXcx_origin_id() {
            return xcx_origin_id;
        }

        public String getXcx_path() {
            return xcx_path;
        }

        public String getMiniProgramType() {
            return miniProgramType;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class CustomGoodsNewBean implements Serializable {
        private String goods_picture;
        private String goods_name;
        private int buy_num;
        private String sku_name;
        private String unit_price;
        private int refund_type;
        private int refund_status;
        private String id;
        private String delivery_id;
        private String goods_id;
        private String jump_type;
        private CustomGoodsJumpParamBean jump_param;

        public String getGoods_picture() {
            return goods_picture;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public int getBuy_num() {
            return buy_num;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public String getId() {
            return id;
        }

        public String getDelivery_id() {
            return delivery_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getJump_type() {
            return jump_type;
        }

        public CustomGoodsJumpParamBean getJump_param() {
            return jump_param;
        }
    }
}
