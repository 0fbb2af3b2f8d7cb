/* Server reply of getRefundOperationList, parsed by gson (ali order refund progess) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * A refund summary in four strings plus a list of progress steps. The steps keep the array order
 * of the reply, since gson preserves it.
 */
public class azthAliOrderRefundProgessEntity extends azthBaseEntity {
    private String order_sn;
    private String refund_text;
    private String pay_method_text;
    private String refund_money;
    private List<ProgressInfoBean> list;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public String getPay_method_text() {
        return pay_method_text;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public List<ProgressInfoBean> getList() {
        return list;
    }

    public static class ProgressInfoBean {
        /**
         * gson matches by field name, so the reply key must be spelled exactly as this field is.
         */
        private String discription;
        /**
         * createtime is text; nothing here parses or sorts by it.
         */
        private String createtime;

        public String getDiscription() {
            return discription;
        }

        public String getCreatetime() {
            return createtime;
        }
    }
}
