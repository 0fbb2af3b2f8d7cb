/* Server reply of getSellerRefundReasons, parsed by gson (new refund reason) */
package com.lorvalia.pensoar.entity.customShop;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Gson fills the private fields straight from the reply's JSON keys, so each field name must match
 * its key exactly. No setters are needed for parsing.
 */
public class azthNewRefundReasonEntity extends azthBaseEntity {
    /**
     * Stays null when the reply has no "list" key. Callers should check for null before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * A reply that leaves out this key yields false, so a reason is taken as not needing a
         * voucher by default.
         */
        private boolean needVoucher;
        private String name;
        private String id;

        public boolean isNeedVoucher() {
            return needVoucher;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
