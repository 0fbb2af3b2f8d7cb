/* Server reply of getUnionOrderList, parsed by gson (ali order list) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;
import com.lorvalia.pensoar.entity.customShop.azthOrderGoodsInfoEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Holds a page of order list rows plus an extend object with one switch string; both are null when
 * their keys are missing.
 */
public class azthAliOrderListEntity extends azthBaseEntity {
    private List<AliOrderInfoBean> list;
    private ExtendBean extend;

    public List<AliOrderInfoBean> getList() {
        return list;
    }

    public ExtendBean getExtend() {
        return extend;
    }

    /**
     * One list row, filled only by parsing. Unlike ExtendBean, it does not implement Serializable.
     */
    public static class AliOrderInfoBean {
        /**
         * Each row carries its own goods list, which is null if the row has none in the reply.
         */
        private List<azthOrderGoodsInfoEntity> goods_list;
        /**
         * goods_type, order_status, refund_status, upgrade_goods and source are ints read as sent,
         * each 0 when absent.
         */
        private int goods_type;
        private int order_status;
        private String order_sn;
        private String createtime;
        private String commission;
        private int refund_status;
        private String id;
        private int upgrade_goods;
        private String shop_tel;
        /**
         * refund_expired is kept as text; nothing here parses or compares it.
         */
        private String refund_expired;
        private String shop_chat_url;
        private String shop_name;
        /**
         * order_amount and commission stay as server text with no number parsing.
         */
        private String order_amount;
        private String anchor_id;
        private int source;
        private String delivery_id;

        public List<azthOrderGoodsInfoEntity> getGoods_list() {
            return goods_list;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCommission() {
            return commission;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public String getId() {
            return id;
        }

        public int getUpgrade_goods() {
            return upgrade_goods;
        }

        public String getShop_tel() {
            return shop_tel;
        }

        public String getRefund_expired() {
            return refund_expired;
        }

        public String getShop_chat_url() {
            return shop_chat_url;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public String getAnchor_id() {
            return anchor_id;
        }

        public int getSource() {
            return source;
        }

        public String getDelivery_id() {
            return delivery_id;
        }
    }

    /**
     * Extra data for the whole list, separate from the rows. lmst_switch is a string, so callers
     * compare its text rather than a number or boolean.
     */
    public static class ExtendBean implements Serializable {
        private String lmst_switch;

        public String getLmst_switch() {
            return lmst_switch;
        }
    }
}
